/*
 * Holds the data for one card as a message: buy-in and fee amounts, game type, limit, seats and
 * speed, image and currency strings, several int flags, tourney and registration figures, a list
 * of free-roll ids, a display name and point values. Either constructor fills every field at once,
 * and the setters change them one at a time; nothing here validates, converts or derives a value.
 * toString prints them all as one pipe-separated line of short tags and values, after MESSAGE_NAME
 * and the msgNumber held by Message.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class MTSGCard extends Message {

  /**
   * Shared by _getMessageName and the first pair that toString prints.
   */
  private static final String MESSAGE_NAME = "MTSGCard";


  //fields

  private int cardId;

  private int buyIn;

  private int gameType;

  private int limitType;

  private int maxSeats;

  private int gameSpeed;

  private int tag;

  private String imageName;

  /**
   * Stored as an int, not a boolean, so any int value is accepted and printed as a number.
   */
  private int isImageURL;

  private String gameCurrency;

  /**
   * Stored as an int like isImageURL, with no range check.
   */
  private int isFeatured;

  private int tourneyId;

  private int sngGame;

  /**
   * A byte, so callers holding an int must cast it; 200 cast to byte becomes -56.
   */
  private byte status;

  private int noOfRegistrants;

  /**
   * A byte, with the same cast and wrap rules as status.
   */
  private byte buyInType;

  private int tourneyFee;

  /**
   * A raw List, so the compiler does not check the element type, and reads need casts.
   */
  private List freeRollIdList;

  private int colorCode;

  private int quintepokChampFee;

  private int bountyAmount;

  /**
   * A reference that may be null, since nothing checks it.
   */
  private StringEx name;

  private int partyPoints;

  private int maxParticipants;


  //public constructors

  public MTSGCard() {

  }

  /**
   * Passes msgNumber to Message first, as Java requires, then copies all twenty-four arguments
   * straight into their fields.
   */
  public MTSGCard(int msgNumber, int cardId,
      int buyIn,
      int gameType,
      int limitType,
      int maxSeats,
      int gameSpeed,
      int tag,
      String imageName,
      int isImageURL,
      String gameCurrency,
      int isFeatured,
      int tourneyId,
      int sngGame,
      byte status,
      int noOfRegistrants,
      byte buyInType,
      int tourneyFee,
      List freeRollIdList,
      int colorCode,
      int quintepokChampFee,
      int bountyAmount,
      StringEx name,
      int partyPoints,
      int maxParticipants) {

    // Must stay the first statement in this constructor; Java rejects a super call anywhere else.
    super(msgNumber);
    this.cardId = cardId;
    this.buyIn = buyIn;
    this.gameType = gameType;
    this.limitType = limitType;
    this.maxSeats = maxSeats;
    this.gameSpeed = gameSpeed;
    this.tag = tag;
    this.imageName = imageName;
    this.isImageURL = isImageURL;
    this.gameCurrency = gameCurrency;
    this.isFeatured = isFeatured;
    this.tourneyId = tourneyId;
    this.sngGame = sngGame;
    this.status = status;
    this.noOfRegistrants = noOfRegistrants;
    this.buyInType = buyInType;
    this.tourneyFee = tourneyFee;
    this.freeRollIdList = freeRollIdList;
    this.colorCode = colorCode;
    this.quintepokChampFee = quintepokChampFee;
    this.bountyAmount = bountyAmount;
    this.name = name;
    this.partyPoints = partyPoints;
    this.maxParticipants = maxParticipants;
  }

  /**
   * Without msgNumber, Java calls Message's no-argument constructor implicitly, so msgNumber keeps
   * whatever that constructor leaves.
   */
  public MTSGCard(int cardId,
      int buyIn,
      int gameType,
      int limitType,
      int maxSeats,
      int gameSpeed,
      int tag,
      String imageName,
      int isImageURL,
      String gameCurrency,
      int isFeatured,
      int tourneyId,
      int sngGame,
      byte status,
      int noOfRegistrants,
      byte buyInType,
      int tourneyFee,
      List freeRollIdList,
      int colorCode,
      int quintepokChampFee,
      int bountyAmount,
      StringEx name,
      int partyPoints,
      int maxParticipants) {

    this.cardId = cardId;
    this.buyIn = buyIn;
    this.gameType = gameType;
    this.limitType = limitType;
    this.maxSeats = maxSeats;
    this.gameSpeed = gameSpeed;
    this.tag = tag;
    this.imageName = imageName;
    this.isImageURL = isImageURL;
    this.gameCurrency = gameCurrency;
    this.isFeatured = isFeatured;
    this.tourneyId = tourneyId;
    this.sngGame = sngGame;
    this.status = status;
    this.noOfRegistrants = noOfRegistrants;
    this.buyInType = buyInType;
    this.tourneyFee = tourneyFee;
    this.freeRollIdList = freeRollIdList;
    this.colorCode = colorCode;
    this.quintepokChampFee = quintepokChampFee;
    this.bountyAmount = bountyAmount;
    this.name = name;
    this.partyPoints = partyPoints;
    this.maxParticipants = maxParticipants;
  }


  //public getters and setters

  public int getCardId() {
    return cardId;
  }

  public void setCardId(int cardId) {
    this.cardId = cardId;
  }

  public int getBuyIn() {
    return buyIn;
  }

  public void setBuyIn(int buyIn) {
    this.buyIn = buyIn;
  }

  public int getGameType() {
    return gameType;
  }

  public void setGameType(int gameType) {
    this.gameType = gameType;
  }

  public int getLimitType() {
    return limitType;
  }

  public void setLimitType(int limitType) {
    this.limitType = limitType;
  }

  public int getMaxSeats() {
    return maxSeats;
  }

  public void setMaxSeats(int maxSeats) {
    this.maxSeats = maxSeats;
  }

  public int getGameSpeed() {
    return gameSpeed;
  }

  public void setGameSpeed(int gameSpeed) {
    this.gameSpeed = gameSpeed;
  }

  public int getTag() {
    return tag;
  }

  public void setTag(int tag) {
    this.tag = tag;
  }

  public String getImageName() {
    return imageName;
  }

  public void setImageName(String imageName) {
    this.imageName = imageName;
  }

  public int getIsImageURL() {
    return isImageURL;
  }

  public void setIsImageURL(int isImageURL) {
    this.isImageURL = isImageURL;
  }

  public String getGameCurrency() {
    return gameCurrency;
  }

  public void setGameCurrency(String gameCurrency) {
    this.gameCurrency = gameCurrency;
  }

  public int getIsFeatured() {
    return isFeatured;
  }

  public void setIsFeatured(int isFeatured) {
    this.isFeatured = isFeatured;
  }

  public int getTourneyId() {
    return tourneyId;
  }

  public void setTourneyId(int tourneyId) {
    this.tourneyId = tourneyId;
  }

  public int getSngGame() {
    return sngGame;
  }

  public void setSngGame(int sngGame) {
    this.sngGame = sngGame;
  }

  public byte getStatus() {
    return status;
  }

  public void setStatus(byte status) {
    this.status = status;
  }

  public int getNoOfRegistrants() {
    return noOfRegistrants;
  }

  public void setNoOfRegistrants(int noOfRegistrants) {
    this.noOfRegistrants = noOfRegistrants;
  }

  public byte getBuyInType() {
    return buyInType;
  }

  public void setBuyInType(byte buyInType) {
    this.buyInType = buyInType;
  }

  public int getTourneyFee() {
    return tourneyFee;
  }

  public void setTourneyFee(int tourneyFee) {
    this.tourneyFee = tourneyFee;
  }

  /**
   * Returns the stored list itself, so changes made through it also change this card.
   */
  public List getFreeRollIdList() {
    return freeRollIdList;
  }

  /**
   * Keeps the caller's list, not a copy, so the caller and this card share later changes; null is
   * accepted.
   */
  public void setFreeRollIdList(List freeRollIdList) {
    this.freeRollIdList = freeRollIdList;
  }

  public int getColorCode() {
    return colorCode;
  }

  public void setColorCode(int colorCode) {
    this.colorCode = colorCode;
  }

  public int getQuintepokChampFee() {
    return quintepokChampFee;
  }

  public void setQuintepokChampFee(int quintepokChampFee) {
    this.quintepokChampFee = quintepokChampFee;
  }

  public int getBountyAmount() {
    return bountyAmount;
  }

  public void setBountyAmount(int bountyAmount) {
    this.bountyAmount = bountyAmount;
  }

  public StringEx getName() {
    return name;
  }

  public void setName(StringEx name) {
    this.name = name;
  }

  public int getPartyPoints() {
    return partyPoints;
  }

  public void setPartyPoints(int partyPoints) {
    this.partyPoints = partyPoints;
  }

  public int getMaxParticipants() {
    return maxParticipants;
  }

  public void setMaxParticipants(int maxParticipants) {
    this.maxParticipants = maxParticipants;
  }

  /**
   * Builds one line of tag and value pairs in a fixed order with no padding, e.g. buyIn 10 and
   * maxSeats 6 appear as |bI-10 and later |mS-6.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(this.msgNumber);
    buffer.append("|cI-").append(this.cardId);
    buffer.append("|bI-").append(this.buyIn);
    buffer.append("|gT-").append(this.gameType);
    buffer.append("|lT-").append(this.limitType);
    buffer.append("|mS-").append(this.maxSeats);
    buffer.append("|gS-").append(this.gameSpeed);
    buffer.append("|t-").append(this.tag);
    // A null image name or currency prints as the text null rather than throwing.
    buffer.append("|iN-").append(this.imageName);
    buffer.append("|iIURL-").append(this.isImageURL);
    buffer.append("|gC-").append(this.gameCurrency);
    buffer.append("|iF-").append(this.isFeatured);
    buffer.append("|tI-").append(this.tourneyId);
    buffer.append("|sG-").append(this.sngGame);
    // Byte fields print as signed decimals, so a stored -56 shows as |s--56.
    buffer.append("|s-").append(this.status);
    buffer.append("|nOR-").append(this.noOfRegistrants);
    buffer.append("|bIT-").append(this.buyInType);
    buffer.append("|tF-").append(this.tourneyFee);
    // Appends the list's own toString, e.g. [3, 5] for an ArrayList, or null when none was set.
    buffer.append("|fRIL-").append(this.freeRollIdList);
    buffer.append("|cC-").append(this.colorCode);
    buffer.append("|qCF-").append(this.quintepokChampFee);
    buffer.append("|bA-").append(this.bountyAmount);
    buffer.append("|n-").append(this.name);
    buffer.append("|pP-").append(this.partyPoints);
    buffer.append("|mP-").append(this.maxParticipants);

    return (buffer.toString());
  }

  /**
   * Declared final so no subclass can change the name; it returns the constant that toString
   * prints first.
   */
  public final String _getMessageName() {
    return (MESSAGE_NAME);
  }

}
