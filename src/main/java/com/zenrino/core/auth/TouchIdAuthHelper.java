/*
 * Base for fingerprint credential storage. It caches a username, password and optional parameters
 * in memory, and saveCachedCredentials turns them into JSON for the subclass's
 * encodeAndSaveCredentials. On the way back, prepareResult rebuilds a LoginCredentialsVO from
 * decoded text, accepting either that JSON or a plain username/password pair. The result codes
 * tell a Listener whether credentials came back, failed after the dialog, or were never saved.
 * cacheCredentials must come before saveCachedCredentials, which stores nothing while the username
 * or password is empty.
 */
package com.zenrino.core.auth;

import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;

import java.util.Map;

public abstract class TouchIdAuthHelper {
    public static final int AUTHENTICATION_SUCCESS = 0;
    public static final int AUTHENTICATION_FAIL_WITH_POPUP = 1;
    public static final int AUTHENTICATION_FAIL_NO_SAVED_DATA = 2;

    private String username;
    private String password;
    private Map<String, String> optionalParams;

    public interface Listener {
        void credentialsIsReady(LoginCredentialsVO loginCredentialsVO, int result);

        void showFingerprintDialog();
    }

    /**
     * @return true if credentials exist
     */
    public abstract boolean hasSavedCredentials();

    public abstract boolean eraseSavedCredentials();

    public abstract String readCredentials();

    abstract boolean encodeAndSaveCredentials(String data);

    public abstract void startAuthentication(Listener listener);

    private boolean saveCredentials(String username, String password, Map<String, String> params) {
        LoginCredentialsVO credentialsVO = new LoginCredentialsVO();
        credentialsVO.username = username;
        credentialsVO.password = password;

        // A null or empty map is not copied in, so the VO keeps its empty default map. Gson then
        // still writes the optionalParams key that prepareResult looks for.
        if (params != null && !params.isEmpty()) {
            credentialsVO.optionalParams = params;
        }

        String credentialsForHash = new Gson().toJson(credentialsVO);
        return encodeAndSaveCredentials(credentialsForHash);
    }

    public LoginCredentialsVO prepareResult(String credentialsForHash) {
        if (StringUtils.isNullOrEmpty(credentialsForHash)) {
            return null;
        }

        // JSON written by saveCredentials always carries this key, so it is parsed back as a whole
        // object.
        if (credentialsForHash.contains("\"optionalParams\":")) {
            return new Gson().fromJson(credentialsForHash, LoginCredentialsVO.class);
        }

        // Otherwise the text is read as username/password: "user/pass" splits into two parts and
        // succeeds, while "a/b/c" gives three parts and "user/" gives one, so both return null.
        if (credentialsForHash.contains("/")) {
            String[] split = credentialsForHash.split("/");
            if (split.length == 2) {
                LoginCredentialsVO credentialsVO = new LoginCredentialsVO();
                credentialsVO.username = split[0];
                credentialsVO.password = split[1];
                return credentialsVO;
            }
        }
        return null;
    }

    /**
     * Save credentials from cached data
     */
    public void saveCachedCredentials() {
        if (!StringUtils.isNullOrEmpty(username) &&
                !StringUtils.isNullOrEmpty(password)) {
            // Any stored value is erased first. If encoding then fails, the old credentials do not
            // remain stored.
            if (hasSavedCredentials()) {
                eraseSavedCredentials();
            }
            saveCredentials(username, password, optionalParams);
        }
    }

    /**
     * Store login data in memory for authorization
     * @param username username
     * @param password password
     * @param params optional login parameters
     */
    public void cacheCredentials(String username, String password, Map<String, String> params) {
        this.username = username;
        this.password = password;
        optionalParams = params;
    }

    /**
     * Update password stored in cache
     * @param newPassword new password
     */
    public void updatePassword(String newPassword) {
        // Only the cached copy changes; stored credentials change on the next
        // saveCachedCredentials.
        this.password = newPassword;
    }

    /**
     * Remove cached login data from memory
     */
    public void clearCachedCredentials() {
        // After this, saveCachedCredentials does nothing until cacheCredentials is called again.
        this.username = null;
        this.password = null;
        this.optionalParams = null;
    }
}
