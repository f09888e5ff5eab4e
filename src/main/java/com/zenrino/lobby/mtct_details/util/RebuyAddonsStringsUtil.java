/*
 * Builds the localized subtitle that describes a tournament's rebuy and add-on rules from one
 * PGPokerTourneyRebuyAddonsEntry. The single public method picks between two families of resource
 * keys by whether blinds are time based. Each private builder then walks a fixed grid of
 * conditions: how the rebuy period ends (a break number, or an end value read with an end mode),
 * the state-1 flag, the max add-on count (0, above 1, otherwise) and the max rebuy count (0, above
 * 1, otherwise). The chosen template comes from ResourcesManager and is filled by String.format,
 * and any path that matches no case returns an empty string. No state is kept between calls.
 */
package com.zenrino.lobby.mtct_details.util;

import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Only static helpers; every builder reads the entry through its getters, so the same entry can be
 * passed to several calls.
 */
public class RebuyAddonsStringsUtil {

    /**
     * Routes on timeBasedBlinds alone and passes isState1 through unchanged. True goes to the
     * sync-break builder and false to the plain builder. The entry must not be null, because both
     * paths call a getter on it first and would throw a NullPointerException. Example:
     * timeBasedBlinds false with rebuy end break number 3 goes through createRebuyAddonText and on
     * to createRebuyAddOnTextForNBreaks.
     */
    public static String createRebuyAddonSubtitleText(PGPokerTourneyRebuyAddonsEntry entry, boolean timeBasedBlinds, boolean isState1) {
        if( timeBasedBlinds ) {
            return createRebuyAddOnTextForSyncBreaks(entry, isState1);
        } else {
            return createRebuyAddonText(entry, isState1);
        }
    }

    /**
     * Plain builder, used when blinds are not time based. A rebuy end break number above 1 is
     * handed to the N-breaks builder. Every other value, including 0 and negatives, lands in the
     * grid below, whose templates never receive a break number. When isInState1 is false nothing
     * is chosen and callers get an empty subtitle.
     */
    private static String createRebuyAddonText(PGPokerTourneyRebuyAddonsEntry entry, boolean isInState1) {
        if (entry.getRebuyEndBreakNumber() > 1) {
            return createRebuyAddOnTextForNBreaks(entry, isInState1);
        } else {
            // Default result, kept when isInState1 is false or no branch assigns a template.
            String rebuyAddOnText = "";
            if (isInState1) {
                // Branch order matters. The add-on count is tested first as 0, then as above 1,
                // and the final else catches 1 as well as any negative value. The rebuy count is
                // split the same way inside each add-on branch.
                if (entry.getMaxAddonCount() == 0) {
                    if (entry.getMaxRebuyCount() == 0) {
                        // The 0/0 case is the only one in this method that uses the resource text
                        // as is, without String.format, so percent signs in it are not
                        // interpreted.
                        rebuyAddOnText = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_unlimrebuyaddon);
                    } else if (entry.getMaxRebuyCount() > 1) {
                        // Only the rebuy count is passed; for example, a max of 4 rebuys fills the
                        // template with 4.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_nrebuysynlimaddon), entry.getMaxRebuyCount());
                    } else {
                        // Reached for a rebuy count of exactly 1 or a negative value, and the
                        // actual count is still passed to the template.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_1rebuysynlimaddon), entry.getMaxRebuyCount());
                    }
                } else {
                    if (entry.getMaxAddonCount() > 1) {
                        if (entry.getMaxRebuyCount() == 0) {
                            // With 0 rebuys only the add-on count is passed; for example, 0 rebuys
                            // and 3 add-ons formats ulimrebuysnaddons with 3.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_ulimrebuysnaddons), entry.getMaxAddonCount());
                        } else {
                            if (entry.getMaxRebuyCount() > 1) {
                                // Arguments go rebuy count first, then add-on count, so the
                                // template placeholders must consume them in that order. For
                                // example, 2 rebuys and 3 add-ons gives (2, 3).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_nrebuysnaddons), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                            } else {
                                // Same argument order as the branch above; the rebuy count here is
                                // 1 or negative.
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_1rebuysnaddons), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                            }
                        }
                    } else {
                        //max_addon_count == 1
                        if (entry.getMaxRebuyCount()== 0) {
                            // Only the add-on count is passed, and in this branch it is 1 or
                            // below.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_unlimrebuy1addon), entry.getMaxAddonCount());
                        } else {
                            if (entry.getMaxRebuyCount() > 1) {
                                // Arguments are the rebuy count, then the add-on count; for
                                // example, 5 rebuys and 1 add-on gives (5, 1).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_nrebuy1addon), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                            } else {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_1rebuy1addon), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                            }
                        }
                    }
                }
            }
            // Single exit of the grid; any combination reached while isInState1 is false returns
            // the empty default.
            return rebuyAddOnText;
        }

    }

    /**
     * Same decision grid as createRebuyAddonText, but every template also receives the rebuy end
     * break number. Its only caller enters it when that number is above 1, so these nbreaks
     * templates always see 2 or more. When isInState1 is false, no template is picked and the
     * result is empty.
     */
    private static String createRebuyAddOnTextForNBreaks(PGPokerTourneyRebuyAddonsEntry entry, boolean isInState1) {
        String rebuyAddOnText = "";
        if (isInState1) {
            // Read once and reused as an argument by every branch below.
            int rebuyEndBreakNumber = entry.getRebuyEndBreakNumber();
            if (entry.getMaxAddonCount() == 0) {
                if (entry.getMaxRebuyCount() == 0) {
                    // Example: 0 add-ons, 0 rebuys and break number 4 formats
                    // unlimrebuyaddonnbreaks with 4.
                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_unlimrebuyaddonnbreaks), rebuyEndBreakNumber);
                } else {
                    if (entry.getMaxRebuyCount() > 1) {
                        // The order is rebuy count, then break number, so 2 rebuys ending at break
                        // 3 gives arguments (2, 3).
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_nrebuysynlimaddonnbreaks), entry.getMaxRebuyCount(), rebuyEndBreakNumber);
                    } else {
                        // Reached for a rebuy count of 1 or a negative one, with the same two
                        // arguments as above.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_1rebuysynlimaddonnbreaks), entry.getMaxRebuyCount(), rebuyEndBreakNumber);
                    }
                }
            } else {
                if (entry.getMaxAddonCount() > 1) {
                    if (entry.getMaxRebuyCount() == 0) {
                        // When rebuys are 0, the break number comes before the add-on count. The
                        // rebuy-count branches below instead lead with the rebuy count.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_ulimrebuysnaddonsnbreaks), rebuyEndBreakNumber, entry.getMaxAddonCount());
                    } else {
                        if (entry.getMaxRebuyCount()  > 1) {
                            // Three arguments in the order rebuy count, break number, add-on
                            // count. For example, 3 rebuys, break 2 and 5 add-ons gives (3, 2, 5).
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_nrebuysnaddonsnbreaks), entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_1rebuysnaddonsnbreaks), entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        }
                    }
                } else {
                    //max_addon_count == 1
                    if (entry.getMaxRebuyCount() == 0) {
                        // This add-on branch for 1 or below formats the same keys, with the same
                        // argument order, as the branch for more than one add-on above. Only the
                        // add-on count value differs.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_ulimrebuysnaddonsnbreaks), rebuyEndBreakNumber, entry.getMaxAddonCount());
                    } else {
                        if (entry.getMaxRebuyCount() > 1) {
                            // Argument order is rebuy count, break number, add-on count, as in the
                            // multi-add-on branch.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_nrebuysnaddonsnbreaks), entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_1rebuysnaddonsnbreaks), entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        }
                    }
                }
            }
        }
        // Empty whenever isInState1 is false; this builder has no text for that state.
        return rebuyAddOnText;
    }

    /**
     * Builds the time-based texts whose end is a count greater than one. With a break number above
     * 0, the hours keys receive that number. Otherwise the end value is used: read with the
     * minutes keys when the end mode is 1 and with the levels keys when it is 2. Unlike the plain
     * builders, a false is_in_state_1 still produces text, from keys that carry only rebuy
     * information.
     */
    private static String createRebuyAddOnTextForSyncBreaksForNHours(PGPokerTourneyRebuyAddonsEntry entry, boolean is_in_state_1) {
        int rebuyEndBreakNumber = entry.getRebuyEndBreakNumber();
        String rebuyAddOnText = "";
        // The only caller enters with either a break number above 1 or a break number of 0 or
        // less, so this branch sees 2 or more. The else path sees an end value above 1.
        if(rebuyEndBreakNumber > 0){
            if(is_in_state_1){
                if (entry.getMaxAddonCount() == 0) {
                    if (entry.getMaxRebuyCount() == 0) {
                        // Example: break number 2, 0 add-ons and 0 rebuys formats
                        // sync_unlimrebuyaddonnhours with 2.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuyaddonnhours), rebuyEndBreakNumber);
                    } else {
                        if (entry.getMaxRebuyCount() > 1) {
                            // Argument order is rebuy count, then break number, for example (3,
                            // 2).
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuysynlimaddonnhours),
                                    entry.getMaxRebuyCount(), rebuyEndBreakNumber);
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuysynlimaddonnhours),
                                    entry.getMaxRebuyCount(), rebuyEndBreakNumber);
                        }
                    }
                } else {
                    if (entry.getMaxAddonCount() > 1) {
                        if (entry.getMaxRebuyCount() == 0) {
                            // With 0 rebuys, the break number precedes the add-on count, for
                            // example (2, 4).
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_ulimrebuysnaddonsnhours),
                                    rebuyEndBreakNumber, entry.getMaxAddonCount());
                        } else if (entry.getMaxRebuyCount() > 1) {
                            // Three arguments: rebuy count, break number, add-on count.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuysnaddonsnhours),
                                    entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuysnaddonsnhours),
                                    entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        }
                    } else {
                        // Covers an add-on count of 1 or below. It uses its own 1addon keys, with
                        // the same argument lists as the branch above.
                        if (entry.getMaxRebuyCount() == 0) {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuy1addonnhours),
                                    rebuyEndBreakNumber, entry.getMaxAddonCount());
                        } else if (entry.getMaxRebuyCount() > 1) {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuy1addonnhours),
                                    entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy1addonnhours),
                                    entry.getMaxRebuyCount(), rebuyEndBreakNumber, entry.getMaxAddonCount());
                        }
                    }
                }
            } else {
                //end of rebuy period but no add ons
                if (entry.getMaxRebuyCount() == 0) {
                    // Outside state 1 the add-on count is not read; only the rebuy count and break
                    // number pick and fill the text.
                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_noaddonunlimrebuysnhours),
                            rebuyEndBreakNumber);
                } else if (entry.getMaxRebuyCount() > 1) {
                    // Rebuy count, then break number; for example, 3 rebuys to break 2 gives (3,
                    // 2).
                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_noaddonnrebuysnhours),
                            entry.getMaxRebuyCount(), rebuyEndBreakNumber);
                } else {
                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_noaddon1rebuynhours),
                            entry.getMaxRebuyCount(), rebuyEndBreakNumber);
                }
            }
        } else {
            // Reached only when the break number is 0 or less and the end value is above 1. An end
            // mode other than 1 or 2 matches neither branch and leaves the empty string.
            if(entry.getRebuyEndMode()== 1) { //rebuyEndValue in mins
                if(is_in_state_1){
                    if (entry.getMaxAddonCount() == 0) {
                        if (entry.getMaxRebuyCount() == 0) {
                            // Example: end value 45 with 0 rebuys and 0 add-ons formats
                            // sync_unlimrebuys_unlimaddons_nmins with 45.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nmins), entry.getRebuyEndValue());
                        } else if (entry.getMaxRebuyCount() > 1) {
                            // The rebuy count precedes the end value in the arguments.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_unlimaddons_nmins),
                                    entry.getMaxRebuyCount(), entry.getRebuyEndValue());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_unlimaddons_nmins),
                                    entry.getMaxRebuyCount(), entry.getRebuyEndValue());
                        }
                    } else {
                        if (entry.getMaxAddonCount() > 1) {
                            if (entry.getMaxRebuyCount() == 0) {
                                // With zero rebuys, the arguments are the end value, then the
                                // add-on count, for example (45, 2).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_naddons_nmins),
                                        entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            } else if (entry.getMaxRebuyCount() > 1) {
                                // Trace: mode 1, end value 30, 2 rebuys and 3 add-ons gives
                                // arguments (2, 30, 3).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_naddons_nmins),
                                        entry.getMaxRebuyCount(), entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            } else {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_naddons_nmins),
                                        entry.getMaxRebuyCount(), entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            }
                        } else {
                            //max_addon_count == 1
                            if (entry.getMaxRebuyCount() == 0) {
                                // Add-on count here is 1 or below; arguments are the end value,
                                // then that count.
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_1addon_nmins),
                                        entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            } else if (entry.getMaxRebuyCount() > 1) {
                                // Example: end value 30, 2 rebuys and 1 add-on formats
                                // sync_nrebuys_1addon_nmins with (2, 30, 1).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_1addon_nmins),
                                        entry.getMaxRebuyCount(), entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            } else {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_1addon_nmins),
                                        entry.getMaxRebuyCount(), entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            }
                        }
                    }
                } else {
                    //rest period
                    if (entry.getMaxRebuyCount() == 0) {
                        // Outside state 1 the add-on count is ignored and the noaddons keys are
                        // used.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_noaddons_nmins),
                                entry.getRebuyEndValue());
                    } else if (entry.getMaxRebuyCount() > 1) {
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_noaddons_nmins),
                                entry.getMaxRebuyCount(), entry.getRebuyEndValue());
                    } else {
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_noaddons_nmins),
                                entry.getMaxRebuyCount(), entry.getRebuyEndValue());
                    }
                }
            } else if(entry.getRebuyEndMode() == 2) { //rebuyEndValue in levels
                if(is_in_state_1){
                    if (entry.getMaxAddonCount() == 0) {
                        if (entry.getMaxRebuyCount() == 0) {
                            // Example: 0 rebuys, 0 add-ons and end value 3 formats
                            // sync_unlimrebuys_unlimaddons_nlevels with 3.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nlevels),
                                    entry.getRebuyEndValue());
                        } else if (entry.getMaxRebuyCount() > 1) {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_unlimaddons_nlevels),
                                    entry.getMaxRebuyCount(), entry.getRebuyEndValue());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_unlimaddons_nlevels),
                                    entry.getMaxRebuyCount(), entry.getRebuyEndValue());
                        }
                    } else {
                        if (entry.getMaxAddonCount() > 1) {
                            if (entry.getMaxRebuyCount() == 0) {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_naddons_nlevels),
                                        entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            } else if (entry.getMaxRebuyCount() > 1) {
                                // Rebuy count, end value, add-on count, for example (2, 4, 3).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_naddons_nlevels),
                                        entry.getMaxRebuyCount(), entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            } else {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_naddons_nlevels),
                                        entry.getMaxRebuyCount(), entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            }
                        } else {
                            //max_addon_count == 1
                            if (entry.getMaxRebuyCount() == 0) {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_1addon_nlevels),
                                        entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            } else if (entry.getMaxRebuyCount() > 1) {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_1addon_nlevels),
                                        entry.getMaxRebuyCount(), entry.getRebuyEndValue(),entry.getMaxAddonCount());
                            } else {
                                // This key gets only the end value and add-on count, without the
                                // rebuy count that the minutes counterpart passes. String.format
                                // ignores surplus arguments but throws when a template asks for
                                // more than it is given, so this template and argument list must
                                // change together.
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_1addon_nlevels),
                                        entry.getRebuyEndValue(), entry.getMaxAddonCount());
                            }
                        }
                    }
                } else {
                    //rest period
                    if (entry.getMaxRebuyCount() == 0) {
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_noaddons_nlevels),
                                entry.getRebuyEndValue());
                    } else if (entry.getMaxRebuyCount() > 1) {
                        // Rebuy count, then end value, as in the minutes rest-period branch.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_noaddons_nlevels),
                                entry.getMaxRebuyCount(), entry.getRebuyEndValue());
                    } else {
                        // Only the end value is passed, whereas the minutes counterpart also
                        // passes the rebuy count first.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_noaddons_nlevels),
                                entry.getRebuyEndValue());
                    }
                }
            }
        }
        // Empty when the break number is 0 or less and the end mode is neither 1 nor 2.
        return rebuyAddOnText;
    }

    /**
     * Entry builder for time-based blinds. A break number above 1 is delegated to the N-hours
     * builder. So is an end value above 1 when the break number is 0 or less. What stays here are
     * the single-unit cases: exactly break 1, or one blind level with end mode 2. Example: break
     * number 0, end mode 2, end value 1, 2 rebuys and 1 add-on formats sync_nrebuys_1addon_1level
     * with (2, 1).
     */
    private static String createRebuyAddOnTextForSyncBreaks(PGPokerTourneyRebuyAddonsEntry entry, boolean is_in_state_1) {
        String rebuyAddOnText = "";
        // A positive break number means the period ends at a break; 1 is handled in this method
        // and larger values are delegated.
        if(entry.getRebuyEndBreakNumber() > 0){
            if(entry.getRebuyEndBreakNumber() > 1){
                // N breaks
                rebuyAddOnText = createRebuyAddOnTextForSyncBreaksForNHours(entry,is_in_state_1);
            } else {
                //1 break
                if(is_in_state_1){
                    if (entry.getMaxAddonCount() == 0) {
                        if (entry.getMaxRebuyCount() == 0) {
                            // Formatted with no arguments, so the template must hold no specifier
                            // that consumes one, or String.format throws
                            // MissingFormatArgumentException. A doubled percent sign would also be
                            // turned into a single one.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuyaddon));
                        } else {
                            if (entry.getMaxRebuyCount() > 1) {
                                // Only the rebuy count is passed; for example, 3 rebuys gives (3).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuysynlimaddon), entry.getMaxRebuyCount());
                            } else {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuysynlimaddon), entry.getMaxRebuyCount());
                            }
                        }
                    } else {
                        if (entry.getMaxAddonCount() > 1) {
                            if (entry.getMaxRebuyCount() == 0) {
                                // With 0 rebuys only the add-on count is passed, for example (2).
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_ulimrebuysnaddons), entry.getMaxAddonCount());
                            } else {
                                if (entry.getMaxRebuyCount() > 1) {
                                    // Rebuy count, then add-on count, for example (2, 3).
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuysnaddons), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                                } else {
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuysnaddons), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                                }
                            }
                        } else {
                            //max_addon_count == 1
                            if(entry.getMaxRebuyCount() == 0) {
                                // Passes only the add-on count, which is 1 or below in this
                                // branch.
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuy1addon), entry.getMaxAddonCount());
                            } else {
                                if (entry.getMaxRebuyCount() > 1) {
                                    // Rebuy count, then add-on count; for example, 4 rebuys with 1
                                    // add-on gives (4, 1).
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuy1addon), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                                } else {
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy1addon), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                                }
                            }
                        }
                    }
                } else {
                    //end of rebuy period but no add ons
                    if (entry.getMaxRebuyCount() == 0) {
                        // Outside state 1 the noaddon keys are used and the add-on count is never
                        // read; this template is also formatted with no arguments.
                        rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_noaddonunlimrebuys));
                    } else {
                        if (entry.getMaxRebuyCount() > 1) {
                            // Only the rebuy count is passed, for example (3).
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_noaddonnrebuys), entry.getMaxRebuyCount());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_noaddon1rebuy), entry.getMaxRebuyCount());
                        }
                    }
                }
            }
        } else {
            //rebuy end period can be in mins or levels
            if(entry.getRebuyEndValue() > 1){
                // N minutes or blind levels
                rebuyAddOnText = createRebuyAddOnTextForSyncBreaksForNHours(entry,is_in_state_1);
            } else{
                //  1 blind level
                if(entry.getRebuyEndMode() == 2){
                    // Only end mode 2 with an end value of 1 or below reaches these templates. End
                    // mode 1 with a value of 1 or less, or any other mode, falls through to the
                    // empty result.
                    if(is_in_state_1){
                        if (entry.getMaxAddonCount() == 0) {
                            if (entry.getMaxRebuyCount() == 0) {
                                // Most single-level texts carry no numbers. This one gets no
                                // arguments, and neither do the single-rebuy cases at 339 and 358.
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_1level));
                            } else if (entry.getMaxRebuyCount() > 1) {
                                // Only the rebuy count is passed; the level count is never an
                                // argument in this block.
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_unlimaddons_1level), entry.getMaxRebuyCount());
                            } else {
                                rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_unlimaddons_1level));
                            }
                        } else {
                            if (entry.getMaxAddonCount() > 1) {
                                if (entry.getMaxRebuyCount() == 0) {
                                    // With 0 rebuys only the add-on count is passed, for example
                                    // (3).
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_naddons_1level), entry.getMaxAddonCount());
                                } else if (entry.getMaxRebuyCount() > 1) {
                                    // Rebuy count, then add-on count, for example (2, 3).
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_naddons_1level),
                                            entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                                } else {
                                    // For one rebuy only the add-on count is passed, so 3 add-ons
                                    // gives (3).
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_naddons_1level), entry.getMaxAddonCount());
                                }
                            } else {
                                //max_addon_count == 1
                                if (entry.getMaxRebuyCount() == 0) {
                                    // No arguments are passed here, even though the add-on count
                                    // is known.
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_1addon_1level));
                                } else if (entry.getMaxRebuyCount() > 1) {
                                    // Rebuy count, then add-on count, for example (5, 1).
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_1addon_1level), entry.getMaxRebuyCount(), entry.getMaxAddonCount());
                                } else {
                                    rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_1addon_1level));
                                }
                            }
                        }
                    } else {
                        //end of rebuy period no add ons
                        if (entry.getMaxRebuyCount() == 0) {
                            // Outside state 1 the noaddons_1level keys are used and the add-on
                            // count is not read.
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_unlimrebuys_noaddons_1level));
                        } else if (entry.getMaxRebuyCount() > 1) {
                            // Only the rebuy count is passed, for example (2).
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_nrebuys_noaddons_1level), entry.getMaxRebuyCount());
                        } else {
                            rebuyAddOnText = String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_sync_1rebuy_noaddons_1level));
                        }
                    }
                }
            }
        }
        // Empty whenever no branch chose a template, such as end mode 1 with an end value of 1 or
        // less and a break number of 0 or less.
        return rebuyAddOnText;
    }


}
