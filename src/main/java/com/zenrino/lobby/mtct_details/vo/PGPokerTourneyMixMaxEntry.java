/*
 * Builds display text and matching numbers for one table-size range, either from a message entry
 * or from ready-made text.
 */
package com.zenrino.lobby.mtct_details.vo;

import messages.LSMixMaxEntry;

public class PGPokerTourneyMixMaxEntry {
    public String displayTableSize;
    public int endRange;
    public String levelRange;
    public int startRange;
    public int tableSize;

    public PGPokerTourneyMixMaxEntry(LSMixMaxEntry mixMaxEntry) {
        // An end of 0 marks an open range, so start 5 and end 0 give "5+", while start 1 and end 4
        // give "1 - 4"; a value of 6 yields "6-Max".
        if (mixMaxEntry.getEndRange() != 0) {
            this.levelRange = mixMaxEntry.getStartRange() + " - " + mixMaxEntry.getEndRange();
        } else {
            this.levelRange = mixMaxEntry.getStartRange() + "+";
        }
        this.displayTableSize = mixMaxEntry.getValue() + "-Max";

        this.tableSize = mixMaxEntry.getValue();
        this.startRange = mixMaxEntry.getStartRange();
        this.endRange = mixMaxEntry.getEndRange();
    }

    public PGPokerTourneyMixMaxEntry(String levelRange, String tableSize) {
        this.levelRange = levelRange;
        this.displayTableSize = tableSize;

        // A -1 in all three numbers marks a row that carries only display text.
        this.startRange = -1;
        this.endRange = -1;
        this.tableSize = -1;
    }
}
