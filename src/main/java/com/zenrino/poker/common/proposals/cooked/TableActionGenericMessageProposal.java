/*
 * Describes a simple dialog to show at the table: title, body, button captions, an optional map of
 * clickable links and a BasicDialogType naming its kind. The constructor is private, so every
 * instance comes from a static factory that fixes the BasicDialogType and leaves unused parts
 * null. The two checkbox factories then set checkBoxTitle, the only field this class writes after
 * construction. The UI answers through a makeResponse overload whose result holds this proposal,
 * optionally with a checkbox state or a DialogTypes value.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.state.BasicDialogType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.Map;

public class TableActionGenericMessageProposal
	implements
	ITableActionProposal {

	/**
	 * Null unless the instance came from yesNoMessageWithCheckBox or okMessageWithCheckBox, which
	 * set it right after construction.
	 */
	private String checkBoxTitle;
	private boolean isOkDialogWithCheckbox;

	private final String proposalId;
	private final TableActionProposalType type;
	private final String title;
	private final String body;
	private BasicDialogType basicDialogType;
	private final String yesOrOkButtonTitle;
	private final String noButtonTitle;
	private final ITableActionResponse.Listener responseListener;
	/**
	 * An optional tag, set only by the okMessage and yesNoMessage overloads that take a
	 * DialogTypes; it is null from every other factory.
	 */
	private final DialogTypes dialogTypes;
	/**
	 * Handed to the UI as given; only the okMessage overloads with a Map parameter set it, and the
	 * rest pass null.
	 */
	private final Map<String, String> spannableLinks;

	public DialogTypes getDialogTypes() {
		return dialogTypes;
	}

	private TableActionGenericMessageProposal(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final BasicDialogType basicDialogType,
					final String yesOrOkButtonTitle,
					final String noButtonTitle,
					final ITableActionResponse.Listener responseListener,
					final DialogTypes dialogTypes,
					final Map<String, String> spannableLinks
	) {
		this.proposalId = proposalId;
		this.type = type;
		this.title = title;
		this.body = body;
		this.basicDialogType = basicDialogType;
		this.yesOrOkButtonTitle = yesOrOkButtonTitle;
		this.noButtonTitle = noButtonTitle;
		this.responseListener = responseListener;
		this.dialogTypes = dialogTypes;
		this.spannableLinks = spannableLinks;
	}

	/**
	 * A plain OK dialog: yesOrOkButtonTitle and noButtonTitle both stay null.
	 */
	public static TableActionGenericMessageProposal okMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final ITableActionResponse.Listener responseListener) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, null, null, responseListener, null, null);
	}

	public static TableActionGenericMessageProposal okMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final Map<String, String> spannableLinks,
					final ITableActionResponse.Listener responseListener) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, null, null, responseListener, null, spannableLinks);
	}

	public static TableActionGenericMessageProposal okMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final ITableActionResponse.Listener responseListener,
					final DialogTypes dialogTypes) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, null, null, responseListener, dialogTypes, null);
	}

	/**
	 * Same as the basic OK dialog but with a caption for the single button; noButtonTitle stays
	 * null.
	 */
	public static TableActionGenericMessageProposal okMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final String okButton,
					final ITableActionResponse.Listener responseListener) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, okButton, null, responseListener, null, null);
	}

	public static TableActionGenericMessageProposal okMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final String okButton,
					final Map<String, String> spannableLinks,
					final ITableActionResponse.Listener responseListener) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, okButton, null, responseListener, null, spannableLinks);
	}

	/**
	 * A yes/no dialog with both captions left null; the overload taking yesButton and noButton
	 * sets them.
	 */
	public static TableActionGenericMessageProposal yesNoMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final ITableActionResponse.Listener responseListener) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE, null, null, responseListener, null, null);
	}

	public static TableActionGenericMessageProposal yesNoMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final ITableActionResponse.Listener responseListener,
					final DialogTypes dialogTypes) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE, null, null, responseListener, dialogTypes, null);
	}

	public static TableActionGenericMessageProposal yesNoMessage(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final String yesButton,
					final String noButton,
					final ITableActionResponse.Listener responseListener) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE, yesButton, noButton, responseListener, null, null);
	}

	/**
	 * The constructor has no slot for checkBoxTitle, so the factory builds the instance first and
	 * then assigns the field before returning it.
	 */
	public static TableActionGenericMessageProposal yesNoMessageWithCheckBox(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final String yesButton,
					final String noButton,
					final String checkBoxTitle,
					final ITableActionResponse.Listener responseListener) {

		final TableActionGenericMessageProposal dialogProposal = new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE_WITH_CHECKBOX, yesButton, noButton, responseListener, null, null);
		dialogProposal.checkBoxTitle = checkBoxTitle;

		return dialogProposal;
	}

	/**
	 * Builds an OK_MESSAGE_WITH_CHECKBOX dialog whose button caption is okButton, then sets
	 * checkBoxTitle the same way as the yes/no variant.
	 */
	public static TableActionGenericMessageProposal okMessageWithCheckBox(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final String okButton,
					final String noButton,
					final String checkBoxTitle,
					final ITableActionResponse.Listener responseListener) {

			final TableActionGenericMessageProposal dialogProposal = new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE_WITH_CHECKBOX, okButton, null, responseListener, null, null);
			dialogProposal.checkBoxTitle = checkBoxTitle;

			return dialogProposal;
	}

	/**
	 * Uses BasicDialogType.RG_STAKES_LIMIT with both captions set and no DialogTypes or link map.
	 */
	public static TableActionGenericMessageProposal rgStakesDialog(
					final String proposalId,
					final TableActionProposalType type,
					final String title,
					final String body,
					final String okButton,
					final String noButton,
					final ITableActionResponse.Listener responseListener) {

		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.RG_STAKES_LIMIT, okButton, noButton, responseListener, null, null);
	}

	@Override
	public String getProposalId() { return proposalId; }

	@Override
	public TableActionProposalType getType() { return type; }

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return responseListener;
	}

	public String getTitle() { return title; }

	public String getBody() { return body; }

	public Map<String, String> getSpannableLinks() { return spannableLinks; }

	public String getCheckBoxTitle() {
		return checkBoxTitle;
	}

	public String getYesOrOkButtonTitle() { return yesOrOkButtonTitle; }

	public String getNoButtonTitle() { return noButtonTitle; }

	/**
	 * Reports only which button was pressed; the response's DialogTypes is null.
	 */
	public ITableActionResponse makeResponse(final boolean yesOrOkClicked) {
		return new Response(this, yesOrOkClicked);
	}

	/**
	 * Adds the checkbox state. The result is a ResponseWithCheckBox, which as a subclass of
	 * Response still answers isYesOrOkClicked, and its DialogTypes is null.
	 */
	public ITableActionResponse makeResponse(final boolean yesOrOkClicked, final boolean checked) {
		return new ResponseWithCheckBox(this, yesOrOkClicked, checked);
	}

	/**
	 * Passes a DialogTypes back with the answer; nothing here compares it with the value stored on
	 * this proposal, so the two can differ.
	 */
	public ITableActionResponse makeResponse(final boolean yesOrOkClicked, final DialogTypes dialogTypes) {
		return new Response(this, yesOrOkClicked, dialogTypes);
	}

	public BasicDialogType getBasicDialogType() { return basicDialogType; }

	/**
	 * Listeners can test for this subclass to read the checkbox. For example, makeResponse(true,
	 * false) yields isYesOrOkClicked true and isChecked false.
	 */
	public static class ResponseWithCheckBox extends Response {
		private boolean checked;

		public ResponseWithCheckBox(
						final ITableActionProposal originalProposal,
						final boolean yesOrOkClicked,
						final boolean checked) {
			super(originalProposal, yesOrOkClicked);
			this.checked = checked;
		}

		public boolean isChecked() {
			return this.checked;
		}
	}

	/**
	 * Answers a message dialog; originalProposal links it back so the listener can tell which
	 * dialog was answered.
	 */
	public static class Response
		implements
		ITableActionResponse {

		private final ITableActionProposal originalProposal;
		private final boolean yesOrOkClicked;
		private DialogTypes dialogTypes;

		public Response(final ITableActionProposal originalProposal,
		                final boolean yesOrOkClicked) {
			this.originalProposal = originalProposal;
			this.yesOrOkClicked = yesOrOkClicked;
		}

		public Response(final ITableActionProposal originalProposal,
		                final boolean yesOrOkClicked, final DialogTypes dialogTypes) {
			this.originalProposal = originalProposal;
			this.yesOrOkClicked = yesOrOkClicked;
			this.dialogTypes = dialogTypes;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}

		public boolean isYesOrOkClicked() {
			return yesOrOkClicked;
		}

		public DialogTypes getDialogTypes() {
			return dialogTypes;
		}
	}

	/**
	 * Tags that narrow a dialog further than BasicDialogType; a proposal carries one through
	 * getDialogTypes, and a response can pass one back.
	 */
	public enum DialogTypes {
		showPostDealPopUp,
		showCustomErrorPopup,
		submitDealPopup,
		postDealPayoutError,
		cancelPostDealPayout,
		exitDealPopUp,
		showPostDealResetPopUp,
		showCustomResetPopUp,
		showChipCountPopUp,
		showExitDealPopUp,
		showRejectDealPopUp,
	}
}
