package RalviVo;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import messages.LSDynamicLanguagePackUpdate;
import messages.LSFeaturedTableDetailsDeltaUpdate;
import messages.LSFlightedData;
import messages.LSFlightedNextDayDetails;
import messages.LSMixMaxData;
import messages.LSMixMaxEntry;
import messages.LSMultiDayChangeData;
import messages.LSMultiDayData;
import messages.LSMultiDayWiseData;
import messages.PromoSNGTemplate;
import messages.RequestFFDataOnClick;
import messages.RequestFeatureGamesLobbyUpdate;
import messages.RequestSNGJPFeed;
import messages.RequestSNGJPLobbyData;
import messages.RequestSNGPromoUpdate;
import messages.ResponseFFDataOnClick;
import messages.ResponseFeatureGamesLobbyUpdate;
import messages.ResponseSNGJPFeed;
import messages.ResponseSNGJPFeedDelta;
import messages.ResponseSNGJPLobbyData;
import messages.ResponseSNGJPObserverDeltaChanges;
import messages.ResponseSNGJPObserverUpdate;
import messages.ResponseSNGPromoDeltaChanges;
import messages.ResponseSNGPromoUpdate;
import messages.SNGJPInstanceCard;
import messages.SNGJPInstanceCardDeleteEvent;
import messages.SNGJPInstanceWatchers;
import messages.SNGJPWinner;
import messages.SNGJPWinnerDeleteEvent;
import messages.SNGPromoDeleteEvent;
import messages.SNGPromoSNGTemplateDeleteEvent;

/*
 * Reads and writes the poker lobby SNG, promo, multi-day, flighted and feature
 * games lobby messages from and to streams.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory
{
	/**
	 * Each read must take fields in exactly the order and width that its matching write emits
	 * them. The stream carries no field names, so a reordered, added or dropped field shifts every
	 * later value. The name is read with getStringEx but the currency with plain getString, so
	 * each string must keep its own paired writer call.
	 */
	public void read(IMessageInputStream in, PromoSNGTemplate promoSNGTemplate) throws IOException
	{
		promoSNGTemplate.setSngName(getStringEx(in));
		promoSNGTemplate.setBuyIn(in.getInt());
		promoSNGTemplate.setTourneyFee(in.getInt());
		promoSNGTemplate.setMaxSeats(in.getInt());
		promoSNGTemplate.setGameCurrency(in.getString());
		promoSNGTemplate.setTemplateId(in.getInt());
		promoSNGTemplate.setSngTemplateOrderNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, PromoSNGTemplate promoSNGTemplate) throws IOException
	{
		// Written with the factory's put rather than out.put, to pair with getStringEx on the
		// reading side; the currency below pairs with getString.
		put(promoSNGTemplate.getSngName(), out);
		out.put(promoSNGTemplate.getBuyIn());
		out.put(promoSNGTemplate.getTourneyFee());
		out.put(promoSNGTemplate.getMaxSeats());
		out.put(promoSNGTemplate.getGameCurrency());
		out.put(promoSNGTemplate.getTemplateId());
		out.put(promoSNGTemplate.getSngTemplateOrderNumber());
	}

	public void read(IMessageInputStream in, RequestSNGPromoUpdate requestSNGPromoUpdate) throws IOException
	{
		requestSNGPromoUpdate.setMsgNumber(in.getInt());
		requestSNGPromoUpdate.setLastSnapShotTimeInNanos(in.getLong());
	}

	public void write(IMessageOutputStream out, RequestSNGPromoUpdate requestSNGPromoUpdate) throws IOException
	{
		out.put(requestSNGPromoUpdate.getMsgNumber());
		out.put(requestSNGPromoUpdate.getLastSnapShotTimeInNanos());
	}

	/**
	 * Wire order: message number, templates, deleted template ids, promo name, promotion id,
	 * snapshot time, full-update flag. The writer below must follow the same sequence.
	 */
	public void read(IMessageInputStream in, ResponseSNGPromoUpdate responseSNGPromoUpdate) throws IOException
	{
		responseSNGPromoUpdate.setMsgNumber(in.getInt());

		// Both vectors come back through getVector, which pairs with the put(vec, true, out) calls
		// in the writer.
		Vector vec = getVector(in);
		responseSNGPromoUpdate.setPromoSNGTemplates(vec);

		vec = getVector(in);
		responseSNGPromoUpdate.setDeletedSNGTemplateIds(vec);

		responseSNGPromoUpdate.setPromoName(getStringEx(in));
		responseSNGPromoUpdate.setPromotionId(in.getInt());

		responseSNGPromoUpdate.setLastSnapShotTimeInNanos(in.getLong());
		responseSNGPromoUpdate.setIsFullUpdate(in.getBoolean());
	}

	public void write(IMessageOutputStream out, ResponseSNGPromoUpdate responseSNGPromoUpdate) throws IOException
	{
		out.put(responseSNGPromoUpdate.getMsgNumber());

		Vector vec = responseSNGPromoUpdate.getPromoSNGTemplates();
		// Keep each vector call matched with getVector in the reader, and keep both vectors ahead
		// of the promo name.
		put(vec, true, out);

		vec = responseSNGPromoUpdate.getDeletedSNGTemplateIds();
		put(vec, true, out);

		put(responseSNGPromoUpdate.getPromoName(), out);
		out.put(responseSNGPromoUpdate.getPromotionId());

		out.put(responseSNGPromoUpdate.getLastSnapShotTimeInNanos());
		out.put(responseSNGPromoUpdate.getIsFullUpdate());
	}

	public void read(IMessageInputStream in, SNGPromoDeleteEvent sngPromoDeleteEvent) throws IOException
	{
		sngPromoDeleteEvent.setPromotionId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGPromoDeleteEvent sngPromoDeleteEvent) throws IOException
	{
		out.put(sngPromoDeleteEvent.getPromotionId());
	}

	public void read(IMessageInputStream in, SNGPromoSNGTemplateDeleteEvent sngPromoSNGTemplateDeleteEvent) throws IOException
	{
		sngPromoSNGTemplateDeleteEvent.setPromotionId(in.getInt());
		sngPromoSNGTemplateDeleteEvent.setSngTemplateId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGPromoSNGTemplateDeleteEvent sngPromoSNGTemplateDeleteEvent) throws IOException
	{
		out.put(sngPromoSNGTemplateDeleteEvent.getPromotionId());
		out.put(sngPromoSNGTemplateDeleteEvent.getSngTemplateId());
	}

	/**
	 * Here the snapshot time comes after the delta events vector, unlike the request, where it
	 * follows the message number.
	 */
	public void read(IMessageInputStream in, ResponseSNGPromoDeltaChanges responseSNGPromoDeltaChanges) throws IOException
	{
		responseSNGPromoDeltaChanges.setMsgNumber(in.getInt());
		Vector vec = getVector(in);
		responseSNGPromoDeltaChanges.setDeltaEvents(vec);
		responseSNGPromoDeltaChanges.setLastSnapShotTimeInNanos(in.getLong());
	}

	public void write(IMessageOutputStream out, ResponseSNGPromoDeltaChanges responseSNGPromoDeltaChanges) throws IOException
	{
		out.put(responseSNGPromoDeltaChanges.getMsgNumber());
		Vector vec = responseSNGPromoDeltaChanges.getDeltaEvents();
		put(vec, true, out);
		out.put(responseSNGPromoDeltaChanges.getLastSnapShotTimeInNanos());
	}

	/**
	 * Three ints, observer card id first, matching the write below field for field.
	 */
	public void read(IMessageInputStream in, SNGJPInstanceWatchers sngJPInstanceWatchers) throws IOException
	{
		sngJPInstanceWatchers.setObserverCardId(in.getInt());
		sngJPInstanceWatchers.setTournamentID(in.getInt());
		sngJPInstanceWatchers.setWatchersCount(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPInstanceWatchers sngJPInstanceWatchers) throws IOException
	{
		out.put(sngJPInstanceWatchers.getObserverCardId());
		out.put(sngJPInstanceWatchers.getTournamentID());
		out.put(sngJPInstanceWatchers.getWatchersCount());
	}

	/**
	 * The resume time sits between int fields as a timestamp. getTimestamp pairs with out.put on
	 * the getter's timestamp value, so that getter's type fixes the written form.
	 */
	public void read(IMessageInputStream in, LSMultiDayWiseData lsMultiDayWiseData) throws IOException
	{
		lsMultiDayWiseData.setPauseType(in.getInt());
		lsMultiDayWiseData.setPauseValue(in.getInt());
		lsMultiDayWiseData.setResumeTime(in.getTimestamp());
		lsMultiDayWiseData.setResumeLevel(in.getInt());
		lsMultiDayWiseData.setDisplayType(in.getInt());
	}

	public void write(IMessageOutputStream out, LSMultiDayWiseData lsMultiDayWiseData) throws IOException
	{
		out.put(lsMultiDayWiseData.getPauseType());
		out.put(lsMultiDayWiseData.getPauseValue());
		out.put(lsMultiDayWiseData.getResumeTime());
		out.put(lsMultiDayWiseData.getResumeLevel());
		out.put(lsMultiDayWiseData.getDisplayType());
	}

	/**
	 * The four scalar fields come before the per-day vector. The day count is sent apart from the
	 * vector, and nothing here checks that the two agree.
	 */
	public void read(IMessageInputStream in, LSMultiDayData lsMultiDayData) throws IOException
	{
		lsMultiDayData.setNoOfDays(in.getInt());
		lsMultiDayData.setCurrentDay(in.getInt());
		lsMultiDayData.setPrevDaysRunTime(in.getInt());
		lsMultiDayData.setCurrentDayStartTime(in.getTimestamp());

		Vector vec = getVector(in);

		lsMultiDayData.setDays(vec);
	}

	public void write(IMessageOutputStream out, LSMultiDayData lsMultiDayData) throws IOException
	{
		out.put(lsMultiDayData.getNoOfDays());
		out.put(lsMultiDayData.getCurrentDay());
		out.put(lsMultiDayData.getPrevDaysRunTime());
		out.put(lsMultiDayData.getCurrentDayStartTime());

		Vector vec = lsMultiDayData.getDays();
		put(vec, true, out);
	}

	/**
	 * Same leading fields as the multi-day data, minus the day count, followed by the next day and
	 * its resume level.
	 */
	public void read(IMessageInputStream in, LSMultiDayChangeData lsMultiDayChangeData) throws IOException
	{
		lsMultiDayChangeData.setCurrentDay(in.getInt());
		lsMultiDayChangeData.setPrevDaysRunTime(in.getInt());
		lsMultiDayChangeData.setCurrentDayStartTime(in.getTimestamp());
		lsMultiDayChangeData.setNextDay(in.getInt());
		lsMultiDayChangeData.setNextDayResumeLevel(in.getInt());
	}

	public void write(IMessageOutputStream out, LSMultiDayChangeData lsMultiDayChangeData) throws IOException
	{
		out.put(lsMultiDayChangeData.getCurrentDay());
		out.put(lsMultiDayChangeData.getPrevDaysRunTime());
		out.put(lsMultiDayChangeData.getCurrentDayStartTime());
		out.put(lsMultiDayChangeData.getNextDay());
		out.put(lsMultiDayChangeData.getNextDayResumeLevel());
	}

	public void read(IMessageInputStream in, LSFlightedNextDayDetails lsFlightedNextDayDetails) throws IOException
	{
		lsFlightedNextDayDetails.setMtctId(in.getInt());
		lsFlightedNextDayDetails.setStartTime(in.getTimestamp());
	}

	public void write(IMessageOutputStream out, LSFlightedNextDayDetails lsFlightedNextDayDetails) throws IOException
	{
		out.put(lsFlightedNextDayDetails.getMtctId());
		out.put(lsFlightedNextDayDetails.getStartTime());
	}

	public void read(IMessageInputStream in, LSFlightedData lsFlightedData) throws IOException
	{
		lsFlightedData.setPauseType(in.getInt());
		lsFlightedData.setPauseValue(in.getInt());

		// The next-day details travel as a nested object through getInternalObject and are cast.
		// If the stream carries some other object type here, this cast throws ClassCastException
		// and the read stops partway.
		lsFlightedData.setNextDayMTT((LSFlightedNextDayDetails) getInternalObject(in));

		lsFlightedData.setDefaultChips(in.getLong());
		lsFlightedData.setFlightedBuyinOption(in.getInt());
		lsFlightedData.setFlightedDisplayId(in.getInt());
	}

	public void write(IMessageOutputStream out, LSFlightedData lsFlightedData) throws IOException
	{
		out.put(lsFlightedData.getPauseType());
		out.put(lsFlightedData.getPauseValue());
		// Written with the factory's put so that getInternalObject can read it back on the other
		// side.
		put(lsFlightedData.getNextDayMTT(), out);
		out.put(lsFlightedData.getDefaultChips());
		out.put(lsFlightedData.getFlightedBuyinOption());
		out.put(lsFlightedData.getFlightedDisplayId());
	}

	/**
	 * The active flag comes before the per-tab snapshot list, and the table-info snapshot time
	 * follows the list as a long.
	 */
	public void read(IMessageInputStream in, RequestFeatureGamesLobbyUpdate requestFeatureGamesLobbyUpdate) throws IOException
	{
		requestFeatureGamesLobbyUpdate.setMsgNumber(in.getInt());
		requestFeatureGamesLobbyUpdate.setActive(in.getBoolean());
		Vector vec = getVector(in);
		requestFeatureGamesLobbyUpdate.setTabSnapshotTimeInNanosList(vec);
		requestFeatureGamesLobbyUpdate.setTableInfoSnapShotTimeInNanos(in.getLong());
	}

	public void write(IMessageOutputStream out, RequestFeatureGamesLobbyUpdate requestFeatureGamesLobbyUpdate) throws IOException
	{
		out.put(requestFeatureGamesLobbyUpdate.getMsgNumber());
		out.put(requestFeatureGamesLobbyUpdate.getActive());
		Vector vec = requestFeatureGamesLobbyUpdate.getTabSnapshotTimeInNanosList();
		put(vec, true, out);
		out.put(requestFeatureGamesLobbyUpdate.getTableInfoSnapShotTimeInNanos());
	}

	/**
	 * The tab-to-details hashtable comes first, then table infos, then deleted table infos. The
	 * writer must keep this order.
	 */
	public void read(IMessageInputStream in, ResponseFeatureGamesLobbyUpdate responseFeatureGamesLobbyUpdate) throws IOException
	{
		responseFeatureGamesLobbyUpdate.setMsgNumber(in.getInt());

		// getHashtable pairs with put(hs, true, out) in the writer.
		Hashtable hs = getHashtable(in);
		responseFeatureGamesLobbyUpdate.setTabIdTableDetailsMap(hs);

		Vector vec = getVector(in);
		responseFeatureGamesLobbyUpdate.setTableInfos(vec);

		vec = getVector(in);
		responseFeatureGamesLobbyUpdate.setDeletedTableInfos(vec);
	}

	public void write(IMessageOutputStream out, ResponseFeatureGamesLobbyUpdate responseFeatureGamesLobbyUpdate) throws IOException
	{
		out.put(responseFeatureGamesLobbyUpdate.getMsgNumber());

		Hashtable hs = responseFeatureGamesLobbyUpdate.getTabIdTableDetailsMap();
		put(hs, true, out);

		Vector vec = responseFeatureGamesLobbyUpdate.getTableInfos();
		put(vec, true, out);

		vec = responseFeatureGamesLobbyUpdate.getDeletedTableInfos();
		put(vec, true, out);
	}

	/**
	 * Tab id and snapshot time come before the delta events vector.
	 */
	public void read(IMessageInputStream in, LSFeaturedTableDetailsDeltaUpdate lsFeaturedTableDetailsDeltaUpdate) throws IOException
	{
		lsFeaturedTableDetailsDeltaUpdate.setMsgNumber(in.getInt());
		lsFeaturedTableDetailsDeltaUpdate.setTabId(in.getInt());
		lsFeaturedTableDetailsDeltaUpdate.setSnapShotTimeInNanos(in.getLong());
		Vector vec = getVector(in);
		lsFeaturedTableDetailsDeltaUpdate.setDeltaEvents(vec);
	}

	public void write(IMessageOutputStream out, LSFeaturedTableDetailsDeltaUpdate lsFeaturedTableDetailsDeltaUpdate) throws IOException
	{
		out.put(lsFeaturedTableDetailsDeltaUpdate.getMsgNumber());
		out.put(lsFeaturedTableDetailsDeltaUpdate.getTabId());
		out.put(lsFeaturedTableDetailsDeltaUpdate.getSnapShotTimeInNanos());
		Vector vec = lsFeaturedTableDetailsDeltaUpdate.getDeltaEvents();
		put(vec, true, out);
	}

	/**
	 * Three ints in order: range start, range end, value.
	 */
	public void read(IMessageInputStream in, LSMixMaxEntry mixMaxEntry) throws IOException
	{
		mixMaxEntry.setStartRange(in.getInt());
		mixMaxEntry.setEndRange(in.getInt());
		mixMaxEntry.setValue(in.getInt());
	}

	public void write(IMessageOutputStream out, LSMixMaxEntry mixMaxEntry) throws IOException
	{
		out.put(mixMaxEntry.getStartRange());
		out.put(mixMaxEntry.getEndRange());
		out.put(mixMaxEntry.getValue());
	}

	public void read(IMessageInputStream in, LSMixMaxData mixMaxData) throws IOException
	{
		mixMaxData.setMixmaxType(in.getInt());

		Vector vec = getVector(in);
		mixMaxData.setMixmaxEntries(vec);
	}

	public void write(IMessageOutputStream out, LSMixMaxData mixMaxData) throws IOException
	{
		out.put(mixMaxData.getMixmaxType());

		// var takes the getter's declared type. The vector still goes through put(vec, true, out)
		// to match getVector in the reader.
		var vec = mixMaxData.getMixmaxEntries();
		put(vec, true, out);
	}

	/**
	 * Field widths vary in this message. The fee percent is a short, the prize pool a long, and
	 * the display type and SNG JP type are single bytes. The writer picks each out.put overload by
	 * the getter's declared type, so a getter whose return type changes alters the written width
	 * and throws this read out of step.
	 */
	public void read(IMessageInputStream in, SNGJPInstanceCard sngJPInstanceCard) throws IOException
	{
		sngJPInstanceCard.setSngJPId(in.getInt());
		sngJPInstanceCard.setTournamentID(in.getInt());
		sngJPInstanceCard.setTableId(in.getInt());
		sngJPInstanceCard.setBuyIn(in.getInt());
		sngJPInstanceCard.setTourneyFee(in.getInt());
		sngJPInstanceCard.setIsTrnyFeeTypePercent(in.getBoolean());
		sngJPInstanceCard.setTrnyFeePercent(in.getShort());
		sngJPInstanceCard.setTotalPrizePool(in.getLong());
		sngJPInstanceCard.setGameCurrency(in.getString());
		sngJPInstanceCard.setObserverCardId(in.getInt());
		sngJPInstanceCard.setStatus(in.getInt());
		sngJPInstanceCard.setRemainingPlayers(in.getInt());
		// Only the name uses getStringEx; the currency and image id use plain getString.
		sngJPInstanceCard.setName(getStringEx(in));
		sngJPInstanceCard.setGameType(in.getInt());
		sngJPInstanceCard.setMaxSeats(in.getInt());
		sngJPInstanceCard.setGamePlayType(in.getInt());
		sngJPInstanceCard.setLimitType(in.getInt());
		sngJPInstanceCard.setInstanceDisplayType(in.getByte());
		sngJPInstanceCard.setSngJPType(in.getByte());
		sngJPInstanceCard.setWatchersCount(in.getInt());
		sngJPInstanceCard.setStartTime(in.getTimestamp());
		sngJPInstanceCard.setImageId(in.getString());
		sngJPInstanceCard.setCustomisedImage(in.getBoolean());
		sngJPInstanceCard.setCardType(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPInstanceCard sngJPInstanceCard) throws IOException
	{
		out.put(sngJPInstanceCard.getSngJPId());
		out.put(sngJPInstanceCard.getTournamentID());
		out.put(sngJPInstanceCard.getTableId());
		out.put(sngJPInstanceCard.getBuyIn());
		out.put(sngJPInstanceCard.getTourneyFee());
		out.put(sngJPInstanceCard.getIsTrnyFeeTypePercent());
		// This must stay a short to match getShort in the reader.
		out.put(sngJPInstanceCard.getTrnyFeePercent());
		out.put(sngJPInstanceCard.getTotalPrizePool());
		out.put(sngJPInstanceCard.getGameCurrency());
		out.put(sngJPInstanceCard.getObserverCardId());
		out.put(sngJPInstanceCard.getStatus());
		out.put(sngJPInstanceCard.getRemainingPlayers());
		put(sngJPInstanceCard.getName(), out);
		out.put(sngJPInstanceCard.getGameType());
		out.put(sngJPInstanceCard.getMaxSeats());
		out.put(sngJPInstanceCard.getGamePlayType());
		out.put(sngJPInstanceCard.getLimitType());
		// Both of these must stay bytes to match the two getByte calls in the reader.
		out.put(sngJPInstanceCard.getInstanceDisplayType());
		out.put(sngJPInstanceCard.getSngJPType());
		out.put(sngJPInstanceCard.getWatchersCount());
		out.put(sngJPInstanceCard.getStartTime());
		out.put(sngJPInstanceCard.getImageId());
		out.put(sngJPInstanceCard.getCustomisedImage());
		out.put(sngJPInstanceCard.getCardType());
	}

	public void read(IMessageInputStream in, SNGJPInstanceCardDeleteEvent sngJPInstanceCardDeleteEvent) throws IOException
	{
		sngJPInstanceCardDeleteEvent.setObserverCardId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPInstanceCardDeleteEvent sngJPInstanceCardDeleteEvent) throws IOException
	{
		out.put(sngJPInstanceCardDeleteEvent.getObserverCardId());
	}

	public void read(IMessageInputStream in, RequestSNGJPFeed requestSNGJPFeed) throws IOException
	{
		requestSNGJPFeed.setMsgNumber(in.getInt());
		requestSNGJPFeed.setLastSnapShotTimeInNanos(in.getLong());
		requestSNGJPFeed.setRequestType(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSNGJPFeed requestSNGJPFeed) throws IOException
	{
		out.put(requestSNGJPFeed.getMsgNumber());
		out.put(requestSNGJPFeed.getLastSnapShotTimeInNanos());
		out.put(requestSNGJPFeed.getRequestType());
	}

	/**
	 * The award time is read as a plain long here, not as a timestamp like the multi-day and card
	 * start times.
	 */
	public void read(IMessageInputStream in, SNGJPWinner sngJPWinner) throws IOException
	{
		sngJPWinner.setFeedId(in.getInt());
		sngJPWinner.setScreenName(in.getString());
		sngJPWinner.setWinningAmount(in.getLong());
		sngJPWinner.setWinningType(in.getInt());
		sngJPWinner.setGameCurrency(in.getString());
		sngJPWinner.setBuyIn(in.getInt());
		sngJPWinner.setMultiplier(in.getInt());
		sngJPWinner.setAwardTime(in.getLong());
		sngJPWinner.setCardPropertiesId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPWinner sngJPWinner) throws IOException
	{
		out.put(sngJPWinner.getFeedId());
		out.put(sngJPWinner.getScreenName());
		out.put(sngJPWinner.getWinningAmount());
		out.put(sngJPWinner.getWinningType());
		out.put(sngJPWinner.getGameCurrency());
		out.put(sngJPWinner.getBuyIn());
		out.put(sngJPWinner.getMultiplier());
		out.put(sngJPWinner.getAwardTime());
		out.put(sngJPWinner.getCardPropertiesId());
	}

	/**
	 * Domain is an int in the feed messages but a byte in the observer update and delta messages.
	 * Changing either form means changing the read and write together.
	 */
	public void read(IMessageInputStream in, ResponseSNGJPFeed responseSNGJPFeed) throws IOException
	{
		responseSNGJPFeed.setMsgNumber(in.getInt());
		responseSNGJPFeed.setLastSnapShotTimeInNanos(in.getLong());
		responseSNGJPFeed.setDomain(in.getInt());

		Vector vec = getVector(in);
		responseSNGJPFeed.setDeletedFeedIds(vec);

		vec = getVector(in);
		responseSNGJPFeed.setSngJPWinners(vec);

		// The full-update flag and request type follow both vectors here. The observer update
		// instead puts its flag between its two vectors.
		responseSNGJPFeed.setIsFullUpdate(in.getBoolean());
		responseSNGJPFeed.setRequestType(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseSNGJPFeed responseSNGJPFeed) throws IOException
	{
		out.put(responseSNGJPFeed.getMsgNumber());
		out.put(responseSNGJPFeed.getLastSnapShotTimeInNanos());
		out.put(responseSNGJPFeed.getDomain());

		Vector vec = responseSNGJPFeed.getDeletedFeedIds();
		put(vec, true, out);

		vec = responseSNGJPFeed.getSngJPWinners();
		put(vec, true, out);

		out.put(responseSNGJPFeed.getIsFullUpdate());
		out.put(responseSNGJPFeed.getRequestType());
	}

	public void read(IMessageInputStream in, ResponseSNGJPFeedDelta responseSNGJPFeedDelta) throws IOException
	{
		responseSNGJPFeedDelta.setMsgNumber(in.getInt());
		responseSNGJPFeedDelta.setLastSnapShotTimeInNanos(in.getLong());
		responseSNGJPFeedDelta.setDomain(in.getInt());

		Vector vec = getVector(in);
		responseSNGJPFeedDelta.setDeltaEvents(vec);

		responseSNGJPFeedDelta.setRequestType(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseSNGJPFeedDelta responseSNGJPFeedDelta) throws IOException
	{
		out.put(responseSNGJPFeedDelta.getMsgNumber());
		out.put(responseSNGJPFeedDelta.getLastSnapShotTimeInNanos());
		out.put(responseSNGJPFeedDelta.getDomain());

		Vector vec = responseSNGJPFeedDelta.getDeltaEvents();
		put(vec, true, out);

		out.put(responseSNGJPFeedDelta.getRequestType());
	}

	public void read(IMessageInputStream in, SNGJPWinnerDeleteEvent sngJPWinnerDeleteEvent) throws IOException
	{
		sngJPWinnerDeleteEvent.setFeedID(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPWinnerDeleteEvent sngJPWinnerDeleteEvent) throws IOException
	{
		out.put(sngJPWinnerDeleteEvent.getFeedID());
	}

	public void read(IMessageInputStream in, RequestFFDataOnClick requestFFDataOnClick) throws IOException
	{
		requestFFDataOnClick.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestFFDataOnClick requestFFDataOnClick) throws IOException
	{
		out.put(requestFFDataOnClick.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseFFDataOnClick responseFFDataOnClick) throws IOException
	{
		responseFFDataOnClick.setMsgNumber(in.getInt());

		Hashtable hs = getHashtable(in);
		responseFFDataOnClick.setAllCardsMap(hs);
	}

	public void write(IMessageOutputStream out, ResponseFFDataOnClick responseFFDataOnClick) throws IOException
	{
		out.put(responseFFDataOnClick.getMsgNumber());

		Hashtable hs = responseFFDataOnClick.getAllCardsMap();
		put(hs, true, out);
	}

	/**
	 * The request type is a single byte read after the tournament-id vector.
	 */
	public void read(IMessageInputStream in, RequestSNGJPLobbyData requestSNGJPLobbyData) throws IOException
	{
		requestSNGJPLobbyData.setMsgNumber(in.getInt());

		Vector vec = getVector(in);
		requestSNGJPLobbyData.setTournamentIDs(vec);

		requestSNGJPLobbyData.setTourneyRequestType(in.getByte());
	}

	public void write(IMessageOutputStream out, RequestSNGJPLobbyData requestSNGJPLobbyData) throws IOException
	{
		out.put(requestSNGJPLobbyData.getMsgNumber());

		Vector vec = requestSNGJPLobbyData.getTournamentIDs();
		put(vec, true, out);

		out.put(requestSNGJPLobbyData.getTourneyRequestType());
	}

	public void read(IMessageInputStream in, ResponseSNGJPLobbyData responseSNGJPLobbyData) throws IOException
	{
		responseSNGJPLobbyData.setMsgNumber(in.getInt());

		Vector vec = getVector(in);
		responseSNGJPLobbyData.setSngJPInstanceDetails(vec);

		// The language pack update arrives as a nested object and is cast. Any other object type
		// in this position throws ClassCastException.
		responseSNGJPLobbyData.setDynaDetails((LSDynamicLanguagePackUpdate) getInternalObject(in));

		responseSNGJPLobbyData.setTourneyRequestType(in.getByte());
	}

	public void write(IMessageOutputStream out, ResponseSNGJPLobbyData responseSNGJPLobbyData) throws IOException
	{
		out.put(responseSNGJPLobbyData.getMsgNumber());

		Vector vec = responseSNGJPLobbyData.getSngJPInstanceDetails();
		put(vec, true, out);

		// Written with the factory's put so that getInternalObject can read it back.
		put(responseSNGJPLobbyData.getDynaDetails(), out);

		out.put(responseSNGJPLobbyData.getTourneyRequestType());
	}

	public void read(IMessageInputStream in, ResponseSNGJPObserverUpdate responseSNGJPObserverUpdate) throws IOException
	{
		responseSNGJPObserverUpdate.setMsgNumber(in.getInt());
		responseSNGJPObserverUpdate.setLastSnapShotTimeInNanos(in.getLong());
		// Read as a byte here; the writer relies on getDomain returning a byte.
		responseSNGJPObserverUpdate.setDomain(in.getByte());

		Vector vec = getVector(in);
		responseSNGJPObserverUpdate.setSngJPInstanceCards(vec);

		// The full-update flag sits between the two vectors, so its position must match the writer
		// exactly.
		responseSNGJPObserverUpdate.setIsFullUpdate(in.getBoolean());

		vec = getVector(in);
		responseSNGJPObserverUpdate.setDeletedObserverCardIds(vec);
	}

	public void write(IMessageOutputStream out, ResponseSNGJPObserverUpdate responseSNGJPObserverUpdate) throws IOException
	{
		out.put(responseSNGJPObserverUpdate.getMsgNumber());
		out.put(responseSNGJPObserverUpdate.getLastSnapShotTimeInNanos());
		out.put(responseSNGJPObserverUpdate.getDomain());

		Vector vec = responseSNGJPObserverUpdate.getSngJPInstanceCards();
		put(vec, true, out);

		out.put(responseSNGJPObserverUpdate.getIsFullUpdate());

		vec = responseSNGJPObserverUpdate.getDeletedObserverCardIds();
		put(vec, true, out);
	}

	public void read(IMessageInputStream in, ResponseSNGJPObserverDeltaChanges responseSNGJPObserverDeltaChanges) throws IOException
	{
		responseSNGJPObserverDeltaChanges.setMsgNumber(in.getInt());
		responseSNGJPObserverDeltaChanges.setSnapShotTimeInNanos(in.getLong());
		// Also a byte, matched by the byte-typed getter in the write below.
		responseSNGJPObserverDeltaChanges.setDomain(in.getByte());

		Vector vec = getVector(in);
		responseSNGJPObserverDeltaChanges.setDeltaEvents(vec);
	}

	public void write(IMessageOutputStream out, ResponseSNGJPObserverDeltaChanges responseSNGJPObserverDeltaChanges) throws IOException
	{
		out.put(responseSNGJPObserverDeltaChanges.getMsgNumber());
		out.put(responseSNGJPObserverDeltaChanges.getSnapShotTimeInNanos());
		out.put(responseSNGJPObserverDeltaChanges.getDomain());

		Vector vec = responseSNGJPObserverDeltaChanges.getDeltaEvents();
		put(vec, true, out);
	}
}
