/*
 * Typed model of the dynamic lobby filters, filled from JSON, plus code that assembles it from
 * PokerAppConfig. Each lobby section holds filter items with rules, groups that list names of
 * groups and filters, and a set of default filter names. Name-keyed maps of groups and filters are
 * built on first use. The outer class picks sections from PokerAppConfig fields into one
 * play-money set and one real-money set at construction. Most getters replace a null with an empty
 * value and store it, so callers rarely see null.
 */
package com.zenrino.config;

import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctRealNameType;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.ClubGames;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DynaLobbyFiltersConfig {

    public static class RangeValue {
        @SerializedName("min") long min;
        @SerializedName("max") long max;

        public long getMin() {
            return min;
        }

        public long getMax() {
            // A max of -1 means no upper bound. For example, {min 10, max -1} contains 1,000,000.
            return max == -1 ? Long.MAX_VALUE : max ;
        }

        public boolean contains(long v) {
            return v >= getMin() && v <= getMax();
        }

        /**
         * Both bounds are inclusive. In this overload the long bounds are widened to double, so
         * 10.5 lies within {10, 11}.
         */
        public boolean contains(double v){
            return v >= getMin() && v <= getMax();
        }
    }

    /**
     * Unlike the container classes, these getters return null when a key is absent from the JSON.
     */
    public static class Rule {
        @SerializedName("pokerGameType") Set<PokerGameType> pokerGameType;
        @SerializedName("buyIn") RangeValue buyIn;
        @SerializedName("mtctType") Set<MtctType> mtctType;
        @SerializedName("cashGameType") Set<CashGameType> cashGameType;
        @SerializedName("mtctSubType") Set<MtctSubType> mtctSubType;
        @SerializedName("flightedMttType") Set<FlightedMttType> flightedMttType;
        @SerializedName("pokerGameSpeedType") Set<PokerGameSpeedType> pokerGameSpeedType;
        @SerializedName("pokerBettingLimitType") Set<PokerBettingLimitType> pokerBettingLimitType;
        @SerializedName("entryType") Set<MtctEntryType> entryType;
        @SerializedName("realNameType") Set<MtctRealNameType> realNameType;
        @SerializedName("mtctBountyType") Set<MtctBountyType> mtctBountyType;
        @SerializedName("currency") Set<String> currency;
        @SerializedName("playersCount") RangeValue playersCount;
        /**
         * mixMaxType reads as 0 when absent. onDemandType is a Boolean, so an absent key stays
         * null and can be told apart from false.
         */
        @SerializedName("mixMaxType") int mixMaxType;
        @SerializedName("onDemandType") Boolean onDemandType;
        @SerializedName("gameSpeed") Set<GameSpeed> gameSpeed;
        /**
         * The JSON key restrictedRoom fills clubgames, which is read through getClubGameName.
         */
        @SerializedName("restrictedRoom") Set<ClubGames> clubgames;
        @SerializedName("tabIds") Set<Integer> tabIds;

        public Set<Integer> getTabIds() { return tabIds; }

        public Set<MtctType> getMtctType() {
            return mtctType;
        }

        public RangeValue getBuyIn() {
            return buyIn;
        }

        public Set<PokerGameType> getPokerGameType() {
            return pokerGameType;
        }

        public Set<CashGameType> getCashGameType() {
            return cashGameType;
        }

        public Set<MtctSubType> getMtctSubType() {
            return mtctSubType;
        }

        public Set<FlightedMttType> getFlightedMttType() {
            return flightedMttType;
        }

        public Set<PokerGameSpeedType> getPokerGameSpeedType() {
            return pokerGameSpeedType;
        }

        public Set<PokerBettingLimitType> getPokerBettingLimitType() { return pokerBettingLimitType; }

        public Set<MtctEntryType> getEntryType() {
            return entryType;
        }

        public Set<MtctRealNameType> getRealNameType() {
            return realNameType;
        }

        public Set<MtctBountyType> getMtctBountyType() {
            return mtctBountyType;
        }

        public Set<String> getCurrency() {
            return currency;
        }

        public RangeValue getPlayersCount() {
            return playersCount;
        }

        public int getMixMaxType() {
            return mixMaxType;
        }

        public Boolean getOnDemandType() {
            return onDemandType;
        }

        public Set<GameSpeed> getGameSpeed(){ return gameSpeed; }

        public Set<ClubGames> getClubGameName(){ return clubgames; }

    }

    public static class FilterItem {
        @SerializedName("name") String name;
        @SerializedName("rules") Rule[] rules;

        public Rule[] getRules() {
            // The empty array is stored, so later calls return the same instance.
            if (rules == null) {
                rules = new Rule[0];
            }
            return rules;
        }
    }

    public static class FilterGroup {
        @SerializedName("name") String name;
        @SerializedName("groups") String[] groups;
        @SerializedName("filters") String[] filters;
        @SerializedName("isOrGroup") boolean isOrGroup;

        public String getName() {
            return name;
        }

        public String[] getGroups() {
            if (groups == null) {
                groups = new String[0];
            }
            return groups;
        }

        public String[] getFilters() {
            if (filters == null) {
                filters = new String[0];
            }
            return filters;
        }

        public boolean isOrGroup() {
            return isOrGroup;
        }
    }

    public static class LobbyFiltersData {
        @SerializedName("filters") FilterItem[] filters;
        @SerializedName("groups") FilterGroup[] groups;
        /**
         * The JSON key defaultFilters fills this set.
         */
        @SerializedName("defaultFilters") Set<String> defaults;
        /**
         * These maps are built once on first access and cached. Later changes to the groups or
         * filters arrays are not reflected in them.
         */
        HashMap<String, FilterGroup> groupsMap;
        HashMap<String, FilterItem> filtersMap;

        FilterGroup[] getGroups() {
            if (groups == null) {
                groups = new FilterGroup[0];
            }
            return groups;
        }

        public FilterItem[] getFilters() {
            if (filters == null) {
                filters = new FilterItem[0];
            }
            return filters;
        }

        public Set<String> getDefaults() {
            if (defaults == null)
                defaults = new HashSet<String>();
            return defaults;
        }

        public HashMap<String, FilterGroup> getGroupsMap() {
            if (groupsMap == null) {
                groupsMap = new HashMap<String, FilterGroup>();
                for (FilterGroup g : getGroups()) {
                    // If two groups share a name, the later one overwrites the earlier one in the
                    // map.
                    groupsMap.put(g.name, g);
                }
            }
            return groupsMap;
        }
        public HashMap<String, FilterItem> getFiltersMap() {
            if (filtersMap == null) {
                filtersMap = new HashMap<String, FilterItem>();
                for (FilterItem g : getFilters()) {
                    // Filter names are keyed the same way: a duplicate name keeps the last item.
                    filtersMap.put(g.name, g);
                }
            }
            return filtersMap;
        }
    }

    public static class DynaLobbyFiltersConfigSet {
        LobbyFiltersData mtt;
        LobbyFiltersData freePlay;
        LobbyFiltersData mttLive;
        LobbyFiltersData mttPowerfest;
        LobbyFiltersData sng;
        LobbyFiltersData cg;
        LobbyFiltersData ff;
        LobbyFiltersData hg;

        /**
         * Each getter creates and stores an empty section when the field is null. For example, the
         * constructor never assigns freePlay for play money, so that getter yields an empty
         * section.
         */
        public LobbyFiltersData getMtt(){ if(mtt == null) { mtt = new LobbyFiltersData(); } return  mtt; }
        public LobbyFiltersData getFreePlay(){  if(freePlay == null) { freePlay = new LobbyFiltersData(); } return  freePlay; }
        public LobbyFiltersData getMttLive(){  if(mttLive == null) { mttLive = new LobbyFiltersData(); } return  mttLive; }
        public LobbyFiltersData getMttPowerfest(){ if(mttPowerfest == null) { mttPowerfest = new LobbyFiltersData(); } return  mttPowerfest; }
        public LobbyFiltersData getSng(){  if(sng == null) { sng = new LobbyFiltersData(); } return  sng; }
        public LobbyFiltersData getCg(){  if(cg == null) { cg = new LobbyFiltersData(); } return  cg; }
        public LobbyFiltersData getFF(){  if(ff == null) { ff = new LobbyFiltersData(); } return  ff; }
        public LobbyFiltersData getHg(){  if(hg == null) { hg = new LobbyFiltersData(); } return  hg; }
    }

    private DynaLobbyFiltersConfigSet playMoneyFilters;
    private DynaLobbyFiltersConfigSet realMoneyFilters;
    private final PokerAppConfig pokerAppConfig;

    DynaLobbyFiltersConfig(PokerAppConfig pokerAppConfig) {
        this.pokerAppConfig = pokerAppConfig;

        // Each set copies references to PokerAppConfig's sections; nothing is copied or merged.
        playMoneyFilters = new DynaLobbyFiltersConfigSet();
        playMoneyFilters.mtt = pokerAppConfig.dynamicLobbyFiltersPlayMtt;
        playMoneyFilters.ff = pokerAppConfig.dynamicLobbyFiltersPlayFf;
        playMoneyFilters.sng = pokerAppConfig.dynamicLobbyFiltersPlaySng;
        playMoneyFilters.hg = pokerAppConfig.dynamicLobbyFiltersRealHomeGames;

        realMoneyFilters = new DynaLobbyFiltersConfigSet();
        realMoneyFilters.mtt = pokerAppConfig.dynamicLobbyFiltersRealMtt;
        realMoneyFilters.freePlay = pokerAppConfig.dynamicLobbyFiltersFreePlay;
        realMoneyFilters.mttLive = pokerAppConfig.dynamicLobbyFiltersRealMttLive;
        realMoneyFilters.mttPowerfest = pokerAppConfig.dynamicLobbyFiltersMttPowerfest;
        realMoneyFilters.sng = pokerAppConfig.dynamicLobbyFiltersRealSng;
        realMoneyFilters.hg = pokerAppConfig.dynamicLobbyFiltersRealHomeGames;

        // With portrait enabled, both money sets take the "New" cash-game filter sections;
        // otherwise both take the standard ones.
        if (pokerAppConfig.isPortraitEnabled()) {
            realMoneyFilters.cg = pokerAppConfig.dynamicNewLobbyFiltersRealCg;
            playMoneyFilters.cg = pokerAppConfig.dynamicNewLobbyFiltersPlayCg;
        } else {
            realMoneyFilters.cg = pokerAppConfig.dynamicLobbyFiltersRealCg;
            playMoneyFilters.cg = pokerAppConfig.dynamicLobbyFiltersPlayCg;
        }

        // Real-money fast-fold filters are assigned here, after the cash-game choice. The order
        // has no effect because the fields are independent.
        realMoneyFilters.ff = pokerAppConfig.dynamicLobbyFiltersRealFf;
    }

    public DynaLobbyFiltersConfigSet getPlayMoneyFilters() {
        return playMoneyFilters;
    }

    public DynaLobbyFiltersConfigSet getRealMoneyFilters() {
        return realMoneyFilters;
    }

    /**
     * The version is read from PokerAppConfig on every call rather than cached.
     */
    public String getFiltersVersion() { return pokerAppConfig.dynamicLobbyFiltersVersion; }
}
