/*
 * Keeps the tournament information panel on a poker table up to date by listening for tournament
 * messages and rebuilding an immutable InfoOnTableEntryVo each time a value changes.
 * registerHandlers must be called first: it creates the status message handler, subscribes to the
 * tab-info helper component under the handler's peer id and requests the first tab info. Each
 * later callback copies every field of the current entry, replaces only the fields it owns, and
 * calls makeProposal to push the result. Level changes also raise blinds and mix-max toasts
 * through the proposal center, and onDetached undoes the subscriptions.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.components.PGTableTourneyTabInfoHelperComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.events.TableInfoOnTableMessageVo;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.pg.PGTableMultiDayFlightedHelper;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.pg.PGMtctStatusMessageHandler;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class TableActionInfoOnTableTournamentsProposalState extends TableActionInfoOnTablePokerProposalState implements PGMtctStatusMessageHandler.Listener, PGTableTourneyTabInfoHelperComponent.Listener, PGTableMultiDayFlightedHelper.Listener {
    /**
     * Pause text last built by showPauseInfo, or null after hidePauseInfo; several rebuilds copy
     * this field instead of the entry's own value, so it must stay in step with the entry.
     */
    private String tournamentPauseInfo;
    /**
     * Last level passed to onTourneyLevelInfo, zero until the first message; used to tell a real
     * level change from the first report.
     */
    private int currentGameLevel;
    /**
     * Handler list given to registerHandlers; it is non-null only while a status handler is
     * registered in it.
     */
    private BaseMessageHandlerList handlers;
    private PGMtctStatusMessageHandler levelInfoHandler;
    private PGTableMultiDayFlightedHelper multiDayPhasedFlightedHelper;

    /**
     * Peer domain saved by registerHandlers; while it is null, end-of-hand events do not
     * re-request tab info.
     */
    private IPGPokerBackend.Domain domain;
    private final MtctCategory category;
    private final String screenName;
    private final int mtctId;
    /**
     * Peer id of the status handler, used as the key for both the subscription and the
     * unsubscription on the helper component.
     */
    private int tableId;
    private final NumberFormatter numberFormatter;
    /**
     * Mix-max schedule read by showMixMaxMessage to warn about table-size changes at the next
     * level.
     */
    private final PGTourneyLobbyMixMaxInfo mixMaxInfo;
    private String buyin;
    private String gameName;
    private final IGameTableEntry gameTableEntry;

    /**
     * Convenience constructor for tables without a mix-max schedule: it passes type 0 and no
     * entries, so showMixMaxMessage never finds a match.
     */
    public TableActionInfoOnTableTournamentsProposalState(final AppContext appContext, final Object base, final int mtctId, final NumberFormatter numberFormatter, final String screenName, final MtctCategory category, final TableActionProposalCenter center, BaseTableSpec baseTableSpec, String buyin, String gameName, IGameTableEntry gameTableEntry) {
        this(appContext, base, mtctId, numberFormatter, screenName, category, new PGTourneyLobbyMixMaxInfo(0, new ArrayList<PGPokerTourneyMixMaxEntry>()), center, baseTableSpec, buyin, gameName,gameTableEntry);
    }

    public TableActionInfoOnTableTournamentsProposalState(final AppContext appContext, final Object base, final int mtctId, final NumberFormatter numberFormatter, final String screenName, final MtctCategory category, final PGTourneyLobbyMixMaxInfo mixMaxInfo, final TableActionProposalCenter center, BaseTableSpec baseTableSpec, String buyin, String gameName, final IGameTableEntry gameTableEntry) {
        super(appContext, base, mtctId, center, baseTableSpec);
        // Adds end-of-hand and idle-message events to the inherited mask, so handleEvent receives
        // these two events on top of those the parent state listens for.
        eventMask |= TableProposalEventType.mask(TableProposalEventType.TABLE_END_HAND);
        eventMask |= TableProposalEventType.mask(TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE);
        this.numberFormatter = numberFormatter;
        this.mtctId = mtctId;
        this.screenName = screenName;
        this.category = category;
        this.mixMaxInfo = mixMaxInfo;
        this.baseTableSpec = baseTableSpec;
        this.buyin = buyin;
        this.gameName = gameName;
        this.gameTableEntry = gameTableEntry;
    }

    /**
     * Undoes registerHandlers: it always unsubscribes from the helper component, but clears the
     * handler and helper references only if a status handler is present.
     */
    @Override
    public void onDetached() {
        super.onDetached();
        // Uses the peer id saved by subscribeForUpdate; before registration this is still 0.
        unsubscribeForUpdate(this.tableId);
        if (handlers != null) {
            if (this.levelInfoHandler != null) {
                this.levelInfoHandler.setListener(null);
                this.handlers.removeHandler(this.levelInfoHandler);
                this.levelInfoHandler = null;
                this.handlers = null;
                this.multiDayPhasedFlightedHelper = null;
            }
        }
    }

    /**
     * Runs the parent's handling first, then reacts to the two events this state added to the
     * mask.
     */
    @Override
    public void handleEvent(final TableProposalEventType event, final Object vo) {
        super.handleEvent(event, vo);
        if (log.isLoggableD()) {
            log.d("handleEvent " + event + ": " + vo);
        }
        switch (event) {
            case TABLE_END_HAND: {
                // The tab info, giving the player's position and the players remaining, is
                // requested again after each hand, but only once a domain is known from
                // registerHandlers.
                if (this.domain != null) {
                    this.requestForTournamentTabInfoUpdate(this.domain);
                }
                break;
            }
            case SHOW_HIDE_IDLE_STATUS_MESSAGE: {
                TableInfoOnTableMessageVo messageVo = (TableInfoOnTableMessageVo) vo;
                // Rebuilds the entry with the level slot set to null and every other field copied,
                // so the proposal is made again without level data.
                entry = new InfoOnTableEntryVo(null, entry.getSngJpVo(), entry.getPlayers(), entry.getHandNumber(), entry.getTournamentInfo(), entry.isFinalTable(), baseTableSpec, buyin, gameName, entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
                this.makeProposal();
                break;
            }
        }
    }

    /**
     * Replaces any earlier registration with one bound to the new handler list; passing null only
     * tears the old one down.
     */
    public void registerHandlers(final BaseMessageHandlerList handlers) {
        // The old handler is detached and removed, and its peer id unsubscribed, before a new one
        // is made, so two handlers never feed this state at once.
        if (this.levelInfoHandler != null) {
            this.unsubscribeForUpdate(this.tableId);
            this.levelInfoHandler.setListener(null);
            this.handlers.removeHandler(this.levelInfoHandler);
            this.levelInfoHandler = null;
            this.handlers = null;
        }
        if (handlers != null) {
            this.handlers = handlers;
            // The status handler calls back into this object for level, ITM, bounty, final-table,
            // cancel and pause messages.
            this.levelInfoHandler = new PGMtctStatusMessageHandler(handlers, this ,gameTableEntry);
            // The handler's peer id becomes tableId, which ties the tab-info subscription to this
            // table.
            this.subscribeForUpdate(this.levelInfoHandler.getPeerId());
            this.domain = handlers.getPeerDomain();
            // The first tab-info request happens here; later ones come from end-of-hand events.
            this.requestForTournamentTabInfoUpdate(handlers.getPeerDomain());
            // Multi-day flighted helper bound to the same handlers; it reports back through the
            // PGTableMultiDayFlightedHelper.Listener interface.
            this.multiDayPhasedFlightedHelper = new PGTableMultiDayFlightedHelper(this.handlers, this);
        }
    }

    /**
     * Stores the id before registering, so onDetached and registerHandlers can later remove the
     * same listener.
     */
    private void subscribeForUpdate(final int tableId) {
        this.tableId = tableId;
        ((PGTableTourneyTabInfoHelperComponent) this.appContext.sessionState().componentManager().getComponent("PGTableTourneyTabInfoHelperComponent")).addListener(tableId, this);
    }

    /**
     * Looks up the shared helper component by its name and removes this listener under the given
     * id.
     */
    private void unsubscribeForUpdate(final int tableId) {
        ((PGTableTourneyTabInfoHelperComponent) this.appContext.sessionState().componentManager().getComponent("PGTableTourneyTabInfoHelperComponent")).removeListener(tableId, this);
    }

    /**
     * Fills the sit-and-go jackpot part of the entry: the formatted total prize, a bounty only
     * when it is positive, and the seat count taken from the parameter's lobby entry rather than
     * the field of the same name.
     */
    public void setSngJpData(SngJpBountyPayoutInfoVo sngJpVo, SngJpGameTableEntry gameTableEntry) {

        // With no payout data the entry stays as it is and no proposal is made; a non-null vo
        // requires a non-null gameTableEntry.
        if (sngJpVo == null) {
            return;
        }

        String prize = numberFormatter.format(sngJpVo.totalPrize, true);
        String bounty = null;
        // Zero or missing bounty leaves bounty null, so the vo carries no bounty text.
        if (sngJpVo.bountyInfo != null && sngJpVo.bountyInfo.bountyAmount > 0) {
            bounty = numberFormatter.format(sngJpVo.bountyInfo.bountyAmount);
        }

        InfoOnTableEntryVo.SngJpVo vo = new InfoOnTableEntryVo.SngJpVo(prize, bounty, gameTableEntry.getLobbyEntry().getMaxSeats());
        this.entry = new InfoOnTableEntryVo(
                this.entry.getLevelVo(),
                vo,
                this.entry.getPlayers(),
                this.entry.getHandNumber(),
                this.tournamentPauseInfo,
                this.entry.isFinalTable(),
                baseTableSpec,
                buyin,
                gameName,
                this.entry.getPrizeAmount(),
                this.entry.getNextPrizeAmount(),
                this.entry.getNextPrizeRank(),
                entry.getNumberOfPlayerRemaining(),
                entry.getPlayerPosition(),
                entry.getBountyValue(),
                entry.getMtctVo());
        this.makeProposal();
    }


    /**
     * Stores the tournament status and late-registration flag that showPauseInfo reads for
     * players-remaining pauses; the flag must be set before such a pause message arrives.
     */
    public void setMtctData(MtctBaseGameTableEntry gameTableEntry) {

        if (gameTableEntry == null) {
            return;
        }

        // Only the MtctVo slot changes; all other fields are copied from the current entry, with
        // the pause text taken from tournamentPauseInfo.
        InfoOnTableEntryVo.MtctVo vo = new InfoOnTableEntryVo.MtctVo(gameTableEntry.getLobbyEntry().getMtctStatus(), gameTableEntry.getLobbyEntry().isLateRegistration());
        this.entry = new InfoOnTableEntryVo(
                this.entry.getLevelVo(),
                this.entry.getSngJpVo(),
                this.entry.getPlayers(),
                this.entry.getHandNumber(),
                this.tournamentPauseInfo,
                this.entry.isFinalTable(),
                baseTableSpec,
                buyin,
                gameName,
                this.entry.getPrizeAmount(),
                this.entry.getNextPrizeAmount(),
                this.entry.getNextPrizeRank(),
                entry.getNumberOfPlayerRemaining(),
                entry.getPlayerPosition(),
                entry.getBountyValue(),
                vo);
        this.makeProposal();
    }

    /**
     * Asks the shared helper component for tab info about this tournament and screen name; the
     * answer comes back through onPGReceivedTourneyTabInfo. It reads the status handler's peer id,
     * so registerHandlers must have run first.
     */
    private void requestForTournamentTabInfoUpdate(final IPGPokerBackend.Domain domain) {
        ((PGTableTourneyTabInfoHelperComponent) this.appContext.sessionState().componentManager().getComponent("PGTableTourneyTabInfoHelperComponent")).sendRequestTourneyTabInfo(this.mtctId, this.screenName, this.levelInfoHandler.getPeerId(), this.category, domain);
    }

    /**
     * Builds a LevelVo from the level message and pushes it, then announces the change and may
     * schedule toasts; values for level zero or below are not shown.
     */
    @Override
    public void onTourneyLevelInfo(final PGMtctStatusMessageHandler handler, final int level, final long smallBlindValue, final long bigBlindValue, final long anteValue, final long levelValue4, final long levelValue5, final long levelValue6, final long levelValue7, final int lengthOfLevel, final int maxLevel, final int nextMinutes) {
        if (level > 0) {
            InfoOnTableEntryVo.LevelVo levelVo = new InfoOnTableEntryVo.LevelVo(level, smallBlindValue, bigBlindValue, anteValue, levelValue4, levelValue5, levelValue6, levelValue7, lengthOfLevel, maxLevel, nextMinutes);
            this.entry = new InfoOnTableEntryVo(levelVo, entry.getSngJpVo(), entry.getPlayers(), entry.getHandNumber(), this.tournamentPauseInfo, entry.isFinalTable(), baseTableSpec, buyin, gameName, entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
            this.makeProposal();

            // The proposal center is told of the new level as a separate event, in addition to the
            // panel update.
            center.handleEvent(this, TableProposalEventType.TOURNAMENT_LEVEL_CHANGED, levelVo);

            // Toasts show only when the level changes after a positive level was already known;
            // for example, a first report of level 3 with currentGameLevel 0 shows nothing, but a
            // later report of level 4 shows the new blinds.
            if(level != currentGameLevel && currentGameLevel > 0) {
                showBlindsToast(smallBlindValue, bigBlindValue, anteValue);
                // The mix-max toast waits five seconds, so it does not overlap the five-unit
                // blinds toast shown just before.
                TimerUtils.delayMS(5000, false, new TimerUtils.Callback() {
                    @Override
                    public void onTimer(TimerUtils.Cancelable timer) {
                        // Checked when the timer fires, not when it is scheduled, so a final-table
                        // message or an FTP info message that arrives in the gap suppresses the
                        // toast.
                        if(!entry.isFinalTable() && !center.isFtpInfoMessageTriggered()) {
                            showMixMaxMessage(level);
                        }
                    }
                });
            }
        }
        // Updated for every message, including level 0, so a later positive level after a zero
        // report shows no toast.
        currentGameLevel = level;
    }

    /**
     * Wraps both prize amounts in PokerLong with this table's formatter and also passes true for
     * the final-table slot, which stops later delayed mix-max toasts from showing.
     */
    @Override
    public void onITMInfoUpdate(int prizeAmount, int nextPrizeAmount, int nextRankPrize) {
        PokerLong nextPrizeCurrency = PokerLong.get(nextPrizeAmount, numberFormatter);
        PokerLong prizeCurrency = PokerLong.get(prizeAmount, numberFormatter);
        entry = new InfoOnTableEntryVo(entry.getLevelVo(), entry.getSngJpVo(), entry.getPlayers(), entry.getHandNumber(), entry.getTournamentInfo(), true, baseTableSpec, buyin, gameName, prizeCurrency, nextPrizeCurrency, nextRankPrize, entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
        makeProposal();
    }

    /**
     * The map is keyed by screen name; only a positive value for this player's own name updates
     * the bounty slot, and otherwise the entry is left alone.
     */
    @Override
    public void onUpdateBountyValue(Map bountyInfoList) {
        if (bountyInfoList != null && bountyInfoList.size() > 0) {
            // Values are cast to Integer, so the map must hold Integer values for this player's
            // key.
            Integer bounty = (Integer) bountyInfoList.get(screenName);
            if (bounty != null && bounty.intValue() > 0) {
                PokerLong bountyCurrency = PokerLong.get(bounty.intValue(), numberFormatter);
                entry = new InfoOnTableEntryVo(entry.getLevelVo(), entry.getSngJpVo(), entry.getPlayers(), entry.getHandNumber(), entry.getTournamentInfo(), entry.isFinalTable(), baseTableSpec, buyin, gameName, entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), bountyCurrency, entry.getMtctVo());
                makeProposal();
            }
        }
    }

    /**
     * Sets only the final-table flag; besides the panel, this flag blocks the delayed mix-max
     * toast in onTourneyLevelInfo.
     */
    @Override
    public void onTourneyFinalTableMessage() {
        entry = new InfoOnTableEntryVo(entry.getLevelVo(), entry.getSngJpVo(), entry.getPlayers(), entry.getHandNumber(), entry.getTournamentInfo(), true, baseTableSpec, buyin, gameName, entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
        makeProposal();
    }

    /**
     * Passes cancellation straight to the proposal center with no payload and leaves the entry
     * unchanged.
     */
    @Override
    public void onTourneyCancelledMessage() {
        center.handleEvent(this, TableProposalEventType.TOURNEY_CANCELLED_EVENT, null);
    }

    /**
     * Builds a toast text of the next-blind label, then the small and big blinds joined by a slash
     * with a trailing space, formatted with NumberFormatter.EMPTY rather than the table's
     * formatter.
     */
    private void showBlindsToast(long smallBlindValue, long bigBlindValue, long anteValue) {
        String smallBlindValueStr = NumberFormatter.EMPTY.format(smallBlindValue, true);
        String bigBlindAmountStr = NumberFormatter.EMPTY.format(bigBlindValue, true);
        String blindsString = smallBlindValueStr + "/" + bigBlindAmountStr + " ";
        blindsString = ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_toaster_next_blind) + " " + blindsString;
        // The ante line, on a new line, is added only for a positive ante; a zero ante gives a
        // one-line toast.
        if(anteValue > 0) {
            blindsString += "\n" + ResourcesManager.getString(RR_basepokerapp.string.table_sng_next_game_label_ante) + " " + NumberFormatter.EMPTY.format(anteValue, true);
        }
        TableShowBountyToasterEventVo toaster = new TableShowBountyToasterEventVo(blindsString, 5);
        center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, toaster);
    }

    /**
     * Looks for the mix-max entry that begins at the level after the given one and shows its table
     * size in a toast.
     */
    private void showMixMaxMessage(int currentGameLevel) {
        // Only mix-max types 1 and 3 give this warning; the default info from the short
        // constructor uses type 0 and is skipped.
        if(mixMaxInfo.getMixmaxType() == 1 || mixMaxInfo.getMixmaxType() == 3) {
            Iterator<PGPokerTourneyMixMaxEntry> iterator = mixMaxInfo.getMixmaxEntries().iterator();
            while (iterator.hasNext()) {
                PGPokerTourneyMixMaxEntry next = iterator.next();
                // Matches the next level: at level 4 the entry whose startRange is 5 is chosen;
                // the break stops at the first match, so one toast at most is shown.
                if(next.startRange == (currentGameLevel + 1)) {
                    String format = ResourcesManager.getString(RR_basepokerapp.string.table_mtt_mixmax_seat_count_change);
                    final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
                    format = StringExUtils.buildString(format, appContext, resolver, next.tableSize);
                    TableShowBountyToasterEventVo toaster = new TableShowBountyToasterEventVo(format, 5);
                    center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, toaster);
                    break;
                }
            }
        }
    }

    /**
     * Stores the raw counts and a display string of position over players remaining; for example,
     * position 12 of 85 gives "12/85".
     */
    @Override
    public void onPGReceivedTourneyTabInfo(int numPlayersRemaining, int playerPosition) {
        String players = playerPosition + "/" + numPlayersRemaining;
        this.entry = new InfoOnTableEntryVo(entry.getLevelVo(), this.entry.getSngJpVo(), players, this.entry.getHandNumber(),this.tournamentPauseInfo, this.entry.isFinalTable(), baseTableSpec, buyin, gameName, this.entry.getPrizeAmount(), this.entry.getNextPrizeAmount(), this.entry.getNextPrizeRank(), numPlayersRemaining, playerPosition, entry.getBountyValue(), entry.getMtctVo());
        this.makeProposal();
    }

    /**
     * Turns a pause notice into one line of text, stores it in tournamentPauseInfo and pushes it;
     * a case that matches no branch leaves info null, which clears the pause text.
     */
    @Override
    public void showPauseInfo(MtctPauseType pauseType, int milestoneCompletedLevel, long serverTimeMS, byte no_of_days_to_run, int status, int phasedDisplayId) {
        String info = null;
        switch (pauseType) {
            case TIME_BASED: {
                info = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
                // The milestone value is treated as seconds from the server time: it is converted
                // to milliseconds and added before formatting, so 3600 means about one hour after
                // serverTimeMS.
                String dateString = MtctTimeUtils.getFutureTimeString(serverTimeMS + TimerUtils.secondsToMs(milestoneCompletedLevel));
                info += dateString;
                break;
            }
            case LEVEL_BASED: {
                // Only one-day and two-day runs are handled; for any other day count, info stays
                // null.
                if (no_of_days_to_run == 1) {
                    info = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
                    info += String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), String.valueOf(milestoneCompletedLevel));
                } else if (no_of_days_to_run == 2) {
                    // For two-day runs the prefix is the phase-day label decoded from the server's
                    // phased display id, followed by a colon, in place of the generic title.
                    FlightedDisplayId phasedDisplayIdEnum = PGPokerData.fromServer(phasedDisplayId, FlightedDisplayId.class);
                    info = MtctFlightedData.getPhaseDayStartOrEndString(phasedDisplayIdEnum, false, false);
                    info += (": ");
                    info += String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_level_frmt), String.valueOf(milestoneCompletedLevel));
                }
                break;
            }
            case ITM_BASED: {
                info = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
                info += ResourcesManager.getString(RR_basepokerapp.string.lobby1_mtt_cell_multi_day_pause_itm);
                break;
            }
            case NO_OF_PLAYERS_BASED: {
                if (no_of_days_to_run == 1) {
                    info = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
                    String format = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
                    final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
                    format = StringExUtils.buildString(format, appContext, resolver, milestoneCompletedLevel);
                    info += format;
                } else if (no_of_days_to_run == 2) {
                    FlightedDisplayId phasedDisplayIdEnum = PGPokerData.fromServer(phasedDisplayId, FlightedDisplayId.class);
                    info = MtctFlightedData.getPhaseDayStartOrEndString(phasedDisplayIdEnum, false, false);
                    info += (": ");
                    String format = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
                    final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
                    format = StringExUtils.buildString(format, appContext, resolver, milestoneCompletedLevel);
                    info += format;
                }
                break;
            }
            case PLAYERS_REMAINING_BASED: {
                String type = null;
                if (no_of_days_to_run == 1) {
                    info = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
                } else {
                    FlightedDisplayId phasedDisplayIdEnum = PGPokerData.fromServer(phasedDisplayId, FlightedDisplayId.class);
                    info = MtctFlightedData.getPhaseDayStartOrEndString(phasedDisplayIdEnum, false, false);
                    info += (": ");
                }
                final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
                // Needs the MtctVo set by setMtctData; the text depends on whether registration or
                // late registration is still open.
                MtctStatus mtctStatus = entry.getMtctVo().getMtctStatus();
                boolean lateRegistration = entry.getMtctVo().isLateRegistration();
                // While entries can still join, the percentile-remaining format is used; after
                // that, the in-the-money remaining text.
                if (mtctStatus.isRegistraionAvailable() || lateRegistration) {
                    type = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt);
                } else {
                    type = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
                }
                String format = StringExUtils.buildString(type, appContext, resolver, milestoneCompletedLevel);
                info += format;
                break;
            }
        }

        // Saved in the field as well as in the entry, because later rebuilds such as level,
        // tab-info, SNG and MTCT updates copy the pause text from this field.
        tournamentPauseInfo = info;
        entry = new InfoOnTableEntryVo(entry.getLevelVo(),this.entry.getSngJpVo(), entry.getPlayers(), entry.getHandNumber(), tournamentPauseInfo, entry.isFinalTable(), baseTableSpec, buyin, gameName, entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
        makeProposal();
    }

    /**
     * Clearing the field matters as much as clearing the entry: later rebuilds copy
     * tournamentPauseInfo, and a stale value there would bring old pause text back.
     */
    @Override
    public void hidePauseInfo() {
        // The entry is rebuilt here with the pause text cleared.
        tournamentPauseInfo = null;
        entry = new InfoOnTableEntryVo(entry.getLevelVo(), this.entry.getSngJpVo(), entry.getPlayers(), entry.getHandNumber(), tournamentPauseInfo, entry.isFinalTable(), baseTableSpec, buyin, gameName, entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
        makeProposal();
    }
}
