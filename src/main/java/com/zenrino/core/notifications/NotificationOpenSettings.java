package com.zenrino.core.notifications;

/**
 * NotificationOpenSettings
 * 
 */
public class NotificationOpenSettings implements NotificationMessageCenter.MessageInterface {
}
