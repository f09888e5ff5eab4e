// Stand-in for: the PG game server's release of a reserved seat. Own code written from the client's
// side (PGBlockSeatCancelHelper): BlockSeatCancel, sent when the client gives up a seat it reserved without sitting
// down (e.g. its balance is below the table's minimum buy-in), frees the player's seat while it holds no chips; no answer.
// Runs on the table's loop thread.
package stubs.pokerserver;

import common.Message;

import messages.BlockSeatCancel;

final class StandInBlockSeatCancel {
    private StandInBlockSeatCancel() { }

    static boolean handles(Message msg) { return msg instanceof BlockSeatCancel; }

    /** Frees the seat the player reserved (seats of the table; seat: his, or null) when he has no chips on it. */
    static void release(StandInTable.Seat[] seats, StandInTable.Seat seat) {
        if (seat != null && seat.chips == 0 && seats[seat.no] == seat) seats[seat.no] = null;
    }
}
