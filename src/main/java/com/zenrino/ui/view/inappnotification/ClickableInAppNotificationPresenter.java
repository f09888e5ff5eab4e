package com.zenrino.ui.view.inappnotification;

import com.zenrino.ui.inapppush.impl.InAppViewIdTag;

@InAppViewIdTag("ClickableInAppNotificationViewId")
public class ClickableInAppNotificationPresenter extends SimpleInAppNotificationPresenter {

    /**
     * A separate field, because the press callback needs the narrower Listener type.
     */
    private final Listener listener;

    public ClickableInAppNotificationPresenter(String title, String message, Listener listener) {
        super(title, message, listener);
        this.listener = listener;
    }

    public void onNotificationPressed() {
        // Dismisses only when the listener returns true. With no listener a press does nothing,
        // and onNotificationClosed is not called here.
        if (listener != null && listener.onNotificationClicked(this)) {
            this.dismiss();
            onDetachedFromView();
        }
    }

    public interface Listener extends SimpleInAppNotificationPresenter.Listener {
        /**
         * This method is called when the notification is clicked.
         * @return -  true if the notification should be dismissed or false otherwise
         */
        boolean onNotificationClicked(ClickableInAppNotificationPresenter clickableInAppNotificationPresenter);
    }
}
