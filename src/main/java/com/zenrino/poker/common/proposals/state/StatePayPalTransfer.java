/*
 * Single state that offers the PayPal balance transfer and reports the outcome to a listener. A
 * caller invokes showDialog: if the offer applies, the proposal is published and the listener
 * waits for the user's reply; otherwise the listener is called at once. Either way the listener
 * receives the portrait flag fixed at construction.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;

public class StatePayPalTransfer extends BaseTableActionProposalState {

	public interface Listener {
		void onPayPalTransfer(boolean isPortraitTable);
	}
	
	public static final String STATE_ID = "StatePayPalTransfer";
	private PokerGameMoneyType moneyType;
	private AppContext appContext;
	private Listener listener;
	private boolean isPortraitTableEnabled;
	
	public StatePayPalTransfer(Listener listener, AppContext appContext, Object lock, 
			TableActionProposalCenter proposalCenter, PokerGameMoneyType moneyType, 
			boolean isPortraitTableEnabled) {
		
		super(STATE_ID, appContext, lock, proposalCenter);
		this.moneyType = moneyType;
		this.appContext = appContext;
		this.listener = listener;
		this.isPortraitTableEnabled = isPortraitTableEnabled;
	}
	
	@Override
	public void onAttached(TableActionProposalCenter center) {
		// Replaces the center passed to the constructor; later publishing and clearing use
		// whichever center was set last.
		this.center = center;
	}

	@Override
	public void onDetached() {
		// Removes the transfer dialog from the center when this state is detached.
		center.putCookedProposal(TableActionProposalType.PAYPAL_BALANCE_TRANSFER, null);
	}
	
	@Override
	public void handleEvent(TableProposalEventType eventType, Object eventPayload) {
		
	}

	public void showDialog() {
		if (PayPalStateHelper.showPayPalTransferDialog(moneyType, appContext)) {
			TableActionGenericMessageProposal proposal = PayPalStateHelper.getPayPalProposal(getStateId(), appContext, center);
			center.putCookedProposal(proposal.getType(), proposal); 
		} else {
			listener.onPayPalTransfer(isPortraitTableEnabled);
		}
	}
	
	@Override
	public void handleProposalResponse(ITableActionResponse proposalResponse) {
		if (proposalResponse.originalProposal().getType().equals(TableActionProposalType.PAYPAL_BALANCE_TRANSFER)) {
			// The cast assumes PayPal replies are always the checkbox variant; replies of other
			// types are ignored and the listener is not called.
			TableActionGenericMessageProposal.ResponseWithCheckBox payPalTransferReponse = (TableActionGenericMessageProposal.ResponseWithCheckBox) proposalResponse;
			if (payPalTransferReponse.isChecked()) {
				appContext.sessionState().setShowPayPalDialog(false);
			}
			// Both branches notify the listener, so it hears of every answer to this dialog; on
			// Yes the release request is sent first.
			if (payPalTransferReponse.isYesOrOkClicked()) {
				PayPalStateHelper.releaseFund(appContext);
				listener.onPayPalTransfer(isPortraitTableEnabled);
			} else {
				listener.onPayPalTransfer(isPortraitTableEnabled);
			}
		}
	}
}
