/*
 * Builds and sends an ARJEL end-of-hand report from the hand events recorded by the parent hand
 * recorder. startHand resets the per-hand flags, and logDataIsNotComplete can mark the hand as
 * unusable. endHand turns the recorded events into one ArjelEndOfTheGameEventReq holding a blinds
 * section, dealt hole cards, community cards per street, actions and totals per betting round, and
 * a per-seat summary. All of these sit in one rounds-info table keyed by the ArjelConstants round
 * codes. The request is sent through the handler list, and the recorded events are cleared
 * afterwards.
 */
package com.zenrino.poker.regulations.arjelfr;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.regulations.handrecorder.HandRecorderTableEventsMonitor;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderBaseData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderBlindData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderCommunityCardsData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderDataType;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPlayerAtHandStartData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPlayerBestCardsData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPlayerCardsData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPotWinnersData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderRoundData;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import messages.ArjelBlindsRoundData;
import messages.ArjelBlindsRoundPlayerData;
import messages.ArjelEndOfTheGameEventReq;
import messages.ArjelGameAllPlayersAction;
import messages.ArjelGameCards;
import messages.ArjelGameLongValue;
import messages.ArjelGamePlayerAction;
import messages.ArjelGameSummary;
import messages.ArjelGameSummaryPlayerInfo;
import messages.ArjelPlayerCards;

import static com.zenrino.poker.regulations.arjelfr.ArjelConstants.*;

public class  ArjelTableEventsMonitor extends HandRecorderTableEventsMonitor {
    private final BaseMessageHandlerList handlerList;
    /**
     * Set by startHand; a report is built only when the own player took part in the hand.
     */
    private boolean ownPlayerInGame;
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Reset to false by startHand and set by logDataIsNotComplete; while it is true, endHand sends
     * nothing for the hand.
     */
    private boolean dataIsNotComplete;

    /**
     * Uses the handler list's peer id as both the small-blind and the big-blind peer id passed to
     * the parent.
     */
    public ArjelTableEventsMonitor(BaseMessageHandlerList handlerList, BaseTableSpec spec) {
        super(spec, handlerList.getPeerId(), handlerList.getPeerId());
        this.handlerList = handlerList;
    }

    public ArjelTableEventsMonitor(BaseMessageHandlerList handlerList, BaseTableSpec spec,
                                   int smallBlindPeerId, int bigBlindPeerId) {
        super(spec, smallBlindPeerId, bigBlindPeerId);
        this.handlerList = handlerList;
    }

    /**
     * Has to be called at the start of each hand, so that an incomplete flag left from the
     * previous hand does not block this hand's report.
     */
    public void startHand(long handNumber, boolean ownPlayerInGame) {
        super.startHand(handNumber, ownPlayerInGame);
        this.ownPlayerInGame = ownPlayerInGame;
        dataIsNotComplete = false;
    }

    public void logDataIsNotComplete() {
        super.logDataIsNotComplete();
        dataIsNotComplete = true;
    }


    public void endHand() {
        super.endHand();
        // Nothing is built, sent or cleared when the own player sat out or the data was flagged
        // incomplete.
        if (ownPlayerInGame && !dataIsNotComplete) {
            // With no recorded events the method returns before building a request.
            if (getHandEvents().size() == 0) {
                if (log.isLoggableD()) {
                    log.d("ARJEL: Empty log to report !");
                }

                return;
            }

            ArjelEndOfTheGameEventReq req = new ArjelEndOfTheGameEventReq();
            int gameType = gameType4Arjel(getGameType(), getGameLimitType());
            handlerList.getPeerId();
            req.setGameType((byte)gameType);
            req.setHandNumber(getHandNumber());
            req.setLowerStake(getLowerStake());
            req.setUpperStake(getUpperStake());
            req.setTournId(getTourneyId());
            // The table has to exist before the helpers below run, since each of them puts its
            // section into it.
            req.setRoundsInfo(new Hashtable());

            // The blinds step must run before the preflop bet step. It stores the blind sum under
            // the preflop total key, and the bet step then adds to that entry; in the reverse
            // order, the blinds put would replace the preflop bet total.
            logBlindRoundForArjel(req);
            logBlindPlayerCardRoundForArjel(req);
            logCommunityCardsForArjel(req, PokerBettingRound.FLOP, ARJEL_GAME_FLOP_CARDS_ROUND);
            logCommunityCardsForArjel(req, PokerBettingRound.TURN, ARJEL_GAME_TURN_CARDS_ROUND);
            logCommunityCardsForArjel(req, PokerBettingRound.RIVER, ARJEL_GAME_RIVER_CARDS_ROUND);
            logBetRoundForArjel(req, PokerBettingRound.PREFLOP, ARJEL_GAME_PREFLOP_BET_ROUND, ARJEL_GAME_PREFLOP_BET_TOTAL);
            logBetRoundForArjel(req, PokerBettingRound.FLOP, ARJEL_GAME_FLOP_BET_ROUND, ARJEL_GAME_FLOP_BET_TOTAL);
            logBetRoundForArjel(req, PokerBettingRound.TURN, ARJEL_GAME_TURN_BET_ROUND, ARJEL_GAME_TURN_BET_TOTAL);
            logBetRoundForArjel(req, PokerBettingRound.RIVER, ARJEL_GAME_RIVER_BET_ROUND, ARJEL_GAME_RIVER_BET_TOTAL);
            logSummaryForArjel(req);

            handlerList.send(req);
            if (log.isLoggableI()) {
                log.i("send data:" + req);
            }

            // Events are cleared only after a report has been sent.
            getHandEvents().clear();
        }
    }

    /**
     * Builds the blinds section from the players recorded at hand start. Each seat gets an entry
     * with nickname, shifted seat number and starting stack, plus the amount and type of its first
     * blind record if it has one. Seats for which the any-type filter returns exactly one record
     * are left out. The blind amounts are summed into the preflop total, so blinds of 5 and 10
     * give 15.
     */
    private void logBlindRoundForArjel(ArjelEndOfTheGameEventReq req) {
        long totalBlinds = 0;
        ArjelBlindsRoundData blindsRoundData = new ArjelBlindsRoundData();
        blindsRoundData.setBlindRoundPlayerData(new Hashtable<Integer, ArjelBlindsRoundPlayerData>());
        blindsRoundData.setDate(date2Arjel(System.currentTimeMillis()));
        ArrayList<HandRecorderBaseData> dataList = filterRecordsForRound(null, -1, HandRecorderDataType.HandRecorderPlayerAtHandStartDataType);
        if (dataList.size() > 0) {
            for (HandRecorderBaseData data : dataList) {
                HandRecorderPlayerAtHandStartData playerAtStart = (HandRecorderPlayerAtHandStartData) data;
                // Fetches this seat's records of every type; they are scanned below for a blind.
                ArrayList<HandRecorderBaseData> blindRecords = filterRecordsForRound(null, playerAtStart.getSeat(), HandRecorderDataType.HandRecorderAnyDataType);
                if (blindRecords.size() == 1) {
                    continue;
                }
                ArjelBlindsRoundPlayerData roundPlayerData = new ArjelBlindsRoundPlayerData();

                roundPlayerData.setPlayerId(playerAtStart.getNickName());
                roundPlayerData.setSeatNo(seat4Arjel(playerAtStart.getSeat()));
                roundPlayerData.setGameStartAmt(playerAtStart.getStack());

                for (HandRecorderBaseData bd : blindRecords) {
                    if (bd.getDataType() != HandRecorderDataType.HandRecorderBlindDataType)
                        continue;

                    HandRecorderBlindData blindData = (HandRecorderBlindData) bd;

                    roundPlayerData.setBlindAmtIfPosted(blindData.getBlindAmount());
                    roundPlayerData.setBlindTypeIfPosted(blindType2Arjel(blindData.getBlindType()));
                    totalBlinds += blindData.getBlindAmount();
                    // Only the first blind record of a seat is used and counted in the total.
                    break;
                }

                // Keyed by the shifted seat number, so a second start record for the same seat
                // replaces the first.
                blindsRoundData.getBlindRoundPlayerData().put(roundPlayerData.getSeatNo(), roundPlayerData);
            }
        } else {
            if (log.isLoggableD()) {
                log.d("logBlindRoundForArjel: expected to have blind data");
            }
        }
        req.getRoundsInfo().put(ARJEL_GAME_BLINDS_ROUND, blindsRoundData);

        // The preflop total key is written here only when some blind was posted; otherwise the
        // preflop bet step creates it.
        if (totalBlinds > 0) {
            ArjelGameLongValue longValue = new ArjelGameLongValue();
            longValue.setValue(totalBlinds);
            req.getRoundsInfo().put(ARJEL_GAME_PREFLOP_BET_TOTAL, longValue);
        }
    }

    /**
     * Records each player's dealt cards and deal time under the shifted seat number; if a seat has
     * several card records, the last one wins. An empty section is still stored when no cards were
     * recorded.
     */
    private void logBlindPlayerCardRoundForArjel(ArjelEndOfTheGameEventReq req) {
        ArjelPlayerCards playerCardsInfo = new ArjelPlayerCards();
        playerCardsInfo.setCards(new Hashtable<Integer, ArjelGameCards>());
        ArrayList<HandRecorderBaseData> dataList = filterRecordsForRound(null, -1, HandRecorderDataType.HandRecorderPlayerCardsDataType);

        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                HandRecorderPlayerCardsData data = (HandRecorderPlayerCardsData) dataList.get(i);
                ArjelGameCards playerCards = new ArjelGameCards();
                playerCards.setCardsDealt(cards2Arjel(data.getCards()));
                playerCards.setDate(date2Arjel(data.getTimestamp()));
                int seatNo = seat4Arjel(data.getSeat());
                playerCardsInfo.getCards().put(seatNo, playerCards);
            }
        } else {
            if (log.isLoggableD()) {
                log.d("logBlindPlayerCardRoundForArjel: expected to have player cards");
            }
        }
        req.getRoundsInfo().put(ARJEL_GAME_PLAYER_CARDS_ROUND, playerCardsInfo);
    }

    /**
     * Stores the first community-cards record of the given street under arjelRound; a street that
     * was never dealt leaves no entry.
     */
    private void logCommunityCardsForArjel(ArjelEndOfTheGameEventReq req,
                                           PokerBettingRound pokerBettingRound,
                                           int arjelRound) {
        ArrayList<HandRecorderBaseData> dataList = filterRecordsForRound(pokerBettingRound, -1, HandRecorderDataType.HandRecorderCommunityCardsDataType);
        if (dataList.size() == 0) {
            if (log.isLoggableD()) {
                log.d("logCommunityCardsForArjel: no such round " + pokerBettingRound);
            }
            return;
        }

        ArjelGameCards commCards = new ArjelGameCards();
        HandRecorderCommunityCardsData commCardsData = (HandRecorderCommunityCardsData) dataList.get(0);
        commCards.setCardsDealt(cards2Arjel(commCardsData.getCards()));
        commCards.setDate(date2Arjel(commCardsData.getTimestamp()));
        req.getRoundsInfo().put(arjelRound, commCards);
    }

    /**
     * Collects every action of a betting round into a table keyed 1, 2, 3 and so on in record
     * order, and adds their amounts to the round total under arjelGameTotal. A round without
     * action records still gets a total entry if any other record exists for it, carrying the
     * blind sum for preflop or else 0. A round with no records at all adds nothing.
     */
    private void logBetRoundForArjel(ArjelEndOfTheGameEventReq req,
                                     PokerBettingRound pokerBettingRound,
                                     int arjelRound,
                                     int arjelGameTotal) {
        ArrayList<HandRecorderBaseData> dataList = filterRecordsForRound(pokerBettingRound, -1, HandRecorderDataType.HandRecorderRoundDataType);
        long amountTotal = 0;

        if (dataList.size() > 0) {
            ArjelGameAllPlayersAction action = new ArjelGameAllPlayersAction();
            action.setActions(new Hashtable<Integer, ArjelGamePlayerAction>());

            // Keys start at 1, so the i-th action is read from index i - 1.
            for (int i = 1, dataListSize = dataList.size(); i <= dataListSize; i++) {
                HandRecorderRoundData roundData = (HandRecorderRoundData) dataList.get(i - 1);
                ArjelGamePlayerAction playerAction = new ArjelGamePlayerAction();
                playerAction.setAction(betAction2Arjel(roundData.getRoundAction(), roundData.isRoundAllIn()));
                playerAction.setActionAmtIfAny(roundData.getRoundAmount());
                playerAction.setSeatNo(seat4Arjel(roundData.getSeat()));
                playerAction.setDate(date2Arjel(roundData.getTimestamp()));
                action.getActions().put(i, playerAction);

                amountTotal += roundData.getRoundAmount();
            }

            req.getRoundsInfo().put(arjelRound, action);
        } else {
            if (log.isLoggableD()) {
                log.d("logBetRoundForArjel: no such round " + pokerBettingRound);
            }
            dataList = filterRecordsForRound(pokerBettingRound, -1, HandRecorderDataType.HandRecorderAnyDataType);
            if (dataList.size() == 0) {
                return;
            }
        }

        // Reuses an entry already stored under the total key, which for preflop holds the blind
        // sum; for example, blinds of 15 plus bets of 30 and 20 give 65.
        ArjelGameLongValue longValue = (ArjelGameLongValue) req.getRoundsInfo().get(arjelGameTotal);
        if (longValue == null) {
            longValue = new ArjelGameLongValue();
            req.getRoundsInfo().put(arjelGameTotal, longValue);
        }

        longValue.setValue(longValue.getValue() + amountTotal);
    }

    /**
     * Builds the per-seat summary from every recorded event. In the first pass, round amounts and
     * blinds add to the seat's total bet, and pot wins are accumulated in the net amount field.
     * The last best-cards record of a seat sets its hand-strength cards, and other event types are
     * ignored. The second pass turns the net amount field into winnings minus bets.
     */
    private void logSummaryForArjel(ArjelEndOfTheGameEventReq req) {
        ArjelGameSummary summary = new ArjelGameSummary();
        summary.setSummary(new Hashtable<Integer, ArjelGameSummaryPlayerInfo>());

        for (int i = 0, handEventsSize = getHandEvents().size(); i < handEventsSize; i++) {
            HandRecorderBaseData data = getHandEvents().get(i);
            long betIn = 0;
            long betOut = 0;
            Card[] cards = null;


            if (data.getDataType() == HandRecorderDataType.HandRecorderRoundDataType) {
                betIn += ((HandRecorderRoundData) data).getRoundAmount();
            } else if (data.getDataType() == HandRecorderDataType.HandRecorderPotWinnersDataType) {
                betOut += ((HandRecorderPotWinnersData) data).getPotAmount();
            } else if (data.getDataType() == HandRecorderDataType.HandRecorderBlindDataType) {
                betIn += ((HandRecorderBlindData) data).getBlindAmount();
            } else if (data.getDataType() == HandRecorderDataType.HandRecorderBestPlayerCardsDataType) {
                cards = ((HandRecorderPlayerBestCardsData) data).getCards();
            } else {
                continue;
            }

            int seatNo = seat4Arjel(data.getSeat());
            // Only seats with at least one counted event get a summary entry.
            ArjelGameSummaryPlayerInfo playerInfo = (ArjelGameSummaryPlayerInfo) summary.getSummary().get(seatNo);
            if (playerInfo == null) {
                playerInfo = new ArjelGameSummaryPlayerInfo();
                summary.getSummary().put(seatNo, playerInfo);
            }

            playerInfo.setNetAmount(playerInfo.getNetAmount() + betOut);
            playerInfo.setTotalBetInGame(playerInfo.getTotalBetInGame() + betIn);

            if (cards != null) {
                playerInfo.setHandStrengthCards(cards2Arjel(cards));
            }
        }

        for (ArjelGameSummaryPlayerInfo playerInfo : (Collection<ArjelGameSummaryPlayerInfo>) summary.getSummary().values()) {
            // For example, a bet of 40 and a win of 100 give 60 with the won flag set. A bet of 40
            // with nothing won gives 40 as an absolute loss with the flag left as it was. A result
            // of zero is not marked as won.
            long netAmount = playerInfo.getNetAmount() - playerInfo.getTotalBetInGame();
            if (netAmount > 0) {
                playerInfo.setWon(true);
            } else {
                netAmount = - netAmount;
            }
            playerInfo.setNetAmount(netAmount);
        }

        req.getRoundsInfo().put(ARJEL_GAME_SUMMARY_ROUND, summary);

        ArjelGameLongValue longValue = new ArjelGameLongValue();
        // The summary date is the moment the report is built, not the time of any hand event.
        longValue.setValue(date2Arjel(System.currentTimeMillis()));
        req.getRoundsInfo().put(ARJEL_GAME_SUMMARY_ROUND_DATE, longValue);
    }

    /**
     * Timestamps are passed through unchanged, in milliseconds.
     */
    private long date2Arjel(long timestamp) {
        return timestamp;
    }

    /**
     * Maps the game and limit pair to an ARJEL game code; pairs that are not handled, such as
     * Omaha Hi with no limit, fall through to ARJEL_GAME_TYPE_NONE.
     */
    private int gameType4Arjel(PokerGameType pokerGameType, PokerBettingLimitType limitType) {
        if (pokerGameType == PokerGameType.TEXAS_HOLDEM) {
            if (limitType == PokerBettingLimitType.FIXED_LIMIT) {
                return ARJEL_GAME_TYPE_THL;
            } else if (limitType == PokerBettingLimitType.NO_LIMIT) {
                return ARJEL_GAME_TYPE_THNL;
            } else if (limitType == PokerBettingLimitType.POT_LIMIT) {
                return ARJEL_GAME_TYPE_THPL;
            }
        } else if (pokerGameType == PokerGameType.OMAHA_HI) {
            if (limitType == PokerBettingLimitType.POT_LIMIT) {
                return ARJEL_GAME_TYPE_OHPL;
            }
        } else if (pokerGameType == PokerGameType.OMAHA_HI_LOW) {           // Omaha Hi/lo split
            if (limitType == PokerBettingLimitType.POT_LIMIT) {
                return ARJEL_GAME_TYPE_OJPL;
            }
        }
        
        return ARJEL_GAME_TYPE_NONE;
    }

    /**
     * The all-in flag overrides the action type, so any all-in action is reported with the all-in
     * code.
     */
    private int betAction2Arjel(ActionType actionType, boolean allIn) {
        if (allIn) {
            return OPTION_ALLIN_FOR_ARJEL;
        } else {
            return PGPokerData.toServer(actionType);
        }
    }

    /**
     * A missing blind type is reported as -1.
     */
    private int blindType2Arjel(PokerBlindType blindType) {
        return (blindType != null) ? PGPokerData.toServer(blindType) : -1;
    }

    /**
     * Turns cards into a comma-separated string of rank text followed by suit text. Each card
     * value from 0 to 51 is split into suit = value / 13 and rank = value % 13, so value 27 gives
     * suit 2 and rank 1, that is "3Co". Values outside that range are skipped. The result is null
     * when the array is null or no card is in range.
     */
    private String cards2Arjel(Card[] cards) {
        if (cards == null)
            return null;

        String result = null;

        String[] cardSuit = new String[]{"Tr", "Ca", "Co", "Pi"};
        String[] cardValues = new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10", "V", "D", "R", "1"};

        for (Card card : cards) {
            int value = card.getTotalCardValue();
            if ((value < 0) || (value >= 52))
                continue;
            int suit = value / 13;
            int valuepart = value % 13;
            if (result != null) {
                result += "," + cardValues[valuepart] + cardSuit[suit];
            } else {
                result = "" + cardValues[valuepart] + cardSuit[suit];
            }
        }

        return result;
    }

    /**
     * Every seat key and seat field in the report goes through this, so all sections agree; seat 0
     * becomes 1.
     */
    private int seat4Arjel(int seat) {
        return seat + 1;
    }
}
