/*
 * Carries a profile as an opaque byte array inside a message; the array is held and handed back by
 * reference, not copied.
 */
package messages;

import common.Message;

import java.util.Arrays;

public  class RegProfile extends Message {

    private static final String MESSAGE_NAME = "RegProfile";

    private byte[] profile;

    public RegProfile() {}

    public RegProfile(byte[] profile) {
        this.profile = profile;
    }

    public RegProfile(int msgNumber, byte[] profile) {
        super(msgNumber);
        this.profile = profile;
    }

    public byte[] getProfile() {
        return profile;
    }

    public void setProfile(byte[] profile) {
        this.profile = profile;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // Arrays.toString prints the bytes element by element, e.g. [1, 2, 3], and prints null as
        // "null"; appending the array directly would print only its type and identity hash.
        stringBuffer.append("|p-").append(Arrays.toString(profile));
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
