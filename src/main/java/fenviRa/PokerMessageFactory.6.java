package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.BlockSeat;
import messages.Buddy;
import messages.BuddyResponse;
import messages.CanPlayerRegister;
import messages.CurrentPlayerMTCTRegistrations;
import messages.DealMakingChatRequest;
import messages.EnableTimeBank;
import messages.JackpotAmount;
import messages.JackpotAmounts;
import messages.JackpotHitTime;
import messages.JackpotSnapshots;
import messages.MTCTDoRebuyAddon;
import messages.MTCTLobbyToOpen;
import messages.MTCTParticipantNames;
import messages.MTCTRebuyAddonInfo;
import messages.MTCTRebuyAddonStatus;
import messages.MTCTRegister;
import messages.MTCTRequestRebuyAddonDialogInfo;
import messages.MTCTTableStatus;
import messages.MTCTUnRegister;
import messages.OptionSetAck;
import messages.PPFont;
import messages.PlayerBalance;
import messages.PlayerSearchResult;
import messages.PlayerSearchResults;
import messages.SelectOptionAck;
import messages.SemiFinalCalendar;
import messages.SemiFinalDay;
import messages.SemiFinalGroup;
import messages.SendMTCTParticipantNames;
import messages.ShootoutInfo;
import messages.ShowESC;
import messages.TableOccupancy;
import messages.TableOccupancyList;
import messages.UserBalance;
import messages.WaitingPlayersForTable;

/**
 * Read and write methods that convert poker table, tournament, balance and
 * option messages to and from the message streams.
 */
public class PokerMessageFactory extends PGMessageFactory {
    /**
     * Each read method here has to take fields in exactly the order and width that its matching
     * write method puts them. The stream carries no field names, so swapping two lines, or
     * changing getInt to getByte, shifts every later field. The buddy goes through
     * getInternalObject, which pairs with the factory's own put(Object, out) in write below, not
     * with out.put.
     */
    public void read(IMessageInputStream in, BuddyResponse msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBuddy((Buddy) getInternalObject(in));
        msg.setResponseId(in.getInt());
    };

    public void write(IMessageOutputStream out, BuddyResponse msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getBuddy(), out);
        out.put(msg.getResponseId());
    };

    /**
     * The seat number travels as a single byte here, while BlockSeat sends its seat number as an
     * int. Each read/write pair must keep its own width.
     */
    public void read(IMessageInputStream in, PlayerBalance msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBalance(in.getLong());
        msg.setSeatNo(in.getByte());
    };

    public void write(IMessageOutputStream out, PlayerBalance msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getBalance());
        out.put(msg.getSeatNo());
    };

    /**
     * Four long balances follow one byte for BalanceFor. Only their position tells the four longs
     * apart, so their order must match write exactly.
     */
    public void read(IMessageInputStream in, UserBalance msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBalanceFor(in.getByte());
        msg.setPlayMoneyBalance(in.getLong());
        msg.setRealMoneyBalance(in.getLong());
        msg.setRealMoneyBalanceGC(in.getLong());
        msg.setGDollarBalanceGC(in.getLong());
    };

    public void write(IMessageOutputStream out, UserBalance msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getBalanceFor());
        out.put(msg.getPlayMoneyBalance());
        out.put(msg.getRealMoneyBalance());
        out.put(msg.getRealMoneyBalanceGC());
        out.put(msg.getGDollarBalanceGC());
    };

    public void read(IMessageInputStream in, MTCTLobbyToOpen msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setCategory(in.getInt());
        msg.setDomain(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTLobbyToOpen msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getCategory());
        out.put(msg.getDomain());
    };

    /**
     * This layout has no leading message number. It starts directly with the largest stack, a
     * long. PlayerCount is one byte and TableNumber a short, so the widths vary from field to
     * field.
     */
    public void read(IMessageInputStream in, MTCTTableStatus msg) throws IOException {
        msg.setLargestStack(in.getLong());
        msg.setPlayerCount(in.getByte());
        msg.setServerPeerId(in.getInt());
        msg.setSmallestStack(in.getLong());
        msg.setTableId(in.getInt());
        msg.setTableNumber(in.getShort());
        msg.setTotalStack(in.getLong());
    }

    public void write(IMessageOutputStream out, MTCTTableStatus msg) throws IOException {
        out.put(msg.getLargestStack());
        out.put(msg.getPlayerCount());
        out.put(msg.getServerPeerId());
        out.put(msg.getSmallestStack());
        out.put(msg.getTableId());
        out.put(msg.getTableNumber());
        out.put(msg.getTotalStack());
    };

    /**
     * Each list is read with getVector, which pairs with put(vector, true, out) on the write side.
     * Only their position tells the four lists apart.
     */
    public void read(IMessageInputStream in, CurrentPlayerMTCTRegistrations msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setAlerts(getVector(in));
        msg.setFavouriteMtctIdList(getVector(in));
        msg.setRegistredMtcts(getVector(in));
        msg.setUnregisteredMtcts(getVector(in));
    }

    public void write(IMessageOutputStream out, CurrentPlayerMTCTRegistrations msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getAlerts(), true, out);
        put(msg.getFavouriteMtctIdList(), true, out);
        put(msg.getRegistredMtcts(), true, out);
        put(msg.getUnregisteredMtcts(), true, out);
    }

    /**
     * Password is read as a plain string between booleans, and FromReEntryDialog is the last
     * field. Three booleans sit among the ids, so a moved line shifts a one-value boolean slot
     * against an int or long one.
     */
    public void read(IMessageInputStream in, MTCTRegister msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBuyIn(in.getInt());
        msg.setConversationId(in.getLong());
        msg.setFxSnapshotId(in.getLong());
        msg.setIsRealMessage(in.getBoolean());
        msg.setMtctId(in.getInt());
        msg.setUseFPP(in.getBoolean());
        msg.setUseFreeRolls(in.getBoolean());
        msg.setPassword(in.getString());
        msg.setFromReEntryDialog(in.getBoolean());
    };

    public void write(IMessageOutputStream out, MTCTRegister msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getBuyIn());
        out.put(msg.getConversationId());
        out.put(msg.getFxSnapshotId());
        out.put(msg.getIsRealMessage());
        out.put(msg.getMtctId());
        out.put(msg.getUseFPP());
        out.put(msg.getUseFreeRolls());
        out.put(msg.getPassword());
        out.put(msg.getFromReEntryDialog());
    };

    public void read(IMessageInputStream in, MTCTUnRegister msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setConversationId(in.getLong());
        msg.setFxSnapshotId(in.getLong());
        msg.setIsRealMessage(in.getBoolean());
        msg.setMtctId(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTUnRegister msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getConversationId());
        out.put(msg.getFxSnapshotId());
        out.put(msg.getIsRealMessage());
        out.put(msg.getMtctId());
    };

    /**
     * No message number is read here. The layout starts with the date string, and
     * ExtraStartingChips sits between two booleans.
     */
    public void read(IMessageInputStream in, SemiFinalDay msg) throws IOException {
        msg.setDate(in.getString());
        msg.setDisable(in.getBoolean());
        msg.setExtraStartingChips(in.getInt());
        msg.setSelected(in.getBoolean());
    }

    public void write(IMessageOutputStream out, SemiFinalDay msg) throws IOException {
        out.put(msg.getDate());
        out.put(msg.getDisable());
        out.put(msg.getExtraStartingChips());
        out.put(msg.getSelected());
    };

    /**
     * The day list sits between GroupName and TotalChips, so the whole vector must be consumed
     * before TotalChips can be read.
     */
    public void read(IMessageInputStream in, SemiFinalGroup msg) throws IOException {
        msg.setGroupId(in.getInt());
        msg.setGroupName(in.getString());
        msg.setSemiDays(getVector(in));
        msg.setTotalChips(in.getInt());
    }

    public void write(IMessageOutputStream out, SemiFinalGroup msg) throws IOException {
        out.put(msg.getGroupId());
        out.put(msg.getGroupName());
        put(msg.getSemiDays(), true, out);
        out.put(msg.getTotalChips());
    };

    /**
     * The group list sits between MaxChipsPerDay and TotalEntries. The reader has to finish the
     * whole vector before the last int is in reach.
     */
    public void read(IMessageInputStream in, SemiFinalCalendar msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setDistribMultiplier(in.getInt());
        msg.setMaxChipsPerDay(in.getInt());
        msg.setSemiFinalGroups(getVector(in));
        msg.setTotalEntries(in.getInt());
    }

    public void write(IMessageOutputStream out, SemiFinalCalendar msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getDistribMultiplier());
        out.put(msg.getMaxChipsPerDay());
        put(msg.getSemiFinalGroups(), true, out);
        out.put(msg.getTotalEntries());
    };

    public void read(IMessageInputStream in, CanPlayerRegister msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setConversationId(in.getLong());
    }

    public void write(IMessageOutputStream out, CanPlayerRegister msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getConversationId());
    }

    /**
     * No message number here. PlayerCount and TourneyGameStatus are single bytes, while
     * WaitingCount is an int.
     */
    public void read(IMessageInputStream in, TableOccupancy msg) throws IOException {
        msg.setAvgPot(in.getLong());
        msg.setPlayerCount(in.getByte());
        msg.setServerPeerId(in.getInt());
        msg.setTableId(in.getInt());
        msg.setTourneyGameStatus(in.getByte());
        msg.setWaitingCount(in.getInt());
    }

    public void write(IMessageOutputStream out, TableOccupancy msg) throws IOException {
        out.put(msg.getAvgPot());
        out.put(msg.getPlayerCount());
        out.put(msg.getServerPeerId());
        out.put(msg.getTableId());
        out.put(msg.getTourneyGameStatus());
        out.put(msg.getWaitingCount());
    };

    /**
     * TrafficMessage is read with getStringEx and written with the factory's put(String, out), not
     * with in.getString and out.put. Keep these two helpers paired on both sides.
     */
    public void read(IMessageInputStream in, TableOccupancyList msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setIsSnapShot(in.getBoolean());
        msg.setLobbyUpdateId(in.getInt());
        msg.setTabNumber(in.getInt());
        msg.setTablesList(getVector(in));
        msg.setTrafficMessage(getStringEx(in));
    };

    public void write(IMessageOutputStream out, TableOccupancyList msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getIsSnapShot());
        out.put(msg.getLobbyUpdateId());
        out.put(msg.getTabNumber());
        put(msg.getTablesList(), true, out);
        put(msg.getTrafficMessage(), out);
    };

    /**
     * RangeEnd goes on the wire before RangeStart. Keep that order on both sides, even though it
     * reads backwards.
     */
    public void read(IMessageInputStream in, SendMTCTParticipantNames msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setRangeEnd(in.getInt());
        msg.setRangeStart(in.getInt());
    }

    public void write(IMessageOutputStream out, SendMTCTParticipantNames msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getRangeEnd());
        out.put(msg.getRangeStart());
    };

    /**
     * Participants are a map, read with getHashtable and written with put(hashtable, true, out).
     * RangeStart follows the map, so the whole map must be consumed first.
     */
    public void read(IMessageInputStream in, MTCTParticipantNames msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setParticipants(getHashtable(in));
        msg.setRangeStart(in.getInt());
    }

    public void write(IMessageOutputStream out, MTCTParticipantNames msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        put(msg.getParticipants(), true, out);
        out.put(msg.getRangeStart());
    };

    /**
     * The player list comes right after the message number, before the three ints Position,
     * TableId and WaitListCount.
     */
    public void read(IMessageInputStream in, WaitingPlayersForTable msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setPlayers(getVector(in));
        msg.setPosition(in.getInt());
        msg.setTableId(in.getInt());
        msg.setWaitListCount(in.getInt());
    }

    public void write(IMessageOutputStream out, WaitingPlayersForTable msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getPlayers(), true, out);
        out.put(msg.getPosition());
        out.put(msg.getTableId());
        out.put(msg.getWaitListCount());
    };

    /**
     * FoundTables, a vector, comes before the PlayerId string.
     */
    public void read(IMessageInputStream in, PlayerSearchResult msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setFoundTables(getVector(in));
        msg.setPlayerId(in.getString());
    }

    public void write(IMessageOutputStream out, PlayerSearchResult msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getFoundTables(), true, out);
        out.put(msg.getPlayerId());
    };

    public void read(IMessageInputStream in, PlayerSearchResults msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setResults(getVector(in));
    }

    public void write(IMessageOutputStream out, PlayerSearchResults msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getResults(), true, out);
    };

    public void read(IMessageInputStream in, ShowESC msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setShow(in.getBoolean());
    }

    public void write(IMessageOutputStream out, ShowESC msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getShow());
    };

    /**
     * No message number here. The six fields interleave booleans with two strings, Color and Name,
     * and one int size. Their order must match write.
     */
    public void read(IMessageInputStream in, PPFont msg) throws IOException {
        msg.setBold(in.getBoolean());
        msg.setColor(in.getString());
        msg.setItalic(in.getBoolean());
        msg.setName(in.getString());
        msg.setSize(in.getInt());
        msg.setUnderline(in.getBoolean());
    }

    public void write(IMessageOutputStream out, PPFont msg) throws IOException {
        out.put(msg.getBold());
        out.put(msg.getColor());
        out.put(msg.getItalic());
        out.put(msg.getName());
        out.put(msg.getSize());
        out.put(msg.getUnderline());
    };

    /**
     * FamilyId is one byte, the amount a long and the id an int.
     */
    public void read(IMessageInputStream in, JackpotAmount msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setFamilyId(in.getByte());
        msg.setJackpotAmount(in.getLong());
        msg.setJackpotId(in.getInt());
    }

    public void write(IMessageOutputStream out, JackpotAmount msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getFamilyId());
        out.put(msg.getJackpotAmount());
        out.put(msg.getJackpotId());
    };

    public void read(IMessageInputStream in, JackpotAmounts msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setJackpotAmounts(getVector(in));
    }

    public void write(IMessageOutputStream out, JackpotAmounts msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getJackpotAmounts(), true, out);
    };

    public void read(IMessageInputStream in, JackpotSnapshots msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setJackpotSnapshots(getHashtable(in));
    }

    public void write(IMessageOutputStream out, JackpotSnapshots msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getJackpotSnapshots(), true, out);
    };

    /**
     * Both values after the message number are longs, and they can only be told apart by position.
     */
    public void read(IMessageInputStream in, OptionSetAck msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setClientServerClock(in.getLong());
        msg.setOptionSetId(in.getLong());
    }

    public void write(IMessageOutputStream out, OptionSetAck msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getClientServerClock());
        out.put(msg.getOptionSetId());
    };

    public void read(IMessageInputStream in, SelectOptionAck msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setOptionSetId(in.getLong());
    }

    public void write(IMessageOutputStream out, SelectOptionAck msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getOptionSetId());
    };

    /**
     * A boolean sits between two longs. Moving it changes where the timeout long starts.
     */
    public void read(IMessageInputStream in, EnableTimeBank msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setOptionSetId(in.getLong());
        msg.setTimeBankAutoEnabled(in.getBoolean());
        msg.setTimeBankTimeoutAt(in.getLong());
    }

    public void write(IMessageOutputStream out, EnableTimeBank msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getOptionSetId());
        out.put(msg.getTimeBankAutoEnabled());
        out.put(msg.getTimeBankTimeoutAt());
    };

    /**
     * The seat number is an int here, not the single byte that PlayerBalance uses.
     */
    public void read(IMessageInputStream in, BlockSeat msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setSeatNo(in.getInt());
        msg.setConversationId(in.getLong());
    }

    public void write(IMessageOutputStream out, BlockSeat msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getSeatNo());
        out.put(msg.getConversationId());
    }

    /**
     * The 13 fields are not grouped by addon and rebuy: RebuyFee and AddonFee come last, after all
     * the rebuy fields. Only their wire order counts, so regrouping them on one side only breaks
     * the other. RebuyAddonStatus is a byte, AddonSupported a boolean and the rest ints. There is
     * no message number.
     */
    public void read(IMessageInputStream in, MTCTRebuyAddonInfo msg) throws IOException {
        msg.setAddonChips(in.getInt());
        msg.setAddonBuyIn(in.getInt());
        msg.setAddonCountTillNow(in.getInt());
        msg.setAddonSupported(in.getBoolean());
        msg.setMaxAddonCount(in.getInt());
        msg.setMaxRebuyCount(in.getInt());
        msg.setRebuyAddonStatus(in.getByte());
        msg.setRebuyChips(in.getInt());
        msg.setRebuyBuyIn(in.getInt());
        msg.setRebuyCountTillNow(in.getInt());
        msg.setRebuyEndBreakNumber(in.getInt());
        msg.setRebuyFee(in.getInt());
        msg.setAddonFee(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTRebuyAddonInfo msg) throws IOException {
        out.put(msg.getAddonChips());
        out.put(msg.getAddonBuyIn());
        out.put(msg.getAddonCountTillNow());
        out.put(msg.getAddonSupported());
        out.put(msg.getMaxAddonCount());
        out.put(msg.getMaxRebuyCount());
        out.put(msg.getRebuyAddonStatus());
        out.put(msg.getRebuyChips());
        out.put(msg.getRebuyBuyIn());
        out.put(msg.getRebuyCountTillNow());
        out.put(msg.getRebuyEndBreakNumber());
        out.put(msg.getRebuyFee());
        out.put(msg.getAddonFee());
    };

    /**
     * AutoRebuyAddonEnabled is read as a byte, not a boolean, although AddonSupported just before
     * it is a boolean.
     */
    public void read(IMessageInputStream in, MTCTRebuyAddonStatus msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setStatus(in.getByte());
        msg.setAddonSupported(in.getBoolean());
        msg.setAutoRebuyAddonEnabled(in.getByte());
    };

    public void write(IMessageOutputStream out, MTCTRebuyAddonStatus msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getStatus());
        out.put(msg.getAddonSupported());
        out.put(msg.getAutoRebuyAddonEnabled());
    };

    public void read(IMessageInputStream in, MTCTRequestRebuyAddonDialogInfo msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setAddonDialog(in.getBoolean());
    };

    public void write(IMessageOutputStream out, MTCTRequestRebuyAddonDialogInfo msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getAddonDialog());
    };

    /**
     * Addon is a boolean, followed by a long ConversationId and then the int NumberOfAddons.
     */
    public void read(IMessageInputStream in, MTCTDoRebuyAddon msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setAddon(in.getBoolean());
        msg.setConversationId(in.getLong());
        msg.setNumberOfAddons(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTDoRebuyAddon msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getAddon());
        out.put(msg.getConversationId());
        out.put(msg.getNumberOfAddons());
    };

    /**
     * Four player counts come first, then twelve prizes in the order Prize11, Prize12, Prize13,
     * Prize21 through Prize43, then TotalRoundCount. That makes 17 ints and no message number. A
     * new prize has to take the same slot on both sides.
     */
    public void read(IMessageInputStream in, ShootoutInfo msg) throws IOException {
        msg.setPlayerCount1(in.getInt());
        msg.setPlayerCount2(in.getInt());
        msg.setPlayerCount3(in.getInt());
        msg.setPlayerCount4(in.getInt());
        msg.setPrize11(in.getInt());
        msg.setPrize12(in.getInt());
        msg.setPrize13(in.getInt());
        msg.setPrize21(in.getInt());
        msg.setPrize22(in.getInt());
        msg.setPrize23(in.getInt());
        msg.setPrize31(in.getInt());
        msg.setPrize32(in.getInt());
        msg.setPrize33(in.getInt());
        msg.setPrize41(in.getInt());
        msg.setPrize42(in.getInt());
        msg.setPrize43(in.getInt());
        msg.setTotalRoundCount(in.getInt());
    }

    public void write(IMessageOutputStream out, ShootoutInfo msg) throws IOException {
        out.put(msg.getPlayerCount1());
        out.put(msg.getPlayerCount2());
        out.put(msg.getPlayerCount3());
        out.put(msg.getPlayerCount4());
        out.put(msg.getPrize11());
        out.put(msg.getPrize12());
        out.put(msg.getPrize13());
        out.put(msg.getPrize21());
        out.put(msg.getPrize22());
        out.put(msg.getPrize23());
        out.put(msg.getPrize31());
        out.put(msg.getPrize32());
        out.put(msg.getPrize33());
        out.put(msg.getPrize41());
        out.put(msg.getPrize42());
        out.put(msg.getPrize43());
        out.put(msg.getTotalRoundCount());
    }

    public void read(IMessageInputStream in, JackpotHitTime msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setJpHitTime(in.getLong());
    }

    public void write(IMessageOutputStream out, JackpotHitTime msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getJpHitTime());
    }

    /**
     * The body string comes before the one-byte message type.
     */
    public void read(IMessageInputStream in, DealMakingChatRequest msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMessageBody(in.getString());
        msg.setMsgType(in.getByte());
    };
}
