/*
 * Holds a single boolean login option, false until set, which is read and written through a plain
 * getter and setter.
 */
package com.zenrino.context.settings.vo.app;

public class BankIDsettings {
    private boolean useBankIdAtNextLogin;

    public boolean isUseBankIdAtNextLogin() {
        return useBankIdAtNextLogin;
    }

    public void setUseBankIdAtNextLogin(boolean use) {
        useBankIdAtNextLogin = use;
    }
}
