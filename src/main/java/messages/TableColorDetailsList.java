/*
 * Carries a raw list of table color details together with an int domainID inside a Message, with
 * plain accessors and a pipe-delimited toString.
 */
package messages;

import common.Message;

import java.util.List;

public class TableColorDetailsList extends Message {
    private static final String MESSAGE_NAME = "TableColorDetailsList";

    /**
     * The field shares its name with the class; the list is stored and returned by reference, with
     * no copy and no null check.
     */
    private List tableColorDetailsList;
    private int domainID;

    public TableColorDetailsList() {
    }

    public TableColorDetailsList(int messageNumber, List tableColorDetailsList, int domainID) {
        super(messageNumber);
        this.tableColorDetailsList = tableColorDetailsList;
        this.domainID = domainID;
    }

    /**
     * msgNumber is not set here; Message's no-argument constructor decides its value.
     */
    public TableColorDetailsList(List tableColorDetailsList, int domainID) {
        this.tableColorDetailsList = tableColorDetailsList;
        this.domainID = domainID;
    }

    public List getTableColorDetailsList() {
        return tableColorDetailsList;
    }

    public void setTableColorDetailsList(List tableColorDetailsList) {
        this.tableColorDetailsList = tableColorDetailsList;
    }

    public int getDomainID() {
        return domainID;
    }

    public void setDomainID(int domainID) {
        this.domainID = domainID;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|tCDL-" + tableColorDetailsList);
        // With domainID 3 and an empty ArrayList, the tail reads |tCDL-[]|dID-3.
        stringbuffer.append("|dID-" + domainID);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
