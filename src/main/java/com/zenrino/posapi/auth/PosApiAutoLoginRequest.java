/*
 * Sends an SSO token and a language as a JSON POST to the auto-login endpoint, and reuses the base
 * login request's listener and failure handling. On success it parses the body and replaces the
 * response's user name with the one from the saved connection settings. Those settings are reached
 * through the application controller's context.
 */
package com.zenrino.posapi.auth;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PosApiAutoLoginRequest extends PosApiLoginRequest {
    private final String AUTHENTICATION_ENDPOINT_SUFFIX = "Authentication.svc/AutoLogin";

    public PosApiAutoLoginRequest(String ssoToken, String language, PosApiLoginResponseListener listener) {
        // Uses the listener-only constructor, so no username or password fields are set and this
        // class supplies its own JSON body.
        super(listener);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ssoToken", ssoToken);
        params.put("language", language);
        jsonBody = new Gson().toJson(params);
        this.httpMethod = "POST";
    }

    @Override
    protected void onRequestSuccess(String responseString) {
        LoggerD.d("Login Request - PosApiAutoLoginRequest#onRequestSuccess()");
        AppContext appContext = BaseApplicationController.instance().appContext();
        // If the app context, its settings or the saved connection settings are null, the base
        // handling runs instead and reports the parsed response with its user name as parsed.
        if (appContext == null) {
            super.onRequestSuccess(responseString);
            return;
        }

        AppSettings appSettings = appContext.appSettings();
        if (appSettings == null) {
            super.onRequestSuccess(responseString);
            return;
        }

        SavedConnectionSettingsVo savedConnectionSettings = appSettings.connectionSettings();
        if (savedConnectionSettings == null) {
            super.onRequestSuccess(responseString);
            return;
        }

        PosApiLoginResponse loginResponse = PosApiLoginResponse.build(responseString);
        if (loginResponse != null) {
            loginResponse.userName = savedConnectionSettings.getUserName();
        }
        listener.posApiLoginRequestComplete(this, loginResponse);
    }

    @Override
    protected String posapiEndpoint() {
        return AUTHENTICATION_ENDPOINT_SUFFIX;
    }
}
