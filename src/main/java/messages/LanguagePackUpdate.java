/*
 * Holds a raw Vector under the upgradeURL name inside a Message. The constructors and setter keep
 * the caller's Vector reference rather than a copy, so later changes to that Vector show through
 * the getter and toString.
 */
package messages;

import common.Message;

import java.util.Vector;

public class LanguagePackUpdate extends Message {
    private Vector upgradeURL;
    private static final String MESSAGE_NAME = "LanguagePackUpdate";

    public LanguagePackUpdate() {
    }

    public LanguagePackUpdate(int msgNumber, Vector upgradeURL) {
        super(msgNumber);
        this.upgradeURL = upgradeURL;
    }

    public LanguagePackUpdate(Vector upgradeURL) {
        super();
        this.upgradeURL = upgradeURL;
    }

    public Vector getUpgradeURL() {
        return upgradeURL;
    }

    public void setUpgradeURL(Vector upgradeURL) {
        this.upgradeURL = upgradeURL;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // A null Vector prints as "null"; otherwise the Vector's own form, such as "[a, b]",
        // follows "|uURL-".
        stringBuffer.append("|uURL-").append(upgradeURL);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
