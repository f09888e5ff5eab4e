/*
 * Adapts a web casino game to the game-table-entry interface so it can be managed like a poker
 * table. The constructor builds a view bridge and a proposal center that share grandLock, and
 * registers a leave-table proposal. The first UI connection adds a table-info proposal. Both
 * quitEntry and the leave-table click close the entry under grandLock: closeTableEntry removes its
 * proposals and unregisters the entry from the game manager. Most poker-specific interface methods
 * return fixed defaults or do nothing. A low-balance prompt can send the user to the cashier web
 * page.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.state.TableActionCasinoWebTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Strings;

/**
 * The state machine is typed with CashGameTableEntry.State. The entry listens to its own
 * leave-table and generic-message proposals, so user answers come back to it.
 */
public class WebGameTableEntry extends BasicStateMachine.Machine<CashGameTableEntry.State> implements IGameTableEntry, TableActionLeaveTableProposalState.Listener, TableActionGenericMessageProposalState.Listener {
	final TableActionProposalCenter center;
	/**
	 * Shared monitor passed to the center and to every proposal state built here. quitEntry and
	 * onUserClickLeaveTable hold it while closing.
	 */
	final Object grandLock = new Object();
	final AppContext appContext;
	final String gameEntryUniqueId;
	/**
	 * Kept as a plain Object. It stays null until setWebview is called, and getCasinoWebView
	 * returns it as is.
	 */
	public Object webview;
	TableActionLeaveTableProposalState proposalLeaveTable;
	final TableViewBridge viewBridge;
	final WebTableInfo tableInfo;
	public CasinoGameType casinoGameMode;
	TableActionCasinoWebTableInfoProposalState proposalTableInfoState;
	TableActionGenericMessageProposalState proposalGenericMessageState;
	/**
	 * Set only by onUserClickLeaveTable and never cleared. disconnectFromUiTableContainer reads it
	 * to decide whether the casino game is removed from the container.
	 */
	boolean isLeaveTableClicked;

	public WebGameTableEntry(String gameEntryUniqueId, WebTableInfo tableInfo, AppContext context) {
		this.gameEntryUniqueId = gameEntryUniqueId;
		this.tableInfo = tableInfo;
		this.appContext = context;

		this.viewBridge = new TableViewBridge();
		// viewBridge must exist first, because the center is given its table view container.
		this.center = new TableActionProposalCenter(this.grandLock, this, viewBridge.getTableViewContainer());
		this.proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, false, this);
		this.center.addProposalState(proposalLeaveTable);
	}

	/**
	 * Writes into the shared tableInfo; getIsCasinoGameAlive reads the same field back.
	 */
	public void setCasinoStatus(boolean isAlive) {
		tableInfo.isGameAlive = isAlive;
	}

	public void setWebview(Object webview) {
		this.webview = webview;
	}

	public void setGameType(int gameType) {
		tableInfo.gameType = gameType;
	}

	@Override
	public String getUniqueId() {
		return gameEntryUniqueId;
	}

	@Override
	public void connectToUiTableContainer(String viewId, ITableViewContainer uiContainer) {
		viewBridge.attachTableView(viewId, uiContainer);
		// The table-info proposal is built only on the first connection, so later connects just
		// reattach the view and reuse it. The screen name is read from the profile at that first
		// connection.
		if (proposalTableInfoState == null) {
			String userName = appContext.sessionState().serverUserProfile().getScreenName();
			proposalTableInfoState = new TableActionCasinoWebTableInfoProposalState(appContext, grandLock, tableInfo.tableId, tableInfo.name,
					userName, null, null, null, appContext.sessionState().userSettings(), center);
			center.addProposalState(proposalTableInfoState);
		}
	}

	@Override
	public void disconnectFromUiTableContainer(ITableViewContainer uiContainer) {
		// Only after a leave-table click is the casino game taken out of the container before the
		// view is detached. A plain disconnect or a quitEntry leaves it in place.
		if(isLeaveTableClicked)
		{
			//On leave table click the casino webview is removed from the container
			uiContainer.removeCasinoGame();
		}
		viewBridge.removeTableView(uiContainer);
	}

	@Override
	public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
		// Looks through every cooked proposal in the center for one with a timer. The cast assumes
		// whatever is found implements ITimerData.
		ITableActionProposal[] part = center.getAllCookedProposal();
		return (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, part);
	}

	@Override
	public PokerGameMoneyType getGameMoneyType() {
		// A web game always reports play money, whatever tableInfo holds.
		return PokerGameMoneyType.PLAY;
	}

	@Override
	public String getEntryName() {
		return tableInfo.name;
	}

	@Override
	public PokerGameEntryType getTableEntryType() {
		return PokerGameEntryType.WEB_GAME;
	}

	@Override
	public void quitEntry() {
		// Closes under the shared lock without setting isLeaveTableClicked, so a later disconnect
		// does not remove the casino game.
		synchronized (grandLock) {
			closeTableEntry();
		}
	}

	@Override
	public boolean offerSeatIfAllowed() {
		return false;
	}

	@Override
	public void ritFeatureOptionChanged(boolean isOptionON) {
		/* not responding to the state actually*/
	}

	@Override
	public boolean isRitFeatureEnabled() {
		return false;
	}

	@Override
	public void updateRitFeatureState(RITOption enabledFlags) {
	}

	@Override
	public boolean isTableInSeatOfferState() {
		return false;
	}

	@Override
	public void setTableContainerHolder(ITableContainerHolder.Listener listener) {
		/* not responding to the state actually*/
	}

	@Override
	public boolean getIsCasinoActive() {
		return tableInfo.isCasinoGameActive;
	}

	@Override
	public Object getCasinoWebView() {
		return webview;
	}

	public void setCasinoMainGameStatus(boolean isActive) {
		tableInfo.isCasinoGameActive = isActive;
	}

	@Override
	public int getGameType() {
		return tableInfo.gameType;
	}

	@Override
	public AppConsts.GameMode getGameMode() {
		return AppConsts.GameMode.CASINO_WEB_GAME;
	}

	@Override
	public boolean isLocked() {
		return false;
	}

	@Override
	public void setIsLocked(boolean isLocking) {

	}

	@Override
	public void updateTableContainerState() {

	}

	@Override
	public BaseMessageHandlerList getBaseMessageHandlerList() {
		return null;
	}

	@Override
	public String getShortDescription() {
		return "";
	}

	@Override
	public String getTableBackgroundImage() {
		return null;
	}

	@Override
	public String getPreviousHandId() {
		return null;
	}

	@Override
	public void showChipsInBB(boolean show) {

	}

	@Override
	public String getCurrentHandId() {
		return null;
	}

	@Override
	public void updateLowStake(long newLowStake) {

	}

	@Override
	public NumberFormatter getFormatter() {
		return null;
	}

	@Override
	public PokerBettingLimitType getLimitType() {
		return null;
	}

	@Override
	public long getSmallBlinds() {
		return 0;
	}

	@Override
	public long getBigBlinds() {
		return 0;
	}

	@Override
	public long getAntes() {
		return 0;
	}

	@Override
	public void muteExpoSpins() {

	}

	@Override
	public void unMuteExpoSpins() {

	}

	@Override
	public int getTableSeatCount() {
		return 0;
	}

	@Override
	public void triggeredTourneyCancelled() {

	}

	@Override
	public boolean isShowInBB() {
		return false;
	}

	@Override
	public void setPreviousHandID(String handID) {

	}

	@Override
	public long getGameTableId() {
		return 0;
	}

	@Override
	public void setCurrentHandID(String handID) {

	}

	@Override
	public PokerGameType getPokerGameType() {
		return null;
	}

	@Override
	public boolean getIsCasinoGameAlive() {
		return tableInfo.isGameAlive;
	}

	public Integer getTableId() {
		return tableInfo.tableId;
	}

	void closeTableEntry() {
		// Calls switchToState with the current activeState and null before any proposals are
		// removed.
		switchToState(activeState, null);
		// Each proposal is removed only if it was created; the generic-message one exists only
		// after showCasinoLowBalancePopup.
		if (null != proposalLeaveTable) {
			center.removeProposalState(proposalLeaveTable);
		}
		if (null != proposalGenericMessageState) {
			center.removeProposalState(proposalGenericMessageState);
		}
		// Last step, so the manager drops the entry after its proposals are gone from the center.
		appContext.sessionState().gameManager().removeWebGame(this);
	}

	@Override
	public void onUserClickLeaveTable() {
		synchronized (grandLock) {
			// The flag is set before closing so the disconnect that follows removes the casino
			// webview from the container.
			isLeaveTableClicked = true;
			closeTableEntry();
		}
	}

	public void showCasinoLowBalancePopup() {
		String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
		String message = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_insufficient_bal_err);
		String button1 = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
		String button2 = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
		// OK is the first button and Cashier the second. The proposal is stored so closeTableEntry
		// can remove it, and this entry gets the answer in onGenericMessageClosed.
		this.proposalGenericMessageState = TableActionGenericMessageProposalState.yesNoMessage(getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, message, button1, button2, this);
		center.addProposalState(proposalGenericMessageState);
	}

	@Override
	public void onGenericMessageClosed(boolean yesButton) {
		// A false answer opens the cashier page, but only while the bridge still has a table view
		// container attached.
		if (!yesButton) {
			if (viewBridge != null) {
				if(viewBridge.getTableViewContainer() != null) {
					navigateToCashierPage();
				}
			}
		}
	}

	private void navigateToCashierPage() {
		// The cashier URL is resolved from a setting key. A null or empty result ends the method
		// without opening any page.
		String action = ToolBox.resolveUrl(appContext, "portal:cashier-url-new");

		if(Strings.isNullOrEmpty(action)) {
			return;
		}

		GeneralWebActivityState.DataBundle bundle = new GeneralWebActivityState.DataBundle(action, ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), "cashier_page_main_menu");
		// Starts the radiator web activity with the URL, the Cashier button label as title, and a
		// fixed tag.
		BaseActivityState currentActState = (BaseActivityState) ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState.class, bundle);
	}

	public CasinoGameType getCasinoGameMode() {
		return casinoGameMode;
	}

	public void setCasinoGameMode(CasinoGameType casinoGameMode) {
		this.casinoGameMode = casinoGameMode;
	}
}
