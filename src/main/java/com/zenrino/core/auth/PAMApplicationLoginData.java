/*
 * Immutable pair of backend identifiers from a login, a login ID and an assertion ID, set once in
 * the constructor.
 */
package com.zenrino.core.auth;

public class PAMApplicationLoginData {

    private final String loginID;

    private final String assertionID;

    public PAMApplicationLoginData(String lID, String aID) {
        loginID = lID;
        assertionID = aID;
    }

    public String getBackendLoginID() {
        return loginID;
    }

    public String getBackendAssertionID() {
        return assertionID;
    }
}
