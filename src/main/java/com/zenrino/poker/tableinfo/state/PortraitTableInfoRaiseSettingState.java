/*
 * Manages the portrait raise-button settings for three pre-flop and three post-flop bet buttons.
 * For each button it gives the container the stored current value and a fixed list of choices.
 * When the user picks a value, the matching callback writes it into settingsVo and passes a change
 * record to the optional data-change listener. attachToContainer clears the six labels and fills
 * the lists from settingsVo, while refreshMenuRaiseButtonState refills them from the session's
 * user game settings. The table entry set through setGameTableEntry is handed to the container at
 * the end of attachToContainer.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;

import java.util.ArrayList;
import java.util.List;

public class PortraitTableInfoRaiseSettingState extends TableInfoMenuItemSettingsState implements ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener {

    /**
     * Held only so attachToContainer can pass it on to the container; it stays null if
     * setGameTableEntry was not called before attaching.
     */
    private IGameTableEntry gameTableEntry;

    /**
     * Choices for pre-flop button 1: BB_2 through BB_2_5, then POT_1 and ALL_IN, eight entries in
     * the order the container receives them.
     */
    private PortraitBetButtonValue[] preFlopPossibleValuesOne = {PortraitBetButtonValue.BB_2, PortraitBetButtonValue.BB_2_1, PortraitBetButtonValue.BB_2_2,
            PortraitBetButtonValue.BB_2_3, PortraitBetButtonValue.BB_2_4, PortraitBetButtonValue.BB_2_5, PortraitBetButtonValue.POT_1, PortraitBetButtonValue.ALL_IN};

    /**
     * Choices for pre-flop button 2: they overlap the button 1 list from BB_2_2 to BB_2_5, then
     * add BB_2_75 and BB_3 before the shared POT_1 and ALL_IN tail, eight entries in all.
     */
    private PortraitBetButtonValue[] preFlopPossibleValuesTwo = {PortraitBetButtonValue.BB_2_2,
            PortraitBetButtonValue.BB_2_3, PortraitBetButtonValue.BB_2_4, PortraitBetButtonValue.BB_2_5, PortraitBetButtonValue.BB_2_75,
            PortraitBetButtonValue.BB_3, PortraitBetButtonValue.POT_1, PortraitBetButtonValue.ALL_IN};

    /**
     * Choices for pre-flop button 3: BB_2_75 up to BB_8, then POT_1 and ALL_IN, eight entries;
     * BB_2_75 and BB_3 also appear in the button 2 list.
     */
    private PortraitBetButtonValue[] preFlopPossibleValuesThree = {PortraitBetButtonValue.BB_2_75,
            PortraitBetButtonValue.BB_3, PortraitBetButtonValue.BB_3_5, PortraitBetButtonValue.BB_4,
            PortraitBetButtonValue.BB_5, PortraitBetButtonValue.BB_8, PortraitBetButtonValue.POT_1, PortraitBetButtonValue.ALL_IN};

    /**
     * Choices for post-flop button 1: the smallest POT fractions, POT_0_2 to POT_0_5, then POT_1
     * and ALL_IN, eight entries.
     */
    private PortraitBetButtonValue[] postFlopPossibleValuesOne = {PortraitBetButtonValue.POT_0_2, PortraitBetButtonValue.POT_0_25, PortraitBetButtonValue.POT_0_3,
            PortraitBetButtonValue.POT_0_33, PortraitBetButtonValue.POT_0_4, PortraitBetButtonValue.POT_0_5, PortraitBetButtonValue.POT_1, PortraitBetButtonValue.ALL_IN};

    /**
     * Choices for post-flop button 2: POT_0_33 to POT_0_9, then POT_1 and ALL_IN; the first three
     * overlap the button 1 list.
     */
    private PortraitBetButtonValue[] postFlopPossibleValuesTwo = {PortraitBetButtonValue.POT_0_33,
            PortraitBetButtonValue.POT_0_4, PortraitBetButtonValue.POT_0_5, PortraitBetButtonValue.POT_0_66, PortraitBetButtonValue.POT_0_75, PortraitBetButtonValue.POT_0_9,
            PortraitBetButtonValue.POT_1, PortraitBetButtonValue.ALL_IN};

    /**
     * Choices for post-flop button 3: POT_0_5 up to POT_1_5, then POT_1 and ALL_IN, so POT_1 comes
     * after POT_1_5 in the list order the container shows.
     */
    private PortraitBetButtonValue[] postFlopPossibleValuesThree = {PortraitBetButtonValue.POT_0_5,
            PortraitBetButtonValue.POT_0_66, PortraitBetButtonValue.POT_0_75, PortraitBetButtonValue.POT_0_9, PortraitBetButtonValue.POT_1_2, PortraitBetButtonValue.POT_1_5,
            PortraitBetButtonValue.POT_1, PortraitBetButtonValue.ALL_IN};

    public PortraitTableInfoRaiseSettingState(GameSettingsVo gameSettingsVo) {
        super(gameSettingsVo);
    }

    @Override
    public void setGameTableEntry(IGameTableEntry gameTableEntry) {
        this.gameTableEntry = gameTableEntry;
    }

    @Override
    public void attachToContainer(ITableInfoTabMenuContainer container) {
        // The base attach runs before any button setup, and every step below uses the inherited
        // container field.
        super.attachToContainer(container);

        // A local alias for the inherited settings object, which supplies the current value of
        // each button.
        final GameSettingsVo vo = settingsVo;
        // All six button labels are set to empty text before their item lists are filled.
        this.container.setPortPreFlopButton1("");
        this.container.setPortPreFlopButton2("");
        this.container.setPortPreFlopButton3("");
        this.container.setPortPostFlopButton1("");
        this.container.setPortPostFlopButton2("");
        this.container.setPortPostFlopButton3("");

        // Each update call pairs the stored current value of one button with a new list from that
        // button's builder, so all six buttons get their choices on every attach.
        this.container.updatePortPreFlopButton1Items(vo.getPortPreFlopButton1(), makeBetValuesFor1ButtonsOnPreFlop());
        this.container.updatePortPreFlopButton2Items(vo.getPortPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
        this.container.updatePortPreFlopButton3Items(vo.getPortPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
        this.container.updatePortPostFlopButton1Items(vo.getPortPostFlopButton1(), makeBetValuesFor1ButtonsOnPostFlop());
        this.container.updatePortPostFlopButton2Items(vo.getPortPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
        this.container.updatePortPostFlopButton3Items(vo.getPortPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());
        // The table entry goes to the container last, after the six buttons are set up, and may be
        // null.
        this.container.setGameTableEntry(gameTableEntry);
    }

    /**
     * Rebuilds the six button lists from the session's game settings instead of settingsVo, so the
     * selected values can differ from the ones used at attach time. The choice lists come from the
     * same fixed arrays.
     */
    public void refreshMenuRaiseButtonState() {
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();

        // Nothing is refreshed when there is no session, when no container is attached, or when
        // the user settings hold no game settings.
        if (sessionState != null) {
            GameSettingsVo gameSettingsVo = sessionState.userSettings().gameSettings();

            if (container != null && gameSettingsVo != null) {
                container.updatePortPreFlopButton1Items(gameSettingsVo.getPortPreFlopButton1(), makeBetValuesFor1ButtonsOnPreFlop());
                container.updatePortPreFlopButton2Items(gameSettingsVo.getPortPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
                container.updatePortPreFlopButton3Items(gameSettingsVo.getPortPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
                container.updatePortPostFlopButton1Items(gameSettingsVo.getPortPostFlopButton1(), makeBetValuesFor1ButtonsOnPostFlop());
                container.updatePortPostFlopButton2Items(gameSettingsVo.getPortPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
                container.updatePortPostFlopButton3Items(gameSettingsVo.getPortPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());
            }
        }
    }

    /**
     * Copies the pre-flop button 1 array, in order, into a new ArrayList, so each call hands the
     * container its own list and never the array itself.
     */
    private List<PortraitBetButtonValue> makeBetValuesFor1ButtonsOnPreFlop() {
        ArrayList<PortraitBetButtonValue> betButtonValues = new ArrayList<>();

        PortraitBetButtonValue currentButtonValue = settingsVo.getPortPreFlopButton1();

        for (PortraitBetButtonValue buttonValue : preFlopPossibleValuesOne) {
            betButtonValues.add(buttonValue);
        }
        return betButtonValues;
    }
    /**
     * Copies the pre-flop button 2 array in order into a new list.
     */
    private List<PortraitBetButtonValue> makeBetValuesFor2ButtonsOnPreFlop() {
        ArrayList<PortraitBetButtonValue> betButtonValues = new ArrayList<>();

        PortraitBetButtonValue currentButtonValue = settingsVo.getPortPreFlopButton3();

        for (PortraitBetButtonValue buttonValue : preFlopPossibleValuesTwo) {
            betButtonValues.add(buttonValue);
        }
        return betButtonValues;
    }
    /**
     * Copies the pre-flop button 3 array in order into a new list.
     */
    private List<PortraitBetButtonValue> makeBetValuesFor3ButtonsOnPreFlop() {
        ArrayList<PortraitBetButtonValue> betButtonValues = new ArrayList<>();

        PortraitBetButtonValue currentButtonValue = settingsVo.getPortPreFlopButton2();

        for (PortraitBetButtonValue buttonValue : preFlopPossibleValuesThree) {
            betButtonValues.add(buttonValue);
        }
        return betButtonValues;
    }

    /**
     * Copies the post-flop button 1 array in order into a new list.
     */
    private List<PortraitBetButtonValue> makeBetValuesFor1ButtonsOnPostFlop() {
        ArrayList<PortraitBetButtonValue> betButtonValues = new ArrayList<>();

        PortraitBetButtonValue currentButtonValue = settingsVo.getPortPostFlopButton3();

        for (PortraitBetButtonValue buttonValue : postFlopPossibleValuesOne) {
            betButtonValues.add(buttonValue);
        }
        return betButtonValues;
    }

    /**
     * Copies the post-flop button 2 array in order into a new list.
     */
    private List<PortraitBetButtonValue> makeBetValuesFor2ButtonsOnPostFlop() {
        ArrayList<PortraitBetButtonValue> betButtonValues = new ArrayList<>();

        PortraitBetButtonValue currentButtonValue = settingsVo.getPortPostFlopButton3();

        for (PortraitBetButtonValue buttonValue : postFlopPossibleValuesTwo) {
            betButtonValues.add(buttonValue);
        }
        return betButtonValues;
    }

    /**
     * Copies the post-flop button 3 array in order into a new list.
     */
    private List<PortraitBetButtonValue> makeBetValuesFor3ButtonsOnPostFlop() {
        ArrayList<PortraitBetButtonValue> betButtonValues = new ArrayList<>();

        PortraitBetButtonValue currentButtonValue = settingsVo.getPortPostFlopButton2();

        for (PortraitBetButtonValue buttonValue : postFlopPossibleValuesThree) {
            betButtonValues.add(buttonValue);
        }
        return betButtonValues;
    }

    @Override
    public void ritAlwaysChanged(boolean status) {

    }

    @Override
    public void ritDefaultOnTableChanged(boolean status) {

    }

    @Override
    public void ritDefaultOffTableChanged(boolean status) {

    }

    @Override
    public void ritNeverChanged(boolean status) {
    }

    /**
     * Stores the new value in settingsVo before notifying, so a listener reading the settings sees
     * the update; the change record holds the POSTFLOP_BUTTON_1 id and the value, with null and
     * false as its two middle arguments.
     */
    @Override
    public void portPostFlopButton1Changed(PortraitBetButtonValue portPostFlopButton1) {
        settingsVo.setPortPostFlopButton1(portPostFlopButton1);

        notifyDataChanged(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.POSTFLOP_BUTTON_1, null, false, portPostFlopButton1));
    }

    /**
     * Same store-then-notify order for post-flop button 2, tagged POSTFLOP_BUTTON_2.
     */
    @Override
    public void portPostFlopButton2Changed(PortraitBetButtonValue portPostFlopButton2) {
        settingsVo.setPortPostFlopButton2(portPostFlopButton2);

        notifyDataChanged(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.POSTFLOP_BUTTON_2, null, false, portPostFlopButton2));
    }

    /**
     * Same store-then-notify order for post-flop button 3, tagged POSTFLOP_BUTTON_3.
     */
    @Override
    public void portPostFlopButton3Changed(PortraitBetButtonValue portPostFlopButton3) {
        settingsVo.setPortPostFlopButton3(portPostFlopButton3);

        notifyDataChanged(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.POSTFLOP_BUTTON_3, null, false, portPostFlopButton3));
    }

    /**
     * Same store-then-notify order for pre-flop button 1, tagged PREFLOP_BUTTON_1.
     */
    @Override
    public void portPreFlopButton1Changed(PortraitBetButtonValue portPreFlopButton1) {
        settingsVo.setPortPreFlopButton1(portPreFlopButton1);

        notifyDataChanged(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.PREFLOP_BUTTON_1, null, false, portPreFlopButton1));
    }

    /**
     * Same store-then-notify order for pre-flop button 2, tagged PREFLOP_BUTTON_2.
     */
    @Override
    public void portPreFlopButton2Changed(PortraitBetButtonValue portPreFlopButton2) {
        settingsVo.setPortPreFlopButton2(portPreFlopButton2);

        notifyDataChanged(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.PREFLOP_BUTTON_2, null, false, portPreFlopButton2));
    }

    /**
     * Same store-then-notify order for pre-flop button 3, tagged PREFLOP_BUTTON_3.
     */
    @Override
    public void portPreFlopButton3Changed(PortraitBetButtonValue portPreFlopButton3) {
        settingsVo.setPortPreFlopButton3(portPreFlopButton3);

        notifyDataChanged(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.PREFLOP_BUTTON_3, null, false, portPreFlopButton3));
    }

    /**
     * The listener is optional; with none set, a change stays only in settingsVo and no event goes
     * out.
     */
    private void notifyDataChanged(TableGameSettingsDataChangeVo tableGameSettingsDataChange) {
        if (onDataChangeListener != null) {
            onDataChangeListener.onGameSettingsUpdated(tableGameSettingsDataChange);
        }
    }
}
