/*
 * Turns server messages about session limits, loss limits and restricted play into modal popups
 * for the user. The constructor registers the component with the real-money backend, after which
 * tagged handler methods receive buy-more-chips session expiry, add-on or rebuy failures and
 * generic popup requests. Each handler maps a code to resource strings and routes them through
 * showPopup. Only the session-expiry response also disables a button and forces a sit-out.
 */
package com.zenrino.poker.sessionlimits;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import messages.ResponseAddonRebuyFailure;
import messages.ResponseBuyMoreChipsSessiontimeExpired;
import messages.ShowPopup;

public class BuyChipsMessageHandlerComponent extends BaseMessagesHandler
		implements IComponent
{

	public static final String NAME = "GRBuyChipsMessageHandlerComponent";

	/**
	 * Popup id for an expired session. Ids 26 to 29 appear as literals in handleShowPopup.
	 */
	private static final int SESSION_TIME_EXPIRED = 22;

	// MTT
	private static final int MTT_SESSION_TIME_LIMIT_EXCEEDED = -24;
	/**
	 * This code and its neighbours are the add-on or rebuy failure codes that all lead to the
	 * session time-up popup.
	 */
	private static final int MTT_LOSS_LIMIT_EXCEEDED = -25;
	private static final int MTT_LOSS_LIMIT_WARNING = -26;

	private AppContext appContext;

	public BuyChipsMessageHandlerComponent(AppContext appContext)
	{
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appContext;
		// appContext is assigned before the handler registers, so a message delivered right after
		// registration already finds it set.
		appContext.sessionState().backend().registerMessageHandler(this);
	}

	@MessageHandlerTag
	private void handleBuyMoreChipsSessionTimeExpiredResponse(
			ResponseBuyMoreChipsSessiontimeExpired message)
	{
		// String.format with no arguments still reads the resource text as a format pattern, so a
		// %% in it prints as %.
		String tempString = String
				.format(ResourcesManager
						.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg));
		showPopup(
				ResourcesManager
						.getString(RR_basepokerapp.string.sessioin_limits_timeup_title),
				tempString);
		// Besides the popup, session expiry posts a notification that disables a button and asks
		// the game manager to force a sit-out.
		NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
		appContext.sessionState().gameManager().forcedSitOut(true);
	}

	@MessageHandlerTag
	private void handleAddonRebuyFailureResponse(
			ResponseAddonRebuyFailure message)
	{

		// Both log lines run for every failure code, including codes that match no branch below
		// and show no popup.
		LoggerD.d("BuyChipsMessageHandlerComponent - buy chips  mesage : "
				+ message._getMessageName());

		LoggerD.d("BuyChipsMessageHandlerComponent - buy chips  status : "
				+ message.getErrorCode());

		// Codes -24, -25 and -26, the loss-limit ones included, all reuse the time-up title and
		// message.
		if (message.getErrorCode() == MTT_SESSION_TIME_LIMIT_EXCEEDED
				|| message.getErrorCode() == MTT_LOSS_LIMIT_EXCEEDED
				|| message.getErrorCode() == MTT_LOSS_LIMIT_WARNING)
		{
			String tempString = String
					.format(ResourcesManager
							.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg));
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string.sessioin_limits_timeup_title),
					tempString);
		} else if (message.getErrorCode() == -28)
		{
			// Code -28 keeps the time-up title but shows the blocked text, passed as it is without
			// String.format.
			String tempString = ResourcesManager
					.getString(RR_basepokerapp.string.rcpu_blocked);
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string.sessioin_limits_timeup_title),
					tempString);
		} else if (message.getErrorCode() == -33)
		{
			// Codes -33 to -36 switch the title to the app name, each with its own message text.
			// Any other code shows nothing.
			String tempString = String
					.format(ResourcesManager
							.getString(RR_basepokerapp.string.parallel_game_play_restricted_error));
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string._app_name),
					tempString);
		} else if (message.getErrorCode() == -34)
		{
			String tempString = String
					.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted));
			showPopup(
					ResourcesManager.getString(RR_basepokerapp.string._app_name),
					tempString);

		} else if (message.getErrorCode() == -35)
		{
			String tempString = String
					.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded));
			showPopup(
					ResourcesManager.getString(RR_basepokerapp.string._app_name),
					tempString);

		} else if (message.getErrorCode() == -36)
		{
			String tempString = String.format(ResourcesManager
					.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown));
			showPopup(
					ResourcesManager.getString(RR_basepokerapp.string._app_name),
					tempString);
		}

	}

	/**
	 * The presenter is built on the calling thread, and only the dialog changes run on the main
	 * thread. There, removing all global presenters first leaves the new popup as the only one
	 * shown. Swapping the two calls would remove the popup just added.
	 */
	private void showPopup(String title, String text)
	{
		final IDialogPresenter presenter = BasicMessagePopupPresenter
				.okDialog(title, text);
		ThreadUtils.performOnMainThread(new Runnable()
		{
			@Override
			public void run()
			{
				DialogManager.removeAllGlobalPresenters();
				DialogManager.showGlobalPresenter(presenter);
			}
		});
	}

	@MessageHandlerTag
	private void handleShowPopup(ShowPopup message)
	{

		// Popup ids mirror the failure codes: 22 shows the time-up popup, and 26, 27, 28 and 29
		// show the same texts as failure codes -33, -34, -35 and -36. Unlike the buy-more-chips
		// response, id 22 does not force a sit-out.
		if (message.getPopupId() == SESSION_TIME_EXPIRED)
		{
			String tempString = String
					.format(ResourcesManager
							.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg));
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string.sessioin_limits_timeup_title),
					tempString);
		} else if (message.getPopupId() == 26)
		{
			String tempString = String
					.format(ResourcesManager
							.getString(RR_basepokerapp.string.parallel_game_play_restricted_error));
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string._app_name),
					tempString);

		} else if (message.getPopupId() == 27)
		{
			String tempString = String
					.format(ResourcesManager
							.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted));
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string._app_name),
					tempString);

		} else if (message.getPopupId() == 28)
		{
			String tempString = String
					.format(ResourcesManager
							.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded));
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string._app_name),
					tempString);

		} else if (message.getPopupId() == 29)
		{
			String tempString = String.format(ResourcesManager
					.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown));
			showPopup(
					ResourcesManager
							.getString(RR_basepokerapp.string._app_name),
					tempString);
		}

	}

	@Override
	public void onComponentNotification(IComponent.Notification n,
			AppConsts.DisconnectReason disconnectReason, String message)
	{

	}

}
