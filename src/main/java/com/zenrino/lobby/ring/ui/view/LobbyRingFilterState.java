/*
 * Builds the filtering and sorting logic for the ring (cash) game lobby on top of
 * AbstractLobbyFilterState. Filter rules from the cg section of the dynamic lobby filter config
 * become one Guava predicate over PGRingLobbyTableEntry: all criteria inside a rule must match,
 * and rules are alternatives. Sorting uses three comparators stored in sortingComparators under
 * amount, players and name keys. Blinds ascending and descending entries go first in the sorting
 * tree, and sorting falls back to amount ascending when no sort key is stored. Active filter keys
 * are written back into the ring settings as a string array.
 */
package com.zenrino.lobby.ring.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.ClubGames;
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

public class LobbyRingFilterState extends AbstractLobbyFilterState<PGRingLobbyTableEntry> {

    public LobbyRingFilterState(AppContext appContext, PokerGameMoneyType moneyType, BaseLobbyFilterSettings baseLobbyFilterSettings,
                                PGRingLobbyTableEntry selectedTable) {
        super(appContext, moneyType, baseLobbyFilterSettings, selectedTable);
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
        return false;
    }

    /**
     * Each call builds a new comparator map that replaces any previous one.
     */
    @Override
    protected void setupSortingComparators() {

        fillComparatorMap();
    }

    @Override
    protected void setupSortingItems() {
        super.setupSortingItems();

        // ringGroup is the live child list of the sorting tree, so inserting at positions 0 and 1
        // puts the two blind sorts at the top, ahead of the items the parent added.
        List<FilterTreeNode> ringGroup = sortingTree.getChildren();

        String ascSorting;
        String descSorting;

        // With short deck enabled, the labels mention ante as well as blinds and stakes; only the
        // text differs, and the key stays the same.
        if (appContext.appConfig().isShortDeckEnabled()) {
            ascSorting = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ante_ascending);
            descSorting = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ante_descending);
        } else {
            ascSorting = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ascending);
            descSorting = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_descending);
        }

        // Both nodes share the amount key and differ only in the ascending flag; each also
        // receives the currently active key and direction.
        ringGroup.add(0, new FilterTreeNode(
                new SortingData(
                        ascSorting,
                        "KEY_LOBBY_SORTING_FILTER_AMOUNT",
                        true,
                        sortingActiveKey,
                        sortingAscending)));
        ringGroup.add(1, new FilterTreeNode(
                new SortingData(
                        descSorting,
                        "KEY_LOBBY_SORTING_FILTER_AMOUNT",
                        false,
                        sortingActiveKey,
                        sortingAscending)));
    }

    @Override
    protected void saveFilterSettings() {
        // Nothing is written when the lobby has no ring settings object.
        if (getLobbySettings().getRingSettings() != null) {
            getLobbySettings().getRingSettings().setActiveFilterKeys(
                    activeFiltersKeys.toArray(new String[activeFiltersKeys.size()])
            );
        }
    }


    @Override
    protected void applySettings(BaseLobbyFilterSettings baseLobbyFilterSettings) {
        super.applySettings(baseLobbyFilterSettings);

        // Runs after the parent has applied the stored settings. If no sort key was stored,
        // sorting falls back to blinds ascending, which matches the first node in the sorting
        // tree.
        if (this.sortingActiveKey == null) {
            this.sortingActiveKey = "KEY_LOBBY_SORTING_FILTER_AMOUNT";
            this.sortingAscending = true;
        }
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        return getFiltersDataSet().getCg();
    }

    @Override
    protected Predicate<PGRingLobbyTableEntry> createPredicate(DynaLobbyFiltersConfig.Rule[] rules) {
        List<Predicate<PGRingLobbyTableEntry>> rulePredicates = new ArrayList<>();
        List<Predicate<PGRingLobbyTableEntry>> ringGroup = new ArrayList<>();

        // For each rule, ruleGroup gets one predicate per non-null criterion; a null criterion
        // puts no limit on the table.
        for (final DynaLobbyFiltersConfig.Rule rule : rules) {
            final List<Predicate<PGRingLobbyTableEntry>> ruleGroup = new ArrayList<>();

            if(rule.getBuyIn() != null) {
                ruleGroup.add(new Predicate<PGRingLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGRingLobbyTableEntry input) {
                        // The blind compared depends on config. With the small-blind filter on,
                        // fixed-limit tables use the lower stakes limit and all others use the
                        // small blind; with it off, the big blind is used. Example: a no-limit
                        // table with blinds 5/10 is tested as 5 when the flag is on and as 10 when
                        // it is off.
                        long blinds = appContext.appConfig().isSmallBlindFilterEnabled() ?
                                input.getLimitType() == PokerBettingLimitType.FIXED_LIMIT ? input.getStakesLowerLimit() : input.getSmallBlind() : input.getBigBlind();
                        return rule.getBuyIn().contains(blinds);
                    }
                });
            }

            if(rule.getPokerGameType() != null) {
                ruleGroup.add(new Predicate<PGRingLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGRingLobbyTableEntry input) {
                        return rule.getPokerGameType().contains(input.getPokerGameType());
                    }
                });
            }

            if(rule.getPokerBettingLimitType() != null) {
                ruleGroup.add(new Predicate<PGRingLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGRingLobbyTableEntry input) {
                        return rule.getPokerBettingLimitType().contains(input.getLimitType());
                    }
                });
            }

            if(rule.getPlayersCount() != null) {
                ruleGroup.add(new Predicate<PGRingLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGRingLobbyTableEntry input) {
                        return rule.getPlayersCount().contains(input.getTableSeatCount());
                    }
                });
            }

            if(rule.getCashGameType() != null) {
                ruleGroup.add(new Predicate<PGRingLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGRingLobbyTableEntry input) {
                        // A table passes if any of its cash game types is in the rule's set; an
                        // empty rule set matches no table.
                        return listContains(rule.getCashGameType(), input.getGameTypeList());
                    }
                });
            }

            // Game speed and club game name are checked only when portrait mode is enabled;
            // otherwise those fields of the rule are ignored.
            if(isPortraitModeEnabled()) {
                if (rule.getGameSpeed() != null) {
                    ruleGroup.add(new Predicate<PGRingLobbyTableEntry>() {
                        @Override
                        public boolean apply(PGRingLobbyTableEntry input) {
                            return rule.getGameSpeed().contains(input.getGameSpeed());
                        }
                    });
                }

                // An empty club-game list gets no NONE entry, so its predicate rejects every
                // table.
                if (rule.getClubGameName() != null) {
                    if (!rule.getClubGameName().isEmpty()) {
                        // Add NONE option to show non-Club Games tables
                        rule.getClubGameName().add(ClubGames.CLUB_GAMES_NONE);
                    }
                    ruleGroup.add(new Predicate<PGRingLobbyTableEntry>() {
                        @Override
                        public boolean apply(PGRingLobbyTableEntry input) {
                            return rule.getClubGameName().contains(input.getClubGameName());
                        }
                    });
                }

                rulePredicates.add(Predicates.and(ruleGroup));
            }

            // Guava's Predicates.and over an empty list is always true. A rule with no criteria
            // therefore matches every table, and once ORed it makes the whole filter accept
            // everything.
            rulePredicates.add(Predicates.and(ruleGroup));
        }


        // Rules are ORed, so a table is kept if it meets all criteria of at least one rule. With
        // no rules at all the method returns null.
        if (!rulePredicates.isEmpty()) {
            ringGroup.add(Predicates.or(rulePredicates));
        }

        if (!ringGroup.isEmpty()) {
            return Predicates.and(ringGroup);
        }

        return null;
    }

    /**
     * Returns false when there is no app context.
     */
    private boolean isPortraitModeEnabled(){
        return appContext != null ? appContext.appConfig().isPortraitEnabled() : false;
    }

    private boolean listContains(Set<CashGameType> ruleTypes, Set<CashGameType> objectTypes) {
        for (CashGameType typeFromRule : ruleTypes) {
            if (objectTypes.contains(typeFromRule)) {
                return true;
            }
        }
        return false;
    }

    protected void fillComparatorMap() {
        // PRIMARY strength ignores case and accent differences, so "table a" and "Table A" compare
        // equal and fall through to the later tie-breaks.
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        // Each label is the sort name followed by a newline and the direction text.
        String ascending = '\n' + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
        String descending = '\n' + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

        FilterComparator player = new FilterComparator<PGRingLobbyTableEntry>(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players) + ascending,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players) + descending) {

            // The reverse order keeps occupied tables first and inverts only the remaining order
            // by negating compare. Inside compare the occupancy step yields 0 here, because both
            // entries are already in the same group.
            @Override
            protected int compareReverse(PGRingLobbyTableEntry entry1, PGRingLobbyTableEntry entry2) {
                int x = (entry2.getPlayerCount() != 0 ? 1 : 0) - (entry1.getPlayerCount() != 0 ? 1 : 0);
                return x != 0 ? x : -compare(entry1, entry2);
            }

            @Override
            public int compare(PGRingLobbyTableEntry entry1, PGRingLobbyTableEntry entry2) {
                // Occupied tables sort before empty ones and this step is not negated. If entry1
                // has players and entry2 has none, x is 0 - 1 = -1, so entry1 comes first.
                int x = (entry2.getPlayerCount() != 0 ? 1 : 0) - (entry1.getPlayerCount() != 0 ? 1 : 0);
                if (x != 0) {
                    return x;
                }

                // These tie-breaks are computed as entry2 minus entry1 and negated at the end. The
                // result orders by player count, seat count, small blind, name and table id
                // ascending, with lower game type value first. Example: 3 players against 5 gives
                // x = 2 and returns -2, so the 3-player table comes first.
                x = (entry2.getPlayerCount() - entry1.getPlayerCount());
                x = sortbyCashFF(x, entry1, entry2);
                if (x == 0) {
                    x = entry2.getTableSeatCount() - entry1.getTableSeatCount();
                }
                if (x == 0) {
                    x = (int) (entry2.getSmallBlind() - entry1.getSmallBlind());
                }
                if (x == 0 && entry2.getTableName() != null && entry1.getTableName() != null) {
                    x = collator.compare(entry2.getTableName(), entry1.getTableName());
                }
                if (x == 0) {
                    x = entry2.getTableId() - entry1.getTableId();
                }
                return -x;
            }
        };

        FilterComparator name = new FilterComparator<PGRingLobbyTableEntry>(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_table_name) + ascending,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_table_name) + descending) {


            @Override
            public int compare(PGRingLobbyTableEntry entry1, PGRingLobbyTableEntry entry2) {
                int x = 0;
                // A missing name on either side counts as equal. The order then falls to game type
                // value (higher first), followed by player count, seat count, small blind and
                // table id, all ascending.
                if (entry1.getTableName() != null && entry2.getTableName() != null) {
                    x = collator.compare(entry1.getTableName(), entry2.getTableName());
                }

                x = sortbyCashFF(x, entry1, entry2);
                if (x == 0) {
                    x = entry1.getPlayerCount() - entry2.getPlayerCount();
                }
                if (x == 0) {
                    x = entry1.getTableSeatCount() - entry2.getTableSeatCount();
                }
                if (x == 0) {
                    x = (int) (entry1.getSmallBlind() - entry2.getSmallBlind());
                }
                if (x == 0) {
                    x = entry1.getTableId() - entry2.getTableId();
                }
                return x;
            }
        };

        FilterComparator amount = new FilterComparator<PGRingLobbyTableEntry>(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_blinds) + ascending,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_blinds) + descending) {


            @Override
            public int compare(PGRingLobbyTableEntry entry1, PGRingLobbyTableEntry entry2) {
                // Orders by small blind ascending, with the long difference cast to int. Ties go
                // to the higher game type value, then fewer players, then more seats, then name
                // and table id ascending. Example: small blinds 2 and 5 give -3, so the table with
                // 2 comes first.
                int x = (int) (entry1.getSmallBlind() - entry2.getSmallBlind());
                x = sortbyCashFF(x, entry1, entry2);
                if (x == 0) {
                    x = entry1.getPlayerCount() - entry2.getPlayerCount();
                }
                if (x == 0) {
                    x = entry2.getTableSeatCount() - entry1.getTableSeatCount();
                }
                if (x == 0 && entry1.getTableName() != null && entry2.getTableName() != null) {
                    x = collator.compare(entry1.getTableName(), entry2.getTableName());
                }
                if (x == 0) {
                    x = entry1.getTableId() - entry2.getTableId();
                }
                return x;
            }

            @Override
            public int compareReverse(PGRingLobbyTableEntry entry1, PGRingLobbyTableEntry entry2) {
                // This flips small blind, player count, name and table id, but game type value and
                // seat count keep the same direction as in compare.
                int x = (int) (entry2.getSmallBlind() - entry1.getSmallBlind());
                x = sortbyCashFF(x, entry1, entry2);
                if (x == 0) {
                    x = entry2.getPlayerCount() - entry1.getPlayerCount();
                }
                if (x == 0) {
                    x = entry2.getTableSeatCount() - entry1.getTableSeatCount();
                }
                if (x == 0 && entry2.getTableName() != null && entry1.getTableName() != null) {
                    x = collator.compare(entry2.getTableName(), entry1.getTableName());
                }
                if (x == 0) {
                    x = entry2.getTableId() - entry1.getTableId();
                }
                return x;
            }
        };

        // The amount key here is the one the sorting nodes and the applySettings default refer to.
        sortingComparators = new HashMap<>();
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", amount);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_PLAYERS", player);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", name);
    }

    /**
     * Tie-break used only when x is 0: the entry whose game type has the higher getVal value sorts
     * first, unless the caller negates the result as the player comparator does. Example: values 1
     * for entry1 and 2 for entry2 give 2 - 1 = 1, placing entry2 first.
     */
    private int sortbyCashFF(int x, PGRingLobbyTableEntry entry1, PGRingLobbyTableEntry entry2) {
        return (x == 0) ? (entry2.getGameType().getVal() - entry1.getGameType().getVal()) : x;
    }
}
