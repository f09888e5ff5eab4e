/*
 * Holds one saved login: user name, SSO token, an optional password with its remember flag,
 * session and user tokens, a backend login SSO value and a creation time. timeStamp has no setter,
 * so outside direct field access it gets a value only through Build. Fields that Build does not
 * fill stay null or false until their setters run.
 */
package com.zenrino.context.settings.vo.app;

import com.zenrino.utils.TimerUtils;

public class SavedConnectionSettingsVo {
	protected boolean rememberMyPassword;
	protected String password;
	protected String userName;
	protected String sso;
	protected String sessionToken;
	protected String userToken;
	protected String backendLoginSso;
	protected long timeStamp;

	public boolean isRememberMyPassword() {
		return rememberMyPassword;
	}

	public void setRememberMyPassword(boolean rememberMyPassword) {
		this.rememberMyPassword = rememberMyPassword;
	}

	public String getUserName() {
		return userName;
	}
	
	public String getSso() {
		return sso;
	}
	
	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}
	
	public String getSessionToken() {
		return sessionToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	public String getUserToken() {
		return userToken;
	}
	
	public long getTimeStamp() {
		return timeStamp;
	}
	
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Writes the sso field that getSso returns, which is the same field Build fills from ssoToken.
	 */
	public void setSsoToken(String sso) {
		this.sso = sso;
	}

    public void setBackendLoginSso(String backendLoginSso) {
        this.backendLoginSso = backendLoginSso;
    }

    public String getBackendLoginSso() {
        return backendLoginSso;
    }

    /**
     * Fills only userName and sso from its arguments and records the creation time with
     * TimerUtils.timeStamp(). The password, tokens, backend SSO and remember flag stay unset.
     */
    public static SavedConnectionSettingsVo Build(String userName, String ssoToken) {
        SavedConnectionSettingsVo savedConnectionSettingsVo = new SavedConnectionSettingsVo();
        savedConnectionSettingsVo.userName = userName;
        savedConnectionSettingsVo.sso = ssoToken;
        savedConnectionSettingsVo.timeStamp = TimerUtils.timeStamp();
        return savedConnectionSettingsVo;
    }
}
