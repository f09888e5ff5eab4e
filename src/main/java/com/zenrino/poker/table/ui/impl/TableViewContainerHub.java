/*
 * Fans each table view call out to every container in an ordered list, so one caller can drive
 * several table views at once. Containers are registered under a string id in two parallel lists
 * that stay index-aligned: attaching appends to both, and removing by container or by id deletes
 * the same position from both. Most overridden methods loop over the containers in attach order
 * and pass their arguments through unchanged. Seven methods have empty bodies and reach no
 * container. Only getAttachedContainer returns anything to the caller.
 */
package com.zenrino.poker.table.ui.impl;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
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

import java.util.ArrayList;
import java.util.List;

// Forwards table view calls to all attached table view containers.
public class TableViewContainerHub implements ITableViewContainer {

    /**
     * Attached views in attach order, which is the order every forwarding loop calls them. Entry i
     * belongs with entry i of attachedContainersIds. A subclass that edits either list must keep
     * both the same length and aligned, because id lookups turn an index in one list into an
     * element of the other.
     */
    protected List<ITableViewContainer> attachedContainers = new ArrayList<ITableViewContainer>();
    /**
     * Ids in the same positions as their containers. Ids are not checked for uniqueness on attach,
     * so the same id can appear more than once, and indexOf then resolves it to the earliest
     * entry.
     */
    protected List<String> attachedContainersIds = new ArrayList<String>();

    /**
     * Appends tvc and id at the same new index. The duplicate check uses equals on the container
     * only, never the id. Re-attaching an already attached container under a new id does nothing,
     * and that new id is not recorded. A different container under an existing id is added.
     * Example: attach("a", X), attach("b", Y), attach("a", Z), attach("c", X) leaves containers
     * [X, Y, Z] and ids [a, b, a].
     */
    public void attachTableViewContainer(String id, ITableViewContainer tvc) {
        if (!attachedContainers.contains(tvc)) {
            // Both adds happen inside the same check, so the two lists grow together and a skipped
            // container leaves neither list changed.
            attachedContainers.add(tvc);
            attachedContainersIds.add(id);
        }
    }

    /**
     * Finds the container by equals and deletes that position from both lists. An unknown
     * container is a no-op. Because attach refuses equal containers, there is at most one match to
     * remove.
     */
    public void removeTableViewContainer(ITableViewContainer tvc) {
        int index = attachedContainers.indexOf(tvc);
        if (index >= 0) {
            // With an int argument these calls use List.remove(int), which removes by position.
            // The ids list therefore loses the entry at the same index rather than searching for a
            // value, and the lists stay aligned.
            attachedContainers.remove(index);
            attachedContainersIds.remove(index);
        }
    }

    /**
     * Removes only the first container registered under id. With ids [a, b, a] and containers [X,
     * Y, Z], a call with "a" deletes index 0 and leaves [Y, Z] with [b, a]. A second call is
     * needed to remove Z. An id that is not attached is a no-op.
     */
    public void removeTableViewContainer(String id) {
        // Looking up the index once and reusing it for both removals matters. A second indexOf
        // after the first removal would find a different position.
        int index = attachedContainersIds.indexOf(id);
        if (index >= 0) {
            attachedContainers.remove(index);
            attachedContainersIds.remove(index);
        }
    }

    /**
     * Returns the container at the first index whose id equals the given one. With ids [a, b, a]
     * and containers [X, Y, Z], "a" yields X, not Z. Returns null when the id is not attached, so
     * callers must check before use.
     */
    public ITableViewContainer getAttachedContainer(String id) {
        int index = attachedContainersIds.indexOf(id);
        if (index >= 0) {
            return attachedContainers.get(index);
        }
        return null;
    }

    /**
     * Calls each container in attach order and passes every argument by reference, so all
     * containers see the same objects. If a container throws, the exception leaves the loop and
     * later containers miss that call. Attaching or removing containers from inside a forwarded
     * call changes the list during iteration, and the ArrayList iterator then throws
     * ConcurrentModificationException.
     */
    @Override
    public void makeTableEmpty() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.makeTableEmpty();
        }
    }

    /**
     * Not forwarded. A casino table entry given to the hub reaches no attached view, so a view
     * that needs it must be called directly.
     */
    @Override
    public void setUpdatedCasinoData(WebGameTableEntry tableEntry) {
        //do nothing
    }

    /**
     * The hub keeps no record of what it has forwarded. A container attached after setupTable gets
     * only the calls made from then on and is never set up through the hub retroactively.
     */
    @Override
    public void setupTable(int maxSeats, int sbValue, String currencySymbol, TableContainerConfig config, TableFeltConfig feltConfig,
                           PokerSoundPlayer soundPlayer, GameSettingsVo gameSettings, String locale, String cashTableId, PokerGameType tableGameType,
                           int blindTimeLeft) {
        for (ITableViewContainer tvc : attachedContainers) {
            // Every container receives the same eleven values, including the same sound player and
            // settings objects. Containers sharing them therefore share any state those objects
            // hold.
            tvc.setupTable(maxSeats, sbValue, currencySymbol, config, feltConfig, soundPlayer, gameSettings, locale, cashTableId, tableGameType, blindTimeLeft);
        }
    }

    @Override
    public void updateTableSettings(boolean showColouredFelt) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updateTableSettings(showColouredFelt);
        }
    }

    @Override
    public void updatePoolAutoRebuyToMax(boolean autoRebuyToMaxEnabled) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updatePoolAutoRebuyToMax(autoRebuyToMaxEnabled);
        }
    }

    /**
     * The change payload and the full settings object are forwarded together, so each container
     * can use either one. The hub does not merge or compare them.
     */
    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo payload, GameSettingsVo gameSettings) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updateGameSettings(payload, gameSettings);
        }
    }

    @Override
    public void updateRaiseBarSettings(boolean flipped) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updateRaiseBarSettings(flipped);
        }
    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean showTapToIncrementOnBetSlider) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updateBetSliderTapToIncrementSettings(showTapToIncrementOnBetSlider);
        }
    }

    @Override
    public void setEmptySeatPlaceholder(String emptySeatName) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setEmptySeatPlaceholder(emptySeatName);
        }
    }

    /**
     * Forwards the full table snapshot in one call per container. The same arrays (seats,
     * community cards, side pots, proposals) go to every container. A container that modifies one
     * of them changes what later containers in the list receive.
     */
    @Override
    public void bulkSetData(SeatData[] seatData, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards,
                            Card[] newRitCommunityCards, byte cardType, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots,
                            int ownSeat, int dealerSeat, int activeSeat, HandStrength handStrength, ITableActionProposal[] actionProposals,
                            IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddOnStatus, boolean redisplayCards, TableBooster booster, boolean showInBB,
                            boolean ritTriggered) {
        for (ITableViewContainer tvc : attachedContainers) {
            // Arguments keep the interface's parameter order exactly. Reordering parameters in
            // ITableViewContainer means updating this call, since several neighbours share types
            // (Card[] and PokerLong) that the compiler would not tell apart.
            tvc.bulkSetData(seatData, handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, cardType, currentPot, totalPot,
                    sidePots, ownSeat, dealerSeat, activeSeat, handStrength, actionProposals, gameTableEntry, rebuyAddOnStatus, redisplayCards, booster,
                    showInBB, ritTriggered);
        }
    }

    /**
     * The seat array and index go through unchanged. The hub does not check seatIndex against the
     * array length, so each container sees whatever the caller passed.
     */
    @Override
    public void addPlayer(SeatData[] seatData, int seatIndex, boolean isSelf) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.addPlayer(seatData, seatIndex, isSelf);
        }
    }

    @Override
    public void removePlayer(SeatData[] seatData, int seatIndex) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.removePlayer(seatData, seatIndex);
        }
    }

    /**
     * Like the other seat methods, this passes the whole seat array together with the index. Each
     * container reads the seat it needs from the array.
     */
    @Override
    public void setPlayerState(SeatData[] seatData, int seatIndex) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setPlayerState(seatData, seatIndex);
        }
    }

    @Override
    public void setSeatStack(SeatData[] seatData, int seatIndex) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setSeatStack(seatData, seatIndex);
        }
    }

    /**
     * The action type is forwarded as given. Any mapping from action to displayed bet happens
     * inside each container.
     */
    @Override
    public void setSeatActionBet(SeatData[] seatData, int seatIndex, ActionType actionType) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setSeatActionBet(seatData, seatIndex, actionType);
        }
    }

    @Override
    public void setActiveSeat(SeatData[] seatData, int seatIndex) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setActiveSeat(seatData, seatIndex);
        }
    }

    @Override
    public void setTimeToAct(SeatData[] seatData, int seatIndex) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setTimeToAct(seatData, seatIndex);
        }
    }

    @Override
    public void setOwnPlayerHandStrength(HandStrength handStrength) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setOwnPlayerHandStrength(handStrength);
        }
    }

    /**
     * The animate flag, rabbit value, game id and run-it-twice flag all reach every container
     * unchanged. The hub never decides whether to animate.
     */
    @Override
    public void setCommunityCards(Card[] communityCards, byte cardType, boolean animate, Card[] newCommunityCards, int rabbitValue,
                                  long gameId, boolean ritTriggered) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setCommunityCards(communityCards, cardType, animate, newCommunityCards, rabbitValue, gameId, ritTriggered);
        }
    }

    /**
     * The run-it-twice board goes through its own call, separate from setCommunityCards. A caller
     * updating both boards has to make both calls.
     */
    @Override
    public void setRitCommunityCards(Card[] ritCommunityCards, byte cardType, boolean animate, Card[] newRitCommunityCards,
                                     boolean ritTriggered) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setRitCommunityCards(ritCommunityCards, cardType, animate, newRitCommunityCards, ritTriggered);
        }
    }

    @Override
    public void setRabbitCommunityCards(Card[] communityCards, byte cardType, boolean animate, Card[] newCommunityCards, int rabbitValue,
                                        long gameId) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setRabbitCommunityCards(communityCards, cardType, animate, newCommunityCards, rabbitValue, gameId);
        }
    }

    @Override
    public void showRabbit(int handSeatIndex, long holdingCardsTs) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showRabbit(handSeatIndex, holdingCardsTs);
        }
    }

    @Override
    public void broadcastShowRabbit(int minRaise, long holdingCardsTs) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.broadcastShowRabbit(minRaise, holdingCardsTs);
        }
    }

    /**
     * The highlight cards and the user's seat are forwarded together. Clearing highlights is a
     * separate pair of calls further down.
     */
    @Override
    public void setHighlightWinCards(Card[] highlightWinCards, int userSeat) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setHighlightWinCards(highlightWinCards, userSeat);
        }
    }

    @Override
    public void refreshPlayerPlates() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.refreshPlayerPlates();
        }
    }

    @Override
    public void onPoolGameEndNotification() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.onPoolGameEndNotification();
        }
    }

    /**
     * Hand start, rounds, pot winners and hand end are each forwarded as they arrive. The hub does
     * not enforce their order, so the caller's call order is the order every container sees.
     */
    @Override
    public void startHand(SeatData[] seatData, String handId, int dealerSeat) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.startHand(seatData, handId, dealerSeat);
        }
    }

    @Override
    public void setPocketsCards(SeatData[] seatData) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setPocketsCards(seatData);
        }
    }

    @Override
    public void exhibitCards(Card[][] cards, String displayPocketsLabel, String displayPotLabel) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.exhibitCards(cards, displayPocketsLabel, displayPotLabel);
        }
    }

    /**
     * The waitUntilSelfDataReady flag is only passed through. Any waiting happens inside each
     * container, and this loop returns as soon as every call has returned.
     */
    @Override
    public void showPotWinners(PokerLong[] winAmount, boolean showWinValue, boolean waitUntilSelfDataReady) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showPotWinners(winAmount, showWinValue, waitUntilSelfDataReady);
        }
    }

    /**
     * The current pot, total pot and side pot array go to every container as the same references.
     */
    @Override
    public void endRound(SeatData[] seatData, PokerLong currentPot, PokerLong potTotal, SidePotPokerLong[] sidePotsArray) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.endRound(seatData, currentPot, potTotal, sidePotsArray);
        }
    }

    @Override
    public void endHand(SeatData[] seatData, String handId) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.endHand(seatData, handId);
        }
    }

    @Override
    public void updatePot(PokerLong potValue) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updatePot(potValue);
        }
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
    	for (ITableViewContainer tvc : attachedContainers) {
            tvc.onGameFinishedWithRankPopUp();
        }
    }

    @Override
    public void setPlayerKnockedOut(int loserIdx) {
    	for (ITableViewContainer tvc : attachedContainers) {
            tvc.setPlayerKnockedOut(loserIdx);
        }
    }

    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] seatData, PokerLong[] recruit) {
    	for (ITableViewContainer tvc : attachedContainers) {
            tvc.setPlayerBountyDataAndAnim(seatData, recruit);
        }
    }

    @Override
    public void checkDummyTableState() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.checkDummyTableState();
        }
    }

    /**
     * TransitionType is not imported, so it resolves from this package or as a member type
     * inherited from ITableViewContainer.
     */
    @Override
    public void animateTableTransition(TransitionType transitionType) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.animateTableTransition(transitionType);
        }
    }

    /**
     * One proposals array is shared by all containers. Each container gets the same reference
     * rather than its own array.
     */
    @Override
    public void proposeUserAction(ITableActionProposal[] proposal) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.proposeUserAction(proposal);
        }
    }

    @Override
    public void setTableIdentifier(String tableId) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setTableIdentifier(tableId);
        }
    }

    @Override
    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seatData) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setBlindType(blindType, seatIndex, seatData);
        }
    }

    @Override
    public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setPokerRound(pokerRound, dealerSeat);
        }
    }

    @Override
    public void setCurrentBetValue(PokerLong currentBetValue) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setCurrentBetValue(currentBetValue);
        }
    }

    @Override
    public void setSbBbSeats(int sbSeat, int bbSeat) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setSbBbSeats(sbSeat, bbSeat);
        }
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo sngJpPayoutInfo) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setSngJpPayoutInfo(sngJpPayoutInfo);
        }
    }

    /**
     * Emoji and throw ids and positions are forwarded as plain ints. Validating them is left to
     * each container.
     */
    @Override
    public void showEmojiOnPlayer(int emojiId, int posId) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showEmojiOnPlayer(emojiId, posId);
        }
    }

    @Override
    public void showThrowAnimation(int throwId, int fromPos, int toPos) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showThrowAnimation(throwId, fromPos, toPos);
        }
    }

    @Override
    public void resetThrowAnimation() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.resetThrowAnimation();
        }
    }

    @Override
    public void setShowDownPercentage(SeatData[] seatData) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setShowDownPercentage(seatData);
        }
    }

    /**
     * A felt change reaches every container with the game type. setupTable also passes a felt
     * config, so views attached later get only felt changes sent after they attach.
     */
    @Override
    public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType gameType) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updateTableFelt(feltConfig, gameType);
        }
    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddonStatus) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setRebuyAddOnStatus(rebuyAddonStatus);
        }
    }

    @Override
    public void showChipsInBB(boolean showInBB) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showChipsInBB(showInBB);
        }
    }

    /**
     * The low stake value is forwarded as a long without conversion.
     */
    @Override
    public void updateLowStake(long lowStake) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updateLowStake(lowStake);
        }
    }

    @Override
    public void updateRitFeatureState(RITOption config) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.updateRitFeatureState(config);
        }
    }

    @Override
    public void showRitLabel(boolean isEnabled) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showRitLabel(isEnabled);
        }
    }

    @Override
    public void setUncalledBetAmount(int handSeatIndex, PokerLong uncalledBetAmount) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.setUncalledBetAmount(handSeatIndex, uncalledBetAmount);
        }
    }

    /**
     * Not forwarded. Active proposal updates sent to the hub reach no attached view.
     */
    @Override
    public void updateActiveProposal(BaseTableInfoProposal tableInfoProposal) {
        //do nothing
    }

    @Override
    public void showRabbitDiamond(boolean showDiamondPrice, int position, int numDiamondsLeft, long diamondPrize) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showRabbitDiamond(showDiamondPrice, position, numDiamondsLeft, diamondPrize);
        }
    }

    @Override
    public void hideExpoAnimation() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.hideExpoAnimation();
        }
    }

    @Override
    public void muteExpoAnimation() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.muteExpoAnimation();
        }
    }

    /**
     * The local-mute flag is forwarded. The matching mute call takes no argument.
     */
    @Override
    public void unMuteExpoAnimation(boolean isLocalMute) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.unMuteExpoAnimation(isLocalMute);
        }
    }

    @Override
    public void onBoosterTriggered(TableBooster booster) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.onBoosterTriggered(booster);
        }
    }

    @Override
    public void onBoosterReceived(TableBooster booster) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.onBoosterReceived(booster);
        }
    }

    @Override
    public void clearCommunityCardHighlights() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.clearCommunityCardHighlights();
        }
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.clearPlayerPocketCardHighlights();
        }
    }

    @Override
    public void onCashbackReceived() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.onCashbackReceived();
        }
    }

    /**
     * The player position is forwarded unchanged. The hub keeps no state about which cash-out
     * animations are running.
     */
    @Override
    public void triggerCashOutAnimation(int playerPos) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.triggerCashOutAnimation(playerPos);
        }
    }

    @Override
    public void showBundleView(int pos) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showBundleView(pos);
        }
    }

    /**
     * The label, exchange rate and view kind go to every container as one call. The hub does not
     * format the amount.
     */
    @Override
    public void showCashOutInfoView(String cashOutAmountLabel, double cashOutExchangeRate, CashOutInfoEnum cashOutInfoView) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.showCashOutInfoView(cashOutAmountLabel, cashOutExchangeRate, cashOutInfoView);
        }
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum currentView, boolean show) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.toggleCashOutNotSupportedView(currentView, show);
        }
    }

    @Override
    public void stopAllInAnimationForAllPlayers() {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.stopAllInAnimationForAllPlayers();
        }
    }

    /**
     * Clearing cash-out views is forwarded with the table data. The related resetCashoutValues
     * below has an empty body, so the two can leave views in different states.
     */
    @Override
    public void clearCashoutViews(TableData tableData) {
        for (ITableViewContainer tvc : attachedContainers) {
            tvc.clearCashoutViews(tableData);
        }
    }

    /**
     * Not forwarded. Resetting cash-out values through the hub changes no attached view.
     */
    @Override
    public void resetCashoutValues() {
    	//do nothing
    }

    @Override
    public void setHandCount(int handCount) {
    	for (ITableViewContainer tvc : attachedContainers) {
            tvc.setHandCount(handCount);
        }
    }

    /**
     * Every attached container receives the same presenter instance, so more than one view may
     * show this popup at once.
     */
    @Override
    public void showAthPopup(AthGenericDialogPresenter athPresenter) {
    	for (ITableViewContainer tvc : attachedContainers) {
            tvc.showAthPopup(athPresenter);
        }
    }

    /**
     * Not forwarded, although setSngJpPayoutInfo above is. The prize pool label never reaches
     * attached views through the hub.
     */
    @Override
    public void showSngJpPrizePoolLabel(String label, String prize) {
    	//do nothing
    }

    @Override
    public void triggerLockAnimation(int posId) {
    	for (ITableViewContainer tvc : attachedContainers) {
            tvc.triggerLockAnimation(posId);
        }
    }

	/**
	 * Not forwarded. The casino mini-table mode given to the hub reaches no attached view.
	 */
	@Override
	public void setCasinoMiniTableMode(CasinoGameType mode) {
		//DO nothing
	}

	/**
	 * Not forwarded. Calling this on the hub leaves attached views unchanged.
	 */
	@Override
	public void removeCasinoGame() {
		//do nothing

	}

	/**
	 * Not forwarded, unlike showBundleView above. Resetting the bundle animation through the hub
	 * reaches no attached view.
	 */
	@Override
	public void resetBundleAnimation() {
		//do nothing
	}
}
