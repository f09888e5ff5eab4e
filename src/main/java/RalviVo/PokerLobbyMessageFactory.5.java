package RalviVo;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.LSDynamicLanguagePackUpdate;
import messages.LSHeadsUpTourenyPlayerSequence;
import messages.LSMTCTDetailsDeltaUpdate;
import messages.LSMTCTFirstRankChangeEvent;
import messages.LSMTCTLateRegistrationChangeEvent;
import messages.LSMTCTLobbyData;
import messages.LSMTCTPlayerCountChangeEvent;
import messages.LSMTCTRegistrationChangeEvent;
import messages.LSMTCTUnRegistrationCloseChangeEvent;
import messages.LSTabIdDynamicLanguagePackDetails;
import messages.LSTourneyBlindLevel;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyCustomPropertyChange;
import messages.LSTourneyDealMakingChange;
import messages.LSTourneyLateRegistrationChange;
import messages.LSTourneyLevelChange;
import messages.LSTourneyLobbyData;
import messages.LSTourneyLobbyStackInfo;
import messages.LSTourneyPlayerGridRow;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRebuyAddonInfo;
import messages.LSTourneyRoundInfo;
import messages.LSTourneyShootoutInfo;
import messages.LSTourneyTimeBank;
import messages.LSTourneyTimeToAct;
import messages.RequestMTCTLobbyData;
import messages.ResponseMTCTDynaDetailsList;
import messages.ResponseMTCTLobbyData;

/**
 * Reads and writes lobby and tournament messages field by field on a shared stream. The wire
 * carries no field tags or lengths, so each read must consume exactly what its write produced: the
 * same fields, in the same order, at the same width. Swapping two lines, or widening a field on
 * only one side, shifts every later field.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory {

	 public void read(IMessageInputStream inp,LSMTCTFirstRankChangeEvent message) throws IOException{	
			message.setMtctId(inp.getInt());
			 // The name is read with plain getString and written with out.put at 46, not through
			 // getStringEx. Keep each string field on one pairing on both sides.
			 message.setFirstRankPlayerName(inp.getString());
			 message.setTourneyEndTime(inp.getTimestamp());
		}
	 public void write(IMessageOutputStream out,LSMTCTFirstRankChangeEvent message) throws IOException {	
			out.put(message.getMtctId());
			out.put(message.getFirstRankPlayerName());
			out.put(message.getTourneyEndTime());
		}


	public void read(IMessageInputStream inp,LSMTCTPlayerCountChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setPlayerCount(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSMTCTPlayerCountChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getPlayerCount());
	}


	public void read(IMessageInputStream inp,LSMTCTRegistrationChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setNoOfParticipants(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSMTCTRegistrationChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getNoOfParticipants());
	}


	public void read(IMessageInputStream inp,LSMTCTLateRegistrationChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		 message.setLateRegInProgress(inp.getBoolean());
		 // Both times are longs. LSTourneyLateRegistrationChange below uses the same three fields
		 // in the same order, but without the leading id.
		 message.setLrCloseTime(inp.getLong());
		 message.setRemainingLRTime(inp.getLong());
	}
	public void write(IMessageOutputStream out,LSMTCTLateRegistrationChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getLateRegInProgress());
		out.put(message.getLrCloseTime());
		out.put(message.getRemainingLRTime());
	}

	public void read(IMessageInputStream inp,LSMTCTUnRegistrationCloseChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setUnregClosed(inp.getBoolean());
	}
	public void write(IMessageOutputStream out,LSMTCTUnRegistrationCloseChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getUnregClosed());
	}

	public void read(IMessageInputStream inp,LSMTCTDetailsDeltaUpdate message) throws IOException{	
		 message.setMsgNumber(inp.getInt());
		message.setTabId(inp.getInt());
		 message.setSnapShotTimeInNanos(inp.getLong());
		 // The delta vector is the last field. It pairs with put(..., true, out) in write, so
		 // change the flag and the reader together.
		 message.setDeltaEvents(getVector(inp));	
	}
	public void write(IMessageOutputStream out,LSMTCTDetailsDeltaUpdate message) throws IOException{	
		 out.put(message.getMsgNumber());
		out.put(message.getTabId());
		 out.put(message.getSnapShotTimeInNanos());
		 put(message.getDeltaEvents(),true,out);	
	}


	public void read(IMessageInputStream inp,ResponseMTCTDynaDetailsList message) throws IOException{	
		 message.setMsgNumber(inp.getInt());
		 // The nested object is cast to LSDynamicLanguagePackUpdate. If the stream holds another
		 // class in this slot, the read fails with ClassCastException.
		 message.setDynamicLanguagePackUpdate((LSDynamicLanguagePackUpdate)getInternalObject(inp));
	}
	public void write(IMessageOutputStream out,ResponseMTCTDynaDetailsList message) throws IOException{	
		 out.put(message.getMsgNumber());
		put(message.getDynamicLanguagePackUpdate(),out);
		
	}


	public void read(IMessageInputStream inp,LSTabIdDynamicLanguagePackDetails message) throws IOException{	
		 message.setDynamicLanguagePackUpdate((LSDynamicLanguagePackUpdate)getInternalObject(inp));
		 message.setSnapShotTimeInNanos(inp.getLong());
		message.setFullUpdate(inp.getBoolean());
	}
	public void write(IMessageOutputStream out,LSTabIdDynamicLanguagePackDetails message) throws IOException{	
		put(message.getDynamicLanguagePackUpdate(),out);
		 out.put(message.getSnapShotTimeInNanos());
		out.put(message.getFullUpdate());
		
	}

	public void read(IMessageInputStream inp,LSDynamicLanguagePackUpdate message) throws IOException{
		// The literals map pairs with put(map, true, out) in write. getHashtable must read what
		// that call produces.
		message.setLiteralsMap(getHashtable(inp));
	}
	public void write(IMessageOutputStream out,LSDynamicLanguagePackUpdate message) throws IOException{
		put(message.getLiteralsMap(), true, out);
	}

	public void read(IMessageInputStream inp,RequestMTCTLobbyData message) throws IOException{	
		 message.setMsgNumber(inp.getInt());
		message.setMtctIds(getVector(inp));
		// The request type is a single byte. getTourneyRequestType must keep returning byte so
		// that the put at 146 writes one byte.
		message.setTourneyRequestType(inp.getByte());
		message.setTournyType(inp.getInt());
	}
	public void write(IMessageOutputStream out,RequestMTCTLobbyData message) throws IOException {	
		out.put(message.getMsgNumber());
		put(message.getMtctIds(),true,out);
		out.put(message.getTourneyRequestType());
		out.put(message.getTournyType());
	}

	
	/**
	 * In this response the request type comes last, after the nested language pack. In the request
	 * it comes before the tourney type. Each message keeps its own order.
	 */
	public void read(IMessageInputStream inp,ResponseMTCTLobbyData message) throws IOException{
		message.setMsgNumber(inp.getInt());
		message.setMtctDetails(getVector(inp));
		message.setDynaDetails((LSDynamicLanguagePackUpdate)getInternalObject(inp));
		 message.setTourneyRequestType(inp.getByte());
	}
	public void write(IMessageOutputStream out,ResponseMTCTLobbyData message) throws IOException{	
		out.put(message.getMsgNumber());
		put(message.getMtctDetails(),true,out);
		put(message.getDynaDetails(),out);
		out.put(message.getTourneyRequestType());
	}

	public void read(IMessageInputStream inp,LSTourneyRoundInfo message) throws IOException{	
		// The next-round time is a long and the current round is a byte. Write emits them in the
		// same order.
		message.setNextRoundBeginsAt((inp.getLong()));
		message.setCurrentRound(inp.getByte());
	}
	public void write(IMessageOutputStream out,LSTourneyRoundInfo message) throws IOException {	
		out.put(message.getNextRoundBeginsAt());
		out.put(message.getCurrentRound());
	}


	public void read(IMessageInputStream inp,LSTourneyPrizeInfo message) throws IOException{	
		message.setDealDistributed(inp.getLong());
		message.setIgnorePrizesUpdate(inp.getBoolean());
		// This text is read with getStringEx and written with put(String, out). The plain
		// getString/out.put pair elsewhere is a separate encoding, so don't mix the two.
		message.setMessage(getStringEx(inp));
		message.setPrizeMessages(getVector(inp));
		message.setRemainingPrizePool(inp.getLong());
		message.setTotalDistributed(inp.getLong());
		message.setTotalPrizePool(inp.getLong());
		message.setMainPrizePool(inp.getLong());
		message.setBountyPrizePool(inp.getLong());
		message.setCollectedPrizePool(inp.getLong());
		message.setConsiderLRCloseConfig(inp.getBoolean());
		message.setPlacesPaid(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSTourneyPrizeInfo message) throws IOException{	
		out.put(message.getDealDistributed());
		out.put(message.getIgnorePrizesUpdate());
		put(message.getMessage(),out);
		put(message.getPrizeMessages(), true, out);
		out.put(message.getRemainingPrizePool());
		out.put(message.getTotalDistributed());
		out.put(message.getTotalPrizePool());
		out.put(message.getMainPrizePool());
		out.put(message.getBountyPrizePool());
		out.put(message.getCollectedPrizePool());
		out.put(message.getConsiderLRCloseConfig());
		out.put(message.getPlacesPaid());
	}


	/**
	 * The first fields follow name order, but the fee, end-mode and end-value fields come after
	 * the run. Do not sort them: write below fixes this sequence.
	 */
	public void read(IMessageInputStream inp,LSTourneyRebuyAddonInfo message) throws IOException{	
		 message.setAddonChips(inp.getInt());
		 message.setAddonBuyIn(inp.getInt());
		message.setAddonCountTillNow(inp.getInt());
		 message.setAddonSupported(inp.getBoolean());
		 message.setMaxAddonCount(inp.getInt());
		 message.setMaxRebuyCount(inp.getInt());
		 // The rebuy/addon status is one byte. Every other field in this message is an int, apart
		 // from the boolean addonSupported.
		 message.setRebuyAddonStatus(inp.getByte());
		 message.setRebuyChips(inp.getInt());
		 message.setRebuyBuyIn(inp.getInt());
		 message.setRebuyCountTillNow(inp.getInt());
		 message.setRebuyEndBreakNumber(inp.getInt());
		 message.setRebuyFee(inp.getInt());
		 message.setAddonFee(inp.getInt());
		 message.setRebuyEndMode(inp.getInt());
		 message.setRebuyEndValue(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSTourneyRebuyAddonInfo message) throws IOException{	
	 out.put(message.getAddonChips());
		out.put(message.getAddonBuyIn());
		out.put(message.getAddonCountTillNow());
		out.put(message.getAddonSupported());
		out.put(message.getMaxAddonCount());
		out.put(message.getMaxRebuyCount());
		out.put(message.getRebuyAddonStatus());
		out.put(message.getRebuyChips());
		out.put(message.getRebuyBuyIn());
		 out.put(message.getRebuyCountTillNow());
		 out.put(message.getRebuyEndBreakNumber());
		 out.put(message.getRebuyFee());
		 out.put(message.getAddonFee());
		out.put(message.getRebuyEndMode());
		out.put(message.getRebuyEndValue());
		
	}


	/**
	 * Layout: four player counts, then twelve prizes in the order 11, 12, 13, 21 … 43, then total
	 * rounds and break duration. That is 18 ints in all, read back in the order write emits them.
	 */
	public void read(IMessageInputStream inp,LSTourneyShootoutInfo message) throws IOException{	
		 message.setPlayerCount1(inp.getInt());
		 message.setPlayerCount2(inp.getInt());
		 message.setPlayerCount3(inp.getInt());
		 message.setPlayerCount4(inp.getInt());

		message.setPrize11(inp.getInt());
		message.setPrize12(inp.getInt());
		message.setPrize13(inp.getInt());
		message.setPrize21(inp.getInt());
		 message.setPrize22(inp.getInt());
		 message.setPrize23(inp.getInt());

		message.setPrize31(inp.getInt());
		message.setPrize32(inp.getInt());
		message.setPrize33(inp.getInt());
		 message.setPrize41(inp.getInt());
		 message.setPrize42(inp.getInt());
		 message.setPrize43(inp.getInt());
		 message.setTotalRoundCount(inp.getInt());
		 message.setNextShootoutBreakDuration(inp.getInt());

	}
	public void write(IMessageOutputStream out,LSTourneyShootoutInfo message) throws IOException{	
	 out.put(message.getPlayerCount1());
		out.put(message.getPlayerCount2());
		out.put(message.getPlayerCount3());
		out.put(message.getPlayerCount4());
		out.put(message.getPrize11());
		out.put(message.getPrize12());
		out.put(message.getPrize13());
		out.put(message.getPrize21());
		 out.put(message.getPrize22());
		 out.put(message.getPrize23());

		out.put(message.getPrize31());
		out.put(message.getPrize32());
		out.put(message.getPrize33());
		out.put(message.getPrize41());
		out.put(message.getPrize42());
		out.put(message.getPrize43());
		out.put(message.getTotalRoundCount());
		out.put(message.getNextShootoutBreakDuration());
	}


	/**
	 * The fields are in name order, so mtctId, an int, sits between the long stack values. Keep it
	 * there, because write uses the same position.
	 */
	public void read(IMessageInputStream inp,LSTourneyLobbyStackInfo message) throws IOException{	
		message.setAverageStack(inp.getLong());
		message.setChipsInPlay(inp.getLong());
		message.setLargestStack(inp.getLong());
		 message.setMtctId(inp.getInt());
		message.setSmallestStack(inp.getLong());
		 message.setTotalTablesCount(inp.getInt());
		 message.setWatchersCount(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSTourneyLobbyStackInfo message) throws IOException{	
	 out.put(message.getAverageStack());
		out.put(message.getChipsInPlay());
		out.put(message.getLargestStack());
		out.put(message.getMtctId());
		out.put(message.getSmallestStack());
		 out.put(message.getTotalTablesCount());
		 out.put(message.getWatchersCount());
	}


	public void read(IMessageInputStream inp,LSHeadsUpTourenyPlayerSequence message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setIsByeRound(inp.getBoolean());
		message.setOrderList(getVector(inp));
	}

	public void write(IMessageOutputStream out,LSHeadsUpTourenyPlayerSequence message) throws IOException{	
		out.put(message.getMtctId());
		out.put(message.getIsByeRound());
		put(message.getOrderList(),true,out);
	}


	public void read(IMessageInputStream inp,LSTourneyBlindLevel message) throws IOException{	
		message.setAnte(inp.getLong());
		message.setBigBlind(inp.getLong());
		message.setBlindLevelValue(inp.getInt());
		 message.setLevel(inp.getInt());
		message.setSmallBlind(inp.getLong());
	}
	public void write(IMessageOutputStream out,LSTourneyBlindLevel message) throws IOException{	
		out.put(message.getAnte());
		out.put(message.getBigBlind());
		out.put(message.getBlindLevelValue());
		out.put(message.getLevel());
		out.put(message.getSmallBlind());
	}

	public void read(IMessageInputStream inp,LSTourneyBlindStructureDetails message) throws IOException{	
		message.setBlindStructureDetails(getVector(inp));
	}
	public void write(IMessageOutputStream out,LSTourneyBlindStructureDetails message) throws IOException{	
		put(message.getBlindStructureDetails(),true,out);
		
	}


	/**
	 * Order: primitives and the info string, then eight nested objects in fixed slots, the
	 * bye-round vector, two longs and two ints, and last three timing objects. Each slot is cast
	 * to a fixed class, so the stream must carry that class in that slot, or the cast throws
	 * ClassCastException.
	 */
	public void read(IMessageInputStream inp,LSTourneyLobbyData message) throws IOException{	
		message.setMtctId(inp.getInt());
		 message.setSynchronisedBreakTrny(inp.getBoolean());
		message.setDefaultChips(inp.getLong());
		message.setInfo(getStringEx(inp));
		 message.setIsTrnyFeeTypePercent(inp.getBoolean());
		message.setBreakDuration(inp.getInt());
		message.setBreakInterval(inp.getInt());
		message.setDealMakingOn(inp.getBoolean());
		// The deal-making count is a short on the wire. getNoOfDealMakings must return short so
		// that the put at 382 picks the same width.
		message.setNoOfDealMakings(inp.getShort());
		message.setNextBreakTime(inp.getLong());
		message.setNextLevelValue(inp.getLong());
		message.setMainLobbyData((LSMTCTLobbyData)getInternalObject(inp));
		message.setTourneyRoundInfo((LSTourneyRoundInfo)getInternalObject(inp));
		message.setPrizeInfo((LSTourneyPrizeInfo)getInternalObject(inp));
		message.setRebuyAddonInfo((LSTourneyRebuyAddonInfo)getInternalObject(inp));
		message.setShootoutInfo((LSTourneyShootoutInfo)getInternalObject(inp));
		message.setStackInfo((LSTourneyLobbyStackInfo)getInternalObject(inp));
		message.setBlindStructureDetails((LSTourneyBlindStructureDetails)getInternalObject(inp));
		message.setHeadsUpTourenyPlayerSequence((LSHeadsUpTourenyPlayerSequence)getInternalObject(inp));
		// This vector pairs with put(..., true, out) at 393, between the nested objects and the
		// prize-pool longs.
		message.setByeRoundOrderList(getVector(inp));
		message.setAddedPrizePool(inp.getLong());
		message.setRingFencedAmount(inp.getLong());
		message.setFinalTableHandsPerLevel(inp.getInt());
		message.setNextLevelChangeType(inp.getInt());
		// Both time banks are read as LSTourneyTimeBank: the first is pre-flop and the second
		// post-flop. Swapping them here or in write silently exchanges the values.
		message.setTimetoAct((LSTourneyTimeToAct)getInternalObject(inp));
		message.setPreFlopTimeBank((LSTourneyTimeBank)getInternalObject(inp));
		message.setPostFlopTimeBank((LSTourneyTimeBank)getInternalObject(inp));
	}
	/**
	 * Mirror of read above. Any added field needs a matching line at the same position in both
	 * methods.
	 */
	public void write(IMessageOutputStream out,LSTourneyLobbyData message) throws IOException{	
		out.put(message.getMtctId());
		out.put(message.getSynchronisedBreakTrny());
		out.put(message.getDefaultChips());
		put(message.getInfo(),out);
		out.put(message.getIsTrnyFeeTypePercent());
		out.put(message.getBreakDuration());
		out.put(message.getBreakInterval());
		 out.put(message.getDealMakingOn());
		out.put(message.getNoOfDealMakings());
		out.put(message.getNextBreakTime());
		out.put(message.getNextLevelValue());
		put(message.getMainLobbyData(),out);
		put(message.getTourneyRoundInfo(),out);
		put(message.getPrizeInfo(),out);
		put(message.getRebuyAddonInfo(),out);
		put(message.getShootoutInfo(),out);
		put(message.getStackInfo(),out);
		put(message.getBlindStructureDetails(),out);
		put(message.getHeadsUpTourenyPlayerSequence(),out);
		put(message.getByeRoundOrderList(),true,out);
		out.put(message.getAddedPrizePool());
		 out.put(message.getRingFencedAmount());
		 out.put(message.getFinalTableHandsPerLevel());
		 out.put(message.getNextLevelChangeType());
		put(message.getTimetoAct(),out);
		put(message.getPreFlopTimeBank(),out);
		put(message.getPostFlopTimeBank(),out);
		
	}
	
	/**
	 * buyInInfo uses getStringEx, but the country codes use plain getString. The two strings are
	 * encoded differently, matching put and out.put in write.
	 */
	public void read(IMessageInputStream inp,LSTourneyCustomPropertyChange message) throws IOException{
		 message.setBuyInInfo(getStringEx(inp));
		message.setPartyPoints(inp.getInt());
		message.setAllowedCountryCodes(inp.getString());
	}
	public void write(IMessageOutputStream out,LSTourneyCustomPropertyChange message) throws IOException{	
		put(message.getBuyInInfo(),out);
		out.put(message.getPartyPoints());
		out.put(message.getAllowedCountryCodes());
	}


	public void read(IMessageInputStream inp,LSTourneyDealMakingChange message) throws IOException{	
		// The count is read as a short and comes before the flag. This is the reverse of the order
		// in LSTourneyLobbyData, where the flag comes first.
		message.setNoOfDealMakings(inp.getShort());
		message.setDealMakingOn(inp.getBoolean());
	}
	public void write(IMessageOutputStream out,LSTourneyDealMakingChange message) throws IOException{	
		out.put(message.getNoOfDealMakings());
		out.put(message.getDealMakingOn());
	}


	public void read(IMessageInputStream inp,LSTourneyLateRegistrationChange message) throws IOException{	
		message.setLateRegInProgress(inp.getBoolean());
		message.setLrCloseTime(inp.getLong());
		message.setRemainingLRTime(inp.getLong());
	}
	public void write(IMessageOutputStream out,LSTourneyLateRegistrationChange message) throws IOException{	
		out.put(message.getLateRegInProgress());
		out.put(message.getLrCloseTime());
		out.put(message.getRemainingLRTime());
	}


	public void read(IMessageInputStream inp,LSTourneyLevelChange message) throws IOException{	
		message.setLevel(inp.getInt());
		message.setCurrSeatSize(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSTourneyLevelChange message) throws IOException{	
		out.put(message.getLevel());
		out.put(message.getCurrSeatSize());
	}


	/**
	 * The first run of fields follows name order, while displayRank, bioCountryCode, bountyValue
	 * and qualifiedChips sit after it. Whatever writes this row must emit the same fifteen fields,
	 * with the same widths, in this order.
	 */
	public void read(IMessageInputStream inp,LSTourneyPlayerGridRow message) throws IOException{	
		message.setBountyOnPlayerHead(inp.getInt());
		message.setChips(inp.getLong());
		message.setChipsRank(inp.getInt());
		message.setNoOfBounties(inp.getInt());
		message.setParticipantno(inp.getInt());
		message.setPrizeAmt(inp.getInt());
		message.setPrizeMsgTemplateId(inp.getInt());
		// The prize type and the award type at 459 are single bytes. Chips and qualifiedChips are
		// longs, and the remaining numbers are ints.
		message.setPrizeType(inp.getByte());
		message.setRank(inp.getInt());
		message.setTotalBountyWon(inp.getInt());
		message.setUserTTPAwardType(inp.getByte());
		message.setDisplayRank(inp.getInt());
		message.setBioCountryCode(inp.getString());
		message.setBountyValue(inp.getInt());
		message.setQualifiedChips(inp.getLong());
	}

}
