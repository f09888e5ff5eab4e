/*
 * Shows a hand number label inside a constraint layout, and shows or hides the whole view on
 * request. The label is looked up after inflation, dropped on detach and looked up again on
 * attach. Calls made between detach and reattach therefore change nothing.
 */
package com.zenrino.poker.table.ui.view.infoontable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionSessionHandIdInfoOnTableView

class PortSessionHandIdInfoOnTableView(context: Context?, attrs: AttributeSet?) :
    ConstraintLayout(
        context!!, attrs
    ), IPokerActionSessionHandIdInfoOnTableView {
    private var handNumber: TextView? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        handNumber = findViewById(R.id.info_on_table_hand_number)
    }

    override fun setHandNumber(text: String?) {
        handNumber?.text = text
        // A null or empty text hides the label with GONE, so it takes no space in the layout.
        val isVisible = !TextUtils.isEmpty(text)
        handNumber?.visibility = if (isVisible) VISIBLE else STABLE
    }

    override fun makeVisible() {
        visibility = VISIBLE
    }

    override fun dismiss() {
        visibility = STABLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The label is looked up again only if detach cleared it. Edit mode skips the lookup, as
        // in onFinishInflate.
        if (!isInEditMode && handNumber == null) {
            handNumber = findViewById(R.id.info_on_table_hand_number)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handNumber = null
    }

    companion object {
        private const val STABLE = GONE
    }
}
