/*
 * Sealed root of the outcome types that LoginManager sends to a Listener.
 */
package com.zenrino.routing

sealed class Result
