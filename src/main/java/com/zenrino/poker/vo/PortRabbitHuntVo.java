/*
 * Mutable holder for a single hand id, with a no-argument constructor and accessors.
 */
package com.zenrino.poker.vo;

public class PortRabbitHuntVo {
    private long handId;

    public PortRabbitHuntVo() {

    }

    public long getHandId() {
        return handId;
    }

    public void setHandId(long handId) {
        this.handId = handId;
    }
}
