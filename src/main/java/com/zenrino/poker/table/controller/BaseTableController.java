/*
 * Keeps the client-side model of one poker table in a TableData and mirrors each change to an
 * ITableViewContainer while raising events on a TableActionProposalCenter. The model covers seats,
 * own seat, current hand, pots, community cards and booster. Callers feed it table events in
 * sequence: players join or leave, startHand builds a fresh HandData, blind and bet actions and
 * endRound update bets and pots, addCommunityCards and the showdown calls reveal cards, and
 * endHand clears per-hand state. Most mutators first validate the seat with sanityCheckSeat and
 * give the view a shallow copy of the seats array. replaceTableData swaps in a whole new model and
 * re-pushes it through connectedToTableView, and an optional ITableEventsMonitor, when non-null,
 * is told of each hand event.
 */
package com.zenrino.poker.table.controller;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.pgbackend.data.ErrorFlowConstants;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.common.proposals.cooked.PortRabbitHuntProposal;
import com.zenrino.poker.common.proposals.cooked.ShowPlayNowProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableEventAvailableGameVo;
import com.zenrino.poker.common.proposals.events.TableEventAvailableSeatsVo;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.pg.PGTableChatHelper;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.HandData;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.table.vo.UncalledBetPokerLong;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.DynamicList;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import messages.PlayerCashoutEquityDetails;
import messages.ShowCards;
import messages.ShowCards2;

/**
 * Implements TimerUtils.Callback so that the delayed rebuy check scheduled in
 * autoTriggerRebuyPopup arrives in onTimer.
 */
public class BaseTableController implements TimerUtils.Callback {
	private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	
	/**
	 * Plain flag kept for callers through isDiscussToDeal and setDiscussToDeal; no other method
	 * here reads it.
	 */
	private boolean discussToDeal = false;

	/**
	 * Both flags are fixed at construction; a create overload that does not take one of them
	 * passes false for it.
	 */
	public final boolean isRealNameTable;
	public final boolean isDummyTable;
	/**
	 * Forwarded to the view on every bulkSetData push, so a change made through this public field
	 * takes effect at the next connectedToTableView.
	 */
	public boolean showInBB;

	public boolean isDiscussToDeal() {
		return discussToDeal;
	}

	public void setDiscussToDeal(boolean discussToDeal) {
		this.discussToDeal = discussToDeal;
	}

	/**
	 * Only overload that takes a TableContainerConfig; it also keeps the events monitor, with the
	 * real-name and dummy flags both false.
	 */
	public static BaseTableController create(ITableViewContainer tableView,
											 TableActionProposalCenter ph,
											 BaseTableSpec tableSpec,
											 String screenName,
											 String gameID,
											 TableContainerConfig tableContainerConfig,
											 TableFeltConfig tableFeltConfig,
											 PokerSoundPlayer soundPlayer,
											 GameSettingsVo gameSettings,
											 ITableEventsMonitor eventsMonitor,
											 String roomTitle,
											 String roomSubtitle,
											 int tableVariant, boolean showInBB)
	{
		return new BaseTableController(tableView, ph, tableSpec, screenName, gameID,
				tableContainerConfig, tableFeltConfig, soundPlayer, gameSettings,
				eventsMonitor, roomTitle, roomSubtitle, false, tableVariant, false, showInBB);
	}

	/**
	 * Uses TableContainerConfig.GENERIC and keeps the events monitor; the dummy flag is false.
	 */
	public static BaseTableController create(ITableViewContainer tableView,
	                                         TableActionProposalCenter ph,
	                                         BaseTableSpec tableSpec,
	                                         String screenName,
	                                         String gameID,
	                                         TableFeltConfig tableFeltConfig,
	                                         PokerSoundPlayer soundPlayer,
	                                         GameSettingsVo gameSettings,
	                                         ITableEventsMonitor eventsMonitor,
	                                         String roomTitle,
	                                         String roomSubtitle,
											 boolean isRealNameTable,
											 int tableVariant, boolean showInBB)
	{
		return new BaseTableController(tableView, ph, tableSpec, screenName, gameID,
				TableContainerConfig.GENERIC, tableFeltConfig, soundPlayer, gameSettings,
				eventsMonitor, roomTitle, roomSubtitle,isRealNameTable, tableVariant, false, showInBB);
	}

	/**
	 * Passes no events monitor, so every tableEventsMonitor branch in this controller is skipped;
	 * both flags are false.
	 */
	public static BaseTableController create(ITableViewContainer tableView,
	                                                      TableActionProposalCenter ph,
	                                                      BaseTableSpec tableSpec,
	                                                      String screenName,
	                                                      String gameID,
	                                                      TableFeltConfig tableFeltConfig,
	                                                      PokerSoundPlayer soundPlayer,
	                                                      GameSettingsVo gameSettings,
	                                                      String roomTitle,
	                                                      String roomSubtitle,int tableVariant, boolean showInBB)
	{
		return new BaseTableController(tableView, ph, tableSpec, screenName, gameID,
				TableContainerConfig.GENERIC, tableFeltConfig, soundPlayer, gameSettings, null,
				roomTitle, roomSubtitle,false,tableVariant, false, showInBB);
	}

	/**
	 * Same as the monitor-less overload above but lets the caller set the real-name and dummy
	 * flags.
	 */
	public static BaseTableController create(ITableViewContainer tableView,
											 TableActionProposalCenter ph,
											 BaseTableSpec tableSpec,
											 String screenName,
											 String gameID,
											 TableFeltConfig tableFeltConfig,
											 PokerSoundPlayer soundPlayer,
											 GameSettingsVo gameSettings,
											 String roomTitle,
											 String roomSubtitle, boolean isRealNameTable,
											 int tableVariant, boolean isDummyTable, boolean showInBB)
	{
		return new BaseTableController(tableView, ph, tableSpec, screenName, gameID,
				TableContainerConfig.GENERIC, tableFeltConfig, soundPlayer, gameSettings, null,
				roomTitle, roomSubtitle, isRealNameTable, tableVariant,isDummyTable, showInBB);
	}

	public static PokerLong STACK_BALANCE;


	/**
	 * Receives the TableProposalEventType notifications and holds the cooked proposals that
	 * bulkSetData and buyinProposalPresent read.
	 */
	private final TableActionProposalCenter actionProposalCenter;
	private final ITableViewContainer tableView;
	/**
	 * tableSeatCount bounds every seat index in sanityCheckSeat and the per-round reset loop in
	 * endRound; setPlayerBalance also writes the latest stack into this spec.
	 */
	private final BaseTableSpec tableInfo;
	/**
	 * Compared with SeatData.nickName in unconditionalAddPlayer to recognise which seat belongs to
	 * the local player.
	 */
	private final String myScreenName;
	private final ITableEventsMonitor tableEventsMonitor;

	/**
	 * Current table model, created empty with tableSeatCount seats in the constructor and replaced
	 * wholesale by replaceTableData.
	 */
	private TableData tableData;
	/**
	 * Last stack passed to setPlayerBalance for any seat, not only the own seat; returned by
	 * getSeatStack.
	 */
	private PokerLong getStackBalance;

	/**
	 * Starts at -1 and follows the own seat when unconditionalAddPlayer or replaceTableData finds
	 * it; removePlayer leaves it unchanged.
	 */
	private int tableRotationSeat;
	/**
	 * Holds the gameID constructor argument and is handed to setupTable.
	 */
	private String emptySeatPlaceholder;
	/**
	 * Package-private switch: when false, sanityCheckSeat still rejects bad seats but does not
	 * call sanityFailed.
	 */
	boolean sanityEnabled;

	private int acceptedPlayerCount = -1;
	/**
	 * Stored by setTableInfoData and re-sent to the view at each startHand; null until
	 * setTableInfoData is called.
	 */
	private PortSngJpPayoutInfoVo payoutInfo;
	/**
	 * cardType value treated as a rabbit-hunt card: addCommunityCards checks its hand id and
	 * passes false as the view's reveal flag for it.
	 */
	private final int CARD_TYPE_RABBIT  = 1;
	/**
	 * Hand id saved by showRabbitCards; addCommunityCards drops rabbit cards whose hand differs
	 * from it.
	 */
	private String rabbitClickHandId;
	/**
	 * Pending delayed rebuy check; autoTriggerRebuyPopup may cancel it and onTimer sets it back to
	 * null.
	 */
	TimerUtils.Cancelable rebuyTimer;


	/**
	 * Order matters: RESET_ALL_DATA goes out before tableData changes, then the availability and
	 * seat events are built from the new model, and only then is the view redrawn through
	 * syncTableViewWithNewData.
	 */
	public void replaceTableData(TableData newTableData)
	{
		actionProposalCenter.handleEvent(this, TableProposalEventType.RESET_ALL_DATA,null);

		TableData oldTableData = tableData;

		tableData = newTableData;



		actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_IS_AVAILABLE, new TableEventAvailableGameVo(tableData));

		actionProposalCenter.handleEvent(this, TableProposalEventType.AVAILABLE_SEATS_CHANGED, new TableEventAvailableSeatsVo(tableData));

		// A non-negative ownSeat means the local player sits in the new model, so rotation follows
		// it and the own status is re-announced; with -1, tableRotationSeat keeps its previous
		// value.
		if( tableData.ownSeat >= 0) {
			tableRotationSeat = tableData.ownSeat;
			actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
		}

		// Protected hook a subclass can override to compare the two models; the base version
		// ignores both and does a full redisplay with redisplayCards true.
		syncTableViewWithNewData(oldTableData, newTableData);

		if (tableEventsMonitor != null) {
			tableEventsMonitor.logDataIsNotComplete();
		}
		tableView.clearCashoutViews(tableData);
	}

	/**
	 * Own seat remembered by endHand; startHand and endHand clear its cashed-out mark, and onTimer
	 * indexes seats with it. Starts at -1 until a hand ends with the player seated.
	 */
	private int seatNumber = -1;

	/**
	 * Builds an empty TableData sized to tableSpec.tableSeatCount, sets up the view with rotation
	 * seat -1, then pushes the empty model through connectedToTableView(false).
	 */
	public BaseTableController(ITableViewContainer tableView, TableActionProposalCenter ph,
								BaseTableSpec tableSpec,
								String screenName,
								String gameID,
								TableContainerConfig tableContainerConfig,
								TableFeltConfig tableFeltConfig,
								PokerSoundPlayer soundPlayer,
								GameSettingsVo gameSettings,
								ITableEventsMonitor tableEventsMonitor,
								String roomTitle,
								String roomSubtitle, boolean isRealNameTable,
								int tableVariant, boolean isDummyTable, boolean showInBB) {

		this.actionProposalCenter = ph;
		this.tableView = tableView;
		this.tableInfo = tableSpec;
		this.myScreenName = screenName;
		this.tableEventsMonitor = tableEventsMonitor;

		this.tableData = new TableData(tableSpec.tableSeatCount);
		tableRotationSeat = -1;
		this.emptySeatPlaceholder = gameID;
		this.isRealNameTable = isRealNameTable;
		this.isDummyTable = isDummyTable;
		this.showInBB=showInBB;

		tableView.setupTable(tableSpec.tableSeatCount, tableRotationSeat, emptySeatPlaceholder, tableContainerConfig, tableFeltConfig, soundPlayer, gameSettings, roomTitle, roomSubtitle, tableSpec.pokerType, tableVariant);
		// With the fresh model handData is null, so bulkSetData receives zero pots, no hand id and
		// no cards.
		connectedToTableView(false);

	}

	public SeatData[] getSeatsData() {
		return tableData.seats;
	}

	public HandData getHandData() {
		return tableData.handData;
	}

	/**
	 * True only while a stored booster has a positive getLooserPerc; endHand sets tableBooster to
	 * null, so this turns false at every hand end.
	 */
	public boolean shouldHideForwardFoldButtonFromUser()
	{
		return tableData != null && tableData.tableBooster != null && tableData.tableBooster.getLooserPerc() >0;
	}

	public void setPlayerRealName(String fName, String lastName, byte seatNo, String nickName) {
		tableData.setPlayerNames(seatNo, fName, lastName, nickName);
	}


	public PokerLong getSeatStack() {
		return getStackBalance;
	}

	public void setSeatStack(PokerLong pokerLong) {
		getStackBalance = pokerLong;
	}

	public int getOwnSeat() {
		return tableData.ownSeat;
	}

	/**
	 * Delegates to TableData; updatePlayerShowDownPercentage treats a negative result as a name
	 * with no seat.
	 */
	public int findPlayerSeat(String screenName) {
		return tableData.findPlayerSeat(screenName);
	}

	public String findPlayerId(int seatNr) {
		return tableData.findPlayerId(seatNr);
	}

	/**
	 * Accepts only an in-range seat, occupied or not; the occupant check below decides between a
	 * stack refresh and a full add.
	 */
	public void addPlayer(int seatNr, SeatData playerInfo) {
		LoggerD.d("addPlayer " + seatNr + " " + playerInfo.nickName);
		if( !sanityCheckSeat("addPlayer", seatNr, false)) {
			return;
		}
		// Same nickname on the same seat only refreshes the stack, skipping the seat-change
		// events. Example: seat 3 holds nickname p1 and addPlayer(3, p1 with stack 500) arrives,
		// so only setPlayerBalance runs, with isPool false so the pool-entry check is bypassed.
		if (tableData.seats[seatNr] != null && tableData.seats[seatNr].nickName.equals(playerInfo.nickName)) {
			setPlayerBalance(seatNr, playerInfo.stack, false); //only update stack
			return;
		}
		unconditionalAddPlayer(seatNr, playerInfo, false);
	}

	/**
	 * Only logs the reason id; no model or view state changes.
	 */
	public void sitOutInfoNotification(int reasonID) {
		LoggerD.d("sitOutInfoNotification reasonID"+reasonID);

	}

	/**
	 * Unlike addPlayer, requires the seat to be occupied already and always replaces the whole
	 * SeatData through unconditionalAddPlayer.
	 */
	public void updatePlayerData(int seatNr, SeatData playerInfo) {
		if( !sanityCheckSeat("updatePlayerData", seatNr, true)) {
			return;
		}
		SeatData oldSeatData = tableData.seats[seatNr];
		unconditionalAddPlayer(seatNr, playerInfo, false);

	}

	/**
	 * Skips sanityCheckSeat, so seatNr must already be in range; a dummy seat never becomes the
	 * own seat and raises no proposal events.
	 */
	public void addDummyPlayer(int seatNr, SeatData playerInfo) {
		unconditionalAddPlayer(seatNr, playerInfo, true);
	}

	/**
	 * Stores the seat, detects the own seat by screen name, updates the view, then raises
	 * AVAILABLE_SEATS_CHANGED and, for the own seat, PLAYER_STATUS_CHANGED and
	 * INFO_SHOW_REDUCE_FUNDS.
	 */
	private void unconditionalAddPlayer(int seatNr, SeatData playerInfo, boolean isDummy) {
		tableData.seats[seatNr] = playerInfo;

		boolean isOwn = false;
		if( !isDummy) {
			isOwn = myScreenName.equals(playerInfo.nickName);
			if( isOwn) {
				tableData.ownSeat = seatNr;
				tableRotationSeat = seatNr;
			}
		}

		// The view gets a shallow copy of the array, so it cannot swap entries in the live array,
		// but the SeatData objects themselves are shared.
		tableView.addPlayer((SeatData[]) tableData.seats.clone(), seatNr, isOwn);

		if( !isDummy) {
			actionProposalCenter.handleEvent(this, TableProposalEventType.AVAILABLE_SEATS_CHANGED, new TableEventAvailableSeatsVo(tableData));
			if( isOwn) {
				actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
				actionProposalCenter.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
			}
		}
	}

	/**
	 * Clearing the own seat sets ownSeat to -1 and sends PLAYER_STATUS_CHANGED with a value object
	 * built from -1 and nulls instead of one built from tableData.
	 */
	public void removePlayer(int seatNr) {
		if( !sanityCheckSeat("removePlayer", seatNr, false)) {
			return;
		}
		SeatData seatData = tableData.seats[seatNr];
		tableData.seats[seatNr] = null;

		boolean isOwn = false;
		if( tableData.ownSeat == seatNr) {
			isOwn = true;
		}
		if( isOwn) tableData.ownSeat= -1;

		tableView.removePlayer((SeatData[]) tableData.seats.clone(), seatNr);
		actionProposalCenter.handleEvent(this, TableProposalEventType.AVAILABLE_SEATS_CHANGED, new TableEventAvailableSeatsVo(tableData));
		if( isOwn) {
			actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(-1, null, false, null, null));
		}
	}

	/**
	 * Both booster callbacks store the booster so that shouldHideForwardFoldButtonFromUser and
	 * connectedToTableView see it; they differ only in which view method runs before the store.
	 */
	public void onTableBoosterTriggered(TableBooster booster)
	{
		tableView.onBoosterTriggered(booster);
		tableData.tableBooster = booster;
	}

	public void onBoosterReceived(TableBooster booster)
	{
		tableView.onBoosterReceived(booster);
		tableData.tableBooster = booster;

	}

	public void onCashbackReceived(Cashback cashback)
	{
		tableView.onCashbackReceived();
	}

	/**
	 * Own-seat changes are re-announced to the proposal center after the view update; other seats
	 * only refresh the view.
	 */
	public void changePlayerState(int seatNr, PlayerState playerState) {
		if( !sanityCheckSeat("setPlayerState", seatNr, true)) {
			return;
		}
		tableData.setSeatPlayerState(seatNr, playerState);
		tableView.setPlayerState((SeatData[]) tableData.seats.clone(), seatNr);
		if (tableData.ownSeat == seatNr) {
			actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
		}

	}

	/**
	 * With isPool true the update applies only when the game entry is a PoolGameTableEntry; with
	 * false it always applies. isPool is unboxed in the condition, so it must be non-null.
	 */
	public void setPlayerBalance(int seatNr, PokerLong stackBalance, Boolean isPool) {
		if( !sanityCheckSeat("setPlayerBalance", seatNr, true)) {
			return;
		}
		if (isPool && !(actionProposalCenter.getGameTableEntry() instanceof  PoolGameTableEntry))
			return;

		// The new stack is written to the seat, to this controller's last-stack field, to
		// ErrorFlowConstants.STACK_BALANCE and to tableInfo.stack, whichever seat it belongs to.
		tableData.setSeatStack(seatNr, stackBalance);
		this.getStackBalance = stackBalance;
		ErrorFlowConstants.STACK_BALANCE=stackBalance;
		tableInfo.stack = stackBalance;
		tableView.setSeatStack((SeatData[]) tableData.seats.clone(), seatNr);
		if (tableData.ownSeat == seatNr) {
			log.d("ZXCVB : "+stackBalance.value+"   "+stackBalance);
			actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
			actionProposalCenter.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
		}
	}

	/**
	 * sumActionChips is this action's amount; it is added to the seat's current bet so the seat
	 * shows its running total for the round. Example: bet 20 earlier, now 60 more, the seat bet
	 * becomes 80. endRound resets bets to zero.
	 */
	public void setPlayerAction(int seatNr, ActionType actionType, PokerLong sumActionChips, boolean isAllIn,
	                            List<PokerLong> playerInfo) {
		if( !sanityCheckSeat("setPlayerAction", seatNr, true)) {
			return;
		}
		PokerLong totalChips = null;
		PokerLong oldBet = tableData.seats[seatNr].bet;
		if (oldBet != null) {
			totalChips = sumActionChips.add(oldBet);
		} else {
			totalChips = sumActionChips;
		}

		tableData.setSeatBet(seatNr, totalChips, playerInfo);

		// Only the own seat's action reaches the proposal center, as PLAYER_DID_ACT with the
		// action type.
		if (seatNr == tableData.ownSeat) {
			actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_DID_ACT, actionType);
		}

		tableView.setSeatActionBet((SeatData[]) tableData.seats.clone(), seatNr, actionType);
		tableView.setCurrentBetValue(PokerConverterUtils.getCurrentBetValue(tableData));

		// Blinds are excluded here because setPlayerBlindAction logs them through
		// logBlindsRoundForSeat. With no hand running, SHOWDOWN is logged as the round.
		if( tableEventsMonitor != null && actionType != ActionType.BLIND) {
			PokerBettingRound curRound = PokerBettingRound.SHOWDOWN;
			if (tableData.handData != null) {
				curRound = tableData.handData.roundNumber;
			}
			tableEventsMonitor.logBetRound(curRound, seatNr, actionType, sumActionChips.value, isAllIn);
			if (tableData.handData != null) {
				tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
			}
		}

	}

	/**
	 * Needs a running hand: handData is read directly, and setPlayerBlindAction calls this only
	 * after checking that handData is non-null.
	 */
	public void setPlayerBlindType(int seatNr, PokerBlindType blindType) {
		tableView.setSbBbSeats(tableData.handData.SbPlayer, tableData.handData.BbPlayer);
		tableView.setBlindType(blindType, seatNr, (SeatData[]) tableData.seats.clone());
	}


	/**
	 * In ante cash games only sbBlind counts as the seat's bet, and a dead amount for
	 * big-plus-dead goes to the pot display; otherwise the ante is added into the bet. Example:
	 * sbBlind 100 and anteBlind 10 give a bet of 100 in an ante cash game and 110 elsewhere.
	 */
	public void setPlayerBlindAction(int seatNr, PokerBlindType blindType, long sbBlind, long anteBlind, long deadAmt, NumberFormatter nf) {
		PokerLong blindChips;
		if (tableData.isAnteCashGame) {
			blindChips = new PokerLong(sbBlind, nf);
			if (blindType == PokerBlindType.BLIND_TYPE_BIG_PLUS_DEAD && deadAmt > 0) {
				// Only the view's pot figure changes; handData.currentPot is left as it is.
				updateCurrentPot(new PokerLong(deadAmt, nf));
			}
		} else {
			blindChips = new PokerLong(sbBlind + anteBlind, nf);
		}
		setPlayerAction(seatNr, ActionType.BLIND, blindChips, false, null);

		// Records which seat posted the small or big blind; the view's blind markers are refreshed
		// only while the round is PREFLOP.
		if (tableData.handData != null) {
			if (blindType == PokerBlindType.BLIND_TYPE_BIG) {
				tableData.handData.BbPlayer = seatNr;
			} else if (blindType == PokerBlindType.BLIND_TYPE_SMALL) {
				tableData.handData.SbPlayer = seatNr;
			}
			if (tableData.handData.roundNumber == PokerBettingRound.PREFLOP) {
				setPlayerBlindType(seatNr, blindType);
			}
		}

		if (tableEventsMonitor != null) {
			tableEventsMonitor.logBlindsRoundForSeat(seatNr, blindChips.value, blindType);
		}
	}


	/**
	 * When ownSeat is -1 and another seat is active, setActiveSeat(-1) fails its sanity check and
	 * nothing changes.
	 */
	public void setActiveOwnSeat() {
		if( tableData.activeSeat != tableData.ownSeat) {
			setActiveSeat(tableData.ownSeat);
		}
	}


	/**
	 * Moving the turn clears the previous active seat's timer if one was running and resets the
	 * new seat's timer to -1; real timestamps come only from setTimeToAct.
	 */
	public void setActiveSeat(int activeSeat) {
		if( !sanityCheckSeat("setActiveSeat", activeSeat, true)) {
			return;
		}
		if( tableData.activeSeat == activeSeat) {
			return;
		}
		// activeSeat -1 means no one is acting, as set by startHand, endHand and endRound.
		if( tableData.activeSeat != -1) {
			if( tableData.seats[tableData.activeSeat].actionGeneratedTs != -1) {
				tableData.setSeatActionTimer(tableData.activeSeat, -1, -1, 0);
			}
		}
		tableData.activeSeat = activeSeat;
		tableData.setSeatActionTimer(tableData.activeSeat, -1, -1, 0);
		tableView.setActiveSeat((SeatData[]) tableData.seats.clone(), activeSeat);
	}

	/**
	 * Marks the seat with a bounty of 1 formatted with NumberFormatter.EMPTY, then refreshes the
	 * bounty display with no winner animation.
	 */
	public void setJpBountySeat(int bountySeat) {
		if( !sanityCheckSeat("setBountySeat", bountySeat, true)) {
			return;
		}
		tableData.setSeatBounty(bountySeat, new PokerLong(1, NumberFormatter.EMPTY));
		tableView.setPlayerBountyDataAndAnim((SeatData[]) tableData.seats.clone(), null);
	}

	public void onGameFinishedWithRankPopUp() {
		tableView.onGameFinishedWithRankPopUp();
	}

	public void setPlayerKnockedOut(int seat) {
		tableView.setPlayerKnockedOut(seat);
	}

	/**
	 * Stores the server timestamps for the seat's turn; timeoutType is passed through unchanged to
	 * TableData.
	 */
	public void setTimeToAct(byte seatNr, long actionGeneratedTs, long actionOverTs, int timeoutType) {
		if( !sanityCheckSeat("setActiveSeat", seatNr, true)) {
			return;
		}
		tableData.setSeatActionTimer(seatNr, actionGeneratedTs, actionOverTs, timeoutType);
		tableView.setTimeToAct((SeatData[]) tableData.seats.clone(), seatNr);
	}

	/**
	 * Ignored when the local player is unseated or no hand is running. A positive hardStrength2
	 * picks the HandStrength.update overload that also takes it and numHightCards; otherwise only
	 * the first string and the high flag are used.
	 */
	public void setHandStrength(String hardStrength1, boolean high, int hardStrength2, int numHightCards) {

		if( tableData.ownSeat == -1) {
			return;
		}

		if (tableData.handData == null) {
			return;
		}
		if (hardStrength2 >= 1) {
			tableData.handData.ownHandStrength = HandStrength.update(tableData.handData.ownHandStrength, hardStrength1, high, hardStrength2, numHightCards);

		} else {
			tableData.handData.ownHandStrength = HandStrength.update(tableData.handData.ownHandStrength, hardStrength1, high);
		}

		tableView.setOwnPlayerHandStrength(tableData.handData.ownHandStrength);
	}

	/**
	 * Builds a fresh HandData in PREFLOP, clears the active seat and wipes leftover bets and
	 * pocket cards before the proposal center and the view hear of the hand.
	 */
	public void startHand(long handNumber, int dealerSeatNr) {
		if( !sanityCheckSeat("startHand", dealerSeatNr, true)) {
			return;
		}

		tableView.refreshPlayerPlates();

		String handId = String.valueOf(handNumber);

		tableData.activeSeat = -1;
		tableData.handData = new HandData(handId);
		tableData.handData.roundNumber = PokerBettingRound.PREFLOP;
		tableData.dealerSeat = dealerSeatNr;

		for (int i = 0; i < tableData.seats.length; i++) {
			SeatData data = tableData.seats[i];
			if (data != null) {
				// Since && binds tighter than ||, a seat is reset when it has a non-zero bet or
				// any dealt pocket cards.
				if (data.bet != null && data.bet.value != 0
						|| data.pocketCards != null && data.pocketCards.length != 0) {
					tableData.setSeatCardAndBet(i, null, PokerLong.ZERO);
				}
			}

		}

		actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_START_HAND, handId);

		tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
		tableView.startHand((SeatData[]) tableData.seats.clone(), tableData.handData.handId, tableData.dealerSeat);

		if (tableEventsMonitor != null) {
			// The monitor is told whether the local player is seated with state SIT_IN, then gets
			// each occupied seat's starting stack and nickname.
			boolean isOwnSittingIn = tableData.ownSeat != -1 && tableData.seats[tableData.ownSeat].playerState == PlayerState.SIT_IN;
			tableEventsMonitor.startHand(handNumber, isOwnSittingIn);
			for (int i = 0; i < tableData.seats.length; i++) {
				SeatData data = tableData.seats[i];
				if (data != null) {
					tableEventsMonitor.logPlayerAtHandStart(i, data.stack.value, data.nickName);
				}
			}
		}

		// Re-sends the payout info stored by setTableInfoData, which is null if it was never
		// called.
		tableView.setSngJpPayoutInfo(payoutInfo);

		tableView.clearCashoutViews(tableData);
		// seatNumber holds the own seat from the last endHand, and its cashed-out mark is cleared
		// for the new hand; the range check covers the initial -1.
		if (seatNumber >= 0 && seatNumber < tableData.seats.length) {
			if (tableData.seats[seatNumber] != null) {
				tableData.setIsCashedOut(seatNumber,false);
			}
		}
	}

	/**
	 * Clears cards and bets on every occupied seat and remembers the own seat in seatNumber, then
	 * ends the hand for proposals, view and monitor before resetting handData, activeSeat and the
	 * booster.
	 */
	public void endHand() {

		for (int i = 0; i < tableData.seats.length; i++) {
			SeatData data = tableData.seats[i];
			if (data != null) {
				tableData.setSeatCardAndBet(i, null, PokerLong.ZERO);
				// If the player is not seated, seatNumber keeps its earlier value, and
				// autoTriggerRebuyPopup then returns early because it compares seatNumber with
				// ownSeat.
				if(tableData.ownSeat == i){
					this.seatNumber = i;
				}
			}
		}

		actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_END_HAND, null);
		// Overwrites the PORT_RABBIT_HUNT cooked proposal that showRabbit may have stored with
		// null.
		actionProposalCenter.putCookedProposal(TableActionProposalType.PORT_RABBIT_HUNT, null);

		if (tableData.handData != null) {
			// The hand id has to be read here, before handData is set to null further down.
			tableView.endHand((SeatData[]) tableData.seats.clone(), tableData.handData.handId);
		} else {
			tableView.endHand((SeatData[]) tableData.seats.clone(), null);
		}
		tableData.handData = null;
		tableData.activeSeat = -1;

		if (tableEventsMonitor != null) {
			tableEventsMonitor.endHand();
		}
		tableData.tableBooster = null;
		// The configured rebuy delay is in seconds; autoTriggerRebuyPopup multiplies it by 1000
		// for TimerUtils.delayMS.
		AppContext appContext = BaseApplicationController.instance().appContext();
		int reBuyDelayTime = appContext.appConfig().getAutoTriggerReBuyDelayTime();
		if (appContext.appConfig().isEnableAutoTriggerRebuyPopup()) {
			autoTriggerRebuyPopup(seatNumber, reBuyDelayTime);
		}
		tableView.clearCashoutViews(tableData);
		tableView.resetBundleAnimation();
		if (seatNumber >= 0 && seatNumber < tableData.seats.length) {
			if (tableData.seats[seatNumber] != null) {
				tableData.setIsCashedOut(seatNumber,false);
			}
		}
	}

	/**
	 * Acts only in cash games and only when seatNo is the current own seat. A stack of exactly
	 * zero schedules onTimer after the delay; otherwise a pending timer is cancelled unless the
	 * player is SIT_OUT. Example: a delay of 5 gives delayMS(5000).
	 */
	private void autoTriggerRebuyPopup(int seatNo, int reBuyDelayTime) {

		if (!actionProposalCenter.getGameTableEntry().getGameMode().equals(AppConsts.GameMode.CASH_GAME)
		|| tableData.ownSeat != seatNo || seatNo < 0){
			return;
		}
		LoggerD.d("updatePlayerData " + seatNo + " " + tableData.seats[seatNo].nickName + " " + tableData.seats[seatNo].stack.toString() + " " + tableData.seats[seatNo].bet+ " "  + ((tableData.seats[seatNo].playerState)));

		if (tableData.seats[seatNo] != null && tableData.seats[seatNo].stack.value == 0) {
			rebuyTimer = TimerUtils.delayMS(reBuyDelayTime * 1000, this);
		} else if (tableData.seats[seatNo].playerState != PlayerState.SIT_OUT && rebuyTimer != null) {
			rebuyTimer.cancel();
			rebuyTimer = null;
		}
	}

	/**
	 * Delayed rebuy check. The buy-in request dialog is raised only if the timer was not
	 * cancelled, no BUY_MORE_CHIPS proposal is present and the remembered seat still shows a zero
	 * stack; rebuyTimer is cleared in every case.
	 */
	@Override
	public void onTimer(TimerUtils.Cancelable timer) {
		System.out.println("zxcvb "+ this+ "  "+timer+"  "+tableView);
		if (!timer.isCanceled()) {
			if (tableData.seats[seatNumber] != null)
				System.out.println("zxcvb --stack value"+tableData.seats[seatNumber].stack.value);
			if (!buyinProposalPresent() &&
					tableData.seats[seatNumber] != null && tableData.seats[seatNumber].stack.value == 0)
				actionProposalCenter.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
		}
		rebuyTimer = null;

	}
	/**
	 * Linear scan of the cooked proposals for a non-null BUY_MORE_CHIPS entry, stopping at the
	 * first match.
	 */
	public boolean buyinProposalPresent() {
		boolean proposalPresent = false;

		ITableActionProposal[] tableActionProposals = actionProposalCenter.getAllCookedProposal();
		for (ITableActionProposal tableActionProposal : tableActionProposals) {
			if (tableActionProposal != null && tableActionProposal.getType() == TableActionProposalType.BUY_MORE_CHIPS ) {
				proposalPresent = true;
				break;
			}
		}
		return proposalPresent;
	}

	public void onPoolGameEndNotification() {
		tableView.onPoolGameEndNotification();
	}

	/**
	 * Closes a betting round: appends new side pots to the hand's list, computes the total pot,
	 * records the uncalled-bet pot number for one round, zeroes every seat's bet and timer, then
	 * redraws. Returns at once when no hand is running.
	 */
	public void endRound(PokerBettingRound round, PokerLong currentPot, SidePotPokerLong[] newSidePots, UncalledBetPokerLong uncalledBet) {

		if (this.tableData.handData == null) {
			return;
		}

		SidePotPokerLong[] sidePots = this.tableData.handData.sidePots;
		// The first side pots of a hand are taken as they are; later ones are appended in order so
		// earlier indexes stay the same. Example: [sp0] plus [sp1, sp2] gives [sp0, sp1, sp2].
		if (sidePots == null) {
			sidePots = newSidePots;
		} else if (newSidePots != null) {
			int  sidePotsLength = sidePots.length;
			SidePotPokerLong[] tempSidepots = Arrays.copyOf(sidePots, sidePotsLength + newSidePots.length);
			System.arraycopy(newSidePots, 0, tempSidepots, sidePotsLength, newSidePots.length);
			sidePots = tempSidepots;
		}
		LoggerD.d("UNCALLED sidepots aa: " + newSidePots);

		// totalAmt is currentPot plus every side pot. Example: current 300 with side pots 200 and
		// 100 gives 600.
		PokerLong totalAmt = currentPot;
		if (sidePots != null) {
			for (int i = 0, n = sidePots.length; i < n; i++) {
				SidePotPokerLong sidePot = sidePots[i];
				totalAmt = totalAmt.add(sidePot);
			}
		}
		// A positive uncalled bet is taken out of the total only if the total can cover it, and
		// the view shows it going back to its seat. Example: total 600 and uncalled 100 give 500.
		if (uncalledBet != null) {
			if (uncalledBet.value > 0 && totalAmt.value >= uncalledBet.value) {
				totalAmt = totalAmt.sub(uncalledBet);
				tableView.setUncalledBetAmount(uncalledBet.getSeatNo(), uncalledBet);
			}
		}

		this.tableData.handData.currentPot = currentPot;
		this.tableData.handData.totalPot = totalAmt;
		this.tableData.handData.sidePots = sidePots;
		this.tableData.handData.roundNumber = round;
		this.tableData.activeSeat = -1;
		// Runs only for the PokerBettingRound with ordinal 4. If the last side pot equals
		// diffbetweenTopValues and that difference is positive, its potNo is recorded; else if the
		// difference equals currentPot, the number after it is recorded. showPotWinners compares
		// potnumber with this value.
		if(round.ordinal() == 4){
			if(tableData != null && tableData.handData != null && tableData.handData.sidePots != null){
				boolean isUncalledRefundPlayerStillInPot = false;
				int currPot = tableData.handData.sidePots.length - 1;
				if(tableData.handData.sidePots[currPot].value == tableData.diffbetweenTopValues()){
					isUncalledRefundPlayerStillInPot = true;
				}
				if(tableData.diffbetweenTopValues() > 0 && isUncalledRefundPlayerStillInPot){
					this.tableData.handData.uncalledpotwinnersPotnumber = tableData.handData.sidePots[currPot].potNo;
					LoggerD.d("UNCALLED bet pot number:" + tableData.handData.uncalledpotwinnersPotnumber);

				} else if(tableData.diffbetweenTopValues() == tableData.handData.currentPot.value){
					this.tableData.handData.uncalledpotwinnersPotnumber = tableData.handData.sidePots[currPot].potNo + 1;
				}

			}


		}

		// Bets are reset each round so that setPlayerAction's running total starts from zero in
		// the next round.
		for (int i = 0; i < tableInfo.tableSeatCount; i++) {
			if (this.tableData.seats[i] != null) {
				this.tableData.setSeatBet(i, PokerLong.ZERO, null);
				this.tableData.setSeatActionTimer(i, -1, -1, 0);
			}
		}

		// Proposals hear of the round end before the view is redrawn with the new round and pot
		// totals.
		actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_END_ROUND, round);

		tableView.setPokerRound(this.tableData.handData.roundNumber, this.tableData.dealerSeat);

		tableView.endRound((SeatData[]) this.tableData.seats.clone(), currentPot, totalAmt, sidePots);
	}

	public void updateCurrentPot(PokerLong value) {
		tableView.updatePot(value);
	}

	/**
	 * cardsPerSeat is indexed by seat and needs a row for every seat; cards are stored only for
	 * occupied seats, and only the own seat's cards go to the monitor.
	 */
	public void dealPocketCards(Card[][] cardsPerSeat) {
		for (int i = 0; i < tableData.seats.length; i++) {
			Card[] cards = cardsPerSeat[i];
			SeatData sd = tableData.seats[i];
			if (sd != null) {
				tableData.setSeatPocketCards(i, cards);
			}
		}

		if( tableData.ownSeat != -1) {
			actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
		}

		tableView.setPocketsCards((SeatData[]) tableData.seats.clone());

		if (tableEventsMonitor != null) {
			if (tableData.ownSeat != -1) {
				tableEventsMonitor.logPlayerCardsForSeat(tableData.ownSeat, cardsPerSeat[tableData.ownSeat]);
			}
		}
	}

	/**
	 * High cards are shown directly with no hand-strength text and are not stored in tableData.
	 */
	public void dealHighCards(Card[][] cardsPerSeat) {
		tableView.exhibitCards(cardsPerSeat, null, null);
	}

	/**
	 * Shows one seat's cards: a per-seat matrix with only seatNr filled goes to the view with the
	 * localized high hand strength and, when its template id is positive, the low one.
	 */
	public void showDownCards(int seatNr, Card[] pocketCards, Card[] finalCards, ShowCards showCardsMessage) {
		if( !sanityCheckSeat("showDownCards", seatNr, true)) {
			return;
		}
		Card[][] cards = new Card[tableData.seats.length][];
		cards[seatNr] = pocketCards;

		// showCardsMessage is dereferenced here, so callers must pass a non-null message.
		String hs1 = showCardsMessage.getHandStrengthHi()!=null ? StringExUtils.makeString(showCardsMessage.getHandStrengthHi(), StringExResolver.ResourceResolver()) :null;
		String hs2 = showCardsMessage.getHandStrengthLo()!=null && showCardsMessage.getHandStrengthLo().getTemplateID()>0 ? StringExUtils.makeString(showCardsMessage.getHandStrengthLo(), StringExResolver.ResourceResolver()) : null;

		tableView.exhibitCards(cards, hs1, hs2);

		if(showCardsMessage != null) {
			if (showCardsMessage.getHandStrengthHi() == null) {
				return;
			}
			// The chat line is built from the first two shown cards and the high strength text, so
			// getCards must hold at least two cards.
			String[] showCardsChatPattern = {"Shows ",
							"[" + showCardsMessage.getCards().get(0).toString() + ", " + showCardsMessage.getCards().get(1).toString() + "]",
							StringExUtils.makeString(showCardsMessage.getHandStrengthHi(), StringExResolver.ResourceResolver())};
			new PGTableChatHelper.ChatResultsVo(PokerChatEventType.SHOW_CARDS, null, showCardsChatPattern);
		}

		// A null finalCards skips monitor logging; when they are given, handData must be non-null.
		if (tableEventsMonitor != null) {
			if (finalCards != null) {
				PokerBettingRound curRound = tableData.handData.roundNumber;
				tableEventsMonitor.logPlayerBestCards(finalCards, curRound, seatNr);
				tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
			}
		}
	}

	/**
	 * Second-board counterpart: the card matrix and its strength text are stored in handData
	 * rather than shown, so highlightWinCards can exhibit them once the top board has been
	 * evaluated.
	 */
	public void showDownCards2(int seatNr, Card[] pocketCards, Card[] finalCards, ShowCards2 showCardsMessage) {
		if( !sanityCheckSeat("showDownCards2", seatNr, true)) {
			return;
		}
		Card[][] cards = new Card[tableData.seats.length][];
		cards[seatNr] = pocketCards;

		String hs1 = showCardsMessage.getHandStrengthHi2()!=null ? StringExUtils.makeString(showCardsMessage.getHandStrengthHi2(), StringExResolver.ResourceResolver()) :null;

		tableData.handData.addOpponentB2HandStrength(cards, hs1);

		if(showCardsMessage != null) {
			if (showCardsMessage.getHandStrengthHi2() == null) {
				return;
			}
			String[] showCardsChatPattern = {"Shows ",
							"[" + showCardsMessage.getCards().get(0).toString() + ", " + showCardsMessage.getCards().get(1).toString() + "]",
							StringExUtils.makeString(showCardsMessage.getHandStrengthHi2(), StringExResolver.ResourceResolver())};
			new PGTableChatHelper.ChatResultsVo(PokerChatEventType.SHOW_CARDS, null, showCardsChatPattern);
		}

		if (tableEventsMonitor != null) {
			if (finalCards != null) {
				PokerBettingRound curRound = tableData.handData.roundNumber;
				tableEventsMonitor.logPlayerBestCards(finalCards, curRound, seatNr);
			}
		}
	}

	/**
	 * Chips move to the winners only if canChipsMoveFromPot allows it; the winnings are then added
	 * into per-seat totals across pots by addPotWinners.
	 */
	public void showPotWinners(PokerLong[] potWinners, int potnumber, boolean[] potShowStatus) {
		boolean canShowChips = canChipsMoveFromPot(potShowStatus);
		if (canShowChips) {
			// False for the pot that endRound recorded as the uncalled-bet pot, true for every
			// other pot.
			boolean showUncalledAnimation=tableData!=null && tableData.handData!=null && potnumber!=tableData.handData.uncalledpotwinnersPotnumber;
			potWinners = addPotWinners(potWinners);
			tableView.showPotWinners(potWinners, showUncalledAnimation, canShowChips);
		}


		if( tableEventsMonitor != null) {
			PokerBettingRound curRound = PokerBettingRound.SHOWDOWN;
			if (tableData.handData != null) {
				curRound = tableData.handData.roundNumber;
			}

			// Index i is the seat. The monitor gets the array as passed in, unless the show branch
			// above replaced it with the accumulated totals.
			for (int i = 0; i < potWinners.length; i++) {
				PokerLong potWinner = potWinners[i];
				if (potWinner != null) {
					tableEventsMonitor.logPotWinners(i, curRound, potWinner.value);
				}
			}

			if (tableData.handData != null) {
				tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
			}
		}

		if(tableData.handData != null && tableData.handData.ritTriggered) {
			// run it twice: clear the current card highlights
			tableView.clearCommunityCardHighlights();
			tableView.clearPlayerPocketCardHighlights();
		}
	}


	/**
	 * Two vetoes: the own seat's entry in potShowStatus being true, or every occupied seat being
	 * cashed out. Example: own seat 2 with potShowStatus[2] true gives false without scanning
	 * seats. A table with only null seats also counts as all cashed out.
	 */
	private boolean canChipsMoveFromPot(boolean[] potShowStatus) {
		boolean canShowChips = true;
		boolean allPlayersCashedOut = true;
		if (potShowStatus != null && tableData.ownSeat >= 0 && tableData.ownSeat < potShowStatus.length) {
			canShowChips = !potShowStatus[tableData.ownSeat];
		}
		if (canShowChips) {
			for (SeatData seat : getSeatsData()) {
				if (seat != null && !seat.isCashedOut) {
					allPlayersCashedOut = false;
					break;
				}
			}
			if (allPlayersCashedOut) {
				canShowChips = false;
			}
		}
		return canShowChips;
	}

	/**
	 * Keeps a running per-seat total in handData.potWinners. The first call stores the given array
	 * itself, and later calls add each non-null entry. Example: seat 1 wins 50 from pot 0, then 30
	 * from pot 1, for a total of 80. Later arrays must be at least as long as the first.
	 */
	private PokerLong[] addPotWinners(PokerLong[] potWinners) {
		if (tableData != null && tableData.handData != null) {
			if (tableData.handData.potWinners == null) {
				tableData.handData.potWinners = potWinners;
				LoggerD.d("PotWinners pot winners for first time: ");
			} else {
				for (int i = 0; i < tableData.handData.potWinners.length; i++) {
					if (potWinners[i] != null) {
						if (tableData.handData.potWinners[i] != null) {
							LoggerD.d("PotWinners previous :" + tableData.handData.potWinners[i].asString() + "  current :" + potWinners[i].asString());
							tableData.handData.potWinners[i] = tableData.handData.potWinners[i].add(potWinners[i]);
							LoggerD.d("PotWinners total after adding :" + tableData.handData.potWinners[i].asString());
						} else {
							tableData.handData.potWinners[i] = potWinners[i];
							LoggerD.d("PotWinners pot winner for first time: " + tableData.handData.potWinners[i].asString());
						}
					}
				}
			}
			potWinners = tableData.handData.potWinners;
		}
		return potWinners;
	}

	/**
	 * Same as updatePlayersBountyInfoWithWinnerAnim with no winners, so no winner animation plays.
	 */
	public void updatePlayersBountyInfo(PokerLong[] playerBountyDatas) {
		 updatePlayersBountyInfoWithWinnerAnim(playerBountyDatas, null);
	}

	/**
	 * playerBountyDatas needs an entry per seat: a negative value clears that seat's bounty by
	 * storing null, and a null entry leaves the seat unchanged.
	 */
	public void updatePlayersBountyInfoWithWinnerAnim(PokerLong[] playerBountyDatas, PokerLong[] winners) {
		for (int i = 0; i < tableData.seats.length; i++) {
			PokerLong bountyChips = playerBountyDatas[i];
			if (bountyChips != null) {
				if (bountyChips.value < 0) {
					bountyChips = null;
				}
				tableData.setSeatBounty(i, bountyChips);
			}

		}

		tableView.setPlayerBountyDataAndAnim((SeatData[]) tableData.seats.clone(), winners);
	}

	/**
	 * Merges new board cards into the stored board from startCardNr, capped at five, and hands the
	 * result to the view on the main thread. RIT_BOTTOM cards go to the separate run-it-twice
	 * board; all other types, rabbit cards included, go to the main board.
	 */
	public void addCommunityCards(int startCardNr, Card[] cards, byte cardType) {
		if ( tableData.handData == null) {
			return;
		}
		if (startCardNr < 0) {
			return;
		}

		// Rabbit cards are dropped when they belong to a hand other than the one saved by
		// showRabbitCards.
		if (cardType == CARD_TYPE_RABBIT && tableData.handData.handId != null && getRabbitClickedHandId() != null
				&& !tableData.handData.handId.equals(getRabbitClickedHandId())) {
			log.d("return as this cards are of different game");
			return;
		}

		// Once a run-it-twice card type appears, ritTriggered stays set for the rest of the hand
		// and drives the view's animation flag.
		if(cardType == Card.Type.RIT_TOP.asInt() || cardType == Card.Type.RIT_BOTTOM.asInt()) {
			tableData.handData.ritTriggered = true;
		}
		boolean doRITAnimation = tableData.handData.ritTriggered;
		log.d("Robin14 addCommunityCards ritTriggered " + doRITAnimation + " " + cardType );
		log.d("Robin14 addCommunityCards startCardPos " + startCardNr + " cards " + Arrays.toString(cards) + " cardType " + cardType);

		if(cardType == Card.Type.RIT_BOTTOM.asInt()) {
			int oldRITCnt = 0;
			if (tableData.handData.ritCommunityCards != null)
				oldRITCnt = tableData.handData.ritCommunityCards.length;

			// Example: startCardNr 3 with one card gives four slots; slots 0 to 2 come from the
			// earlier board, or FACE_DOWN where it had none, and slot 3 is the new card.
			int richCnt = startCardNr + cards.length;
			if (richCnt > 5) {
				richCnt = 5;
			}
			final Card[] ritnCards = new Card[richCnt];
			for (int idx = 0; idx < ritnCards.length; idx++) {
				if (idx >= startCardNr) {
					ritnCards[idx] = cards[idx - startCardNr];
				} else if (idx < oldRITCnt) {
					ritnCards[idx] = tableData.handData.ritCommunityCards[idx];
				} else {
					ritnCards[idx] = Card.FACE_DOWN;
				}
			}
			tableData.handData.ritCommunityCards = ritnCards;
			tableData.handData.newRitCommunityCards = cards;
			tableData.handData.cardType = cardType;
			final boolean finalDoRITAnimation = doRITAnimation;
			log.d("Robin14 RIT BOTTOM BaseTableController addCommunityCards");
			// The array is final and is cloned when the runnable runs on the main thread, so the
			// view gets its own copy of the board array.
			ThreadUtils.performOnMainThread(new Runnable() {

				@Override
				public void run() {
					tableView.setRitCommunityCards(ritnCards.clone(), cardType, !(cardType == CARD_TYPE_RABBIT), cards, finalDoRITAnimation);
				}
			});

		} else {
			// rabbit face-down placeholders are dropped before merging the new cards
			Card[] oldComnCards = tableData.handData.communityCards;
			// Stripping placeholders shortens oldCommCnt, so the slots they held are filled from
			// the new cards or FACE_DOWN.
			if (oldComnCards != null) {
				ArrayList<Card> list = new ArrayList<Card>();
				for (Card oldComnCard: oldComnCards) {
					if (oldComnCard.type != Card.Type.RABBIT_FACE_DOWN) {
						list.add(oldComnCard);
					}
				}
				oldComnCards = list.toArray(new Card[0]);
			}
			int oldCommCnt = 0;
			if (oldComnCards != null)
				oldCommCnt = oldComnCards.length;

			int comCnt = startCardNr + cards.length;
			if (comCnt > 5) {
				comCnt = 5;
			}
			final Card[] commCards = new Card[comCnt];

			for (int idx = 0; idx < commCards.length; idx++) {
				if (idx >= startCardNr) {
					commCards[idx] = cards[idx - startCardNr];
				} else if (idx < oldCommCnt) {
					commCards[idx] = oldComnCards[idx];
				} else {
					commCards[idx] = Card.FACE_DOWN;
				}
			}
			tableData.handData.communityCards = commCards;
			tableData.handData.newCommunityCards = cards;
			tableData.handData.cardType = cardType;
			log.d("RABBIT BaseTableController addCommunityCards");
			ThreadUtils.performOnMainThread(new Runnable() {

				@Override
				public void run() {
					tableView.setCommunityCards(commCards.clone(), cardType, !(cardType == CARD_TYPE_RABBIT), cards, -1, -1L, doRITAnimation);
				}
			});

		}

		// The round is inferred from startCardNr: 3 means turn, 4 river, any other value flop.
		if (tableEventsMonitor != null) {
			PokerBettingRound curRound = PokerBettingRound.FLOP;
			if (startCardNr == 3) {
				curRound = PokerBettingRound.TURN;
			} else if (startCardNr == 4) {
				curRound = PokerBettingRound.RIVER;
			}
			tableEventsMonitor.logCommunityCards(cards, curRound);
		}
	}
	/**
	 * With run-it-twice, calls alternate between boards: the first marks the top board evaluated
	 * and shows the own board-1 strength; later calls show board-2 strength and exhibit the
	 * opponents' second-board cards stored by showDownCards2.
	 */
	public void highlightWinCards(Card[] highlightCards, int round) {
		tableView.setHighlightWinCards(highlightCards, round);
		if(tableData != null && tableData.handData != null &&
				tableData.handData.ritTriggered) {
			if (tableData.handData.ritTopCardsEvaluated) {
				if (tableData.handData.ownHandStrength != null) {
					HandStrength.BoardHandStrength lowStrength = tableData.handData.ownHandStrength.board2HandStrength;
					if (lowStrength != null) {
						HandStrength highStrength = new HandStrength(lowStrength.hi, lowStrength.low);
						tableView.setOwnPlayerHandStrength(highStrength);
					}
				}
				Hashtable oppHStrengthTable = tableData.handData.opponentB2HandStrength;
				if (oppHStrengthTable != null) {
					Enumeration eAllSeatCards = oppHStrengthTable.keys();
					while (eAllSeatCards.hasMoreElements()) {
						// Arrays use identity equals and hashCode, so each lookup works only
						// because it uses the very key object returned by keys().
						Card cards[][] = (Card[][])eAllSeatCards.nextElement();
						String handStrength = (String)oppHStrengthTable.get(cards);
						tableView.exhibitCards(cards, handStrength, null);
					}
				}
			} else {
				tableData.handData.ritTopCardsEvaluated = true;
				if (tableData.handData.ownHandStrength != null) {
					HandStrength.BoardHandStrength highStrength = tableData.handData.ownHandStrength.board1HandStrength;
					if (highStrength != null) {
						HandStrength highStrength1 = new HandStrength(highStrength.hi, highStrength.low);
						tableView.setOwnPlayerHandStrength(highStrength1);
					}
				}
			}
		}
	}

	/**
	 * Only while a hand runs: offers a rabbit hunt by storing a PortRabbitHuntProposal that
	 * carries both the numeric handId argument and the current hand's id string.
	 */
	public void showRabbit(int seatNumber, long handId) {
		LoggerD.d("ShowRabbit in baseTableController");
		if (tableData != null && tableData.handData != null) {
			String handIdStr = tableData.handData.handId;
			PortRabbitHuntProposal rabbitHuntProposal = new PortRabbitHuntProposal("PortRabbitHuntProposalState", TableActionProposalType.PORT_RABBIT_HUNT,
																		actionProposalCenter, seatNumber, handId, handIdStr);
			actionProposalCenter.putCookedProposal(rabbitHuntProposal.getType(), rabbitHuntProposal);
		}
	}

	public void broadcastShowRabbit(final int seatNumber, final long handId) {
		tableView.broadcastShowRabbit(seatNumber,handId);
	}

	protected void syncTableViewWithNewData(TableData oldTableData, TableData newTableData) {
		connectedToTableView(true);
	}

	/**
	 * Pushes the whole model to the view in one bulkSetData call. With no hand running, pots stay
	 * zero, cards null and cardType 0, and the booster is sent as null even if one is stored.
	 */
	protected void connectedToTableView(boolean redisplayCards) {
		PokerLong totalPot = PokerLong.ZERO;
		PokerLong curPot = PokerLong.ZERO;
		String handId = null;
		Card[] allCommCardsList = null;
		byte cardType = 0;
		Card[] commCardList = null;
		Card[] ritnCardList = null;
		Card[] newRitnCards = null;
		boolean ritTriggered = false;
		SidePotPokerLong[] sidePots = null;
		HandStrength ownHandStrength=null;
		TableBooster currentBooster=null;
		if (tableData.handData == null) {
			allCommCardsList = null;
		} else {
			allCommCardsList = tableData.handData.communityCards;
			cardType = tableData.handData.cardType;
			curPot = tableData.handData.currentPot;
			totalPot = tableData.handData.totalPot;
			sidePots = tableData.handData.sidePots;
			handId = tableData.handData.handId;
			ownHandStrength=tableData.handData.ownHandStrength;
			commCardList = tableData.handData.newCommunityCards;
			ritnCardList = tableData.handData.ritCommunityCards;
			newRitnCards = tableData.handData.newRitCommunityCards;
			ritTriggered = tableData.handData.ritTriggered;
			currentBooster=tableData.tableBooster;
		}

		log.d("Robin connectedToTableView tableReset " + redisplayCards + "  cardType " + cardType + " ritTriggered " + ritTriggered + "handData " + tableData.handData);
		tableView.bulkSetData((SeatData[]) tableData.seats.clone(), handId, allCommCardsList,
				commCardList, ritnCardList, newRitnCards, cardType,
				curPot, totalPot, sidePots, tableData.ownSeat, 
				tableData.dealerSeat, tableData.activeSeat, ownHandStrength,
				actionProposalCenter.getAllCookedProposal(), actionProposalCenter.getGameTableEntry(), null,
				redisplayCards,currentBooster,showInBB, ritTriggered);
	}

	public void setHandCount(int handCount) {
		tableView.setHandCount(handCount);
	}

	/**
	 * Rejects negative seats and seats at or beyond tableSeatCount, and with expectNoNullSeat also
	 * empty seats. Example: on a 9-seat table seat 9 fails, while seat 8 passes only if occupied
	 * when required. Callers drop the event when this returns false.
	 */
	private boolean sanityCheckSeat(String from, int seat, boolean expectNoNullSeat) {
		if( seat < 0) {
			if( sanityEnabled) sanityFailed(from + " invalid seatNo " + String.valueOf(seat));
			return false;
		}
		if( seat >= tableInfo.tableSeatCount) {
			if( sanityEnabled) sanityFailed(from + " invalid seatNo" + String.valueOf(seat) + " > tableSeatCount " + String.valueOf(tableInfo.tableSeatCount));
			return false;
		}
		if( expectNoNullSeat) {
			if( tableData.seats[seat] == null) {
				if( sanityEnabled) sanityFailed(from + " seat is not visible: seatNo" + String.valueOf(seat));
				return  false;
			}
		}
		return true;
	}

	private void sanityFailed(String s) {
	}

	/**
	 * Counts the non-null elements; the array itself must be non-null.
	 */
	public static <A> int getLength(A[] arr) {
		int count = 0;
		for (A n : arr) {
			if (n != null) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Only for the own seat: reports to NativeUtilityFactory, tagged with messageid, true when the
	 * simplified state is one of the four not-playing states and false otherwise.
	 */
	public void activeState(int seatNumber, PlayerState playerState, int messageid) {
		if (tableData.ownSeat == seatNumber) {
			if (playerState.simplified() == PlayerState.NOT_IN_GAME || playerState.simplified() == PlayerState.SIT_OUT
			|| playerState.simplified() == PlayerState.AUTOPOST_BLIND_AND_FOLD
			|| playerState.simplified() == PlayerState.SIT_OUT_WITHOUT_BACK) {
				NativeUtilityFactory.instance().setPlayerStatus(messageid, true);
			} else {
				NativeUtilityFactory.instance().setPlayerStatus(messageid, false);
			}
		}
	}

	/**
	 * Stored so that each startHand can re-send it, and shown at once as well.
	 */
	public void setTableInfoData(PortSngJpPayoutInfoVo payoutInfo) {
		this.payoutInfo = payoutInfo;

		tableView.setSngJpPayoutInfo(payoutInfo);
	}

	public void showEmojiOnPlayer(int emojiId, int seatNumber) {
		tableView.showEmojiOnPlayer(emojiId, seatNumber);
	}

	public void showThrowAnimation(int itemId, int fromSeatNumber, int toSeatNumber) {
		tableView.showThrowAnimation(itemId, fromSeatNumber, toSeatNumber);
	}

	public void saveRabbitClickedHandId(String rabbitClickHandId) {
		this.rabbitClickHandId = rabbitClickHandId;
	}

	public String getRabbitClickedHandId() {
		return this.rabbitClickHandId;
	}

	public void setPoolAutoRebuyOption (boolean value) {
		tableView.updatePoolAutoRebuyToMax(value);
	}

	/**
	 * Stores a ShowPlayNowProposal carrying isShow under the SHOW_PLAY_NOW type.
	 */
	public void setShowPlayNow(boolean isShow) {
		ShowPlayNowProposal proposal = new ShowPlayNowProposal("showPlayNowProposalState", TableActionProposalType.SHOW_PLAY_NOW, actionProposalCenter, isShow);
		actionProposalCenter.putCookedProposal(proposal.getType(), proposal);
	}

	public void setPlayerShowDownPercentage(Map<String, Integer> seatStatistics) {
		updatePlayerShowDownPercentage(seatStatistics);
	}

	/**
	 * Keys are screen names and names with no seat are skipped; the view gets the live seats array
	 * here, not a copy.
	 */
	public void updatePlayerShowDownPercentage(Map<String, Integer> seatStatistics) {
		for (Map.Entry<String, Integer> entry: seatStatistics.entrySet()) {
			int seat = findPlayerSeat(entry.getKey());
			if (seat < 0) {
				continue;
			}
			tableData.setShowDownPercentage(seat, entry.getValue());
		}
		tableView.setShowDownPercentage(tableData.seats);
	}

	public void checkDummyTableState() {
		tableView.checkDummyTableState();
	}

	/**
	 * Works out the own cash-out amount first; only if there is one does it notify the first
	 * TableActionGameplayTurnOptionProposalState found, show the cash-out info and stop all-in
	 * animations. Equity percentages are updated in every case.
	 */
	public void enableCashOut(PGTableTurnOptionHelper.OptionsOffer optionsOffer, List<PlayerCashoutEquityDetails> cashOutEquityDetails, int bblind, NumberFormatter numberFormatter, PGTableMessageHandler pgTableMessageHandler) {
		String usdValue = getCashOutInfoValue(cashOutEquityDetails, numberFormatter, optionsOffer, pgTableMessageHandler);
		if (usdValue != null) {
			DynamicList<ITableActionProposalState> stateList = actionProposalCenter.getAllProposals();
			if (stateList != null) {
				TableActionGameplayTurnOptionProposalState turnOptionProposalState = null;
				DynamicList.It it = stateList.iterator();
				try {
					while (it.hasNext()) {
						ITableActionProposalState proposalState = (ITableActionProposalState) it.next();
						if (proposalState instanceof TableActionGameplayTurnOptionProposalState) {
							turnOptionProposalState = (TableActionGameplayTurnOptionProposalState) proposalState;
							break;
						}
					}
				} finally {
					// recycle runs in finally so the iterator is recycled even if the scan throws.
					it.recycle();
				}
				if (turnOptionProposalState != null)
					turnOptionProposalState.onCashOutEnabled(optionsOffer);
			}
			// bblind is divided by 100 for the view. Example: 200 becomes 2.0.
			double bb = bblind / (double) 100;
			showCashOutInfoView(usdValue, bb, CashOutInfoEnum.CASHOUT_FOR);
			tableView.stopAllInAnimationForAllPlayers();
		}
		updateCashOutShowDownPercentages(cashOutEquityDetails);
	}

	/**
	 * Uses the equity under key 0 of each detail as that seat's showdown percentage, skipping
	 * seats out of range or details without key 0; the view refreshes only if at least one seat
	 * changed.
	 */
	private void updateCashOutShowDownPercentages(List<PlayerCashoutEquityDetails> cashOutEquityDetails) {
		if (cashOutEquityDetails != null) {
			boolean update = false;
			for (PlayerCashoutEquityDetails details: cashOutEquityDetails) {
				if (details == null || details.getSeatNo() >= tableData.seats.length)
					continue;
				Map<Integer, Integer> percMap = details.getEquityPercentage();
				if (percMap == null || percMap.isEmpty() || !percMap.containsKey(0))
					continue;
				tableData.setShowDownPercentage(details.getSeatNo(), percMap.get(0));
				update = true;
			}
			if (update) {
				tableView.setShowDownPercentage(tableData.seats);
			}
		}
	}

	/**
	 * Returns the formatted own all-pots equity win, or null. With exactly two details after
	 * preflop, if both have key 0 equal to 50 after integer division by 100 (stored 5000 to 5099),
	 * the hand resumes through pgTableMessageHandler and null is returned.
	 */
	private String getCashOutInfoValue(List<PlayerCashoutEquityDetails> cashOutEquityDetails, NumberFormatter numberFormatter,
									   PGTableTurnOptionHelper.OptionsOffer optionsOffer, PGTableMessageHandler pgTableMessageHandler) {

		if (cashOutEquityDetails != null) {
			PlayerCashoutEquityDetails ownPlayerCashOutEquityDetails = null;
			int playerWithHalFCashoutEquity = 0;

			for (PlayerCashoutEquityDetails details: cashOutEquityDetails) {
				if (details != null && details.getSeatNo() == tableData.ownSeat)
					ownPlayerCashOutEquityDetails = details;

				// When two in-range details are given, handData.roundNumber is read, so a hand
				// must be running.
				if (details == null || details.getSeatNo() >= tableData.seats.length  ||
						cashOutEquityDetails.size() != 2 || tableData.handData.roundNumber == PokerBettingRound.PREFLOP) {
					continue;
				}
				Map<Integer, Integer> percMap = details.getEquityPercentage();

				if (percMap != null && percMap.size() == 1 &&  percMap.containsKey(0) &&
						(percMap.get(0) / 100) == 50) {
					playerWithHalFCashoutEquity++;
				}
			}
			if (playerWithHalFCashoutEquity == 2) {
				if (pgTableMessageHandler != null) {
					pgTableMessageHandler.onResumeHandAction(optionsOffer);
				}
				return null;
			}
			// FOLDED, SIT_OUT, NOT_IN_GAME and SIT_OUT_WITHOUT_BACK count as out of the hand and
			// get neither a value nor the in-progress view; a player still in with no positive
			// equity gets that view.
			if (tableData.ownSeat != -1 && (
					tableData.seats[tableData.ownSeat].playerState != PlayerState.FOLDED &&
					tableData.seats[tableData.ownSeat].playerState != PlayerState.SIT_OUT &&
					tableData.seats[tableData.ownSeat].playerState != PlayerState.NOT_IN_GAME &&
					tableData.seats[tableData.ownSeat].playerState != PlayerState.SIT_OUT_WITHOUT_BACK)) {
				if (ownPlayerCashOutEquityDetails != null && ownPlayerCashOutEquityDetails.getAllPotsTotEquityWin() > 0) {
					return numberFormatter.format(ownPlayerCashOutEquityDetails.getAllPotsTotEquityWin());
				}
				toggleCashOutNotSupportedView(CashOutInfoEnum.CASHOUT_IN_PROGRESS, true);
			}
		}
		return null;
	}

	/**
	 * cashedOutSelf replaces seatNumber with ownSeat, which must then be non-negative. The
	 * cashed-out mark set here is read by canChipsMoveFromPot and cleared for the remembered own
	 * seat by startHand and endHand.
	 */
	public void triggerCashOutAnimation(int seatNumber, boolean cashedOutSelf) {
		if (cashedOutSelf) {
			seatNumber = tableData.ownSeat;
		}
		tableView.triggerCashOutAnimation(seatNumber);
		if (seatNumber < tableData.seats.length) {
			if (tableData.seats[seatNumber] != null) {
				tableData.setIsCashedOut(seatNumber,true);
			}
		}
	}

	public void showCashOutInfoView(String totalCashOutValue, double bblind , CashOutInfoEnum cashOutInfoEnum) {
		LoggerD.d("cash out value is " + totalCashOutValue);
		tableView.showCashOutInfoView(totalCashOutValue, bblind, cashOutInfoEnum);
	}

	public void toggleCashOutNotSupportedView 	(CashOutInfoEnum	cashOutInfoEnum, boolean show) {
		tableView.toggleCashOutNotSupportedView(cashOutInfoEnum, show);
	}

	public void resetThrowAnimation() {
		tableView.resetThrowAnimation();
	}

	public void resetCashoutValues() {
		tableView.resetCashoutValues();
	}

	/**
	 * Fills the board up to five cards with RABBIT_FACE_DOWN placeholders after the cards already
	 * dealt, saves handId for the hand check in addCommunityCards, and shows the rabbit diamond.
	 * Skipped when a booster is stored or portrait mode is off or unknown; handData must be
	 * non-null.
	 */
	public void showRabbitCards(int seatNumber, long handId) {
		boolean isPortraitEnabled = false;
		AppContext appContext = BaseApplicationController.instance().appContext();
		if (appContext != null && appContext.appConfig() != null) {
			isPortraitEnabled =  appContext.appConfig().isPortraitEnabled();
		}

		if ( tableData.tableBooster != null || !isPortraitEnabled) {
			return;
		}

		byte cardType = (byte) Card.Type.RABBIT_FACE_DOWN.asInt();
		Card[] oldComnCards = tableData.handData.communityCards;
		int oldCommCnt = 0;
		if (oldComnCards != null)
			oldCommCnt = oldComnCards.length;
		ArrayList<Card> emptyList = new ArrayList<Card>();
		final Card faceDownCard = Card.RABBIT_FACE_DOWN;
		// Example: after the flop oldCommCnt is 3, so two placeholders are added; after the river
		// none are.
		int faceDownCnt = 5 - oldCommCnt;
		for (int idx = 0; idx < faceDownCnt; idx++) {
			emptyList.add(faceDownCard);
		}
		Card[] emptyCards = emptyList.toArray(new Card[0]);
		int comCnt = oldCommCnt + emptyCards.length;
		if (comCnt > 5) {
			comCnt = 5;
		}
		final Card[] commCards = new Card[comCnt];

		for (int idx = 0; idx < commCards.length; idx++) {
			if (idx >= oldCommCnt) {
				commCards[idx] = emptyCards[idx - oldCommCnt];
			} else if (idx < oldCommCnt) {
				commCards[idx] = oldComnCards[idx];
			} else {
				commCards[idx] = Card.FACE_DOWN;
			}
		}
		tableData.handData.communityCards = commCards;
		tableData.handData.newCommunityCards = emptyCards;
		tableData.handData.cardType = cardType;
		saveRabbitClickedHandId(String.valueOf(handId));
		LoggerD.d("Robin RABBIT BaseTableController showRabbitCards");
		tableView.setRabbitCommunityCards(commCards.clone(), cardType, false, emptyCards, seatNumber, handId);
		tableView.showRabbitDiamond(true ,emptyCards.length, seatNumber, handId);
	}

	/**
	 * The presenter must really be an AthGenericDialogPresenter, or the cast throws
	 * ClassCastException.
	 */
	public void setAthPopupData(IDialogPresenter athPopupPresenter) {
		tableView.showAthPopup((AthGenericDialogPresenter)athPopupPresenter);
	}

	/**
	 * On pool tables only the own seat animates; on any other table every seat does.
	 */
	public void triggerLockAnimation(int seatId) {
		if (!(actionProposalCenter.getGameTableEntry() instanceof  PoolGameTableEntry) || tableData.ownSeat == seatId) {
			tableView.triggerLockAnimation(seatId);
		}
	}

	public void hideExpoAnimation() {
		tableView.hideExpoAnimation();
	}
}
