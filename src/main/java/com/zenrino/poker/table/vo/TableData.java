/*
 * Holds the seats, the active, own and dealer seat indexes, the hand data and the level. Each
 * setter that takes a seat index and returns SeatData replaces seats[seat] with the copy produced
 * by the SeatData setter and returns that copy, so callers must use the returned object rather
 * than a reference they held earlier. getFirstTwoHighestValues and diffbetweenTopValues scan the
 * current bets to find how far the top bet exceeds the next one.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.vo.Card;
import com.zenrino.utils.LoggerD;

import java.util.List;

public class TableData {

    public static final int MAX_SEAT_COUNT = 10;
    /**
     * Equals 9, since it is derived from MAX_SEAT_COUNT.
     */
    public static final int MAIN_POT_OBJ = MAX_SEAT_COUNT - 1; //For Main Pot
    // Limiting the Max number of bets to display on Port tiny Tables
    public static final int PORT_TABLE_MAX_BET_COUNT = 10;
    public static final int PORT_TABLE_MAX_SEAT_COUNT = 9;

    public final SeatData[] seats;
    public boolean[] reservedSeats;
    public int activeSeat; // Seat index -1 no active seat
    public int ownSeat; // Seat index -1 no own seat

    public int dealerSeat; // Seat index -1 no dealer seat
    public HandData handData;
    public TableBooster tableBooster;
    public int currentLevel;

    public boolean isAnteCashGame;


    /**
     * The arrays are sized by seatCount, not MAX_SEAT_COUNT. Every seat starts null and every
     * reserved flag false, and the indexes and level start at -1.
     */
    public TableData(int seatCount) {
        this.seats = new SeatData[seatCount];
        this.reservedSeats = new boolean[seatCount];
        this.activeSeat = -1;
        this.ownSeat = -1;
        this.dealerSeat = -1;
        this.currentLevel = -1;
        this.isAnteCashGame = false;
    }

    /**
     * Precondition for the seat setters: seat must be in range and seats[seat] non-null, or an
     * exception follows.
     */
    public SeatData setSeatStack(int seat, PokerLong stack) {
        seats[seat] = seats[seat].setStack(stack);
        return seats[seat];
    }

    public SeatData setSeatBet(int seat, PokerLong bet, List<PokerLong> betVectorList) {
        // Passes -1, -1 and 0, so a bet update clears the action timer and sets timeOutType to 0.
        seats[seat] = seats[seat].setBet(bet, betVectorList, -1, -1, 0);
        return seats[seat];
    }

    public SeatData setSeatBounty(int seat, PokerLong bounty){
        seats[seat] = seats[seat].setBountyValue(bounty);
        return seats[seat];
    }

    public SeatData setSeatPlayerState(int seat, PlayerState playerState) {
        seats[seat] = seats[seat].setPlayerState(playerState);
        return seats[seat];
    }

    public SeatData setSeatPocketCards(int seat, Card[] pocketCards) {
        seats[seat] = seats[seat].setPocketCards(pocketCards);
        return seats[seat];
    }

    public SeatData setSeatActionTimer(int seat, long actionGeneratedTs, long actionExpiredTs, int timeOutType) {
        seats[seat] = seats[seat].setActionTimer(actionGeneratedTs, actionExpiredTs, timeOutType);
        return seats[seat];
    }

    public SeatData setSeatCardAndBet(int seat, Card[] pocketCards, PokerLong bet) {
        // The arguments are in setCardAndBet order, so actionGeneratedTs becomes -1, timeOutType
        // -1 and actionExpiredTs 0.
        seats[seat] = seats[seat].setCardAndBet(pocketCards, bet, -1, -1, 0);
        return seats[seat];
    }

    public SeatData setShowDownPercentage(int seat, int showDownPercentage) {
        seats[seat] = seats[seat].setShowDownPercentage(showDownPercentage);
        return seats[seat];
    }

    public SeatData setIsCashedOut(int seat, boolean isCashedOut) {
        seats[seat] = seats[seat].setCashedOut(isCashedOut);
        return seats[seat];
    }

    /**
     * Updates only the first non-null seat whose playerId equals the given id; nothing happens
     * when playerId is null or no seat matches.
     */
    public void setPlayerNames(int seat, String playerRealName, String playerFullName, String playerId) {
        if (this.seats != null) {
            for (int i = 0; i < seats.length; i++) {
                if (this.seats[i] != null && this.seats[i].playerId != null && playerId != null && this.seats[i].playerId.equals(playerId)) {
                    seats[i] = seats[i].setPlayerNames(playerRealName, playerFullName);
                    return;
                }
            }
        }
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(final int currentLevel) {
        this.currentLevel = currentLevel;
    }

    /**
     * Matches nickName ignoring case, not playerId, and returns the lowest matching index or -1;
     * every occupied seat needs a non-null nickName.
     */
    public int findPlayerSeat(String playerId) {
        for (int st = 0; st < seats.length; st++) {
            SeatData seat = seats[st];
            if (seat != null && seat.nickName.equalsIgnoreCase(playerId))
                return st;
        }
        return -1;
    }

    /**
     * Returns the real name only on a real-name table that has one, and the nickname otherwise;
     * seats[seat] must be non-null.
     */
    public String findPlayerId(int seat) {
        return (seats[seat].isRealNameTable && seats[seat].playerRealName != null) ?
                seats[seat].playerRealName : seats[seat].nickName;
    }

    /**
     * Returns {highest bet, second highest} over the non-null seats that have a bet, with an entry
     * left null when there are too few. Equal bets count twice, so bets of 300 and 300 give {300,
     * 300}.
     */
    public PokerLong[] getFirstTwoHighestValues() {
        for (SeatData seat : seats) {
            if (seat != null && seat.bet != null) {
                LoggerD.d("UNCALLED current player values" + seat.bet.value);
            }
        }

        PokerLong firstmax = null;
        PokerLong secondmax = null;
        // Trace for bets 100, 300, 200: first becomes 100; 300 moves 100 down to second and
        // becomes first; 200 beats the second value of 100, giving {300, 200}.
        for (SeatData seat : seats) {
            if (seat != null && seat.bet != null) {
                PokerLong val = seat.bet;
                if (firstmax == null) {
                    firstmax = val;
                } else if (firstmax.value < val.value) {
                    // When second already equals first, the old first is not moved down; bets 100,
                    // 100, 300 end as {300, 100}.
                    if (secondmax == null || secondmax.value < firstmax.value) {
                        secondmax = firstmax;
                    }
                    firstmax = val;
                } else if (secondmax == null || secondmax.value < val.value) {
                    secondmax = val;
                }
            }
        }
        if (firstmax != null && secondmax != null) {
            LoggerD.d("UNCALLED bet diffbetweenTopValues first.value : " + firstmax.value + "second.value : " + secondmax.value);
        }
        return new PokerLong[]{firstmax, secondmax};
    }

    /**
     * Top bet minus the second bet; for example, 300 and 200 give 100. Returns 0 when fewer than
     * two seats have a bet or when the top two are equal.
     */
    public long diffbetweenTopValues() {
        PokerLong[] values = getFirstTwoHighestValues();
        if (values[0] != null && values[1] != null) {
            LoggerD.d("UNCALLED bet diffbetweenTopValues calculated : " + (values[0].value - values[1].value));
            return values[0].value - values[1].value;
        }
        return 0;
    }

}
