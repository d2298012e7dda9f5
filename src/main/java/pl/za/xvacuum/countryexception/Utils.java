/*
 * Helpers for log timestamps in the default time zone and for chat colours, turning &#RRGGBB and
 * &-codes into Minecraft's § codes.
 */
package pl.za.xvacuum.countryexception;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    public static String parseTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    public static String setHEX(String text) {
        String digit = "([0-9a-fA-F])";
        // For example, &#FFAA00 first becomes &x&F&F&A&A&0&0, then each & before a code character
        // turns into §, giving §x§F§F§A§A§0§0.
        return text.replaceAll("&#" + digit + digit + digit + digit + digit + digit, "&x&$1&$2&$3&$4&$5&$6")
                .replaceAll("&([0-9a-fk-orxA-FK-ORX])", "§$1");
    }
}
