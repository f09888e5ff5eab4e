/*
 * Keeps the portrait table-info settings menu in step with the game settings and the running
 * table. attachToContainer takes most toggle flags from the constructor's settingsVo but reward
 * surfacing, nudge and RIT from the session, while refreshMenuItemState reads all of them from the
 * session and also pushes the auto-rebuy flag. Container callbacks write into settingsVo, send a
 * TableGameSettingsDataChangeVo to the table listener, and for some settings also update the
 * tracker, the user-messages component or the games manager. Auto-rebuy instead writes the flag on
 * the pool or cash entry and sends an on or off request over that entry's message handler list.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;

import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;

public class PortraitTableInfoMenuItemSettingsState extends TableInfoMenuItemSettingsState{

    /**
     * Must be set before attachToContainer or refreshMenuItemState for the entry and rebuy flag to
     * reach the container.
     */
    private IGameTableEntry gameTableEntry;
    /**
     * Named after the runtime class, so a subclass logs under its own simple name.
     */
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    public PortraitTableInfoMenuItemSettingsState(GameSettingsVo settingsVo) {
        super(settingsVo);
    }

    @Override
    public void setGameTableEntry(IGameTableEntry object) {
        this.gameTableEntry = object;
    }

    @Override
    public void attachToContainer(ITableInfoTabMenuContainer container) {
        super.attachToContainer(container);
        this.container.raiseBarAutoConfirmChanged("", settingsVo.isRaiseBarEnabled());
        this.container.betSliderTapToIncrementChanged("", settingsVo.isBetSliderTapToIncrementEnabled());
        this.container.throwAnimAutoConfirmChanged("", settingsVo.isThrowAnimEnabled());
        this.container.rabbitFeatureAutoConfirmChanged("", settingsVo.isRabbitFeatureEnabled());
        this.container.displayBigBlindsConfirmChanged("", settingsVo.isDisplayBigBlindsEnabled());
        // Without a session, reward surfacing, nudge and RIT are not pushed on attach and keep
        // whatever the container already shows.
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if(sessionState != null) {
            GameSettingsVo gsvo = sessionState.userSettings().gameSettings();
            this.container.rewardSurfacingAutoConfirmChanged("", gsvo.isRewardSurfacingFeatureEnabled());
            this.container.rewardSurfacingNudgeAutoConfirmChanged("", gsvo.isRewardSurfacingNudgeFeatureEnabled());
            this.container.ritFeatureChanged("",gsvo.getRitFeaturePreference());
        }
        // Attach pushes the entry itself but no auto-rebuy value; that only happens in
        // refreshMenuItemState.
        this.container.setGameTableEntry(gameTableEntry);
    }

    /**
     * Re-pushes every toggle and the RIT preference from the session settings, then the auto-rebuy
     * flag from the table entry.
     */
    public void refreshMenuItemState(){
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if(sessionState != null) {
            GameSettingsVo gameSettingsVo = sessionState.userSettings().gameSettings();
            if (container != null && gameSettingsVo != null) {
                container.raiseBarAutoConfirmChanged("", gameSettingsVo.isRaiseBarEnabled());
                container.betSliderTapToIncrementChanged("", gameSettingsVo.isBetSliderTapToIncrementEnabled());
                container.throwAnimAutoConfirmChanged("", gameSettingsVo.isThrowAnimEnabled());
                container.rabbitFeatureAutoConfirmChanged("", gameSettingsVo.isRabbitFeatureEnabled());
                container.rewardSurfacingAutoConfirmChanged("", gameSettingsVo.isRewardSurfacingFeatureEnabled());
                container.rewardSurfacingNudgeAutoConfirmChanged("", gameSettingsVo.isRewardSurfacingNudgeFeatureEnabled());
                container.displayBigBlindsConfirmChanged("",gameSettingsVo.isDisplayBigBlindsEnabled());
                container.ritFeatureChanged("",gameSettingsVo.getRitFeaturePreference());
            }
        }
        // Runs even without a session, so the rebuy flag is refreshed whenever a container exists.
        if (container != null){
            if (gameTableEntry != null && gameTableEntry instanceof PoolGameTableEntry) {
                container.rebuyToMaxAutoConfirmChanged("", ((PoolGameTableEntry) gameTableEntry).isAutoRebuyEnabledOnMenu());
            }else if (gameTableEntry != null && gameTableEntry instanceof CashGameTableEntry) {
                container.rebuyToMaxAutoConfirmChanged("", ((CashGameTableEntry)gameTableEntry).isAutoRebuyEnabledOnMenu());
            }
        }


    }

    @Override
    public void betSliderTapToIncrementChanged(boolean isEnabled) {
        settingsVo.setBetSliderTapToIncrementEnabled(isEnabled);
        // The style slot is null for toggles; the boolean carries the new state.
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.BET_SLIDER_TAP_TO_INCREMENT, null, isEnabled, null);
        // Tracking happens between building the record and notifying the table, after settingsVo
        // already holds the new value.
        Tracker.trackSetBetSliderTapToIncrement(isEnabled);
        notifyDataChangedToTable(changeVo);
    }

    @Override
    public void raiseBarAutoConfirmChanged(boolean bEnabled) {
        settingsVo.setRaiseBarEnabled(bEnabled);

        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RAISE_BAR, null, bEnabled, null);
        // Raise-bar changes are tracked; throw animation, rabbit, reward and big-blind changes
        // below are not.
        Tracker.trackSetRaise(bEnabled);
        notifyDataChangedToTable(changeVo);
    }

    @Override
    public void throwAnimAutoConfirmChanged(boolean isEnabled) {
        settingsVo.setThrowAnimEnabled(isEnabled);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.THROW_ANIMATION, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(boolean isEnabled) {
        settingsVo.setRabbitFeatureEnabled(isEnabled);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RABBIT_FEATURE, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(boolean isEnabled){
        settingsVo.setRewardSurfacingFeatureEnabled(isEnabled);
        // nudge is always on if reward is on
        settingsVo.setRewardSurfacingNudgeFeatureEnabled(isEnabled);

        // Only the reward record is sent; the table gets no separate nudge record although the
        // nudge flag changed too.
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.REWARD_SURFACING_FEATURE, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
        // The component is looked up by its registered name; if it is absent the rewards deck is
        // simply not updated.
        PGCommonUserMessagesHandlerComponent component= (PGCommonUserMessagesHandlerComponent)BaseApplicationController.instance().appContext().sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
        if(component != null) component.updateRewardsDeckValue(isEnabled);
    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(boolean isEnabled){
        // Unlike the reward callback, this changes only the nudge flag and leaves reward surfacing
        // as it was.
        settingsVo.setRewardSurfacingNudgeFeatureEnabled(isEnabled);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.REWARD_SURFACING_NUDGE_FEATURE, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
        PGCommonUserMessagesHandlerComponent component= (PGCommonUserMessagesHandlerComponent)BaseApplicationController.instance().appContext().sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
        if(component != null) component.updateRewardsDeckNudgeValue(isEnabled);
    }

    /**
     * Acts only on pool or cash entries that have a message handler list; otherwise neither the
     * entry flag nor any request changes. Example: true on a cash entry sets its menu flag to true
     * and sends RequestAutoRebuyOn.
     */
    @Override
    public void rebuyToMaxAutoChanged(boolean isEnabled) {
        if(gameTableEntry != null && (gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry)) {
            log.d("Robin14 rebuyToMaxAutoChanged "+ isEnabled);
            if(null !=gameTableEntry.getBaseMessageHandlerList()) {
                if(gameTableEntry instanceof PoolGameTableEntry ) {
                    ((PoolGameTableEntry) gameTableEntry).setAutoRebuyEnabledOnMenu(isEnabled);
                }else if(gameTableEntry instanceof CashGameTableEntry){
                    ((CashGameTableEntry) gameTableEntry).setAutoRebuyEnabledOnMenu(isEnabled);
                }
                    // The flag on the entry is set before the request goes out, so a refresh right
                    // after shows the new value.
                    gameTableEntry.getBaseMessageHandlerList().send(isEnabled ? new RequestAutoRebuyOn() : new RequestAutorebuyOff());
            }
        }
    }

    /**
     * With no listener the change stays only in settingsVo.
     */
    private void notifyDataChangedToTable(TableGameSettingsDataChangeVo vo){
        if (onDataChangeListener != null) onDataChangeListener.onGameSettingsUpdated(vo);
    }

    @Override
    public void displayBigBlindsChanged(boolean isEnabled) {
        settingsVo.setDisplayBigBlinds(isEnabled);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.DISPLAY_BIG_BLINDS, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
    }
    // RIT Options

    @Override
    public void ritNeverChanged(boolean isEnabled) {
        // The stored preference is fixed by the method, not by isEnabled: ritNeverChanged(false)
        // still stores RIT_NEVER, and isEnabled only goes into the change record.
        settingsVo.setRitFeaturePreference(RITOption.RIT_NEVER);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_NEVER, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
        // settingsVo and the table listener are updated before the games manager and the
        // component.
        updateRitFeatureChange(RITOption.RIT_NEVER);
    }

    @Override
    public void ritAlwaysChanged(boolean isEnabled) {
        settingsVo.setRitFeaturePreference(RITOption.RIT_ALWAYS);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_ALWAYS, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
        updateRitFeatureChange(RITOption.RIT_ALWAYS);
    }

    @Override
    public void ritDefaultOnTableChanged(boolean isEnabled) {
        settingsVo.setRitFeaturePreference(RITOption.RIT_TABLE_ON);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_DEFAULT_ON_TABLE, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
        updateRitFeatureChange(RITOption.RIT_TABLE_ON);
    }

    @Override
    public void ritDefaultOffTableChanged(boolean isEnabled) {
        settingsVo.setRitFeaturePreference(RITOption.RIT_TABLE_OFF);
        TableGameSettingsDataChangeVo changeVo = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_DEFAULT_OFF_TABLE, null, isEnabled, null);
        notifyDataChangedToTable(changeVo);
        updateRitFeatureChange(RITOption.RIT_TABLE_OFF);
    }

    /**
     * Skipped entirely without an app context or session; the games manager and the component are
     * each updated only when present.
     */
    private void updateRitFeatureChange(RITOption ritOption) {
        AppContext appContext = BaseApplicationController.instance().appContext();
        if(appContext != null && appContext.sessionState() != null) {
            GamesManager manager = appContext.sessionState().gameManager();
            if(manager != null) manager.updateRitState(ritOption);

            PGCommonUserMessagesHandlerComponent component = (PGCommonUserMessagesHandlerComponent)appContext.sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
            if (component != null) component.updateRitFeatureValue(ritOption);
        }
    }

    /**
     * Style callbacks are empty here; PortaitTableThemeSettingState is the state that stores style
     * choices.
     */
    @Override
    public void onBackCardStyleChanged(GameOptions cardBackStyle) {

    }

    @Override
    public void onFrontCardStyleChanged(GameOptions cardFrontStyle) {

    }

    @Override
    public void onTableBackgrndStyleChanged(GameOptions tableStyle){

    }

    @Override
    public void onTableZoomStyleChanged(GameOptions tableZoomStyle){

    }
}
