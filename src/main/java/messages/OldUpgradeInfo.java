/*
 * Describes an upgrade by an int type, a URL string, a StringEx message and a minor build number,
 * as a message with getters, setters and a toString. The class only holds these values; it neither
 * fetches the URL nor interprets the type.
 */
package messages;

import common.Message;
import common.StringEx;

public class OldUpgradeInfo extends Message{
	private static final String MESSAGE_NAME="OldUpgradeInfo";
	
	private int upgradeType;
	private String upgradeURL;
	/**
	 * A StringEx rather than a String; toString appends it through its own toString.
	 */
	private StringEx upgradeMsg;
	private int minorBuildNumber;
	
	public OldUpgradeInfo()
	{
	}
	/**
	 * Sets the message number via super, then the four upgrade fields.
	 */
	public OldUpgradeInfo(int msgNumber,int upgradeType,String upgradeURL,StringEx upgradeMsg,int minorBuildNumber){
		super(msgNumber);
		this.upgradeType=upgradeType;
		this.upgradeURL=upgradeURL;
		this.upgradeMsg=upgradeMsg;
		this.minorBuildNumber=minorBuildNumber;
	}
	public OldUpgradeInfo(int upgradeType,String upgradeURL,StringEx upgradeMsg,int minorBuildNumber){
		this.upgradeType=upgradeType;
		this.upgradeURL=upgradeURL;
		this.upgradeMsg=upgradeMsg;
		this.minorBuildNumber=minorBuildNumber;
	}
	public int getUpgradeType(){
		return upgradeType;
	}
	public void setUpgradeType(int upgradeType){
		this.upgradeType=upgradeType;
	}
	public String getUpgradeURL(){
		return upgradeURL;
	}
	public void setUpgradeURL(String upgradeURL){
		this.upgradeURL=upgradeURL;
	}
	public StringEx getUpgradeMsg(){
		return upgradeMsg;
	}
	public void setUpgradeMsg(StringEx upgradeMsg){
		this.upgradeMsg=upgradeMsg;
	}
	public int getMinorBuildNumber(){
		return minorBuildNumber;
	}
	public void setMinorBuildNumber(int minorBuildNumber){
		this.minorBuildNumber=minorBuildNumber;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|uT-").append(upgradeType);
		// The URL prints as it is, so a null URL shows as "null".
		buffer.append("|uURL-").append(upgradeURL);
		buffer.append("|uM-").append(upgradeMsg);
		buffer.append("|mBN-").append(minorBuildNumber);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
