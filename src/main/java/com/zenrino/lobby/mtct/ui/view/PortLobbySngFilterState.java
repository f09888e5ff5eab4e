/*
 * Sets up filtering and sorting of PGMtctLobbyEntry rows for the Sng lobby list by filling in the
 * hooks of AbstractLobbyFilterState. createPredicate turns the configured rules into one Guava
 * predicate: every criterion present in a rule must match, and an entry passes if any rule
 * matches. fillComparatorMap registers four comparators under string keys. setupSortingItems adds
 * tree nodes that name the same keys, so the key strings in both places must stay in step.
 * applySettings picks a default sort key when the settings carry none, and saveFilterSettings
 * writes the active filter keys back into the Sng settings object.
 */
package com.zenrino.lobby.mtct.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PortLobbySngFilterState extends AbstractLobbyFilterState<PGMtctLobbyEntry> {

    /**
     * Hands every argument to the superclass and keeps no state of its own.
     */
    public PortLobbySngFilterState(AppContext context, PokerGameMoneyType pokerGameMoneyType, BaseLobbyFilterSettings initialSettings, PGMtctLobbyEntry anyDataEntry) {
        super(context, pokerGameMoneyType, initialSettings, anyDataEntry);
    }

    @Override
    protected void setupSortingComparators() {
        // All comparators are built in one pass, and the map they go into replaces any earlier
        // sortingComparators.
        fillComparatorMap();
    }
    
    @Override
    protected void setupSortingItems() {
        super.setupSortingItems();
        // The super call runs first so its nodes are already in this list. The two stakes nodes
        // are then inserted at positions 0 and 1 ahead of them, and the ticket node is appended at
        // the end.
        List<FilterTreeNode> rootNodes = sortingTree.getChildren();
        // Both stakes nodes use the AMOUNT key and differ only in the ascending flag. The key must
        // match the one under which fillComparatorMap registers the buy-in comparator.
        rootNodes.add(0, new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_ascending), "KEY_LOBBY_SORTING_FILTER_AMOUNT", true, sortingActiveKey, sortingAscending)));
        rootNodes.add(1, new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_descending), "KEY_LOBBY_SORTING_FILTER_AMOUNT", false, sortingActiveKey, sortingAscending)));
        // The ticket key gets only an ascending node, unlike the stakes key, which has one node
        // for each direction.
        rootNodes.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_ticket), "KEY_LOBBY_SORTING_FILTER_TICKET", true, sortingActiveKey, sortingAscending)));
    }

    @Override
    protected void saveFilterSettings() {
        // When the Sng settings object is absent, nothing is saved and the current filter keys are
        // not kept.
        if (getLobbySettings().getSngSettings() != null) {
            // Copies the active keys into a String array of exactly their size.
            getLobbySettings().getSngSettings().setActiveFilterKeys(activeFiltersKeys.toArray(new String[activeFiltersKeys.size()]));
        }
    }
    
    @Override
    protected void applySettings(BaseLobbyFilterSettings settings) {
        // The base settings are applied first, so a sort key they restore is kept and the default
        // below is used only when none was set.
        super.applySettings(settings);
        if(sortingActiveKey == null) {
            // In portrait mode the default is the players comparator; otherwise it is the AMOUNT
            // (buy-in) comparator. Both defaults start in ascending order.
            sortingActiveKey = isPortraitEnabled ? "KEY_LOBBY_SORTING_FILTER_PLAYERS" : "KEY_LOBBY_SORTING_FILTER_AMOUNT";
            sortingAscending = true;
        }
    }

    @Override
    protected Predicate<PGMtctLobbyEntry> createPredicate(DynaLobbyFiltersConfig.Rule[] rules) {
        // This list only ever holds the single OR predicate, so the final Predicates.and just
        // wraps it.
        List<Predicate<PGMtctLobbyEntry>> predicates = new ArrayList<Predicate<PGMtctLobbyEntry>>();
        List<Predicate<PGMtctLobbyEntry>> andPredicates = new ArrayList<Predicate<PGMtctLobbyEntry>>();
        // Each rule becomes one AND of its present criteria, and the rules are then ORed together.
        for (final DynaLobbyFiltersConfig.Rule rule : rules) {
            // A rule with no criteria set leaves this list empty. Predicates.and over an empty
            // list is always true, so such a rule accepts every entry.
            List<Predicate<PGMtctLobbyEntry>> operands = new ArrayList<Predicate<PGMtctLobbyEntry>>();
            if (rule.getTabIds() != null) {
                operands.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry data) {
                        Set<Integer> tabIds = rule.getTabIds();
                        // An entry with a negative tab id passes the tab check whatever the rule
                        // lists.
                        if(data.getTabId() < 0)
                            return true;
                        // When the entry carries a set of tab config ids, any overlap with the
                        // rule's ids passes. Otherwise only the single tab id is looked up.
                        if(data.getTabConfigIds() != null){
                            for (int tabId : tabIds) {
                                if(data.getTabConfigIds().contains(tabId)) {
                                    return true;
                                }
                            }
                            return false;
                        }else {
                            return tabIds.contains(data.getTabId());
                        }
                    }
                });
            }
            if(rule.getBuyIn() != null){
                operands.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry data) {
                        // The amount matched is buy-in plus entry fee plus bounty. For example,
                        // 100 + 10 + 50 = 160, so the rule must list 160 exactly.
                        long entryFeeAmount = data.getBuyIn() + data.getBuyInEntryFee() + data.getBountyAmount();
                        return rule.getBuyIn().contains(entryFeeAmount);
                    }
                });
            }
            if(rule.getCurrency() != null){
                operands.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry data) {
                        // Matches on the currency code of the entry's template.
                        return rule.getCurrency().contains(data.getTemplate().currencyCode);
                    }
                });
            }
            if(rule.getPokerGameType() != null){
                operands.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry data) {
                        return rule.getPokerGameType().contains(data.getGameType());
                    }
                });
            }
            if(rule.getPokerGameSpeedType() != null){
                operands.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry data) {
                        // The speed type is simplified before the lookup, so the rule is checked
                        // against simplified values.
                        return rule.getPokerGameSpeedType().contains(data.getGameSpeedType().simplify());
                    }
                });
            }
            if(rule.getPlayersCount() != null){
                operands.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry data) {
                        // Matches on the entry's table seat count.
                        return rule.getPlayersCount().contains(data.getTableSeatCount());
                    }
                });
            }
            andPredicates.add(Predicates.and(operands));
        }
        // An empty rules array leaves both lists empty, so the method falls through and returns
        // null.
        if(!andPredicates.isEmpty())
            predicates.add(Predicates.or(andPredicates));
        if(!predicates.isEmpty()){
            return Predicates.and(predicates);
        }

        return null;
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        // Chooses the Sng section of the filters data set.
        return getFiltersDataSet().getSng();
    }

    private void fillComparatorMap() {
        // PRIMARY strength makes name comparisons ignore case and accent differences under the
        // default locale's collator.
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        // The leading newline puts the direction word on a second line of each comparator label.
        String postfixAsc = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
        String postfixDesc = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

        // Every comparator starts with the same steps: rank from ordinal, then remaining
        // late-registration time, then its own key.
        final FilterComparator<PGMtctLobbyEntry> playerComparator = new FilterComparator<PGMtctLobbyEntry>(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players) + postfixAsc,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players) + postfixDesc
        ) {
            @Override
            public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                // Rank 1 entries come first. If d1 has rank 1 and d2 has rank 0, cmp is -1, so d1
                // sorts ahead.
                int cmp = ordinal(d2) - ordinal(d1);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) < getTourneyLrTime(d1)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) > getTourneyLrTime(d1)) ? -1 : 0;
                if(cmp == 0)
                    cmp = d2.getNoOfParticipants() - d1.getNoOfParticipants();
                return cmp == 0 ? compareOtherFields(d1, d2) : cmp;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                // The reverse puts rank 0 first, then the most late-registration time left, then
                // the fewest participants. The tie-break fields stay in their forward order.
                int cmp = ordinal(d1) - ordinal(d2);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) < getTourneyLrTime(d2)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) > getTourneyLrTime(d2)) ? -1 : 0;
                if(cmp == 0)
                    cmp = d1.getNoOfParticipants() - d2.getNoOfParticipants();
                return cmp == 0 ? compareOtherFields(d1, d2) : cmp;
            }

            private int compareOtherFields(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                // Ties go to the lower total of buy-in, fee and bounty, then to name through the
                // collator, then to the higher mtct id.
                int cmp = (int) (d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() - (d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount()));
                // The name is compared only when both names are non-null; a null name leaves cmp
                // at 0 and falls through to the id.
                if (cmp == 0 && d1.getEntryName() != null && d2.getEntryName() != null) {
                    cmp = collator.compare(d1.getEntryName(), d2.getEntryName());
                }
                return cmp == 0 ? d2.getMtctId() - d1.getMtctId() : cmp;
            }
        };

        final FilterComparator<PGMtctLobbyEntry> nameComparator = new FilterComparator<PGMtctLobbyEntry>(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_tournament_name) + postfixAsc,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_tournament_name) + postfixDesc
        ) {
            @Override
            public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                int cmp = ordinal(d2) - ordinal(d1);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) < getTourneyLrTime(d1)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) > getTourneyLrTime(d1)) ? -1 : 0;
                // Names are compared in collator order, ascending here; the reverse method swaps
                // the arguments to sort by name descending.
                if(cmp == 0 && d1.getEntryName() != null && d2.getEntryName() != null) {
                    cmp = collator.compare(d1.getEntryName(), d2.getEntryName());
                }
                return cmp == 0 ? compareOtherFields(d1, d2) : cmp;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                int cmp = ordinal(d1) - ordinal(d2);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) < getTourneyLrTime(d2)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) > getTourneyLrTime(d2)) ? -1 : 0;
                if(cmp == 0 && d2.getEntryName() != null && d1.getEntryName() != null) {
                    cmp = collator.compare(d2.getEntryName(), d1.getEntryName());
                }
                return cmp == 0 ? compareOtherFields(d1, d2) : cmp;
            }

            private int compareOtherFields(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                // Ties go to more participants, then to the lower total cost, then to the lower
                // mtct id.
                int cmp = d2.getParticipantCount() - d1.getParticipantCount();
                if(cmp == 0)
                    cmp = (int) (d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() - (d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount()));
                return cmp == 0 ? (int) (d1.getMtctId() - d2.getMtctId()) : cmp;
            }
        };

        final FilterComparator<PGMtctLobbyEntry> buyinFeeComparator = new FilterComparator<PGMtctLobbyEntry>(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_buyin) + postfixAsc,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_buyin) + postfixDesc
        ) {
            @Override
            public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                int cmp = ordinal(d2) - ordinal(d1);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) < getTourneyLrTime(d1)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) > getTourneyLrTime(d1)) ? -1 : 0;
                if(cmp == 0) {
                    // This total also adds the party point buy-in, which the buy-in filter and the
                    // other comparators leave out. For example, 100 + 10 + 0 + 5 = 115.
                    long buyin1 = d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() + d1.getPartyPointBuyIn();
                    long buyin2 = d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount() + d2.getPartyPointBuyIn();
                    cmp = (int) (buyin1 - buyin2);
                }
                return cmp == 0 ? compareOtherFields(d1, d2) : cmp;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                int cmp = ordinal(d1) - ordinal(d2);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) < getTourneyLrTime(d2)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) > getTourneyLrTime(d2)) ? -1 : 0;
                if(cmp == 0) {
                    long buyin1 = d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() + d1.getPartyPointBuyIn();
                    long buyin2 = d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount() + d2.getPartyPointBuyIn();
                    // The subtraction is swapped so the costliest entries come first.
                    cmp = (int) (buyin2 - buyin1);
                }
                return cmp == 0 ? compareOtherFields(d1, d2) : cmp;
            }

            private int compareOtherFields(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                // Ties go to more participants, then to name, then to the lower mtct id.
                int cmp = d2.getParticipantCount() - d1.getParticipantCount();
                if(cmp == 0 && d1.getEntryName() != null && d2.getEntryName() != null) {
                    cmp = collator.compare(d1.getEntryName(), d2.getEntryName());
                }
                return cmp == 0 ? (int) (d1.getMtctId() - d2.getMtctId()) : cmp;
            }
        };

        final FilterComparator<PGMtctLobbyEntry> ticketComparator = new FilterComparator<PGMtctLobbyEntry>(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_ticket) + postfixAsc,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_ticket) + postfixDesc
        ) {
            // Tie order is name, then total cost ascending, then more participants, then the lower
            // mtct id.
            private int compareOtherFields(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                int cmp = 0;
                if (d1.getEntryName() != null && d2.getEntryName() != null) {
                    cmp = collator.compare(d1.getEntryName(), d2.getEntryName());
                }

                if (cmp == 0) {
                    cmp = (int) (d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount()
                            - (d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount()));
                }

                if (cmp == 0) {
                    cmp = d2.getParticipantCount() - d1.getParticipantCount();
                }
                return cmp == 0 ? (int) (d1.getMtctId() - d2.getMtctId()) : cmp;
            }

            @Override
            public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                int cmp = ordinal(d2) - ordinal(d1);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) < getTourneyLrTime(d1)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d1, d2) && getTourneyLrTime(d2) > getTourneyLrTime(d1)) ? -1 : 0;
                if (cmp == 0) {
                    // Entries with a ticket come first. If d1 has one and d2 does not, 0 - 1 = -1.
                    // The reverse method uses the same expression, so tickets lead in both
                    // directions.
                    cmp = (d2.hasTicket() ? 1 : 0) - (d1.hasTicket() ? 1 : 0);
                }
                return cmp == 0 ? compareOtherFields(d1, d2) : cmp;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
                int cmp = ordinal(d1) - ordinal(d2);
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) < getTourneyLrTime(d2)) ? 1 : 0;
                if(cmp == 0)
                    cmp = (checkTourneyStatus(d2, d1) && getTourneyLrTime(d1) > getTourneyLrTime(d2)) ? -1 : 0;
                if (cmp == 0) {
                    cmp = (d2.hasTicket() ? 1 : 0) - (d1.hasTicket() ? 1 : 0);
                }
                // Only the tie-break chain is negated here, so ties run by name descending, then
                // cost descending, and so on.
                return cmp == 0 ? -compareOtherFields(d1, d2) : cmp;
            }
        };

        // Each key below maps to one comparator. AMOUNT is shared by both stakes nodes and by the
        // non-portrait default in applySettings.
        sortingComparators = new HashMap<>();
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", buyinFeeComparator);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_PLAYERS", playerComparator);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", nameComparator);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_TICKET", ticketComparator);
    }

    // Running on-demand tournaments with open late registration get the higher rank.
    private int ordinal(PGMtctLobbyEntry di){
        // Each comparator uses this rank as its first key; missing any one of the three conditions
        // gives rank 0.
        if(!di.isOnDemandMTCT() || !di.isLateRegistration() || !di.getMtctStatus().isRunning()){
            return 0;
        } else {
            return 1;
        }
    }

    private static boolean checkTourneyStatus(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
        // True only when both entries are in late registration and running. The test treats both
        // sides alike, so swapping the arguments gives the same result.
        return d2.isLateRegistration() && d2.getMtctStatus().isRunning() && d1.isLateRegistration() && d1.getMtctStatus().isRunning();
    }

    private static long getTourneyLrTime(PGMtctLobbyEntry tt) {
        // Remaining time is start time plus lrCloseTime scaled by 1000, minus now, floored at 0.
        // For example, 1,000,000 + 600 × 1000 − 1,450,000 = 150,000. Once registration has closed,
        // both entries give 0 and tie.
        return Math.max(0, tt.getTourneyStartTime() + tt.getDynamicInfo().lrCloseTime * 1000L - TimerUtils.timeStamp());
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
        // Returns false for every button id and handles none of them.
        return false;
    }

}
