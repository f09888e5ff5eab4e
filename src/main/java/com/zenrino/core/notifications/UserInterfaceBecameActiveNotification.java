/*
 * Posted by UserInteractionManager when an interaction follows a gap longer than its threshold;
 * duration is that gap in milliseconds.
 */
package com.zenrino.core.notifications;

public class UserInterfaceBecameActiveNotification implements NotificationMessageCenter.MessageInterface {

    private final long duration;

    public long getDuration() {
        return duration;
    }

    public UserInterfaceBecameActiveNotification(long duration){
        this.duration = duration;
    }

}
