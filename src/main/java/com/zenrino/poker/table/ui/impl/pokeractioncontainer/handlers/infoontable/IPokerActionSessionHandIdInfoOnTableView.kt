/*
 * Extends the poker action view contract with a setter for a nullable hand number string.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView

interface IPokerActionSessionHandIdInfoOnTableView : IPokerActionView {

    fun setHandNumber(handNumber: String?)
}
