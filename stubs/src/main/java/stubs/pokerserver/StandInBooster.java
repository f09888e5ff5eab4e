// Stand-in for: the PG game server's table booster at cash tables. Own code written from the client's side
// (PGTableMessageHandler.onTableBoosterTriggered/onBoosterReceived, BaseTableBoosterLayout): at a table whose data has
// a "booster", every "everyHands"-th deal is boosted: the table hears it when the hand starts (TableBoosterTriggered
// with the booster's type, its prize range in big blinds and the winner's share); when the hand ends the prize, drawn
// from the range, goes to the player who won the hand's pot (his winner's share, the rest shared by the others dealt
// in) and the table hears the winners (TableBoosterWinners with BoosterWinners). Runs on the table's loop thread; the
// prize goes to the server's turn log.
package stubs.pokerserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import messages.BoosterWinners;
import messages.TableBoosterTriggered;
import messages.TableBoosterWinners;

final class StandInBooster {
    /** a table's booster in its data */
    static final class Spec {
        int everyHands = 10;
        /** the client's booster types: 2 bronze .. 6 diamond (BoosterType.getType) */
        int type = 2;
        int fromBB = 10, toBB = 20;
        /** the winner's share in hundredths of a percent (10000: all) */
        long winnerPerc = 10000;
    }

    private final StandInTable table;
    private final SecureRandom random = new SecureRandom();
    private long deals, boostedGame = -1;

    StandInBooster(StandInTable table) { this.table = table; }

    /** At a deal: every everyHands-th deal is boosted. */
    void handStarted(long gameId) {
        Spec b = table.spec.booster;
        boostedGame = -1;
        if (b == null || ++deals % Math.max(1, b.everyHands) != 0) return;
        boostedGame = gameId;
        table.tell(new TableBoosterTriggered(b.type, b.fromBB, b.toBB, gameId, b.winnerPerc, 10000 - b.winnerPerc, true));
    }

    /** At the hand's end, before the seats leave the hand: the prize to the hand's winner and the others dealt in. */
    void handEnded(long gameId, StandInTable.Seat winner) {
        Spec b = table.spec.booster;
        if (b == null || gameId != boostedGame || winner == null) return;
        boostedGame = -1;
        long bb = table.spec.bigBlind;
        long prize = bb * (b.fromBB + random.nextInt(Math.max(1, b.toBB - b.fromBB + 1)));
        List<StandInTable.Seat> others = new ArrayList<>();
        for (StandInTable.Seat s : table.seated()) if (s.inHand && s != winner) others.add(s);
        long won = others.isEmpty() ? prize : prize * b.winnerPerc / 10000;
        Vector<BoosterWinners> list = new Vector<>();
        winner.chips += won;
        list.add(new BoosterWinners(winner.name, won, true, (byte) winner.no));
        for (StandInTable.Seat s : others) {
            long share = (prize - won) / others.size();
            s.chips += share;
            list.add(new BoosterWinners(s.name, share, false, (byte) s.no));
        }
        // the prize is revealed climbing through the range to the drawn value
        Vector<Long> reveal = new Vector<>();
        for (long v = bb * b.fromBB; v < prize; v += bb) reveal.add(v);
        reveal.add(prize);
        table.tell(new TableBoosterWinners(gameId, b.type, prize / bb, prize, list, reveal, true));
        table.server.turnLog.add(table.spec.name + " booster " + b.type + " prize " + prize + " to " + winner.name + " " + won);
    }
}
