/*
 * Drives the auto-option panel from POKER_AUTO_OPTIONS proposals and sends the player's choices
 * back as responses. handleProposal keeps the latest proposal and creates the panel from the
 * provider when one is attached. It rebuilds the buttons only when the options array or the
 * selected option changed; a null proposal dismisses the panel. updateWithProposal turns the
 * options into at most two buttons, one fold-type and one check/call-type. The click callbacks
 * toggle the selection and answer through the proposal's response listener. The proposal outlives
 * detach, so attached restores the panel for it.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayAutoOptionsProposal;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.data.PortraitPokerData;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionCashOutInfoView;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ObjectUtils;

public class PokerActionAutoOptionHandler implements PokerActionTableContainer.IHandler, IPokerActionAutoOptionsPanelView.Listener {

	/**
	 * Candidates for button slot 0, passed to ObjectUtils.findFirstEnumEntry. FORWARD_FOLD landing
	 * in this slot switches the panel to its single-button forward-fold layout.
	 */
	private static final PokerAutoOption[] supportedFoldButtonActions = {
			PokerAutoOption.FORWARD_FOLD, PokerAutoOption.FOLD, PokerAutoOption.FOLD_CHECK
		};

	/**
	 * Candidates for button slot 1.
	 */
	private final static PokerAutoOption[] supportedCheckButtonActions = { 
			PokerAutoOption.CHECK, PokerAutoOption.CALL, PokerAutoOption.CHECK_CALL, 
			PokerAutoOption.CALL_ANY, PokerAutoOption.CALL_BB 
		};

	/**
	 * Stored as a button value when an option's amount is 0, so the button shows no amount.
	 */
	private static final String EMPTY_VALUE = null;

	TableActionGamePlayAutoOptionsProposal activeProposal;
	
	IPokerActionAutoOptionsPanelView container;
	IPokerActionCashOutInfoView cashOutInfoView;

	IPokerActionTableViewProvider provider;
	/**
	 * Options shown in slots 0 and 1, rebuilt by updateWithProposal; the click callbacks map the
	 * tapped index back through this array.
	 */
	PokerAutoOption[] buttons;
	
	/**
	 * Option last known as selected, taken from the proposal or from a tap. It is compared against
	 * each new proposal to decide whether to rebuild.
	 */
	private PokerAutoOption selectedAutoOption;

	@Override
	public TableActionProposalType type() {
		return TableActionProposalType.POKER_AUTO_OPTIONS;
	}

	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		// A proposal received while detached is kept, so the panel is recreated and filled here
		// once a provider is available.
		if (activeProposal != null) {
			allocateContainer();
			updateWithProposal();
			container.makeVisible();
		}
	}

	@Override
	public void detached() {
		dismiss();
		provider = null;
	}
	

	@Override
	public void handleProposal(ITableActionProposal proposalIn) {		
		// Same proposal object: nothing to do.
		if (activeProposal == proposalIn) {
			return;
		}
		
		TableActionGamePlayAutoOptionsProposal prevProposal = activeProposal;
		activeProposal = (TableActionGamePlayAutoOptionsProposal)proposalIn;
		if (activeProposal == null) {
			dismiss();
			return;
		}

		if (container == null && provider != null) {
			allocateContainer();
		}
		
		// Options are compared by reference, so a new proposal carrying the same array and the
		// same selection reuses the current buttons.
		if (container != null && (prevProposal == null || prevProposal.getOptions() != activeProposal.getOptions() || selectedAutoOption != activeProposal.getSelected())) {
			updateWithProposal();
		}
	}

	private void dismiss() {
		if (container != null) {
			container.dismiss();
			container = null;
		}
	}

	private void allocateContainer() {
		if (provider == null) 
			return;
		container = provider.getAutoOptionsPanelView();
		container.makeVisible();

		container.setListener(this);
		
		// Showing the auto-option panel hides the cash-out info view, if the provider has one.
		cashOutInfoView = provider.getCashOutInfoView();
		if (cashOutInfoView != null) {
			cashOutInfoView.dismiss();
		}
	}
	
	private void updateWithProposal() {
		Long[] options = activeProposal.getOptions();
		// Example: if the lookups return FOLD_CHECK and CALL, and CALL has amount 200 and is
		// selected, slot 1 shows CALL with 200 formatted and selectedButton becomes 1. A slot with
		// no supported option stays null and gets no holder.
		buttons = new PokerAutoOption[2];
		buttons[0] = ObjectUtils.findFirstEnumEntry(supportedFoldButtonActions, options);
		buttons[1] = ObjectUtils.findFirstEnumEntry(supportedCheckButtonActions, options);    
		NumberFormatter formatter = activeProposal.getFormatter();

		IPokerActionAutoOptionsPanelView.ButtonDataHolder[] buttonDataHolder = new IPokerActionAutoOptionsPanelView.ButtonDataHolder[buttons.length];

		int selectedButton = -1;
		selectedAutoOption=activeProposal.getSelected();
			
		// Forward fold fills only slot 0, so no check/call button is shown. Portrait uses
		// portFormat and setupForwardFold with the booster-animation flag; landscape uses the
		// regular button setup with nothing selected.
		if (buttons[0]==PokerAutoOption.FORWARD_FOLD){
			buttonDataHolder[0] = new IPokerActionAutoOptionsPanelView.ButtonDataHolder();
			// options is indexed by PokerAutoOption ordinal and holds each option's amount. The
			// chosen option's entry is unboxed, so it must not be null.
			long value=options[buttons[0].ordinal()];
			
			if (provider != null && provider.isTablePortraitType()) {
				buttonDataHolder[0].value = value==0? EMPTY_VALUE : formatter.portFormat(value);
			}
			else {
				buttonDataHolder[0].value = value==0? EMPTY_VALUE : formatter.format(value);
			}
			buttonDataHolder[0].checkBoxMode = false;
			buttonDataHolder[0].autoOption = buttons[0];
			
			if (provider != null && provider.isTablePortraitType()) {
				buttonDataHolder[0].title = PortraitPokerData.valueToString(buttons[0]);
				container.setupForwardFold(buttonDataHolder,provider.isTableBoosterAnimationINProgress());
			}
			else {
				buttonDataHolder[0].title = PGPokerData.valueToString(buttons[0]);
				LoggerD.d("Animation Progress - Forward Fold");
				container.setupButtons(buttonDataHolder);
				container.setButtonSelected(-1);
				container.setMessage(ResourcesManager.getString(RR_basepokerapp.string.table_action_auto_options_hint));
			}
		}else{
			
			for (int i = 0; i < buttons.length; i++) {
				if (buttons[i] != null) {
					
					buttonDataHolder[i] = new IPokerActionAutoOptionsPanelView.ButtonDataHolder();
					buttonDataHolder[i].autoOption = buttons[i];
					if (provider != null && provider.isTablePortraitType()) {
						buttonDataHolder[i].title = PortraitPokerData.valueToString(buttons[i]);
					}
					else {
						buttonDataHolder[i].title = PGPokerData.valueToString(buttons[i]);
					}
	
					long value=options[buttons[i].ordinal()];
					// CALL_BB with no amount shows the short big-blind label instead of an empty
					// value.
					if(buttons[i]==PokerAutoOption.CALL_BB && value==0){
						buttonDataHolder[i].value=ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);
					}else{
						buttonDataHolder[i].value = value==0? EMPTY_VALUE : formatter.format(value);
					}
					
					if (selectedAutoOption == buttons[i])
						selectedButton = i;
				}
			}
			LoggerD.d("Animation Progress - Other Button");
			container.setupButtons(buttonDataHolder);
			container.setButtonSelected(selectedButton);
			container.setMessage(ResourcesManager.getString(RR_basepokerapp.string.table_action_auto_options_hint));
		}
		
		
	}

	@Override
	public void onPokerAutoOptionButtonClick(IPokerActionAutoOptionsPanelView autoOptionsPanelView, int buttonIndex) {
		if (activeProposal == null)
			return;
		// buttonIndex indexes buttons, so it must be 0 or 1.
		PokerAutoOption tappedAutoOption=buttons[buttonIndex];
		// Switch between Selected and UnSelected Button 

		if(selectedAutoOption==tappedAutoOption){
			// Tapping the already-selected option deselects it: a null option is sent, and index
			// -1 clears the panel's selection.
			tappedAutoOption=null;
			buttonIndex=-1;
		}
		
		ITableActionResponse resp = activeProposal.makeResponse(tappedAutoOption);
		activeProposal.getResponseListener().handleTableActionResponse(resp);
		// Recording the choice here means a later proposal that echoes this selection with the
		// same options array does not trigger a rebuild.
		selectedAutoOption = tappedAutoOption;
		container.setButtonSelected(buttonIndex);
	}

	@Override
    public void onForwardFoldButtonClick(IPokerActionAutoOptionsPanelView pokerActionMainPanelView, int buttonIndex) {
		if (activeProposal == null)
			return;
		// Same toggle as the regular buttons, but the panel's selection state is not updated here.
		PokerAutoOption tappedAutoOption=buttons[buttonIndex];
		// Unselect the Forward Fold
		if(selectedAutoOption==tappedAutoOption){
			tappedAutoOption=null;
		}
		ITableActionResponse resp = activeProposal.makeResponse(tappedAutoOption);
		activeProposal.getResponseListener().handleTableActionResponse(resp);
		selectedAutoOption = tappedAutoOption;
	    
    }

	

	
}
