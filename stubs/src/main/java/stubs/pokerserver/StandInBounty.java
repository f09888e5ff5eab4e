// Stand-in for: the PG game server's progressive knockout tournaments (bounty). Own code written
// from the client's side: an MTT of the data file with "bountyType" 2 (progressive, PGPokerData's ids) puts
// "bounty" of each buy-in on every entrant's head, and its lobby row says so (StandInSession.mtctData). When a
// table deals its first hand it is told the bounties on its players' heads (PlayersBountyInfo, by screen name).
// A player who busts is knocked out by the winners of the last pot he lost: half of his bounty is paid to them
// in cash, the other half is added to their heads, and the table is told (ProgressiveBountyAnimationInfo). The
// tournament's winner is paid the bounty on his own head.
package stubs.pokerserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.PlayersBountyInfo;
import messages.ProgressiveBountyAnimationInfo;

public final class StandInBounty {
    static final int PROGRESSIVE = 2;

    /** The knockouts of a hand: who was knocked out, the cash each winner was paid and the bounty then on his head. */
    public static final class Knockout {
        public final List<String> knockedOut = new ArrayList<>();
        public final Map<String, Long> cash = new HashMap<>(), onHead = new HashMap<>();
    }

    private final PokerServerStandIn server;
    /** bounties on the heads of a tournament's players, by mtctId and screen name */
    private final Map<Integer, Map<String, Long>> heads = new ConcurrentHashMap<>();
    private final Map<Integer, List<Knockout>> knockouts = new ConcurrentHashMap<>();

    StandInBounty(PokerServerStandIn server) { this.server = server; }

    /** The knockouts of a tournament so far. */
    public List<Knockout> knockouts(int mtctId) {
        List<Knockout> l = knockouts.get(mtctId);
        return l == null ? Collections.emptyList() : new ArrayList<>(l);
    }

    /** Before a table's first hand: its players get the tournament's bounty on their heads, and the table is told. */
    void start(StandInData.Tournament t, StandInTable table) {
        if (t.bountyType != PROGRESSIVE) return;
        Map<String, Long> h = heads.computeIfAbsent(t.mtctId, k -> new ConcurrentHashMap<>());
        for (StandInTable.Seat s : table.seated()) h.put(s.name, t.bounty);
        table.tell(new PlayersBountyInfo(onHead(t, table), new HashMap<>(), new HashMap<>()));
    }

    /** After a hand: the players who busted are knocked out by the winners of the last pot each lost. */
    void knockedOut(StandInData.Tournament t, StandInTable table, List<StandInTable.Seat> busted) {
        Map<String, Long> h = heads.get(t.mtctId);
        if (t.bountyType != PROGRESSIVE || h == null || busted.isEmpty()) return;
        Knockout k = new Knockout();
        Map<String, Integer> won = new HashMap<>(), topUp = new HashMap<>();
        for (StandInTable.Seat b : busted) {
            Long bounty = h.remove(b.name);
            k.knockedOut.add(b.name);
            if (bounty == null || b.beatenBy == null || b.beatenBy.isEmpty()) continue;
            int n = b.beatenBy.size();
            for (int i = 0; i < n; i++) {
                StandInTable.Seat w = b.beatenBy.get(i);
                long cash = bounty / 2 / n + (i < bounty / 2 % n ? 1 : 0);
                long added = (bounty - bounty / 2) / n + (i < (bounty - bounty / 2) % n ? 1 : 0);
                pay(t, w, cash);
                h.merge(w.name, added, Long::sum);
                won.merge(w.name, (int) cash, Integer::sum);
                topUp.merge(w.name, (int) added, Integer::sum);
                k.cash.merge(w.name, cash, Long::sum);
                k.onHead.put(w.name, h.get(w.name));
            }
        }
        knockouts.computeIfAbsent(t.mtctId, x -> Collections.synchronizedList(new ArrayList<>())).add(k);
        table.tell(new ProgressiveBountyAnimationInfo(k.knockedOut, won, onHead(t, table), topUp));
    }

    /** The tournament's winner: the bounty on his own head is his. */
    void champion(StandInData.Tournament t, StandInTable.Seat s) {
        Map<String, Long> h = heads.get(t.mtctId);
        Long own = h == null ? null : h.remove(s.name);
        if (own != null) pay(t, s, own);
    }

    private void pay(StandInData.Tournament t, StandInTable.Seat s, long amount) {
        StandInData.User u = server.data.user(s.loginId);
        if (u == null) return;
        u.credit(t.domain, amount);
        if (s.session != null) s.session.pushBalance();
    }

    private Map<String, Integer> onHead(StandInData.Tournament t, StandInTable table) {
        Map<String, Long> h = heads.get(t.mtctId);
        Map<String, Integer> m = new HashMap<>();
        for (StandInTable.Seat s : table.seated()) { Long v = h.get(s.name); if (v != null) m.put(s.name, v.intValue()); }
        return m;
    }
}
