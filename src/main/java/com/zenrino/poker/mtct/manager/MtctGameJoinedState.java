/*
 * Keeps a tournament or sit-and-go table live while the player is seated there. Entering marks the
 * entry as connected, then builds the table controller, the proposal states and the backend
 * message handlers; exiting tears them down again in shutdown. Rank, close-table and notification
 * callbacks come back into this state, and each listener callback runs under grandLock and first
 * checks that it comes from the listener currently held, so a stale listener is ignored. The rank
 * and close callbacks move the entry to a rank, closing, waiting-seating or delayed-close flow.
 * Two flags, set by these paths before a switch, decide in shutdown whether disconnectFromTable
 * runs and whether it animates.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.poker.common.pg.PGCloseTableListener;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.pg.PGCommonExtraDataTableMessageHandler;
import com.zenrino.poker.common.proposals.pg.PGCommonInfoOnTableMessageHandler;
import com.zenrino.poker.common.proposals.state.PortRabbitHuntProposalState;
import com.zenrino.poker.common.proposals.state.TableActionChatCenterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayIAmBackProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.poker.mtct.pg.PGMtctDealMakingMessageHandler;
import com.zenrino.poker.mtct.pg.PGMtctListenerForRank;
import com.zenrino.poker.mtct.pg.vo.MtctReentryProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngHuRematchProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngReplayProposalVo;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRebuyAddonProposalState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;

/**
 * Joined-table state of the entry's state machine, and the callback target for the rank listener,
 * the close-table listener and DisableIAMButtonNotification.
 */
class MtctGameJoinedState extends MtctBaseGameTableEntry.State implements PGMtctListenerForRank.Callback, PGCloseTableListener.Callback, NotificationMessageCenter.CommonHandlerInterface {

    private BaseTableController tableController;
    /**
     * Table data handed in at construction and replayed into the controller at the end of
     * openTable; MtctGameJoiningState passes null.
     */
    private final TableData onCreateTableData;
    private PGTableMessageHandler tableHandler;
    private PGCommonInfoOnTableMessageHandler tableIdleMessageHandler;
    private PGCommonExtraDataTableMessageHandler tableExtraDataMessageHandler;
    private PGMtctDealMakingMessageHandler dealMakingMessageHandler;
    private PGMtctListenerForRank rankMessageListener;
    private PGCloseTableListener closeTableListener;
    private TableActionGameplayIAmBackProposalState proposalStateIAmBack;
    private PortRabbitHuntProposalState proposalStatePortRabbitHunt;
    private TableActionGamePlayMuckShowOptionsProposalState propasalStateAutoMuckShow;
    private TableActionGamePlayShowDontShowOptionsProposalState propasalStateAutoShowDontShow;
    private TableActionToTableControllerProposalState proposalStateTableController;
    private TableActionGameplayTurnOptionProposalState proposalStateTurnOptions;
    private TableActionMtctRebuyAddonProposalState proposalRebuyAddon;
    private TableActionChatCenterProposalState proposalChatCenter;

    /**
     * Cleared by connectionLost so that shutdown skips disconnectFromTable once the connection is
     * already gone.
     */
    private boolean closeTableOnExit = true;
    /**
     * Passed to disconnectFromTable in shutdown; cleared when the user closes the table and before
     * any switch to a rank state.
     */
    private boolean closeTableWithAnimation = true;

    /**
     * Pending delayed close for multiday tournaments; replaced on each new close request and
     * cancelled in shutdown.
     */
    private TimerUtils.Cancelable multiDayDelayTimer;

    /**
     * Stores the seat count only when tableInfo is given, tracks the seat as a tournament for MTCT
     * and as a sit-and-go for every other category, and registers for
     * DisableIAMButtonNotification; only shutdown undoes that registration.
     */
    public MtctGameJoinedState(MtctBaseGameTableEntry tableEntry, TableData onCreateTableData, CashTableInfo tableInfo) {
        super(tableEntry);
        this.onCreateTableData = onCreateTableData;

        if (tableInfo != null) {
            tableEntry.lobbyEntry.setTableSeatCount(tableInfo.spec.tableSeatCount);
        }

        if (tableEntry.lobbyEntry.getMtctCategory() == MtctCategory.MTCT) {
            Tracker.trackSeatedAtTable(AppConsts.GameMode.TOURNAMENTS);
        } else {
            Tracker.trackSeatedAtTable(AppConsts.GameMode.SIT_AND_GO);
        }

        NotificationMessageCenter.register(DisableIAMButtonNotification.class, this);
    }

    /**
     * dummyTable is cleared and the entry marked connected before openTable builds the real
     * controller, which also drops dummyTableController.
     */
    public void enter() {
        gameEntry.dummyTable = false;
        gameEntry.connectedToTable();
        openTable();
    }

    public void exit() {
        shutdown();
    }

    @Override
    protected void onClosingByUserAciton() {
        // Lets a user-initiated close disconnect without the close animation.
        closeTableWithAnimation = false;
    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface msg) {
        if (msg instanceof DisableIAMButtonNotification) {
            DisableIAMButtonNotification notification = (DisableIAMButtonNotification) msg;
            if (proposalStateIAmBack != null && notification.shouldRemoveIAMBackButton()) {
                gameEntry.center.removeProposalState(proposalStateIAmBack);
            } else if (proposalStateIAmBack != null) {
                gameEntry.center.addProposalState(proposalStateIAmBack);
            }
        }
    }

    /**
     * Builds the live table: the felt and container come from the lobby entry, the title and info
     * text from the buy-in, then the controller, the proposal states on center and the handlers on
     * compositeHandler. The controller must exist before the proposal states and handlers that
     * take it are created.
     */
    private void openTable() {
        gameEntry.onTableStatusMessageProposal.removeMessage();

        AppContext appContext = gameEntry.appContext;
        BaseTableSpec spec = gameEntry.lobbyEntry.getTemplate().spec;

        proposalStateIAmBack = new TableActionGameplayIAmBackProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, true, null);
        propasalStateAutoMuckShow = new TableActionGamePlayMuckShowOptionsProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, true, null);
        propasalStateAutoShowDontShow = new TableActionGamePlayShowDontShowOptionsProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, true, null);

        String myName = appContext.sessionState().serverUserProfile().getScreenName();

        NumberFormatter currencyFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());

        PGMtctLobbyEntry lobbyItem = gameEntry.lobbyEntry;

        // MTCT maps to the MTT felt, SNG_JP to SNGJP, and every other category to SNG.
        TableFeltGameMode feltGameModel;
        if (lobbyItem.getMtctCategory() == MtctCategory.MTCT) {
            feltGameModel = TableFeltGameMode.MTT;
        } else if (lobbyItem.getMtctCategory() == MtctCategory.SNG_JP) {
            feltGameModel = TableFeltGameMode.SNGJP;
        } else {
            feltGameModel = TableFeltGameMode.SNG;
        }

        Integer tabId = lobbyItem.getTemplate().tabId;
        TableFeltConfig feltConfig = new TableFeltConfig(feltGameModel, tabId);

        // Only a progressive bounty gets its own container; every other bounty type uses GENERIC.
        TableContainerConfig containerConfig = TableContainerConfig.GENERIC;
        if (lobbyItem.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            containerConfig = TableContainerConfig.MTCT_PROGRESSIVE_BOUNTY;
        }

        String currencyCode = lobbyItem.getGameCurrencyCode();
        boolean userInPlayMode = lobbyItem.getMoneyType() == PokerGameMoneyType.PLAY;
        // This backend formatter is used for the buy-in text and the rebuy/add-on proposal, while
        // currencyFormatter goes to tableHandler.
        NumberFormatter numberFormatter = appContext.sessionState().backendDataState().numberFormatterMap().formatterForEntry(
                currencyCode, userInPlayMode);

        String buyInString = lobbyItem.makeBuyInText(numberFormatter, false);
        // The title is the buy-in text, a space, then the tournament label for MTCT or the
        // sit-and-go label for anything else; a buy-in text of "10" on an MTCT gives "10 "
        // followed by the tournament title.
        String title = buyInString + " ";
        if (lobbyItem.getMtctCategory() == MtctCategory.MTCT) {
            title += ResourcesManager.getString(RR_basepokerapp.string.ptm_mini_table_tournament_title);
        } else {
            title += ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn);
        }

        String limitTypeStr = PGPokerData.valueToString(lobbyItem.getLimitType());

        // Two lines: "<buy-in> - <entry name>", then "<limit type> <poker type>".
        String tableInfoText =
                buyInString
                        + " - "
                        + gameEntry.getLobbyEntry().getEntryName()
                        + "\n"
                        + limitTypeStr
                        + " "
                        + PGPokerData.valueToString(spec.pokerType);

        GameSettingsVo settings = gameEntry.appContext.sessionState().userSettings().gameSettings();

        tableController = BaseTableController.create(
                gameEntry.viewBridge.getTableViewContainer(),
                gameEntry.center,
                spec,
                myName,
                null,
                containerConfig,
                feltConfig,
                gameEntry.soundPlayer,
                settings,
                null,
                title,
                tableInfoText,
                gameEntry.getLobbyEntry().getMtctId(),
                gameEntry.isShowInBB());

        proposalStatePortRabbitHunt = new PortRabbitHuntProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, tableController);
        proposalStateTurnOptions = TableActionGameplayTurnOptionProposalState.create(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, spec, true, tableController);


        // The dummy controller is dropped once the real one exists.
        gameEntry.dummyTableController = null;

        proposalStateTableController = new TableActionToTableControllerProposalState(tableController);
        proposalRebuyAddon = new TableActionMtctRebuyAddonProposalState(appContext, numberFormatter, grandLock, gameEntry.center, gameEntry.compositeHandler, gameEntry.getGameMoneyType());

        proposalChatCenter = new TableActionChatCenterProposalState(appContext, grandLock, gameEntry.center, spec, gameEntry.compositeHandler, tableController);

        // Every proposal state added here is removed again in shutdown.
        gameEntry.center.addProposalState(proposalStatePortRabbitHunt);
        gameEntry.center.addProposalState(proposalStateIAmBack);
        gameEntry.center.addProposalState(propasalStateAutoMuckShow);
        gameEntry.center.addProposalState(propasalStateAutoShowDontShow);
        gameEntry.center.addProposalState(proposalStateTurnOptions);
        gameEntry.center.addProposalState(proposalStateTableController);
        gameEntry.center.addProposalState(proposalRebuyAddon);

        gameEntry.center.addProposalState(proposalChatCenter);

        // Only the tableInfo state's handlers are cleared again in shutdown, by passing null.
        gameEntry.proposalTableInfoState.updateMenuButtons(false);
        gameEntry.proposalTableInfoState.registerHandlers(gameEntry.compositeHandler);
        gameEntry.proposalInfoOnTableState.registerHandlers(gameEntry.compositeHandler);

        tableIdleMessageHandler = new PGCommonInfoOnTableMessageHandler(
                gameEntry.appContext,
                gameEntry.compositeHandler,
                gameEntry.center);
        tableExtraDataMessageHandler = new PGCommonExtraDataTableMessageHandler(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.center);
        // Deal making messages are only taken when the config turns deal making on.
        if (gameEntry.appContext.appConfig() != null && gameEntry.appContext.appConfig().isDealMakingEnabled()) {
            dealMakingMessageHandler = new PGMtctDealMakingMessageHandler(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.center, tableController);
        }
        rankMessageListener = new PGMtctListenerForRank(gameEntry.appContext, gameEntry.compositeHandler, this, tableController);
        closeTableListener = new PGCloseTableListener(gameEntry.appContext, gameEntry.compositeHandler, this);
        // Amounts use currencyFormatter, and NumberFormatter.EMPTY is passed as the second
        // formatter.
        tableHandler = PGTableMessageHandler.create(
                gameEntry.compositeHandler,
                gameEntry.appContext,
                tableController,

                spec,
                currencyFormatter, NumberFormatter.EMPTY,
                myName, gameEntry.lobbyEntry.isRealNameGame(),
                gameEntry.getMtctId());

        // Skipped when no initial data was given.
        if (onCreateTableData != null) {
            tableController.replaceTableData(onCreateTableData);
        }

        // Runs after any initial data is in place, followed by handing the entry's MTCT data to
        // the info-on-table proposal.
        tableController.checkDummyTableState();
        gameEntry.proposalInfoOnTableState.setMtctData(gameEntry);
    }

    /**
     * Undoes openTable. Each reference is nulled after removal, so a later callback from that
     * listener fails the identity check and returns; the null checks let this run even if
     * openTable never ran.
     */
    private void shutdown() {

        if (rankMessageListener != null) {
            gameEntry.compositeHandler.removeHandler(rankMessageListener);
            rankMessageListener = null;
        }

        if (proposalStatePortRabbitHunt != null) {
            gameEntry.center.removeProposalState(proposalStatePortRabbitHunt);
            proposalStatePortRabbitHunt = null;
        }

        if (proposalStateIAmBack != null) {
            gameEntry.center.removeProposalState(proposalStateIAmBack);
            proposalStateIAmBack = null;
        }

        if (propasalStateAutoMuckShow != null) {
            gameEntry.center.removeProposalState(propasalStateAutoMuckShow);
            propasalStateAutoMuckShow = null;
        }

        if (propasalStateAutoShowDontShow != null) {
            gameEntry.center.removeProposalState(propasalStateAutoShowDontShow);
            propasalStateAutoShowDontShow = null;
        }

        if (proposalStateTableController != null) {
            gameEntry.center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;
        }

        if (proposalStateTurnOptions != null) {
            gameEntry.center.removeProposalState(proposalStateTurnOptions);
            proposalStateTurnOptions = null;
        }

        if (proposalRebuyAddon != null) {
            gameEntry.center.removeProposalState(proposalRebuyAddon);
            proposalRebuyAddon = null;
        }

        if(proposalChatCenter != null){
            gameEntry.center.removeProposalState(proposalChatCenter);
            proposalChatCenter = null;
        }

        gameEntry.proposalTableInfoState.registerHandlers(null);

        // Handlers are removed only while compositeHandler exists, but the references are nulled
        // either way.
        if (tableIdleMessageHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(tableIdleMessageHandler);
        }

        tableIdleMessageHandler = null;

        if (tableExtraDataMessageHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(tableExtraDataMessageHandler);
        }
        tableExtraDataMessageHandler = null;

        if (dealMakingMessageHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(dealMakingMessageHandler);
        }
        dealMakingMessageHandler = null;

        if (tableHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(tableHandler);
        }

        tableHandler = null;

        if (closeTableListener != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(closeTableListener);
        }

        closeTableListener = null;

        // Disconnects unless connectionLost cleared closeTableOnExit; closeTableWithAnimation
        // picks whether the close animates.
        if (closeTableOnExit && gameEntry.compositeHandler != null) {
            gameEntry.disconnectFromTable(closeTableWithAnimation);
        }

        tableController = null;

        // Cancelled so a pending multiday close cannot call closeTableEntry after this state has
        // exited.
        if (multiDayDelayTimer != null) {
            multiDayDelayTimer.cancel();
            multiDayDelayTimer = null;
        }
        NotificationMessageCenter.unregister(DisableIAMButtonNotification.class, this);
    }

    /**
     * Tracks the finish, reports the place to tournamentsManager, and shows the server message in
     * the generic rank state, entered through the delayed proxy.
     */
    public void onPlayerFinishedWithMessage(PGMtctListenerForRank listener, int place, String message, byte ticketType, long bountyAmount) {
        synchronized (grandLock) {
            if (rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), place);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), place);
            switchToRankState(new MtctGameGenericRankState(gameEntry, message, ticketType, bountyAmount));
        }
    }

    /**
     * Reports the place together with the winnings but stays in this state; no rank screen is
     * shown.
     */
    public void onPlayerFinishedWithoutMessage(PGMtctListenerForRank listener, int place, long winnings, byte ticketType, long bountyAmount) {
        synchronized (grandLock) {
            if (rankMessageListener != listener) {
                return;
            }

            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), place);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), place, winnings);
        }
    }

    /**
     * Tracks and reports the rank, then builds a local lost message instead of using a server
     * message.
     */
    public void onPlayerKickedOutWithRank(PGMtctListenerForRank listener, int rank) {
        synchronized (grandLock) {
            if (rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), rank);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), rank);
            String message = MessageFormat.format(ResourcesManager.getString(RR_basepokerapp.string.table_sng_tournamen_ended_lost_message),
                    gameEntry.lobbyEntry.getEntryName(), rank);

            // The lost message fills {0} with the entry name and {1} with the rank. The ticket type
            // and bounty amount are passed as 0.
            switchToRankState(new MtctGameGenericRankState(gameEntry, message, (byte) 0, 0L));
        }
    }

    /**
     * Reports place and winnings, then offers re-entry through MtctGameMttRankWithReentryState;
     * the ticket type and bounty amount go along.
     */
    public void onPlayerFinishedWithReenrtyProposal(PGMtctListenerForRank listener, int place, long winnings, String message, MtctReentryProposalVo proposal, byte ticketType, long bountyAmount) {
        synchronized (grandLock) {
            if (rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), place);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), place, winnings);
            switchToRankState(new MtctGameMttRankWithReentryState(gameEntry, message, proposal, ticketType, bountyAmount));
        }
    }

    /**
     * Reports the place without winnings, then offers a replay through the sit-and-go replay rank
     * state.
     */
    public void onPlayerFinishedWithReplayProposal(PGMtctListenerForRank listener, int place, String message, SngReplayProposalVo proposal) {
        synchronized (grandLock) {
            if (rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), place);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), place);
            switchToRankState(new MtctGameSngRankWithReplayState(gameEntry, message, proposal));
        }
    }

    /**
     * Reports the place without winnings, then offers a heads-up rematch.
     */
    public void onPlayerFinishedWithHuRematchProposal(PGMtctListenerForRank listener, int place, String message, SngHuRematchProposalVo proposal) {
        synchronized (grandLock) {
            if (rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), place);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), place);
            switchToRankState(new MtctGameSngRankWithHuRematchState(gameEntry, message, proposal));
        }
    }

    /**
     * Does not change state: it posts the message with a fixed 5L to center as a
     * SHOW_TOASTER_ON_TABLE event.
     */
    public void onTournamentMessageReceived(PGMtctListenerForRank listener, String message) {
        synchronized (grandLock) {
            if (rankMessageListener != listener) {
                return;
            }
            TableShowBountyToasterEventVo toasterEvent = new TableShowBountyToasterEventVo(message, 5L);
            gameEntry.center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, toasterEvent);
        }
    }

    /**
     * Forwards new settings to the turn options only while that proposal exists.
     */
    protected void onGameSettingsUpdated(GameSettingsVo data) {
        if (proposalStateTurnOptions != null) {
            proposalStateTurnOptions.updateGameSettings(data);
        }
    }

    /**
     * Clears closeTableOnExit first so the shutdown run by the switch will not try to disconnect.
     * The cancelled state is chosen only when the config exists, the alert is enabled and the
     * entry is flagged as cancelled; otherwise the entry goes to the disconnected state.
     */
    protected void connectionLost() {
        closeTableOnExit = false;
        AppContext ac = BaseApplicationController.instance().appContext();
        if (ac != null &&
                ac.appConfig() != null &&
                ac.appConfig().isEnabledTourneyCancelledAlertDisplay() &&
                gameEntry.tourneyCancelled) {
            switchToState(new MtctGameTourneyCancelledState(gameEntry));
        } else {
            switchToState(new MtctGameDisconnectedState(gameEntry));
        }
    }

    /**
     * Ignored unless it comes from the current close listener and names the table this entry
     * opened.
     */
    public void onRequestCloseTable(PGCloseTableListener listener, int tableId, String message, int seconds) {
        synchronized (grandLock) {
            if (closeTableListener != listener) {
                return;
            }
            if (gameEntry.openedTableId != tableId) {
                return;
            }

            // Multiday tournaments stay in this state and close later: any earlier timer is
            // cancelled, then a new one of seconds * 1000 ms runs, so seconds = 30 closes the
            // entry after 30000 ms.
            if (gameEntry.getLobbyEntry().getMtctSubType() == MtctSubType.MULTIDAY) {
                if (multiDayDelayTimer != null) {
                    multiDayDelayTimer.cancel();
                    multiDayDelayTimer = null;
                }

                multiDayDelayTimer = TimerUtils.delayMS(seconds * 1000, false, new TimerUtils.Callback() {
                    @Override
                    public void onTimer(TimerUtils.Cancelable timer) {
                        multiDayDelayTimer = null;
                        gameEntry.closeTableEntry();
                    }
                });
            } else {
                // A single-table sit-and-go closes with the server message; other categories wait
                // to be seated at another table.
                if (gameEntry.lobbyEntry.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) {
                    switchToState(new MtctGameClosingState(gameEntry, null, message));
                } else {
                    switchToState(new MtctGameWaitingSeatingState(gameEntry));
                }
            }
        }
    }

    /**
     * Turns off the close animation and wraps the target rank state in a proxy that enters it
     * after a delay.
     */
    private void switchToRankState(final MtctBaseGameTableEntry.State state) {
        closeTableWithAnimation = false;
        switchToState(new MtctGameProxyRankWithDelayState(gameEntry, state));
    }

    /**
     * Needs a live controller: it is set in openTable and nulled in shutdown.
     */
    public void updateShowInBB(boolean showInBB) {
        tableController.showInBB = showInBB;
    }
}
