/*
 * Bundles a raw Hashtable of per-player blind data with a long date into one message. The table is
 * kept by reference, so later changes to it show through the getter and in toString.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public  class ArjelBlindsRoundData extends Message{
	private static final String MESSAGE_NAME = "ArjelBlindsRoundData";
	private Hashtable blindRoundPlayerData;
	/**
	 * The date is stored and printed as a plain long, and the code does no conversion or
	 * formatting of it.
	 */
	private long date;

	public ArjelBlindsRoundData(){
	}

	public ArjelBlindsRoundData(int msgNumber, Hashtable blindRoundPlayerData, long date ){
		super(msgNumber);
		this.blindRoundPlayerData=blindRoundPlayerData;
		this.date=date;
	}

	public ArjelBlindsRoundData(Hashtable blindRoundPlayerData, long date ){
		this.blindRoundPlayerData=blindRoundPlayerData;
		this.date=date;
	}

	public Hashtable getBlindRoundPlayerData(){
		return this .blindRoundPlayerData;
	}

	public void setBlindRoundPlayerData(Hashtable blindRoundPlayerData){
		this.blindRoundPlayerData=blindRoundPlayerData;
	}

	public long getDate(){
		return this .date;
	}

	public void setDate(long date){
		this.date=date;
	}

	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		// Hashtable.toString renders entries as {key=value, ...}, with each value printed through
		// its own toString.
		sb.append("|bRPD-").append(this.blindRoundPlayerData);
		sb.append("|d-").append(this.date);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
