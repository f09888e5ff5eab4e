/*
 * Filters and sorts tournament lobby entries for the lobby filter screens. createPredicate turns
 * configured rules into one Guava predicate: the conditions inside a rule are ANDed and the rules
 * are ORed. Static factories build FilterComparator instances that chain tie-breakers and end on
 * the mtct id. fillComparatorMap registers them under string keys, and setupSortingItems builds
 * the sort menu on those same keys. A static portrait flag, written by each constructor, makes the
 * amount and participants comparators also order by late-registration state, which the time
 * comparator always does.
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

public abstract class AbstractLobbyMtctFilterState extends AbstractLobbyFilterState<PGMtctLobbyEntry> {
   /**
    * The field is static, so every instance and every comparator reads the value from the most
    * recently constructed state, whichever instance created that comparator.
    */
   private static boolean isPortraitEnabled;
   /**
    * Resolved once at class load. The leading newline puts the direction on its own line under the
    * sort name in each comparator's two labels.
    */
   private static String ascending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
   private static String descending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

   public AbstractLobbyMtctFilterState(AppContext appContext, PokerGameMoneyType pokerGameMoneyType, BaseLobbyFilterSettings baseLobbyFilterSettings, PGMtctLobbyEntry pgMtctLobbyEntry) {
      super(appContext, pokerGameMoneyType, baseLobbyFilterSettings, pgMtctLobbyEntry);
      // Overwrites the shared flag on each construction. Comparators already built read the new
      // value when they next compare, because they read the field rather than a copy.
      isPortraitEnabled = appContext.appConfig().isPortraitEnabled();
   }

   /**
    * Returns null when rules is empty. A rule with no set fields becomes Predicates.and of an
    * empty list, which Guava treats as always true, so that rule alone lets every entry through.
    * The rule variable is captured by each anonymous predicate and read again on every apply call.
    */
   protected Predicate<PGMtctLobbyEntry> createPredicate(DynaLobbyFiltersConfig.Rule[] rules) {
      List<Predicate<PGMtctLobbyEntry>> predicates = new ArrayList<>();
      List<Predicate<PGMtctLobbyEntry>> rulesPredicates = new ArrayList<>();

      for (DynaLobbyFiltersConfig.Rule rule : rules) {
         List<Predicate<PGMtctLobbyEntry>> ifPredicates = new ArrayList<>();
         if (rule.getTabIds() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  Set<Integer> tabIds = rule.getTabIds();
                  // A negative tab id passes every tab rule, so such entries are never dropped by
                  // tab.
                  if (input.getTabId() < 0) {
                     return true;
                  } else {
                     // When the entry lists several config tab ids, matching any one of the rule's
                     // ids is enough. The single tab id is checked only when that list is null.
                     if (input.getTabConfigIds() != null) {
                        for (Integer tabId : tabIds) {
                           int id = tabId;
                           if (input.getTabConfigIds().contains(id)) {
                              return true;
                           }
                        }

                        return false;
                     } else {
                        return tabIds.contains(input.getTabId());
                     }
                  }
               }
            });
         }

         if (rule.getBuyIn() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  // The rule matches on the total cost, not the base buy-in. For example, buy-in
                  // 100, entry fee 10 and bounty 50 give 160, and 160 must be in the rule's buy-in
                  // set.
                  long amount = input.getBuyIn() + input.getBuyInEntryFee() + input.getBountyAmount();
                  return rule.getBuyIn().contains(amount);
               }
            });
         }

         if (rule.getCurrency() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  return rule.getCurrency().contains(input.getTemplate().currencyCode);
               }
            });
         }

         if (rule.getPokerGameType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  return rule.getPokerGameType().contains(input.getGameType());
               }
            });
         }

         if (rule.getMtctType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  return rule.getMtctType().contains(input.getMtctType());
               }
            });
         }

         if (rule.getEntryType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  // Re-entry entries must match the rule's set and also have a non-negative
                  // allowed re-entry count. Every other entry type needs only set membership.
                  if (input.getParticipantEntryType() == MtctEntryType.REENTRY && rule.getEntryType().contains(input.getParticipantEntryType())) {
                     return input.getReentryNumberAllowed() >= 0;
                  } else {
                     return rule.getEntryType().contains(input.getParticipantEntryType());
                  }
               }
            });
         }

         if (rule.getMtctBountyType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  return rule.getMtctBountyType().contains(input.getMtctBountyType());
               }
            });
         }

         if (rule.getMtctSubType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  return rule.getMtctSubType().contains(input.getMtctSubType());
               }
            });
         }

         if (rule.getFlightedMttType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  return rule.getFlightedMttType().contains(input.getFlightedMttType());
               }
            });
         }

         // Unlike the other fields, this one is compared to the value 1 rather than tested for
         // null. An entry then passes when its own mix-max type is 1 or 3.
         if (rule.getMixMaxType() == 1) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  return input.getMixMaxInfo().getMixmaxType() == 1 || input.getMixMaxInfo().getMixmaxType() == 3;
               }
            });
         }

         if (rule.getRealNameType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  // The entry passes only if the rule's set contains REAL_NAME and the entry is a
                  // real-name game. A non-null set without REAL_NAME therefore rejects every
                  // entry.
                  return rule.getRealNameType().contains(MtctRealNameType.REAL_NAME) && input.isRealNameGame();
               }
            });
         }

         if (rule.getOnDemandType() != null) {
            ifPredicates.add(new Predicate<PGMtctLobbyEntry>() {
               public boolean apply(PGMtctLobbyEntry input) {
                  // The contents of the rule's on-demand setting are never read. Any non-null
                  // value just requires the entry to be on-demand.
                  return input.isOnDemandMTCT();
               }
            });
         }

         rulesPredicates.add(Predicates.and(ifPredicates));
      }

      if (!rulesPredicates.isEmpty()) {
         // All rule predicates are ORed, so an entry is kept when it satisfies at least one rule
         // in full.
         predicates.add(Predicates.or(rulesPredicates));
      }

      if (!predicates.isEmpty()) {
         return Predicates.and(predicates);
      } else {
         return null;
      }
   }

   public static FilterComparator<PGMtctLobbyEntry> createParticipantsComparator() {
      final Collator collator = Collator.getInstance();
      // Strength 0 is Collator.PRIMARY, so name comparisons ignore case and accent differences.
      collator.setStrength(0);
      String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_number_of_registrations);
      return new FilterComparator<PGMtctLobbyEntry>(name + ascending, name + descending) {
         public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            // Entries with zero participants go after those with players. For counts 0, 3 and 7,
            // ascending order gives 3, 7, 0. Ties fall back to the negated descending chain, so
            // everything after this step runs in reverse.
            int result = (d2.getNoOfParticipants() != 0 ? 1 : 0) - (d1.getNoOfParticipants() != 0 ? 1 : 0);
            return result == 0 ? -this.compareReverse(d1, d2) : result;
         }

         protected int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            // Descending chain: more participants first. In portrait mode, late-registration
            // running entries come last. Among those, the one with more late-registration time
            // left comes first. Then come higher total buy-in, name from Z to A, and higher mtct
            // id.
            int result = d2.getNoOfParticipants() - d1.getNoOfParticipants();
            if (AbstractLobbyMtctFilterState.isPortraitEnabled) {
               if (result == 0) {
                  // ordinal is 1 only for late-registration running entries. A positive value here
                  // places d1 after d2 when only d1 is in that state.
                  result = AbstractLobbyMtctFilterState.ordinal(d1) - AbstractLobbyMtctFilterState.ordinal(d2);
               }

               if (result == 0) {
                  // Both this step and the next apply only when both entries are late-registration
                  // running. They split the remaining-time comparison into explicit 1 and -1
                  // results.
                  result = AbstractLobbyMtctFilterState.checkTourneyStatus(d2, d1) && AbstractLobbyMtctFilterState.getTourneyLrTime(d1) < AbstractLobbyMtctFilterState.getTourneyLrTime(d2) ? 1 : 0;
               }

               if (result == 0) {
                  result = AbstractLobbyMtctFilterState.checkTourneyStatus(d2, d1) && AbstractLobbyMtctFilterState.getTourneyLrTime(d1) > AbstractLobbyMtctFilterState.getTourneyLrTime(d2) ? -1 : 0;
               }
            }

            if (result == 0) {
               // The long buy-in totals are subtracted and then cast to int, so only the sign of
               // the result matters to the sort.
               result = (int)(d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount() - (d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount()));
            }

            // When either name is null this step is skipped and the id tie-break decides.
            if (result == 0 && d2.getEntryName() != null && d1.getEntryName() != null) {
               result = collator.compare(d2.getEntryName(), d1.getEntryName());
            }

            // Ending on the mtct id gives distinct entries a fixed order, so the sort does not
            // depend on input order.
            return result == 0 ? d2.getMtctId() - d1.getMtctId() : result;
         }
      };
   }

   public static FilterComparator<PGMtctLobbyEntry> createNameComparator() {
      final Collator collator = Collator.getInstance();
      collator.setStrength(0);
      String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_tournament_name);
      return new FilterComparator<PGMtctLobbyEntry>(name + ascending, name + descending) {
         // Ascending chain: name from A to Z, then lower total buy-in, then earlier start time,
         // then lower mtct id.
         public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            int result = 0;
            if (d1.getEntryName() != null && d2.getEntryName() != null) {
               result = collator.compare(d1.getEntryName(), d2.getEntryName());
            }

            if (result == 0) {
               result = (int)(d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() - (d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount()));
            }

            if (result == 0) {
               // This step and the next turn a long comparison into 1 or -1 without subtracting.
               // Later start times go after earlier ones.
               result = d2.getTourneyStartTime() < d1.getTourneyStartTime() ? 1 : 0;
            }

            if (result == 0) {
               result = d2.getTourneyStartTime() > d1.getTourneyStartTime() ? -1 : 0;
            }

            return result == 0 ? d1.getMtctId() - d2.getMtctId() : result;
         }

         // Name, buy-in total and id are reversed here. The start-time steps are the same
         // expressions as in compare, so start time stays earliest-first in both directions.
         public int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            int result = 0;
            if (d2.getEntryName() != null && d1.getEntryName() != null) {
               result = collator.compare(d2.getEntryName(), d1.getEntryName());
            }

            if (result == 0) {
               result = (int)(d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount() - (d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount()));
            }

            if (result == 0) {
               result = d2.getTourneyStartTime() < d1.getTourneyStartTime() ? 1 : 0;
            }

            if (result == 0) {
               result = d2.getTourneyStartTime() > d1.getTourneyStartTime() ? -1 : 0;
            }

            return result == 0 ? d2.getMtctId() - d1.getMtctId() : result;
         }
      };
   }

   public static FilterComparator<PGMtctLobbyEntry> createAmountComparator() {
      final Collator collator = Collator.getInstance();
      collator.setStrength(0);
      String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_buyin);
      return new FilterComparator<PGMtctLobbyEntry>(name + ascending, name + descending) {
         public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            // This total also adds the party point buy-in, unlike the other comparators' totals.
            // Lower totals go first.
            int result = (int)(d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() + d1.getPartyPointBuyIn() - (d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount() + d2.getPartyPointBuyIn()));
            if (AbstractLobbyMtctFilterState.isPortraitEnabled) {
               if (result == 0) {
                  // In portrait mode, late-registration running entries go before the rest at
                  // equal cost.
                  result = AbstractLobbyMtctFilterState.ordinal(d2) - AbstractLobbyMtctFilterState.ordinal(d1);
               }

               if (result == 0) {
                  // When both are late-registration running, the one with less late-registration
                  // time left goes first. For example, 60 000 left beats 300 000 left.
                  result = AbstractLobbyMtctFilterState.checkTourneyStatus(d1, d2) && AbstractLobbyMtctFilterState.getTourneyLrTime(d2) < AbstractLobbyMtctFilterState.getTourneyLrTime(d1) ? 1 : 0;
               }

               if (result == 0) {
                  result = AbstractLobbyMtctFilterState.checkTourneyStatus(d1, d2) && AbstractLobbyMtctFilterState.getTourneyLrTime(d2) > AbstractLobbyMtctFilterState.getTourneyLrTime(d1) ? -1 : 0;
               }
            }

            if (result == 0) {
               // After the portrait steps, earlier start goes first. Then more participants via
               // getParticipantCount, then name from A to Z, then lower id.
               result = d2.getTourneyStartTime() < d1.getTourneyStartTime() ? 1 : 0;
            }

            if (result == 0) {
               result = d2.getTourneyStartTime() > d1.getTourneyStartTime() ? -1 : 0;
            }

            if (result == 0) {
               result = d2.getParticipantCount() - d1.getParticipantCount();
            }

            if (result == 0 && d1.getEntryName() != null && d2.getEntryName() != null) {
               result = collator.compare(d1.getEntryName(), d2.getEntryName());
            }

            return result == 0 ? d1.getMtctId() - d2.getMtctId() : result;
         }

         public int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            // Mirror of compare for the cost, portrait and id steps. Higher totals go first,
            // late-registration running entries go last, and more remaining late-registration time
            // goes first.
            int result = (int)(d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount() + d2.getPartyPointBuyIn() - (d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() + d1.getPartyPointBuyIn()));
            if (AbstractLobbyMtctFilterState.isPortraitEnabled) {
               if (result == 0) {
                  result = AbstractLobbyMtctFilterState.ordinal(d1) - AbstractLobbyMtctFilterState.ordinal(d2);
               }

               if (result == 0) {
                  result = AbstractLobbyMtctFilterState.checkTourneyStatus(d2, d1) && AbstractLobbyMtctFilterState.getTourneyLrTime(d1) < AbstractLobbyMtctFilterState.getTourneyLrTime(d2) ? 1 : 0;
               }

               if (result == 0) {
                  result = AbstractLobbyMtctFilterState.checkTourneyStatus(d2, d1) && AbstractLobbyMtctFilterState.getTourneyLrTime(d1) > AbstractLobbyMtctFilterState.getTourneyLrTime(d2) ? -1 : 0;
               }
            }

            // Start time, participant count and name keep the same direction as in compare. Only
            // the earlier steps and the final id step are reversed.
            if (result == 0) {
               result = d2.getTourneyStartTime() < d1.getTourneyStartTime() ? 1 : 0;
            }

            if (result == 0) {
               result = d2.getTourneyStartTime() > d1.getTourneyStartTime() ? -1 : 0;
            }

            if (result == 0) {
               result = d2.getParticipantCount() - d1.getParticipantCount();
            }

            if (result == 0 && d1.getEntryName() != null && d2.getEntryName() != null) {
               result = collator.compare(d1.getEntryName(), d2.getEntryName());
            }

            return result == 0 ? d2.getMtctId() - d1.getMtctId() : result;
         }
      };
   }

   public static FilterComparator<PGMtctLobbyEntry> createTicketComparator() {
      final Collator collator = Collator.getInstance();
      collator.setStrength(0);
      String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sort_by_ticket);
      return new FilterComparator<PGMtctLobbyEntry>(name + ascending, name + descending) {
         public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            // Entries with a ticket come first. compareReverse repeats this exact step, so ticket
            // holders lead in both directions.
            int result = (d2.hasTicket() ? 1 : 0) - (d1.hasTicket() ? 1 : 0);
            return result == 0 ? this.compareOther(d1, d2) : result;
         }

         private int compareOther(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            int result = 0;
            if (d1.getEntryName() != null && d2.getEntryName() != null) {
               // The tie-break chain is name from A to Z, then higher total buy-in, then more
               // participants, then lower id.
               result = collator.compare(d1.getEntryName(), d2.getEntryName());
            }

            if (result == 0) {
               result = (int)(d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount() - (d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount()));
            }

            if (result == 0) {
               result = d2.getNoOfParticipants() - d1.getNoOfParticipants();
            }

            return result == 0 ? d1.getMtctId() - d2.getMtctId() : result;
         }

         protected int compareReverse(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            int result = (d2.hasTicket() ? 1 : 0) - (d1.hasTicket() ? 1 : 0);
            // Only the tie-break chain is negated. The ticket grouping keeps the same direction.
            return result == 0 ? -this.compareOther(d1, d2) : result;
         }
      };
   }

   public static FilterComparator<PGMtctLobbyEntry> createTimeComparator() {
      final Collator collator = Collator.getInstance();
      collator.setStrength(0);
      String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_sort_by_time);
      return new FilterComparator<PGMtctLobbyEntry>(name + ascending, name + descending) {
         public int compare(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
            // Late-registration running entries come first. This does not depend on the portrait
            // flag.
            int result = AbstractLobbyMtctFilterState.ordinal(d2) - AbstractLobbyMtctFilterState.ordinal(d1);
            if (result == 0) {
               // Only when both entries are late-registration running are they ordered by start
               // time, clamped at zero, earliest first.
               result = AbstractLobbyMtctFilterState.checkTourneyStatus(d1, d2) && AbstractLobbyMtctFilterState.getTourneyStartTime(d2) < AbstractLobbyMtctFilterState.getTourneyStartTime(d1) ? 1 : 0;
            }

            if (result == 0) {
               result = AbstractLobbyMtctFilterState.checkTourneyStatus(d1, d2) && AbstractLobbyMtctFilterState.getTourneyStartTime(d2) > AbstractLobbyMtctFilterState.getTourneyStartTime(d1) ? -1 : 0;
            }

            // On-demand tournaments have no fixed start and sort after scheduled ones.
            long t1 = d1.getTourneyStartTime();
            long t2 = d2.getTourneyStartTime();
            if (d1.isOnDemandMTCT()) {
               t1 = Long.MAX_VALUE;
            }

            if (d2.isOnDemandMTCT()) {
               t2 = Long.MAX_VALUE;
            }

            // With the on-demand substitution, two on-demand entries tie here at Long.MAX_VALUE
            // and fall through to the buy-in step. An on-demand entry against a scheduled one
            // always sorts after it.
            if (result == 0) {
               result = t2 < t1 ? 1 : 0;
            }

            if (result == 0) {
               result = t2 > t1 ? -1 : 0;
            }

            if (result == 0) {
               // Remaining ties go to lower total buy-in, then fewer participants, then name from
               // A to Z, then lower id.
               result = (int)(d1.getBuyIn() + d1.getBuyInEntryFee() + d1.getBountyAmount() - (d2.getBuyIn() + d2.getBuyInEntryFee() + d2.getBountyAmount()));
            }

            if (result == 0) {
               result = d1.getNoOfParticipants() - d2.getNoOfParticipants();
            }

            if (result == 0 && d1.getEntryName() != null && d2.getEntryName() != null) {
               result = collator.compare(d1.getEntryName(), d2.getEntryName());
            }

            return result == 0 ? d1.getMtctId() - d2.getMtctId() : result;
         }
      };
   }

   /**
    * Hook called by the base class, as far as the overridden name suggests. It only delegates to
    * fillComparatorMap.
    */
   protected void setupSortingComparators() {
      this.fillComparatorMap();
   }

   /**
    * Each sort key except the ticket key appears twice, once with true for ascending and once with
    * false. The ticket key has a single ascending entry because the ticket comparator keeps ticket
    * holders first either way. Every node gets the current active key and direction. The keys must
    * match those in fillComparatorMap.
    */
   protected void setupSortingItems() {
      List<FilterTreeNode> customTreeItems = new ArrayList<>();
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_ascending), "KEY_LOBBY_SORTING_FILTER_AMOUNT", true, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_descending), "KEY_LOBBY_SORTING_FILTER_AMOUNT", false, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_time_ascending), "KEY_LOBBY_SORTING_FILTER_TIME", true, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_time_descending), "KEY_LOBBY_SORTING_FILTER_TIME", false, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_ascending), "KEY_LOBBY_SORTING_FILTER_PLAYERS", true, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_descending), "KEY_LOBBY_SORTING_FILTER_PLAYERS", false, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_ascending), "KEY_LOBBY_SORTING_FILTER_NAME", true, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_descending), "KEY_LOBBY_SORTING_FILTER_NAME", false, this.sortingActiveKey, this.sortingAscending)));
      customTreeItems.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_ticket), "KEY_LOBBY_SORTING_FILTER_TICKET", true, this.sortingActiveKey, this.sortingAscending)));
      // The nine sort items are wrapped under one root node labelled with the sort-by heading. The
      // root node gets an empty second argument.
      this.sortingTree = new FilterTreeNode(new BaseFilterData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by), ""), customTreeItems);
   }

   /**
    * Builds a new map on each call, replacing any earlier one. It also creates new comparator
    * instances and new collators each time.
    */
   private void fillComparatorMap() {
      this.sortingComparators = new HashMap<>();
      this.sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", createAmountComparator());
      this.sortingComparators.put("KEY_LOBBY_SORTING_FILTER_PLAYERS", createParticipantsComparator());
      this.sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", createNameComparator());
      this.sortingComparators.put("KEY_LOBBY_SORTING_FILTER_TICKET", createTicketComparator());
      this.sortingComparators.put("KEY_LOBBY_SORTING_FILTER_TIME", createTimeComparator());
   }

   /**
    * Returns the late-registration time left: start time plus lrCloseTime scaled by 1000, minus
    * the current timestamp, never below zero. For example, start 1 000 000, lrCloseTime 600 and
    * now 1 300 000 give 1 600 000 − 1 300 000 = 300 000. Once the window has closed, the result is
    * 0.
    */
   private static long getTourneyLrTime(PGMtctLobbyEntry entry) {
      return Math.max(0L, entry.getTourneyStartTime() + entry.getDynamicInfo().lrCloseTime * 1000L - TimerUtils.timeStamp());
   }

   /**
    * True only when both entries are in late registration and running. The argument order does not
    * change the result.
    */
   private static boolean checkTourneyStatus(PGMtctLobbyEntry d1, PGMtctLobbyEntry d2) {
      return d2.isLateRegistration() && d2.getMtctStatus().isRunning() && d1.isLateRegistration() && d1.getMtctStatus().isRunning();
   }

   /**
    * Returns 1 for a late-registration running entry and 0 otherwise, so the comparators can
    * subtract two values to group those entries.
    */
   private static int ordinal(PGMtctLobbyEntry entry) {
      return entry.isLateRegistration() && entry.getMtctStatus().isRunning() ? 1 : 0;
   }

   /**
    * Negative start times are clamped to zero, so they tie with each other and with zero.
    */
   private static long getTourneyStartTime(PGMtctLobbyEntry entry) {
      return Math.max(0L, entry.getTourneyStartTime());
   }
}
