/*
 * Keeps a compact mini-table view in step with table events. Each seat gets one drawable picked
 * from a SeatDrawableSetup, and the container receives the player's own cards, status text, fold
 * button and title. Seat indices from the table callbacks go through a TableRotation built from
 * the own seat, which maps them to view placeholders and is rebuilt whenever the own seat changes.
 * setupTable must run before any seat callback, because it allocates the seat array and the
 * rotator, and makeTableEmpty sets both to null. proposeUserAction caches the timer and fold
 * proposals by reference, and onFoldClick turns the cached fold proposal into a response.
 */
package com.zenrino.poker.table.ui.minitable;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayAutoOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlaySoftwareFoldProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.utils.TableRotation;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.lang.reflect.Array;

/**
 * D is the drawable type the view supplies; the state only stores D values in seatDrawables and
 * hands them back to the view.
 */
public class MiniTableState<D> extends TableViewContainerAdapter {

    private final IMiniTableViewContainer container;
    private final IMiniTableView<D> tableView;

    /**
     * Set to -1 by makeTableEmpty and to the real seat count by setupTable; it sizes seatDrawables
     * and the rotator.
     */
    private int tableSize;
    /**
     * Maps a server seat index to a view placeholder; it is null between makeTableEmpty and
     * setupTable, so seat callbacks in that gap would fail.
     */
    private TableRotation rotator;
    /**
     * The own seat the current rotator was built for; callbacks compare against it to decide
     * whether the rotation must be rebuilt.
     */
    private int tableRotationSeat;
    private D[] seatDrawables;

    /**
     * -1 means the player has no seat here, and most callbacks then skip pushing seat data to the
     * view.
     */
    private int ownSeat;
    private int activeSeat;

    /**
     * -1 means unknown; getDrawableForSeat matches these seats only when it is given a real seat
     * index, not -1.
     */
    private int mDealerSeat = -1;
    private int mSbSeat = -1;
    private int mBbSeat = -1;
    /**
     * getDrawableForSeat reads this field, not gameType, to suppress blind drawables in short
     * deck; only setPokerGameType changes it.
     */
    private PokerGameType mPokerGameType = PokerGameType.TEXAS_HOLDEM;

    private Object tag;

    /**
     * Dereferenced without a null check in proposeUserAction whenever the timer proposal changes,
     * so setTimeToActListener must be called first.
     */
    private MiniTableListeners.TimeToAct mTimeToAct;

    private String mGameIdentifier;

    private SeatDrawableSetup<D> drawableSetup;

    /**
     * While true, internalSetupFoldButtonWithProposal shows the close button last, so the fold
     * setup it just applied is overwritten.
     */
    boolean isCasinoEnable = false;

    /**
     * The mini table shows nothing for cashback events.
     */
    @Override
    public void onCashbackReceived() {

    }

    /**
     * Filled by the view and read once in the constructor. drawableIdleSeat must be non-null
     * before setupTable, because its runtime class types the seat array.
     */
    public static class SeatDrawableSetup<D> {
        public D drawableSbBbSeat;
        public D drawableTurnToAct;
        public D drawableIdleSeat;
        public D drawableDealerSeat;
        public D drawableAwaySeat;
    }

    /**
     * Set by setPokerRound; blind drawables are chosen only while this is PREFLOP.
     */
    private PokerBettingRound mRound;

    /**
     * Receives the per-table UI that is not seat based: title, own cards, fold button, status
     * texts and card styles.
     */
    public static interface IMiniTableViewContainer {
        void setMiniTableIdentifier(String tableIdentifier);
        void setOwnCards(Card[] ownCards, boolean turnCardsOverToSeeFaces);

        void setCasinoWebIcon(boolean isFromCasino, int typeCasino, IGameTableEntry gameTableEntry);
        void miniTableSetupFoldButton(boolean visible, Boolean active, String name, boolean needUpdateOtherProposals);

        void setMiniTableSelected(boolean selected);
        void setDMPlayerStatusText();
        void setPlayerStatusText(String text);

        void setPlayerDealMakingTimeText(String text, long totalTimeToAct, long timeleft);
        void setFourColorDeck(boolean fourColorDeck);
        void setCardBackUserSelected(GameOptions gameOptions);
        void setCardFrontUserSelected(GameOptions gameOptions);
        void clearMiniTableView();
        void setGameTableEntry(IGameTableEntry gameTableEntry);
        void setState(MiniTableState miniTableState);
    }

    /**
     * Draws the seat ring and the progress bar and reports table-booster state back to this class.
     */
    public interface IMiniTableView<D> {
        void setPlayerData(int activePlaceHolder, D[] seatDrawables);
        void dmAnimateProgressBar(long startTime, long endTime, long timeLeftInMillisec);
        void animateProgressBar(long startTime, long endTime);
        void setTableSize(int seatCount);
        SeatDrawableSetup<D> getDrawableSetup();
        void clearMiniTableView();
        boolean isTableBoosterInProgress();
        void onTableBoosterTriggered();
        void onBoosterReceived(TableBooster tableBooster);
        void setGameTableEntry(IGameTableEntry gameTableEntry);
    }

    /**
     * The container gets a back reference before the view is stored. The drawable setup is fetched
     * only here, so later changes to the view's setup are not seen.
     */
    public MiniTableState(IMiniTableViewContainer container, IMiniTableView<D> tableView) {
        this.container = container;
        container.setState(this);

        this.tableView = tableView;
        this.drawableSetup = tableView.getDrawableSetup();
    }

    /**
     * Keeps ownSeat but drops the rotation and seat drawables. Passing null to the fold setup also
     * clears activeFoldProposal, so the next proposal with a fold option redraws the button.
     */
    @Override
    public void makeTableEmpty() {
        tableSize = -1;
        activeSeat = -1;
        rotator = null;
        seatDrawables = null;
        container.setOwnCards(null, false);
        internalSetupFoldButtonWithProposal(null);
        container.setDMPlayerStatusText();
        container.setPlayerStatusText(null);
        tableView.dmAnimateProgressBar(-1, -1, -1);
    }

    @Override
    public void setupTable(int tableSize, int ownSeat, final String tableId,
                           TableContainerConfig config,
                           TableFeltConfig feltConfig,
                           final PokerSoundPlayer pokerSoundPlayer,
                           GameSettingsVo gameSettings,
                           String tableIdentifier,
                           String tableGroupId,
                           PokerGameType pokerGameType,
                           int connectionId) {

        // Resetting first discards drawables and the fold proposal left over from a previous table
        // before the new size is applied.
        makeTableEmpty();

        this.tableSize = tableSize;
        // Java cannot create a generic array directly, so reflection builds it from the idle
        // drawable's class; every other drawable stored later must be an instance of that class or
        // an ArrayStoreException is thrown.
        seatDrawables = (D[]) Array.newInstance(drawableSetup.drawableIdleSeat.getClass(), this.tableSize);

        tableView.setTableSize(tableSize);

        // Only the rotation seat is recorded here; this.ownSeat is left for bulkSetData or
        // addPlayer to set.
        this.tableRotationSeat = ownSeat;
        rotator = TableRotation.RotationForPlayerMini(tableSize, ownSeat);
        updateTableSettings(gameSettings.isFourColorDeck());

        //  Spins ultra felts outside jackpot games get an " Ultra" suffix in the title.
        if (!tableIdentifier.contains(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title)) && (feltConfig.getMode() == TableFeltGameMode.SPINS_ULTRA || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA))
            tableIdentifier += " Ultra";

        container.setMiniTableIdentifier(tableIdentifier);
        // Kept so setPlayerState, onGameFinishedWithRankPopUp and updateTableFelt can restore or
        // extend the same title.
        mGameIdentifier = tableIdentifier;
        this.gameType = pokerGameType;
    }

    /**
     * The current hand tag; booster events are honoured only when their game id, as a string,
     * equals it ignoring case.
     */
    private String handID;
    private PokerGameType gameType;

    @Override
    public void updateTableSettings(boolean isFourColorDeckEnabled) {
        container.setFourColorDeck(isFourColorDeckEnabled);
    }

    /**
     * Applies a full table snapshot: seat indices, rotation, every seat drawable, own cards and
     * status, booster state and, last, the pending proposals.
     */
    @Override
    public void bulkSetData(SeatData[] seatDataList, String mainHandTag, Card[] board,
                            Card[] flop, Card[] turn, Card[] riverCards,
                            byte ownSitting, PokerLong pokerLongMain, PokerLong pokerLongRebuy, SidePotPokerLong[] sidePots,
                            int ownSeat, int dealerSeat, int activeSeat,
                            HandStrength handStrenth,
                            ITableActionProposal[] proposals,
                            final IGameTableEntry gameEntry,
                            MtctRebuyAddonStatus rebuyAddonStatus,
                            boolean pokerGameSNG, TableBooster tableBooster, boolean isTableEnable,boolean isWifi)
    {
        // The dealer seat is stored before the loop below, because getDrawableForSeat compares
        // against it.
        this.mDealerSeat = dealerSeat;
        this.ownSeat = ownSeat;
        this.activeSeat = activeSeat;
        this.handID = mainHandTag;

        // A -1 own seat keeps the previous rotation, so spectators still see seats placed as
        // before.
        if (ownSeat != -1 && tableRotationSeat != ownSeat) {
            tableRotationSeat = ownSeat;
            rotator = TableRotation.RotationForPlayerMini(tableSize, ownSeat);
        }

        // The loop runs over seatDataList, whose length must not exceed tableSize. Real seat
        // indices are passed so dealer and blind drawables can be chosen.
        for (int seat = 0; seat < seatDataList.length; ++seat) {
            seatDrawables[rotator.getViewPlaceHolder(seat)] = getDrawableForSeat(seat, seatDataList[seat], null);
        }

        // Without an own seat the view is cleared with -1 and null instead of receiving the
        // drawables just built.
        if (this.ownSeat < 0) {
            tableView.setPlayerData(-1, null);
        } else {
            tableView.setPlayerData(rotator.getViewPlaceHolder(this.activeSeat), seatDrawables);

            // Cards are set only for SIT_IN; other states are handled by setPlayerState on the
            // next line, which clears cards for SIT_OUT.
            if (seatDataList[this.ownSeat].playerState.simplified() == PlayerState.SIT_IN) {
                container.setOwnCards(seatDataList[this.ownSeat].pocketCards, false);
            }
            // This redraws the own seat with seat -1, which skips the dealer check for that seat,
            // and then updates the status text.
            setPlayerState(seatDataList, this.ownSeat);
        }


        // Only booster types above 1 start the booster animation; a null type is skipped before
        // intValue is called.
        if (tableBooster != null && tableBooster.getBoosterType() != null && (tableBooster.getBoosterType().intValue() > 1)) {
            tableView.onTableBoosterTriggered();
        }
        // Proposals are handled after the seats so the timer and fold button reflect this
        // snapshot.
        proposeUserAction(proposals);
    }

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo gameSettingsDataChangeVo, GameSettingsVo gameSettings) {
        // A null change is ignored; only card front and card back ids reach the container, and any
        // other id does nothing.
        if (gameSettingsDataChangeVo == null)
            return;
        switch (gameSettingsDataChangeVo.gameSettingsId){
            case CARD_FRONT_ID:
                container.setCardFrontUserSelected(gameSettingsDataChangeVo.gameOptions);
                break;
            case CARD_BACK_ID:
                container.setCardBackUserSelected(gameSettingsDataChangeVo.gameOptions);
                break;
        }
    }


    @Override
    public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {
        // A newly seated own player can change the rotation, which moves every seat on screen.
        if (isOwnPlayer) {
            this.ownSeat = seatIndex;
            if (tableRotationSeat != seatIndex) {
                tableRotationSeat = seatIndex;
                rotator = TableRotation.RotationForPlayerMini(tableSize, seatIndex);

                //Rotation changed, so every seat drawable is rebuilt
                for (int seat = 0; seat < seats.length; ++seat) {
                seatDrawables[rotator.getViewPlaceHolder(seat)] = getDrawableForSeat(seat, seats[seat], null);
                }
            } else{
                 // With the rotation unchanged only the new seat is redrawn, passing -1 so the
                 // dealer and blind checks by seat index do not apply.
                 seatDrawables[rotator.getViewPlaceHolder(seatIndex)] = getDrawableForSeat(-1, seats[seatIndex], null);
            }
            tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);

            // The second argument is true when the player is already folded, asking the container
            // to turn the cards over.
            container.setOwnCards(seats[this.ownSeat].pocketCards,
                    seats[this.ownSeat].playerState.simplified() == PlayerState.FOLDED);
        } else {
            // Other players only get their drawable stored; the view sees it at the next
            // setPlayerData call.
            seatDrawables[rotator.getViewPlaceHolder(seatIndex)] = getDrawableForSeat(-1, seats[seatIndex], null);
        }
    }

    @Override
    public void removePlayer(SeatData[] seats, int seatIndex) {
        // A null slot is drawn as an empty seat.
        seatDrawables[rotator.getViewPlaceHolder(seatIndex)] = null;

        // Losing the own seat clears both the seat view and the own cards; if another player
        // leaves, the view is refreshed only when the player still has a seat.
        if (seatIndex == this.ownSeat) {
            this.ownSeat = -1;
            tableView.setPlayerData(-1, null);
            container.setOwnCards(null, false);
        } else if (this.ownSeat != -1) {
            tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
        }
    }

    @Override
    public void onBoosterTriggered(TableBooster tableBooster){
        // Match rule: if handID is null, equalsIgnoreCase returns false and the booster is
        // ignored.
        LoggerD.d("Game Id Match : HandId - "+handID +"& Booster Game Id : "+ tableBooster.getGameId());
        if (String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID) && tableBooster.getBoosterType() != null && (tableBooster.getBoosterType().intValue() > 1)) {
            tableView.onTableBoosterTriggered();
        }
    }

    @Override
    public void onBoosterReceived(TableBooster tableBooster) {
        // Uses the same hand and type filter as onBoosterTriggered, but forwards the booster
        // itself to the view.
        if (String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID)&& tableBooster.getBoosterType() != null && (tableBooster.getBoosterType().intValue() > 1)) {
            tableView.onBoosterReceived(tableBooster);
        }
    }

    @Override
    public void setSbBbSeats(int sb, int bb) {
        // Only stored; drawables reflect these seats at the next full rebuild with real seat
        // indices (bulkSetData, startHand, endRound, or addPlayer when the rotation changes).
        this.mSbSeat = sb;
        this.mBbSeat = bb;
    }

    @Override
    public void setBlindType(PokerBlindType pokerBlindType, int seatIndex, SeatData[] seats) {
        // The blind type is passed explicitly because seat -1 cannot match the stored blind seats;
        // it still gives the blind drawable only preflop and outside short deck.
        seatDrawables[rotator.getViewPlaceHolder(seatIndex)] = getDrawableForSeat(-1, seats[seatIndex], pokerBlindType);
        tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
    }

    @Override
    public void endRound(SeatData[] seats, PokerLong mainPotValue, PokerLong rebuyPotValue, SidePotPokerLong[] sidePots) {

        // setPlayerData sits inside the loop, so the view is refreshed once per seat, e.g. nine
        // times for nine seats.
        for (int seat = 0; seat < seats.length; ++seat) {
            seatDrawables[rotator.getViewPlaceHolder(seat)] = getDrawableForSeat(seat, seats[seat], null);
            tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
        }
    }

    @Override
    public void setPokerRound(PokerBettingRound round, int dealerSeat) {
        // Only stored; seat drawables pick up the new round or dealer at their next recompute.
        this.mDealerSeat = dealerSeat;
        this.mRound = round;
    }

    @Override
    public void setPlayerState(SeatData[] seats, int seatIndex) {
        seatDrawables[rotator.getViewPlaceHolder(seatIndex)] = getDrawableForSeat(-1, seats[seatIndex], null);
        if (this.ownSeat != -1) {
            tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
            if (seatIndex == this.ownSeat) {
                if (seats[this.ownSeat].playerState.simplified() == PlayerState.FOLDED) {
                    container.setPlayerStatusText(ResourcesManager.getString(RR_basepokerapp.string.table_player_state_folded));
                    container.setOwnCards(seats[this.ownSeat].pocketCards, false);
                } else if (seats[this.ownSeat].playerState.simplified() == PlayerState.SIT_OUT) {
                    container.setPlayerStatusText(ResourcesManager.getString(RR_basepokerapp.string.table_player_state_away));
                    container.setOwnCards(null, false);
                } else {
                    container.setPlayerStatusText(null);
                    container.setMiniTableIdentifier(mGameIdentifier);
                }
            }
        }
    }

    @Override
    public void setActiveSeat(SeatData[] seats, int seatIndex) {
        // The active seat moves the turn highlight only; no drawable is recomputed.
        activeSeat = seatIndex;
        if (this.ownSeat != -1) {
            tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
        }
    }

    @Override
    public void startHand(SeatData[] seats, String handId, int dealerSeat) {
        // handID changes before the booster view is cleared, so booster events for the old hand no
        // longer match.
        this.handID = handId;
        clearBoosterTableElements();
        // A -1 dealer keeps the previous dealer and drawables; otherwise every seat is rebuilt
        // with the new dealer.
        if (dealerSeat != -1) {
            this.mDealerSeat = dealerSeat;

            for (int seat = 0; seat < seats.length; ++seat) {
                seatDrawables[rotator.getViewPlaceHolder(seat)] = getDrawableForSeat(seat, seats[seat], null);
                tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
            }
        }
        // Own cards are cleared at hand start and arrive later through setPocketsCards.
        if (this.ownSeat != -1) {
            container.setOwnCards(null, false);
        }
    }

    @Override
    public void setPocketsCards(SeatData[] seats) {
        // Cards are shown only while the own seat is SIT_IN; any other state clears them.
        if (this.ownSeat != -1) {
            if (seats[this.ownSeat].playerState.simplified() == PlayerState.SIT_IN) {
                container.setOwnCards(seats[this.ownSeat].pocketCards, false);
            } else {
                container.setOwnCards(null, false);
            }
        }
    }

    @Override
    public void exhibitCards(Card[][] cards, String tableId, String handId) {
        // The cards array is indexed by server seat and must cover the own seat.
        if (this.ownSeat != -1) {
            container.setOwnCards(cards[this.ownSeat],false);
        }
    }

    @Override
    public void endHand(SeatData[] seats, String handId) {
        if (this.ownSeat != -1) {
            container.setOwnCards(null, false);
        }
    }

    @Override
    public void onPoolGameEndNotification(){
        // Pool game end clears the booster elements the same way a new hand does.
        clearBoosterTableElements();
    }

    private void clearBoosterTableElements() {
        // The view is cleared only while a booster is in progress, so an idle mini table keeps its
        // content.
        if (tableView != null && tableView.isTableBoosterInProgress()) {
            tableView.clearMiniTableView();
        }
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
        if (this.ownSeat != -1) {
            container.setOwnCards(null, false);
            container.setMiniTableIdentifier(mGameIdentifier);
        }
    }

    /**
     * A null result (no seat data, or SNGJP_NOT_IN_GAME) leaves an empty slot. Example: seat 3
     * SIT_IN with mDealerSeat 3 gives the dealer drawable; seat 5 SIT_IN preflop in Texas hold'em
     * with mBbSeat 5 gives the blind drawable; on the flop it gives the turn-to-act drawable; a
     * seat that is not SIT_IN gives the dealer or away drawable.
     */
    private D getDrawableForSeat(int seat, SeatData seatData, PokerBlindType blindType){
        if (seatData != null && seatData.playerState.simplified() != PlayerState.SNGJP_NOT_IN_GAME) {
            if ((seatData.playerState.simplified()) == PlayerState.SIT_IN) {
                if(seat != -1 && seat == mDealerSeat) {
                    return drawableSetup.drawableDealerSeat;
                } else if(seatData.playerState.simplified() == PlayerState.FOLDED) {
                    return drawableSetup.drawableAwaySeat;
                } else {
                    // Blind drawables apply only preflop and never in short deck; a matching
                    // blindType wins even when the seat index is -1.
                    if(mRound == PokerBettingRound.PREFLOP && mPokerGameType != PokerGameType.SHORT_DECK){
                        if((blindType != null) && ((blindType == PokerBlindType.BLIND_TYPE_SMALL) || (blindType == PokerBlindType.BLIND_TYPE_BIG))) {
                            return drawableSetup.drawableSbBbSeat;
                        } else if(seat == mSbSeat || seat == mBbSeat) {
                            return drawableSetup.drawableSbBbSeat;
                        }
                    }
                    return drawableSetup.drawableTurnToAct;
                }
            } else {
                // Players who are not sitting in still show the dealer drawable if they hold the
                // button.
                if(seat != -1 && seat == mDealerSeat){
                    return drawableSetup.drawableDealerSeat;
                } else {
                    return drawableSetup.drawableAwaySeat;
                }
            }
        }
        return null;
    }

    /**
     * Both fields are compared by reference with newly found proposals, so an equal but new
     * proposal object still counts as a change.
     */
    ITableActionProposal activeFoldProposal;
    ITableActionProposal.ITimerData activeProposalWithTimeData = null;

    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {
        // The timer is handled only when a different proposal object arrives, which keeps the
        // progress bar from restarting for the same proposal.
        ITableActionProposal.ITimerData timerData = (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
        if (timerData != activeProposalWithTimeData) {
            activeProposalWithTimeData = timerData;
            long timeToAct = -1;
            if (timerData == null) {
                tableView.animateProgressBar(-1, -1);
            }else{
                // Seconds from generation to expiry; e.g. generatedAt 10000 and expiredAt 25000
                // give 15. A null timer reports -1.
                timeToAct = (activeProposalWithTimeData.getExpiredAt()-activeProposalWithTimeData.getGeneratedAt())/1000;
                LoggerD.d("Table Test (M) - proposeUserAction() & Time to Act - "+timeToAct);
                tableView.animateProgressBar(activeProposalWithTimeData.getGeneratedAt(), activeProposalWithTimeData.getExpiredAt());
            }
            // getGameTableEntry must be non-null here, since setGameTableEntry ignores null and
            // the field starts empty.
            mTimeToAct.setTimeToAct(getGameTableEntry().getUniqueId(), (int) timeToAct);
        }
        // The fold button is re-checked on every call, even when the timer did not change.
        setupFoldButtonWithProposal(proposals);
    }

    //isCasinoEnable flag shows a close button in place of the fold button
    public void setCasinoCloseButton(boolean enable){
    // Turning the flag off does not restore the fold button; that happens at the next fold setup
    // with a different proposal.
    isCasinoEnable = enable;
    if(container!=null && enable){
        container.miniTableSetupFoldButton(true,null,ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button), false);
    }
}

    /**
     * A proposal identical by reference to the cached one, including null after null, leaves the
     * button untouched.
     */
    private void setupFoldButtonWithProposal(ITableActionProposal[] proposals) {
        ITableActionProposal activeFoldProposal = TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_MINITABLE_SWIPE_TO_FOLD, proposals);
        if (this.activeFoldProposal == activeFoldProposal) {
            return;
        }
        internalSetupFoldButtonWithProposal(activeFoldProposal);
    }

    /**
     * Maps the proposal type to button visibility, label and active state. Any type not handled,
     * or a proposal without a fold option, hides the button with the no-fold label.
     */
    private void internalSetupFoldButtonWithProposal(ITableActionProposal activeFoldProposal) {
        this.activeFoldProposal = activeFoldProposal;

        boolean foldPropoposalVisible = true;
        TableActionProposalType proposalType = activeFoldProposal != null ? this.activeFoldProposal.getType() : null;
        if (proposalType == TableActionProposalType.POKER_ACTION) {
            TableActionGamePlayTurnOptionsProposal pokerActionProposal = (TableActionGamePlayTurnOptionsProposal) this.activeFoldProposal;
            Long[] gamePlayActions = pokerActionProposal.getOptions();
            // Options are indexed by enum ordinal, and a null entry means that action is not
            // offered.
            if (gamePlayActions[ActionType.FOLD.ordinal()] != null) {
                this.container.miniTableSetupFoldButton(true, null,
                        ResourcesManager.getString(RR_basepokerapp.string.table_action_fold), false);
            } else {
                foldPropoposalVisible = false;
            }
        } else if (proposalType == TableActionProposalType.POKER_AUTO_OPTIONS) {
            TableActionGamePlayAutoOptionsProposal autoOptionsProposal = (TableActionGamePlayAutoOptionsProposal) this.activeFoldProposal;
            Long[] autoValues = autoOptionsProposal.getOptions();
            // Forward fold takes priority and shows with a null active state; plain fold shows as
            // active only when it is the selected auto option.
            if (autoValues[PokerAutoOption.FORWARD_FOLD.ordinal()] != null) {
                this.container.miniTableSetupFoldButton(true, null,
                        ResourcesManager.getString(RR_basepokerapp.string.table_action_fold), false);
            } else if (autoValues[PokerAutoOption.FOLD.ordinal()] != null) {
                this.container.miniTableSetupFoldButton(true, autoOptionsProposal.getSelected() == PokerAutoOption.FOLD,
                        ResourcesManager.getString(RR_basepokerapp.string.table_action_fold), false);
            } else {
                foldPropoposalVisible = false;
            }
        } else if (proposalType == TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD) {
            TableActionGamePlaySoftwareFoldProposal swProposal = (TableActionGamePlaySoftwareFoldProposal) this.activeFoldProposal;
            // The active state mirrors whether the software auto-fold is switched on.
            this.container.miniTableSetupFoldButton(true, swProposal.isActivated(),
                    ResourcesManager.getString(RR_basepokerapp.string.table_action_fold), false);
        } else {
            foldPropoposalVisible = false;
        }

        if (!foldPropoposalVisible) {
            this.container.miniTableSetupFoldButton(false, null,
                    ResourcesManager.getString(RR_basepokerapp.string.minitable_action_no_fold), false);
        }

        //Casino tables keep the close button instead of the fold button
        if(container!=null && isCasinoEnable){
            container.miniTableSetupFoldButton(true,null,ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button), false);
        }
    }

    /**
     * Acts only on the cached proposal, so a click after makeTableEmpty or with no fold proposal
     * does nothing.
     */
    public void onFoldClick() {
        if (this.activeFoldProposal == null) {
            return;
        }

        TableActionProposalType proposalType = this.activeFoldProposal.getType();
        if (proposalType == TableActionProposalType.POKER_ACTION) {
            TableActionGamePlayTurnOptionsProposal pokerActionProposal = (TableActionGamePlayTurnOptionsProposal) this.activeFoldProposal;
            Long[] gamePlayActions = pokerActionProposal.getOptions();
            // Sends a confirmed fold with the amount stored in the fold option slot.
            ITableActionResponse response = pokerActionProposal.makeResponse(ActionType.FOLD, true, gamePlayActions[ActionType.FOLD.ordinal()].longValue());
            pokerActionProposal.getResponseListener().handleTableActionResponse(response);

        } else if (proposalType == TableActionProposalType.POKER_AUTO_OPTIONS) {
            TableActionGamePlayAutoOptionsProposal autoOptionsProposal = (TableActionGamePlayAutoOptionsProposal) this.activeFoldProposal;
            Long[] autoValues = autoOptionsProposal.getOptions();

            PokerAutoOption potentiallyFoldOption = null;
            if (autoValues[PokerAutoOption.FORWARD_FOLD.ordinal()] != null) {
                potentiallyFoldOption = PokerAutoOption.FORWARD_FOLD;
            } else if (autoValues[PokerAutoOption.FOLD.ordinal()] != null) {
                potentiallyFoldOption = PokerAutoOption.FOLD;
            }
            // Works as a toggle: if the fold option is already selected, null is sent to deselect
            // it. E.g. FOLD offered and selected sends null; FOLD offered and nothing selected
            // sends FOLD; neither offered sends null.
            PokerAutoOption optionToSend = autoOptionsProposal.getSelected() != potentiallyFoldOption ? potentiallyFoldOption : null;
            ITableActionResponse response = autoOptionsProposal.makeResponse(optionToSend);
            autoOptionsProposal.getResponseListener().handleTableActionResponse(response);

        } else if (proposalType == TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD){
            TableActionGamePlaySoftwareFoldProposal swProposal = (TableActionGamePlaySoftwareFoldProposal) this.activeFoldProposal;
            // Also a toggle, sending the opposite of the current activation.
            ITableActionResponse response = swProposal.makeResponse(!swProposal.isActivated());
            swProposal.getResponseListener().handleTableActionResponse(response);
        }
    }

    public IMiniTableViewContainer getContainer() {
        return container;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setPokerGameType(PokerGameType gameType){
        // Null is ignored, so the type can be changed but not reset to the default.
        if(gameType != null)
            mPokerGameType = gameType;
    }

    private IGameTableEntry mGameEntry;
    public void setGameTableEntry(IGameTableEntry gameTableEntry){
        // Null is ignored, so a stored entry can be replaced but never cleared.
        if(gameTableEntry != null)
            mGameEntry = gameTableEntry;
    }

    public void setTimeToActListener(MiniTableListeners.TimeToAct listener){
        mTimeToAct = listener;
    }

    public IGameTableEntry getGameTableEntry() {
        return mGameEntry;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType gameType) {
        //  Spins ultra felts outside jackpot games get an " Ultra" suffix in the title.
        if (!mGameIdentifier.endsWith(" Ultra") && !mGameIdentifier.contains(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title)) && (feltConfig.getMode() == TableFeltGameMode.SPINS_ULTRA || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA))
            mGameIdentifier += " Ultra";

        // The title is pushed again even when unchanged.
        container.setMiniTableIdentifier(mGameIdentifier);
    }


    /**
     * Clears only the container's view; seat data and cached proposals stay in this object.
     */
    public void clearMiniTableView() {
        if(container!=null){
            container.clearMiniTableView();
        }

    }
}
