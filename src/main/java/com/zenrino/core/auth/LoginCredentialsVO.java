/*
 * Credentials record that TouchIdAuthHelper turns into JSON and back; optionalParams starts as an
 * empty map.
 */
package com.zenrino.core.auth;

import java.util.HashMap;
import java.util.Map;

public class LoginCredentialsVO {
    public static final String OPTIONAL_PARAM_DATE_OF_BIRTH = "dateOfBirth";
    public static final int OPTIONAL_PARAM_AGE_LIMIT_YEARS = 18;

    public String username;
    public String password;
    public Map<String, String> optionalParams = new HashMap<>();
}
