/*
 * Carries a snapshot of one game's state as a message: players, community cards, pots, seat,
 * dealer, stake, rake, waiting-list, tournament and booster values, each in a plain field. Values
 * go in through the full constructor or one by one through setters, and come out unchanged through
 * the matching getters; no method checks or derives any value. toString flattens every field into
 * one pipe-delimited line after the name and message number, and _getMessageName reports the fixed
 * name.
 */
package messages;

import common.Message;

import java.util.List;

public class GameStatus extends Message
{
	/**
	 * Fixed name used by both toString and _getMessageName, so both report the same label for
	 * every instance.
	 */
	private final static String MESSAGE_NAME = "GameStatus";

	/**
	 * The List fields here and below are raw, so any element type goes in unchecked and readers
	 * must cast what they take out to the type the sender used.
	 */
	private List players;
	private List communityHand;
	private List pots;
	private long gameId;
	private int dealer;
	/**
	 * Held as a byte, so only -128 to 127 fit; callers holding an int must narrow it with a cast
	 * before passing it in.
	 */
	private byte seatNo;
	private int roundCount;
	private int currentStake;
	private int rake;
	private List reservedSeats;
	private int waitingStatus;
	private int waitingNo;
	private int waitingUsersCount;
	private int tourneyGameStatus;
	/**
	 * The only field of a non-library type; the object is kept by reference and printed through
	 * its own toString.
	 */
	private TourneyLevelInfo trnyLevelInfo;
	private int jackpotRake;
	/**
	 * A long like gameId; nothing here converts or checks it.
	 */
	private long trnyStartedAt;
	private List communityHand2;
	private int boosterType;
	private int boosterValFromBB;
	private int boosterValToBB;
	/**
	 * The two percentage-named booster values are longs while the other booster values are ints,
	 * and the constructors and setters keep those types, so nothing is narrowed here.
	 */
	private long boosterWinnerPerc;
	private long boosterLooserPerc;
	private List rabbitCommunityCards;

	/**
	 * Leaves every field at its Java default, null for lists and objects and zero for numbers,
	 * until setters fill it.
	 */
	public GameStatus()
	{
	}

	/** constructor with arguments */
	public GameStatus(int msgNumber, List players, List communityHand, List pots, long gameId, int dealer, byte seatNo, int roundCount, int currentStake, int rake, List reservedSeats, int waitingStatus, int waitingNo, int waitingUsersCount, int tourneyGameStatus, TourneyLevelInfo trnyLevelInfo, int jackpotRake, long trnyStartedAt, List communityHand2, int boosterType, int boosterValFromBB, int boosterValToBB, long boosterWinnerPerc, long boosterLooserPerc, List rabbitCommunityCards)
	{
		// Hands the message number to the Message constructor; this is the only difference from
		// the constructor below.
		super(msgNumber);
		// Lists are stored by reference, not copied, so later changes the caller makes to them
		// show up in this message and in toString.
		this.players = players;
		this.communityHand = communityHand;
		this.pots = pots;
		this.gameId = gameId;
		this.dealer = dealer;
		this.seatNo = seatNo;
		this.roundCount = roundCount;
		this.currentStake = currentStake;
		this.rake = rake;
		this.reservedSeats = reservedSeats;
		this.waitingStatus = waitingStatus;
		this.waitingNo = waitingNo;
		this.waitingUsersCount = waitingUsersCount;
		this.tourneyGameStatus = tourneyGameStatus;
		this.trnyLevelInfo = trnyLevelInfo;
		this.jackpotRake = jackpotRake;
		this.trnyStartedAt = trnyStartedAt;
		this.communityHand2 = communityHand2;
		this.boosterType = boosterType;
		this.boosterValFromBB = boosterValFromBB;
		this.boosterValToBB = boosterValToBB;
		this.boosterWinnerPerc = boosterWinnerPerc;
		this.boosterLooserPerc = boosterLooserPerc;
		this.rabbitCommunityCards = rabbitCommunityCards;
	}

	/**
	 * Same as the constructor above but without a message number, so Message's no-argument
	 * constructor runs and the number stays whatever that leaves.
	 */
	public GameStatus(List players, List communityHand, List pots, long gameId, int dealer, byte seatNo, int roundCount, int currentStake, int rake, List reservedSeats, int waitingStatus, int waitingNo, int waitingUsersCount, int tourneyGameStatus, TourneyLevelInfo trnyLevelInfo, int jackpotRake, long trnyStartedAt, List communityHand2, int boosterType, int boosterValFromBB, int boosterValToBB, long boosterWinnerPerc, long boosterLooserPerc, List rabbitCommunityCards)
	{
		this.players = players;
		this.communityHand = communityHand;
		this.pots = pots;
		this.gameId = gameId;
		this.dealer = dealer;
		this.seatNo = seatNo;
		this.roundCount = roundCount;
		this.currentStake = currentStake;
		this.rake = rake;
		this.reservedSeats = reservedSeats;
		this.waitingStatus = waitingStatus;
		this.waitingNo = waitingNo;
		this.waitingUsersCount = waitingUsersCount;
		this.tourneyGameStatus = tourneyGameStatus;
		this.trnyLevelInfo = trnyLevelInfo;
		this.jackpotRake = jackpotRake;
		this.trnyStartedAt = trnyStartedAt;
		this.communityHand2 = communityHand2;
		this.boosterType = boosterType;
		this.boosterValFromBB = boosterValFromBB;
		this.boosterValToBB = boosterValToBB;
		this.boosterWinnerPerc = boosterWinnerPerc;
		this.boosterLooserPerc = boosterLooserPerc;
		this.rabbitCommunityCards = rabbitCommunityCards;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this message.
	 */
	public List getPlayers()
	{
		return (this.players);
	}

	public void setPlayers(List players)
	{
		this.players = players;
	}

	public List getCommunityHand()
	{
		return (this.communityHand);
	}

	public void setCommunityHand(List communityHand)
	{
		this.communityHand = communityHand;
	}

	public List getPots()
	{
		return (this.pots);
	}

	public void setPots(List pots)
	{
		this.pots = pots;
	}

	public long getGameId()
	{
		return (this.gameId);
	}

	public void setGameId(long gameId)
	{
		this.gameId = gameId;
	}

	public int getDealer()
	{
		return (this.dealer);
	}

	public void setDealer(int dealer)
	{
		this.dealer = dealer;
	}

	public byte getSeatNo()
	{
		return (this.seatNo);
	}

	public void setSeatNo(byte seatNo)
	{
		this.seatNo = seatNo;
	}

	public int getRoundCount()
	{
		return (this.roundCount);
	}

	public void setRoundCount(int roundCount)
	{
		this.roundCount = roundCount;
	}

	public int getCurrentStake()
	{
		return (this.currentStake);
	}

	public void setCurrentStake(int currentStake)
	{
		this.currentStake = currentStake;
	}

	public int getRake()
	{
		return (this.rake);
	}

	public void setRake(int rake)
	{
		this.rake = rake;
	}

	public List getReservedSeats()
	{
		return (this.reservedSeats);
	}

	public void setReservedSeats(List reservedSeats)
	{
		this.reservedSeats = reservedSeats;
	}

	public int getWaitingStatus()
	{
		return (this.waitingStatus);
	}

	public void setWaitingStatus(int waitingStatus)
	{
		this.waitingStatus = waitingStatus;
	}

	public int getWaitingNo()
	{
		return (this.waitingNo);
	}

	public void setWaitingNo(int waitingNo)
	{
		this.waitingNo = waitingNo;
	}

	public int getWaitingUsersCount()
	{
		return (this.waitingUsersCount);
	}

	public void setWaitingUsersCount(int waitingUsersCount)
	{
		this.waitingUsersCount = waitingUsersCount;
	}

	public int getTourneyGameStatus()
	{
		return (this.tourneyGameStatus);
	}

	public void setTourneyGameStatus(int tourneyGameStatus)
	{
		this.tourneyGameStatus = tourneyGameStatus;
	}

	/**
	 * Returns the same object that was set, so edits through it change this message too.
	 */
	public TourneyLevelInfo getTrnyLevelInfo()
	{
		return (this.trnyLevelInfo);
	}

	public void setTrnyLevelInfo(TourneyLevelInfo trnyLevelInfo)
	{
		this.trnyLevelInfo = trnyLevelInfo;
	}

	public int getJackpotRake()
	{
		return (this.jackpotRake);
	}

	public void setJackpotRake(int jackpotRake)
	{
		this.jackpotRake = jackpotRake;
	}

	public long getTrnyStartedAt()
	{
		return (this.trnyStartedAt);
	}

	public void setTrnyStartedAt(long trnyStartedAt)
	{
		this.trnyStartedAt = trnyStartedAt;
	}

	public List getCommunityHand2()
	{
		return (this.communityHand2);
	}

	public void setCommunityHand2(List communityHand2)
	{
		this.communityHand2 = communityHand2;
	}

	public int getBoosterType()
	{
		return (this.boosterType);
	}

	public void setBoosterType(int boosterType)
	{
		this.boosterType = boosterType;
	}

	public int getBoosterValFromBB()
	{
		return (this.boosterValFromBB);
	}

	public void setBoosterValFromBB(int boosterValFromBB)
	{
		this.boosterValFromBB = boosterValFromBB;
	}

	public int getBoosterValToBB()
	{
		return (this.boosterValToBB);
	}

	public void setBoosterValToBB(int boosterValToBB)
	{
		this.boosterValToBB = boosterValToBB;
	}

	public long getBoosterWinnerPerc()
	{
		return (this.boosterWinnerPerc);
	}

	public void setBoosterWinnerPerc(long boosterWinnerPerc)
	{
		this.boosterWinnerPerc = boosterWinnerPerc;
	}

	public long getBoosterLooserPerc()
	{
		return (this.boosterLooserPerc);
	}

	public void setBoosterLooserPerc(long boosterLooserPerc)
	{
		this.boosterLooserPerc = boosterLooserPerc;
	}

	public List getRabbitCommunityCards()
	{
		return (this.rabbitCommunityCards);
	}

	public void setRabbitCommunityCards(List rabbitCommunityCards)
	{
		this.rabbitCommunityCards = rabbitCommunityCards;
	}

	/** @return string containing all attribute values of GameStatus */
	public String toString()
	{
		// Each entry is a short tag followed by the value; null lists and objects print as null.
		StringBuffer buffer = new StringBuffer();
		// Name and message number always come first, matching the other message classes.
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// The tag p- is used for both players and pots, so in the output only their order, players
		// first, tells them apart.
		buffer.append("|p-").append(players);
		buffer.append("|cH-").append(communityHand);
		buffer.append("|p-").append(pots);
		buffer.append("|gI-").append(gameId);
		buffer.append("|d-").append(dealer);
		buffer.append("|sN-").append(seatNo);
		buffer.append("|rC-").append(roundCount);
		buffer.append("|cS-").append(currentStake);
		buffer.append("|r-").append(rake);
		buffer.append("|rS-").append(reservedSeats);
		buffer.append("|wS-").append(waitingStatus);
		buffer.append("|wN-").append(waitingNo);
		buffer.append("|wUC-").append(waitingUsersCount);
		buffer.append("|tGS-").append(tourneyGameStatus);
		// Appended through the object's own toString, so its format decides what appears here.
		buffer.append("|tLI-").append(trnyLevelInfo);
		buffer.append("|jR-").append(jackpotRake);
		buffer.append("|tSA-").append(trnyStartedAt);
		// Repeats the cH- tag of communityHand; this second occurrence is communityHand2.
		buffer.append("|cH-").append(communityHand2);
		buffer.append("|bT-").append(boosterType);
		buffer.append("|bVFBB-").append(boosterValFromBB);
		buffer.append("|bVTBB-").append(boosterValToBB);
		buffer.append("|bWP-").append(boosterWinnerPerc);
		buffer.append("|bLP-").append(boosterLooserPerc);
		buffer.append("|rCC-").append(rabbitCommunityCards);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		// Declared final, so no subclass can report a different name.
		return MESSAGE_NAME;
	}
}
