package com.pg.client.connection;

import java.util.regex.Pattern;

/**
 * Tells whether a server address is a dotted IPv4 literal rather than a host name.
 */
public class IPAddressValidator {
    private static final String IPADDRESS_PATTERN =
            "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";

    private Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);

    public boolean validate(String ip) {
        return pattern.matcher(ip).matches();
    }
}
