/*
 * Base presenter for one in-app notification. It records an id and a creation timestamp, inflates
 * its view from the InAppViewIdTag annotation on the concrete class, and remembers the view
 * container it is attached to. allocateContainer builds the view and binds the view to this
 * presenter. onAttachedToView and onDetachedFromView store and clear the container around the
 * overridable attachedToView and detachedFromView hooks.
 */
package com.zenrino.ui.inapppush.impl;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.inapppush.IInAppViewContainer;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.TimerUtils;

public class InAppNotificationPresenter implements IInAppNotificationPresenter {

    private final String presenterId;
    private final long timeStamp;

    private IInAppViewContainer container;

    public InAppNotificationPresenter(String presenterId) {
        // Taken once at construction, so the timestamp marks when the notification was created,
        // not when it was shown.
        this.timeStamp = TimerUtils.timeStamp();
        this.presenterId = presenterId;
    }

    @Override
    public final void onAttachedToView(IInAppViewContainer view) {
        this.container = view;
        attachedToView();
    }

    @Override
    public final void onDetachedFromView() {
        detachedFromView();
        // Cleared only after the hook, so an override of detachedFromView can still read
        // getContainer.
        container = null;
    }


    @SuppressWarnings("unchecked")
    @Override
    public<T> T getContainer() {
        // Unchecked cast to whatever type the caller assigns; a mismatched type surfaces as a
        // ClassCastException at the caller's assignment.
        return (T)container;
    }


    @SuppressWarnings("unchecked")
    @Override
    public <T> T allocateContainer(IActivityContainer activityContainer) {
        // The annotation is looked up on the runtime class, so the view id comes from the concrete
        // subclass, not from this base class.
        InAppViewIdTag viewIdAnnotation = ObjectUtils.getAnnotation(this.getClass(), InAppViewIdTag.class);

        Object resourceId =
                BaseViewFactory.instance().viewById(viewIdAnnotation.value());

        IInAppViewContainer newContainer = (IInAppViewContainer) NativeUtilityFactory.instance().inflateView(resourceId);
        // Binds the new view to this presenter, but the container field is not set here; it
        // changes only when onAttachedToView is called.
        newContainer.attachToPresenter(this);
        return (T) newContainer;
    }

    public void dismiss() {
    }

    @Override
    public String getId() {
        return presenterId;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * override to react on view attached event.
     */
    protected void attachedToView() {
    }


    /**
     * override to react on view detached event
     */
    protected void detachedFromView() {
    }
}
