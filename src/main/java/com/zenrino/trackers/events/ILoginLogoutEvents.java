/*
 * Tracking callbacks for registration, login, login workflow, Touch ID login, backend login
 * failures and logout.
 */
package com.zenrino.trackers.events;

public interface ILoginLogoutEvents {
    void  trackRegistrationStart();
    void trackDanskespilLogin(String email,boolean afterLogin);
    void trackRegistrationComplete(String registrationStatus);
    void  postLoginEvent(String userId);
    //Login events
    void trackLoginFailed(String orderId, String orderTotal, String currency);
    void logRegistrationEvent(String registrationMethod);
    void trackTouchIdLoginSuccess();
    /**
     * Success values, revenue included, are all passed as strings under AppsFlyer-style parameter
     * names.
     */
    void trackLoginSuccess(String af_customer_user_id, String af_content_id, String af_revenue, String af_currency, String af_device_type);
    void trackLoginWorkflow(int workflowType);
    void trackLogout();
    void trackBackendLoginFailed(String username, String failureMessage);
}
