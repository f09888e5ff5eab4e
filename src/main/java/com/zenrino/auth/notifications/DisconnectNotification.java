/*
 * Notification message, sent through NotificationMessageCenter, that says whether the app should
 * terminate and gives a title and reason to show. All three values are set once in the constructor
 * and are only read afterwards.
 */
package com.zenrino.auth.notifications;

import com.zenrino.core.notifications.NotificationMessageCenter;

public class DisconnectNotification implements NotificationMessageCenter.MessageInterface {

    private boolean terminateApp;
    private String title;
    private String reason;

    public DisconnectNotification(boolean terminateApp, String title, String reason) {
        this.terminateApp = terminateApp;
        this.title = title;
        this.reason = reason;
    }

    public boolean isTerminateApp() {
        return terminateApp;
    }

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Debug text with a header line, then each field on its own line; a null title or reason
     * prints as "null".
     */
    public String toString(){
       return new StringBuffer().append("DisconnectNotification: \n")
	        .append("terminateApp: "+terminateApp+"\n")
	        .append("title: "+title+"\n")
	        .append("reason: "+reason+"\n")
	        .toString();
    }

}
