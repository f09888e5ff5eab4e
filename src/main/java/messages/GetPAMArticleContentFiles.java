/*
 * Carries a Hashtable named articleLanguageIds and an isPersonal flag as a message, with getters,
 * setters and a pipe-delimited toString.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class GetPAMArticleContentFiles extends Message
{
	private final static String MESSAGE_NAME = "GetPAMArticleContentFiles";

	/**
	 * Raw Hashtable stored by reference; key and value types are not checked, and as a Hashtable
	 * it refuses null keys and values on put.
	 */
	private Hashtable articleLanguageIds;
	private boolean isPersonal;

	public GetPAMArticleContentFiles()
	{
	}

	/** constructor with arguments */
	public GetPAMArticleContentFiles(int msgNumber, Hashtable articleLanguageIds, boolean isPersonal)
	{
		super(msgNumber);
		this.articleLanguageIds = articleLanguageIds;
		this.isPersonal = isPersonal;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public GetPAMArticleContentFiles(Hashtable articleLanguageIds, boolean isPersonal)
	{
		this.articleLanguageIds = articleLanguageIds;
		this.isPersonal = isPersonal;
	}

	public Hashtable getArticleLanguageIds()
	{
		return (this.articleLanguageIds);
	}

	public void setArticleLanguageIds(Hashtable articleLanguageIds)
	{
		this.articleLanguageIds = articleLanguageIds;
	}

	public boolean getIsPersonal()
	{
		return (this.isPersonal);
	}

	public void setIsPersonal(boolean isPersonal)
	{
		this.isPersonal = isPersonal;
	}

	/** @return string containing all attribute values of GetPAMArticleContentFiles */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// Hashtable's own toString prints entries as key=value pairs inside braces, in no fixed
		// order.
		buffer.append("|aLI-").append(articleLanguageIds);
		buffer.append("|iP-").append(isPersonal);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
