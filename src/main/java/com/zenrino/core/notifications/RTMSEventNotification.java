/*
 * Message type pairing an untyped data object with an events string, both fixed at construction
 * and only read afterwards.
 */
package com.zenrino.core.notifications;

/**
 * RTMSEventNotification
 * 
 */
public class RTMSEventNotification implements NotificationMessageCenter.MessageInterface {
    private Object data;
    private String events;

    public RTMSEventNotification(Object data, String events) {
        this.data = data;
        this.events = events;
    }

    public Object getData() {
        return data;
    }

    public String getEvents() {
        return events;
    }
}
