/*
 * Turns backend login and disconnect notifications into inactivity-notification settings, passing
 * both timeouts to UserInteractionManager; all other notifications are ignored.
 */
package com.zenrino.session;

import com.zenrino.components.IComponent;
import com.zenrino.core.manager.UserInteractionManager;
import com.zenrino.utils.AppConsts;

public class SessionHandlerComponent implements IComponent {

	public SessionHandlerComponent() {
		
	}

	public void setupInactivityPopup(int inactivityTimeout, int inactivityNotificationProvokeTimeout) {
		UserInteractionManager.setupInactivityNotifications(inactivityTimeout, inactivityNotificationProvokeTimeout);
	}

	@Override
	public void onComponentNotification(Notification messageID, AppConsts.DisconnectReason reason, String ticket) {
		switch (messageID) {
			case BACKEND_LOGGED_IN:
				// Fixed values on each login; the units and their meaning are decided by
				// UserInteractionManager.
				setupInactivityPopup(300000, 30000);
				break;

			case BACKEND_DISCONNECTED:
				resetSession();
				break;
		}
	}

	private void resetSession() {
		// Zero for both timeouts; what zero does is left to UserInteractionManager.
		setupInactivityPopup(0, 0);
	}

}
