/*
 * Drives the client side of tournament rebuy and add-on purchases. It sends the dialog-info,
 * purchase and cancel requests, and turns the server's many success and failure replies into calls
 * on two listener interfaces. Dialog info and status pushes go to the backend listener given at
 * construction, while purchase outcomes go to the operation listener passed with each purchase
 * request. One timeout handle covers the latest outstanding request: reply paths cancel it, and if
 * it fires first the listener gets a null proposal or an operation-failed call. Listener access on
 * reply, timeout and shutdown paths is serialized on a guard object supplied by the owner.
 */
package com.zenrino.poker.mtct.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.MTCTDoRebuyAddon;
import messages.MTCTRebuyAddonDialogInfo;
import messages.MTCTRebuyAddonStatus;
import messages.MTCTRequestRebuyAddonDialogInfo;
import messages.RequestMtctRebuyDialogCancel;
import messages.ResponseAddonFailureAddonExceeded;
import messages.ResponseAddonFailureDBError;
import messages.ResponseAddonFailureInsufficientBalance;
import messages.ResponseAddonRebuyFailure;
import messages.ResponseAddonSuccess;
import messages.ResponseRebuyAddonClosed;
import messages.ResponseRebuyAddonGenericFailure;
import messages.ResponseRebuyFailureDBError;
import messages.ResponseRebuyFailureImproperChipBalance;
import messages.ResponseRebuyFailureInsufficientBalance;
import messages.ResponseRebuyFailureRebuysExceeded;
import messages.ResponseRebuyGenericFailure;
import messages.ResponseRebuySuccess;
import messages.ResponseRebuySuccessPending;
import messages.TournamentShowAddonPopup;

public class PGMtctRebuyAddonHelper extends BaseMessagesHandler
{
    /**
     * handleStakesLimitError treats this id and the other stake-limit id below the same way: it
     * resolves the server's own message text and reports it with an empty title.
     */
    private static final int CG_REBUY_STAKE_LIMITS = -32;
    
    /**
     * The same id is matched in two places, as an error code in failure responses and as a
     * response id in generic failures. In both places the server text is shown under the weekly
     * loss limit title.
     */
    private static final int R_GS_FR_WEEKLYLOSSLIMIT = 2609;
    
    private static final int R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS = 2603;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Ten seconds (10 * 1000 ms) to wait for a reply before the pending timer reports a timeout to
     * the relevant listener.
     */
    private static int REQUEST_TIMEOUT = 10*1000;

    /**
     * Reply handlers, timeout callbacks and shutdown synchronize on this owner-supplied lock. This
     * keeps a listener from being cleared halfway through a delivery.
     */
    protected final Object guard;

    /**
     * Receives purchase outcomes: a status with success flag, display message, optional title and
     * optional link map; a failure with no details when the timeout fires; and a stake-limit
     * variant whose hasTitle flag says whether the title should be used.
     */
    public interface RebuyAddonOperationListener
    {
        void onRebuyAddonOperationStatus(PGMtctRebuyAddonHelper sender, boolean isSuccess, String message, String title, Map<String, String> linkMap);
        void onRebuyAddonOperationFailed(PGMtctRebuyAddonHelper sender);
		void onRebuyAddonFailedWithStakesLimitViolationWithTitle(String message, String title, Boolean hasTitle);
    }

    public interface RebuyAddonBackendIncomingListener
    {
        void onRebuyAddonStatus(PGMtctRebuyAddonHelper sender, MtctRebuyAddonStatus status);
        void onDialogInfoReceived(PGMtctRebuyAddonHelper sender, MtctRebuyAddonProposalVo proposalVo);
    }

    /**
     * Replaced by each purchase request. It is cleared only when the purchase timeout fires or on
     * shutdown, not when a result is delivered.
     */
    RebuyAddonOperationListener rebuyAddonOperationListener;

    RebuyAddonBackendIncomingListener rebuyAddonIncomingListener;

    /**
     * Handle of the only armed timeout. It is volatile because it is read and cleared both inside
     * and outside the guard, and a new request overwrites it.
     */
    private volatile TimerUtils.Cancelable currentRequestTimerRef;

    private final AppContext appContext;

    /**
     * The operation listener is not set here; it arrives with each call to sendMtctDoRebuyAddon.
     */
    public PGMtctRebuyAddonHelper(AppContext appCtx, BaseMessageHandlerList messageHandlerList, Object handlerGuard, RebuyAddonBackendIncomingListener incomingListener)
    {
        super(messageHandlerList);
        guard = handlerGuard;
        appContext = appCtx;
        rebuyAddonIncomingListener = incomingListener;
    }

    /**
     * Cancels the pending timeout and drops both listeners under the guard. Any reply or timer
     * arriving afterwards finds null listeners and delivers nothing.
     */
    public void shutdown()
    {
        synchronized(guard)
        {
            cancelRequestTimer();
            rebuyAddonIncomingListener = null;
            rebuyAddonOperationListener = null;
        }
    }

    /**
     * Cancels the pending request's timeout, if any, and forgets it.
     */
    private void cancelRequestTimer()
    {
        // Copied to a local so the null check and the cancel act on the same reference even if the
        // field changes in between.
        TimerUtils.Cancelable timerRef = currentRequestTimerRef;
        if (timerRef != null)
        {
            timerRef.cancel();
            currentRequestTimerRef = null;
        }
    }

    /**
     * Asks the server for the figures shown in the rebuy or add-on dialog; the answer arrives in
     * onMTCTRebuyAddonDialogInfo. The timer is armed before the send, so a reply can't arrive
     * before there is a timer to cancel. With no reply within REQUEST_TIMEOUT, the backend
     * listener gets a null proposal.
     */
    public void sendRequestRebuyAddonDialogInfo(boolean isAddon)
    {
        // Drops any earlier timeout so only one can fire for this helper.
        cancelRequestTimer();
        currentRequestTimerRef = TimerUtils.delayMS(REQUEST_TIMEOUT, new TimerUtils.Callback() {
            @Override
            public void onTimer(TimerUtils.Cancelable cancelable) {
                synchronized (guard)
                {
                    if (rebuyAddonIncomingListener != null)
                    {
                        rebuyAddonIncomingListener.onDialogInfoReceived(PGMtctRebuyAddonHelper.this, null);
                    }

                    currentRequestTimerRef = null;
                }
            }
        });
        MTCTRequestRebuyAddonDialogInfo request = new MTCTRequestRebuyAddonDialogInfo();
        request.setAddonDialog(isAddon);
        send(request);
    }

    /**
     * Starts a purchase of rebuys or add-ons and records the listener that any of the response
     * handlers below will notify. If the timeout fires first, that listener gets
     * onRebuyAddonOperationFailed and is then cleared, so a late reply reaches no one.
     */
    public void sendMtctDoRebuyAddon(boolean isAddOnRequest, int numOfAddons, final RebuyAddonOperationListener rebuyAddonOperationListener)
	{
	    this.rebuyAddonOperationListener = rebuyAddonOperationListener;
        currentRequestTimerRef = TimerUtils.delayMS(REQUEST_TIMEOUT, new TimerUtils.Callback() {
            @Override
            public void onTimer(TimerUtils.Cancelable cancelable) {
                synchronized(guard)
                {
                    if (PGMtctRebuyAddonHelper.this.rebuyAddonOperationListener != null)
                    {
                        PGMtctRebuyAddonHelper.this.rebuyAddonOperationListener.onRebuyAddonOperationFailed(PGMtctRebuyAddonHelper.this);
                    }
                    PGMtctRebuyAddonHelper.this.rebuyAddonOperationListener = null;
                    currentRequestTimerRef = null;
                }
            }
        });
		MTCTDoRebuyAddon request = new MTCTDoRebuyAddon();
		request.setAddon(isAddOnRequest);
		request.setNumberOfAddons(numOfAddons);
		send(request);
    }

	/**
	 * Tells the server the dialog was closed without buying; no timer or listener is involved.
	 */
	public void sendMtctRebuyDialogCancel()
	{
		send(new RequestMtctRebuyDialogCancel());
	}

	/**
	 * Forwards each status push to the backend listener after converting the wire status with
	 * PGPokerData.fromServer. It neither reads nor changes the request timer.
	 */
	@MessageHandlerTag
	private void onMTCTRebuyAddonStatus(MTCTRebuyAddonStatus statusMessage)
	{
		synchronized (guard)
		{
		    if (rebuyAddonIncomingListener != null)
		    {
                MtctRebuyAddonStatus status =  PGPokerData.fromServer(statusMessage.getStatus(), MtctRebuyAddonStatus.class);
                rebuyAddonIncomingListener.onRebuyAddonStatus(this, status);
		    }
		}

	}

	/**
	 * Handles the reply to sendRequestRebuyAddonDialogInfo by building one proposal value from the
	 * wire message and handing it to the backend listener.
	 */
	@MessageHandlerTag
	private void onMTCTRebuyAddonDialogInfo(MTCTRebuyAddonDialogInfo dialogInfo)
	{
		synchronized (guard)
		{
			// Cancelled first, even when no listener is left, so the timeout can't later report a
			// null proposal for a request that was answered.
			cancelRequestTimer();

            if (rebuyAddonIncomingListener == null)
            {
                return;
            }

            // Stays null when the message has no FX rate details, and the proposal then gets a
            // null converter.
            CurrencyConverter converter = null;
            if (dialogInfo.getFxRateDetails() != null)
            {
                converter = ToolBox.converterForFXRateDetails(appContext, dialogInfo.getFxRateDetails());
            }

			// The local receive time and the converted close time both go into the proposal. A
			// server close time of zero or less is not converted and stays 0.
			long currentTimestamp = TimerUtils.timeStamp();
            long dialogCloseTimestamp = 0;
            if (dialogInfo.getDialogCloseTime() > 0)
            {
                dialogCloseTimestamp = serverTimeToLocal(dialogInfo.getDialogCloseTime());
            }

            // Stays null when the server sends no error; otherwise the StringEx is resolved into
            // display text with an empty number formatter.
            String errorMessage = null;
            if (dialogInfo.getErrorMessage() != null)
            {
                final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
                final NumberFormatter formatter = NumberFormatter.EMPTY;
                errorMessage = StringExUtils.makeString(
                        dialogInfo.getErrorMessage(),
                        appContext,
                        resolver,
                        formatter,
                        false
                    );
            }

            final MtctRebuyAddonProposalVo proposalVo = new MtctRebuyAddonProposalVo(
                    converter,
                    dialogInfo.getAccountBalance(),
                    currentTimestamp,
                    dialogCloseTimestamp,
                    errorMessage,
                    dialogInfo.getAddonDialog(),
                    dialogInfo.getBuyIn(),
                    dialogInfo.getBuysLeft(),
                    dialogInfo.getChipCount(),
                    dialogInfo.getFee(),
                    dialogInfo.getPlayerBroke(),
                    dialogInfo.getRebuyEndMode(),
                    dialogInfo.getRebuyEndValue(),
                    dialogInfo.getRebuyEndBreakNumber(),
                    dialogInfo.getSynchronizedBreakTrny(),
                    dialogInfo.getTdBalance()
            );

            rebuyAddonIncomingListener.onDialogInfoReceived(this, proposalVo);
		}
	}

    /**
     * The server's prompt to show the add-on popup becomes a fresh add-on dialog-info request,
     * which also replaces any armed timeout.
     */
    @MessageHandlerTag
    private void onTournamentShowAddonPopup(TournamentShowAddonPopup request)
    {
        synchronized(guard)
        {
            sendRequestRebuyAddonDialogInfo(true);
        }
    }

    /**
     * Each success reply, including a pending rebuy, is reported as success with the server's
     * description as the message.
     */
    @MessageHandlerTag
    private void onResponseAddonSuccess(ResponseAddonSuccess resp)
    {
        deliverRebuyAddonResult(true, resp.getDesc());
    }

    @MessageHandlerTag
    private void onResponseRebuySuccess(ResponseRebuySuccess resp)
    {
        deliverRebuyAddonResult(true, resp.getDesc());
    }

    @MessageHandlerTag
    private void onResponseRebuySuccessPending(ResponseRebuySuccessPending resp)
    {
        deliverRebuyAddonResult(true, resp.getDesc());
    }



    /**
     * These failures pass the server's description through as the failure message, with no title
     * or links.
     */
    @MessageHandlerTag
    private void onResponseAddonFailureAddonExceeded(ResponseAddonFailureAddonExceeded resp)
    {
        deliverRebuyAddonResult(false, resp.getDesc());
    }

    /**
     * The server text is ignored here and a local resource message is shown instead.
     */
    @MessageHandlerTag
    private void onResponseAddonFailureDBError(ResponseAddonFailureDBError resp)
    {
        String message = ResourcesManager.getString(RR_basepokerapp.string.rebuyaddon_addon_dberror_message);
        deliverRebuyAddonResult(false, message, null, null);
    }



    @MessageHandlerTag
    private void onResponseAddonFailureInsufficientBalance(ResponseAddonFailureInsufficientBalance resp)
    {
        deliverRebuyAddonResult(false, resp.getDesc());
    }

    @MessageHandlerTag
    private void onResponseRebuyAddonClosed(ResponseRebuyAddonClosed resp)
    {
        deliverRebuyAddonResult(false, resp.getDesc());
    }

    /**
     * Known template ids show the server's own text, and any other id falls back to the local
     * rebuy database error message. A null description delivers nothing, leaving an armed timeout
     * to report failure later.
     */
    @MessageHandlerTag
    private void onResponseRebuyFailureDBError(ResponseRebuyFailureDBError resp)
    {
        StringEx errorDesc = resp.getDesc();
        if(errorDesc != null)
        {
            int messageId = errorDesc.getTemplateID();
            switch (messageId)
            {
                case 65531:
                case 65530:
                case 65505:
                case 65691:
                    //directly show from SE
                    deliverRebuyAddonResult(false, resp.getDesc());
                    break;
                default:
                    String message = ResourcesManager.getString(RR_basepokerapp.string.rebuyaddon_rebuy_dberror_message);
                    deliverRebuyAddonResult(false, message, null, null);
                    break;
            }
        }
    }

    @MessageHandlerTag
    private void onResponseRebuyFailureImproperChipBalance(ResponseRebuyFailureImproperChipBalance resp)
    {
        deliverRebuyAddonResult(false, resp.getDesc());
    }

    @MessageHandlerTag
    private void onResponseRebuyFailureInsufficientBalance(ResponseRebuyFailureInsufficientBalance resp)
    {
        deliverRebuyAddonResult(false, resp.getDesc());
    }

    @MessageHandlerTag
    private void onResponseRebuyFailureRebuysExceeded(ResponseRebuyFailureRebuysExceeded resp)
    {
        deliverRebuyAddonResult(false, resp.getDesc());
    }
    
    /**
     * Maps the numeric error code to a message and, for some codes, a title and link map, then
     * delivers it as a failure. A code not listed leaves the message null, so nothing is delivered
     * and an armed timeout keeps running. The weekly loss limit branch also delivers nothing when
     * session or backend data state is missing.
     */
    @MessageHandlerTag
    private void handleAddonRebuyFailureResponse(ResponseAddonRebuyFailure resp)
    {
    	log.d("PGMtctRebuyAddonHelper - buy chips  status : " + resp.getErrorCode());

        String message = null;
        String title = null;
        LinkedHashMap<String, String> map = null;
        
    	// Handling for session limits
      	if(resp.getErrorCode() == -24){
    		message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
            log.d(" PGMtctRebuyAddonHelper sessionLimit : "+message);
      	} 
      	else if(resp.getErrorCode()==-25 ||       			
      			resp.getErrorCode()==-26)
      	{
    		message = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_error_msg);
            log.d(" PGMtctRebuyAddonHelper lossLimit : "+message);
      	}else if(resp.getErrorCode() == R_GS_FR_WEEKLYLOSSLIMIT){
        	
      		if (appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {

        		title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
				final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
				final NumberFormatter formatter = NumberFormatter.EMPTY;
				message = StringExUtils.makeString(resp.getDesc(), appContext, resolver, formatter, false);
			}
      	}else if(resp.getErrorCode()==-28) {		
        	message = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
        }
        else if (resp.getErrorCode() == -29) {
            message = ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_rebuy_in);
        } 
        else if (resp.getErrorCode() == -31) {
        	// server message shown with a link to the public help site
        		map = new LinkedHashMap<>();
        		map.put("bzga.de", "https://www.bzga.de");
				title=ResourcesManager.getString(RR_basepokerapp.string._app_name);
		final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
		final NumberFormatter formatter = NumberFormatter.EMPTY;
		message = StringExUtils.makeString(resp.getDesc(), appContext, resolver, formatter, false);
	}
        else if (resp.getErrorCode() == -33) {
	        title=ResourcesManager.getString(RR_basepokerapp.string._app_name);
        	message = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
        }
        else if (resp.getErrorCode() == -34) {
	        title=ResourcesManager.getString(RR_basepokerapp.string._app_name);
        	message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
        }
        else if (resp.getErrorCode() == -35) {
	        title=ResourcesManager.getString(RR_basepokerapp.string._app_name);
        	message = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
        }
        else if (resp.getErrorCode() == -36) {
	        title=ResourcesManager.getString(RR_basepokerapp.string._app_name);
        	message = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
        }
        

        if(message != null) {
    		deliverRebuyAddonResult(false,message,title,map);
    	}
    }

    /**
     * Both generic failure replies carry a StringEx message and a response id, and share one
     * handler.
     */
    @MessageHandlerTag
    protected void onResponseRebyAddonGenericFailure(ResponseRebuyAddonGenericFailure response){
    	// MTCT stakes limits feature
    	handleStakesLimitError(response.getMessage(),response.getResponseId());
    }

    /**
     * MTCT stakes limits feature
     */
    @MessageHandlerTag
    protected void onResponseRebuyGenericFailure(ResponseRebuyGenericFailure response){
    	// MTCT stakes limits feature
    	handleStakesLimitError(response.getMessage(),response.getResponseId());
    }

    /**
     * Reports a generic failure through the stake-limit callback, cancelling the timer first even
     * when no listener remains. Stake-limit ids and the weekly loss limit id render the server
     * message, the weekly one with its title and hasTitle true. Other listed ids use local
     * resource strings with an empty title, and an unknown id still calls the listener with an
     * empty message and title.
     */
    private void handleStakesLimitError(StringEx message, int errorId) {
        synchronized(guard)
        {
        cancelRequestTimer();
        if (rebuyAddonOperationListener == null)
        {
            return;
        }
        final StringExResolver resolver = appContext.sessionState()
                    .backendDataState().stringExResolver();

		if (errorId == R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS || errorId == CG_REBUY_STAKE_LIMITS) {
            String displayMessage = StringExUtils.makeString(message,
                  appContext, resolver, NumberFormatter.EMPTY, false);
        	rebuyAddonOperationListener.onRebuyAddonFailedWithStakesLimitViolationWithTitle(displayMessage, "", false);
		}else if(errorId==-33){
        	rebuyAddonOperationListener.onRebuyAddonFailedWithStakesLimitViolationWithTitle(ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error), "", false);
		} else if(errorId==R_GS_FR_WEEKLYLOSSLIMIT){
            String displayMessage = StringExUtils.makeString(message,
                  appContext, resolver, NumberFormatter.EMPTY, false);
			rebuyAddonOperationListener.onRebuyAddonFailedWithStakesLimitViolationWithTitle(displayMessage, ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title), true);
		} else if (errorId == -34) {
			rebuyAddonOperationListener.onRebuyAddonFailedWithStakesLimitViolationWithTitle(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted), "", false);

		}   else if (errorId == -35) {
	        rebuyAddonOperationListener.onRebuyAddonFailedWithStakesLimitViolationWithTitle(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded), "", false);
        } else if (errorId == -36) {
	        rebuyAddonOperationListener.onRebuyAddonFailedWithStakesLimitViolationWithTitle(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown), "", false);
        } else {
	        rebuyAddonOperationListener.onRebuyAddonFailedWithStakesLimitViolationWithTitle("", "", false);
        }
        }
    }

    /**
     * Resolves the server StringEx into display text with an empty number formatter, then delivers
     * it with no title or links.
     */
    private void deliverRebuyAddonResult(boolean isSuccess, StringEx messageDesc)
    {
        final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();

        deliverRebuyAddonResult(isSuccess, StringExUtils.makeString(messageDesc, appContext, resolver, NumberFormatter.EMPTY, false), null, null);
    }

    /**
     * Common exit for all results: under the guard it cancels the timeout and notifies the
     * listener if one is still set. The listener is not cleared here, so it stays registered until
     * the next purchase, a timeout or shutdown.
     */
    private void deliverRebuyAddonResult(boolean isSuccess, String message, String title, Map<String, String> linkMap)
    {
        synchronized(guard)
        {
            cancelRequestTimer();

            if (rebuyAddonOperationListener != null)
            {
                rebuyAddonOperationListener.onRebuyAddonOperationStatus(this, isSuccess, message, title, linkMap);
            }
        }
    }
}
