/*
 * Result subtype that wraps one mutable payload of any type.
 */
package com.zenrino.routing

class SUCCESS<T>( var data: T)
    : Result() {

}
