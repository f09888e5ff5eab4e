/*
 * Result subtype that wraps one mutable payload of any type.
 */
package com.zenrino.routing

class USERCANCELLED<T>( var data: T)
    : Result() {
}
