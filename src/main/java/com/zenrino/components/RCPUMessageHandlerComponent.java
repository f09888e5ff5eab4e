/*
 * Shows the reality check summary popup when the backend sends one and reports the user's choice
 * back to the server. The popup text is built from the session duration and amounts, and the
 * config picks between the newer and older text formats and between three dialog variants. When
 * the server acknowledges the result, an OK closes all global dialogs. A quit acknowledgement sets
 * a quit flag in the session, forces sit-out, quits inactive tables, and disconnects if no tables
 * remain.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;

import messages.RCPUActionAcknowledgement;
import messages.RealityCheckSummaryPopUp;
import messages.RealityCheckSummaryPopUpAck;

public class RCPUMessageHandlerComponent extends BaseMessagesHandler implements IComponent, NotificationMessageCenter.CommonHandlerInterface {

	LoggerD.Log log = LoggerD.getLogger("RCPUMessageHandlerComponent");
	public static final String NAME = "RCPUMessageHandlerComponent";
	private final AppContext appContext;
	/**
	 * Registers for backend messages here; appContext and its session state and backend must not
	 * be null.
	 */
	public RCPUMessageHandlerComponent(AppContext appContext) {
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appContext;
		appContext.sessionState().backend().registerMessageHandler(this);
	}

	@MessageHandlerTag
	private void handleRealityCheckSummaryPopUp(RealityCheckSummaryPopUp realityCheckSummaryPopUp) {
		// Building the log string happens only when debug logging is enabled.
		if (log.isLoggableD()) {
			log.d("message: " + realityCheckSummaryPopUp);
		}

		

		processRCPUPopup(realityCheckSummaryPopUp);

	}


	/**
	 * The response is compared with the two ids named in the existing comment; any other id is
	 * ignored.
	 */
	@MessageHandlerTag
	public void onRCPUActionAcknowledgement(RCPUActionAcknowledgement rcpuActionAcknowledgement) {
		// 159: RCPU OK acknowledged, 163: RCPU quit acknowledged
		if(rcpuActionAcknowledgement.getResponseId() == 159) {
			 ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					DialogManager.removeAllGlobalPresenters();
				}
			 });

			} else if(rcpuActionAcknowledgement.getResponseId() == 163) {
			quitClientActions();
		}
	}
	
	
	/**
	 * The session duration is taken as minutes. The wager amount is divided by 100 with integer
	 * division, so 12345 gives 123. The newer format shows either that loss amount or the net win,
	 * and the older format shows the net win converted to the configured currency.
	 */
	private void processRCPUPopup(RealityCheckSummaryPopUp realityCheckSummaryPopUp) {
		int duration = realityCheckSummaryPopUp.getSessionDuration();
		long lossLimit = realityCheckSummaryPopUp.getWagerAmt() / 100l;
		long winLimit = realityCheckSummaryPopUp.getWinAmt();
		String playTime = getDurationInHrsMin(duration);
		String currentCurrency =  realityCheckSummaryPopUp.getCurrencyCode();
		 String msg = "";
		if (appContext.appConfig().isRcpuNew()){
		    // This is either the currency symbol from the formatter map for the configured RCPU
		    // currency, or that currency code itself, depending on config.
		    String rcpuCurr = appContext.appConfig().isShowCurrencyOrSymbolRcpuPopup() ? appContext.sessionState().backendDataState().numberFormatterMap().formatterForEntry(appContext.appConfig().getRcpuCurrency(), false).getCurrencySymbol() : appContext.appConfig().getRcpuCurrency() ;
		    if(appContext.appConfig().isNJBrand()) {
                // if it is zero & and its coming from back end gets empty so taking as USD
                if(realityCheckSummaryPopUp.getWagerAmt() == 0L && currentCurrency == null){
                    currentCurrency = "USD";
                }
                msg = String.format(ResourcesManager.getString(RR_basepokerapp.string.rcpu_msg_new), playTime, lossLimit,currentCurrency);
            }else {
                String  winLimitAmtFormated = NumberFormatter.EMPTY.format(realityCheckSummaryPopUp.getNetWinAmount());
                msg = String.format(ResourcesManager.getString(RR_basepokerapp.string.rcpu_msg_new), playTime, winLimitAmtFormated,rcpuCurr);
            }
            // The newer format passes false, so the right button reads exit and declining never
            // forces a sit-out.
            showRCPUPopup(msg, false);
        }else {
            String winLimitAmtFormated = currencyConvert(realityCheckSummaryPopUp);
            msg = String.format(ResourcesManager.getString(RR_basepokerapp.string.rcpu_msg), playTime, winLimitAmtFormated);
            // The older format passes true, which selects the close label and lets a decline force
            // a sit-out when the quit-button dialog is used.
            showRCPUPopup(msg, true);
        }
	}

	/**
	 * Converts the net win from the message's currency to the configured RCPU currency with the
	 * real-money converter, then formats it.
	 */
	private String currencyConvert(RealityCheckSummaryPopUp realityCheckSummaryPopUp) {
        long rcpuAmt = ToolBox.converterToTarget(
                appContext,
                PokerGameMoneyType.REAL,
                realityCheckSummaryPopUp.getCurrencyCode(),
                appContext.appConfig().getRcpuCurrency()).gameToBalance(realityCheckSummaryPopUp.getNetWinAmount());
        String  rcpuAmtFormated = NumberFormatter.EMPTY.format(rcpuAmt);
        return rcpuAmtFormated;
    }

	/**
	 * Splits minutes into hours and minutes and picks the singular resource strings for exactly 1.
	 * For example, 123 gives 2 hours 3 minutes, 60 gives 1 hour, and 0 gives 0 minutes.
	 */
	private String getDurationInHrsMin(int duration) {
		int hoursRemaining = duration / 60;
		int minutesRemaining = duration % 60;
		String hourValue = "";
		String minValue = "";
		if (hoursRemaining == 1) {
			hourValue = ResourcesManager.getString(RR_basepokerapp.string.string_hour);
		} else {
			hourValue = ResourcesManager.getString(RR_basepokerapp.string.string_hours);
		}
		if (minutesRemaining == 1) {
			minValue = ResourcesManager.getString(RR_basepokerapp.string.string_minute);
		} else {
			minValue = ResourcesManager.getString(RR_basepokerapp.string.string_minutes);
		}

		String time = "";

		if (hoursRemaining == 0) {
			time = minutesRemaining + " " + minValue;
		} else if (minutesRemaining == 0) {
			time = hoursRemaining + " " + hourValue;
		} else {
			time = hoursRemaining + " " + hourValue + " "
					+ minutesRemaining + " " + minValue;
		}

		return time;
	}
	
	private void showRCPUPopup(String msg,final boolean isSitOutPerformed){

        if(appContext == null){
	        return;
        }

		final String title = ResourcesManager.getString(RR_basepokerapp.string.rcpu_title);
		String leftButtonContext = ResourcesManager.getString(RR_basepokerapp.string.rcpu_continue);
        // Only two brand keys get condition text, and it is used only by the single-button dialog.
        String conditionText = appContext.appConfig().isBrand("BORGATAPA") ? ResourcesManager.getString(RR_basepokerapp.string.rcpu_condition_body_borgata_pa) :
                appContext.appConfig().isBrand("BETMGMPA") ? ResourcesManager.getString(RR_basepokerapp.string.rcpu_condition_body_mgm_pa) : "";
		String rightButtonContext = ResourcesManager.getString(isSitOutPerformed ? RR_basepokerapp.string.rcpu_close : RR_basepokerapp.string.rcpu_exit);

		final IDialogPresenter presenter;
        // The quit-button dialog takes precedence over the single-button dialog, and the plain OK
        // dialog is the fallback.
        if(appContext.appConfig().isrcpuQuitButtonEnabled()) {
            presenter = BasicMessagePopupV2Presenter.yesNoDialogWithBoldSupport(
                    title, msg,leftButtonContext,rightButtonContext, false, new BasicMessagePopupPresenter.Listener() {
                @Override
                public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean ok) {
                    sendUserAckToserver(ok);
                    // The sit-out is forced only for the older format when the user picks the
                    // right button.
                    if(isSitOutPerformed && !ok){
                        appContext.sessionState().gameManager().forcedSitOut(true);
                    }
                }
            });
        }else if(appContext.appConfig().isEnableRcpuSingleButton()) {
            presenter = BasicMessagePopupV2Presenter.OkRCPUDialogWithBoldSupport(
                    title, msg,false,conditionText,new BasicMessagePopupPresenter.Listener() {
                @Override
                public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean ok) {
                    sendUserAckToserver(ok);
                }
            });
        }else {
            presenter = BasicMessagePopupV2Presenter.OkDialogWithBoldSupport(
                    title, msg,leftButtonContext, false, new BasicMessagePopupPresenter.Listener() {
                @Override
                public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean ok) {
                    sendUserAckToserver(ok);
                }
            });
        }
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // All other global dialogs are removed first, so the reality check popup is the
                // only one shown.
                DialogManager
                        .removeAllGlobalPresenters();
                DialogManager
                        .showGlobalPresenter(presenter);
            }
        });
	}

	/**
	 * Builds a sample message and runs it through the normal handler path.
	 */
	private void testRealityCheckPopup() {

		RealityCheckSummaryPopUp ac = new messages.RealityCheckSummaryPopUp();
		ac.setCurrencyCode("SEK");
		ac.setNetWinAmount(23);
		ac.setSessionDuration(123);
		handleRealityCheckSummaryPopUp(ac);
	}


	private void sendUserAckToserver(boolean ok){
		if (appContext != null && appContext.sessionState() != null) {
			RealityCheckSummaryPopUpAck realityCheckSummaryPopUpAck = new RealityCheckSummaryPopUpAck();
			// Action type 1 means the user confirmed and 2 means any other result. The ack is sent
			// on the inherited handler domain.
			realityCheckSummaryPopUpAck.setClientActionType(ok ? 1 : 2);
			appContext.sessionState().backend()
					.send(realityCheckSummaryPopUpAck, domain);
		}
	}

	/**
	 * The order matters: the quit flag is set, the player is forced to sit out, and inactive
	 * tables are quit before the remaining tables are counted.
	 */
	private void quitClientActions(){
		if(appContext !=null && appContext.sessionState()!=null ){

			appContext.sessionState().isRcpuQuitTriggered = true;
			appContext.sessionState().gameManager().forcedSitOut(true);
			appContext.sessionState().gameManager().quitInactiveTables();

            // The disconnect happens only when quitting inactive tables left no game tables.
            if(appContext.sessionState().gameManager().gameTables.size() == 0) {
                ThreadUtils.performOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Locks appContext and checks again that the session state exists, so no
                        // disconnect runs once the session state is gone.
                        synchronized (appContext) {
                            if (appContext.sessionState() != null) {
                                appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
                            }
                        }
                    }
                });
            }
		}
	}

	@Override
	public void handleNotification(NotificationMessageCenter.MessageInterface messageInterface) {

	}

	@Override
	public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String statusMessage) {

	}

}
