// Stand-in for: the PG game server's spins "play now" check (a spins registration offered at the
// table). Own code written from the client's side: SNGJPPlayNowRequest asks whether the player may buy the
// entries of a jackpot of the data file; the answer (SNGJPPlayNowResponse) tells the player's balance and the
// entries the balance covers (code 0: the client then offers the buy-in from the balance; 1 would offer tickets
// only), or refuses an unknown jackpot or a balance short of one buy-in.
package stubs.pokerserver;

import messages.SNGJPPlayNowRequest;
import messages.SNGJPPlayNowResponse;

final class StandInSpinsPlayNow {
    /** response codes the client reads: 0 may register (1 is a freeroll-only proposal), others refused */
    static final int OK = 0, REFUSED = 2;

    private StandInSpinsPlayNow() { }

    static void answer(PokerServerStandIn server, StandInSession session, SNGJPPlayNowRequest req) {
        StandInData.SngJackpot jp = null;
        for (StandInData.SngJackpot j : server.data.sngJackpots) if (j.sngJPId == req.getSngJackpotID()) jp = j;
        StandInData.User u = session.user;
        long balance = u != null && jp != null ? u.balance(jp.domain) : 0;
        long cost = jp == null ? 0 : (long) jp.buyIn + jp.fee;
        int covered = cost == 0 ? 0 : (int) Math.min(Integer.MAX_VALUE, balance / cost);
        int entries = Math.max(1, req.getEntries());
        boolean ok = jp != null && u != null && jp.domain == session.domain && covered >= 1;
        SNGJPPlayNowResponse r = new SNGJPPlayNowResponse(req.getMsgNumber(), req.getSngJackpotID(), ok ? OK : REFUSED, entries,
                Math.min(entries, covered), ok ? null : StandInSession.text("You cannot buy into this Spins game."), balance, 0, 0, null, 0,
                covered);
        session.send(r, 0);
    }
}
