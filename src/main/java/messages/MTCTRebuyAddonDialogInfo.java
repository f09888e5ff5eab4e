/*
 * Collects eighteen values for one dialog into a Message. These are an addonDialog flag, int
 * amounts and counters (buyIn, fee, chipCount, buysTillNow, buysLeft), long balances, timing and
 * end-rule ints, fee-percent settings, an FXRateDetails reference and two further flags. No field
 * is checked against or derived from another: buysLeft is not computed from buysTillNow, and
 * trnyFeePercent is kept whether or not isTrnyFeeTypePercent is set. Values flow in through one of
 * two long positional constructors or the setters, and out through the getters and toString.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXRateDetails;

/**
 * This class encapsulates all the fields sent for Rebuy/Addon Dialog
 */
public class MTCTRebuyAddonDialogInfo extends Message {

    private static final String MESSAGE_NAME = "MTCTRebuyAddonDialogInfo";

    private boolean addonDialog;

    /**
     * buyIn and fee are ints while accountBalance and tdBalance are longs, so a balance can exceed
     * what an int amount holds; comparing an amount with a balance needs no cast because int
     * widens to long.
     */
    private int buyIn;

    private int fee;

    private int chipCount;

    private int buysTillNow;

    private int rebuyEndBreakNumber;

    private int buysLeft;

    /**
     * Null is allowed; toString then shows "eM-null".
     */
    private StringEx errorMessage;

    private long accountBalance;

    private long tdBalance;

    private int dialogCloseTime;

    /**
     * Only this flag tells whether trnyFeePercent applies, and the short is stored either way, so
     * read the flag before using the percent.
     */
    private boolean isTrnyFeeTypePercent;

    /**
     * A short holds only -32768 to 32767, and its setter takes a short, so an int must be cast
     * first; (short) 40000 becomes -25536.
     */
    private short trnyFeePercent;

    private FXRateDetails fxRateDetails;

    private boolean playerBroke;

    private boolean synchronizedBreakTrny;

    /**
     * rebuyEndMode and rebuyEndValue are two bare ints that this class attaches no meaning to.
     * Neither is tied to rebuyEndBreakNumber here.
     */
    private int rebuyEndMode;

    private int rebuyEndValue;

    public MTCTRebuyAddonDialogInfo() {
    }

    /**
     * Arguments are positional and many neighbouring ones share the int type, so swapping two such
     * as buysTillNow and buysLeft still compiles; the order must match the field list exactly.
     * msgNumber goes to Message before any field is set.
     */
    public MTCTRebuyAddonDialogInfo(int msgNumber, boolean addonDialog, int buyIn, int fee, int chipCount, int buysTillNow, int rebuyEndBreakNumber, int buysLeft, StringEx errorMessage, long accountBalance, long tdBalance, int dialogCloseTime, boolean isTrnyFeeTypePercent, short trnyFeePercent, FXRateDetails fxRateDetails, boolean playerBroke, boolean synchronizedBreakTrny, int rebuyEndMode, int rebuyEndValue) {
        super(msgNumber);
        this.addonDialog = addonDialog;
        this.buyIn = buyIn;
        this.fee = fee;
        this.chipCount = chipCount;
        this.buysTillNow = buysTillNow;
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
        this.buysLeft = buysLeft;
        this.errorMessage = errorMessage;
        this.accountBalance = accountBalance;
        this.tdBalance = tdBalance;
        this.dialogCloseTime = dialogCloseTime;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.fxRateDetails = fxRateDetails;
        this.playerBroke = playerBroke;
        this.synchronizedBreakTrny = synchronizedBreakTrny;
        this.rebuyEndMode = rebuyEndMode;
        this.rebuyEndValue = rebuyEndValue;
    }

    /**
     * Same order as the constructor above minus msgNumber, which is left to Message's no-argument
     * constructor.
     */
    public MTCTRebuyAddonDialogInfo(boolean addonDialog, int buyIn, int fee, int chipCount, int buysTillNow, int rebuyEndBreakNumber, int buysLeft, StringEx errorMessage, long accountBalance, long tdBalance,
            int dialogCloseTime, boolean isTrnyFeeTypePercent, short trnyFeePercent, FXRateDetails fxRateDetails, boolean playerBroke, boolean synchronizedBreakTrny, int rebuyEndMode, int rebuyEndValue) {
        this.addonDialog = addonDialog;
        this.buyIn = buyIn;
        this.fee = fee;
        this.chipCount = chipCount;
        this.buysTillNow = buysTillNow;
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
        this.buysLeft = buysLeft;
        this.errorMessage = errorMessage;
        this.accountBalance = accountBalance;
        this.tdBalance = tdBalance;
        this.dialogCloseTime = dialogCloseTime;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.fxRateDetails = fxRateDetails;
        this.playerBroke = playerBroke;
        this.synchronizedBreakTrny = synchronizedBreakTrny;
        this.rebuyEndMode = rebuyEndMode;
        this.rebuyEndValue = rebuyEndValue;
    }

    public boolean getAddonDialog() {
        return addonDialog;
    }

    public void setAddonDialog(boolean addonDialog) {
        this.addonDialog = addonDialog;
    }

    public int getBuyIn() {
        return buyIn;
    }

    public void setBuyIn(int buyIn) {
        this.buyIn = buyIn;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getChipCount() {
        return chipCount;
    }

    public void setChipCount(int chipCount) {
        this.chipCount = chipCount;
    }

    public int getBuysTillNow() {
        return buysTillNow;
    }

    public void setBuysTillNow(int buysTillNow) {
        this.buysTillNow = buysTillNow;
    }

    public int getRebuyEndBreakNumber() {
        return rebuyEndBreakNumber;
    }

    public void setRebuyEndBreakNumber(int rebuyEndBreakNumber) {
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
    }

    public int getBuysLeft() {
        return buysLeft;
    }

    public void setBuysLeft(int buysLeft) {
        this.buysLeft = buysLeft;
    }

    public StringEx getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(StringEx errorMessage) {
        this.errorMessage = errorMessage;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public long getTdBalance() {
        return tdBalance;
    }

    public void setTdBalance(long tdBalance) {
        this.tdBalance = tdBalance;
    }

    public int getDialogCloseTime() {
        return dialogCloseTime;
    }

    public void setDialogCloseTime(int dialogCloseTime) {
        this.dialogCloseTime = dialogCloseTime;
    }

    /**
     * The getter keeps "Is" in its name, so JavaBeans introspection sees a property called
     * isTrnyFeeTypePercent rather than trnyFeeTypePercent.
     */
    public boolean getIsTrnyFeeTypePercent() {
        return isTrnyFeeTypePercent;
    }

    public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent) {
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
    }

    public short getTrnyFeePercent() {
        return trnyFeePercent;
    }

    public void setTrnyFeePercent(short trnyFeePercent) {
        this.trnyFeePercent = trnyFeePercent;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public FXRateDetails getFxRateDetails() {
        return fxRateDetails;
    }

    public void setFxRateDetails(FXRateDetails fxRateDetails) {
        this.fxRateDetails = fxRateDetails;
    }

    public boolean getPlayerBroke() {
        return playerBroke;
    }

    public void setPlayerBroke(boolean playerBroke) {
        this.playerBroke = playerBroke;
    }

    public boolean getSynchronizedBreakTrny() {
        return synchronizedBreakTrny;
    }

    public void setSynchronizedBreakTrny(boolean synchronizedBreakTrny) {
        this.synchronizedBreakTrny = synchronizedBreakTrny;
    }

    public int getRebuyEndMode() {
        return rebuyEndMode;
    }

    public void setRebuyEndMode(int rebuyEndMode) {
        this.rebuyEndMode = rebuyEndMode;
    }

    public int getRebuyEndValue() {
        return rebuyEndValue;
    }

    public void setRebuyEndValue(int rebuyEndValue) {
        this.rebuyEndValue = rebuyEndValue;
    }

    /**
     * After MN and mN, entries follow the field declaration order. Booleans print as true or
     * false, the short as a decimal number, fxRateDetails through its own toString, and null
     * references as "null". An addon dialog with msgNumber 5, buyIn 100 and fee 10 begins
     * "|MN-MTCTRebuyAddonDialogInfo|mN-5|aD-true|bI-100|f-10".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('|').append("MN").append('-').append(MESSAGE_NAME);
        buffer.append('|').append("mN").append('-').append(msgNumber);
        buffer.append('|').append("aD").append('-').append(addonDialog);
        buffer.append('|').append("bI").append('-').append(buyIn);
        buffer.append('|').append("f").append('-').append(fee);
        buffer.append('|').append("cC").append('-').append(chipCount);
        buffer.append('|').append("bTN").append('-').append(buysTillNow);
        buffer.append('|').append("rEBN").append('-').append(rebuyEndBreakNumber);
        buffer.append('|').append("bL").append('-').append(buysLeft);
        buffer.append('|').append("eM").append('-').append(errorMessage);
        buffer.append('|').append("aB").append('-').append(accountBalance);
        buffer.append('|').append("tB").append('-').append(tdBalance);
        buffer.append('|').append("dCT").append('-').append(dialogCloseTime);
        buffer.append('|').append("iTFTP").append('-').append(isTrnyFeeTypePercent);
        buffer.append('|').append("tFP").append('-').append(trnyFeePercent);
        buffer.append('|').append("fRD").append('-').append(fxRateDetails);
        buffer.append('|').append("pB").append('-').append(playerBroke);
        buffer.append('|').append("sBT").append('-').append(synchronizedBreakTrny);
        buffer.append('|').append("rEM").append('-').append(rebuyEndMode);
        buffer.append('|').append("rEV").append('-').append(rebuyEndValue);
        return buffer.toString();
    }

    /**
     * Final, and returns the same name toString prints after MN.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
