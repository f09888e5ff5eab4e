/*
 * Message bundling one tournament result: template and tournament ids, buy-in type, buy-in and fee
 * amounts, a name, a game type, a list of rank entries, a rank and participant count, ticket
 * details, an account balance and foreign-exchange data. It only stores and returns what it is
 * given, and toString writes every field in declaration order. Nothing checks that rank fits
 * within participantNo or that the list matches either of them.
 */
package messages;

import common.Message;

public class SNGRankResultWithReplayRequest extends Message
{
	private static final String MESSAGE_NAME = "SNGRankResultWithReplayRequest";
	private int templateId;
	private int buyInType;
	private int buyIn;
	private int fee;
	private common.StringEx tournamentName;
	private int gameType;
	/**
	 * Raw List with no element type, so callers must cast what they read from it; the caller's
	 * list is kept, not a copy.
	 */
	private java.util.List rankInfo;
	private int rank;
	private int participantNo;
	private int mtctId;
	private int numberOfTourneyTickets;
	/**
	 * The balance and snapshot id are longs while buyIn and fee are ints, so only the long fields
	 * can hold values above 2,147,483,647.
	 */
	private long accBalanceGC;
	private long fxSnapshotID;
	private common.messages.FXRateDetails fxDetails;
	/**
	 * Byte code; toString prints it as a signed decimal through the int overload.
	 */
	private byte ticketType;
	
	/**
	 * Leaves numbers at 0 and references, including rankInfo and fxDetails, at null.
	 */
	public SNGRankResultWithReplayRequest()
	{
	}
	
	public SNGRankResultWithReplayRequest(int p_msgNumber,int p_templateId,int p_buyInType,int p_buyIn,int p_fee,common.StringEx p_tournamentName,int p_gameType,java.util.List p_rankInfo,int p_rank,int p_participantNo,int p_mtctId,int p_numberOfTourneyTickets,long p_accBalanceGC,long p_fxSnapshotID,common.messages.FXRateDetails p_fxDetails,byte p_ticketType)
	{
		super(p_msgNumber);
		templateId = p_templateId;
		buyInType = p_buyInType;
		buyIn = p_buyIn;
		fee = p_fee;
		tournamentName = p_tournamentName;
		gameType = p_gameType;
		rankInfo = p_rankInfo;
		rank = p_rank;
		participantNo = p_participantNo;
		mtctId = p_mtctId;
		numberOfTourneyTickets = p_numberOfTourneyTickets;
		accBalanceGC = p_accBalanceGC;
		fxSnapshotID = p_fxSnapshotID;
		fxDetails = p_fxDetails;
		ticketType = p_ticketType;
	}
	
	/**
	 * Omits the message number and leaves msgNumber to Message's no-argument constructor;
	 * otherwise it stores the same values as the constructor above.
	 */
	public SNGRankResultWithReplayRequest(int p_templateId,int p_buyInType,int p_buyIn,int p_fee,common.StringEx p_tournamentName,int p_gameType,java.util.List p_rankInfo,int p_rank,int p_participantNo,int p_mtctId,int p_numberOfTourneyTickets,long p_accBalanceGC,long p_fxSnapshotID,common.messages.FXRateDetails p_fxDetails,byte p_ticketType)
	{
		templateId = p_templateId;
		buyInType = p_buyInType;
		buyIn = p_buyIn;
		fee = p_fee;
		tournamentName = p_tournamentName;
		gameType = p_gameType;
		rankInfo = p_rankInfo;
		rank = p_rank;
		participantNo = p_participantNo;
		mtctId = p_mtctId;
		numberOfTourneyTickets = p_numberOfTourneyTickets;
		accBalanceGC = p_accBalanceGC;
		fxSnapshotID = p_fxSnapshotID;
		fxDetails = p_fxDetails;
		ticketType = p_ticketType;
	}
	public int getTemplateId()
	{
		return templateId;
	}
	
	public void setTemplateId(int p_templateId)
	{
		templateId = p_templateId;
	}
	
	public int getBuyInType()
	{
		return buyInType;
	}
	
	public void setBuyInType(int p_buyInType)
	{
		buyInType = p_buyInType;
	}
	
	public int getBuyIn()
	{
		return buyIn;
	}
	
	public void setBuyIn(int p_buyIn)
	{
		buyIn = p_buyIn;
	}
	
	public int getFee()
	{
		return fee;
	}
	
	public void setFee(int p_fee)
	{
		fee = p_fee;
	}
	
	public common.StringEx getTournamentName()
	{
		return tournamentName;
	}
	
	public void setTournamentName(common.StringEx p_tournamentName)
	{
		tournamentName = p_tournamentName;
	}
	
	public int getGameType()
	{
		return gameType;
	}
	
	public void setGameType(int p_gameType)
	{
		gameType = p_gameType;
	}
	
	public java.util.List getRankInfo()
	{
		return rankInfo;
	}
	
	/**
	 * Replaces the list reference; the previous list is neither cleared nor merged.
	 */
	public void setRankInfo(java.util.List p_rankInfo)
	{
		rankInfo = p_rankInfo;
	}
	
	public int getRank()
	{
		return rank;
	}
	
	public void setRank(int p_rank)
	{
		rank = p_rank;
	}
	
	public int getParticipantNo()
	{
		return participantNo;
	}
	
	public void setParticipantNo(int p_participantNo)
	{
		participantNo = p_participantNo;
	}
	
	public int getMtctId()
	{
		return mtctId;
	}
	
	public void setMtctId(int p_mtctId)
	{
		mtctId = p_mtctId;
	}
	
	public int getNumberOfTourneyTickets()
	{
		return numberOfTourneyTickets;
	}
	
	public void setNumberOfTourneyTickets(int p_numberOfTourneyTickets)
	{
		numberOfTourneyTickets = p_numberOfTourneyTickets;
	}
	
	public long getAccBalanceGC()
	{
		return accBalanceGC;
	}
	
	public void setAccBalanceGC(long p_accBalanceGC)
	{
		accBalanceGC = p_accBalanceGC;
	}
	
	public long getFxSnapshotID()
	{
		return fxSnapshotID;
	}
	
	public void setFxSnapshotID(long p_fxSnapshotID)
	{
		fxSnapshotID = p_fxSnapshotID;
	}
	
	public common.messages.FXRateDetails getFxDetails()
	{
		return fxDetails;
	}
	
	public void setFxDetails(common.messages.FXRateDetails p_fxDetails)
	{
		fxDetails = p_fxDetails;
	}
	
	public byte getTicketType()
	{
		return ticketType;
	}
	
	public void setTicketType(byte p_ticketType)
	{
		ticketType = p_ticketType;
	}
	
	/**
	 * The list is appended through its own toString, which for the usual java.util lists gives its
	 * elements in square brackets, e.g. [a, b]. An empty list gives [], and a null list or null
	 * fxDetails prints as null rather than failing.
	 */
	public String toString()
	{
		StringBuffer messageDetails = new StringBuffer();
		messageDetails.append("|MN-").append(MESSAGE_NAME);
		messageDetails.append("|mN-").append(msgNumber);
		messageDetails.append("|tI-").append(templateId);
		messageDetails.append("|bIT-").append(buyInType);
		messageDetails.append("|bI-").append(buyIn);
		messageDetails.append("|f-").append(fee);
		messageDetails.append("|tN-").append(tournamentName);
		messageDetails.append("|gT-").append(gameType);
		messageDetails.append("|rI-").append(rankInfo);
		messageDetails.append("|r-").append(rank);
		messageDetails.append("|pN-").append(participantNo);
		messageDetails.append("|mI-").append(mtctId);
		messageDetails.append("|nOTT-").append(numberOfTourneyTickets);
		messageDetails.append("|aBGC-").append(accBalanceGC);
		messageDetails.append("|fSID-").append(fxSnapshotID);
		messageDetails.append("|fD-").append(fxDetails);
		messageDetails.append("|tT-").append(ticketType);
		return messageDetails.toString();
	}
	
	/**
	 * final, returning the same constant that toString puts first.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
