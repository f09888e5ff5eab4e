/*
 * Holds the lobby filter and sort state for pool entries by filling in the hooks of the generic
 * lobby filter base class. For filtering, it turns the rules of the FF filter data set into one
 * Guava predicate over entries. For sorting, it registers three comparators keyed by amount,
 * players and name, and puts two blinds/stakes items at the top of the sorting tree. The sorting
 * items and the default set in applySettings both use the amount key, so that key must stay in the
 * map that fillComparatorMap builds. Saving settings and top panel menu presses do nothing here.
 */
package com.zenrino.lobby.ff.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LobbyPoolFilterState extends AbstractLobbyFilterState<PGPoolLobbyEntry> {


    public LobbyPoolFilterState(AppContext appContext, PokerGameMoneyType pokerGameMoneyType,
                                BaseLobbyFilterSettings baseLobbyFilterSettings, PGPoolLobbyEntry poolLobbyEntry) {
        super(appContext, pokerGameMoneyType, baseLobbyFilterSettings, poolLobbyEntry);
    }

    /**
     * Empty body, so this hook writes no filter or sort choice made in this state anywhere.
     */
    @Override
    protected void saveFilterSettings() {
    }

    @Override
    protected void setupSortingComparators() {
        // Delegates entirely to fillComparatorMap, which replaces sortingComparators with a new
        // map on each call.
        fillComparatorMap();
    }

    @Override
    protected void setupSortingItems() {
        // The base items are built first so the two amount entries below can be inserted ahead of
        // them, at indexes 0 and 1.
        super.setupSortingItems();
        List<FilterTreeNode> sortingTreeChildren = sortingTree.getChildren();
        String ascendingString = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ascending);
        // Both amount nodes share one key and differ only in the ascending flag, and both receive
        // the current active key and direction.
        sortingTreeChildren.add(0, new FilterTreeNode(new SortingData(ascendingString, "KEY_LOBBY_SORTING_FILTER_AMOUNT", true, sortingActiveKey, sortingAscending)));
        String descendingString = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_descending);
        sortingTreeChildren.add(1, new FilterTreeNode(new SortingData(descendingString, "KEY_LOBBY_SORTING_FILTER_AMOUNT", false, sortingActiveKey, sortingAscending)));
    }

    @Override
    protected void applySettings(BaseLobbyFilterSettings baseLobbyFilterSettings) {
        // The default is applied after super, so it only fills in a key that super left null; it
        // selects amount ascending, the same pair as sorting tree item 0.
        super.applySettings(baseLobbyFilterSettings);
        if (sortingActiveKey == null) {
            sortingActiveKey = "KEY_LOBBY_SORTING_FILTER_AMOUNT";
            sortingAscending = true;
        }
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        // Selects the FF rule set out of the shared filters data.
        return getFiltersDataSet().getFF();
    }

    // An entry matches when it satisfies every criterion of at least one rule.
    @Override
    protected Predicate<PGPoolLobbyEntry> createPredicate(final DynaLobbyFiltersConfig.Rule[] rules) {
        // This list ends up holding at most one element, the OR of all rules, which is then
        // wrapped in an AND.
        ArrayList<Predicate<PGPoolLobbyEntry>> predicates = new ArrayList<Predicate<PGPoolLobbyEntry>>();
        ArrayList<Predicate<PGPoolLobbyEntry>> predicatesPerRule = new ArrayList<Predicate<PGPoolLobbyEntry>>();
        for (final DynaLobbyFiltersConfig.Rule rule : rules) {
            // A null criterion adds no predicate, so a rule with no criteria becomes
            // Predicates.and of an empty list, which matches every entry.
            ArrayList<Predicate<PGPoolLobbyEntry>> entryPredicates = new ArrayList<Predicate<PGPoolLobbyEntry>>();
            if (rule.getBuyIn() != null) {
                // Each anonymous predicate captures its rule and calls the getter at apply time,
                // so it reads the rule's list as it is when an entry is tested; the buy-in
                // criterion is checked against the entry's big blind.
                Predicate<PGPoolLobbyEntry> buyInPredicate = new Predicate<PGPoolLobbyEntry>() {
                    @Override
                    public boolean apply(PGPoolLobbyEntry input) {
                        return rule.getBuyIn().contains(input.getBigBlind());
                    }
                };
                entryPredicates.add(buyInPredicate);
            }
            if (rule.getPlayersCount() != null) {
                Predicate<PGPoolLobbyEntry> playersCountPredicate = new Predicate<PGPoolLobbyEntry>() {
                    @Override
                    public boolean apply(PGPoolLobbyEntry input) {
                        return rule.getPlayersCount().contains(input.getTableSeatCount());
                    }
                };
                entryPredicates.add(playersCountPredicate);
            }
            if (rule.getPokerBettingLimitType() != null) {
                Predicate<PGPoolLobbyEntry> pokerBettingLimitTypePredicate = new Predicate<PGPoolLobbyEntry>() {
                    @Override
                    public boolean apply(PGPoolLobbyEntry input) {
                        return rule.getPokerBettingLimitType().contains(input.getLimitType());
                    }
                };
                entryPredicates.add(pokerBettingLimitTypePredicate);
            }
            if (rule.getPokerGameType() != null) {
                Predicate<PGPoolLobbyEntry> pokerGameTypePredicate = new Predicate<PGPoolLobbyEntry>() {
                    @Override
                    public boolean apply(PGPoolLobbyEntry input) {
                        return rule.getPokerGameType().contains(input.getGameType());
                    }
                };
                entryPredicates.add(pokerGameTypePredicate);
            }
            // Example: rules {buyIn:[2]} and {gameType:[T]} give or(and(bigBlind in [2]), and(type
            // in [T])), so an entry with big blind 2 passes whatever its game type.
            Predicate<PGPoolLobbyEntry> predicate = Predicates.and(entryPredicates);
            predicatesPerRule.add(predicate);
        }
        if (!predicatesPerRule.isEmpty()) {
            Predicate<PGPoolLobbyEntry> perRulePredicate = Predicates.or(predicatesPerRule);
            predicates.add(perRulePredicate);
        }
        if (!predicates.isEmpty()) {
            Predicate<PGPoolLobbyEntry> entryPredicate = Predicates.and(predicates);
            return entryPredicate;
        }
        // Reached only when rules is empty; the caller then gets null rather than an always-true
        // predicate.
        return null;
    }

    protected void fillComparatorMap() {
        // PRIMARY strength compares base letters only, so two names that differ only in case or
        // accents compare as equal.
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        // The leading newline puts the direction label on its own line under the sort label.
        final String ascending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
        final String descending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);
        String byPlayers = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players);
        FilterComparator playersComparator = new FilterComparator<PGPoolLobbyEntry>(byPlayers + ascending, byPlayers + descending) {
            @Override
            public int compare(PGPoolLobbyEntry lhs, PGPoolLobbyEntry rhs) {
                // Non-empty pools always come before empty ones.
                int lhvsVal = rhs.getParticipantCount() != 0 ? 1 : 0;
                // Here res is 1 when only lhs is empty and -1 when only rhs is empty, and it is
                // returned without negation so that this order survives the final negation below.
                int rhsVal = lhs.getParticipantCount() == 0 ? 0 : 1;
                int res = lhvsVal - rhsVal;
                if (res != 0) return res;
                // The remaining keys are negated on return: participant count becomes ascending (3
                // vs 5 gives res 2, returned as -2, so 3 comes first), while name, big blind and
                // pool id become descending.
                if (res == 0) res = rhs.getParticipantCount() - lhs.getParticipantCount();
                if (res == 0 && lhs.getPoolName() != null && rhs.getPoolName() != null)
                    res = collator.compare(lhs.getPoolName(), rhs.getPoolName());
                if (res == 0) res = (int) (lhs.getBigBlind() - rhs.getBigBlind());
                if (res == 0) res = lhs.getPoolId() - rhs.getPoolId();
                return -res;
            }

            @Override
            protected int compareReverse(PGPoolLobbyEntry lhs, PGPoolLobbyEntry rhs) {
                // Repeats the empty check so empty pools stay last in the reverse direction too;
                // only the tie-breaking part of compare is flipped, so 5 now sorts before 3.
                int lhvsVal = rhs.getParticipantCount() != 0 ? 1 : 0;
                int rhsVal = lhs.getParticipantCount() == 0 ? 0 : 1;
                int res = lhvsVal - rhsVal;
                if (res == 0) res = -compare(lhs, rhs);
                return res;
            }
        };
        String byName = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_table_name);
        FilterComparator nameComparator = new FilterComparator<PGPoolLobbyEntry>(byName + ascending, byName + descending) {
            @Override
            public int compare(PGPoolLobbyEntry lhs, PGPoolLobbyEntry rhs) {
                // A null name on either side skips the name step and falls through to participant
                // count descending, big blind ascending, then pool id.
                int res = 0;
                if (lhs.getPoolName() != null && rhs.getPoolName() != null)
                    res = collator.compare(lhs.getPoolName(), rhs.getPoolName());
                if (res == 0) res = rhs.getParticipantCount() - lhs.getParticipantCount();
                if (res == 0) res = (int) (lhs.getBigBlind() - rhs.getBigBlind());
                if (res == 0) res = lhs.getPoolId() - rhs.getPoolId();
                return res;
            }
        };
        String byBlinds = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_blinds);
        FilterComparator amountComparator = new FilterComparator<PGPoolLobbyEntry>(byBlinds + ascending, byBlinds + descending) {
            @Override
            public int compare(PGPoolLobbyEntry lhs, PGPoolLobbyEntry rhs) {
                // Big blind ascending first, with the long difference cast to int.
                int res = (int) (lhs.getBigBlind() - rhs.getBigBlind());
                if (res == 0 && lhs.getPoolName() != null && rhs.getPoolName() != null)
                    res = collator.compare(lhs.getPoolName(), rhs.getPoolName());
                // Runs only when primary collation found the names equal, as a further tie-break
                // before pool id.
                if (res == 0 && lhs.getPoolName() != null && rhs.getPoolName() != null)
                    res = lhs.getPoolName().compareToIgnoreCase(rhs.getPoolName());
                if (res == 0) res = lhs.getPoolId() - rhs.getPoolId();
                return res;
            }
        };
        // Keys must match the strings used in setupSortingItems and applySettings.
        sortingComparators = new HashMap<String, FilterComparator<PGPoolLobbyEntry>>();
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", amountComparator);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_PLAYERS", playersComparator);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", nameComparator);
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId topPanelButtonId) {
        // Always returns false without acting on the button.
        return false;
    }
}
