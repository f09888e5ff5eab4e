/*
 * Offers a heads-up "play another table with this opponent" proposal and sends the player's choice
 * to the server. PGPlayAnotherTableHelper calls showOpponent to publish the proposal. A response
 * to it is checked against the table limit and the real-money balance before a RequestHUPairTable
 * carrying the selection is sent; a failed check posts an OK error proposal in the TAKE_SEAT_ERROR
 * slot. HU_PLAY_ANOTHER_SELECTION_STATE notifications from the games manager keep the selected
 * flag in step for the tables they list, rebuilding the proposal if one is showing.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionPlayAnotherTableProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.pg.PGPlayAnotherTableHelper;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.PokerActionPlayAnotherTableHandler;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import messages.RequestHUPairTable;

public class TableActionPlayAnotherTableProposalState extends BaseTableActionProposalState implements  PGPlayAnotherTableHelper.Listener, GamesManager.Listener {
	
    public static final String STATE_ID = "TableActionPlayAnotherTableProposalState";
	private LoggerD.Log log = LoggerD.getLogger("PlayAnotherTable");

    private TableActionPlayAnotherTableProposal activeProposal;
    private final PGPlayAnotherTableHelper playAnotherTableHelper;
    /**
     * Last known selection, applied to any proposal built in showOpponent.
     */
    private boolean selected;
    private CashTableInfo cashTableInfo;
    private final GamesManager gameManager;
        
    public TableActionPlayAnotherTableProposalState(AppContext appContext, Object owner, TableActionProposalCenter center, BaseMessageHandlerList handlerList, CashTableInfo cashTableInfo) {
        super(STATE_ID, appContext, owner, center, handlerList);
        this.cashTableInfo = cashTableInfo;
        playAnotherTableHelper = new PGPlayAnotherTableHelper(appContext, handlerList, this);

        gameManager = appContext.sessionState().gameManager();
        gameManager .addNotificationListener(this);
        gameManager.addNotificationListener(GameManagerNotification.HU_PLAY_ANOTHER_SELECTION_STATE,this);
    }

	/**
	 * Table events are ignored; input arrives through proposal responses, the helper and games
	 * manager notifications.
	 */
	@Override
	public void handleEvent(TableProposalEventType type, Object data) {

	}

	@Override
	public void onAttached(TableActionProposalCenter center) {
		if(LoggerD.isLoggableD()) {
			log.d("state attached" + hashCode());
		}
		this.center = center;
		// Re-publishes a proposal kept from before, so reattaching restores it.
		if(activeProposal != null) {
			this.center.putCookedProposal(activeProposal.getType(), activeProposal);
		}
	}
	
	@Override
	public void onDetached() {
		if(LoggerD.isLoggableD()) {
			log.d("state deattached" + hashCode());
		}
		removeProposalIfAny();
		gameManager.removeNotificationListener(this);
	}

	
	@Override
	public void handleProposalResponse(ITableActionResponse response) {
		ITableActionProposal originalProposal = response.originalProposal();
        // minBuyIn holds the session's real-money balance and is compared below with the table's
        // minimum buy-in.
        long minBuyIn =  BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
        if(originalProposal == activeProposal) {
			// The response to this proposal is cast to the selection response, whose isSelected
			// carries the player's toggle.
			PokerActionPlayAnotherTableHandler.PlayAnotherTableSelectionResponse shouldShow = (PokerActionPlayAnotherTableHandler.PlayAnotherTableSelectionResponse) response;
			if(BaseApplicationController.instance().appContext().sessionState().gameManager().canAddGameTable()){
				// The balance must be strictly greater: a balance of 500 against a minimum of 500
				// shows the insufficient-balance error instead of sending.
				if(minBuyIn>cashTableInfo.minBuyInAmount){
					RequestHUPairTable request = new RequestHUPairTable(shouldShow.isSelected());
					// The proposal is marked with the requested selection as the request is sent.
					activeProposal.setSelected(request.getSelected());
					playAnotherTableHelper.send(request);
				}else {
					TableActionGenericMessageProposal playAnotherTableErrorProposal = TableActionGenericMessageProposal.okMessage(
							getStateId(),
							TableActionProposalType.TAKE_SEAT_ERROR,
							"",
							ResourcesManager.getString(RR_basepokerapp.string.play_another_table_insufficient_bal_err),
							center
					);
					center.putCookedProposal(playAnotherTableErrorProposal.getType(), playAnotherTableErrorProposal);
				}
			}else{
				TableActionGenericMessageProposal playAnotherTableErrorProposal = TableActionGenericMessageProposal.okMessage(
						getStateId(),
						TableActionProposalType.TAKE_SEAT_ERROR,
						ResourcesManager.getString(RR_basepokerapp.string.common_error),
						ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic),
						center
				);
				center.putCookedProposal(playAnotherTableErrorProposal.getType(), playAnotherTableErrorProposal);
			}
		}else if(originalProposal.getType() == TableActionProposalType.TAKE_SEAT_ERROR) {
			center.putCookedProposal(TableActionProposalType.TAKE_SEAT_ERROR, null);
		}
	}

    private void removeProposalIfAny(){
        if (activeProposal != null) {
            // Clears by the fixed type, the same slot that showOpponent fills.
            center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_WITH_OPPONENT, null);
            activeProposal = null;
        }
    }

	@Override
	public void showOpponent(String name) {
		if(LoggerD.isLoggableD()) {
			log.d("showOpponent " + name);
		}
		activeProposal = new TableActionPlayAnotherTableProposal(getStateId(), TableActionProposalType.PLAY_ANOTHER_TABLE_WITH_OPPONENT,
				center, name, selected, cashTableInfo.minBuyInAmount);
		center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_WITH_OPPONENT, activeProposal);
	}

    /**
     * Payload of HU_PLAY_ANOTHER_SELECTION_STATE: the table ids it applies to and the selection
     * value.
     */
    public static class PlayAnotherSelectionDataVo{

        private final Set<Integer> tables;
        private final boolean selected;

        public PlayAnotherSelectionDataVo(List<Integer> tables, boolean selected) {
            // Copied into a HashSet so duplicate ids collapse and contains is a hash lookup.
            this.tables = new HashSet<Integer>(tables);
            this.selected = selected;
        }

        public Set<Integer> getTables() {
            return tables;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    @Override
    public void onNotification(GameManagerNotification type, Object data) {
        switch (type) {
            case HU_PLAY_ANOTHER_SELECTION_STATE: {
                PlayAnotherSelectionDataVo selectionDataVo = (PlayAnotherSelectionDataVo)data;
                // Applies only when this table's peer id is listed; the selection is stored even
                // with no proposal showing, so a later showOpponent uses it.
                if(selectionDataVo.tables.contains(handlerList.getPeerId())){
                    selected = selectionDataVo.selected;
                    if(activeProposal!=null) {
                        // A new proposal is built from the old one with the new flag and posted
                        // again.
                        activeProposal = new TableActionPlayAnotherTableProposal(activeProposal, selectionDataVo.selected);
                        center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_WITH_OPPONENT, activeProposal);
                    }
                }
                break;
            }
        }

    }

    /**
     * Lets the owner remove the proposal without detaching the state.
     */
    public void clear() {
        removeProposalIfAny();
    }

}
