/*
 * Makes sure the data folder holds the GeoIP country database. It downloads a gzip-compressed copy
 * from the configured "database-url" only when the file is missing, and streams it to disk
 * decompressed. The static paths resolve through Main.getInstance(), so this class must not be
 * used before the plugin's onLoad has set that instance.
 */
package com.maxmind.geoip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

import pl.za.xvacuum.countryexception.Main;

public class CountryFile {
    private final static File dataFolderPath = Main.getInstance().getDataFolder();

    private final static File countriesFile = new File(dataFolderPath, "GeoIP.dat");

    public static void setup() {
        if(!dataFolderPath.exists()) dataFolderPath.mkdirs();
        // Only a missing file triggers a fetch, so an existing file is never downloaded again,
        // even if it is incomplete.
        if(!countriesFile.exists()) {
            try {
                countriesFile.createNewFile();
                download(countriesFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void download(File f) {
        try {
            String address = Main.getInstance().getConfig().getString("database-url");
            URL url = new URL(address);

            URLConnection connection = url.openConnection();
            connection.setUseCaches(false);
            connection.setDefaultUseCaches(false);

            // Both limits are in milliseconds, so a stalled server gives up after ten seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.connect();

            try (InputStream input = new GZIPInputStream(connection.getInputStream());
                    OutputStream output = new FileOutputStream(f)) {
                byte[] buffer = new byte[2048];
                int length = input.read(buffer);
                while (length >= 0) {
                    output.write(buffer, 0, length);
                    length = input.read(buffer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the partial file makes setup try again on the next enable, because setup
            // checks only whether the file exists.
            f.delete();
        }
    }
}
