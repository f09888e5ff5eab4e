package com.zenrino.core.notifications;

/**
 * Receives the notifications a NotificationDispatcher delivers for the names it listens to.
 */
public interface NotificationListener<N> {
	void onNotification(N notification, Object userInfo);
}
