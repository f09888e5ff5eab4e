/*
 * A notification presenter that holds a title and a message and passes them to its container when
 * attached. Closing removes the notification from InAppNotificationManager, then tells the
 * optional listener, then detaches the presenter. The annotation gives the id tag the in-app
 * notification code uses for this presenter.
 */
package com.zenrino.ui.view.inappnotification;

import com.zenrino.ui.inapppush.impl.InAppNotificationManager;
import com.zenrino.ui.inapppush.impl.InAppNotificationPresenter;
import com.zenrino.ui.inapppush.impl.InAppViewIdTag;

@InAppViewIdTag("BaseInAppNotificationViewId")
public class SimpleInAppNotificationPresenter extends InAppNotificationPresenter {

    private String title;
    private String message;
    private final Listener listener;

    public SimpleInAppNotificationPresenter(String title, String message, Listener listener) {
        super("SimpleInAppNotificationPresenter");
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    public SimpleInAppNotificationPresenter(String title, String message) {
        super("SimpleInAppNotificationPresenter");
        this.title = title;
        this.message = message;
        // With this constructor closing still dismisses and detaches, but no callback runs.
        this.listener = null;
    }

    public void closeButtonPressed() {
        // Removal happens before the listener runs, so the listener sees a notification that is
        // already gone.
        this.dismiss();
        if (listener != null) {
            listener.onNotificationClosed(this);
        }
        onDetachedFromView();
    }

    @Override
    protected void attachedToView() {
        ((Container) getContainer()).setup(title, message);
    }

    @Override
    public void dismiss() {
        InAppNotificationManager.removeNotification(this);
    }

    public interface Container {
        void setup(String title, String message);
    }

    public interface Listener {
        void onNotificationClosed(SimpleInAppNotificationPresenter baseInAppNotificationView);
    }
}
