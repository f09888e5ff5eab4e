/*
 * Holds one tournament's flighted-event settings as public fields and turns stage identifiers into
 * display text. The static helpers take either a FlightedMttType or a FlightedDisplayId, pick a
 * resource format string through ResourcesManager, and fill in the stage number with
 * String.format. Three pairs of private helpers build the numbered phase, day and round wordings
 * that the FlightedDisplayId methods share. REGULAR is the only FlightedMttType constant without a
 * case and yields an empty string, and a null enum argument makes the switch throw
 * NullPointerException. Of the instance methods, isLastDay and isNextDayAvailable read only
 * nextDayDetails.
 */
package com.zenrino.lobby.vo;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class MtctFlightedData {
    public long defaultChips;
    public MtctPauseType pauseType;
    public int pauseValue;
    /**
     * Link to the following day's event. isLastDay tests only whether it is null, while
     * isNextDayAvailable also needs a positive mtctId and startTime inside it. A non-null object
     * alone therefore does not make isNextDayAvailable true.
     */
    public FlightedNextDayDetails nextDayDetails;
    /**
     * Kept as a raw int, whereas the string helpers below take a FlightedDisplayId. Nothing in
     * this class converts between the two, so the value must be mapped to an enum constant before
     * those helpers can use it.
     */
    public int flightedDisplayId;
    public FlightedBuyinOption flightedBuyinOption;


    /**
     * Chooses the start or end wording and a stage number from the flighted day. FLIGHTED_DAY1
     * uses the phase formats with 1, while FLIGHTED_DAY2 to FLIGHTED_DAY6 use the day formats with
     * one less than their own number. For example, FLIGHTED_DAY4 with start false fills the
     * end-of-day format with 3. The start flag only switches between the two keys of a pair.
     */
    public static String getPhaseDayStartOrEndString(final FlightedMttType type, final boolean start) {
        switch (type) {
            case FLIGHTED_DAY1:
                if (start) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_phase_frmt), 1);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_phase_frmt), 1);
                }

            case FLIGHTED_DAY2:
                if (start) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_day_frmt), 1);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_day_frmt), 1);
                }

            case FLIGHTED_DAY3:
                if (start) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_day_frmt), 2);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_day_frmt), 2);
                }

            case FLIGHTED_DAY4:
                if (start) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_day_frmt), 3);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_day_frmt), 3);
                }

            case FLIGHTED_DAY5:
                if (start) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_day_frmt), 4);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_day_frmt), 4);
                }

            case FLIGHTED_DAY6:
                if (start) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_day_frmt), 5);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_day_frmt), 5);
                }
        }
        // Reached only for REGULAR, because every flighted day returns inside the switch.
        return "";
    }

    /**
     * Uses the same stage numbers as the method above, 1, 1, 2, 3, 4, 5 for days one to six. Here,
     * though, the caller's flag picks phase or day wording for every type, instead of the type
     * fixing it. Example: FLIGHTED_DAY3 with phaseTournament true fills the phase tournament-id
     * format with 2, and REGULAR returns an empty string.
     */
    public static String getPhaseDayTournamentIDString(final FlightedMttType type, final boolean phaseTournament) {
        switch (type) {
            case FLIGHTED_DAY1:
                if (phaseTournament) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_phasetrnyid), 1);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_daytrnyid), 1);
                }

            // FLIGHTED_DAY2 repeats the number 1 of FLIGHTED_DAY1, so these two types give
            // identical text for the same flag.
            case FLIGHTED_DAY2:
                if (phaseTournament) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_phasetrnyid), 1);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_daytrnyid), 1);
                }

            case FLIGHTED_DAY3:
                if (phaseTournament) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_phasetrnyid), 2);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_daytrnyid), 2);
                }

            case FLIGHTED_DAY4:
                if (phaseTournament) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_phasetrnyid), 3);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_daytrnyid), 3);
                }

            case FLIGHTED_DAY5:
                if (phaseTournament) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_phasetrnyid), 4);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_daytrnyid), 4);
                }

            case FLIGHTED_DAY6:
                if (phaseTournament) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_phasetrnyid), 5);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_daytrnyid), 5);
                }
        }
        return "";
    }

    /**
     * Builds the qualified-to wording with the same 1, 1, 2, 3, 4, 5 numbering, with toPhase
     * choosing the phase or day format. These are the same two formats that getPhasedString(int)
     * and getPhasedDayString(int) use, so FLIGHTED_DAY6 with toPhase false matches
     * getPhasedDayString(5).
     */
    public static String getFLightedQualifiedString(final FlightedMttType type, final boolean toPhase) {
        switch (type) {
            case FLIGHTED_DAY1:
                if (toPhase) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtophase), 1);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoday), 1);
                }
            case FLIGHTED_DAY2:
                if (toPhase) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtophase), 1);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoday), 1);
                }

            case FLIGHTED_DAY3:
                if (toPhase) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtophase), 2);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoday), 2);
                }

            case FLIGHTED_DAY4:
                if (toPhase) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtophase), 3);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoday), 3);
                }

            case FLIGHTED_DAY5:
                if (toPhase) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtophase), 4);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoday), 4);
                }

            case FLIGHTED_DAY6:
                if (toPhase) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtophase), 5);
                } else {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoday), 5);
                }
        }
        return "";
    }

    /**
     * Overload keyed by FlightedDisplayId, whose constant names carry the stage number directly.
     * Numbered phases, days and rounds go to the one-argument helpers with that number, while the
     * final, quarter-final and semi-final stages return a fixed string without a number. None is
     * handled exactly like Phase_1. Every constant has a case, so the trailing empty string is
     * returned only for a constant added to the enum without one.
     */
    public static String getFLightedQualifiedString(final FlightedDisplayId displayId) {
        switch (displayId) {
            case None:
                return getPhasedString(1);
            case Phase_1:
                return getPhasedString(1);
            case Phase_2:
                return getPhasedString(2);
            case Phase_3:
                return getPhasedString(3);
            case Final_Phase:
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtofinalphase);
            case Day_1:
                return getPhasedDayString(1);
            case Day_2:
                return getPhasedDayString(2);
            case Day_3:
                return getPhasedDayString(3);
            case Final_Day:
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtofinalday);
            case Quater_Final:
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoquaterfinal);
            case Semi_Final:
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtosemifinal);
            case Final:
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtofinal);
            case Phase_4:
                return getPhasedString(4);
            case Phase_5:
                return getPhasedString(5);
            case Day_4:
                return getPhasedDayString(4);
            case Day_5:
                return getPhasedDayString(5);
            case Round_1:
                return getPhasedRoundString(1);
            case Round_2:
                return getPhasedRoundString(2);
            case Round_3:
                return getPhasedRoundString(3);
            case Round_4:
                return getPhasedRoundString(4);
            case Round_5:
                return getPhasedRoundString(5);
            case Final_Round:
                // Run through String.format with no arguments, so this string may contain no
                // argument specifiers, since a %d would throw MissingFormatArgumentException. Any
                // %% in it comes out as a single %.
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_qualificationtofinalround));
        }
        return "";
    }

    /**
     * Chooses one of three texts per stage with a fixed priority. showTournamentId beats start, so
     * when it is true the start flag is ignored; otherwise start picks the start-time text over
     * the end text. Numbered phases, days and rounds delegate to the three-argument helpers, and
     * None is again treated as Phase_1. Example: Round_3 with start true and showTournamentId
     * false gives the round start-time format filled with 3.
     */
    public static String getPhaseDayStartOrEndString(final FlightedDisplayId displayId, final boolean start, final boolean showTournamentId) {
        switch (displayId) {
            case None:
                return getPhasedString(1, start, showTournamentId);
            case Phase_1:
                return getPhasedString(1, start, showTournamentId);
            case Phase_2:
                return getPhasedString(2, start, showTournamentId);
            case Phase_3:
                return getPhasedString(3, start, showTournamentId);
            case Final_Phase:
                // The final-type stages use fixed strings with no number, tested in the same id,
                // start, end order as the numbered helpers.
                if (showTournamentId) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalphasetrnyid);
                }
                else if (start) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalphasestarttime);
                }
                else {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalphaseends);
                }
            case Day_1:
                return getPhasedDayString(1, start, showTournamentId);
            case Day_2:
                return getPhasedDayString(2, start, showTournamentId);
            case Day_3:
                return getPhasedDayString(3, start, showTournamentId);
            case Final_Day:
                if (showTournamentId) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finaldaytrnyid);
                }
                else if (start) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finaldaystarttime);
                }
                else {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalends);
                }
            case Quater_Final:
                if (showTournamentId) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_quarterfinaltrnyid);
                }
                else if (start) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_quarterfinalstarttime);
                }
                else {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_quarterfinalends);
                }
            case Semi_Final:
                if (showTournamentId) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_semifinaltrnyid);
                }
                else if (start) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_semifinalstarttime);
                }
                else {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_semifinalends);
                }
            case Final:
                if (showTournamentId) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finaltrnyid);
                }
                else if (start) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalstarttime);
                }
                else {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalends);
                }
            case Phase_4:
                return getPhasedString(4, start, showTournamentId);
            case Phase_5:
                return getPhasedString(5, start, showTournamentId);
            case Day_4:
                return getPhasedDayString(4, start, showTournamentId);
            case Day_5:
                return getPhasedDayString(5, start, showTournamentId);
            case Round_1:
                return getPhasedRoundString(1, start, showTournamentId);
            case Round_2:
                return getPhasedRoundString(2, start, showTournamentId);
            case Round_3:
                return getPhasedRoundString(3, start, showTournamentId);
            case Round_4:
                return getPhasedRoundString(4, start, showTournamentId);
            case Round_5:
                return getPhasedRoundString(5, start, showTournamentId);
            case Final_Round:
                if (showTournamentId) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalroundtrnyid);
                }
                else if (start) {
                    return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalroundstarttime);
                }
                else {
                    // Formatted with no arguments, like the Final_Round case of the qualified
                    // overload, so the same no-specifier rule applies to this text.
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_finalroundends));
                }
        }
        return "";
    }

    /**
     * Used by the FlightedDisplayId qualified overload for None and Phase_1 to Phase_5. The number
     * is passed straight to String.format without any range check.
     */
    private static String getPhasedString(int numPhase) {
        return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtophase), numPhase);
    }
    /**
     * Round counterpart, used for Round_1 to Round_5; the number is likewise unchecked.
     */
    private static String getPhasedRoundString(int numRound) {
        return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_qualificationtoround), numRound);
    }
    /**
     * Day counterpart, used for Day_1 to Day_5; the number is likewise unchecked.
     */
    private static String getPhasedDayString(int numDay) {
        return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_qualifiedtoday), numDay);
    }

    /**
     * Tournament-id text takes precedence over start and end. For example, (2, true, false) gives
     * the start-phase format with 2, while (2, true, true) gives the phase tournament-id format
     * with 2. The start and end keys are the ones the FlightedMttType overload uses for
     * FLIGHTED_DAY1.
     */
    private static String getPhasedString(int numPhase, boolean start, boolean showTournamentID) {
        if (showTournamentID) {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_phasetrnyid), numPhase);
        } else if (start) {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_phase_frmt), numPhase);
        } else {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_phase_frmt), numPhase);
        }
    }

    /**
     * Same precedence as the phase helper, but its start and end texts come from round-specific
     * keys, not the shared flighted start and end formats.
     */
    private static String getPhasedRoundString(int numRound, boolean start, boolean showTournamentID) {
        if (showTournamentID) {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_roundtrnyid), numRound);
        } else if (start) {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_roundstarttime), numRound);
        } else {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_roundends), numRound);
        }
    }

    /**
     * Day counterpart whose keys match the day wording of the FlightedMttType methods. Day_2 here
     * and FLIGHTED_DAY3 there therefore yield the same start or end text.
     */
    private static String getPhasedDayString(int numDay, boolean start, boolean showTournamentID) {
        if (showTournamentID) {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_phased_daytrnyid), numDay);
        } else if (start) {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_start_day_frmt), numDay);
        } else {
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_flighted_end_day_frmt), numDay);
        }
    }

    /**
     * True only when nextDayDetails is null, so it is not the negation of isNextDayAvailable.
     * Details present with mtctId 0 make both methods return false at the same time.
     */
    public boolean isLastDay() {
        return nextDayDetails == null;
    }

    /**
     * Returns the stored int unchanged, not a FlightedDisplayId.
     */
    public int getFlightedDisplayId() {
        return flightedDisplayId;
    }

    /**
     * All three conditions must hold, and the null test comes first so the two field reads never
     * dereference null. For example, mtctId 42 with startTime 0 still returns false.
     */
    public boolean isNextDayAvailable() {
        return nextDayDetails != null && nextDayDetails.mtctId > 0 && nextDayDetails.startTime > 0L;
    }
}
