/*
 * Mutable holder for a tournament's live lobby state: participant and remaining-player counts,
 * levels, late-registration flags and times, status and ticket ownership. The copy constructor
 * copies all twelve fields. mtctStatus and multiDayData are assigned by reference, so a copy
 * shares those objects with its source.
 */
package com.zenrino.lobby.mtct.vo;

import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctStatus;

public class PGMtctLobbyDynamicInfo {
    public int tourneyCurrentLevel;
    public boolean lateRegistrationInProgress;
    public boolean unregistrationClosed;
    public long remainingLateRegistrationTime;
    public long lrCloseTime;
    public int noOfParticipants;
    public int placesPaid;
    /**
     * Kept apart from tourneyCurrentLevel; PGMtctLobbyEntry.getCurrentLevel reads only this field.
     */
    public int currentLevel;
    public int noOfPlayersLeftInGame;
    
    public MtctStatus mtctStatus;
    public boolean hasTicket;

    public MtctMultiDayData.Dynamic multiDayData;

    public PGMtctLobbyDynamicInfo() {
    }

    /**
     * A field left out of this constructor would keep its default in the copy, so a new field must
     * be added here too.
     */
    public PGMtctLobbyDynamicInfo(PGMtctLobbyDynamicInfo entry) {
        lateRegistrationInProgress = entry.lateRegistrationInProgress;
        lrCloseTime = entry.lrCloseTime;
        remainingLateRegistrationTime = entry.remainingLateRegistrationTime;
        unregistrationClosed = entry.unregistrationClosed;
        noOfParticipants = entry.noOfParticipants;
        noOfPlayersLeftInGame = entry.noOfPlayersLeftInGame;
        tourneyCurrentLevel = entry.tourneyCurrentLevel;
        mtctStatus = entry.mtctStatus;
        hasTicket = entry.hasTicket;
        currentLevel = entry.currentLevel;
        placesPaid = entry.placesPaid;
        multiDayData = entry.multiDayData;
    }
}
