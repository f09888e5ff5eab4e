/*
 * Shows a popup with cash, P-dollar and total balance strings. The constructor picks one of two
 * layouts based on isPortraitEnabled(), finds the text views and sets the labels. In portrait mode
 * it also measures the content once, so the popup's size is known before the first show. Callers
 * store the strings with setBalances or the public fields, then call showPopupWindow with an
 * anchor; the strings are copied into the views only at that point. In portrait the popup sits
 * next to the anchor with an arrow pointing at it, otherwise it is centered, and dismiss detaches
 * the close listeners before hiding it.
 */
package com.zenrino.lobby.ui.dialogs

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.zenrino.boundingBox
import com.zenrino.getStatusBarHeight
import com.zenrino.getStringLiteral
import com.zenrino.poker.droid.lib.R
import com.zenrino.resources.RR_basepokerapp as RR
import com.zenrino.utils.isPortraitEnabled
import java.lang.ref.WeakReference

/**
 * The suppression covers defaultDisplay and getMetrics, which are used on releases before API R.
 */
@Suppress("DEPRECATION")
class BalanceBreakdownPopup(var context: WeakReference<Context>?) {

    /**
     * Evaluated on the first portrait show, so the wrapped context must then still be an Activity.
     * The value is subtracted from the y used to place the popup above the anchor.
     */
    private val statusBarHeight by lazy {
        (context?.get() as Activity).getStatusBarHeight()
    }

    // Distance kept from the screen's end edge, larger on wider devices
    private val endOffset by lazy {
        // Returns pixels subtracted from x. For example, a smallestScreenWidthDp of 720 falls in
        // 600..799 and gives 10, and a cleared context counts as 0 and gives 5.
        when {
            ((context?.get()?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 800) -> 15
            ((context?.get()?.resources?.configuration?.smallestScreenWidthDp ?: 0) in 600..799) -> 10
            else -> 5
        }
    }

    /**
     * These are held until showPopupWindow copies them into the views; a null value leaves that
     * view empty.
     */
    var cashBalance: String? = null
    var pDollarBalance: String? = null
    var totalBalance: String? = null

    /**
     * Measured in pixels. On API R and later it reads the real metrics of the context's display;
     * earlier releases read the Activity's default display.
     */
    private val screenWidth by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            context?.get()?.display?.getRealMetrics(displayMetrics)
            displayMetrics.widthPixels
        } else {
            val displayMetrics = DisplayMetrics()
            (context?.get() as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    private val popupView: View
    /**
     * Set in init for the portrait layout only; in landscape they stay 0 and are never read.
     */
    private var popUpWidth = 0
    private var popUpHeight = 0
    private var popUpArrowDownWidth = 0
    private var popUpArrowDownHeight = 0

    private lateinit var popupWindow: PopupWindow

    fun showPopupWindow(anchor: View) {
        balanceValue?.text = cashBalance
        pDollarBalanceValue?.text = pDollarBalance
        totalBalanceValue?.text = totalBalance
        balanceValueCurrencyCodeTV?.text = "USD"

        // dismiss clears these listeners, so they are set again on every show.
        dialogCloseBtn?.setOnClickListener { dismiss() }
        popupView.findViewById<View>(R.id.dialog)?.setOnClickListener { dismiss() }

        if (isPortraitEnabled()) {
            val anchorBBox = anchor.run { boundingBox() }

            // Example: with a 1080 px screen and a 600 px popup, x starts at 240, so the popup
            // spans 240..840. An anchor whose right edge is 900 moves x to 480 minus endOffset.
            var x = (screenWidth - popUpWidth) / 2

            // Centered popup ends left of the anchor: align it to the screen's end instead
            if (x + popUpWidth < anchorBBox.right) {
                x = screenWidth - popUpWidth - endOffset
            }

            // This puts the popup's bottom edge at the anchor's top edge, corrected by the status
            // bar height.
            var y = anchorBBox.top - popUpHeight - statusBarHeight

            // Not enough room above the anchor: show it below
            if (popUpHeight > anchorBBox.top) {
                y = anchorBBox.bottom
            }

            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)

            // Point the arrow at the anchor's center once the popup is laid out
            popupView.post {
                popUpArrowDown?.x =
                    kotlin.math.abs(anchorBBox.centerX() - popupView.boundingBox().left - popUpArrowDownWidth / 2)
                        .toFloat()
            }
        } else {
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Filled in init. The currency code and arrow views are found only in portrait and the two
     * labels only in landscape, so the others stay null.
     */
    var dialogHeaderText: TextView? = null
    var balanceValue: TextView? = null
    var pDollarBalanceValue: TextView? = null
    var totalBalanceLabel: TextView? = null
    var totalBalanceValue: TextView? = null
    var dialogCloseBtn: View? = null
    var balanceValueCurrencyCodeTV: TextView? = null
    var popUpArrowDown: View? = null
    var balanceLabel: TextView? = null
    var pDollarBalanceLabel: TextView? = null

    init {
        val inflater = context?.get()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Landscape keeps MATCH_PARENT. Portrait switches to WRAP_CONTENT so that the measured
        // content decides the popup's size.
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        var height = ViewGroup.LayoutParams.MATCH_PARENT

        popupView = if (isPortraitEnabled()) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT

            inflater.inflate(R.layout.ptm_balance_breakdown_dialog, null)
        } else {
            inflater.inflate(R.layout.balance_breakdown_dialog, null)
        }

        // The last argument makes the popup focusable, which lets its content view receive the
        // back key handled below.
        popupWindow = PopupWindow(popupView, width, height, true)

        popupWindow.contentView.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss()
                true
            } else {
                false
            }
        }

        // Outside touches do not close it. It closes through the close button, the dialog view or
        // the back key.
        popupWindow.isOutsideTouchable = false

        popupWindow.animationStyle = R.style.popup_window_animation

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        }

        dialogHeaderText = popupView.findViewById(R.id.dialog_header_text)
        balanceValue = popupView.findViewById(R.id.balance_value)
        pDollarBalanceValue = popupView.findViewById(R.id.g_dollar_balance_value)
        totalBalanceLabel = popupView.findViewById(R.id.total_balance_label)
        totalBalanceValue = popupView.findViewById(R.id.total_balance_value)
        dialogCloseBtn = popupView.findViewById(R.id.dialog_close_btn)

        if (isPortraitEnabled()) {
            balanceValueCurrencyCodeTV = popupView.findViewById(R.id.balance_value_currency_code)
            popUpArrowDown = popupView.findViewById(R.id.popup_arrow_down)
            dialogHeaderText?.text = getStringLiteral(RR.string.poker_balance)
            totalBalanceLabel?.text = getStringLiteral(RR.string.ingame_menu_mtt_players_tab_bounty_total)
        } else {
            balanceLabel = popupView.findViewById(R.id.balance_label)
            pDollarBalanceLabel = popupView.findViewById(R.id.gdollar_balance_label)

            balanceLabel?.text = getStringLiteral(RR.string.cash_balance_label)
            pDollarBalanceLabel?.text = getStringLiteral(RR.string.p_dollar_label)
            dialogHeaderText?.text = getStringLiteral(RR.string.balance_breakdown)
            totalBalanceLabel?.text = getStringLiteral(RR.string.total_available_balance)
        }

        dialogCloseBtn?.setOnClickListener {
            dismiss()
        }

        popupView.findViewById<View>(R.id.dialog)?.setOnClickListener {
            dismiss()
        }

        if (isPortraitEnabled()) {
            // UNSPECIFIED specs let the content take its natural size, and that size is used for
            // placement before anything is shown.
            popupView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            popUpWidth = popupView.measuredWidth
            popUpHeight = popupView.measuredHeight

            popUpArrowDown?.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The non-null assertion requires the portrait layout to contain popup_arrow_down.
            popUpArrowDownWidth = popUpArrowDown!!.measuredWidth
            popUpArrowDownHeight = popUpArrowDown!!.measuredHeight
        }
    }

    /**
     * Clears both click listeners, which showPopupWindow sets again. The back-key path calls
     * popupWindow.dismiss directly, so it leaves them set.
     */
    fun dismiss() {
        dialogCloseBtn?.setOnClickListener(null)
        popupWindow.apply {
            val dialog = popupView.findViewById<View>(R.id.dialog)
            dialog?.setOnClickListener(null)

            if (isShowing) {
                // Inside apply this resolves to PopupWindow's own dismiss, not the enclosing
                // method, so it does not recurse.
                dismiss()
            }
        }
    }

    /**
     * This only stores the strings; the views update on the next showPopupWindow.
     */
    fun setBalances(cashBalance: String, pDollarBalance: String, totalBalance: String) {
        this.cashBalance = cashBalance
        this.pDollarBalance = pDollarBalance
        this.totalBalance = totalBalance
    }
}
