/*
 * Callback through which LoginManager delivers authentication outcomes as Result values.
 */
package com.zenrino.routing

interface Listener {
    fun onResponse(response: Result)
}
