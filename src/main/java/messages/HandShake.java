package messages;

import common.Message;

/**
 * Message holding login, session and client build details. Each value is stored exactly as passed,
 * with no checks.
 */
public class HandShake extends Message
{
    private final static String MESSAGE_NAME = "HandShake";

	private int type;
	private String frontendId;
	private int ARABuildNumber;
	private int GRABuildNumber;
	private String sessionKey;
	private String loginId;
	private String ucid;
	private String password;
	/**
	 * C-style declaration, the same type as byte[]. The array is stored and returned without
	 * copying, so edits by either side are shared.
	 */
	private byte encProfile[];
	private String productId;
	/**
	 * Raw Vector whose element type isn't fixed here; the reference is kept as passed.
	 */
	private java.util.Vector messageVector;

	public HandShake()
	{
	}

	/**
	 * Eleven values after msgNumber. Several neighbouring ones are Strings, so swapping them
	 * compiles silently.
	 */
	public HandShake(int msgNumber, int type, String frontendId, int ARABuildNumber, int GRABuildNumber, String sessionKey, String loginId, String ucid, String password, byte[] encProfile, String productId, java.util.Vector messageVector)
	{
		super(msgNumber);
		this.type = type;
		this.frontendId = frontendId;
		this.ARABuildNumber = ARABuildNumber;
		this.GRABuildNumber = GRABuildNumber;
		this.sessionKey = sessionKey;
		this.loginId = loginId;
		this.ucid = ucid;
		this.password = password;
		this.encProfile = encProfile;
		this.productId = productId;
		this.messageVector = messageVector;
	}

	/**
	 * msgNumber is left to Message's no-argument constructor.
	 */
	public HandShake(int type, String frontendId, int ARABuildNumber, int GRABuildNumber, String sessionKey, String loginId, String ucid, String password, byte[] encProfile, String productId, java.util.Vector messageVector)
	{
		this.type = type;
		this.frontendId = frontendId;
		this.ARABuildNumber = ARABuildNumber;
		this.GRABuildNumber = GRABuildNumber;
		this.sessionKey = sessionKey;
		this.loginId = loginId;
		this.ucid = ucid;
		this.password = password;
		this.encProfile = encProfile;
		this.productId = productId;
		this.messageVector = messageVector;
	}
	/**
	* Gets the type
	* @return int
	*/
	public int getType()
	{
			return type;
	}
	/**
	* Sets the type
	* @param type int
	*/
	public void setType(int type)
	{
			this.type = type;
	}
	/**
	* Gets the frontendId
	* @return String
	*/
	public String getFrontendId()
	{
			return frontendId;
	}
	/**
	* Sets the frontendId
	* @param frontendId String
	*/
	public void setFrontendId(String frontendId)
	{
			this.frontendId = frontendId;
	}
	/**
	* Gets the ARABuildNumber
	* @return int
	*/
	public int getARABuildNumber()
	{
			return ARABuildNumber;
	}
	/**
	* Sets the ARABuildNumber
	* @param ARABuildNumber int
	*/
	public void setARABuildNumber(int ARABuildNumber)
	{
			this.ARABuildNumber = ARABuildNumber;
	}
	/**
	* Gets the GRABuildNumber
	* @return int
	*/
	public int getGRABuildNumber()
	{
			return GRABuildNumber;
	}
	/**
	* Sets the GRABuildNumber
	* @param GRABuildNumber int
	*/
	public void setGRABuildNumber(int GRABuildNumber)
	{
			this.GRABuildNumber = GRABuildNumber;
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
	* Gets the loginId
	* @return String
	*/
	public String getLoginId()
	{
			return loginId;
	}
	/**
	* Sets the loginId
	* @param loginId String
	*/
	public void setLoginId(String loginId)
	{
			this.loginId = loginId;
	}
	/**
	* Gets the ucid
	* @return String
	*/
	public String getUcid()
	{
			return ucid;
	}
	/**
	* Sets the ucid
	* @param ucid String
	*/
	public void setUcid(String ucid)
	{
			this.ucid = ucid;
	}
	/**
	* Gets the password
	* @return String
	*/
	public String getPassword()
	{
			return password;
	}
	/**
	* Sets the password
	* @param password String
	*/
	public void setPassword(String password)
	{
			this.password = password;
	}
	/**
	* Gets the encProfile
	* @return byte[]
	*/
	public byte[] getEncProfile()
	{
			// Returns the same array held in the field, not a copy.
			return encProfile;
	}
	/**
	* Sets the encProfile
	* @param encProfile byte[]
	*/
	public void setEncProfile(byte[] encProfile)
	{
			this.encProfile = encProfile;
	}
	/**
	* Gets the productId
	* @return String
	*/
	public String getProductId()
	{
			return productId;
	}
	/**
	* Sets the productId
	* @param productId String
	*/
	public void setProductId(String productId)
	{
			this.productId = productId;
	}
	/**
	* Gets the messageVector
	* @return java.util.Vector
	*/
	public java.util.Vector getMessageVector()
	{
			return messageVector;
	}
	/**
	* Sets the messageVector
	* @param messageVector java.util.Vector
	*/
	public void setMessageVector(java.util.Vector messageVector)
	{
			this.messageVector = messageVector;
	}

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|t-").append(type);
		sb.append("|fI-").append(frontendId);
		sb.append("|ARABN-").append(ARABuildNumber);
		sb.append("|GRABN-").append(GRABuildNumber);
		sb.append("|sK-").append(sessionKey);
		sb.append("|lI-").append(loginId);
		sb.append("|u-").append(ucid);
		// the password itself is never written out
		sb.append("|p-").append(password == null ? null : "****");
		sb.append("|eP-").append(encProfile);
		sb.append("|pI-").append(productId);
		// A Vector prints its elements through their own toString, in brackets.
		sb.append("|mV-").append(messageVector);
        return(sb.toString());
    }

    public final String _getMessageName()
    {  return MESSAGE_NAME;  }

}
