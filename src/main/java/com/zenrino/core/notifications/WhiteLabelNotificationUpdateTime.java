/*
 * Message type with the same fields as NotificationUpdateTime, a nullable Long time and a color
 * from that class's TimerColor enum. It is a separate class, so NotificationMessageCenter routes
 * it only to handlers registered for this exact class and never to those registered for
 * NotificationUpdateTime.
 */
package com.zenrino.core.notifications;

/**
 * WhiteLabelNotificationUpdateTime
 * 
 */
public class WhiteLabelNotificationUpdateTime implements NotificationMessageCenter.MessageInterface{

	private NotificationUpdateTime.TimerColor timerColor;

	public NotificationUpdateTime.TimerColor getTimerColor() {
		return timerColor;
	}

	public void setTimerColor(NotificationUpdateTime.TimerColor timerColor) {
		this.timerColor = timerColor;
	}


	public Long getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(Long updatedTime) {
		this.updatedTime = updatedTime;
	}

	private Long updatedTime;


	public WhiteLabelNotificationUpdateTime(Long updatedTime, NotificationUpdateTime.TimerColor color) {
		this.updatedTime = updatedTime;
		this.setTimerColor(color);
	}

}
