/*
 * Filters and sorts multi-table tournament lobby entries. createPredicate turns configured filter
 * rules into one Guava predicate: each rule becomes an AND of checks for the fields it sets, and
 * the rules are ORed together. Five static factories build comparators that are registered under
 * string keys, and setupSortingItems builds the sort-option tree using those same keys, so the
 * option the UI picks finds its comparator. The comparators share static helpers that rank running
 * late-registration entries and compute the remaining late-registration time. The amount
 * comparator also reads a static portrait flag that the constructor sets.
 */
package com.zenrino.lobby.mtct.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.lobby.ui.state.filter.vo.filter.BaseFilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctRealNameType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Lobby filter state for tournament entries; subclasses inherit the rule predicate, the keyed
 * comparators and the sorting tree.
 */
public abstract class PortAbstractLobbyMtctFilterState extends AbstractLobbyFilterState<PGMtctLobbyEntry> {
    /**
     * Shared by every instance and by the comparators, which are created in static methods. The
     * most recently constructed state sets it. Only the amount comparator reads it, to decide
     * whether to add the late-registration tie-breaks.
     */
    private static boolean isPortraitEnabled;

    /**
     * Suffix added to each comparator's label. The leading newline puts the direction on its own
     * line after the sort name. It is resolved once, when the class loads.
     */
    private static String ascending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
    private static String descending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

    public PortAbstractLobbyMtctFilterState(AppContext appContext, PokerGameMoneyType moneyType,
                                            BaseLobbyFilterSettings settings, PGMtctLobbyEntry tabViewModel) {
        super(appContext, moneyType, settings, tabViewModel);

        // Written on every construction, so comparators created earlier see the new value when
        // they next compare.
        isPortraitEnabled = appContext.appConfig().isPortraitEnabled();
    }

    @Override
    protected Predicate<PGMtctLobbyEntry> createPredicate(DynaLobbyFiltersConfig.Rule[] rules) {
        // Only ever receives the single OR of all rules, so the final AND wraps one predicate.
        List<Predicate<PGMtctLobbyEntry>> andPredicates = new ArrayList<Predicate<PGMtctLobbyEntry>>();
        List<Predicate<PGMtctLobbyEntry>> orPredicates = new ArrayList<Predicate<PGMtctLobbyEntry>>();
        Predicate<PGMtctLobbyEntry> filterPredicate;
        List<Predicate<PGMtctLobbyEntry>> components;

        // Each rule adds one entry to orPredicates, so an entry passes the filter if it satisfies
        // every component of at least one rule.
        for (int i = 0, rulesLength = rules.length; i < rulesLength; i++) {
            final DynaLobbyFiltersConfig.Rule rule = rules[i];
            components = new ArrayList<Predicate<PGMtctLobbyEntry>>();

            // An entry with a negative tab id passes. If the entry has tab config ids, it passes
            // when any of the rule's tab ids is among them. Otherwise its own tab id must be in
            // the rule's set.
            if (rule.getTabIds() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        Set<Integer> tabIds = rule.getTabIds();
                        if (p.getTabId() >= 0) {
                            if (p.getTabConfigIds() != null) {
                                for (int tabId : tabIds) {
                                    if (p.getTabConfigIds().contains(tabId)) {
                                        return true;
                                    }
                                }
                                return false;
                            } else {
                                return tabIds.contains(p.getTabId());
                            }
                        }
                        return true;
                    }
                });
            }

            if (rule.getBuyIn() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        // The total buy-in is compared, not the base buy-in alone. For example, a
                        // buy-in of 100, a fee of 10 and a bounty of 20 make 130, and 130 must be
                        // in the rule's set.
                        long buyIn = p.getBuyIn() + p.getBuyInEntryFee() + p.getBountyAmount();
                        return rule.getBuyIn().contains(buyIn);
                    }
                });
            }

            if (rule.getCurrency() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        // Matches on the currency code held by the entry's template.
                        return rule.getCurrency().contains(p.getTemplate().currencyCode);
                    }
                });
            }

            if (rule.getPokerGameType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        return rule.getPokerGameType().contains(p.getGameType());
                    }
                });
            }

            if (rule.getMtctType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        return rule.getMtctType().contains(p.getMtctType());
                    }
                });
            }

            if (rule.getEntryType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        // A re-entry entry that the rule accepts still needs a non-negative
                        // allowed re-entry count, so a count of -1 rejects it. Every other entry
                        // type is plain set membership.
                        if ((p.getParticipantEntryType() == MtctEntryType.REENTRY) &&
                                rule.getEntryType().contains(p.getParticipantEntryType())) {
                            return p.getReentryNumberAllowed() >= 0;
                        }

                        return rule.getEntryType().contains(p.getParticipantEntryType());
                    }
                });
            }

            if (rule.getMtctBountyType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        return rule.getMtctBountyType().contains(p.getMtctBountyType());
                    }
                });
            }

            if (rule.getMtctSubType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        return rule.getMtctSubType().contains(p.getMtctSubType());
                    }
                });
            }

            if (rule.getFlightedMttType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        return rule.getFlightedMttType().contains(p.getFlightedMttType());
                    }
                });
            }

            // A check is added only when the rule's value is 1. The entry then passes if its
            // mix-max type is 1 or 3. Any other rule value adds no check.
            if (rule.getMixMaxType() == 1) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry p) {
                        return p.getMixMaxInfo().getMixmaxType() == 1 ||
                                p.getMixMaxInfo().getMixmaxType() == 3;
                    }
                });
            }

            // The entry passes only when the rule's set contains REAL_NAME and the entry is a
            // real-name game. Other values in the set are not consulted.
            if (rule.getRealNameType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry table) {
                        return rule.getRealNameType().contains(MtctRealNameType.REAL_NAME) && table.isRealNameGame();
                    }
                });
            }

            // A rule that has an on-demand setting keeps only on-demand entries. The contents of
            // that setting are not read.
            if (rule.getOnDemandType() != null) {
                components.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry tourney) {
                        return tourney.isOnDemandMTCT();
                    }
                });
            }

            // A rule that sets no fields has no components. Guava's and of an empty list is always
            // true, so such a rule matches every entry.
            filterPredicate = Predicates.and(components);
            orPredicates.add(filterPredicate);
        }

        // With an empty rule array, both lists stay empty and the method returns null rather than
        // a predicate.
        if (!orPredicates.isEmpty()) {
            Predicate<PGMtctLobbyEntry> orPredicate = Predicates.or(orPredicates);
            andPredicates.add(orPredicate);
        }

        if (!andPredicates.isEmpty()) {
            return Predicates.and(andPredicates);
        }

        return null;
    }

    /**
     * In compare, entries with more participants come first; compareReverse puts fewer first. Ties
     * go to compareOtherFields, which orders them the same way in both directions.
     */
    static public FilterComparator<PGMtctLobbyEntry> createParticipantsComparator() {
        // PRIMARY strength makes name comparisons ignore case and accent differences. Each
        // comparator gets its own collator.
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_number_of_registrations);
        // The labels are the localized sort text followed by the ascending or descending suffix.
        return new FilterComparator<PGMtctLobbyEntry>(text + ascending, text + descending) {
            @Override
            public int compare(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                // For example, with first at 50 and second at 30, the result is 30 - 50 = -20, so
                // first sorts ahead.
                int result = second.getNoOfParticipants() - first.getNoOfParticipants();
                if (result == 0) {
                    result = compareOtherFields(first, second);
                }
                return result;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                int result = first.getNoOfParticipants() - second.getNoOfParticipants();
                if (result == 0) {
                    result = compareOtherFields(first, second);
                }
                return result;
            }

            private int compareOtherFields(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                // Running late-registration entries come first. If first ranks 1 and second ranks
                // 0, the result is 0 - 1 = -1.
                int result = ordinal(second) - ordinal(first);
                if (result == 0) {
                    // This step and the next apply only when both entries are running
                    // late-registration. Together they put the entry with less remaining
                    // late-registration time first: if second has less, the result is 1 and second
                    // moves ahead.
                    result = (checkTourneyStatus(first, second) && (getTourneyLrTime(second) < getTourneyLrTime(first)))
                            ? 1 : 0;
                }

                if (result == 0) {
                    result = (checkTourneyStatus(first, second) && (getTourneyLrTime(second) > getTourneyLrTime(first)))
                            ? -1 : 0;
                }
                if (result == 0) {
                    // This step and the next put the earlier start time first.
                    result = second.getTourneyStartTime() < first.getTourneyStartTime() ? 1 : 0;
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() > first.getTourneyStartTime() ? -1 : 0;
                }
                if (result == 0) {
                    // Then the higher total buy-in comes first, because first's total is
                    // subtracted from second's.
                    result = (int) (second.getBuyIn() + second.getBuyInEntryFee() + second.getBountyAmount()
                            - (first.getBuyIn() + first.getBuyInEntryFee() + first.getBountyAmount()));
                }
                // Names are compared in reverse order. The step is skipped when either name is
                // null, which leaves the result at 0.
                if (result == 0 && second.getEntryName() != null && first.getEntryName() != null) {
                    result = collator.compare(second.getEntryName(), first.getEntryName());
                }
                if (result == 0) {
                    // The final tie-break puts the higher tournament id first, so distinct ids
                    // never compare equal.
                    result = second.getMtctId() - first.getMtctId();
                }
                return result;
            }
        };
    }

    /**
     * In compare, order is name ascending, then lower total buy-in, then earlier start, then lower
     * id. compareReverse flips the name, buy-in and id steps but still puts the earlier start
     * first.
     */
    static public FilterComparator<PGMtctLobbyEntry> createNameComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_tournament_name);
        return new FilterComparator<PGMtctLobbyEntry>(text + ascending, text + descending) {
            @Override
            public int compare(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                int result = 0;
                // When either name is null the result stays 0 and the buy-in step decides.
                if (first.getEntryName() != null && second.getEntryName() != null) {
                    result = collator.compare(first.getEntryName(), second.getEntryName());
                }
                if (result == 0) {
                    result = (int) (first.getBuyIn() + first.getBuyInEntryFee() + first.getBountyAmount()
                            - (second.getBuyIn() + second.getBuyInEntryFee() + second.getBountyAmount()));
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() < first.getTourneyStartTime() ? 1 : 0;
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() > first.getTourneyStartTime() ? -1 : 0;
                }
                if (result == 0) {
                    result = first.getMtctId() - second.getMtctId();
                }
                return result;
            }

            @Override
            public int compareReverse(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                int result = 0;
                if (first.getEntryName() != null && second.getEntryName() != null) {
                    result = collator.compare(second.getEntryName(), first.getEntryName());
                }
                if (result == 0) {
                    result = (int) (second.getBuyIn() + second.getBuyInEntryFee() + second.getBountyAmount()
                            - (first.getBuyIn() + first.getBuyInEntryFee() + first.getBountyAmount()));
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() < first.getTourneyStartTime() ? 1 : 0;
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() > first.getTourneyStartTime() ? -1 : 0;
                }
                if (result == 0) {
                    result = second.getMtctId() - first.getMtctId();
                }
                return result;
            }
        };
    }

    /**
     * Only this comparator adds the party-point buy-in to the total. In portrait mode it also
     * inserts the late-registration ranking before the start-time step.
     */
    static public FilterComparator<PGMtctLobbyEntry> createAmountComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_buyin);
        return new FilterComparator<PGMtctLobbyEntry>(text + ascending, text + descending) {
            @Override
            public int compare(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                // For example, first at 100+10+0+0 and second at 50+5+0+0 give 110 - 55 = 55,
                // which is positive, so first sorts after second.
                int result = (int) (first.getBuyIn() + first.getBuyInEntryFee() + first.getBountyAmount() + first.getPartyPointBuyIn()
                        - (second.getBuyIn() + second.getBuyInEntryFee() + second.getBountyAmount() + second.getPartyPointBuyIn()));

                // Only in portrait mode are running late-registration entries ranked first among
                // equal buy-ins, followed by shortest remaining late-registration time.
                if (isPortraitEnabled) {
                    if (result == 0) {
                        result = ordinal(second) - ordinal(first);
                    }
                    if (result == 0) {
                        result = (checkTourneyStatus(first, second) && (getTourneyLrTime(second) < getTourneyLrTime(first)))
                                ? 1 : 0;
                    }

                    if (result == 0) {
                        result = (checkTourneyStatus(first, second) && (getTourneyLrTime(second) > getTourneyLrTime(first)))
                                ? -1 : 0;
                    }
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() < first.getTourneyStartTime() ? 1 : 0;
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() > first.getTourneyStartTime() ? -1 : 0;
                }
                if (result == 0) {
                    // More participants come first. This step uses getParticipantCount, not the
                    // getNoOfParticipants used by the other comparators.
                    result = second.getParticipantCount() - first.getParticipantCount();
                }
                // Names sort ascending in both compare and compareReverse.
                if (result == 0 && first.getEntryName() != null && second.getEntryName() != null) {
                    result = collator.compare(first.getEntryName(), second.getEntryName());
                }
                if (result == 0) {
                    result = first.getMtctId() - second.getMtctId();
                }
                return result;
            }

            @Override
            public int compareReverse(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                // Only the buy-in step and the final id step are reversed here. The
                // late-registration, start-time, participant and name steps keep the same order as
                // compare.
                int result = (int) (second.getBuyIn() + second.getBuyInEntryFee() + second.getBountyAmount() + second.getPartyPointBuyIn()
                        - (first.getBuyIn() + first.getBuyInEntryFee() + first.getBountyAmount() + first.getPartyPointBuyIn()));

                if (isPortraitEnabled) {
                    if (result == 0) {
                        result = ordinal(second) - ordinal(first);
                    }
                    if (result == 0) {
                        result = (checkTourneyStatus(first, second) && (getTourneyLrTime(second) < getTourneyLrTime(first)))
                                ? 1 : 0;
                    }

                    if (result == 0) {
                        result = (checkTourneyStatus(first, second) && (getTourneyLrTime(second) > getTourneyLrTime(first)))
                                ? -1 : 0;
                    }
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() < first.getTourneyStartTime() ? 1 : 0;
                }
                if (result == 0) {
                    result = second.getTourneyStartTime() > first.getTourneyStartTime() ? -1 : 0;
                }
                if (result == 0) {
                    result = second.getParticipantCount() - first.getParticipantCount();
                }
                if (result == 0 && first.getEntryName() != null && second.getEntryName() != null) {
                    result = collator.compare(first.getEntryName(), second.getEntryName());
                }
                if (result == 0) {
                    result = second.getMtctId() - first.getMtctId();
                }
                return result;
            }
        };
    }

    /**
     * Entries with a ticket come first in both directions. The direction only changes how entries
     * are ordered among those with a ticket and among those without.
     */
    static public FilterComparator<PGMtctLobbyEntry> createTicketComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_ticket);
        return new FilterComparator<PGMtctLobbyEntry>(text + ascending, text + descending) {
            @Override
            public int compare(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                // For example, if first has a ticket and second has none, the result is 0 - 1 =
                // -1, so first sorts ahead.
                int result = (second.hasTicket() ? 1 : 0) - (first.hasTicket() ? 1 : 0);
                if (result == 0) {
                    result = compareOther(first, second);
                }
                return result;
            }

            // Order is name ascending, then higher total buy-in, then more participants, then
            // lower id. A null name skips the name step.
            private int compareOther(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                int result = 0;
                if (first.getEntryName() != null && second.getEntryName() != null) {
                    result = collator.compare(first.getEntryName(), second.getEntryName());
                }
                if (result == 0) {
                    result = (int) (second.getBuyIn() + second.getBuyInEntryFee() + second.getBountyAmount()
                            - (first.getBuyIn() + first.getBuyInEntryFee() + first.getBountyAmount()));
                }
                if (result == 0) {
                    result = second.getNoOfParticipants() - first.getNoOfParticipants();
                }
                if (result == 0) {
                    result = first.getMtctId() - second.getMtctId();
                }
                return result;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                int result = (second.hasTicket() ? 1 : 0) - (first.hasTicket() ? 1 : 0);
                if (result == 0) {
                    // The whole tie-break chain is negated, while the ticket step above stays the
                    // same. Entries with tickets therefore stay on top.
                    result = -compareOther(first, second);
                }
                return result;
            }
        };
    }

    /**
     * Ranks running late-registration entries first, then by remaining late-registration time,
     * then by start time with on-demand entries treated as starting last. compareOtherFields
     * settles any remaining tie.
     */
    static public FilterComparator<PGMtctLobbyEntry> createTimeComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_sort_by_time);
        return new FilterComparator<PGMtctLobbyEntry>(text + ascending, text + descending) {
            @Override
            public int compare(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                // Running late-registration entries come first, using the same 1/0 rank as the
                // other comparators.
                int result = ordinal(second) - ordinal(first);
                if (result == 0) {
                    // When both entries are running late-registration, this step and the next put
                    // the one with less remaining time first.
                    result = (checkTourneyStatus(first, second)
                            && (PortAbstractLobbyMtctFilterState.getTourneyLrTime(second) < PortAbstractLobbyMtctFilterState.getTourneyLrTime(first))
                    ) ? 1 : 0;
                }
                if (result == 0) {
                    result = (checkTourneyStatus(first, second)
                            && (PortAbstractLobbyMtctFilterState.getTourneyLrTime(second) > PortAbstractLobbyMtctFilterState.getTourneyLrTime(first))
                    ) ? -1 : 0;
                }
                long startTimeSecond = second.getTourneyStartTime();
                long startTimeFirst = first.getTourneyStartTime();
                // An on-demand entry counts as starting at Long.MAX_VALUE, so it sorts after every
                // scheduled start. Two on-demand entries tie here and fall through to
                // compareOtherFields.
                if (first.isOnDemandMTCT()) {
                    startTimeFirst = Long.MAX_VALUE;
                }

                if (second.isOnDemandMTCT()) {
                    startTimeSecond = Long.MAX_VALUE;
                }

                if (result == 0) {
                    // This step and the next put the earlier start first.
                    result = startTimeSecond < startTimeFirst ? 1 : 0;
                }
                if (result == 0) {
                    result = startTimeSecond > startTimeFirst ? -1 : 0;
                }
                if (result == 0) {
                    result = compareOtherFields(first, second);
                }
                return result;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                // Reversed ranking: entries that are not running late-registration come first.
                // Among two late-registration entries, the one with more remaining time comes
                // first, because less time in first yields 1.
                int result = ordinal(first) - ordinal(second);
                if (result == 0) {
                    result = (checkTourneyStatus(second, first)
                            && (PortAbstractLobbyMtctFilterState.getTourneyLrTime(first) < PortAbstractLobbyMtctFilterState.getTourneyLrTime(second))
                    ) ? 1 : 0;
                }
                if (result == 0) {
                    result = (checkTourneyStatus(second, first)
                            && (PortAbstractLobbyMtctFilterState.getTourneyLrTime(first) > PortAbstractLobbyMtctFilterState.getTourneyLrTime(second))
                    ) ? -1 : 0;
                }
                long startTimeSecond = second.getTourneyStartTime();
                long startTimeFirst = first.getTourneyStartTime();

                if (first.isOnDemandMTCT()) {
                    startTimeFirst = Long.MAX_VALUE;
                }

                if (second.isOnDemandMTCT()) {
                    startTimeSecond = Long.MAX_VALUE;
                }

                if (result == 0) {
                    // Later starts come first, so on-demand entries, at Long.MAX_VALUE, lead the
                    // list.
                    result = startTimeFirst < startTimeSecond ? 1 : 0;
                }
                if (result == 0) {
                    result = startTimeFirst > startTimeSecond ? -1 : 0;
                }
                if (result == 0) {
                    // The tie-break is not negated, so tied entries keep the same relative order
                    // in both directions.
                    result = compareOtherFields(first, second);
                }
                return result;
            }

            // Order is lower total buy-in, then fewer participants, then name ascending, then
            // lower id.
            private int compareOtherFields(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
                int result = (int) (first.getBuyIn() + first.getBuyInEntryFee() + first.getBountyAmount()
                        - (second.getBuyIn() + second.getBuyInEntryFee() + second.getBountyAmount()));
                if (result == 0) {
                    result = first.getNoOfParticipants() - second.getNoOfParticipants();
                }
                if (result == 0 && first.getEntryName() != null && second.getEntryName() != null) {
                    result = collator.compare(first.getEntryName(), second.getEntryName());
                }
                if (result == 0) {
                    result = first.getMtctId() - second.getMtctId();
                }
                return result;
            }
        };
    }

    @Override
    protected void setupSortingComparators() {
        // Fills the inherited comparator map. Its keys must match the keys used in
        // setupSortingItems.
        fillComparatorMap();
    }

    @Override
    protected void setupSortingItems() {
        // Nine options: amount, time, players and name each appear twice, once ascending and once
        // descending. Ticket appears once and is marked ascending.
        List<FilterTreeNode> sortingItems = new ArrayList<FilterTreeNode>();
        // Each item receives the inherited sortingActiveKey and sortingAscending values as they
        // stand when this method runs.
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_ascending),
                        "KEY_LOBBY_SORTING_FILTER_AMOUNT",
                        true,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_descending),
                        "KEY_LOBBY_SORTING_FILTER_AMOUNT",
                        false,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_time_ascending),
                        "KEY_LOBBY_SORTING_FILTER_TIME",
                        true,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_time_descending),
                        "KEY_LOBBY_SORTING_FILTER_TIME",
                        false,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_ascending),
                        "KEY_LOBBY_SORTING_FILTER_PLAYERS",
                        true,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_descending),
                        "KEY_LOBBY_SORTING_FILTER_PLAYERS",
                        false,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_ascending),
                        "KEY_LOBBY_SORTING_FILTER_NAME",
                        true,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_descending),
                        "KEY_LOBBY_SORTING_FILTER_NAME",
                        false,
                        sortingActiveKey,
                        sortingAscending)
        ));
        sortingItems.add(new FilterTreeNode(new SortingData(
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_ticket),
                        "KEY_LOBBY_SORTING_FILTER_TICKET",
                        true,
                        sortingActiveKey,
                        sortingAscending)
        ));

        // The root node uses the sort-by label with an empty second argument, and the nine options
        // become its children.
        sortingTree = new FilterTreeNode(new BaseFilterData(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by),
                ""
        ), sortingItems);
    }

    private void fillComparatorMap() {
        // A new map is created on each call, replacing any earlier one. The five keys match those
        // used by the sorting items.
        sortingComparators = new HashMap<String, FilterComparator<PGMtctLobbyEntry>>();
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", createAmountComparator());
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_PLAYERS", createParticipantsComparator());
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", createNameComparator());
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_TICKET", createTicketComparator());
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_TIME", createTimeComparator());
    }

    private static long getTourneyLrTime(PGMtctLobbyEntry entry) {
        // Returns the late-registration time left, with lrCloseTime scaled from seconds by 1000L
        // and clamped at zero. For example, a start of 1,000,000, a close time of 600 and a
        // timestamp of 1,450,000 give 150,000. Any timestamp past 1,600,000 gives 0.
        return Math.max(0, entry.getTourneyStartTime() + entry.getDynamicInfo().lrCloseTime * 1000L - TimerUtils.timeStamp());
    }

    /**
     * True only when both entries are in late registration and running. This gates the
     * remaining-time steps so they apply only within that group.
     */
    private static boolean checkTourneyStatus(PGMtctLobbyEntry first, PGMtctLobbyEntry second) {
        return second.isLateRegistration() && second.getMtctStatus().isRunning() &&
                first.isLateRegistration() && first.getMtctStatus().isRunning();
    }

    /**
     * Returns 1 for a running late-registration entry and 0 otherwise. Subtracting first's rank
     * from second's puts the 1s first.
     */
    private static int ordinal(PGMtctLobbyEntry obj) {
        return obj.isLateRegistration() && obj.getMtctStatus().isRunning() ? 1 : 0;
    }

}
