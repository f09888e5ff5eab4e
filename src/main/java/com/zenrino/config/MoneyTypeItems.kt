/*
 * Holds two separate lists of menu sections, named RM and PM.
 */
package com.zenrino.config

data class MoneyTypeItems(var RM: List<MainMenuItems>, var PM: List<MainMenuItems>)
