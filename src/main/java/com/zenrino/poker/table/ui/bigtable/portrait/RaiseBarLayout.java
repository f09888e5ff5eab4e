/*
 * A portrait-table raise panel that turns slider progress (0 to 100) into a bet amount and shows
 * it as text, with the pot and an action timer alongside. RaiseBar reports progress through
 * onProgressChanged, which calls sliderPosToBetValue. That method picks a linear, exponential or
 * tap-to-increment mapping from the app configuration and the user settings. The result is stored
 * in progressBetValue, formatted by updateBetTextValue and passed to the listener. Tapping the
 * avatar plate sends the ActionType stored in its tag and hides the panel. The fields sp, oldSp,
 * oldSeekbarValue and flagSp carry the slider position between calls, and makeVisible and dismiss
 * reset them.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPortPokerActionRaiseButtonFunctionality;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.RaiseBar;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Works as the slider's progress callback, its own click handler and the raise-button contract the
 * action container drives. setListener, setupRaiseButton and setupSlider must run before the user
 * interacts, because the click and progress paths use the listener and the avatar tag without
 * checking them.
 */
public class RaiseBarLayout extends FrameLayout implements RaiseBar.IProgress, View.OnClickListener, IPortPokerActionRaiseButtonFunctionality {
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private RaiseBar raiseBarView;
    /**
     * The bet amount currently chosen; sendToServer and the listener rely on this value, and the
     * incremental mode steps from it.
     */
    private long progressBetValue;
    private TextView raiseBarValue;
    private TextView potValueTV;
    private ImageView playerPlateImageVIew;
    private CountDownTimerView timeToActBar;
    private IPortPokerActionRaiseButtonFunctionality.Listener listener;
    private boolean isAutoConfirm = false;
    private boolean isTapOnIncrement = false;
    private long smallBlinds;
    private final int BET_SLIDER_LINEAR = 1;
    private final int BET_SLIDER_MAX_PROGRESS = 100;
    private final int BET_SLIDER_MIN_PROGRESS = 0;
    private final int BET_SLIDER_EXPONETIAL = 2;
    private final int BET_SLIDER_INCREMENTAL = 3;
    /**
     * Set by dismiss so that the next tap-to-increment step starts again from the slider minimum
     * instead of the previous bet.
     */
    private boolean flagSp;
    public enum BetSliderType {
        LINEAR(1),
        EXPONENTIAL(2),
        INCREMENTAL(3);

        /**
         * Reverse lookup from the stored int to the constant, so valueOf returns null for any
         * number other than 1, 2 or 3.
         */
        private static final Map<Integer, BetSliderType> map = new HashMap<Integer, BetSliderType>();
        static {
            for (BetSliderType type : BetSliderType.values()) {
                map.put(type.value, type);
            }
        }

        BetSliderType(int val) {
            value = val;
        }

        private final int value;

        public static BetSliderType valueOf(int value) {
            return map.get(value);
        }

        public int getValue() {
            return value;
        }
    }

    public RaiseBarLayout(Context context) {
        super(context);
    }

    public RaiseBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaiseBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private NumberFormatter formatter;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Layout previews in the editor stop here, so init never touches the application
        // controller singleton there.
        if (isInEditMode()) {
            return;
        }

        init();
    }

    /**
     * Binds the child views by id and reads the auto-confirm and tap-to-increment flags from the
     * user's game settings. Without a session or user settings, both flags keep their false
     * defaults.
     */
    private void init() {
        playerPlateImageVIew = (ImageView) findViewById(R.id.player_avatar_img);

        timeToActBar = (CountDownTimerView) findViewById(R.id.ptm_table_seat_time_to_act);

        raiseBarView = (RaiseBar) findViewById(R.id.raise_bar);
        raiseBarValue = (TextView) findViewById(R.id.raise_bar_value);
        potValueTV = (TextView) findViewById(R.id.raise_bet_pot_value);
        
        raiseBarView.setListener(this);
        playerPlateImageVIew.setOnClickListener(this);
        setOnClickListener(this);

        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        appContext = BaseApplicationController.instance().appContext();
        if (sessionState != null && sessionState.userSettings() != null) {
            final GameSettingsVo gameSettings = sessionState.userSettings().gameSettings();
            isAutoConfirm = gameSettings.isRaiseBarEnabled();
            isTapOnIncrement = gameSettings.isBetSliderTapToIncrementEnabled();
        }
        if (null != appContext) {
            // The fixed currency code enables the converted-amount second line for FF and CASH
            // games in updateBetTextValue and setupRaiseButton.
            requiredCurrencyCode = appContext.appConfig().getFixCurrencyCode();
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        // Every progress event recomputes the bet from scratch, and the mapping may move the
        // slider thumb itself to a snapped position.
        progressBetValue = sliderPosToBetValue(progress);
        updateBetTextValue();
        listener.onBetSliderPosChanged(this, progressBetValue);
    }

    /**
     * Chooses the label for progressBetValue: blank at zero or below, the all-in string at the
     * slider maximum, and otherwise a formatted amount. With showInBB set, the amount is shown in
     * antes when antes are positive, else in big blinds. Without a formatter it falls back to the
     * raw value divided by 100.
     */
    private void updateBetTextValue() {
        LoggerD.d("progressBetValue : " + progressBetValue + " sliderRangeMax :" + raiseBarView.sliderRangeMax);

        if (progressBetValue > 0) {
            if (progressBetValue == raiseBarView.sliderRangeMax) {
                raiseBarValue.setText(ResourcesManager.getString(RR_basepokerapp.string.table_action_all_in));
            } else if (formatter != null) {
                if (showInBB && (bigBlinds > 0 || antes > 0) && antes > 0) {
                    raiseBarValue.setText(String.format("%s", formatter.formatBBForTable(progressBetValue, antes, ResourcesManager.getString(RR_basepokerapp.string.ptm_common_antes_short))));
                } else if (showInBB && (bigBlinds > 0 || antes > 0)) {
                    raiseBarValue.setText(String.format("%s", formatter.formatBBForTable(progressBetValue, bigBlinds, ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short))));
                } else {
                    raiseBarValue.setText("" + formatter.portFormat(progressBetValue));
                    if (null != appContext && null != requiredCurrencyCode && (gameCategory == PokerGameEntryType.FF || gameCategory == PokerGameEntryType.CASH)) {
                        displayConvertedCurrency(raiseBarValue, progressBetValue, requiredCurrencyCode);
                    }
                }
            } else {
                raiseBarValue.setText("" + progressBetValue / 100);
            }
        } else {
            raiseBarValue.setText("");
        }
    }
    private AppContext appContext;
    /**
     * Converts the given amount from USD to the target currency and appends it in parentheses on a
     * second line. The appended part uses the smaller secondary text size, and the original text
     * is set in bold. It does nothing if appContext is missing.
     */
    public void displayConvertedCurrency(TextView actionButtonText, long targetAmount, String targetCurrencyCode) {

        if (null != appContext && actionButtonText.getText() != null) {

            final long convertedAmount = ToolBox.converterToTarget(appContext, PokerGameMoneyType.REAL, "USD", targetAmount, targetCurrencyCode);
            final String mainCurrencyBuyInSB = ToolBox.gameCurrencyNumberFormatter(appContext, PokerGameMoneyType.REAL, targetCurrencyCode).format(convertedAmount, true);

            String text = actionButtonText.getText().toString();
            actionButtonText.setTypeface(Typeface.DEFAULT);
            SpannableString spannableString = new SpannableString(text + "\n(" + mainCurrencyBuyInSB + ")");
            int newSize = (int) (getResources().getDimension(R.dimen.raise_bar_value_textsize_secondary));
            spannableString.setSpan(new AbsoluteSizeSpan(newSize), text.length(), spannableString.length(), 0);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionButtonText.setText(spannableString);
        }
    }

    private PokerGameEntryType gameCategory;
    private String requiredCurrencyCode;
    public void setGameCategory(PokerGameEntryType gameCategory) {
        this.gameCategory = gameCategory;
    }

    public void sendToServer() {
        // Only sends when auto-confirm is on; the action type comes from the avatar tag that
        // setupRaiseButton stores.
        if (isAutoConfirm) {
            listener.onPokerTurnActionButtonClick((ActionType) playerPlateImageVIew.getTag());
            dismiss();
        }
    }

    public void setListener(IPortPokerActionRaiseButtonFunctionality.Listener listener) {
        this.listener = listener;
    }

    public void setupSlider(long minValue, long maxValue, long maxPot, long pot) {
        raiseBarView.setupSlider(minValue, maxValue, maxPot, pot);
    }

    /**
     * Stores the action type that onClick and sendToServer send. The converted line appended here
     * is computed from the current progressBetValue, not from text2.
     */
    public void setupRaiseButton(ActionType type, String text1, String text2) {
        playerPlateImageVIew.setTag(type);
        if (text2 != null) {
            raiseBarValue.setText( "" + text2);
            if (null != appContext && null != requiredCurrencyCode && (gameCategory == PokerGameEntryType.FF || gameCategory == PokerGameEntryType.CASH)) {
                displayConvertedCurrency(raiseBarValue, progressBetValue, requiredCurrencyCode);
            }
        }
    }

    public void setNumberFormatter(NumberFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Here actionTimeout acts as the start time and timeBankPoolExpAt as the end time. The bar
     * starts at the fraction of that span still left. Example: start 1000, end 21000, now 6000
     * gives a span of 20000 and 5000 elapsed, so p = 0.75 and start(15000, 20000). Once now passes
     * the end, Math.min clamps elapsed to the whole span and p becomes 0.
     */
    public void setSeatTimeToAct(long actionTimeout, long timeBankPoolExpAt, int timeBankPool) {
        if (actionTimeout < 0) {
            timeToActBar.setVisibility(GONE);
            timeToActBar.clearAnimation();
        } else {
            long timeForBar = timeBankPoolExpAt - actionTimeout;
            if (timeForBar > 0) {

                // A non-zero time bank pool switches the bar to the time-bank color; otherwise
                // null is passed as the color map.
                timeToActBar.setColorMap(timeBankPool != 0 ? new Integer[]{R.color.ptm_avatar_timer_time_bank} : null);

                long a = TimerUtils.timeStamp();
                long c = timeBankPoolExpAt;

                float vAnim = Math.min(a, c) - actionTimeout;
                float p = 1.0f - vAnim / timeForBar;

                timeToActBar.setVisibility(VISIBLE);
                timeToActBar.start((long) (p * timeForBar), timeForBar);

            } else {
                if (timeToActBar != null) {
                    timeToActBar.stop();
                }
            }
        }
    }

    @Override
    public void onPokerTurnRaiseBarTouchListener(int progress, int maxSeekBarLeft, int left) {
        // Forwards touches only while the slider is shown, so touches on a hidden bar do not move
        // it.
        if (raiseBarView != null && raiseBarView.getVisibility() == View.VISIBLE) {
            raiseBarView.onPokerTurnRaiseBarTouchListener(progress, maxSeekBarLeft, left);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the avatar confirms the raise; a tap on the panel background only closes it.
        if (v.getId() == playerPlateImageVIew.getId()) {
            listener.onPokerTurnActionButtonClick((ActionType) playerPlateImageVIew.getTag());
            dismiss();
        } else if (v.getId() == getId()) {
            dismiss();
        }
    }

    @Override
    public void setSliderPosition(long value) {

    }

    @Override
    public void makeVisible() {
        setVisibility(VISIBLE);
        resetProgressValues();
        progressBetValue = sliderPosToBetValue(0);
        updateBetTextValue();
        raiseBarView.setSliderPosition(1);
    }

    @Override
    public void dismiss() {
        // Setting flagSp here makes the next incremental step restart at the minimum.
        resetProgressValues();
        this.flagSp = true;
        setVisibility(INVISIBLE);
    }

    private void resetProgressValues() {
        sp = 0;
        oldSp = 0;
        dummySp = "0";
    }

    /**
     * Progress 100 and 0 return the exact range ends. Values between them are interpolated and
     * then rounded down to a multiple of sliderRangeStep, with a zero step treated as 1. Example:
     * min 200, max 1000, step 50, progress 40 gives 520, which becomes 500.
     */
    private long sliderPosToBetLinear(int progress) {
        long betAmount;
        if (progress == BET_SLIDER_MAX_PROGRESS) {
            betAmount = raiseBarView.sliderRangeMax;
        } else if (progress == BET_SLIDER_MIN_PROGRESS) {
            betAmount = raiseBarView.sliderRangeMin;
        } else {
            betAmount = (long) (raiseBarView.sliderRangeMin + ((raiseBarView.sliderRangeMax - raiseBarView.sliderRangeMin) * (progress / 100f)));
            if (raiseBarView.sliderRangeStep == 0) {
                raiseBarView.sliderRangeStep = 1;
            }
            betAmount = betAmount / raiseBarView.sliderRangeStep * raiseBarView.sliderRangeStep;
            return betAmount;
        }
        return betAmount;
    }

    /**
     * Tap-to-increment in the user settings overrides the configured mode. The chosen mode is
     * pushed to RaiseBar on every call. Unknown configuration values fall back to linear. In
     * incremental mode a drag still uses the exponential curve, and only taps step by small
     * blinds.
     */
    private long sliderPosToBetValue(int progress) {
        long betAmount;
        int sliderPosToBet = getConfigurationValue();
        if (isTapOnIncrement) {
            sliderPosToBet = BET_SLIDER_INCREMENTAL;
        }
        raiseBarView.setConfigurationType(sliderPosToBet);
        if (sliderPosToBet == BET_SLIDER_LINEAR) {
            betAmount = sliderPosToBetLinear(progress);
        } else if (sliderPosToBet == BET_SLIDER_EXPONETIAL) {
            betAmount = sliderPosTOBetValueExponent(progress);
        } else if (sliderPosToBet == BET_SLIDER_INCREMENTAL) {
            if (raiseBarView.isDragging()) {
                betAmount = this.sliderPosTOBetValueExponent(progress);
            } else {
                betAmount = this.sliderPosTOBetValueIncremental(progress);
            }
        } else {
            betAmount = sliderPosToBetLinear(progress);
        }
        return betAmount;
    }

    private int getConfigurationValue() {
        return BaseApplicationController.instance().appContext().appConfig().getBetSliderConfiguration();
    }

    private float getExponentValue() {
        return BaseApplicationController.instance().appContext().appConfig().getExponentValue();
    }

    int sp = 0;
    int oldSp = 0;
    private int oldSeekbarValue;

    /**
     * Maps progress onto min + (firstTerm * progress/100)^exponent, where firstTerm is (max -
     * min)^(1/exponent), so the last slider positions cover most of the range when the exponent is
     * above 1. The bet is then snapped to the step, and the slider position is recomputed from the
     * snapped bet so the thumb matches the amount. Example: min 100, max 10100, exponent 2, step
     * 100, progress 50: firstTerm 100, bet 2600, snapped 2600, position back to 50.
     */
    private long sliderPosTOBetValueExponent(int progress) {
        long betAmount;
        dummySp = Integer.toString(0);
        long minium = raiseBarView.sliderRangeMin;
        long maximum = raiseBarView.sliderRangeMax;
        // sliderRangeStep is the snapping unit here; a zero step becomes 1 so the division below
        // cannot fail.
        long maxPot = raiseBarView.sliderRangeStep;
        if (maxPot == 0) {
            maxPot = 1;
        }
        if (progress == BET_SLIDER_MAX_PROGRESS) {
            sp = progress;
            dummySp = Integer.toString(sp);
            raiseBarView.setSliderPosition(sp);
            betAmount = maximum;
            return betAmount;
        } else if (progress == BET_SLIDER_MIN_PROGRESS) {
            sp = progress;
            dummySp = Integer.toString(sp);
            raiseBarView.setSliderPosition(sp);
            betAmount = minium;
            return betAmount;
        }

        float exponentValue = getExponentValue();
        double firstTerm = Math.pow(maximum - minium, 1.0f / exponentValue);
        float sliderPercentage = progress / 100f;
        double secondTerm = Math.pow((float) firstTerm * sliderPercentage, exponentValue);
        double betAmounta = minium + secondTerm;
        long betValue = Math.round(betAmounta);
        betValue = calculateNonDecimalValue(betValue);
        // Snap to the nearest multiple of the slider step
        float roundedBet = (int) (betValue / maxPot) * maxPot;
        // Rounds half-up to the step: with step 100, a bet of 2660 sits above 2600 + 50 and so
        // becomes 2700.
        if (!(betValue < roundedBet + (maxPot / 2))) {
            roundedBet = roundedBet + maxPot;
        }
        // Inverts the curve for the snapped bet to get the slider percentage that matches it.
        double cal = (Math.pow(roundedBet - minium, 1.0 / exponentValue) / firstTerm) * 100.0;
        sp = (int) cal;

        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        numberFormat.setMaximumFractionDigits(2);
        dummySp = numberFormat.format(cal);
        raiseBarView.setSliderPosition(sp);
        oldSeekbarValue = progress;

        betAmount = (long) roundedBet;
        // A snap that pushes the position to 100 or past it returns exactly the maximum, so the
        // all-in label matches.
        if (sp >= 100) {
            betAmount = maximum;
        }

        return betAmount;
    }

    /**
     * Returns the inverse of the exponential curve as a fraction from 0 to 1: ((bet -
     * min)^(1/exponent)) / ((max - min)^(1/exponent)). It applies the same non-decimal trimming to
     * the bet first.
     */
    private double getSliderPercentage(int progress, long betAmount, long minium1, long maximum1) {
        long maxPot1 = raiseBarView.sliderRangeStep;
        if (maxPot1 == 0) {
            maxPot1 = 1;
        }
        float exponentValue1 = getExponentValue();
        double firstTerm1 = Math.pow(maximum1 - minium1, 1.0f / exponentValue1);
        betAmount = calculateNonDecimalValue(betAmount);
        long steps = betAmount / maxPot1;
        long halfStep = maxPot1 / 2;
        double cal = (Math.pow(betAmount - minium1, 1.0 / exponentValue1) / firstTerm1);

        return cal;
    }

    // Tap-to-increment: moves the bet one small blind up or down depending on where the slider was tapped
    private long sliderPosTOBetValueIncremental(int progress) {
        long maxPot = raiseBarView.sliderRangeStep;
        long minium = raiseBarView.sliderRangeMin;
        long maximum = raiseBarView.sliderRangeMax;
        long betAmount = this.progressBetValue;

        // Here sp is the thumb position from the previous computation. The gap from that position
        // to the tapped progress selects the direction below.
        long avg = Math.max(sp - oldSp, 0);
        long variance = Math.max(sp - progress, 0);

        if (flagSp) {
            betAmount = 0;
            this.flagSp = false;
        } else {

            // Taps to the right of the thumb always add a small blind. With the thumb at 100, a
            // tap more than 8 below it subtracts. A tap less than 12 below it adds, unless the tap
            // is at 0. A tap more than 12 below it follows the direction from oldSeekbarValue. A
            // tap exactly on the thumb, exactly 12 below it, or at 0 subtracts.
            if (sp >= progress) {

                if (sp > progress && sp == BET_SLIDER_MAX_PROGRESS && 8 < variance) {
                    betAmount = betAmount - this.smallBlinds;
                } else if (sp > progress && 12 > variance && progress != BET_SLIDER_MIN_PROGRESS) {
                    betAmount = betAmount + this.smallBlinds;
                } else if (sp > progress && 12 < variance) {

                    if (oldSeekbarValue < progress) {
                        betAmount = betAmount + this.smallBlinds;
                    } else {
                        betAmount = betAmount - this.smallBlinds;
                    }

                } else {
                    betAmount = betAmount - this.smallBlinds;
                }

            } else {
                betAmount = betAmount + this.smallBlinds;
            }

        }

        // Clamping keeps every step inside the slider range, so a reset to 0 after dismiss lands
        // on the minimum.
        if (betAmount < minium)
            betAmount = minium;
        else if (betAmount > maximum)
            betAmount = maximum;


        // The thumb position is recomputed only when the amount actually changed; otherwise sp
        // stays where it was.
        if (betAmount != this.progressBetValue) {
            oldSp = sp;

            double cal = getSliderPercentage(progress, betAmount, minium, maximum) * 100;
            sp = (int) cal;
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
            numberFormat.setMaximumFractionDigits(2);
            dummySp = numberFormat.format(cal);
        }

        raiseBarView.setIncrementSliderPosition(sp);
        oldSeekbarValue = sp;
        return betAmount;
    }

    // Without a currency symbol, bets are cut down to multiples of 100
    private long calculateNonDecimalValue(long betValue) {
        if (formatter != null && formatter.getCurrencySymbol() == null) {
            if (betValue > 0) {
                betValue = Math.round(betValue / 100) * 100;
            } else {
                betValue = 0;
            }
        }
        return betValue;
    }

    public void updateRaiseAutoConfirmStatus(boolean isAutoConfirmBoolean) {
        this.isAutoConfirm = isAutoConfirmBoolean;
    }

    public void updateBetSliderTapToIncrementStatus(boolean isTapOnIncrement) {
        this.isTapOnIncrement = isTapOnIncrement;
    }

    /**
     * A null pot is shown as 0. The label length and the value length are passed to the Bold
     * attribute for the combined text.
     */
    public void setPotValue(String potValue) {
        String potLabel = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot) + ": ";
        potValue = potValue == null ? "0" : potValue;
        Spannable potText = UiUtils.applyTextFormat(potLabel + potValue, new TextFormatterAttribute[]{new TextFormatterAttribute.Bold(potLabel.length(), potValue.length())});

        potValueTV.setText(potText);
    }

    private long bigBlinds;
    private long antes;

    /**
     * Stores the blind and ante amounts that updateBetTextValue uses in big-blind display mode,
     * then notifies the listener if one is set.
     */
    public void setBigBlinds(long bigBlinds, long anteBigBlinds) {
        this.bigBlinds = bigBlinds;
        this.antes = anteBigBlinds;
        if (listener != null) {
            listener.updateBigBlinds();
        }
    }

    /**
     * The step size for the tap-to-increment mode.
     */
    public void updateSmallBlind(long smallBlinds) {
        this.smallBlinds = smallBlinds;
    }

    /**
     * Refreshes the current label right away in the new unit before telling the listener.
     */
    public void showChipsInBB(boolean show) {
        this.showInBB = show;
        updateBetTextValue();
        if (listener != null) {
            listener.onDisplayBBChanged();
        }
    }

    /**
     * Detaches the listeners and stops the timer so the views stop calling back into this layout.
     * Each field is checked because init may not have run.
     */
    public void clearViews() {
        if (null != raiseBarView) {
            raiseBarView.setListener(null);
        }
        if (null != playerPlateImageVIew) {
            playerPlateImageVIew.setOnClickListener(null);
        }
        if (null != timeToActBar) {
            timeToActBar.stop();
        }
    }

    private boolean showInBB = false;
    /**
     * The last computed slider position as a locale-formatted string with at most two fraction
     * digits; it is reset to "0".
     */
    String dummySp = "0";

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the listeners and the timer whenever the view leaves the window.
        clearViews();
    }
}
