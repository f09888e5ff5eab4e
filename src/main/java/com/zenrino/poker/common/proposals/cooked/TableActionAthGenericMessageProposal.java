/*
 * Describes a generic dialog and builds the reply sent when the user presses a button. The dialog
 * data is a title, body, warning message and note, yes/no/ok button labels, and flags for a close
 * cross and centered text. Display code reads all of it through getters. makeResponse records a
 * single boolean with a link back to this proposal, and that reply goes to the listener given at
 * construction.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionAthGenericMessageProposal implements ITableActionProposal {
	private final String proposalId;
	private final TableActionProposalType type;

	private final String title;
	private final String messageBody;

	private final String warningMessage;
	private final String warningNote;
	private final String yesBtnTitle;
	private final String noBtnTitle;
	private final String okBtnTitle;
	private final boolean alignCenter;
	private final boolean showCrossBtn;
	
	private final ITableActionResponse.Listener listener;

	/**
	 * In the parameter list, showCrossBtn comes before alignCenter, the reverse of the field
	 * order, so positional callers must pass them in this order.
	 */
	public TableActionAthGenericMessageProposal(String proposalId, TableActionProposalType type, String title, String messageBody, 
												String warningMessage, String warningNote
												, String yesBtnTitle, String noBtnTitle, String okBtnTitle, boolean showCrossBtn, boolean alignCenter, 
												ITableActionResponse.Listener listener) {
		this.proposalId = proposalId;
		this.type = type;
		this.title = title;
		this.messageBody = messageBody;
		this.warningMessage = warningMessage;
		this.warningNote = warningNote;

		this.yesBtnTitle = yesBtnTitle;
		this.noBtnTitle = noBtnTitle;
		this.okBtnTitle = okBtnTitle;
		this.alignCenter = alignCenter;
		this.showCrossBtn = showCrossBtn;
		
		this.listener = listener;
	}

	public String getProposalId() {
		return proposalId;
	}

	public String getWarningNote() {
		return warningNote;
	}

	public String getWarningMessage() {
		return warningMessage;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public String getYesBtnTitle() {
		return yesBtnTitle;
	}

	public String getNoBtnTitle() {
		return noBtnTitle;
	}

	public String getOkBtnTitle() {
		return okBtnTitle;
	}
	
	public String getTitle() {
		return title;
	}
	
	public boolean getShowCrossButton() {
		return showCrossBtn;
	}
	
	public boolean getCanAlignCenter() {
		return alignCenter;
	}

	public TableActionProposalType getType() {
		return type;
	}

	public ITableActionResponse.Listener getResponseListener() {
		return listener;
	}

	/**
	 * The same boolean parameter covers a yes press and an ok press, so the receiver tells the
	 * dialog layouts apart through originalProposal() and the button titles.
	 */
	public ITableActionResponse makeResponse(boolean yesOrOk) {
		return new Response(this, yesOrOk);
	}

	public static class Response implements ITableActionResponse {
		private final ITableActionProposal originalProposal;
		/**
		 * Package-private and not final, unlike originalProposal; it holds the boolean passed to
		 * makeResponse.
		 */
		boolean yesorOk;
		
		public Response(ITableActionProposal originalProposal, boolean yesorOk) {
			this.originalProposal = originalProposal;
			this.yesorOk = yesorOk;
		}

		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
		
		public boolean isYesorOk() {
			return yesorOk;
		}
	}
}
