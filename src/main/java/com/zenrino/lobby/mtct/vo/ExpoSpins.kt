/*
 * Holds the selection for registering one lobby entry into several games at once: the game count,
 * the free-roll tickets to spend and the tables still free. setAvailableTablesCount reads open
 * tables from the session's GamesManager, and game-count changes stay within that limit. Ticket
 * changes are bounded by both the game count and freeRollBalance, and the has* checks and
 * getBuyInText read the result.
 */
package com.zenrino.lobby.mtct.vo

import com.zenrino.app.BaseApplicationController
import com.zenrino.poker.manager.GamesManager
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.CurrencyConverter

class ExpoSpins(
        private val lobbyBuyIn : Long,
        private val lobbyBountyAmount : Long,
        private val lobbyBuyInEntryFee : Long,
        private var converter : CurrencyConverter,
        public var freeRollBalance : Int,
        public var isFreeRollOnly : Boolean) {

    public var numOfGames : Int = 0;
    public var availableTableCount : Int = 0;
    public var numOfTickets : Int = 0;

    init {
        this.numOfGames = 1;
        // Four is the table ceiling until setAvailableTablesCount narrows it.
        this.availableTableCount = 4
        // Free-roll-only mode starts at one ticket for the one game, capped by freeRollBalance.
        this.numOfTickets = (if (this.isFreeRollOnly) this.numOfGames else this.numOfTickets).coerceAtMost(this.freeRollBalance)
    }

    /**
     * Clamps a restored count into 1..availableTableCount, e.g. 6 with 4 tables gives 4, and 0
     * gives 1.
     */
    fun setNumSavedGames(numSavedGames: Int) {
        this.numOfGames = numSavedGames.coerceAtMost(this.availableTableCount)
        if(this.numOfGames < 1) {
            this.numOfGames = 1;
        }
    }

    fun setAvailableTablesCount(isTableCellShown: Boolean) {
        val gameManager : GamesManager? = BaseApplicationController.instance()?.appContext()?.sessionState()?.gameManager()
        if (gameManager != null) {
            // E.g. 2 open tables with the cell shown gives 4 - 2 + 1 = 3; without a GamesManager
            // the old count is kept.
            this.availableTableCount = 4 - gameManager.getCurrentTableCount() + if (isTableCellShown) 1 else 0;
        }
    }

    fun hasEnoughTickets() : Boolean {
        if (this.isFreeRollOnly) {
            // Free-roll-only needs exactly one ticket per game, within the balance.
            if (this.numOfTickets > this.freeRollBalance || this.numOfTickets != this.numOfGames) {
                return false;
            }
        } else if (this.numOfTickets > this.freeRollBalance) {return false;}
        return true;
    }

    fun hasTickets() : Boolean {
        if (this.isFreeRollOnly) {
            if (this.freeRollBalance <= 0) {return false;}
        } else if (this.numOfTickets > this.freeRollBalance) {return false;}
        return true;
    }

    /**
     * Returns false and changes nothing at either bound; lowering games also pulls tickets down,
     * e.g. 3 games and 3 tickets become 2 and 2.
     */
    fun onNumberOfGamesChange(increase : Boolean) : Boolean {
        if(increase) {
            if(this.numOfGames < this.availableTableCount)
                this.numOfGames++
            else return false;
        } else if(this.numOfGames > 1)this.numOfGames--
        else return false;

        if(numOfGames < numOfTickets)
            numOfTickets = numOfGames

        return true;
    }

    fun onNumberOfTicketsChange(increase : Boolean) {
        if(increase) {
            if(numOfTickets < numOfGames && numOfTickets < freeRollBalance)
                numOfTickets++
            else return;
        } else {
            // Free-roll-only never drops below one ticket.
            if(numOfTickets == 0)return
            else if(isFreeRollOnly && numOfTickets == 1)return
            else numOfTickets--
        }
    }

    /**
     * Yields e.g. "3 x " plus one game's total, with the formatted fee text appended in
     * parentheses.
     */
    fun getBuyInText() : String {
        val singleGameBuyIn : Long = this.getSingleGameBuyIn()
        val prefix : String = "" + this.numOfGames + " x ";
        var buyInWithFee = prefix + this.converter.gameStr(singleGameBuyIn);
        val feeMessageTemplate = ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_including_fee)
        val fee = String.format(feeMessageTemplate, this.converter.gameStr(this.lobbyBuyInEntryFee))
        buyInWithFee += "($fee)"
        return buyInWithFee;
    }

    /**
     * One game's total is buy-in plus bounty plus entry fee.
     */
    fun getSingleGameBuyIn() : Long {
        return this.lobbyBuyIn + this.lobbyBountyAmount + this.lobbyBuyInEntryFee;
    }

}
