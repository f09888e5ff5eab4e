package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.CurrencyAmount;
import common.messages.FXConversionFactor;
import common.messages.FXRateDetails;
import common.messages.GameServerProperties;

import java.io.IOException;
import messages.AddCommunityCards;
import messages.AddPlayer;
import messages.AllInPot;
import messages.AllInsRemaining;
import messages.Ante;
import messages.AutoOptionSet;
import messages.Blind;
import messages.BuyMoreChips;
import messages.ChangePlayerState;
import messages.CurrentPlayer;
import messages.DealCards;
import messages.Dealer;
import messages.EndTheRound;
import messages.HandHistory;
import messages.Invitation;
import messages.JoinTable;
import messages.MuckCards;
import messages.NewGame;
import messages.OptionSet;
import messages.PostAnte;
import messages.PostBlind;
import messages.PotWinners;
import messages.PvtTableType;
import messages.PvtTableTypes;
import messages.SeatAvailableResponse;
import messages.SelectedOption;
import messages.Sit;
import messages.TabConfigText;

// Reads and writes the poker game message types field by field over the message streams.
public class PokerMessageFactory extends PGMessageFactory {

	/**
	 * Each read consumes values in exactly the order its matching write emits them. Reordering a
	 * field, adding one, or changing its width on only one side shifts every later field.
	 * GameServerProperties has no leading msgNumber and starts with the address string.
	 */
	public void read(IMessageInputStream instream, GameServerProperties message) throws IOException
	  {  
		message.setIpAddress(instream.getString());
		message.setPeerId(instream.getInt());
		message.setPortNumber(instream.getInt());
	  }
	  
	  /**
	   * This must mirror the read above: string, int, int.
	   */
	  public void write(IMessageOutputStream outstream, GameServerProperties message) throws IOException
	  {
		outstream.put(message.getIpAddress());
		outstream.put(message.getPeerId());
		outstream.put(message.getPortNumber());
	  }
	  
	  /**
	   * There is no msgNumber here: the amount as a long, then the currency code.
	   */
	  public void read(IMessageInputStream instream, CurrencyAmount message) throws IOException
	  {  
		message.setAmount(instream.getLong());
		message.setCurrencyCode(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, CurrencyAmount message) throws IOException
	  {
		outstream.put(message.getAmount());
		outstream.put(message.getCurrencyCode());
	  }
	  
	  /**
	   * Both conversion factors are longs, and each direction is carried as its own value rather
	   * than derived from the other.
	   */
	  public void read(IMessageInputStream instream, FXRateDetails message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setConversionFactor4Client(instream.getLong());
		message.setFromCurrencyCode(instream.getString());
		message.setMarkupType(instream.getString());
		message.setReverseConversionFactor4Client(instream.getLong());
		message.setSnapshotId(instream.getLong());
		message.setToCurrencyCode(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, FXRateDetails message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getConversionFactor4Client());
		outstream.put(message.getFromCurrencyCode());
		outstream.put(message.getMarkupType());
		outstream.put(message.getReverseConversionFactor4Client());
		outstream.put(message.getSnapshotId());
		outstream.put(message.getToCurrencyCode());
	  }
	  
	  /**
	   * These are the FXRateDetails rate fields without msgNumber, the currency codes and the
	   * snapshot id. The three shared fields keep the same relative order.
	   */
	  public void read(IMessageInputStream instream, FXConversionFactor message) throws IOException
	  {  
		message.setConversionFactor4Client(instream.getLong());
		message.setMarkupType(instream.getString());
		message.setReverseConversionFactor4Client(instream.getLong());
	  }
	  
	  public void write(IMessageOutputStream outstream, FXConversionFactor message) throws IOException
	  {
		outstream.put(message.getConversionFactor4Client());
		outstream.put(message.getMarkupType());
		outstream.put(message.getReverseConversionFactor4Client());
	  }
	  
	  /**
	   * The amount is a long, the ante type an int and the seat number a single byte.
	   */
	  public void read(IMessageInputStream instream, Ante message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAccepted(instream.getBoolean());
		message.setAmount(instream.getLong());
		message.setAnteType(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, Ante message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccepted());
		outstream.put(message.getAmount());
		outstream.put(message.getAnteType());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * DeadAnteAmount comes last, after SeatNo, not next to DeadAmt. Both sides must keep it at
	   * the end.
	   */
	  public void read(IMessageInputStream instream, Blind message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAccepted(instream.getBoolean());
		message.setAmount(instream.getLong());
		message.setBlindType(instream.getInt());
		message.setDeadAmt(instream.getLong());
		message.setSeatNo(instream.getByte());
		message.setDeadAnteAmount(instream.getLong());
	  }
	  
	  public void write(IMessageOutputStream outstream, Blind message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccepted());
		outstream.put(message.getAmount());
		outstream.put(message.getBlindType());
		outstream.put(message.getDeadAmt());
		outstream.put(message.getSeatNo());
		outstream.put(message.getDeadAnteAmount());
	  }
	  
	  /**
	   * put is overloaded by argument type, so the getter's declared type decides how many bytes
	   * are written. IncludePartnerWallet must stay byte-typed to match getByte in read. It is a
	   * byte here, not a boolean like the flags in other messages.
	   */
	  public void read(IMessageInputStream instream, BuyMoreChips message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setConversationId(instream.getLong());
		message.setIncludePartnerWallet(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, BuyMoreChips message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getConversationId());
		// The width comes from getIncludePartnerWallet's return type, not from this call.
		outstream.put(message.getIncludePartnerWallet());
	  }
	  
	  /**
	   * There is no msgNumber here, and all six fields are int, including MaxBuyin.
	   */
	  public void read(IMessageInputStream instream, PvtTableType message) throws IOException
	  {  
		message.setGameTypeId(instream.getInt());
		message.setLimitType(instream.getInt());
		message.setMaxBuyin(instream.getInt());
		message.setMaxSeats(instream.getInt());
		message.setStakesLowerLimit(instream.getInt());
		message.setTableInfoId(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, PvtTableType message) throws IOException
	  {
		outstream.put(message.getGameTypeId());
		outstream.put(message.getLimitType());
		outstream.put(message.getMaxBuyin());
		outstream.put(message.getMaxSeats());
		outstream.put(message.getStakesLowerLimit());
		outstream.put(message.getTableInfoId());
	  }
	  
	  /**
	   * GameId is a long and NoOfHands an int.
	   */
	  public void read(IMessageInputStream instream, HandHistory message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setGameId(instream.getLong());
		message.setNoOfHands(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, HandHistory message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getGameId());
		outstream.put(message.getNoOfHands());
	  }
	  
	  /**
	   * Three strings follow msgNumber in the order destination, body, source. A misordered string
	   * is not detected when reading.
	   */
	  public void read(IMessageInputStream instream, Invitation message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setDestination(instream.getString());
		message.setMessageBody(instream.getString());
		message.setSource(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, Invitation message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getDestination());
		outstream.put(message.getMessageBody());
		outstream.put(message.getSource());
	  }
	  
	  /**
	   * Only msgNumber and the password string are carried.
	   */
	  public void read(IMessageInputStream instream, JoinTable message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setPassword(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, JoinTable message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getPassword());
	  }
	  
	  /**
	   * Four ints, with msgNumber first.
	   */
	  public void read(IMessageInputStream instream, SeatAvailableResponse message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setResponseId(instream.getInt());
		message.setServerPeerId(instream.getInt());
		message.setTableId(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, SeatAvailableResponse message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getResponseId());
		outstream.put(message.getServerPeerId());
		outstream.put(message.getTableId());
	  }
	  
	  /**
	   * The bet vector sits between Amount and IsAllIn. The vector reader here and the vector
	   * writer in write must occupy the same slot.
	   */
	  public void read(IMessageInputStream instream, SelectedOption message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setBetVector(getVector(instream));
		message.setIsAllIn(instream.getBoolean());
		message.setOptionId(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, SelectedOption message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		put(message.getBetVector(), true, outstream);
		outstream.put(message.getIsAllIn());
		outstream.put(message.getOptionId());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * Two byte fields, FrFppIndicator and TableCategory, are mixed with a long chip count and an
	   * int seating position. Each width must match on both sides.
	   */
	  public void read(IMessageInputStream instream, Sit message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setConversationId(instream.getLong());
		message.setFrFppIndicator(instream.getByte());
		message.setNoOfChips(instream.getLong());
		message.setSeatingPosition(instream.getInt());
		message.setTableCategory(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, Sit message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getConversationId());
		outstream.put(message.getFrFppIndicator());
		outstream.put(message.getNoOfChips());
		outstream.put(message.getSeatingPosition());
		outstream.put(message.getTableCategory());
	  }
	  
	  /**
	   * Text is read before Version. Both are strings, so a swap would go unnoticed.
	   */
	  public void read(IMessageInputStream instream, TabConfigText message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setText(instream.getString());
		message.setVersion(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, TabConfigText message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getText());
		outstream.put(message.getVersion());
	  }
	  
	  /**
	   * CardNo and CardType precede the cards vector, which comes last.
	   */
	  public void read(IMessageInputStream instream, AddCommunityCards message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setCardNo(instream.getInt());
		message.setCardType(instream.getByte());
		message.setCards(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, AddCommunityCards message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCardNo());
		outstream.put(message.getCardType());
		put(message.getCards(), true, outstream);
	  }
	  
	  /**
	   * Most of these fields are strings in a row. Swapping two of them on one side still parses
	   * but silently exchanges their values, so no error shows the mismatch.
	   */
	  public void read(IMessageInputStream instream, AddPlayer message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setBalance(instream.getLong());
		message.setBrandId(instream.getString());
		message.setCity(instream.getString());
		message.setCountry(instream.getString());
		message.setImageUrl(instream.getString());
		message.setIsCustomAvatar(instream.getBoolean());
		message.setIsSeatedPlayer(instream.getBoolean());
		message.setPlayerId(instream.getString());
		message.setSeatingPosition(instream.getInt());
		message.setSex(instream.getString());
		// From here on the fields no longer follow alphabetical order. Keep this tail in the same
		// sequence on both sides.
		message.setAvatarImagePath(instream.getString());
		message.setAvatarImageName(instream.getString());
		// PlayerAccountId is an int, unlike PlayerId, which is read as a string.
		message.setPlayerAccountId(instream.getInt());
		message.setPlayerFullName(instream.getString());
		message.setPlayerRealName(instream.getString());
		message.setPlayerNoteId(instream.getString());
		message.setPrivateScn(instream.getBoolean());
		message.setCountryCode(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, AddPlayer message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getBalance());
		outstream.put(message.getBrandId());
		outstream.put(message.getCity());
		outstream.put(message.getCountry());
		outstream.put(message.getImageUrl());
		outstream.put(message.getIsCustomAvatar());
		outstream.put(message.getIsSeatedPlayer());
		outstream.put(message.getPlayerId());
		outstream.put(message.getSeatingPosition());
		outstream.put(message.getSex());
		outstream.put(message.getAvatarImagePath());
		outstream.put(message.getAvatarImageName());
		outstream.put(message.getPlayerAccountId());
		outstream.put(message.getPlayerFullName());
		outstream.put(message.getPlayerRealName());
		outstream.put(message.getPlayerNoteId());
		outstream.put(message.getPrivateScn());
		outstream.put(message.getCountryCode());
	  }
	  
	  /**
	   * Amount is read as an int here, while Ante, Blind and BuyMoreChips carry amounts as long.
	   * The getter must keep an int type so write emits the same four-byte width.
	   */
	  public void read(IMessageInputStream instream, AllInPot message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getInt());
		message.setPotNumber(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, AllInPot message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getPotNumber());
	  }
	  
	  /**
	   * Only msgNumber and the AllIns int are carried.
	   */
	  public void read(IMessageInputStream instream, AllInsRemaining message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAllIns(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, AllInsRemaining message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAllIns());
	  }
	  
	  /**
	   * The option vector comes before the selected option id.
	   */
	  public void read(IMessageInputStream instream, AutoOptionSet message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAutoOptionSet(getVector(instream));
		message.setSelectedAutoOptionId(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, AutoOptionSet message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		put(message.getAutoOptionSet(), true, outstream);
		outstream.put(message.getSelectedAutoOptionId());
	  }
	  
	  /**
	   * The seat is a byte and the state an int.
	   */
	  public void read(IMessageInputStream instream, ChangePlayerState message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setSeatNo(instream.getByte());
		message.setState(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, ChangePlayerState message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSeatNo());
		outstream.put(message.getState());
	  }
	  
	  /**
	   * Only msgNumber and a byte seat number are carried.
	   */
	  public void read(IMessageInputStream instream, CurrentPlayer message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, CurrentPlayer message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * The turn count precedes the deal-cards vector.
	   */
	  public void read(IMessageInputStream instream, DealCards message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setNumberOfTurns(instream.getInt());
		message.setPlayerDealCards(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, DealCards message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getNumberOfTurns());
		put(message.getPlayerDealCards(), true, outstream);
	  }
	  
	  /**
	   * DealerId is a string, followed by an int seating position.
	   */
	  public void read(IMessageInputStream instream, Dealer message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setDealerId(instream.getString());
		message.setSeatingPosition(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, Dealer message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getDealerId());
		outstream.put(message.getSeatingPosition());
	  }
	  
	  /**
	   * The pot and uncalled bet amounts are long, but JackpotRake and Rake are int.
	   * UncalledBetPlrSeatNo is an int here, unlike the byte SeatNo used by other messages.
	   */
	  public void read(IMessageInputStream instream, EndTheRound message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setCurrentPotAmount(instream.getLong());
		message.setJackpotRake(instream.getInt());
		message.setRake(instream.getInt());
		message.setRoundCount(instream.getInt());
		// The side-pot vector sits between RoundCount and UncalledBetAmount. getVector and put
		// must stay at this same position.
		message.setSidePots(getVector(instream));
		message.setUncalledBetAmount(instream.getLong());
		message.setUncalledBetPlrSeatNo(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, EndTheRound message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCurrentPotAmount());
		outstream.put(message.getJackpotRake());
		outstream.put(message.getRake());
		outstream.put(message.getRoundCount());
		put(message.getSidePots(), true, outstream);
		outstream.put(message.getUncalledBetAmount());
		outstream.put(message.getUncalledBetPlrSeatNo());
	  }
	  
	  /**
	   * Only msgNumber and a byte seat number are carried.
	   */
	  public void read(IMessageInputStream instream, MuckCards message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, MuckCards message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * GameId is a long, then a byte seat, then EncGameId as a string, then the boolean.
	   */
	  public void read(IMessageInputStream instream, NewGame message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setGameId(instream.getLong());
		message.setSeatNo(instream.getByte());
		message.setEncGameId(instream.getString());
		message.setPrivateGId(instream.getBoolean());
	  }
	  
	  public void write(IMessageOutputStream outstream, NewGame message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getGameId());
		outstream.put(message.getSeatNo());
		outstream.put(message.getEncGameId());
		outstream.put(message.getPrivateGId());
	  }
	  
	  /**
	   * Two vectors come back to back, LimitGameOptionSet first. Swapping them still parses and
	   * exchanges the contents.
	   */
	  public void read(IMessageInputStream instream, OptionSet message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setBetTimeOutPeriod(instream.getInt());
		message.setGeneratedAt(instream.getLong());
		message.setLimitGameOptionSet(getVector(instream));
		message.setOptionSet(getVector(instream));
		message.setOptionSetId(instream.getLong());
		message.setTimeBankAutoEnable(instream.getBoolean());
		// This is the only short-width field in this class. The write side must keep emitting a
		// short.
		message.setTimeBankAvailableTime(instream.getShort());
	  }
	  
	  public void write(IMessageOutputStream outstream, OptionSet message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getBetTimeOutPeriod());
		outstream.put(message.getGeneratedAt());
		put(message.getLimitGameOptionSet(), true, outstream);
		put(message.getOptionSet(), true, outstream);
		outstream.put(message.getOptionSetId());
		outstream.put(message.getTimeBankAutoEnable());
		outstream.put(message.getTimeBankAvailableTime());
	  }
	  
	  /**
	   * TimeOutAt is an int, while OptionSet's GeneratedAt is a long.
	   */
	  public void read(IMessageInputStream instream, PostAnte message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setAnteType(instream.getInt());
		message.setTimeOutAt(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, PostAnte message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getAnteType());
		outstream.put(message.getTimeOutAt());
	  }
	  
	  /**
	   * This keeps Blind's Amount, BlindType, DeadAmt order but has no seat number, and ends with
	   * ShowHeadsUpWarning and TimeOutAt.
	   */
	  public void read(IMessageInputStream instream, PostBlind message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setBlindType(instream.getInt());
		message.setDeadAmt(instream.getLong());
		message.setShowHeadsUpWarning(instream.getBoolean());
		message.setTimeOutAt(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, PostBlind message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getBlindType());
		outstream.put(message.getDeadAmt());
		outstream.put(message.getShowHeadsUpWarning());
		outstream.put(message.getTimeOutAt());
	  }
	  
	  /**
	   * The pot number comes before the winners vector.
	   */
	  public void read(IMessageInputStream instream, PotWinners message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setPotNumber(instream.getInt());
		message.setWinners(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, PotWinners message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getPotNumber());
		put(message.getWinners(), true, outstream);
	  }
	  
	  /**
	   * Only msgNumber and the table list vector are carried.
	   */
	  public void read(IMessageInputStream instream, PvtTableTypes message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setPvtTablesList(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, PvtTableTypes message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		put(message.getPvtTablesList(), true, outstream);
	  }
	  
}
