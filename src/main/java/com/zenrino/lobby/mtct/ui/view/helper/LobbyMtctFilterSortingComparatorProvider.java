/*
 * Builds the sort options for the tournament lobby list, each pairing two labels with a comparator
 * over `PGMtctLobbyEntry`: registrations, name, total buy-in, ticket and start time. Each factory
 * creates its own primary-strength `Collator` and captures it in an anonymous `FilterComparator`.
 * Every comparator falls back through a chain of tie-breakers that ends with the numeric
 * tournament id, so two distinct tournaments only compare equal if their ids match. The
 * participants and ticket comparators also override `compareReverse` rather than relying on plain
 * negation, because some keys keep the same direction in both orders.
 */
package com.zenrino.lobby.mtct.ui.view.helper;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.text.Collator;

public class LobbyMtctFilterSortingComparatorProvider {

    /**
     * Both suffixes start with a newline, so a label reads as the sort name on one line and the
     * direction word on the next; they are resolved once, when the class is initialised.
     */
    static String ascending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
    static String descending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

    /**
     * Ascending order splits the list into tournaments with participants and those without. Within
     * the non-empty group it sorts by count, rising; the reverse order sorts purely by count,
     * falling.
     */
    public static FilterComparator<PGMtctLobbyEntry> createParticipantsComparator() {
        // Primary strength makes the collator ignore case and accent differences, so names
        // differing only in those fall through to the next tie-breaker.
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_number_of_registrations);
        return new FilterComparator<PGMtctLobbyEntry>(value + ascending, value + descending) {

            @Override
            public int compare(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {
                // Yields -1 when only `object1` has participants, so empty tournaments always sink
                // below non-empty ones in this order. For example, counts 0 and 5 give 1 - 0 = 1,
                // placing the empty `object1` after.
                int compareResult = (object2.getNoOfParticipants() != 0 ? 1 : 0) -
                        (object1.getNoOfParticipants() != 0 ? 1 : 0);
                if (compareResult == 0) {
                    // Negating the full reverse chain turns every key around: participants ascend,
                    // while name, price and id all descend.
                    compareResult = -(compareReverse(object1, object2));
                }
                return compareResult;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {
                // Counts descend here, for example 12 vs 30 gives 30 - 12 = 18, so the 30-player
                // entry comes first. Name, price and id then break ties in ascending order.
                int compareResult = object2.getNoOfParticipants() - object1.getNoOfParticipants();
                if (compareResult == 0 && object1.getEntryName() != null && object2.getEntryName() != null) {
                    compareResult = collator.compare(object1.getEntryName(), object2.getEntryName());
                }
                if (compareResult == 0) {
                    // The total price is buy-in plus entry fee plus bounty. The difference is
                    // truncated to `int`, so totals 10.0 and 10.5 give -0.5, which truncates to 0
                    // and passes the decision on to the id.
                    double d = ((object1.getBuyIn() + object1.getBuyInEntryFee() + object1.getBountyAmount()) -
                            (object2.getBuyIn() + object2.getBuyInEntryFee() + object2.getBountyAmount()));
                    compareResult = (int) d;
                }
                if (compareResult == 0) {
                    // The id is the last key; with distinct ids it never returns 0 for two
                    // different entries.
                    compareResult = object1.getMtctId() - object2.getMtctId();
                }
                return compareResult;
            }
        };
    }

    /**
     * Sorts by name, then total price, then id, all ascending; the direction labels are left to
     * `FilterComparator`.
     */
    public static FilterComparator<PGMtctLobbyEntry> createNameComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_tournament_name);
        return new FilterComparator<PGMtctLobbyEntry>(value + ascending, value + descending) {

            @Override
            public int compare(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {
                int compareResult = 0;
                // If either name is null the name step is skipped, rather than ordering null names
                // first or last, and price decides.
                if (object1.getEntryName() != null && object2.getEntryName() != null) {
                    compareResult = collator.compare(object1.getEntryName(), object2.getEntryName());
                }
                if (compareResult == 0) {
                    double d = ((object1.getBuyIn() + object1.getBuyInEntryFee() + object1.getBountyAmount()) -
                            (object2.getBuyIn() + object2.getBuyInEntryFee() + object2.getBountyAmount()));
                    compareResult = (int) d;
                }
                if (compareResult == 0) {
                    compareResult = object1.getMtctId() - object2.getMtctId();
                }
                return compareResult;
            }
        };
    }

    /**
     * Orders by total price, then party-point buy-in, then name, then participant count
     * (descending), then id.
     */
    public static FilterComparator<PGMtctLobbyEntry> createAmountComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_buyin);
        return new FilterComparator<PGMtctLobbyEntry>(value + ascending, value + descending) {

            @Override
            public int compare(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {
                double d = ((object1.getBuyIn() + object1.getBuyInEntryFee() + object1.getBountyAmount()) -
                        (object2.getBuyIn() + object2.getBuyInEntryFee() + object2.getBountyAmount()));
                int compareResult = (int) d;

                if (compareResult == 0) {
                    // Party-point values are also truncated, so only differences of at least one
                    // whole point change the order.
                    double partyPtsDifference = object1.getPartyPointBuyIn() - object2.getPartyPointBuyIn();
                    compareResult = (int) partyPtsDifference;
                }
                if (compareResult == 0 && object1.getEntryName() != null && object2.getEntryName() != null) {
                    compareResult = collator.compare(object1.getEntryName(), object2.getEntryName());
                }
                if (compareResult == 0) {
                    // This uses `getParticipantCount`, not `getNoOfParticipants` as the other
                    // comparators do. The larger count comes first.
                    compareResult = object2.getParticipantCount() - object1.getParticipantCount();
                }
                if (compareResult == 0) {
                    compareResult = object1.getMtctId() - object2.getMtctId();
                }
                return compareResult;
            }
        };
    }

    /**
     * Tournaments with a ticket stay on top in both directions; only the secondary keys flip.
     */
    public static FilterComparator<PGMtctLobbyEntry> createTicketComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_ticket);
        return new FilterComparator<PGMtctLobbyEntry>(value + ascending, value + descending) {

            @Override
            public int compare(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {

                // For example, `object1` with a ticket and `object2` without gives 0 - 1 = -1, so
                // the ticket entry sorts first.
                int compareResult = (object2.hasTicket() ? 1 : 0) -
                        (object1.hasTicket() ? 1 : 0);
                if (compareResult == 0) {
                    compareResult = compareOther(object1, object2);
                }
                return compareResult;
            }

            // This is the shared secondary chain: name ascending, total price ascending,
            // `getNoOfParticipants` descending, then id ascending.
            private int compareOther(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {
                int compareResult = 0;
                if (object1.getEntryName() != null && object2.getEntryName() != null) {
                    compareResult = collator.compare(object1.getEntryName(), object2.getEntryName());
                }
                if (compareResult == 0) {
                    double d = ((object1.getBuyIn() + object1.getBuyInEntryFee() + object1.getBountyAmount()) -
                            (object2.getBuyIn() + object2.getBuyInEntryFee() + object2.getBountyAmount()));
                    compareResult = (int) d;
                }
                if (compareResult == 0) {
                    compareResult = object2.getNoOfParticipants() - object1.getNoOfParticipants();
                }
                if (compareResult == 0) {
                    compareResult = object1.getMtctId() - object2.getMtctId();
                }
                return compareResult;
            }

            @Override
            protected int compareReverse(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {
                int compareResult = (object2.hasTicket() ? 1 : 0) -
                        (object1.hasTicket() ? 1 : 0);
                if (compareResult == 0) {
                    // Only the secondary chain is negated; the ticket partition computed just
                    // above keeps ticket holders first.
                    compareResult = -(compareOther(object1, object2));
                }
                return compareResult;
            }
        };
    }

    /**
     * Sorts by start time, earliest first, then name, total price and id.
     */
    public static FilterComparator<PGMtctLobbyEntry> createTimeComparator() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);

        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_sort_by_time);
        return new FilterComparator<PGMtctLobbyEntry>(value + ascending, value + descending) {

            @Override
            public int compare(PGMtctLobbyEntry object1, PGMtctLobbyEntry object2) {
                // The two comparisons give 1 when `object1` starts later, -1 when it starts
                // earlier and 0 when equal, without casting a long difference to `int`.
                int compareResult = (object2.getTourneyStartTime() < object1.getTourneyStartTime() ? 1 : 0);
                if (compareResult == 0) {
                    compareResult = (object2.getTourneyStartTime() > object1.getTourneyStartTime() ? -1 : 0);
                }
                if (compareResult == 0 && object1.getEntryName() != null && object2.getEntryName() != null) {
                    compareResult = collator.compare(object1.getEntryName(), object2.getEntryName());
                }
                if (compareResult == 0) {
                    double d = ((object1.getBuyIn() + object1.getBuyInEntryFee() + object1.getBountyAmount()) -
                            (object2.getBuyIn() + object2.getBuyInEntryFee() + object2.getBountyAmount()));
                    compareResult = (int) d;
                }
                if (compareResult == 0) {
                    compareResult = object1.getMtctId() - object2.getMtctId();
                }
                return compareResult;
            }
        };
    }
}
