/*
 * Carries a list of user club details in a Message subclass. It has a getter and setter for the
 * list and a toString that prints the list after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseUserClubDetails extends Message {
    private static final String MESSAGE_NAME = "ResponseUserClubDetails";

    /**
     * Raw List with no element type, so the class puts no limit on what the list holds and checks
     * nothing when it is read.
     */
    private List userClubDetails;

    public ResponseUserClubDetails() {
    }

    /** Creates a new instance of ResponseUserClubDetails */
    public ResponseUserClubDetails(int messageNumber, List userClubDetails) {

        super(messageNumber);

        this.userClubDetails = userClubDetails;
    }

    /**
     * Skips the message number, so msgNumber is left as the no-argument Message constructor sets
     * it.
     */
    public ResponseUserClubDetails(List userClubDetails) {

        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up in this message.
        this.userClubDetails = userClubDetails;
    }

    /**
   * Returns the userClubDetails
   */
    public List getUserClubDetails() {
        return userClubDetails;
    }

    /**
   * Sets the userClubDetails.
   *
   * @param userClubDetails The userClubDetails to set
   */
    public void setUserClubDetails(List userClubDetails) {
        this.userClubDetails = userClubDetails;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        buff.append("|mN-").append(msgNumber);
        // The list is printed through its own toString, for example |uCD-[a, b]. A list that was
        // never set prints as null.
        buff.append("|uCD-").append(userClubDetails);

        return buff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
