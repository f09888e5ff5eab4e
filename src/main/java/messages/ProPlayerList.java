/*
 * Message pairing two raw lists, one of pro player screen names and one of full names. The
 * constructors set them together, the setters set them separately, and toString prints both lists
 * whole.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * Carries the screen names and full names of pro players.
 */
public class ProPlayerList extends Message {

    private static final String MESSAGE_NAME = "ProPlayerList";
    
    /**
     * Any pairing by position between the two lists is up to the code that fills them. This class
     * stores each list reference as given and never compares their lengths.
     */
    private List proPlayerScreenNames;
    private List proPlayerFullNames;
    
    public ProPlayerList() {
    }

    public ProPlayerList(int pMessageNo, List proPlayerScreenNames, List proPlayerFullNames) {
        super(pMessageNo);
        this.proPlayerScreenNames = proPlayerScreenNames;
        this.proPlayerFullNames = proPlayerFullNames;
    }
    
    public ProPlayerList(List proPlayerScreenNames, List proPlayerFullNames) {
        this.proPlayerScreenNames = proPlayerScreenNames;
        this.proPlayerFullNames = proPlayerFullNames;
    }

    public List getProPlayerScreenNames() {
        return proPlayerScreenNames;
    }

    public void setProPlayerScreenNames(List proPlayerScreenNames) {
        this.proPlayerScreenNames = proPlayerScreenNames;
    }

    public List getProPlayerFullNames() {
        return proPlayerFullNames;
    }

    public void setProPlayerFullNames(List proPlayerFullNames) {
        this.proPlayerFullNames = proPlayerFullNames;
    }
    
    /**
     * Each list prints in its own toString form, for example [a, b] for a two-element list, and an
     * unset list prints as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-")
                .append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|pPSN-").append(proPlayerScreenNames);
        sb.append("|pPFN-").append(proPlayerFullNames);
        return sb.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
