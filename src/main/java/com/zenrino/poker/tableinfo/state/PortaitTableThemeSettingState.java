/*
 * Keeps the table theme choices (card back, card front, table background, zoom) in step between
 * the shared GameSettingsVo and the table-info menu container. On attach it pushes the current
 * toggle flags, the RIT preference and, for pool or cash entries, the auto-rebuy flag into the
 * container. refreshMenuState later re-reads only the four style values from the session's
 * settings. Each style callback stores the choice in settingsVo and then forwards a change record
 * to the table listener if one is set, while the inherited toggle callbacks do nothing here.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;

public class PortaitTableThemeSettingState extends TableInfoMenuItemSettingsState {
    /**
     * Null until setGameTableEntry runs, so it must be set before attachToContainer for the
     * container to get the entry and the rebuy flag.
     */
    private IGameTableEntry gameTableEntry;
    public PortaitTableThemeSettingState(GameSettingsVo settingsVo) {
        super(settingsVo);
    }

    @Override
    public void setGameTableEntry(IGameTableEntry object) {
        this.gameTableEntry = object;
    }
    @Override
    public void attachToContainer(ITableInfoTabMenuContainer container) {
        // The base call comes first; every push below goes through the inherited container field.
        super.attachToContainer(container);
        // Initial values come from the settingsVo given to the constructor, not from the session
        // settings that refreshMenuState reads.
        this.container.raiseBarAutoConfirmChanged("", settingsVo.isRaiseBarEnabled());
        this.container.betSliderTapToIncrementChanged("", settingsVo.isBetSliderTapToIncrementEnabled());
        this.container.throwAnimAutoConfirmChanged("", settingsVo.isThrowAnimEnabled());
        this.container.rabbitFeatureAutoConfirmChanged("", settingsVo.isRabbitFeatureEnabled());
        this.container.rewardSurfacingAutoConfirmChanged("", settingsVo.isRewardSurfacingFeatureEnabled());
        this.container.rewardSurfacingNudgeAutoConfirmChanged("", settingsVo.isRewardSurfacingNudgeFeatureEnabled());
        this.container.setGameTableEntry(gameTableEntry);
        this.container.displayBigBlindsConfirmChanged("", settingsVo.isDisplayBigBlindsEnabled());
        this.container.ritFeatureChanged("", settingsVo.getRitFeaturePreference());
        // Only pool and cash entries carry a menu auto-rebuy flag; for a null entry or any other
        // type the container gets no rebuy value.
        if(gameTableEntry != null && gameTableEntry instanceof PoolGameTableEntry) {
            this.container.rebuyToMaxAutoConfirmChanged("", ((PoolGameTableEntry) gameTableEntry).isAutoRebuyEnabledOnMenu());
        }else if (gameTableEntry != null && gameTableEntry instanceof CashGameTableEntry) {
            this.container.rebuyToMaxAutoConfirmChanged("", ((CashGameTableEntry)gameTableEntry).isAutoRebuyEnabledOnMenu());
        }
    }

    /**
     * Refreshes the four style pickers from the session's game settings, not from settingsVo; it
     * does nothing when there is no session, no container or no game settings.
     */
    public void refreshMenuState() {
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if(sessionState != null) {
            GameSettingsVo gameSettingsVo = sessionState.userSettings().gameSettings();
            if (container != null && gameSettingsVo != null) {
                container.updateCardBackStyle(gameSettingsVo.getCardBackStyle());
                container.updateCardFrontStyle(gameSettingsVo.getCardFrontStyle());
                container.updateTableBckgrndStyle(gameSettingsVo.getTableBckgrndStyle());
                container.updateTableZoomStyle(gameSettingsVo.getTableZoomStyle());
            }
        }
    }


    /**
     * settingsVo is updated before the table is told, so a listener reading settingsVo sees the
     * new style; the boolean slot is always true and the last argument null for style changes.
     */
    @Override
    public void onBackCardStyleChanged(GameOptions cardBackStyle) {
        settingsVo.setCardBackStyle(cardBackStyle);
        notifyDataChangedToTable(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.CARD_BACK_ID, cardBackStyle, true, null));
    }

    @Override
    public void onFrontCardStyleChanged(GameOptions cardFrontStyle) {
        settingsVo.setCardFrontStyle(cardFrontStyle);
        notifyDataChangedToTable(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.CARD_FRONT_ID, cardFrontStyle, true, null));
    }

    @Override
    public void onTableBackgrndStyleChanged(GameOptions tableStyle){
        settingsVo.setTableBckgrndStyle(tableStyle);
        notifyDataChangedToTable(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.TABLE_BACKGROUND_ID, tableStyle, true, null));
    }

    @Override
    public void onTableZoomStyleChanged(GameOptions tableZoomStyle){
        settingsVo.setTableZoomStyle(tableZoomStyle);
        notifyDataChangedToTable(new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.TABLE_ZOOM_ID, tableZoomStyle, true, null));
    }

    /**
     * With no listener attached the change lives only in settingsVo.
     */
    private void notifyDataChangedToTable(TableGameSettingsDataChangeVo changeVo){
        if (onDataChangeListener != null) onDataChangeListener.onGameSettingsUpdated(changeVo);
    }

    /**
     * Toggle callbacks are empty, so toggles raised from this container change neither settingsVo
     * nor the table.
     */
    @Override
    public void betSliderTapToIncrementChanged(boolean isEnabled) {}
    @Override
    public void rabbitFeatureAutoConfirmChanged(boolean isEnabled) {}
    @Override
    public void raiseBarAutoConfirmChanged(boolean bEnabled) {}
    @Override
    public void rewardSurfacingAutoConfirmChanged(boolean isEnabled) {}
    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(boolean isEnabled) {}
    @Override
    public void throwAnimAutoConfirmChanged(boolean bEnabled) {}
}
