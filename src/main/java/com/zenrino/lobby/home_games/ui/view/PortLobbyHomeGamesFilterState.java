/*
 * Filters and sorts home-game lobby table entries. createPredicate turns the configured rules into
 * one Guava predicate: every condition inside a rule must hold, and an entry passes when any rule
 * does. setupSortingComparators builds three comparators stored under sort-key strings.
 * setupSortingItems adds two blinds entries to the sorting menu under the amount key.
 * applySettings falls back to that amount key, ascending, when the settings leave no sort key. The
 * class works on state it inherits and shares with the base: sortingTree, sortingActiveKey,
 * sortingAscending, sortingComparators and activeFiltersKeys.
 */
package com.zenrino.lobby.home_games.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.PokerBettingLimitType;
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
import java.util.Set;

public class PortLobbyHomeGamesFilterState extends AbstractLobbyFilterState<PGHomeGameLobbyTableEntry> {

    public PortLobbyHomeGamesFilterState(AppContext appContext, PokerGameMoneyType moneyType, BaseLobbyFilterSettings lobbySettings, PGHomeGameLobbyTableEntry lobbyEntry) {
        super(appContext, moneyType, lobbySettings, lobbyEntry);
    }

    @Override
    protected void setupSortingComparators() {
        fillComparatorMap();
    }

    @Override
    protected void setupSortingItems() {
        // The base items are built first, so the two inserts at index 0 and 1 put ascending then
        // descending blinds at the top of the list. Both use the amount key and differ only in the
        // boolean direction flag. With short deck enabled, the labels come from the strings that
        // mention the ante.
        super.setupSortingItems();

        List<FilterTreeNode> children = sortingTree.getChildren();
        String ascendingLabel;
        String descendingLabel;
        if (appContext.appConfig().isShortDeckEnabled()) {
            ascendingLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ante_ascending);
            descendingLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ante_descending);
        } else {
            ascendingLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ascending);
            descendingLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_descending);
        }
        children.add(0, new FilterTreeNode(new SortingData(ascendingLabel, "KEY_LOBBY_SORTING_FILTER_AMOUNT", true, sortingActiveKey, sortingAscending)));
        children.add(1, new FilterTreeNode(new SortingData(descendingLabel, "KEY_LOBBY_SORTING_FILTER_AMOUNT", false, sortingActiveKey, sortingAscending)));
    }

    @Override
    protected void saveFilterSettings() {
        // The active keys are copied into a String array sized to the list, and only the home-game
        // part of the settings is written.
        getLobbySettings().getHomeGameLobbySettings().setActiveFilterKeys(activeFiltersKeys.toArray(new String[activeFiltersKeys.size()]));
    }

    @Override
    protected void applySettings(BaseLobbyFilterSettings settings) {
        // The base runs first and may restore a saved sort key, so the default below only applies
        // when nothing was restored.
        super.applySettings(settings);

        // default sorting: by blinds, ascending
        if (sortingActiveKey == null) {
            sortingActiveKey = "KEY_LOBBY_SORTING_FILTER_AMOUNT";
            sortingAscending = true;
        }
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        return getFiltersDataSet().getHg();
    }

    @Override
    protected Predicate<PGHomeGameLobbyTableEntry> createPredicate(DynaLobbyFiltersConfig.Rule[] filterRules) {
        // This list holds at most one element, the OR of all rules, so the AND on return just
        // wraps that one predicate.
        List<Predicate<PGHomeGameLobbyTableEntry>> lobbyPredicate = new ArrayList<>();

        List<Predicate<PGHomeGameLobbyTableEntry>> rulePredicates = new ArrayList<>();

        // A rule field left null adds no condition. A rule with no fields set becomes
        // Predicates.and of an empty list, which Guava treats as always true, so it matches every
        // entry.
        for (final DynaLobbyFiltersConfig.Rule rule : filterRules) {
            List<Predicate<PGHomeGameLobbyTableEntry>> conditions = new ArrayList<>();

            if (rule.getBuyIn() != null) {
                conditions.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry) {
                        // The value checked against the rule depends on the config. With the
                        // small-blind filter on, a fixed-limit table uses its lower stake limit
                        // and any other table uses its small blind. With the filter off, the big
                        // blind is used.
                        long smallBlind;
                        if (appContext.appConfig().isSmallBlindFilterEnabled()) {
                            if (pgHomeGameLobbyTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                                smallBlind = pgHomeGameLobbyTableEntry.getStakesLowerLimit();
                            } else {
                                smallBlind = pgHomeGameLobbyTableEntry.getSmallBlind();
                            }
                        } else {
                            smallBlind = pgHomeGameLobbyTableEntry.getBigBlind();
                        }
                        // The check is exact membership, not a range. A table whose chosen blind
                        // is 50 only passes if 50 itself is in the rule's buy-in values.
                        return rule.getBuyIn().contains(smallBlind);
                    }
                });
            }
            if (rule.getPokerGameType() != null) {
                conditions.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    public boolean apply(PGHomeGameLobbyTableEntry entry) {
                        return rule.getPokerGameType().contains(entry.getPokerGameType());
                    }
                });
            }
            if (rule.getPokerBettingLimitType() != null) {
                conditions.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    public boolean apply(PGHomeGameLobbyTableEntry entry) {
                        return rule.getPokerBettingLimitType().contains(entry.getLimitType());
                    }
                });
            }
            if (rule.getPlayersCount() != null) {
                conditions.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    public boolean apply(PGHomeGameLobbyTableEntry entry) {
                        return rule.getPlayersCount().contains(entry.getTableSeatCount());
                    }
                });
            }
            if (rule.getCashGameType() != null) {
                conditions.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    public boolean apply(PGHomeGameLobbyTableEntry entry) {
                        Set<CashGameType> filterCashTypes = rule.getCashGameType();
                        Set<CashGameType> entryCashTypes = entry.getGameTypeList();
                        // The entry passes when it shares at least one cash game type with the
                        // rule.
                        return listContains(filterCashTypes, entryCashTypes);
                    }
                });
            }
            // Outside portrait mode, a speed set in the rule is ignored, so that rule does not
            // restrict on speed.
            if (isPortraitModeEnabled() && rule.getGameSpeed() != null) {
                conditions.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    public boolean apply(PGHomeGameLobbyTableEntry entry) {
                        return rule.getGameSpeed().contains(entry.getGameSpeed());
                    }
                });
            }

            rulePredicates.add(Predicates.and(conditions));
        }
        if (!rulePredicates.isEmpty()) {
            // The rules are joined with OR, so an entry only needs to satisfy all conditions of
            // one rule.
            lobbyPredicate.add(Predicates.<PGHomeGameLobbyTableEntry>or(rulePredicates));
        }
        if (!lobbyPredicate.isEmpty()) {
            return Predicates.and(lobbyPredicate);
        }
        // With an empty rule array, no predicate is built and null is returned.
        return null;
    }

    private boolean isPortraitModeEnabled() {
        // A null context counts as portrait disabled, although the other methods call appContext
        // without this check.
        if (appContext != null) {
            return appContext.appConfig().isPortraitEnabled();
        }
        return false;
    }

    /**
     * Returns true at the first filter type found in the entry's set. An empty filter set, or no
     * overlap, gives false. Example: filter {A,B} against entry {B} gives true.
     */
    private boolean listContains(Set<CashGameType> filterCashTypes, Set<CashGameType> entryCashTypes) {
        boolean result = false;
        for (CashGameType filterType : filterCashTypes) {
            if (entryCashTypes.contains(filterType)) {
                return true;
            }
        }
        return result;
    }

    protected void fillComparatorMap() {
        final Collator collator = Collator.getInstance();
        // PRIMARY strength compares base letters only, so names that differ only in case, and in
        // most locales accents, compare equal.
        collator.setStrength(Collator.PRIMARY);

        // Each sort label gets its direction on a second line.
        final String ascending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
        final String descending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

        final String playersAscending;
        final String playersDescending;

        playersAscending = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players) + ascending;
        playersDescending = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players) + descending;

        FilterComparator<PGHomeGameLobbyTableEntry> playersComparator = new FilterComparator<PGHomeGameLobbyTableEntry>(playersAscending, playersDescending) {
            // Example for two tables that both have players, with 3 and 5 players: compare = 5 - 3
            // = 2, and -2 is returned, so the 3-player table comes first. All the later tie breaks
            // end up ascending in the same way, except game type, which puts the lower value
            // first. If only lobbyEntry1 has players, the first step gives 0 - 1 = -1, which is
            // returned as is, so it sorts first.
            public int compare(PGHomeGameLobbyTableEntry lobbyEntry1, PGHomeGameLobbyTableEntry lobbyEntry2) {
                // tables with players come first
                int compare = ((lobbyEntry2.getPlayerCount() != 0) ? 1 : 0) - ((lobbyEntry1.getPlayerCount() == 0) ? 0 : 1);
                if (compare != 0)
                    return compare;

                // the rest is built descending and negated on return
                compare = lobbyEntry2.getPlayerCount() - lobbyEntry1.getPlayerCount();
                if (compare == 0)
                    compare = sortbyCashFF(compare, lobbyEntry1, lobbyEntry2);

                if (compare == 0)
                    compare = lobbyEntry2.getTableSeatCount() - lobbyEntry1.getTableSeatCount();
                if (compare == 0)
                    compare = (int) (lobbyEntry2.getSmallBlind() - lobbyEntry1.getSmallBlind());
                if (compare == 0) {
                    if (lobbyEntry2.getTableName() != null && lobbyEntry1.getTableName() != null)
                        compare = collator.compare(lobbyEntry2.getTableName(), lobbyEntry1.getTableName());
                }
                if (compare == 0)
                    compare = lobbyEntry2.getTableId() - lobbyEntry1.getTableId();
                return -compare;
            }

            ;

            // tables with players stay first, the rest is reversed
            protected int compareReverse(PGHomeGameLobbyTableEntry lobbyEntry1, PGHomeGameLobbyTableEntry lobbyEntry2) {
                // Example with 3 and 5 players at both tables: compare returns -2 and the negation
                // gives 2, so the 5-player table now leads. Mixed groups skip the negation, so
                // tables with players still lead.
                int compare = ((lobbyEntry2.getPlayerCount() != 0) ? 1 : 0) - ((lobbyEntry1.getPlayerCount() == 0) ? 0 : 1);
                return (compare == 0) ? -compare(lobbyEntry1, lobbyEntry2) : compare;
            }
        };

        FilterComparator<PGHomeGameLobbyTableEntry> nameComparator = new FilterComparator<PGHomeGameLobbyTableEntry>(ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_table_name) + ascending, ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_table_name) + descending) {
            // Null names count as a tie and fall through to the later keys. Game type is then
            // broken with the higher value first, followed by player count, seat count, small
            // blind and table id, all ascending.
            public int compare(PGHomeGameLobbyTableEntry lobbyEntry1, PGHomeGameLobbyTableEntry lobbyEntry2) {
                int compare = 0;
                if (lobbyEntry1.getTableName() != null && lobbyEntry2.getTableName() != null) {
                    compare = collator.compare(lobbyEntry1.getTableName(), lobbyEntry2.getTableName());
                }
                compare = sortbyCashFF(compare, lobbyEntry1, lobbyEntry2);
                if (compare == 0) {
                    compare = (lobbyEntry1.getPlayerCount() - lobbyEntry2.getPlayerCount());
                }
                if (compare == 0) {
                    compare = lobbyEntry1.getTableSeatCount() - lobbyEntry2.getTableSeatCount();
                }
                if (compare == 0)
                    compare = (int) (lobbyEntry1.getSmallBlind() - lobbyEntry2.getSmallBlind());
                if (compare == 0)
                    compare = lobbyEntry1.getTableId() - lobbyEntry2.getTableId();
                return compare;
            }
        };

        FilterComparator<PGHomeGameLobbyTableEntry> blindsComparator = new FilterComparator<PGHomeGameLobbyTableEntry>(ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_blinds) + ascending, ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_blinds) + descending) {
            public int compare(PGHomeGameLobbyTableEntry lobbyEntry1, PGHomeGameLobbyTableEntry lobbyEntry2) {
                // Min blinds first
                int compare = (int) (lobbyEntry1.getSmallBlind() - lobbyEntry2.getSmallBlind());
                compare = sortbyCashFF(compare, lobbyEntry1, lobbyEntry2);
                if (compare == 0) {
                    compare = lobbyEntry1.getPlayerCount() - lobbyEntry2.getPlayerCount();
                }
                if (compare == 0) {
                    compare = lobbyEntry2.getTableSeatCount() - lobbyEntry1.getTableSeatCount();
                }
                if (compare == 0) {
                    if (lobbyEntry1.getTableName() != null && lobbyEntry2.getTableName() != null) {
                        compare = collator.compare(lobbyEntry1.getTableName(), lobbyEntry2.getTableName());
                    }
                }
                if (compare == 0)
                    compare = lobbyEntry1.getTableId() - lobbyEntry2.getTableId();
                return compare;
            }

            public int compareReverse(PGHomeGameLobbyTableEntry lobbyEntry1, PGHomeGameLobbyTableEntry lobbyEntry2) {
                // Max blinds first
                int compare = (int) (lobbyEntry2.getSmallBlind() - lobbyEntry1.getSmallBlind());
                // sortbyCashFF gets the entries in the same order as in compare, so game type
                // keeps the higher value first even here. Every other key is reversed: the larger
                // blind, more players, more seats, later name and higher id come first.
                compare = sortbyCashFF(compare, lobbyEntry1, lobbyEntry2);
                if (compare == 0) {
                    compare = lobbyEntry2.getPlayerCount() - lobbyEntry1.getPlayerCount();
                }
                if (compare == 0) {
                    compare = lobbyEntry2.getTableSeatCount() - lobbyEntry1.getTableSeatCount();
                }
                if (compare == 0) {
                    if (lobbyEntry2.getTableName() != null && lobbyEntry1.getTableName() != null) {
                        compare = collator.compare(lobbyEntry2.getTableName(), lobbyEntry1.getTableName());
                    }
                }
                if (compare == 0)
                    compare = lobbyEntry2.getTableId() - lobbyEntry1.getTableId();
                return compare;
            }
        };
        // A new map replaces any previous one on each call. Its keys must match the values
        // sortingActiveKey can hold, such as the amount key used by setupSortingItems and by the
        // default in applySettings.
        sortingComparators = new HashMap<>();
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", blindsComparator);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_PLAYERS", playersComparator);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", nameComparator);
    }

    private int sortbyCashFF(int compare, PGHomeGameLobbyTableEntry lobbyEntry1, PGHomeGameLobbyTableEntry lobbyEntry2) {
        // Only applies on a tie. The result is lobbyEntry2's value minus lobbyEntry1's, so with
        // values 1 and 2 it gives 1 and the entry with value 2 sorts first.
        if (compare == 0)
            compare = lobbyEntry2.getGameType().getVal() - lobbyEntry1.getGameType().getVal();
        return compare;
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId topPanelButtonId) {
        // Always returns false, whatever the button id, and takes no other action.
        return false;
    }
}
