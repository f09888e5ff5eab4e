package com.zenrino.core.auth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the credentials another app of the brand hands over through its content provider for
 * touch id migration. They arrive Base64-encoded; decrypt gives the plain credentials string that
 * TouchIdAuthHelper.prepareResult reads, and throws when the text is not valid Base64.
 */
public class ProviderCrypto {

    public String decrypt(String encoded) throws Exception {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
