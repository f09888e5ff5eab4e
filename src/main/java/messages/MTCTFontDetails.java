/*
 * Describes three font ids as a Message: a main id plus prefix and suffix ids, each held as a
 * short. Values enter through a constructor or setter and leave through a getter or through
 * toString, which joins them after the message name and number.
 */
package messages;

import common.Message;

public class MTCTFontDetails extends Message {

	private static final String MESSAGE_NAME = "MTCTFontDetails";
	
	private short fontId;

	private short prefixFontId; 
	
	private short suffixFontId; 
	
	public MTCTFontDetails() {
		super();
	}

	public MTCTFontDetails(int messageNumber, short fontId,
			short prefixFontId, short suffixFontId) {
		super(messageNumber);
		this.fontId = fontId;
		this.prefixFontId = prefixFontId;
		this.suffixFontId = suffixFontId;
	}
	
	/**
	 * Skips the message number, so the implicit super() call supplies whatever Message defaults
	 * to.
	 */
	public MTCTFontDetails(short fontId,
			short prefixFontId, short suffixFontId) {
		this.fontId = fontId;
		this.prefixFontId = prefixFontId;
		this.suffixFontId = suffixFontId;
	}
	
    
	public short getFontId() {
		return fontId;
	}
	
	public short getPrefixFontId() {
		return prefixFontId;
	}
	
	public short getSuffixFontId() {
		return suffixFontId;
	}
	
        
	public void setFontId(short fontId) {
		this.fontId = fontId;
	}
	
	public void setPrefixFontId(short prefixFontId) {
		this.prefixFontId = prefixFontId;
	}
	
	public void setSuffixFontId(short suffixFontId) {
		this.suffixFontId = suffixFontId;
	}
    
	/**
	 * Fonts 3, 4 and 5 with message number 1 give |MN-MTCTFontDetails|mN-1|fI-3|pFI-4|sFI-5.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN").append("-").append(_getMessageName());
		sb.append("|mN").append("-").append(msgNumber);
		sb.append("|fI").append("-").append(fontId);
		sb.append("|pFI").append("-").append(prefixFontId);
		sb.append("|sFI").append("-").append(suffixFontId);
		return sb.toString();
	}
	
	/**
	 * This method is final, so subclasses keep this name in their toString output.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
