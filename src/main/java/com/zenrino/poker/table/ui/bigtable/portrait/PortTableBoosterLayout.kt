/*
 * Drives a portrait table's booster widget, its trigger and winners popups, and the sprite and
 * view animations that play when a booster is set, triggered or paid out. Each entry point records
 * mBoosterAnimType, fills the labels and then starts one of four step chains: trigger or winner,
 * each in a long and a short form. Every step starts the next from an animator listener, a
 * sprite-finish callback or a posted delay, so the callbacks themselves fix the order. The winner
 * chains read mPrizeRevealValues, mFinalValue and mBoosterWinners, which boosterReceived fills
 * before starting them. Both winner chains end in resetBoosterLayout, which returns popups, coins
 * and the coin pile to their rest state. onFinishInflate must run first because it binds every
 * lateinit view, and setContainer supplies the container whose background and animation hooks are
 * skipped while it is null.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.pg.data.TableBooster
import com.zenrino.poker.table.ui.bigtable.BaseTableBoosterLayout
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.LoggerD
import com.lib.sprite.DisplayObject
import com.lib.sprite.ui.SpriteView
import com.lib.sprite.util.DimenUtils
import java.util.Locale
import messages.BoosterWinners

/**
 * Sprites that keep their last frame are held in the display-object fields so a later step can
 * remove them. The three SpriteView fields are separate drawing layers (top, main, bottom), and
 * each step picks one of them.
 */
class PortTableBoosterLayout(context: Context, attr: AttributeSet) : BaseTableBoosterLayout(context, attr) {
    /**
     * Flying coin views inside this layout, indexed directly by a winner's seatNo, so seat numbers
     * must lie in 0..8 or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private val mCoinViewIds = arrayOf(R.id.coin_0, R.id.coin_1, R.id.coin_2, R.id.coin_3, R.id.coin_4, R.id.coin_5, R.id.coin_6, R.id.coin_7, R.id.coin_8)
    /**
     * Coin images in the seats layer, indexed by seatNo: they are the landing point for the flying
     * coins and are shown once a coin arrives.
     */
    private val mCoinIds = arrayOf(R.id.ptm_center_for_win_anim_0, R.id.ptm_center_for_win_anim_1, R.id.ptm_center_for_win_anim_2, R.id.ptm_center_for_win_anim_3,
            R.id.ptm_center_for_win_anim_4, R.id.ptm_center_for_win_anim_5, R.id.ptm_center_for_win_anim_6, R.id.ptm_center_for_win_anim_7, R.id.ptm_center_for_win_anim_8)
    /**
     * Amount labels in the seats layer, indexed by seatNo, that receive the "+amount" text when a
     * winner's coin lands.
     */
    private val mWinAmnts = arrayOf(R.id.ptm_win_amnt_0, R.id.ptm_win_amnt_1, R.id.ptm_win_amnt_2, R.id.ptm_win_amnt_3,
            R.id.ptm_win_amnt_4, R.id.ptm_win_amnt_5, R.id.ptm_win_amnt_6, R.id.ptm_win_amnt_7, R.id.ptm_win_amnt_8)

    /**
     * Position of the next reveal value shown by initValueCounter's ticks. It is reset to 0 in
     * onFinish so the next payout starts again from the first value.
     */
    internal var index = 0

    /**
     * Holds the coin sprite that stays on its last frame (fill-after) until a later step removes
     * it. The long trigger coin drop, the long winner coins effect and the short winner glow all
     * store it here.
     */
    private var mCoinsDisplayObject: DisplayObject? = null
    /**
     * Star glow from winner step 2, kept on its last frame until boosterWinnerAnimStep5 removes
     * it.
     */
    private var mRevealStarDisplayObject: DisplayObject? = null
    /**
     * Reveal sprite from winner step 3, removed 200 ms into boosterWinnerAnimStep4.
     */
    private var revealDisplayObject: DisplayObject? = null
    /**
     * Nullable because clearBoosterAnimObjects sets it to null. After that, every
     * applySequenceAnimation or removeChild call on it is skipped through the safe call.
     */
    private var mSpriteViewTop: SpriteView? = null
    private var mSpriteViewMain: SpriteView? = null
    private lateinit var mWidgetContainer: ConstraintLayout
    private lateinit var mTriggerPopup: ConstraintLayout
    private lateinit var mWinnersPopup: ConstraintLayout

    private var mSpriteViewBottom: SpriteView? = null
    private lateinit var mBoosterContainer: ConstraintLayout
    private lateinit var mPlasmaBallView: ImageView
    private lateinit var mWidgetBoosterType: ImageView
    private lateinit var mTableCenter: View
    private lateinit var mCoinPileView: View
    private lateinit var mCenterForWinnerPopup: View
    private lateinit var mTargetFinalPrize: View
    private lateinit var mGlowBackground: View
    internal lateinit var mWidgetLabel: TextView

    private lateinit var mTriggerGreetingLabel: TextView
    private lateinit var mTriggerBoosterType: TextView
    private lateinit var mTriggerBoosterValue: TextView
    private lateinit var mTriggerPrizeShare: TextView
    private lateinit var mWinnerType: TextView
    internal lateinit var mWinnerValue: TextView
    private lateinit var mWinnerPopupContentLayout: LinearLayout
    private lateinit var mSeatPotView: RelativeLayout
    private lateinit var mBoosterInfoPopup: ConstraintLayout
    private lateinit var mToolTipBody: TextView
    private lateinit var mToolTipHeader: TextView
    /**
     * Replaced on each boosterReceived. Its first element is written to the winner label at once,
     * and initValueCounter divides by its size, so an empty list fails in both places.
     */
    internal var mPrizeRevealValues: MutableList<Long> = mutableListOf()
    private var mTableViewContainer: PortBigTableViewContainer? = null

    /**
     * Amount shown when the reveal counter finishes, and at once in the short winner chain. It is
     * formatted by getFormattedValue.
     */
    internal var mFinalValue: Long? = 0

    /**
     * Which chain ran last. resetBoosterLayout hides the widget and clears mBoosterInProgress only
     * when this is not ANIM_BOOSTER_TRIGGER.
     */
    private var mBoosterAnimType: BoosterAnimType? = null

    private enum class BoosterAnimType {
        ANIM_BOOSTER_TRIGGER,
        ANIM_BOOSTER_WINNER
    }

    /**
     * Binds every lateinit view. Any method here that touches one before inflation completes
     * throws UninitializedPropertyAccessException. In edit mode it returns early, so the views
     * stay unbound in the layout preview.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        mSpriteViewMain = findViewById(R.id.sprite_view_main)
        mSpriteViewTop = findViewById(R.id.sv_table_booster_top)
        mSpriteViewBottom = findViewById(R.id.sv_table_booster_bottom)
        mWidgetContainer = findViewById(R.id.widget_booster)

        mWidgetBoosterType = findViewById(R.id.widget_booster_type)
        mWidgetLabel = findViewById(R.id.widget_booster_value)
        mTriggerPopup = findViewById(R.id.popup_trigger)
        mTriggerBoosterType = findViewById(R.id.trigger_booster_type)
        mTriggerBoosterValue = findViewById(R.id.trigger_booster_value)
        mTriggerPrizeShare = findViewById(R.id.trigger_prize_share)
        mTriggerGreetingLabel = findViewById(R.id.trigger_greeting)
        mWinnersPopup = findViewById(R.id.popup_winners)
        mWinnerValue = findViewById(R.id.winners_booster_value)
        mWinnerType = findViewById(R.id.winners_booster_type)
        mWinnerPopupContentLayout = findViewById(R.id.winner_popup_content_layout)
        mBoosterContainer = findViewById(R.id.container_main)
        mGlowBackground = findViewById(R.id.glow_bg)
        mPlasmaBallView = findViewById(R.id.view_plasma_ball)
        mTableCenter = findViewById(R.id.table_center)
        mCenterForWinnerPopup = findViewById(R.id.center_for_winner_popup)
        mTargetFinalPrize = findViewById(R.id.target_final_prize)
        mCoinPileView = findViewById(R.id.view_coin_pile)
        mBoosterInfoPopup = findViewById(R.id.popup_booster_info)
        mToolTipBody = findViewById(R.id.tool_tip_body)
        mToolTipHeader = findViewById(R.id.tool_tip_header)

        // Tapping the widget icon toggles the info tooltip, but only while a booster is in
        // progress. Otherwise the tap does nothing.
        mWidgetBoosterType.setOnClickListener {
            if (mBoosterInProgress) {
                mBoosterInfoPopup.visibility = if (mBoosterInfoPopup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        // Any touch that reaches the root view's listener closes an open tooltip. Returning false
        // leaves the event unconsumed, so normal touch handling still proceeds.
        rootView.setOnTouchListener { _, _ ->
            if (mBoosterInfoPopup.visibility == View.VISIBLE) {
                mBoosterInfoPopup.visibility = View.GONE
            }
            return@setOnTouchListener false
        }

        findViewById<TextView>(R.id.trigger_info).text = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_204701)
        mTriggerGreetingLabel.text = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_204700)
    }

    /**
     * Applies the same light-yellow to orange-red gradient to the trigger greeting and the winner
     * amount through the base class's setGradientForTextColor.
     */
    private fun initGradientTextColors() {
        val startColor = Color.rgb(255, 234, 125)
        val endColor = Color.rgb(236, 75, 6)

        setGradientForTextColor(mTriggerGreetingLabel, startColor, endColor)
        setGradientForTextColor(mWinnerValue, startColor, endColor)
    }

    /**
     * Until this is called, every mTableViewContainer?. call is skipped. That covers background
     * changes, the pre/post animation hooks and the you-won animation.
     */
    fun setContainer(tableViewContainer: PortBigTableViewContainer) {
        mTableViewContainer = tableViewContainer
    }

    /**
     * Writes the same formatted booster value to the widget label and the trigger popup, fills the
     * prize share and tooltip texts, and sets the widget icon. mBoosterType must be non-null here,
     * because casting a null getBoosterWidget() result to Int throws.
     */
    private fun initBoosterLayout(tableBooster: TableBooster?) {
        LoggerD.d("Dev01 booster initBoosterLayout $tableBooster")
        mWidgetContainer.visibility = View.VISIBLE
        val boosterValue = getWidgetLabel(tableBooster)
        mWidgetLabel.text = boosterValue
        mWidgetContainer.visibility = View.VISIBLE
        mTriggerBoosterType.text = mBoosterType.toString()
        mTriggerBoosterValue.text = boosterValue

        setBoosterPrizeInfo(mTriggerPrizeShare, tableBooster)
        setPopupInfo(tableBooster)
        mWidgetBoosterType.setImageResource(mBoosterType?.getBoosterWidget() as Int)
    }

    /**
     * The header comes from the base class alone; the body text is derived from the given booster.
     */
    private fun setPopupInfo(tableBooster: TableBooster?) {
        mToolTipHeader.text = getToolTipHeader()
        mToolTipBody.text = getToolTipBody(tableBooster)
    }

    /**
     * INVISIBLE rather than GONE, so the widget keeps its space in the layout when hidden.
     */
    override fun setWidgetVisibility(isVisible: Boolean) {
        mWidgetContainer.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Quiet path with no trigger animation. It sets the booster background directly, fills and
     * shows the label, and moves the plasma ball to the widget. Marking the type as TRIGGER means
     * a later resetBoosterLayout keeps the widget visible.
     */
    override fun setTableBooster(tableBooster: TableBooster?) {
        super.setTableBooster(tableBooster)
        LoggerD.d("Dev01 booster setTableBooster $tableBooster")
        mBoosterAnimType = BoosterAnimType.ANIM_BOOSTER_TRIGGER

        mTableViewContainer?.setBoosterTableBackground(mBoosterType)
        initBoosterLayout(tableBooster)
        mWidgetLabel.visibility = View.VISIBLE
        silentDisplacementOfPlasmaBall()
    }

    /**
     * Both tableBooster and its shortAnimation flag must be non-null, since the !! operators throw
     * otherwise. The container's preTriggerAnimation hook runs before the layout is filled and the
     * chain starts.
     */
    override fun boosterTriggered(tableBooster: TableBooster?) {
        super.boosterTriggered(tableBooster)
        LoggerD.d("Dev01 booster boosterTriggered $tableBooster")
        mBoosterAnimType = BoosterAnimType.ANIM_BOOSTER_TRIGGER

        mTableViewContainer?.preTriggerAnimation()
        initBoosterLayout(tableBooster)
        // Chooses the first step of the short or long trigger chain as a function reference. The
        // reference is called once, just below.
        val triggerAnim = if (tableBooster!!.shortAnimation!!) {
            ::boosterTriggeredShortAnimStep1
        } else {
            ::boosterTriggeredAnimStep1
        }
        triggerAnim.invoke()
    }

    /**
     * Loads all winner data before starting a chain, because every later step reads these fields.
     * prizeRevealValues and boosterWinners are cast to MutableList, which throws if they are null
     * or of another type.
     */
    override fun boosterReceived(boosterWinners: TableBooster?) {
        super.boosterReceived(boosterWinners)
        LoggerD.d("Dev01 booster boosterReceived boosterWinners $boosterWinners")
        mBoosterAnimType = BoosterAnimType.ANIM_BOOSTER_WINNER
        mTableViewContainer?.preWinnerAnimation()

        mPrizeRevealValues = boosterWinners!!.prizeRevealValues as MutableList<Long>
        mWinnerValue.text = mPrizeRevealValues[0].toString()
        // Builds the heading from the booster type name, upper-cased with the device's default
        // locale and followed by " PRIZE".
        mWinnerType.text = BoosterType.getType(boosterWinners.boosterType).toString().uppercase(Locale.getDefault()) + " PRIZE"

        mBoosterWinners = boosterWinners.boosterWinners as MutableList<BoosterWinners>
        mFinalValue = boosterWinners.finalValue

        LoggerD.d("Dev01 booster boosterReceived boosterWinners mFinalValue $mFinalValue")
        // shortAnimation must be non-null. true starts the short chain (plasma ball, glow, instant
        // final value); false starts the long chain with the ripple and the counting reveal.
        val winnerAnim = if (boosterWinners.shortAnimation!!) {
            ::boosterWinnerShortAnimStep1
        } else {
            ::boosterWinnerAnimStep1
        }
        winnerAnim.invoke()
    }

    /**
     * Long trigger chain: 1 pulses the widget, 2 plays a shimmer over it, 3 swaps the background,
     * 4 drops coins, 5 opens the popup, 6 holds it and closes it, 7 converts coins and flies the
     * plasma ball to the widget, 8 bursts particles and calls postTriggerAnimation. This pulse
     * takes the alpha 0→1→0 over 600 ms.
     */
    private fun boosterTriggeredAnimStep1() {
        playSound("anim_trigger_widget")
        val widgetPulse = ObjectAnimator.ofFloat(mWidgetBoosterType, "alpha", 0f, 1f, 0f)
        widgetPulse.addListener(object : TableBoosterAnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                boosterTriggeredAnimStep2()
            }
        })
        widgetPulse.duration = 600
        widgetPulse.start()
    }

    private fun boosterTriggeredAnimStep2() {
        // The pulse ends at alpha 0, so the icon is set back to fully visible. This is posted to
        // the main looper before the shimmer starts.
        Handler(Looper.getMainLooper()).post {
            mWidgetBoosterType.alpha = 1f
            mWidgetBoosterType.visibility = View.VISIBLE
        }
        // Position is measured relative to this layout. The shimmer sheet has 30 frames at 30 fps
        // and 4 iterations, so at that rate it lasts about 4 s before step 3 runs.
        val absoluteWidgetPos = DimenUtils.getAbsolutePositionToAnimate(this, mWidgetBoosterType)
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/trigger/shimmer/shimmer")
                .setFromPosX(absoluteWidgetPos[0].toFloat())
                .setFromPosY(absoluteWidgetPos[1].toFloat())
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setTotalFrames(30)
                .setIterations(4)
                .setFps(30)
                .setAsCompressedAssets(true)
                .setAnimCallBack { boosterTriggeredAnimStep3() }
        mSpriteViewTop?.applySequenceAnimation(animBuilder)
    }

    /**
     * The background change is posted to the view queue while step 4 starts at once, so the coin
     * drop does not wait for the background to change.
     */
    private fun boosterTriggeredAnimStep3() {
        post { mTableViewContainer?.setBoosterTableBackground(mBoosterType)  }
        boosterTriggeredAnimStep4()
    }

    /**
     * Position here is relative to mBoosterContainer, not this layout. The coin drop is 90 frames
     * at 45 fps, about 2 s at that rate; fill-after keeps its last frame until step 5 removes it.
     */
    private fun boosterTriggeredAnimStep4() {
        val tableCenterPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTableCenter)

        playSound("anim_trigger_coin_drop")
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/trigger/coindrop/coinDrop")
                .setFromPosX(tableCenterPos[0].toFloat())
                .setFromPosY(tableCenterPos[1].toFloat())
                .setTotalFrames(90)
                .setFillAfter(true)
                .setFps(45)
                .setAsCompressedAssets(true)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setAnimCallBack {
                    // Step 5 changes view visibility, so it is posted to this view's message
                    // queue.
                    post {
                        boosterTriggeredAnimStep5()
                    }
                }
        mCoinsDisplayObject = mSpriteViewMain?.applySequenceAnimation(animBuilder)
    }

    /**
     * Shows the popup growing in over 300 ms. The coin sprite is removed only when the popup is
     * fully shown, so the pile stays visible beneath it until then.
     */
    private fun boosterTriggeredAnimStep5() {
        mTriggerPopup.visibility = View.VISIBLE
        triggerPopupAnimation(true, 300, object : TableBoosterAnimationListener() {
            override fun onAnimationStart(animation: Animator) {
                post { playSound("anim_trigger_popup") }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (mCoinsDisplayObject != null) mSpriteViewMain?.removeChild(mCoinsDisplayObject!!)
                boosterTriggeredAnimStep6()
            }
        })
    }

    /**
     * Keeps the trigger popup on screen for 5000 ms, then shrinks it away over 200 ms before step
     * 7.
     */
    private fun boosterTriggeredAnimStep6() {
        postDelayed({
            triggerPopupAnimation(false, 200, object : TableBoosterAnimationListener() {
                override fun onAnimationEnd(animation: Animator) {
                    boosterTriggeredAnimStep7()
                }
            })
        }, 5000)
    }

    /**
     * show=true animates scale and alpha from 0 to 1; false goes from 1 to 0. The three animators
     * share one set, so the listener gets a single start and a single end for all of them.
     */
    private fun triggerPopupAnimation(show: Boolean, duration: Long, listener: Animator.AnimatorListener) {
        val animatorSet = AnimatorSet()
        val fromValue = if (show) 0f else 1f
        val toValue = if (show) 1f else 0f
        val scaleY = ObjectAnimator.ofFloat(mTriggerPopup, "scaleY", fromValue, toValue)
        val scaleX = ObjectAnimator.ofFloat(mTriggerPopup, "scaleX", fromValue, toValue)
        val alpha = ObjectAnimator.ofFloat(mTriggerPopup, "alpha", fromValue, toValue)
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.duration = duration
        animatorSet.addListener(listener)
        animatorSet.start()
    }

    /**
     * Coin-convert sprite of 27 frames at 34 fps, about 0.8 s at that rate. When it finishes, the
     * plasma ball flies to the widget center, shrinking to 0.6 and turning 360°.
     */
    internal fun boosterTriggeredAnimStep7() {
        val coinAnimPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, findViewById(R.id.target_coin_convert))
        // This array is passed to plasmaDisplacement, which changes it in place to center the
        // ball.
        val widgetCenterPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, findViewById(R.id.widget_center))
        playSound("anim_trigger_hover")
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/trigger/coinConvert/coinsConvert")
                .setFromPosX(coinAnimPos[0].toFloat())
                .setFromPosY(coinAnimPos[1].toFloat())
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setTotalFrames(27)
                .setFps(34)
                .setAsCompressedAssets(true)
                .setAnimCallBack {
                    Handler(Looper.getMainLooper()).post {
                        plasmaDisplacement(widgetCenterPos, 0.6f, 360f, object : TableBoosterAnimationListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                boosterTriggeredAnimStep8()
                            }
                        })
                    }
                }
        mSpriteViewMain?.applySequenceAnimation(animBuilder)
    }

    /**
     * Ends the long trigger: the plasma ball is hidden, the value label is shown and a particle
     * burst plays at the widget center. When the burst finishes, the container's
     * postTriggerAnimation hook is posted.
     */
    internal fun boosterTriggeredAnimStep8() {
        val tableCenterPos = DimenUtils.getAbsolutePositionToAnimate(this, findViewById(R.id.widget_center))
        mPlasmaBallView.visibility = View.INVISIBLE
        mWidgetLabel.visibility = View.VISIBLE
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/trigger/particle/particleEffect")
                .setFromPosX(tableCenterPos[0].toFloat())
                .setFromPosY(tableCenterPos[1].toFloat())
                .setTotalFrames(25)
                .setFps(21)
                .setAsCompressedAssets(true)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setAnimCallBack { post { mTableViewContainer?.postTriggerAnimation() } }
        mSpriteViewTop?.applySequenceAnimation(animBuilder)
    }

    /**
     * Moves the ball so its center lands on dst. For example, dst (500, 300) with a 100×80 ball
     * becomes (450, 260). dst is changed in place. The listener stays attached to this view's
     * ViewPropertyAnimator, so it also applies to later animate() calls on the ball until it is
     * replaced.
     */
    private fun plasmaDisplacement(dst: IntArray, scale: Float, rotation: Float, callback: Animator.AnimatorListener) {
        mPlasmaBallView.visibility = View.VISIBLE
        dst[1] -= mPlasmaBallView.height / 2
        dst[0] -= mPlasmaBallView.width / 2
        mPlasmaBallView.animate()
                .x(dst[0].toFloat())
                .y(dst[1].toFloat())
                .scaleX(scale)
                .scaleY(scale)
                .rotation(rotation)
                .setDuration(600)
                .setListener(callback)
                .start()
    }

    /**
     * Moves the ball to the widget center over 600 ms, with the same 0.6 scale and 360° turn as
     * the triggered path. Unlike plasmaDisplacement, it uses the center point without subtracting
     * half the ball size and sets no listener of its own.
     */
    private fun silentDisplacementOfPlasmaBall() {
        val widgetCenterPos = DimenUtils.getAbsolutePositionToAnimate(this, findViewById(R.id.widget_center))
        mPlasmaBallView.animate()
                .x(widgetCenterPos[0].toFloat())
                .y(widgetCenterPos[1].toFloat())
                .scaleX(0.6f)
                .scaleY(0.6f)
                .rotation(360f)
                .setDuration(600)
                .start()
    }

    /**
     * Long winner chain: 1 plays a ripple at the table center, then steps 2 and 3 start together
     * (star glow, plus reveal with counter). Finishing the counter runs step 4 (highlight and
     * glow), then 5 (popup up, final text), 6 (plasma to center), 7 (coins, payouts) and 8 (blast,
     * reset).
     */
    private fun boosterWinnerAnimStep1() {
        val tableCenterPos = DimenUtils.getAbsolutePositionToAnimate(this, mTableCenter)

        playSound("anim_winner_pulsing")
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/ripple/rippleEffect")
                .setFromPosX(tableCenterPos[0].toFloat())
                .setFromPosY(tableCenterPos[1].toFloat())
                .setTotalFrames(22)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setIterations(1)
                .setFps(30)
                .setAsCompressedAssets(true)
                .setScaleWithInBounds(true)
                .setAnimCallBack {
                    // Both steps start in the same callback, so the star glow and the reveal play
                    // at the same time.
                    boosterWinnerAnimStep2()
                    boosterWinnerAnimStep3()
                }
        mSpriteViewBottom?.applySequenceAnimation(animBuilder)
    }

    /**
     * Star glow of 60 frames at 30 fps, kept on its last frame until boosterWinnerAnimStep5
     * removes it.
     */
    private fun boosterWinnerAnimStep2() {
        val centerWinnerPos = DimenUtils.getAbsolutePositionToAnimate(this, mCenterForWinnerPopup)

        playSound("anim_winner_prize_reveal")
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/glow/star/glowEffect")
                .setFromPosX(centerWinnerPos[0].toFloat())
                .setFromPosY(centerWinnerPos[1].toFloat())
                .setTotalFrames(60)
                .setFillAfter(true)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setFps(30)
                .setScaleWithInBounds(true)
        mRevealStarDisplayObject = mSpriteViewBottom?.applySequenceAnimation(animBuilder)
    }

    /**
     * The popup appears and the counter starts 200 ms in, while the 9-frame reveal sprite plays.
     * The reveal sprite keeps its last frame until step 4.
     */
    private fun boosterWinnerAnimStep3() {
        val centerWinnerPos = DimenUtils.getAbsolutePositionToAnimate(this, mCenterForWinnerPopup)
        postDelayed({
            mWinnerPopupContentLayout.visibility = View.VISIBLE
            mWinnersPopup.visibility = View.VISIBLE
            initValueCounter()
        }, 200)
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/glow/reveal/revealEffect")
                .setFromPosX(centerWinnerPos[0].toFloat())
                .setFromPosY(centerWinnerPos[1].toFloat())
                .setAsCompressedAssets(true)
                .setTotalFrames(9)
                .setFillAfter(true)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setFps(30)
        revealDisplayObject = mSpriteViewBottom?.applySequenceAnimation(animBuilder)
    }

    /**
     * fillAfter=true fades the view in and leaves it shown; false fades it in and back out to 0.
     * In both cases the booster background is cleared when the fade ends.
     */
    private fun alphaAnimation(view: View, duration: Long, fillAfter: Boolean) {
        val alpha = if (fillAfter)
            ObjectAnimator.ofFloat(view, "alpha", 0F, 1F)
        else
            ObjectAnimator.ofFloat(view, "alpha", 0F, 1F, 0F)

        alpha.duration = duration
        view.visibility = View.VISIBLE
        alpha.addListener(object : TableBoosterAnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                mTableViewContainer?.clearGenericTableBackground(mBoosterType)
            }
        })
        alpha.start()
    }

    /**
     * Splits 4000 ms evenly across the reveal values. With 4 values, each value stays up for 1000
     * ms and the timer runs 4000 ms in total. The index guard keeps extra ticks from reading past
     * the list, and onFinish always replaces the text with the final value before step 4.
     */
    private fun initValueCounter() {
        var duration: Long = 4000
        duration /= mPrizeRevealValues.size.toLong()
        // Shows each reveal value in turn, then the final value
        object : CountDownTimer(duration * mPrizeRevealValues.size, duration) {
            override fun onTick(millisUntilFinished: Long) {
                if (index < mPrizeRevealValues.size) {
                    mWinnerValue.text = getFormattedValue(mPrizeRevealValues[index])
                    index++
                }
            }

            override fun onFinish() {
                index = 0
                val finalValue = getFormattedValue(mFinalValue)
                mWinnerValue.text = finalValue
                mWidgetLabel.text = finalValue
                boosterWinnerAnimStep4()
            }
        }.start()
    }

    /**
     * Removes the reveal sprite 200 ms in, together with the highlight sound. It also switches to
     * the generic background and fades the glow in and out over 1000 ms. The 30-frame highlight
     * sprite runs step 5 when it finishes.
     */
    internal fun boosterWinnerAnimStep4() {
        val centerWinnerPos = DimenUtils.getAbsolutePositionToAnimate(this, mCenterForWinnerPopup)

        val delay = 200L
        postDelayed({
            playSound("anim_winner_final_value_highlight")
            mSpriteViewBottom?.removeChild(revealDisplayObject)
        }, delay)
        post {
            mTableViewContainer?.setGenericTableBackground()
            alphaAnimation(mGlowBackground, 1000, false)
        }
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/glow/highlight/highlightEffect")
                .setFromPosX(centerWinnerPos[0].toFloat())
                .setFromPosY(centerWinnerPos[1].toFloat())
                .setTotalFrames(30)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setFps(30)
                .setAsCompressedAssets(true)
                .setAnimCallBack { boosterWinnerAnimStep5() }
        mSpriteViewBottom?.applySequenceAnimation(animBuilder)
    }

    /**
     * Moves the winners popup so its vertical center sits on the final-prize target. For example,
     * a target y of 400 with a 120 px popup gives y 340. The final-text sprite uses the same 200
     * ms delay as the boost sound, so the two start together.
     */
    private fun boosterWinnerAnimStep5() {
        val defTargetPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTargetFinalPrize)
        val mainTargetPos = (defTargetPos[1] - mWinnersPopup.height / 2).toFloat()
        mSpriteViewBottom?.removeChild(mRevealStarDisplayObject)
        Handler(Looper.getMainLooper()).post {
            mWinnersPopup.animate().y(mainTargetPos).setDuration(200).start()
            playSound("anim_winner_prize_move_up")
        }
        val delay = 200L
        postDelayed({ playSound("anim_winner_boost_prize") }, delay)

        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/final/finaltextEffect")
                .setFromPosX(defTargetPos[0].toFloat())
                .setFromPosY(defTargetPos[1].toFloat())
                .setAnimationDelay(delay)
                .setTotalFrames(24)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setFps(48)
                .setAsCompressedAssets(true)
                .setAnimCallBack { boosterWinnerAnimStep6() }
        mSpriteViewMain?.applySequenceAnimation(animBuilder)
    }

    /**
     * Returns the plasma ball to the table center at full scale, turning back by -360°. When it
     * arrives, step 7 starts.
     */
    private fun boosterWinnerAnimStep6() {
        val plasmaBallStartPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTableCenter)

        playSound("anim_winner_chips_hover")
        Handler(Looper.getMainLooper()).post {
            plasmaDisplacement(plasmaBallStartPos, 1.0f, -360f, object : TableBoosterAnimationListener() {
                override fun onAnimationEnd(animation: Animator) {
                    boosterWinnerAnimStep7()
                }
            })
        }
    }

    /**
     * winnerEmpty is null when there is no winner list, true when the list is empty, and false
     * otherwise. Only false schedules the you-won animations and coin payouts, 500 ms after this
     * step starts.
     */
    internal fun boosterWinnerAnimStep7() {
        val tableCenterPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTableCenter)
        val winnerEmpty = mBoosterWinners?.isEmpty()

        Handler(Looper.getMainLooper()).post { mPlasmaBallView.visibility = View.GONE }

        if (winnerEmpty == false) Handler(Looper.getMainLooper()).postDelayed({
            post { winnerAnimation() }
            if (mBoosterWinners != null) distributeCoinsToPlayers(mBoosterWinners!!)
        }, 500)

        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/coins/coinsEffect")
                .setFromPosX(tableCenterPos[0].toFloat())
                .setFromPosY(tableCenterPos[1].toFloat())
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setTotalFrames(81)
                .setFps(50)
                .setFillAfter(true)
                .setAsCompressedAssets(true)
                .setAnimCallBack {
                    // Step 8 starts at once when the list is empty; otherwise it waits 500 ms. A
                    // null list also waits 500 ms.
                    val delay = if (winnerEmpty == true) 0L else 500L
                    postDelayed({ boosterWinnerAnimStep8() }, delay)
                }
        mCoinsDisplayObject = mSpriteViewMain?.applySequenceAnimation(animBuilder)
    }

    /**
     * The seats layer is looked up in this view's parent, which must be a ViewGroup. Each entry
     * must be non-null, and its seatNo indexes all three id arrays.
     */
    private fun distributeCoinsToPlayers(boosterWinners: List<BoosterWinners?>) {
        mSeatPotView = (parent as ViewGroup).findViewById(R.id.ptm_table_container_seats_layer)
        playSound("anim_winner_coin_movement")
        for (i in boosterWinners) {
            val tableSeatID = i!!.seatNo.toInt()
            val coinTargetPos = DimenUtils.getAbsolutePositionToAnimate(mSeatPotView, mSeatPotView.findViewById(mCoinIds[tableSeatID]))

            val view = findViewById<ImageView>(mCoinViewIds[tableSeatID])
            view.visibility = View.VISIBLE
            // Subtracts half the width and the full height, so the coin's bottom-center lands on
            // the seat's coin point. For example, point (200, 500) and a 40×40 coin give (180,
            // 460).
            coinTargetPos[0] -= view.width / 2
            coinTargetPos[1] -= view.height / 1
            view.animate()
                    .setDuration(400)
                    .x(coinTargetPos[0].toFloat())
                    .y(coinTargetPos[1].toFloat())
                    .setListener(CoinMoveAnimationListener(view, tableSeatID, getFormattedValue(i.winAmount)))
                    .start()
        }
    }

    /**
     * Plays the you-won animation only for entries flagged isWinner, passing an empty text. Other
     * entries in the list receive coins but no animation.
     */
    private fun winnerAnimation() {
        if (mBoosterWinners == null) return
        for (wPlayer in mBoosterWinners!!) {
            if (wPlayer!!.isWinner) {
                mTableViewContainer?.playYouWonAnimation(wPlayer.seatNo.toInt(), "")
            }
        }
    }

    /**
     * Removes the coin sprite kept from step 7 and plays a 50-frame blast on the top layer. When
     * the blast finishes, the layout is reset.
     */
    private fun boosterWinnerAnimStep8() {
        val tableCenterPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTableCenter)

        playSound("anim_winner_coin_blast")
        if (mCoinsDisplayObject != null) mSpriteViewMain?.removeChild(mCoinsDisplayObject!!)
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/blast/coinsblast")
                .setFromPosX(tableCenterPos[0].toFloat())
                .setFromPosY(tableCenterPos[1].toFloat())
                .setTotalFrames(50)
                .setScaleWithInBounds(true)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setFps(30)
                .setAsCompressedAssets(true)
                .setAnimCallBack { post { resetBoosterLayout() } }
        mSpriteViewTop?.applySequenceAnimation(animBuilder)
    }

    /**
     * Ends both winner chains. It resets the widget icon, hides the popup and label, moves the
     * popup back to its center spot, and returns every winner's coin to the table center. It also
     * hides the seat coins and amounts and clears the booster background.
     */
    override fun resetBoosterLayout() {
        LoggerD.d("TEST Booster Test : resetBoosterLayout()")
        mSeatPotView = (parent as ViewGroup).findViewById(R.id.ptm_table_container_seats_layer)
        mTableViewContainer?.postWinnerAnimation()
        mWidgetBoosterType.setImageResource(R.drawable.widget_tb_default)
        mWinnersPopup.visibility = View.INVISIBLE
        mWidgetLabel.visibility = View.INVISIBLE
        val defPosPrize = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mCenterForWinnerPopup)
        val mainPosPrize = (defPosPrize[1] - mWinnersPopup.height / 2).toFloat()

        mWinnersPopup.animate().y(mainPosPrize).setDuration(200).start()
        val mainCoinPos = DimenUtils.getAbsolutePositionToAnimate(this, mTableCenter)
        if (mBoosterWinners != null) for (i in mBoosterWinners!!) {
            val tableSeatID = i!!.seatNo.toInt()

            val seatValueView = findViewById<ImageView>(mCoinViewIds[tableSeatID])
            seatValueView.visibility = View.INVISIBLE
            // Drops the CoinMoveAnimationListener left on this coin's ViewPropertyAnimator, so the
            // move back below does not call it.
            seatValueView.animate().setListener(null).start()
            // Same offset as the outbound move: half width and full height from the table center.
            val coinPosX = mainCoinPos[0] - seatValueView.width / 2
            val coinPosY = mainCoinPos[1] - seatValueView.height / 1
            seatValueView.animate()
                    .setDuration(800)
                    .x(coinPosX.toFloat())
                    .y(coinPosY.toFloat())
                    .start()

            val coinValue = mSeatPotView.findViewById<TextView>(mWinAmnts[tableSeatID])
            coinValue.visibility = View.INVISIBLE
            val coinSprite = mSeatPotView.findViewById<ImageView>(mCoinIds[tableSeatID])
            coinSprite.visibility = View.INVISIBLE
        }
        mTableViewContainer?.clearBoosterTableBackground()
        if (mBoosterInfoPopup.visibility == View.VISIBLE) {
            mBoosterInfoPopup.visibility = View.GONE
        }
        // The widget stays visible after a trigger-type run or when it is shown by default. Only
        // in other cases is it hidden and the in-progress flag cleared.
        if (!isWidgetVisibleByDefault() && mBoosterAnimType != BoosterAnimType.ANIM_BOOSTER_TRIGGER) {
            mWidgetContainer.visibility = View.INVISIBLE
            mBoosterInProgress = false
        }
        // Short animation related
        val defPilePos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, findViewById(R.id.target_coin_pile))
        // No start() call is needed, because a ViewPropertyAnimator starts on its own. The pile is
        // then hidden at alpha 0, ready for the short trigger to fade it back in.
        mCoinPileView.animate().y(defPilePos[1].toFloat()).setDuration(100)
        mCoinPileView.visibility = View.GONE
        mCoinPileView.alpha = 0f
    }

    /**
     * Short trigger chain: 1 fades the widget in over 200 ms, 2 slides in the coin pile, 3 plays a
     * coin glow, 4 opens the popup, 5 holds and closes it, 6 converts coins, 7 flies the plasma
     * ball, 8 glows the widget and calls postTriggerAnimation.
     */
    private fun boosterTriggeredShortAnimStep1() {
        val widgetPulse = ObjectAnimator.ofFloat(mWidgetBoosterType, "alpha", 0f, 1f)
        widgetPulse.addListener(object : TableBoosterAnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                post { boosterTriggeredShortAnimStep2() }
            }
        })
        widgetPulse.duration = 200
        widgetPulse.start()
    }

    /**
     * Sets the booster background and slides the pile to the convert target while fading it in
     * over 400 ms. The listener stays on the pile's animator, so step 4 clears it.
     */
    private fun boosterTriggeredShortAnimStep2() {
        val defPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, findViewById(R.id.target_coin_convert))
        playSound("anim_trigger_coin_drop")
        mCoinPileView.visibility = View.VISIBLE
        mTableViewContainer?.setBoosterTableBackground(mBoosterType)
        val pileMove = mCoinPileView.animate().y(defPos[1].toFloat()).alpha(1f).setDuration(400)
        pileMove.setListener(object : TableBoosterAnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                boosterTriggeredShortAnimStep3()
            }
        })
        pileMove.start()
    }

    private fun boosterTriggeredShortAnimStep3() {
        val coinGlowPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, findViewById(R.id.target_coin_glow))
        // Coin glow of 7 frames at 30 fps, positioned at the coin-glow target in the container.
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/trigger/short/coinGlow/coin_glow")
                .setFromPosX(coinGlowPos[0].toFloat())
                .setFromPosY(coinGlowPos[1].toFloat())
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setTotalFrames(7)
                .setFps(30)
                .setAsCompressedAssets(true)
                .setAnimCallBack { post { boosterTriggeredShortAnimStep4() } }
        mSpriteViewMain?.applySequenceAnimation(animBuilder)
    }

    private fun boosterTriggeredShortAnimStep4() {
        mTriggerPopup.visibility = View.VISIBLE
        // Clears the pile animator's listener so the pile move in resetBoosterLayout cannot run
        // step 3 again.
        mCoinPileView.animate().setListener(null).start()
        triggerPopupAnimation(true, 300, object : TableBoosterAnimationListener() {
            override fun onAnimationStart(animation: Animator) {
                post { playSound("anim_trigger_popup") }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (mCoinsDisplayObject != null) mSpriteViewMain?.removeChild(mCoinsDisplayObject!!)
                boosterTriggeredShortAnimStep5()
            }
        })
    }

    /**
     * The pile is hidden before the hold. The popup then stays 2500 ms, half of the long chain's
     * 5000 ms, before closing over 200 ms.
     */
    private fun boosterTriggeredShortAnimStep5() {
        mCoinPileView.visibility = View.INVISIBLE
        postDelayed({
            triggerPopupAnimation(false, 200, object : TableBoosterAnimationListener() {
                override fun onAnimationEnd(animation: Animator) {
                    boosterTriggeredShortAnimStep6()
                }
            })
        }, 2500)
    }

    internal fun boosterTriggeredShortAnimStep6() {
        val coinAnimPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, findViewById(R.id.target_coin_convert))
        playSound("anim_trigger_hover")
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/trigger/short/coinConvert/coinsConvert")
                .setFromPosX(coinAnimPos[0].toFloat())
                .setFromPosY(coinAnimPos[1].toFloat())
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setTotalFrames(9)
                .setFps(30)
                .setAsCompressedAssets(true)
                .setAnimCallBack {
                    post {
                        boosterTriggeredShortAnimStep7()
                    }
                }
        mSpriteViewMain?.applySequenceAnimation(animBuilder)
    }

    private fun boosterTriggeredShortAnimStep7() {
        // The position is relative to mBoosterContainer and is changed in place by
        // plasmaDisplacement to center the ball.
        val widgetCenterPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, findViewById(R.id.widget_center))
        plasmaDisplacement(widgetCenterPos, 0.6f, 360f, object : TableBoosterAnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                boosterTriggeredShortAnimStep8()
            }
        })
    }

    private fun boosterTriggeredShortAnimStep8() {
        // Same ending as long trigger step 8, but with the shorter 19-frame widget-glow sheet.
        val tableCenterPos = DimenUtils.getAbsolutePositionToAnimate(this, findViewById(R.id.widget_center))
        mPlasmaBallView.visibility = View.INVISIBLE
        mWidgetLabel.visibility = View.VISIBLE
        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/trigger/short/particle/widgetGlow")
                .setFromPosX(tableCenterPos[0].toFloat())
                .setFromPosY(tableCenterPos[1].toFloat())
                .setTotalFrames(19)
                .setFps(30)
                .setAsCompressedAssets(true)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setAnimCallBack { post { mTableViewContainer?.postTriggerAnimation() } }
        mSpriteViewTop?.applySequenceAnimation(animBuilder)
    }

    /**
     * Short winner chain: 1 flies the plasma ball to the table center, 2 plays a glow there, 3
     * raises the popup and schedules the you-won animations. checkForCoinDistribution then shows
     * the final value, pays out coins and resets after 2400 ms. The reveal counter and the index
     * field are not used here.
     */
    private fun boosterWinnerShortAnimStep1() {
        val plasmaBallStartPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTableCenter)

        playSound("anim_winner_chips_hover")
        Handler(Looper.getMainLooper()).post {
            plasmaDisplacement(plasmaBallStartPos, 1.0f, -360f, object : TableBoosterAnimationListener() {
                override fun onAnimationEnd(animation: Animator) {
                    boosterWinnerShortAnimStep2()
                }
            })
        }
    }

    internal fun boosterWinnerShortAnimStep2() {
        val tableCenterPos = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTableCenter)

        // Hides the ball, then plays a glow that keeps its last frame and is stored as
        // mCoinsDisplayObject so checkForCoinDistribution can remove it.
        post { mPlasmaBallView.visibility = View.GONE }

        val animBuilder = SpriteView.Builder(context)
                .setSpriteSheet("booster/winner/short/coinGlow/glowEffect")
                .setFromPosX(tableCenterPos[0].toFloat())
                .setFromPosY(tableCenterPos[1].toFloat())
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                .setTotalFrames(30)
                .setFps(30)
                .setFillAfter(true)
                .setAsCompressedAssets(true)
                .setAnimCallBack { post { boosterWinnerShortAnimStep3() } }
        mCoinsDisplayObject = mSpriteViewMain?.applySequenceAnimation(animBuilder)
    }

    private fun boosterWinnerShortAnimStep3() {
        postDelayed({ winnerAnimation() }, 400)
        val defPosPrize = DimenUtils.getAbsolutePositionToAnimate(mBoosterContainer, mTargetFinalPrize)
        val mainPosPrize = (defPosPrize[1] - mWinnersPopup.height / 2).toFloat()
        // Moves the popup to the final-prize position in 50 ms, before it is made visible. Coin
        // distribution waits the same 50 ms, and the you-won animations wait 400 ms.
        mWinnersPopup.animate().y(mainPosPrize).setDuration(50).start()
        postDelayed({ checkForCoinDistribution() }, 50)
    }

    /**
     * Shows the final value on the popup and widget at once, sends coins to the winners, and
     * removes the glow 2400 ms later just before the reset.
     */
    private fun checkForCoinDistribution() {
        val totalAmount = getFormattedValue(mFinalValue)
        mWinnerValue.text = totalAmount
        mWidgetLabel.text = totalAmount
        mWinnerPopupContentLayout.visibility = View.VISIBLE
        mWinnersPopup.visibility = View.VISIBLE
        if (mBoosterWinners != null) distributeCoinsToPlayers(mBoosterWinners!!)

        postDelayed({
            if (mCoinsDisplayObject != null) mSpriteViewMain?.removeChild(mCoinsDisplayObject!!)
            resetBoosterLayout()
        }, 2400)
    }

    /**
     * Drops references to the sprite layers, kept sprites and container. Afterwards, safe calls on
     * them do nothing, while steps already posted or delayed still run against the bound views.
     */
    fun clearBoosterAnimObjects() {
        mCoinsDisplayObject = null
        mRevealStarDisplayObject = null
        revealDisplayObject = null
        mSpriteViewTop = null
        mSpriteViewMain = null
        mSpriteViewBottom = null
        mTableViewContainer = null
    }

    /**
     * Inside this class, index is the seat number passed in, not the outer counter field. The flag
     * lets the seat swap and the "+amt" label run only on the first end, even if this listener
     * stays on the coin's animator and hears later ends.
     */
    private inner class CoinMoveAnimationListener(var view: View, var index: Int, var amt: String?) : TableBoosterAnimationListener() {
        var mAnimationInProgress = true

        override fun onAnimationEnd(animation: Animator) {
            if (!mAnimationInProgress) return
            mSeatPotView.findViewById<ImageView>(mCoinIds[index]).visibility = View.VISIBLE
            findViewById<ImageView>(mCoinViewIds[index]).visibility = View.INVISIBLE
            val valueTF = mSeatPotView.findViewById<TextView>(mWinAmnts[index])
            valueTF.text = "+$amt"
            valueTF.visibility = View.VISIBLE
            mAnimationInProgress = false
        }
    }

    /**
     * No-op base for Animator listeners, so each anonymous listener overrides only the callbacks
     * it needs. For ObjectAnimator and AnimatorSet a cancel is followed by onAnimationEnd, so
     * chains driven from onAnimationEnd still advance after a cancel.
     */
    open class TableBoosterAnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
