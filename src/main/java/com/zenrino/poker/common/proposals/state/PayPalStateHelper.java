/*
 * Static helpers behind the PayPal balance transfer offer: deciding whether the offer applies,
 * building its yes/no-with-checkbox proposal from localized strings and the user's balances, and
 * sending the release request. States call showPayPalTransferDialog first, then getPayPalProposal
 * to publish the dialog, and releaseFund once the user accepts. Each call reads the current
 * session, settings or config, so nothing is cached here.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.posapi.balance.PosApiBalanceTransferRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

public class PayPalStateHelper {

	private static LoggerD.Log log = LoggerD.getLogger("PayPalStateHelper");
	
	/**
	 * Joins two resource strings with a blank line; the first format placeholder receives the real
	 * money balance and the second the PayPal balance, both formatted in the account currency.
	 */
	public static String getBody(AppContext app) {
		BackendDataState dataState = app.sessionState().backendDataState();
		long realBalance = dataState.getRealMoneyBalance();
		long payPalBalance = dataState.getPayPalBalance();
		final String currency = app.sessionState().serverUserProfile().getAccountCurrencyCode();
		
		final String BOLD_STYLE_MARKER = "!!";
		// Each amount becomes marker, formatted number, space, currency code, marker; for
		// formatted amount A and code C that is "!!A C!!".
		String realBalanceTxt = BOLD_STYLE_MARKER +
				ToolBox.userCurrencyNumberFormatterWithType(app).format(realBalance, false) + " "+ currency + BOLD_STYLE_MARKER;
		String payPalBalanceTxt = BOLD_STYLE_MARKER +
				ToolBox.userCurrencyNumberFormatterWithType(app).format(payPalBalance, false) + " " + currency + BOLD_STYLE_MARKER;

		String full = String.format(ResourcesManager.getString(RR_basepokerapp.string.paypal_current_balance) + "\n\n" + 
				ResourcesManager.getString(RR_basepokerapp.string.paypal_release_balance), realBalanceTxt, payPalBalanceTxt);
		return full;
	}
	
	public static TableActionGenericMessageProposal getPayPalProposal(String stateId, AppContext app, TableActionProposalCenter center) {
		String title = getTitle();
		String body = getBody(app);
		String yesTitle = getYesTitle(); 
		String noTitle = getNoTitle();
		String checkBoxTitle = getCheckBoxTitle();
		// The proposal carries the caller's state id and the PAYPAL_BALANCE_TRANSFER type, which
		// states later match responses against.
		TableActionGenericMessageProposal payPalProposal = 
				TableActionGenericMessageProposal.yesNoMessageWithCheckBox
				(stateId, TableActionProposalType.PAYPAL_BALANCE_TRANSFER, title, body, yesTitle, noTitle, checkBoxTitle, center);
		return payPalProposal;
	}
	
	public static boolean showPayPalTransferDialog(PokerGameMoneyType moneyType, AppContext app) {
		boolean result = false;
		// True only for real-money games while the session flag is still set, PayPal transfer is
		// enabled in config, the PayPal balance is above zero and the user's country equals "DE";
		// any failed check leaves false.
		if (moneyType == PokerGameMoneyType.REAL && app.sessionState().shouldShowPayPalDialog()) {
			String userCountry = app.sessionState().serverUserProfile().getUserCountry();
			BackendDataState dataState = app.sessionState().backendDataState();
			long payPalBalance = dataState.getPayPalBalance(); 
			// The brand check reads the global controller's context rather than the app argument;
			// the null check precedes equals, so a missing country yields false instead of an
			// exception.
			result = isPayPalTransferBrand()
					&& payPalBalance > 0 && userCountry != null 
					&& userCountry.equals("DE");
			
		}
		return result;
	}
	
	public static void releaseFund(AppContext app) {
		SavedConnectionSettingsVo conSettings = app.appSettings().connectionSettings();
		// The request is authorized with the session and user tokens saved in the connection
		// settings; the result of execute is not inspected here.
		PosApiBalanceTransferRequest request = new PosApiBalanceTransferRequest(
				conSettings.getSessionToken(), conSettings.getUserToken());
		PosApiClient client = getPosApiClient(app);
		client.execute(request);
	}

	//UI resources
	public static String getTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.common_balance);
	}
	
	public static String getYesTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.paypal_release_button);
	}
	
	public static String getNoTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.paypal_dismiss_button);
	}
	
	public static String getCheckBoxTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.paypal_donotshow_msg);
	}
	
	//utils
	public static boolean isPayPalTransferBrand() {
		return BaseApplicationController.instance().appContext().appConfig().isPaypalEnabled();
	}
	
	//network stuff
	private static PosApiClient getPosApiClient(AppContext app) {	
		// A new client is built on every call from the current config's URL, access id and
		// isAbEnabled flag.
		PokerAppConfig config  = app.appConfig();
		PosApiClient client = new PosApiClient(config.getValidPosApiUrl(), config.getPosApiAccessId(), 
				config.isAbEnabled());
		return client;
	}


}
