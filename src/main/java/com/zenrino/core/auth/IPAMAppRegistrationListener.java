/*
 * Callback reporting whether a registration succeeded, failed or was cancelled.
 */
package com.zenrino.core.auth;

public interface IPAMAppRegistrationListener {
    void onPAMAppRegistrationDidRegisterUser();

    void onPAMAppRegistrationDidFail();

    void onPAMAppRegistrationDidCancel();
}
