package com.zenrino.core.notifications;

/**
 * Names for NotificationDispatcher notifications that only say that something changed.
 */
public enum NotificationGeneric {
	UPDATED
}
