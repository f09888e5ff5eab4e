// Stand-in for: the PG game server's bet limits of a no-limit or pot-limit turn. Own code written
// from the client's side (PGTableTurnOptionHelper.onOptionSet: the first LimitGameOption of an OptionSet): the
// smallest and the largest total the player may bet or raise to (BET_TO / RAISE_TO), the pot, the bet to match
// and whether the largest is his whole stack. The client sizes its bet presets from them and keeps them within.
package stubs.pokerserver;

import java.util.Vector;

import messages.LimitGameOption;
import messages.Option;

final class StandInBetLimits {
    /** the table limit types of the data file: 0 fixed limit, 2 pot limit (else no limit) */
    private static final int FIXED_LIMIT = 0, POT_LIMIT = 2;

    private StandInBetLimits() { }

    /** The limits of a bet (currentBet 0) or raise by a seat that has bet "bet" this round and holds "chips"; none at fixed limit. */
    static Vector<LimitGameOption> of(int limitType, long currentBet, long minRaise, long bet, long chips, long pot) {
        Vector<LimitGameOption> out = new Vector<>();
        if (limitType == FIXED_LIMIT) return out;
        long allIn = bet + chips, toCall = currentBet - bet;
        long max = limitType == POT_LIMIT ? Math.min(allIn, currentBet + pot + toCall) : allIn;
        long min = Math.min(currentBet + minRaise, max);
        Option o = new Option(currentBet == 0 ? StandInTable.BET_TO : StandInTable.RAISE_TO, null, min);
        out.add(new LimitGameOption(o, max, pot, minRaise, max == allIn, currentBet));
        return out;
    }
}
