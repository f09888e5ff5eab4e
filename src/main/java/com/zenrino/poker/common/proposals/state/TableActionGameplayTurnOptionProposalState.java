/*
 * Turns the server's turn offers into table UI proposals and sends the player's answers, manual or
 * automatic, back to the server. Offers arrive through PGTableTurnOptionHelper callbacks. Table
 * events reach handleEvent and update shared state: the betting round, the last seen player state,
 * the auto-check and auto-fold flags, tournament stakes and the flags for auto options the server
 * has disabled. Callbacks and responses switch, under guard, between four inner states: blind
 * posting, software fold, pre-selected auto options and the live turn. Each inner state posts its
 * proposal to the center in enter and removes it in exit. The turn state also builds the bet
 * slider, handles the time bank and timer expiry, and asks for confirmation before a fold when
 * checking is possible.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayAutoOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayPostBlindOfferProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlaySoftwareFoldProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableGameVo;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

/**
 * Registered as the helper's listener. The inner-state machinery it uses (activeState,
 * switchToState, guard, center, handlerList, eventMask) is inherited from
 * BaseTableActionStateMachine.
 */
public class TableActionGameplayTurnOptionProposalState extends BaseTableActionStateMachine implements PGTableTurnOptionHelper.Listener {

    /**
     * Passed to the superclass constructor as this machine's id.
     */
    public static final String STATE_ID = "TableActionGameplayTurnOptionState";

    /**
     * Factory for either mode. The overload below always builds a non-tournament (cash) instance.
     */
    public static TableActionGameplayTurnOptionProposalState create(AppContext appContext, Object owner, TableActionProposalCenter center,
                                                                    BaseMessageHandlerList handlerList, BaseTableSpec tableInfo, boolean tournamentMode, BaseTableController controller){
        return new TableActionGameplayTurnOptionProposalState(appContext, owner, center, handlerList, tableInfo, tournamentMode, controller);
    }

    public static TableActionGameplayTurnOptionProposalState create(AppContext appContext, Object owner, TableActionProposalCenter center,
                                                                    BaseMessageHandlerList handlerList, BaseTableSpec tableInfo, BaseTableController controller){
        return new TableActionGameplayTurnOptionProposalState(appContext, owner, center, handlerList, tableInfo, false, controller);
    }

    /**
     * Holds the same center that is passed to the superclass. The code below reaches the center
     * through the inherited center field.
     */
    private TableActionProposalCenter proposalCenter;

    private final BaseTableSpec tableInfo;
    /**
     * Null means the round is unknown, and cookSliderOptions then returns no slider. Only a full
     * reset (end of hand or reset of all data) sets it back to null.
     */
    private PokerBettingRound bettingRound;  // last value
    /**
     * The user's game settings. They are read for auto post blind, auto muck and the bet button
     * choices, and updateGameSettings replaces them.
     */
    private GameSettingsVo gameSettingsVo;
    /**
     * In tournament mode the tournament stakes drive the slider step and the table stake, and the
     * fixed-currency conversion is skipped.
     */
    private final boolean tournamentMode;
    /**
     * Set by TOURNAMENT_LEVEL_CHANGED and zero until the first such event. cookSliderOptions uses
     * it as the table stake in tournament mode.
     */
    private long trnyHighStake;
    /**
     * Used as the slider step in tournament mode only when it is above zero. Otherwise the offer's
     * own step stays.
     */
    private long trnyLowStake;
    /**
     * Supplies the own seat's stack for proposals, whether the forward-fold button is hidden, and
     * the resets for the cash-out animation and values.
     */
    BaseTableController tableController;

    private TableActionGameplayTurnOptionProposalState(AppContext appContext,
                                                       Object owner, TableActionProposalCenter center, BaseMessageHandlerList handlerList, BaseTableSpec tableInfo, boolean tournamentMode, BaseTableController controller) {
        super(STATE_ID, appContext, owner, center, handlerList);
        this.proposalCenter = center;

        this.tableInfo = tableInfo;
        // The settings are read once here. Later changes arrive through updateGameSettings.
        this.gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
        // The helper reports offers back through this object's onPG* methods. onDetached removes
        // it from the handler list.
        this.turnOptionHelper = new PGTableTurnOptionHelper(handlerList, this);

        this.tournamentMode = tournamentMode;
        this.tableController=controller;

        // Declares the table events this machine subscribes to. handleEvent has a case for each of
        // them.
        eventMask = TableProposalEventType.mask(
                TableProposalEventType.RESET_ALL_DATA,
                TableProposalEventType.TABLE_IS_AVAILABLE,
                TableProposalEventType.UPDATE_AUTO_CHECK_MODE,
                TableProposalEventType.PLAYER_STATUS_CHANGED,
                TableProposalEventType.TABLE_START_HAND,
                TableProposalEventType.TABLE_END_HAND,
                TableProposalEventType.TABLE_END_ROUND,
                TableProposalEventType.PLAYER_DID_ACT,
                TableProposalEventType.TOURNAMENT_LEVEL_CHANGED);

        // The server-disabled flags are still false at this point, so the user's auto post blind
        // and auto muck preferences reach the helper at once.
        applyGameSettings();
    }

    /**
     * The new settings are always stored, but they are pushed to the helper only while the player
     * holds a seat (seat position 0 or more). If the player is not seated, PLAYER_STATUS_CHANGED
     * applies them on the first seating.
     */
    public void updateGameSettings(GameSettingsVo vo){
        gameSettingsVo = vo;
        if (lastSeenPlayerState != null && lastSeenPlayerState.playerSeatPos >=0){
            applyGameSettings();
        }
    }

    /**
     * A flag set by the server wins over the user's setting. A null auto post blind setting means
     * no preference, so the helper is left as it is. Auto muck is pushed whenever the server has
     * not disabled it.
     */
    private void applyGameSettings(){
        if (!autoPostBlindDisabledAtServer && gameSettingsVo.isAutoPostBlind() != null){
            // setting an auto value overwrite server value
            turnOptionHelper.setAutoPostBlindMode(gameSettingsVo.isAutoPostBlind());
        }
        if (!autoMuckBlindDisabledAtServer){
            // setting an auto value overwrite server value
            turnOptionHelper.setAutoMuckMode(gameSettingsVo.isAutoMuck());
        }
    }

    /**
     * Nothing to prepare here. State is built from events and helper callbacks.
     */
    @Override
    public void onAttached(TableActionProposalCenter center) {
    }

    @Override
    public void onDetached() {
        // Clears the active proposal before the helper is removed, so no stale buttons remain on
        // the center.
        resetState();
        if (handlerList != null) {
            handlerList.removeHandler(turnOptionHelper);
        }
    }

    /**
     * A partial reset: it keeps bettingRound so that a slider can still be built later in the same
     * hand.
     */
    private void resetState(){
        resetState(false);
    }

    /**
     * Under guard it clears both auto flags and switches the active inner state to none, which
     * runs that state's exit and removes its proposal. For example, after a fold no inner state is
     * active and the software fold toggle starts off for the next turn. With resetAll true, the
     * betting round is also forgotten.
     */
    private void resetState(boolean resetAll){
        synchronized (guard){
            if (resetAll){
                bettingRound = null;
            }
            autoCheckMode = false;
            autoFoldMode = false;
            if (activeState != null)
                switchToState(activeState, null);
        }
    }

    /**
     * Callbacks compare their helper argument with this instance and ignore any other helper.
     */
    private final PGTableTurnOptionHelper turnOptionHelper;

    @Override
    public void handleEvent(TableProposalEventType event, Object hint) {
        if (log.isLoggableD()) log.d("handleEvent " + event + ": " + hint);
        switch (event){
            case RESET_ALL_DATA :
                // Forgets the seat and the server's auto flags before a full reset, so the next
                // seating applies the user's settings again.
                lastSeenPlayerState = null;
                autoPostBlindDisabledAtServer = false;
                autoMuckBlindDisabledAtServer = false;
                resetState(true);
                break;


            case TABLE_IS_AVAILABLE :
                // The hint must be a TableEventAvailableGameVo. Its round number becomes the
                // current betting round.
                bettingRound = ((TableEventAvailableGameVo)hint).roundNumber;
                break;

            case UPDATE_AUTO_CHECK_MODE :
                // The hint must be a non-null Boolean, or unboxing throws. While this is on, the
                // next turn offer checks or folds automatically and auto-option offers are not
                // shown.
                autoCheckMode = (Boolean)hint;
                break;

            case TABLE_END_ROUND :
                // The hint is stored as the round. SHOWDOWN ends any pending proposal with a
                // partial reset.
                bettingRound = (PokerBettingRound) hint;
                if (bettingRound == PokerBettingRound.SHOWDOWN) {
                    resetState();
                }
                break;

            case TABLE_START_HAND :
                // A new hand always starts preflop, so cookSliderOptions picks the preflop button
                // settings.
                bettingRound = PokerBettingRound.PREFLOP;
                break;

            case TABLE_END_HAND :
                // A full reset, so the round is unknown until the next hand starts or a table
                // event reports it.
                resetState(true);
                break;

            case PLAYER_STATUS_CHANGED :
                // Computed before the field is overwritten so that a first seating can be
                // detected. For example, a seat position of -1 and then 3 gives wasSeated false
                // and isSeated true, and the settings are applied.
                boolean wasSeated = lastSeenPlayerState != null && lastSeenPlayerState.playerSeatPos >= 0;
                lastSeenPlayerState = (TableEventPlayerStateChangedVo) hint;
                boolean isSeated = lastSeenPlayerState != null && lastSeenPlayerState.playerSeatPos >= 0;
                // Leaving the seat drops any proposal and skips the rest of the handling.
                if (!isSeated){
                    resetState();
                    break;
                }
                // A seated player in any state other than SIT_IN loses the current proposal but
                // still gets the steps below.
                if (lastSeenPlayerState.playerState != PlayerState.SIT_IN){
                    resetState();
                }
                // The show/don't-show slot is cleared on every status change while the player is
                // seated.
                center.putCookedProposal(TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW, null);
                if (!wasSeated){
                    applyGameSettings();
                }
                break;

            // The hint is the ActionType the player took. A fold ends everything. An action taken
            // while the auto-options state is active replaces it with the software fold toggle. A
            // non-fold action while the turn state is active is treated as done and resets.
            case PLAYER_DID_ACT :
                ActionType actionType = (ActionType) hint;
                if (actionType == ActionType.FOLD){
                    resetState();
                } else if (activeState != null && activeState.getClass() == AutoOptionsProposalState.class){
                    // if doing something manual here during auto state we need to override it with software fold
                    switchToState(activeState, new SoftwareFoldProposalState());
                } else if (activeState != null && activeState.getClass() == TurnActionProposalState.class){
                    // in this case reset completely, since we already know that players act has been received
                    resetState();
                }
                break;

            case TOURNAMENT_LEVEL_CHANGED :
                // The hint must be a level object. Its stakes feed the slider step and the table
                // stake in cookSliderOptions.
                InfoOnTableEntryVo.LevelVo tLevel = (InfoOnTableEntryVo.LevelVo) hint;
                trnyLowStake = tLevel.getLowStake();
                trnyHighStake = tLevel.getHighStake();
                break;

        }
    }

    /**
     * Any option the player pre-selected in the auto-options state carries over into the turn
     * state, which may then act at once. For example, CHECK_CALL selected and an offer that
     * includes CHECK makes the turn state check without showing buttons.
     */
    @Override
    public void onPGReceivedOptionSetOffer(PGTableTurnOptionHelper helper, PGTableTurnOptionHelper.OptionsOffer offer) {
        synchronized (guard){
            if (turnOptionHelper != helper) return;
            PokerAutoOption selectedAutoOption = null;
            if (activeState != null && activeState.getClass() == AutoOptionsProposalState.class){
                selectedAutoOption = ((AutoOptionsProposalState)activeState).getSelectedOption();
            }
            switchToState(activeState, new TurnActionProposalState(offer, selectedAutoOption));
        }
    }

    @Override
    public void onPGBReceivedBlindsOffer(PGTableTurnOptionHelper helper, PGTableTurnOptionHelper.PostBlindOffer offer) {
        synchronized (guard){
            if (turnOptionHelper != helper) return;
            // The auto post blind path uses lastSeenPlayerState.playerSeatPos, so it relies on a
            // seat having been reported. The blind is accepted immediately and the player goes
            // straight to the software fold toggle.
            if(!autoPostBlindDisabledAtServer && Boolean.TRUE.equals(gameSettingsVo.isAutoPostBlind())){
                turnOptionHelper.acceptPostBlind(offer, lastSeenPlayerState.playerSeatPos, true);
                turnOptionHelper.setAutoPostBlindMode(true);
                // show software fold once the blind has been posted automatically
                switchToState(activeState, new SoftwareFoldProposalState());
            } else{
                // Without auto post blind the player is asked through the blind proposal.
                switchToState(activeState, new BlindProposalState(offer));
            }
            // With each blinds offer, auto muck is pushed again when the server has not disabled
            // it and the user has it on.
            if(!autoMuckBlindDisabledAtServer && gameSettingsVo.isAutoMuck()){
                turnOptionHelper.setAutoMuckMode(true);
            }
        }
    }

    /**
     * Show-cards availability is ignored by this machine.
     */
    @Override
    public void onPGReceivedShowCardsOptions(PGTableTurnOptionHelper helper, boolean available) {
        //noop
    }

    @Override
    public void onPGReceivedAutoOptionSetOffer(PGTableTurnOptionHelper helper, PGTableTurnOptionHelper.AutoOptionsOffer offer) {
        synchronized (guard){
            if (turnOptionHelper != helper) return;
            // While auto-check is on, the offer is dropped and the current inner state stays.
            if (!autoCheckMode){
                switchToState(activeState, new AutoOptionsProposalState(offer));
            }
        }
    }

    @Override
    public void onPGReceivedAutoPostBlindStatus(PGTableTurnOptionHelper helper, boolean active) {
        synchronized (guard){
            if (turnOptionHelper != helper) return;
            // The server's status is recorded only while the player is seated. An inactive status
            // blocks the user's auto post blind until the player accepts a blind manually.
            if (lastSeenPlayerState != null && lastSeenPlayerState.playerSeatPos >= 0){
                autoPostBlindDisabledAtServer = !active;
            }
        }
    }
    /**
     * Called directly rather than through a helper callback, so there is no helper check. No auto
     * option is passed, so the turn state always shows its buttons unless auto-check or auto-fold
     * is on.
     */
    public void onCashOutEnabled(PGTableTurnOptionHelper.OptionsOffer offer) {
        synchronized (guard){
            PokerAutoOption selectedAutoOption = null;
            switchToState(activeState, new TurnActionProposalState(offer,selectedAutoOption));
        }
    }

    /**
     * Every accepted action is recorded with the tracker before it is sent. Cash-out and resume
     * use optCashOut instead and are not tracked.
     */
    private void acceptOffer(PGTableTurnOptionHelper.OptionsOffer offer, ActionType action, long amount){
        Tracker.trackBet(action, tableInfo.currencyCode, amount, tableInfo.moneyType);
        turnOptionHelper.acceptOffer(offer, action, amount);
    }

    TableActionGamePlayIamBackProposal actionGameplayIAmBackProposal;
    TableActionGamePlayShowDontShowOptionsProposal activeProposal;

    /**
     * Shows the post blind offer with a countdown to offer.expiredAt. The timer is scheduled, but
     * onTimer does nothing, so the proposal stays until the player answers or the state is
     * switched.
     */
    private class BlindProposalState extends ProposalStateElement implements TimerUtils.Callback{

        private final PGTableTurnOptionHelper.PostBlindOffer offer;
        private TableActionGamePlayPostBlindOfferProposal activeProposal;
        private TimerUtils.Cancelable timerRef;

        public BlindProposalState(PGTableTurnOptionHelper.PostBlindOffer offer) {
            this.offer = offer;
        }

        @Override
        public void enter() {
            // Tells the center that the player became active by receiving an offer.
            center.handleEvent(this, TableProposalEventType.PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS, null);
            NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, tableInfo.currencyCode);
            long calculateStartTs = TimerUtils.calculateStartTs(offer.expiredAt, 10000L);
            activeProposal = new TableActionGamePlayPostBlindOfferProposal(that.getStateId(), offer.amount, offer.deadAmt, formatter, calculateStartTs, offer.expiredAt,
                    center);
            center.putCookedProposal(activeProposal.getType(), activeProposal);
            // Scheduled at the offer's expiry. exit cancels it.
            timerRef = TimerUtils.scheduleAtMS(offer.expiredAt, false, this);
        }

        @Override
        public void exit() {
            if (timerRef!=null){
                timerRef.cancel();
                timerRef = null;
            }
            if (activeProposal != null) {
                // Putting null for the proposal type removes it from the center.
                center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            synchronized (guard){
                // Responses to a proposal this state no longer shows are ignored.
                if (response.originalProposal() != activeProposal) return;
                TableActionGamePlayPostBlindOfferProposal.Response actionResponse = (TableActionGamePlayPostBlindOfferProposal.Response) response;
                // With no seat there is nothing to post for, so the offer is dropped.
                if (lastSeenPlayerState == null || lastSeenPlayerState.playerSeatPos == -1){
                    resetState();
                } else {
                    // The answer (accept or decline) is sent with the current seat position.
                    turnOptionHelper.acceptPostBlind(offer, lastSeenPlayerState.playerSeatPos, actionResponse.isAccepted());
                    if (actionResponse.isAccepted()){
                        // A manual accept lifts the server-disabled flag and restores the user's
                        // auto post blind preference, if the user has one.
                        if (autoPostBlindDisabledAtServer){
                            autoPostBlindDisabledAtServer = false;
                            // re-apply the user's auto post blind setting
                            if (gameSettingsVo.isAutoPostBlind() != null)
                                turnOptionHelper.setAutoPostBlindMode(gameSettingsVo.isAutoPostBlind());
                        }
                        // After the blind is posted, the player can pre-fold for the hand. A
                        // decline resets instead.
                        switchToState(new SoftwareFoldProposalState());
                    } else {
                        resetState();
                    }
                }
            }
        }

        @Override
        public void onTimer(TimerUtils.Cancelable cancelable) {
            // timer events are ignored in this state
        }
    }

    /**
     * Set by UPDATE_AUTO_CHECK_MODE, or by the turn timer expiring when a check was possible.
     * Cleared by resetState.
     */
    private boolean autoCheckMode;
    /**
     * Set by the software fold toggle and by picking fold or forward fold among the auto options.
     * It makes the auto-options state pick a fold and makes the turn state fold. Cleared by
     * resetState.
     */
    private boolean autoFoldMode;
    /**
     * When true, the user's auto post blind setting is neither pushed nor used to answer blinds
     * offers.
     */
    private boolean autoPostBlindDisabledAtServer;
    /**
     * When true, the user's auto muck setting is not pushed to the helper.
     */
    private boolean autoMuckBlindDisabledAtServer;
    /**
     * Null, or a seat position below 0, means the player is not seated.
     */
    private TableEventPlayerStateChangedVo lastSeenPlayerState;

    /**
     * An on/off toggle for folding at the next turn. Each response stores the new value in
     * autoFoldMode and posts a fresh proposal that shows it.
     */
    private class SoftwareFoldProposalState extends ProposalStateElement {

        private TableActionGamePlaySoftwareFoldProposal activeProposal;

        @Override
        public void enter() {
            updateProposal();
        }

        @Override
        public void exit() {
            if (activeProposal != null) {
                center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Only the proposal currently shown is answered. Older ones fail the identity check.
            if (response.originalProposal() == activeProposal){
                TableActionGamePlaySoftwareFoldProposal.Response foldResponse = (TableActionGamePlaySoftwareFoldProposal.Response) response;
                autoFoldMode = foldResponse.isActivated();
                updateProposal();
            }
        }

        /**
         * A new proposal object is made on each update, so responses to the replaced one no longer
         * match.
         */
        private void updateProposal(){
            activeProposal = new TableActionGamePlaySoftwareFoldProposal(that.getStateId(), autoFoldMode,
                    center);
            center.putCookedProposal(activeProposal.getType(), activeProposal);
        }

    }

    /**
     * Pre-selection buttons offered before the player's turn. The chosen option is sent to the
     * server and read back by onPGReceivedOptionSetOffer.
     */
    private class AutoOptionsProposalState extends ProposalStateElement {

        private TableActionGamePlayAutoOptionsProposal activeProposal;
        private final PGTableTurnOptionHelper.AutoOptionsOffer offer;

        public AutoOptionsProposalState(PGTableTurnOptionHelper.AutoOptionsOffer offer) {
            this.offer = offer;
        }

        @Override
        public void enter() {
            LoggerD.d("Forward Fold Button Affordance - ff");
            // When auto-fold is on and the offer does not already select a fold, forward fold is
            // preferred if offered, and fold otherwise. For example, when FORWARD_FOLD is offered
            // but the controller hides it, option becomes null and nothing is sent; it does not
            // fall back to FOLD.
            if (autoFoldMode && offer.selectedOption != PokerAutoOption.FOLD &&  offer.selectedOption != PokerAutoOption.FORWARD_FOLD){
                PokerAutoOption option = null;
                // offer.options is indexed by PokerAutoOption ordinal, and a null slot means that
                // option is not offered.
                if (offer.options[PokerAutoOption.FORWARD_FOLD.ordinal()] != null){
                    option = PokerAutoOption.FORWARD_FOLD;
                } else if (offer.options[PokerAutoOption.FOLD.ordinal()] != null){
                    option = PokerAutoOption.FOLD;
                }
                if(option==PokerAutoOption.FORWARD_FOLD && tableController.shouldHideForwardFoldButtonFromUser()){
                    option =null;
                }
                if (option != null){
                    // The offer itself is changed so that the proposal shows the choice and
                    // getSelectedOption returns it.
                    offer.selectedOption = option;
                    turnOptionHelper.acceptAutoOptions(offer, option);
                    Tracker.trackPreSelectionButtonsSelected(option);
                }
            }
            updateProposal();
        }

        @Override
        public void exit() {
            if (activeProposal != null) {
                center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // The selection is sent, tracked, stored and reposted. autoFoldMode is then recomputed
            // from it: fold or forward fold turns it on, and any other choice turns it off for
            // later offers.
            if (response.originalProposal() == activeProposal){
                TableActionGamePlayAutoOptionsProposal.Response foldResponse = (TableActionGamePlayAutoOptionsProposal.Response) response;
                turnOptionHelper.acceptAutoOptions(offer, foldResponse.getSelected());
                Tracker.trackPreSelectionButtonsSelected(foldResponse.getSelected());
                offer.selectedOption = foldResponse.getSelected();
                updateProposal();

                autoFoldMode = offer.selectedOption == PokerAutoOption.FOLD ||
                        offer.selectedOption == PokerAutoOption.FORWARD_FOLD;
            }
        }

        private void updateProposal(){
            // Reuses the previous proposal's formatter and creates one only for the first
            // proposal.
            NumberFormatter formatter = activeProposal != null ? activeProposal.getFormatter() :
                    ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, tableInfo.currencyCode);
            // When the offer includes forward fold and the controller hides that button, no
            // proposal is posted and activeProposal keeps its previous value, which is null on the
            // first call.
            if (!(offer.options[PokerAutoOption.FORWARD_FOLD.ordinal()] != null && tableController.shouldHideForwardFoldButtonFromUser())){

                activeProposal = new TableActionGamePlayAutoOptionsProposal(that.getStateId(), offer.options, offer.selectedOption,
                        formatter, center);
                center.putCookedProposal(activeProposal.getType(), activeProposal);
            }

        }

        /**
         * Read when the turn offer arrives, to carry the pre-selection into
         * TurnActionProposalState.
         */
        public PokerAutoOption getSelectedOption() {
            return offer.selectedOption;

        }

    }

    /**
     * The player's live turn. It acts automatically, or shows the action buttons with a countdown.
     * It handles the time bank, expiry, cash-out, and a confirmation before folding when checking
     * is free.
     */
    private class TurnActionProposalState extends ProposalStateElement implements TimerUtils.Callback{


        /**
         * The option pre-selected in the auto-options state. It is null when there was none.
         */
        private final PokerAutoOption selectedAutoOption;
        private TableActionGamePlayTurnOptionsProposal activeProposal;
        private TimerUtils.Cancelable timerRef;
        private final PGTableTurnOptionHelper.OptionsOffer offer;
        /**
         * A yes/no warning shown when the player folds although checking is possible.
         */
        private TableActionGenericMessageProposal activeYouCanCheck4FreeMessageProposal;

        public TurnActionProposalState(PGTableTurnOptionHelper.OptionsOffer offer, PokerAutoOption selectedAutoOption) {
            this.offer = offer;
            this.selectedAutoOption = selectedAutoOption;
        }

        @Override
        public void enter() {
            center.handleEvent(this, TableProposalEventType.PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS, null);
            // Auto-fold wins over auto-check. A check is made only if it is offered, and any other
            // case folds. For example, auto-check while facing a bet (no CHECK slot) folds.
            if (autoCheckMode || autoFoldMode){
                ActionType action;
                if (!autoFoldMode && offer.options[ActionType.CHECK.ordinal()] != null){
                    action = ActionType.CHECK;
                } else {
                    action = ActionType.FOLD;
                }
                acceptOffer(offer, action, 0);
                exitStateWithAction(action);
            } else{
                ActionType autoAction = null;
                // FOLD folds if fold is offered. CHECK or CHECK_CALL checks only if check is
                // offered. For example, CHECK_CALL while facing a bet falls through to the normal
                // buttons.
                if (selectedAutoOption != null){
                    if (selectedAutoOption == PokerAutoOption.FOLD && offer.options[ActionType.FOLD.ordinal()] != null){
                        autoAction = ActionType.FOLD;
                    } else if ((selectedAutoOption == PokerAutoOption.CHECK || selectedAutoOption == PokerAutoOption.CHECK_CALL) && offer.options[ActionType.CHECK.ordinal()] != null){
                        autoAction = ActionType.CHECK;
                    }
                    if (autoAction != null){
                        acceptOffer(offer, autoAction, 0);
                        exitStateWithAction(autoAction);
                        return;
                    }
                }
                NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, tableInfo.currencyCode);
                TableActionGamePlayTurnOptionsProposal.SliderOptions sliderOptions = cookSliderOptions();
                if (sliderOptions != null){
                    // make sure slider action is present in offer
                    offer.options[sliderOptions.getActionType().ordinal()] = sliderOptions.getMinAmount();
                }

                // The own seat's stack comes from the controller's seat data.
                activeProposal = new TableActionGamePlayTurnOptionsProposal(that.getStateId(), offer.generatedAt, offer.expiredAt, 0, offer.options,
                        sliderOptions, formatter,offer.timeBankAvailableTime,center,tableController.getSeatsData()[tableController.getOwnSeat()].stack);
                PokerAppConfig appConfig = appContext.appConfig();
                String fixCurrencyCode = appConfig.getFixCurrencyCode();
                // With a fixed currency configured, and outside tournaments, the proposal is
                // rebuilt with the amounts converted into that currency. It replaces the one built
                // above.
                if(!StringUtils.isNullOrEmpty(fixCurrencyCode) && !tournamentMode){
                    NumberFormatter fixFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, fixCurrencyCode);
                    Long[] actionPotValuesInFixCurrency = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, offer.options, fixCurrencyCode);
                             activeProposal = new TableActionGamePlayTurnOptionsProposal(that.getStateId(), offer.generatedAt, offer.expiredAt, 0, offer.options,
                                     actionPotValuesInFixCurrency,appConfig.getFixCurrencyCode(), sliderOptions, formatter,fixFormatter, offer.timeBankAvailableTime,center,tableController.getSeatsData()[tableController.getOwnSeat()].stack);

                }
                center.putCookedProposal(activeProposal.getType(), activeProposal);
                // onTimer handles expiry when the player does not act in time.
                timerRef = TimerUtils.scheduleAtMS(offer.expiredAt, false, this);
            }

        }

        @Override
        public void exit() {
            if (timerRef != null){
                timerRef.cancel();
                timerRef = null;
            }
            if (activeProposal != null) {
                center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
            if (activeYouCanCheck4FreeMessageProposal != null){
                center.putCookedProposal(activeYouCanCheck4FreeMessageProposal.getType(), null);
                activeYouCanCheck4FreeMessageProposal = null;
            }
        }

        /**
         * A fold or no action ends everything. Any other action moves to the software fold toggle
         * for the rest of the hand.
         */
        private void exitStateWithAction(ActionType action){
            if (action == null || action == ActionType.FOLD){
                resetState();
            } else {
                switchToState(new SoftwareFoldProposalState());
            }
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            ITableActionProposal original = response.originalProposal();
            if (original == activeProposal){
                // A time-bank request extends the turn instead of acting.
                if (response instanceof TableActionGamePlayTurnOptionsProposal.TimeResponse) {
                    userOptedTImeBank();
                } else { // turnOptionsResponse
                    TableActionGamePlayTurnOptionsProposal.Response actionResponse = (TableActionGamePlayTurnOptionsProposal.Response) response;
                    // Cash-out and resume go through optCashOut rather than acceptOffer. Resume
                    // also clears the cash-out animation and values. Both then reach
                    // exitStateWithAction and move to the software fold state.
                    if (actionResponse.getActionType()==ActionType.CASH_OUT ||actionResponse.getActionType()==ActionType.RESUME_HAND ) {
                        turnOptionHelper.optCashOut(offer, actionResponse.getActionType());
                        if (actionResponse.getActionType()== ActionType.RESUME_HAND){
                            resetThrowAnimation();
                            resetCashoutValues();
                        }
                    }
                    else{
                        // An unforced fold while CHECK is offered opens the warning and returns
                        // early. The buttons and timer stay active until the warning is answered.
                        if (actionResponse.getActionType() == ActionType.FOLD && !actionResponse.isForced() && activeProposal.getOptions()[ActionType.CHECK.ordinal()] != null){
                            String title = ResourcesManager.getString(RR_basepokerapp.string.table_fold_dialog_headline);
                            String message = ResourcesManager.getString(RR_basepokerapp.string.table_fold_dialog_text);
                            TableActionGenericMessageProposal messageProposal = TableActionGenericMessageProposal.yesNoMessage(that.getStateId(), TableActionProposalType.POKER_CAN_CHECK_WARN, title, message, center);
                            activeYouCanCheck4FreeMessageProposal = messageProposal;
                            center.putCookedProposal(messageProposal.getType(), messageProposal);
                            return;
                        }
                        acceptOffer(offer, actionResponse.getActionType(), actionResponse.getAmount());
                    }
                    exitStateWithAction(actionResponse.getActionType());
                }

            } else if (original == activeYouCanCheck4FreeMessageProposal){
                center.putCookedProposal(activeYouCanCheck4FreeMessageProposal.getType(), null);
                activeYouCanCheck4FreeMessageProposal = null;
                TableActionGenericMessageProposal.Response actionResponse = (TableActionGenericMessageProposal.Response) response;
                if (activeProposal != null && actionResponse.isYesOrOkClicked()){
                    acceptOffer(offer, ActionType.FOLD, 0);
                    exitStateWithAction(ActionType.FOLD);
                }
            }
        }

        /**
         * Returns null, so no slider is shown, when there is no limit-game offer, when the limit
         * type is neither no limit nor pot limit, when min equals max, or when the betting round
         * is unknown.
         */
        private TableActionGamePlayTurnOptionsProposal.SliderOptions cookSliderOptions(){
            if (offer.limitGameOffer == null) return null;

            long maxAmount = offer.limitGameOffer.maxBetAmount;
            long minAmount = offer.limitGameOffer.minBetAmount;
            long sliderDelta = offer.limitGameOffer.sliderDeltaAmount;
            // The slider step is the tournament low stake if it is above zero. At cash tables it
            // is the small blind, or the ante for short deck, when the small blind is above zero.
            // Otherwise the offer's own step is used.
            if (tournamentMode){
                if (trnyLowStake > 0) sliderDelta = trnyLowStake;
            } else {
                if (tableInfo.smallBlind > 0) sliderDelta = tableInfo.pokerType == PokerGameType.SHORT_DECK ? tableInfo.ante : tableInfo.smallBlind;
            }

            long potValue = 0;

            // No limit takes the pot from clientAmount. Pot limit uses maxAmount, unless the
            // maximum raise is all-in, in which case it uses clientAmount.
            if (tableInfo.limitType == PokerBettingLimitType.NO_LIMIT) {
                potValue = offer.limitGameOffer.clientAmount;
            } else if (tableInfo.limitType == PokerBettingLimitType.POT_LIMIT) {
                if (offer.limitGameOffer.isMaxRaiseAllIn) {
                    potValue = offer.limitGameOffer.clientAmount;
                }else{
                    potValue = maxAmount;
                }
            } else {
                // only support no limit and pot limit right now
                return null;
            }

            // For example, min 200 and max 200 leave nothing to slide, so there is no slider.
            if (maxAmount == minAmount){
                // avoid generating useless slider
                return null;
            }

            long tableBetValue = offer.limitGameOffer.currentMaxBet;
            if (bettingRound == null) {
                return null;
            }
            // Portrait mode uses PortraitBetButtonValue buttons with their own defaults and
            // titles. Otherwise BetButtonsValue buttons are used.
            boolean shouldUsePortraitButtons = appContext.appConfig().isPortraitEnabled();

            Enum<?> button1;
            Enum<?> button2;
            Enum<?> button3;

            // button1 is always read from the portrait setting. In landscape it goes unused,
            // because slot 0 becomes the Min option.
            if (bettingRound == PokerBettingRound.PREFLOP){
                button1 = gameSettingsVo.getPortPreFlopButton1();
                button2 = shouldUsePortraitButtons ? gameSettingsVo.getPortPreFlopButton2() :gameSettingsVo.getPreFlopButton2();
                button3 = shouldUsePortraitButtons ? gameSettingsVo.getPortPreFlopButton3() : gameSettingsVo.getPreFlopButton3();
            } else {
                button1 = gameSettingsVo.getPortPostFlopButton1();
                button2 = shouldUsePortraitButtons ? gameSettingsVo.getPortPostFlopButton2() : gameSettingsVo.getPostFlopButton2();
                button3 = shouldUsePortraitButtons ? gameSettingsVo.getPortPostFlopButton3() : gameSettingsVo.getPostFlopButton3();
            }

            // Defaults apply when the user has not chosen a button.
            if (button1 == null) button1 = shouldUsePortraitButtons ? PortraitBetButtonValue.POT_0_8: BetButtonsValue.POT_0_5;
            if (button2 == null) button2 = shouldUsePortraitButtons ? PortraitBetButtonValue.POT_0_5: BetButtonsValue.POT_0_5;
            if (button3 == null) button3 = shouldUsePortraitButtons ? PortraitBetButtonValue.POT_0_66: BetButtonsValue.POT_0_66;

            Tuple.T2<String, Long>[] betOptionsChoices ;

            // Five slots: button 1 (or Min), button 2, button 3, Pot and Max.
            if (tableInfo.limitType == PokerBettingLimitType.NO_LIMIT || tableInfo.limitType == PokerBettingLimitType.POT_LIMIT ){
                // extra slot for the max option
                betOptionsChoices = new Tuple.T2[5+0];
            }else {
                betOptionsChoices = new Tuple.T2[4+0];
            }

            // Short deck uses the ante and other games the big blind. In tournament mode both use
            // trnyHighStake.
            long tableStake = tableInfo.pokerType == PokerGameType.SHORT_DECK ? (tournamentMode?trnyHighStake: tableInfo.ante) : (tournamentMode?trnyHighStake: tableInfo.bigBlind);
            // In portrait, slot 0 holds a computed button value. In landscape, it holds Min with
            // minAmount.
            if (shouldUsePortraitButtons) {
                long value1 = shouldUsePortraitButtons ? ((PortraitBetButtonValue) button1).calculateValue(tableStake, potValue, tableBetValue,maxAmount) :  ((BetButtonsValue) button1).calculateValue(tableStake, potValue, tableBetValue);
                Long button1Value = Long.valueOf(value1);
                // A value outside the range becomes null. For example, min 400, max 5000 and a
                // computed 300 leaves the button with no amount.
                if (button1Value < minAmount || button1Value > maxAmount) button1Value = null;
                if (tableInfo.pokerType == PokerGameType.SHORT_DECK){
                    // The title flag is true for short deck and false otherwise.
                    betOptionsChoices[0] =  new Tuple.T2<>(shouldUsePortraitButtons ? ((PortraitBetButtonValue) button1).tableBetOptionTitle(true): (((BetButtonsValue) button1).toShortTitle(true)), button1Value);
                } else {
                    betOptionsChoices[0] =  new Tuple.T2<>(shouldUsePortraitButtons ? ((PortraitBetButtonValue) button1).tableBetOptionTitle(false): (((BetButtonsValue) button1).toShortTitle(false)), button1Value);
                }
            } else {
                // min option
                betOptionsChoices[0] =  new Tuple.T2<>(ResourcesManager.getString(RR_basepokerapp.string.common_math_min), minAmount);
            }
            // Button 2 is computed, range-checked and titled in the same way as button 1.
            long value2 = shouldUsePortraitButtons ? ((PortraitBetButtonValue) button2).calculateValue(tableStake, potValue, tableBetValue,maxAmount) :  ((BetButtonsValue) button2).calculateValue(tableStake, potValue, tableBetValue);
            Long button2Value = Long.valueOf(value2);
            if (button2Value < minAmount || button2Value > maxAmount) button2Value = null;
            if (tableInfo.pokerType == PokerGameType.SHORT_DECK){
                betOptionsChoices[1] =  new Tuple.T2<>(shouldUsePortraitButtons ? ((PortraitBetButtonValue) button2).tableBetOptionTitle(true): (((BetButtonsValue) button2).toShortTitle(true)), button2Value);
            } else {
                betOptionsChoices[1] =  new Tuple.T2<>(shouldUsePortraitButtons ? ((PortraitBetButtonValue) button2).tableBetOptionTitle(false): (((BetButtonsValue) button2).toShortTitle(false)), button2Value);
            }

            // Button 3 goes through the same steps and fills slot 2.
            long value3 = shouldUsePortraitButtons ? ((PortraitBetButtonValue) button3).calculateValue(tableStake, potValue, tableBetValue,maxAmount) :  ((BetButtonsValue) button3).calculateValue(tableStake, potValue, tableBetValue);
            Long button3Value = Long.valueOf(value3);
            if (button3Value < minAmount || button3Value > maxAmount) button3Value = null;
            if (tableInfo.pokerType == PokerGameType.SHORT_DECK){
                betOptionsChoices[2] =  new Tuple.T2<>(shouldUsePortraitButtons ? ((PortraitBetButtonValue) button3).tableBetOptionTitle(true): (((BetButtonsValue) button3).toShortTitle(true)), button3Value);
            } else {
                betOptionsChoices[2] =  new Tuple.T2<>(shouldUsePortraitButtons ? ((PortraitBetButtonValue) button3).tableBetOptionTitle(false): (((BetButtonsValue) button3).toShortTitle(false)), button3Value);
            }


            //pot option
            betOptionsChoices[3] =  new Tuple.T2<>(ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot), potValue);
            // Slot 3 holds the pot value without a range check. Slot 4 holds the maximum.
            if(tableInfo.limitType == PokerBettingLimitType.NO_LIMIT || tableInfo.limitType == PokerBettingLimitType.POT_LIMIT ) {
                betOptionsChoices[4] = new Tuple.T2<>(ResourcesManager.getString(RR_basepokerapp.string.common_math_max), maxAmount);
            }
            Long[] fixAmountArray = null;
            String fixCurrencyCode = appContext.appConfig().getFixCurrencyCode();
            // The converted amounts are added only when a fixed currency is configured and the
            // table is not a tournament.
            if(!StringUtils.isNullOrEmpty(fixCurrencyCode) && !tournamentMode){
                fixAmountArray = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, betOptionsChoices, fixCurrencyCode);
            }

            // The slider's action type comes from the limit-game offer, and enter writes its
            // minimum into offer.options.
            TableActionGamePlayTurnOptionsProposal.SliderOptions sliderOptions = new TableActionGamePlayTurnOptionsProposal.SliderOptions(
                    offer.limitGameOffer.actionType,
                    minAmount,
                    maxAmount,
                    sliderDelta,
                    betOptionsChoices, fixAmountArray);
            return sliderOptions;
        }

        @Override
        public void onTimer(TimerUtils.Cancelable cancelable) {
            synchronized (guard){
                // A timer that is no longer current is ignored, as is expiry after the proposal is
                // gone.
                if (timerRef != cancelable) return;
                timerRef = null;
                if (activeProposal == null) return;
                ActionType cached_action = null;
                // If cash-out is offered, expiry clears the cash-out animation and values and
                // moves to the software fold state without sending an action.
                if (activeProposal.getOptions()[ActionType.CASH_OUT.ordinal()]!=null){
                    resetThrowAnimation();
                    resetCashoutValues();
                    exitStateWithAction(ActionType.CASH_OUT);
                }else {
                    // When the offer enables the time bank automatically and time remains, the
                    // turn is extended from now. For example, 15000 available at time T gives a
                    // new expiry of T+15000, with a new timer.
                    if (offer.timeBankAutoEnable && offer.timeBankAvailableTime > 0) {
                        long generatedAt = TimerUtils.timeStamp();
                        long expiredAt = generatedAt + offer.timeBankAvailableTime;
                        activeProposal = new TableActionGamePlayTurnOptionsProposal(that.getStateId(), generatedAt,
                                expiredAt,offer.timeBankAvailableTime > 0 ? 1 : 0, offer.options,
                                activeProposal.getSliderOptions(), activeProposal.getFormatter(), offer.timeBankAvailableTime, center,
                                tableController.getSeatsData()[tableController.getOwnSeat()].stack);

                        PokerAppConfig appConfig = appContext.appConfig();
                        String fixCurrencyCode = appConfig.getFixCurrencyCode();
                        if (!StringUtils.isNullOrEmpty(fixCurrencyCode) && !tournamentMode) {
                            NumberFormatter fixFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, fixCurrencyCode);
                            Long[] actionPotValuesInFixCurrency = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, offer.options, fixCurrencyCode);
                            activeProposal = new TableActionGamePlayTurnOptionsProposal(that.getStateId(), generatedAt, expiredAt, offer.timeBankAvailableTime > 0 ? 1 : 0, offer.options,
                                    actionPotValuesInFixCurrency, appConfig.getFixCurrencyCode(), activeProposal.getSliderOptions(), activeProposal.getFormatter(), fixFormatter, offer.timeBankAvailableTime, center,
                                    tableController.getSeatsData()[tableController.getOwnSeat()].stack);
                        }

                        center.putCookedProposal(activeProposal.getType(), activeProposal);
                        timerRef = TimerUtils.scheduleAtMS(expiredAt, false, this);
                        // Tells the server the time bank was used, then keeps the state.
                        turnOptionHelper.useTimeBank(offer);
                        return;
                    } else if (activeProposal.getOptions()[ActionType.CHECK.ordinal()] != null) {
                        autoCheckMode = true;
                        cached_action = ActionType.CHECK;
                    }

                // cached_action stays null when neither a check nor the time bank applied.
                // exitStateWithAction then resets, and PLAYER_LATE_TO_ACT reports false.
                acceptOffer(offer, cached_action, 0);
                center.handleEvent(this, TableProposalEventType.PLAYER_LATE_TO_ACT, cached_action == ActionType.CHECK);
                exitStateWithAction(cached_action);
                }
            }
        }

        private void resetThrowAnimation() {
            if (tableController!=null)
                tableController.resetThrowAnimation();
        }
        private void resetCashoutValues() {
            if (tableController!=null)
                tableController.resetCashoutValues();
        }

        /**
         * Extends the original expiry by the available time bank. For example, expiry E and a bank
         * of 20000 give E+20000. The rebuilt proposal is given 0 available time bank.
         */
        private void userOptedTImeBank(){
            long generatedAt = offer.generatedAt;
            long expiredAt = offer.expiredAt + offer.timeBankAvailableTime;
            activeProposal = new TableActionGamePlayTurnOptionsProposal(that.getStateId(), generatedAt,
                    expiredAt, 0, offer.options, activeProposal.getSliderOptions(),
                    activeProposal.getFormatter(), 0, center,
                    tableController.getSeatsData()[tableController.getOwnSeat()].stack);

            PokerAppConfig appConfig = appContext.appConfig();
            String fixCurrencyCode = appConfig.getFixCurrencyCode();
            if(!StringUtils.isNullOrEmpty(fixCurrencyCode) && !tournamentMode) {
                NumberFormatter fixFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, fixCurrencyCode);
                Long[] actionPotValuesInFixCurrency = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, offer.options, fixCurrencyCode);
                activeProposal = new TableActionGamePlayTurnOptionsProposal(that.getStateId(), generatedAt, expiredAt, 0, offer.options,
                        actionPotValuesInFixCurrency, appConfig.getFixCurrencyCode(), activeProposal.getSliderOptions(), activeProposal.getFormatter(), fixFormatter, 0, center,
                        tableController.getSeatsData()[tableController.getOwnSeat()].stack);
            }

            center.putCookedProposal(activeProposal.getType(), activeProposal);
            // The old timer is cancelled before the one at the new expiry is scheduled, so only
            // one expiry can fire.
            if (timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
            timerRef = TimerUtils.scheduleAtMS(expiredAt, false, this);
            turnOptionHelper.useTimeBank(offer);
        }
    }

    /**
     * Gives every inner state a reference to the enclosing machine, used for its state id in each
     * proposal.
     */
    private abstract class ProposalStateElement extends StateElement{
        TableActionGameplayTurnOptionProposalState that = TableActionGameplayTurnOptionProposalState.this;
    }
}
