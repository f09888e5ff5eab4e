/*
 * Offers a yes/no dialogue proposal of type INFO_ON_SHORT_DECK_TABLE, titled with the cash table's
 * name. It appears when the state is attached, and again on VIEW_GAMERULES if no dialogue is
 * showing. Pressing yes/OK sends INFOR_VIEW_RULES_PRESSED through the center and then removes the
 * dialogue; any other answer only removes it. At most one dialogue exists at a time, tracked in
 * tableActionGenericMessageProposal, and detaching removes it. The menu and regulation-icon
 * listener callbacks are empty.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuContainer;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class TableActionViewRulesDialogueProposalState extends BaseTableActionProposalState implements ITableInfoMenuContainer.Listener, IRegulationIconsView.Listener {

    public static final String STATE_ID = "TableActionViewRulesDialogueProposalState";
    /**
     * Non-null exactly while a dialogue is published; it guards against duplicates and matches
     * responses.
     */
    private TableActionGenericMessageProposal tableActionGenericMessageProposal;
    private boolean confirmationRequired = true;
    private String title = "";
    private String body = "";
    private final Listener listener;
    private CashGameTableEntry cashGameTableEntry;
    private AppContext appContext;
    public interface Listener {
        void onGamerulesViewrulesOpen();
    }

    public TableActionViewRulesDialogueProposalState(AppContext appContext, Object table, Listener listener,
                                                     CashGameTableEntry cashGameTableEntry) {
        super(STATE_ID, table);
        this.listener = listener;
        eventMask = TableProposalEventType.mask(TableProposalEventType.VIEW_GAMERULES);
        // The entry and its table info are dereferenced here, so neither may be null.
        this.title = cashGameTableEntry.getTableInfo().name ;
        this.body = cashGameTableEntry.getTableInfo().spec.pokerType.toString()+ "yes its short deck you cant some thind\nhello short deck";
        this.cashGameTableEntry = cashGameTableEntry;
        this.appContext=appContext;
    }

    @Override
    public void onAttached(TableActionProposalCenter proposalCenter) {
        // center is assigned before the dialogue is shown, because the proposal is built with it
        // and published to it.
        center = proposalCenter;
        showViewRulesProposal();
    }

    @Override
    public void onDetached() {
        removeProposalIfAny();
    }

    @Override
    public void handleEvent(TableProposalEventType e, Object data) {
        // A repeated VIEW_GAMERULES while the dialogue is up does nothing.
        if (e == TableProposalEventType.VIEW_GAMERULES && tableActionGenericMessageProposal == null) {
            showViewRulesProposal();
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse event) {
        // Responses to other proposals are ignored; only this dialogue's response is cast and
        // handled.
        if (event.originalProposal() == tableActionGenericMessageProposal) {
            TableActionGenericMessageProposal.Response genericResponse = (TableActionGenericMessageProposal.Response) event;
            if (genericResponse.isYesOrOkClicked()) {
                // Forwards the press to the center with true as its data before closing the
                // dialogue.
                center.handleEvent(this, TableProposalEventType.INFOR_VIEW_RULES_PRESSED, true);
                removeProposalIfAny();
            } else {
                removeProposalIfAny();
            }
        }
    }

    private void showViewRulesProposal() {
        // Returns early so that a second dialogue is never published over the first.
        if (tableActionGenericMessageProposal != null) {
            return;
        }
        body = ResourcesManager.getString(RR_basepokerapp.string.table_action_view_rules_dialogue_body);
        // The shown message comes from the view-rules body resource. The positive button uses the
        // view-rules title and the other button uses the common OK text.
        String messageBBLive = ResourcesManager.getString(RR_basepokerapp.string.table_action_view_rules_dialogue_body);
        String viewRulesTitle = ResourcesManager.getString(RR_basepokerapp.string.table_action_view_rules_button_title);
        String cancelTitle = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
        tableActionGenericMessageProposal = TableActionGenericMessageProposal.yesNoMessage(getStateId(),
                TableActionProposalType.INFO_ON_SHORT_DECK_TABLE, title, messageBBLive, viewRulesTitle, cancelTitle, center);
        center.putCookedProposal(tableActionGenericMessageProposal.getType(), tableActionGenericMessageProposal);
    }

    private void removeProposalIfAny() {
        if (tableActionGenericMessageProposal != null) {
            // Putting null clears the dialogue's slot in the center; the field is then reset so
            // the dialogue can be shown again.
            center.putCookedProposal(tableActionGenericMessageProposal.getType(), null);
            tableActionGenericMessageProposal = null;
        }
    }

    /**
     * These listener callbacks are empty, so menu and regulation-icon actions have no effect on
     * this state.
     */
    @Override
    public void onOpenGamerulestab(ITableInfoMenuContainer tableInfo) {

    }

    @Override
    public void itemButtonPressed(int codeId) {

    }

    @Override
    public void onSubMenuBackButtonPressed() {

    }

    @Override
    public void onOpenButtonPressed() {

    }

    @Override
    public void onCloseAllButtonPressed() {

    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView view, Object iconKey) {

    }
}
