/*
 * Declares a listener that receives a table size as an integer.
 */
package com.zenrino.poker.table.ui.tableholder

interface ITableStateChangeListener {
    fun onTableSizeChanged(size: Int)
}
