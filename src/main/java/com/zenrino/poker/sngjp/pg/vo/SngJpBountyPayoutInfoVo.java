/*
 * Immutable payout description for a bounty SNG jackpot: a numeric total prize, an array of
 * per-position prize entries, the bounty winner's screen name and amount, the payout type and a
 * table background image. The nested entry and bounty types are plain value holders that are built
 * first and then passed into the outer constructor.
 */
package com.zenrino.poker.sngjp.pg.vo;

import com.zenrino.lobby.vo.MtctPayOutType;

public class SngJpBountyPayoutInfoVo {

    public final int sngJpID;
    public final long totalPrize;

    public final PricePoolEntry[] prizesInfo;
    public final BountyInfo bountyInfo;

    public final MtctPayOutType payOutType;
    public final String tableBackgroundImage;


    public SngJpBountyPayoutInfoVo(int sngJpID, long totalPrize, PricePoolEntry[] prizesInfo,
                        BountyInfo bountyInfo, MtctPayOutType payOutType, String tableBackgroundImage) {
        this.sngJpID = sngJpID;
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
        this.bountyInfo = bountyInfo;
        this.payOutType = payOutType;
        this.tableBackgroundImage = tableBackgroundImage;
    }

    /**
     * One prize row holding a finishing position and its amount, with each row carrying its own
     * payout type next to the outer one.
     */
    public static class PricePoolEntry {

        public final int pos;
        public final long price;
        public final MtctPayOutType payOutType;

        public PricePoolEntry(int pos, long price, MtctPayOutType payOutType) {
            this.pos = pos;
            this.price = price;
            this.payOutType = payOutType;
        }
    }

    public static class BountyInfo {

        public final String bountyPlayerScrName;
        public final long bountyAmount;

        public BountyInfo(String bountyPlayerScrName, long bountyAmount) {
            this.bountyPlayerScrName = bountyPlayerScrName;
            this.bountyAmount = bountyAmount;
        }
    }
}
