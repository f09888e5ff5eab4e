package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.AnonymousPlayerInfo;
import messages.ArjelBlindsRoundData;
import messages.ArjelBlindsRoundPlayerData;
import messages.ArjelEndOfTheGameEventReq;
import messages.ArjelEndOfTheGameEventRes;
import messages.ArjelEndOfTheGameSeatData;
import messages.ArjelGameAllPlayersAction;
import messages.ArjelGameCards;
import messages.ArjelGameLongValue;
import messages.ArjelGamePlayerAction;
import messages.ArjelGameSummary;
import messages.ArjelGameSummaryPlayerInfo;
import messages.ArjelPlayerCards;
import messages.BeginnerStatus;
import messages.CompositeLobbyMessage;
import messages.CompositeTableMessage;
import messages.DealerSbAndBbPositions;
import messages.FoldNShowOption;
import messages.ItaliaAuthorizationCodesForTable;
import messages.LobbyBigBlindChange;
import messages.PlayerBalances;
import messages.PlayerStates;
import messages.PokerChatRequest;
import messages.ProPlayerList;
import messages.RGLimitErrorMsg;
import messages.RequestAddMorePlayMoney;
import messages.RequestCloseClient;
import messages.RequestUserBalance;
import messages.RequestUserBalancePartnerPlayer;
import messages.ResponseBetAndWinSummary;
import messages.ResponseBuyMoreChipsAllowedAmount;
import messages.ResponseBuyMoreChipsInsuffPartnerFund;
import messages.ResponseBuyMoreChipsInsuffPokerFund;
import messages.ResponseBuyMoreChipsMultiple;
import messages.ResponseBuyMoreChipsPokerTxnError;
import messages.ResponseBuyMoreChipsWalletTxnError;
import messages.ResponseFoldNShowBoth;
import messages.ResponseFoldNShowFirstCard;
import messages.ResponseFoldNShowSecondCard;
import messages.ResponseReceivedExpiredOptions;
import messages.ResponseShowCardsOptionDontShow;
import messages.ResponseShowCardsOptionMuck;
import messages.ResponseShowCardsOptionShow;
import messages.ResponseShowRabbitHunt;
import messages.UserAllBalance;
import messages.WaitingPlayersForLobby;

/**
 * Each message is a fixed sequence of fields with no per-field tags, so a read method and its
 * write method must handle the same fields in the same order and with the same types. Changing one
 * side only misaligns every field after it, and every later message on the same stream.
 */
public class PokerMessageFactory extends PGMessageFactory
{
	/**
	 * These messages carry only their message number. The reader still consumes that leading int,
	 * so it must be written even when there is no other payload.
	 */
	public void read(IMessageInputStream stream, ResponseShowCardsOptionShow msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowCardsOptionShow msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseReceivedExpiredOptions msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseReceivedExpiredOptions msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseShowCardsOptionDontShow msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowCardsOptionDontShow msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseShowCardsOptionMuck msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowCardsOptionMuck msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	/**
	 * Descriptions go through getStringEx and put(String, stream) rather than the plain stream
	 * string accessors. A field written with one pair must be read with the same pair.
	 */
	public void read(IMessageInputStream stream, ResponseBuyMoreChipsAllowedAmount msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setDesc(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsAllowedAmount msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getDesc(), stream);
	}
	
	/**
	 * The conversation id is a long and the response id an int. Swapping those widths on either
	 * side shifts every field that follows.
	 */
	public void read(IMessageInputStream stream, RGLimitErrorMsg msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setErrorMsg(getStringEx(stream));
		msg.setConversationId(stream.getLong());
		msg.setResponseId(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RGLimitErrorMsg msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getErrorMsg(), stream);
		stream.put(msg.getConversationId());
		stream.put(msg.getResponseId());
	}

	/**
	 * All three ids use the plain stream string accessors, unlike the extended pair used for
	 * descriptions. Moving only one side to getStringEx breaks the pairing.
	 */
	public void read(IMessageInputStream stream, ItaliaAuthorizationCodesForTable msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMtctId(stream.getString());
		msg.setParticipationId(stream.getString());
		msg.setSessionId(stream.getString());
	}
	
	public void write(IMessageOutputStream stream, ItaliaAuthorizationCodesForTable msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getMtctId());
		stream.put(msg.getParticipationId());
		stream.put(msg.getSessionId());
	}

	/**
	 * The chat type goes after the body as a single byte. It is read with getByte, so the put
	 * overload picked by getMsgType's return type must write a byte.
	 */
	public void read(IMessageInputStream stream, PokerChatRequest msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMessageBody(stream.getString());
		msg.setMsgType(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream, PokerChatRequest msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getMessageBody());
		stream.put(msg.getMsgType());
	}

	public void read(IMessageInputStream stream, RequestUserBalance msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RequestUserBalance msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, RequestAddMorePlayMoney msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RequestAddMorePlayMoney msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, WaitingPlayersForLobby msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setPosition(stream.getInt());
		msg.setTableId(stream.getInt());
		msg.setWaitListCount(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, WaitingPlayersForLobby msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getPosition());
		stream.put(msg.getTableId());
		stream.put(msg.getWaitListCount());
	}
	
	/**
	 * Fields here follow name order rather than meaning. A new field must take the same slot on
	 * both sides. Every collection in this class is written with the flag true, and getHashtable
	 * reads what that call writes.
	 */
	public void read(IMessageInputStream stream, ArjelEndOfTheGameEventReq msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setConversationId(stream.getLong());
		msg.setGameType(stream.getByte());
		msg.setHandNumber(stream.getLong());
		msg.setLowerStake(stream.getLong());
		// The rounds map sits between two longs. A wrong collection call here misreads the
		// tournament id and upper stake as well.
		msg.setRoundsInfo(getHashtable(stream));
		msg.setTournId(stream.getInt());
		msg.setUpperStake(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelEndOfTheGameEventReq msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getConversationId());
		stream.put(msg.getGameType());
		stream.put(msg.getHandNumber());
		stream.put(msg.getLowerStake());
		put(msg.getRoundsInfo(), true, stream);
		stream.put(msg.getTournId());
		stream.put(msg.getUpperStake());
	}

	/**
	 * The three maps are read back in the order they were written: rake, show cards, tourney
	 * session ids.
	 */
	public void read(IMessageInputStream stream, ArjelEndOfTheGameEventRes msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setConversationId(stream.getLong());
		msg.setIsValidGameData(stream.getBoolean());
		msg.setRakeDetails(getHashtable(stream));
		msg.setShowCardsDetails(getHashtable(stream));
		msg.setTourneySessionids(getHashtable(stream));
		// The trailing object is read through getInternalObject and cast. A different object type
		// at this slot throws ClassCastException.
		msg.setAllPlayersCards((ArjelPlayerCards)getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelEndOfTheGameEventRes msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getConversationId());
		stream.put(msg.getIsValidGameData());
		put(msg.getRakeDetails(), true, stream);
		put(msg.getShowCardsDetails(), true, stream);
		put(msg.getTourneySessionids(), true, stream);
		put(msg.getAllPlayersCards(), stream);
	}

	/**
	 * This type and the other Arjel record types down to ArjelGameSummaryPlayerInfo read and write
	 * no message number. Their body starts directly with the first field, so no leading int may be
	 * added on one side only.
	 */
	public void read(IMessageInputStream stream, ArjelBlindsRoundData msg) throws IOException
	{
		msg.setBlindRoundPlayerData(getHashtable(stream));
		msg.setDate(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelBlindsRoundData msg) throws IOException
	{
		put(msg.getBlindRoundPlayerData(), true, stream);
		stream.put(msg.getDate());
	}

	public void read(IMessageInputStream stream, ArjelPlayerCards msg) throws IOException
	{
		msg.setCards(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelPlayerCards msg) throws IOException
	{
		put(msg.getCards(), true, stream);
	}

	public void read(IMessageInputStream stream, ArjelGameAllPlayersAction msg) throws IOException
	{
		msg.setActions(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelGameAllPlayersAction msg) throws IOException
	{
		put(msg.getActions(), true, stream);
	}

	public void read(IMessageInputStream stream, ArjelGameLongValue msg) throws IOException
	{
		msg.setValue(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelGameLongValue msg) throws IOException
	{
		stream.put(msg.getValue());
	}

	/**
	 * The dealt cards are a plain string followed by a long date, and nothing more.
	 */
	public void read(IMessageInputStream stream, ArjelGameCards msg) throws IOException
	{
		msg.setCardsDealt(stream.getString());
		msg.setDate(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelGameCards msg) throws IOException
	{
		stream.put(msg.getCardsDealt());
		stream.put(msg.getDate());
	}

	public void read(IMessageInputStream stream, ArjelGameSummary msg) throws IOException
	{
		msg.setSummary(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelGameSummary msg) throws IOException
	{
		put(msg.getSummary(), true, stream);
	}

	/**
	 * Amounts are longs but the blind type and seat number are ints. The player id string sits
	 * between them, so the widths on each side of it must match exactly.
	 */
	public void read(IMessageInputStream stream, ArjelBlindsRoundPlayerData msg) throws IOException
	{
		msg.setAnteAmtIfPosted(stream.getLong());
		msg.setBlindAmtIfPosted(stream.getLong());
		msg.setBlindTypeIfPosted(stream.getInt());
		msg.setGameStartAmt(stream.getLong());
		msg.setPlayerId(stream.getString());
		msg.setSeatNo(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ArjelBlindsRoundPlayerData msg) throws IOException
	{
		stream.put(msg.getAnteAmtIfPosted());
		stream.put(msg.getBlindAmtIfPosted());
		stream.put(msg.getBlindTypeIfPosted());
		stream.put(msg.getGameStartAmt());
		stream.put(msg.getPlayerId());
		stream.put(msg.getSeatNo());
	}

	/**
	 * Action and seat number are ints, amount and date are longs. Reordering the two longs would
	 * not fail; it would silently swap amount and date.
	 */
	public void read(IMessageInputStream stream, ArjelGamePlayerAction msg) throws IOException
	{
		msg.setAction(stream.getInt());
		msg.setActionAmtIfAny(stream.getLong());
		msg.setDate(stream.getLong());
		msg.setSeatNo(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ArjelGamePlayerAction msg) throws IOException
	{
		stream.put(msg.getAction());
		stream.put(msg.getActionAmtIfAny());
		stream.put(msg.getDate());
		stream.put(msg.getSeatNo());
	}

	/**
	 * Nine fields in fixed order. The won flag is the only boolean, and the two show-cards ints
	 * come last.
	 */
	public void read(IMessageInputStream stream, ArjelGameSummaryPlayerInfo msg) throws IOException
	{
		msg.setHandStrengthCards(stream.getString());
		msg.setNetAmount(stream.getLong());
		msg.setTotalBetInGame(stream.getLong());
		msg.setWon(stream.getBoolean());
		// Initial balance, end balance and rake are three consecutive longs. Swapping any two on
		// one side goes undetected and exchanges their values.
		msg.setInitialBalance(stream.getLong());
		msg.setEndBlance(stream.getLong());
		msg.setRake(stream.getLong());
		msg.setShowCards(stream.getInt());
		msg.setShowCardsRound(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ArjelGameSummaryPlayerInfo msg) throws IOException
	{
		stream.put(msg.getHandStrengthCards());
		stream.put(msg.getNetAmount());
		stream.put(msg.getTotalBetInGame());
		stream.put(msg.getWon());
		stream.put(msg.getInitialBalance());
		stream.put(msg.getEndBlance());
		stream.put(msg.getRake());
		stream.put(msg.getShowCards());
		stream.put(msg.getShowCardsRound());
	}

	public void read(IMessageInputStream stream, ResponseShowRabbitHunt msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowRabbitHunt msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, FoldNShowOption msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, FoldNShowOption msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getTimeOut());
	}
	
	public void read(IMessageInputStream stream, ResponseFoldNShowFirstCard msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseFoldNShowFirstCard msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseFoldNShowSecondCard msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseFoldNShowSecondCard msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseFoldNShowBoth msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseFoldNShowBoth msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	/**
	 * Screen names come before full names. The two vectors are read separately, so nothing here
	 * checks that they have the same length or that entries line up.
	 */
	public void read(IMessageInputStream stream, ProPlayerList msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setProPlayerScreenNames(getVector(stream));
		msg.setProPlayerFullNames(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream, ProPlayerList msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getProPlayerScreenNames(), true, stream);
		put(msg.getProPlayerFullNames(), true, stream);
	}

	/**
	 * The nested messages travel as one vector. The lobby and table composites share this layout
	 * but are distinct overloads.
	 */
	public void read(IMessageInputStream stream, CompositeLobbyMessage msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMessages(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream, CompositeLobbyMessage msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getMessages(), true, stream);
	}

	public void read(IMessageInputStream stream, CompositeTableMessage msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMessages(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream, CompositeTableMessage msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getMessages(), true, stream);
	}

	/**
	 * Balances and states each arrive as one map after the message number. The map contents are
	 * not checked here.
	 */
	public void read(IMessageInputStream stream, PlayerBalances msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setBalances(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, PlayerBalances msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getBalances(), true, stream);
	}

	public void read(IMessageInputStream stream, PlayerStates msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setStates(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, PlayerStates msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getStates(), true, stream);
	}

	/**
	 * The boolean sits between the two ints. Moving it on one side shifts the remaining count.
	 */
	public void read(IMessageInputStream stream, BeginnerStatus msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setAllowedAPD(stream.getInt());
		msg.setIsFirstLogin(stream.getBoolean());
		msg.setRemainingAPDs(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, BeginnerStatus msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getAllowedAPD());
		stream.put(msg.getIsFirstLogin());
		stream.put(msg.getRemainingAPDs());
	}

	/**
	 * Three single-byte positions with no message number, written in the order big blind, dealer,
	 * small blind. Read and write must keep that order because a swap still decodes without error.
	 */
	public void read(IMessageInputStream stream, LobbyBigBlindChange msg) throws IOException
	{
		msg.setBigBlindPosition(stream.getByte());
		msg.setDealerPosition(stream.getByte());
		msg.setSmallBlindPosition(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream, LobbyBigBlindChange msg) throws IOException
	{
		stream.put(msg.getBigBlindPosition());
		stream.put(msg.getDealerPosition());
		stream.put(msg.getSmallBlindPosition());
	}
	
	/**
	 * The nested position object sits between the message number and the table id. It is read with
	 * getInternalObject and cast, so any other type at that slot throws ClassCastException.
	 */
	public void read(IMessageInputStream stream, DealerSbAndBbPositions msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setLobbyBigBlindChange((LobbyBigBlindChange)getInternalObject(stream));
		msg.setTableId(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, DealerSbAndBbPositions msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getLobbyBigBlindChange(), stream);
		stream.put(msg.getTableId());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsInsuffPokerFund msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsInsuffPokerFund msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsInsuffPartnerFund msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsInsuffPartnerFund msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsPokerTxnError msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setErrorMessageToShow(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsPokerTxnError msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getErrorMessageToShow(), stream);
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsWalletTxnError msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setErrorMessageToShow(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsWalletTxnError msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getErrorMessageToShow(), stream);
	}

	/**
	 * Six longs and then the refresh-types byte last. Two adjacent longs swapped on one side would
	 * decode without error but report one balance as the other.
	 */
	public void read(IMessageInputStream stream, UserAllBalance msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setPartnerBalanceAC(stream.getLong());
		msg.setPartnerBalanceGC(stream.getLong());
		msg.setPartnerPlayBalance(stream.getLong());
		msg.setPlayMoneyBalance(stream.getLong());
		msg.setRealMoneyBalance(stream.getLong());
		msg.setRealMoneyBalanceGC(stream.getLong());
		msg.setRefreshBalanceTypes(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream, UserAllBalance msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getPartnerBalanceAC());
		stream.put(msg.getPartnerBalanceGC());
		stream.put(msg.getPartnerPlayBalance());
		stream.put(msg.getPlayMoneyBalance());
		stream.put(msg.getRealMoneyBalance());
		stream.put(msg.getRealMoneyBalanceGC());
		stream.put(msg.getRefreshBalanceTypes());
	}

	public void read(IMessageInputStream stream, RequestUserBalancePartnerPlayer msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RequestUserBalancePartnerPlayer msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsMultiple msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsMultiple msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, RequestCloseClient msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setDesc(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, RequestCloseClient msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getDesc(), stream);
	}

	public void read(IMessageInputStream stream, AnonymousPlayerInfo msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setAnonymousName(stream.getString());
		msg.setScreenName(stream.getString());
		msg.setSeatNo(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, AnonymousPlayerInfo msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getAnonymousName());
		stream.put(msg.getScreenName());
		stream.put(msg.getSeatNo());
	}

	/**
	 * The currency string sits between the bet and win amounts, both longs.
	 */
	public void read(IMessageInputStream stream, ResponseBetAndWinSummary msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setBetAmount(stream.getLong());
		msg.setGameCurrency(stream.getString());
		msg.setWinAmount(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ResponseBetAndWinSummary msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getBetAmount());
		stream.put(msg.getGameCurrency());
		stream.put(msg.getWinAmount());
	}

	/**
	 * Reads the message number, conversation id, hand number and then the per-player map. Any
	 * writer of this message must use the same order and widths.
	 */
	public void read(IMessageInputStream stream, ArjelEndOfTheGameSeatData msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setConversationId(stream.getLong());
		msg.setHandNumber(stream.getLong());
		msg.setPlayersInfo(getHashtable(stream));
	}
	
}
