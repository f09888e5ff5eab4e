/*
 * Plays the SngJp payout animation for the joined state. Enter builds a payout-animation proposal
 * from the seats, the payout info and the animation info, and puts it into the center as a cooked
 * proposal. It then schedules a timer at the animation's expiry time. When the timer fires, under
 * grandLock, it tells the joined state the animation is complete, and the joined state then calls
 * exit to clear the proposal. A SHOWING_MULTIPLIER response from that proposal switches the table
 * background to the payout info's image.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.sngjp.pg.vo.SngJpPayoutAnimationVo;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

public class SngJpGamePlayingAnimationHelper implements TimerUtils.Callback, ITableActionResponse.Listener {
    private final SngJpGameJoinedState joinedState;
    private final SngJpGameTableEntry gameEntry;

    private final Object grandLock;

    private final SngJpPayoutAnimationVo animationInfo;
    private final SngJpBountyPayoutInfoVo payoutInfo;
    
    private TimerUtils.Cancelable    timerRef;
    private TableActionSngJpPayoutAnimationProposal activeProposal;

    public SngJpGamePlayingAnimationHelper(SngJpGameJoinedState joinedState,
                                SngJpPayoutAnimationVo animationInfo,
                                SngJpBountyPayoutInfoVo payoutInfo ) {
        this.joinedState = joinedState;

        this.gameEntry = joinedState.gameEntry;
        this.grandLock = gameEntry.grandLock;

        this.animationInfo = animationInfo;
        this.payoutInfo = payoutInfo;
    }

    public void enter() {
        String bountyPlayerName = null;
        // A null name and an amount of -1 stand for no bounty. They are replaced only when the
        // animation asks for a bounty and the payout info carries bounty data.
        long bountyAmount = -1;

        if (animationInfo.showBountyAnimation  &&
            payoutInfo.bountyInfo != null )
        {
            bountyPlayerName = payoutInfo.bountyInfo.bountyPlayerScrName;
            bountyAmount = payoutInfo.bountyInfo.bountyAmount;        	
        }
        
        // seats data
        int bountyPlayeIdx = -1;
        SeatData[] seatsData = gameEntry.tableController.getSeatsData();
        TableActionSngJpPayoutAnimationProposal.Player[] animationPlayerData = 
                new TableActionSngJpPayoutAnimationProposal.Player[seatsData.length];

        // Each seat becomes an animation player with its nickname and stack, at the same index.
        // bountyPlayeIdx ends at the last seat whose nickname equals the bounty player's name, or
        // stays -1 if none does; a bounty player at index 2 yields 2.
        for (int idx = 0;  idx < seatsData.length;  idx++) {
            SeatData seat = seatsData[idx];

            if (bountyPlayerName != null  &&
                bountyPlayerName.equals(seat.nickName) )
            {
                bountyPlayeIdx = idx;
            }

            animationPlayerData[idx] = new TableActionSngJpPayoutAnimationProposal.Player(seat.nickName, seat.stack);
        }
        
        long selfBuyIn = animationInfo.buyIn;

        // prepare proposal
        NumberFormatter formatter =
                ToolBox.gameCurrencyNumberFormatter(
                    gameEntry.appContext,
                    gameEntry.lobbyEntry.getSpec().moneyType,
                    gameEntry.lobbyEntry.getGameCurrencyCode());

        // Ticket and package payouts count as non-cash, and every other payout type counts as
        // cash.
        boolean isPrizeCash = 
        	payoutInfo.payOutType != MtctPayOutType.TICKET  &&
        	payoutInfo.payOutType != MtctPayOutType.PACKAGE;
        
        activeProposal =
            new TableActionSngJpPayoutAnimationProposal(
                    getClass().getSimpleName(),
                    animationPlayerData,
                    payoutInfo.prizesInfo,
                    animationInfo.payoutOption,
                    animationInfo.selectedPayoutOptionIndex,
                    animationInfo.payoutMultiplier,
                    isPrizeCash,
                    bountyPlayeIdx,
                    bountyAmount,
                    formatter,
                    animationInfo.generatedAt,
                    animationInfo.expiredAt,
                    this,
                    selfBuyIn,
                    animationInfo.sngCardType,
                    animationInfo.expoAnimationInMillis,
                    payoutInfo.totalPrize,
                    animationInfo.expoMaxMultiplierConfigured
           );
        
        gameEntry.center.putCookedProposal(activeProposal.getType(), activeProposal);
        
        // expiredAt serves as an absolute time in milliseconds, so the timer fires when the
        // animation is due to expire.
        timerRef = TimerUtils.scheduleAtMS(animationInfo.expiredAt, false, this);
    }

    /**
     * Putting null under the proposal's type removes it from the center. Both fields are cleared,
     * so later calls do nothing.
     */
    public void exit() {
        if (activeProposal != null) {
            gameEntry.center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
        
        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
    }

    /* TimerUtils.Callback */
    @Override
    public void onTimer(TimerUtils.Cancelable ref) {
        synchronized (grandLock) {
            // Skips a timer that was replaced or already cancelled.
            if (timerRef != ref) {
                return;
            }
            
            // Cleared before the callback, because animationComplete calls exit, and exit would
            // otherwise cancel the timer that has already fired.
            timerRef = null;
            
            joinedState.animationComplete();
        }
    }
    
	@Override
	public void handleTableActionResponse(ITableActionResponse response) {
		// Responses to any other proposal are ignored, and the cast below assumes the response
		// came from the payout-animation proposal.
		if( response.originalProposal() != activeProposal)
			return;
		
        TableActionSngJpPayoutAnimationProposal.AnimationEvent event = 
        		((TableActionSngJpPayoutAnimationProposal.Response)response).event;
        
        if (event == TableActionSngJpPayoutAnimationProposal.AnimationEvent.SHOWING_MULTIPLIER) {
            joinedState.gameEntry.
		        setTableBackgroundImage(payoutInfo.tableBackgroundImage);
        }
	}
}
