/*
 * Wraps a failure payload of any type as a mutable Result.
 */
package com.zenrino.routing

class FAILED<T>(var data: T) : Result()
