package com.zenrino.context.state;

import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * The user's profile as the game server sent it at login; user info updates change the currency,
 * country, screen name and account type later.
 */
public class ServerUserProfile {
    private String screenName;
    private String firstName;
    private String lastName;
    private String accountName;
    private String userCurrencyCode;
    private String userCountry;
    private PokerGameMoneyType accountType;
    private String loginId;
    private String gender;

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * First and last name joined by a space; a missing part is left out.
     */
    public String getRealName() {
        StringBuilder realName = new StringBuilder();
        if (firstName != null) {
            realName.append(firstName);
        }
        if (lastName != null) {
            if (realName.length() > 0) {
                realName.append(' ');
            }
            realName.append(lastName);
        }
        return realName.toString();
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * The account currency, as set by setUserCurrencyCode.
     */
    public String getAccountCurrencyCode() {
        return userCurrencyCode;
    }

    public void setUserCurrencyCode(String userCurrencyCode) {
        this.userCurrencyCode = userCurrencyCode;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public PokerGameMoneyType getAccountType() {
        return accountType;
    }

    public void setAccountType(PokerGameMoneyType accountType) {
        this.accountType = accountType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
