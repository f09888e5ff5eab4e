/*
 * Gson-mapped layout settings for a chip stack: which side chips start from, offset columns, gap
 * indexes, tilt direction and a main-pot flag. The class holds only accessors.
 */
package com.zenrino.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChipsStackConfigSet {
    /**
     * The JSON key chipStartRight is stored in telerikStyleLogic. The accessors below use the JSON
     * name.
     */
    @SerializedName("chipStartRight") private boolean telerikStyleLogic;
    /**
     * The default constructor runs these initializers, so the lists stay empty rather than null
     * when the JSON omits the keys.
     */
    @SerializedName("offsetColumns") ArrayList<Integer> offsetColumns = new ArrayList<>();
    @SerializedName("gapIndexes") ArrayList<Integer> gapIndexes = new ArrayList<>();  // for gaps in potlayout
    @SerializedName("tiltTowardsLeft") private boolean tiltTowardsLeft;
    @SerializedName("isMainPot") private boolean isMainPot;

    public boolean isChipStartRight() {
        return this.telerikStyleLogic;
    }

    public void setChipStartRight(boolean chipStartRight) {
        this.telerikStyleLogic = chipStartRight;
    }

    public ArrayList<Integer> getGapIndexes() {
        return this.gapIndexes;
    }

    /**
     * The setters store the caller's list itself, and the getters hand back that same live list.
     */
    public void setGapIndexes(ArrayList<Integer> gapIndexes) {
        this.gapIndexes = gapIndexes;
    }

    public ArrayList<Integer> getOffsetColumns() {
        return this.offsetColumns;
    }

    public void setOffsetColumns(ArrayList<Integer> offSetColumns) {
        this.offsetColumns = offSetColumns;
    }

    public boolean getTiltTowardsLeft() {
        return this.tiltTowardsLeft;
    }

    public boolean getIsMainPot() {
        return this.isMainPot;
    }

    public void setTiltTowardsLeft(boolean tiltTowardsLeft) {
        this.tiltTowardsLeft = tiltTowardsLeft;
    }

    public void setIsMainPot(boolean isMainPot) {
        this.isMainPot = isMainPot;
    }
}
