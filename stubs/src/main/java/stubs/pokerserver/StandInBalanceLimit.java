// Stand-in for: the PG game server's table balance limit (the limit popup of the cash lobby). Own code
// written from the client's side (PGCommonSessionMessagesHandlerComponent): RequestTableLimitBalance is answered
// with the user's limit from the data file (User.tableBalanceLimit) in his currency (TableReduceBalanceLimit).
package stubs.pokerserver;

import common.Message;
import messages.TableReduceBalanceLimit;

final class StandInBalanceLimit {
    private StandInBalanceLimit() { }

    static void answer(StandInSession session, Message req) {
        StandInData.User u = session.user;
        if (u == null) return;
        session.send(new TableReduceBalanceLimit(req.getMsgNumber(), u.tableBalanceLimit, u.currency), 0);
    }
}
