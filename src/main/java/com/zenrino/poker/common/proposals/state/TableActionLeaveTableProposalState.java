/*
 * Drives the leave-table flow on a poker table by publishing cooked proposals to a
 * TableActionProposalCenter and reacting to table events and user answers. Once attached, it
 * offers a leave-table proposal. Choosing it either asks the server through PGCanLeaveTableHelper
 * whether leaving is allowed, for cash tables that pass isUserJoinedGame, or goes straight to a
 * confirmation dialog. A non-zero can-leave answer becomes a warning: a dialog presenter stored on
 * the cash-game entry in portrait mode, or a proposal otherwise. A yes or OK on either dialog
 * calls the listener's onUserClickLeaveTable and clears every proposal, while a no brings back the
 * leave-table proposal.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionLeaveTableProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.pg.PGCanLeaveTableHelper;
import com.zenrino.poker.common.proposals.pg.PGLeaveTableHelper;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Vector;

import messages.CanLeaveTableResponse;

public class TableActionLeaveTableProposalState extends BaseTableActionProposalState implements PGLeaveTableHelper.Listener, PGCanLeaveTableHelper.Listener {
	
	public static final String STATE_ID = "TableActionLeaveTableProposalState";
	
	/**
	 * Fixed at construction; picks the tournament wording in showConfirmationProposal.
	 */
	private final boolean tournamentMode;
	
	private PGLeaveTableHelper leaveTableHelper;
	private PGCanLeaveTableHelper canLeaveTableHelper;
	/**
	 * Set by TOURNEY_CANCELLED_EVENT and never reset here; together with tournamentMode it
	 * switches the confirmation to the cancellation message.
	 */
	private boolean isTourneyCancelled = false;
	/**
	 * Set only by the four-argument constructor; while it is null no server can-leave check is
	 * made, isPlayerActive reports false and the active-seat count stays at -1.
	 */
	private CashGameTableEntry cashGameTableEntry;
	/**
	 * Never reassigned in this class, so activateLeaveTable takes the confirmation branch.
	 */
	private boolean confirmationRequired = true;
	
	private final Listener listener;
	/**
	 * Updated by onHUEvenGame and read by the equal-hand check in showConfirmationProposal.
	 */
	private boolean isEvenHand;
	
	/**
	 * The three active fields mirror what this state has put in the center; each is nulled when
	 * its slot is emptied.
	 */
	private TableActionLeaveTableProposal activeLeaveTableProposal;
	private TableActionGenericMessageProposal activeConfirmationProposal;
	private TableActionAthGenericMessageProposal activeCanLeaveTableProposal;
	/**
	 * Stored only for non-zero response codes; preparePopupMsg builds the warning text from it.
	 */
	private CanLeaveTableResponse canLeaveTableResponse;

	public interface Listener {
		void onUserClickLeaveTable();
	}
	
	public TableActionLeaveTableProposalState(Object owner, boolean tournamentMode, Listener listener) {
		super(STATE_ID, owner);

		this.listener = listener;
		this.tournamentMode = tournamentMode;
		// Limits delivered events to these five types, and handleEvent has a branch for each of
		// them.
		this.eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_LEAVE_TABLE, 
				TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM, 
				TableProposalEventType.ATH_CAN_LEAVE_TABLE, 
				TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM_VIEW, 
				TableProposalEventType.TOURNEY_CANCELLED_EVENT);
	}
	
	/**
	 * Supplies the cash-game entry used for the server check, the active-seat count and the ATH
	 * popup slot.
	 */
	public TableActionLeaveTableProposalState(Object owner, boolean tournamentMode, Listener listener, CashGameTableEntry cashGameTableEntry) {
		this(owner, tournamentMode, listener);
		this.cashGameTableEntry = cashGameTableEntry;
	}
	
	@Override
	public void onAttached(TableActionProposalCenter center) {
		this.center = center;
		
		// center must be assigned first because enableLeaveTableProposal posts to it.
		enableLeaveTableProposal();
	}

	/**
	 * Must run before an ATH_CAN_LEAVE_TABLE event that reaches the server check, since that
	 * branch calls canLeaveTableHelper directly; repeated calls keep the first helpers.
	 */
	public void registerMessageHandler(BaseMessageHandlerList handlerList){
        if(leaveTableHelper == null) {
            leaveTableHelper = new PGLeaveTableHelper(handlerList, this);
        }
        if(canLeaveTableHelper == null){
            canLeaveTableHelper = new PGCanLeaveTableHelper(handlerList,this);
        }
	}

	@Override
	public void onDetached() {
		// Empties every published slot before cancelling the helpers, so no dialog from this state
		// stays in the center.
		removeProposalIfAny();
		if (leaveTableHelper != null) {
			leaveTableHelper.cancel();
		}
		if(canLeaveTableHelper != null){
			canLeaveTableHelper.cancel();
		}
	}

	@Override
	public void handleEvent(TableProposalEventType type, Object data) {
		if (type == TableProposalEventType.INFO_LEAVE_TABLE) {
			// Ignored while a confirmation is showing, so repeated taps do not stack dialogs;
			// activateLeaveTable also needs the leave proposal to be present.
			if (activeLeaveTableProposal != null && activeConfirmationProposal == null) {
				activateLeaveTable();
			}
		}
		else if (type == TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM) {
			if(activeCanLeaveTableProposal != null){
				activateCanLeaveTable();
			}
		}else if (type == TableProposalEventType.ATH_CAN_LEAVE_TABLE) {
			// The server check runs only for a joined user on an eligible cash table, and its
			// answer arrives later in onCanLeaveTableMessageResponse; otherwise the plain leave
			// flow runs.
			if(cashGameTableEntry!=null && isUserJoinedGame()) {
				canLeaveTableHelper.canLeaveTable((int)cashGameTableEntry.getGameTableId());
			} else if (activeLeaveTableProposal != null) {
				activateLeaveTable();
			}
		} else if (type == TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM_VIEW){
			// data is unboxed from a Boolean carrying the ATH dialog's yes or no.
			handleAthResponse((Boolean)data);
		} else if (type == TableProposalEventType.TOURNEY_CANCELLED_EVENT) {
			isTourneyCancelled = true;
		}
	}

	@Override
	public void onCanLeaveTableMessageResponse(CanLeaveTableResponse response) {
		// A null response or a code of 0 means leaving is allowed, so the flow goes on to the
		// confirmation; any other code keeps the response for the warning text.
		if (response!=null && response.getResponseCode() != 0) {
			this.canLeaveTableResponse = response;
			activateCanLeaveTable();
		} else {
			activateLeaveTable();
		}
	}
	
	private void handleAthResponse(boolean response) {
		// Clears the stored portrait presenter before acting on the answer.
		cashGameTableEntry.setAthPopupTableData(null);
		handleProposalResponse(response);
  	}
	
	private boolean isPlayerActive() {
		return cashGameTableEntry!=null? cashGameTableEntry.isPlayerActive():false; 
	}
	
	/**
	 * True only when the entry exists, the table does not have two seats, the club id is 0, ATH
	 * applies and the entry reports the user as joined. For example, a six-seat non-club ATH table
	 * with the user joined gives true, and a two-seat table gives false.
	 */
	private boolean isUserJoinedGame() {
		
		boolean isActive = false;
		
		if(cashGameTableEntry!=null && cashGameTableEntry.getTableSeatCount()!=2 
				&& cashGameTableEntry.getClubId()==0
				&& cashGameTableEntry.getTableInfo().athApplicable) {
			isActive = cashGameTableEntry.isUserJoinedGame();
		}
		return isActive;
	}
	
	public void activateCanLeaveTable() {
		// Removes any warning already in the center before a new one is built, so at most one is
		// published.
		if(activeCanLeaveTableProposal != null){
			center.putCookedProposal(activeCanLeaveTableProposal.getType(), null);
			activeCanLeaveTableProposal = null;
		}
		preparePopupMsg();
	}

	@Override
	public void handleProposalResponse(ITableActionResponse response) {
		// Matches the response by identity against each tracked proposal; responses to any other
		// proposal are ignored.
		if (response.originalProposal() == activeLeaveTableProposal) {
			activateLeaveTable();
		} else if (response.originalProposal() == activeConfirmationProposal) {
			center.putCookedProposal(activeConfirmationProposal.getType(), null);
			activeConfirmationProposal = null;
			// The slot and field are cleared before the answer is forwarded, so
			// removeProposalIfAny and enableLeaveTableProposal see the dialog as gone.
			handleProposalResponse(((TableActionGenericMessageProposal.Response) response).isYesOrOkClicked());
		} else if(response.originalProposal() == activeCanLeaveTableProposal) {
			center.putCookedProposal(activeCanLeaveTableProposal.getType(), null);
			activeCanLeaveTableProposal = null;
			handleProposalResponse(((TableActionAthGenericMessageProposal.Response) response).isYesorOk());
		}
	}
	
	private void handleProposalResponse(boolean isYesOrOkClicked) {
		// Yes or OK hands control to the owner and tears down all proposals; no brings back the
		// leave-table button.
		if (isYesOrOkClicked) {
			listener.onUserClickLeaveTable();
			removeProposalIfAny();
		} else {
			enableLeaveTableProposal();
		}
	}

	public void activateLeaveTable() {
		// Reads the type of activeLeaveTableProposal, so that field must be non-null on entry.
		center.putCookedProposal(activeLeaveTableProposal.getType(), null);
		activeLeaveTableProposal = null;
		
		if(confirmationRequired) {
			showConfirmationProposal();
		}
		else {
			listener.onUserClickLeaveTable();
			removeProposalIfAny();
		}
	}
	
	private void showConfirmationProposal() {
		if(activeConfirmationProposal!=null) { return; }
		// -1 stands for an unknown seat count when there is no cash entry, so the players == 2
		// test fails.
		int players = -1;
		if(cashGameTableEntry!=null) {
			players = cashGameTableEntry.getActiveSeats();
		}
		String proposalMsg = "";
		String headline = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_headline);
		AppContext context = BaseApplicationController.instance().appContext();
		// A cancelled tournament gets an OK-only message with an optional Cancellation Policy link
		// when the config flag is on; otherwise it gets the standard tournament yes/no text.
		if(tournamentMode && isTourneyCancelled) {
			
			if(context!=null && context.appConfig()!=null && 
					context.appConfig().isEnabledTourneyCancelledAlertDisplay()){
				proposalMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED);
				
				String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cancellation_policy_url");
				
				// LinkedHashMap keeps the order of the links; an empty map is passed when the URL
				// resolves to null or empty.
				LinkedHashMap<String, String> linkMap = new LinkedHashMap<String, String>();
				if (!StringUtils.isNullOrEmpty(url)) {
					linkMap.put("Cancellation Policy", url);
				}
				
				activeConfirmationProposal = TableActionGenericMessageProposal.okMessage(getStateId(), TableActionProposalType.LEAVE_TABLE_CONFIRM, headline, proposalMsg, linkMap, center);
			} else {
				proposalMsg = ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_leave_dialog_text);
				activeConfirmationProposal = TableActionGenericMessageProposal.yesNoMessage(getStateId(), TableActionProposalType.LEAVE_TABLE_CONFIRM, headline, proposalMsg, center);
			}
		} else {
			if(tournamentMode){
				proposalMsg = ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_leave_dialog_text);
			}else{
				// The equal-hand text needs a two-seat table, the config flag, isEvenHand false
				// and exactly two active seats. For example, with both seats filled and isEvenHand
				// false the equal-hand text is used; with one active seat players is 1 and the
				// default text is used.
				if (center.getGameTableEntry().getTableSeatCount() == 2 && context.appConfig().isDisplayEqualHuInfoApplicable() && !isEvenHand && players == 2){
					proposalMsg = ResourcesManager.getString(RR_basepokerapp.string.table_leave_equal_hand_dialog_text);
				}else{
					proposalMsg = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_text);
				}
				
			}
			activeConfirmationProposal = TableActionGenericMessageProposal.yesNoMessage(getStateId(), TableActionProposalType.LEAVE_TABLE_CONFIRM, headline, proposalMsg, center);
		}
		// Posted under the proposal's own type so that handleProposalResponse can match it by
		// identity later.
		center.putCookedProposal(activeConfirmationProposal.getType(), activeConfirmationProposal);
	}
	
	private void preparePopupMsg() {
		boolean isPlayerActive = isPlayerActive();
			
			String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning); 
			// Active and inactive players get different warning text.
			String athMsg = isPlayerActive ? ResourcesManager.getString(RR_basepokerapp.string.table_leave_active_warning_dialog_text):
								ResourcesManager.getString(RR_basepokerapp.string.table_leave_inactive_warning_dialog_text);
			String message="";
			// The parameters are read by position and cast from the raw Vector: index 0 as an
			// Integer stage value and index 1 as the minutes to wait.
			Vector parameters = canLeaveTableResponse.getErrorMessage().getParameterValues();
			int repStage = (Integer)parameters.get(0);
			int minsToWaitBeforeReg = (Integer)parameters.get(1);
			String canLeaveTableMsg = AthGenericDialogPresenter.getAthMessage(canLeaveTableResponse.getErrorMessage().getTemplateID());
			// With a non-zero block time and a template id other than 211672, the first format
			// argument is a time-left string; otherwise it is the stage value. Newlines become
			// <br> tags before formatting.
			if(canLeaveTableResponse.getAthBlockTime() !=0 && canLeaveTableResponse.getErrorMessage().getTemplateID() != 211672){
				String dateString = MtctTimeUtils.getPenaltyTimeLeftTimeString(canLeaveTableResponse.getAthBlockTime(),false,false);
				message = String.format(canLeaveTableMsg.replace("\n", "<br>"), dateString,minsToWaitBeforeReg);
			}else{
				message = String.format(canLeaveTableMsg.replace("\n", "<br>"),repStage,minsToWaitBeforeReg);
			}
			String heading = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_headline);
			String negTxt =ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_keep_playing);
			// Portrait mode stores a dialog presenter on the cash entry instead of a proposal; its
			// answer comes back through ATH_LEAVE_TABLE_CONFIRM_VIEW and handleAthResponse.
			if(BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled()){
				AthGenericDialogPresenter p = AthGenericDialogPresenter.yesNoDialog(title, athMsg, message, null, heading, negTxt, null, null, true, false, TableActionProposalType.ATH_LEAVE_TABLE_WARNING,AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
				cashGameTableEntry.setAthPopupTableData(p);
			}else{
				// Otherwise the warning is published as a proposal and answered through
				// handleProposalResponse.
				activeCanLeaveTableProposal = new TableActionAthGenericMessageProposal(getStateId(), TableActionProposalType.ATH_LEAVE_TABLE_WARNING, title, athMsg, message, null, heading, negTxt, null,true,false,center);
				center.putCookedProposal(activeCanLeaveTableProposal.getType(), activeCanLeaveTableProposal);
			}
	
	}
	
	private void enableLeaveTableProposal() {
		// Guard keeps a single leave-table proposal in the center.
		if (activeLeaveTableProposal != null) { return; }
		
		activeLeaveTableProposal = new TableActionLeaveTableProposal(getStateId(), center);
		center.putCookedProposal(activeLeaveTableProposal.getType(), activeLeaveTableProposal);
	}
	
	private void removeProposalIfAny() {
		if (activeLeaveTableProposal != null) {
			center.putCookedProposal(activeLeaveTableProposal.getType(), null);
			activeLeaveTableProposal = null;
		}
		if (activeConfirmationProposal != null) {
			center.putCookedProposal(activeConfirmationProposal.getType(), null);
			activeConfirmationProposal = null;
		}
		if (activeCanLeaveTableProposal != null) {
			center.putCookedProposal(activeCanLeaveTableProposal.getType(), null);
			activeCanLeaveTableProposal = null;
		}
	}

	@Override
	public void onHUEvenGame(boolean b) {
		log.d("onHUEvenGame " + b);
		isEvenHand = b;
	}

}
