/*
 * Two spin kinds, each carrying the integer code sent as its request type.
 */
package com.zenrino.lobby.vo

enum class SpinsType(val requestType: Int) {
    SPINS(0),
    SPINS_OVERDRIVE(1)
}
