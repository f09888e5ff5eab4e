/*
 * Carries a raw list of template ids and an int tournyType in a named Message, built through a
 * constructor or the setters and printed as one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLobbyDyna extends Message {
    private static final String MESSAGE_NAME = "RequestLobbyDyna";

    public RequestLobbyDyna() {
    }

    public RequestLobbyDyna(int msgNumber, List templateIds, int tournyType) {
        super(msgNumber);
        this.templateIds = templateIds;
        this.tournyType = tournyType;
    }

    public RequestLobbyDyna(List templateIds, int tournyType) {
        super();
        this.templateIds = templateIds;
        this.tournyType = tournyType;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * This is a raw List, so the element type is unchecked, and the caller's list is kept by
     * reference, so changes made to it after construction show in getTemplateIds and toString.
     */
    private List templateIds;

    public List getTemplateIds() {
        return templateIds;
    }

    public void setTemplateIds(List templateIds) {
        this.templateIds = templateIds;
    }
    private int tournyType;

    public int getTournyType() {
        return tournyType;
    }

    public void setTournyType(int tournyType) {
        this.tournyType = tournyType;
    }

    /**
     * The tI label here is the template id list, printed through the list's own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|tI-").append(templateIds);
        sb.append("|tT-").append(tournyType);

        return sb.toString();
    }
}
