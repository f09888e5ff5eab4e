package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.pg.PGCanSitoutHelper;
import com.zenrino.poker.common.proposals.pg.PGTableSitoutHelper;
import com.zenrino.poker.common.proposals.state.vo.TableInfoSitInOutButtonVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.Vector;

import messages.ATHAutoSitOutMsg;
import messages.CanSitOut;
import messages.CanSitOutResponse;

/**
 * Acts as the listener for both helpers, so server answers and table events both end in
 * updateProposalState. proposalMode and playerState are the state they share.
 */
public class TableActionGameplayIAmBackProposalState extends BaseTableActionProposalState implements
        PGTableSitoutHelper.Listener,PGCanSitoutHelper.Listener
{
    /**
     * Told after a user-triggered sit-in or sit-out has been applied and sent. It is called
     * outside grandLock.
     */
    public static interface Listener {
        void onUserTriggeredSitoutChange(TableActionGameplayIAmBackProposalState originator, boolean isSitOutState);
    }

    /**
     * Passed to the base state as this state's id. getStateId() is also used as the owner id of
     * every proposal created here.
     */
    public static final String STATE_ID = "TableActionGameplayRingSitoutState";
    /**
     * The last state reported for the local seat. Null after a reset or after the seat is vacated,
     * and updateProposalState then clears the proposal and the button.
     */
    private PlayerState playerState = null;
    /**
     * Holds the last non-zero CanSitOut answer. prepareSitOutMsg reads it, so it must be set
     * before ATH_MANUAL_SITOUT_WARNING is applied.
     */
    CanSitOutResponse canSitOutResponse = null;
    /**
     * Holds the last auto sit-out notice. prepareAutoSitOutMsg reads it and tolerates null.
     */
    ATHAutoSitOutMsg athAutoSitOutMsg = null;

    private final PGTableSitoutHelper sitoutHelper;
    private final PGCanSitoutHelper canSitoutHelper;
    /**
     * Chooses between auto-post-blind-and-fold requests (true) and sit-out-next-hand requests
     * (false). It also decides which server callbacks are acted on.
     */
    private final boolean tournamentMode;
    /**
     * Read once from the brand config. It decides whether the one-argument handleUserAction
     * notifies the listener.
     */
    private final boolean isUniversalSitOutEnabled;

    /**
     * The current mode. Null when there is no player state. Most guards in handleUserAction and
     * handleEvent compare against it.
     */
    private ProposalMode proposalMode;
    private TableActionGamePlayIamBackProposal activeProposal;
    /**
     * The last button setting sent to the center. It is compared in setSitInOutButtonConfig so
     * that repeated settings are not re-sent.
     */
    private TableInfoSitInOutButtonVo activeSitInOutButtonsConfig;
    private Listener listener;
    /**
     * The landscape ATH warning proposal, when one is shown. The portrait path uses a dialog
     * presenter instead and leaves this null.
     */
    private TableActionAthGenericMessageProposal athGenericMessageProposal;

    public TableActionGameplayIAmBackProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center, BaseMessageHandlerList handlerList, boolean tournamentMode, Listener listener)
    {
        super(STATE_ID, appContext, grandLock, center, handlerList);
        // Lists the event types this state reacts to. handleEvent also has an ATH_SITOUT_CONFIRM
        // branch that falls into the ATH_CAN_SIT_OUT_VIEW handling.
        eventMask =   TableProposalEventType.mask(
                TableProposalEventType.RESET_ALL_DATA,
                TableProposalEventType.PLAYER_LATE_TO_ACT,
                TableProposalEventType.PLAYER_STATUS_CHANGED,
                TableProposalEventType.TABLE_END_HAND,
                TableProposalEventType.TABLE_START_HAND,
                TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED,
                TableProposalEventType.DM_DATA_CHANGED,
                TableProposalEventType.BUY_MORE_CHIPS_RESULT,
                TableProposalEventType.ATH_CAN_SIT_OUT,
                TableProposalEventType.ATH_CAN_SIT_OUT_VIEW
        );
        this.tournamentMode = tournamentMode;
        this.listener = listener;
        // Both helpers report back to this state through the listener callbacks further down.
        this.sitoutHelper = new PGTableSitoutHelper(this.handlerList, this);
        this.canSitoutHelper = new PGCanSitoutHelper(this.handlerList, this);
        // Assumes the primitive factory is a BaseAppPrimitiveFactory. The flag is fixed for the
        // lifetime of this state.
        this.isUniversalSitOutEnabled = ((BaseAppPrimitiveFactory) appContext.factoryClub().primitiveFactory()).getBrandCustomizationConfig().isUniversalSitoutEnabled();
    }

    @Override
    public void onCanSitOutResponse(CanSitOutResponse canSitOutResponse)
    {
        // A response code of 0 lets the sit-out go ahead at once. Any other code is stored so the
        // manual warning can be built from its error message.
        if(canSitOutResponse.getResponseCode() == 0)
        {
                handleUserAction(true); // we don't have to show warning dialog
            return;
        }
        else
        {
            this.canSitOutResponse = canSitOutResponse;
            updateProposalState(ProposalMode.ATH_MANUAL_SITOUT_WARNING);
        }
    }

    @Override
    public void onAutoSitOutResponse(ATHAutoSitOutMsg athAutoSitOutMsg)
    {
        // Stored before the mode change because prepareAutoSitOutMsg, run from
        // updateProposalState, reads this field.
        this.athAutoSitOutMsg = athAutoSitOutMsg;
        updateProposalState(ProposalMode.ATH_AUTO_SITOUT_WARNING);
    }

    //---------------------------------
    //-- Lifecycle
    //---------------------------------

    @Override
    public void onAttached(TableActionProposalCenter center)
    {
        // A re-attach after onDetached registers the sit-out permission helper again.
        if(this.handlerList != null)
        {
            // Removing before adding keeps the helper registered only once when onAttached runs
            // again.
            this.handlerList.removeHandler(this.canSitoutHelper);
            this.handlerList.addHandler(this.canSitoutHelper);
        }
    }

    @Override
    public void onDetached()
    {
        // Withdraws any shown proposal and hides the button, then unregisters the sit-out helpers
        // from the message handlers.
        removeProposalIfAny();
        // A null setting sends a hide event only if a button was showing. setSitInOutButtonConfig
        // skips a null-to-null change.
        setSitInOutButtonConfig(null);
        if(this.handlerList != null)
        {
            this.handlerList.removeHandler(this.sitoutHelper);
            this.handlerList.removeHandler(this.canSitoutHelper);
        }
    }

    /**
     * Forces the sit out state.
     *
     * It will not send "user sit out" event!
     *
     * @param isSitOut true to sit out, false to sit in
     */
    public void externalSetSitoutState(boolean isSitOut){
        // Passing false suppresses the listener call whatever the brand flag says. The mode guards
        // and the server request still apply.
        handleUserAction(isSitOut, false);
    }

    //---------------------------------
    //-- Private
    //---------------------------------

    private void updateProposalState(ProposalMode preferredMode)
    {
        // The preferred mode is stored first and wiped below if there is no player state to show
        // it for.
        proposalMode = preferredMode;

        // Without a player state every mode collapses to nothing shown: no proposal and a hidden
        // button.
        if (playerState == null)
        {
            proposalMode = null;
            removeProposalIfAny();
            setSitInOutButtonConfig(null);
            return;
        }

        // Each branch publishes a proposal, a button setting, or both. The two ATH warning modes
        // leave the button setting as it was.
        switch (proposalMode)
        {
            case AUTO_CHECK:
            {
                String displayText = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back_hint_autocheck);
                activeProposal = new TableActionGamePlayIamBackProposal(
                        getStateId(),
                        TableActionProposalType.POKER_SITOUT_IAM_BACK,
                        displayText,
                        center
                );
                center.putCookedProposal(activeProposal.getType(), activeProposal);

                displayText = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
                setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(displayText, false));
                break;
            }
            case SIT_OUT:
            {
                String displayText = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back_hint);
                activeProposal = new TableActionGamePlayIamBackProposal(
                        getStateId(),
                        TableActionProposalType.POKER_SITOUT_IAM_BACK,
                        displayText,
                        center
                );
                center.putCookedProposal(activeProposal.getType(), activeProposal);

                displayText = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
                setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(displayText, false));
                break;
            }
            case SIT_OUT_PENDING:
            {
                removeProposalIfAny();

                String displayText = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
                setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(displayText, false));
                break;
            }
            // The out-of-money text becomes the proposal body. Answering it calls
            // handleUserAction(false), which in this mode opens the buy-in request instead of
            // sitting in.
            case SIT_OUT_NO_MONEY:
            {
                String displayText = ResourcesManager.getString(RR_basepokerapp.string.table_cashier_dialog_out_of_money_text);
                activeProposal = new TableActionGamePlayIamBackProposal(
                        getStateId(),
                        TableActionProposalType.POKER_SITOUT_IAM_BACK,
                        displayText,
                        center
                );
                center.putCookedProposal(activeProposal.getType(), activeProposal);

                displayText = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
                setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(displayText, false));
                break;
            }
            // While the buy-in dialog is pending, both the proposal and the button are hidden
            // until BUY_MORE_CHIPS_RESULT arrives.
            case SIT_OUT_BUYIN_PENDING:
            {
                removeProposalIfAny();
                setSitInOutButtonConfig(null);
                break;
            }
            // Both sit-in modes show only a "Sit out" button, with the flag set to true.
            case SIT_IN_PENDING:
            // pass through
            case SIT_IN:
            {
                removeProposalIfAny();

                String displayText = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sit_out);
                setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(displayText, true));
                break;
            }
            // Clears any proposal first, then shows the auto sit-out notice.
            case ATH_AUTO_SITOUT_WARNING:
            {
                removeProposalIfAny();
                prepareAutoSitOutMsg();
                break;
            }

            // Clears any proposal first, then shows the manual sit-out warning built from
            // canSitOutResponse.
            case ATH_MANUAL_SITOUT_WARNING:
            {
                removeProposalIfAny();
                prepareSitOutMsg();
                break;
            }

        }
    }

    /**
     * Needs canSitOutResponse to be non-null, with Integer parameters at index 0 (departure
     * timeout) and index 1 (hand count). Otherwise the casts or Vector.get throw.
     */
    public void prepareSitOutMsg()
    {
            String sittingoutMessage =  ResourcesManager.getString(RR_basepokerapp.string.table_sitout_warning_dialog_text);
            String commonWarning = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);

            String messageDepartureTimeout = null;
            Vector varray = canSitOutResponse.getErrorMessage().getParameterValues();
            int departureTimeout = (Integer) varray.get(0);
            int handsCount = (Integer) varray.get(1);
            // The template text is looked up by its id, and its placeholders are filled below.
            messageDepartureTimeout = AthGenericDialogPresenter.getAthMessage(canSitOutResponse.getErrorMessage().getTemplateID());

            // With no block time, the template takes the timeout and the hand count. For example,
            // parameters [5, 3] are formatted as 5 and then 3.
            if(canSitOutResponse.getAthBlockTime() == 0)
            {
                messageDepartureTimeout = String.format(messageDepartureTimeout, departureTimeout, handsCount);

            }
            else
            {
                // With a block time, the formatted remaining penalty time replaces the first
                // argument, and line breaks become HTML breaks before formatting.
                String msgPenaltyTimeLeft = MtctTimeUtils.getPenaltyTimeLeftTimeString(canSitOutResponse.getAthBlockTime(), false, false);
                messageDepartureTimeout = messageDepartureTimeout.replace("\n", "<br>");
                messageDepartureTimeout = String.format(messageDepartureTimeout, msgPenaltyTimeLeft, handsCount);
            }

            String confirmText = ResourcesManager.getString(RR_basepokerapp.string.ath_sitout_text);
            String cancelText = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_keep_playing);

            // Portrait mode hands a yes/no dialog to the table entry. It is tagged
            // ATH_SITOUT_CONFIRM, the same name handleEvent sends to handleSitOutResponse. The
            // cast requires a cash-game table entry.
            if (appContext.appConfig().isPortraitEnabled())
            {
            AthGenericDialogPresenter athGenericDialogPresenter =
                AthGenericDialogPresenter.yesNoDialog(commonWarning,
                        sittingoutMessage,
                        messageDepartureTimeout,
                        null,
                        confirmText,
                        cancelText,
                        null,
                        null,
                        true,
                    false,
                        TableActionProposalType.ATH_SITOUT_CONFIRM,
                    AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());

                ((CashGameTableEntry) center.getGameTableEntry()).setAthPopupTableData(athGenericDialogPresenter);

            }
            else
            {
                // Landscape mode publishes a cooked proposal instead. Its answer comes back
                // through handleProposalResponse, which matches it by identity.
                athGenericMessageProposal = new TableActionAthGenericMessageProposal(
                        getStateId(),
                        TableActionProposalType.ATH_SITOUT_CONFIRM,
                        commonWarning,
                        sittingoutMessage,
                        messageDepartureTimeout,
                        "",
                        confirmText,
                        cancelText,
                        null,
                        true,
                        false,
                        center
                    );

                  center.putCookedProposal(athGenericMessageProposal.getType(), athGenericMessageProposal);
            }
    }

    /**
     * Builds an OK-only notice. The body stays empty when there is no auto sit-out message or it
     * has no error message.
     */
    public void prepareAutoSitOutMsg()
    {
        String okText = ResourcesManager.getString(RR_basepokerapp.string.ath_ok);
        String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
        String sittingoutMessage =  ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_inactive_title);

        String messageBody = "";

        if(athAutoSitOutMsg != null && athAutoSitOutMsg.getErrorMessage() != null)
        {
            messageBody = AthGenericDialogPresenter.getAthMessage(athAutoSitOutMsg.getErrorMessage().getTemplateID());

        }

            // Uses the same portrait/landscape split as prepareSitOutMsg, tagged ATH_AUTO_SITOUT.
            if (appContext.appConfig().isPortraitEnabled())
            {
            AthGenericDialogPresenter athGenericDialogPresenter =
                AthGenericDialogPresenter.yesNoDialog(title,
                        sittingoutMessage,
                        messageBody,
                        null,
                        null,
                        null,
                        okText,
                        null,
                        true,
                    false,
                        TableActionProposalType.ATH_AUTO_SITOUT,
                    AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());

                ((CashGameTableEntry) center.getGameTableEntry()).setAthPopupTableData(athGenericDialogPresenter);

            }
            else
            {
                athGenericMessageProposal = new TableActionAthGenericMessageProposal(
                        getStateId(),
                        TableActionProposalType.ATH_AUTO_SITOUT,
                        title,
                        sittingoutMessage,
                        messageBody,
                        "",
                        null,
                        null,
                        okText,
                        true,
                        false,
                        center
                    );

                  center.putCookedProposal(athGenericMessageProposal.getType(), athGenericMessageProposal);
            }
    }

    /**
     * Clears whichever proposals this state has published. A generic message proposal may sit
     * under either ATH type, so all of these slots are emptied.
     */
    private void removeProposalIfAny()
    {
        if (activeProposal != null)
        {
            center.putCookedProposal(TableActionProposalType.POKER_SITOUT_IAM_BACK, null);
            activeProposal = null;
        }

        if (athGenericMessageProposal != null)
        {
            center.putCookedProposal(TableActionProposalType.POKER_SITOUT_IAM_BACK, null);
            center.putCookedProposal(TableActionProposalType.ATH_AUTO_SITOUT, null);
            center.putCookedProposal(TableActionProposalType.ATH_SITOUT_CONFIRM, null);
            athGenericMessageProposal = null;
        }

    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object eventValue)
    {
        if(log.isLoggableD())log.d( "handleEvent " +eventType + ": " +eventValue);
        switch (eventType)
        {
            // Forgets the player and the mode and withdraws proposals. The button setting is left
            // as it is.
            case RESET_ALL_DATA:
            {
                playerState = null;
                proposalMode = null;
                removeProposalIfAny();
                return;
            }
            case PLAYER_STATUS_CHANGED:
            {
                TableEventPlayerStateChangedVo eventVo = (TableEventPlayerStateChangedVo) eventValue;

                // A negative seat position means the local player no longer has a seat.
                if (eventVo.playerSeatPos < 0)
                {
                    // player has been removed
                    playerState = null;
                    proposalMode = null;
                    removeProposalIfAny();
                    return;
                }

                // Once auto-post-blind-and-fold is set, a later FOLDED update keeps it. For
                // example, AUTOPOST_BLIND_AND_FOLD followed by FOLDED stays
                // AUTOPOST_BLIND_AND_FOLD, and the sit-out branch below is taken.
                if(playerState == PlayerState.AUTOPOST_BLIND_AND_FOLD && eventVo.playerState == PlayerState.FOLDED)
                {
                    playerState = PlayerState.AUTOPOST_BLIND_AND_FOLD;
                }
                else
                {
                    playerState = eventVo.playerState;
                }

                // Starts from the current mode, so a branch that sets nothing leaves the mode
                // unchanged.
                ProposalMode preferredMode = proposalMode;

                // Any sitting-out state first turns auto-check off, both in the UI and on the
                // server.
                if (playerState == PlayerState.AUTOPOST_BLIND_AND_FOLD || playerState.simplified() == PlayerState.SIT_OUT)
                {
                    if (proposalMode == ProposalMode.AUTO_CHECK)
                    {
                        // turn auto check off in the UI and on the server
                        changeAutoCheckMode(false);
                        sitoutHelper.enableAutoCheckMode(false);
                    }

                    // A zero stack selects the no-money mode only when the simplified state is
                    // SIT_OUT. AUTOPOST_BLIND_AND_FOLD with zero chips goes to SIT_OUT.
                    if (eventVo.stack.value == 0 && playerState.simplified() == PlayerState.SIT_OUT)
                    {
                        // sit out bc ZERO chips
                        preferredMode = ProposalMode.SIT_OUT_NO_MONEY;
                    }
                    else
                    {
                        // A sit-in request that is still in flight keeps SIT_IN_PENDING instead of
                        // dropping back to SIT_OUT.
                        if (proposalMode != ProposalMode.SIT_IN_PENDING)
                        {
                            preferredMode = ProposalMode.SIT_OUT;
                        }
                    }
                }
                else if (proposalMode == ProposalMode.AUTO_CHECK && playerState.simplified() == PlayerState.FOLDED)
                {
                    // force server switch from auto_check off
                    changeAutoCheckMode(false);
                    sitoutHelper.enableAutoCheckMode(false);
                    // Folding while in auto-check ends auto-check and moves the player to the
                    // sit-out proposal.
                    preferredMode = ProposalMode.SIT_OUT;
                }
                else
                {
                    // Any other state means the player is playing. A pending sit-out is kept so
                    // the request is not cancelled in the UI.
                    if (proposalMode != ProposalMode.SIT_OUT_PENDING)
                    {
                        preferredMode = ProposalMode.SIT_IN;
                    }
                }

                updateProposalState(preferredMode);
                return;
            }
            // Either hand boundary ends auto-check on the server and in the UI, then moves to
            // SIT_OUT. Other modes are left alone.
            case TABLE_START_HAND:
            case TABLE_END_HAND:
            {
                if (proposalMode == ProposalMode.AUTO_CHECK)
                {
                    // force server switch from auto_check off
                    changeAutoCheckMode(false);
                    sitoutHelper.enableAutoCheckMode(false);
                    updateProposalState(ProposalMode.SIT_OUT);
                }
                return;
            }
            case PLAYER_LATE_TO_ACT:
            {
                // The value is a Boolean. A false value is ignored, and the mode is shown before
                // the server request is sent.
                boolean isEnabled = (Boolean) eventValue;
                if (isEnabled)
                {
                    updateProposalState(ProposalMode.AUTO_CHECK);
                    sitoutHelper.enableAutoCheckMode(true);
                }
                return;
            }

            // This branch is empty on purpose and falls through to the view-answer handling below.
            case ATH_SITOUT_CONFIRM:
            {

            }
            case ATH_CAN_SIT_OUT_VIEW:
            {
                // The value is the dialog answer. True confirms the sit-out.
                handleSitOutResponse((boolean)eventValue);
                return;
            }

            case ATH_CAN_SIT_OUT:
            {
                // The server is asked first only for cash tables that do not have exactly two
                // seats, have club id 0 and have ATH enabled. Every other table sits out at once.
                if(center.getGameTableEntry() !=null && center.getGameTableEntry().getTableSeatCount() != 2
                        && center.getGameTableEntry() instanceof CashGameTableEntry
                        && ((CashGameTableEntry) center.getGameTableEntry()).getClubId() == 0
                        && ((CashGameTableEntry) center.getGameTableEntry()).getTableInfo().athApplicable
                        )
                {
                    canSitOut();
                }
                else
                {
                    handleUserAction(true);
                }
                return;
            }
            case INFO_SIT_IN_OUT_BUTTON_PRESSED:
            {
                // Carries the requested direction from the button. The guards in handleUserAction
                // ignore presses that match the current mode.
                TableInfoSitInOutButtonVo.Response response = (TableInfoSitInOutButtonVo.Response) eventValue;
                handleUserAction(response.isSitOut);
                return;
            }
            case BUY_MORE_CHIPS_RESULT:
            {
                // Acts only while a buy-in is pending. A positive amount asks the server to sit in
                // for the next hand; otherwise the mode goes back to SIT_OUT. Control then falls
                // through into the DM_DATA_CHANGED branch.
                Long value = (Long) eventValue;
                if (proposalMode == ProposalMode.SIT_OUT_BUYIN_PENDING)
                {
                    if (value > 0)
                    {
                        // Called on the helper directly, not through handleUserAction, so the
                        // listener is not notified here.
                        sitoutHelper.sitOutNextHand(false);
                        updateProposalState(ProposalMode.SIT_IN_PENDING);
                    }
                    else
                    {
                        updateProposalState(ProposalMode.SIT_OUT);
                    }
                }
                // pass through
            }
            case DM_DATA_CHANGED:
            {
                // Any non-null data withdraws the shown proposals without changing the mode.
                if (eventValue != null)
                {
                    removeProposalIfAny();
                }
            }
        }
    }

    /**
     * Publishes the button setting only when it changes. Null means hidden, and equality comes
     * from the setting's equals. For example, null to null and equal settings are skipped.
     */
    private void setSitInOutButtonConfig(TableInfoSitInOutButtonVo vo)
    {
        if (activeSitInOutButtonsConfig == null && vo == null)
        {
            return;
        }
        if (activeSitInOutButtonsConfig != null && activeSitInOutButtonsConfig.equals(vo))
        {
            return;
        }
        activeSitInOutButtonsConfig = vo;
        center.handleEvent(this, TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON, activeSitInOutButtonsConfig);
    }

    private void canSitOut()
    {
        // The table id is narrowed to int. The server's answer arrives through
        // onCanSitOutResponse.
        CanSitOut msg = new CanSitOut((int)center.getGameTableEntry().getGameTableId(), (byte)0);
        canSitoutHelper.send(msg);
    }

    /**
     * Updates only the UI. Each caller tells the server separately through sitoutHelper.
     */
    private void changeAutoCheckMode(boolean isAutoChecked)
    {
        center.handleEvent(this, TableProposalEventType.UPDATE_AUTO_CHECK_MODE, isAutoChecked);
    }

    /**
     * Callers pass the server's sit-out flag. If the seat is sitting out, true gives SIT_OUT and
     * false gives SIT_IN_PENDING. If the seat is playing, true gives SIT_OUT_PENDING and false
     * gives SIT_IN.
     */
    private void serverSitoutStateChanged(boolean sendSitoutEventToListener)
    {
        ProposalMode newMode = null;
        if (playerState == null)
        {
            newMode = null;
        }
        else if (playerState.simplified() == PlayerState.SIT_OUT)
        {
            newMode = (sendSitoutEventToListener) ? ProposalMode.SIT_OUT : ProposalMode.SIT_IN_PENDING;
        }
        else
        {
            newMode = (sendSitoutEventToListener) ? ProposalMode.SIT_OUT_PENDING : ProposalMode.SIT_IN;
        }
        // A server-side sit change always ends auto-check in the UI and on the server.
        if (proposalMode == ProposalMode.AUTO_CHECK)
        {
            // force server switch from auto_check off and also in UI
            changeAutoCheckMode(false);
            sitoutHelper.enableAutoCheckMode(false);
        }
        updateProposalState(newMode);
    }

    /**
     * Applies a user request under grandLock. The mode changes first, then the server request is
     * sent. The listener is called only after the lock is released.
     */
    private void handleUserAction(boolean isSitOutAction, boolean sendSitoutEventToListener)
    {
        Listener listenerValue = null;
        synchronized (grandLock)
        {
            if (isSitOutAction)
            {
                // A sit-out request is ignored while already out, pending, out of money, waiting
                // for a buy-in or in auto-check. Null and the ATH warning modes let it through.
                if(proposalMode == ProposalMode.SIT_OUT || proposalMode == ProposalMode.SIT_OUT_PENDING
                        || proposalMode == ProposalMode.SIT_OUT_NO_MONEY || proposalMode == ProposalMode.SIT_OUT_BUYIN_PENDING
                        || proposalMode == ProposalMode.AUTO_CHECK)
                {
                    return;
                }
                updateProposalState(ProposalMode.SIT_OUT_PENDING);
            }
            else
            {
                // Sitting in without chips opens the buy-in request and returns early, so no
                // server sit-in request is sent and the listener is not called.
                if (proposalMode == ProposalMode.SIT_OUT_NO_MONEY)
                {
                    updateProposalState(ProposalMode.SIT_OUT_BUYIN_PENDING);
                    center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
                    return;
                }
                if(proposalMode == ProposalMode.SIT_IN || proposalMode == ProposalMode.SIT_IN_PENDING)
                {
                    return;
                }

                // Leaving auto-check goes straight to SIT_IN because the seat was never marked out
                // on the server. Any other case waits in SIT_IN_PENDING.
                if (proposalMode == ProposalMode.AUTO_CHECK)
                {
                    // force server switch from auto_check off
                    changeAutoCheckMode(false);
                    sitoutHelper.enableAutoCheckMode(false);
                    updateProposalState(ProposalMode.SIT_IN);
                }
                else
                {
                    updateProposalState(ProposalMode.SIT_IN_PENDING);
                }
            }
            // Tournaments use the auto-post-blind-and-fold request. Cash games use
            // sit-out-next-hand.
            if(tournamentMode)
                sitoutHelper.sitOutAutoPostBlindAndFold(isSitOutAction);
            else
                sitoutHelper.sitOutNextHand(isSitOutAction);

            // The listener is read inside the lock and called after it, so the callback never runs
            // while holding grandLock.
            listenerValue = this.listener;
        }
        if (sendSitoutEventToListener && listenerValue != null)
        {
            listenerValue.onUserTriggeredSitoutChange(this, isSitOutAction);
        }
    }

    private void handleUserAction(boolean isSitOutAction)
    {
        // The brand flag decides whether user actions reach the listener.
        handleUserAction(isSitOutAction, isUniversalSitOutEnabled);
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response)
    {
        ITableActionProposal proposal = response.originalProposal();
        if (proposal == activeProposal)
        {
            handleUserAction(false);
        }
        else if(proposal == athGenericMessageProposal)
        {
            // The message is cleared before acting. Only a yes/OK answer sits the player out.
            center.putCookedProposal(athGenericMessageProposal.getType(), null);
            athGenericMessageProposal = null;

            if(((TableActionAthGenericMessageProposal.Response)response).isYesorOk())
            {
                handleUserAction(true);
               removeProposalIfAny();
            }
        }
    }

    /**
     * Always clears the portrait popup data, which requires a cash-game table entry. Only a
     * confirming answer sits the player out.
     */
    private void handleSitOutResponse(boolean isOK)
    {
        ((CashGameTableEntry) center.getGameTableEntry()).setAthPopupTableData(null);

        if(isOK)
        {
            handleUserAction(true);
            removeProposalIfAny();
        }
    }

    @Override
    public void onPGSitoutAutoCheckOff(PGTableSitoutHelper origin)
    {
        synchronized (grandLock)
        {
            // Acts only in auto-check. It picks SIT_OUT or SIT_IN from the player state and
            // updates the UI without sending a server request.
            if (proposalMode == ProposalMode.AUTO_CHECK)
            {
                ProposalMode newMode = null;
                if (playerState == null)
                {
                    newMode = null;
                }
                else
                {
                    newMode = (playerState.simplified() == PlayerState.SIT_OUT) ? ProposalMode.SIT_OUT : ProposalMode.SIT_IN;
                }
                changeAutoCheckMode(false);
                updateProposalState(newMode);
            }
        }
    }

    @Override
    public void onPGSitoutNextHand(PGTableSitoutHelper origin, boolean isSitOut)
    {
        // Ignored in tournaments. Passes the reported flag back to the helper and then recomputes
        // the mode from it.
        if(tournamentMode) return;

        synchronized (grandLock)
        {
            sitoutHelper.sitOutNextHand(isSitOut);
            serverSitoutStateChanged(isSitOut);
        }
    }

    /**
     * Not used by this state.
     */
    @Override
    public void onPGSitoutNextBlind(PGTableSitoutHelper origin, boolean isSitOut)
    {
            //not applicable
    }

    /**
     * Not used by this state.
     */
    @Override
    public void onPGSitoutNextBigBlind(PGTableSitoutHelper origin, boolean isSitOut)
    {
            //not applicable
    }

    @Override
    public void onPGSitoutAutoPostBlindAndFold(PGTableSitoutHelper origin, boolean isSitOutAutoPostBlindAndFold)
    {
        // Acted on only in tournaments, in the same way as onPGSitoutNextHand.
        if(!tournamentMode) return ;

        synchronized (grandLock)
        {
            sitoutHelper.sitOutAutoPostBlindAndFold(isSitOutAutoPostBlindAndFold);
            serverSitoutStateChanged(isSitOutAutoPostBlindAndFold);
        }
    }

    @Override
    public void onPGSitoutAutoMuck(PGTableSitoutHelper origin, boolean isSitOutAutoMuck)
    {
        // Acted on only in tournaments. The auto-muck flag drives the same mode recomputation as a
        // sit-out flag.
        if(!tournamentMode) return ;

        synchronized (grandLock)
        {
            sitoutHelper.sitOutAutoMuck(isSitOutAutoMuck);
            serverSitoutStateChanged(isSitOutAutoMuck);
        }
    }

    /**
     * The values updateProposalState switches on. Null stands for no player.
     */
    private static enum ProposalMode
    {
        AUTO_CHECK,
        SIT_IN,
        SIT_OUT,
        SIT_OUT_PENDING,
        SIT_OUT_NO_MONEY,
        SIT_OUT_BUYIN_PENDING,
        SIT_IN_PENDING,
        ATH_MANUAL_SITOUT_WARNING,
        ATH_AUTO_SITOUT_WARNING
    }
}
