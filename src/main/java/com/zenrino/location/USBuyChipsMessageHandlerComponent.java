/*
 * Turns buy-more-chips responses and add-on/rebuy failure responses from the Real backend into OK
 * popups. It also opens the account settings web page when a NotificationOpenSettings is posted.
 * The constructor registers the instance with the session backend, for the @MessageHandlerTag
 * methods, and with NotificationMessageCenter, which calls handleNotification. Session-time and
 * geolocation blocks also post DisableIAMButtonNotification and force a sit-out through the game
 * manager. Loss-limit and other failures only show text. Every popup goes through showPopup, which
 * replaces any global dialog on the main thread.
 */
package com.zenrino.location;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationOpenSettings;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

import messages.ResponseAddonRebuyFailure;
import messages.ResponseBuyMoreChipsGeoLocationBlocked;
import messages.ResponseBuyMoreChipsLossLimitExceeded;
import messages.ResponseBuyMoreChipsSessiontimeExpired;

public class USBuyChipsMessageHandlerComponent extends BaseMessagesHandler implements IComponent,
        NotificationMessageCenter.CommonHandlerInterface {
    public static final String NAME = "USBuyChipsMessageHandlerComponent";

    private AppContext appContext;

    /**
     * Error codes read from ResponseAddonRebuyFailure: -24 selects the session time-up text, while
     * -25 and -26 select the resolved server description.
     */
    private static final int MTT_SESSION_TIME_LIMIT_EXCEEDED = -24;
    private static final int MTT_LOSS_LIMIT_EXCEEDED = -25;
    private static final int MTT_LOSS_LIMIT_WARNING = -26;

    public USBuyChipsMessageHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;

        appContext.sessionState().backend().registerMessageHandler(this);
        // Subscribes only to NotificationOpenSettings; handleNotification still checks the type
        // before acting.
        NotificationMessageCenter.register(NotificationOpenSettings.class, this);
    }

    @Override public void onComponentNotification(IComponent.Notification notification, AppConsts.DisconnectReason reason,
            String message) {

    }

    @MessageHandlerTag
    private void handleBuyMoreChipsSessionTimeExpiredResponse(ResponseBuyMoreChipsSessiontimeExpired message){

        // NJ puts the session limit in the text, PARTYPOKER shows a fixed text, and any other brand
        // gets no popup.
        if (BaseApplicationController.instance().appContext().appConfig().isNJBrand()) {

            // Fills the NJ time-up template with the current session limit text taken from
            // USSessionMessageHandlerComponent.
            final String message1 = String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg),USSessionMessageHandlerComponent.getSessionLimitText());
            showPopup(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_title), message1);
        } else if (BaseApplicationController.instance().appContext().appConfig().isBrand("PARTYPOKER")) {
            // With no arguments, String.format only rewrites escapes such as %% to %. A
            // placeholder like %s in the resource would throw MissingFormatArgumentException.
            final String message1 = String.format(ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg));
            showPopup(ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title), message1);
        }
        // Runs for every brand, even when no popup was shown: it disables the IAM button and
        // forces the player to sit out.
        NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
        appContext.sessionState().gameManager().forcedSitOut(true);

    }

    @MessageHandlerTag
    private void handleBuyMoreChipsLossLimitExceededResponse(ResponseBuyMoreChipsLossLimitExceeded message){

        // The resolver turns the server's desc into the text shown in the popup, using the
        // resource resolver.
        StringExResolver.LateResolver resolver = new StringExResolver.LateResolver(StringExResolver.ResourceResolver(), message.getDesc());
        final String message1 = resolver.resolve();
        showPopup(ResourcesManager.getString(RR_basepokerapp.string.usnj_spending_message_title), message1);
    }

    @MessageHandlerTag
    private void handleBuyMoreChipsGeoLocationBlockedResponse(ResponseBuyMoreChipsGeoLocationBlocked message){

        // Uses the same header and text as the -23 case in GeoLocationMessageHandler. Unlike that
        // case, it also sits the player out and disables the IAM button.
        String msg = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME);
        showPopup(GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME),msg);


        NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
        appContext.sessionState().gameManager().forcedSitOut(true);

    }

    @MessageHandlerTag
    private void handleAddonRebuyFailureResponse(ResponseAddonRebuyFailure message){

            System.out.println("USBuyChipsMessageHandlerComponent - buy chips  mesage : " + message._getMessageName());
            System.out.println("USBuyChipsMessageHandlerComponent - buy chips  status : " + message.getErrorCode());

        // Codes -25 and -26 show the resolved server description.
        if(message.getErrorCode() == MTT_LOSS_LIMIT_EXCEEDED ||
                  message.getErrorCode() == MTT_LOSS_LIMIT_WARNING) {

            StringExResolver.LateResolver resolver = new StringExResolver.LateResolver(StringExResolver.ResourceResolver(), message.getDesc());
            final String message1 = resolver.resolve();
            showPopup(ResourcesManager.getString(RR_basepokerapp.string.rebuyaddon_error_title), message1);
        }


        System.out.println("SEBuyChipsMessageHandlerComponent - buy chips  mesage : " + message._getMessageName());
        System.out.println("SEBuyChipsMessageHandlerComponent - buy chips  status : " + message.getErrorCode());

        // This chain is separate from the loss-limit check above, so -25 and -26 match no branch
        // here. Codes not listed get no popup, only the printed lines.
        if(message.getErrorCode() == MTT_SESSION_TIME_LIMIT_EXCEEDED){

            final String message1 = String.format(ResourcesManager.getString(RR_basepokerapp.string.se_sessioin_limits_timeup_msg));
            showPopup(ResourcesManager.getString(RR_basepokerapp.string.se_sessioin_limits_timeup_title), message1);

        } else if(message.getErrorCode() == -28){

            final String message1 = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
            showPopup(ResourcesManager.getString(RR_basepokerapp.string.se_sessioin_limits_timeup_title), message1);
        }else if (message.getErrorCode() == -33){

            final String message1 = String.format(ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error));
            showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message1);

        } else if (message.getErrorCode() == -34){

            final String message1 = String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted));
            showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message1);

        } else if (message.getErrorCode() == -35){

            final String message1 = String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded));
            showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message1);

        } else if (message.getErrorCode() == -36){

            final String message1 = String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown));
            showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message1);

        }

    }

    /**
     * Builds the dialog on the calling thread. On the main thread it then removes every global
     * presenter before showing this one, so a newer popup replaces an older one.
     */
    private void showPopup(final String title, final String message) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, message);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    /**
     * Tracks the account-page access and resolves the portal:user-account-url key against
     * appContext. It then starts a GeneralRadiatorWebActivityState with that link, the
     * account-settings title and "account_page" in the bundle.
     */
    @Override public void handleNotification(NotificationMessageCenter.MessageInterface messageInterface) {
        // Any other notification type is ignored.
        if(messageInterface instanceof NotificationOpenSettings){

            Tracker.trackAccessAccountPage();
            String link = ToolBox.resolveUrl(appContext, "portal:user-account-url");
            GeneralWebActivityState.DataBundle bundle = new GeneralWebActivityState.DataBundle(link,
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_account_settings), "account_page");
            ActivityStateStack.startActivityState(
                    ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), bundle);
        }

    }
}
