/*
 * Keeps one seat's display model (stack, bet, blind and ante sizes, blind-unit mode, simplified
 * player state and active flag) and turns it into calls on an IPlayerPlateView, while most other
 * methods forward unchanged. Stack and bet are stored so updateBBDisplayInUI can redraw them after
 * the mode or unit sizes change, which makes setBigBlinds a call that must come first. A short
 * action badge (check, call, bet, raise, fold, ante) stays up for two seconds on a TimerUtils
 * timer, and then onTimer falls back to the state badge: away, all-in or none. attachToData
 * rebinds the plate to a seat and finishes with setSeatState, so the state style and badge reflect
 * the new data.
 */
package com.zenrino.poker.table.ui.bigtable.plate;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.List;

public class PlayerPlateViewState<R, S> implements IPlayerPlateViewState, TimerUtils.Callback {

	/**
	 * View side of the plate, generic over R, the type of icon and color resource ids, and S, the
	 * type of a plate style.
	 */
	public interface IPlayerPlateView<R, S> {
        void setPlateVisible(boolean visible);
        void applyStyle(S style);
		void applyStyle(S style, String avatar);
		void displayBadge(String title, R iconID, R bgColorID);
        void refreshPlayerPlate();
        void resetPlayerPlate();
		void setTimeToAct(long timeToAct, long timeToActMax, int seatNo, boolean isLastSeatTurnToAct);
		void setChipStackValue(int offset, List<PokerLong> betVector, PokerLong betValue);
        void setNickName(String nickName);
        void setBetValueText(String betStr);
        void setSeatStackText(String stack);
        void setAvatarSeatNo(int seatNo, boolean showSeatNo);
        void setAvatar(String playerId, String avatarReference, boolean isOwnPlayer);
		void setDealerVisible(boolean visible);
		void setPocketCards(Card[] cardHand, boolean isOmaha);
		void exhibitCards(Card[] cardHand, String potChipMoving, String finalMovedChip);
		void setOpponentBackCardVisible(boolean showCard);
		void onShowCardsDealt();
		void pocketCardAlpha(float alpha);
		void foldPocketCards();
		void onPlayerKnockedOut();
		void startAllInAnimation(int backgroundRes);
		void stopAllInAnimation();
		void setPlayerBounty(String bounty);
		void setFourColorDeck(boolean bFourColors);
        void showRabbitCard(boolean show);
        void dismissOwnPlayerAction(long timeToAct, long timeToActMax);
		void changePlayerCard(GameOptions options);
		void aboutToRemovePlayer();
		void endOfHand();
		void startOfHand();
		void setHighLightCards(Card[] cardHand);
        void setOwnPlayerPlateListener(PortOwnPlayerPlateListener ownPlayerPlateListener);
		void clearPlayerPocketCardHighlights();
        void showDownPercentage(int value);
        void clearPlayerElementsBeforeAnimation();
        Object getBountyIconView();
        void setBountyIconValues(R iconResId, PokerLong bountyValue, PokerLong otherBountyValue);
        void showDiamondView(boolean isViewVisible);
        void startPlateCoverAnimation(PlayerPlateCoverAnimType type, String playerNick, boolean animate);
        /**
         * Read once in the constructor; every later style and badge lookup uses that object.
         */
        LookDef<R, S> getLookDef();
        void triggerCashOutAnimation(PortPlayerPlateListener portPlayerPlateListener);
        void showBundleView();
        void triggerLockAnimation();
        void clearCashoutViews();
        void showChipCountView(boolean show);
        void showChipsWonAmount(String amount);
    }

	final IPlayerPlateView<R, S> plateView;
	/**
	 * Assigned by attachToData; no shown method reads it.
	 */
	int seatNo;
	/**
	 * Passed with the style in each applyStyle call, so it must be set before setSeatState runs.
	 */
	String avatarImage;
	private boolean isActiveSeat;
	/**
	 * PlayerState.simplified() of the last state given to setSeatState; it drives the style choice
	 * and the state badge, and is null until the first call.
	 */
	private PlayerState simplifiedState;
	final LookDef<R, S> plateLookDef;

    /**
     * Stack and bet fields are kept so both texts can be redrawn when blind-unit mode or unit
     * sizes change.
     */
    private PokerLong bet;
    private long bigBlinds;
    private long ante;
    private boolean showInBB;
    private boolean allIn;
    private boolean isFourCards;

    private PokerLong stackBalance;

    /**
     * Non-null while an action badge is on screen; displayStateBadge does nothing while it is set,
     * so the state badge cannot overwrite the action badge early.
     */
    private TimerUtils.Cancelable actionBadgeTimerRef;
    /**
     * State whose badge was last drawn, so repeated calls skip redrawing it; it is set to null
     * whenever an action badge or an empty badge replaces it.
     */
    private PlayerState lastStateForBadge;

    private PokerLong uncalledBetAmount;
    private boolean isPortraitModeEnabled;

	/**
	 * Styles per seat state and badge resources per action. Fold, away and all-in share the away
	 * resources, and ante reuses the call resources.
	 */
	public static class LookDef<R, S> {
		public S stateStyleDefault;
		public S stateStyleAway;
		public S stateStyleActive;
		public S stateStyleFolded;

		public R badgeCheckResId, badgeCheckColorId;
		public R badgeAwayResId, badgeAwayColorId;
		public R badgeCallResId, badgeCallColorId;
		public R badgeBetResId, badgeBetColorId;
		public R badgeRaiseResId, badgeRaiseColorId;

        public R bountyIconResId;
        public R bountyGreyIconResId;
	}

	public PlayerPlateViewState(IPlayerPlateView<R, S> view) {
		this.plateView = view;
		this.plateLookDef = view.getLookDef();
        // Read once, so the portrait choice of number format is fixed for the life of this object.
        isPortraitModeEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
	}

    @Override
    public void setSeatVisible(boolean isTempVisible) {
        plateView.setPlateVisible(isTempVisible);

        if (!isTempVisible) {
            cancelTimerBadge();
            // The same -1 timer values are used by setSeatActive and onDetach.
            setSeatTimeToAct(-1L, -1L, 0, false);
            exhibitCards(null, null, null);
            startPlateCoverAnimation(null, null, false);
            plateView.startPlateCoverAnimation(null, null, false);
            plateView.setBountyIconValues(null, null, null);
            plateView.showDownPercentage(-1);
        }
    }

    @Override
	public void attachToData(int seatNo, int nOffset, SeatData sd, boolean bActive, boolean bDealer, boolean bRememberAllInView, boolean ownPlayer, PokerGameType pokerGameType, PortOwnPlayerPlateListener listener) {
		exhibitCards(null, null, null);
        plateView.startPlateCoverAnimation(null, null, false);
        plateView.setBountyIconValues(null, null, null);
		isActiveSeat = bActive;

		plateView.setNickName(sd.nickName);
        plateView.setPlayerBounty(sd.bountyValue != null ? sd.bountyValue.asBountyString() : null);

        // The name may be set several times, and the last call wins: the real name on a real-name
        // table when one is present, otherwise the nick name.
        if (sd.isRealNameTable) {
            if(sd.playerRealName != null) {
                plateView.setNickName(sd.playerRealName);
            } else {
                plateView.setNickName(sd.nickName);
            }
        } else {
            plateView.setNickName(sd.nickName);
        }

        plateView.setAvatarSeatNo(seatNo, sd.isRealNameTable);

		this.seatNo = seatNo;
		this.avatarImage = sd.playerAvatar;

        plateView.setAvatar(sd.playerId, sd.playerAvatar, ownPlayer);
		setDealerVisible(bDealer);

        // Only the two Omaha types count as four-card games; this flag is passed to setPocketCards
        // below.
        if (pokerGameType == PokerGameType.OMAHA_HI || pokerGameType == PokerGameType.OMAHA_HI_LOW) {
            isFourCards = true;
        } else {
            isFourCards = false;
        }

		// The stack shows as all-in only when the stack is zero, the player is neither sitting out
		// nor out of the game, and the caller asks to remember the all-in view. For example, a
		// stack of 0 while sitting in gives the all-in text, while a stack of 0 while sitting out
		// gives the normally formatted zero.
		boolean alreadyAllIn = (sd.stack != null)
				&& (sd.stack.value == 0)
				&& (sd.playerState != PlayerState.SIT_OUT)
				&& (sd.playerState != PlayerState.SIT_OUT_WITHOUT_BACK)
				&& (sd.playerState != PlayerState.NOT_IN_GAME)
		        && bRememberAllInView;

		setSeatStack(sd.stack, alreadyAllIn);
		// Null actionType means no action badge. The state badge drawn here still uses the
		// previous simplifiedState, and setSeatState below redraws it.
		setSeatActionBet(sd.bet, nOffset, sd.betVectorList, null, false);

		// The own player always gets cards, shown at half opacity once folded; opponents get cards
		// only when they have not folded.
		if (ownPlayer) {
            setPocketCards(sd.pocketCards, isFourCards);
            float alpha = 1.0f;
            if (sd.playerState.simplified() == PlayerState.FOLDED) {
                alpha = 0.5f;
            }
            plateView.pocketCardAlpha(alpha);
        }
		else if (sd.playerState.simplified() != PlayerState.FOLDED){
            setPocketCards(sd.pocketCards, isFourCards);
		}

		setSeatState(sd.playerState);

        plateView.setOwnPlayerPlateListener(listener);

        // Every new binding starts with no uncalled bet amount.
        uncalledBetAmount = null;
	}

	@Override
	public void setSeatState(PlayerState playerState) {
		// Later style and badge choices work on the simplified state, not the raw one.
		this.simplifiedState = playerState.simplified();

		if (simplifiedState == PlayerState.FOLDED) plateView.foldPocketCards();

		// Ends any action badge now and shows the badge for the new state.
		cancelTimerBadge();

		if (simplifiedState != PlayerState.SIT_IN) {
			// Any state other than SIT_IN also drops the active flag, and setSeatActive applies
			// the style and resets the act timer.
			setSeatActive(false);
		} else {
            plateView.applyStyle(getStyleForState());
            plateView.applyStyle(getStyleForState(), avatarImage);
		}
	}

	@Override
	public void setPocketCards(Card[] opcard, boolean isOmaha) {
		plateView.setPocketCards(opcard, isOmaha);
	}

	@Override
	public void exhibitCards(Card[] cardHand, String potChipMoving, String finalMovedChip) {
		plateView.exhibitCards(cardHand, potChipMoving, finalMovedChip);
	}

	@Override
	public void setOpponentBackCardVisible(boolean showCard) {
		plateView.setOpponentBackCardVisible(showCard);		
	}

	@Override
	public void onShowCardsDealt() {
		plateView.onShowCardsDealt();		
	}

	@Override
	public void setSeatStack(PokerLong stackBalance, boolean allIn) {
        this.allIn = allIn;
        this.stackBalance = stackBalance;
        updateSeatStackinUI();
	}

    /**
     * The all-in text wins first, then blind-unit mode if either unit size is above zero (ante
     * before big blind), then the portrait or standard chip format. For example, with blind-unit
     * mode on, big blind 200 and ante 0, the text comes from asBBString(200). A null stack gives
     * an empty string unless all-in.
     */
    private void updateSeatStackinUI(){
        PokerLong stackBalance = this.stackBalance;
        String stack;
        boolean allIn = this.allIn;
        if (allIn) {
            stack = ResourcesManager.getString(RR_basepokerapp.string.table_action_all_in);
        }else {
            // In blind-unit mode with both sizes at zero, the text falls through to the plain chip
            // format.
            if (showInBB && (bigBlinds > 0 || ante > 0)) {
                // BB or Ante mode
                if (ante > 0) {
                    stack = stackBalance != null ? stackBalance.asAnteString(ante) : "";
                } else {
                    stack = stackBalance != null ? stackBalance.asBBString(bigBlinds) : "";
                }
            } else {
                if(isPortraitModeEnabled){
                    stack = stackBalance != null ? stackBalance.portTableFormat() : "";
                } else {
                    stack = stackBalance != null ? stackBalance.asString() : "";
                }
            }
        }
        plateView.setSeatStackText(stack);
    }

	@Override
	public void startAllInAnimation(int backgroundRes) {
		plateView.startAllInAnimation(backgroundRes);
	}

	@Override
	public void stopAllInAnimation() {
		plateView.stopAllInAnimation();
	}

	@Override
	public void setSeatActionBet(PokerLong bet, int seatNo, List<PokerLong> betVectorList, ActionType actionType, boolean isPokeTheMatic) {
        this.bet = bet;
		plateView.setChipStackValue(seatNo, betVectorList, bet);
        updateSeatActionBetinUI();
		if (actionType != null) {
            showBetActionBadge(actionType, isPokeTheMatic);
        }
        else {
            displayStateBadge();
        }
	}

    /**
     * Same unit rules as the stack, but with no all-in branch, a portrait format of its own, and
     * null sent to the view when the bet is null or not above zero.
     */
    private void updateSeatActionBetinUI(){
        PokerLong bet = this.bet;
        String betStr;
        if (bet != null && bet.value > 0) {
            if (showInBB && (bigBlinds > 0 || ante > 0)) {
                if (ante > 0) {
                    betStr = bet.asAnteString(ante);
                } else {
                    betStr = bet.asBBString(bigBlinds);
                }
            } else {
                if(isPortraitModeEnabled){
                    betStr = bet.portTableBetFormat();
                } else {
                    betStr = bet.asString();
                }
            }
            plateView.setBetValueText(betStr);
        } else {
            plateView.setBetValueText(null);
        }
    }

    /**
     * Picks the text (the alternative strings when isPokeTheMatic is set), icon and color for the
     * action. Any type with no case here leaves the text empty and shows the state badge instead.
     */
    private void showBetActionBadge(ActionType actionType, boolean isPokeTheMatic) {
        String actionStr = "";
        Object bgColorId = null;
        Object iconId = null;

        switch (actionType) {
            case CHECK:
                if (isPokeTheMatic) {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_check);
                } else {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_check);
                }

                iconId = plateLookDef.badgeCheckResId;
                bgColorId = plateLookDef.badgeCheckColorId;
                break;
            case CALL:
                if (isPokeTheMatic) {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_call);
                } else {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_call);
                }

                iconId = plateLookDef.badgeCallResId;
                bgColorId = plateLookDef.badgeCallColorId;
                break;
            case BET:
            case BET_TO:
                if (isPokeTheMatic) {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_bet);
                }else {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_bet);
                }
                iconId = plateLookDef.badgeBetResId;
                bgColorId = plateLookDef.badgeBetColorId;
                break;
            case RAISE:
            case RAISE_TO:
                if (isPokeTheMatic) {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_raise);
                }else {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_raise);
                }

                iconId = plateLookDef.badgeRaiseResId;
                bgColorId = plateLookDef.badgeRaiseColorId;
                break;
            case FOLD:
                if (isPokeTheMatic) {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_fold);
                } else {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_fold);
                }

                iconId = plateLookDef.badgeAwayResId;
                bgColorId = plateLookDef.badgeAwayColorId;
                break;
            case ANTE:
                if (isPokeTheMatic) {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_ante);
                }else {
                    actionStr = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante);

                }
                iconId = plateLookDef.badgeCallResId;
                bgColorId = plateLookDef.badgeCallColorId;
                break;
        }

        if (!StringUtils.isNullOrEmpty(actionStr)) {
            // Only the newest timer may end the badge; the previous one is cancelled and onTimer
            // also ignores stale callbacks.
            if (actionBadgeTimerRef != null) {
                actionBadgeTimerRef.cancel();
            }

            actionBadgeTimerRef = TimerUtils.delayMS(2L * TimerUtils.SECOND, this);

            // iconId and bgColorId come from R fields of the look definition, so the casts back to
            // R match.
            plateView.displayBadge(actionStr.toUpperCase(), (R) iconId, (R) bgColorId);
            // Clearing this lets the state badge redraw when the timer ends, even if the state did
            // not change meanwhile.
            lastStateForBadge = null;
        } else {
            displayStateBadge();
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        // A callback from a timer that is no longer current is ignored, so it cannot end a newer
        // badge early.
        if (actionBadgeTimerRef != cancelable) {
            return;
        }

        actionBadgeTimerRef = null;
        displayStateBadge();
    }

    /**
     * The reference is cleared before displayStateBadge, which would otherwise return without
     * drawing.
     */
    private void cancelTimerBadge(){
        if(actionBadgeTimerRef!=null){
            actionBadgeTimerRef.cancel();
            actionBadgeTimerRef = null;
        }
        displayStateBadge();
    }

    /**
     * Draws the away badge for SIT_OUT and the all-in badge for ALL_IN, both with the away
     * resources, and sends null for any other state. Before the first setSeatState both fields are
     * null, so nothing is drawn.
     */
    private void displayStateBadge() {
        if(actionBadgeTimerRef!=null)
            return;

        if (lastStateForBadge == simplifiedState) return;

        String stateStr = null;
        if (simplifiedState == PlayerState.SIT_OUT) {
            stateStr = ResourcesManager.getString(RR_basepokerapp.string.table_player_state_away);
        } else if (simplifiedState == PlayerState.ALL_IN) {
            stateStr = ResourcesManager.getString(RR_basepokerapp.string.table_action_all_in);
        }

        if (stateStr != null) {
            lastStateForBadge = simplifiedState;
            plateView.displayBadge(stateStr.toUpperCase(), plateLookDef.badgeAwayResId, plateLookDef.badgeAwayColorId);
        } else {
            lastStateForBadge = null;
            plateView.displayBadge(null, null, null);
        }
    }

	@Override
	public void setSeatTimeToAct(long timeToAct, long timeToActMax, int seatNo, boolean isLastSeatTurnToAct) {
        // The same values go to the act timer and to dismissOwnPlayerAction.
        plateView.setTimeToAct(timeToAct, timeToActMax, seatNo, isLastSeatTurnToAct);
        plateView.dismissOwnPlayerAction(timeToAct, timeToActMax);
	}

	@Override
	public void setDealerVisible(boolean visible) {
		plateView.setDealerVisible(visible);
	}

	@Override
	public void resetPlayerPlate() {
        plateView.resetPlayerPlate();
	}

	@Override
	public void onPlayerKnockedOut() {
		plateView.onPlayerKnockedOut();	
	}

	@Override
	public void setSeatActive(boolean bActive) {
        // While active, getStyleForState returns the active style whatever the player state is.
        isActiveSeat = bActive;

        plateView.applyStyle(getStyleForState());
        plateView.applyStyle(getStyleForState(), avatarImage);
		setSeatTimeToAct(-1L, -1L, 0, false);
	}

	@Override
	public void setFourColorDeck(boolean bFourColors) {
		plateView.setFourColorDeck(bFourColors);
	}

	@Override
	public void changeCardStyle(GameOptions gameOptions) {
		plateView.changePlayerCard(gameOptions);

	}
	
	@Override
	public void aboutToRemovePlayer() {
		plateView.aboutToRemovePlayer();	
	}
	
	@Override
	public void endOfHand() {
		plateView.endOfHand();
	}
	
	@Override
	public void startOfHand() {
		plateView.startOfHand();
	}

    @Override
    public void setPlayerBounty(String bounty) {
        plateView.setPlayerBounty(bounty);
    }

    @Override
    public void setHighLightCards(Card[] cardHand) {
        plateView.setHighLightCards(cardHand);
    }

	@Override
	public void setShowDownPercentage(int value) {
		plateView.showDownPercentage(value);
	}

    @Override
    public void clearPlayerElementsBeforeAnimation() {
        plateView.clearPlayerElementsBeforeAnimation();
    }

    @Override
    public void showDiamondView(boolean isViewVisible) {
        plateView.showDiamondView(isViewVisible);
    }

    @Override
    public void setBountyValues(PokerLong bountyValue, PokerLong otherBountyValue) {
        R bountyIconResId;

        if(bountyValue == null || bountyValue.value == 0){
            plateView.setBountyIconValues(null, null, null);
            return;
        }

        if (otherBountyValue != null && bountyValue.value != otherBountyValue.value) {
            bountyIconResId = plateLookDef.bountyGreyIconResId;
        }
        else{
            bountyIconResId = plateLookDef.bountyIconResId;
        }

        plateView.setBountyIconValues(bountyIconResId, bountyValue, otherBountyValue);
    }

    @Override
    public void startPlateCoverAnimation(PlayerPlateCoverAnimType type, String playerNick, boolean animate) {
        plateView.startPlateCoverAnimation(type, playerNick, animate);
    }

    @Override
    public void triggerCashOutAnimation(PortPlayerPlateListener listener) {
        plateView.triggerCashOutAnimation(listener);
    }

    @Override
    public void showBundleView() {
        plateView.showBundleView();
    }

    @Override
    public void triggerLockAnimation() {
        plateView.triggerLockAnimation();
    }

    @Override
    public void clearCashoutViews() {
        plateView.clearCashoutViews();
    }

    @Override
    public void setUncalledBetAmount(PokerLong uncalledBetAmount) {
        this.uncalledBetAmount = uncalledBetAmount;
    }

    @Override
    public PokerLong getSeatStack() {
        return stackBalance;
    }

    @Override
    public void showChipsWonAmount(String amount) {
        plateView.showChipsWonAmount(amount);
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        plateView.clearPlayerPocketCardHighlights();
    }

	@Override
	public void showChipCount(boolean show) {
		plateView.showChipCountView(show);
	}

    @Override
    public void onDetach() {
        cancelTimerBadge();
        setSeatTimeToAct(-1L, -1L, 0, false);
        exhibitCards(null, null, null);
        startPlateCoverAnimation(null, null, false);
        if (plateView != null) {
            plateView.clearPlayerPocketCardHighlights();
            plateView.clearCashoutViews();
            plateView.startPlateCoverAnimation(null, null, false);
            plateView.setBountyIconValues(null, null, null);
            plateView.showDownPercentage(-1);
            plateView.setOwnPlayerPlateListener(null);
        }
    }

    /**
     * The active flag wins. Otherwise SIT_IN gives the default style, FOLDED or NOT_IN_GAME gives
     * the folded style, and every other state, including SIT_OUT, ALL_IN and null, gives the away
     * style.
     */
    private S getStyleForState() {
        if (isActiveSeat)
            return plateLookDef.stateStyleActive;

        if (simplifiedState == PlayerState.SIT_IN) {
            return plateLookDef.stateStyleDefault;
        } else if (simplifiedState == PlayerState.SIT_OUT) {
            return plateLookDef.stateStyleAway;
        } else if (simplifiedState == PlayerState.FOLDED || simplifiedState == PlayerState.NOT_IN_GAME) {
            return plateLookDef.stateStyleFolded;
        } else {
            return plateLookDef.stateStyleAway;
        }
    }

	@Override
	public void setBigBlinds(long bigBlinds, long anteInCents) {
		this.bigBlinds = bigBlinds;
		this.ante = anteInCents;
	}

    @Override
    public void updateBBDisplayInUI(boolean bInBBMode){
        this.showInBB = bInBBMode;
        updateSeatStackinUI();
        updateSeatActionBetinUI();
    }
}
