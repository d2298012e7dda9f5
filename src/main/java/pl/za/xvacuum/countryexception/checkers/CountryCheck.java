/*
 * Turns an IP address into a country code or name by opening the GeoIP.dat file that CountryFile
 * downloads into the data folder.
 */
package pl.za.xvacuum.countryexception.checkers;

import com.maxmind.geoip.LookupService;

import java.io.File;
import java.io.IOException;

import pl.za.xvacuum.countryexception.Main;

public class CountryCheck {

    public static String getCountry(String ip, boolean iso) {
        try {
            String dataFolder = Main.getInstance().getDataFolder().getAbsolutePath();
            String databasePath = dataFolder + File.separator + "GeoIP.dat";
            LookupService lookup = new LookupService(databasePath, LookupService.GEOIP_MEMORY_CACHE);

            if(iso) return lookup.getCountry(ip).getCode();

            return lookup.getCountry(ip).getName();
        } catch (IOException e) {
            e.printStackTrace();

            // This fallback is compared against the allowed list just like a real country name or
            // code.
            return "Unknown country";
        }
    }
}
