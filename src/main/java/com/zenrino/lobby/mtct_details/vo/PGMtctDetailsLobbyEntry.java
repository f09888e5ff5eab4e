/*
 * Collects everything one tournament's detail lobby shows: the lobby entry, paged players and
 * tables, rebuy, stack, prize, blind, session and time-to-act sub-objects, two time-bank slots,
 * satellite and target-event maps, a play-order list, and break and level timing values. The
 * no-arg constructor pre-builds every sub-object except lobbyEntry, satellites, targetEvents and
 * flightedTargetEvent, which stay null until their setters run. The copy constructor builds new
 * containers but shares the objects inside them. Getters and setters pass references straight
 * through, so callers and this entry see the same objects. processHeadsUpTourneyData derives each
 * player's bye flag from orderList, so both lists must be set before it runs.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PGMtctDetailsLobbyEntry {
    private PGMtctLobbyEntry flightedTargetEvent;
    /**
     * The field initializer runs before either constructor, so each instance starts with its own
     * fresh two-slot array.
     */
    private PGMtctTimeBank[] timeBank = new PGMtctTimeBank[2];
    /**
     * Starts as an immutable empty list, so adding through the getter throws
     * UnsupportedOperationException until setPlayersWithScreenNameList or the copy constructor
     * replaces it.
     */
    private List<PGMtctPlayerInfo> playersWithScreenNameList = Collections.emptyList();
    /**
     * Immutable and empty until replaced, like playersWithScreenNameList; while it stays empty,
     * processHeadsUpTourneyData marks every player as a bye.
     */
    private List<Integer> orderList = Collections.emptyList();
    private PGMtctDetailsLobbyPlayersEntry tourneyRegisteredPlayersEntry;
    private PGMtctDetailsLobbyTablesEntry tourneyTablesEntry;
    private PGPokerTourneyRebuyAddonsEntry rebuyAddonInfoEntry;
    private PGTourneyLobbyStackInfo tourneyLobbyStackInfo;

    private PGMtctPrizeInfo prizeInfo;
    private PGMtctBlindInfo blindInfo;
    private PGMtctSessionInfo sessionInfo;
    private PGMtctTimeToAct timeToAct;
    /**
     * Null after the no-arg constructor, and the copy constructor dereferences it on the source,
     * so setLobbyEntry must run before an entry is copied.
     */
    private PGMtctLobbyEntry lobbyEntry;
    private HashMap<Integer, PGMtctLobbyEntry> satellites;
    private HashMap<Integer, PGMtctLobbyEntry> targetEvents;



    private long defaultChips;
    private int breakDuration;
    private int breakInterval;
    private long nextBreakTime;
    private long nextLevelTime;
    private long nextLevelValue;
    private boolean synchBreak;
    private long nextRoundBeginsAt;
    private int currentBlindLevel;
    private boolean isByeRound;

    private int currentSeatSize;
    private int finalTableHandsPerLevel;
    private int nextLevelChangeType;


    /**
     * Fills each timeBank slot and every nested value object with its own no-arg instance, so
     * getters for those parts return non-null objects right away.
     */
    public PGMtctDetailsLobbyEntry() {
        tourneyRegisteredPlayersEntry = new PGMtctDetailsLobbyPlayersEntry();
        tourneyTablesEntry = new PGMtctDetailsLobbyTablesEntry();
        rebuyAddonInfoEntry = new PGPokerTourneyRebuyAddonsEntry();
        tourneyLobbyStackInfo = new PGTourneyLobbyStackInfo();
        prizeInfo = new PGMtctPrizeInfo();
        blindInfo = new PGMtctBlindInfo();
        sessionInfo = new PGMtctSessionInfo();
        timeToAct = new PGMtctTimeToAct();

        timeBank[0] = new PGMtctTimeBank();
        timeBank[1] = new PGMtctTimeBank();
    }

    /**
     * Gives the copy its own containers and nested value objects, while list elements, map values
     * and flightedTargetEvent stay shared with the source.
     */
    public PGMtctDetailsLobbyEntry(PGMtctDetailsLobbyEntry fromCopy) {
        // Rebuilds the lobby entry from the source's template, time info and dynamic info; a null
        // source lobbyEntry throws NullPointerException here.
        lobbyEntry = new PGMtctLobbyEntry(fromCopy.lobbyEntry.getTemplate(), fromCopy.lobbyEntry.getTimeInfo(), fromCopy.lobbyEntry.getDynamicInfo());
        // The player and table copies dereference their argument, so the source must still hold
        // non-null entries for both.
        tourneyRegisteredPlayersEntry = new PGMtctDetailsLobbyPlayersEntry(fromCopy.tourneyRegisteredPlayersEntry);
        tourneyTablesEntry = new PGMtctDetailsLobbyTablesEntry(fromCopy.tourneyTablesEntry);
        // Only rebuyAddonInfoEntry is null-checked; when the source's is null, the copy's stays
        // null too, since the field has no initializer.
        if (null != fromCopy.rebuyAddonInfoEntry) {
            rebuyAddonInfoEntry = new PGPokerTourneyRebuyAddonsEntry(fromCopy.rebuyAddonInfoEntry);
        }
        tourneyLobbyStackInfo = new PGTourneyLobbyStackInfo(fromCopy.tourneyLobbyStackInfo);
        prizeInfo = new PGMtctPrizeInfo(fromCopy.prizeInfo);
        blindInfo = new PGMtctBlindInfo(fromCopy.blindInfo);
        sessionInfo = new PGMtctSessionInfo(fromCopy.sessionInfo);
        timeToAct = new PGMtctTimeToAct(fromCopy.timeToAct);
        // Reads source indexes 0 and 1, so an array given to setTimeBank needs at least two
        // elements before this entry is copied.
        timeBank[0] = new PGMtctTimeBank(fromCopy.timeBank[0]);
        timeBank[1] = new PGMtctTimeBank(fromCopy.timeBank[1]);

        // Each map is copied only when present, so a null map stays null; the new HashMap shares
        // the source's keys and PGMtctLobbyEntry values.
        if(fromCopy.getSatellites() != null)
            satellites = new HashMap<>(fromCopy.getSatellites());
        if(fromCopy.getTargetEvents() != null)
            targetEvents = new HashMap<>(fromCopy.getTargetEvents());
        // The flighted target event is shared, not rebuilt, so changes to it show through both
        // entries.
        setFlightedTargetEvent(fromCopy.flightedTargetEvent);

        // Both lists become mutable ArrayLists that hold the same elements. Because the
        // PGMtctPlayerInfo objects are shared, running processHeadsUpTourneyData on the copy also
        // changes isByePlayer as seen through the original.
        orderList = new ArrayList<>(fromCopy.orderList);
        playersWithScreenNameList = new ArrayList<>(fromCopy.playersWithScreenNameList);


        // Primitive values, copied by value, so later setter calls on either entry do not affect
        // the other.
        defaultChips = fromCopy.defaultChips;
        breakDuration = fromCopy.breakDuration;
        breakInterval = fromCopy.breakInterval;
        nextBreakTime = fromCopy.nextBreakTime;
        nextLevelTime = fromCopy.nextLevelTime;
        nextLevelValue = fromCopy.nextLevelValue;
        synchBreak = fromCopy.synchBreak;
        nextRoundBeginsAt = fromCopy.nextRoundBeginsAt;
        currentBlindLevel = fromCopy.currentBlindLevel;
        isByeRound = fromCopy.isByeRound;
        currentSeatSize = fromCopy.currentSeatSize;
        finalTableHandsPerLevel = fromCopy.finalTableHandsPerLevel;
        nextLevelChangeType = fromCopy.nextLevelChangeType;
    }

// ****************  SETTERS ******************************

    public void setTourneyRegisteredPlayersEntry(PGMtctDetailsLobbyPlayersEntry tourneyRegisteredPlayersEntry) {
        this.tourneyRegisteredPlayersEntry = tourneyRegisteredPlayersEntry;
    }

    public void setTourneyTablesEntry(PGMtctDetailsLobbyTablesEntry tourneyTablesEntry) {
        this.tourneyTablesEntry = tourneyTablesEntry;
    }

    public void setRebuyAddonInfoEntry(PGPokerTourneyRebuyAddonsEntry rebuyAddonInfoEntry) {
        this.rebuyAddonInfoEntry = rebuyAddonInfoEntry;
    }

    public void setTourneyLobbyStackInfo(PGTourneyLobbyStackInfo tourneyLobbyStackInfo) {
        this.tourneyLobbyStackInfo = tourneyLobbyStackInfo;
    }

    public void setSatellites(HashMap<Integer, PGMtctLobbyEntry> satellites) {
        // Stores the caller's map itself, so later changes the caller makes to that map show up
        // here too.
        this.satellites = satellites;
    }

    public void setTargetEvents(HashMap<Integer, PGMtctLobbyEntry> targetEvents) {
        this.targetEvents = targetEvents;
    }

    public void setFlightedTargetEvent(PGMtctLobbyEntry flightedTargetEvent) {
        this.flightedTargetEvent = flightedTargetEvent;
    }

    public void setPlayersWithScreenNameList(List<PGMtctPlayerInfo> playersWithScreenNameList) {
        this.playersWithScreenNameList = playersWithScreenNameList;
    }

    public void setLobbyEntry(PGMtctLobbyEntry lobbyEntry) {
        this.lobbyEntry = lobbyEntry;
    }

    public void setDefaultChips(long defaultChips) {
        this.defaultChips = defaultChips;
    }

    public void setBreakDuration(int breakDuration) {
        this.breakDuration = breakDuration;
    }

    public void setBreakInterval(int breakInterval) {
        this.breakInterval = breakInterval;
    }

    public void setNextBreakTime(long nextBreakTime) {
        this.nextBreakTime = nextBreakTime;
    }

    public void setNextLevelTime(long nextLevelTime) {
        this.nextLevelTime = nextLevelTime;
    }

    public void setNextLevelValue(long nextLevelValue) {
        this.nextLevelValue = nextLevelValue;
    }

    public void setSynchBreak(boolean synchBreak) {
        this.synchBreak = synchBreak;
    }

    public void setNextRoundBeginsAt(long nextRoundBeginsAt) {
        this.nextRoundBeginsAt = nextRoundBeginsAt;
    }

    public void setCurrentBlindLevel(int currentBlindLevel) {
        this.currentBlindLevel = currentBlindLevel;
    }

    public void setCurrentSeatSize(int currentSeatSize) {
        this.currentSeatSize = currentSeatSize;
    }

    public void setByeRound(boolean byeRound) {
        // Sets the entry-level flag only; the per-player isByePlayer flags are written separately
        // by processHeadsUpTourneyData.
        isByeRound = byeRound;
    }

    public void setOrderList(List<Integer> orderList) {
        this.orderList = orderList;
    }

    public void setPrizeInfo(PGMtctPrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
    }

    public void setBlindInfo(PGMtctBlindInfo blindInfo) {
        this.blindInfo = blindInfo;
    }




    // ****************  GETTERS ******************************



    public PGMtctLobbyEntry getLobbyEntry() {
        return lobbyEntry;
    }

    public PGMtctDetailsLobbyPlayersEntry getTourneyRegisteredPlayersEntry() {
        return tourneyRegisteredPlayersEntry;
    }

    public PGMtctDetailsLobbyTablesEntry getTourneyTablesEntry() {
        return tourneyTablesEntry;
    }

    public PGPokerTourneyRebuyAddonsEntry getRebuyAddonInfoEntry() {
        return rebuyAddonInfoEntry;
    }

    public PGTourneyLobbyStackInfo getTourneyLobbyStackInfo() {
        return tourneyLobbyStackInfo;
    }

    public HashMap<Integer, PGMtctLobbyEntry> getSatellites() {
        return satellites;
    }

    public HashMap<Integer, PGMtctLobbyEntry> getTargetEvents() {
        return targetEvents;
    }

    public PGMtctLobbyEntry getFlightedTargetEvent() {
        return flightedTargetEvent;
    }

    public List<PGMtctPlayerInfo> getPlayersWithScreenNameList() {
        return playersWithScreenNameList;
    }

    public int getFlightedDisplayID() {
        // Returns 0 when there is no flighted target event or it has no flighted data; otherwise
        // it returns that data's display id.
        if(flightedTargetEvent != null && flightedTargetEvent.getFlightedData() != null) {
            return flightedTargetEvent.getFlightedData().getFlightedDisplayId();
        }
        return 0;
    }

    public long getDefaultChips() {
        return defaultChips;
    }

    public int getBreakDuration() {
        return breakDuration;
    }

    public int getBreakInterval() {
        return breakInterval;
    }

    public long getNextBreakTime() {
        return nextBreakTime;
    }

    public long getNextLevelTime() {
        return nextLevelTime;
    }

    public long getNextLevelValue() {
        return nextLevelValue;
    }

    public boolean isSynchBreak() {
        return synchBreak;
    }

    public long getNextRoundBeginsAt() {
        return nextRoundBeginsAt;
    }

    public int getCurrentBlindLevel() {
        return currentBlindLevel;
    }

    public int getCurrentSeatSize() {
        return currentSeatSize;
    }

    public boolean isByeRound() {
        return isByeRound;
    }

    public List<Integer> getOrderList() {
        return orderList;
    }

    public PGMtctPrizeInfo getPrizeInfo() {
        return prizeInfo;
    }

    public PGMtctBlindInfo getBlindInfo() {
        return blindInfo;
    }

    public PGMtctSessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(PGMtctSessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public Set<Integer> getParticipantNo() {
        // Returns the live key view of the players map, in insertion order; removing a key through
        // this set also removes that player from the map.
        return getTourneyRegisteredPlayersEntry().participantNoToPlayerMap.keySet();
    }

    public PGMtctTimeToAct getTimeToAct() {
        return timeToAct;
    }

    public void setTimeToAct(PGMtctTimeToAct timeToAct) {
        this.timeToAct = timeToAct;
    }

    public PGMtctTimeBank[] getTimeBank() {
        return timeBank;
    }

    public void setTimeBank(PGMtctTimeBank[] timeBank) {
        // The array is stored as given, so the caller's later writes to its slots affect this
        // entry.
        this.timeBank = timeBank;
    }

    // Marks every player that has no order number as a bye player.
    public void processHeadsUpTourneyData() {
        // Compares each player with each order entry, so the cost grows with players times
        // entries. For example, players 5, 7 and 9 with orderList [7, 5] leave 9 as the only bye.
        for (PGMtctPlayerInfo userInfo : playersWithScreenNameList) {
            boolean isPlayerWithOrderNumber = false;
            // check whether the user has an order number
            for (Integer orderNumber : orderList) {
                // Each Integer is unboxed before the numeric comparison, so a null element in
                // orderList throws NullPointerException.
                if (userInfo.participantNo == orderNumber) {
                    isPlayerWithOrderNumber = true;
                    break;
                }
            }
            // Overwrites the flag both ways, so a player marked as a bye earlier is cleared once
            // its number appears in orderList.
            userInfo.isByePlayer = !isPlayerWithOrderNumber;
        }
    }

    public int getFinalTableHandsPerLevel() {
        return finalTableHandsPerLevel;
    }

    public void setFinalTableHandsPerLevel(int finalTableHandsPerLevel) {
        this.finalTableHandsPerLevel = finalTableHandsPerLevel;
    }

    public int getNextLevelChangeType() {
        return nextLevelChangeType;
    }

    public void setNextLevelChangeType(int nextLevelChangeType) {
        this.nextLevelChangeType = nextLevelChangeType;
    }
}
