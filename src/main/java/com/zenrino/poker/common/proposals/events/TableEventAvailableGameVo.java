/*
 * Copies the hand id and betting round out of table data so listeners get a snapshot of the
 * current game.
 */
package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.vo.PokerBettingRound;

public class TableEventAvailableGameVo {
    public final String handId;

    public final PokerBettingRound roundNumber;

    public TableEventAvailableGameVo(TableData data) {
        // Both fields are null when no hand is running, so readers must check for null rather than
        // assume a hand exists.
        this.handId = data.handData != null ? data.handData.handId:null;
        this.roundNumber = data.handData != null ? data.handData.roundNumber:null;
    }
}
