/*
 * Singleton Result meaning no outcome yet, which LoginManager never forwards.
 */
package com.zenrino.routing

object NONE : Result()
