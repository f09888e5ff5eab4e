/*
 * Holds a promotion's type, id, path and url. They are either set directly or parsed from a
 * parameter string by splitting on '&' and then on the first '=' in each piece.
 */
package com.zenrino.config;

/**
 * Built from a '&amp;'-separated list of key=value parameters; only pid, purl, ppath and ptype are kept.
 */
public class Promotion {

    public String pType;
    public String pId;
    public String pPath;
    public String pUrl;

    /**
     * Leaves pUrl null; only the parsing constructor can set it.
     */
    public Promotion(String type, String id, String path) {
        this.pType = type;
        this.pId = id;
        this.pPath = path;
    }

    /**
     * Example: "pid=7&ptype=x" yields "pid=7", leaving "ptype=x". With no '&' left, the rest is
     * one piece, and the remainder becomes empty, ending the loop. A '&' at index 0 fails the
     * nextPos > 0 test, so the whole remaining string is treated as one piece. A null argument
     * throws NullPointerException.
     */
    public Promotion(String opportunityInfoParams) {
        String params = opportunityInfoParams;
        while (!params.isEmpty()) {
            int nextPos = params.indexOf('&');
            String nextParam = params.substring(0, nextPos > 0 ? nextPos : params.length());
            nextParameter(nextParam);
            params = params.substring(nextPos > 0 ? nextPos + 1 : params.length());
        }
    }

    /**
     * A piece without '=' makes indexOf return -1, and substring(0, -1) then throws
     * StringIndexOutOfBoundsException. Unknown keys are ignored, a repeated key overwrites the
     * earlier value, and the value is everything after the first '='.
     */
    private void nextParameter(String param) {
        int eqPos = param.indexOf("=");
        String key = param.substring(0, eqPos);
        switch (key) {
            case "purl":
                pUrl = param.substring(eqPos + 1);
                break;
            case "ppath":
                pPath = param.substring(eqPos + 1);
                break;
            case "pid":
                pId = param.substring(eqPos + 1);
                break;
            case "ptype":
                pType = param.substring(eqPos + 1);
                break;
        }
    }

}
