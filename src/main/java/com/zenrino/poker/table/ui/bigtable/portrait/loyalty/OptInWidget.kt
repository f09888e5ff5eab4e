/*
 * Shows a player's cashback state: an opt-in prompt with a locker icon before opting in, and after
 * opting in the earned amount, a progress bar and a boost percentage. Data arrives through
 * setCashback, which redraws at once, or through onCashbackUpdated, which either redraws or, when
 * a slab is completed against the old target, runs a chained completion sequence. In that sequence
 * the bar fills first, then posted delays and animator listeners move a sparkle, shine the locker,
 * slide the earned label and play sounds, and finally updateWidgetState(false) and updateOptInUI
 * restore the normal look. Views are looked up in onFinishInflate, so the lateinit fields must not
 * be used before inflation finishes.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenrino.app.BaseApplicationController
import com.zenrino.context.settings.AppSettings
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.pg.data.Cashback
import com.zenrino.poker.table.sound.PokerSoundPlayer
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.LoyaltyCallbacks
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.OptInCallbacks
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.lib.sprite.ui.SpriteView
import com.lib.sprite.util.DimenUtils

import java.math.BigDecimal

/**
 * Implements OptInCallbacks so the host can push cashback data in, and serves as its own click
 * listener.
 */
class OptInWidget(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr), OptInCallbacks, View.OnClickListener {
    private lateinit var mLockerImage: ImageView
    private lateinit var mNotYetOpted: AppCompatImageView
    private lateinit var mCashbackProgress: ProgressBar
    private lateinit var mTempCashbackProgress: ProgressBar
    /**
     * Latest data from setCashback or onCashbackUpdated; onClick reads it, and the label
     * animation's end callback dereferences it with !!, so it must be set before any slab
     * animation runs.
     */
    var mCashback: Cashback? = null
    private var mBoosterLabel: TextView? = null
    private var mCashbackEarned: TextView? = null
    /**
     * Set through setLoyaltyCallbacks; while null, and after clearViews, taps on the widget do
     * nothing.
     */
    private var mLoyaltyCallbackListener: LoyaltyCallbacks? = null
    private var mSpriteView: SpriteView? = null
    private var mLockerSpriteView: SpriteView? = null
    private lateinit var mSparkleImageView: ImageView
    private lateinit var mStartPositionForSparkle: View
    private lateinit var mEndPositionForSparkle: View
    private lateinit var mCashbackPositionStart: View
    private lateinit var mCashbackPositionEnd: View
    private var mCashbackPositionCenter: View? = null
    private lateinit var mDividerView: View
    private lateinit var mWidgetBackground: ConstraintLayout
    private lateinit var mBoostProgress: ConstraintLayout
    private var mSoundPlayer: PokerSoundPlayer? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor the lookups and sound setup are skipped, so the lateinit fields
        // stay unset there.
        if (isInEditMode) return
        mCashbackProgress = findViewById(R.id.progress_cashback)
        mTempCashbackProgress = findViewById(R.id.temp_progress_cashback)
        mBoostProgress = findViewById(R.id.booster)
        mBoosterLabel = findViewById(R.id.booster_label)
        mNotYetOpted = findViewById(R.id.not_yet_opted)
        mCashbackEarned = findViewById(R.id.cashback)
        mWidgetBackground = findViewById(R.id.layout_main)
        mLockerImage = findViewById(R.id.locker)
        mSpriteView = findViewById(R.id.sprite_view)
        mLockerSpriteView = findViewById(R.id.locker_sprite_view)
        mDividerView = findViewById(R.id.divider)
        mSparkleImageView = findViewById(R.id.anim_sparkle)
        mStartPositionForSparkle = findViewById(R.id.sparkle_position_start)
        mEndPositionForSparkle = findViewById(R.id.sparkle_position_end)
        mCashbackPositionStart = findViewById(R.id.cashback_position_start)
        mCashbackPositionEnd = findViewById(R.id.cashback_position_end)
        // findViewById checks the view itself first, so this resolves to this widget when it
        // carries that id, and the click listener covers the whole widget.
        val optInView: OptInWidget = findViewById(R.id.widget_opt_in)
        optInView.setOnClickListener(this)
        val appContext = BaseApplicationController.instance().appContext()
        // Built on the application context with a settings supervisor; playSound uses it for every
        // animation sound.
        mSoundPlayer = PokerSoundPlayer(appContext)
        val soundSettingsSupervisor = PokerSoundPlayer.SettingsSupervisor(appContext)
        mSoundPlayer?.setSupervisor(soundSettingsSupervisor)
    }

    fun setLoyaltyCallbacks(callbacks: LoyaltyCallbacks) {
        mLoyaltyCallbackListener = callbacks
    }

    override fun setCashback(cashback: Cashback) {
        mCashback = cashback
        updateOptInUI(cashback)
    }

    /**
     * Stores the new data before checking the slab, so the callbacks at the end of the animation
     * redraw from it.
     */
    override fun onCashbackUpdated(cashback: Cashback, oldTarget: Double?) {
        mCashback = cashback
        checkForSlabCompletion(cashback, oldTarget)
    }

    private fun checkForSlabCompletion(cashback: Cashback, oldTarget: Double?) {
        // The label is rewritten with its own current text, so the old amount stays on screen
        // while the completion sequence runs; the new target is drawn later, when CashbackListener
        // calls updateOptInUI.
        if (cashback.isSlabCompleted(oldTarget)) {
            setCurrentCashbackContent(mCashbackEarned?.text.toString())
            slabCompletionAnimation()
        } else {
            updateOptInUI(cashback)
        }
    }

    private fun updateOptInUI(cashback: Cashback) {
        if (cashback.isOpted) {
            val cash = cashback.currency
            // The label is the currency prefix plus the formatted target; with a null currency,
            // let yields null and the label text is cleared.
            setCurrentCashbackContent(cash?.let { it + CashbackPopup.formatCurrencyValue(cashback.targetCashback) })
            // The boost row appears only for multipliers above 1.
            boostProgress(cashback.segmentMultiplier)
            mWidgetBackground.background = ContextCompat.getDrawable(context, R.drawable.widget_post_opt_in_background)
            setCashbackProgress(cashback.progress)
            mLockerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_opt_in_mini))
        } else {
            // Before opt-in the label shows the opt-in prompt, the bar is zeroed and the boost row
            // is hidden.
            setCurrentCashbackContent(ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in))
            setCashbackProgress(0.0)
            mBoostProgress.visibility = INVISIBLE
            mWidgetBackground.background = ContextCompat.getDrawable(context, R.drawable.widget_opt_in_background)
            mLockerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_locker_pre_opt_in_mini))
        }
        // The not-yet-opted overlay is toggled last, in both branches.
        opted(cashback.isOpted)
    }

    fun setCashbackProgress(progress: Double?) {
        // Progress must not be null; the double is truncated, so 47.9 shows as 47.
        mCashbackProgress.progress = progress!!.toInt()
    }

    private fun boostProgress(booster: Double?) {
        if (booster == null) {
            mBoostProgress.visibility = INVISIBLE
            return
        }

        // At 1.0 or below the row is hidden, but the label text below is still computed.
        mBoostProgress.visibility = if (booster > 1.0) VISIBLE else INVISIBLE
        // Multiplier 1.25 is shown as "25% ..."
        val x1 = BigDecimal.valueOf(booster).subtract(BigDecimal.valueOf(1.0))
        val multiply = x1.multiply(BigDecimal.valueOf(100))
        mBoosterLabel?.text = multiply.toInt().toString() + "% " + ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_boost)
    }

    override fun opted(optIn: Boolean) {
        // Once opted, the overlay is removed from layout rather than just made invisible.
        mNotYetOpted.visibility = if (optIn) GONE else VISIBLE
    }

    /**
     * Resets the bar to 0, plays a 19-frame shimmer sprite, then animates the bar back up to the
     * stored progress over 900 ms.
     */
    fun widgetShimmerAnimation() {
        mCashbackProgress.progress = 0
        val builder = SpriteView.Builder(context)
                .setSpriteSheet("loyalty/login/shimmer")
                .setDrawUsingCenter(false)
                .setTotalFrames(19)
                .setScaleFactor(getDeviceDensity())
                .setScaleWithInBounds(true)
        mSpriteView?.applySequenceAnimation(builder)
        // Progress is read from the cashback held in AppSettings, not from mCashback; missing or
        // not-opted data animates to 0.
        val progressValue = getCashbackData()?.let {
            if(it.isOpted) it.progress else 0.0
        }

        val animator = ValueAnimator.ofFloat(0F, progressValue?.toFloat() ?: 0F)
        animator.addUpdateListener { animation ->
            mCashbackProgress.progress = (animation.animatedValue as Float).toInt()
        }
        animator.duration = 900
        animator.start()
    }

    /**
     * A 16-frame shine on the locker, started at the same moment as the sparkle flight in
     * startStarAnimation.
     */
    private fun lockerShimmerAnimation() {
        val builder = SpriteView.Builder(context)
                .setSpriteSheet("loyalty/safe/safe_shine")
                .setDrawUsingCenter(false)
                .setTotalFrames(16)
                .setScaleFactor(getDeviceDensity())
                .setScaleWithInBounds(true)
        mLockerSpriteView?.applySequenceAnimation(builder);
    }

    /**
     * When the sparkle flight ends, the label slide begins; it is open so resetBackSparklePosition
     * can override the end step.
     */
    private open inner class SparkleAnimListener : AbstractAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            translateCashbackLabel()
        }
    }

    // Fills the progress bar in steps of ten before the slab completion sequence runs
    private fun slabCompletionAnimation() {
        // Works in tenths: with progress 47, integer division starts at 4, and each frame writes
        // the whole step times ten, so the bar jumps 40, 50 … 100 over 900 ms.
        val animator = ValueAnimator.ofFloat((mCashbackProgress.progress / 10).toFloat(), 10F)
        // The end of this fill starts the rest of the sequence.
        animator.addListener(mUpdateAnimationListener)
        animator.addUpdateListener { animation ->
            mCashbackProgress.progress = ((animation.animatedValue as Float).toInt() * 10)
        }
        animator.duration = 900
        animator.start()
    }

    private val mUpdateAnimationListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // Timeline from the fill's end: the sparkle is parked now, the unlock sound plays at 450
        // ms, and at 900 ms the sparkle shows, the open sound plays and animateCashbackWidget
        // switches styling and queues the flight 300 ms later.
        override fun onAnimationEnd(animation: Animator) {
            moveSparkleToInitialPosition()
            postDelayed( { animateCashbackWidget() }, 900)

            postDelayed({
                playSound("anim_slab_safe_unlock")
            }, 450)

            postDelayed({
                playSound("anim_slab_safe_open")
            }, 900)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }


    /**
     * true switches to the animated look: animated drawables, a visible temp bar, a yellow divider
     * and the animated text colour; false restores the normal look.
     */
    private fun updateWidgetState(updateData: Boolean) {
        mCashback?.run {
            // Stored progress is reapplied only when restoring, so the bar stays full at 100 while
            // the animated look is shown.
            if (!updateData) {
                setCashbackProgress(progress)
            }
        }

        mCashbackProgress.progressDrawable = ContextCompat.getDrawable(context, if (updateData) R.drawable.progress_drawable_animated else R.drawable.progress_drawable)
        mTempCashbackProgress.visibility = if (updateData) VISIBLE else GONE

        mLockerImage.setImageDrawable(ContextCompat.getDrawable(context, if (updateData) R.drawable.ic_image_opt_in_mini_animated else R.drawable.ic_image_opt_in_mini))
        mWidgetBackground.background = ContextCompat.getDrawable(context, if (updateData) R.drawable.widget_opt_in_background_animated else R.drawable.widget_post_opt_in_background)
        mDividerView.setBackgroundColor(Color.parseColor(if (updateData) "#FFD600" else "#636565"))

        mCashbackEarned?.setTextColor(ContextCompat.getColor(context, if (updateData) R.color.ptm_loyalty_cashback_earned_cash_text_color_animated else R.color.ptm_loyalty_cashback_earned_cash_text_color))
    }


    private fun moveSparkleToInitialPosition() {
        // Only the vertical coordinate of the start marker is used here; horizontal placement is
        // left to the flight animation.
        val startPosition = DimenUtils.getAbsolutePositionToAnimate(this, mStartPositionForSparkle)

        // Offsets by half the sparkle's width so it is centred on the marker.
        mSparkleImageView.animate().setDuration(10).translationY((startPosition[1] - mSparkleImageView.width / 2).toFloat())

        // Restores visibility and full alpha, which resetBackSparklePosition faded to 0 on any
        // earlier run.
        postDelayed( {
            mSparkleImageView.visibility = VISIBLE
            mSparkleImageView.alpha = 1f
        }, 900)
    }

    private fun animateCashbackWidget() {
        updateWidgetState(true)
        val startPosition = DimenUtils.getAbsolutePositionToAnimate(this, mStartPositionForSparkle)
        val endPosition = DimenUtils.getAbsolutePositionToAnimate(this, mEndPositionForSparkle)

        // Offset both points so the sparkle is centred on them
        val centerValue: Int = mSparkleImageView.width / 2

        startPosition[0] = startPosition[0] - centerValue
        startPosition[1] = startPosition[1] - centerValue
        endPosition[1] = endPosition[1] - centerValue
        endPosition[0] = endPosition[0] - centerValue

        // The flight therefore begins about 1200 ms after the fill ends.
        postDelayed( { startStarAnimation(startPosition, endPosition) }, 300)
    }

    private fun startStarAnimation(startPosition: IntArray, endPosition: IntArray) {
        // Rotation and both translations run together for 600 ms; SparkleAnimListener then starts
        // translateCashbackLabel.
        val translationAlongX = ObjectAnimator.ofFloat(mSparkleImageView, "translationX", startPosition[0].toFloat(), endPosition[0].toFloat())
        val translationAlongY = ObjectAnimator.ofFloat(mSparkleImageView, "translationY", startPosition[1].toFloat(), endPosition[1].toFloat())
        val animatorSet = AnimatorSet()
        val rotation = ObjectAnimator.ofFloat(mSparkleImageView, "rotation", 0f, 360f)
        animatorSet.play(rotation).with(translationAlongX).with(translationAlongY)
        animatorSet.duration = 600
        animatorSet.addListener(SparkleAnimListener())
        animatorSet.start()

        lockerShimmerAnimation()
    }

    // Slides the earned cashback label out, jumps it to the end marker and slides it back in
    private fun translateCashbackLabel() {
        // These positions are relative to mWidgetBackground, whereas the sparkle positions are
        // relative to this widget.
        val startPosition = DimenUtils.getAbsolutePositionToAnimate(mWidgetBackground, mCashbackPositionStart)
        val endPosition = DimenUtils.getAbsolutePositionToAnimate(mWidgetBackground, mCashbackPositionEnd)
        mCashbackEarned?.visibility = VISIBLE
        // Width is null only after clearViews; then all three label animators are skipped, but the
        // sparkle reset still runs.
        val label = mCashbackEarned?.width
        playSound("anim_slab_prize_reveal")
        // All three animators start now and are separated only by start delays: a 150 ms slide
        // out, an instant jump at 155 ms, and a 150 ms slide back from 160 ms; with a start marker
        // at x 200 and width 80, the first slide goes from 0 to 120.
        val startAnim: ObjectAnimator? = label?.let { labelWidth ->
            ObjectAnimator.ofFloat(mCashbackEarned, "translationX", 0f, startPosition[0] - labelWidth.toFloat())
        }
        startAnim?.duration = 150
        // A false end value hides the label when the slide out ends and redraws through
        // updateOptInUI, so the new target text is in place before it slides back.
        startAnim?.addListener(CashbackListener(null, false))
        startAnim?.start()

        val centerAnim: ObjectAnimator? = label?.let{
            ObjectAnimator.ofFloat(mCashbackEarned, "translationX", startPosition[0] - label.toFloat() , endPosition[0].toFloat())
        }
        centerAnim?.startDelay = 155
        centerAnim?.duration = 0
        centerAnim?.start()

        val endAnim: ObjectAnimator? = label?.let {
            ObjectAnimator.ofFloat(mCashbackEarned, "translationX", endPosition[0].toFloat() - label.toFloat(), 0f)
        }
        endAnim?.startDelay = 160
        endAnim?.duration = 150
        // Makes the label visible as it starts sliding back; no end action.
        endAnim?.addListener(CashbackListener(true, null))
        endAnim?.start()

        // Runs at the same time as the label slide, not after it.
        resetBackSparklePosition(endPosition, startPosition)
    }

    /**
     * Slides the sparkle horizontally from the end point back to the start while fading it to 0
     * over 300 ms; vertical translation is left as it is.
     */
    private fun resetBackSparklePosition(fromPosition: IntArray, toPosition: IntArray) {
        val translationAlongX = ObjectAnimator.ofFloat(mSparkleImageView, "translationX", fromPosition[0].toFloat(), toPosition[0].toFloat())
        val alpha = ObjectAnimator.ofFloat(mSparkleImageView, "alpha", 0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translationAlongX).with(alpha)
        // Overrides the end step so the label slide is not triggered again and the normal look is
        // restored instead.
        animatorSet.addListener(object : SparkleAnimListener() {
            override fun onAnimationEnd(animation: Animator) {
                updateWidgetState(false)
            }
        })
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * No-op base so subclasses override only the callbacks they need.
     */
    private open inner class AbstractAnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * A null value means visibility is left unchanged at that point of the animation.
     */
    private inner class CashbackListener(var startVisibility: Boolean?, var endVisibility: Boolean?) : AbstractAnimationListener() {
        override fun onAnimationStart(animation: Animator) {
            startVisibility?.let { mCashbackEarned?.visibility = getVisibility(it) }
        }

        private fun getVisibility(visibility: Boolean?) = if (visibility == true) VISIBLE else INVISIBLE

        override fun onAnimationEnd(animation: Animator) {
            endVisibility?.let {
                mCashbackEarned?.visibility = getVisibility(it)
                // Relies on mCashback being stored by onCashbackUpdated before the sequence began.
                updateOptInUI(mCashback!!)
                mCashbackEarned?.setTextColor(ContextCompat.getColor(context, R.color.ptm_loyalty_cashback_earned_cash_text_color))
            }
        }
    }


    override fun onClick(view: View?) {
         // Nothing happens without cashback data; opted players get the popup, and the rest
         // trigger opt-in.
         when (view?.id) {
            R.id.widget_opt_in -> {
                mCashback?.let {
                    if (it.isOpted) {
                        mLoyaltyCallbackListener?.openCashbackPopup()
                    } else {
                        mLoyaltyCallbackListener?.optIn()
                    }
                }
            }
        }
    }

    private fun playSound(soundId :String?) {
        // Vibration is switched off before each animation sound.
        mSoundPlayer?.setVibrateEnabled(false)
        mSoundPlayer?.playSound(soundId)
    }

    private fun setCurrentCashbackContent(cashback: String?) {
        mCashbackEarned?.text = cashback
    }

    private fun getCashbackData() :Cashback? {
        // The safe-call chain yields null if any step is null.
        return BaseApplicationController.instance()?.appContext()?.appSettings<AppSettings>()?.cashback
    }

    private fun getDeviceDensity(): Float {
        // Sprites are scaled to 80% of the device density.
        return DeviceDensityUtils.getDeviceDensity(context) * 0.8f
    }


    /**
     * Drops the label, boost label, listener and sprite references; later calls reach them through
     * safe calls and do nothing, while the lateinit views stay set.
     */
    fun clearViews() {
        mCashbackEarned = null
        mBoosterLabel = null
        mLoyaltyCallbackListener = null
        mSpriteView = null
        mLockerSpriteView = null
    }

    override fun onDetachedFromWindow() {
        // Releases the references whenever the widget is removed from its window.
        super.onDetachedFromWindow()
        clearViews()
    }
}
