/*
 * Base widget view that stores booster state arriving through the TableBoosterEvents callbacks and
 * turns it into display text for subclasses. setTableBooster and boosterTriggered record the
 * booster type and mark it in progress, while boosterReceived only refreshes the type. Subclasses
 * read the protected type, winners and in-progress fields. setFormatter and setBigBlind should
 * come before the label and tooltip helpers, since blind amounts are scaled by that big blind and
 * formatted by that formatter. Sounds go through the injected player, muted while the tile view is
 * selected and shut down when the portrait table container is hidden.
 */
package com.zenrino.poker.table.ui.bigtable

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.poker.pg.data.TableBooster
import com.zenrino.poker.table.sound.PokerSoundPlayer
import com.zenrino.poker.table.ui.bigtable.portrait.BoosterType
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigTableViewContainer
import com.zenrino.poker.table.ui.bigtable.portrait.TableBoosterEvents
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.LoggerD
import com.zenrino.utils.NumberFormatter

import messages.BoosterWinners

public abstract class BaseTableBoosterLayout(context: Context, attr: AttributeSet)
    : ConstraintLayout(context, attr), TableBoosterEvents {
    /**
     * Screen density factor from the display metrics, exposed to subclasses.
     */
    protected var metrics: Float = resources.displayMetrics.density
    private var mSoundPlayer: PokerSoundPlayer? = null
    /**
     * Used only as the multiplier in getFormattedValue(Int); while it is null a factor of 1 is
     * used.
     */
    private var mBigBlind: Long? = null
    private var mNumberFormatter: NumberFormatter? = null

    /**
     * When true, playSound stays silent.
     */
    private var mIsTileViewSelected: Boolean = false

    protected var mBoosterWinners: List<BoosterWinners>? = null
    protected var mBoosterInProgress = false
    protected var mBoosterType: BoosterType? = null

    override fun setTableBooster(tableBooster: TableBooster?) {
        mBoosterType = BoosterType.getType(tableBooster?.boosterType)
        // Nothing in this class clears the flag, so isBoosterInProgress stays true here after the
        // first setTableBooster or boosterTriggered.
        mBoosterInProgress = true
    }

    override fun setFormatter(formatter: NumberFormatter?) {
        mNumberFormatter = formatter
    }

    override fun setBigBlind(bigBlind: Long?) {
        mBigBlind = bigBlind
    }

    override fun boosterTriggered(boosterTriggered: TableBooster?) {
        LoggerD.d("Message Handler - boosterTriggered()")
        mBoosterType = BoosterType.getType(boosterTriggered?.boosterType)
        mBoosterInProgress = true
    }

    override fun boosterReceived(boosterWinners: TableBooster?) {
        // Only the type is refreshed; the in-progress flag keeps its value.
        mBoosterType = BoosterType.getType(boosterWinners?.boosterType)
    }

    fun setSoundPlayer(soundPlayer: PokerSoundPlayer) {
        mSoundPlayer = soundPlayer
    }

    open fun getSoundPlayer(): PokerSoundPlayer? {
        return mSoundPlayer
    }

    fun setTileViewSelected(tileViewSelected: Boolean) {
        mIsTileViewSelected = tileViewSelected
    }

    protected fun setGradientForTextColor(textView: TextView, startColor: Int, endColor: Int) {
        // Vertical gradient from the top of the text down one text size, clamped so lower parts of
        // glyphs keep the end color.
        val shader = LinearGradient(
            0f, 0f, 0f,
            textView.textSize, startColor,
            endColor, Shader.TileMode.CLAMP
        )
        textView.paint.shader = shader
    }

    protected fun playSound(soundId: String) {
        // Sounds are skipped while the tile view is selected, and also when no sound player has
        // been set.
        if (!mIsTileViewSelected)
            mSoundPlayer?.playSound(soundId, PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT, true)
    }

    protected fun setBoosterPrizeInfo(prizeInfoLabel: TextView?, tableBooster: TableBooster?) {
        // A null or non-positive loser share means the winner takes all, so a fixed winner-share
        // string is shown; otherwise both shares fill the summary format, e.g. winnerPerc 7000 and
        // looserPerc 3000 give 70.0% and 30.0%.
        val boosterPrizeInfo: String = if (tableBooster?.looserPerc == null || tableBooster.looserPerc!! <= 0L) {
            ResourcesManager.getString(RR_basepokerapp.string.table_booster_winner_share)
        } else {
            String.format(ResourcesManager.getString(RR_basepokerapp.string.table_booster_prize_summary),
                getPercentage(tableBooster.winnerPerc as Long), getPercentage(tableBooster.looserPerc))
        }
        prizeInfoLabel?.text = boosterPrizeInfo
    }

    /**
     * Values are hundredths of a percent: 1250 becomes "12.5%", and null gives an empty string.
     */
    private fun getPercentage(value: Long?): String {
        return if (value != null) {
            "${value.toFloat() / 100}%"
        } else
            ""
    }

    /**
     * Builds the blind range label: with big blind 50, fromBB 10 and toBB 20 the formatter gets
     * 500 and 1000, joined by " - ". Without fromBB only the upper bound is shown, and without
     * toBB only the lower one.
     */
    protected fun getWidgetLabel(booster: TableBooster?): String? {
        LoggerD.d("Tester14 booster getWidgetLabel booster $booster")
        var widgetLabel = getFormattedValue(booster?.fromBB)
        if (booster?.toBB != null) {
            widgetLabel = if (widgetLabel == null) "" else "$widgetLabel - "
            widgetLabel += getFormattedValue(booster.toBB)
        }
        LoggerD.d("Tester14 booster getWidgetLabel blinds $widgetLabel")
        return widgetLabel
    }

    protected fun getToolTipHeader(): String {
        val formatString = ResourcesManager.getString(RR_basepokerapp.string.table_booster_tool_tip_title)
        // The type is inserted through toString, so a null type shows as the text null.
        return String.format(formatString, mBoosterType.toString())
    }

    protected fun getToolTipBody(booster: TableBooster?): String {
        var toolTipBody: String = String.format(
                ResourcesManager.getString(RR_basepokerapp.string.table_booster_tool_tip_body_share_winner),
                mBoosterType.toString(), getWidgetLabel(booster), getPercentage(booster?.winnerPerc))
        // The others' share is appended only for a positive loser percentage, the same rule
        // setBoosterPrizeInfo uses.
        if (booster?.looserPerc != null && booster.looserPerc!! > 0L) {
            toolTipBody += ", " + String.format(
                    ResourcesManager.getString(RR_basepokerapp.string.table_booster_tool_tip_body_share_others),
                    getPercentage(booster.looserPerc))
        }
        return toolTipBody
    }

    abstract fun resetBoosterLayout()

    fun isBoosterInProgress(): Boolean {
        return mBoosterInProgress
    }

    /**
     * Multiplies a blind count by the big blind before formatting; Int times Long widens to Long,
     * so the product cannot overflow Int. Returns null when the value or the formatter is missing.
     */
    private fun getFormattedValue(value: Int?): String? {
        if (value == null) {
            return null
        }

        val bigBlind = (mBigBlind ?: 1L)
        return mNumberFormatter?.let { numberFormatter ->
            numberFormatter.format(value * bigBlind)
        }
    }

    /**
     * Formats an amount that is already in chips, with no big-blind scaling; null when the value
     * or the formatter is missing.
     */
    fun getFormattedValue(value: Long?): String? {
        value?.let {
            mNumberFormatter?.let {
                return mNumberFormatter?.format(value)
            }
        }
        return null
    }

    protected fun isWidgetVisibleByDefault(): Boolean {
        return BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isBoosterWidgetEnabled()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only a visibility change of the portrait big-table container counts: hiding it, as
        // invisible or gone, shuts the sound player down, and showing it again does not restart
        // the player here.
        if (changedView is PortBigTableViewContainer) {
            if (visibility != View.VISIBLE) {
                mSoundPlayer?.shutdown()
            }
        }
    }
}
