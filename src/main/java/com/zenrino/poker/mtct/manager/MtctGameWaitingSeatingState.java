/*
 * Table-entry state whose only work is to show the waiting-to-be-seated status message when
 * entered; it defines no exit or callbacks of its own.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

/* =========================================================
                  MtctGameWaitingSeatingState
   ========================================================= */
class MtctGameWaitingSeatingState extends MtctBaseGameTableEntry.State {

    public MtctGameWaitingSeatingState(MtctBaseGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_TO_BE_SEATED);
    }
}
