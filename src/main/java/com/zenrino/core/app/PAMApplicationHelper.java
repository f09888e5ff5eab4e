/*
 * Abstract base for an app-level login helper. Subclasses supply the setup, base URLs, login,
 * registration, deposit, logout and display updates. This class keeps the current login data and a
 * flag for whether the last-login time has been shown, and clearData resets both.
 */
package com.zenrino.core.app;

import com.zenrino.core.auth.IPAMAppLoginListener;
import com.zenrino.core.auth.IPAMAppRegistrationListener;
import com.zenrino.core.auth.PAMApplicationLoginData;
import com.zenrino.ui.state.BaseActivityState;

public abstract class PAMApplicationHelper {

    /**
     * Protected so subclasses can store the result of a login here; clearData sets it back to
     * null.
     */
    protected PAMApplicationLoginData loginData;

    private PAMApplicationLoginData quickLoginData;

    /**
     * Starts false, and clearData resets it to false, so after a clear the last-login time counts
     * as not yet shown.
     */
    private boolean lastLoginAreDisplayed = false;

    public abstract void setup(String brand, String environment);

    public abstract void setLoginBaseUrl(String url, String locale);

    public abstract void setAccountBaseUrl(String url, String locale);

    public abstract void setSsoBaseUrl(String url, String locale);

    public abstract void doLogin(BaseActivityState state, IPAMAppLoginListener listener);

    public abstract void registration(BaseActivityState state, IPAMAppRegistrationListener listener);

    public abstract void deposit(BaseActivityState state);

    public abstract void doLogout(BaseActivityState state);

    public abstract boolean lastLoginOptionAvailable();

    public abstract void updateBalance(String balance);

    public abstract void updateLastLogin(String lastLoginDate);

    public abstract void updateUserName(String userName);

    public void clearData() {
        loginData = null;
        setLastLoginTimeAreDisplayed(false);
    }

    public boolean lastLoginTimeAreDisplayed() {
        return lastLoginAreDisplayed;
    }

    public void setLastLoginTimeAreDisplayed(boolean lastLoginAreDisplayed) {
        this.lastLoginAreDisplayed = lastLoginAreDisplayed;
    }

}
