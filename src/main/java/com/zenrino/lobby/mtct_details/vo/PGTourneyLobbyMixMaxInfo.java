/*
 * Pairs an integer mix-max type with a list of range entries.
 */
package com.zenrino.lobby.mtct_details.vo;

import java.util.List;

public class PGTourneyLobbyMixMaxInfo {
    private int mixmaxType;
    private List<PGPokerTourneyMixMaxEntry> mixmaxEntries;

    public PGTourneyLobbyMixMaxInfo() {
    }

    /**
     * Copies the type but shares the same list object, so changes made to the list through either
     * instance, or through getMixmaxEntries, show in both.
     */
    public PGTourneyLobbyMixMaxInfo(PGTourneyLobbyMixMaxInfo mixMaxInfo) {
        this.mixmaxType = mixMaxInfo.mixmaxType;
        this.mixmaxEntries = mixMaxInfo.mixmaxEntries;
    }

    public int getMixmaxType() {
        return mixmaxType;
    }

    public List<PGPokerTourneyMixMaxEntry> getMixmaxEntries() {
        return mixmaxEntries;
    }

    public PGTourneyLobbyMixMaxInfo(int mixmaxType, List<PGPokerTourneyMixMaxEntry> mixmaxEntries) {
        this.mixmaxType = mixmaxType;
        this.mixmaxEntries = mixmaxEntries;
    }
}
