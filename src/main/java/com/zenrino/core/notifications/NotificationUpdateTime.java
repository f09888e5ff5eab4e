/*
 * Message type carrying a nullable Long time value and a TimerColor, both set at construction and
 * changeable through setters; the TimerColor enum is also used by
 * WhiteLabelNotificationUpdateTime.
 */
package com.zenrino.core.notifications;

/**
 * NotificationUpdateTime
 * 
 */
public class NotificationUpdateTime implements NotificationMessageCenter.MessageInterface{

	public enum TimerColor{
		NORMAL, ORANGE, RED
	}

	private TimerColor timerColor;

	public TimerColor getTimerColor() {
		return timerColor;
	}

	public void setTimerColor(TimerColor timerColor) {
		this.timerColor = timerColor;
	}


	public Long getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(Long updatedTime) {
		this.updatedTime = updatedTime;
	}

	private Long updatedTime;


	public NotificationUpdateTime(Long updatedTime,TimerColor color) {
		this.updatedTime = updatedTime;
		this.setTimerColor(color);
	}

}
