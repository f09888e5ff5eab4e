package com.zenrino.ui.inapppush;

/**
 * The view of an in-app notification; its presenter attaches to it and detaches again.
 */
public interface IInAppViewContainer {

    void attachToPresenter(IInAppNotificationPresenter viewPresenter);

    void onDetachFromPresenter();

    IInAppNotificationPresenter getPresenter();
}
