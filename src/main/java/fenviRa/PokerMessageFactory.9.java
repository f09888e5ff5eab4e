package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.FXConversionFactor;

import java.io.IOException;
import messages.BlockSeatResponse;
import messages.CalendarAlert;
import messages.CasinoTrnyLevelInfo;
import messages.ChatOffMessage;
import messages.DealHighCards;
import messages.FXConversionData;
import messages.JoinWaitlist;
import messages.JoinWaitlistRefresh;
import messages.JoinWaitlistResponse;
import messages.MTCTDynaLiteralUpdate;
import messages.MTCTLevel;
import messages.MTCTLobbyData;
import messages.MegaPotPrize;
import messages.PeerTables;
import messages.PlayerTourneyRank;
import messages.PostStayIn;
import messages.PrePromoTicker;
import messages.PromoUpdateTicker;
import messages.QSBlockSeatCancel;
import messages.QSError;
import messages.QSParam;
import messages.QSRequest;
import messages.QSResponse;
import messages.QSResult;
import messages.RatHoleResponse;
import messages.RequestTournamentHH;
import messages.STTReplayRequest;
import messages.STTReplayResponse;
import messages.SetCalendarAlert;
import messages.StayIn;
import messages.TBTMinEndTime;
import messages.TBTTourneyResult;
import messages.TableMessage;
import messages.TimeDelayInfo;
import messages.TourneyResult;
import messages.UnjoinAllWaitlist;
import messages.UnjoinWaitlist;
import messages.WaitlistCriteriaType;

/**
 * Each read/write overload pair here fixes the wire layout of one message type. The stream carries
 * no field names, so write must put fields in exactly the order, and with exactly the widths, that
 * read takes them. Changing one side alone misaligns every later field.
 */
public class PokerMessageFactory extends PGMessageFactory {
    /**
     * Reads an STTReplayRequest from the stream.
     * @param stream the input stream
     * @param req the request to fill
     * @throws IOException on any read error
     */
    public void read(IMessageInputStream stream, STTReplayRequest req) throws IOException
    {
        req.setMsgNumber(stream.getInt());
        req.setTableInfoId(stream.getInt());
    }

    /**
     * Writes an STTReplayRequest to the stream.
     * @param stream the output stream
     * @param req the request to write
     * @throws IOException on any write error
     */
    public void write(IMessageOutputStream stream, STTReplayRequest req) throws IOException
    {
        stream.put(req.getMsgNumber());
        stream.put(req.getTableInfoId());
    }

    public void read(IMessageInputStream stream, STTReplayResponse obj)
    throws IOException
    {
        obj.setMsgNumber(stream.getInt());
        obj.setAccountName(stream.getString());
        obj.setPeerId(stream.getInt());
        obj.setSeatNo(stream.getInt());
        obj.setStatus(stream.getInt());
        obj.setTableId(stream.getInt());
        // The table name is read with getStringEx and written with the factory's put(String,
        // stream), not the stream's own string methods. The earlier account name uses the plain
        // pair, so the two kinds of string field must not be swapped on one side only.
        obj.setTableName(getStringEx(stream));
    }

    public void write(IMessageOutputStream stream, STTReplayResponse obj)
    throws IOException
    {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getAccountName());
        stream.put(obj.getPeerId());
        stream.put(obj.getSeatNo());
        stream.put(obj.getStatus());
        stream.put(obj.getTableId());
        // This must stay paired with getStringEx in the read overload above.
        put(obj.getTableName(), stream);
    }

    public void read(IMessageInputStream stream, RequestTournamentHH obj)
    throws IOException
    {
        obj.setMsgNumber(stream.getInt());
        obj.setTrnyId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestTournamentHH obj)
    throws IOException
    {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getTrnyId());
    }

    public void read(IMessageInputStream stream, TimeDelayInfo obj)
    throws IOException
    {
        obj.setMsgNumber(stream.getInt());
        // The delay is an int of milliseconds, so the largest value is 2147483647 ms, about 24.8
        // days.
        obj.setDelayInMillis(stream.getInt());
        obj.setType(stream.getByte());
    }

    public void write(IMessageOutputStream stream, TimeDelayInfo obj)
    throws IOException
    {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getDelayInMillis());
        stream.put(obj.getType());
    }

    public void read(IMessageInputStream stream, CasinoTrnyLevelInfo obj)
    throws IOException
    {   
        // No message number comes first, unlike the top-level messages in this class. The first
        // field on the wire is the duration.
        obj.setDuration(stream.getInt());
        obj.setGamesCount(stream.getInt());
        obj.setLevelId(stream.getInt());
        obj.setLevelStructId(stream.getInt());
        obj.setMaxBet(stream.getInt());
        obj.setMinBet(stream.getInt());
    }

    public void write(IMessageOutputStream stream, CasinoTrnyLevelInfo obj)
    throws IOException
    {   
        stream.put(obj.getDuration());
        stream.put(obj.getGamesCount());
        stream.put(obj.getLevelId());
        stream.put(obj.getLevelStructId());
        stream.put(obj.getMaxBet());
        stream.put(obj.getMinBet());
    }

    public void read(IMessageInputStream stream, TBTTourneyResult obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Player ranks come before the nested result, so the vector must be fully consumed before
        // getInternalObject starts.
        obj.setPlayersRanks(getVector(stream));
        // The cast fails with ClassCastException if the nested object read here is not a
        // TourneyResult.
        obj.setTrnyResult((TourneyResult)getInternalObject(stream));
        obj.setTrnyRunTimeInSec(stream.getInt());
    }

    public void write(IMessageOutputStream stream, TBTTourneyResult obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        // The ranks vector goes before the nested result, matching the read order.
        put(obj.getPlayersRanks(), true, stream);
        put(obj.getTrnyResult(), stream);
        stream.put(obj.getTrnyRunTimeInSec());
    }

    public void read(IMessageInputStream stream, TBTMinEndTime obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setMinEndTime(stream.getInt());
    }

    public void write(IMessageOutputStream stream, TBTMinEndTime obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getMinEndTime());
    }

    public void read(IMessageInputStream stream, PlayerTourneyRank obj)
    throws IOException {
        // No leading message number here; the rank is the first field.
        obj.setRank(stream.getInt());
        obj.setScreenName(stream.getString());
        obj.setWinAmount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, PlayerTourneyRank obj)
    throws IOException {
        stream.put(obj.getRank());
        stream.put(obj.getScreenName());
        stream.put(obj.getWinAmount());
    }

    public void read(IMessageInputStream stream, StayIn obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setAccepted(stream.getBoolean());
        obj.setAmount(stream.getInt());
        // Seat number is a single byte here. STTReplayResponse sends it as an int. The width comes
        // from the getter's type on write, so changing that type changes the wire size.
        obj.setSeatNo(stream.getByte());
    }

    public void write(IMessageOutputStream stream, StayIn obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getAccepted());
        stream.put(obj.getAmount());
        stream.put(obj.getSeatNo());
    }

    public void read(IMessageInputStream stream, PostStayIn obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setAmount(stream.getInt());
        obj.setTimeOutAt(stream.getInt());
    }

    public void write(IMessageOutputStream stream, PostStayIn obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getAmount());
        stream.put(obj.getTimeOutAt());
    }

    public void read(IMessageInputStream stream, TableMessage obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Message and table name use the getStringEx/put pair, but the tag action between them
        // uses the plain string pair. Keep each field on its own reader.
        obj.setMessage(getStringEx(stream));
        obj.setTagId(stream.getByte());
        obj.setTagAction(stream.getString());
        obj.setTableName(getStringEx(stream));
    }

    public void write(IMessageOutputStream stream, TableMessage obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getMessage(), stream);
        stream.put(obj.getTagId());
        stream.put(obj.getTagAction());
        put(obj.getTableName(), stream);
    }

    public void read(IMessageInputStream stream, WaitlistCriteriaType obj)
    throws IOException {   // internal obj
        // No message number is read. JoinWaitlist and JoinWaitlistResponse read this type through
        // getInternalObject.
        obj.setDpAny(stream.getBoolean());
        obj.setGamePlayTypeAny(stream.getBoolean());
        obj.setMinPlayers(stream.getByte());
        obj.setTableInfoid(stream.getInt());
    }

    public void write(IMessageOutputStream stream, WaitlistCriteriaType obj)
    throws IOException {   // internal obj
        stream.put(obj.getDpAny());
        stream.put(obj.getGamePlayTypeAny());
        stream.put(obj.getMinPlayers());
        stream.put(obj.getTableInfoid());
    }

    public void read(IMessageInputStream stream, JoinWaitlist obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The nested criteria object sits between the message number and the table id. The cast
        // throws if it is not a WaitlistCriteriaType.
        obj.setCriteria((WaitlistCriteriaType)getInternalObject(stream));
        obj.setTableid(stream.getInt());
    }

    public void write(IMessageOutputStream stream, JoinWaitlist obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getCriteria(), stream);
        stream.put(obj.getTableid());
    }

    public void read(IMessageInputStream stream, JoinWaitlistResponse obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Same criteria layout as JoinWaitlist, but a boolean status sits before the table id.
        obj.setCriteria((WaitlistCriteriaType)getInternalObject(stream));
        obj.setStatus(stream.getBoolean());
        obj.setTableId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, JoinWaitlistResponse obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getCriteria(), stream);
        stream.put(obj.getStatus());
        stream.put(obj.getTableId());
    }

    public void read(IMessageInputStream stream, UnjoinWaitlist obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setSuccess(stream.getBoolean());
        obj.setTableId(stream.getInt());
        obj.setTableInfoId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, UnjoinWaitlist obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getSuccess());
        stream.put(obj.getTableId());
        stream.put(obj.getTableInfoId());
    }

    public void read(IMessageInputStream stream, UnjoinAllWaitlist obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Table ids arrive as one vector. Every vector field in this class is written with
        // put(..., true, stream) and read back with getVector.
        obj.setTableids(getVector(stream));
    }

    public void write(IMessageOutputStream stream, UnjoinAllWaitlist obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getTableids(), true, stream);
    }

    public void read(IMessageInputStream stream, JoinWaitlistRefresh obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setJoinedLists(getVector(stream));
    }

    public void write(IMessageOutputStream stream, JoinWaitlistRefresh obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getJoinedLists(), true, stream);
    }

    public void read(IMessageInputStream stream, ChatOffMessage obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setChatIndicator(stream.getBoolean());
        obj.setSeatNo(stream.getByte());
    }

    public void write(IMessageOutputStream stream, ChatOffMessage obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getChatIndicator());
        stream.put(obj.getSeatNo());
    }

    public void read(IMessageInputStream stream, MTCTDynaLiteralUpdate msgObj)
    throws IOException {
        msgObj.setMsgNumber(stream.getInt());
        // The dynamic updates are a raw byte array followed by a long id. The array must be fully
        // consumed before the id can be read.
        msgObj.setDynaUpdates(stream.getBytes());
        msgObj.setMtctDynaUpdateId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, MTCTDynaLiteralUpdate msgObj)
    throws IOException {
        stream.put(msgObj.getMsgNumber());
        stream.put(msgObj.getDynaUpdates());
        stream.put(msgObj.getMtctDynaUpdateId());
    }

    // begin - QS messages
    public void read(IMessageInputStream stream, QSParam obj)
    throws IOException {
        // QSParam has no message number and starts with the operator id.
        obj.setOperatorId(stream.getInt());
        obj.setParamId(stream.getInt());
        obj.setValue(stream.getString());
    }

    public void write(IMessageOutputStream stream, QSParam obj)
    throws IOException {
        stream.put(obj.getOperatorId());
        stream.put(obj.getParamId());
        stream.put(obj.getValue());
    }

    public void read(IMessageInputStream stream, QSRequest obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Three vectors are read here, with the request id and type in between. Their order must
        // match the three put calls in write.
        obj.setParamList(getVector(stream));
        obj.setRequestId(stream.getInt());
        obj.setRequestType(stream.getByte());
        obj.setTabTypes(getVector(stream));
        obj.setTableIdList(getVector(stream));
    }

    public void write(IMessageOutputStream stream, QSRequest obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getParamList(), true, stream);
        stream.put(obj.getRequestId());
        stream.put(obj.getRequestType());
        put(obj.getTabTypes(), true, stream);
        put(obj.getTableIdList(), true, stream);
    }

    public void read(IMessageInputStream stream, QSError obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The error code is a single byte here, while QSResult carries its error code as an int.
        obj.setErrorCode(stream.getByte());
        obj.setRequestId(stream.getInt());
        // The block time is read as a long after the request id.
        obj.setAthBlockTime(stream.getLong());
    }

    public void write(IMessageOutputStream stream, QSError obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getErrorCode());
        stream.put(obj.getRequestId());
        stream.put(obj.getAthBlockTime());
    }

    public void read(IMessageInputStream stream, QSResponse obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setRequestId(stream.getInt());
        obj.setResultList(getVector(stream));
    }

    public void write(IMessageOutputStream stream, QSResponse obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getRequestId());
        put(obj.getResultList(), true, stream);
    }

    public void read(IMessageInputStream stream, QSResult obj)
    throws IOException {
        // QSResult has no message number and starts with a long expiry time.
        obj.setBlockSeatExpiresAt(stream.getLong());
        obj.setErrorCode(stream.getInt());
        // Fuzzy params are a hashtable read with getHashtable. Write sends it with put(..., true,
        // stream).
        obj.setFuzzyParams(getHashtable(stream));
        obj.setIsExact(stream.getBoolean());
        obj.setPeerId(stream.getInt());
        // Rank, seat number and waitlist status are each one byte.
        obj.setRank(stream.getByte());
        obj.setSeatNo(stream.getByte());
        obj.setTableId(stream.getInt());
        obj.setTableInfoId(stream.getInt());
        obj.setWaitListStatus(stream.getByte());
    }

    public void write(IMessageOutputStream stream, QSResult obj)
    throws IOException {
        stream.put(obj.getBlockSeatExpiresAt());
        stream.put(obj.getErrorCode());
        put(obj.getFuzzyParams(), true, stream);
        stream.put(obj.getIsExact());
        stream.put(obj.getPeerId());
        stream.put(obj.getRank());
        stream.put(obj.getSeatNo());
        stream.put(obj.getTableId());
        stream.put(obj.getTableInfoId());
        stream.put(obj.getWaitListStatus());
    }

    public void read(IMessageInputStream stream, QSBlockSeatCancel obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The list is read with getVector; write sends it with put(..., true, stream).
        obj.setPeerTableList(getVector(stream));
    }

    public void write(IMessageOutputStream stream, QSBlockSeatCancel obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getPeerTableList(), true, stream);
    }

    public void read(IMessageInputStream stream, PeerTables obj)
    throws IOException {
        // PeerTables has no message number: a peer id followed by a vector of table ids.
        obj.setPeerId(stream.getInt());
        obj.setTableIdList(getVector(stream));
   }

    public void write(IMessageOutputStream stream, PeerTables obj)
    throws IOException {
        stream.put(obj.getPeerId());
        put(obj.getTableIdList(), true, stream);
   }

    public void read(IMessageInputStream stream, DealHighCards obj) throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The high-card seat is one byte, read before the vector of dealt cards.
        obj.setHighCardSeat(stream.getByte());
        obj.setPlayerDealCards(getVector(stream));
    }

    public void write(IMessageOutputStream stream, DealHighCards obj) throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getHighCardSeat());
        put(obj.getPlayerDealCards(), true, stream);
    }

    public void read(IMessageInputStream stream, MegaPotPrize obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The prize is a long, unlike the int amounts in StayIn and PostStayIn.
        obj.setMegaPotPrize(stream.getLong());

    }

    public void write(IMessageOutputStream stream, MegaPotPrize obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getMegaPotPrize());
    }

	public void read(IMessageInputStream stream, CalendarAlert msgObj) throws IOException
	{
		// CalendarAlert has no message number and starts with a timestamp. The alert type is a
		// short, the only short field in this class.
		msgObj.setAlertTime(stream.getTimestamp());
	    msgObj.setAlertType(stream.getShort());
		msgObj.setEmail(stream.getString());        
		msgObj.setMtctId(stream.getInt());
	}

	public void write(IMessageOutputStream stream, CalendarAlert msgObj) throws IOException
	{
	    stream.put(msgObj.getAlertTime());
	    stream.put(msgObj.getAlertType());
		stream.put(msgObj.getEmail()); 
		stream.put(msgObj.getMtctId());
	}

	public void read(IMessageInputStream stream, SetCalendarAlert msgObj) throws IOException
	{
		// Same layout as CalendarAlert, with a leading message number.
		msgObj.setMsgNumber(stream.getInt());
		msgObj.setAlertTime(stream.getTimestamp());
	    msgObj.setAlertType(stream.getShort());
		msgObj.setEmail(stream.getString());        
		msgObj.setMtctId(stream.getInt());
	}

	public void write(IMessageOutputStream stream, SetCalendarAlert msgObj) throws IOException
	{
	    // The message number goes first, then the same fields in the same order as the
	    // CalendarAlert write.
	    stream.put(msgObj.getMsgNumber());
	    stream.put(msgObj.getAlertTime());
	    stream.put(msgObj.getAlertType());
		stream.put(msgObj.getEmail()); 
		stream.put(msgObj.getMtctId());
	}

	public void read(IMessageInputStream stream, MTCTLevel msgObj) throws IOException {
		// Small blind is the last field, not next to big blind. Ante and both blinds are longs,
		// while blind level value and level are ints.
		msgObj.setAnte(stream.getLong());
		msgObj.setBigBlind(stream.getLong());
		msgObj.setBlindLevelValue(stream.getInt());
		msgObj.setLevel(stream.getInt());
		msgObj.setSmallBlind(stream.getLong());
	}

	public void write(IMessageOutputStream stream, MTCTLevel msgObj) throws IOException {
		// Order must stay ante, big blind, blind level value, level, small blind to match read.
		stream.put(msgObj.getAnte());
		stream.put(msgObj.getBigBlind());
		stream.put(msgObj.getBlindLevelValue());
		stream.put(msgObj.getLevel());
		stream.put(msgObj.getSmallBlind());
	}

	public void read(IMessageInputStream stream, PrePromoTicker msgObj) throws IOException
	{   
		msgObj.setMsgNumber(stream.getInt());
		// The start date travels as a long, not as a timestamp like CalendarAlert's alert time.
		msgObj.setStartDate(stream.getLong());
	}

	public void write(IMessageOutputStream stream, PrePromoTicker msgObj) throws IOException
	{
		stream.put(msgObj.getMsgNumber());
		stream.put(msgObj.getStartDate());
	}

	public void read(IMessageInputStream stream, PromoUpdateTicker msgObj) throws IOException
	{
		msgObj.setMsgNumber(stream.getInt());
		msgObj.setAmount(stream.getLong());
		// The countdown is an int between two longs; the widths must match the read side.
		msgObj.setCountDownHands(stream.getInt());
		msgObj.setHandCounter(stream.getLong());
	}

	public void write(IMessageOutputStream stream, PromoUpdateTicker msgObj) throws IOException
	{
		stream.put(msgObj.getMsgNumber());
		stream.put(msgObj.getAmount());
		stream.put(msgObj.getCountDownHands());
		stream.put(msgObj.getHandCounter());
	}

	public void read(IMessageInputStream stream, RatHoleResponse msgObj) throws IOException 
	{
		msgObj.setMsgNumber(stream.getInt());
		// The nested object must be a BlockSeatResponse or the cast throws. The minimum amount
		// follows it as a long.
		msgObj.setBlockSeatResponse((BlockSeatResponse) getInternalObject(stream));
		msgObj.setMinAmount(stream.getLong());
	}

	public void write(IMessageOutputStream stream, RatHoleResponse msgObj) throws IOException {
		stream.put(msgObj.getMsgNumber());        
		put(msgObj.getBlockSeatResponse(),stream);
		stream.put(msgObj.getMinAmount());

	}

	public void read(IMessageInputStream stream, FXConversionData msgObj) throws IOException 
	{
		msgObj.setMsgNumber(stream.getInt());
		// The nested object must be an FXConversionFactor or the cast throws.
		msgObj.setFxFactor((FXConversionFactor)getInternalObject(stream));
	}

	public void write(IMessageOutputStream stream, FXConversionData msgObj) throws IOException {
		stream.put(msgObj.getMsgNumber());        
		put(msgObj.getFxFactor(),stream);
	}

	    /**
	     * Only a read overload exists in this class for MTCTLobbyData, so its field order must
	     * match whatever produces the bytes elsewhere. Name, BuyInInfo and TournamentDescription
	     * go through getStringEx, while the other strings use stream.getString; keep each field on
	     * the reader it already uses.
	     */
	    public void read (IMessageInputStream stream, MTCTLobbyData obj) throws IOException
	    {
	        
	              //  bool
	              obj.setAddonSupported(stream.getBoolean());
	                   
	                  //  bool
	              obj.setAllowLateRegistration(stream.getBoolean());
	                   
	                  //  int
	              obj.setAllowLateRegistrationTillLevel(stream.getInt());
	                   
	                  //  string
	              obj.setAllowedCountryCodes(stream.getString());
	                   
	                  //  Timestamp
	              obj.setAnnounceTime(stream.getTimestamp());
	                   
	                  //  int
	              obj.setBountyAmount(stream.getInt());
	                   
	                  //  int
	              obj.setBuyIn(stream.getInt());
	                   
	                  //  string
	              obj.setBuyInInfo(getStringEx(stream));
	                   
	                  //  byte
	              obj.setColorCode(stream.getByte());
	                   
	                  //  int
	              obj.setEntryFee(stream.getInt());
	                   
	                  //  string
	              obj.setFirstRankPlayerName(stream.getString());
	                   
	                  //  string
	              obj.setGameCurrency(stream.getString());
	                   
	                  //  byte
	              obj.setGamePlayType(stream.getByte());
	                   
	                  //  int
	              obj.setGameType(stream.getInt());
	                   
	                  //  bool
	              obj.setIsQuinteTourney(stream.getBoolean());
	                   
	                  //  bool
	              obj.setLateRegInProgress(stream.getBoolean());
	                   
	                  //  int
	              obj.setLimitType(stream.getInt());
	                   
	                  //  int
	              obj.setMaxParticipants(stream.getInt());
	                   
	                  //  int
	              obj.setMaxSeats(stream.getInt());
	                   
	                //  vec
	              obj.setMtctEvents(getVector(stream));
	                   
	                  //  int
	              obj.setMtctId(stream.getInt());
	                   
	                  //  int
	              obj.setMtsgId(stream.getInt());
	                   
	                  //  int
	              obj.setMttType(stream.getInt());
	                   
	                  //  string
	              obj.setName(getStringEx(stream));
	                   
	                  //  int
	              obj.setNoOfParticipants(stream.getInt());
	                   
	                  //  int
	              obj.setNoOfPlayers(stream.getInt());
	                   
	                  //  int
	              obj.setPartyPoints(stream.getInt());
	                   
	                  //  int
	              obj.setQuintepokChampFee(stream.getInt());
	                   
	                  //  byte
	              obj.setRebuyAddonStatus(stream.getByte());
	                   
	                  //  Timestamp
	              obj.setRegistrationEndTime(stream.getTimestamp());
	                   
	                  //  Timestamp
	              obj.setRegistrationStartTime(stream.getTimestamp());
	                   
	                  //  int
	              obj.setStatus(stream.getInt());
	                   
	                  //  long
	              obj.setTotalPrizePool(stream.getLong());
	                   
	                  //  int
	              obj.setTotalRoundCount(stream.getInt());
	                   
	                  //  string
	              obj.setTournamentDescription(getStringEx(stream));
	                   
	                  //  int
	              obj.setTourneyCurrentLevel(stream.getInt());
	                   
	                  //  Timestamp
	              obj.setTourneyEndTime(stream.getTimestamp());
	                   
	                  //  Timestamp
	              obj.setTourneyStartTime(stream.getTimestamp());
	                   
	                  //  int
	              obj.setTrnyMinPlrs(stream.getInt());
	                   
	                  //  int
	              obj.setTrnyTypeId(stream.getInt());
	                   
	                  //  long
	              obj.setUnRegOffset(stream.getLong());
	                   
	                              //  bool
	              obj.setUnregClosed(stream.getBoolean());
	                   
	    }
}
