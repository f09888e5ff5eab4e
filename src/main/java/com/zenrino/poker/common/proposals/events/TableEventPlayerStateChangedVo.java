/*
 * Carries the local player's seat, state, stack, bet and whether they hold pocket cards. It is
 * built either from table data or from explicit values.
 */
package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;

public class TableEventPlayerStateChangedVo {
    public final int playerSeatPos;
    
    public final PlayerState playerState;   
    
    public final boolean playerHasCards;

    public final PokerLong stack;

    public final PokerLong bet;
    
	public TableEventPlayerStateChangedVo(TableData tableData) {
	    // Unlike the available-seats snapshot, this constructor does not check for a negative own
	    // seat. The caller must only use it while the player is seated, or the array access fails.
	    playerSeatPos = tableData.ownSeat;
	    SeatData seat = tableData.seats[playerSeatPos];
	    playerState = seat.playerState;
	    stack = seat.stack;
	    bet = seat.bet;
	    // A null array and an empty array both count as holding no cards.
	    playerHasCards = seat.pocketCards != null && seat.pocketCards.length > 0;
    }
	
	public TableEventPlayerStateChangedVo(int playerSeatPos,
			PlayerState playerState, Boolean playerHasCards, PokerLong stack, PokerLong bet) {
		this.playerSeatPos = playerSeatPos;
		this.playerState = playerState;
		// The Boolean argument is unboxed here, so passing null throws a NullPointerException.
		this.playerHasCards = playerHasCards;
		this.stack = stack;
		this.bet = bet;
	}

	@Override
	public String toString() {
		return "TableEventPlayerStateChangedVo{" +
				"playerSeatPos=" + playerSeatPos +
				", playerState=" + playerState +
				", playerHasCards=" + playerHasCards +
				", stack=" + stack +
				", bet=" + bet +
				'}';
	}
}
