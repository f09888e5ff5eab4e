/*
 * Wraps another ITableViewContainer and forwards calls to it, each from inside a Runnable handed
 * to ThreadUtils.performOnMainThread, so the wrapped view is reached through that helper and not
 * directly on the caller's stack. The only state is the wrapped view, fixed in the constructor.
 * Each forwarding method captures its arguments unchanged and passes them, in the same order, to
 * the wrapped method of the same name. Nothing is returned, checked or transformed here, so any
 * result or error arises inside the wrapped view when the Runnable runs.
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
import com.zenrino.utils.ThreadUtils;

public class TableViewContainerThreader implements ITableViewContainer {

    /**
     * Target of every forwarded call. It is final, so each Runnable built below reads the same
     * instance that the constructor stored.
     */
    final ITableViewContainer safeTableView;

    /**
     * Stores the view with no null check. A null view surfaces only later, as a
     * NullPointerException inside a Runnable. The two method-reference forwards near the end are
     * the exception: they fail at once on the calling thread.
     */
    public TableViewContainerThreader(ITableViewContainer safeTableView) {
        this.safeTableView = safeTableView;
    }

    @Override
    public void makeTableEmpty() {
        // No arguments to capture. The Runnable reads the final field when it runs.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.makeTableEmpty();
            }
        });
    }

    /**
     * All eleven parameters are final because an anonymous class can capture only final or
     * effectively final locals. Primitives such as tableSize, tableRotationSeat and sngJpId are
     * copied into the Runnable when it is created. Objects such as tableConfig, soundPlayer and
     * gameSettings are shared by reference.
     */
    @Override
    public void setupTable(final int tableSize, final int tableRotationSeat, final String emptySeatPlaceholder, final TableContainerConfig tableConfig, final TableFeltConfig feltConfig, final PokerSoundPlayer soundPlayer, final GameSettingsVo gameSettings, final String miniTableIdentifier, final String tableIdentifier, final PokerGameType gameType, final int sngJpId) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The order must match the interface signature exactly. The three Strings
                // (emptySeatPlaceholder, miniTableIdentifier, tableIdentifier) and the three ints
                // share types, so swapping two of them would still compile but would deliver the
                // wrong values.
                safeTableView.setupTable(tableSize, tableRotationSeat, emptySeatPlaceholder, tableConfig, feltConfig, soundPlayer, gameSettings, miniTableIdentifier, tableIdentifier, gameType, sngJpId);
            }
        });
    }

    /**
     * The boolean is copied at capture, so the view sees the value passed in this call, whatever
     * the caller's variable holds later.
     */
    @Override
    public void updateTableSettings(final boolean fourColorDeck) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateTableSettings(fourColorDeck);
            }
        });
    }


    @Override
    public void updatePoolAutoRebuyToMax(final boolean option) {
        // Same capture-and-forward pattern with a single boolean flag. No defaulting or validation
        // happens here.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updatePoolAutoRebuyToMax(option);
            }
        });
    }

    /**
     * Both settings objects are passed by reference. Any change the caller makes to them before
     * the Runnable runs is visible to the view when it receives them.
     */
    @Override
    public void updateGameSettings(final TableGameSettingsDataChangeVo gameSettingsVo, final GameSettingsVo gameSettings) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateGameSettings(gameSettingsVo, gameSettings);
            }
        });
    }

    @Override
    public void updateRaiseBarSettings(final boolean isAutoConfirm) {
        // Forwards isAutoConfirm unchanged. The captured copy cannot change after this call.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateRaiseBarSettings(isAutoConfirm);
            }
        });
    }

    @Override
    public void updateBetSliderTapToIncrementSettings(final boolean enabled) {
        // A lambda in place of an anonymous class. It captures enabled by value and reads
        // safeTableView through this when it runs, which gives the same result as the anonymous
        // form.
        ThreadUtils.performOnMainThread(() -> safeTableView.updateBetSliderTapToIncrementSettings(enabled));
    }

    @Override
    public void setEmptySeatPlaceholder(final String emptySeatPlaceholder) {
        // The placeholder String is forwarded as given, including null.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setEmptySeatPlaceholder(emptySeatPlaceholder);
            }
        });
    }

    /**
     * Carries the widest argument list in the interface: twenty-one values forwarded in
     * declaration order. Several parameters share a type: four Card[] arrays, two PokerLong pots,
     * three adjacent int seats (ownSeat, dealerSeat, activeSeat) and three booleans. A misplaced
     * argument would therefore compile and mix up data silently, so keep this call aligned with
     * the signature when either side changes.
     */
    @Override
    public void bulkSetData(final SeatData[] seats, final String handId, final Card[] communityCards, final Card[] newCommunityCards, final Card[] ritCommunityCards, final Card[] newRitCommunityCards, final byte cardType, final PokerLong currentPot, final PokerLong totalPot, final SidePotPokerLong[] sidePots, final int ownSeat, final int dealerSeat, final int activeSeat, final HandStrength handStrength, final ITableActionProposal[] proposals, final IGameTableEntry entry, final MtctRebuyAddonStatus mtctRebuyAddonStatus, final boolean tableDataReset, final TableBooster tableBooster, final boolean showInBB, final boolean ritTriggered) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The arrays (seats, card arrays, sidePots, proposals) are the same references the
                // caller supplied. This code makes no copy, so the view works on whatever those
                // arrays hold when the Runnable runs.
                safeTableView.bulkSetData(seats, handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, cardType, currentPot, totalPot, sidePots, ownSeat, dealerSeat, activeSeat, handStrength, proposals, entry, mtctRebuyAddonStatus, tableDataReset, tableBooster, showInBB, ritTriggered);
            }
        });
    }

    @Override
    public void addPlayer(final SeatData[] seats, final int seatNo, final boolean ownPlayer) {
        // Passes the whole seats array together with seatNo and the ownPlayer flag. No range check
        // on seatNo happens here.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.addPlayer(seats, seatNo, ownPlayer);
            }
        });
    }

    @Override
    public void onBoosterTriggered(final TableBooster tableBooster) {
        // The same TableBooster reference goes to the view. There is no null check or
        // deduplication of repeated triggers.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onBoosterTriggered(tableBooster);
            }
        });
    }

    @Override
    public void onBoosterReceived(final TableBooster tableBooster) {
        // Same forwarding as onBoosterTriggered, but to the received callback. The two calls are
        // kept separate all the way to the view.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onBoosterReceived(tableBooster);
            }
        });
    }

    @Override
    public void onCashbackReceived() {
        // No arguments to capture. The call is forwarded as is.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onCashbackReceived();
            }
        });
    }

    @Override
    public void removePlayer(final SeatData[] seats, final int seatNo) {
        // Seat array plus index, as in addPlayer. Any bounds checking is left to the view.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.removePlayer(seats, seatNo);
            }
        });
    }

    @Override
    public void setPlayerState(final SeatData[] seats, final int seatNo) {
        // Same seats-and-index pair. The array reference is shared, not copied.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPlayerState(seats, seatNo);
            }
        });
    }

    @Override
    public void setSeatStack(final SeatData[] seats, final int seatNo) {
        // Forwards the seat array and index so the view can read the stack for that seat. This
        // wrapper reads neither value.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSeatStack(seats, seatNo);
            }
        });
    }

    @Override
    public void setSeatActionBet(final SeatData[] seats, final int seatNo, final ActionType action) {
        // Adds an ActionType to the seats-and-index pair. All three go through in the same order.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSeatActionBet(seats, seatNo, action);
            }
        });
    }

    @Override
    public void setActiveSeat(final SeatData[] seats, final int seatNo) {
        // The seat number is an int copied at capture, so later changes by the caller do not alter
        // which seat is forwarded.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setActiveSeat(seats, seatNo);
            }
        });
    }

    @Override
    public void setTimeToAct(final SeatData[] seats, final int seatNo) {
        // Same seats-and-index shape as the other per-seat updates.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setTimeToAct(seats, seatNo);
            }
        });
    }

    @Override
    public void setOwnPlayerHandStrength(final HandStrength handStrength) {
        // A single HandStrength reference is forwarded, null included.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setOwnPlayerHandStrength(handStrength);
            }
        });
    }

    @Override
    public void setCommunityCards(final Card[] communityCards, final byte type, final boolean shouldAnimate, final Card[] newCards, final int rabbitValue, final long gameId, final boolean ritTriggered) {
        // Seven arguments: two Card[] arrays (communityCards and newCards), a byte type, a
        // boolean, an int rabbitValue, a long gameId and a boolean ritTriggered. The primitives
        // are fixed at capture. The arrays stay shared references.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setCommunityCards(communityCards, type, shouldAnimate, newCards, rabbitValue, gameId, ritTriggered);
            }
        });
    }

    @Override
    public void setRitCommunityCards(final Card[] ritCommunityCards, final byte type, final boolean shouldAnimate, final Card[] newRitCards, final boolean ritTriggered) {
        // Lambda form with five captured arguments. The two booleans, shouldAnimate and
        // ritTriggered, sit at positions three and five, so check their order when editing.
        ThreadUtils.performOnMainThread(() -> safeTableView.setRitCommunityCards(ritCommunityCards, type, shouldAnimate, newRitCards, ritTriggered));
    }

    @Override
    public void setRabbitCommunityCards(final Card[] communityCards, final byte type, final boolean shouldAnimate, final Card[] rabbitCards, final int rabbitValue, final long gameId) {
        // Six arguments, in the same shape as setCommunityCards minus ritTriggered. The int
        // rabbitValue and long gameId are copied at capture.
        ThreadUtils.performOnMainThread(() -> safeTableView.setRabbitCommunityCards(communityCards, type, shouldAnimate, rabbitCards, rabbitValue, gameId));
    }

    @Override
    public void showRabbit(final int rabbitValue, final long gameId) {
        // Takes (int, long) just as broadcastShowRabbit does. Here the int is rabbitValue, so the
        // two methods must not be swapped at call sites.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showRabbit(rabbitValue, gameId);
            }
        });
    }

    @Override
    public void broadcastShowRabbit(final int seatNo, final long gameId) {
        // Here the int is a seat number, not a rabbit value. The method otherwise has the same
        // shape as showRabbit.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.broadcastShowRabbit(seatNo, gameId);
            }
        });
    }

    @Override
    public void setHighlightWinCards(final Card[] winCards, final int seatNo) {
        // The winCards array and seatNo are forwarded as given. An empty or null array is handled,
        // if at all, by the view.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setHighlightWinCards(winCards, seatNo);
            }
        });
    }

    @Override
    public void refreshPlayerPlates() {
        // A parameterless refresh, forwarded directly.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.refreshPlayerPlates();
            }
        });
    }

    @Override
    public void onPoolGameEndNotification() {
        // A parameterless notification, forwarded directly.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onPoolGameEndNotification();
            }
        });
    }

    @Override
    public void startHand(final SeatData[] seats, final String handId, final int dealerPosition) {
        // Forwards the seat array, the hand id String and the dealer position. The dealer position
        // is an int copied at capture.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.startHand(seats, handId, dealerPosition);
            }
        });
    }

    @Override
    public void setPocketsCards(final SeatData[] seats) {
        // Only the seat array is passed. Whatever pocket cards it holds when the Runnable runs are
        // what the view sees.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPocketsCards(seats);
            }
        });
    }

    @Override
    public void exhibitCards(final Card[][] activeSeatPockets, final String highPlayerName, final String lowPlayerName) {
        // A two-dimensional Card array plus two adjacent String names (high, then low). Swapping
        // the names would compile.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.exhibitCards(activeSeatPockets, highPlayerName, lowPlayerName);
            }
        });
    }

    @Override
    public void showPotWinners(final PokerLong[] potWinners, final boolean youWinAnimationDisplay, final boolean shouldChipsMoveFromPot) {
        // Two adjacent booleans follow the winners array: first youWinAnimationDisplay, then
        // shouldChipsMoveFromPot.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showPotWinners(potWinners, youWinAnimationDisplay, shouldChipsMoveFromPot);
            }
        });
    }

    @Override
    public void endRound(final SeatData[] seats, final PokerLong currentPot, final PokerLong totalPot, final SidePotPokerLong[] sidePots) {
        // Two PokerLong values sit next to each other, currentPot then totalPot. Swapping them
        // would compile but would show the wrong figures.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.endRound(seats, currentPot, totalPot, sidePots);
            }
        });
    }

    @Override
    public void updatePot(final PokerLong potValue) {
        // The single PokerLong is passed by reference.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updatePot(potValue);
            }
        });
    }

    @Override
    public void endHand(final SeatData[] clearSeats, final String handId) {
        // Forwards the seat array and the hand id as received.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.endHand(clearSeats, handId);
            }
        });
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
        // No arguments to capture.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onGameFinishedWithRankPopUp();
            }
        });
    }

    @Override
    public void setPlayerKnockedOut(final int seatForPlayer) {
        // The seat is an int copied at capture.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPlayerKnockedOut(seatForPlayer);
            }
        });
    }

    @Override
    public void setPlayerBountyDataAndAnim(final SeatData[] seatData, final PokerLong[] amounts) {
        // Forwards two arrays by reference. Their lengths are not compared here.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPlayerBountyDataAndAnim(seatData, amounts);
            }
        });
    }

    @Override
    public void checkDummyTableState() {
        // A parameterless check, forwarded as is.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.checkDummyTableState();
            }
        });
    }

    @Override
    public void animateTableTransition(final ITableViewContainer.TransitionType transitionType) {
        // The enum nested in ITableViewContainer is forwarded unchanged.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.animateTableTransition(transitionType);
            }
        });
    }

    @Override
    public void proposeUserAction(final ITableActionProposal[] actionProposal) {
        // The array of proposals is forwarded as the same reference, including empty or null.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.proposeUserAction(actionProposal);
            }
        });
    }

    @Override
    public void setTableIdentifier(final String tableId) {
        // Forwards the table id String.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setTableIdentifier(tableId);
            }
        });
    }

    @Override
    public void setBlindType(final PokerBlindType blindType, final int seatIndex, final SeatData[] seats) {
        // The parameter order here is blindType, seatIndex, seats, unlike the per-seat methods
        // that put seats first. The call keeps this declared order.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setBlindType(blindType, seatIndex, seats);
            }
        });
    }

    @Override
    public void setPokerRound(final PokerBettingRound pokerBettingRound, final int dealerPosition) {
        // Forwards the betting round enum and an int dealer position.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPokerRound(pokerBettingRound, dealerPosition);
            }
        });
    }

    @Override
    public void setCurrentBetValue(final PokerLong potValue) {
        // Forwards one PokerLong by reference.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setCurrentBetValue(potValue);
            }
        });
    }

    @Override
    public void setSbBbSeats(final int sbSeat, final int bbSeat) {
        // Two adjacent ints, small blind seat then big blind seat. Reversing them would compile.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSbBbSeats(sbSeat, bbSeat);
            }
        });
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfoVo) {
        // The parameter is not declared final but is effectively final, which Java allows for
        // capture. Reassigning it inside this method would stop the class from compiling.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSngJpPayoutInfo(payoutInfoVo);
            }
        });
    }

    @Override
    public void showEmojiOnPlayer(final int emojiId, final int targetPlayerSeatNo) {
        // Two ints copied at capture: the emoji id first, the target seat second.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showEmojiOnPlayer(emojiId, targetPlayerSeatNo);
            }
        });
    }

    @Override
    public void showThrowAnimation(final int emojiId, final int buttonLongPressSeatPosition, final int otherPlayerSeatNo) {
        // Three consecutive ints, in the order emojiId, buttonLongPressSeatPosition,
        // otherPlayerSeatNo. Keep that order because the compiler cannot catch a swap.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showThrowAnimation(emojiId, buttonLongPressSeatPosition, otherPlayerSeatNo);
            }
        });
    }

    @Override
    public void resetThrowAnimation() {
        // Parameterless reset, forwarded directly.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.resetThrowAnimation();
            }
        });
    }

    @Override
    public void resetCashoutValues() {
        // Parameterless reset, forwarded directly.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.resetCashoutValues();
            }
        });
    }

    @Override
    public void resetBundleAnimation() {
        // Parameterless reset, forwarded directly.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.resetBundleAnimation();
            }
        });
    }

    @Override
    public void removeCasinoGame() {

    }

    @Override
    public void updateActiveProposal(BaseTableInfoProposal activeProposal) {

    }

    @Override
    public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {

    }

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry updatedTableParams) {

    }

    @Override
    public void setShowDownPercentage(SeatData[] seatData) {
        // The array is captured as an effectively final parameter and forwarded by reference.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setShowDownPercentage(seatData);
            }
        });
    }

    @Override
    public void updateTableFelt(final TableFeltConfig tableFeltConfig, final PokerGameType pokerGameType) {
        // Forwards the felt config and the game type together in one call.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateTableFelt(tableFeltConfig, pokerGameType);
            }
        });
    }

    @Override
    public void setRebuyAddOnStatus(final MtctRebuyAddonStatus status) {
        // Forwards the status object by reference.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setRebuyAddOnStatus(status);
            }
        });
    }

    @Override
    public void showChipsInBB(boolean showInBB) {
        // Lambda capturing the boolean by value.
        ThreadUtils.performOnMainThread(() -> safeTableView.showChipsInBB(showInBB));
    }

    @Override
    public void showSngJpPrizePoolLabel(String sngMtctId, String poolId) {

    }

    @Override
    public void updateLowStake(long lowStake) {
        // The long is copied into the lambda when it is created.
        ThreadUtils.performOnMainThread(() -> safeTableView.updateLowStake(lowStake));
    }

    @Override
    public void updateRitFeatureState(RITOption ritFeaturePreference) {
        // Forwards the RITOption value unchanged.
        ThreadUtils.performOnMainThread(() -> safeTableView.updateRitFeatureState(ritFeaturePreference));
    }

    @Override
    public void showRitLabel(boolean show) {
        // Lambda forwarding a single boolean.
        ThreadUtils.performOnMainThread(() -> safeTableView.showRitLabel(show));
    }

    @Override
    public void setUncalledBetAmount(int ownSeat, PokerLong uncalledBetAmount) {
        // Forwards the seat int and the PokerLong amount in declared order.
        ThreadUtils.performOnMainThread(() -> safeTableView.setUncalledBetAmount(ownSeat, uncalledBetAmount));
    }

    @Override
    public void showRabbitDiamond(boolean show, int position, int seatNo, long gameId) {
        // Four captured values: boolean, int position, int seatNo, long gameId. The two ints share
        // a type, so their order matters.
        ThreadUtils.performOnMainThread(() -> safeTableView.showRabbitDiamond(show, position, seatNo, gameId));
    }

    @Override
    public void hideExpoAnimation() {
        // A lambda wrapping a no-argument call. It dereferences safeTableView only when it runs.
        ThreadUtils.performOnMainThread(() -> safeTableView.hideExpoAnimation());
    }

    @Override
    public void muteExpoAnimation() {
        // Same lambda shape as hideExpoAnimation.
        ThreadUtils.performOnMainThread(() -> safeTableView.muteExpoAnimation());
    }

    @Override
    public void unMuteExpoAnimation(final boolean isPlayerOnTable) {
        // Forwards the boolean captured at call time.
        ThreadUtils.performOnMainThread(() -> safeTableView.unMuteExpoAnimation(isPlayerOnTable));
    }

    @Override
    public void clearCommunityCardHighlights() {
        // A method reference evaluates safeTableView at once on the calling thread. A null view
        // would therefore throw a NullPointerException here, not inside the Runnable as with the
        // lambda and anonymous forms.
        ThreadUtils.performOnMainThread(safeTableView::clearCommunityCardHighlights);
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        // Method reference, with the same immediate receiver evaluation as the line above.
        ThreadUtils.performOnMainThread(safeTableView::clearPlayerPocketCardHighlights);
    }

    @Override
    public void triggerCashOutAnimation(final int seatNumber) {
        // The seat number is an int copied at capture.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.triggerCashOutAnimation(seatNumber);
            }
        });
    }

    @Override
    public void showBundleView(final int seatNumber) {
        // Same single-seat forwarding as triggerCashOutAnimation.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showBundleView(seatNumber);
            }
        });
    }

    @Override
    public void showCashOutInfoView(final String cashOutFavouriteText, final double feePercentage, final CashOutInfoEnum cashOutInfoViewType) {
        // Three arguments: a String, a double fee percentage and an enum. The double is copied at
        // capture.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showCashOutInfoView(cashOutFavouriteText, feePercentage, cashOutInfoViewType);
            }
        });
    }

    @Override
    public void toggleCashOutNotSupportedView(final CashOutInfoEnum cashOutInfoType, final boolean shouldShow) {
        // The enum comes first and the boolean flag second, both forwarded unchanged.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.toggleCashOutNotSupportedView(cashOutInfoType, shouldShow);
            }
        });
    }

    @Override
    public void stopAllInAnimationForAllPlayers() {
        // Parameterless call, forwarded directly.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.stopAllInAnimationForAllPlayers();
            }
        });
    }

    @Override
    public void clearCashoutViews(final TableData tableData) {
        // Forwards the TableData reference as given.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.clearCashoutViews(tableData);
            }
        });
    }

    @Override
    public void setHandCount(final int handCount) {
        // The hand count is an int copied at capture.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setHandCount(handCount);
            }
        });
    }

    @Override
    public void showAthPopup(AthGenericDialogPresenter athTablePopUpPresenter) {
        // The presenter is captured as an effectively final parameter and passed by reference.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showAthPopup(athTablePopUpPresenter);
            }
        });
    }

    @Override
    public void triggerLockAnimation(final int seatNumber) {
        // Forwards the seat number, following the same per-seat pattern as the cash-out animation.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.triggerLockAnimation(seatNumber);
            }
        });
    }
}
