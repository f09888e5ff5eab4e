/*
 * Answers a challenge history request with a response code and a list, both set by constructor or
 * setter and returned unchanged. toString writes the code and the list in one pipe-delimited line
 * after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class ChallengeHistoryResponse extends Message
{
	private static final String MESSAGE_NAME = "ChallengeHistoryResponse";

	private int responseCode;
	
	/**
	 * Raw List: the compiler does not check element types, and the list is stored by reference, so
	 * changes made by whoever built it stay visible here.
	 */
	private List challengeHistoryDataList;
	
//	 Constructors

	/** default constructor */
	public ChallengeHistoryResponse()
	{

	}

	/** constructor with message number */
	public ChallengeHistoryResponse(int msgNumber, int responseCode, List challengeHistoryDataList)
	{
		super(msgNumber);
		this.responseCode = responseCode;
		this.challengeHistoryDataList = challengeHistoryDataList;
	}

	/** constructor without message number */
	public ChallengeHistoryResponse(int responseCode, List challengeHistoryDataList)
	{
		this.responseCode = responseCode;
		this.challengeHistoryDataList = challengeHistoryDataList;
	}

	// Property accessors

	public int getResponseCode()
	{
		return this.responseCode;
	}

	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}

	public List getChallengeHistoryDataList()
	{
		return this.challengeHistoryDataList;
	}

	public void setChallengeHistoryDataList(List challengeHistoryDataList)
	{
		this.challengeHistoryDataList = challengeHistoryDataList;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			buffer.append("|rC-").append(responseCode);
			// Appends the list's own toString, or null when no list was set.
			buffer.append("|cHDL-").append(challengeHistoryDataList);

		return buffer.toString();
	} 

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}


}
