// Stand-in for: the PG game server's GRA client settings (ClientConfig ini type 1) after login, which the client
// keeps as its ClientConfigSettings (e.g. SNG_JACKPOT_TAB_MODE, the spins lobby's tab mode). Sent when the data
// file has clientConfigGra.
package stubs.pokerserver;

final class StandInClientConfigGra {
    private StandInClientConfigGra() { }

    static void send(PokerServerStandIn server, StandInSession s) {
        if (server.data.clientConfigGra == null || server.data.clientConfigGra.isEmpty() || s.domain != 0) return;
        StringBuilder ini = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : server.data.clientConfigGra.entrySet()) {
            ini.append(e.getKey()).append('=').append(e.getValue().replace(":", "\\:")).append('\n');
        }
        s.send(new messages.ClientConfig(0, (byte) 1, (byte) 0, ini.toString()));
    }
}
