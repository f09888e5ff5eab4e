/*
 * Drives a cash-game table entry once the player has joined a table. The constructor registers for
 * DisableIAMButtonNotification. `enter` then builds the table controller and its two title
 * strings, creates a set of proposal states, registers them with `gameEntry.center`, and creates
 * the table message handlers. `exit` calls `shutdown`, which removes everything again, leaves the
 * table and unregisters the notification. Connection loss and server close requests switch the
 * entry to the disconnected, closing or ATH-close state. Several query methods read
 * `tableController`, which exists only between `enter` and `shutdown`.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.pgbackend.data.ErrorFlowConstants;
import com.zenrino.poker.cashgame.proposals.state.PortTableActionTakeSeatStateMachine;
import com.zenrino.poker.cashgame.proposals.state.TableActionCashRebuyProposalStateMachine;
import com.zenrino.poker.cashgame.proposals.state.TableActionReduceFundsPropsalStateMachine;
import com.zenrino.poker.cashgame.proposals.state.TableActionTakeSeatStateMachine;
import com.zenrino.poker.common.pg.PGCashFFCloseTableListener;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.pg.PGCommonExtraDataTableMessageHandler;
import com.zenrino.poker.common.proposals.pg.PGCommonInfoOnTableMessageHandler;
import com.zenrino.poker.common.proposals.state.PortRabbitHuntProposalState;
import com.zenrino.poker.common.proposals.state.ShowPlayNowProposalState;
import com.zenrino.poker.common.proposals.state.TableActionChatCenterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayIAmBackProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.common.proposals.state.TableActionViewRulesDialogueProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuContainer;
import com.zenrino.poker.tableinfo.state.ITableInfoMenuState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

/**
 * Serves as the listener for the I-am-back, muck/show, show/don't-show and rules-dialogue proposal
 * states built in `enter`, for the close-table listener, and for DisableIAMButtonNotification.
 */
public class CashGameJoinedState extends CashGameTableEntry.State implements TableActionGameplayIAmBackProposalState.Listener, PGCashFFCloseTableListener.Callback, TableActionGamePlayMuckShowOptionsProposalState.Listener, TableActionViewRulesDialogueProposalState.Listener,
		TableActionGamePlayShowDontShowOptionsProposalState.Listener,IRegulationIconsView.Listener,ITableInfoMenuState,NotificationMessageCenter.CommonHandlerInterface,TableActionGenericMessageProposalState.Listener,BasicMessagePopupPresenter.Listener {

	/**
	 * Built in `enter` by `PGTableMessageHandler.create`. `shutdown` removes it from the composite
	 * handler and sets it to null.
	 */
	public PGTableMessageHandler tableHandler;
	private PGCommonInfoOnTableMessageHandler tableIdleMessageHandler;
	private PGCommonExtraDataTableMessageHandler tableExtraDataMessageHandler;
	/**
	 * Created in `enter` and set to null in `shutdown`. `updateShowInBB`, `isUserJoinedGame` and
	 * `setAthPopupData` use it without a null check, so they must only be called while this state
	 * is active.
	 */
	private BaseTableController tableController;

	private TableActionGameplayIAmBackProposalState proposalStateIAmBack;
	private TableActionGamePlayMuckShowOptionsProposalState propsalStateAutoMuckShow;
	private TableActionGamePlayShowDontShowOptionsProposalState propsalStateAutoShowDontShow;
	private TableActionGameplayTurnOptionProposalState proposalStateTurnOptions;
	/**
	 * Only one of the two take-seat machines is created, chosen by `isPortraitMode`. The other
	 * stays null, and both `getTableActiveState` and `shutdown` depend on that.
	 */
	private TableActionTakeSeatStateMachine proposalTakeSeat;
	private PortTableActionTakeSeatStateMachine portProposalTakeSeat;

	private TableActionCashRebuyProposalStateMachine proposalBuyMoreChips;
	private TableActionToTableControllerProposalState proposalStateTableController;
	private TableActionChatCenterProposalState proposalChatCenter;
	private PortRabbitHuntProposalState proposalStatePortRabbitHunt;
	private ShowPlayNowProposalState showPlayNowProposalState;
	/**
	 * Read once in the constructor. `enter` reads the same config flag again when it picks the
	 * subtitle.
	 */
	private boolean isPortraitMode;
	private TableActionPlayAnotherTableProposalState playAnotherTableProposalState;
	private TableActionViewRulesDialogueProposalState viewRulesDialogueProposalState;
	private TableActionGenericMessageProposal viewRulesproposal;
	private TableActionReduceFundsPropsalStateMachine reduceFundsPropsalStateMachine;
	int count =0;
	/**
	 * Snapshot passed to the constructor. If it is non-null, it is pushed into the new controller
	 * at the very end of `enter`.
	 */
	private final TableData onCreateTableData;

	private PGCashFFCloseTableListener closeTableListener;
	/**
	 * Starts true. `connectionLost` clears it so that `shutdown` skips `disconnectFromTable`.
	 */
	private boolean				leaveTableOnExit = true;
	/**
	 * Passed to whichever take-seat machine `enter` creates.
	 */
	private ResultQuickSeatRingVo resultQuickSeatRing = null;
	
	/**
	 * Stored by `attachToContainer`.
	 */
	ITableInfoMenuContainer container;

	/**
	 * Registers for DisableIAMButtonNotification here, before `enter` has run. That is why
	 * `handleNotification` checks `proposalStateIAmBack` for null. The matching unregister happens
	 * in `shutdown`.
	 */
	public CashGameJoinedState(CashGameTableEntry gameEntry, TableData onCreateTableData, ResultQuickSeatRingVo resultQuickSeatRing) {
		super(gameEntry);
		isPortraitMode = gameEntry.appContext.appConfig().isPortraitEnabled();
		Tracker.trackSeatedAtTable(AppConsts.GameMode.CASH_GAME);
		this.onCreateTableData = onCreateTableData;
		this.resultQuickSeatRing = resultQuickSeatRing;
		NotificationMessageCenter.register(DisableIAMButtonNotification.class, this);		
	}
	/**
	 * Returns the active state of the take-seat machine that matches the orientation. Returns null
	 * before `enter` and after `shutdown`, because that machine is null then.
	 */
	public BasicStateMachine.State getTableActiveState(){		
		if(isPortraitMode){
			if(portProposalTakeSeat!= null)return portProposalTakeSeat.getActiveState();
		}else{
			if(proposalTakeSeat!= null)return proposalTakeSeat.getActiveState();
		}
		return null;
	}
	@Override
	public void enter() {
		AppContext appContext = gameEntry.appContext;
		CashTableInfo tableInfo = gameEntry.tableInfo;
		// These four proposal states get this object as their listener, so their callbacks come
		// back to the methods below.
		proposalStateIAmBack = new TableActionGameplayIAmBackProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, false, CashGameJoinedState.this);
		propsalStateAutoMuckShow = new TableActionGamePlayMuckShowOptionsProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, false, CashGameJoinedState.this);
		propsalStateAutoShowDontShow = new TableActionGamePlayShowDontShowOptionsProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, false, CashGameJoinedState.this);
		playAnotherTableProposalState= new TableActionPlayAnotherTableProposalState(appContext,grandLock,gameEntry.center, gameEntry.compositeHandler,gameEntry.tableInfo);

		String playerName = appContext.sessionState().serverUserProfile().getScreenName();
		NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.spec.moneyType, tableInfo.spec.currencyCode);

		// Protected tables get the casual cash felt; every other table gets the plain cash-game
		// felt.
		TableFeltGameMode feltMode = (tableInfo.spec.protectionLevelType == ProtectionLevelType.IS_PROTECTED)
									    ? TableFeltGameMode.CASUAL_CASH_GAME
									    : TableFeltGameMode.CASH_GAME;
		TableFeltConfig feltConfig = new TableFeltConfig(feltMode, null);
		GameSettingsVo gameSettingsVo = gameEntry.appContext.sessionState().userSettings().gameSettings();
		// A table event monitor is created only for real-money tables. Other money types pass null
		// to the controller.
		ITableEventsMonitor iTableEventsMonitor =  tableInfo.spec.moneyType == PokerGameMoneyType.REAL ?
				appContext.factoryClub().primitiveFactory().getTableEventMonitor(appContext, gameEntry.compositeHandler, tableInfo.spec) : null;
		String title = null;
		// `appendAnte` returns an empty string when there is no ante, so `common` is then just a
		// newline plus the entry name. Example: a no-limit hold'em table with blinds 1/2 and no
		// ante gets the title "NLH - 1/2\n<entry name>".
		String anteCash = appendAnte(tableInfo, formatter);
		String common = anteCash + "\n" + gameEntry.getEntryName();
		String maxBuyIn = formatter.format(tableInfo.maxBuyInAmount);
		// The branches are tested in order, so any fixed-limit table takes the first one whatever
		// its poker type. Fixed-limit titles use the stakes instead of the blinds, and `maxBuyIn`
		// is replaced by the minimum buy-in.
		if (tableInfo.spec.limitType == PokerBettingLimitType.FIXED_LIMIT) {
			String stakes = getStakes(tableInfo, formatter);
			title = "FLH - " + stakes + common;
			maxBuyIn = formatter.format(tableInfo.minBuyInAmount);
		} else if (tableInfo.spec.pokerType == PokerGameType.TEXAS_HOLDEM && tableInfo.spec.limitType == PokerBettingLimitType.NO_LIMIT) {
			String blinds = getBlindsText(tableInfo, formatter);
			title = "NLH - " + blinds + common;
		} else if (tableInfo.spec.pokerType == PokerGameType.OMAHA_HI) {
			String blinds = getBlindsText(tableInfo, formatter);
			title = "PLO - " + blinds + common;
		} else if (tableInfo.spec.pokerType == PokerGameType.OMAHA_HI_LOW) {
			String blinds = getBlindsText(tableInfo, formatter);
			title = "PLO Hi-Lo - " + blinds + common;
		} else if (tableInfo.spec.pokerType == PokerGameType.SHORT_DECK) {
			// Short-deck titles lead with the formatted ante and the entry name, then the poker
			// type and limit names on the second line. The ante text from `common` is not used
			// here.
			title = formatter.format(tableInfo.spec.ante) + " - " + gameEntry.getEntryName() + "\n" + PGPokerData.valueToString(tableInfo.spec.pokerType)
					   + " " + PGPokerData.valueToString(tableInfo.spec.limitType);
		} else {
			// Fallback for any other type: blinds and entry name, then the limit name followed by
			// the poker type name on the second line.
			String blinds = formatter.format(tableInfo.spec.smallBlind) + "/" + formatter.format(tableInfo.spec.bigBlind);
			title = blinds + " - " + gameEntry.getEntryName() + "\n" + PGPokerData.valueToString(tableInfo.spec.limitType) + " " + PGPokerData.valueToString(tableInfo.spec.pokerType);
		}
		// The secondary title is the buy-in amount followed by the ring-game label. Short-deck
		// tables swap that label for the short-deck label.
		String tableTypeTitle = maxBuyIn + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_ring);
			
		if(tableInfo.spec.pokerType == PokerGameType.SHORT_DECK) {
			tableTypeTitle = maxBuyIn+" "+ResourcesManager.getString(RR_basepokerapp.string.common_gametype_short_deck);
		}
		// The subtitle is null in portrait mode and an empty string in landscape mode.
		String subTitle = appContext.appConfig().isPortraitEnabled() ? null : "";
		// The game table id is narrowed to int here.
		tableController = BaseTableController.create(gameEntry.viewBridge.getTableViewContainer(),
				gameEntry.center, tableInfo.spec, playerName, subTitle, feltConfig, gameEntry.soundPlayer,
				gameSettingsVo, iTableEventsMonitor, tableTypeTitle, title, tableInfo.isRealNameDisplay, (int)gameEntry.getGameTableId(), gameEntry.showInBB);
		proposalStateTurnOptions = TableActionGameplayTurnOptionProposalState.create(appContext, grandLock, gameEntry.center,
				gameEntry.compositeHandler, tableInfo.spec, tableController);
		
		// The table-info proposal state is optional on the entry. When it exists, it gets the
		// current table info.
		if(gameEntry.proposalTableInfoState != null){			
			gameEntry.proposalTableInfoState.setTableInfo(tableInfo);
		}
		
		proposalStateTableController = new TableActionToTableControllerProposalState(tableController);
		// The portrait take-seat machine also receives this state; the landscape one does not.
		if(isPortraitMode){
			portProposalTakeSeat = new PortTableActionTakeSeatStateMachine(appContext,grandLock, gameEntry.center, gameEntry.compositeHandler, tableInfo, resultQuickSeatRing, gameEntry, this);			
		} else {
			proposalTakeSeat = new TableActionTakeSeatStateMachine(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, tableInfo,resultQuickSeatRing, gameEntry);
		}
		proposalStatePortRabbitHunt = new PortRabbitHuntProposalState(appContext,grandLock,gameEntry.center, gameEntry.compositeHandler,tableController);
		showPlayNowProposalState = new ShowPlayNowProposalState(appContext,grandLock,gameEntry.center, gameEntry.compositeHandler);
		proposalBuyMoreChips = new TableActionCashRebuyProposalStateMachine(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, tableInfo, gameEntry.currencyRate);
		proposalChatCenter = new TableActionChatCenterProposalState(appContext, grandLock, gameEntry.center, tableInfo.spec, gameEntry.compositeHandler, tableController);
		viewRulesDialogueProposalState = new TableActionViewRulesDialogueProposalState(appContext, grandLock, CashGameJoinedState.this,gameEntry);	
		reduceFundsPropsalStateMachine = new TableActionReduceFundsPropsalStateMachine("TableActionReduceFundsPropsalStateMachine",appContext,grandLock,gameEntry.center, gameEntry.compositeHandler, tableInfo, tableInfo.spec, gameEntry.currencyRate, ErrorFlowConstants.STACK_BALANCE, isPortraitMode);
		// Every proposal registered here has a matching removal in `shutdown`, which nulls the
		// field afterwards.
		gameEntry.center.addProposalState(proposalStateIAmBack);
		gameEntry.center.addProposalState(propsalStateAutoMuckShow);
		gameEntry.center.addProposalState(propsalStateAutoShowDontShow);
		gameEntry.center.addProposalState(proposalStateTurnOptions);
		gameEntry.center.addProposalState(proposalStateTableController);				
		gameEntry.center.addProposalState(proposalStatePortRabbitHunt);		
		gameEntry.center.addProposalState(showPlayNowProposalState);
		if(isPortraitMode){			
			gameEntry.center.addProposalState(portProposalTakeSeat);
		}else{
			gameEntry.center.addProposalState(proposalTakeSeat);
		}
		gameEntry.center.addProposalState(proposalBuyMoreChips);
		gameEntry.center.addProposalState(proposalChatCenter);
		gameEntry.center.addProposalState(playAnotherTableProposalState);	
		// The rules dialogue is offered only for short-deck tables in landscape mode, and only
		// while the static `DIALOGUE_VIEW_RULES_COUNT` is zero. The counter is incremented here,
		// so any later join in the same process sees a non-zero value and skips the dialogue.
		if(gameEntry.tableInfo.spec.pokerType == PokerGameType.SHORT_DECK && !isPortraitMode && ErrorFlowConstants.DIALOGUE_VIEW_RULES_COUNT == 0){
			gameEntry.center.addProposalState(viewRulesDialogueProposalState);	
			ErrorFlowConstants.DIALOGUE_VIEW_RULES_COUNT++;
		}
		gameEntry.center.addProposalState(reduceFundsPropsalStateMachine);	
		tableIdleMessageHandler = new PGCommonInfoOnTableMessageHandler(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.center);
		tableExtraDataMessageHandler = new PGCommonExtraDataTableMessageHandler(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.center);
		// The play-another-table proposal is also handed to the table message handler, so both
		// share the same instance.
		tableHandler = PGTableMessageHandler.create(gameEntry.compositeHandler, gameEntry.appContext, tableController, tableInfo.spec, formatter, playerName, tableInfo.isRealNameDisplay,playAnotherTableProposalState);
		// Kept so that `onRequestCloseTable` can ignore requests from any listener other than this
		// one.
		closeTableListener = new PGCashFFCloseTableListener(gameEntry.appContext, gameEntry.compositeHandler, this);
		if (onCreateTableData != null) {
			tableController.replaceTableData(onCreateTableData);
		}
	}

	/**
	 * Formats the stakes as "lower/upper" with the table's currency formatter, e.g. "2/4" for
	 * stakes 2 and 4.
	 */
	private String getStakes(CashTableInfo tableInfo, NumberFormatter formatter) {
		return formatter.format(tableInfo.spec.stakesLowerLimit) + "/" + formatter.format(tableInfo.spec.stakesUpperLimit);
	}

	/**
	 * Formats the blinds as "small/big", e.g. "1/2" for a small blind of 1 and a big blind of 2.
	 */
	private String getBlindsText(CashTableInfo tableInfo, NumberFormatter formatter) {
		return formatter.format(tableInfo.spec.smallBlind) + "/" + formatter.format(tableInfo.spec.bigBlind);
	}

	/**
	 * Returns a leading space, the ante label, another space and the formatted amount when
	 * `anteCashAmount` is positive. For zero or negative amounts it returns an empty string.
	 */
	private String appendAnte(CashTableInfo tableInfo, NumberFormatter formatter) {
		StringBuilder anteCash = new StringBuilder();
		if (tableInfo.spec.anteCashAmount > 0) {
			anteCash.append(" ").append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante)).append(" ").append(formatter.format(tableInfo.spec.anteCashAmount));
		}
		return anteCash.toString();
	}

	@Override
	public void exit() {
		shutdown();
	}

	/**
	 * Switches to the disconnected state. The flag is cleared first, so the `shutdown` that runs
	 * on leaving this state does not try to leave the table.
	 */
	@Override
	protected void connectionLost() {
		// The connection is gone, so don't try to leave the table on exit
		leaveTableOnExit = false;
		switchToState(new CashGameDisconnectedState(gameEntry));
	}

	@Override
	public void handleNotification(NotificationMessageCenter.MessageInterface message) {
		if (message instanceof DisableIAMButtonNotification) {
			DisableIAMButtonNotification newMessage = (DisableIAMButtonNotification) message;
			if (proposalStateIAmBack != null && newMessage.shouldRemoveIAMBackButton()) {
				gameEntry.center.removeProposalState(proposalStateIAmBack);
			} else if (proposalStateIAmBack != null) {
				gameEntry.center.addProposalState(proposalStateIAmBack);
			}
		}
	}

	/**
	 * Each proposal is removed only if its field is non-null and is then nulled, so calling this
	 * again does not remove anything twice. Message handlers are removed only while the composite
	 * handler exists, but their fields are nulled either way. The table is left only if
	 * `leaveTableOnExit` is true and the composite handler exists. The notification unregister
	 * comes last.
	 */
	private void shutdown() {
		if (proposalStateIAmBack != null) {
			gameEntry.center.removeProposalState(proposalStateIAmBack);
			proposalStateIAmBack = null;
		}
		if (viewRulesDialogueProposalState != null) {
			gameEntry.center.removeProposalState(viewRulesDialogueProposalState);
			viewRulesDialogueProposalState = null;
		}
		if (propsalStateAutoMuckShow != null) {
			gameEntry.center.removeProposalState(propsalStateAutoMuckShow);
			propsalStateAutoMuckShow = null;
		}
		if (propsalStateAutoShowDontShow != null) {
			gameEntry.center.removeProposalState(propsalStateAutoShowDontShow);
			propsalStateAutoShowDontShow = null;
		}
		

		if (proposalStateTableController != null) {
			gameEntry.center.removeProposalState(proposalStateTableController);
			proposalStateTableController = null;
		}
		if (proposalStateTurnOptions != null) {
			gameEntry.center.removeProposalState(proposalStateTurnOptions);
			proposalStateTurnOptions = null;
		}

		if (proposalTakeSeat != null) {
			gameEntry.center.removeProposalState(proposalTakeSeat);
			proposalTakeSeat = null;
		}
		if(portProposalTakeSeat != null){
			gameEntry.center.removeProposalState(portProposalTakeSeat);
			portProposalTakeSeat = null;
		}
		if (proposalBuyMoreChips != null) {
			gameEntry.center.removeProposalState(proposalBuyMoreChips);
			proposalBuyMoreChips = null;
		}
		if (proposalChatCenter != null) {
			gameEntry.center.removeProposalState(proposalChatCenter);
			proposalChatCenter = null;
		}


		// The handler references are cleared whether or not they could be removed, because the
		// composite handler may already be gone.
		if (gameEntry.compositeHandler != null && tableHandler != null) {
			gameEntry.compositeHandler.removeHandler(tableHandler);
		}
		tableHandler = null;
		if (tableIdleMessageHandler != null && gameEntry.compositeHandler != null) {
			gameEntry.compositeHandler.removeHandler(tableIdleMessageHandler);
		}
		tableIdleMessageHandler = null;
		if (tableExtraDataMessageHandler != null && gameEntry.compositeHandler != null) {
			gameEntry.compositeHandler.removeHandler(tableExtraDataMessageHandler);
		}
		tableExtraDataMessageHandler = null;
		tableController = null;
		// Leave the table unless the connection was lost
		if (leaveTableOnExit && gameEntry.compositeHandler != null) {
			gameEntry.disconnectFromTable();
		}
		if(playAnotherTableProposalState != null){
			   gameEntry.center.removeProposalState(playAnotherTableProposalState);
			   playAnotherTableProposalState = null;
		}
		if(proposalStatePortRabbitHunt != null){
			gameEntry.center.removeProposalState(proposalStatePortRabbitHunt);
			proposalStatePortRabbitHunt = null;
		}
		if(showPlayNowProposalState != null){
			gameEntry.center.removeProposalState(showPlayNowProposalState);
			showPlayNowProposalState = null;
		}
		if(reduceFundsPropsalStateMachine != null){
			gameEntry.center.removeProposalState(reduceFundsPropsalStateMachine);
			reduceFundsPropsalStateMachine = null;
		}
		// Pairs with the `register` call in the constructor.
		NotificationMessageCenter.unregister(DisableIAMButtonNotification.class, this);
		
	}



	@Override
	public void onUserTriggeredSitoutChange(TableActionGameplayIAmBackProposalState pokerIAmBackProposalState, boolean requestDecision) {
		gameEntry.appContext.sessionState().gameManager().universalSitoutFromRingGame(gameEntry, requestDecision);
	}
	/**
	 * Pushes a sit-out state decided elsewhere into the I-am-back proposal. It does nothing before
	 * `enter` and after `shutdown`.
	 */
	void forceSitoutState(boolean sitout) {
		if (proposalStateIAmBack != null) {
			proposalStateIAmBack.externalSetSitoutState(sitout);
		}
	}

	@Override
	protected void onGameSettingsUpdated(GameSettingsVo differentSettings) {
		if (proposalStateTurnOptions != null)
			proposalStateTurnOptions.updateGameSettings(differentSettings);
	}

	@Override
	public void onRequestCloseTable(PGCashFFCloseTableListener invoker, int code, String genericMessage, int action) {
		synchronized (grandLock) {
			if (closeTableListener != invoker) {
				return;
			}
			if (!StringUtils.isNullOrEmpty(genericMessage)) {
				switchToState(new CashGameClosingState(gameEntry, ResourcesManager.getString(RR_basepokerapp.string._app_name), genericMessage));
			} else {
				gameEntry.closeTableEntry();
			}
		}
	}

	@Override
	public void onRequestAthCloseTable(PGCashFFCloseTableListener invoker, int code, long asdAmount, int fiscalYear) {
		switchToState(new CashGameAthCloseUser(gameEntry, asdAmount, fiscalYear, tableController));
	}

	@Override
	public void onGenericMessageClosed(boolean found) {
		if (found) {
			gameEntry.closeTableEntry();
		}
	}

	@Override
	public void onGamerulesViewrulesOpen() {
	}


	@Override
	public void onRegulationIconClick(IRegulationIconsView view, Object objNotifcationIconVO) {

	}
	@Override
	public void onUserTriggeredSitoutChange(TableActionGamePlayMuckShowOptionsProposalState activeProposalState, boolean onOff) {
		
	}
	@Override
	public void attachToContainer(ITableInfoMenuContainer container) {
		this.container = container;				
	}
	@Override
	public void detachFromContainer() {
		
	}
	/**
	 * Counts non-null seats whose player is neither sitting out nor out of the game. Example: 6
	 * seats with 2 empty (null), 1 SIT_OUT and 3 playing gives 3. Returns 0 when there is no
	 * controller.
	 */
	public int getActiveSeats(){
		int activeSeatCount = 0;
		if(tableController != null){
			for(int j = 0; j< tableController.getSeatsData().length; j++){						
				if(tableController.getSeatsData()[j] != null && tableController.getSeatsData()[j].playerState != PlayerState.SIT_OUT && tableController.getSeatsData()[j].playerState != PlayerState.NOT_IN_GAME){
					activeSeatCount += 1;
				}
			}
		}
		return activeSeatCount;
	}
	@Override
	public void onBasicMessagePopupResult(BasicMessagePopupPresenter basicMessagePopupPresenter, boolean okPressed) {
		
	}
	
	@Override
	public void attachToDialogContainer(IPortTableInfoDialogTournamentView container) {
		
	}

	/**
	 * Writes straight to the controller field; the controller must exist.
	 */
	public void updateShowInBB(boolean showInBB){
		tableController.showInBB = showInBB;
	}
	
	/**
	 * A negative own-seat index means the player has no seat. Zero or above means they are seated.
	 */
	public boolean isUserJoinedGame(){
	
		return tableController.getOwnSeat() >= 0;
		
	}
	
	/**
	 * Every step is guarded: null controller, null seat array, negative or out-of-range own seat,
	 * and null seat data all give false. Example: own seat 3 at a 9-seat table whose player state
	 * is SIT_OUT gives false.
	 */
	public boolean isPlayerActive(){
		boolean activeStatus = false;
		if(tableController != null){
			if(tableController.getSeatsData() != null){
				if(tableController.getOwnSeat() >= 0 && tableController.getSeatsData().length > tableController.getOwnSeat()){
					if(tableController.getSeatsData()[tableController.getOwnSeat()] != null && tableController.getSeatsData()[tableController.getOwnSeat()].playerState != PlayerState.SIT_OUT && tableController.getSeatsData()[tableController.getOwnSeat()].playerState != PlayerState.NOT_IN_GAME){
						activeStatus = true;	
					}
				}
			}
		}
		return activeStatus;
	}
	
	/**
	 * Hands the current dialog presenter to the controller; the controller must exist.
	 */
	public void setAthPopupData(IDialogPresenter mCurrentDialogPresenter){
		tableController.setAthPopupData(mCurrentDialogPresenter);
	}

}
