/*
 * Carries one participant's rank and payout figures for an SNGJP instance: the jackpot, instance
 * and participant ids, the rank, four CurrencyAmount values, two long balances, FX data and ticket
 * flags. Instances are filled either by one of the two field-by-field constructors or by the
 * no-argument constructor followed by setters, and are then read back through the getters.
 * toString turns the whole state into one pipe-delimited line headed by MESSAGE_NAME, and
 * _getMessageName reports the same constant. Nothing is validated or derived; every value is
 * stored and returned exactly as given.
 */
package messages;

import common.Message;
import common.messages.CurrencyAmount;
import common.messages.FXRateDetails;

public class SNGJPTournamentRankInfo extends Message
{
    /**
     * Used both as the first token of toString and as the result of _getMessageName, so the log
     * line and the reported name change together if this constant is edited.
     */
    private static final String MESSAGE_NAME = "SNGJPTournamentRankInfo";

    /**
     * None of the four int ids or the rank is range-checked here, so zero, negative or duplicate
     * values pass straight through to getters and toString.
     */
    private int sngJackpotID;
    private int instanceID;
    private int participantNo;
    private int rank;
    /**
     * Like bountyAmount, ticketValue and tournamentTokens, this holds whatever reference the
     * constructor or setter received; it may be null, and toString then prints "null" for it.
     */
    private CurrencyAmount winAmount;
    private boolean replayAllowed;
    /**
     * Plain long, as is tdBalance, so unlike the CurrencyAmount fields it carries no currency of
     * its own within this class.
     */
    private long accountBalance;
    private boolean ticketAvailable;
    private long fxSnapshotID;
    private FXRateDetails fxDetails;
    private CurrencyAmount bountyAmount;
    private CurrencyAmount ticketValue;    
    private CurrencyAmount tournamentTokens;
    /**
     * A byte holds only -128 to 127, so a caller narrowing a larger int wraps it; for example
     * (byte) 200 is stored as -56.
     */
    private byte ticketType;    
    private boolean ticketOnly;    
    private long tdBalance;    
    private int availableTickets;   

    /**
     * Leaves every field at its Java default (0, false or null) so the message can be populated
     * afterwards through the setters.
     */
    public SNGJPTournamentRankInfo() {}

    /**
     * Hands msgNumber to the Message constructor, then copies each argument into the field of the
     * same name; the references to CurrencyAmount and FXRateDetails objects are assigned, not
     * copied.
     */
    public SNGJPTournamentRankInfo
    (
        int msgNumber,
        int sngJackpotID,
        int instanceID,
        int participantNo,
        int rank,
        CurrencyAmount winAmount,
        boolean replayAllowed,
        long accountBalance,
        boolean ticketAvailable,
        long fxSnapshotID,
        FXRateDetails fxDetails,
        CurrencyAmount bountyAmount,        
        CurrencyAmount ticketValue,
        CurrencyAmount tournamentTokens,
        byte ticketType,
        boolean ticketOnly,
        long tdBalance,
        int availableTickets        
    )
    {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.instanceID = instanceID;
        this.participantNo = participantNo;
        this.rank = rank;
        this.winAmount = winAmount;
        this.replayAllowed = replayAllowed;
        this.accountBalance = accountBalance;
        this.ticketAvailable = ticketAvailable;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.bountyAmount = bountyAmount;
        this.ticketValue = ticketValue;
        this.tournamentTokens = tournamentTokens;
        this.ticketType = ticketType;
        this.ticketOnly = ticketOnly;
        this.tdBalance = tdBalance;
        this.availableTickets = availableTickets;        
    }

    /**
     * Identical assignments to the constructor above but without msgNumber; Java implicitly calls
     * Message's no-argument constructor, so msgNumber keeps whatever that constructor leaves it
     * as.
     */
    public SNGJPTournamentRankInfo
    (
        int sngJackpotID,
        int instanceID,
        int participantNo,
        int rank,
        CurrencyAmount winAmount,
        boolean replayAllowed,
        long accountBalance,
        boolean ticketAvailable,
        long fxSnapshotID,
        FXRateDetails fxDetails,
        CurrencyAmount bountyAmount,
        CurrencyAmount ticketValue,
        CurrencyAmount tournamentTokens,
        byte ticketType,
        boolean ticketOnly,
        long tdBalance,
        int availableTickets        
    )
    {
        this.sngJackpotID = sngJackpotID;
        this.instanceID = instanceID;
        this.participantNo = participantNo;
        this.rank = rank;
        this.winAmount = winAmount;
        this.replayAllowed = replayAllowed;
        this.accountBalance = accountBalance;
        this.ticketAvailable = ticketAvailable;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.bountyAmount = bountyAmount;
        this.ticketValue = ticketValue;
        this.tournamentTokens = tournamentTokens;
        this.ticketType = ticketType;
        this.ticketOnly = ticketOnly;
        this.tdBalance = tdBalance;
        this.availableTickets = availableTickets;        
    }

    public int getSngJackpotID() { return sngJackpotID; }

    public void setSngJackpotID(int sngJackpotID) { this.sngJackpotID = sngJackpotID; }

    public int getInstanceID() { return instanceID; }

    public void setInstanceID(int instanceID) { this.instanceID = instanceID; }

    public int getParticipantNo() { return participantNo; }

    public void setParticipantNo(int participantNo) { this.participantNo = participantNo; }

    public int getRank() { return rank; }

    public void setRank(int rank) { this.rank = rank; }

    public CurrencyAmount getWinAmount() { return winAmount; }

    public void setWinAmount(CurrencyAmount winAmount) { this.winAmount = winAmount; }

    public boolean getReplayAllowed() { return replayAllowed; }

    public void setReplayAllowed(boolean replayAllowed) { this.replayAllowed = replayAllowed; }

    public long getAccountBalance() { return accountBalance; }

    public void setAccountBalance(long accountBalance) { this.accountBalance = accountBalance; }

    public boolean getTicketAvailable() { return ticketAvailable; }

    public void setTicketAvailable(boolean ticketAvailable) { this.ticketAvailable = ticketAvailable; }

    public long getFxSnapshotID() { return fxSnapshotID; }

    public void setFxSnapshotID(long fxSnapshotID) { this.fxSnapshotID = fxSnapshotID; }

    public FXRateDetails getFxDetails() { return fxDetails; }

    public void setFxDetails(FXRateDetails fxDetails) { this.fxDetails = fxDetails; }

    public CurrencyAmount getBountyAmount() { return bountyAmount; }

    public void setBountyAmount(CurrencyAmount bountyAmount) { this.bountyAmount = bountyAmount; }

    public CurrencyAmount getTicketValue() { return ticketValue; }

    public void setTicketValue(CurrencyAmount ticketValue) { this.ticketValue = ticketValue; }

    public CurrencyAmount getTournamentTokens() { return tournamentTokens; }

    public void setTournamentTokens(CurrencyAmount tournamentTokens) { this.tournamentTokens = tournamentTokens; }

    public byte getTicketType() { return ticketType; }

    public void setTicketType(byte ticketType) { this.ticketType = ticketType; }

    public boolean getTicketOnly() { return ticketOnly; }

    public void setTicketOnly(boolean ticketOnly) { this.ticketOnly = ticketOnly; }

    public long getTdBalance() { return tdBalance; }

    public void setTdBalance(long tdBalance) { this.tdBalance = tdBalance; }

    public int getAvailableTickets() { return availableTickets; }

    public void setAvailableTickets(int availableTickets) { this.availableTickets = availableTickets; }

    /**
     * Appends a short tag and value for each field in declaration order, behind the message name
     * and the inherited msgNumber; with rank 3 and replayAllowed true the line contains
     * "|r-3|rA-true". Object fields are appended through their own toString, or as "null".
     */
    public String toString() 
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|iID-").append(instanceID);
        buffer.append("|pN-").append(participantNo);
        buffer.append("|r-").append(rank);
        buffer.append("|wA-").append(winAmount);
        buffer.append("|rA-").append(replayAllowed);
        buffer.append("|aB-").append(accountBalance);
        buffer.append("|tA-").append(ticketAvailable);
        buffer.append("|fSID-").append(fxSnapshotID);
        buffer.append("|fD-").append(fxDetails);
        buffer.append("|bA-").append(bountyAmount);
        buffer.append("|tV-").append(ticketValue);
        buffer.append("|tT-").append(tournamentTokens);
        buffer.append("|tT-").append(ticketType);
        buffer.append("|tO-").append(ticketOnly);
        buffer.append("|tB-").append(tdBalance);
        buffer.append("|aT-").append(availableTickets);
        return buffer.toString();
    }

    /**
     * Declared final, so subclasses cannot report a name different from the one toString prints.
     */
    public final String _getMessageName() { return MESSAGE_NAME; }
}
