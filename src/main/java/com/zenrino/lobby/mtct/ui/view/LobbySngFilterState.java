/*
 * Sets up filtering and sorting for the sit-and-go lobby by overriding hooks of
 * AbstractLobbyFilterState. It turns dynamic filter rules into a Guava predicate over
 * PGMtctLobbyEntry and builds four comparators stored under sorting key strings. It also adds the
 * stakes and ticket items to the sorting tree and picks a default sort key when none is set. The
 * tree items, the default key and the comparator map are linked only by these key strings, so the
 * strings must match. Every comparator first ranks entries by late-registration running state and
 * start time, and each ends on the mtct id as its last tie-break. Active filter keys are written
 * back to the SNG section of the lobby settings.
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
import com.zenrino.lobby.vo.MtctCategory;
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

/**
 * Works on inherited state: sortingTree, sortingActiveKey, sortingAscending, activeFiltersKeys,
 * sortingComparators and isPortraitEnabled. isPortraitEnabled changes the default sort key and the
 * order of tie-breaks in the players and name comparators.
 */
public class LobbySngFilterState extends
        AbstractLobbyFilterState<PGMtctLobbyEntry> {

    public LobbySngFilterState(AppContext appContext,
            PokerGameMoneyType moneyTypeFilter,
            BaseLobbyFilterSettings lobbySettings, PGMtctLobbyEntry lobbyEntry) {
        super(appContext, moneyTypeFilter, lobbySettings, lobbyEntry);
    }

    @Override
    protected void setupSortingComparators() {
        // All comparators are built in fillComparatorMap, so the keys the map registers are set in
        // a single place.
        fillComparatorMap();
    }

    @Override
    protected void setupSortingItems() {

        // The base items come first. The two stakes items are then inserted at positions 0 and 1
        // so they lead the list, and the ticket item is appended last.
        super.setupSortingItems();

        List<FilterTreeNode> children = sortingTree.getChildren();

        // Both stakes items share the AMOUNT key and differ only in the ascending flag. Each node
        // also gets the current active key and direction.
        children.add(0,
                new FilterTreeNode(new SortingData(ResourcesManager
                        .getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_ascending),
                        "KEY_LOBBY_SORTING_FILTER_AMOUNT", true,
                        sortingActiveKey, sortingAscending)));

        children.add(1,
                new FilterTreeNode(new SortingData(ResourcesManager
                        .getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_descending),
                        "KEY_LOBBY_SORTING_FILTER_AMOUNT", false,
                        sortingActiveKey, sortingAscending)));


        // The ticket item uses the TICKET key, which fillComparatorMap maps to comparatorTicket.
        // It is only offered as ascending.
        children.add(new FilterTreeNode(new SortingData(ResourcesManager
                .getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_ticket),
                "KEY_LOBBY_SORTING_FILTER_TICKET", true,
                sortingActiveKey, sortingAscending)));

    }

    @Override
    protected void saveFilterSettings() {
        // When the settings have no SNG section, nothing is saved. Otherwise the current active
        // keys are copied into a new array sized to the list.
        if (getLobbySettings().getSngSettings() != null) {
            getLobbySettings()
                    .getSngSettings()
                    .setActiveFilterKeys(
                            activeFiltersKeys.toArray(new String[activeFiltersKeys
                                    .size()]));
        }
    }

    @Override
    protected void applySettings(BaseLobbyFilterSettings lobbySettings) {

        super.applySettings(lobbySettings);

        // Fallback used only when no sort key is set after the base class has applied the
        // settings. Portrait defaults to the players key and landscape to the stakes key, both
        // ascending.
        if (sortingActiveKey == null) {

            sortingActiveKey = isPortraitEnabled ? "KEY_LOBBY_SORTING_FILTER_PLAYERS" : "KEY_LOBBY_SORTING_FILTER_AMOUNT";

            sortingAscending = true;
        }
    }

    @Override
    protected Predicate<PGMtctLobbyEntry> createPredicate(
            DynaLobbyFiltersConfig.Rule[] rules) {

        // The result is an OR across rules, where each rule is an AND of its non-null criteria,
        // wrapped once more in an AND. For example, rules A{currency, buyIn} and B{gameType} pass
        // an entry when (currency and buyIn) or gameType holds.
        final ArrayList ruleOrs = new ArrayList();
        final ArrayList ruleAnds = new ArrayList();

        for (final DynaLobbyFiltersConfig.Rule rule : rules) {
            // Gets one predicate per non-null criterion of this rule. A rule with no criteria
            // gives Predicates.and over an empty list, which Guava evaluates as always true, so
            // that rule matches every entry.
            final ArrayList predicateAndList = new ArrayList();

            if (rule.getTabIds() != null) {
                predicateAndList.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry lobbyEntry) {

                        final Set<Integer> rulesTabIds = rule.getTabIds();

                        // An entry with a negative tab id passes the tab check whatever tabs the
                        // rule lists.
                        if (lobbyEntry.getTabId() < 0) {
                            return true;
                        }

                        // When the entry has a set of tab config ids, it passes if any of the
                        // rule's tab ids is in that set. For example, rule {2,5} with config ids
                        // {5,9} passes via 5. Without that set, only the entry's single tab id is
                        // looked up.
                        if (lobbyEntry.getTabConfigIds() != null) {
                            for (final int tabConfigId : rulesTabIds) {
                                if (lobbyEntry.getTabConfigIds().contains(
                                        tabConfigId)) {
                                    return true;
                                }
                            }
                            return false;
                        } else {
                            return rulesTabIds.contains(lobbyEntry.getTabId());
                        }
                    }
                });
            }

            if (rule.getBuyIn() != null) {
                predicateAndList.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry lobbyEntry) {
                        // The value tested is the full cost: buy-in plus entry fee plus bounty.
                        // For example, 100 + 10 + 50 tests 160 against rule.getBuyIn().
                        final long totalBuyIn = lobbyEntry.getBuyIn()
                                + lobbyEntry.getBuyInEntryFee() + lobbyEntry.getBountyAmount();
                        return rule.getBuyIn()
                                .contains(totalBuyIn);
                    }
                });
            }

            if (rule.getCurrency() != null) {
                predicateAndList.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry lobbyEntry) {
                        // The match is on the template's currency code.
                        return rule.getCurrency().contains(
                                lobbyEntry.getTemplate().currencyCode);
                    }
                });
            }

            if (rule.getPokerGameType() != null) {
                predicateAndList.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry lobbyEntry) {
                        return rule.getPokerGameType().contains(
                                lobbyEntry.getGameType());
                    }
                });
            }

            if (rule.getPokerGameSpeedType() != null) {
                predicateAndList.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry lobbyEntry) {
                        // The rule's set is tested against the simplified speed type, not the raw
                        // one.
                        return rule.getPokerGameSpeedType().contains(
                                lobbyEntry.getGameSpeedType().simplify());
                    }
                });
            }

            if (rule.getPlayersCount() != null) {
                predicateAndList.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry lobbyEntry) {
                        // Player count here means the table seat count, not the number of
                        // registered participants.
                        return rule.getPlayersCount().contains(
                                lobbyEntry.getTableSeatCount());
                    }
                });
            }

            final Predicate<PGMtctLobbyEntry> lobbyEntryPredicate = Predicates
                    .and(predicateAndList);
            ruleAnds.add(lobbyEntryPredicate);
        }

        // ruleAnds gets one entry per rule, so it is empty only when rules is empty.
        if (!ruleAnds.isEmpty()) {
            ruleOrs.add(Predicates.or(ruleAnds));
        }

        // ruleOrs holds at most the single OR. With no rules, null is returned instead of a
        // predicate.
        if (!ruleOrs.isEmpty()) {
            return Predicates.and(ruleOrs);
        }

        return null;
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        // Filter definitions for this state come from the SNG part of the filter data set.
        return getFiltersDataSet().getSng();
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
        // Top panel menu presses are not handled here. false is returned for every id.
        return false;
    }

    private void fillComparatorMap() {

        // One PRIMARY-strength collator is shared by all four comparators. At this strength, names
        // that differ only in case or accents compare equal, so the next tie-break decides.
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        // Each label is the sort name, a newline, then the localized ascending or descending word.
        // The two labels are passed to each FilterComparator.
        final String sortSuffixAscending = "\n"
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
        final String sortSuffixDescending = "\n"
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

        final String sngSortByNumberOfPlayers = ResourcesManager
                .getString(RR_basepokerapp.string.lobby_sort_by_number_of_players);
        final FilterComparator<PGMtctLobbyEntry> comparatorPlayers = new FilterComparator<PGMtctLobbyEntry>(
                sngSortByNumberOfPlayers + sortSuffixAscending,
                sngSortByNumberOfPlayers + sortSuffixDescending) {
            @Override
            public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {

                // Ascending direction. Entries with ordinal 0 come before running on-demand
                // late-registration ones, and the next step likewise puts entries not running with
                // late registration first.
                int res = ordinal(lhs) - ordinal(rhs);

                if (res == 0) {
                    res = runningWithLateReg(lhs) - runningWithLateReg(rhs);
                }

                // Fires only when both entries are running with late registration. When lhs starts
                // earlier the result is 1, so the later start comes first here. For example,
                // starts 1000 and 2000 put 2000 ahead.
                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(rhs, lhs)
                            && getTourneyStartTime(lhs) < getTourneyStartTime(rhs)) ? 1
                            : 0;
                }

                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(rhs, lhs)
                            && getTourneyStartTime(lhs) > getTourneyStartTime(rhs)) ? -1
                            : 0;
                }

                // tournaments with participants first
                if (res == 0) {
                    // Worked case: lhs with 3 participants and rhs with 0 gives res = 0 - 1 = -1,
                    // so lhs goes first. When both have participants, or both have none, the
                    // result is 0.
                    final boolean lhsOnDemand = lhs.getNoOfParticipants() == 0;
                    final boolean rhsOnDemand = rhs.getNoOfParticipants() == 0;
                    res = (rhsOnDemand ? 0 : 1) - (lhsOnDemand ? 0 : 1);
                }

                if (res == 0) {
                    // Remaining ties use the negated compareReverse. Its status and start-time
                    // steps are already equal at this point, because checkTourneyStatus is
                    // symmetric. In effect its later keys apply reversed: fewer participants,
                    // lower stakes, names A to Z, fewer seats and lower id come first.
                    res = -compareReverse(lhs, rhs);
                }

                return res;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {

                // Descending direction. Running on-demand late-registration entries and running
                // late-registration entries come first, and between two running late-registration
                // entries the earlier start comes first.
                int res = ordinal(rhs) - ordinal(lhs);

                if (res == 0) {
                    res = runningWithLateReg(rhs) - runningWithLateReg(lhs);
                }

                if (res == 0) {
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) < getTourneyStartTime(lhs)) ? 1
                            : 0;
                }

                if (res == 0) {
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) > getTourneyStartTime(lhs)) ? -1
                            : 0;
                }

                if (res == 0) {
                    // More participants rank first here. This direction has no separate
                    // zero-participant step.
                    res = rhs.getNoOfParticipants() - lhs.getNoOfParticipants();
                }

                // Portrait compares stakes (buy-in plus entry fee, higher first) before names.
                // Landscape compares names before stakes, with the swapped collator arguments
                // giving Z to A.
                if (isPortraitEnabled) {
                    if (res == 0) {
                        res = (int) ((rhs.getBuyIn()
                                + rhs.getBuyInEntryFee())
                                - (lhs.getBuyIn() + lhs.getBuyInEntryFee()));
                    }

                    // Names are compared only when both are non-null. A null on either side leaves
                    // the tie to the next key.
                    if (res == 0 && rhs.getEntryName() != null
                            && lhs.getEntryName() != null) {
                        res = collator.compare(rhs.getEntryName(),
                                lhs.getEntryName());
                    }
                } else {
                    if (res == 0 && rhs.getEntryName() != null
                            && lhs.getEntryName() != null) {
                        res = collator.compare(rhs.getEntryName(),
                                lhs.getEntryName());
                    }

                    if (res == 0) {
                        res = (int) ((rhs.getBuyIn()
                                + rhs.getBuyInEntryFee())
                                - (lhs.getBuyIn() + lhs.getBuyInEntryFee()));
                    }
                }
                if (res == 0) {
                    // Seat capacity is the table seat count for single-table SNGs and the maximum
                    // participant count otherwise. For example, 9 seats (lhs) against 18 gives 18
                    // - 9 = 9, so the 18-seat entry comes first in this direction.
                    final int leftSeats = (lhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? lhs
                            .getTableSeatCount() : lhs.getMaxParticipantCount();
                    final int rightSeats = (rhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? rhs
                            .getTableSeatCount() : rhs.getMaxParticipantCount();
                    res = rightSeats - leftSeats;
                }

                // Final tie-break on mtct id, higher first. For example, ids 7 and 3 give 3 - 7 =
                // -4, which puts 7 first.
                return res != 0 ? res : rhs.getMtctId() - lhs.getMtctId();
            }
        };

        final String sngSortByTourneyName = ResourcesManager
                .getString(RR_basepokerapp.string.lobby_sng_sort_by_tournament_name);
        // Only compare is overridden here, unlike the players and ticket comparators.
        final FilterComparator<PGMtctLobbyEntry> comparatorName = new FilterComparator<PGMtctLobbyEntry>(
                sngSortByTourneyName + sortSuffixAscending,
                sngSortByTourneyName + sortSuffixDescending) {
            @Override
            public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {

                // Running on-demand late-registration entries go first. For example, lhs ordinal 1
                // and rhs ordinal 0 give 0 - 1 = -1.
                int res = ordinal(rhs) - ordinal(lhs);

                // Entries running with late registration come ahead of the rest. Among entries
                // that are both running with late registration, the earlier start time comes
                // first.
                if (res == 0) {
                    res = runningWithLateReg(rhs) - runningWithLateReg(lhs);
                }

                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) < getTourneyStartTime(lhs)) ? 1
                            : 0;
                }

                if (res == 0) {
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) > getTourneyStartTime(lhs)) ? -1
                            : 0;
                }

                // After the status steps the name is the main key, compared A to Z at PRIMARY
                // strength.
                if (res == 0 && lhs.getEntryName() != null
                        && rhs.getEntryName() != null) {
                    res = collator.compare(lhs.getEntryName(),
                            rhs.getEntryName());
                }

                // Portrait compares participant count before stakes; landscape compares stakes
                // before participant count. Both are ascending.
                if (isPortraitEnabled) {
                    if (res == 0) {
                        res = lhs.getParticipantCount()
                                - rhs.getParticipantCount();
                    }
                    if (res == 0) {
                        res = (int) ((lhs.getBuyIn() +
                                lhs.getBuyInEntryFee())
                                - (rhs.getBuyIn() + rhs.getBuyInEntryFee()));
                    }
                } else {
                    if (res == 0) {
                        res = (int) ((lhs.getBuyIn() +
                                lhs.getBuyInEntryFee())
                                - (rhs.getBuyIn() + rhs.getBuyInEntryFee()));
                    }
                    if (res == 0) {
                        res = lhs.getParticipantCount()
                                - rhs.getParticipantCount();
                    }
                }
                // Seat capacity ascending, using the same single-table rule as the players
                // comparator.
                if (res == 0) {
                    final int leftSeats = (lhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? lhs
                            .getTableSeatCount() : lhs.getMaxParticipantCount();
                    final int rightSeats = (rhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? rhs
                            .getTableSeatCount() : rhs.getMaxParticipantCount();
                    res = leftSeats - rightSeats;
                }

                // Mtct id ascending is the last tie-break.
                return res != 0 ? res : lhs.getMtctId() - rhs.getMtctId();
            }
        };

        final String sngSortByBuyin = ResourcesManager
                .getString(RR_basepokerapp.string.lobby_sng_sort_by_buyin);

        // Stored under the stakes key, which setupSortingItems offers in both directions. After
        // the status steps it orders by cash stakes, party-point buy-in, participants, name, seat
        // capacity and id, all ascending.
        final FilterComparator<PGMtctLobbyEntry> comparatorFee = new FilterComparator<PGMtctLobbyEntry>(
                sngSortByBuyin + sortSuffixAscending, sngSortByBuyin
                        + sortSuffixDescending) {
            @Override
            public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {
                int res = ordinal(rhs) - ordinal(lhs);
                if (res == 0) {
                    res = runningWithLateReg(rhs) - runningWithLateReg(lhs);
                }
                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) < getTourneyStartTime(lhs)) ? 1
                            : 0;
                }
                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) > getTourneyStartTime(lhs)) ? -1
                            : 0;
                }
                // The entry fee is counted here but the bounty is not, unlike the buy-in filter
                // predicate. For example, 100 + 10 against 50 + 5 gives 55, so the cheaper entry
                // comes first.
                if (res == 0) {
                    res = (int) ((lhs.getBuyIn() + lhs.getBuyInEntryFee()) - (rhs
                            .getBuyIn() + rhs.getBuyInEntryFee()));
                }
                if (res == 0) {
                    // Party-point buy-in only separates entries whose cash stakes are equal.
                    res = (int) (lhs.getPartyPointBuyIn() - rhs
                            .getPartyPointBuyIn());
                }
                if (res == 0) {
                    res = lhs.getParticipantCount() - rhs.getParticipantCount();
                }
                if (res == 0 && lhs.getEntryName() != null
                        && rhs.getEntryName() != null) {
                    res = collator.compare(lhs.getEntryName(),
                            rhs.getEntryName());
                }
                if (res == 0) {
                    final int leftSeats = (lhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? lhs
                            .getTableSeatCount() : lhs.getMaxParticipantCount();
                    final int rightSeats = (rhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? rhs
                            .getTableSeatCount() : rhs.getMaxParticipantCount();
                    res = leftSeats - rightSeats;
                }
                return res != 0 ? res : lhs.getMtctId() - rhs.getMtctId();
            }
        };
        final String sngSortByTicket = ResourcesManager
                .getString(RR_basepokerapp.string.lobby_sng_sort_by_ticket);

        // Ticket holders come first in both directions, because compare and compareReverse both
        // compute rhs minus lhs on hasTicket. Only the status steps and the remaining fields
        // change direction.
        final FilterComparator<PGMtctLobbyEntry> comparatorTicket = new FilterComparator<PGMtctLobbyEntry>(
                sngSortByTicket + sortSuffixAscending, sngSortByTicket
                + sortSuffixDescending) {
            @Override
            public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {
                int res = ordinal(rhs) - ordinal(lhs);
                if (res == 0) {
                    res = runningWithLateReg(rhs) - runningWithLateReg(lhs);
                }
                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) < getTourneyStartTime(lhs)) ? 1
                            : 0;
                }
                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(lhs, rhs)
                            && getTourneyStartTime(rhs) > getTourneyStartTime(lhs)) ? -1
                            : 0;
                }
                if (res == 0) {
                    // For example, lhs with a ticket and rhs without gives 0 - 1 = -1, so lhs
                    // comes first.
                    res = (rhs.hasTicket() ? 1 : 0) - (lhs.hasTicket() ? 1 : 0);
                }
                if (res == 0) {
                    res = compareOtherFields(lhs, rhs);
                }
                return res;
            }

            // Shared tail for both directions: name A to Z, stakes ascending, participants
            // descending (rhs minus lhs), seat capacity ascending, then mtct id ascending.
            // compareReverse negates the whole result.
            private int compareOtherFields(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {
                int res = 0;
                if (res == 0 && lhs.getEntryName() != null
                        && rhs.getEntryName() != null) {
                    res = collator.compare(lhs.getEntryName(),
                            rhs.getEntryName());
                }
                if (res == 0) {
                    res = (int) ((lhs.getBuyIn() + lhs.getBuyInEntryFee())
                            - (rhs.getBuyIn() + rhs.getBuyInEntryFee()));
                }
                if (res == 0) {
                    res = rhs.getParticipantCount() - lhs.getParticipantCount();
                }
                if (res == 0) {
                    final int leftSeats = (lhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? lhs
                            .getTableSeatCount() : lhs.getMaxParticipantCount();
                    final int rightSeats = (rhs.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) ? rhs
                            .getTableSeatCount() : rhs.getMaxParticipantCount();
                    res = leftSeats - rightSeats;
                }
                return res != 0 ? res : lhs.getMtctId() - rhs.getMtctId();
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {
                // Descending direction. Running on-demand late-registration and running
                // late-registration entries go last, and between two running late-registration
                // entries the later start comes first.
                int res = ordinal(lhs) - ordinal(rhs);
                if (res == 0) {
                    res = runningWithLateReg(lhs) - runningWithLateReg(rhs);
                }
                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(rhs, lhs)
                            && getTourneyStartTime(lhs) < getTourneyStartTime(rhs)) ? 1
                            : 0;
                }
                if (res == 0) {
                    // Running late-registration tournaments ordered by start time
                    res = (checkTourneyStatus(rhs, lhs)
                            && getTourneyStartTime(lhs) > getTourneyStartTime(rhs)) ? -1
                            : 0;
                }
                if (res == 0) {
                    res = (rhs.hasTicket() ? 1 : 0) - (lhs.hasTicket() ? 1 : 0);
                }
                if (res == 0) {
                    res = -compareOtherFields(lhs, rhs);
                }
                return res;
            }
        };
        // A new map replaces any earlier one. Its keys must match the strings used in
        // setupSortingItems and applySettings, or those items find no comparator.
        sortingComparators = new HashMap<String, FilterComparator<PGMtctLobbyEntry>>();
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", comparatorFee);
        sortingComparators
                .put("KEY_LOBBY_SORTING_FILTER_PLAYERS", comparatorPlayers);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", comparatorName);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_TICKET",
                comparatorTicket);

    }

    /**
     * Returns 1 only for an on-demand MTCT that has late registration and is running. Every
     * comparator checks this before runningWithLateReg.
     */
    private int ordinal(PGMtctLobbyEntry e) {
        return (e.isOnDemandMTCT() && e.isLateRegistration() && e.getMtctStatus().isRunning()) ? 1 : 0;
    }

    /** 1 for an entry running with late registration open, else 0. */
    private static int runningWithLateReg(final PGMtctLobbyEntry entry) {
        // Passing the same entry twice turns the pair check into a single-entry check.
        return checkTourneyStatus(entry, entry) ? 1 : 0;
    }

    private static boolean checkTourneyStatus(final PGMtctLobbyEntry lhs,
            final PGMtctLobbyEntry rhs) {
        // True only when both entries have late registration and are running, so swapping the
        // arguments gives the same result.
        return rhs.isLateRegistration() && rhs.getMtctStatus().isRunning()
                && lhs.isLateRegistration() && lhs.getMtctStatus().isRunning();
    }

    @SuppressWarnings("unused")
    private static long getTourneyLrTime(final PGMtctLobbyEntry mtctInfo) {
        return Math.max(
                0,
                mtctInfo.getTourneyStartTime()
                        + mtctInfo.getDynamicInfo().lrCloseTime * 1000L
                        - TimerUtils.timeStamp());
    }

    private static long getTourneyStartTime(PGMtctLobbyEntry mtctInfo) {
        // Negative start times are clamped to 0, so in start-time comparisons they tie with
        // entries that start at 0.
        return Math.max(0, mtctInfo.getTourneyStartTime());
    }
}
