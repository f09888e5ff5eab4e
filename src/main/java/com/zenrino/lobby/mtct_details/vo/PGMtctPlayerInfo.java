/*
 * Carries one participant's standing as public mutable fields: number, name, chips and ranks,
 * bounty figures, prize details, a bye flag and a country code. equals and hashCode use the same
 * fifteen fields, compare the name without regard to case, and leave out isByePlayer and
 * bioCountryCode. So flipping the bye flag, as processHeadsUpTourneyData does, keeps an object's
 * hash steady, but changing any compared field while the object sits in a hashed set breaks
 * lookups for it.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;

public class PGMtctPlayerInfo {
    public int participantNo;
    public int chipsRank;
    public int rank;
    public int noOfBounties;
    public int totalBountyWon;
    public int specialBountyAmount;
    public int progressiveOnHeadBountyAmount;
    public int bountyValue;
    public String participantName;
    public boolean isByePlayer;
    public int prizeAmt;
    public int prizeMsgTemplateId;
    public long chips;
    public long qualifiedChips;
    public MtctPlayerPrizeType prizeType;
    public String bioCountryCode;
    public MtctUserTTPAwardType userTTPAwardType;

    /**
     * Sets every numeric field to -1 and the name to an empty string, and leaves prizeType,
     * userTTPAwardType and bioCountryCode null, so two freshly built instances are equal.
     */
    public PGMtctPlayerInfo() {
        participantNo = -1;
        chipsRank = -1;
        rank = -1;
        noOfBounties = -1;
        totalBountyWon = -1;
        specialBountyAmount = -1;
        progressiveOnHeadBountyAmount = -1;
        chips = -1;
        participantName = "";
        isByePlayer = false;
        bountyValue = -1;
        prizeAmt = -1;
        prizeMsgTemplateId = -1;
        qualifiedChips = -1;
    }

    /**
     * Copies all seventeen fields, including the two that equals ignores, so the result equals its
     * source; the name and the two typed fields are shared references.
     */
    public PGMtctPlayerInfo(PGMtctPlayerInfo fromCopy) {
        this.chips = fromCopy.chips;
        this.participantNo = fromCopy.participantNo;
        this.chipsRank = fromCopy.chipsRank;
        this.rank = fromCopy.rank;
        this.noOfBounties = fromCopy.noOfBounties;
        this.totalBountyWon = fromCopy.totalBountyWon;
        this.specialBountyAmount = fromCopy.specialBountyAmount;
        this.bountyValue = fromCopy.bountyValue;
        this.participantName = fromCopy.participantName;
        this.isByePlayer = fromCopy.isByePlayer;
        this.progressiveOnHeadBountyAmount = fromCopy.progressiveOnHeadBountyAmount;
        this.prizeAmt = fromCopy.prizeAmt;
        this.prizeMsgTemplateId = fromCopy.prizeMsgTemplateId;
        this.prizeType = fromCopy.prizeType;
        this.userTTPAwardType = fromCopy.userTTPAwardType;
        this.qualifiedChips = fromCopy.qualifiedChips;
        this.bioCountryCode = fromCopy.bioCountryCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null || object.getClass() != this.getClass()) {
            return false;
        }
        PGMtctPlayerInfo that = (PGMtctPlayerInfo) object;
        // Calls equalsIgnoreCase on this object's name, so participantName must be non-null here,
        // though hashCode accepts null. prizeType and userTTPAwardType are compared by reference
        // with ==.
        if (this.participantNo == that.participantNo
                && this.participantName.equalsIgnoreCase(that.participantName)
                && this.chips == that.chips
                && this.chipsRank == that.chipsRank
                && this.rank == that.rank
                && this.noOfBounties == that.noOfBounties
                && this.totalBountyWon == that.totalBountyWon
                && this.specialBountyAmount == that.specialBountyAmount
                && this.bountyValue == that.bountyValue
                && this.progressiveOnHeadBountyAmount == that.progressiveOnHeadBountyAmount
                && this.prizeAmt == that.prizeAmt
                && this.prizeMsgTemplateId == that.prizeMsgTemplateId
                && this.prizeType == that.prizeType
                && this.userTTPAwardType == that.userTTPAwardType
                && this.qualifiedChips == that.qualifiedChips
                ) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Hashes the name with caseInsensitiveHash so names that equals treats as the same, such
        // as "Ann" and "ANN", give the same value.
        hash = (31 * hash) + (this.participantName == null ? 0 : caseInsensitiveHash(this.participantName));
        hash = (31 * hash) + this.participantNo;
        hash = (31 * hash) + Long.valueOf(this.chips).hashCode();
        hash = (31 * hash) + this.chipsRank;
        hash = (31 * hash) + this.rank;
        hash = (31 * hash) + this.noOfBounties;
        hash = (31 * hash) + this.totalBountyWon;
        hash = (31 * hash) + this.specialBountyAmount;
        hash = (31 * hash) + this.bountyValue;
        hash = (31 * hash) + this.progressiveOnHeadBountyAmount;
        hash = (31 * hash) + this.prizeAmt;
        hash = (31 * hash) + this.prizeMsgTemplateId;
        hash = (31 * hash) + (this.prizeType == null ? 0 : this.prizeType.hashCode());
        hash = (31 * hash) + (this.userTTPAwardType == null ? 0 : this.userTTPAwardType.hashCode());
        hash = (31 * hash) + Long.valueOf(this.qualifiedChips).hashCode();
        return hash;
    }

    /**
     * Folds each code point through upper then lower case before mixing it in. For "Ab": 'A'
     * becomes 97, so h = 97; 'b' stays 98, so h = 31 * 97 + 98 = 3105, the same value as for "AB"
     * or "aB".
     */
    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            h = (31 * h) + Character.toLowerCase(Character.toUpperCase(cp));
            // Steps one or two chars, so a surrogate pair counts as a single code point.
            i += Character.charCount(cp);
        }
        return h;
    }

    @Override
    public String toString() {
        // Puts each field on its own "label: value" line ending in a newline; bioCountryCode is
        // not included.
        return "participantNo: " + participantNo + "\n" +
                "participiantName: " + participantName + "\n" +
                "chips: " + chips + "\n" +
                "chipsRank: " + chipsRank + "\n" +
                "Rank: " + rank + "\n" +
                "noOfBounties: " + noOfBounties + "\n" +
                "totalBountyWon: " + totalBountyWon + "\n" +
                "specialBountyAmount: " + specialBountyAmount + "\n" +
                "bountyValue: " + bountyValue + "\n" +
                "isByePlayer: " + isByePlayer + "\n" +
                "progressiveOnHeadBountyAmount: " + progressiveOnHeadBountyAmount + "\n" +
                "prizeAmt: " + prizeAmt + "\n" +
                "prizeMsgTemplateId: " + prizeMsgTemplateId + "\n" +
                "prizeType: " + prizeType + "\n" +
                "userTTPAwardType: " + userTTPAwardType + "\n" +
                "qualifiedChips: " + qualifiedChips + "\n";
    }
}
