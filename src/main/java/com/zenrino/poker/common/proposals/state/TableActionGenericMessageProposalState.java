/*
 * Shows one generic message dialog as a cooked proposal while the state is attached to a proposal
 * center. The static factories fix the dialog kind (OK, yes/no or stakes-limit) and which optional
 * texts or links are carried. On attach, showProposal picks the matching proposal factory and
 * posts the result under its type. A response to that proposal clears the slot and passes the
 * yes/ok choice to the listener. The state subscribes to no events, and detaching removes any
 * proposal still shown.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

import java.util.Map;

public class TableActionGenericMessageProposalState implements ITableActionProposalState {
    /**
     * Receives whether the yes/ok button was clicked, once per response to the posted proposal.
     */
    public interface Listener {
        void onGenericMessageClosed(boolean yesOrOkClicked);
    }

    /**
     * Returned by getStateId and passed as the state id of every proposal this state creates.
     */
    private final String stateId;

    /**
     * Non-null only while a proposal is posted. handleProposalResponse compares against it by
     * identity.
     */
    private TableActionGenericMessageProposal activeProposal;
    private TableActionProposalCenter center;

    private final TableActionProposalType proposalType;
    private final String title;
    private final String body;
    private final BasicDialogType basicDialogType;
    private final String yesOrOkButtonTitle;
    private final String noButtonTitle;
    
    /**
     * Only the OK path in showProposal forwards these links. The yes/no and stakes-limit paths
     * ignore them.
     */
    private Map<String, String> spannableLinks;
    private final Listener listener;

    /**
     * Every factory routes through this constructor. Fields that a factory does not supply arrive
     * as null.
     */
    private TableActionGenericMessageProposalState(String stateId,
                                                   TableActionProposalType proposalType,
                                                   String title, String body,
                                                   BasicDialogType basicDialogType,
                                                   String yesOrOkButtonTitle,
                                                   String noButtonTitle,
                                                   Map<String, String> spannableLinks,
                                                   Listener listener) {
        this.stateId = stateId;
        this.proposalType = proposalType;
        this.title = title;
        this.body = body;
        this.basicDialogType = basicDialogType;
        this.yesOrOkButtonTitle = yesOrOkButtonTitle;
        this.noButtonTitle = noButtonTitle;
        this.listener = listener;
        this.spannableLinks = spannableLinks;
    }

    /**
     * OK dialog with no custom button title and no links.
     */
    public static TableActionGenericMessageProposalState okMessage(String stateId,
                                                                   TableActionProposalType proposalType,
                                                                   String title,
                                                                   String body,
                                                                   Listener listener) {
        return new TableActionGenericMessageProposalState(stateId,
                                                          proposalType,
                                                          title,
                                                          body,
                                                          BasicDialogType.OK_MESSAGE,
                                                          null,
                                                          null,
                                                          null,
                                                          listener);
    }

    /**
     * OK dialog that also carries spannable links. The button title stays null.
     */
    public static TableActionGenericMessageProposalState okMessage(String stateId,
            TableActionProposalType proposalType, String title, String body, Map<String, String> spannableLinks,
            Listener listener) {
        return new TableActionGenericMessageProposalState(stateId, proposalType, title, body,
                BasicDialogType.OK_MESSAGE, null, null, spannableLinks, listener);
    }

    /**
     * OK dialog with a custom OK title. No no-button title is kept, and the OK path would not use
     * one anyway.
     */
    public static TableActionGenericMessageProposalState okMessage(String stateId,
                                                                   TableActionProposalType proposalType, 
                                                                   String title, 
                                                                   String body,
                                                                   String yesOrOkButtonTitle,
                                                                   Listener listener) {
        return new TableActionGenericMessageProposalState(stateId, 
                                                          proposalType, 
                                                          title, 
                                                          body, 
                                                          BasicDialogType.OK_MESSAGE, 
                                                          yesOrOkButtonTitle, 
                                                          null,
                                                          null,
                                                          listener);
    }

    /**
     * Yes/no dialog with both button titles null.
     */
    public static TableActionGenericMessageProposalState yesNoMessage(String stateId,
                                                                      TableActionProposalType proposalType, 
                                                                      String title, 
                                                                      String body,
                                                                      Listener listener) {
        return new TableActionGenericMessageProposalState(stateId, 
                                                          proposalType, 
                                                          title,
                                                          body,
                                                          BasicDialogType.YES_NO_MESSAGE,
                                                          null,
                                                          null,
                                                          null,
                                                          listener);
    }
    
    /**
     * Yes/no dialog with caller-supplied titles for both buttons.
     */
    public static TableActionGenericMessageProposalState yesNoMessage(String stateId,
            TableActionProposalType proposalType, String title, String body, String yesOrOkButtonTitle,
            String noButtonTitle, Listener listener) {
return new TableActionGenericMessageProposalState(stateId, proposalType, title, body,
                BasicDialogType.YES_NO_MESSAGE, yesOrOkButtonTitle, noButtonTitle, null, listener);
}
    
    /**
     * Stakes-limit dialog. It goes to the rgStakesDialog factory in showProposal with both button
     * titles.
     */
    public static TableActionGenericMessageProposalState rgStakesLimitMessage(String stateId,
            TableActionProposalType proposalType, String title, String body, String yesOrOkButtonTitle,
            String noButtonTitle, Listener listener) {
    return new TableActionGenericMessageProposalState(stateId, proposalType, title, body,
                BasicDialogType.RG_STAKES_LIMIT, yesOrOkButtonTitle, noButtonTitle, null, listener);
    }
    
    @Override
    public String getStateId() {
        return stateId;
    }
    
    /**
     * Zero means no event types are subscribed, which fits the no-op handleEvent.
     */
    @Override
    public long eventMask() {
        return 0;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        // The center must be stored before showProposal, which both passes it to the proposal and
        // posts to it.
        this.center = center;
        showProposal();
    }

    @Override
    public void onDetached() {
        removeProposalIfAny();
    }

    @Override
    public void handleEvent(TableProposalEventType type, Object data) {
        // no-op
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        final ITableActionProposal proposal = response.originalProposal();
        // Only a response to the proposal this state posted is handled. The slot is cleared before
        // the listener is told.
        if (proposal == activeProposal) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
            // The cast assumes the response is the generic proposal's own Response type.
            TableActionGenericMessageProposal.Response r = (TableActionGenericMessageProposal.Response)response;
            listener.onGenericMessageClosed(r.isYesOrOkClicked());
        }

    }

    /**
     * Does nothing while a proposal is shown. Every variant is created with the proposalType held
     * here.
     */
    private void showProposal() {
        if (activeProposal != null)
            return;
        
        // For example, yesNoMessage with "Yes" and "No" stores YES_NO_MESSAGE, so this switch
        // calls the proposal's yesNoMessage factory with both titles. OK_MESSAGE and any other
        // value fall through to the OK factory, which drops noButtonTitle.
        switch (basicDialogType) {
            case YES_NO_MESSAGE:            
                activeProposal = TableActionGenericMessageProposal.yesNoMessage(
                                    getStateId(),
                                    proposalType,
                                    title,
                                    body,
                                    yesOrOkButtonTitle,
                                    noButtonTitle,
                                    center);
                break;
                
            case RG_STAKES_LIMIT:
                activeProposal = TableActionGenericMessageProposal.rgStakesDialog(
                                    getStateId(),
                                    proposalType,
                                    title,
                                    body, 
                                    yesOrOkButtonTitle,
                                    noButtonTitle, 
                                    center);
                break;
                
            case OK_MESSAGE:                
            default:
                activeProposal = TableActionGenericMessageProposal.okMessage(
                                    getStateId(),
                                    proposalType,
                                    title, 
                                    body, 
                                    yesOrOkButtonTitle, 
                                    spannableLinks,
                                    center);
                break;
        }
        // The proposal is posted under its own type, and removeProposalIfAny later clears that
        // same key.
        center.putCookedProposal(activeProposal.getType(), activeProposal);
    }

    /**
     * Safe to call when nothing is posted, for example after a response has already cleared the
     * slot.
     */
    private void removeProposalIfAny() {
        if (activeProposal != null) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }
}
