/*
 * Small null-tolerant string helpers for emptiness checks, removing brace-delimited placeholders
 * and title-casing words.
 */
package com.zenrino.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Only null and length zero count as empty; a string of spaces does not.
     */
    public static boolean isNullOrEmpty(String str){
        return !(null != str  && str.length() > 0);
    }

    /**
     * Each shortest brace run becomes one space, so Pot {n} A gives Pot, three spaces, then A.
     * Null gives a single space, and any exception returns the input unchanged.
     */
    public static String getUpdatedEntryName(String entry){
        if(entry == null) return " ";
        try{
            StringBuffer result = new StringBuffer();
            Matcher matcher = Pattern.compile("\\{.*?\\}").matcher(entry);
            while (matcher.find())
                matcher.appendReplacement(result, " ");
            matcher.appendTail(result);
            return result.toString();
        }catch (Exception e){
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Upper-cases the first non-whitespace character of each word and lower-cases the rest,
     * keeping whitespace as it is, so hELLO wORLD gives Hello World.
     */
    public static String toTitleCase(String str) {

        if (str == null) {
            return null;
        }

        boolean space = true;
        StringBuilder builder = new StringBuilder(str);
        final int len = builder.length();

        for (int i = 0; i < len; ++i) {
            char c = builder.charAt(i);
            if (space) {
                if (!Character.isWhitespace(c)) {
                    builder.setCharAt(i, Character.toTitleCase(c));
                    space = false;
                }
            } else if (Character.isWhitespace(c)) {
                space = true;
            } else {
                builder.setCharAt(i, Character.toLowerCase(c));
            }
        }

        return builder.toString();
    }
}
