// Stand-in for: the PG game server refusing a US player's buy-more-chips for regulatory reasons.
// Own code written from the client's side: a user of the data file with "buyChipsBlock" is refused every
// BuyMoreChips at a cash table, no money moves, and the refusal goes on the main connection (peer 0), where the
// client's US buy-chips handler listens: "location" (the location may not play: ResponseBuyMoreChipsGeoLocationBlocked),
// "lossLimit" (the spending limit is reached: ResponseBuyMoreChipsLossLimitExceeded, with the limit's text) or
// "sessionTime" (the session time is up: ResponseBuyMoreChipsSessiontimeExpired). The refusal goes to the turn log.
package stubs.pokerserver;

import common.Message;

import messages.BuyMoreChips;
import messages.ResponseBuyMoreChipsGeoLocationBlocked;
import messages.ResponseBuyMoreChipsLossLimitExceeded;
import messages.ResponseBuyMoreChipsSessiontimeExpired;

final class StandInBuyChipsBlock {
    private StandInBuyChipsBlock() { }

    /** True when the user's buy is refused (and the refusal sent). */
    static boolean refused(StandInTable table, StandInSession s, BuyMoreChips req) {
        String why = s.user == null ? null : s.user.buyChipsBlock;
        Message answer;
        if ("location".equals(why)) {
            answer = new ResponseBuyMoreChipsGeoLocationBlocked(req.getMsgNumber());
        } else if ("lossLimit".equals(why)) {
            answer = new ResponseBuyMoreChipsLossLimitExceeded(req.getMsgNumber(), 0,
                    StandInSession.text("You have reached your spending limit."));
        } else if ("sessionTime".equals(why)) {
            answer = new ResponseBuyMoreChipsSessiontimeExpired(req.getMsgNumber(), "session");
        } else {
            return false;
        }
        s.send(answer);
        table.server.turnLog.add(table.spec.name + " " + s.user.screenName + " buy chips refused " + why);
        return true;
    }
}
