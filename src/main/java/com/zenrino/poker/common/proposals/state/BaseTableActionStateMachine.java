/*
 * Base for table proposal handlers built as a state machine. Nested StateElement objects are the
 * states, and the machine forwards each proposal response to whichever state is active, while
 * holding the shared guard lock. A state moves on by calling switchToState with its successor.
 * StatePayPalTransferOffer is a ready-made state that either shows the PayPal balance transfer
 * dialog or passes straight on to the state given at construction.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("LobbyRingActivityId")
public abstract class BaseTableActionStateMachine extends BasicStateMachine.Machine<BaseTableActionStateMachine.StateElement>
	implements ITableActionProposalState {

	protected final String stateId;
	protected long eventMask;
	public abstract class StateElement extends BasicStateMachine.State {
		protected StateElement() {}
		/**
		 * Asks the enclosing machine to enter nextState, passing this element as the state being
		 * left.
		 */
		public void switchToState(StateElement nextState){
			BaseTableActionStateMachine.this.switchToState(this, nextState);
		}
		public void handleEvent(TableProposalEventType eventType, Object eventPayload) {}
		public void handleProposalResponse(ITableActionResponse proposalResponse) {}
	}
	
	protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	protected final AppContext appContext;
	protected final Object guard;
	protected final TableActionProposalCenter center;
	protected final BaseMessageHandlerList handlerList;
	
	public BaseTableActionStateMachine(String stateId, AppContext appContext, Object grandLock,
			TableActionProposalCenter proposalCenter, BaseMessageHandlerList handlerList) {
		// The id is the runtime class's simple name followed by the given id, e.g. a subclass
		// LobbyMachine given "7" yields "LobbyMachine7".
		this.stateId = this.getClass().getSimpleName() + stateId;
		this.appContext = appContext;
		this.guard = grandLock;
		this.center = proposalCenter;
		this.handlerList = handlerList;
	}
	
	@Override
	public void handleEvent(TableProposalEventType eventType, Object eventPayload) {}
	
	@Override
	public String getStateId() {
		return stateId;
	}
	
	@Override
	public long eventMask() {
		return eventMask;
	}
	
	
	
	@Override
	public void handleProposalResponse(ITableActionResponse proposalResponse) {
		// Delivery happens while holding the shared guard lock; with no active state the response
		// is dropped.
		synchronized (guard) {
			if (activeState != null) {
				activeState.handleProposalResponse(proposalResponse);
				
			}
		}
	}
	
	@Override
	public void onDetached() {}
	
	public class StatePayPalTransferOffer extends StateElement {

		private StateElement nextState;
		private PokerGameMoneyType moneyType;

		public StatePayPalTransferOffer(StateElement nextState, PokerGameMoneyType moneyType) {
			this.nextState = nextState;
			this.moneyType = moneyType;
		}
		
		/**
		 * If the dialog conditions hold, publishes the yes/no-with-checkbox proposal and waits for
		 * the reply; otherwise moves straight to nextState and shows nothing.
		 */
		public void enter() {
			if (PayPalStateHelper.showPayPalTransferDialog(moneyType, appContext)) {
				TableActionGenericMessageProposal proposal = PayPalStateHelper.getPayPalProposal(getStateId(), appContext, center);
				center.putCookedProposal(proposal.getType(), proposal); 
			} else {
				switchState();
			}
		}
		
		public void exit() {
			// Clears the PayPal transfer proposal slot so the dialog does not outlive this state.
			center.putCookedProposal(TableActionProposalType.PAYPAL_BALANCE_TRANSFER, null);
		}
		
		@Override
		public void handleProposalResponse(ITableActionResponse proposalResponse) {
			// Replies to other proposal types are ignored and this state stays active; the cast
			// assumes a PayPal reply is always the checkbox variant.
			if (proposalResponse.originalProposal().getType().equals(TableActionProposalType.PAYPAL_BALANCE_TRANSFER)) {
				TableActionGenericMessageProposal.ResponseWithCheckBox payPalTransferReponse = (TableActionGenericMessageProposal.ResponseWithCheckBox) proposalResponse;
				if (payPalTransferReponse.isChecked()) {
					appContext.sessionState().setShowPayPalDialog(false);
				}
				if (payPalTransferReponse.isYesOrOkClicked()) {
					PayPalStateHelper.releaseFund(appContext);
				} 
				// Reached for both Yes and No, so either answer ends the offer; a ticked checkbox
				// only clears the session flag, which makes later showPayPalTransferDialog checks
				// return false.
				switchState();
			}
		}
		
		private void switchState() {
			switchToState(nextState);
		}
	}
}
