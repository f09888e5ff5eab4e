/*
 * Carries the figures for an add-on offer in one message: buy-in, chip count, account balance, a
 * dialog time, a fee, and a flag on whether the cost includes that fee. Constructors and setters
 * store values as given, and toString renders them with short tags for logs.
 */
package messages;

import common.Message;

public class TournamentShowAddonPopup extends Message {
  private static final String MESSAGE_NAME = "TournamentShowAddonPopup";
  private int buyIn;
  private int chipCount;
  /**
   * A long while buyIn and fee are int; comparing them widens the ints, so the comparison itself
   * cannot overflow.
   */
  private long accountBalance;
  private int dialogTime;
  private int fee;
  /**
   * Only a flag; no method here adds fee to buyIn or otherwise uses it.
   */
  private boolean costIncludesFee;

  public TournamentShowAddonPopup() {
  }

  /**
   * Six arguments in a fixed order after msgNumber; buyIn, chipCount, dialogTime and fee are all
   * int, so the compiler won't catch two of them swapped.
   */
  public TournamentShowAddonPopup(final int msgNumber, final int buyIn, final int chipCount, final long accountBalance, final int dialogTime, final int fee, final boolean costIncludesFee) {
    super(msgNumber);
    this.buyIn = buyIn;
    this.chipCount = chipCount;
    this.accountBalance = accountBalance;
    this.dialogTime = dialogTime;
    this.fee = fee;
    this.costIncludesFee = costIncludesFee;
  }

  /**
   * Skips super(msgNumber), leaving the message number to the superclass's no-argument
   * constructor.
   */
  public TournamentShowAddonPopup(final int buyIn, final int chipCount, final long accountBalance, final int dialogTime, final int fee, final boolean costIncludesFee) {
    this.buyIn = buyIn;
    this.chipCount = chipCount;
    this.accountBalance = accountBalance;
    this.dialogTime = dialogTime;
    this.fee = fee;
    this.costIncludesFee = costIncludesFee;
  }

  public int getBuyIn() {
    return buyIn;
  }

  public void setBuyIn(final int buyIn) {
    this.buyIn = buyIn;
  }

  public int getChipCount() {
    return chipCount;
  }

  public void setChipCount(final int chipCount) {
    this.chipCount = chipCount;
  }

  public long getAccountBalance() {
    return accountBalance;
  }

  public void setAccountBalance(final long accountBalance) {
    this.accountBalance = accountBalance;
  }

  public int getDialogTime() {
    return dialogTime;
  }

  public void setDialogTime(final int dialogTime) {
    this.dialogTime = dialogTime;
  }

  public int getFee() {
    return fee;
  }

  public void setFee(final int fee) {
    this.fee = fee;
  }

  public boolean getCostIncludesFee() {
    return costIncludesFee;
  }

  public void setCostIncludesFee(final boolean costIncludesFee) {
    this.costIncludesFee = costIncludesFee;
  }

  /**
   * Booleans print as true or false, so costIncludesFee set to true ends the text with |cIF-true.
   */
  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    toStringValue.append("|bI-").append(buyIn);
    toStringValue.append("|cC-").append(chipCount);
    toStringValue.append("|aB-").append(accountBalance);
    toStringValue.append("|dT-").append(dialogTime);
    toStringValue.append("|f-").append(fee);
    toStringValue.append("|cIF-").append(costIncludesFee);
    return toStringValue.toString();
  }

  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
