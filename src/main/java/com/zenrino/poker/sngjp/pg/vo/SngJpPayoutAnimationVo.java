/*
 * Immutable data for a payout animation: the options shown, which index was picked, the
 * multiplier, whether a bounty animation plays, and the buy-in and expo settings. The constructor
 * stamps its own creation time and a fixed expiry window.
 */
package com.zenrino.poker.sngjp.pg.vo;

import com.zenrino.utils.TimerUtils;

public class SngJpPayoutAnimationVo {

    public final int[] payoutOption;
    public final int selectedPayoutOptionIndex;
    public final int payoutMultiplier;
    public final boolean showBountyAnimation;

    public final long generatedAt;
    public final long expiredAt;

    public final long buyIn;
    public final int sngCardType;
    public final long expoAnimationInMillis;
    public final int expoMaxMultiplierConfigured;

    public SngJpPayoutAnimationVo(int[] payoutOption, int selectedPayoutOptionIndex,
                                  int payoutMultiplier, boolean showBountyAnimation, long buyIn,
                                  int sngCardType, long expoAnimationInMillis,
                                  int expoMaxMultiplierConfigured) {

        this.payoutOption = payoutOption;
        this.selectedPayoutOptionIndex = selectedPayoutOptionIndex;
        this.payoutMultiplier = payoutMultiplier;
        this.showBountyAnimation = showBountyAnimation;

        // The clock is read at construction, so expiredAt is always generatedAt plus 15 SECOND
        // units, and the window starts when the object is built rather than when it is shown.
        generatedAt = TimerUtils.timeStamp();
        expiredAt = generatedAt + 15L * TimerUtils.SECOND;

        this.buyIn = buyIn;
        this.sngCardType = sngCardType;
        this.expoAnimationInMillis = expoAnimationInMillis;
        this.expoMaxMultiplierConfigured = expoMaxMultiplierConfigured;
    }
}
