package com.zenrino.poker.table.ui.bigtable.portrait

import com.zenrino.poker.pg.data.TableBooster
import com.zenrino.utils.NumberFormatter

/**
 * Inputs a table booster view accepts; all but the widget visibility may be null.
 */
interface TableBoosterEvents {
  fun setFormatter(formatter: NumberFormatter?)
  fun setBigBlind(bigBlind: Long?)
  fun setTableBooster(tableBooster: TableBooster?)
  fun boosterReceived(boosterWinners: TableBooster?)
  fun boosterTriggered(boosterTriggered: TableBooster?)
  fun setWidgetVisibility(isVisible: Boolean)
}
