/*
 * Carries one row of per-participant tournament data as a message: a participant number, chip
 * counts, ranks, prize, bounty and award fields, and a country code string. It can be built with a
 * message number, which goes to the Message constructor, or without one, in which case the
 * implicit no-argument Message constructor runs. A no-argument constructor also exists, so the
 * fields can be filled through the setters afterwards. All fields are read and written only
 * through plain getters and setters with no checks. toString renders every field, after the
 * inherited msgNumber, into one pipe-delimited line.
 */
package messages;

import common.Message;

public class LSTourneyPlayerGridRow extends Message
{
    /**
     * Fixed name returned by _getMessageName and written first by toString, so both always report
     * the same name.
     */
    private static final String MESSAGE_NAME = "LSTourneyPlayerGridRow";
    
    private int participantno;
    /**
     * chips and qualifiedChips are long while the other amounts are int, so only these two can
     * hold values above Integer.MAX_VALUE.
     */
    private long chips;
    private int rank;
    private int prizeAmt;
    private int prizeMsgTemplateId;
    private int chipsRank;
    private int noOfBounties;
    private int totalBountyWon;
    /**
     * Both byte fields are stored without any range check. toString prints them as numbers because
     * StringBuffer widens a byte to int.
     */
    private byte userTTPAwardType;
    private byte prizeType;
    private int bountyOnPlayerHead;
    private int displayRank;
    /**
     * The only reference field. It stays null unless a constructor or setBioCountryCode sets it.
     */
    private String bioCountryCode;
    private int bountyValue;
    private long qualifiedChips;
    
    /**
     * Leaves every field at its Java default, 0 or null for bioCountryCode, until the setters are
     * called.
     */
    public LSTourneyPlayerGridRow()
    {
        super();
    }
    
    
    /**
     * Hands msgNumber to the Message constructor, then copies each argument into the matching
     * field with no validation, so negative ranks or amounts are kept as given.
     */
    public LSTourneyPlayerGridRow(int msgNumber, int participantno, long chips, int rank, int prizeAmt, int prizeMsgTemplateId, int chipsRank, int noOfBounties, int totalBountyWon, byte userTTPAwardType, byte prizeType, int bountyOnPlayerHead, int displayRank, String bioCountryCode, int bountyValue, long qualifiedChips)
    {
        super(msgNumber);
        this.participantno = participantno;
        this.chips = chips;
        this.rank = rank;
        this.prizeAmt = prizeAmt;
        this.prizeMsgTemplateId = prizeMsgTemplateId;
        this.chipsRank = chipsRank;
        this.noOfBounties = noOfBounties;
        this.totalBountyWon = totalBountyWon;
        this.userTTPAwardType = userTTPAwardType;
        this.prizeType = prizeType;
        this.bountyOnPlayerHead = bountyOnPlayerHead;
        this.displayRank = displayRank;
        this.bioCountryCode = bioCountryCode;
        this.bountyValue = bountyValue;
        this.qualifiedChips = qualifiedChips;
    }
    
    
    /**
     * Makes the same field copies as the constructor above but takes no msgNumber. The no-argument
     * Message constructor runs implicitly, so msgNumber keeps whatever that constructor leaves.
     */
    public LSTourneyPlayerGridRow(int participantno, long chips, int rank, int prizeAmt, int prizeMsgTemplateId, int chipsRank, int noOfBounties, int totalBountyWon, byte userTTPAwardType, byte prizeType, int bountyOnPlayerHead, int displayRank, String bioCountryCode, int bountyValue, long qualifiedChips)
    {
        this.participantno = participantno;
        this.chips = chips;
        this.rank = rank;
        this.prizeAmt = prizeAmt;
        this.prizeMsgTemplateId = prizeMsgTemplateId;
        this.chipsRank = chipsRank;
        this.noOfBounties = noOfBounties;
        this.totalBountyWon = totalBountyWon;
        this.userTTPAwardType = userTTPAwardType;
        this.prizeType = prizeType;
        this.bountyOnPlayerHead = bountyOnPlayerHead;
        this.displayRank = displayRank;
        this.bioCountryCode = bioCountryCode;
        this.bountyValue = bountyValue;
        this.qualifiedChips = qualifiedChips;
    }

    public int getParticipantno()
    {
        return participantno;
    }

    public void setParticipantno(int participantno)
    {
        this.participantno = participantno;
    }

    public long getChips()
    {
        return chips;
    }

    public void setChips(long chips)
    {
        this.chips = chips;
    }

    public int getRank()
    {
        return rank;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public int getPrizeAmt()
    {
        return prizeAmt;
    }

    public void setPrizeAmt(int prizeAmt)
    {
        this.prizeAmt = prizeAmt;
    }

    public int getPrizeMsgTemplateId()
    {
        return prizeMsgTemplateId;
    }

    public void setPrizeMsgTemplateId(int prizeMsgTemplateId)
    {
        this.prizeMsgTemplateId = prizeMsgTemplateId;
    }

    public int getChipsRank()
    {
        return chipsRank;
    }

    public void setChipsRank(int chipsRank)
    {
        this.chipsRank = chipsRank;
    }

    public int getNoOfBounties()
    {
        return noOfBounties;
    }

    public void setNoOfBounties(int noOfBounties)
    {
        this.noOfBounties = noOfBounties;
    }

    public int getTotalBountyWon()
    {
        return totalBountyWon;
    }

    public void setTotalBountyWon(int totalBountyWon)
    {
        this.totalBountyWon = totalBountyWon;
    }

    public byte getUserTTPAwardType()
    {
        return userTTPAwardType;
    }

    public void setUserTTPAwardType(byte userTTPAwardType)
    {
        this.userTTPAwardType = userTTPAwardType;
    }

    public byte getPrizeType()
    {
        return prizeType;
    }

    public void setPrizeType(byte prizeType)
    {
        this.prizeType = prizeType;
    }

    public int getBountyOnPlayerHead()
    {
        return bountyOnPlayerHead;
    }

    public void setBountyOnPlayerHead(int bountyOnPlayerHead)
    {
        this.bountyOnPlayerHead = bountyOnPlayerHead;
    }

    public int getDisplayRank()
    {
        return displayRank;
    }

    public void setDisplayRank(int displayRank)
    {
        this.displayRank = displayRank;
    }

    public String getBioCountryCode()
    {
        return bioCountryCode;
    }

    /**
     * Stores the reference as given, null included, with no trimming or length check.
     */
    public void setBioCountryCode(String bioCountryCode)
    {
        this.bioCountryCode = bioCountryCode;
    }

    public int getBountyValue()
    {
        return bountyValue;
    }

    public void setBountyValue(int bountyValue)
    {
        this.bountyValue = bountyValue;
    }

    public long getQualifiedChips()
    {
        return qualifiedChips;
    }

    public void setQualifiedChips(long qualifiedChips)
    {
        this.qualifiedChips = qualifiedChips;
    }

    /**
     * Builds a log-style string of '|key-value' pairs in declaration order. For example, a row
     * with participantno 7 and chips 1500 starts with '|MN-LSTourneyPlayerGridRow|mN-', then the
     * message number, then '|p-7|c-1500'. A null bioCountryCode prints as 'null' instead of
     * throwing.
     */
    public String toString()
    {
        StringBuffer st = new StringBuffer();
        st.append("|MN-").append(MESSAGE_NAME);
        st.append("|mN-").append(msgNumber);
        st.append("|p-").append(participantno);
        st.append("|c-").append(chips);
        st.append("|r-").append(rank);
        st.append("|pA-").append(prizeAmt);
        st.append("|pMTI-").append(prizeMsgTemplateId);
        st.append("|cR-").append(chipsRank);
        st.append("|nOB-").append(noOfBounties);
        st.append("|tBW-").append(totalBountyWon);
        st.append("|uTTPAT-").append(userTTPAwardType);
        st.append("|pT-").append(prizeType);
        st.append("|bOPH-").append(bountyOnPlayerHead);
        st.append("|dR-").append(displayRank);
        st.append("|bCC-").append(bioCountryCode);
        st.append("|bV-").append(bountyValue);
        st.append("|qC-").append(qualifiedChips);
        return st.toString();
    }
    
    /**
     * Final, so subclasses cannot change the name this class reports. It returns the same constant
     * that toString writes after '|MN-'.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }    
}
