/*
 * Handles a tapped push notification. It reads the deep link and campaign ID from the launching
 * intent's extras, reports the click when the intent action is "playermetric", and then routes the
 * deep link. If the app already has a live screen stack, it opens the main menu to process the
 * link; otherwise it passes the link to the URL scheme manager and restarts through the splash
 * screen. Both routes finish this container.
 */
package com.zenrino.trackers;

import android.content.Intent;
import android.os.Bundle;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.container.AppActivityContainer;
import com.zenrino.ui.container.SplashActivityContainer;
import com.zenrino.ui.inapppush.impl.InAppNotificationManager;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.SplashActivityState;
import com.zenrino.ui.state.WelcomeActivityState;
import com.zenrino.ui.view.inappnotification.SimpleInAppNotificationPresenter;
import com.zenrino.utils.StringUtils;

public class PlayerMetricPushHandlerContainer extends AppActivityContainer {



    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        Intent it = getIntent();
        Bundle data = it != null ? it.getExtras() : null;
        // With no extras, nothing is tracked or routed, and the container is not finished here.
        if (data != null && !data.isEmpty()) {
            String deepLink = data.getString("deeplink");
            // A missing or empty campaign ID is reported as a single space.
            String campaignId = StringUtils.isNullOrEmpty(data.getString("campaignId")) ? " " : data.getString("campaignId");
            if(it.getAction()!=null && it.getAction().equalsIgnoreCase("playermetric"))
                Tracker.trackAccessNotificationClicked(campaignId);

            boolean isNewLobbyEnabled = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
                    .getBrandCustomizationConfig().isNewLobbyEnabled();

            // The main menu is opened directly only when the stack is non-empty, the top is not
            // the splash state, and either the new lobby is on or the top is not the welcome
            // state. For example, a welcome screen on top with the new lobby off takes the else
            // branch.
            if ((ActivityStateStack.getStackSize() > 0) &&
                    !(ActivityStateStack.getTopState() instanceof SplashActivityState) &&
                    (isNewLobbyEnabled || !(ActivityStateStack.getTopState() instanceof WelcomeActivityState))) {
                Class stateClass = BaseActivityStateFactory.stateForBaseClass(MainMenuActivityState.class);
                MainMenuActivityState.OpeningData openingData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.PROCESS_DEEPLINK);
                openingData.setDeepLinkURL(deepLink);
                ActivityStateStack.startActivityState(stateClass,openingData);
                finish();
            } else {
                // An empty or null link skips the URL scheme manager, and the splash screen is
                // still started.
                if(!StringUtils.isNullOrEmpty(deepLink))
                    PokerApplicationController.instance().appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handle(null, UrlSchemeBaseSourceTags.DEEP_LINK, deepLink);
                Intent intent = new Intent(this, SplashActivityContainer.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Shows an in-app notification only when the bundle has a non-empty payload; a null title
     * becomes an empty string.
     */
    public void showInAppNotification(Bundle bundle){
        String payload = bundle.getString("payload");
        String title = bundle.getString("title");
        if(!StringUtils.isNullOrEmpty(payload)) {
            title = title==null?"":title;
            InAppNotificationManager.showInAppNotification(new SimpleInAppNotificationPresenter(title, payload));
        }
    }
}
