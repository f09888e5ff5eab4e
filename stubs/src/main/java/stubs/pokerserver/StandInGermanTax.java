// Stand-in for: the PG game server telling a German player the regulatory tax on his buy-ins.
// Own code written from the client's side (PGRegulatoryTaxationMessagesHandlerComponent): after the login of a
// user whose country is "DE", the real-money session is sent the data file's "germanTaxInPercCents" (by lobby
// type, the client's RegulatoryTaxLobbyType ordinal: 1 cash, 2 fast-forward, 4 SNG, 5 MTT, 6 spins; the rate in
// hundredths of a percent, e.g. 530 = 5.3%) as ResponseGermanTaxValue.
package stubs.pokerserver;

import java.util.Hashtable;

import messages.ResponseGermanTaxValue;

final class StandInGermanTax {
    private StandInGermanTax() { }

    static void afterLogin(StandInSession s) {
        StandInData.User u = s.user;
        java.util.Map<Integer, Integer> rates = s.server.data.germanTaxInPercCents;
        if (u == null || s.domain != 0 || !"DE".equalsIgnoreCase(u.country) || rates == null || rates.isEmpty()) return;
        s.send(new ResponseGermanTaxValue(0, new Hashtable<>(rates)));
    }
}
