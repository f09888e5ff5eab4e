/*
 * Carries a registration request made of a UserProfile, a password and two flags, set through
 * either populated constructor or the setters. toString masks the password while printing the
 * rest. It is the only message shown here that overrides isPrivileged, and it returns true.
 */
package messages;

import common.Message;
import common.messages.UserProfile;

public  class Registration extends Message {

    private static final String MESSAGE_NAME = "Registration";

    private UserProfile profile;

    /**
     * Held as a plain String and returned unchanged by getPassword; only toString hides it.
     */
    private String password;

    private boolean isEmailOptin;

    private boolean isFirstRequest;

    public Registration() {}

    public Registration(UserProfile profile, String password,
            boolean isEmailOptin, boolean isFirstRequest) {
        this.profile = profile;
        this.password = password;
        this.isEmailOptin = isEmailOptin;
        this.isFirstRequest = isFirstRequest;
    }

    public Registration(int msgNumber, UserProfile profile, String password,
            boolean isEmailOptin, boolean isFirstRequest) {
        super(msgNumber);
        this.profile = profile;
        this.password = password;
        this.isEmailOptin = isEmailOptin;
        this.isFirstRequest = isFirstRequest;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getIsEmailOptin() {
        return isEmailOptin;
    }

    public void setIsEmailOptin(boolean isEmailOptin) {
        this.isEmailOptin = isEmailOptin;
    }

    public boolean getIsFirstRequest() {
        return isFirstRequest;
    }

    public void setIsFirstRequest(boolean isFirstRequest) {
        this.isFirstRequest = isFirstRequest;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // The profile and the password both use the tag |p-, so the first |p- is the profile and
        // the second is the masked password.
        stringBuffer.append("|p-").append(profile);
        // The password is masked so that it never ends up in logs
        stringBuffer.append("|p-").append(password == null ? null : "****");
        stringBuffer.append("|iEO-").append(isEmailOptin);
        stringBuffer.append("|iFR-").append(isFirstRequest);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Overrides the Message default with a constant true for every Registration instance, whatever
     * the field values are.
     */
    @Override
    public boolean isPrivileged() {
        return true;
    }

}
