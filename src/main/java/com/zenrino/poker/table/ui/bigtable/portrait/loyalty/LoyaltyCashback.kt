/*
 * Hosts the cashback loyalty widget, the opt-in popup and the cashback popup, and routes their
 * actions between them. After inflation it registers itself as the LoyaltyCallbacks listener of
 * the widget and the opt-in popup. It then loads any stored cashback into the widget and the
 * cashback popup, and shows or hides the whole view from the config flag. The three lateinit child
 * views are only assigned in onFinishInflate, which returns early in edit mode. Every other method
 * that touches them depends on that inflation having run.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.settings.AppSettings
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.pg.data.Cashback
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.LoyaltyCallbacks

class LoyaltyCashback : ConstraintLayout, LoyaltyCallbacks {
    private lateinit var mOptInWidget: OptInWidget
    private lateinit var mOptInPopup: OptInPopup
    private lateinit var mCashbackPopup: CashbackPopup
    private var isCashbackLoyaltyEnabled: Boolean = false

    constructor(context: Context, attr: AttributeSet) : super(
        context, attr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode)
            return

        mOptInWidget = findViewById(R.id.widget_opt_in)
        mOptInWidget.setLoyaltyCallbacks(this)
        mOptInPopup = findViewById(R.id.popup_opt_in)
        mOptInPopup.setLoyaltyCallbacks(this)
        mCashbackPopup = findViewById(R.id.popup_cashback)
        checkIfUserOptedForCashback()
        // The flag is read once here and cached; later config changes only take effect through a
        // new inflation.
        isCashbackLoyaltyEnabled = BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isCashbackLoyaltyEnabled
        // Passing the flag itself means the view is GONE when the feature is off, and visible with
        // both popups hidden when it is on.
        setCashbackVisibility(isCashbackLoyaltyEnabled)
        setPopupWidthIfNecessary()
    }

    private fun setPopupWidthIfNecessary() {

        val screenWidth = getScreenWidth(context)
        // Only screens wider than 1500 pixels get a fixed popup width, 70% of the screen: for
        // example, 2000 px gives popups 1400 px wide.
        if (screenWidth > 1500) {
            val width = (.7 * screenWidth.toFloat()).toInt()
            mCashbackPopup.layoutParams.width = width
            mCashbackPopup.requestLayout()
            mOptInPopup.layoutParams.width = width
            mOptInPopup.requestLayout()
        }


    }

    /**
     * Get the user data from appsettings and show on the widget.
     */
    private fun checkIfUserOptedForCashback() {
        getCashbackData()?.also {
            setCashback(it)
        }
    }

    private fun setCashback(cashback: Cashback) {
        mOptInWidget.setCashback(cashback)
        mCashbackPopup.setCashback(cashback)
    }

    override fun onCashbackUpdated(cashback: Cashback?, oldTarget: Double?) {
        // Updates are dropped when the feature is disabled, when cashback is null, or when the
        // user has not opted in.
        if (isCashbackLoyaltyEnabled && cashback != null) {
            if (cashback.isOpted)
                mOptInWidget.onCashbackUpdated(cashback, oldTarget)
        }
    }

    override fun openCashbackPopup() {
        // Refreshes the popup from settings when data exists; otherwise the popup opens with
        // whatever cashback it was last given.
        getCashbackData()?.also {
            mCashbackPopup.setCashback(it)
        }
        mCashbackPopup.visibility = VISIBLE
    }

    override fun optIn() {
        mOptInPopup.visibility = VISIBLE
    }

    override fun optInConfirmation(opted: Boolean) {
        mOptInPopup.visibility = GONE
        mOptInWidget.opted(opted)
        // Marks the stored settings object as opted in place with "Y". It then pushes it to both
        // views and plays the shimmer, but only when settings hold a cashback.
        getCashbackData()?.also {
            it.isOptIn = "Y"
            setCashback(it)
            mOptInWidget.widgetShimmerAnimation()
        }
    }

    private fun getCashbackData(): Cashback? {
        // Each link is null-checked, so a missing controller, context or settings yields null
        // instead of throwing.
        return BaseApplicationController.instance()?.appContext()
            ?.appSettings<AppSettings>()?.cashback
    }

    fun setCashbackVisibility(makeVisible: Boolean) {
        // A true argument cannot override a disabled feature flag; both must be true for the view
        // to show.
        if (!makeVisible || !isCashbackLoyaltyEnabled) {
            visibility = GONE
            return
        }
        mCashbackPopup.visibility = GONE
        mOptInPopup.visibility = GONE
        visibility = VISIBLE
    }

    fun playWidgetShimmerAnimation() {
        // shimmer animation on LoyaltyCashback widget
        val loyaltyCashbackDelayForAnimation: Long = 300

        // Progress is reset to zero first, so the shimmer that starts 300 ms later runs over an
        // emptied bar.
        mOptInWidget.setCashbackProgress(0.0)
        val widget = mOptInWidget
        postDelayed({
            widget.widgetShimmerAnimation()
        }, loyaltyCashbackDelayForAnimation)
    }

    fun setCashbackFromNotification(cashback: Cashback) {
        // Notification data only fills views that have no cashback yet; it never overwrites
        // existing data.
        if (mOptInWidget.mCashback == null) {
            mOptInWidget.setCashback(cashback)
            mCashbackPopup.setCashback(cashback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearViews()
    }

    fun clearViews() {
        mOptInPopup.setOnClickListener(null)
        mOptInWidget.setOnClickListener(null)
        mOptInWidget.clearViews()
        mOptInPopup.clearViews()
    }

    companion object {
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On API 30 and above, the width is the window bounds minus left and right system-bar
            // insets, counted even when the bars are hidden. Older versions use the default
            // display's full pixel width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = wm.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                return windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val displayMetrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(displayMetrics)
                return displayMetrics.widthPixels
            }
        }
    }
}
