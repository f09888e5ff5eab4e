/*
 * A mutable holder of tournament tab values: counts, times, blind level, rebuy and add-on
 * settings, stack statistics and status flags. The fields are public and are written directly by
 * whoever builds the tab.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.utils.NumberFormatter;

import java.util.HashMap;

public class LobbyDetailsTournamentTabDataVo {

    /**
     * These two start as "0" rather than null. Every other String field stays null until it is
     * assigned.
     */
    public String playerPosition = "0";
    public String playersCount = "0";
    public long tourneyStartTime;
    public NumberFormatter numberFormatter;

    public String registeredPlayersCount;
    public String currentBlindLevel;
    public long nextLevelValue;
    public long breakTime;
    public long bountyAmount;

    public long defaultChips;
    public boolean isRebuySupported;
    public String rebuys;
    public String rebuyBuyIn;
    public String rebuyChips;
    public boolean isAddonSupported;
    public String addons;
    public String addonBuyIn;
    public String addonChips;

    /**
     * Maps Integer keys to PGMtctLobbyEntry values; null until assigned.
     */
    public HashMap<Integer, PGMtctLobbyEntry> targetEvents;
    public String chipsInPlay;
    public String avgStack;
    public String highestStack;
    public String lowestStack;
    public boolean isHeadsUpTourney;
    public boolean isBreak;
    public boolean isMultidayPause;
    public boolean isLateRegistration;
    public int currentSeatSize ;
    public boolean isSynchBreak;
}
