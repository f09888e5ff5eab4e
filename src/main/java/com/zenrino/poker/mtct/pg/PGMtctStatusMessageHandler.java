/*
 * Receives tournament status pushes for one table and forwards them to a listener: final table,
 * in-the-money prize figures, bounty winnings, cancellation and blind level changes. The table
 * entry, when present, is told about a cancellation or the new low stake before the listener is
 * reached. Cancellation alerts depend on an app config switch. Level info turns the next-level
 * value into either a plain value or a local time, depending on the blind level type.
 */
package com.zenrino.poker.mtct.pg;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.manager.IGameTableEntry;

import java.util.Map;

import messages.ITMInformation;
import messages.MTTournamentFinalTable;
import messages.PlayersBountyWonInfo;
import messages.TourneyCancelled;
import messages.TourneyLevelInfo;

public class PGMtctStatusMessageHandler extends BaseMessagesHandler {

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each method maps one pushed message; the level callback also receives this handler as its
     * sender.
     */
    public interface Listener {
        void onTourneyFinalTableMessage();
        void onITMInfoUpdate(int prizeAmount, int nextPrizeAmount, int nextPrizeRank);
        void onUpdateBountyValue(Map bountyAmounts);
        void onTourneyCancelledMessage();
        void onTourneyLevelInfo(final PGMtctStatusMessageHandler msgHandler,
								final int tourneyLevel, final long lowStake,
								final long highStake, final long ante,
								final long nextLowStake, final long nextHighStake,
								final long nextAnte, final long nextLevelTime,
								final int blindLevelType,
								final int payoutPlaces,
								final int nextLevelNo);
    }

    private final IGameTableEntry gameTableEntry ;
    private Listener listener;

    public PGMtctStatusMessageHandler(final BaseMessageHandlerList handlerList, final Listener listener, IGameTableEntry gameTableEntry_) {
        super(handlerList);
        this.listener = listener;
        this.gameTableEntry = gameTableEntry_ ;
    }

    /**
     * Unlike the cancel and level handlers, this one and the next two call the listener without a
     * null check, so a listener must be set before these messages arrive.
     */
    @MessageHandlerTag
    private void onMTTournamentFinalTable(MTTournamentFinalTable msg){
        listener.onTourneyFinalTableMessage();
    }

    @MessageHandlerTag
    public void onITMInformation(final ITMInformation itmInformation)
    {
        final int prizeAmount = itmInformation.getPrizeAmount();
        final int nextPrizeAmount = itmInformation.getNextPrizeAmount();
        final int nextPrizeRank = itmInformation.getNextPrizeRank();
        listener.onITMInfoUpdate(prizeAmount, nextPrizeAmount, nextPrizeRank);
    }

    @MessageHandlerTag
    public void onPlayersBountyWonInfo(final PlayersBountyWonInfo msg)
    {
        // Passed on as the raw map from the message, with no copy or conversion.
        final Map bountyAmounts = msg.getBoountyAmountWon();
        listener.onUpdateBountyValue(bountyAmounts);
    }

    /**
     * Returns early when the app context or its config is missing, or when the cancelled-alert
     * display is disabled. Otherwise it marks the table entry first and then notifies the listener
     * if one is set.
     */
    @MessageHandlerTag
    protected void onTourneyCancelled(TourneyCancelled msg){
    	final BaseApplicationController applicationController = BaseApplicationController.instance();
		final AppContext appContext = applicationController.appContext();
        if((appContext == null) || (appContext.appConfig() == null)){
        	return;
        }
        boolean isEnabledTourneyCancelledAlertDisplay = appContext.appConfig().isEnabledTourneyCancelledAlertDisplay();
		if(!isEnabledTourneyCancelledAlertDisplay){
			return;
		}
    	if (gameTableEntry != null) {
            gameTableEntry.triggeredTourneyCancelled();
        }
        if(listener == null){
            return;
        }
        listener.onTourneyCancelledMessage();
    }
    /**
     * The table entry's low stake is updated even when no listener is set.
     */
    @MessageHandlerTag
	private void onTourneyLevelInfo(TourneyLevelInfo msg)
	{
        if (gameTableEntry != null) {
            gameTableEntry.updateLowStake(msg.getLowstake());
        }
        if(listener == null){
            return;
        }
        // For blind level type 1 a positive next-level value is passed as is; for other types it
        // is a server time converted with serverTimeToLocal. A value of zero or less becomes 0 in
        // both cases, so type 1 with 120 gives 120, and any type with -5 gives 0.
        long nextLevelTime = 0;
		if (msg.getBlindLevelType() == 1) {
			if (msg.getNextLevelValue() <= 0) {
				nextLevelTime = 0;

			} else {
                nextLevelTime = msg.getNextLevelValue();
			}
            listener.onTourneyLevelInfo(this, msg.getLevelNo(),
                                        msg.getLowstake(),
						                msg.getHighstake(), msg.getAnte(),
						                msg.getNextLevelLowStake(), msg.getNextLevelHighStake(),
						                msg.getNextLevelAnte(), nextLevelTime, msg
								                .getBlindLevelType(), msg
								                .getNoOfPlacesPaid(), msg
								                .getNextLevelNo());
		} else {

			if (msg.getNextLevelValue() <= 0) {
				nextLevelTime = 0;

			} else {
				// next level value is a server time here
				nextLevelTime = serverTimeToLocal(msg.getNextLevelValue());
			}
            listener.onTourneyLevelInfo(this, msg.getLevelNo(),
                                        msg.getLowstake(),
						                msg.getHighstake(), msg.getAnte(),
						                msg.getNextLevelLowStake(), msg.getNextLevelHighStake(),
						                msg.getNextLevelAnte(), nextLevelTime, msg
								                .getBlindLevelType(), msg
								                .getNoOfPlacesPaid(), msg
								                .getNextLevelNo());
		}

	}

}
