/*
 * CashbackPopup is a ConstraintLayout that shows a player's cashback state from a Cashback object:
 * banked amount, current and next targets, weekly points, a progress bar, a booster percentage and
 * an expiry time. onFinishInflate binds every child view into lateinit fields and wires the close
 * and learn-more actions, so it must run before setCashback, which otherwise throws on the first
 * unset field. setCashback fills each label by running values through the companion formatters,
 * which cut numbers to whole or two-decimal text, add a "k" suffix, parse end dates and build HTML
 * spans.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.pg.data.Cashback
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.CashbackCallbacks
import com.zenrino.poker.table.ui.view.CashbackProgressBar
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * The constructor taking an AttributeSet is the one layout inflation calls, and CashbackCallbacks
 * lets a caller push new data through setCashback.
 */
class CashbackPopup(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr), CashbackCallbacks {

    private lateinit var mCashbackProgress: CashbackProgressBar

    private lateinit var mBankedLabel: TextView
    private lateinit var mCashbackEarned: TextView
    private lateinit var mExpiryDate: TextView

    private lateinit var mCurrentTarget: TextView
    private lateinit var mCurrentCashback: TextView

    private lateinit var mNextTarget: TextView
    private lateinit var mNextTargetValue: TextView
    private lateinit var mNextCashback: TextView

    private lateinit var mTargetCashback: TextView
    private lateinit var mLabelCashback: TextView

    private lateinit var ptsWeekly: TextView
    private lateinit var mCurrentPoints: TextView

    private lateinit var mBoosterBGImageview: ImageView
    private lateinit var mBoosterTextview: TextView
    private lateinit var mCloseButton: ImageView
    private lateinit var mLearMore: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In layout-editor previews this returns before any lookup, so no field is set and
        // setCashback must not be called there.
        if(isInEditMode) {
            return
        }

        mCashbackProgress = findViewById(R.id.progress_bar)

        mBankedLabel = findViewById(R.id.banked_label)
        mCashbackEarned = findViewById(R.id.cashback_earned)
        mExpiryDate = findViewById(R.id.label_expiry)

        mCurrentTarget = findViewById(R.id.target_current)
        mCurrentCashback = findViewById(R.id.cashback_current)

        mNextTarget = findViewById(R.id.target_next)
        mNextTargetValue = findViewById(R.id.target_next_value)
        mNextCashback = findViewById(R.id.cashback_next)

        mTargetCashback = findViewById(R.id.cashback_target)
        mLabelCashback = findViewById(R.id.label_cashback)

        ptsWeekly = findViewById(R.id.pts_weekly)

        mCurrentPoints = findViewById(R.id.pts_current)

        mBoosterTextview = findViewById(R.id.booster_textview)
        mBoosterBGImageview = findViewById(R.id.boost_bg_with_shadows)

        mCloseButton = findViewById(R.id.action_close)
        // Closing only sets the view to GONE, so making it visible again shows the last values
        // bound.
        mCloseButton.setOnClickListener {
            visibility = View.GONE
        }

        mLearMore = findViewById(R.id.label_learn_more)
        mLearMore.setOnClickListener {
            navigateToCashbackWebview()
        }
        // OR-ing keeps the paint flags already set and adds the underline.
        mLearMore.paintFlags = mLearMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mLearMore.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_learn_more)

        mLabelCashback.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_label)

    }

    private fun navigateToCashbackWebview() {
        val context = BaseApplicationController.instance()?.appContext()
        // The URL is resolved from a fixed key, and when that gives null nothing is started.
        val radiatorUrl = ToolBox.resolveUrl(context, "portal:cashback-url")
        if(radiatorUrl != null) {
            ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState::class.java, GeneralWebActivityState.DataBundle(radiatorUrl))
        }
    }

    override fun setCashback(cashback: Cashback) {
        mBankedLabel.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_banked) + ": "

        val currency = cashback.currency

        // The currency is prefixed with no space, and a null amount formats to an empty string.
        // For example, 1500.0 becomes "1.50k".
        mCashbackEarned.text = currency + formatCurrencyValue(cashback.currentCashback)

        setNextTargetAndCashback(cashback)

        mCurrentCashback.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_current) + ": " + cashback.currency + formatCurrencyValue(cashback.targetCashback) + "."
        mCurrentTarget.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_target_current) + ": " + roundIfItsAPerfectInt(cashback.currentTarget) + " " + ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_points)
        // Null weekly points show as 0. For example, weekly 250.0 against a target of 500.0 gives
        // a bold "250" then "/500".
        ptsWeekly.text = getHtmlFormattedContent("<b>${roundIfItsAPerfectInt(cashback.weeklyPoints ?: 0.0)}</b>/${roundIfItsAPerfectInt(cashback.currentTarget)}")

        mTargetCashback.text = cashback.currency + formatCurrencyValue(cashback.targetCashback)
        mCurrentPoints.text = roundIfItsAPerfectInt(cashback.currentSlabPoints)
        setCashbackProgress(cashback.progress.toFloat())

        setBooster(cashback.segmentMultiplier)

        // The expiry text changes only when endDate is present, otherwise it keeps its earlier
        // value. A date that fails to parse gives 0 millis, which formats as the epoch start in
        // local time.
        cashback.endDate?.let {
            val millis = getMillisFromEndDate(it)
            mExpiryDate.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_expiry_date_label) + ": " + getFormattedDate(millis)

        }

        // This must follow the mTargetCashback assignment, because the gradient width is measured
        // from the text already set.
        setTargetColor()
    }

    private fun setTargetColor() {
        val paint = mTargetCashback.paint
        // The measured text width ends the gradient on x and the text size ends it on y, so the
        // three colors run diagonally across the amount. CLAMP repeats the edge colors beyond
        // those bounds.
        val w = paint.measureText(mTargetCashback.text.toString())

        mTargetCashback.setTextColor(Color.parseColor("#2A9405"));
        val myLinearGradient = LinearGradient(
            0f,
            0f,
            w,
            mTargetCashback.textSize,
            intArrayOf(
                Color.parseColor("#2A9405"),
                Color.parseColor("#3FD028"),
                Color.parseColor("#0FA80C")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        mTargetCashback.paint.shader = myLinearGradient
    }

    private fun setNextTargetAndCashback(cashback: Cashback) {
        // The three parts go to separate views, and line1 is the next-cashback text. The
        // next-target label ends in a space because its value sits in its own view.
        val line1 = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_next) + " " + cashback.currency + formatCurrencyValue(cashback.nextTargetCashback) + "."
        val line2 = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_target_next) + " "
        val line3 = roundIfItsAPerfectInt(cashback.nextSlabPoints) + " " + ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_points) + "."

        mNextTarget.text = line2
        mNextTargetValue.text = line3
        mNextCashback.text = line1
    }

    private fun setCashbackProgress(progress: Float) {
        mCashbackProgress.setProgress(progress)
    }

    private fun setBooster(boost: Double?) {
        // The booster is shown only for a multiplier above 1. A null multiplier, or one of 1 or
        // less, hides both views.
        if(boost != null && boost > 1) {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 1.15 yields exactly
            // 15. Plain double arithmetic would give 14.999… and truncate to 14. toInt also drops
            // fractions, so 1.125 shows "12%".
            val val1 = BigDecimal.valueOf(boost)
            val decimal = val1.subtract(BigDecimal.valueOf(1.0)).multiply(BigDecimal.valueOf(100))
            val boostStr = decimal.toInt().toString() + "% " + ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_boost)
            mBoosterTextview.text = boostStr
            mBoosterBGImageview.visibility = View.VISIBLE
            mBoosterTextview.visibility = View.VISIBLE
        } else {
            mBoosterBGImageview.visibility = View.GONE
            mBoosterTextview.visibility = View.GONE
        }
    }

    companion object {

        /**
         * The date is formatted in the device's default zone and locale. The short zone name is
         * appended, choosing the daylight variant when that instant falls in daylight time. The
         * trailing space in the pattern separates the zone name from the time.
         */
        fun getFormattedDate(time: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val timeZone = TimeZone.getDefault()
            return SimpleDateFormat("dd/MM/yyyy - HH:mm ", Locale.getDefault()).format(calendar.time) + timeZone.getDisplayName(timeZone.inDaylightTime(calendar.time), TimeZone.SHORT)
        }

        // Accepts plain millis or millis wrapped in parentheses; returns 0 when parsing fails.
        fun getMillisFromEndDate(endDate: String): Long {
            try{
                // Only the text between the first "(" and the next ")" is parsed, so "x(12345)y"
                // gives 12345. If ")" comes only before "(", indexOf returns -1 and substring
                // throws. Non-numeric text throws NumberFormatException, and both cases fall to
                // the catch and return 0.
                return if(endDate.contains("(") && endDate.contains(")")) {
                    val stringBeforeSubstringOut =
                        endDate.substring(endDate.indexOf("(") + 1)
                    val stringBeforeSubstringIn =
                        stringBeforeSubstringOut.substring(
                            0,
                            stringBeforeSubstringOut.indexOf(")")
                        )
                    stringBeforeSubstringIn.toLong()
                } else {
                    endDate.toLong()
                }
            } catch (e: Exception) {
                return 0
            }
        }

        /**
         * API 24 and above use the two-argument form with legacy mode, and older versions use the
         * single-argument overload.
         */
        fun getHtmlFormattedContent(s: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(s)

        fun roundIfItsAPerfectInt(x: Double?): String? {
            if(x == null) {
                return null
            }

            // toInt truncates toward zero, so any positive fraction prints with two decimals: 12.5
            // gives "12.50" and 12.0 gives "12". For negatives the difference is not above 0, so
            // -2.5 gives "-2". String.format uses the default locale, so the decimal separator can
            // be a comma.
            val roundedValue = x.toInt()
            return if(x - roundedValue > 0) {
                String.format("%.2f", x)
            } else {
                roundedValue.toString()
            }
        }

        fun formatCurrencyValue(x: Double?): String? {
            // There are three ranges. From 1000 up, the value is divided by 1000 with a "k"
            // suffix, so 2500 gives "2.50k" and 3000 gives "3k". From 100 up to 1000, the value is
            // rounded to whole, so 149.6 gives "150" and 999.6 gives "1000" without "k". Below 100
            // it goes through roundIfItsAPerfectInt, so 7.5 gives "7.50".
            return if(x != null) {
                when {
                    x >= 1000 -> {
                        val roundIfItsAPerfectInt = roundIfItsAPerfectInt(x / 1000)
                        roundIfItsAPerfectInt + "k"
                    }
                    x >= 100 -> {
                        x.roundToInt().toString()
                    }
                    else -> {
                        roundIfItsAPerfectInt(x)
                    }
                }
            } else {
                ""
            }
        }
    }
}
