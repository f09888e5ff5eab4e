/*
 * Bundles three lists, huCash, huSNG and privateTables templates, set together by a constructor or
 * one at a time by setters. toString prints each list under its own tag after the message name and
 * number.
 */
package messages;

import common.Message;

import java.util.List;

public class ChallengeTemplatesList extends Message
{
	private static final String MESSAGE_NAME = "ChallengeTemplatesList";

	/**
	 * Raw Lists stored by reference: element types are not checked, and any list may be null or
	 * empty independently of the others.
	 */
	private List huCashChallengeTemplatesList, huSNGChallengeTemplatesList, privateTablesTemplatesList;
	
//	 Constructors

	/** default constructor */
	public ChallengeTemplatesList()
	{

	}

	/** constructor with message number */
	public ChallengeTemplatesList(int msgNumber, List huCashChallengeTemplatesList, List huSNGChallengeTemplatesList, List privateTablesTemplatesList)
	{
		// Sets the message number through Message; the other constructor relies on Message's
		// default instead.
		super(msgNumber);
		this.huCashChallengeTemplatesList = huCashChallengeTemplatesList;
		this.huSNGChallengeTemplatesList = huSNGChallengeTemplatesList;
		this.privateTablesTemplatesList = privateTablesTemplatesList;
	}

	/** constructor without message number */
	public ChallengeTemplatesList(List huCashChallengeTemplatesList, List huSNGChallengeTemplatesList, List privateTablesTemplatesList)
	{
		this.huCashChallengeTemplatesList = huCashChallengeTemplatesList;
		this.huSNGChallengeTemplatesList = huSNGChallengeTemplatesList;
		this.privateTablesTemplatesList = privateTablesTemplatesList;
	}

	// Property accessors

	public List getHuCashChallengeTemplatesList()
	{
		return this.huCashChallengeTemplatesList;
	}

	public void setHuCashChallengeTemplatesList(List huCashChallengeTemplatesList)
	{
		this.huCashChallengeTemplatesList = huCashChallengeTemplatesList;
	}

	public List getHuSNGChallengeTemplatesList()
	{
		return this.huSNGChallengeTemplatesList;
	}

	public void setHuSNGChallengeTemplatesList(List huSNGChallengeTemplatesList)
	{
		this.huSNGChallengeTemplatesList = huSNGChallengeTemplatesList;
	}
	
	public List getPrivateTablesTemplatesList()
	{
		return this.privateTablesTemplatesList;
	}

	public void setPrivateTablesTemplatesList(List privateTablesTemplatesList)
	{
		this.privateTablesTemplatesList = privateTablesTemplatesList;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			// Each list renders through its own toString; an unset list prints as null, so
			// |hCCTL-null tells a missing list apart from an empty one, which a standard list such
			// as ArrayList prints as [].
			buffer.append("|hCCTL-").append(huCashChallengeTemplatesList);
			buffer.append("|hSNGCTL-").append(huSNGChallengeTemplatesList);
			buffer.append("|pTTL-").append(privateTablesTemplatesList);

		
		return buffer.toString();
	} 

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}


}
