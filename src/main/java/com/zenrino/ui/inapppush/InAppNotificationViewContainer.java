/*
 * Relative-layout base view for an in-app notification that holds a reference to its presenter.
 * attachToPresenter stores the presenter and then calls onPresenterAttached, and
 * onDetachFromPresenter clears it and then calls onPresenterDetached. Inside each hook,
 * getPresenter already returns the new value.
 */
package com.zenrino.ui.inapppush;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Base class for views that represent in app notification.
 */
public class InAppNotificationViewContainer extends RelativeLayout implements IInAppViewContainer {

    /**
     * Null until attachToPresenter runs, and null again after onDetachFromPresenter.
     */
    private IInAppNotificationPresenter viewPresenter;

    public InAppNotificationViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InAppNotificationViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final  void attachToPresenter(IInAppNotificationPresenter viewPresenter) {
        this.viewPresenter = viewPresenter;
        onPresenterAttached();
    }

    @Override
    public final void onDetachFromPresenter() {
        this.viewPresenter = null;
        onPresenterDetached();
    }

    @Override
    public final  IInAppNotificationPresenter getPresenter() {
        return viewPresenter;
    }

    protected void onPresenterAttached() {
    }

    protected void onPresenterDetached() {
    }
}
