/*
 * Turns server messages for one poker table into calls on a table controller, and sends a few
 * requests back. Each method tagged with MessageHandlerTag takes one message type, converts wire
 * values such as seat bytes, long amounts, card strings and server enum codes into table value
 * objects with the chosen number formatter, and hands them to the controller. Shared state is
 * small: a seat-to-anonymous-name map filled by AnonymousPlayerInfo, read by AddPlayer and cleared
 * per seat by RemovePlayer, plus the table spec whose stack field several handlers overwrite. On
 * real-name tables, missing names trigger RequestRealName and the matching ResponseRealName is
 * applied to the seat; the cash-out flow builds an offer from equity details, and
 * onResumeHandAction sends RequestCashoutEquity. Instances come only from the static create
 * methods, which fix the default player state and the real-name flag and, in two of them, a
 * tournament id or a play-another-table proposal state.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.ErrorFlowConstants;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.pg.PGTableChatHelper;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper;
import com.zenrino.poker.common.proposals.state.BaseTableActionTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.pg.data.PGCardParser;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.table.vo.UncalledBetPokerLong;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.PGHandStrengthEvaluatorShort;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.AddCommunityCards;
import messages.AddPlayer;
import messages.AnonymousPlayerInfo;
import messages.Ante;
import messages.Blind;
import messages.BroadcastShowRabbit;
import messages.BroadcastTableBoosterTrigger;
import messages.ChangePlayerState;
import messages.CurrentPlayer;
import messages.DealCards;
import messages.DealHighCards;
import messages.EndTheRound;
import messages.GameStatus;
import messages.HandStrength;
import messages.HighlightWinCards;
import messages.MuckCards;
import messages.NewGame;
import messages.PlayedGamesCount;
import messages.PlayerBalance;
import messages.PlayerBalances;
import messages.PlayerCashedOutEquityStatus;
import messages.PlayerDealCards;
import messages.PlayerStates;
import messages.PlayerStatus;
import messages.PlayerStatuses;
import messages.PlayersBountyInfo;
import messages.PlayersCashoutEquityDetails;
import messages.PotWinners;
import messages.ProbabilityOfWinning;
import messages.ProgressiveBountyAnimationInfo;
import messages.RemovePlayer;
import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;
import messages.RequestCashoutEquity;
import messages.RequestEndOfTheGame;
import messages.RequestRealName;
import messages.ResponseCashoutEquity;
import messages.ResponseRealName;
import messages.ResponseUserTableBalanceReduceChips;
import messages.SelectedOption;
import messages.ShowCards;
import messages.ShowCards2;
import messages.ShowEmoji;
import messages.ShowPlayNow;
import messages.ShowRabbit;
import messages.SidePot;
import messages.TableBoosterTriggered;
import messages.TableBoosterWinners;
import messages.ThrowAnimation;
import messages.TimeOut;
import messages.Winner;
import messages.WinnerCards;

public class PGTableMessageHandler extends BaseMessagesHandler {
    private LoggerD.Log log = LoggerD.getLogger(PGTableMessageHandler.class.getSimpleName());
    /**
     * Tournament id used by handleRcpuQuit to look up the tournament entry; stays -1 unless the
     * create overload that takes it sets it.
     */
    private int tourneyId = -1;

    private final AppContext appContext;
    private final BaseTableController tableController;
    private final BaseTableSpec tableInfo;
    private final NumberFormatter moneyFormatter;
    /**
     * Formatter for chip amounts in most handlers; moneyFormatter is used only for bounty values.
     * The constructor without a second formatter makes both the same instance.
     */
    private final NumberFormatter formatter;
    private final String myScreenName;
    /**
     * Time a player gets to act, fixed at construction from the table speed; onTimeOut uses it to
     * work out when the turn started.
     */
    private final long defaultActionDuration;
    /**
     * Screen names from AnonymousPlayerInfo keyed by seat number, shown instead of the player id
     * when AddPlayer fills that seat.
     */
    private final Map<Integer, String> anonTablePlayerMap;

    private final PGHandStrengthEvaluatorShort handEvaluatorShort;
    /**
     * State given to each seat created in onAddPlayer; the tournament and proposal-state factories
     * pass NOT_IN_GAME.
     */
    private final PlayerState defaultPlayerState;
    /**
     * When true, seats without a real name cause a RequestRealName, and the flag is passed into
     * each seat conversion.
     */
    private final boolean isRealNameTable;
    BaseTableActionTableInfoProposalState baseTableActionTableInfoProposalState;

    /**
     * Set only by the create overload that takes it, otherwise null; onRemovePlayer clears it on
     * two-seat tables.
     */
    private TableActionPlayAnotherTableProposalState tableActionPlayAnotherTableProposalState;

    private PGTableMessageHandler(
            BaseMessageHandlerList handlerList,
            AppContext appContext,
            BaseTableController tableController,
            BaseTableSpec tableInfo,
            NumberFormatter moneyFormatter,
            NumberFormatter formatter,
            String myScreenName,
            PlayerState defaultPlayerState,
            boolean isRealNameTable)
    {
        super(handlerList);

        this.appContext = appContext;
        this.tableController = tableController;
        this.tableInfo = tableInfo;
        this.moneyFormatter = moneyFormatter;
        this.formatter = formatter;
        this.myScreenName = myScreenName;
        // tableInfo is assigned above because getDefaultUserMoveDuration reads that field; if this
        // call came first, tableInfo would still be null and the standard duration would be chosen
        // even on speed tables.
        this.defaultActionDuration = getDefaultUserMoveDuration();
        this.anonTablePlayerMap = new HashMap<>();
        // Reads the session's backend data state at construction, so appContext must already hold
        // a session when a handler is created.
        handEvaluatorShort = new PGHandStrengthEvaluatorShort(appContext.sessionState().backendDataState().stringExResolver());
        this.defaultPlayerState = defaultPlayerState;
        this.isRealNameTable = isRealNameTable;
    }

    /**
     * Variant with one formatter, which is then used for both chip amounts and bounty values.
     */
    private PGTableMessageHandler(
            BaseMessageHandlerList handlerList,
            AppContext appContext,
            BaseTableController tableController,
            BaseTableSpec tableInfo,
            NumberFormatter moneyFormatter,
            String myScreenName,
            PlayerState defaultPlayerState,
            boolean isRealNameTable
    ) {
        super(handlerList);

        this.appContext = appContext;
        this.tableController = tableController;
        this.tableInfo = tableInfo;
        this.moneyFormatter = moneyFormatter;
        this.formatter = moneyFormatter;
        this.myScreenName = myScreenName;
        this.defaultActionDuration = getDefaultUserMoveDuration();
        this.anonTablePlayerMap = new HashMap<>();
        handEvaluatorShort = new PGHandStrengthEvaluatorShort(appContext.sessionState().backendDataState().stringExResolver());
        this.defaultPlayerState = defaultPlayerState;
        this.isRealNameTable = isRealNameTable;
    }

    /**
     * Tournament-table factory: seats start NOT_IN_GAME, and the tournament id is stored after
     * construction for handleRcpuQuit.
     */
    public static PGTableMessageHandler create(
            BaseMessageHandlerList handlerList,
            AppContext appContext,
            BaseTableController tableController,
            BaseTableSpec tableInfo,
            NumberFormatter moneyFormatter,
            NumberFormatter formatter,
            String myScreenName,
            boolean isRealNameTable,
            int tourneyId) {
        PGTableMessageHandler pgTableMessageHandler = new PGTableMessageHandler(handlerList,
                appContext,
                tableController,
                tableInfo,
                moneyFormatter,
                formatter,
                myScreenName,
                PlayerState.NOT_IN_GAME,
                isRealNameTable);
        pgTableMessageHandler.tourneyId = tourneyId;
        return pgTableMessageHandler;
    }

    /**
     * Factory with a caller-chosen default seat state; real names are off and the tournament id
     * stays -1.
     */
    public static PGTableMessageHandler create(BaseMessageHandlerList handlerList,
                                               AppContext appContext,
                                               BaseTableController tableController,
                                               BaseTableSpec tableInfo,
                                               NumberFormatter moneyFormatter,
                                               NumberFormatter formatter,
                                               String myScreenName,
                                               PlayerState defaultPlayerState) {
        return new PGTableMessageHandler(handlerList,
                appContext,
                tableController,
                tableInfo,
                moneyFormatter,
                formatter,
                myScreenName,
                defaultPlayerState,
                false);
    }

    /**
     * Same as the previous factory but with a single formatter for all amounts.
     */
    public static PGTableMessageHandler create(BaseMessageHandlerList handlerList,
                                               AppContext appContext,
                                               BaseTableController tableController,
                                               BaseTableSpec tableInfo,
                                               NumberFormatter moneyFormatter,
                                               String myScreenName,
                                               PlayerState defaultPlayerState) {
        return new PGTableMessageHandler(handlerList,
                appContext,
                tableController,
                tableInfo,
                moneyFormatter,
                myScreenName,
                defaultPlayerState,
                false);
    }

    /**
     * Factory for tables that offer playing another table: single formatter, seats start
     * NOT_IN_GAME, and the proposal state is kept so onRemovePlayer can clear it.
     */
    public static PGTableMessageHandler create(BaseMessageHandlerList handlerList,
                                               AppContext appContext,
                                               BaseTableController tableController,
                                               BaseTableSpec tableInfo,
                                               NumberFormatter moneyFormatter,
                                               String myScreenName,
                                               boolean isRealNameTable,
                                               TableActionPlayAnotherTableProposalState tableActionPlayAnotherTableProposalState) {
        PGTableMessageHandler pgTableMessageHandler = new PGTableMessageHandler(handlerList,
                appContext,
                tableController,
                tableInfo,
                moneyFormatter,
                myScreenName,
                PlayerState.NOT_IN_GAME,
                isRealNameTable);
        pgTableMessageHandler.tableActionPlayAnotherTableProposalState = tableActionPlayAnotherTableProposalState;

        return pgTableMessageHandler;
    }

    @MessageHandlerTag
    protected void onGameStatus(GameStatus gameStatus) {
        LoggerD.d("Game Status - Triggered");
        TableData tableData = null;
        try {
            tableData = PokerConverterUtils.toTableData(tableInfo, gameStatus, formatter, myScreenName, isRealNameTable);
        } catch (Exception e) {
            log.d("Game Status - conversion failed: " + e);
            return;
        }
        if (isRealNameTable)
            checkPlayerName(tableData);
        tableController.replaceTableData(tableData);

    }

    /**
     * Asks for the real name of each occupied seat whose real name is null or empty, using the
     * seat's array index as its seat number. The hand id comes from the snapshot's hand data; with
     * no hand data it is null and reqPlayerRealName sends nothing.
     */
    private void checkPlayerName(TableData tableData) {
        if (isRealNameTable && tableData != null && tableData.seats != null) {
            for (int i = 0; i < tableData.seats.length; i++) {
                SeatData seatData = tableData.seats[i];
                if (seatData != null) {
                    if (seatData.playerRealName == null || seatData.playerRealName.isEmpty()) {
                        reqPlayerRealName(seatData.nickName, i, tableData.handData != null ? tableData.handData.handId : null);
                    }
                }
            }
        }
    }

    /**
     * Sends a RequestRealName only when a hand id is present. The id is parsed as a long, so a
     * non-numeric id throws NumberFormatException, and the seat number is narrowed to a byte.
     */
    private void reqPlayerRealName(String userName, final int seatNo, String handId) {
        if (handId != null && !handId.isEmpty()) {
            long hid = Long.parseLong(handId);
            RequestRealName requestRealName = new RequestRealName(userName, hid, (byte) seatNo);
            handlerList.send(requestRealName);
        }
    }

    @MessageHandlerTag
    protected void onPlayerRealName(ResponseRealName responseRealName) {
        String realName = responseRealName.getRealName();
        String fullName = responseRealName.getFullName();
        byte seatNo = responseRealName.getSeatNo();
        String screenName = responseRealName.getScreenName();
        tableController.setPlayerRealName(realName, fullName, seatNo, screenName);
    }

    @MessageHandlerTag
    protected void onAnonymousPlayerInfo(AnonymousPlayerInfo anonymousPlayerInfo) {
        int seatNo = anonymousPlayerInfo.getSeatNo();
        String newScreenName = anonymousPlayerInfo.getScreenName();
        anonTablePlayerMap.put(seatNo, newScreenName);
    }

    @MessageHandlerTag
    protected void onAddPlayer(AddPlayer addPlayer) {
        int seatingPosition = addPlayer.getSeatingPosition();
        String anonName = anonTablePlayerMap.get(seatingPosition);
        String name = anonName == null ? addPlayer.getPlayerId() : anonName;
        PokerLong pokerLong = PokerLong.get(addPlayer.getBalance(), formatter);
        PokerLong stack = PokerLong.ZERO;
        final String playerId = addPlayer.getPlayerId();
        final String playerImageUrl = addPlayer.getImageUrl();
        final boolean isMarqueePlayer = false;
        String playerRealName = addPlayer.getPlayerRealName();
        String playerFullName = addPlayer.getPlayerFullName();
        int playerAccountId = addPlayer.getPlayerAccountId();
        final SeatData seatData
                = new SeatData(name, pokerLong, stack, null, null, defaultPlayerState, null, playerRealName, playerFullName, playerAccountId, isRealNameTable, playerId, playerImageUrl, isMarqueePlayer);
        ErrorFlowConstants.STACK_BALANCE = pokerLong;
        tableInfo.stack = pokerLong;
        tableController.addPlayer(seatingPosition, seatData);
        tableController.setSeatStack(pokerLong);
        tableInfo.stack = pokerLong;
        // On real-name tables a missing real name is requested with the controller's current hand
        // id; outside a hand there is no id and no request goes out.
        if (isRealNameTable) {
            if (playerRealName == null || playerRealName.isEmpty()) {
                String handData = null;
                if (tableController.getHandData() != null)
                    handData = tableController.getHandData().handId;
                reqPlayerRealName(name, addPlayer.getSeatingPosition(), handData);
            }
        }
    }

    @MessageHandlerTag
    protected void onRemovePlayer(RemovePlayer removePlayer) {
        tableController.removePlayer(removePlayer.getSeatNumber());
        anonTablePlayerMap.remove(removePlayer.getSeatNumber());
        if (tableActionPlayAnotherTableProposalState != null){
            if (tableInfo.tableSeatCount == 2 && appContext.appConfig().isKothApplicable()) {
                tableActionPlayAnotherTableProposalState.clear();
            }
        }
    }

    @MessageHandlerTag
    protected void onTableBoosterTriggered(TableBoosterTriggered tableBoosterTriggered) {
        LoggerD.d("Sam14 booster onTableBoosterTriggered Message Handler - " + tableBoosterTriggered.toString());
        if(appContext.appConfig().isTableBoosterEnabled()) {
            TableBooster tableBooster = new TableBooster(tableBoosterTriggered.getGameId(),
                    tableBoosterTriggered.getBoosterType(),
                    tableBoosterTriggered.getFromBB(),
                    tableBoosterTriggered.getToBB(),
                    tableBoosterTriggered.getWinnerPerc(),
                    tableBoosterTriggered.getLooserPerc(),
                    tableBoosterTriggered.getShortAnimation());
            tableController.onTableBoosterTriggered(tableBooster);
        }
    }

    @MessageHandlerTag
    protected void onBoosterReceived(TableBoosterWinners tableBoosterWinners) {
        LoggerD.d("Sam14 booster onBoosterReceived Message Handler - " + tableBoosterWinners.toString());
        if(appContext.appConfig().isTableBoosterEnabled()) {
            TableBooster tableBooster = new TableBooster(tableBoosterWinners.getGameId(),
                    tableBoosterWinners.getBoosterType(),
                    tableBoosterWinners.getBoosterWinners(),
                    tableBoosterWinners.getBoosterCalcValue(),
                    tableBoosterWinners.getBoosterMultiplyValue(),
                    tableBoosterWinners.getPrizeRevealBoosterRangeVals(),
                    tableBoosterWinners.getShortAnimation());
            tableController.onBoosterReceived(tableBooster);
        }
    }

    @MessageHandlerTag
    protected void onBroadcastTableBooster(BroadcastTableBoosterTrigger broadcastTableBoosterTrigger) {
        LoggerD.d("Message Handler - " + broadcastTableBoosterTrigger.toString());
    }

    @MessageHandlerTag
    protected void onChangePlayerState(ChangePlayerState changePlayerState) {
        final byte seatNo = changePlayerState.getSeatNo();
        final PlayerState state = PGPokerData.fromServer(changePlayerState.getState(), PlayerState.class);
        tableController.changePlayerState(seatNo, state);
        if (NativeUtilityFactory.instance().isEnableRateMyAppPopUp()) {
            tableController.activeState(seatNo, state, changePlayerState.getReqServerPeerId());
        }
        handleRcpuQuit(state, changePlayerState.getReqServerPeerId());
    }

    /**
     * When the session's rcpu quit flag is set and the new state is AUTOPOST_BLIND_AND_FOLD or
     * FOLDED, quits this tournament's entry. The entry is looked up by tourneyId, which is -1
     * unless the tournament factory set it; a null entry or one of another type fails instanceof
     * and nothing happens.
     */
    private void handleRcpuQuit(PlayerState state, int reqServerPeerId) {
        if (appContext.sessionState().isRcpuQuitTriggered
                && (state == PlayerState.AUTOPOST_BLIND_AND_FOLD
                || state == PlayerState.FOLDED)) {
            IGameTableEntry mtctTournamentGameEntry = appContext.sessionState().gameManager().getMtctTournamentGameEntry(tourneyId);
            if (mtctTournamentGameEntry instanceof MtctBaseGameTableEntry) {
                mtctTournamentGameEntry.quitEntry();
            }
        }
    }

    @MessageHandlerTag
    protected void onPlayerStates(PlayerStates playerStates) {
        final Set<Map.Entry<Byte, Integer>> entries = playerStates.getStates().entrySet();
        for (Map.Entry<Byte, Integer> entry : entries) {
            final PlayerState state = PGPokerData.fromServer(entry.getValue(), PlayerState.class);
            tableController.changePlayerState(entry.getKey(), state);
        }
    }

    @MessageHandlerTag
    protected void onPlayerStatus(PlayerStatus playerStatus) {
        final int seatingPosition = playerStatus.getSeatingPosition();
        final SeatData seatData = PokerConverterUtils.toSeatData(playerStatus, formatter, isRealNameTable);
        tableController.updatePlayerData(seatingPosition, seatData);
        tableInfo.stack = PokerLong.get(playerStatus.getBalance(), formatter);
    }

    @MessageHandlerTag
    protected void onPlayerStatuses(PlayerStatuses playerStatuses) {
        final List<PlayerStatus> list = playerStatuses.getPlayerStatuses();
        if (list != null && !list.isEmpty()) {
            for (PlayerStatus ps : list) {
                final SeatData seatData = PokerConverterUtils.toSeatData(ps, formatter, isRealNameTable);
                tableController.updatePlayerData(ps.getSeatingPosition(), seatData);
            }
        }
    }

    @MessageHandlerTag
    protected void onPlayerBalance(PlayerBalance playerBalance) {
        LoggerD.d("Message onPlayerBalance " + tableController + "  pb = " + playerBalance);

        tableController.setPlayerBalance(playerBalance.getSeatNo(), new PokerLong(playerBalance.getBalance(), formatter), false);
    }

    @MessageHandlerTag
    protected void onPlayerBalances(PlayerBalances playerBalances) {
        final Set<Map.Entry<Byte, Long>> entries = playerBalances.getBalances().entrySet();
        for (Map.Entry<Byte, Long> entry : entries) {
            tableController.setPlayerBalance(entry.getKey(), new PokerLong(entry.getValue(), formatter), false);
        }
    }

    @MessageHandlerTag
    protected void onNewGame(NewGame newGame) {
        LoggerD.d("Message Handler - NewGame");
        long gameId = newGame.getGameId();
        byte buttonPosition = newGame.getSeatNo();
        tableController.startHand(gameId, buttonPosition);
        LoggerD.d("ShowRabbit onNewGame");
    }

    @MessageHandlerTag
    protected void onRequestEndOfTheGame(RequestEndOfTheGame requestEndOfTheGame) {
        LoggerD.d("RE-ENTRY POPUP - RequestEndOfTheGame");
        tableController.endHand();
        LoggerD.d("ShowRabbit end of game");
    }

    @MessageHandlerTag
    protected void onEndTheRound(EndTheRound endTheRound) {
        PokerLong totalPot = new PokerLong(endTheRound.getCurrentPotAmount(), formatter);
        List<SidePot> sidePots = endTheRound.getSidePots();
        SidePotPokerLong[] pokerLongs;
        if (sidePots != null && sidePots.size() > 0) {
            int size = sidePots.size();

            pokerLongs = new SidePotPokerLong[size];
            // Example: four side pots with the second one null fill slots 0 to 2, addedSidePots
            // ends at 3, and copyOf trims the array from 4 to 3 so no null gaps reach the
            // controller.
            int addedSidePots = 0;
            for (int i = 0; i < sidePots.size(); i++) {
                SidePot sidePot = sidePots.get(i);
                if (sidePot != null) {
                    SidePotPokerLong sidePotPokerLong = new SidePotPokerLong(sidePot.getPotNo(), sidePot.getAmount(), formatter);
                    pokerLongs[addedSidePots++] = sidePotPokerLong;
                }
            }
            if (addedSidePots != size) {
                pokerLongs = Arrays.copyOf(pokerLongs, addedSidePots);
            }
        } else {
            pokerLongs = null;
        }

        // Built on every round end; the seat and amount are passed as sent.
        UncalledBetPokerLong uncalledBetPokerLong = new UncalledBetPokerLong(
                endTheRound.getUncalledBetPlrSeatNo(),
                endTheRound.getUncalledBetAmount(),
                formatter);

        tableController.endRound(
                PGPokerData.fromServer(endTheRound.getRoundCount(), PokerBettingRound.class),
                totalPot,
                pokerLongs,
                uncalledBetPokerLong);
    }

    @MessageHandlerTag
    protected void onCurrentPlayer(CurrentPlayer currentPlayer) {
        tableController.setActiveSeat(currentPlayer.getSeatNo());
    }

    @MessageHandlerTag
    protected void onDealCards(DealCards dealCards) {
        final Card[][] cards = new Card[tableInfo.tableSeatCount][];
        if (cards.length == 0) {
            return;
        }
        final List<PlayerDealCards> pdc = dealCards.getPlayerDealCards();
        for (PlayerDealCards p : pdc) {
            cards[p.getSeatingPosition()] = PGCardParser.fromStrings(p.getCards());
        }
        tableController.dealPocketCards(cards);
    }

    @MessageHandlerTag
    protected void onDealHighCards(DealHighCards dealHighCards) {
        final Card[][] cards = new Card[tableInfo.tableSeatCount][];
        final List<PlayerDealCards> pdc = dealHighCards.getPlayerDealCards();
        for (PlayerDealCards p : pdc) {
            cards[p.getSeatingPosition()] = PGCardParser.fromStrings(p.getCards());
        }
        tableController.dealHighCards(cards);
    }

    @MessageHandlerTag
    protected void onShowCards(ShowCards showCards) {
        log.d("message: onShowCards  " + showCards);

        if (!showCards.getShow()) {
            return;
        }

        final Card[] cards1 = PGCardParser.fromStrings(showCards.getCards());
        final String best = showCards.getBestCards();
        final Card[] bestHand
                = StringUtils.isNullOrEmpty(best)
                ? null
                : PGCardParser.fromStrings(best.split(","));
        tableController.showDownCards(showCards.getSeatNo(), cards1, bestHand, showCards);
        BaseMessagesHandler.ShowVo.setsMessage(showCards);
    }

    @MessageHandlerTag
    protected void onShowCards2(ShowCards2 showCards) {
        log.d("message: onShowCards2  " + showCards);

        final Card[] cards1 = PGCardParser.fromStrings(showCards.getCards());
        final String best = showCards.getBestCards();
        final Card[] bestHand = StringUtils.isNullOrEmpty(best) ? null : PGCardParser.fromStrings(best.split(","));
        tableController.showDownCards2(showCards.getSeatNo(), cards1, bestHand, showCards);
    }

    @MessageHandlerTag
    protected void onAddCommunityCards(AddCommunityCards communityCards) {
        log.d("message: onAddCommunityCards " + communityCards);

        final byte type = communityCards.getCardType();
        final int no = communityCards.getCardNo();
        final Card[] cards = PGCardParser.fromStrings(communityCards.getCards(), type);
        tableController.addCommunityCards(no, cards, type);
        tableController.toggleCashOutNotSupportedView(CashOutInfoEnum.NOT_SUPPORTED, false);
    }

    @Override
    public void attachedToBackend(IPGPokerBackend backend) {
        super.attachedToBackend(backend);
    }

    @MessageHandlerTag
    protected void onShowRabbit(ShowRabbit showRabbit) {
        log.d("message: ShowRabbit onShowRabbit " + showRabbit);
        if (isRabbitFeatureEnable()) {
            if (setDiamondBalance() >= showRabbit.getRabbitValue()) {
                tableController.showRabbitCards(showRabbit.getRabbitValue(), showRabbit.getGameId());
                tableController.showRabbit(showRabbit.getRabbitValue(), showRabbit.getGameId());
            }
        }

    }

    @MessageHandlerTag
    protected void onBroadcastShowRabbit(BroadcastShowRabbit broadcastShowRabbit) {
        tableController.broadcastShowRabbit(broadcastShowRabbit.getSeatNo(), broadcastShowRabbit.getGameId());
    }

    @MessageHandlerTag
    protected void onHighlightWinCards(HighlightWinCards highlightWinCards) {
        log.d("message: HighlightWinCards onHighlightWinCards " + highlightWinCards);
        final List<WinnerCards> winnersCards = highlightWinCards.getWinnersCards();
        final Card[] cards = PGCardParser.fromStrings(getCardsData(winnersCards));
        final byte seatNo = winnersCards.get(0).getSeatNo();
        tableController.highlightWinCards(cards, seatNo);
    }

    /**
     * Flattens winning card strings in winner order, skipping null winners and null or empty card
     * lists; a null input gives an empty list. Example: winners holding [a, b] and [c] give [a, b,
     * c].
     */
    private List<String> getCardsData(List<WinnerCards> winnersCards) {
        final List<String> list = new ArrayList<>();
        if (winnersCards != null) {
            for (int i = 0; i < winnersCards.size(); i++) {
                WinnerCards card = winnersCards.get(i);
                if (card != null) {
                    List<String> winningCards = card.getWinningCards();
                    if (winningCards != null && winningCards.size() > 0)
                        list.addAll(winningCards);
                }
            }
        }

        return list;
    }

    @MessageHandlerTag
    protected void onTimeOut(TimeOut timeOut) {
        final long server = serverTimeToLocal(timeOut.getPeriod());
        final long startTs = TimerUtils.calculateStartTs(server, defaultActionDuration);
        tableController.setTimeToAct(timeOut.getSeatNo(), startTs, server, timeOut.getTimeOutType());
    }

    @MessageHandlerTag
    protected void onSelectedOption(SelectedOption selectedOption) {
        final ActionType actionType = PGPokerData.fromServer(selectedOption.getOptionId(), ActionType.class);
        List<PokerLong> pokerLongs = null;
        if (selectedOption.getBetVector() != null && selectedOption.getBetVector().size() > 0) {
            pokerLongs = new ArrayList<>();
            for (int i = 0; i < selectedOption.getBetVector().size(); i++) {
                PokerLong pokerLong = new PokerLong((Long) selectedOption.getBetVector().get(i), formatter);
                pokerLongs.add(pokerLong);
            }
        }
        tableController.setPlayerAction(
                selectedOption.getSeatNo(),
                actionType,
                new PokerLong(selectedOption.getAmount(), formatter),
                selectedOption.getIsAllIn(),
                pokerLongs
        );
    }

    @MessageHandlerTag
    protected void onBlind(Blind blind) {
        log.d("onBlind " + blind);
        if (blind.getAccepted()) {
            final PokerBlindType blindType = PGPokerData.fromServer(blind.getBlindType(), PokerBlindType.class);
            tableController.setPlayerBlindAction(
                    blind.getSeatNo(),
                    blindType,
                    blind.getAmount(),
                    blind.getDeadAmt(),
                    blind.getDeadAnteAmount(),
                    formatter
            );
        }
    }

    @MessageHandlerTag
    protected void onAnte(Ante ante) {
        if (ante.getAccepted()) {
            final PokerLong ar = new PokerLong(ante.getAmount(), formatter);
            tableController.setPlayerAction(
                    ante.getSeatNo(),
                    ActionType.ANTE,
                    ar,
                    false, null
            );
        }
    }

    @MessageHandlerTag
    protected void onHandStrength(HandStrength handStrength) {
        if (handEvaluatorShort != null) {
            final String hand = handEvaluatorShort.build(handStrength.getHandDescription());
            log.d("message: onHandStrength " + hand + " " + handStrength);
            tableController.setHandStrength(hand, handStrength.getIsHigh(), handStrength.getBoardType(), handStrength.getRank());
        }
    }

    @MessageHandlerTag
    protected void onMuckCards(MuckCards muckCards) {
        System.out.println("Alex Muckcards message responce " + muckCards.getSeatNo());
    }

    @MessageHandlerTag
    protected void onPotWinners(PotWinners potWinners) {
        log.d("message: onPotWinners  " + potWinners);


        final List<Winner> winners = potWinners.getWinners();

        final PokerLong[] mWonPots = new PokerLong[tableInfo.tableSeatCount];
        final boolean[] mPotWinnerEquityCashouts = new boolean[tableInfo.tableSeatCount];

        if (winners == null || winners.size() == 0 || mWonPots.length == 0) {
            // nothing
        } else {
            for (Winner winner : winners) {

                final int seatNo =
                        tableController.findPlayerSeat(
                                winner.getWinnerId()
                        );
                // Example: a winner at seat 2 with 500 and cash-out flag 1 sets mWonPots[2] to 500
                // and the flag at index 2 to true; other seats stay null and false.
                if (seatNo >= 0 && winner.getAmount() > 0) {
                    mWonPots[seatNo] = PokerLong.get(winner.getAmount(), formatter);
                    mPotWinnerEquityCashouts[seatNo] = winner.getIsCashoutEqtyWinner() == 1;
                } else {
                    log.d("message: onPotWinners ---  " + potWinners);
                }
            }

            tableController.showPotWinners(mWonPots, potWinners.getPotNumber(), mPotWinnerEquityCashouts);
        }
    }

    @MessageHandlerTag
    protected void onPlayersBountyInfo(PlayersBountyInfo playersBountyInfo) {
        final PokerLong[] mAllPlayersBountyOnHeadValues = convertAllPayersBounty(playersBountyInfo.getAllPlayersBountyOnHeadValues());
        tableController.updatePlayersBountyInfo(mAllPlayersBountyOnHeadValues);
    }

    @MessageHandlerTag
    protected void onProgressiveBountyAnimationInfo(ProgressiveBountyAnimationInfo bountyAnimationInfo) {
        final PokerLong[] mAllPlayersBountyOnHeadValues = convertAllPayersBounty(bountyAnimationInfo.getAllPlayersBountyOnHeadValues());
        final PokerLong[] mWinnersBountyValues = convertAllPayersBounty(bountyAnimationInfo.getWinnersBountyValues());

        final List<String> koPlayersScrNames = bountyAnimationInfo.getKoPlayersScrNames();
        for (String playerId : koPlayersScrNames) {
            int position = tableController.findPlayerSeat(playerId);
            if (position < 0) {
                continue;
            }
            // Chained assignment: both arrays get the same PokerLong built from -1 with no
            // formatter.
            mAllPlayersBountyOnHeadValues[position]
                    = mWinnersBountyValues[position]
                    = PokerLong.get(-1L, null);
        }

        Set<Map.Entry<String, Integer>> entries = bountyAnimationInfo.getWinnersBountyValues().entrySet();
        for (Map.Entry<String, Integer> entry : entries) {
            int postition = tableController.findPlayerSeat(entry.getKey());
            if (postition < 0)
                continue;
            mWinnersBountyValues[postition] = PokerLong.get(entry.getValue(), moneyFormatter);
        }

        tableController.updatePlayersBountyInfoWithWinnerAnim(mAllPlayersBountyOnHeadValues, mWinnersBountyValues);
    }

    @MessageHandlerTag
    protected void onShowEmoji(ShowEmoji showEmoji) {
        // Shows the emoji on the sending seat.
        tableController.showEmojiOnPlayer(showEmoji.getEmojiId(), showEmoji.getFromPlayerSeatNo());
    }

    @MessageHandlerTag
    protected void onThrowAnimation(ThrowAnimation throwAnimation) {
        // Plays the animation from one seat to another.
        tableController.showThrowAnimation(throwAnimation.getAnimationId(), throwAnimation.getFromPlayerSeatNo(), throwAnimation.getToPlayerSeatNo());
    }

    @MessageHandlerTag
    protected void onAutoRebuyMaxOnPool(RequestAutoRebuyOn requestAutoRebuyOn) {
        // RequestAutoRebuyOn turns the pool auto-rebuy option on; RequestAutorebuyOff below turns
        // it off.
        tableController.setPoolAutoRebuyOption(true);
    }

    @MessageHandlerTag
    public void onPlayedGamesCount(PlayedGamesCount playedGamesCount) {
        // Passes the played hand count to the controller.
        tableController.setHandCount(playedGamesCount.getCount());
    }

    @MessageHandlerTag
    protected void onAutoRebuyMaxOffPool(RequestAutorebuyOff requestAutoRebuyOff) {
        tableController.setPoolAutoRebuyOption(false);
    }

    @MessageHandlerTag
    protected void onShowPlayNow(ShowPlayNow showPlayNow) {
        LoggerD.d("ShowNow--" + showPlayNow.getShowPlayNowBtn());
        // Passes the play-now button flag through unchanged.
        tableController.setShowPlayNow(showPlayNow.getShowPlayNowBtn());
    }

    @MessageHandlerTag
    protected void onProbabilityOfWinning(ProbabilityOfWinning probabilityOfWinning) {
        if (appContext != null && appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
            if (appContext.sessionState().backendDataState().isWinPercentageOnAvatar()) {
                tableController.setPlayerShowDownPercentage(probabilityOfWinning.getPlayerWinPercent());
            }
        }
    }

    /**
     * Returns a seat-indexed array sized to the table, holding each seated player's bounty
     * formatted by moneyFormatter; unseated players are skipped and empty seats stay null.
     * Example: on six seats, {p1: 50} with p1 at seat 3 gives index 3 = 50 and five nulls.
     */
    private PokerLong[] convertAllPayersBounty(final Map<String, Integer> bounties) {

        final PokerLong[] answer = new PokerLong[tableInfo.tableSeatCount];

        for (Map.Entry<String, Integer> entry : bounties.entrySet()) {
            final int seatNoIdx = tableController.findPlayerSeat(entry.getKey());
            if (seatNoIdx < 0) {
                continue;
            }
            answer[seatNoIdx] = PokerLong.get(entry.getValue(), moneyFormatter);
        }

        return answer;
    }

    /**
     * Speed tables get 5 units of TimerUtils.SECOND; all others, including a missing spec or speed
     * type, get 15. Called from the constructor, so it sees only fields already assigned there.
     */
    private long getDefaultUserMoveDuration() {

        final long amount;
        final long duration;

        if (tableInfo != null
                && tableInfo.speedType != null
                && tableInfo.speedType.standardOrSpeed() == PokerGameSpeedType.SPEED) {
            amount = 5;
            duration = TimerUtils.SECOND;
        } else {
            amount = 15;
            duration = TimerUtils.SECOND;
        }

        return amount * duration;

    }

    /**
     * Reads the rabbit setting through the global application controller rather than the injected
     * appContext; returns false when the session or its user settings are null.
     */
    private boolean isRabbitFeatureEnable() {
        boolean enable = false;
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState != null && sessionState.userSettings() != null) {
            enable = sessionState.userSettings().gameSettings().isRabbitFeatureEnabled();
        }
        return enable;
    }

    /**
     * Reads the diamond balance from the session's backend data state through the global
     * application controller; it changes nothing.
     */
    private long setDiamondBalance() {
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getDiamondBalance();
    }

    @MessageHandlerTag
    protected void playersCashOutEquityDetails(final PlayersCashoutEquityDetails details) {
        if (isCashOutFeatureSupported()) {
            final PGTableTurnOptionHelper.OptionsOffer offer = new PGTableTurnOptionHelper.OptionsOffer();
            final long validFrom = details.getGeneratedAt();
            // Example: generatedAt 1000 and a timeout period of 30 give validTo 1030 before
            // conversion to local time.
            final long validTo = validFrom + details.getTimeOutPeriod();

            offer.generatedAt = serverTimeToLocal(validFrom);
            offer.expiredAt = serverTimeToLocal(validTo);
            offer.cashOutGameId = details.getGameId();
            offer.cashOutTableId = details.getTableId();

            final int optionsCount = 2;
            // i = 0 sets the CASH_OUT slot and i = 1 the RESUME_HAND slot; both are indexed by
            // enum ordinal and start at 0.
            for (int i = 0; i < optionsCount; i++) {
                final ActionType actionType = (i == 0 ? ActionType.CASH_OUT : ActionType.RESUME_HAND);
                offer.options[actionType.ordinal()] = 0L;
            }

            tableController.enableCashOut(offer, details.getPlayerCashoutEquityDetails(), details.getSurcharge(), formatter, this);
        } else {
            tableController.toggleCashOutNotSupportedView(CashOutInfoEnum.NOT_SUPPORTED,true);
        }
    }

    @MessageHandlerTag
    protected void responseCashoutEquity(final ResponseCashoutEquity cashOutEquity) {

        // On status code 1, plays the cash-out animation with seat -1 and the logged-in flag true,
        // then shows the formatted equity value with a net amount of 0.
        if (isCashOutFeatureSupported() && cashOutEquity != null && cashOutEquity.getStatusCode() == 1) {
            final double netAmount = 0;
            tableController.triggerCashOutAnimation(-1, true);
            String formattedAmount = formatter.format(cashOutEquity.getEquityValue());
            tableController.showCashOutInfoView(formattedAmount, netAmount, CashOutInfoEnum.CASHED_OUT);
        }
    }

    @MessageHandlerTag
    protected void playerCashedOutEquityStatus(final PlayerCashedOutEquityStatus status) {
        // On status 1, plays the cash-out animation at the message's seat with the logged-in flag
        // false.
        if (isCashOutFeatureSupported() && status != null && status.getCashedoutStatus() == 1) {
            final boolean isLoggedInPlayer = false;
            final int seatNumber = status.getSeatNo();
            tableController.triggerCashOutAnimation(seatNumber, isLoggedInPlayer);
        }
    }

    /**
     * Delegates to the global cash-out switch; it is checked on each message, so a change applies
     * from the next one.
     */
    private boolean isCashOutFeatureSupported() {
        return GlobalUtilsKt.isCashOutEnabled();
    }

    @MessageHandlerTag
    protected void handleResponseUserTableBalanceReduceChips(ResponseUserTableBalanceReduceChips res) {

        LoggerD.d("ResponseUserTableBalanceReduceChips-->" + res.getPlayerBalance() + "-->" + res.getSeatNo() + "-->" + formatter);

        if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isTableBalanceAnimationReduceChipsEnabled()) {
            if (res.getReduceChipsApplied()) {
                tableController.triggerLockAnimation(res.getSeatNo());
            }
            if (res.getPlayerBalance() > 0) {
                tableController.setPlayerBalance(res.getSeatNo(), new PokerLong(res.getPlayerBalance(), formatter), true);
            }
        }
    }

    /**
     * Sends a cash-out equity request with request code 0 and the offer's game and table ids.
     */
    public void onResumeHandAction(PGTableTurnOptionHelper.OptionsOffer offer) {
        final RequestCashoutEquity reqCashoutEquity = new RequestCashoutEquity();
        reqCashoutEquity.setRequestCode(0);
        reqCashoutEquity.setGameId(offer.cashOutGameId);
        reqCashoutEquity.setTableId(offer.cashOutTableId);
        send(reqCashoutEquity);
    }

    /**
     * Callback for chat events, given the chat helper that sent them and the chat value.
     */
    public interface Listener {
        void onChatEvent(
                PGTableChatHelper sender,
                PGTableChatHelper.ChatVo chatEvent
        );
    }
}
