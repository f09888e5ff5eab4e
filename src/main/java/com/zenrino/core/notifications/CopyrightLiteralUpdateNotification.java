package com.zenrino.core.notifications;

/**
 * Posted when the copyright literal is loaded; content is the literal with the year filled in.
 */
public class CopyrightLiteralUpdateNotification implements NotificationMessageCenter.MessageInterface {

	private final String content;

	public CopyrightLiteralUpdateNotification(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
