/*
 * Callback for a login attempt: success delivers the backend login data, and failure hands back
 * the helper.
 */
package com.zenrino.core.auth;

import com.zenrino.core.app.PAMApplicationHelper;

public interface IPAMAppLoginListener {
    void onPAMAppLoginDidLoginUser(PAMApplicationLoginData loginData);

    void onPAMAppLoginFailed(PAMApplicationHelper pamApplicationHelper);
}
