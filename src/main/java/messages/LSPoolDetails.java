package messages;

import common.Message;

/**
 * Per-table pool snapshot: player count and game averages, plus the sending server's peer id.
 */
public class LSPoolDetails extends Message {

	private static final String MESSAGE_NAME = "LSPoolDetails";

	private int tableInfoId;

	private int poolId;
	private int playerCount;
	/**
	 * A short field holds only -32768..32767. Callers narrowing from int must cast, and (short)
	 * 40000 becomes -25536. The same holds for avgFlopsPerSeen.
	 */
	private short handsPerHour;
	private long avgStack;
	private short avgFlopsPerSeen;
	private long avgPot;
	/**
	 * Both constructors fill this from their lsPeerId argument, so the name differs from the
	 * parameter but the value is the same.
	 */
	private int serverPeerId;

	public LSPoolDetails() {
	}

	/**
	 * The arguments are positional and several adjacent ones share a type, so swapping two ints or
	 * two longs still compiles.
	 */
	public LSPoolDetails(int msgNumber, int tableInfoId, int poolId,
			int playerCount, short handsPerHour, long avgStack,
			short avgFlopsPerSeen, long avgPot, int lsPeerId) {
		super(msgNumber);
		this.tableInfoId = tableInfoId;
		this.poolId = poolId;
		this.playerCount = playerCount;
		this.handsPerHour = handsPerHour;
		this.avgStack = avgStack;
		this.avgFlopsPerSeen = avgFlopsPerSeen;
		this.avgPot = avgPot;
		this.serverPeerId = lsPeerId;
	}

	/**
	 * Leaves msgNumber to Message's no-arg constructor.
	 */
	public LSPoolDetails(int tableInfoId, int poolId, int playerCount,
			short handsPerHour, long avgStack, short avgFlopsPerSeen,
			long avgPot, int lsPeerId) {
		this.tableInfoId = tableInfoId;
		this.poolId = poolId;
		this.playerCount = playerCount;
		this.handsPerHour = handsPerHour;
		this.avgStack = avgStack;
		this.avgFlopsPerSeen = avgFlopsPerSeen;
		this.avgPot = avgPot;
		this.serverPeerId = lsPeerId;
	}

	/**
	 * @return the tableInfoId
	 */
	public int getTableInfoId() {
		return tableInfoId;
	}

	/**
	 * @param tableInfoId
	 *            the tableInfoId to set
	 */
	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	/**
	 * @return the poolId
	 */
	public int getPoolId() {
		return poolId;
	}

	/**
	 * @param poolId
	 *            the poolId to set
	 */
	public void setPoolId(int poolId) {
		this.poolId = poolId;
	}

	/**
	 * @return the playerCount
	 */
	public int getPlayerCount() {
		return playerCount;
	}

	/**
	 * @param playerCount
	 *            the playerCount to set
	 */
	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	/**
	 * @return the handsPerHour
	 */
	public short getHandsPerHour() {
		return handsPerHour;
	}

	/**
	 * @param handsPerHour
	 *            the handsPerHour to set
	 */
	public void setHandsPerHour(short handsPerHour) {
		this.handsPerHour = handsPerHour;
	}

	/**
	 * @return the avgStack
	 */
	public long getAvgStack() {
		return avgStack;
	}

	/**
	 * @param avgStack
	 *            the avgStack to set
	 */
	public void setAvgStack(long avgStack) {
		this.avgStack = avgStack;
	}

	/**
	 * @return the avgFlopsPerSeen
	 */
	public short getAvgFlopsPerSeen() {
		return avgFlopsPerSeen;
	}

	/**
	 * @param avgFlopsPerSeen
	 *            the avgFlopsPerSeen to set
	 */
	public void setAvgFlopsPerSeen(short avgFlopsPerSeen) {
		this.avgFlopsPerSeen = avgFlopsPerSeen;
	}

	/**
	 * @return the avgPot
	 */
	public long getAvgPot() {
		return avgPot;
	}

	/**
	 * @param avgPot
	 *            the avgPot to set
	 */
	public void setAvgPot(long avgPot) {
		this.avgPot = avgPot;
	}

	/**
	 * @return the serverPeerId
	 */
	public int getServerPeerId() {
		return serverPeerId;
	}

	/**
	 * @param serverPeerId
	 *            the serverPeerId to set
	 */
	public void setServerPeerId(int serverPeerId) {
		this.serverPeerId = serverPeerId;
	}

	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		// Tags follow field order; tableInfoId prints as tII, distinct from the tI used by the
		// delta updates.
		sbToString.append("|tII-").append(this.tableInfoId);
		sbToString.append("|pI-").append(this.poolId);
		sbToString.append("|pC-").append(this.playerCount);
		sbToString.append("|hPH-").append(this.handsPerHour);
		sbToString.append("|aS-").append(this.avgStack);
		sbToString.append("|aFPS-").append(this.avgFlopsPerSeen);
		sbToString.append("|aP-").append(this.avgPot);
		sbToString.append("|sPI-").append(this.serverPeerId);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
