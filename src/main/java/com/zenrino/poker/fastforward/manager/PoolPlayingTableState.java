/*
 * Keeps a pool entry seated at a real fast-forward table. The constructor tracks the seating and
 * registers for notifications that hide or show the I-am-back button. On enter it builds the table
 * controller, the gameplay proposal states and the table message handlers around the entry's
 * composite handler. On exit it removes them in turn, keeps the player's stack on the entry and
 * falls back to the dummy table. A close-table request from the current listener makes the entry
 * leave the pool.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.poker.common.pg.PGPoolCloseTableListener;
import com.zenrino.poker.common.proposals.pg.PGCommonInfoOnTableMessageHandler;
import com.zenrino.poker.common.proposals.state.TableActionChatCenterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayIAmBackProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

public class PoolPlayingTableState extends PoolGameTableEntry.State implements NotificationMessageCenter.CommonHandlerInterface,
        PGPoolCloseTableListener.Callback {
    /**
     * The table id and snapshot given at construction are consumed only by enter.
     */
    private int onCreateTableId;
    private final TableData onCreateTableData;
    /**
     * Pool table info whose spec decides the game-detail text shown on the table.
     */
    private PoolTableInfo tableInfo;
    private PGCommonInfoOnTableMessageHandler tableIdleMessageHandler;
    private PGTableMessageHandler tableHandler;

    private BaseTableController tableController;
    private NumberFormatter formatter;
    private PGPoolCloseTableListener closeTableListener;
    private TableActionToTableControllerProposalState proposalStateTableController;
    private TableActionGameplayIAmBackProposalState proposalStateIAmBack;
    private TableActionGameplayTurnOptionProposalState proposalStateTurnOptions;
    private TableActionGamePlayMuckShowOptionsProposalState propsalStateAutoMuckShow;
    private TableActionGamePlayShowDontShowOptionsProposalState propsalStateShowDontShow;
    private TableActionChatCenterProposalState proposalChatCenter;

    public PoolPlayingTableState(PoolGameTableEntry gameEntry, int tableId, TableData onCreateTableData, PoolTableInfo tableInfo) {
        super(gameEntry);
        Tracker.trackSeatedAtTable(AppConsts.GameMode.FF);
        onCreateTableId = tableId;
        this.onCreateTableData = onCreateTableData;
        this.tableInfo = tableInfo;
        // Paired with the unregister in exit, so notifications reach this state for its whole
        // lifetime.
        NotificationMessageCenter.register(DisableIAMButtonNotification.class, this);

    }

    @Override
    public void enter() {
        attachRealTable(onCreateTableId, onCreateTableData);

    }

    @Override
    public void exit() {
        detachRealTable();
        NotificationMessageCenter.unregister(DisableIAMButtonNotification.class, this);
    }

    @Override
    protected void onGameSettingsUpdated(GameSettingsVo settings) {
        // Turn options exist only between enter and exit, so settings updates outside that window
        // are ignored.
        if (proposalStateTurnOptions != null) {
            proposalStateTurnOptions.updateGameSettings(settings);
        }

    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface message) {

        if (message instanceof DisableIAMButtonNotification) {
            DisableIAMButtonNotification notification = (DisableIAMButtonNotification) message;
            // The I-am-back proposal is removed from or re-added to the center as the notification
            // asks, but only while the table is attached.
            if (proposalStateIAmBack != null && notification.shouldRemoveIAMBackButton()) {
                gameEntry.center.removeProposalState(proposalStateIAmBack);
            } else if (proposalStateIAmBack != null) {
                gameEntry.center.addProposalState(proposalStateIAmBack);
            }
        }

    }

    /**
     * Builds the real table for the given id. It creates proposal states and the controller,
     * registers the proposals with the center, and attaches message handlers to the composite
     * handler. The optional snapshot is applied to the controller.
     */
    private void attachRealTable(int tableId, TableData tableData) {
        final AppContext appContext = gameEntry.appContext;
        final BaseTableSpec tableSpec = gameEntry.poolInfo.spec;
        // One formatter for the pool currency is used for blinds, buy-in and ante text, and is
        // also handed to the table message handler.
        formatter = ToolBox.currencyFormatterForCode(gameEntry.appContext, tableSpec.currencyCode);

        gameEntry.onTableStatusMessageProposal.removeMessage();

        // These three proposal states do not need the table controller, so they are created before
        // it.
        proposalStateIAmBack = new TableActionGameplayIAmBackProposalState(appContext, this.grandLock,
                gameEntry.center, gameEntry.compositeTableHandler,false,null);

        propsalStateAutoMuckShow = new TableActionGamePlayMuckShowOptionsProposalState(appContext, this.grandLock,
                gameEntry.center, gameEntry.compositeTableHandler,false,null);

        propsalStateShowDontShow = new TableActionGamePlayShowDontShowOptionsProposalState(appContext, this.grandLock,
                gameEntry.center, gameEntry.compositeTableHandler,false,null);

        String userName = appContext.sessionState().serverUserProfile().getScreenName();
        TableFeltGameMode playMode = TableFeltGameMode.FASTFORWARD;
        Integer feltName = null;
        TableFeltConfig tableFeltConfig = new TableFeltConfig(playMode, feltName);
        final GameSettingsVo gameSettings = gameEntry.appContext.sessionState().userSettings().gameSettings();
        // A hand-events monitor is obtained only for REAL money tables; other tables pass null to
        // the controller.
        ITableEventsMonitor tableEventsMonitor = (tableSpec.moneyType == PokerGameMoneyType.REAL) ?
                appContext.factoryClub().primitiveFactory().getTableEventMonitor(appContext,
                        gameEntry.compositeTableHandler, tableSpec, tableId, gameEntry.pool.getPoolId()) : null;

        String textSb = formatter.format(tableSpec.smallBlind);
        String textBb = formatter.format(tableSpec.bigBlind);

        // The table title is built from the pool's formatted maximum buy-in plus the fast-forward
        // label.
        String maxBuyIn = formatter.format(gameEntry.pool.poolInfo.maxBuyInAmount);
        String gameDetailInfo = "";
        // Detail text is built only for no-limit Hold'em, Omaha Hi and Omaha Hi-Lo, and stays
        // empty for any other game. Example: formatted blinds 1 and 2 with no ante give "NLH -
        // 1/2", then a newline and the entry name.
        if (tableInfo.spec.pokerType == PokerGameType.TEXAS_HOLDEM &&
                tableInfo.spec.limitType == PokerBettingLimitType.NO_LIMIT) {
            String blind = formatter.format(tableInfo.spec.smallBlind) + "/" + formatter.format(tableInfo.spec.bigBlind);
            gameDetailInfo = "NLH" + " - " + blind + appendAnte(tableInfo, formatter) + "\n" + gameEntry.getEntryName();

        } else if (tableInfo.spec.pokerType == PokerGameType.OMAHA_HI) {
            String blind = formatter.format(tableInfo.spec.smallBlind) + "/" + formatter.format(tableInfo.spec.bigBlind);
            gameDetailInfo = "PLO" + " - " + blind + appendAnte(tableInfo, formatter) + "\n" + gameEntry.getEntryName();
        } else if (tableInfo.spec.pokerType == PokerGameType.OMAHA_HI_LOW) {
            String blind = formatter.format(tableInfo.spec.smallBlind) + "/" + formatter.format(tableInfo.spec.bigBlind);
            gameDetailInfo = "PLO Hi-Lo" + " - " + blind + appendAnte(tableInfo, formatter) + "\n" + gameEntry.getEntryName();

        }
        String gameTitle = maxBuyIn + " " + ResourcesManager.getString(RR_basepokerapp.string.ptm_ff);
        // The entry's table id is narrowed to int for the controller.
        int tableServerId = (int) gameEntry.getGameTableId();
        tableController = BaseTableController.create(gameEntry.viewBridge.getTableViewContainer(), gameEntry.center,
                tableSpec, userName, null, tableFeltConfig, gameEntry.soundPlayer, gameSettings, tableEventsMonitor,
                gameTitle, gameDetailInfo, false, tableServerId, gameEntry.isShowInBB());

        // Turn options need the controller and are created after it.
        proposalStateTurnOptions = TableActionGameplayTurnOptionProposalState.create(appContext, this.grandLock,
                gameEntry.center, gameEntry.compositeTableHandler, tableSpec, tableController);

        // The real controller replaces the dummy one; detachRealTable later checks this field to
        // decide whether to show the dummy table again.
        gameEntry.dummyTableController = null;

        proposalStateTableController = new TableActionToTableControllerProposalState(tableController);

        proposalChatCenter = new TableActionChatCenterProposalState(appContext, this.grandLock,
                gameEntry.center, tableSpec, gameEntry.compositeTableHandler, tableController);


        // Every proposal built above is registered with the center; detachRealTable removes each
        // one again.
        gameEntry.center.addProposalState(proposalStateIAmBack);
        gameEntry.center.addProposalState(proposalStateTurnOptions);
        gameEntry.center.addProposalState(proposalStateTableController);
        gameEntry.center.addProposalState(proposalChatCenter);
        gameEntry.center.addProposalState(propsalStateAutoMuckShow);
        gameEntry.center.addProposalState(propsalStateShowDontShow);

        gameEntry.proposalTableInfoState.updateTableId(tableId);
        tableIdleMessageHandler = new PGCommonInfoOnTableMessageHandler(gameEntry.appContext,
                gameEntry.compositeTableHandler, gameEntry.center);

        // The table message handler starts with the player marked as SIT_IN.
        tableHandler = PGTableMessageHandler.create(gameEntry.compositeTableHandler, gameEntry.appContext,
                tableController, tableSpec, formatter, userName, PlayerState.SIT_IN);

        // When a snapshot is supplied, it replaces the controller's table data so the table shows
        // the current game state.
        if (tableData != null) {
            tableController.replaceTableData(tableData);
        }
        gameEntry.proposalTableInfoState.setTableInfo(tableSpec.smallBlind,
                tableSpec.bigBlind, tableSpec.moneyType);

        // Created last; onRequestCloseTable ignores callbacks from any listener other than this
        // one.
        closeTableListener = new PGPoolCloseTableListener(gameEntry.appContext, gameEntry.compositeTableHandler, this);
    }

    /**
     * Ends the game on the controller and saves the player's stack on the entry. It then removes
     * every proposal and handler added in attachRealTable and resets the table id to 0. It shows
     * the dummy table afterwards if none is present.
     */
    private void detachRealTable() {
        if (tableController != null) {
            tableController.onPoolGameEndNotification();
            SeatData[] seats = tableController.getSeatsData();
            // The stack is copied only when the own seat index is valid: it must not be negative,
            // and seat 3, for example, needs at least four seats.
            if (seats != null && tableController.getOwnSeat() >= 0 && seats.length > tableController
                    .getOwnSeat() ) {
                SeatData seatData = tableController.getSeatsData()[tableController.getOwnSeat()];
                gameEntry.currentUserStack = seatData.stack;
            }
            gameEntry.center.removeProposalState(proposalStateIAmBack);
            proposalStateIAmBack = null;
            gameEntry.center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;
            gameEntry.center.removeProposalState(proposalStateTurnOptions);
            proposalStateTurnOptions = null;
            gameEntry.center.removeProposalState(propsalStateShowDontShow);
            propsalStateShowDontShow = null;
            gameEntry.center.removeProposalState(propsalStateAutoMuckShow);
            propsalStateAutoMuckShow = null;
            gameEntry.proposalTableInfoState.updateTableId(0);
            gameEntry.proposalInfoOnTableState.clear();

            // Handlers are removed only when the composite handler still exists.
            if (tableIdleMessageHandler != null && gameEntry.compositeTableHandler != null) {
                gameEntry.compositeTableHandler.removeHandler(tableIdleMessageHandler);
            }

            if (proposalChatCenter != null) {
                gameEntry.center.removeProposalState(proposalChatCenter);
                proposalChatCenter = null;
            }
            if (tableHandler != null && gameEntry.compositeTableHandler != null) {
                gameEntry.compositeTableHandler.removeHandler(tableHandler);
            }
            tableHandler = null;
            tableController = null;
        }

        // This runs even when no controller was attached, and it slides to the dummy table only if
        // one is not already shown.
        if (gameEntry.dummyTableController == null) {
            gameEntry.viewBridge.getTableViewContainer().animateTableTransition(ITableViewContainer
                    .TransitionType.SLIDE);
            gameEntry.displayDummyTable();
        }
    }

    private String formingMiniTableIdentifierString(BaseTableSpec tableSpec, NumberFormatter formatter) {
        String sbBbString = formatter.format(tableSpec.stakesLowerLimit);
        String slashString = "/";
        String bbAmtString = formatter.format(tableSpec.stakesUpperLimit);
        sbBbString = sbBbString + slashString + bbAmtString;
        sbBbString = sbBbString + " " + ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward);
        return sbBbString;
    }

    /**
     * A close request from the current listener makes the entry leave the pool, under grandLock.
     */
    @Override
    public void onRequestCloseTable(PGPoolCloseTableListener helper, int reasonId, String reasonText) {
        synchronized (grandLock) {
            if (closeTableListener != helper) return;
            gameEntry.leavePoolEntry();
        }
    }

    /**
     * Returns an empty string when the ante is zero or less, otherwise a leading space, the ante
     * label, a space and the formatted ante.
     */
    private String appendAnte(PoolTableInfo tableInfo, NumberFormatter formatter) {
        StringBuilder anteBuilder = new StringBuilder();
        if (tableInfo.spec.anteCashAmount > 0) {
            anteBuilder.append(" ");
            anteBuilder.append(ResourcesManager.getString(RR_basepokerapp.string
                    .table_action_badge_ante));
            anteBuilder.append(" ");
            anteBuilder.append(formatter.format(tableInfo.spec.anteCashAmount));
        }
        return anteBuilder.toString();
    }

    /**
     * Writes straight to the controller, so it relies on being called between enter and exit.
     */
    public void updateShowInBB(boolean isShowInBB) {
        tableController.showInBB = isShowInBB;
        return;
    }
}
