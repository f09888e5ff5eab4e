/*
 * Keeps the game-settings tab of the table info menu in step with a settings container and a
 * GameSettingsVo. attachToContainer registers this object as the container's listener, then fills
 * in titles, toggle states, the four bet-button choices and the style values. When the user
 * changes a control, the container calls one of the listener methods here. That method writes the
 * new value into settingsVo and sends a TableInfoSettingsDataChangedVo to the
 * OnDataChangeListener, if one is set. For bet buttons it also rebuilds the option lists, because
 * each button 2 list and button 3 list depends on the other button's current value.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the tab state the menu attaches to and the listener the settings container calls
 * back. container is null while detached, and isAttachedToContainer relies on that.
 */
public class TableInfoMenuItemSettingsState implements ITableInfoTabMenuState, ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener {
    public ITableInfoMenuItemSettingsContainer container;
    public PokerAppConfig pokerAppConfig;

    public GameSettingsVo settingsVo;
    private IGameTableEntry gameTableEntry;
    /**
     * The order of this array matters: the pre-flop option lists are cut at the other button's
     * value, so a button 2 choice always sits earlier in the array than a button 3 choice. It has
     * eight entries, first four big-blind multiples and then four pot fractions.
     */
    private BetButtonsValue preFlopPossibleValues[] = {BetButtonsValue.BB_2_5, BetButtonsValue.BB_3, BetButtonsValue.BB_3_5, BetButtonsValue.BB_4, BetButtonsValue.POT_0_33, BetButtonsValue.POT_0_5, BetButtonsValue.POT_0_66, BetButtonsValue.POT_0_75};
    /**
     * Post-flop ordering works the same way with only the four pot fractions, so each post-flop
     * button list holds at most three entries once a value is set on the other button.
     */
    private BetButtonsValue postFlopPossibleValues[] = {BetButtonsValue.POT_0_33, BetButtonsValue.POT_0_5, BetButtonsValue.POT_0_66, BetButtonsValue.POT_0_75};

    /**
     * Receives the change events built by the listener methods below. In this class only
     * onDataUpdated is ever called.
     */
    public interface OnDataChangeListener {
        void onDataUpdated(TableInfoSettingsDataChangedVo vo);

        void onGameSettingsUpdated(TableGameSettingsDataChangeVo vo);
    }

    public void setGameTableEntry(IGameTableEntry gameTableEntry) {
        this.gameTableEntry = gameTableEntry;
    }

    public OnDataChangeListener onDataChangeListener;
    /**
     * The app config is read once, from the application singleton, when the state is built.
     * attachToContainer later uses it to decide whether short-deck titles and the ante toggle
     * apply.
     */
    public TableInfoMenuItemSettingsState(GameSettingsVo settingsVo) {
        this.settingsVo = settingsVo;
        pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
    }

    @Override
    public boolean isAttachedToContainer() {
        return container != null;
    }


    @Override
    public void attachToContainer(ITableInfoTabMenuContainer container) {
        // The cast requires a settings container. Any other ITableInfoTabMenuContainer makes this
        // throw ClassCastException before the listener is registered.
        this.container = (ITableInfoMenuItemSettingsContainer) container;
        this.container.setDataChangeListener(this);

        // This local hides the settingsVo field. Toggle states and the selected bet values shown
        // on attach come from the session's user game settings. The option lists built further
        // down still read the field, and so do all the change handlers.
        GameSettingsVo settingsVo = BaseApplicationController.instance().appContext().sessionState().userSettings().gameSettings();

        // With short deck enabled, the fifth title is the ante explanation. Otherwise an empty
        // string is passed, so the container still always gets five titles.
        if (pokerAppConfig.isShortDeckEnabled()) {
            this.container.setTitles(
                    ResourcesManager.getString(RR_basepokerapp.string.common_settings),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_title),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_pre_flop),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_amount_will_be_ante)
            );
        } else {
            this.container.setTitles(
                    ResourcesManager.getString(RR_basepokerapp.string.common_settings),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_title),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_pre_flop),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop),
                    ""
            );
        }
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_autopostblind);
            this.container.setupAutoPostBlind(title, settingsVo.isAutoPostBlind());
        }
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.auto_post_ante_text_shortdeck);
            // The ante toggle shows as on only when the user setting is true and short deck is
            // enabled. With short deck off it is always shown as off, whatever the stored value.
            this.container.setupAutoPostAntes(title, settingsVo.isAutoPostAnte() && pokerAppConfig.isShortDeckEnabled());
        }
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_automuck);
            this.container.setupAutoMuck(title, settingsVo.isAutoMuck());
        }

        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_sound);
            this.container.setupSound(title, settingsVo.isSoundEnabled());
        }

        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus);
            this.container.setupTableAutoFocus(title, settingsVo.isTableAutoFocusEnabled());

        }

        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_vibratewhensilent);
            this.container.setupVibrate(title, settingsVo.isVibrateEnabled());
        }

        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_four_color_deck);
            this.container.setupFourColorDeck(title, settingsVo.isFourColorDeck());
        }
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_preflop_2);
            this.container.setPreFlopButton2(title);
        }
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_preflop_3);
            this.container.setPreFlopButton3(title);
        }
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop_2);
            this.container.setPostFlopButton2(title);
        }
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop_3);
            this.container.setPostFlopButton3(title);
        }

        // The selected values come from the session settings, but each list comes from the field's
        // opposite button. Example: if the field's pre-flop button 3 is BB_4, the button 2 list is
        // BB_2_5, BB_3, BB_3_5.
        this.container.updatePreFlopButton2Items(settingsVo.getPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
        this.container.updatePreFlopButton3Items(settingsVo.getPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
        this.container.updatePostFlopButton2Items(settingsVo.getPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
        this.container.updatePostFlopButton3Items(settingsVo.getPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());

        this.container.updateCardBackStyle(settingsVo.getCardBackStyle());
        this.container.updateCardFrontStyle(settingsVo.getCardFrontStyle());
        this.container.updateTableBckgrndStyle(settingsVo.getTableBckgrndStyle());
        this.container.updateTableZoomStyle(settingsVo.getTableZoomStyle());
    }

    @Override
    public void setActive(boolean isActive) {

    }

    /**
     * Must only be called while attached. container is dereferenced without a null check, so a
     * second detach throws NullPointerException.
     */
    @Override
    public void detachFromContainer() {
        // Clearing the listener first stops the container from calling back into a state that has
        // let go of it.
        container.setDataChangeListener(null);
        container = null;
    }

    @Override
    public int getTag() {
        return TableInfoMenuItemTag.SETTINGS.getId();
    }

    public void setGameSettingsVo(GameSettingsVo settingsVo) {
        this.settingsVo = settingsVo;
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    // Button 2 may only take values that come before the current button 3 value
    private List<BetButtonsValue> makeBetValuesFor2ButtonsOnPreFlop() {
        ArrayList<BetButtonsValue> result = new ArrayList<BetButtonsValue>();
        BetButtonsValue exceptedValue = settingsVo.getPreFlopButton3();
        for (BetButtonsValue betButtonsValue : preFlopPossibleValues) {
            if (betButtonsValue == exceptedValue) {
                break;
            }
            result.add(betButtonsValue);
        }
        return result;
    }

    // Button 3 may only take values that come after the current button 2 value
    private List<BetButtonsValue> makeBetValuesFor3ButtonsOnPreFlop() {
        ArrayList<BetButtonsValue> result = new ArrayList<BetButtonsValue>();
        BetButtonsValue exceptedValue = settingsVo.getPreFlopButton2();
        boolean foundExp = false;
        for (BetButtonsValue betButtonsValue : preFlopPossibleValues) {
            if (foundExp) {
                result.add(betButtonsValue);
                continue;
            }

            if (betButtonsValue == exceptedValue) {
                foundExp = true;
            }
        }
        return result;
    }

    /**
     * Same cut-before rule for post-flop. Example: button 3 at POT_0_66 gives POT_0_33, POT_0_5.
     * Button 3 at POT_0_33 gives an empty list.
     */
    private List<BetButtonsValue> makeBetValuesFor2ButtonsOnPostFlop() {
        ArrayList<BetButtonsValue> result = new ArrayList<BetButtonsValue>();
        BetButtonsValue exceptedValue = settingsVo.getPostFlopButton3();
        for (BetButtonsValue betButtonsValue : postFlopPossibleValues) {
            if (betButtonsValue == exceptedValue) {
                break;
            }
            result.add(betButtonsValue);
        }
        return result;
    }

    /**
     * Same take-after rule for post-flop. Example: button 2 at POT_0_5 gives POT_0_66, POT_0_75.
     * Button 2 at POT_0_75, or a value not found in the array, gives an empty list.
     */
    private List<BetButtonsValue> makeBetValuesFor3ButtonsOnPostFlop() {
        ArrayList<BetButtonsValue> result = new ArrayList<BetButtonsValue>();
        BetButtonsValue exceptedValue = settingsVo.getPostFlopButton2();
        boolean foundExp = false;
        for (BetButtonsValue betButtonsValue : postFlopPossibleValues) {
            if (foundExp) {
                result.add(betButtonsValue);
                continue;
            }

            if (betButtonsValue == exceptedValue) {
                foundExp = true;
            }
        }
        return result;
    }

    /**
     * Both lists are rebuilt together, since changing either post-flop button shifts the boundary
     * of the other button's list. Requires an attached container.
     */
    private void updatePostFlopButtonStates() {
        container.updatePostFlopButton2Items(settingsVo.getPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
        container.updatePostFlopButton3Items(settingsVo.getPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());
    }

    private void updatePreFlopButtons() {
        container.updatePreFlopButton2Items(settingsVo.getPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
        container.updatePreFlopButton3Items(settingsVo.getPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
    }

    /**
     * With no listener set, the change is still kept in settingsVo but nobody hears about it.
     */
    private void notifyDataChanged(TableInfoSettingsDataChangedVo vo) {
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataUpdated(vo);
        }
    }

    /**
     * The toggle handlers below share one pattern: store the value in settingsVo, build an event
     * with the setting id and the boolean, and leave the bet value null. Most also report the
     * value to Tracker, and each then notifies the listener.
     */
    @Override
    public void autoPostBlindChanged(boolean value) {
        settingsVo.setAutoPostBlind(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.AUTO_POST_BLINDS, value, null);
        Tracker.trackSetAutopostblinds(value);
        notifyDataChanged(vo);
    }

    @Override
    public void autoPostAnteChanged(boolean value) {
        settingsVo.setAutoPostAnte(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.AUTO_POST_ANTES, value, null);
        notifyDataChanged(vo);
    }

    @Override
    public void autoMuckChanged(boolean value) {
        settingsVo.setAutoMuck(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.AUTO_MUCK, value, null);
        Tracker.trackSetAutoMuck(value);
        notifyDataChanged(vo);
    }

    @Override
    public void soundChanged(boolean value) {
        settingsVo.setSoundEnabled(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.SOUND, value, null);
        Tracker.trackSetSound(value);
        notifyDataChanged(vo);
    }

    @Override
    public void tableAutoFocusChanged(boolean value) {
        settingsVo.setTableAutoFocusEnabled(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.TABLE_AUTO_FOCUS, value, null);
        Tracker.trackSetTableAutoFocus(value);
        notifyDataChanged(vo);
    }

    @Override
    public void vibrateChanged(boolean value) {
        settingsVo.setVibrateEnabled(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.VIBRATE, value, null);
        Tracker.trackSetVibrate(value);
        notifyDataChanged(vo);
    }

    @Override
    public void fourColorDeckChanged(boolean value) {
        settingsVo.setFourColorDeck(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.FOUR_COLOR_DECK, value, null);
        Tracker.trackSetFourColorDeck(value);
        notifyDataChanged(vo);
    }

    /**
     * Bet-button events carry the chosen value and a placeholder false for the boolean. The
     * listener is notified before the lists are refreshed, so it sees the new value while the
     * container still shows the old lists.
     */
    @Override
    public void preFlopButton2Changed(BetButtonsValue value) {
        settingsVo.setPreFlopButton2(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.PREFLOP_BUTTON_2, false, value);
        notifyDataChanged(vo);
        // Refreshes both pre-flop lists. Example: setting button 2 to BB_3_5 narrows button 3's
        // list to BB_4 through POT_0_75.
        updatePreFlopButtons();
    }

    @Override
    public void preFlopButton3Changed(BetButtonsValue value) {
        settingsVo.setPreFlopButton3(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.PREFLOP_BUTTON_3, false, value);
        notifyDataChanged(vo);
        updatePreFlopButtons();
    }

    @Override
    public void postFlopButton2Changed(BetButtonsValue value) {
        settingsVo.setPostFlopButton2(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.POSTFLOP_BUTTON_2, false, value);
        notifyDataChanged(vo);

        // Refreshes both post-flop lists, so the button 3 list now starts just after the newly
        // chosen button 2 value.
        updatePostFlopButtonStates();
    }

    @Override
    public void postFlopButton3Changed(BetButtonsValue value) {
        settingsVo.setPostFlopButton3(value);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.POSTFLOP_BUTTON_3, false, value);
        notifyDataChanged(vo);

        updatePostFlopButtonStates();
    }

    /**
     * This callback and the others through the end of the class do nothing here. Changes to those
     * controls are neither stored in settingsVo nor passed to the listener.
     */
    @Override
    public void displayBigBlindsChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void raiseBarAutoConfirmChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void rebuyToMaxAutoChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void throwAnimAutoConfirmChanged(boolean value) {

    }

    @Override
    public void betSliderTapToIncrementChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void ritAlwaysChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void ritNeverChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void ritDefaultOffTableChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void ritDefaultOnTableChanged(boolean value) {
        //Intentionally Empty
    }

    @Override
    public void onBackCardStyleChanged(GameOptions value) {
        //Intentionally Empty
    }

    @Override
    public void onFrontCardStyleChanged(GameOptions value) {
        //Intentionally Empty
    }

    @Override
    public void onTableBackgrndStyleChanged(GameOptions value) {
        //Intentionally Empty
    }

    @Override
    public void onTableZoomStyleChanged(GameOptions value) {
        //Intentionally Empty
    }

    /**
     * The portrait bet-button callbacks are likewise ignored, so this state keeps only the
     * pre-flop and post-flop button values defined above.
     */
    @Override
    public void portPreFlopButton1Changed(PortraitBetButtonValue portraitBetButton1) {
        //Intentionally Empty
    }

    @Override
    public void portPreFlopButton2Changed(PortraitBetButtonValue portraitBetButton1) {
        //Intentionally Empty
    }

    @Override
    public void portPreFlopButton3Changed(PortraitBetButtonValue portraitBetButton1) {
        //Intentionally Empty
    }

    @Override
    public void portPostFlopButton1Changed(PortraitBetButtonValue portraitBetButton1) {
        //Intentionally Empty
    }

    @Override
    public void portPostFlopButton2Changed(PortraitBetButtonValue portraitBetButton1) {
        //Intentionally Empty
    }

    @Override
    public void portPostFlopButton3Changed(PortraitBetButtonValue portraitBetButton1) {
        //Intentionally Empty
    }


}
