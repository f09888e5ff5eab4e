/*
 * Contract every registered component implements to receive app lifecycle events from
 * ComponentManager.notifyComponents, together with a disconnect reason and message.
 */
package com.zenrino.components;

import com.zenrino.utils.AppConsts;

public interface IComponent {
    enum Notification {
        CONFIG_UPDATED,
        SESSION_UPDATED,
        BACKEND_CONNECTED,
        BACKEND_LOGGED_IN,
        BACKEND_DISCONNECTED,
        REPOLL_IP,
        POS_LOGIN_SUCCESS,
        RESCHEDULE_WORK,
        GEO_COMPLY_RESULT
    }

    void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String message);
}
