/*
 * Runs one cash-game table for the client. It is a state machine whose active State subclass
 * drives the table from joining to joined, while this class owns the shared lock, the proposal
 * center, the view bridge and the per-table backend message handler. The constructor reads the
 * user settings, listens for changes to them, installs the status, turn-area and leave proposal
 * states, and then connects at once or first shows a transfer dialog. Each connect path stores the
 * new table id, remaps the entry in the game manager, registers a fresh handler and enters a
 * joining state. Settings and connection callbacks are forwarded to the active state under
 * grandLock, and closeTableEntry tears all of this down.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.cashgame.proposals.state.PortTableActionTakeSeatStateMachine;
import com.zenrino.poker.cashgame.proposals.state.TableActionTakeSeatStateMachine;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.state.StatePayPalTransfer;
import com.zenrino.poker.common.proposals.state.TableActionCashTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTablePokerProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionTurnAreaStatusMessageState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import messages.ReqEnablePlayerRunittwiceState;

/**
 * Entry state machine for a single cash table. It also receives leave-table clicks, user-settings
 * notifications, connection events from its message handler, and the result of the transfer
 * dialog.
 */
public class CashGameTableEntry extends BasicStateMachine.Machine<CashGameTableEntry.State> implements IGameTableEntry, TableActionLeaveTableProposalState.Listener,
		NotificationListener<NotificationGeneric>, BaseMessageHandlerList.Listener, StatePayPalTransfer.Listener {
	
	/**
	 * Base for the table's states. Each state keeps the entry, its lock and its log from
	 * construction. The hooks below do nothing unless a subclass overrides them.
	 */
	public static abstract class State extends BasicStateMachine.State {
		protected final CashGameTableEntry gameEntry;
		protected final Object grandLock;
		protected final LoggerD.Log log;
		
		public State(CashGameTableEntry table) {
			gameEntry = table;
			// States share the entry's monitor, so their work is serialised with the entry's
			// synchronized callbacks.
			grandLock = table.grandLock;
			log = table.log;
		}
		/**
		 * Passes this state to the machine as the state being left, so a state can only hand over
		 * from itself.
		 */
		protected void switchToState(State s) {
			gameEntry.switchToState(this, s);
		}
		
		protected void connectionLost() {
			
		}
		
		public void connectionRestored() {
			
		}
		
		protected void onGameSettingsUpdated(GameSettingsVo gsvo) {
			
		}
	}
	
	/**
	 * Single monitor shared by the proposal center, every proposal state and every State.
	 * Settings, leave, quit and connection callbacks, as well as forceSitoutState and
	 * showChipsInBB, synchronize on it.
	 */
	final Object grandLock = new Object();
	final String gameEntryUniqueId;
	
	final AppContext appContext;
	/**
	 * Not final: onConnectedToTable replaces the whole object, and every connect path overwrites
	 * its tableId.
	 */
	CashTableInfo tableInfo;
	final PokerSoundPlayer soundPlayer;
	
	protected boolean isQuickSeat;
	protected boolean fromAddSimilar;
	protected boolean isPortraitTableEnabled;
	protected boolean dummyBuyInCashGame;
	protected boolean dummyBuyInCashGameRegisterClickedEvent;
	protected boolean isLocked;
	private boolean isAutoRebuyEnabledOnMenu;
	private int clubId;
	protected boolean isRestoreTable;
	/**
	 * Only the constructor reads this, on the rathole path, to connect straight to the quick-seat
	 * table.
	 */
	private ResultQuickSeatRingVo resultQuickSeatRing = null;
	protected boolean isRatholeTable;
	protected boolean showInBB;
	protected StatePayPalTransfer statePayPalTransfer;
	private TableActionGenericMessageProposalState viewRulesproposalState;

	private String previousHandID;
	private String currentHandID;
    /**
     * Starts from the saved preference, defaulting to false when there is none.
     * ritFeatureOptionChanged and updateRitFeatureState overwrite it, and subscribeRunItTwice
     * reads it for per-table preferences.
     */
    protected boolean ritFeatureEnabled;
	
	TableActionLeaveTableProposalState proposalLeaveTable;
	
	int openedTableId;
	
	final TableViewBridge viewBridge;
	final TableActionProposalCenter center;
	
	TableActionIdleStatusMessageState onTableStatusMessageProposal;
	TableActionTurnAreaStatusMessageState turnAreaStatusMessageState;
	TableActionCashTableInfoProposalState proposalTableInfoState;
	TableActionInfoOnTablePokerProposalState proposalInfoOnTableState;
	
	/**
	 * Per-table handler, replaced on every connect and set to null by disconnectFromTable. The
	 * connection callbacks compare against it by identity, so events from a replaced handler are
	 * dropped.
	 */
	BaseMessageHandlerList compositeHandler;
	
	CurrencyRate currencyRate;

	/**
	 * Order matters: settings are applied first, the view bridge is built before the center that
	 * needs its container, and the proposal states are in place before any connect path runs.
	 */
	public CashGameTableEntry(String gameEntryUniqueId, AppContext appContext, CashTableInfo inTableInfo, boolean quickSeat, boolean isPortraitTableEnabled, boolean walletRestoreTable,
			int clubId, boolean fromAddSimilar, boolean ratholeTable, ResultQuickSeatRingVo resultQuickSeatRing
			) {
		
		super();
		this.gameEntryUniqueId = gameEntryUniqueId;
		this.appContext = appContext;
		this.tableInfo = inTableInfo;
		this.soundPlayer = new PokerSoundPlayer(appContext);
		this.clubId = clubId;
		this.isQuickSeat = quickSeat;
		this.fromAddSimilar = fromAddSimilar;
		this.isPortraitTableEnabled = isPortraitTableEnabled;
		this.isRestoreTable = walletRestoreTable;
		this.isRatholeTable = ratholeTable;
		this.resultQuickSeatRing = resultQuickSeatRing;//For ratholing quick seat
		
		// The same settings object is registered as a listener here and removed again in
		// closeTableEntry.
		final UserSettings settings = (UserSettings) appContext.sessionState().userSettings();
		soundPlayer.setEnabled( settings.gameSettings().isSoundEnabled() );
		soundPlayer.setVibrateEnabled( settings.gameSettings().isVibrateEnabled());
		appContext.sessionState().userSettings().addListener(this);
		
		if (settings.gameSettings() != null && settings.gameSettings().getRitFeaturePreference() != null) {
			ritFeatureEnabled = settings.gameSettings().getRitFeaturePreference().isEnabled();
		}
		
		viewBridge = new TableViewBridge();
		
		// The center is built after viewBridge because it takes the bridge's table view container.
		center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());
		
		//enable status message view
		onTableStatusMessageProposal = new TableActionIdleStatusMessageState(grandLock, center);
		center.addProposalState(onTableStatusMessageProposal);
		// CONNECTING stays visible until a later state changes the status message.
		onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.CONNECTING);
		
		turnAreaStatusMessageState = new TableActionTurnAreaStatusMessageState(grandLock, center);
		center.addProposalState(turnAreaStatusMessageState);
		
		// Built before connecting, because every connect path registers it on the new handler when
		// it is non-null.
		proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, false, this, this);
		center.addProposalState(proposalLeaveTable);
		
		// A rathole table that has a quick-seat result joins that result's table directly; every
		// other case goes through connectTable.
		if(ratholeTable && resultQuickSeatRing !=null)
		{
			connectToTableQs(resultQuickSeatRing);
		}
		else
		connectTable();
	}

	/**
	 * Matches the active state by simple class-name string, not by instanceof. The presenter is
	 * ignored in any state other than those two.
	 */
	public void setAthPopupTableData(IDialogPresenter presenter) {
		if (activeState != null && activeState.getClass().getSimpleName().equals("CashGameJoinedState")) {
			((CashGameJoinedState)activeState).setAthPopupData(presenter);
		} else if (activeState != null && activeState.getClass().getSimpleName().equals("CashGameAthCloseUser")) {
			((CashGameAthCloseUser)activeState).setAthPopupData(presenter);
		}
	}

	public void navigateToFFLobby() {
		// Requires setTableContainerHolder to have been called first; with no listener set, this
		// throws a NullPointerException.
		mTableContainerListener.onFastForwardClicked(true);
	}

	protected void connectTable() {
		// A restored table always connects directly. Otherwise the transfer dialog is shown first
		// when any of these holds: quick seat, portrait, or grouping type "2". For example,
		// isRestoreTable=false with quickSeat=true shows the dialog, while isRestoreTable=true
		// with quickSeat=true calls connectToTable.
		if (!isRestoreTable && (isQuickSeat || isPortraitTableEnabled || (appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2")))) {

			statePayPalTransfer = new StatePayPalTransfer(this, appContext, grandLock, center, getGameMoneyType(), isPortraitTableEnabled);
			center.addProposalState(statePayPalTransfer);
			statePayPalTransfer.showDialog();

		} else {
			connectToTable(tableInfo.tableId);
		}
	}
	public int getActiveSeats(){
		// Returns -1 whenever the active state is not the joined state.
		return activeState!=null && activeState.getClass().getSimpleName().equals("CashGameJoinedState")? ((CashGameJoinedState)activeState).getActiveSeats():-1;
	}
	
	@Override
	public void onPayPalTransfer(boolean payPalSucceed) {
		// The dialog state is removed before switching, so it no longer takes part in the center's
		// proposals.
		center.removeProposalState(statePayPalTransfer);
		//Cash game lobby grouping logic
		boolean isCashGameGroupingEnabled = (appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2"));
		boolean cashGamesLobbyGroupedTables = appContext.appConfig().enableCashGamesLobbyGroupedTables();	
		boolean isRealMoney = this.tableInfo.spec.moneyType == PokerGameMoneyType.REAL;
		
		// The registering state needs all three conditions: grouping type "2", grouped lobby
		// tables enabled, and real money. Any miss falls back to the quick-seat state. Both states
		// receive the transfer outcome.
		if(isCashGameGroupingEnabled && cashGamesLobbyGroupedTables && isRealMoney)
			switchToState(activeState,new CashGameRegisteringState(this,  payPalSucceed));
		else
			switchToState(activeState,new CashGameQuickSeatState(this, payPalSucceed));
		
	}
	/** Connects this entry to the given table, remapping it in the game manager if the table id changed.
	 * @param tableId id of the table to connect to
	 */
	void connectToTable(int tableId) {
		int oldTableId = tableInfo.tableId;
		// The id is written before the remap, so the game manager sees the entry with its new id
		// and receives the old id separately.
		tableInfo.tableId = tableId; 
		
		if ( tableId != oldTableId ) {
			appContext.sessionState().gameManager().remapCashGame(this, oldTableId);
		}
		
		// The handler is keyed by the money type's domain and the table id, and the backend routes
		// messages for that table to it.
		compositeHandler = new BaseMessageHandlerList(ToolBox.toDomain(tableInfo.spec.moneyType), tableId);
		
		appContext.sessionState().backend().registerMessageHandler(compositeHandler);
		
		if ( proposalLeaveTable != null ) {
			proposalLeaveTable.registerMessageHandler(compositeHandler);
		}
		
		// Enters the joining state with null as the state being left.
		switchToState(null, new CashGameJoiningState(this));
	}
	
	/**
	 * Same steps as connectToTable, but the table id comes from the quick-seat result, and the
	 * joining state is given that result.
	 */
	void connectToTableQs(ResultQuickSeatRingVo result) {

		int oldTableId = tableInfo.tableId;
		tableInfo.tableId = result.getTableId(); 

		if (result.getTableId() != oldTableId) {
			appContext.sessionState().gameManager().remapCashGame(this,
					oldTableId);
		}

		compositeHandler = new BaseMessageHandlerList(ToolBox.toDomain(tableInfo.spec.moneyType), result.getTableId());
		appContext.sessionState().backend().registerMessageHandler(compositeHandler);
		if (proposalLeaveTable != null) {
			proposalLeaveTable.registerMessageHandler(compositeHandler);
		}

		switchToState(null, new CashGameJoiningState(this, result));
	}

	/**
	 * Public form of connectToTable: remaps and re-registers for the given table, then restarts
	 * from a plain joining state.
	 */
	public void remapTableToConnect(int tableId) {

		int oldTableId = tableInfo.tableId;
		tableInfo.tableId = tableId;
		if (tableId != oldTableId) {
			appContext.sessionState().gameManager().remapCashGame(this, oldTableId);
		}

		compositeHandler = new BaseMessageHandlerList(ToolBox.toDomain(tableInfo.spec.moneyType), tableId);
		appContext.sessionState().backend().registerMessageHandler(compositeHandler);
		
		if ( proposalLeaveTable != null ) {
			proposalLeaveTable.registerMessageHandler(compositeHandler);
		}
		
		switchToState(null, new CashGameJoiningState(this));
	}

	@Override
	public void onNotification(NotificationGeneric notification, Object notifierObject) {
		synchronized ( grandLock ) {
			// Only UserSettings notifications are handled; other notifiers are ignored.
			if ( ! (notifierObject instanceof UserSettings) ) {
				return;
			}
			
			final GameSettingsVo gameSettingsVo = ((UserSettings) notifierObject).gameSettings();
			soundPlayer.setEnabled(gameSettingsVo.isSoundEnabled());
			soundPlayer.setVibrateEnabled(gameSettingsVo.isVibrateEnabled());
			// The view receives the delta of changed settings as well as the full settings object.
			viewBridge.getTableViewContainer().updateGameSettings(((UserSettings) notifierObject).getDeltaGameSettingsChanges(), gameSettingsVo);
			viewBridge.getTableViewContainer().updateTableSettings(gameSettingsVo.isFourColorDeck());
			//apply raise bar and tap to increment changes from settings while on table
			viewBridge.getTableViewContainer().updateRaiseBarSettings(gameSettingsVo.isRaiseBarEnabled());
			viewBridge.getTableViewContainer().updateBetSliderTapToIncrementSettings(gameSettingsVo.isBetSliderTapToIncrementEnabled());
			// States override onGameSettingsUpdated to react. With no active state, only the view
			// and sound player are updated.
			if ( activeState != null ) {
				activeState.onGameSettingsUpdated(gameSettingsVo);
			}
		}
	}

	 
	/**
	 * Both leave and quit take the lock before closeTableEntry, which itself does not lock.
	 */
	@Override
	public void onUserClickLeaveTable() {
		synchronized ( grandLock ) {
			closeTableEntry();
		}
	}

	@Override
	public void quitEntry() {
		synchronized ( grandLock ) {
			closeTableEntry();
		}
	}
	
	/**
	 * Called once the table is joined. The two info proposal states are created only the first
	 * time; later calls reuse them and just push the new table info. It requires compositeHandler
	 * to be non-null.
	 */
	void onConnectedToTable(CashTableInfo tableInfo) {
		this.tableInfo = tableInfo;
		if ( proposalTableInfoState == null) {
			// These inputs are read from this.tableInfo, which the line above has just set to the
			// joined table's info.
			String currencyRateAsString = ToolBox.currencyRateForRegTableInfo(this.appContext, this.tableInfo.spec.moneyType, this.tableInfo.spec.currencyCode);
			String username = this.appContext.sessionState().serverUserProfile().getScreenName();
			NumberFormatter formatter = getFormatter();
			proposalTableInfoState = new TableActionCashTableInfoProposalState(appContext, grandLock, tableInfo.tableId, tableInfo.name,  username, formatter, currencyRateAsString, appContext.sessionState().userSettings(), center, this.tableInfo.spec.pokerType);
			center.addProposalState(proposalTableInfoState);
		}
		proposalTableInfoState.setTableInfo(tableInfo);
		if (	proposalInfoOnTableState == null) {
			proposalInfoOnTableState = new TableActionInfoOnTablePokerProposalState(appContext, grandLock, tableInfo.tableId, center, this.tableInfo.spec);
			center.addProposalState(proposalInfoOnTableState);
		}
		// Setting the listener here means connection lost and restored events are handled only
		// after the join.
		compositeHandler.setListener(this);
	}
	
	/**
	 * Sends the leave request before unregistering, then clears the handler. A second call does
	 * nothing, and getBaseMessageHandlerList returns null afterwards.
	 */
	public void disconnectFromTable() { 
		if ( compositeHandler !=null ) {
			PGCommonTableActionHelper.leaveTable(compositeHandler);
			appContext.sessionState().backend().unregisterMessageHandler(compositeHandler);
			compositeHandler.setListener(null);
			compositeHandler = null;
		}
	}
	
	public void closeTableEntry() {
		
		// The active state is left first, with null as the next state, so it exits while the
		// handler and proposal states still exist.
		switchToState(activeState, null);

		// Each proposal state is removed only if it was created; the info and transfer states
		// exist only on some paths.
		if ( proposalLeaveTable != null ) {
			center.removeProposalState(proposalLeaveTable);
		}
		if (onTableStatusMessageProposal != null) {
			center.removeProposalState(onTableStatusMessageProposal);
		}
		if (turnAreaStatusMessageState != null) {
			center.removeProposalState(turnAreaStatusMessageState);
		}
		if (proposalTableInfoState != null) {
			center.removeProposalState(proposalTableInfoState);
		}
		if ( proposalInfoOnTableState  != null) {
			center.removeProposalState(proposalInfoOnTableState);
		}
		if (statePayPalTransfer != null) {
			center.removeProposalState(statePayPalTransfer);
		}
		appContext.sessionState().userSettings().removeListener(this);
		disconnectFromTable();
		// Removing the entry from the game manager is the last step, after the handler is
		// unregistered.
		appContext.sessionState().gameManager().removeCashGame(this);
	}

	@Override
	public String getUniqueId() {
		return gameEntryUniqueId;
	}

	@Override
	public void connectToUiTableContainer(String attachSid, ITableViewContainer newContainer) {
		viewBridge.attachTableView(attachSid, newContainer);	
	}	
	
	@Override
	public void disconnectFromUiTableContainer(ITableViewContainer lastContainer) {
		viewBridge.removeTableView(lastContainer);
	}

	@Override
	public void setTableContainerHolder(ITableContainerHolder.Listener mTableContainerListener) {
		this.mTableContainerListener = mTableContainerListener;
	}

	@Override
	public void updateTableContainerState() {
		if (mTableContainerListener != null) {
			mTableContainerListener.onTableStateChanged();
		}
	}

	/**
	 * Set through setTableContainerHolder and null until then. updateTableContainerState checks
	 * it, navigateToFFLobby does not.
	 */
	private ITableContainerHolder.Listener mTableContainerListener;

	public Integer getTableId() {
			return tableInfo.tableId;
	}

	@Override
	public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
		// Searches every cooked proposal with the timer filter and casts the match to ITimerData.
		ITableActionProposal[] cookedProposals = center.getAllCookedProposal(); 
		return (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, cookedProposals);
	}
	
	public TableActionTakeSeatSitHereProposal getActiveTableActionTakeSeatSitHereProposal() {
		ITableActionProposal[] cookedProposals = center.getAllCookedProposal();
		
		// The cooked array is read as one slot per TableActionProposalType ordinal. The take-seat
		// slot is preferred, then the random-seating slot; null comes back if neither holds a
		// sit-here proposal.
		final int TAKE_SEAT_IDX = TableActionProposalType.TAKE_SEAT.ordinal();
		final int RANDOM_SEATING_JOIN_TABLE_IDX = TableActionProposalType.RANDOM_SEATING_JOIN_TABLE.ordinal();
		if ( cookedProposals.length <= TAKE_SEAT_IDX ) {
			return null;
		}
		ITableActionProposal takeSeatProp = cookedProposals[TAKE_SEAT_IDX];
		if(!(takeSeatProp instanceof TableActionTakeSeatSitHereProposal) && !(cookedProposals[RANDOM_SEATING_JOIN_TABLE_IDX] instanceof TableActionTakeSeatSitHereProposal)) {
			return null;
		}
		
		if(takeSeatProp instanceof TableActionTakeSeatSitHereProposal) {
			return  (TableActionTakeSeatSitHereProposal) takeSeatProp;	
		}
		
		ITableActionProposal randomSeatingProp = cookedProposals[RANDOM_SEATING_JOIN_TABLE_IDX];
		if(randomSeatingProp instanceof TableActionTakeSeatSitHereProposal) {
			return (TableActionTakeSeatSitHereProposal)(randomSeatingProp);
		}
		return null;
	}
	

	@Override
	public PokerGameType getPokerGameType() {
		return tableInfo.spec.pokerType;
	}

	@Override
	public PokerBettingLimitType getLimitType() {
		return tableInfo.spec.limitType;
	}

	@Override
	public int getTableSeatCount() {
		return tableInfo.spec.tableSeatCount;
	}

	@Override
	public long getGameTableId() {
		// Returns 0 when no table info is set.
		return tableInfo != null ? tableInfo.tableId: 0;
	}

	@Override
	public BaseMessageHandlerList getBaseMessageHandlerList() {
		return compositeHandler;
	}

	@Override
	public PokerGameMoneyType getGameMoneyType() {
		return tableInfo.spec.moneyType;
	}

	@Override
	public String getEntryName() {
		return tableInfo.name;
	}

	@Override
	public String getShortDescription() {
		// Non-short-deck tables read "<ring title> <blinds>: small/big"; short deck reads "<short
		// deck> <ante>: ante". Each amount goes through the table's currency formatter.
		NumberFormatter numberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.spec.moneyType, tableInfo.spec.currencyCode); 
		return tableInfo.spec.pokerType != PokerGameType.SHORT_DECK ? ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_ring) + " " + ResourcesManager.getString(RR_basepokerapp.string.common_blinds) + ": " + numberFormatter.format(tableInfo.spec.smallBlind) + "/" + numberFormatter.format(tableInfo.spec.bigBlind) : 
			ResourcesManager.getString(RR_basepokerapp.string.common_gametype_short_deck) + " " + ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante) + ": " + numberFormatter.format(tableInfo.spec.ante);
	}
	
	public void forceSitoutState(boolean sitOut){
		synchronized ( grandLock ) {
			// Exact class comparison, so a subclass of the joined state is not matched here,
			// unlike isTableInSeatOfferState, which uses instanceof.
			if ( activeState != null && activeState.getClass() == CashGameJoinedState.class ) {
				((CashGameJoinedState)activeState).forceSitoutState(sitOut);	
			}
		}
	}
	
	public boolean isPlayerActive(){
		
		// Reads the active state without the lock, and is false in any state other than the joined
		// one.
		if ( activeState != null && activeState.getClass() == CashGameJoinedState.class ) {
			return ((CashGameJoinedState)activeState).isPlayerActive();			
		} else {
			return false;
		}
		
	}

	public boolean isUserJoinedGame(){
		
		if ( activeState != null && activeState.getClass() == CashGameJoinedState.class ) {
			return ((CashGameJoinedState)activeState).isUserJoinedGame();			
		} else {
			return false;
		}
		
	}
	
	@Override
	public void connectionLost(BaseMessageHandlerList baseMessageHandlerList) {
		synchronized ( grandLock ) {
			// An event from a handler other than the current one comes from an earlier connection
			// and is dropped.
			if ( baseMessageHandlerList != compositeHandler  ) {
				return;
			}
			
			if ( activeState != null ) {
				activeState.connectionLost();
			}
		}
	}

	@Override
	public void connectionRestored(BaseMessageHandlerList baseMessageHandlerList) {
		synchronized ( grandLock ) {
			if ( baseMessageHandlerList != compositeHandler  ) {
				return;
			}
			
			if ( activeState != null ) {
				activeState.connectionRestored();
			}
		}
	}

	@Override
	public PokerGameEntryType getTableEntryType() {
		return PokerGameEntryType.CASH;
	}

	/**
	 * 
	 * @return true if a seat was tried to be offered.
	 */
	@Override
	public boolean offerSeatIfAllowed(){
		// Picks the lowest-numbered open seat and answers the take-seat proposal as if the user
		// chose it. For seatsOpen {false, true, true}, seat 1 is sent. The result is false when
		// the table is not offering seats, there is no sit-here proposal, or no seat is open.
		boolean allowSeatOffer = isTableInSeatOfferState();
		boolean seatOfferMade = false;	
		if(allowSeatOffer) {
			TableActionTakeSeatSitHereProposal  takeSeatProposal =  getActiveTableActionTakeSeatSitHereProposal();
			if(takeSeatProposal!=null) {
				boolean [] seatsOpen = takeSeatProposal.getSeatsOpen();
				int seatNo=-1;
				for(int i=0;i<seatsOpen.length;i++) {
					if(seatsOpen[i]) {
						seatOfferMade=true;
						seatNo=i;
						break;
					}
				}
				if(seatOfferMade) {
					ITableActionResponse takeSeatResp = takeSeatProposal.makeResponse(seatNo);
					takeSeatProposal.getResponseListener().handleTableActionResponse(takeSeatResp);
				}
			}

		}
		return seatOfferMade;
	}
	
	@Override
	public boolean isTableInSeatOfferState(){
		if ( activeState != null && activeState instanceof CashGameJoinedState ) {
			// The portrait config picks which take-seat machine's seat-offer state to compare with
			// the joined state's current table state.
			if(appContext.appConfig().isPortraitEnabled()) {
				return  ((CashGameJoinedState)activeState).getTableActiveState() instanceof PortTableActionTakeSeatStateMachine.StateSeatOffer;
			}
			return  ((CashGameJoinedState)activeState).getTableActiveState() instanceof TableActionTakeSeatStateMachine.StateSeatOffer;
		}
		return false;
		
	}
	
	@Override
	public void setPreviousHandID(String previousHandID) {
		this.previousHandID = previousHandID;
	}

	@Override
	public String getPreviousHandId() {
		return previousHandID;
	}
	

	@Override
	public void setCurrentHandID(String currentHandID) {
		this.currentHandID = currentHandID;
		
	}

	@Override
	public String getCurrentHandId() {
		
		return currentHandID;
	}

	@Override
	public AppConsts.GameMode getGameMode() {
		return AppConsts.GameMode.CASH_GAME;
	}

	public boolean isAutoRebuyEnabledOnMenu() {
		return isAutoRebuyEnabledOnMenu;
	}
	public void setAutoRebuyEnabledOnMenu(boolean isAutoRebuyEnabledOnMenu) {
		this.isAutoRebuyEnabledOnMenu = isAutoRebuyEnabledOnMenu;
	}
	public void setClubId(int clubId) {
		this.clubId = clubId;
	}
	public int getClubId() {
		return clubId;
	}

	@Override
	public boolean isLocked() {
		return isLocked;
	}

	@Override
	public void setIsLocked(boolean locked) {
		this.isLocked = locked;
	}
	
	@Override
	public NumberFormatter getFormatter(){
		return ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.spec.moneyType, tableInfo.spec.currencyCode);
		
	}

	@Override
	public long getBigBlinds() {
		return tableInfo.spec.bigBlind;
	}

	@Override
	public long getSmallBlinds() {
		return tableInfo.spec.smallBlind;
	}

	@Override
	public long getAntes() {
		// Short deck reports its small blind as the ante. For example, a short-deck table with
		// smallBlind 100 and ante 0 returns 100.
		return getPokerGameType() !=PokerGameType.SHORT_DECK ?tableInfo.spec.ante : tableInfo.spec.smallBlind;
	}

	@Override
	public void showChipsInBB(boolean showInBB) {
		// The flag is stored outside the lock; only the joined-state update runs under it. The
		// view is told in every state.
		this.showInBB = showInBB;
		
		synchronized (grandLock) {
			if(activeState != null && activeState.getClass() == CashGameJoinedState.class) {
				CashGameJoinedState cgjs = (CashGameJoinedState)activeState;
				cgjs.updateShowInBB(showInBB);
			}
		}
		
		viewBridge.getTableViewContainer().showChipsInBB(showInBB);
		
	}
	
	@Override
	public boolean isShowInBB(){
		return showInBB;
	}	

	public CashTableInfo getTableInfo() {
		return tableInfo;
	}
	
	@Override
	public boolean isRitFeatureEnabled() {
		return ritFeatureEnabled;
	}

	@Override
	public void ritFeatureOptionChanged(boolean isEnableRITPerTable) {
		// The per-table flag is stored first, because subscribeRunItTwice reads it through
		// isRitFeatureEnabled.
		ritFeatureEnabled = isEnableRITPerTable;
      //Send notification if the player is playing in real money mode
        subscribeRunItTwice();
    }
	
	@Override
	public void updateRitFeatureState(RITOption rITOption) {
        // A null option leaves the flag as it was but is still passed to the view.
        if (rITOption != null) {
            ritFeatureEnabled = rITOption.isEnabled();
        }
		viewBridge.getTableViewContainer().updateRitFeatureState(rITOption);
	}
	
	public void subscribeRunItTwice() {
		
		// Nothing is sent without a handler, so a change before connecting or after disconnecting
		// is not transmitted.
		if(compositeHandler != null && appContext!=null && appContext.sessionState()!=null && appContext.appConfig()!=null) {
     GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
     // Sends only in real-money mode, with the feature enabled in the app config and a saved
     // preference.
     if(appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() &&
     		appContext.appConfig().isEnableRitFeature() &&
     		gameSettingsVo != null && gameSettingsVo.getRitFeaturePreference() != null){	
     // RIT_ALWAYS sends 1, and the two table options send the per-table flag. For example,
     // RIT_TABLE_OFF with ritFeatureEnabled true sends 1. Any other preference sends 0.
     int RITType = 0;
          if(gameSettingsVo.getRitFeaturePreference() == RITOption.RIT_ALWAYS) {
              RITType = 1;
          } else if(gameSettingsVo.getRitFeaturePreference() == RITOption.RIT_TABLE_ON ||
                         gameSettingsVo.getRitFeaturePreference() == RITOption.RIT_TABLE_OFF){
              RITType = isRitFeatureEnabled() ? 1 : 0;
          }
    	    ReqEnablePlayerRunittwiceState  ritReq = new ReqEnablePlayerRunittwiceState();
    	    ritReq.setPlayerRITState(RITType);
    	    compositeHandler.send(ritReq);    	 
        }
		}
	}

	public boolean isFromAddSimilar() {
		return fromAddSimilar;
	}

	public void setDummyBuyInCashGame(boolean dummyBuyInCashGame) {
		this.dummyBuyInCashGame = dummyBuyInCashGame;
	}
	public boolean isDummyBuyInCashGame(){
		return this.dummyBuyInCashGame;
	}
	public boolean isDummyBuyInCashGameRegisterClickedEvent() {
		return dummyBuyInCashGameRegisterClickedEvent;
	}
	public void setDummyBuyInCashGameRegisterClickedEvent(boolean dummyBuyInCashGameRegisterClickedEvent) {
		this.dummyBuyInCashGameRegisterClickedEvent = dummyBuyInCashGameRegisterClickedEvent;
	}
	/**
	 * Cash tables ignore low-stake updates, and the casino, expo and tourney members below return
	 * fixed values or do nothing.
	 */
	@Override
	public void updateLowStake(long lowStake) {
		
	}

	@Override
	public boolean getIsCasinoActive() {
		return false;
	}
	@Override
	public boolean getIsCasinoGameAlive() {
		return false;
	}
	@Override
	public void muteExpoSpins() {

	}

	@Override
	public void unMuteExpoSpins() {

	}

	@Override
	public void triggeredTourneyCancelled() {

	}

	@Override
	public Object getCasinoWebView() {
		return null;
	}

	@Override
	public String getTableBackgroundImage() {
		return null;
	}

	@Override
	public int getGameType() {
		return 0;
	}

	/**
	 * Returns the same object as getTableInfo.
	 */
	public CashTableInfo getCashTableInfo(){
		return tableInfo;
	}

}
