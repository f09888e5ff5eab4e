// Stand-in for: the PG game server's hand evaluation. Own code: best five of seven cards by the usual
// hold'em ranking; cards are the two-letter strings the client parses (PGCardParser: "Ah", "Td", ...).
package stubs.pokerserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StandInHands {
    private static final String RANKS = "23456789TJQKA";
    private static final String[] NAMES = {"High card", "One pair", "Two pair", "Three of a kind", "Straight",
            "Flush", "Full house", "Four of a kind", "Straight flush"};

    static List<String> newDeck() {
        List<String> d = new ArrayList<>(52);
        for (char r : RANKS.toCharArray()) for (char s : "cdhs".toCharArray()) d.add("" + r + s);
        return d;
    }

    /** Best rank over all five-card subsets: {category, tie-breakers...}. */
    static long[] best(List<String> cards) {
        long[] best = null;
        int n = cards.size();
        if (n < 5) return new long[] {0};
        for (int a = 0; a < n; a++) for (int b = a + 1; b < n; b++) for (int c = b + 1; c < n; c++)
            for (int d = c + 1; d < n; d++) for (int e = d + 1; e < n; e++) {
                long[] r = rank5(cards.get(a), cards.get(b), cards.get(c), cards.get(d), cards.get(e));
                if (best == null || compare(r, best) > 0) best = r;
            }
        return best;
    }

    static int compare(long[] x, long[] y) {
        for (int i = 0; i < Math.min(x.length, y.length); i++) if (x[i] != y[i]) return Long.compare(x[i], y[i]);
        return Integer.compare(x.length, y.length);
    }

    static String describe(long[] r) { return NAMES[(int) r[0]]; }

    private static long[] rank5(String... cs) {
        int[] v = new int[5];
        boolean flush = true;
        for (int i = 0; i < 5; i++) {
            v[i] = RANKS.indexOf(cs[i].charAt(0)) + 2;
            if (cs[i].charAt(1) != cs[0].charAt(1)) flush = false;
        }
        Arrays.sort(v);
        int[] count = new int[15];
        for (int x : v) count[x]++;
        boolean straight = true;
        for (int i = 1; i < 5; i++) if (v[i] != v[i - 1] + 1) straight = false;
        int high = v[4];
        if (!straight && v[0] == 2 && v[1] == 3 && v[2] == 4 && v[3] == 5 && v[4] == 14) { straight = true; high = 5; }
        // ranks ordered by (count, rank) descending
        List<int[]> groups = new ArrayList<>();
        for (int r = 14; r >= 2; r--) if (count[r] > 0) groups.add(new int[] {count[r], r});
        groups.sort((p, q) -> p[0] != q[0] ? q[0] - p[0] : q[1] - p[1]);
        long[] tie = new long[groups.size()];
        for (int i = 0; i < tie.length; i++) tie[i] = groups.get(i)[1];
        int top = groups.get(0)[0];
        int second = groups.size() > 1 ? groups.get(1)[0] : 0;
        int cat;
        if (straight && flush) cat = 8;
        else if (top == 4) cat = 7;
        else if (top == 3 && second == 2) cat = 6;
        else if (flush) cat = 5;
        else if (straight) cat = 4;
        else if (top == 3) cat = 3;
        else if (top == 2 && second == 2) cat = 2;
        else if (top == 2) cat = 1;
        else cat = 0;
        if (straight) return new long[] {cat, high};
        long[] r = new long[tie.length + 1];
        r[0] = cat;
        System.arraycopy(tie, 0, r, 1, tie.length);
        return r;
    }
}
