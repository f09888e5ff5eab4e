/*
 * Implements the portrait table menu's game-settings panel as a scrolling view of checkboxes,
 * radio buttons and help icons. onFinishInflate binds the views, sets their labels from resources
 * and registers this object as their change and click listener. The container pushes stored values
 * in through the setup and "Changed" methods and the table type through setGameTableEntry. User
 * edits come back through onCheckedChanged, which forwards them to the listener set by
 * setDataChangeListener. Any setChecked that changes a box's state re-enters onCheckedChanged, so
 * the order in which the listener and the values are set decides which values get forwarded back.
 */
package com.zenrino.poker.tableinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.SettingsDialogBetItemView;
import com.zenrino.ui.view.SettingsDialogItemView;

import java.util.List;

/**
 * Also implements the bet-item and dialog-item listener interfaces and the tab-menu methods of the
 * settings container interface, but gives those methods empty bodies; only the checkbox,
 * radio-button and click handlers do work.
 */
public class PortraitMenuItemGameSettings extends ScrollView
        implements ITableInfoMenuItemSettingsContainer, SettingsDialogItemView.Listener, SettingsDialogBetItemView.Listener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private TextView autoMuckTV;
    private CheckBox autoMuckCB;

    private TextView soundTV;
    private CheckBox soundCB;

    private TextView tableAutoFocusTv;
    private CheckBox tableAutoFocusCB;
    /**
     * Tooltip layout for the auto-focus row; tapping tableAutoFocusHint toggles it between shown
     * and gone, and nothing else in this class hides it.
     */
    private LinearLayout tableAutoFocusPopup;
    private ImageView tableAutoFocusHint;

    private TextView vibrateWhenSilentTV;
    private CheckBox vibrateWhenSilentCB;

    private TextView raiseBarAutoConfirmTV;
    private CheckBox raiseBarAutoConfirmCB;

    private TextView betSliderTapToIncrementTv;
    private CheckBox betSliderTapToIncrementCB;

    private TextView throwAnimationText;
    private CheckBox throwAnimationCB;
    private TextView rewardSurfacingText;
    private CheckBox rewardSurfacingCB;
    private TextView rewardSurfacingNudgeText;
    private CheckBox rewardSurfacingNudgeCB;
    private TextView rabbitFeatureText;
    private CheckBox rabbitFeatureCB;

    private CheckBox rebuyToMaxCB;
    private TextView rebuyToMaxTv;

    private CheckBox displayBigBlindsCB;
    private TextView displayBigBlindsTv;

    private View displayBigBlindsHelpIV;

    private TextView betOptionsGroupTitleTV;
    private View displayBetOptionsHelpIV;

    /**
     * The three dummy views are layout placeholders that fadeInFadeOut briefly shows as a
     * highlight when a bet-option toggle is refused.
     */
    private View displayBetOptionsHelpDummyIV;
    private View betSliderTapToIncrementDummyView;
    private View raiseBarAutoConfirmDummyView;

    private ImageView dividerRabbit;
    private ImageView dividerRebuy;
    private ImageView dividerRS;
    private ImageView dividerRS1;

    // Run it twice settings
    private TextView ritTitleTv;
    private View ritFeatureContainer;
    private RadioButton ritNeverRb;
    private RadioButton ritAlwaysRb;
    private RadioButton ritTableOnRb;
    private RadioButton ritTableOffRb;
    /**
     * True from initializeRunItTwiceUI until the first stored RIT option is applied or a table
     * on/off radio fires; while it is true, table on/off checks are not forwarded to the listener.
     */
    private boolean ritUiInitFirst;

    /**
     * Receives every user change; while it is null, onCheckedChanged returns at once and no
     * linked-checkbox logic runs either.
     */
    private ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener;
    /**
     * Mirrors the last reward-surfacing checkbox state seen by onCheckedChanged; it starts false
     * and is only updated while a listener is set, and the nudge checkbox depends on it.
     */
    private boolean isRewardSurfacingCB;

    public PortraitMenuItemGameSettings(Context context) {
        super(context);
    }

    public PortraitMenuItemGameSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitMenuItemGameSettings(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // Every lookup below needs its id present in the inflated layout; a missing id gives null
        // and the following setText or setOnCheckedChangeListener throws.
        super.onFinishInflate();

        autoMuckTV = (TextView) findViewById(R.id.ptm_game_settings_auto_muck_tv);
        soundTV = (TextView) findViewById(R.id.ptm_game_settings_sound_tv);
        tableAutoFocusTv = (TextView) findViewById(R.id.ptm_game_settings_table_auto_focus_tv);
        vibrateWhenSilentTV = (TextView) findViewById(R.id.ptm_game_settings_vibrate_tv);
        raiseBarAutoConfirmTV = (TextView) findViewById(R.id.ptm_game_settings_raise_bar_auto_confirm_tv);
        betSliderTapToIncrementTv = (TextView) findViewById(R.id.ptm_game_settings_tap_to_increment_tv);
        betOptionsGroupTitleTV = (TextView) findViewById(R.id.ptm_game_settings_bet_options_group_title_tv);
        throwAnimationText = (TextView) findViewById(R.id.ptm_game_settings_throw_anim_tv);
        rewardSurfacingText = (TextView) findViewById(R.id.ptm_game_settings_reward_surfacing_feature_tv);
        rewardSurfacingNudgeText = (TextView) findViewById(R.id.ptm_game_settings_reward_surfacing_nudge_feature_tv);
        rabbitFeatureText = (TextView) findViewById(R.id.ptm_game_settings_rabbit_feature_tv);
        rebuyToMaxTv = (TextView) findViewById(R.id.ptm_game_settings_rebuy_max_feature_tv);
        displayBigBlindsTv = (TextView) findViewById(R.id.ptm_game_settings_display_big_blinds_feature_tv);

        // Runs before the other checkbox lookups; it only touches the RIT views, so this order has
        // no effect on the other rows.
        initializeRunItTwiceUI();

        autoMuckCB = (CheckBox) findViewById(R.id.ptm_game_settings_auto_muck_checkbox);
        soundCB = (CheckBox) findViewById(R.id.ptm_game_settings_sound_checkbox);
        tableAutoFocusCB = (CheckBox) findViewById(R.id.ptm_game_settings_table_auto_focus_checkbox);
        vibrateWhenSilentCB = (CheckBox) findViewById(R.id.ptm_game_settings_vibrate_checkbox);
        raiseBarAutoConfirmCB = (CheckBox) findViewById(R.id.ptm_game_settings_raise_bar_auto_confirm_checkbox);
        betSliderTapToIncrementCB = (CheckBox) findViewById(R.id.ptm_game_settings_tap_to_increment_checkbox);
        betSliderTapToIncrementDummyView = findViewById(R.id.ptm_game_settings_tap_to_increment_dummy_checkbox);
        raiseBarAutoConfirmDummyView = findViewById(R.id.ptm_game_settings_raise_bar_auto_confirm_dummy_checkbox);
        displayBetOptionsHelpDummyIV = findViewById(R.id.ptm_game_settings_bet_options_group_help_dummy_view_iv);
        throwAnimationCB = (CheckBox) findViewById(R.id.ptm_game_settings_throw_anim_checkbox);
        rewardSurfacingCB = (CheckBox) findViewById(R.id.ptm_game_settings_reward_surfacing_feature_checkbox);
        rewardSurfacingNudgeCB = (CheckBox) findViewById(R.id.ptm_game_settings_reward_surfacing_nudge_feature_checkbox);
        rabbitFeatureCB = (CheckBox) findViewById(R.id.ptm_game_settings_rabbit_feature_checkbox);
        rebuyToMaxCB = (CheckBox) findViewById(R.id.ptm_game_settings_rebuy_max_feature_checkbox);
        displayBigBlindsCB = (CheckBox) findViewById(R.id.ptm_game_settings_display_big_blinds_feature_checkbox);
        displayBigBlindsHelpIV = findViewById(R.id.ptm_game_settings_display_big_blinds_feature_help_iv);
        displayBetOptionsHelpIV = findViewById(R.id.ptm_game_settings_bet_options_group_help_iv);
        dividerRabbit = (ImageView) findViewById(R.id.ptm_game_settings_divider8);
        dividerRebuy = (ImageView) findViewById(R.id.ptm_game_settings_divider9);
        dividerRS = (ImageView) findViewById(R.id.ptm_game_settings_divider10);
        dividerRS1 = (ImageView) findViewById(R.id.ptm_game_settings_divider11);

        autoMuckTV.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_automuck));
        soundTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_sound_text));
        tableAutoFocusTv.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus));
        vibrateWhenSilentTV.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_vibratewhensilent));
        raiseBarAutoConfirmTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_raise_bar_auto_confirm_text));
        betSliderTapToIncrementTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_bet_slider_tap_to_increment_text));
        betOptionsGroupTitleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_bet_options_group_title_text));
        throwAnimationText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_throw_animation_text));
        rewardSurfacingText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_reward_surfacing_text));
        rewardSurfacingNudgeText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_reward_surfacing_nudge_text));
        rabbitFeatureText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rabbit_feature_text));
        rebuyToMaxTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rebuy_max));
        displayBigBlindsTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_display_big_blinds));
        // Decides the visibility of the reward-surfacing rows once, at inflation, from the session
        // state at that moment.
        rewardSurfacingSettingsStatus();

        // Listeners are attached after the labels and visibility are set, so none of the setup
        // above triggers onCheckedChanged.
        autoMuckCB.setOnCheckedChangeListener(this);
        soundCB.setOnCheckedChangeListener(this);
        tableAutoFocusCB.setOnCheckedChangeListener(this);
        vibrateWhenSilentCB.setOnCheckedChangeListener(this);
        raiseBarAutoConfirmCB.setOnCheckedChangeListener(this);
        betSliderTapToIncrementCB.setOnCheckedChangeListener(this);
        throwAnimationCB.setOnCheckedChangeListener(this);
        rewardSurfacingCB.setOnCheckedChangeListener(this);
        rewardSurfacingNudgeCB.setOnCheckedChangeListener(this);
        rabbitFeatureCB.setOnCheckedChangeListener(this);
        rebuyToMaxCB.setOnCheckedChangeListener(this);
        displayBigBlindsCB.setOnCheckedChangeListener(this);
        displayBigBlindsHelpIV.setOnClickListener(this);
        displayBetOptionsHelpIV.setOnClickListener(this);

        // Wires the auto-focus tooltip last; its texts come from resources, not from the layout.
        initTableAutoFocusPopup();
    }

    /**
     * Binds and labels the four run-it-twice radio buttons, routes them all to onCheckedChanged
     * and applies the first visibility check for the RIT group.
     */
    private void initializeRunItTwiceUI() {
        // Set before any radio can fire, so the first table on/off check caused by loading stored
        // values is not sent back as a user change.
        ritUiInitFirst = true;

        ritTitleTv = findViewById(R.id.ptm_game_settings_rit_feature_group_title_tv);
        ritFeatureContainer = findViewById(R.id.cl_rit_feature_group);

        ritNeverRb = findViewById(R.id.ptm_game_settings_rit_rb_never);
        ritAlwaysRb = findViewById(R.id.ptm_game_settings_rit_rb_always);
        ritTableOnRb = findViewById(R.id.ptm_game_settings_rit_rb_table_on);
        ritTableOffRb = findViewById(R.id.ptm_game_settings_rit_rb_table_off);

        ritTitleTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_title_text));
        ritNeverRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_never_text));
        ritAlwaysRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_always_text));
        ritTableOnRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_table_on_text));
        ritTableOffRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_table_off_text));

        ritNeverRb.setOnCheckedChangeListener(this);
        ritAlwaysRb.setOnCheckedChangeListener(this);
        ritTableOnRb.setOnCheckedChangeListener(this);
        ritTableOffRb.setOnCheckedChangeListener(this);

        // Passes true, so at inflation the group is visible whenever the app config and real-money
        // mode allow it; setGameTableEntry later narrows this by table type.
        showRitContainer(true);
    }

    /**
     * Shows the RIT group only when three conditions hold: the app config enables the feature, the
     * main menu is in real-money mode, and isRitAvailable is true; for example, false from
     * setGameTableEntry hides it even with the feature on.
     */
    private void showRitContainer(boolean isRitAvailable) {
        AppContext appContext = BaseApplicationController.instance().appContext();
        // If the app context, config, session or user settings are missing, the container keeps its
        // current visibility instead of being hidden.
        if (appContext == null || appContext.appConfig() == null || appContext.sessionState() == null || appContext.sessionState().userSettings() == null) {
            return;
        }
        // Both conditions are read from the shared app context on every call, so a change in mode
        // shows only after the next call.
        boolean isFeatureAvailable = appContext.appConfig().isEnableRitFeature() && appContext.sessionState().userSettings().isMainMenuInRealMoneyMode();

        ritFeatureContainer.setVisibility(isFeatureAvailable && isRitAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * The popup is a view inside this layout, not a PopupWindow, so it scrolls with the rest of
     * the settings.
     */
    private void initTableAutoFocusPopup() {
        tableAutoFocusPopup = (LinearLayout) findViewById(R.id.tool_tip_auto_focus);
        tableAutoFocusHint = findViewById(R.id.hint_auto_focus);

        TextView tablePopupHeader = tableAutoFocusPopup.findViewById(R.id.tool_tip_header);
        tablePopupHeader.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus_tool_tip_header));
        TextView tablePopupBody = tableAutoFocusPopup.findViewById(R.id.tool_tip_body);
        tablePopupBody.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus_tool_tip_body));

        tableAutoFocusHint.setOnClickListener(v -> tableAutoFocusPopup.setVisibility(
                tableAutoFocusPopup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * Set this before or after pushing values with the setup methods: if set before, each
     * setChecked that changes a box's state is also forwarded back to this listener.
     */
    public void setDataChangeListener(ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener) {
        this.listener = listener;
    }

    /**
     * The title argument is ignored because the labels come from resources in onFinishInflate;
     * value is unboxed, so a null Boolean throws NullPointerException.
     */
    public void setupAutoMuck(String autoMuckTitle, Boolean value) {
        autoMuckCB.setChecked(value);
    }

    public void setupSound(String soundTitle, boolean value) {
        soundCB.setChecked(value);
    }

    @Override
    public void setupTableAutoFocus(String autoFocusTitle, boolean value) {
        tableAutoFocusCB.setChecked(value);
    }

    public void setupVibrate(String vibrateTitle, boolean value) {
        vibrateWhenSilentCB.setChecked(value);
    }

    /**
     * Changing the box here runs the mutual-exclusion check in onCheckedChanged against the stored
     * tap-to-increment setting whenever a listener is set, so the box can be flipped back.
     */
    public void raiseBarAutoConfirmChanged(String raiseBarAutoConfirmTitile, boolean isEnable) {
        raiseBarAutoConfirmCB.setChecked(isEnable);
    }

    public void betSliderTapToIncrementChanged(String betSliderTapToIncrementTitle, boolean isEnabled) {
        betSliderTapToIncrementCB.setChecked(isEnabled);
    }

    @Override
    public void throwAnimAutoConfirmChanged(String checkboxTitleText, boolean isEnable) {
        throwAnimationCB.setChecked(isEnable);
    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(String checkboxTitleText, boolean isEnable) {
        rewardSurfacingCB.setChecked(isEnable);
    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(String checkboxTitleText, boolean isEnable) {
        rewardSurfacingNudgeCB.setChecked(isEnable);
    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(String checkboxTitleText, boolean isEnabled) {
        rabbitFeatureCB.setChecked(isEnabled);
    }

    @Override
    public void rebuyToMaxAutoConfirmChanged(String checkboxTitleText, boolean isEnabled) {
        rebuyToMaxCB.setChecked(isEnabled);
    }

    @Override
    public void displayBigBlindsConfirmChanged(String checkboxTitleText, boolean isEnabled) {
        displayBigBlindsCB.setChecked(isEnabled);
    }

    /**
     * Checks the radio button that matches the stored option; null returns without touching the
     * buttons, and an option matching none of the four changes no button but still clears
     * ritUiInitFirst.
     */
    @Override
    public void ritFeatureChanged(String checkboxTitleText, RITOption ritOption) {
        if (ritOption == null) {
            return;
        }
        if (ritOption == RITOption.RIT_NEVER) {
            ritNeverRb.setChecked(true);
        } else if (ritOption == RITOption.RIT_ALWAYS) {
            ritAlwaysRb.setChecked(true);
        } else if (ritOption == RITOption.RIT_TABLE_ON) {
            ritTableOnRb.setChecked(true);
        } else if (ritOption == RITOption.RIT_TABLE_OFF) {
            ritTableOffRb.setChecked(true);
        }
        // Cleared after setChecked so that a table on/off radio firing during this call sees the
        // flag still true and is not forwarded; later user taps are forwarded. Never and always
        // are forwarded even during this call.
        ritUiInitFirst = false;
    }

    /**
     * Sets per-table row visibility: rabbit for sit-and-go jackpot, cash and the MTCT base type;
     * rebuy-to-max and RIT only for pool or cash tables. A null entry matches no instanceof check
     * and hides all three.
     */
    @Override
    public void setGameTableEntry(IGameTableEntry gameTableEntry) {
        if (gameTableEntry != null && (gameTableEntry instanceof SngJpGameTableEntry ||
                gameTableEntry instanceof CashGameTableEntry ||
                gameTableEntry instanceof MtctBaseGameTableEntry)) {
            rabbitFeatureCB.setVisibility(View.VISIBLE);
            rabbitFeatureText.setVisibility(View.VISIBLE);
            dividerRabbit.setVisibility(View.VISIBLE);
        } else {
            rabbitFeatureCB.setVisibility(View.GONE);
            rabbitFeatureText.setVisibility(View.GONE);
            dividerRabbit.setVisibility(View.GONE);
        }
        if (gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry) {
            rebuyToMaxCB.setVisibility(View.VISIBLE);
            rebuyToMaxTv.setVisibility(View.VISIBLE);
            if (gameTableEntry instanceof PoolGameTableEntry) {
                // Loads the table's own auto-rebuy state; when a listener is set and this changes
                // the box, onCheckedChanged forwards it back as rebuyToMaxAutoChanged.
                rebuyToMaxCB.setChecked(((PoolGameTableEntry) gameTableEntry).isAutoRebuyEnabledOnMenu());
            } else if (gameTableEntry instanceof CashGameTableEntry) {
                rebuyToMaxCB.setChecked(((CashGameTableEntry) gameTableEntry).isAutoRebuyEnabledOnMenu());
            }
            dividerRebuy.setVisibility(View.VISIBLE);
            // RIT is available unless the game is Short Deck,
            // fixed-limit Texas Hold'em or pot-limit Omaha Hi-Lo
            boolean isRitAvailable =
                    (gameTableEntry.getPokerGameType() != PokerGameType.SHORT_DECK &&
                            !(gameTableEntry.getPokerGameType() == PokerGameType.TEXAS_HOLDEM &&
                                    (gameTableEntry.getLimitType() != null &&
                                            gameTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT)) &&
                            !(gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW &&
                                    (gameTableEntry.getLimitType() != null &&
                                            gameTableEntry.getLimitType() == PokerBettingLimitType.POT_LIMIT)));

            // Example: a pot-limit Omaha Hi-Lo cash table gives false and hides the group, while a
            // no-limit Texas Hold'em cash table gives true, so the group shows if
            // showRitContainer's other conditions hold.
            showRitContainer(isRitAvailable);
        } else {
            rebuyToMaxCB.setVisibility(View.GONE);
            rebuyToMaxTv.setVisibility(View.GONE);
            dividerRebuy.setVisibility(View.GONE);
            // Tables other than pool or cash never show the RIT group, whatever the app config
            // says.
            showRitContainer(false);
        }
    }

    /**
     * Dispatches on the id of the changed view; every checkbox and radio button in the panel is
     * routed here, including changes made in code by setChecked.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no listener nothing is forwarded, reverted or linked, so values pushed before
        // setDataChangeListener only update the boxes.
        if (listener == null) {
            return;
        }
        /*
         If user enables TOUCH_TO_INCREMENT, then we cannot enable the RAISE BAR (they are mutually exclusive)
         and they are not allowed to enable the RAISE BAR.Vice Versa, if the RAISE BAR is enabled, they cannot enable TOUCH TO INCREMENT
          */
        boolean isRaiseBarEnabled = false;
        boolean isTapToIncrementEnabled = false;
        // Reads the stored exclusion flags, not the other checkbox; if the session or its user
        // settings are missing, both stay false and neither toggle is blocked.
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState != null && sessionState.userSettings() != null) {
            GameSettingsVo gameSettings = sessionState.userSettings().gameSettings();
            isRaiseBarEnabled = gameSettings.isRaiseBarEnabled();
            isTapToIncrementEnabled = gameSettings.isBetSliderTapToIncrementEnabled();
        }

        // Auto-muck, sound, auto-focus, vibrate, throw animation, rabbit, rebuy and big-blind
        // display forward their new state directly with no further checks.
        if (buttonView.getId() == R.id.ptm_game_settings_auto_muck_checkbox) {
            listener.autoMuckChanged(isChecked);
        } else if (buttonView.getId() == R.id.ptm_game_settings_sound_checkbox) {
            listener.soundChanged(isChecked);
        } else if (buttonView.getId() == R.id.ptm_game_settings_table_auto_focus_checkbox) {
            listener.tableAutoFocusChanged(isChecked);
        } else if (buttonView.getId() == R.id.ptm_game_settings_vibrate_checkbox) {
            listener.vibrateChanged(isChecked);
        } else if (buttonView.getId() == R.id.ptm_game_settings_raise_bar_auto_confirm_checkbox) {
            // Tap-to-increment is stored as on, so turning raise-bar on is refused: the help icon
            // and the tap-to-increment box flash their ripple and their placeholders fade,
            // pointing the user to the conflict.
            if (isTapToIncrementEnabled) {
                forceRippleAnimation(displayBetOptionsHelpIV);
                forceRippleAnimation(betSliderTapToIncrementCB);
                fadeInFadeOut(displayBetOptionsHelpDummyIV);
                fadeInFadeOut(betSliderTapToIncrementDummyView);
                // Reverts the box; CompoundButton does not dispatch to listeners again while it is
                // already dispatching, so this revert does not re-enter this method.
                buttonView.setChecked(!isChecked);
            } else {
                listener.raiseBarAutoConfirmChanged(isChecked);
                // Greys the tap-to-increment label while raise-bar is on and restores white when
                // it is turned off, showing that the other option is blocked.
                betSliderTapToIncrementTv.setTextColor(ContextCompat.getColor(this.getContext(), isChecked ? R.color.ptm_game_lhn_menu_text_color_disabled : R.color.white));
            }
        } else if (buttonView.getId() == R.id.ptm_game_settings_tap_to_increment_checkbox) {
            if (isRaiseBarEnabled) {
                forceRippleAnimation(displayBetOptionsHelpIV);
                forceRippleAnimation(raiseBarAutoConfirmCB);
                fadeInFadeOut(displayBetOptionsHelpDummyIV);
                fadeInFadeOut(raiseBarAutoConfirmDummyView);
                buttonView.setChecked(!isChecked);
            } else {
                listener.betSliderTapToIncrementChanged(isChecked);
                raiseBarAutoConfirmTV.setTextColor(ContextCompat.getColor(this.getContext(), isChecked ? R.color.ptm_game_lhn_menu_text_color_disabled : R.color.white));
            }
        } else if (buttonView.getId() == R.id.ptm_game_settings_throw_anim_checkbox) {
            listener.throwAnimAutoConfirmChanged(isChecked);
        } else if (buttonView.getId() == R.id.ptm_game_settings_reward_surfacing_feature_checkbox) {
            // Recorded before the nudge box is changed, because the nudge branch reads this flag
            // during the nested call from the next line.
            isRewardSurfacingCB = isChecked;
            listener.rewardSurfacingAutoConfirmChanged(isChecked);
            // Makes the nudge follow the main switch: checking reward surfacing checks and
            // forwards the nudge, while unchecking it leads the nudge branch to disable the nudge
            // box.
            rewardSurfacingNudgeCB.setChecked(isChecked);
        } else if (buttonView.getId() == R.id.ptm_game_settings_reward_surfacing_nudge_feature_checkbox) {
            // The nudge is only forwarded while reward surfacing is on; otherwise the box is
            // disabled and forced off, and because setChecked runs inside this dispatch, the
            // listener is not called again.
            if (isRewardSurfacingCB) {
                rewardSurfacingNudgeCB.setEnabled(true);
                listener.rewardSurfacingNudgeAutoConfirmChanged(isChecked);
            } else {
                rewardSurfacingNudgeCB.setEnabled(false);
                rewardSurfacingNudgeCB.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.ptm_game_settings_rabbit_feature_checkbox) {
            listener.rabbitFeatureAutoConfirmChanged(isChecked);
        } else if (buttonView.getId() == R.id.ptm_game_settings_rebuy_max_feature_checkbox) {
            listener.rebuyToMaxAutoChanged(isChecked);
        } else if (buttonView.getId() == displayBigBlindsCB.getId()) {
            listener.displayBigBlindsChanged(isChecked);
        } else if (buttonView.getId() == ritNeverRb.getId()) {
            // Unchecks the other three radios without re-entering this method, so only this
            // button's change reaches the listener and at most one RIT option stays checked.
            disableAutoFire(ritAlwaysRb);
            disableAutoFire(ritTableOffRb);
            disableAutoFire(ritTableOnRb);
            listener.ritNeverChanged(isChecked);
        } else if (buttonView.getId() == ritAlwaysRb.getId()) {
            disableAutoFire(ritNeverRb);
            disableAutoFire(ritTableOffRb);
            disableAutoFire(ritTableOnRb);
            listener.ritAlwaysChanged(isChecked);
        } else if (buttonView.getId() == ritTableOnRb.getId()) {
            disableAutoFire(ritNeverRb);
            disableAutoFire(ritAlwaysRb);
            disableAutoFire(ritTableOffRb);
            // Table on/off checks made while stored values are being loaded are swallowed; the
            // flag is then cleared so the next user choice is forwarded.
            if (!ritUiInitFirst) {
                listener.ritDefaultOnTableChanged(isChecked);
            }
            ritUiInitFirst = false;
        } else if (buttonView.getId() == ritTableOffRb.getId()) {
            disableAutoFire(ritNeverRb);
            disableAutoFire(ritAlwaysRb);
            disableAutoFire(ritTableOnRb);
            if (!ritUiInitFirst) {
                listener.ritDefaultOffTableChanged(isChecked);
            }
            ritUiInitFirst = false;
        }
    }

    /**
     * Detaches the listener, unchecks, then reattaches, so an uncheck made in code never reaches
     * onCheckedChanged.
     */
    private void disableAutoFire(CompoundButton view) {
        view.setOnCheckedChangeListener(null);
        view.setChecked(false);
        view.setOnCheckedChangeListener(this);
    }

    /*
     * update the view settings of reward surfacing
     */
    private void rewardSurfacingSettingsStatus() {
        // All six reward-surfacing views share one visibility; a null session hides them, and
        // appContext() itself must be non-null here.
        if (BaseApplicationController.instance().appContext().sessionState() != null &&
                BaseApplicationController.instance().appContext().sessionState().displayRewardSurfacing() &&
                BaseApplicationController.instance().appContext().sessionState().showRewardSurfacingMenuSettings()) {
            rewardSurfacingCB.setVisibility(View.VISIBLE);
            rewardSurfacingNudgeCB.setVisibility(View.VISIBLE);
            rewardSurfacingText.setVisibility(View.VISIBLE);
            rewardSurfacingNudgeText.setVisibility(View.VISIBLE);
            dividerRS.setVisibility(View.VISIBLE);
            dividerRS1.setVisibility(View.VISIBLE);
        } else {
            rewardSurfacingCB.setVisibility(View.GONE);
            rewardSurfacingNudgeCB.setVisibility(View.GONE);
            rewardSurfacingText.setVisibility(View.GONE);
            rewardSurfacingNudgeText.setVisibility(View.GONE);
            dividerRS.setVisibility(View.GONE);
            dividerRS1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The big-blinds help is a long toast with fixed text; the bet-options help opens an
        // anchored popup with resource text.
        if (v.getId() == displayBigBlindsHelpIV.getId()) {
            Toast.makeText(getContext(), "Enabling this setting will convert all chip values on the table to " +
                    "the number of big blinds by tapping on player balance on the table. This includes " +
                    "chip stacks, bet amounts and pots.", Toast.LENGTH_LONG).show();
        } else if (v.getId() == displayBetOptionsHelpIV.getId()) {
            displayPopupWindow(v, ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_bet_options_group_hint_text));
        }
    }

    /*
     * Displays a hint popup anchored to the given view
     */
    private void displayPopupWindow(View anchorView, String message) {
        // A new PopupWindow is built on every tap, and none is kept by this class.
        PopupWindow popup = new PopupWindow(this);
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.bet_slider_options_popup_content, null);
        TextView text = (TextView) layout.findViewById(R.id.text_view);
        View arrow = layout.findViewById(R.id.bet_slider_options_popup_arrow);
        text.setText(message);
        popup.setContentView(layout);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);

        // A transparent background drawable is set together with outside-touchable and focusable,
        // so a tap outside the popup closes it.
        popup.setBackgroundDrawable(new ColorDrawable());
        // Set the location of the arrow
        arrow.setY(anchorView.getY());
        // Tile view gives a half-width popup with the arrow at half the anchor's x and larger
        // pixel offsets, one pair for tablets and one for phones.
        if (getContext() instanceof PortTableActivityContainer &&
                ((PortTableActivityContainer) getContext()).isInTileView()) {
            arrow.setX(anchorView.getX() / 2);
            popup.setWidth(getWidth() / 2);
            if (NativeUtilityFactory.instance().isTablet()) {
                popup.showAsDropDown(anchorView, anchorView.getWidth(), -30, Gravity.END);
            } else {
                popup.showAsDropDown(anchorView, anchorView.getWidth() + 20, -50, Gravity.END);
            }
        } else {
            // Example: an anchor at x 300 and 40 wide puts the arrow at 310, a quarter of the way
            // into the icon.
            arrow.setX(anchorView.getX() + anchorView.getWidth() / 4.0f);
            popup.setWidth(getWidth());
            // Full-width popup shown 18 pixels up so the arrow sits against the anchor.
            popup.showAsDropDown(anchorView, 0, -18, Gravity.END);
        }
    }

    /**
     * Works only when the view's background is a RippleDrawable; any other background does
     * nothing, with no fallback highlight.
     */
    protected void forceRippleAnimation(View row) {
        Drawable background = row.getBackground();
        if (background instanceof RippleDrawable) {
            // Briefly show the pressed ripple state, then reset it.
            final RippleDrawable ripple = (RippleDrawable) background;
            // Setting the pressed and enabled states draws the ripple as if the view had been
            // touched, without a real touch event.
            ripple.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});

            // After 200 ms the empty state array releases the ripple; new Handler() binds to the
            // calling thread's looper, so this must run on a thread that has one, such as the UI
            // thread.
            new Handler().postDelayed(() -> ripple.setState(new int[0]), 200);
        }
    }

    /**
     * A null view is skipped; otherwise the view fades from transparent to opaque and then
     * disappears.
     */
    private void fadeInFadeOut(View view) {
        if (view == null) {
            return;
        }
        // Alpha is zeroed before the view is made visible, so no opaque frame shows before the
        // animation starts.
        view.setAlpha(0.0f);
        view.setVisibility(VISIBLE);

        // Animates over 500 ms; the end listener hides the view again, so the effect is a single
        // flash rather than a lasting change.
        view.animate()
                .setDuration(500)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Uses GONE, not INVISIBLE, so the placeholder also gives up its layout
                        // space once the flash ends.
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Takes no action on the tab item list; this panel builds its rows from the layout, not from
     * menu items.
     */
    public void setup(List<TableInfoMenuItem> tabItems) {

    }

    @Override
    public ITableInfoTabContainer tabContainerForTag(int tag) {
        return null;
    }


    /**
     * Bet-button titles and items sent to this panel are ignored; it keeps no views for them.
     */
    @Override
    public void setPreFlopButton2(String title) {

    }

    @Override
    public void setPreFlopButton3(String title) {

    }

    @Override
    public void setPostFlopButton2(String title) {

    }

    @Override
    public void setPostFlopButton3(String title) {

    }

    @Override
    public void updatePreFlopButton2Items(BetButtonsValue itemSelected, List<BetButtonsValue> items) {

    }

    @Override
    public void updatePreFlopButton3Items(BetButtonsValue itemSelected, List<BetButtonsValue> items) {

    }

    @Override
    public void updatePostFlopButton2Items(BetButtonsValue itemSelected, List<BetButtonsValue> items) {

    }

    @Override
    public void updatePostFlopButton3Items(BetButtonsValue itemSelected, List<BetButtonsValue> items) {

    }

    @Override
    public void setPortPreFlopButton1(String title) {

    }

    @Override
    public void setPortPreFlopButton2(String title) {

    }

    @Override
    public void setPortPreFlopButton3(String title) {

    }

    @Override
    public void setPortPostFlopButton1(String title) {

    }

    @Override
    public void setPortPostFlopButton2(String title) {

    }

    @Override
    public void setPortPostFlopButton3(String title) {

    }

    /**
     * Auto-post, deck colour and table style updates are also ignored here and change no view.
     */
    @Override
    public void setupAutoPostBlind(String title, Boolean value) {

    }

    @Override
    public void setupAutoPostAntes(String title, Boolean value) {

    }

    @Override
    public void setupFourColorDeck(String title, boolean value) {

    }

    @Override
    public void updateTableZoomStyle(GameOptions newItem) {

    }

    @Override
    public void updateTableBckgrndStyle(GameOptions newItem) {

    }

    @Override
    public void updateCardBackStyle(GameOptions newItem) {

    }

    @Override
    public void updateCardFrontStyle(GameOptions newItem) {

    }

    /**
     * Both item-view callbacks are empty, so events from those item views cause no change here.
     */
    @Override
    public void onBetDataChange(SettingsDialogBetItemView view, BetButtonsValue selectedValue) {

    }

    @Override
    public void onDataChange(SettingsDialogItemView view, boolean value) {

    }

    @Override
    public void updatePortPreFlopButton1Items(PortraitBetButtonValue itemSelected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPreFlopButton2Items(PortraitBetButtonValue itemSelected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPreFlopButton3Items(PortraitBetButtonValue itemSelected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPostFlopButton1Items(PortraitBetButtonValue itemSelected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPostFlopButton2Items(PortraitBetButtonValue itemSelected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPostFlopButton3Items(PortraitBetButtonValue itemSelected, List<PortraitBetButtonValue> items) {

    }

    /**
     * The tab-menu listener is not stored, and the tab show and switch calls that follow do
     * nothing.
     */
    @Override
    public void setListener(ITableInfoTabMenuContainer.Listener listener) {

    }

    @Override
    public void showTabItem(int tabId, boolean isShow) {

    }

    @Override
    public void switchToItem(int tabId, int setting) {

    }

    /**
     * Street titles are ignored as well; the panel's only labels are the ones set in
     * onFinishInflate and initializeRunItTwiceUI.
     */
    @Override
    public void setTitles(String preFlop, String flop, String turn, String river, String generalTitle) {

    }
}
