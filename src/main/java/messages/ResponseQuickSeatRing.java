/*
 * Carries the result of a ring-game quick seat search back to the client: the request id it
 * answers, a byte response code, the result and previously searched seat lists, a card id, the
 * next recommended seater, a block time and an error value. The fields are filled either through a
 * constructor or through the setters, and toString renders them as pipe-separated tagged pairs for
 * logging.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseQuickSeatRing extends Message {

	private int requestId;                           // request id of the request.
	private byte responseCode;                       // indicates success or fail for the request.
	/**
	 * A raw List with no element type; the constructor and the setter keep the caller's list
	 * reference, so later changes to that list show in this message and in its toString.
	 */
	private List resultList;                      // list of search results.
	private int cardId;                              // indicates the selected table.
	private List prevSearchedSeats;               // list which holds previous searched seats.
	private int nextRecommendedSeater;               // recommended seater number  for next time search.
	private long athBlockTime;                       // ring game athletic block time.
	private long responseErrorValue;                 // error code for failure
	
	private static final String MESSAGE_NAME = "ResponseQuickSeatRing";

	public ResponseQuickSeatRing()
	{
	 }
	 
	/**
	 * The message number is left to Message's no-argument constructor; use the overload below when
	 * a number must be set.
	 */
	public ResponseQuickSeatRing(int r_requestId, byte r_responseCode, List r_resultList,
			int r_cardId, List r_prevSearchSeats, int r_nextRecommendedSeater, long r_athBlockTime,
			long r_responseErrorValue)
	{
		requestId = r_requestId;
		responseCode = r_responseCode;
		resultList = r_resultList;
		cardId = r_cardId;
		prevSearchedSeats = r_prevSearchSeats;
		nextRecommendedSeater = r_nextRecommendedSeater;
		athBlockTime = r_athBlockTime;
		responseErrorValue = r_responseErrorValue;
	}

	public ResponseQuickSeatRing(int msgNo, int r_requestId, byte r_responseCode, List r_resultList,
			int r_cardId, List r_prevSearchSeats, int r_nextRecommendedSeater, long r_athBlockTime,
			long r_responseErrorValue)
	{
		// Passes msgNo to Message first, as Java requires, before any field is assigned.
		super(msgNo);
		requestId = r_requestId;
		responseCode = r_responseCode;
		resultList = r_resultList;
		cardId = r_cardId;
		prevSearchedSeats = r_prevSearchSeats;
		nextRecommendedSeater = r_nextRecommendedSeater;
		athBlockTime = r_athBlockTime;
		responseErrorValue = r_responseErrorValue;
	}

	public int getRequestId()
	{
		return requestId;
	}


	public void setRequestId(int r_requestId)
	{
		this.requestId = r_requestId;
	}


	public byte getResponseCode()
	{
		return responseCode;
	}


	public void setResponseCode(byte r_responseCode)
	{
		this.responseCode = r_responseCode;
	}

	
	public List getResultList()
	{
		return resultList;
	}

	public void setResultList(List r_resultList)
	{
	 this.resultList = r_resultList;
	}

	
	public int getCardId()
	{
		return cardId;
	}

	
	public void setCardId(int r_cardId)
	{
		this.cardId = r_cardId;
	}

	
	public List getPrevSearchedSeats()
	{
		return prevSearchedSeats;
	}


	public void setPrevSearchedSeats(List r_prevSearchedSeats)
	{
		this.prevSearchedSeats = r_prevSearchedSeats;
	}
	
	public int getNextRecommendedSeater()
	{
		return nextRecommendedSeater;
	}

	
	public void setNextRecommendedSeater(int r_nextRecommendedSeater)
	{
		this.nextRecommendedSeater = r_nextRecommendedSeater;
	}
	
	
	public long getAthBlockTime()
	{
		return athBlockTime;
	}

	
	public void setAthBlockTime(long r_athBlockTime)
	{
		this.athBlockTime = r_athBlockTime;
	}


	
	public long getResponseErrorValue()
	{
		return responseErrorValue;
	}

	
	public void setResponseErrorValue(long r_responseErrorValue)
	{
		this.responseErrorValue = r_responseErrorValue;
	}

	
	/**
	 * Output starts with the name and the inherited msgNumber, then one tag per field in
	 * declaration order, e.g. "|MN-ResponseQuickSeatRing|mN-5|rI-12|rC-0|rL-[]|...". Lists print
	 * through their own toString, and a null list prints as "null"; the byte code prints as a
	 * signed number.
	 */
	public String toString()
	{
		StringBuffer msgbuff = new StringBuffer();
		
		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);		
		msgbuff.append("|rI-").append(requestId);
		msgbuff.append("|rC-").append(responseCode);
		msgbuff.append("|rL-").append(resultList);
		msgbuff.append("|cI-").append(cardId);
		msgbuff.append("|pSS-").append(prevSearchedSeats);
		msgbuff.append("|nRS-").append(nextRecommendedSeater);
		msgbuff.append("|aBT-").append(athBlockTime);
		msgbuff.append("|rEV-").append(responseErrorValue);
		return msgbuff.toString();

	}
	
	/**
	 * Declared final so subclasses cannot change the name; it returns the same constant that
	 * toString writes after "|MN-".
	 */
	public final String _getMessageName() {
		return ResponseQuickSeatRing.MESSAGE_NAME;
	}
	
}
