/*
 * Holds the fields of a handshake reply as a message: a response id, a session key, a description,
 * language and currency codes, a captcha flag and a server type. Both full constructors fill all
 * seven fields at once, with or without a message number, and bean-style accessors read or replace
 * each field. toString flattens the fields into a pipe-separated line after the message name and
 * number, and _getMessageName returns a fixed name.
 */
package messages;

import common.Message;

public class HandShakeResponse extends Message
{
    private final static String MESSAGE_NAME = "HandShakeResponse";

	private int responseId;
	private String sessionKey;
	/**
	 * toString prints this through StringBuffer.append(Object), which uses the object's own
	 * toString or prints null when the field is null.
	 */
	private common.StringEx desc;
	private String effectiveLanguage;
    private String productCurrencyCode;
    private boolean showCaptcha;
	private byte serverType;

	public HandShakeResponse()
	{
	}

	/**
	 * Forwards msgNumber to Message, then copies the seven remaining arguments into their fields
	 * in declaration order.
	 */
	public HandShakeResponse(int msgNumber, int responseId, String sessionKey, common.StringEx desc, String effectiveLanguage, String productCurrencyCode,
                             boolean showCaptcha, byte serverType)
	{
		super(msgNumber);
		this.responseId = responseId;
		this.sessionKey = sessionKey;
		this.desc = desc;
		this.effectiveLanguage = effectiveLanguage;
        this.productCurrencyCode = productCurrencyCode;
        this.showCaptcha = showCaptcha;
		this.serverType = serverType;
	}

	/**
	 * Works like the constructor above but takes no msgNumber, which is left to Message's
	 * no-argument constructor.
	 */
	public HandShakeResponse(int responseId, String sessionKey, common.StringEx desc, String effectiveLanguage, String productCurrencyCode,
                             boolean showCaptcha, byte serverType)
	{
		this.responseId = responseId;
		this.sessionKey = sessionKey;
		this.desc = desc;
		this.effectiveLanguage = effectiveLanguage;
        this.productCurrencyCode = productCurrencyCode;
        this.showCaptcha = showCaptcha;
		this.serverType = serverType;
	}
	/**
	* Gets the responseId
	* @return int
	*/
	public int getResponseId()
	{
			return responseId;
	}
	/**
	* Sets the responseId
	* @param responseId int
	*/
	public void setResponseId(int responseId)
	{
			this.responseId = responseId;
	}
	/**
	* Gets the sessionKey
	* @return String
	*/
	public String getSessionKey()
	{
			return sessionKey;
	}
	/**
	* Sets the sessionKey
	* @param sessionKey String
	*/
	public void setSessionKey(String sessionKey)
	{
			this.sessionKey = sessionKey;
	}
	/**
	* Gets the desc
	* @return common.StringEx
	*/
	public common.StringEx getDesc()
	{
			return desc;
	}
	/**
	* Sets the desc
	* @param desc common.StringEx
	*/
	public void setDesc(common.StringEx desc)
	{
			this.desc = desc;
	}
	/**
	* Gets the effectiveLanguage
	* @return String
	*/
	public String getEffectiveLanguage()
	{
			return effectiveLanguage;
	}
	/**
	* Sets the effectiveLanguage
	* @param effectiveLanguage String
	*/
	public void setEffectiveLanguage(String effectiveLanguage)
	{
			this.effectiveLanguage = effectiveLanguage;
	}

	public String getProductCurrencyCode()
	{
	    return productCurrencyCode;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier.
	 */
	public void setProductCurrencyCode(String pCurCode)
	{
	    productCurrencyCode = pCurCode;
	}


    public boolean getShowCaptcha()
    {
        return showCaptcha;
    }
    public void setShowCaptcha(boolean showCaptcha)
    {
        this.showCaptcha = showCaptcha;
    }


	/**
	* Gets the serverType
	* @return byte
	*/
	public byte getServerType()
	{
			return serverType;
	}
	/**
	* Sets the serverType
	* @param serverType byte
	*/
	public void setServerType(byte serverType)
	{
			this.serverType = serverType;
	}

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|rI-").append(responseId);
		sb.append("|sK-").append(sessionKey);
		// Because the value goes through append(Object), a null description prints as null instead
		// of throwing.
		sb.append("|d-").append(desc);
		sb.append("|eL-").append(effectiveLanguage);
        sb.append("|pCC-").append(productCurrencyCode);
        sb.append("|sC-").append(showCaptcha);
		// serverType is a byte, so it prints as a signed decimal between -128 and 127.
		sb.append("|sT-").append(serverType);
        return(sb.toString());
    }

    /**
     * The method is final, so no subclass can change the reported name.
     */
    public final String _getMessageName()
    {  return MESSAGE_NAME;  }

}
