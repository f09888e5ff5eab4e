package RalviVo;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.LSDealerBlindPositions;
import messages.LSDeletedPoolInfoDetails;
import messages.LSDeletedTableDetails;
import messages.LSDeletedTableInfoDetails;
import messages.LSPlayerBalances;
import messages.LSPlayerInfo;
import messages.LSPlayerListDeltaUpdate;
import messages.LSPoolInfoDetails;
import messages.LSRemovedPlayerInfo;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdTableDetails;
import messages.LSTableDetails;
import messages.LSTableDetailsDeltaUpdate;
import messages.LSTableGameStats;
import messages.LSTableInfoDeltaUpdate;
import messages.LSTableInfoDetails;
import messages.LSTableOccupancyChange;
import messages.RequestLobbyActive;
import messages.RequestLobbyUpdate;
import messages.RequestPlayerList;
import messages.RequestPlayerSearch;
import messages.ResponsePlayerList;
import messages.ResponsePlayerSearch;
import messages.ResponsePoolInfoDetailsList;
import messages.ResponseTableDetailsList;
import messages.ResponseTableInfoDetailsList;
import messages.SearchResultForPlayer;

// Read and write methods that convert lobby table, pool, player and search messages
// to and from streams.
public class PokerLobbyMessageFactory extends PGMessageFactory
{
	/**
	 * Each read method consumes fields in exactly the order and width that its matching write
	 * emits them. Nothing here reads a field name or tag, so reordering, adding or retyping a
	 * field on one side only shifts every later field. Here that is a four-byte tab id, then an
	 * eight-byte snapshot time.
	 */
	public void read(IMessageInputStream is, LSTabIdLastUpdatedTime object) throws IOException{
		object.setTabId(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
	}
	public void write(IMessageOutputStream os, LSTabIdLastUpdatedTime object) throws IOException{
		os.put(object.getTabId());
		os.put(object.getSnapShotTimeInNanos());
	}
	/**
	 * Three collections are interleaved with scalars. tableId, the snapshot time and requestType
	 * are read only after the whole first list has been consumed.
	 */
	public void read(IMessageInputStream is, RequestLobbyUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setActive(is.getBoolean());
		object.setTabSnapshotTimeInNanosList(getVector(is));
		object.setTableId(is.getInt());
		object.setTableInfoSnapShotTimeInNanos(is.getLong());
		object.setRequestType(is.getInt());
		object.setFfTabSnapShotList(getVector(is));
		object.setMtctTabSnapShotList(getVector(is));
	}
	public void write(IMessageOutputStream os, RequestLobbyUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getActive());
		put(object.getTabSnapshotTimeInNanosList(), true, os);
		os.put(object.getTableId());
		os.put(object.getTableInfoSnapShotTimeInNanos());
		os.put(object.getRequestType());
		put(object.getFfTabSnapShotList(), true, os);
		put(object.getMtctTabSnapShotList(), true, os);
	}
	public void read(IMessageInputStream is, RequestLobbyActive object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setActive(is.getBoolean());
	}
	public void write(IMessageOutputStream os, RequestLobbyActive object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getActive());
	}
	
	/**
	 * This is the longest layout. It mixes one-byte fields, a two-byte countDownTime, four-byte
	 * ints, an eight-byte trnyChips, strings and two collections. A new field must go at the same
	 * position here and in write below. Appending it at the end of both leaves every earlier field
	 * at its current position.
	 */
	public void read(IMessageInputStream is, LSTableInfoDetails object) throws IOException{
		object.setTableInfoId(is.getInt());
		// These ids are read as single bytes, so only byte-sized values travel for them. The
		// stake, buy-in and blind amounts below are four-byte ints.
		object.setTableTypeId(is.getByte());
		object.setTableCategory(is.getByte());
		object.setGroupId(is.getByte());
		object.setMaxNoOfSeats(is.getByte());
		object.setGameTypeId(is.getByte());
		object.setStakesLowerLimit(is.getInt());
		object.setStakesUpperLimit(is.getInt());
		object.setTourneyBuyIn(is.getInt());
		object.setTourneyEntryFee(is.getInt());
		object.setTableLimitType(is.getByte());
		object.setMinBuyInAmount(is.getInt());
		object.setMaxBuyInAmount(is.getInt());
		object.setSmallBlind(is.getInt());
		object.setBigBlind(is.getInt());
		object.setAnte(is.getInt());
		object.setBringIn(is.getInt());
		object.setAutoLoad(is.getBoolean());
		object.setAllowPlayerToSit(is.getBoolean());
		// This reads the tab id collection, which write emits with put(list, true, os).
		object.setTabIds(getVector(is));
		object.setDisconProtectType(is.getInt());
		object.setJackpotId(is.getInt());
		object.setCountDownTime(is.getShort());
		object.setTableColorCode(is.getByte());
		
		object.setSttCountryRestrictionId(is.getInt());	
		object.setPvtTableType(is.getByte());
		object.setGamePlayType(is.getInt());
		object.setFamilyId(is.getByte());
		
		object.setFppBuyIn(is.getInt());
		object.setTbtMaxTime(is.getByte());
		object.setIsTBTRandomized(is.getBoolean());		

		// Tourney chips travel as a long, while tourney buy-in and entry fee above travel as ints.
		object.setTrnyChips(is.getLong());
		
		// For multi currency support
		object.setGameCurrency(is.getString());
		object.setIsChampionshipTable(is.getBoolean());
		
		object.setHuTableType(is.getByte());
		// This reads the brand id collection, paired with put(list, true, os) in write.
		object.setBrandIdList(getVector(is));
		
		object.setIsBeginner(is.getBoolean());
		object.setProtectionLevel(is.getInt());
		
		object.setTableProfileType(is.getInt());
		object.setFeaturedTableImageUrl(is.getString());
		object.setFeaturedTableFeedOrder(is.getInt());
		object.setTrickettsRoom(is.getBoolean());
		object.setSubLiquidityType(is.getInt());
		object.setFfPool(is.getBoolean());
		object.setRealNameTable(is.getBoolean());
		object.setAnteCashAmount(is.getInt());

		object.setRestrictedRoomId(is.getInt());	
		object.setClubId(is.getInt());
		object.setTablesCount(is.getInt());
		object.setPlayersCount(is.getInt());
		object.setName(is.getString());
		object.setGroupingDisbaled(is.getBoolean());
	}
	/**
	 * This must mirror read above field for field. For example, getCountDownTime sits where read
	 * expects a short, and getTrnyChips where it expects a long.
	 */
	public void write(IMessageOutputStream os, LSTableInfoDetails object) throws IOException{
		os.put(object.getTableInfoId());
		os.put(object.getTableTypeId());
		os.put(object.getTableCategory());
		os.put(object.getGroupId());
		os.put(object.getMaxNoOfSeats());
		os.put(object.getGameTypeId());
		os.put(object.getStakesLowerLimit());
		os.put(object.getStakesUpperLimit());
		os.put(object.getTourneyBuyIn());
		os.put(object.getTourneyEntryFee());
		os.put(object.getTableLimitType());
		os.put(object.getMinBuyInAmount());
		os.put(object.getMaxBuyInAmount());
		os.put(object.getSmallBlind());
		os.put(object.getBigBlind());
		os.put(object.getAnte());
		os.put(object.getBringIn());
		os.put(object.getAutoLoad());
		os.put(object.getAllowPlayerToSit());
		put(object.getTabIds(), true, os);
		os.put(object.getDisconProtectType());
		os.put(object.getJackpotId());
		os.put(object.getCountDownTime());
		os.put(object.getTableColorCode());
		os.put(object.getSttCountryRestrictionId());
		os.put(object.getPvtTableType());
		os.put(object.getGamePlayType());
		os.put(object.getFamilyId());
		os.put(object.getFppBuyIn());
		os.put(object.getTbtMaxTime());
		os.put(object.getIsTBTRandomized());
		
		os.put(object.getTrnyChips());
		
		// Multiple currency support
		os.put(object.getGameCurrency());
		os.put(object.getIsChampionshipTable());
		
		os.put(object.getHuTableType());
		put(object.getBrandIdList(), true, os);
		
		os.put(object.getIsBeginner());
		os.put(object.getProtectionLevel());
		
		os.put(object.getTableProfileType());
		os.put(object.getFeaturedTableImageUrl());
		os.put(object.getFeaturedTableFeedOrder());
		os.put(object.getTrickettsRoom());
		os.put(object.getSubLiquidityType());
		os.put(object.getFfPool());
		os.put(object.getRealNameTable());
		os.put(object.getAnteCashAmount());
		os.put(object.getRestrictedRoomId());
		os.put(object.getClubId());
		os.put(object.getTablesCount());
		os.put(object.getPlayersCount());
		os.put(object.getName());
		os.put(object.getGroupingDisbaled());
	}
	
	public void read(IMessageInputStream is, LSDeletedTableInfoDetails object) throws IOException{
		object.setTableInfoId(is.getInt());
	}
	public void write(IMessageOutputStream os, LSDeletedTableInfoDetails object) throws IOException{
		os.put(object.getTableInfoId());
	}

	/**
	 * The layout is msgNumber, snapshot time, fullUpdate, two lists, then the clear flag.
	 * ResponsePoolInfoDetailsList uses the same sequence with pool lists.
	 */
	public void read(IMessageInputStream is, ResponseTableInfoDetailsList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
		object.setFullUpdate(is.getBoolean());
		object.setTableInfos(getVector(is));
		object.setDeletedTableInfos(getVector(is));
		object.setClearAllTabIdSnapShots(is.getBoolean());
	}
	public void write(IMessageOutputStream os, ResponseTableInfoDetailsList object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getSnapShotTimeInNanos());
		os.put(object.getFullUpdate());
		// The table infos list is written before the deleted list, and read consumes them in that
		// same order.
		put(object.getTableInfos(), true, os);
		put(object.getDeletedTableInfos(), true, os);
		os.put(object.getClearAllTabIdSnapShots());
	}
	public void read(IMessageInputStream is, LSTableInfoDeltaUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setSnapShotInNanos(is.getLong());
		object.setTableInfos(getVector(is));
		object.setDeletedTableInfos(getVector(is));
	}
	public void write(IMessageOutputStream os, LSTableInfoDeltaUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getSnapShotInNanos());
		put(object.getTableInfos(), true, os);
		put(object.getDeletedTableInfos(), true, os);
	}
	/**
	 * The table name is read with getStringEx rather than is.getString, and write uses the
	 * matching put(String, os). The two string forms must stay paired, because swapping one side
	 * misaligns every field after the name.
	 */
	public void read(IMessageInputStream is, LSTableDetails object) throws IOException{
		// The field order here differs from LSTableGameStats, where tableId comes first and
		// avgFlopSeen last. Each message keeps its own layout, so code copied between them must be
		// reordered.
		object.setAvgFlopSeen(is.getShort());
		object.setAvgPot(is.getLong());
		object.setHandsPerHour(is.getShort());
		object.setPlayerCount(is.getInt());
		object.setReservedSeatsCount(is.getByte());
		object.setServerPeerId(is.getInt());
		object.setTableId(is.getInt());
		object.setTableInfoId(is.getInt());
		object.setTableName(getStringEx(is));
		object.setTourneyGameStatus(is.getByte());
		object.setWaitingCount(is.getInt());
		object.setChallengeType(is.getInt());
	}
	public void write(IMessageOutputStream os, LSTableDetails object) throws IOException{
		os.put(object.getAvgFlopSeen());
		os.put(object.getAvgPot());
		os.put(object.getHandsPerHour());
		os.put(object.getPlayerCount());
		os.put(object.getReservedSeatsCount());
		os.put(object.getServerPeerId());
		os.put(object.getTableId());
		os.put(object.getTableInfoId());
		put(object.getTableName(), os);
		os.put(object.getTourneyGameStatus());
		os.put(object.getWaitingCount());
		os.put(object.getChallengeType());
	}
	public void read(IMessageInputStream is, LSDeletedTableDetails object) throws IOException{
		object.setTableId(is.getInt());
	}
	public void write(IMessageOutputStream os, LSDeletedTableDetails object) throws IOException{
		os.put(object.getTableId());
	}

	/**
	 * This is the value type inside the ResponseTableDetailsList map. It carries its own snapshot
	 * time and fullUpdate flag ahead of its two lists.
	 */
	public void read(IMessageInputStream is, LSTabIdTableDetails object) throws IOException{
		object.setSnapShotTimeInNanos(is.getLong());
		object.setFullUpdate(is.getBoolean());
		object.setTables(getVector(is));
		object.setDeletedTables(getVector(is));
	}
	public void write(IMessageOutputStream os, LSTabIdTableDetails object) throws IOException{
		os.put(object.getSnapShotTimeInNanos());
		os.put(object.getFullUpdate());
		put(object.getTables(), true, os);
		put(object.getDeletedTables(), true, os);
	}

	/**
	 * This maps tab ids to their table details and pairs with put(map, true, os) in write.
	 */
	public void read(IMessageInputStream is, ResponseTableDetailsList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTabIdTableDetailsMap(getHashtable(is));
		object.setClearAllTabIdSnapShots(is.getBoolean());
	}
	public void write(IMessageOutputStream os, ResponseTableDetailsList object) throws IOException{
		os.put(object.getMsgNumber());
		put(object.getTabIdTableDetailsMap(), true, os);
		os.put(object.getClearAllTabIdSnapShots());
	}

	public void read(IMessageInputStream is, LSTableGameStats object) throws IOException{
		object.setTableId(is.getInt());
		object.setAvgPot(is.getLong());
		object.setHandsPerHour(is.getShort());
		object.setAvgFlopSeen(is.getShort());
	}
	public void write(IMessageOutputStream os, LSTableGameStats object) throws IOException{
		os.put(object.getTableId());
		os.put(object.getAvgPot());
		os.put(object.getHandsPerHour());
		os.put(object.getAvgFlopSeen());
	}

	/**
	 * reservedCount is a single byte, while player and waiting counts are four-byte ints. The same
	 * widths appear in LSTableDetails.
	 */
	public void read(IMessageInputStream is, LSTableOccupancyChange object) throws IOException{
		object.setTableId(is.getInt());
		object.setPlayerCount(is.getInt());
		object.setReservedCount(is.getByte());
		object.setWaitingCount(is.getInt());
	}
	public void write(IMessageOutputStream os, LSTableOccupancyChange object) throws IOException{
		os.put(object.getTableId());
		os.put(object.getPlayerCount());
		os.put(object.getReservedCount());
		os.put(object.getWaitingCount());
	}
	/**
	 * The delta events are a collection read after tab id and snapshot time. Its element types are
	 * whatever getVector decodes.
	 */
	public void read(IMessageInputStream is, LSTableDetailsDeltaUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTabId(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
		object.setDeltaEvents(getVector(is));
	}
	public void write(IMessageOutputStream os, LSTableDetailsDeltaUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTabId());
		os.put(object.getSnapShotTimeInNanos());
		put(object.getDeltaEvents(), true, os);
	}

	public void read(IMessageInputStream is, RequestPlayerList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTableId(is.getInt());
	}
	public void write(IMessageOutputStream os, RequestPlayerList object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTableId());
	}
	/**
	 * The player is identified by screen name in a plain string. LSRemovedPlayerInfo carries only
	 * that same field.
	 */
	public void read(IMessageInputStream is, LSPlayerInfo object) throws IOException{
		object.setScreenName(is.getString());
		object.setSeatingPosition(is.getInt());
		object.setBalance(is.getLong());
		object.setSeatingStatus(is.getInt());
	}
	public void write(IMessageOutputStream os, LSPlayerInfo object) throws IOException{
		os.put(object.getScreenName());
		os.put(object.getSeatingPosition());
		os.put(object.getBalance());
		os.put(object.getSeatingStatus());
	}

	/**
	 * Positions travel as one byte each, in the order big blind, dealer, small blind.
	 */
	public void read(IMessageInputStream is, LSDealerBlindPositions object) throws IOException{
		object.setBigBlindPosition(is.getByte());
		object.setDealerPosition(is.getByte());
		object.setSmallBlindPosition(is.getByte());
	}
	public void write(IMessageOutputStream os, LSDealerBlindPositions object) throws IOException{
		os.put(object.getBigBlindPosition());
		os.put(object.getDealerPosition());
		os.put(object.getSmallBlindPosition());
	}

	/**
	 * The dealer and blind positions arrive as a nested object decoded by getInternalObject and
	 * then cast. Anything other than an LSDealerBlindPositions in that slot raises
	 * ClassCastException.
	 */
	public void read(IMessageInputStream is, ResponsePlayerList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTableId(is.getInt());
		object.setPlayers(getVector(is));
		object.setDealerBlindPositions((LSDealerBlindPositions)getInternalObject(is));
	}
	public void write(IMessageOutputStream os, ResponsePlayerList object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTableId());
		put(object.getPlayers(), true, os);
		// This pairs with getInternalObject in read, not with the collection form put(value, true,
		// os).
		put(object.getDealerBlindPositions(), os);
	}
	public void read(IMessageInputStream is, LSPlayerBalances object) throws IOException{
		object.setPlayerBalances(getHashtable(is));
	}
	public void write(IMessageOutputStream os, LSPlayerBalances object) throws IOException{
		put(object.getPlayerBalances(), true, os);
	}
	public void read(IMessageInputStream is, LSRemovedPlayerInfo object) throws IOException{
		object.setScreenName(is.getString());
	}
	public void write(IMessageOutputStream os, LSRemovedPlayerInfo object) throws IOException{
		os.put(object.getScreenName());
	}
	/**
	 * The player list delta has the same shape as the table details delta but without a snapshot
	 * time.
	 */
	public void read(IMessageInputStream is, LSPlayerListDeltaUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTableId(is.getInt());
		object.setDeltaEvents(getVector(is));
	}
	public void write(IMessageOutputStream os, LSPlayerListDeltaUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTableId());
		put(object.getDeltaEvents(), true, os);
	}
	/**
	 * The search request carries only a message number and the id collection.
	 */
	public void read(IMessageInputStream is, RequestPlayerSearch object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setPlayerIdsToSearch(getVector(is));
	}
	public void write(IMessageOutputStream os, RequestPlayerSearch object) throws IOException{
		os.put(object.getMsgNumber());
		put(object.getPlayerIdsToSearch(), true, os);
	}
	/**
	 * One result is a screen name followed by its found tables collection.
	 */
	public void read(IMessageInputStream is, SearchResultForPlayer object) throws IOException{
		object.setScreenName(is.getString());
		object.setFoundTables(getVector(is));
	}
	public void write(IMessageOutputStream os, SearchResultForPlayer object) throws IOException{
		os.put(object.getScreenName());
		put(object.getFoundTables(),true, os);
	}
	public void read(IMessageInputStream is, ResponsePlayerSearch object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setResult(getVector(is));
	}
	public void write(IMessageOutputStream os, ResponsePlayerSearch object) throws IOException{
		os.put(object.getMsgNumber());
		put(object.getResult(),true,os);
	}
	/**
	 * poolName uses getStringEx while gameCurrency uses is.getString, and write keeps each
	 * pairing. Max buy-in precedes min buy-in here, the reverse of LSTableInfoDetails.
	 */
	public void read(IMessageInputStream is, LSPoolInfoDetails object) throws IOException{
		object.setPoolId(is.getInt());
		object.setPoolName(getStringEx(is));
		object.setNoOfSeats(is.getInt());
		object.setGameType(is.getInt());
		object.setTableInfoId(is.getInt());
		object.setSmallBlindAmount(is.getInt());
		object.setBigBlindAmount(is.getInt());
		object.setGameCurrency(is.getString());
		object.setPoolTypeId(is.getInt());
		object.setLimitType(is.getInt());
		object.setCategory(is.getByte());
		object.setSubLiquidityType(is.getInt());
		object.setColorCode(is.getByte());
		object.setAnteCashAmount(is.getInt());
		object.setMaxBuyInAmount(is.getInt());
		object.setMinBuyInAmount(is.getInt());
	}
	/**
	 * This must mirror read above, including the getStringEx-compatible put for poolName and max
	 * before min buy-in.
	 */
	public void write(IMessageOutputStream os, LSPoolInfoDetails object) throws IOException{
		os.put(object.getPoolId());
		put(object.getPoolName(), os);
		os.put(object.getNoOfSeats());
		os.put(object.getGameType());
		os.put(object.getTableInfoId());
		os.put(object.getSmallBlindAmount());
		os.put(object.getBigBlindAmount());
		os.put(object.getGameCurrency());
		os.put(object.getPoolTypeId());
		os.put(object.getLimitType());
		os.put(object.getCategory());
		os.put(object.getSubLiquidityType());
		os.put(object.getColorCode());
		os.put(object.getAnteCashAmount());
		os.put(object.getMaxBuyInAmount());
		os.put(object.getMinBuyInAmount());
	}
	public void read(IMessageInputStream is, LSDeletedPoolInfoDetails object) throws IOException{
		object.setPoolId(is.getInt());
	}
	public void write(IMessageOutputStream os, LSDeletedPoolInfoDetails object) throws IOException{
		os.put(object.getPoolId());
	}
	/**
	 * The layout matches ResponseTableInfoDetailsList, with pool infos and deleted pool infos in
	 * place of table lists.
	 */
	public void read(IMessageInputStream is, ResponsePoolInfoDetailsList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
		object.setFullUpdate(is.getBoolean());
		object.setPoolInfos(getVector(is));
		object.setDeletedPoolInfos(getVector(is));
		object.setClearAllTabIdSnapShots(is.getBoolean());
	}
}
