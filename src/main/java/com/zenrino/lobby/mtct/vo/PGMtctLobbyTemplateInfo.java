/*
 * Mutable record of a tournament's static lobby settings: table spec, identity and categories,
 * player limits, buy-in parts, bounty, re-entry, restriction and display fields. The copy
 * constructor lets PGMtctLobbyEntry clone a template and then change its mtctId. It copies
 * primitive fields by value. Spec, sets, lists and the other object fields are assigned by
 * reference, so a copy shares them with its source.
 */
package com.zenrino.lobby.mtct.vo;

import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.mtct_details.vo.PGTourneyReEntryInfoInfo;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.table.vo.BaseTableSpec;

import java.util.List;
import java.util.Set;

public class PGMtctLobbyTemplateInfo {
    /**
     * Shared by template copies, so PGMtctLobbyEntry.setTableSeatCount writes through to every
     * entry holding this spec.
     */
    public BaseTableSpec spec;
    public int mtctId;
    public String entryName;
    public MtctCategory tournyCategory;
    public MtctType tournyType;
    public MtctSubType tournySubType;

    public int minPlayers;
    public int maxParticipants;

    public int tabId;
    /**
     * Assigned by reference in the copy constructor, so changing this set affects every copy.
     */
    public Set<Integer> tabConfigIds;

    public String allowedCountryCodes;

    public int blindLevelType;

    public boolean addonSupported;
    public boolean rebuyAddonStatusSupported;
    public int reentryNumberAllowed;

    public MtctEntryType participantEntryType;

    public MtctBountyType tournyBountyType;
    public long tournyBountyTopUpPercentage;

    public MtctMultiDayData multiDayData;
    public MtctFlightedData flightedData;

    /**
     * buyIn, buyInEntryFee and bountyAmount are summed by PGMtctLobbyEntry.getTotalBuyIn; the
     * bounty counts only when tournyBountyType is not NONE.
     */
    public long buyIn;
    public long buyInEntryFee;
    public long bountyAmount;
    public long guaranteedAmount;
    public long defaultChips;
    public long bigBlindAmount;
    /**
     * A positive value makes the entry's buy-in text builders show points instead of any money
     * amount.
     */
    public long buyInPartyPoints;
    public int allowLateRegistrationTillLevel;
    public boolean allowedLateReg;


    public PGMtctLobbyTemplateInfo() {
    }

    /**
     * A field left out of this constructor keeps its default in the copy. Fields declared below
     * the constructor can still be copied here, since declaration order does not matter.
     */
    public PGMtctLobbyTemplateInfo(PGMtctLobbyTemplateInfo entry) {
        spec = entry.spec;
        mtctId = entry.mtctId;
        entryName = entry.entryName;
        tournyCategory = entry.tournyCategory;
        tournyType = entry.tournyType;
        tournySubType = entry.tournySubType;
        minPlayers = entry.minPlayers;
        maxParticipants = entry.maxParticipants;
        tabId = entry.tabId;
        tabConfigIds = entry.tabConfigIds;
        allowedCountryCodes = entry.allowedCountryCodes;
        blindLevelType = entry.blindLevelType;
        addonSupported = entry.addonSupported;
        rebuyAddonStatusSupported = entry.rebuyAddonStatusSupported;
        reentryNumberAllowed = entry.reentryNumberAllowed;
        participantEntryType = entry.participantEntryType;
        tournyBountyType = entry.tournyBountyType;
        tournyBountyTopUpPercentage = entry.tournyBountyTopUpPercentage;
        multiDayData = entry.multiDayData;
        flightedData = entry.flightedData;
        buyInEntryFee = entry.buyInEntryFee;
        buyIn = entry.buyIn;
        bountyAmount = entry.bountyAmount;
        guaranteedAmount = entry.guaranteedAmount;
        defaultChips = entry.defaultChips;
        bigBlindAmount = entry.bigBlindAmount;
	    buyInPartyPoints = entry.buyInPartyPoints;
        allowLateRegistrationTillLevel = entry.allowLateRegistrationTillLevel;
        allowedLateReg = entry.allowedLateReg;
        currencyCode = entry.currencyCode;
        qualifiers = entry.qualifiers;
        mtctEvents = entry.mtctEvents;
        ticketType = entry.ticketType;
        passwordProtected = entry.passwordProtected;
        mixMaxInfo = entry.mixMaxInfo;
        genderAllowed = entry.genderAllowed;
        ageRestrictionValue = entry.ageRestrictionValue;
        maxSeats = entry.maxSeats;
        tournamentCatogory = entry.tournamentCatogory;
        isRealNameGame = entry.isRealNameGame;
        flightedMttType = entry.flightedMttType;
        totalPrizePool = entry.totalPrizePool;
        onDemandMTCT = entry.onDemandMTCT;
    }

    public String currencyCode;
    public List qualifiers;
    public List mtctEvents;
    public byte ticketType;
    public boolean passwordProtected;
    public PGTourneyLobbyMixMaxInfo mixMaxInfo;
    public String genderAllowed;
    public int ageRestrictionValue;

    /**
     * The entry treats exactly 2 here as a heads-up tournament.
     */
    public int maxSeats;
    public int tournamentCatogory;
    public boolean isRealNameGame;
    public FlightedMttType flightedMttType;
    public long totalPrizePool;
    public boolean onDemandMTCT;

    /**
     * The entry's buy-in text builders use this only for REENTRY tournaments where the player
     * already holds a rank; when it is null they keep the normal price.
     */
    public PGTourneyReEntryInfoInfo reEntryInfo;
}
