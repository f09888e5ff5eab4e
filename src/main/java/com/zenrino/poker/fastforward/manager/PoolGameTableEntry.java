/*
 * Runs one fast-forward pool entry on the client as a state machine whose active State tracks the
 * player's phase: joining, waiting for players, sitting out, playing a table, disconnected,
 * reconnecting or closing. The constructor builds a proposal center over a table view bridge and
 * registers the proposal states. It then either shows a PayPal transfer dialog when no entry
 * status exists, or resumes from the status the server reported. Pool events, per-table connection
 * events and settings changes then disconnect or reconnect the single per-table message handler
 * and switch states. One monitor, grandLock, is handed to the center, every proposal state and
 * every State, so UI proposals and network callbacks run one at a time.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.state.StatePayPalTransfer;
import com.zenrino.poker.common.proposals.state.TableActionFFTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTablePokerProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionTurnAreaStatusMessageState;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.fastforward.data.PoolEntryStatus;
import com.zenrino.poker.fastforward.data.PoolPlayerEntryStatus;
import com.zenrino.poker.fastforward.pg.IPoolEntryEventListener;
import com.zenrino.poker.fastforward.proposals.state.PoolTableActionRebuyProposalStateMachine;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.util.Map;

import messages.ReqEnablePlayerRunittwiceState;

/**
 * Acts both as the state machine and as the listener for pool events, table connection events,
 * settings notifications, leave clicks, PayPal transfers and the auto-rebuy timer. The listener
 * callbacks mostly synchronize on grandLock before touching state.
 */
public class PoolGameTableEntry extends BasicStateMachine.Machine<PoolGameTableEntry.State>
        implements IGameTableEntry, TableActionLeaveTableProposalState.Listener, NotificationListener<NotificationGeneric>, IPoolEntryEventListener, BaseMessageHandlerList.Listener, StatePayPalTransfer.Listener, TimerUtils.Callback {
    /**
     * The single monitor shared with the proposal center, every proposal state and each State
     * subclass; any new callback that touches activeState or the handlers should hold it.
     */
    final Object grandLock = new Object();
    final AppContext appContext;
    final String gameEntryUniqueId;
    final PoolGameManager pool;
    final PoolTableInfo poolInfo;
    /**
     * Replaced by joinedPoolEntry and set to -1 by leavePoolEntry; only positive values count as a
     * live entry on the pool.
     */
    long poolEntryId;
    final PokerSoundPlayer soundPlayer;
    CurrencyRate currencyRate;
    PoolEntryStatus entryStatus;
    /**
     * Balance shown on the placeholder table. It is set from the join balance and replaced on a
     * successful rebuy; a value of 0 is what arms the auto-rebuy popup timer.
     */
    PokerLong currentUserStack;
    /**
     * Placeholder table built by displayDummyTable, with only the own player seated; it receives
     * balance updates after a rebuy while no game table is being played.
     */
    BaseTableController dummyTableController;
    /**
     * Message handler for the currently assigned game table, or null when none; connectTable
     * creates and registers it, and disconnectTable unregisters and drops it.
     */
    BaseMessageHandlerList compositeTableHandler;
    private String previousHandID;
    private String currentHandID;
    private boolean isAutoRebuyEnabledOnMenu;
    /**
     * Passed on to PoolJoiningState once the PayPal transfer step completes.
     */
    private boolean fromQs;
    private String playerImage;
    private ITableContainerHolder.Listener mTableContainerListener;
    private NumberFormatter formatter;
    private boolean isLocked;
    private boolean showInBB;
    /**
     * Starts from the saved RIT preference and is overwritten by ritFeatureOptionChanged and
     * updateRitFeatureState; subscribeRunItTwice reads it only for the table-level RIT options.
     */
    private boolean ritFeatureEnabled;

    final TableViewBridge viewBridge;
    final TableActionProposalCenter center;
    TableActionIdleStatusMessageState onTableStatusMessageProposal;
    TableActionTurnAreaStatusMessageState turnAreaStatusMessageState;
    TableActionLeaveTableProposalState proposalLeaveTable;
    TableActionFFTableInfoProposalState proposalTableInfoState;
    TableActionInfoOnTablePokerProposalState proposalInfoOnTableState;
    private StatePayPalTransfer statePayPalTransfer;
    PoolTableActionRebuyProposalStateMachine proposalPoolRebuy;
    /**
     * The pending auto-rebuy popup timer, if any. It is cancelled when a game starts, a rebuy
     * succeeds or the entry closes, and it is replaced each time displayDummyTable arms it again.
     */
    TimerUtils.Cancelable rebuyTimer;


    /**
     * A null entryStatus means there is no entry yet, so the user first goes through the PayPal
     * transfer dialog. Otherwise the entry is rebuilt from the server's status and the matching
     * first state is entered directly.
     */
    public PoolGameTableEntry(AppContext appContext,
                              String gameEntryUniqueId,
                              PoolGameManager pool,
                              long poolEntryId,
                              PoolEntryStatus entryStatus,
                              boolean fromQs) {
        this.appContext = appContext;
        this.gameEntryUniqueId = gameEntryUniqueId;
        this.pool = pool;
        this.poolInfo = pool.poolInfo;
        this.poolEntryId = poolEntryId;
        this.soundPlayer = new PokerSoundPlayer(pool.appContext);
        this.entryStatus = entryStatus;
        this.fromQs = fromQs;
        this.playerImage = pool.getImageName();
        // One formatter is built from the pool's money type and currency code and reused for the
        // stack and the table title.
        this.formatter = ToolBox.gameCurrencyNumberFormatter(appContext, poolInfo.spec.moneyType, poolInfo.spec.currencyCode);

        UserSettings userSettings = (UserSettings) appContext.sessionState().userSettings();
        soundPlayer.setEnabled(userSettings.gameSettings().isSoundEnabled());
        soundPlayer.setVibrateEnabled(userSettings.gameSettings().isVibrateEnabled());
        // Registers for settings notifications handled in onNotification; closePoolEntry removes
        // this listener again.
        appContext.sessionState().userSettings().addListener(this);

        if (userSettings.gameSettings() != null) {
            this.ritFeatureEnabled = userSettings.gameSettings().getRitFeaturePreference().isEnabled();
        }

        //=== table view ====
        viewBridge = new TableViewBridge();
        // The center draws into the bridge's table view container, so proposals raised before any
        // real view attaches are still kept by the bridge.
        center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());
        center.addProposalState(onTableStatusMessageProposal = new TableActionIdleStatusMessageState(grandLock, center));
        // Shows a connecting message until a state replaces it.
        this.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.CONNECTING);
        center.addProposalState(turnAreaStatusMessageState = new TableActionTurnAreaStatusMessageState(grandLock, center));
        center.addProposalState(proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, false, this));

        String currencyRateText = ToolBox.currencyRateForRegTableInfo(appContext, poolInfo.spec.moneyType, poolInfo.spec.currencyCode);
        String playerName = appContext.sessionState().serverUserProfile().getScreenName();
        center.addProposalState(proposalTableInfoState = new TableActionFFTableInfoProposalState(appContext, grandLock, pool.getPoolId(), pool.poolInfo.spec.limitType, poolInfo.spec.pokerType, pool.poolInfo.name, playerName, formatter, currencyRateText, appContext.sessionState().userSettings(), center, pool.poolInfo));
        proposalTableInfoState.setTableInfo(pool.poolInfo.spec.smallBlind, pool.poolInfo.spec.bigBlind, pool.poolInfo.spec.moneyType);
        center.addProposalState(proposalInfoOnTableState = new TableActionInfoOnTablePokerProposalState(appContext, grandLock, pool.getPoolId(), center, poolInfo.spec));

        // The transfer state is kept in a field so onPayPalTransfer can remove it before switching
        // to PoolJoiningState.
        if (entryStatus == null) {
            statePayPalTransfer = new StatePayPalTransfer(this, appContext, grandLock, center, getGameMoneyType(), false);
            center.addProposalState(statePayPalTransfer);
            statePayPalTransfer.showDialog();
        } else {
            // Joining first creates the rebuy proposal and registers this entry for pool events
            // under the existing entry id. That happens before any state is entered.
            joinedPoolEntry(poolEntryId, entryStatus.getCurrencyRate(), entryStatus.getBalance(), playerImage);
            if (entryStatus.getEntryStatus() == PoolPlayerEntryStatus.ON_GAME_TABLE) {
                //=== connect to a table ===
                connectTable(entryStatus.getActiveTableId());
                // The first state is entered with null as the previous state, because none is
                // active yet.
                switchToState(null, new PoolPlayingTableState(this, entryStatus.getActiveTableId(), null, poolInfo));
            } else if (entryStatus.getEntryStatus() == PoolPlayerEntryStatus.SITTING_OUT) {
                switchToState(null, new PoolSitOutState(this, null));
            } else if (entryStatus.getEntryStatus() == PoolPlayerEntryStatus.WAITING_FOR_PLAYERS) {
                switchToState(null, new PoolWaitingPlayersState(this));
            } else {
                // Any other entry status goes straight to the closing state with an error message.
                switchToState(null, new PoolClosingState(this, "Error", "Usupported state " + entryStatus.getEntryStatus()));
            }
        }
    }

    @Override
    public void onUserClickLeaveTable() {
        // Both leave paths close the whole pool entry, not just the current game table.
        synchronized (grandLock) {
            closePoolEntry();
        }
    }

    @Override
    public void quitEntry() {
        synchronized (grandLock) {
            closePoolEntry();
        }
    }

    @Override
    public PokerGameType getPokerGameType() {
        return poolInfo.spec.pokerType;
    }


    @Override
    public PokerBettingLimitType getLimitType() {
        return poolInfo.spec.limitType;
    }

    @Override
    public long getGameTableId() {
        return poolEntryId;
    }

    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList() {
        return compositeTableHandler;
    }

    @Override
    public void setPreviousHandID(String handId) {
        previousHandID = handId;
    }

    @Override
    public String getPreviousHandId() {
        return previousHandID;
    }

    @Override
    public String getCurrentHandId() {
        return currentHandID;
    }

    @Override
    public void setCurrentHandID(String handId) {
        currentHandID = handId;
    }

    public boolean isAutoRebuyEnabledOnMenu() {
        return this.isAutoRebuyEnabledOnMenu;
    }

    public void setAutoRebuyEnabledOnMenu(boolean autoRebuyEnabledOnMenu) {
        isAutoRebuyEnabledOnMenu = autoRebuyEnabledOnMenu;
    }

    /**
     * Teardown order: leave and unregister the current table handler, tell the pool the entry is
     * gone, exit the active state, then remove every proposal state that was added. After that it
     * stops settings notifications, removes the entry from the game manager and cancels any
     * pending rebuy popup. Its callers in this class hold grandLock.
     */
    public void closePoolEntry() {
        disconnectTable();
        leavePoolEntry();
        // Switching to null leaves no active state, so the reconnect and connection callbacks that
        // test activeState return without switching.
        switchToState(activeState, null);
        if (proposalLeaveTable != null) center.removeProposalState(proposalLeaveTable);
        if (onTableStatusMessageProposal != null) center.removeProposalState(onTableStatusMessageProposal);
        if (turnAreaStatusMessageState != null) center.removeProposalState(turnAreaStatusMessageState);
        if (proposalTableInfoState != null) center.removeProposalState(proposalTableInfoState);
        if (proposalInfoOnTableState != null) center.removeProposalState(proposalInfoOnTableState);
        if (statePayPalTransfer != null) center.removeProposalState(statePayPalTransfer);
        if (proposalPoolRebuy != null) center.removeProposalState(proposalPoolRebuy);
        appContext.sessionState().userSettings().removeListener(this);

        appContext.sessionState().gameManager().removeFastForwardPoolEntry(this);

        if (rebuyTimer != null) rebuyTimer.cancel();
    }

    /**
     * Ignores notifications whose data is not UserSettings. Otherwise it pushes sound, vibration
     * and the view-level settings, then lets the active state react through onGameSettingsUpdated.
     */
    @Override
    public void onNotification(NotificationGeneric notification,
                               Object data) {
        synchronized (grandLock) {
            if (!(data instanceof UserSettings)) {
                return;
            }

            GameSettingsVo settings = ((UserSettings) data).gameSettings();
            soundPlayer.setEnabled(settings.isSoundEnabled());
            soundPlayer.setVibrateEnabled(settings.isVibrateEnabled());

            viewBridge.getTableViewContainer().updateGameSettings(((UserSettings) data).getDeltaGameSettingsChanges(), settings);
            viewBridge.getTableViewContainer().updateTableSettings(settings.isFourColorDeck());
            viewBridge.getTableViewContainer().updateRaiseBarSettings(settings.isRaiseBarEnabled());
            viewBridge.getTableViewContainer().updateBetSliderTapToIncrementSettings(settings.isBetSliderTapToIncrementEnabled());

            if (activeState != null) activeState.onGameSettingsUpdated(settings);
        }
    }

    /**
     * Records the rate, stack and image and adopts the new entry id. It asks the pool to remap
     * from the previous id; the constructor passes the same id, so old and new match there. It
     * then shows the buy-in button, creates the rebuy proposal state machine with the current
     * stack value and registers for pool events under the new id.
     */
    void joinedPoolEntry(long poolEntryId, CurrencyRate currencyRate, long balance, String image) {
        this.currencyRate = currencyRate;
        this.currentUserStack = PokerLong.get(balance, formatter);
        this.playerImage = image;

        // Read before overwriting so the pool can find the entry under its old key.
        long oldPoolEntryId = this.poolEntryId;
        this.poolEntryId = poolEntryId;
        pool.remapPoolEntry(this, oldPoolEntryId);

        center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, true);
        proposalPoolRebuy = new PoolTableActionRebuyProposalStateMachine(appContext,
                grandLock,
                center,
                pool.poolCompositeHandler,
                pool.entryRefillMessageDispatcher,
                poolEntryId,
                poolInfo,
                currencyRate,
                currentUserStack.value);
        center.addProposalState(proposalPoolRebuy);
        pool.registerPoolEntryEventListener(poolEntryId, this);
    }

    /**
     * Only acts while poolEntryId is positive and then sets it to -1, so a second call does
     * nothing.
     */
    void leavePoolEntry() {
        if (poolEntryId > 0) {
            pool.unregisterPoolEntryEventListener(poolEntryId);
            pool.leavePoolEntry(poolEntryId);
            pool.closePoolEntry(this);
            poolEntryId = -1;
        }
    }

    /**
     * Builds a placeholder table with the player alone at seat 0 showing currentUserStack. The
     * title is the formatted maximum buy-in followed by the fast-forward label.
     */
    void displayDummyTable() {
        BaseTableSpec spec = poolInfo.spec;
        String playerName = appContext.sessionState().serverUserProfile().getScreenName();
        TableFeltConfig feltConfig = new TableFeltConfig(TableFeltGameMode.FASTFORWARD, null);
        GameSettingsVo gameSettings = appContext.sessionState().userSettings().gameSettings();
        formatter.format(spec.smallBlind);
        formatter.format(spec.bigBlind);
        String title = formatter.format(poolInfo.maxBuyInAmount) + " " + ResourcesManager.getString(RR_basepokerapp.string.ptm_ff);
        dummyTableController = BaseTableController.create(viewBridge.getTableViewContainer(), center, spec, playerName, "", feltConfig, soundPlayer, gameSettings, title, "", 0, isShowInBB());
        SeatData seatData = new SeatData(playerName, currentUserStack, PlayerState.SIT_IN, playerImage);
        dummyTableController.addPlayer(0, seatData);

        // The configured delay is in seconds and is multiplied into milliseconds, so a delay of 5
        // schedules the popup after 5000 ms. It is armed only when the feature is enabled and the
        // stack is exactly 0, and any earlier timer is cancelled first so only one stays pending.
        int delay = appContext.appConfig().getAutoTriggerReBuyDelayTime();
        if (appContext.appConfig().isEnableAutoTriggerRebuyPopup() && currentUserStack != null && currentUserStack.value == 0) {
            if (rebuyTimer != null) rebuyTimer.cancel();
            rebuyTimer = TimerUtils.delayMS(delay * 1000, this);
        }
    }

    public long getPoolEntryId() {
        return poolEntryId;
    }

    @Override
    public String getUniqueId() {
        return gameEntryUniqueId;
    }

    @Override
    public void connectToUiTableContainer(String viewId, ITableViewContainer iTableViewContainer) {
        viewBridge.attachTableView(viewId, iTableViewContainer);
    }

    @Override
    public void disconnectFromUiTableContainer(ITableViewContainer iTableViewContainer) {
        viewBridge.removeTableView(iTableViewContainer);
    }

    @Override
    public void setTableContainerHolder(ITableContainerHolder.Listener listener) {
        this.mTableContainerListener = listener;
    }

    @Override
    public void updateTableContainerState() {
        if (mTableContainerListener != null) {
            mTableContainerListener.onTableStateChanged();
        }
    }

    /**
     * Searches the current cooked proposals for one matching the timer filter and casts the match
     * to ITimerData.
     */
    @Override
    public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
        ITableActionProposal[] proposals = center.getAllCookedProposal();
        return (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
    }

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        return poolInfo.spec.moneyType;
    }

    @Override
    public String getEntryName() {
        return poolInfo.name;
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.FF;
    }

    public PoolTableInfo getPoolInfo() {
        return poolInfo;
    }

    /**
     * Builds the fast-forward label, the blinds label and the two blinds formatted in the pool's
     * currency and joined by a slash. It uses a local formatter built from pool.appContext.
     */
    @Override
    public String getShortDescription() {
        String desc = ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward) + " ";
        NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(
                pool.appContext,
                poolInfo.spec.moneyType,
                poolInfo.spec.currencyCode);
        desc += ResourcesManager.getString(RR_basepokerapp.string.common_blinds) + ": " +
                formatter.format(poolInfo.spec.smallBlind) + "/" +
                formatter.format(poolInfo.spec.bigBlind);
        return desc;
    }

    /**
     * A new game table was assigned. The code cancels the pending rebuy popup, leaves and drops
     * any previous table handler, connects to the new table and enters the playing state.
     */
    @Override
    public void onGameStarted(int tableId) {
        synchronized (grandLock) {
            if (rebuyTimer != null) rebuyTimer.cancel();
            disconnectTable();
            connectTable(tableId);
            switchToState(activeState, new PoolPlayingTableState(this, tableId, null, poolInfo));
        }
    }

    @Override
    public void onGameClosed(
            int poolId) {
        synchronized (grandLock) {
            closePoolEntry();
        }
    }

    /**
     * Leaves the finished table and moves to waiting. It does not switch when already waiting, so
     * the waiting state is not entered twice.
     */
    @Override
    public void onGameFinished(
            int tableId) {
        synchronized (grandLock) {
            disconnectTable();
            if (activeState != null && activeState.getClass() != PoolWaitingPlayersState.class) {
                switchToState(activeState, new PoolWaitingPlayersState(this));
            }
        }
    }

    /**
     * Handled the same way as a finished game: drop the table and wait, unless already waiting.
     */
    @Override
    public void onWaitNotification() {
        synchronized (grandLock) {
            disconnectTable();
            if (activeState != null && activeState.getClass() != PoolWaitingPlayersState.class) {
                switchToState(activeState, new PoolWaitingPlayersState(this));
            }
        }
    }

    /**
     * Unlike the waiting case, this switches even when already sitting out, so the new reason
     * replaces the old state.
     */
    @Override
    public void onPoolSitOut(
            SitOutReason reason) {
        synchronized (grandLock) {
            disconnectTable();
            switchToState(activeState, new PoolSitOutState(this, reason));
        }
    }

    /**
     * Balance updates matter only to the rebuy proposal; nothing else here shows them.
     */
    @Override
    public void onPoolBalanceUpdate(long realMoneyBalance,
                                    long realMoneyBalanceGC,
                                    long playMoneyBalance,
                                    long gDollarBalanceGC) {
        synchronized (grandLock) {
            if (proposalPoolRebuy != null) {
                proposalPoolRebuy.onPoolBalanceUpdate(realMoneyBalance, realMoneyBalanceGC, playMoneyBalance, gDollarBalanceGC);
            }
        }
    }

    /**
     * On success the timer is cancelled and the stack replaced. The placeholder table's seat is
     * updated only when the active state is not the playing state or there is none. Every
     * response, successful or not, is then forwarded to the rebuy proposal.
     */
    @Override
    public void onPoolRebuyResponse(RebuyStatus status,
                                    String description,
                                    String errorTitle,
                                    Map<String, String> errorParams,
                                    long newBalance) {
        synchronized (grandLock) {
            if (status == RebuyStatus.SUCCESS) {
                if (rebuyTimer != null) rebuyTimer.cancel();
                currentUserStack = new PokerLong(newBalance, formatter);
                if (activeState == null || activeState.getClass() != PoolPlayingTableState.class) {
                    if (dummyTableController != null)
                        dummyTableController.setPlayerBalance(dummyTableController.getOwnSeat(), currentUserStack, false);
                }
            }
            if (proposalPoolRebuy != null) {
                proposalPoolRebuy.onPoolRebuyResponse(status, description, errorTitle, errorParams, newBalance);
            }
        }
    }

    /**
     * Leaves the table and switches to the closing state with a localized kicked-out message. The
     * entry itself is not closed here.
     */
    @Override
    public void onPoolKickOut(String reason) {
        synchronized (grandLock) {
            disconnectTable();
            switchToState(activeState, new PoolClosingState(this, ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward), ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out)));
        }
    }

    /**
     * Wraps both codes in an Italia extra-data value and broadcasts it to the proposals as a table
     * extra-data update.
     */
    @Override
    public void onItaliaAuthorizationCodes(String authCode, String authCodeSecondary) {
        synchronized (grandLock) {
            TableExtraInfoDataVo.ItaliaVo vo = new TableExtraInfoDataVo.ItaliaVo(authCode, authCodeSecondary);
            center.handleEvent(this, TableProposalEventType.TABLE_EXTRA_DATA_UPDATE, vo);
        }
    }

    /**
     * Does nothing without a handler. The leave request is sent only when leaveTable is true. The
     * listener is cleared before dropping the handler so later connection events from it no longer
     * reach this entry.
     */
    void disconnectTable(boolean leaveTable) {
        if (compositeTableHandler != null) {
            if (leaveTable) PGCommonTableActionHelper.leaveTable(compositeTableHandler);
            appContext.sessionState().backend().unregisterMessageHandler(compositeTableHandler);
            compositeTableHandler.setListener(null);
            compositeTableHandler = null;
        }
    }

    /**
     * The default variant also sends the leave-table request.
     */
    void disconnectTable() {
        disconnectTable(true);
    }

    /**
     * The handler is keyed by the money-type domain and the table id. It is registered and given
     * this listener before the run-it-twice state is sent through it.
     */
    private void connectTable(int tableId) {
        disconnectTable();
        IPGPokerBackend.Domain domain = ToolBox.toDomain(poolInfo.spec.moneyType);
        compositeTableHandler = new BaseMessageHandlerList(domain, tableId);
        appContext.sessionState().backend().registerMessageHandler(compositeTableHandler);
        compositeTableHandler.setListener(this);
        subscribeRunItTwice();
    }

    /**
     * Sends the player's run-it-twice state only when a table handler exists, the main menu is in
     * real-money mode, the app config enables RIT and a preference is saved. RIT_ALWAYS sends 1,
     * RIT_TABLE_ON and RIT_TABLE_OFF send 1 or 0 from ritFeatureEnabled, and any other option
     * sends 0.
     */
    private void subscribeRunItTwice() {
        if (compositeTableHandler != null && appContext != null && appContext.sessionState() != null && appContext.appConfig() != null) {
            GameSettingsVo gameSettings = appContext.sessionState().userSettings().gameSettings();
            if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() && appContext.appConfig().isEnableRitFeature() && gameSettings != null && gameSettings.getRitFeaturePreference() != null) {
                int playerRitState = 0;
                if (gameSettings.getRitFeaturePreference() == RITOption.RIT_ALWAYS) {
                    playerRitState = 1;
                } else if (gameSettings.getRitFeaturePreference() == RITOption.RIT_TABLE_ON || gameSettings.getRitFeaturePreference() == RITOption.RIT_TABLE_OFF) {
                    playerRitState = (ritFeatureEnabled ? 1 : 0);
                }
                ReqEnablePlayerRunittwiceState regEnableRunItTwiceState = new ReqEnablePlayerRunittwiceState();
                regEnableRunItTwiceState.setPlayerRITState(playerRitState);
                compositeTableHandler.send(regEnableRunItTwiceState);
            }
        }
    }

    /**
     * Only a table being played moves to the disconnected-table state; other states ignore a lost
     * table connection.
     */
    @Override
    public void connectionLost(BaseMessageHandlerList tableHandler) {
        synchronized (grandLock) {
            if (activeState != null && activeState.getClass() == PoolPlayingTableState.class) {
                switchToState(activeState, new PoolDisconnectedTableState(this));
            }
        }
    }

    /**
     * Only the disconnected-table state moves on to reconnecting; a restored connection in any
     * other state is ignored.
     */
    @Override
    public void connectionRestored(BaseMessageHandlerList tableHandler) {
        synchronized (grandLock) {
            if (activeState != null && activeState.getClass() == PoolDisconnectedTableState.class) {
                switchToState(activeState, new PoolReconnectingTableState(this));
            }
        }
    }

    /**
     * Acts only while disconnected or reconnecting; it ignores calls with no state or during
     * joining. A null status closes with a disconnect error. ON_GAME_TABLE on the table whose
     * handler is still held means reconnecting in place. ON_GAME_TABLE on another table, or with
     * no handler, is handled as a new game start. Sit-out and waiting statuses switch only if not
     * already there, and any other status closes with an error. This method does not take
     * grandLock itself.
     */
    void onPoolReconnectResponse(PoolEntryStatus status) {
        if (activeState == null) {
            return;
        }
        if (activeState.getClass() == PoolJoiningState.class) {
            return;
        }
        if (activeState.getClass() != PoolDisconnectedEntryState.class &&
                activeState.getClass() != PoolDisconnectedTableState.class &&
                activeState.getClass() != PoolReconnectingTableState.class) {
            return;
        }
        if (status == null) {
            if (activeState.getClass() != PoolClosingState.class) {
                switchToState(activeState, new PoolClosingState(this, ResourcesManager.getString(RR_basepokerapp.string.common_error), ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected)));
            }
        } else if (status.getEntryStatus() == PoolPlayerEntryStatus.ON_GAME_TABLE) {
            // Compares the held handler's peer id with the table the server reports, to choose
            // between reconnecting and starting over on the new table.
            if (compositeTableHandler != null && compositeTableHandler.getPeerId() == status.getActiveTableId()) {
                if (activeState.getClass() != PoolReconnectingTableState.class) {
                    switchToState(activeState, new PoolReconnectingTableState(this));
                }
            } else {
                onGameStarted(status.getActiveTableId());
            }
        } else if (status.getEntryStatus() == PoolPlayerEntryStatus.SITTING_OUT) {
            if (activeState.getClass() != PoolSitOutState.class) {
                switchToState(null, new PoolSitOutState(this, null));
            }
        } else if (status.getEntryStatus() == PoolPlayerEntryStatus.WAITING_FOR_PLAYERS) {
            if (activeState.getClass() != PoolWaitingPlayersState.class) {
                switchToState(null, new PoolWaitingPlayersState(this));
            }
        } else {
            switchToState(null, new PoolClosingState(this, "Error", "Usupported state " + status.getEntryStatus()));
        }
    }

    /**
     * The pool connection was lost. A join in progress is failed with a localized message.
     * Otherwise the table handler is dropped without sending a leave request and the entry waits
     * in the disconnected-entry state; it returns early if it is already in that state.
     */
    public void onPoolPeerDisconnected() {
        if (activeState == null) {
            return;
        }
        if (activeState.getClass() == PoolDisconnectedEntryState.class) {
            return;
        }
        if (activeState.getClass() == PoolJoiningState.class) {
            ((PoolJoiningState) activeState).internalFailure(ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join), null, null, -1);
            return;
        }
        disconnectTable(false);
        switchToState(activeState, new PoolDisconnectedEntryState(this));
    }

    /**
     * Removes the transfer proposal and enters PoolJoiningState with null as the previous state,
     * passing fromQs along.
     */
    @Override
    public void onPayPalTransfer(boolean success) {
        center.removeProposalState(statePayPalTransfer);
        switchToState(null, new PoolJoiningState(this, fromQs));
    }

    //===============   TimerUtils.CallBack =============

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
        // Raises the buy-in dialog only if the timer was not cancelled, a placeholder table exists
        // and no buy-in proposal is already showing it.
        if (!timer.isCanceled() && dummyTableController != null && !dummyTableController.buyinProposalPresent()) {
            center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
        }
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.FF;
    }

    @Override
    public int getTableSeatCount() {
        return this.poolInfo.spec.tableSeatCount;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public NumberFormatter getFormatter() {
        return formatter;
    }

    @Override
    public long getBigBlinds() {
        return this.poolInfo.spec.bigBlind;
    }

    @Override
    public long getSmallBlinds() {
        return this.poolInfo.spec.smallBlind;
    }

    @Override
    public long getAntes() {
        return this.poolInfo.spec.ante;
    }

    /**
     * The flag is stored and the playing state updated under the lock. The placeholder table and
     * view container are then updated outside it.
     */
    @Override
    public void showChipsInBB(boolean isShowInBB) {
        this.showInBB = isShowInBB;
        synchronized (grandLock) {
            if (activeState != null && activeState.getClass() == PoolPlayingTableState.class) {
                ((PoolPlayingTableState) activeState).updateShowInBB(isShowInBB);
            }
        }
        if (dummyTableController != null) {
            dummyTableController.showInBB = isShowInBB;
        }
        viewBridge.getTableViewContainer().showChipsInBB(isShowInBB);
    }

    @Override
    public boolean isShowInBB() {
        return showInBB;
    }

    @Override
    public boolean isRitFeatureEnabled() {
        return ritFeatureEnabled;
    }

    /**
     * Stores the new choice and resends the run-it-twice state; nothing is sent when no table is
     * connected.
     */
    @Override
    public void ritFeatureOptionChanged(boolean ritFeatureEnabled) {
        this.ritFeatureEnabled = ritFeatureEnabled;
        subscribeRunItTwice();
    }

    /**
     * A null option keeps the stored flag but is still passed to the view; unlike
     * ritFeatureOptionChanged, no run-it-twice message is sent.
     */
    @Override
    public void updateRitFeatureState(RITOption option) {
        if (option != null) {
            this.ritFeatureEnabled = option.isEnabled();
        }
        viewBridge.getTableViewContainer().updateRitFeatureState(option);
    }

    /**
     * This and the casino, tourney and seat-offer members below return null, 0 or false or do
     * nothing for a pool entry.
     */
    @Override
    public Object getCasinoWebView() {
        return null;
    }

    @Override
    public int getGameType() {
        return 0;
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
    public String getTableBackgroundImage() {
        return null;
    }

    @Override
    public void updateLowStake(long lowStake) {

    }

    @Override
    public boolean isTableInSeatOfferState() {
        return false;
    }

    @Override
    public boolean offerSeatIfAllowed() {
        return false;
    }

    @Override
    public boolean getIsCasinoActive() {
        return false;
    }

    @Override
    public void triggeredTourneyCancelled() {

    }

    /**
     * Base for every pool entry state; each one keeps the owning entry, its grandLock and its log.
     */
    public static abstract class State extends BasicStateMachine.State {
        protected final PoolGameTableEntry gameEntry;
        protected final Object grandLock;
        protected final LoggerD.Log log;

        public State(PoolGameTableEntry gameEntry) {
            this.gameEntry = gameEntry;
            this.grandLock = gameEntry.grandLock;
            this.log = gameEntry.log;
        }

        /**
         * Passes itself as the state being left, so a state can only hand control to its successor
         * through the entry's machine.
         */
        protected void switchToState(State state) {
            gameEntry.switchToState(this, state);
        }

        /**
         * No-op hook called by onNotification after each settings change; states override it to
         * react.
         */
        protected void onGameSettingsUpdated(GameSettingsVo gameSettings) {
        }
    }
}
