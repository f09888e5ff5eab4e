/*
 * Turns table events into sounds only, with no visible table UI. The holder hands each table a
 * PokerActionSoundOnlyTableContainer, which registers itself with the table's PokerSoundPlayer in
 * setupTable. It then picks a sound id per game event, such as dealt cards, bets, pot wins, turn
 * alerts, throw animations and bounty knockouts. Selection state decides which sounds the
 * container allows through the supervisor callbacks. A static tile-view flag, shared by every
 * holder and container, silences the direct playSound calls while it is set.
 */
package com.zenrino.poker.table.ui.impl.pokersoundcontainer;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;

import java.util.List;

public class PokerActionSoundOnlyTableHolder extends TableContainerHolderAdapter {

    /**
     * Maps a numeric throw-animation id to the sound id played for it. Only id and soundId are
     * assigned by the constructor.
     */
    public enum ThrowAnimation {
        FISH(1, "anim_fishing"),
        POOP(2, "anim_mud"),
        PIGEON(3, "anim_pigeon"),
        KISS(4, "anim_kiss"),
        TARGET(5, "anim_sniper"),
        BOXING(6, "anim_boxing"),
        EGG(7, "anim_egg"),
        CIGAR(8, "anim_cigar"),
        THIEF(9, "anim_thief"),
        WAVE(10, "anim_wave"),
        TAXI(11, "anim_taxi"),
        CHAMPAGNE(12, "anim_champagne"),
        GOAT(13, "anim_goat"),


        ROCKET(21, "anim_rocket"),
        CLOVER(22, "anim_clover"),
        LEPRECHAUN(23, "anim_leprechaun"),
        VIOLIN(24, "anim_violin"),
        ROSE(25, "anim_rose"),
        HORSESHOE(26, "anim_horseshoe"),
        TROPHY(27, "anim_trophy"),
        CLOCK(28, "anim_clock"),
        SLEEP(29, "anim_sleep");

        ThrowAnimation(int id, String soundId) {
            this.id = id;
            this.soundId = soundId;
        }

        public int cost;
        public int id;
        public int frameCount;
        public String sprite;
        public String soundId;

        /**
         * Linear scan over values(). Any id with no constant, such as 14 or 0, falls back to FISH,
         * so an unknown throw still plays the "anim_fishing" sound rather than failing.
         */
        static public ThrowAnimation getFromId(int animId) {
            for (ThrowAnimation animation : values()) {
                if (animation.id == animId) {
                    return animation;
                }
            }
            return ThrowAnimation.FISH;
        }
    }


    /**
     * Static, so one value is shared by every holder and every container in the process. It is set
     * by whichever holder last received isTileViewSelected. While true, each event handler below
     * skips its playSound call.
     */
    private static boolean isTileViewSelected;
    /**
     * When true, setTableSelected does nothing, so no container is ever marked selected.
     * allowSoundPlayback then lets only OWN_PLAYER_TIME_EVENT sounds through.
     */
    private final boolean noActiveTableMode;

    public PokerActionSoundOnlyTableHolder() {
        this.noActiveTableMode = false;
    }

    public PokerActionSoundOnlyTableHolder(boolean noActiveTableMode) {
        this.noActiveTableMode = noActiveTableMode;
    }

    /**
     * Builds a fresh sound-only container for every request and ignores the id, entry and variant.
     * allocateWebView does the same.
     */
    @Override
    public ITableViewContainer allocateTable(Object tableId, IGameTableEntry table, int variant) {
        return new PokerActionSoundOnlyTableContainer();
    }

    @Override
    public ITableViewContainer allocateWebView(Object tableId, IGameTableEntry table, int variant) {
        return new PokerActionSoundOnlyTableContainer();
    }

    /**
     * The cast throws if a container of another type is passed. A null view casts fine and is
     * skipped. Shutdown only detaches the container from its sound player.
     */
    @Override
    public void returnTable(ITableViewContainer tableView, IGameTableEntry table) {
        final PokerActionSoundOnlyTableContainer tvc = (PokerActionSoundOnlyTableContainer) tableView;
        if (tvc != null) {
            tvc.shutdown();
        }
    }

    /**
     * Moves the selected flag from the old container to the new one. Either side may be null, for
     * example when there is no previously selected table. Reselecting the same container is a
     * no-op, so its flag is left as it was.
     */
    @Override
    public void setTableSelected(int oldMiniTableIndex, ITableViewContainer oldTableView, int newMiniTableIndex,
                                 ITableViewContainer newTableView, boolean selectionForced, boolean reselected,
                                 boolean isMainSelection, IGameTableEntry table) {
        if (noActiveTableMode) {
            return;
        }
        if (oldTableView == newTableView) {
            return;
        }

        final PokerActionSoundOnlyTableContainer newC = (PokerActionSoundOnlyTableContainer) newTableView;
        final PokerActionSoundOnlyTableContainer oldC = (PokerActionSoundOnlyTableContainer) oldTableView;

        if (oldC != null) {
            oldC.setSelected(false);
        }
        if (newC != null) {
            newC.setSelected(true);
        }
    }

    @Override
    public void changeMiniTableIcon(int index, ITableViewContainer tableContainer) {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void showAddSameTableButton(int index, boolean show) {
    }

    @Override
    public boolean supportOneTableOnly() {
        return false;
    }

    @Override
    public String getHolderId() {
        return "tableActivity_PokerSounds";
    }

    @Override
    public void isTileViewSelected(boolean isTileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> tablesList, int position, boolean isWindowVisible) {
        PokerActionSoundOnlyTableHolder.isTileViewSelected = isTileViewSelected;
    }

    /**
     * Holds per-table state for sound decisions: the player it is registered with, the seat the
     * user occupies, and whether this table is selected. setupTable must run before any event
     * handler that plays a sound, since those handlers call soundPlayer without a null check.
     */
    private static class PokerActionSoundOnlyTableContainer extends TableViewContainerAdapter implements
            PokerSoundPlayer.ISupervisor {
        private PokerSoundPlayer soundPlayer;
        /**
         * Remembered by reference, so proposeUserAction alerts once per new timed proposal instead
         * of on every repeated proposal list.
         */
        private ITableActionProposal lastActiveTimerProposal;

        /**
         * Index of the user's seat at this table, or -1 when the user is not seated. It is updated
         * by bulkSetData, addPlayer and removePlayer.
         */
        private int ownSeat = -1;
        private boolean selected;


        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Clears the supervisor on the player but keeps the soundPlayer reference. A null player,
         * when setupTable never ran, is tolerated.
         */
        public void shutdown() {
            if (soundPlayer != null) {
                soundPlayer.setSupervisor(null);
            }

        }

        @Override
        public void setupTable(int variant, int gameId, String tableId, TableContainerConfig tableContainerConfig,
                               TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer,
                               GameSettingsVo settings, String ratahoiAccount, String currencyCode,
                               PokerGameType gameType, int bogWorldColumn) {
            // Registering this container as supervisor makes the player consult allowSoundPlayback
            // and allowVibrate for this table.
            this.soundPlayer = pokerSoundPlayer;
            pokerSoundPlayer.setSupervisor(this);
        }

        @Override
        public void bulkSetData(SeatData[] seats, String recHandId, Card[] allCardsOnTable, Card[] board,
                                Card[] shownHoleCards, Card[] cardsUnderTimeout, byte currentRound, PokerLong mainPot,
                                PokerLong mySidePot, SidePotPokerLong[] sidePotPokerLongArr, int ownSeat, int buyin,
                                int rebuyMax, HandStrength myHandStrength,
                                ITableActionProposal[] tableActionProposals, IGameTableEntry table,
                                MtctRebuyAddonStatus rebuyAddonStatus, boolean isOwnCashGame, TableBooster boosterData,
                                boolean justReconnected, boolean queued) {
            // Only the own seat index is kept from the bulk snapshot. Every other argument is
            // ignored because nothing here is drawn.
            this.ownSeat = ownSeat;
        }

        @Override
        public void showPotWinners(PokerLong[] payouts, boolean reconnected, boolean queued) {
            // payouts is indexed by seat. Example: ownSeat 3 and payouts[3] non-null plays "win"
            // once and the loop stops. Payouts to other seats play nothing. With ownSeat -1 no
            // index matches, so nothing plays.
            for (int i = 0; i < payouts.length; i++) {
                if (payouts[i] != null) {
                    if (i == ownSeat) {
                        if (!isTileViewSelected) {
                            soundPlayer.playSound("win", PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT, false);
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void addPlayer(SeatData[] seats, int seatInd, boolean ownSeat) {
            if (ownSeat) {
                this.ownSeat = seatInd;
            }
        }

        @Override
        public void removePlayer(SeatData[] seats, int seatInd) {
            // Only clears the own seat when the removed seat is the user's. Removing another
            // player leaves ownSeat unchanged.
            if (seatInd == ownSeat) {
                ownSeat = -1;
            }
        }

        @Override
        public void setCommunityCards(Card[] cmcs, byte round, boolean animated, Card[] newCmcs, int animationTime,
                                      long delay, boolean isDelayAfterNewCmcs) {
            if (!isTileViewSelected) {
                soundPlayer.playSound("card", PokerSoundPlayer.SoundSource.NOTIFICATION, false);
            }
        }

        @Override
        public void setRitCommunityCards(Card[] cmcs, byte round, boolean animated, Card[] newCmcs,
                                         boolean isDelayAfterNewCmcs) {
            // Run-it-twice and rabbit boards reuse the plain handler with -1 for timing. Only the
            // card sound results, so those timing values do not matter here.
            setCommunityCards(cmcs, round, animated, newCmcs, -1, -1, isDelayAfterNewCmcs);
        }

        @Override
        public void setRabbitCommunityCards(Card[] cmcs, byte round, boolean animated, Card[] newCmcs, int countOfAnimationsApp, long timeStampApp) {
            setCommunityCards(cmcs, round, animated, newCmcs, -1, -1, false);
        }

        @Override
        public void setPocketsCards(SeatData[] seats) {
            if (!isTileViewSelected) {
                soundPlayer.playSound("card", PokerSoundPlayer.SoundSource.NOTIFICATION, false);
            }
        }

        @Override
        public void exhibitCards(Card[][] cards, String handId, String rit) {
            if (!isTileViewSelected) {
                soundPlayer.playSound("card", PokerSoundPlayer.SoundSource.NOTIFICATION, false);
            }
        }

        @Override
        public void setActiveSeat(SeatData[] seats, int seatInd) {
            // Alerts only when the turn passes to the user's own seat. Other seats becoming active
            // are silent.
            if (seatInd == ownSeat && !isTileViewSelected) {
                soundPlayer.playSound("alert", PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT, true);
            }
        }

        @Override
        public void setSeatActionBet(SeatData[] seats, int seatId, ActionType actionType) {
            if (actionType == null) {
                return;
            }
            String soundId = null;
            // The source is chosen before the switch. Example: ownSeat 2 and seatId 2 gives
            // OWN_PLAYER_EVENT, while seatId 5 gives NOTIFICATION. With a non-selected table,
            // allowSoundPlayback blocks both.
            PokerSoundPlayer.SoundSource source = seatId == ownSeat ? PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT : PokerSoundPlayer.SoundSource.NOTIFICATION;
            switch (actionType) {
                case CHECK:
                    soundId = "check";
                    break;
                case BET:
                case BET_TO:
                    soundId = "bet";
                    break;
                case FOLD:
                    soundId = "fold";
                    break;
                case RAISE:
                case RAISE_TO:
                    soundId = "raise";
                    break;
                // A posted blind shares the call sound. Action types with no case leave soundId
                // null and play nothing.
                case BLIND:
                case CALL:
                    soundId = "call";
                    break;
            }
            if (soundId != null && !isTileViewSelected) {
                soundPlayer.playSound(soundId, source, true);
            }
        }

        @Override
        public void proposeUserAction(ITableActionProposal[] actions) {
            // Compares by reference with the last timed proposal. Example: lists [A], [A] give one
            // alert. Lists [A], [], [A] give two, because the empty list resets the remembered
            // proposal to null.
            final ITableActionProposal activeTimerProposal = TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, actions);
            if (lastActiveTimerProposal == activeTimerProposal) {
                return;
            }
            lastActiveTimerProposal = activeTimerProposal;
            if (activeTimerProposal == null) {
                return;
            }
            if (!isTileViewSelected) {
                soundPlayer.playSound("alert", PokerSoundPlayer.SoundSource.OWN_PLAYER_TIME_EVENT, true);
            }
        }

        /**
         * On a selected table every sound is allowed. Otherwise only OWN_PLAYER_TIME_EVENT passes,
         * so the proposal timer alert still sounds on background tables while the turn and bet
         * sounds do not.
         */
        @Override
        public boolean allowSoundPlayback(String name, PokerSoundPlayer.SoundSource source) {
            return selected ? true : source == PokerSoundPlayer.SoundSource.OWN_PLAYER_TIME_EVENT;
        }

        /**
         * Vibration is tied to the time event alone, regardless of selection, so only the timed
         * proposal alert can vibrate.
         */
        @Override
        public boolean allowVibrate(String name, PokerSoundPlayer.SoundSource source) {
            return source == PokerSoundPlayer.SoundSource.OWN_PLAYER_TIME_EVENT;
        }

        @Override
        public void showThrowAnimation(int animId, int side, int seat) {
            // An unknown animId still yields a sound through the FISH fallback. The sound is
            // always labelled OWN_PLAYER_EVENT whatever the seat or side.
            final String animSound = ThrowAnimation.getFromId(animId).soundId;
            if (animSound != null) {
                PokerSoundPlayer.SoundSource source = PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT;
                if (!isTileViewSelected) {
                    soundPlayer.playSound(animSound, source, false);
                }
            }
        }

        @Override
        public void onPoolGameEndNotification() {

        }

        @Override
        public void onGameFinishedWithRankPopUp() {

        }

        @Override
        public void setPlayerBountyDataAndAnim(SeatData[] seatData, PokerLong[] bountesReceived) {
            // Counts entries with a negative value as knockouts and skips null entries. Example:
            // [null, -5, 3] gives knockouts = 1. Any count above zero plays the knockout sound
            // exactly once, and a count of zero plays nothing.
            if (bountesReceived == null) {
                return;
            }

            PokerSoundPlayer.SoundSource bountySoundSource = PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT;
            int knockouts = 0;
            for (PokerLong bountyPl : bountesReceived) {
                if (bountyPl == null) {
                    continue;
                }
                if (bountyPl.value < 0) {
                    knockouts++;
                }
            }

            String scriptSoundId = knockouts > 0 ? "anim_bounty_knockout" : null;
            if (!isTileViewSelected &&
                    scriptSoundId != null) {
                soundPlayer.playSound(scriptSoundId, bountySoundSource, false);
            }
        }

        @Override
        public void refreshPlayerPlates() {
        }

        @Override
        public void broadcastShowRabbit(int seat, long timeStamp) {
        }

        @Override
        public void showRabbit(int seat, long timeStamp) {
        }

        @Override
        public void resetThrowAnimation() {
        }

        @Override
        public void onCashbackReceived() {
        }

        @Override
        public void onBoosterReceived(TableBooster booster) {
        }

        @Override
        public void resetBundleAnimation() {
        }

        @Override
        public void resetCashoutValues() {
        }

        @Override
        public void setPlayerKnockedOut(int seatId) {
        }

        @Override
        public void onBoosterTriggered(TableBooster booster) {

        }

        @Override
        public void setHighlightWinCards(Card[] allMatchedCards, int seatToSlide) {
        }
    }
}
