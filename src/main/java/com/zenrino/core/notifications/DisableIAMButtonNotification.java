/*
 * Message type for NotificationMessageCenter carrying one boolean, set at construction and read
 * back through shouldRemoveIAMBackButton.
 */
package com.zenrino.core.notifications;

/**
 * DisableIAMButtonNotification
 * 
 */
public class DisableIAMButtonNotification implements NotificationMessageCenter.MessageInterface {


	public boolean shouldRemoveIAMBackButton() {
		return shouldRemoveIAMBackButton;
	}

	public DisableIAMButtonNotification(boolean shouldRemoveIAMBackButton) {

		this.shouldRemoveIAMBackButton = shouldRemoveIAMBackButton;
	}

	private boolean shouldRemoveIAMBackButton;
}
