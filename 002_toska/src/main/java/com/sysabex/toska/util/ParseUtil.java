/*
 * Checks that a string is a comma-separated list of whole numbers with at most the given count of
 * entries, each at most ten characters long.
 */
package com.sysabex.toska.util;

public class ParseUtil {

    public static boolean isValidCommaSeparatedNumber(String parsingStr, int numberOfNeededTokens) {

        String[] tokens = parsingStr.split(",");

        // Fewer tokens than numberOfNeededTokens still pass. An empty entry such as in "1,,2"
        // fails parseLong below.
        if (tokens != null && tokens.length > numberOfNeededTokens) {
            return false;
        }

        for (String token : tokens) {
            if (token.length() > 10) {
                return false;
            }
            try {
                Long.parseLong(token);
            } catch (NumberFormatException ne) {
                return false;
            }
        }


        return true;
    }

}
