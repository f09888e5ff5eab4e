/*
 * Carries one mtct id together with a raw list of satellite details and a raw map of literals, on
 * top of Message's number. The constructors and setters store the references as passed, and the
 * getters hand the same objects back. toString prints the list and the map through their own
 * toString methods, and _getMessageName returns the fixed name.
 */
package messages;

import common.Message;

public class ResponseSatellitesData extends Message {
	private static final  String MESSAGE_NAME = "ResponseSatellitesData";


	private int mtctId;	
	/**
	 * Raw List, so its elements come out as Object.
	 */
	private java.util.List satelliteMTTCTDetails;	
	/**
	 * Raw Map with no key or value types; callers must cast whatever they read from it.
	 */
	private java.util.Map literalsMap;	

    public ResponseSatellitesData(){
    }

    public ResponseSatellitesData(
        int _msgNumber,
		int _mtctId,
		java.util.List _satelliteMTTCTDetails,
		java.util.Map _literalsMap
    ){
        super(_msgNumber);
		this.mtctId = _mtctId;
		this.satelliteMTTCTDetails = _satelliteMTTCTDetails;
		this.literalsMap = _literalsMap;
    }

	/**
	 * Sets no message number; msgNumber is left to Message's no-arg constructor.
	 */
	public ResponseSatellitesData(
		int _mtctId,
		java.util.List _satelliteMTTCTDetails,
		java.util.Map _literalsMap
	){
		this.mtctId = _mtctId;
		this.satelliteMTTCTDetails = _satelliteMTTCTDetails;
		this.literalsMap = _literalsMap;
	}
	public int getMtctId() {
		return this.mtctId;
	}
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	public java.util.List getSatelliteMTTCTDetails() {
		return this.satelliteMTTCTDetails;
	}
	public void setSatelliteMTTCTDetails(java.util.List satelliteMTTCTDetails) {
		this.satelliteMTTCTDetails = satelliteMTTCTDetails;
	}
	public java.util.Map getLiteralsMap() {
		return this.literalsMap;
	}
	public void setLiteralsMap(java.util.Map literalsMap) {
		this.literalsMap = literalsMap;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append((MESSAGE_NAME));
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|mI-").append(this.mtctId);
		sb.append("|sMTTCTD-").append(this.satelliteMTTCTDetails);
		// A standard Map prints as "{key=value, ...}", so an empty one gives "|lM-{}" and a null
		// one gives "|lM-null".
		sb.append("|lM-").append(this.literalsMap);
		return sb.toString();
	}

	public final String _getMessageName(){
		return (MESSAGE_NAME);
	}
}
