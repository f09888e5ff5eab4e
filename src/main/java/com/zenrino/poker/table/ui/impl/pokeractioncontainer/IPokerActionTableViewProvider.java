/*
 * Declares what a poker action container can ask of its table: the holder manager and holder
 * listener, the activity state, the game mode, blind and ante values, the table id and
 * orientation, and a long set of typed view accessors. It has no state and declares no order of
 * calls. The dialog classes use some of the same types, such as PokerActivityState, which the
 * dialog holder calls to show pending dialogs.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

import com.zenrino.poker.common.proposals.dialog.handlers.IPokerActionGenericBuyInView;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView;
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.IPokerActionAutoOptionsPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.IPokerActionPostBlindPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerTableActionAreaInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPortPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionMuckShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionShowDontShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.IBigTablePlayAnotherTablePanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionCashOutInfoView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPortPokerActionRaiseButtonFunctionality;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerActionRankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerSnGRematchView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPortRabbitHunt;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IShowPlayNow;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

public interface IPokerActionTableViewProvider {
    /**
     * The same TableContainerHolderManager type whose GameTableEntryVo entries the dialog holder
     * reads in tile view.
     */
    public TableContainerHolderManager getTableContainerHolderManager();
    public ITableContainerHolder.Listener getContainerHolder();
    /**
     * The same PokerActivityState type that the dialog holder calls showPendingDialogs on.
     */
    public PokerActivityState getActivityState();
    public AppConsts.GameMode getGameMode();

    /**
     * A boolean flag returned next to two long values, big blinds and antes.
     */
    public boolean getShowInBB();
    public long getBigBlinds();
    public long getAntes();
    
    public String getTableId();
    
    public boolean isTablePortraitType();
    
    public void clearViews();

	public IPokerActionRankView getExpoSpinsRankView();

	public IPokerActionShowDontShowButtonPanelView getShowDontShowPanelView();

	public IPokerActionMuckShowButtonPanelView getMuckShowPanelView();

	public IBigTablePlayAnotherTablePanelView getPlayAnotherTablePanelView();

	public IPokerActionAutoOptionsPanelView getAutoOptionsPanelView();

	public ITableDialogRatholeBuyInView getCashRatholeBuyInView();
	
	public IPokerActionRankView getRankView();
	
	public IPokerSnGRematchView getSnGRematchView();

	public IPortPokerUnRegisterText getUnRegisterTextView();
	
	public IShowPlayNow getIShowPlayNowView();

	public IPokerActionTimeBankView getTimeBankView();
	
	public IPokerActionToasterView getTableToasterView();

	public IPortRabbitHunt getPortRabbitHuntView();

	public IPortTableActionMtctCommonRankDialogView getMTCTRankView();

	public IPokerTableActionAreaInfoPanelView getActionAreaInfoPanelView();

	public IPokerActionPostBlindPanelView getPostBlindPanelView();

	public IPokerActionInfoOnTableView getInfoOnTableView();

	public IPokerTableInfoPanelView getTableInfoPanelView();
	public IPortPokerTableInfoPanelView getPortTableInfoPanelView();

	public IPortTableInfoDialogTournamentView getTableMttInfoDialogView();

	public IPortPokerActionInfoOnTableView getPortTableTournamentInfoStrip();

	public IPortPokerActionRaiseButtonFunctionality getRaiseButtonView();
	
	public IPokerActionGenericBuyInView getpoolBuyInView();
	
	public IPokerActionTurnOptionPanelView getTurnActionView();

	/**
	 * The dialog container's bulkSetData receives a tableBoosterAnimationInProgress flag of the
	 * same kind, which it ignores.
	 */
	public boolean isTableBoosterAnimationINProgress();

	public IPokerActionCashOutInfoView getCashOutInfoView();

	public IPokerActionIamBackPanelView getIamBackPanelView();

	public boolean isCashoutInfoViewVisible();
}
