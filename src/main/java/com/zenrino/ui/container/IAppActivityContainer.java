/*
 * Adds dialog, in-app notification and RTMS message display to the progress-dialog container
 * contract, each show call paired with a matching hide or dismiss.
 */
package com.zenrino.ui.container;

import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;

public interface IAppActivityContainer extends IAppProgressDialogContainer {

    void dismissDialog();

    void hideInAppNotification();

    void hideRtmsNotification();

    void showDialog(IDialogPresenter dialogPresenter);

    void showInAppNotification(IInAppNotificationPresenter notificationPlugin);

    void showPendingRtmsMessage();

    void showRtmsMessage(Object L, String rtmsMsg, boolean greenCrossVisible);

}
