/*
 * Callback for a tap on the rabbit diamond, passing its value and game id.
 */
package com.zenrino.poker.table.ui.bigtable.plate

interface ITableSeatPotViewAction {
  fun onRabbitDiamondClicked(rabbitValue: Int, gameId: Long)
}
