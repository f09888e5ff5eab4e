/*
 * Notification message sent after a successful login. It carries the screen name, account status
 * byte, currency code and country, all set in the constructor and exposed through getters.
 */
package com.zenrino.auth.notifications;

import com.zenrino.core.notifications.NotificationMessageCenter;

public class LoginSuccessNotification implements NotificationMessageCenter.MessageInterface {

	private String screenName;
	byte playerAccountStatus;
	String userCurrencyCode;
	String userCountry;
	
	public LoginSuccessNotification(String userId, String screenName, byte playerAccountStatus, 
			String userCurrencyCode, String userCountry) {
		this.screenName = screenName;
		this.playerAccountStatus = playerAccountStatus;
		this.userCurrencyCode = userCurrencyCode;
		this.userCountry = userCountry;
	}


	/**
	 * Returns the screen name passed to the constructor.
	 */
	public String getUserName(){
		return screenName;
	}
    
    public byte getPlayerAccountStatus() {
		return playerAccountStatus;
	}
    
    public String getUserCurrencyCode() {
		return userCurrencyCode;
	}

    public String getUserCountry() {
		return userCountry;
	}
}
