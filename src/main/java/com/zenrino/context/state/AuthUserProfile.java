/*
 * Holds a user's id and sso string, both fixed at construction; partnerSessionId starts empty and
 * is only set by subclasses or package code.
 */
package com.zenrino.context.state;

public class AuthUserProfile {
    final String userId;
    final String sso;
	String partnerSessionId = "";

	public AuthUserProfile(String userId, String sso) {
        this.userId = userId;
        this.sso = sso;
    }

    public String getUserId() {
        return userId;
    }

    public String getSso() {
        return sso;
    }

	public String getPartnerSessionId() {
		return partnerSessionId;
	}
}
