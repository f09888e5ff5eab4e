/*
 * Passes three sit-and-go jackpot server messages on to a Listener after converting their payout
 * info into SngJpBountyPayoutInfoVo through PokerConverterUtils. Jackpot info also reports whether
 * buying is possible. The payout animation message also yields an animation value object when the
 * won prize appears among the animation amounts or the card type is the expo variant.
 */
package com.zenrino.poker.sngjp.pg;

import com.zenrino.lobby.vo.CardType;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.sngjp.pg.vo.SngJpPayoutAnimationVo;
import com.zenrino.utils.ArrayUtils;

import java.util.List;

import messages.SNGJPGameAboutToStart;
import messages.SNGJPPayoutAnimation;
import messages.SNGJackpotInfo;

public class PGSngJpMessageListener extends BaseMessagesHandler {

    public interface Listener {
        void onSngJpPayoutAnimation(PGSngJpMessageListener msgHandler, SngJpPayoutAnimationVo animationVo, SngJpBountyPayoutInfoVo payoutInfo);

        void onSngJpGameAboutToStart(PGSngJpMessageListener msgHandler, SngJpBountyPayoutInfoVo payoutInfo);

        void onSngJpInfoReceived(PGSngJpMessageListener msgHandler, SngJpBountyPayoutInfoVo payoutInfo, boolean canBuy, int sngJackpotID, int cardType);
    }

    private final Listener listener;

    public PGSngJpMessageListener(BaseMessageHandlerList handlerList, Listener listener) {
        super(handlerList);

        this.listener = listener;
    }


    @MessageHandlerTag
    private void onSNGJackpotInfo(SNGJackpotInfo sngJackpotInfo) {
        // Buying is possible only for card types 2 and 4; the raw card type is forwarded as well.
        boolean canBuy = sngJackpotInfo.getCardType() == 2 || sngJackpotInfo.getCardType() == 4;
        // Null payout info is passed on as null rather than converted.
        SngJpBountyPayoutInfoVo sngJpPayoutInfo = sngJackpotInfo.getSngJPPayoutInfo() != null ? PokerConverterUtils.toSngJpPayoutInfo(sngJackpotInfo.getSngJPPayoutInfo(), sngJackpotInfo.getTableBackgroundImage()) : null;
        listener.onSngJpInfoReceived(this, sngJpPayoutInfo, canBuy, sngJackpotInfo.getSngJackpotID(), sngJackpotInfo.getCardType());
    }

    @MessageHandlerTag
    private void onSNGJPPayoutAnimation(SNGJPPayoutAnimation sngJPPayoutAnimation) {

        SngJpBountyPayoutInfoVo sngJpPayoutInfo = PokerConverterUtils.toSngJpPayoutInfo(sngJPPayoutAnimation.getSngJPPayoutInfo(),
                sngJPPayoutAnimation.getTableBackgroundImage());
        List<Integer> animationPayOutData = sngJPPayoutAnimation.getAnimationPayOutData();
        int[] animationDataArray = ArrayUtils.toArray(animationPayOutData);

        // Position of the total prize, cast to int, in the animation amounts; amounts [10, 25,
        // 100] with total prize 25 give 1, and -1 stays when the prize is absent or the list is
        // null.
        int winningIndex = -1;

        if (animationPayOutData != null) {
            winningIndex = animationPayOutData.indexOf((int) sngJpPayoutInfo.totalPrize);
        }

        SngJpPayoutAnimationVo sngJpPayoutAnimationVo = null;
        // With no matching amount, only the expo card type still gets an animation, with
        // winningIndex -1; otherwise the listener receives a null animation alongside the payout
        // info.
        if (winningIndex >= 0 || sngJPPayoutAnimation.getSngCardType() == CardType.SPINS_EXPO.ordinal()) {
            // A bounty counts as awarded only when the payout info has bounty data and both the
            // jackpot type and the animation type are 1.
            boolean bountyAwarded = sngJpPayoutInfo.bountyInfo != null && sngJPPayoutAnimation.getSngJPType() == 1 && sngJPPayoutAnimation.getAnimationType() == 1;
            sngJpPayoutAnimationVo = new SngJpPayoutAnimationVo(animationDataArray, winningIndex, sngJPPayoutAnimation.getSelectedMultiplierNew(), bountyAwarded, sngJPPayoutAnimation.getBuyin(), sngJPPayoutAnimation.getSngCardType(), sngJPPayoutAnimation.getExpoAnimationInMillis(),sngJPPayoutAnimation.getMaxMultiplierConfigured());
        }
        listener.onSngJpPayoutAnimation(this, sngJpPayoutAnimationVo, sngJpPayoutInfo);
    }

    @MessageHandlerTag
    private void onSNGJPGameAboutToStart(SNGJPGameAboutToStart sngJPGameAboutToStart) {
        SngJpBountyPayoutInfoVo sngJpPayoutInfo = PokerConverterUtils.toSngJpPayoutInfo(sngJPGameAboutToStart.getSngJackpotPayoutInfo(),
                sngJPGameAboutToStart.getTableBackgroundImage());
        listener.onSngJpGameAboutToStart(this, sngJpPayoutInfo);
    }

}
