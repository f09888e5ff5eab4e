/*
 * Receives a player's tournament result messages on a table's handler list and turns each into
 * exactly one Callback call. Methods marked with MessageHandlerTag take the server messages. They
 * turn rank text templates into a string, build re-entry, replay or rematch proposals with display
 * deadlines, and tell the table controller about knockouts and the end of the game. Some handlers
 * also set the app-wide player-profit flag used by the rate-my-app prompt. One StringExUtils,
 * created on first use, is shared by all of them.
 */
package com.zenrino.poker.mtct.pg;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.mtct.pg.vo.MtctReentryProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngHuRematchProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngReplayProposalVo;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import common.StringEx;

import java.util.List;

import messages.HUSNGRankResultWithRematchRequest;
import messages.MTCTPlayerKickedOut;
import messages.PopUpInfoExML;
import messages.SNGRankResultWithReplayRequest;
import messages.TournamentParticipantRankInfo;

public class PGMtctListenerForRank extends BaseMessagesHandler {

    /**
     * Receiver of rank outcomes; each incoming message leads to one of these methods, chosen by
     * the message type and its fields.
     */
    public interface Callback {
        void onPlayerFinishedWithHuRematchProposal(PGMtctListenerForRank sender, int rank, String message, SngHuRematchProposalVo proposalVo);
        void onPlayerFinishedWithoutMessage(PGMtctListenerForRank sender, int rank, long profit, byte ticketType, long bountyAmount);
        void onPlayerFinishedWithMessage(PGMtctListenerForRank sender, int rank, String message, byte ticketType, long bountyAmount);
        void onPlayerFinishedWithReplayProposal(PGMtctListenerForRank sender, int rank, String message, SngReplayProposalVo replayProposalVo);
        void onPlayerFinishedWithReenrtyProposal(PGMtctListenerForRank sender, int rank, long rebuyChips, String message, MtctReentryProposalVo reentryProposalVo, byte ticketType, long bountyAmount);
        void onPlayerKickedOutWithRank(PGMtctListenerForRank sender, int rank);
        void onTournamentMessageReceived(PGMtctListenerForRank sender, String message);
    }
	
	private final Callback callback;
	protected final AppContext appContext;
	/**
	 * Created lazily by stringExUtils(); access it only through that method.
	 */
	private StringExUtils stringExUtils;
        /**
         * Template id that enableRateMyAppPopUp skips when deciding whether to set the profit
         * flag.
         */
        private int RematchStringEx=11410;
        /**
         * Told of knocked-out seat positions and of the end of the game once a rank pop-up is due.
         */
        private BaseTableController mTableController;
    
	public PGMtctListenerForRank(AppContext appContext, BaseMessageHandlerList compositeHandler, Callback callback,BaseTableController mTableController) {
		// Hands the composite list to the base handler.
		super(compositeHandler);
		this.appContext = appContext;
		this.callback = callback;
                this.mTableController = mTableController;
	}

	@MessageHandlerTag
	private void onTournamentParticipantRankInfo(TournamentParticipantRankInfo msg) {
            System.out.println("ticket typeXXXXXXXXXXXXXXXXXXXXXXXXXXXX "+msg.getTicketType());
            // The bounty amount for the callbacks. It is 0 when no bounty is sent.
            long realAmount=0;
            
            if(msg.getBountyAmount()!=null){
                realAmount=msg.getBountyAmount().getAmount();
            }
            // The three branches are exclusive. If re-entry is allowed, a re-entry proposal is
            // sent. Otherwise, positive qualified chips give a result without a message, with the
            // chips passed as profit. In every other case, a ranked message is sent.
            if (msg.getReentryAllowed()) { //re-enter proposal
                // The seat is marked knocked out before the proposal is sent, so the table already
                // shows the elimination when the dialog appears.
                mTableController.setPlayerKnockedOut(msg.getEliminatedPosition());
                MtctReentryProposalVo reentryProposalVo = new MtctReentryProposalVo(
                        TimerUtils.timeStamp(),
                        TimerUtils.timeStamp() + msg.getDialogDisplayTimeInsSecs() * TimerUtils.SECOND);
                callback.onPlayerFinishedWithReenrtyProposal(this, msg.getRank(), msg.getQualifiedChips(), makeRankString(msg.getRankInfo()), reentryProposalVo,msg.getTicketType(),realAmount);
            } else if (msg.getQualifiedChips() > 0) { 
                callback.onPlayerFinishedWithoutMessage(this, msg.getRank(), msg.getQualifiedChips(),msg.getTicketType(),realAmount);

                
            } else {
                callback.onPlayerFinishedWithMessage(this, msg.getRank(), makeRankString(msg.getRankInfo()),msg.getTicketType(),realAmount);
            }
             // Runs after whichever branch was taken.
             mTableController.onGameFinishedWithRankPopUp();
    
                   // Any positive win, bounty, ticket value or token amount counts as money won;
                   // null parts are skipped.
                   boolean isMoneyWon = (msg.getWinAmount() != null && msg.getWinAmount().getAmount() > 0) ||
                                        (msg.getBountyAmount() != null && msg.getBountyAmount().getAmount() > 0) ||
                                        (msg.getTicketValue() != null && msg.getTicketValue().getAmount() > 0) ||
                                        (msg.getTournamentTokens() != null && msg.getTournamentTokens().getAmount() > 0);
                // Written only while the prompt is enabled and no profit is recorded yet, so this
                // handler never turns an earlier true back to false.
                if(NativeUtilityFactory.instance().isEnableRateMyAppPopUp() && !NativeUtilityFactory.instance().isPlayerProfit()) {
                    NativeUtilityFactory.instance().setPlayerProfit(isMoneyWon);
                }
             
	}
        
	@MessageHandlerTag
	private void onPopUpInfoExML(PopUpInfoExML msg) {
		// The pop-up template is turned into text the same way as rank info.
		callback.onTournamentMessageReceived(this, makeRankString(msg.getPopupTemplate()));
	}
        
	@MessageHandlerTag
	private void onMTCTPlayerKickedOut(MTCTPlayerKickedOut msg) {
         LoggerD.d("KNOCKED OUT PLAYER - PGMtctListenerForRank");
		// Unlike the re-entry branch, the callback runs before the seat is marked knocked out.
		callback.onPlayerKickedOutWithRank(this, msg.getRank());
                mTableController.setPlayerKnockedOut(msg.getEliminatedPosition());
	}

    @MessageHandlerTag
    private void onSNGRankResultWithReplayRequest(SNGRankResultWithReplayRequest msg) {
		// Converts the server's buy-in type code into the client enum.
		MtctBuyInType mtctBuyInType = PGPokerData.<MtctBuyInType>fromServer(msg.getBuyInType(), MtctBuyInType.class);
        SngReplayProposalVo replayRequestVo = new SngReplayProposalVo(
                                                    mtctBuyInType, 
                                                    msg.getBuyIn(), 
                                                    msg.getFee(), 
                                                    msg.getTemplateId(), 
                                                    msg.getNumberOfTourneyTickets()>0);
		String rankString = makeRankString(msg.getRankInfo());
		callback.onPlayerFinishedWithReplayProposal(this, msg.getRank(), rankString, replayRequestVo);
                enableRateMyAppPopUp(msg.getRankInfo());
                mTableController.onGameFinishedWithRankPopUp();
    }
    
    @MessageHandlerTag
    private void onHUSNGRankResultWithRematchRequest(HUSNGRankResultWithRematchRequest msg) {
		String rankString = makeRankString(msg.getRankInfo());
		MtctBuyInType mtctBuyInType = PGPokerData.<MtctBuyInType>fromServer(msg.getBuyinType(), MtctBuyInType.class);
		long timeStamp = TimerUtils.timeStamp();
		// The rematch deadline is the dialog time in seconds added to the same timestamp that is
		// stored as the proposal's start.
		long deadline = timeStamp + msg.getHuRematchDialogueTime() * TimerUtils.SECOND;

        SngHuRematchProposalVo rematchProposalVo = new SngHuRematchProposalVo(
        	msg.getTargetSNGId(),
        	mtctBuyInType,
        	msg.getBuyIn(),
        	msg.getFee(),
        	msg.getHasTouneyTicket(),        	
        	msg.getCurrentUserScreenName(),
        	msg.getOtherUserScreenName(),
        	timeStamp,
        	deadline);

		// Callback first, then the end-of-game notice, then the profit flag; the replay handler
		// runs the last two in the other order.
		callback.onPlayerFinishedWithHuRematchProposal(this, msg.getRank(), rankString, rematchProposalVo);
                mTableController.onGameFinishedWithRankPopUp();
                enableRateMyAppPopUp(msg.getRankInfo());
    }

	/**
	 * Joins the text of each template in order and skips pieces that resolve to null. It then
	 * drops one trailing newline; for example, "1st\n" and "Prize\n" give "1st\nPrize". An empty
	 * list gives "", and the list itself must not be null.
	 */
	private String makeRankString(List<StringEx> rankInfo) {
		StringExUtils seu = stringExUtils();
		String sum = "";
		for (StringEx stringEx : rankInfo) {
			String s = seu.makeString(stringEx);
			if (s != null)
				sum += s;
		}
		if (!Strings.isNullOrEmpty(sum) && sum.charAt(sum.length() - 1) == '\n')
			return sum.substring(0, sum.length() - 1);
		return sum;
	}

	protected StringExUtils stringExUtils() {
		// Built on first use with the tournament string resolver, an empty number formatter and
		// true; later calls reuse it.
		if (stringExUtils == null) {
			stringExUtils = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolverMtct(), NumberFormatter.EMPTY, true);
		}
		return stringExUtils;
	}
        /**
         * Sets the profit flag to true when any template's id differs from RematchStringEx. It
         * never sets the flag to false. Nothing happens while the prompt is disabled or when the
         * list is null or empty.
         */
        private void enableRateMyAppPopUp(List<StringEx> rankInfo) {
            if(NativeUtilityFactory.instance().isEnableRateMyAppPopUp() && rankInfo!=null) {
		for (StringEx stringEx : rankInfo) {               
                    if (stringEx.getTemplateID() != RematchStringEx) { // Not rematch dialog popup
                        NativeUtilityFactory.instance().setPlayerProfit(true);
                    }
                   
		}
            }
        }
}
