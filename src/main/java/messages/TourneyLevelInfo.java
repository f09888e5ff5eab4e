/*
 * Holds one tourney level snapshot as a message: current and next-level stakes and antes, level
 * numbers, three StringEx texts, and counts for players, places paid and average stack. Values go
 * in through either full constructor or the setters and come out unchanged through the getters.
 * Nothing here checks a value, derives one from another, or sets a default beyond Java's zero and
 * null. toString writes every field in declaration order as one pipe-delimited key-value line, and
 * _getMessageName reports the fixed name of the message type.
 */
package messages;

import common.Message;
import common.StringEx;

@SuppressWarnings("unchecked")
public class TourneyLevelInfo extends Message {
	/**
	 * Returned by _getMessageName, but toString writes the same text as its own literal, so a
	 * rename must change both places.
	 */
	private static final String MESSAGE_NAME = "TourneyLevelInfo";
	/**
	 * The three StringEx fields stay null under the no-argument constructor, and toString then
	 * prints each of them as null.
	 */
	private StringEx levelInfo;
	private StringEx remainingHands;
	/**
	 * Stakes, antes, average stack and next-level value are long while level numbers and counts
	 * are int, so amounts beyond the int range are kept intact.
	 */
	private long nextLevelValue;
	private long lowstake;
	private long highstake;
	private int levelNo;
	private int nextLevelNo;
	private int blindLevelType;
	private long nextLevelLowStake;
	private long nextLevelHighStake;
	private long ante;
	private long nextLevelAnte;
	private StringEx levelNewInfo;
	private int noOfPlacesPaid;
	private int noOfPlayers;
	private long averageStack;

	public TourneyLevelInfo() {
	}

	/**
	 * Passes msgNumber to the Message constructor, then copies the sixteen other arguments into
	 * the fields of the same name. Neighbouring parameters of one type, such as lowstake and
	 * highstake or noOfPlacesPaid and noOfPlayers, compile in either order, so callers must keep
	 * this order themselves.
	 */
	public TourneyLevelInfo(int msgNumber, StringEx levelInfo, StringEx remainingHands, long nextLevelValue, long lowstake, long highstake, int levelNo, int nextLevelNo, int blindLevelType, long nextLevelLowStake, long nextLevelHighStake, long ante, long nextLevelAnte, StringEx levelNewInfo, int noOfPlacesPaid, int noOfPlayers, long averageStack) {
		super(msgNumber);
		this.levelInfo = levelInfo;
		this.remainingHands = remainingHands;
		this.nextLevelValue = nextLevelValue;
		this.lowstake = lowstake;
		this.highstake = highstake;
		this.levelNo = levelNo;
		this.nextLevelNo = nextLevelNo;
		this.blindLevelType = blindLevelType;
		this.nextLevelLowStake = nextLevelLowStake;
		this.nextLevelHighStake = nextLevelHighStake;
		this.ante = ante;
		this.nextLevelAnte = nextLevelAnte;
		this.levelNewInfo = levelNewInfo;
		this.noOfPlacesPaid = noOfPlacesPaid;
		this.noOfPlayers = noOfPlayers;
		this.averageStack = averageStack;
	}

	/**
	 * Sets the same sixteen fields as the constructor above, but leaves the message number to
	 * Message's no-argument constructor.
	 */
	public TourneyLevelInfo(StringEx levelInfo, StringEx remainingHands, long nextLevelValue, long lowstake, long highstake, int levelNo, int nextLevelNo, int blindLevelType, long nextLevelLowStake, long nextLevelHighStake, long ante, long nextLevelAnte, StringEx levelNewInfo, int noOfPlacesPaid, int noOfPlayers, long averageStack) {
		this.levelInfo = levelInfo;
		this.remainingHands = remainingHands;
		this.nextLevelValue = nextLevelValue;
		this.lowstake = lowstake;
		this.highstake = highstake;
		this.levelNo = levelNo;
		this.nextLevelNo = nextLevelNo;
		this.blindLevelType = blindLevelType;
		this.nextLevelLowStake = nextLevelLowStake;
		this.nextLevelHighStake = nextLevelHighStake;
		this.ante = ante;
		this.nextLevelAnte = nextLevelAnte;
		this.levelNewInfo = levelNewInfo;
		this.noOfPlacesPaid = noOfPlacesPaid;
		this.noOfPlayers = noOfPlayers;
		this.averageStack = averageStack;
	}

	/**
	 * The accessors hand back and replace references as they are; a StringEx passed to a setter is
	 * stored without a copy.
	 */
	public StringEx getLevelInfo() {
		return levelInfo;
	}

	public void setLevelInfo(StringEx levelInfo) {
		this.levelInfo = levelInfo;
	}

	public StringEx getRemainingHands() {
		return remainingHands;
	}

	public void setRemainingHands(StringEx remainingHands) {
		this.remainingHands = remainingHands;
	}

	public long getNextLevelValue() {
		return nextLevelValue;
	}

	public void setNextLevelValue(long nextLevelValue) {
		this.nextLevelValue = nextLevelValue;
	}

	public long getLowstake() {
		return lowstake;
	}

	public void setLowstake(long lowstake) {
		this.lowstake = lowstake;
	}

	public long getHighstake() {
		return highstake;
	}

	public void setHighstake(long highstake) {
		this.highstake = highstake;
	}

	public int getLevelNo() {
		return levelNo;
	}

	public void setLevelNo(int levelNo) {
		this.levelNo = levelNo;
	}

	public int getNextLevelNo() {
		return nextLevelNo;
	}

	public void setNextLevelNo(int nextLevelNo) {
		this.nextLevelNo = nextLevelNo;
	}

	public int getBlindLevelType() {
		return blindLevelType;
	}

	public void setBlindLevelType(int blindLevelType) {
		this.blindLevelType = blindLevelType;
	}

	public long getNextLevelLowStake() {
		return nextLevelLowStake;
	}

	public void setNextLevelLowStake(long nextLevelLowStake) {
		this.nextLevelLowStake = nextLevelLowStake;
	}

	public long getNextLevelHighStake() {
		return nextLevelHighStake;
	}

	public void setNextLevelHighStake(long nextLevelHighStake) {
		this.nextLevelHighStake = nextLevelHighStake;
	}

	public long getAnte() {
		return ante;
	}

	public void setAnte(long ante) {
		this.ante = ante;
	}

	public long getNextLevelAnte() {
		return nextLevelAnte;
	}

	public void setNextLevelAnte(long nextLevelAnte) {
		this.nextLevelAnte = nextLevelAnte;
	}

	public StringEx getLevelNewInfo() {
		return levelNewInfo;
	}

	public void setLevelNewInfo(StringEx levelNewInfo) {
		this.levelNewInfo = levelNewInfo;
	}

	public int getNoOfPlacesPaid() {
		return noOfPlacesPaid;
	}

	public void setNoOfPlacesPaid(int noOfPlacesPaid) {
		this.noOfPlacesPaid = noOfPlacesPaid;
	}

	public int getNoOfPlayers() {
		return noOfPlayers;
	}

	public void setNoOfPlayers(int noOfPlayers) {
		this.noOfPlayers = noOfPlayers;
	}

	public long getAverageStack() {
		return averageStack;
	}

	public void setAverageStack(long averageStack) {
		this.averageStack = averageStack;
	}

	/**
	 * Appends a short key for each field, such as lI for levelInfo and nLLS for nextLevelLowStake,
	 * followed by its value. For example, with msgNumber 7, level 3 and stakes 100 and 200, the
	 * line starts |MN-TourneyLevelInfo|mN-7|lI- and later contains |l-100|h-200|lN-3. A null
	 * StringEx shows as null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("TourneyLevelInfo");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|lI-").append(levelInfo);
		buffer.append("|rH-").append(remainingHands);
		buffer.append("|nLV-").append(nextLevelValue);
		buffer.append("|l-").append(lowstake);
		buffer.append("|h-").append(highstake);
		buffer.append("|lN-").append(levelNo);
		buffer.append("|nLN-").append(nextLevelNo);
		buffer.append("|bLT-").append(blindLevelType);
		buffer.append("|nLLS-").append(nextLevelLowStake);
		buffer.append("|nLHS-").append(nextLevelHighStake);
		buffer.append("|a-").append(ante);
		buffer.append("|nLA-").append(nextLevelAnte);
		buffer.append("|lNI-").append(levelNewInfo);
		buffer.append("|nOPP-").append(noOfPlacesPaid);
		buffer.append("|nOP-").append(noOfPlayers);
		buffer.append("|aS-").append(averageStack);
		return buffer.toString();
	}

	/**
	 * Declared final so that no subclass can report a different name for this message type.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
