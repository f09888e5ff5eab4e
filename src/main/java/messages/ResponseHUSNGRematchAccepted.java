package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseHUSNGRematchAccepted extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseHUSNGRematchAccepted";
    /**
     * With the no-argument constructor every int field and fxSnapshotId stays 0, so a 0 here
     * cannot be told apart from a value that was never set.
     */
    private int targetSNGId;
    private int rematchMTCTId;
    private int buyIn;
    private int domain;
    /**
     * Held as a long, unlike the other ids, so it keeps the full 64-bit range when stored and
     * printed.
     */
    private long fxSnapshotId;

    /**
     * No argument constructor.
     */
    public ResponseHUSNGRematchAccepted() {
        
    }
    
    /**
     * six argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param targetSNGId
     * @param rematchMTCTId
     * @param buyIn
     * @param domain
     * @param fxSnapshotId
     */
    public ResponseHUSNGRematchAccepted(int msgNumber,int targetSNGId,int rematchMTCTId,int buyIn,
            int domain,long fxSnapshotId) {
    	// This is the only constructor that passes the message number up. Each value is stored as
    	// given, and buyIn, domain and the ids get no range check.
    	super(msgNumber);
    	this.targetSNGId = targetSNGId;
    	this.rematchMTCTId = rematchMTCTId;
    	this.buyIn = buyIn;
    	this.domain = domain;
    	this.fxSnapshotId = fxSnapshotId;
    }
    
    /**
     * five argument constructor for setting all the class variables of this class. 
     * 
     * @param targetSNGId
     * @param rematchMTCTId
     * @param buyIn
     * @param domain
     * @param fxSnapshotId
     */
    public ResponseHUSNGRematchAccepted(int targetSNGId,int rematchMTCTId,int buyIn,
            int domain,long fxSnapshotId) {
    	// No message number is passed, so msgNumber keeps whatever the no-argument Message
    	// constructor gives it.
    	this.targetSNGId = targetSNGId;
    	this.rematchMTCTId = rematchMTCTId;
    	this.buyIn = buyIn;
    	this.domain = domain;
    	this.fxSnapshotId = fxSnapshotId;
    }

	/**
	 * @return int the targetSNGId
	 */
	public int getTargetSNGId() {
		return targetSNGId;
	}
	
	
	/**
	 * Sets the targetSNGId to the value passed. 
	 * 
	 * @param targetSNGId
	 */
	public void setTargetSNGId(int targetSNGId) {
		this.targetSNGId = targetSNGId;
	}
	
	
	/**
	 * @return int the rematchMTCTId
	 */
	public int getRematchMTCTId() {
		return rematchMTCTId;
	}
	
	
	/**
	 * Sets the rematchMTCTId to the value passed. 
	 * 
	 * @param rematchMTCTId
	 */
	public void setRematchMTCTId(int rematchMTCTId) {
		this.rematchMTCTId = rematchMTCTId;
	}
	
	
	/**
	 * @return int the buyIn
	 */
	public int getBuyIn() {
		return buyIn;
	}
	
	
	/**
	 * Sets the buyIn to the value passed. 
	 * 
	 * @param buyIn
	 */
	public void setBuyIn(int buyIn) {
		this.buyIn = buyIn;
	}
	
	
	/**
	 * @return int the domain
	 */
	public int getDomain() {
		return domain;
	}
	
	
	/**
	 * Sets the domain to the value passed. 
	 * 
	 * @param domain
	 */
	public void setDomain(int domain) {
		this.domain = domain;
	}
	
	
	/**
	 * @return long the fxSnapshotId
	 */
	public long getFxSnapshotId() {
		return fxSnapshotId;
	}
	
	
	/**
	 * Sets the fxSnapshotId to the value passed. 
	 * 
	 * @param fxSnapshotId
	 */
	public void setFxSnapshotId(long fxSnapshotId) {
		this.fxSnapshotId = fxSnapshotId;
	}
	
    /**
     * Override the toString method to display the message number,
     * message name and all the class variable names and their value for this bean.
     */
    public String toString()
    {
        StringBuffer messageString = new StringBuffer();

        messageString.append("|MN-").append(MESSAGE_NAME);

        messageString.append("|mN-").append(msgNumber);
		// Fields are printed in this order. For example:
		// |MN-ResponseHUSNGRematchAccepted|mN-3|tSNGI-10|rMTCTI-20|bI-500|d-1|fSI-99.
		messageString.append("|tSNGI-").append(targetSNGId);
		messageString.append("|rMTCTI-").append(rematchMTCTId);
		messageString.append("|bI-").append(buyIn);
		messageString.append("|d-").append(domain);
		messageString.append("|fSI-").append(fxSnapshotId);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
