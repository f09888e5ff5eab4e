/*
 * Mutable pair of integer action-time settings, one for preflop and one for the flop, with the
 * same full, empty and copy constructors as the other value objects in this package.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGMtctTimeToAct {
    private int preFlopStandardTime;
    private int flopStandardTime;

    public PGMtctTimeToAct(int preFlopStandardTime, int flopStandardTime) {
        this.preFlopStandardTime = preFlopStandardTime;
        this.flopStandardTime = flopStandardTime;
    }

    public PGMtctTimeToAct() {
    }

    /**
     * Field-by-field copy of primitives, so the two objects share no state afterwards.
     */
    public PGMtctTimeToAct(PGMtctTimeToAct mtctTimeToAct) {
        this.preFlopStandardTime = mtctTimeToAct.preFlopStandardTime;
        this.flopStandardTime = mtctTimeToAct.flopStandardTime;
    }

    public int getPreFlopStandardTime() {
        return preFlopStandardTime;
    }

    public void setPreFlopStandardTime(int preFlopStandardTime) {
        this.preFlopStandardTime = preFlopStandardTime;
    }

    public int getFlopStandardTime() {
        return flopStandardTime;
    }

    public void setFlopStandardTime(int flopStandardTime) {
        this.flopStandardTime = flopStandardTime;
    }
}
