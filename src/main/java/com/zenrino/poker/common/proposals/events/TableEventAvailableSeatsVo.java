/*
 * Builds a snapshot of seat occupancy and reservations, plus the local player's seat and state,
 * from a table data object.
 */
package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.TableData;

public class TableEventAvailableSeatsVo {
    public final boolean[] seatsAvailable;
    public final boolean[] seatsReserved;

    public final int playerSeatPos;

    public final PlayerState playerState;    

    public TableEventAvailableSeatsVo(TableData data) {
    	playerSeatPos = data.ownSeat;
    	// A negative own seat means the local player is not seated, so there is no seat to read a
    	// state from.
    	if (playerSeatPos >= 0) {
    	    playerState = data.seats[playerSeatPos].playerState;
    	} else {
    		playerState = null;
    	}
    	
    	seatsAvailable = new boolean[data.seats.length];
    	seatsReserved = new boolean[data.seats.length];
    	
    	for(int i=0; i<seatsAvailable.length; i++) {
    	    // A seat counts as available only when its slot is null. reservedSeats is read with
    	    // the same index, so it must be at least as long as seats.
    	    seatsAvailable[i] = data.seats[i] == null;
    	    seatsReserved[i] = data.reservedSeats[i];
        }
    }

}
