/*
 * Welcome screen callbacks: record the user's first login time and exit the app.
 */
package com.zenrino.ui.container;

public interface IWelcomeActivityContainer {
    void storeUserFirstLoginTime();
    void exitApp();
}
