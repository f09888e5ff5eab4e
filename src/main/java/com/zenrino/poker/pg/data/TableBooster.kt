/*
 * Holds one table booster, identified by its game id. The setup fields are the blind range and the
 * winner and loser shares. The payout fields are the winners, final value, multiplier and reveal
 * values. Each secondary constructor fills one of these groups, and updateBooster later writes
 * payout data into an existing instance.
 */
package com.zenrino.poker.pg.data

import messages.BoosterWinners

public data class TableBooster(
        var gameId: Long?,
        var boosterType: Int?,
        var fromBB: Int?,
        var toBB: Int?,
        var winnerPerc: Long?,
        var looserPerc: Long?,
        var boosterWinners: List<BoosterWinners>?,
        var finalValue: Long?,
        var boosterMultiplier: Long?,
        var prizeRevealValues: List<Long>?,
        var shortAnimation: Boolean?
) {
    /**
     * Setup form: winners, final value, multiplier and reveal values start as null until payout
     * data arrives.
     */
    constructor(gameId: Long?, boosterType: Int, fromBB: Int, toBB: Int,
                winnerPerc: Long, looserPerc: Long,
                shortAnimation: Boolean) : this(gameId, boosterType, fromBB, toBB, winnerPerc,
            looserPerc, null,
            null,
            null,
            null,
            shortAnimation)

    // Function Overloading to accept booster info also
    constructor(gameId: Long?, boosterType: Int, boosterWinners: List<BoosterWinners>?, finalValue: Long?, boosterMultiplier: Long?,
                prizeRevealValues: List<Long>?, shortAnimation: Boolean) : this(gameId, boosterType, null, null, null, null,
            boosterWinners, finalValue, boosterMultiplier, prizeRevealValues, shortAnimation)

    /**
     * Replaces type, multiplier, final value, winners and reveal values, and leaves the blind range and share
     * percentages as they were.
     */
    fun updateBooster(boosterType: Int?, boosterWinners: List<BoosterWinners>?, finalValue: Long?, boosterMultiplier: Long?,
                      prizeRevealValues: List<Long>?) {
        this.boosterType = boosterType
        this.boosterMultiplier = boosterMultiplier
        this.finalValue = finalValue
        this.boosterWinners = boosterWinners
        this.prizeRevealValues = prizeRevealValues
    }

    /**
     * Equality rests on gameId alone, so boosters with the same game id are equal whatever their
     * other fields hold; with a null gameId an instance equals nothing, itself included.
     */
    override fun equals(other: Any?): Boolean {
        return gameId != null && other != null
                && other is TableBooster && other.gameId != null && gameId == other.gameId
    }

    /**
     * Kept consistent with equals by hashing only gameId, giving 0 when it is null.
     */
    override fun hashCode(): Int {
        return gameId?.hashCode() ?: 0
    }
}
