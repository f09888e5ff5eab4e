/*
 * Carries a set of waitlist search criteria as a message: seat counts, type ids, a stakes range
 * and flags, each held in a plain field. Either full constructor fills every field at once, and
 * the bean-style getters and setters let a caller build or adjust the criteria one field at a
 * time. The only derived output is toString, which flattens every field into a pipe-separated line
 * of short keys. No method checks a field or compares one field with another, so keeping the
 * fields consistent is up to the caller.
 */
package messages;

import common.Message;

public class GlobalWaitlistCriteria extends Message
{
    /**
     * Fixed name that _getMessageName returns and that toString writes as its first key, the same
     * for every instance.
     */
    private final static String MESSAGE_NAME = "GlobalWaitlistCriteria";
    /**
     * Byte fields such as this one hold signed values from -128 to 127, so a larger int must be
     * cast and wraps to a negative value.
     */
    private byte minPlayers;
    private byte maxSeats;
    private int dpAny;
    private byte tableTypeId;
    private byte gameTypeId;
    //stakesLowerLimit
    private int stakesLowerLimit;
    //stakesUpperLimit
    private int stakesUpperLimit;
    private byte tableLimitType;
    /**
     * Unlike the byte-sized type fields, this one is an int, so it takes values outside the byte
     * range without a cast.
     */
    private int gamePlayType;
    private boolean isBeginner;
    //set to true to include anteCashGames also
    private boolean includeAnteCashGames;

    /**
     * Leaves every field at its Java default of zero or false, so the setters are the only way to
     * fill the criteria after this constructor.
     */
    public GlobalWaitlistCriteria()
    {
    }

    /**
     * Passes msgNumber up to Message, then copies each remaining argument into the field of the
     * same name.
     */
    public GlobalWaitlistCriteria(
            int msgNumber,
            byte minPlayers,
            byte maxSeats,
            int dpAny,
            byte tableTypeId,
            byte gameTypeId,
            int stakesLowerLimit,
            int stakesUpperLimit,
            byte tableLimitType,
            int gamePlayType,
            boolean isBeginner,
            boolean includeAnteCashGames
    )
    {
        super(msgNumber);
        this.minPlayers = minPlayers;
        this.maxSeats = maxSeats;
        this.dpAny = dpAny;
        this.tableTypeId = tableTypeId;
        this.gameTypeId = gameTypeId;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.tableLimitType = tableLimitType;
        this.gamePlayType = gamePlayType;
        this.isBeginner = isBeginner;
        this.includeAnteCashGames = includeAnteCashGames;
    }

    /**
     * Copies the same fields as the constructor above but takes no message number, so Message is
     * built through its no-argument constructor and msgNumber keeps whatever that constructor
     * leaves.
     */
    public GlobalWaitlistCriteria(
            byte minPlayers,
            byte maxSeats,
            int dpAny,
            byte tableTypeId,
            byte gameTypeId,
            int stakesLowerLimit,
            int stakesUpperLimit,
            byte tableLimitType,
            int gamePlayType,
            boolean isBeginner,
            boolean includeAnteCashGames
    )
    {
        this.minPlayers = minPlayers;
        this.maxSeats = maxSeats;
        this.dpAny = dpAny;
        this.tableTypeId = tableTypeId;
        this.gameTypeId = gameTypeId;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.tableLimitType = tableLimitType;
        this.gamePlayType = gamePlayType;
        this.isBeginner = isBeginner;
        this.includeAnteCashGames = includeAnteCashGames;
    }

    /**
     * getminPlayers
     *
     * @return byte
     */
    public byte getMinPlayers()
    {
        return minPlayers;
    }

    /**
     * setminPlayers
     *
     * @param minPlayers byte
     */
    public void setMinPlayers(byte minPlayers)
    {
        this.minPlayers = minPlayers;
    }

    /**
     * getmaxSeats
     *
     * @return byte
     */
    public byte getMaxSeats()
    {
        return maxSeats;
    }

    /**
     * setmaxSeats
     *
     * @param maxSeats byte
     */
    public void setMaxSeats(byte maxSeats)
    {
        this.maxSeats = maxSeats;
    }

    /**
     * getdpAny
     *
     * @return int
     */
    public int getDpAny()
    {
        return dpAny;
    }

    /**
     * setdpAny
     *
     * @param dpAny int
     */
    public void setDpAny(int dpAny)
    {
        this.dpAny = dpAny;
    }

    /**
     * gettableTypeId
     *
     * @return byte
     */
    public byte getTableTypeId()
    {
        return tableTypeId;
    }

    /**
     * settableTypeId
     *
     * @param tableTypeId byte
     */
    public void setTableTypeId(byte tableTypeId)
    {
        this.tableTypeId = tableTypeId;
    }

    /**
     * getgameTypeId
     *
     * @return byte
     */
    public byte getGameTypeId()
    {
        return gameTypeId;
    }

    /**
     * setgameTypeId
     *
     * @param gameTypeId byte
     */
    public void setGameTypeId(byte gameTypeId)
    {
        this.gameTypeId = gameTypeId;
    }

    /**
     * getstakesLowerLimit
     *
     * @return int
     */
    public int getStakesLowerLimit()
    {
        return stakesLowerLimit;
    }

    /**
     * setstakesLowerLimit
     *
     * @param stakesLowerLimit int
     */
    public void setStakesLowerLimit(int stakesLowerLimit)
    {
        // Stored without comparing it to stakesUpperLimit, so a lower limit above the upper limit
        // is kept as given.
        this.stakesLowerLimit = stakesLowerLimit;
    }

    /**
     * getstakesUpperLimit
     *
     * @return int
     */
    public int getStakesUpperLimit()
    {
        return stakesUpperLimit;
    }

    /**
     * setstakesUpperLimit
     *
     * @param stakesUpperLimit int
     */
    public void setStakesUpperLimit(int stakesUpperLimit)
    {
        this.stakesUpperLimit = stakesUpperLimit;
    }

    /**
     * gettableLimitType
     *
     * @return byte
     */
    public byte getTableLimitType()
    {
        return tableLimitType;
    }

    /**
     * settableLimitType
     *
     * @param tableLimitType byte
     */
    public void setTableLimitType(byte tableLimitType)
    {
        this.tableLimitType = tableLimitType;
    }

    /**
     * getgamePlayType
     *
     * @return int
     */
    public int getGamePlayType()
    {
        return gamePlayType;
    }

    /**
     * setgamePlayType
     *
     * @param gamePlayType int
     */
    public void setGamePlayType(int gamePlayType)
    {
        this.gamePlayType = gamePlayType;
    }

    /**
     * getisBeginner
     *
     * @return boolean
     */
    public boolean getIsBeginner()
    {
        return isBeginner;
    }

    /**
     * setisBeginner
     *
     * @param isBeginner boolean
     */
    public void setIsBeginner(boolean isBeginner)
    {
        this.isBeginner = isBeginner;
    }

    /**
     * getincludeAnteCashGames
     *
     * @return boolean
     */
    public boolean getIncludeAnteCashGames()
    {
        return includeAnteCashGames;
    }

    /**
     * setincludeAnteCashGames
     *
     * @param includeAnteCashGames boolean
     */
    public void setIncludeAnteCashGames(boolean includeAnteCashGames)
    {
        this.includeAnteCashGames = includeAnteCashGames;
    }

    /**
     * toString
     *
     * @return String
     */
    public String toString()
    {
        // Builds a pipe-separated line with the message name and number first, then one
        // abbreviated key per field in declaration order. Bytes print as signed decimals and
        // booleans as true or false. For example, minPlayers 2, maxSeats 6 and isBeginner true
        // give the fragments |mP-2, |mS-6 and |iB-true.
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        // msgNumber is inherited from Message, so an instance built without a message number
        // prints whatever Message left there.
        sb.append("|mN-").append(msgNumber);
        sb.append("|mP-").append(minPlayers);
        sb.append("|mS-").append(maxSeats);
        sb.append("|dA-").append(dpAny);
        sb.append("|tTI-").append(tableTypeId);
        sb.append("|gTI-").append(gameTypeId);
        sb.append("|sLL-").append(stakesLowerLimit);
        sb.append("|sUL-").append(stakesUpperLimit);
        sb.append("|tLT-").append(tableLimitType);
        sb.append("|gPT-").append(gamePlayType);
        sb.append("|iB-").append(isBeginner);
        sb.append("|iACG-").append(includeAnteCashGames);
        return sb.toString();
    }

    /**
     * _getMessageName
     *
     * @return String
     */
    public final String _getMessageName()
    {
        // The method is final, so subclasses keep reporting this class's fixed name.
        return MESSAGE_NAME;
    }
}
