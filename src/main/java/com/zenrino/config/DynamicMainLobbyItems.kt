/*
 * Plain class wrapping one MoneyTypeItems holder, compared by identity.
 */
package com.zenrino.config

class DynamicMainLobbyItems(var list: MoneyTypeItems)
