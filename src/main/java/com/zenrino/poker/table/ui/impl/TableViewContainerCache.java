/*
 * Wraps another ITableViewContainer as a recording proxy. Most calls are passed straight to the
 * destination container, and many of them first copy their arguments into fields: seats, cards,
 * pots, blinds, settings, proposals and cash-out flags. copyStateToContainer later replays those
 * fields onto a different container in a fixed order, using bulkSetData with animation off.
 * startHand and endHand clear the per-hand fields, so a replay between hands shows an empty board.
 * Calls that only forward, such as emoji, throw or rabbit animations, leave no trace and are not
 * replayed.
 */
package com.zenrino.poker.table.ui.impl;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.LoggerD;

// Caches the table state passed to the destination container so it can be replayed onto another container.

public class TableViewContainerCache implements ITableViewContainer{

    /**
     * Receives every live call that is forwarded. It is fixed at construction, and
     * copyStateToContainer writes to its own argument instead, so a replay never touches this
     * container.
     */
    private final ITableViewContainer destination;
    private String handId;
    private int tableSize;
    private String emptySeatPlaceholder;
    /**
     * Holds the caller's array by reference and is replaced on each seat-related call. setupTable
     * allocates a fresh array of tableSize null entries. The cash-out methods change isCashedOut
     * on these shared SeatData objects in place.
     */
    private SeatData[] seats;
    private Card[] communityCards;
    private Card[] newCommunityCards;
    /**
     * Not set in the constructor, so it starts at Java's default 0, unlike the seat indexes below
     * that start at -1. removePlayer sets it to -1 when the own player leaves.
     */
    private int ownSeat;
    private int dealerSeat;
    private int activeSeat;
    private String currentHandID;
    private String previousHandId;
    /**
     * startHand and endHand reset this to 0. bulkSetData, setCommunityCards and
     * setRitCommunityCards each overwrite it.
     */
    private byte cardType;
    private PokerLong currentPot;
    private PokerLong totalPot;
    private SidePotPokerLong[] sidePots;
    private HandStrength handStrength;
    /**
     * Sized in the constructor to one slot per TableActionProposalType value. A replay made before
     * any proposeUserAction therefore passes a non-null array whose entries are all null.
     */
    private ITableActionProposal[] proposals;
    private IGameTableEntry gameTableEntry;
    private Card[] highlightWinCards;
    private TableContainerConfig tableContainerConfig;
    private PokerSoundPlayer soundPlayer;
    private GameSettingsVo gameSettings;
    /**
     * Both blind seats start at -1, and that is what setSbBbSeats receives on replay if no blinds
     * were ever set.
     */
    private int BbSeat;
    private int SbSeat;
    private TableFeltConfig feltConfig;
    private String miniTableIdentifier;
    private String tableIdentifier;
    private int tableRotationSeat;
    private PokerBettingRound pokerBettingRound;
    private boolean fourColorDeck;
    private MtctRebuyAddonStatus rebuyAddonStatus;
    private boolean showInBB;
    private TableGameSettingsDataChangeVo gameSettingsDelta;
    private boolean isRaiseAutoConfirm;
    private boolean isBetSliderTapToIncrement;
    /**
     * The cash-out fields are package-private and only matter while showCashoutInfoView is true.
     * That flag gates whether copyStateToContainer replays them.
     */
    String cashoutValue;
    double cashoutFeePercentage;
    CashOutInfoEnum cashOutInfoEnum;
    private TableBooster tableBooster;
    /**
     * Starts at -1. copyStateToContainer replays it only when it is greater than 0, so a count of
     * 0 is never sent to a new container.
     */
    private int handsPlayedCount;
    boolean showCashoutInfoView;
    /**
     * Set by triggerCashOutAnimation and cleared by resetBundleAnimation. Together with each
     * seat's isCashedOut flag, it decides which seats get showBundleView on replay.
     */
    boolean showBundleAnimation;
    /**
     * Stored by showAthPopup, and a null value clears it. Any non-null presenter is shown again on
     * each replay.
     */
    AthGenericDialogPresenter athPresenter;
    private int sngJpId;
    private String discussToDealCount;
    private Card[] ritCommunityCards;
    private Card[] newRitCommunityCards;
    private boolean ritTriggered;
    // SngJp
    private PortSngJpPayoutInfoVo payoutInfoVo;
    private PokerGameType gameType;

    /**
     * Sets -1 as the "no seat" value for the active, dealer and blind seats, and -1 as the "no
     * count yet" value for hands played. The proposals array is allocated here.
     */
    public TableViewContainerCache( ITableViewContainer destination ) {
        this.activeSeat = -1;
        this.dealerSeat = -1;
        this.proposals = new ITableActionProposal[TableActionProposalType.values().length];
        this.BbSeat = -1;
        this.SbSeat = -1;
        this.handsPlayedCount = -1;
        this.destination = destination;
    }

    @Override
    public void makeTableEmpty() {
        // A zero size makes copyStateToContainer take its short branch, which replays only
        // proposals. All other cached fields are kept.
        tableSize = 0;
        destination.makeTableEmpty();
    }

    /**
     * Calls settings.isFourColorDeck(), so a null settings throws NullPointerException before
     * anything is forwarded. Every previously cached seat is dropped because a new, empty seats
     * array replaces it.
     */
    @Override
    public void setupTable( int tableSize, int tableRotationSeat, String placeholder, TableContainerConfig config, TableFeltConfig feltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo settings, String miniTableIdentifier, String tableIdentifier, PokerGameType gameType, int sngJpId ) {
        this.tableSize = tableSize;
        this.tableRotationSeat = tableRotationSeat;
        this.emptySeatPlaceholder = placeholder;
        this.seats = new SeatData[tableSize];
        this.tableContainerConfig = config;
        this.feltConfig = feltConfig;
        this.soundPlayer = pokerSoundPlayer;
        this.fourColorDeck = settings.isFourColorDeck();
        this.gameSettings = settings;
        this.miniTableIdentifier = miniTableIdentifier;
        this.tableIdentifier = tableIdentifier;
        this.sngJpId = sngJpId;
        this.gameType = gameType;

        destination.setupTable( tableSize, tableRotationSeat, placeholder, config, feltConfig, pokerSoundPlayer, settings, miniTableIdentifier, tableIdentifier, gameType, sngJpId );
    }

    @Override
    public void updateTableSettings( boolean fourColorDeck ) {
        this.fourColorDeck = fourColorDeck;
        destination.updateTableSettings( fourColorDeck );
    }

    @Override
    public void updatePoolAutoRebuyToMax( boolean isAutoRebuyToMax ) {
        destination.updatePoolAutoRebuyToMax( isAutoRebuyToMax );
    }

    @Override
    public void updateGameSettings( TableGameSettingsDataChangeVo settingsDelta, GameSettingsVo settings ) {
        // Keeps the latest full settings so that a replayed setupTable gets the current values
        // rather than those from the first setup.
        this.gameSettings = settings;
        this.gameSettingsDelta = settingsDelta;

        destination.updateGameSettings( settingsDelta, settings );
    }

    @Override
    public void updateRaiseBarSettings(boolean isRaiseAutoConfirm) {
        this.isRaiseAutoConfirm = isRaiseAutoConfirm;
        destination.updateRaiseBarSettings(isRaiseAutoConfirm);
    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean isBetSliderTapToIncrement) {
        this.isBetSliderTapToIncrement = isBetSliderTapToIncrement;
        destination.updateBetSliderTapToIncrementSettings(isBetSliderTapToIncrement);
    }

    @Override
    public void setEmptySeatPlaceholder( String emptySeatPlaceholder ) {
        this.emptySeatPlaceholder = emptySeatPlaceholder;
        destination.setEmptySeatPlaceholder( emptySeatPlaceholder );
    }

    /**
     * Caches every argument except animate. The replay in copyStateToContainer always passes false
     * there, so a rebuilt container shows the final state without animation.
     */
    @Override
    public void bulkSetData( SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards, Card[] newRitCommunityCards, byte cardType, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, int activeSeat, HandStrength handStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean animate, TableBooster tableBooster, boolean showInBB, boolean ritTriggered ) {
        this.seats = seats;
        this.handId = handId;
        this.communityCards = communityCards;
        this.newCommunityCards = newCommunityCards;
        this.ritCommunityCards = ritCommunityCards;
        this.newRitCommunityCards = newRitCommunityCards;
        this.cardType = cardType;
        this.currentPot = currentPot;
        this.totalPot = totalPot;
        this.sidePots = sidePots;
        this.ownSeat = ownSeat;
        this.dealerSeat = dealerSeat;
        this.activeSeat = activeSeat;
        this.handStrength = handStrength;
        this.proposals = proposals;
        this.gameTableEntry = gameTableEntry;
        this.rebuyAddonStatus = rebuyAddonStatus;
        this.tableBooster = tableBooster;
        this.showInBB = showInBB;
        this.ritTriggered = ritTriggered;
        destination.bulkSetData( seats, handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, cardType, currentPot, totalPot, sidePots, ownSeat, dealerSeat, activeSeat, handStrength, proposals, gameTableEntry, rebuyAddonStatus, animate, tableBooster, showInBB, ritTriggered );
    }

    @Override
    public void addPlayer( SeatData[] seats, int ownSeat, boolean isOwnPlayer ) {
        this.seats = seats;
        // Only the own player moves ownSeat and the rotation seat. For example, sitting down at
        // seat 3 makes a later replay call setupTable with tableRotationSeat 3. Other players
        // joining only refresh seats.
        if ( isOwnPlayer ) {
            this.ownSeat = ownSeat;
            this.tableRotationSeat = ownSeat;
        }

        destination.addPlayer( seats, ownSeat, isOwnPlayer );
    }

    @Override
    public void onBoosterTriggered( TableBooster tableBooster ) {
        this.tableBooster = tableBooster;
        destination.onBoosterTriggered( tableBooster );
    }

	@Override
	public void onBoosterReceived(TableBooster tableBooster) {
		destination.onBoosterReceived(tableBooster);
	}

	@Override
    public void onCashbackReceived() {
	    destination.onCashbackReceived();
    }

    @Override
    public void removePlayer( SeatData[] seats, int seat ) {
        this.seats = seats;
        // The check runs before forwarding and compares against the cached own seat. Removing any
        // other seat leaves ownSeat unchanged.
        if ( this.ownSeat == seat ) {
            this.ownSeat = -1;
        }
        destination.removePlayer( seats, seat );
    }

    @Override
    public void setPlayerState( SeatData[] seats, int seat ) {
        this.seats = seats;

        destination.setPlayerState( seats, seat );
    }

    @Override
    public void setSeatStack( SeatData[] seats, int seat ) {
        this.seats = seats;

        destination.setSeatStack( seats, seat );
    }

    @Override
    public void setSeatActionBet( SeatData[] seats, int seat, ActionType action ) {
        this.seats = seats;

        destination.setSeatActionBet( seats, seat, action );
    }

    @Override
    public void setActiveSeat( SeatData[] seats, int activeSeat ) {
        this.seats = seats;
        // Only setActiveSeat records the active seat. setTimeToAct refreshes seats but leaves
        // activeSeat as it was.
        this.activeSeat = activeSeat;

        destination.setActiveSeat( seats, activeSeat );
    }

    @Override
    public void setTimeToAct( SeatData[] seats, int activeSeat ) {
        this.seats = seats;

        destination.setTimeToAct( seats, activeSeat );
    }

    @Override
    public void setOwnPlayerHandStrength( HandStrength hs ) {
        this.handStrength = hs;

        destination.setOwnPlayerHandStrength( hs );
    }

    /**
     * The animate, startPosition and animationDelayMillis arguments are forwarded but not cached.
     * A replay draws only the final board through bulkSetData.
     */
    @Override
    public void setCommunityCards( Card[] communityCards, byte cardType, boolean animate, Card[] newCommunityCards, int startPosition, long animationDelayMillis, boolean ritTriggered) {
        this.communityCards = communityCards;
        this.cardType = cardType;
        this.newCommunityCards = newCommunityCards;
        this.ritTriggered = ritTriggered;

        destination.setCommunityCards( communityCards, cardType, animate, newCommunityCards, startPosition, animationDelayMillis, ritTriggered );
    }

	@Override
	public void setRitCommunityCards(Card[] ritCommunityCards, byte cardType, boolean animate, Card[] newRitCommunityCards, boolean ritTriggered) {
		this.ritCommunityCards = ritCommunityCards;
		this.cardType = cardType;
		this.newRitCommunityCards = newRitCommunityCards;
		this.ritTriggered = ritTriggered;

		destination.setRitCommunityCards( ritCommunityCards, cardType, animate, newRitCommunityCards, ritTriggered );
    }

	@Override
	public void setRabbitCommunityCards( Card[] communityCards, byte cardType, boolean animate, Card[] newCommunityCards, int startPosition, long animationDelayMillis )
    {
		// Routes through this class's own setCommunityCards with ritTriggered false. This clears
		// the cached run-it-twice flag, and the destination receives setCommunityCards rather than
		// setRabbitCommunityCards.
		setCommunityCards(communityCards, cardType, animate, newCommunityCards, startPosition, animationDelayMillis, false);
    }

	@Override
	public void showRabbit( int startPosition, long animationDelayMillis )
    {
        destination.showRabbit( startPosition, animationDelayMillis );
    }

	@Override
	public void broadcastShowRabbit( int fromIndex, long animationDelayMillis )
	{
        destination.broadcastShowRabbit( fromIndex, animationDelayMillis );
	}

	@Override
    public void setHighlightWinCards( Card[] winCards, int type ) {
        this.highlightWinCards = winCards;

        destination.setHighlightWinCards( winCards, type );
    }

    @Override
    public void refreshPlayerPlates() {
        destination.refreshPlayerPlates();
    }

    @Override
    public void onPoolGameEndNotification() {
        destination.onPoolGameEndNotification();
    }

    /**
     * Clears the per-hand fields before forwarding, so a replay during the new hand starts with no
     * board, pot, side pots, strength or highlights. totalPot is not cleared here, while endHand
     * does clear it. gameTableEntry is only set by bulkSetData; if it is still null, the hand id
     * is not propagated.
     */
    @Override
    public void startHand( SeatData[] seats, String handId, int dealerSeat ) {
        this.seats = seats;
        this.handId = handId;

        this.activeSeat = -1;
        this.dealerSeat = dealerSeat;
        this.currentPot = null;
        this.sidePots = null;
        this.communityCards = null;
        this.ritCommunityCards = null;
        this.cardType = 0;
        this.handStrength = null;
        this.highlightWinCards = null;
        this.currentHandID = handId;
        this.ritTriggered = false;
        // Copies the hand id into the shared game table entry, which is held by reference and may
        // be read elsewhere.
        if ( gameTableEntry != null ) {
            gameTableEntry.setCurrentHandID( handId );
        }
        destination.startHand( seats, handId, dealerSeat );
    }

    @Override
    public void setPocketsCards( SeatData[] seats ) {
        this.seats = seats;

        destination.setPocketsCards( seats );
    }

    @Override
    public void exhibitCards( Card[][] cardGroups, String title, String handId ) {
        destination.exhibitCards( cardGroups, title, handId );
    }

    @Override
    public void showPotWinners( PokerLong[] potWinners, boolean pocketCardsExhibited, boolean thisHand ) {
        destination.showPotWinners( potWinners, pocketCardsExhibited, thisHand );
    }

    /**
     * Stores the current, total and side pots as passed at the end of a betting round, replacing
     * the values from bulkSetData.
     */
    @Override
    public void endRound( SeatData[] seats, PokerLong curPot, PokerLong totalPot, SidePotPokerLong[] sidePots ) {
        this.seats = seats;
        this.currentPot = curPot;
        this.totalPot = totalPot;
        this.sidePots = sidePots;

        destination.endRound( seats, curPot, totalPot, sidePots );
    }

    @Override
    public void updatePot( PokerLong totalPot ) {
        this.totalPot = totalPot;

        destination.updatePot( totalPot );
    }

    /**
     * Resets the same per-hand fields as startHand, plus totalPot and handId. highlightWinCards is
     * not cleared here, so winning-card highlights stay cached until the next startHand.
     */
    @Override
    public void endHand( SeatData[] seats, String previousHandId ) {
        this.seats = seats;

        this.activeSeat = -1;
        this.currentPot = null;
        this.totalPot = null;
        this.sidePots = null;
        this.communityCards = null;
        this.ritCommunityCards = null;
        this.cardType = 0;
        this.handId = null;
        this.handStrength = null;
        this.previousHandId = previousHandId;
        this.ritTriggered = false;
        if ( gameTableEntry != null ) {
            gameTableEntry.setPreviousHandID( previousHandId );
        }

        destination.endHand( seats, previousHandId );
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
        destination.onGameFinishedWithRankPopUp();
    }

    @Override
    public void setPlayerKnockedOut( int seat ) {
        destination.setPlayerKnockedOut( seat );
    }

    /**
     * Only the seats are cached. The earned bounty chips and their animation are not replayed.
     */
    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] earnedBountyChips ) {
        this.seats = seats;
        destination.setPlayerBountyDataAndAnim( seats, earnedBountyChips );
    }

    @Override
    public void checkDummyTableState() {
        destination.checkDummyTableState();
    }

    @Override
    public void animateTableTransition( ITableViewContainer.TransitionType transitionTypeOnTable ) {
        destination.animateTableTransition( transitionTypeOnTable );
    }

    @Override
    public void proposeUserAction( ITableActionProposal[] proposals ) {
        // Proposals are the one piece of state replayed in both branches of copyStateToContainer,
        // even when the table is empty.
        this.proposals = proposals;
        destination.proposeUserAction( proposals );
    }

    @Override
    public void updateActiveProposal( BaseTableInfoProposal activeProposal ) {
    }

    /**
     * Forwarded without updating the cached tableIdentifier field. A replay keeps using the
     * identifier given to setupTable.
     */
    @Override
    public void setTableIdentifier( String tableIdentifier ) {
        destination.setTableIdentifier( tableIdentifier );
    }

    @Override
    public void setBlindType( PokerBlindType type, int seatIndex, SeatData[] seats ) {
        destination.setBlindType( type, seatIndex, seats );
    }

    /**
     * The dealerSeat argument is forwarded but not cached. A replay passes the dealer seat last
     * stored by bulkSetData or startHand.
     */
    @Override
    public void setPokerRound( PokerBettingRound pokerBettingRound, int dealerSeat ) {
        this.pokerBettingRound = pokerBettingRound;
        destination.setPokerRound( pokerBettingRound, dealerSeat );
    }

    @Override
    public void setCurrentBetValue( PokerLong value ) {
        destination.setCurrentBetValue( value );
    }

    @Override
    public void setSbBbSeats( int sbSeat, int bbSeat ) {
        this.SbSeat = sbSeat;
        this.BbSeat = bbSeat;
        destination.setSbBbSeats( sbSeat, bbSeat );
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfoVo)
    {
        this.payoutInfoVo = payoutInfoVo;
        destination.setSngJpPayoutInfo( payoutInfoVo );
    }

	/**
	 * Rebuilds a container from the cached fields without touching the destination or changing
	 * this cache. A null container is logged and ignored.
	 */
	protected void copyStateToContainer( ITableViewContainer newContainer ) {

        if ( newContainer == null ) {
            LoggerD.d( "container is NULL portraitMode changes" );
            return;
        }

        // Clears the target first so state it already had cannot mix with the replayed state.
        newContainer.makeTableEmpty();
        // A table size of 0 or less means there is no table to build, so only the pending action
        // proposals are sent.
        if ( tableSize <= 0  ) {
            newContainer.proposeUserAction( proposals );
        } else {
            // setupTable goes first because it supplies the table size, rotation, placeholder and
            // configuration. Blinds and the betting round follow, then the full seat, card and pot
            // data.
            newContainer.setupTable( tableSize, tableRotationSeat, emptySeatPlaceholder, tableContainerConfig, feltConfig, soundPlayer, gameSettings, miniTableIdentifier, tableIdentifier, gameType, sngJpId );
            newContainer.setSbBbSeats( SbSeat, BbSeat );
            newContainer.setPokerRound( pokerBettingRound, dealerSeat );
            newContainer.bulkSetData( seats, handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, cardType, currentPot, totalPot, sidePots, ownSeat, dealerSeat, activeSeat, handStrength, proposals, gameTableEntry, rebuyAddonStatus, false, tableBooster, showInBB, ritTriggered);
			newContainer.setSngJpPayoutInfo( payoutInfoVo );

            // For example, handsPlayedCount 12 is replayed, but the initial -1 or a 0 is skipped.
            if (handsPlayedCount > 0) {
                newContainer.setHandCount(handsPlayedCount);
            }

            if (athPresenter != null) {
                newContainer.showAthPopup(athPresenter);
            }

            if (showCashoutInfoView) {
                newContainer.showCashOutInfoView(cashoutValue, cashoutFeePercentage, cashOutInfoEnum);
            }

            // Bundle views are re-shown seat by seat. For example, with six seats,
            // showBundleAnimation true, and only seat 2 flagged isCashedOut, showBundleView(2) is
            // called once. Null seats are skipped.
            if (seats != null && showBundleAnimation) {
                for (int seat = 0; seat < seats.length; seat++) {
                    if (seats[seat] != null && seats[seat].isCashedOut) {
                        newContainer.showBundleView(seat);
                    }
                }
            }
        }
    }

    @Override
    public void showEmojiOnPlayer(int emojiCode, int seat) {
        destination.showEmojiOnPlayer(emojiCode, seat);
    }

    @Override
    public void showThrowAnimation(int throwItemId, int throwFromSeat, int throwToSeat) {
        destination.showThrowAnimation(throwItemId, throwFromSeat, throwToSeat);
    }

    @Override
    public void resetThrowAnimation() {
        destination.resetThrowAnimation();
    }

    /**
     * Clears the cached cash-out info so it is not replayed. It then goes through this class's
     * clearCashoutViews, which forwards a null TableData to the destination.
     */
    @Override
    public void resetCashoutValues() {
        this.showCashoutInfoView = false;
        this.cashoutValue = "";
        this.cashoutFeePercentage = 0.0;
        this.cashOutInfoEnum = null;
        this.clearCashoutViews(null);
    }

    /**
     * Only the cache changes; nothing is forwarded. Clearing isCashedOut changes the shared
     * SeatData objects, so later replays show no bundle views. A null seats array or null seat
     * entries are skipped.
     */
    @Override
    public void resetBundleAnimation() {
        this.showBundleAnimation = false;
        if (seats != null) {
            for (int i = 0; i < seats.length; i++) {
                if (seats[i] != null && seats[i].isCashedOut) {
                    seats[i].isCashedOut = false;
                }
            }
        }
    }

    @Override
    public void showBundleView(int seat) {
    }

    @Override
    public void setShowDownPercentage(SeatData[] percentagePlayersSeats) {
        destination.setShowDownPercentage(percentagePlayersSeats);
    }

    /**
     * Caches only the felt. The gameType argument is forwarded but not stored, so a replay uses
     * the game type given to setupTable.
     */
    @Override
    public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType gameType) {
        this.feltConfig = feltConfig;
        destination.updateTableFelt(feltConfig, gameType);
    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus status) {
        this.rebuyAddonStatus = status;
        destination.setRebuyAddOnStatus(status);
    }

    @Override
    public void showChipsInBB(boolean showChipsInBB) {
        // Updates the same cached flag that bulkSetData sets, so a replay shows chips in big
        // blinds exactly as last switched.
        this.showInBB = showChipsInBB;
        destination.showChipsInBB(showChipsInBB);
    }

    @Override
    public void updateLowStake(long minimumTableChips) {
        destination.updateLowStake(minimumTableChips);
    }

    @Override
    public void updateRitFeatureState(RITOption ritOption) {
        destination.updateRitFeatureState(ritOption);
    }

    @Override
    public void showRitLabel(boolean show) {
        destination.showRitLabel(show);
    }

    @Override
    public void setUncalledBetAmount(int seat, PokerLong uncalledBet) {
        destination.setUncalledBetAmount(seat, uncalledBet);
    }

	@Override
	public void showRabbitDiamond(boolean show, int position, int amount, long delay) {
		destination.showRabbitDiamond(show, position, amount, delay);
	}

    @Override
    public void hideExpoAnimation()
    {
        // Only SngJp entries carry an expo animation state, and it is marked ended before the view
        // is told to hide. A null entry fails the instanceof test and is skipped.
        if ( gameTableEntry instanceof SngJpGameTableEntry ) {
            ((SngJpGameTableEntry) gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_ENDED;
        }
        destination.hideExpoAnimation();
    }

    @Override
    public void showSngJpPrizePoolLabel( String prizePool, String prizePoolLabel ) {
    }

    @Override
    public void muteExpoAnimation() {
        destination.muteExpoAnimation();
    }

    @Override
    public void unMuteExpoAnimation(boolean stopPopupFanfare) {
        destination.unMuteExpoAnimation(stopPopupFanfare);
    }

	@Override
	public void clearCommunityCardHighlights() {
		destination.clearCommunityCardHighlights();
	}

	@Override
	public void clearPlayerPocketCardHighlights() {
		destination.clearPlayerPocketCardHighlights();
	}

    @Override
    public void triggerCashOutAnimation(int seat) {
        // Starting a cash-out animation drops any cached cash-out info view and turns on bundle
        // replay. For example, triggerCashOutAnimation(4) flags seat 4 so a later replay calls
        // showBundleView(4). A seat index outside the cached array throws
        // ArrayIndexOutOfBoundsException when seats is non-null.
        this.showCashoutInfoView = false;
        this.cashoutValue = "";
        this.cashoutFeePercentage = 0.0;
        this.cashOutInfoEnum = null;
        this.showBundleAnimation = true;
        if (seats != null && seats[seat] != null) {
            seats[seat].isCashedOut = true;
        }
        destination.triggerCashOutAnimation(seat);
    }

    @Override
    public void showCashOutInfoView(String cashoutValue, double cashoutFeePercentage, CashOutInfoEnum cashOutInfoEnum) {
        // Marks the info view as showing and stores its three values for replay.
        // resetCashoutValues or triggerCashOutAnimation clears them again.
        this.showCashoutInfoView = true;
        this.cashoutValue = cashoutValue;
        this.cashoutFeePercentage = cashoutFeePercentage;
        this.cashOutInfoEnum = cashOutInfoEnum;
        destination.showCashOutInfoView(cashoutValue, cashoutFeePercentage, cashOutInfoEnum);
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean visibility) {
        destination.toggleCashOutNotSupportedView(cashOutInfoEnum, visibility);
    }

    @Override
    public void stopAllInAnimationForAllPlayers() {
        destination.stopAllInAnimationForAllPlayers();
    }

    @Override
    public void clearCashoutViews(TableData tableData) {
        destination.clearCashoutViews(tableData);
    }

    @Override
    public void setHandCount(int handCount) {
        // Cached even when 0 or negative. Only values above 0 survive a replay.
        this.handsPlayedCount = handCount;
        destination.setHandCount(handCount);
    }

	@Override
	public void showAthPopup( AthGenericDialogPresenter athPresenter )
	{
		// The presenter is stored before the null check, so passing null forgets any earlier popup
		// for replays. A null is not forwarded to the destination.
		this.athPresenter = athPresenter;
		if(athPresenter != null){
			destination.showAthPopup(athPresenter);
		}
	}

	@Override
	public void triggerLockAnimation(int seat) {
		destination.triggerLockAnimation(seat);
	}

	@Override
	public void removeCasinoGame() {
	}

	@Override
	public void setCasinoMiniTableMode(CasinoGameType gameType) {
	}

	@Override
	public void setUpdatedCasinoData(WebGameTableEntry webGameEntry) {
	}
}
