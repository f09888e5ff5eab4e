/*
 * Keeps one encoded credentials string in the app's default shared preferences and runs
 * fingerprint login with it. startAuthentication stores the listener, then either asks it to show
 * the fingerprint dialog or reports at once that nothing is saved. After the fingerprint succeeds,
 * successAuthentication decodes the stored string with the unlocked cipher, or uses a value given
 * to isFromProviderMigration, and passes the parsed credentials and a result code to that same
 * listener. startAuthentication must therefore run before successAuthentication.
 */
package com.zenrino.core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;

import com.zenrino.utils.StringUtils;

public class DroidTouchIdAuthHelper extends TouchIdAuthHelper {

    private static final String USER_CREDENTIALS = "UserCredentials";

    private SharedPreferences preferences;
    private Listener listener;
    /**
     * Once isFromProviderMigration sets this, it stays true for the life of the instance, so every
     * later success uses provDecodedData instead of decoding.
     */
    boolean isFromMigration;
    String provDecodedData;

    public DroidTouchIdAuthHelper(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean hasSavedCredentials() {
        return !StringUtils.isNullOrEmpty(readCredentials());
    }

    @Override
    public boolean eraseSavedCredentials() {
        // Erasing writes an empty string rather than removing the key; readCredentials and
        // hasSavedCredentials treat empty as nothing saved.
        preferences.edit().putString(USER_CREDENTIALS, "").apply();
        return true;
    }

    public String readCredentials() {
        // Gives an empty string when the key has never been written.
        return preferences.getString(USER_CREDENTIALS, "");
    }

    public boolean encodeAndSaveCredentials(String credentialsForHash) {
        String hash = CryptoUtils.encode(credentialsForHash);
        // A null or empty encoding is not written, so whatever was stored before stays and false
        // is returned.
        if (StringUtils.isNullOrEmpty(hash)) {
            return false;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(USER_CREDENTIALS, hash);
        edit.apply();
        return true;
    }

    @Override
    public void startAuthentication(Listener listener) {
        this.listener = listener;
        if (!StringUtils.isNullOrEmpty(readCredentials())) {
            // start authentication by showing fingerprint dialog
            this.listener.showFingerprintDialog();
        } else {
            // authentication fail without popup, because there are no hash
            this.listener.credentialsIsReady(null, AUTHENTICATION_FAIL_NO_SAVED_DATA);
        }
    }

    /**
     * Called when FingerprintManager's authentication is success
     * @param cryptoObject crypto object of the successful authentication
     */
    public void successAuthentication(FingerprintManager.CryptoObject cryptoObject) {
        String decodedData = (isFromMigration) ? provDecodedData : getDecodedData(cryptoObject);
        int authenticationResult;
        // Null or empty decoded text, for example from a null crypto object, wipes the stored
        // string, so the next startAuthentication reports no saved data.
        if (StringUtils.isNullOrEmpty(decodedData)) {
            authenticationResult = AUTHENTICATION_FAIL_WITH_POPUP;
            eraseSavedCredentials();
        } else {
            authenticationResult = AUTHENTICATION_SUCCESS;
        }
        // For empty text prepareResult returns null, so on failure the listener gets null
        // credentials with the fail code.
        listener.credentialsIsReady(prepareResult(decodedData), authenticationResult);
    }

    private String getDecodedData(FingerprintManager.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        return CryptoUtils.decode(readCredentials(), cryptoObject.getCipher(), false);
    }

    public void isFromProviderMigration(String decodedData) {
        this.provDecodedData = decodedData;
        isFromMigration = true;
    }
}
