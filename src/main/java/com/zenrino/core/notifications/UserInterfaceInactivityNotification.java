/*
 * Posted by UserInteractionManager each time its inactivity timer fires; duration is milliseconds
 * since the last recorded interaction, measured on the main thread.
 */
package com.zenrino.core.notifications;

/**
 * UserInterfaceInactivityNotification
 * 
 */
public class UserInterfaceInactivityNotification implements NotificationMessageCenter.MessageInterface {

    private final long duration;

    public long getDuration() {
        return duration;
    }

    public UserInterfaceInactivityNotification(long duration){
        this.duration = duration;
    }

}
