/*
 * Bundles the fields of an MTCT registration request into a Message subclass: MTCT id, buy-in,
 * free-roll and FPP choices, a real-message flag, snapshot and conversation ids, a target SNG id,
 * an optional password and a re-entry-dialog flag. Each field has a plain getter and setter. One
 * value constructor forwards msgNumber to Message and the other leaves it to the superclass
 * default. toString builds a pipe-delimited line with the password hidden, and isPrivileged
 * answers true for every instance.
 */
package messages;

import common.Message;

public class MTCTRegister extends Message {
    
    private final static String MESSAGE_NAME = "MTCTRegister";
    
    private int mtctId;
    private int buyIn;
    private boolean useFreeRolls;
    private boolean useFPP;
    private boolean isRealMessage;
    private long fxSnapshotId;
    private long conversationId;
    private int targetSNGId;
    private String password;
    private boolean fromReEntryDialog;
    
    /**
     * Ints and longs start at 0, the booleans at false and password at null until the setters run.
     */
    public MTCTRegister() {    }
    
    public MTCTRegister(
        int msgNumber,
        int mtctId,
        int buyIn,
        boolean useFreeRolls,
        boolean useFPP,
        boolean isRealMessage,
        long fxSnapshotId,
        long conversationId,
        int targetSNGId,
        String password,
        boolean fromReEntryDialog)  {
    
        super(msgNumber);
        this.mtctId = mtctId;
        this.buyIn = buyIn;
        this.useFreeRolls = useFreeRolls;
        this.useFPP = useFPP;
        this.isRealMessage = isRealMessage;
        this.fxSnapshotId = fxSnapshotId;
        this.conversationId = conversationId;
        this.targetSNGId = targetSNGId;
        this.password = password;
        this.fromReEntryDialog = fromReEntryDialog;
}

    /**
     * Makes the same assignments as the constructor above but never calls super(msgNumber), so the
     * message number is whatever Message's no-argument constructor leaves.
     */
    public MTCTRegister(
        int mtctId,
        int buyIn,
        boolean useFreeRolls,
        boolean useFPP,
        boolean isRealMessage,
        long fxSnapshotId,
        long conversationId,
        int targetSNGId,
        String password,
        boolean fromReEntryDialog)  {
    
        this.mtctId = mtctId;
        this.buyIn = buyIn;
        this.useFreeRolls = useFreeRolls;
        this.useFPP = useFPP;
        this.isRealMessage = isRealMessage;
        this.fxSnapshotId = fxSnapshotId;
        this.conversationId = conversationId;
        this.targetSNGId = targetSNGId;
        this.password = password;
        this.fromReEntryDialog = fromReEntryDialog;
}

    public int getMtctId()  { return mtctId; }
    public void setMtctId(int mtctId)  { this.mtctId = mtctId; }

    public int getBuyIn()  { return buyIn; }
    public void setBuyIn(int buyIn)  { this.buyIn = buyIn; }

    public boolean getUseFreeRolls()  { return useFreeRolls; }
    public void setUseFreeRolls(boolean useFreeRolls)  { this.useFreeRolls = useFreeRolls; }

    public boolean getUseFPP()  { return useFPP; }
    public void setUseFPP(boolean useFPP)  { this.useFPP = useFPP; }

    public boolean getIsRealMessage()  { return isRealMessage; }
    public void setIsRealMessage(boolean isRealMessage)  { this.isRealMessage = isRealMessage; }

    public long getFxSnapshotId()  { return fxSnapshotId; }
    public void setFxSnapshotId(long fxSnapshotId)  { this.fxSnapshotId = fxSnapshotId; }

    public long getConversationId()  { return conversationId; }
    public void setConversationId(long conversationId)  { this.conversationId = conversationId; }

    public int getTargetSNGId()  { return targetSNGId; }
    public void setTargetSNGId(int targetSNGId)  { this.targetSNGId = targetSNGId; }

    /**
     * Returns the stored string as is; the masking happens only inside toString.
     */
    public String getPassword()  { return password; }
    public void setPassword(String password)  { this.password = password; }

    public boolean getFromReEntryDialog()  { return fromReEntryDialog; }
    public void setFromReEntryDialog(boolean fromReEntryDialog)  { this.fromReEntryDialog = fromReEntryDialog; }

    /**
     * Fields appear in declaration order after the name and message number. With message number 9,
     * mtctId 55, buyIn 100, no free rolls or FPP, a real message, snapshot 3, conversation 8,
     * target 0, password "x" and no re-entry, the line begins
     * "|MN-MTCTRegister|mN-9|mI-55|bI-100|uFR-false", continues
     * "|uFPP-false|iRM-true|fSI-3|cI-8|tSNGI-0" and ends "|p-****|fRED-false".
     */
    public String toString() {

        StringBuffer tmpSb = new StringBuffer();
        tmpSb.append("|MN-").append(MESSAGE_NAME);
        tmpSb.append("|mN-").append(msgNumber);
        tmpSb.append("|mI-").append(mtctId);
        tmpSb.append("|bI-").append(buyIn);
        tmpSb.append("|uFR-").append(useFreeRolls);
        tmpSb.append("|uFPP-").append(useFPP);
        tmpSb.append("|iRM-").append(isRealMessage);
        tmpSb.append("|fSI-").append(fxSnapshotId);
        tmpSb.append("|cI-").append(conversationId);
        tmpSb.append("|tSNGI-").append(targetSNGId);
        // the password itself is masked so it never ends up in logs
        tmpSb.append("|p-").append(password == null ? null : "****");
        tmpSb.append("|fRED-").append(fromReEntryDialog);

        return tmpSb.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }

    /**
     * Returns true whatever the field values are, so every instance answers this check the same
     * way.
     */
    public boolean isPrivileged() { return true; }
}
