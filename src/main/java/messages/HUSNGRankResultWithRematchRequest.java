package messages;

import common.Message;

/**
 * This class will store the information required for rematch request.
 */


public class HUSNGRankResultWithRematchRequest extends Message
{
    private final static String MESSAGE_NAME = "HUSNGRankResultWithRematchRequest";

	//Time within which user has to give response.
	private int huRematchDialogueTime;
	//target SNG tournament Id if user chooses to play another SnG.
	private int targetSNGId;
	//Game type
	private int gameType;
	/**
	 * StringEx rather than String, so toString relies on StringEx's own toString.
	 */
	private common.StringEx tournamentName; 
	/**
	 * buyIn and fee are kept apart; nothing here adds them or checks their sign.
	 */
	private int buyIn;
	private int fee;
	//Screen name of the current user (who will receive the request )
	private String currentUserScreenName;
	//Screen name of the user who proposes the rematch.
	private String otherUserScreenName;
	//rank information of previous game
	private java.util.List rankInfo;
	//flag telling whether user has tourney ticket.
	private boolean hasTouneyTicket;
	//Buyin type like single buyin.
	private byte buyinType;
	//rank of current user in previous game.
	private int rank;
	//number of players in previous SnG.
	private int participantNo;
	//type of ticket for buying SnG entry.
	private byte ticketType;

	/**
	 * All ints are 0, references null and hasTouneyTicket false until set.
	 */
	public HUSNGRankResultWithRematchRequest()
	{
	}

	/**
	 * Fourteen values after msgNumber, in field order. Neither constructor delegates to the other,
	 * so a new field has to be added to both.
	 */
	public HUSNGRankResultWithRematchRequest(int msgNumber, int huRematchDialogueTime, int targetSNGId, int gameType, common.StringEx tournamentName, int buyIn, int fee, String currentUserScreenName, String otherUserScreenName, java.util.List rankInfo, boolean hasTouneyTicket, byte buyinType, int rank, int participantNo, byte ticketType)
	{
		super(msgNumber);
		this.huRematchDialogueTime = huRematchDialogueTime;
		this.targetSNGId = targetSNGId;
		this.gameType = gameType;
		this.tournamentName = tournamentName;
		this.buyIn = buyIn;
		this.fee = fee;
		this.currentUserScreenName = currentUserScreenName;
		this.otherUserScreenName = otherUserScreenName;
		// The list reference is kept as passed, not copied, so the caller and this message share
		// it.
		this.rankInfo = rankInfo;
		this.hasTouneyTicket = hasTouneyTicket;
		this.buyinType = buyinType;
		this.rank = rank;
		this.participantNo = participantNo;
		this.ticketType = ticketType;
	}

	/**
	 * msgNumber is left to Message's no-argument constructor.
	 */
	public HUSNGRankResultWithRematchRequest(int huRematchDialogueTime, int targetSNGId, int gameType, common.StringEx tournamentName, int buyIn, int fee, String currentUserScreenName, String otherUserScreenName, java.util.List rankInfo, boolean hasTouneyTicket, byte buyinType, int rank, int participantNo, byte ticketType)
	{
		this.huRematchDialogueTime = huRematchDialogueTime;
		this.targetSNGId = targetSNGId;
		this.gameType = gameType;
		this.tournamentName = tournamentName;
		this.buyIn = buyIn;
		this.fee = fee;
		this.currentUserScreenName = currentUserScreenName;
		this.otherUserScreenName = otherUserScreenName;
		this.rankInfo = rankInfo;
		this.hasTouneyTicket = hasTouneyTicket;
		this.buyinType = buyinType;
		this.rank = rank;
		this.participantNo = participantNo;
		this.ticketType = ticketType;
	}
	/**
	* Gets the huRematchDialogueTime: Time within which user has to give response.
	* @return int
	*/
	public int getHuRematchDialogueTime()
	{
			return huRematchDialogueTime;
	}
	/**
	* Sets the huRematchDialogueTime: Time within which user has to give response.
	* @param huRematchDialogueTime int
	*/
	public void setHuRematchDialogueTime(int huRematchDialogueTime)
	{
			this.huRematchDialogueTime = huRematchDialogueTime;
	}
	/**
	* Gets the targetSNGId: target SNG tournament Id if user chooses to play another SnG.
	* @return int
	*/
	public int getTargetSNGId()
	{
			return targetSNGId;
	}
	/**
	* Sets the targetSNGId: target SNG tournament Id if user chooses to play another SnG.
	* @param targetSNGId int
	*/
	public void setTargetSNGId(int targetSNGId)
	{
			this.targetSNGId = targetSNGId;
	}
	/**
	* Gets the gameType: Game type
	* @return int
	*/
	public int getGameType()
	{
			return gameType;
	}
	/**
	* Sets the gameType: Game type
	* @param gameType int
	*/
	public void setGameType(int gameType)
	{
			this.gameType = gameType;
	}
	/**
	* Gets the tournamentName
	* @return common.StringEx
	*/
	public common.StringEx getTournamentName()
	{
			return tournamentName;
	}
	/**
	* Sets the tournamentName
	* @param tournamentName common.StringEx
	*/
	public void setTournamentName(common.StringEx tournamentName)
	{
			this.tournamentName = tournamentName;
	}
	/**
	* Gets the buyIn
	* @return int
	*/
	public int getBuyIn()
	{
			return buyIn;
	}
	/**
	* Sets the buyIn
	* @param buyIn int
	*/
	public void setBuyIn(int buyIn)
	{
			this.buyIn = buyIn;
	}
	/**
	* Gets the fee
	* @return int
	*/
	public int getFee()
	{
			return fee;
	}
	/**
	* Sets the fee
	* @param fee int
	*/
	public void setFee(int fee)
	{
			this.fee = fee;
	}
	/**
	* Gets the currentUserScreenName: Screen name of the current user (who will receive the request )
	* @return String
	*/
	public String getCurrentUserScreenName()
	{
			return currentUserScreenName;
	}
	/**
	* Sets the currentUserScreenName: Screen name of the current user (who will receive the request )
	* @param currentUserScreenName String
	*/
	public void setCurrentUserScreenName(String currentUserScreenName)
	{
			this.currentUserScreenName = currentUserScreenName;
	}
	/**
	* Gets the otherUserScreenName: Screen name of the user who proposes the rematch.
	* @return String
	*/
	public String getOtherUserScreenName()
	{
			return otherUserScreenName;
	}
	/**
	* Sets the otherUserScreenName: Screen name of the user who proposes the rematch.
	* @param otherUserScreenName String
	*/
	public void setOtherUserScreenName(String otherUserScreenName)
	{
			this.otherUserScreenName = otherUserScreenName;
	}
	/**
	* Gets the rankInfo: rank information of previous game
	* @return java.util.List
	*/
	public java.util.List getRankInfo()
	{
			return rankInfo;
	}
	/**
	* Sets the rankInfo: rank information of previous game
	* @param rankInfo java.util.List
	*/
	public void setRankInfo(java.util.List rankInfo)
	{
			this.rankInfo = rankInfo;
	}
	/**
	* Gets the hasTouneyTicket: flag telling whether user has tourney ticket.
	* @return boolean
	*/
	public boolean getHasTouneyTicket()
	{
			return hasTouneyTicket;
	}
	/**
	* Sets the hasTouneyTicket: flag telling whether user has tourney ticket.
	* @param hasTouneyTicket boolean
	*/
	public void setHasTouneyTicket(boolean hasTouneyTicket)
	{
			this.hasTouneyTicket = hasTouneyTicket;
	}
	/**
	* Gets the buyinType: Buyin type like single buyin.
	* @return byte
	*/
	public byte getBuyinType()
	{
			return buyinType;
	}
	/**
	* Sets the buyinType: Buyin type like single buyin.
	* @param buyinType byte
	*/
	public void setBuyinType(byte buyinType)
	{
			this.buyinType = buyinType;
	}
	/**
	* Gets the rank: rank of current user in previous game.
	* @return int
	*/
	public int getRank()
	{
			return rank;
	}
	/**
	* Sets the rank: rank of current user in previous game.
	* @param rank int
	*/
	public void setRank(int rank)
	{
			this.rank = rank;
	}
	/**
	* Gets the participantNo: number of players in previous SnG.
	* @return int
	*/
	public int getParticipantNo()
	{
			return participantNo;
	}
	/**
	* Sets the participantNo: number of players in previous SnG.
	* @param participantNo int
	*/
	public void setParticipantNo(int participantNo)
	{
			this.participantNo = participantNo;
	}
	/**
	* Gets the ticketType: type of ticket for buying SnG entry.
	* @return byte
	*/
	public byte getTicketType()
	{
			return ticketType;
	}
	/**
	* Sets the ticketType: type of ticket for buying SnG entry.
	* @param ticketType byte
	*/
	public void setTicketType(byte ticketType)
	{
			this.ticketType = ticketType;
	}

    /**
     * Prints every field in declaration order, including both screen names and the rankInfo list.
     * Null references print as null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		// tSNGI, tN and tT are the only labels in the log line, so new tags must stay distinct
		// from them.
		sb.append("|hRDT-").append(huRematchDialogueTime);
		sb.append("|tSNGI-").append(targetSNGId);
		sb.append("|gT-").append(gameType);
		sb.append("|tN-").append(tournamentName);
		sb.append("|bI-").append(buyIn);
		sb.append("|f-").append(fee);
		sb.append("|cUSN-").append(currentUserScreenName);
		sb.append("|oUSN-").append(otherUserScreenName);
		sb.append("|rI-").append(rankInfo);
		sb.append("|hTT-").append(hasTouneyTicket);
		sb.append("|bT-").append(buyinType);
		sb.append("|r-").append(rank);
		sb.append("|pN-").append(participantNo);
		sb.append("|tT-").append(ticketType);
        return(sb.toString());
    }

    public final String _getMessageName()
    {  return MESSAGE_NAME;  }

}
