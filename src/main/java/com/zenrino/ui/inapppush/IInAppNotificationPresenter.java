package com.zenrino.ui.inapppush;

import com.zenrino.core.ui.state.IActivityContainer;

/**
 * An in-app notification; the container it allocates shows it.
 */
public interface IInAppNotificationPresenter {

    void onAttachedToView(IInAppViewContainer view);

    void onDetachedFromView();

    <T> T getContainer();

    <T> T allocateContainer(IActivityContainer activityContainer);

    String getId();

    long getTimeStamp();
}
