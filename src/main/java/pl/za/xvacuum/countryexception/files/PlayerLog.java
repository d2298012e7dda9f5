/*
 * Keeps a plain-text log.txt in the data folder and appends timestamped lines to it, reopening the
 * file for each entry.
 */
package pl.za.xvacuum.countryexception.files;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import pl.za.xvacuum.countryexception.Main;
import pl.za.xvacuum.countryexception.Utils;

public class PlayerLog {
    private final static File dataFolderPath = Main.getInstance().getDataFolder();

    private final static File logFile = new File(dataFolderPath, "log.txt");

    public static void setup() {
        if(!dataFolderPath.exists()) dataFolderPath.mkdirs();
        if(!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void log(String text) {
        // The true flag opens the file in append mode, and try-with-resources closes the writer,
        // so each line is written out before log returns.
        try(PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(logFile, true)))) {
            out.println("[" + Utils.parseTime(System.currentTimeMillis()) + "] " + text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
