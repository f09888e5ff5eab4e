/*
 * Implements the rathole buy-in dialog view as a FrameLayout that looks up its child views by id
 * once inflation finishes. After that, callers push text, visibility and enabled state through the
 * interface setters. Buy and both cancel controls route clicks to the registered listener, passing
 * this container. dismiss hides the view and drops every view reference and the listener, after
 * which the view setters do nothing because they go through nullable references. makeVisible looks
 * the views up again when it finds the title reference cleared, and messages may carry bold
 * markers that become bold spans with the markers removed.
 */
package com.zenrino.poker.table.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView
import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.dialog.impl.DialogIdTag
import com.zenrino.utils.LoggerD

@DialogIdTag("CashRatholeBuyInPopup")
class TableDialogRatholeBuyInContainer : FrameLayout, ITableDialogRatholeBuyInView, View.OnClickListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var title: TextView? = null
    private var buyBtn: Button? = null
    private var cancelBtn: ImageButton? = null
    private var tableBuyInBottomCancelBtn: View? = null
    private var buyInConvRate: TextView? = null
    private var timeToActProgressBar: ProgressBarAnimated? = null
    private var messageToUser: TextView? = null
    /**
     * Public and also set through setListener; onClick returns early while it is null, and
     * onViewDestroyed clears it.
     */
    var listenr: ITableDialogRatholeBuyInView.Listener? = null
    private val log = LoggerD.getLogger(javaClass.simpleName)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview no ids are looked up, so no references or listeners are
        // bound.
        if (isInEditMode) return
        initViews()
    }

    private var regulatoryTaxationContainer: View? = null
    private var regulatoryTaxationTitle: TextView? = null
    private var regulatoryTaxationTaxRateLabel: TextView? = null
    private var regulatoryTaxationTaxValue: TextView? = null
    private var regulatoryTaxationTotalBuyInLabel: TextView? = null
    private var regulatoryTaxationTotalBuyInValue: TextView? = null

    private fun initViews() {
        // These non-nullable casts throw if an id is absent, so the layout must contain them; the
        // bottom cancel button and the taxation container are taken uncast and may stay null.
        title = findViewById(R.id.table_buyin_title) as TextView
        buyBtn = findViewById(R.id.table_buyin_buy_btn) as Button
        cancelBtn = findViewById(R.id.table_buyin_cancel_btn) as ImageButton
        tableBuyInBottomCancelBtn = findViewById(R.id.table_buyin_bottom_cancel_btn)
        buyInConvRate = findViewById(R.id.table_buyin_conv_rate) as TextView
        timeToActProgressBar = findViewById(R.id.table_buyin_time_to_act) as ProgressBarAnimated
        messageToUser = findViewById(R.id.table_buyin_message_to_user) as TextView
        regulatoryTaxationContainer = findViewById(R.id.regulatory_taxation_layout)
        regulatoryTaxationTitle = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title) as TextView
        regulatoryTaxationTaxRateLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label) as TextView
        regulatoryTaxationTaxValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value) as TextView
        regulatoryTaxationTotalBuyInLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label) as TextView
        regulatoryTaxationTotalBuyInValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value) as TextView
        // Listeners are attached here so each re-run from makeVisible binds the freshly found
        // buttons.
        setupListeners()
    }

    private fun setupListeners() {
        buyBtn?.setOnClickListener(this)
        cancelBtn?.let {
            it.setOnClickListener(this)
        }

        tableBuyInBottomCancelBtn?.let { it.setOnClickListener(this) }
    }

    /**
     * Clicks from other views are ignored; both cancel controls map to the same cancel callback.
     */
    override fun onClick(v: View) {
        if (listenr == null) return
        if (v == buyBtn) {
            listenr?.onBuyInResult(this@TableDialogRatholeBuyInContainer)
        } else if (v == cancelBtn || v == tableBuyInBottomCancelBtn) {
            listenr?.onBuyInCanceled(this@TableDialogRatholeBuyInContainer)
        }
    }

    override fun setListener(listener: ITableDialogRatholeBuyInView.Listener?) {
        listenr = listener
    }

    /**
     * Only the title text and the buy button label are applied.
     */
    override fun setTitles(title: String?, balanceTitle: String?,
                           refillTitle: String?, buyBtnTitle: String?) {
        this.title?.let {
            it.text = title
        }

        buyBtn?.let {
            it.text = buyBtnTitle
        }
    }

    /**
     * GONE rather than INVISIBLE, so the rate line takes no space in single-currency mode.
     */
    override fun setMultiCurrency(multiCurrencyMode: Boolean) {
        buyInConvRate?.let {
            it.visibility = if (multiCurrencyMode) View.VISIBLE else View.GONE
        }
    }

    override fun setConvRate(rateInfo: String?) {
        buyInConvRate?.let {
            it.text = rateInfo
        }
    }

    override fun setBuyInEnabled(enabled: Boolean) {
        buyBtn?.let {
            it.isEnabled = enabled
        }
    }

    /**
     * Has no effect after onViewDestroyed or when the layout has no taxation container.
     */
    override fun showRegulatoryTaxationContainer(show: Boolean) {
        regulatoryTaxationContainer?.let {
            regulatoryTaxationContainer?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun setRegulatoryTaxTitles(taxBreakdownLabel: String?, taxRateLabel: String?, taxTotalBuyInLabel: String?) {
        // The guard is on the container, so labels are skipped whenever it is missing, even if the
        // label views exist.
        if (regulatoryTaxationContainer == null) return
        regulatoryTaxationTitle?.text = taxBreakdownLabel
        regulatoryTaxationTaxRateLabel?.text = taxRateLabel
        regulatoryTaxationTotalBuyInLabel?.text = taxTotalBuyInLabel
    }

    override fun setRegulatoryTax(taxOnBuyInValue: String?, totalBuyInValue: String?) {
        if (regulatoryTaxationContainer == null) return
        regulatoryTaxationTaxValue?.text = taxOnBuyInValue
        regulatoryTaxationTotalBuyInValue?.text = totalBuyInValue
    }

    override fun makeVisible() {
        log.d("Jordan14 TableDialogRatholeBuyInContainer makeVisible")
        // A cleared title marks references released by onViewDestroyed; the listener is not
        // restored here, so setListener must follow for clicks to reach anyone.
        if (title == null) {
            initViews()
        }

        visibility = View.VISIBLE
    }

    override fun dismiss() {
        log.d("Jordan14 TableDialogRatholeBuyInContainer dismiss")
        // Hiding happens before releasing references; afterwards only makeVisible brings the views
        // back.
        visibility = View.GONE
        onViewDestroyed()
    }

    override fun setTimeToAct(generatedAt: Long, expiredAt: Long) {
        // A negative generation time hides the countdown bar; otherwise both times go to
        // animateProgressPeriod.
        if (generatedAt < 0) {
            timeToActProgressBar?.let { it.visibility = View.GONE }
        } else {
            timeToActProgressBar?.let { it.visibility = View.VISIBLE }
            timeToActProgressBar?.animateProgressPeriod(generatedAt, expiredAt)
        }
    }

    override fun setMessageToUser(message: String?) {
        // Null and empty messages clear and hide the text view so it takes no space.
        if (message == null || message.isEmpty()) {
            messageToUser?.let { it.text = null }
            messageToUser?.let { it.visibility = View.GONE }
        } else {
            val css = getSpannableStringBuilder(message, "<b>", "</b>")
            messageToUser?.let { it.text = css }
            messageToUser?.let { it.visibility = View.VISIBLE }
        }
    }

    // Bolds the text between the start and end markers, then strips the markers.
    private fun getSpannableStringBuilder(body: String, start: String, end: String): SpannableStringBuilder {
        try {
            val cs = SpannableStringBuilder(body)
            // Trace for "a<b>X</b>c": start 1, end found from 3 at 5, span 1..5 covers the opening
            // marker and X; marker removal shrinks it so only X stays bold in "aXc".
            val startIndex = body.indexOf(start, 0)
            // Searching from two past the start skips the opening marker; with no opening marker
            // the search starts at 1 and no span is set here.
            val endIndex = body.indexOf(end, startIndex + 2)
            if (startIndex >= 0 && endIndex >= 0) {
                cs.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            var nextA = endIndex
            // Each further pair is searched after the previous closing marker; "<b>A</b><b>B</b>"
            // gets a second span from 8 to 12.
            while (body.indexOf(start, nextA + 2) != -1) {
                val aStart = body.indexOf(start, nextA + 2)
                // An opening marker without a closing one leaves -1 here; setSpan then throws, and
                // the catch returns the body unstyled with its markers kept.
                nextA = body.indexOf(end, aStart + 2)
                cs.setSpan(StyleSpan(Typeface.BOLD), aStart, nextA, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Openings are removed before closings; each deletion shifts later text and the spans
            // shift with it, so spans set on marked text end up on the plain words.
            removeMarkers(cs, start)
            removeMarkers(cs, end)
            return cs
        } catch (e: Exception) {
            return SpannableStringBuilder(body)
        }
    }

    /**
     * Deletes every occurrence of the given marker, re-reading the text after each deletion
     * because indexes shift; the parameter holds either marker.
     */
    private fun removeMarkers(cs: SpannableStringBuilder, start: String) {
        var str = cs.toString()
        while (str.indexOf(start, 0) != -1) {
            val index: Int = str.indexOf(start, 0)
            cs.replace(index, index + start.length, "")
            str = cs.toString()
        }
    }

    /**
     * Public so callers can release references directly; afterwards view setters are no-ops and
     * makeVisible re-initialises.
     */
    fun onViewDestroyed() {
        log.d("Jordan14 TableDialogRatholeBuyInContainer onViewDestroyed")
        title = null
        buyBtn = null
        cancelBtn = null
        tableBuyInBottomCancelBtn = null
        buyInConvRate = null
        timeToActProgressBar = null
        messageToUser = null
        regulatoryTaxationContainer = null
        regulatoryTaxationTitle = null
        regulatoryTaxationTaxRateLabel = null
        regulatoryTaxationTaxValue = null
        regulatoryTaxationTotalBuyInLabel = null
        regulatoryTaxationTotalBuyInValue = null

        listenr = null
    }
}
