/*
 * Handles taps on an in-app notification by routing its deep-link URL to the URL scheme manager.
 * When player metrics are enabled, it also reports the campaign to Tracker on click and on close.
 */
package com.zenrino.utils;

import com.zenrino.context.AppContext;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.view.inappnotification.ClickableInAppNotificationPresenter;
import com.zenrino.ui.view.inappnotification.SimpleInAppNotificationPresenter;

public class DeepLinkingNotificationClickHandler implements ClickableInAppNotificationPresenter.Listener {

  private final String deepLinkingUrl;
  private final String campaignId;
  private final boolean isPlayerMetric;
  private final AppContext appContext;

  public DeepLinkingNotificationClickHandler(AppContext appContext, String deepLinkingUrl, String campaignId, boolean isPlayerMetric) {
    this.appContext = appContext;
    this.deepLinkingUrl = deepLinkingUrl;
    this.campaignId = campaignId;
    this.isPlayerMetric = isPlayerMetric;
  }

  /**
   * Returns true only when a non-empty URL was dispatched with the DEEP_LINK source tag. A null or
   * empty URL does nothing and returns false, without tracking.
   */
  @Override
  public boolean onNotificationClicked(ClickableInAppNotificationPresenter inAppNotification) {

    if (!StringUtils.isNullOrEmpty(deepLinkingUrl)) {

      if (isPlayerMetric) {
        Tracker.trackAccessNotificationClicked(campaignId);
      }

      appContext.factoryClub().primitiveFactory().getUrlSchemeManager().handle(null, UrlSchemeBaseSourceTags.DEEP_LINK, deepLinkingUrl);

      return true;
    }

    return false;
  }

  /**
   * Makes the same Tracker call as a click, with the same campaign id, whenever player metrics are
   * on, whatever the URL.
   */
  @Override
  public void onNotificationClosed(SimpleInAppNotificationPresenter inAppNotification) {
    if (isPlayerMetric) {
      Tracker.trackAccessNotificationClicked(campaignId);
    }
  }
}
