/*
 * Pairs one int id with a raw list of ids, both stored as given, and prints them after the name
 * and number. The list is held by reference, so the caller's later edits appear in
 * getSatelliteMTTCTIds and toString.
 */
package messages;

import common.Message;

public class RequestSatellitesData extends Message {

    private static final String MESSAGE_NAME = "RequestSatellitesData";

    private int mtctId;
    /**
     * A fully qualified raw List, so no element type is enforced and null is accepted.
     */
    private java.util.List satelliteMTTCTIds;



    public RequestSatellitesData() {
    }

    public RequestSatellitesData(int messageNumber, int mtctId, java.util.List satelliteMTTCTIds) {
        super(messageNumber);
        this.mtctId = mtctId;
        this.satelliteMTTCTIds = satelliteMTTCTIds;
    }

    /**
     * msgNumber is not set through super here.
     */
    public RequestSatellitesData(int mtctId, java.util.List satelliteMTTCTIds) {
        this.mtctId = mtctId;
        this.satelliteMTTCTIds = satelliteMTTCTIds;
    }



    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }


    public java.util.List getSatelliteMTTCTIds() {
        return satelliteMTTCTIds;
    }

    public void setSatelliteMTTCTIds(java.util.List satelliteMTTCTIds) {
        this.satelliteMTTCTIds = satelliteMTTCTIds;
    }




    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|mI-").append(mtctId);
        // An empty list prints as [] and a null one prints as null.
        msg.append("|sMTTCTI-").append(satelliteMTTCTIds);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
