/*
 * Routes each table's array of action proposals to two groups of handlers and binds them to a
 * shared view provider. proposeUserAction indexes the proposals array by each handler's
 * TableActionProposalType ordinal. Every handler in the first group receives its slot on each
 * call. The action-area group is mutually exclusive: only the earliest handler in array order that
 * has a non-null proposal is fed. attach hands the provider to all handlers and detach releases
 * them, and the table holder calls these as tables gain and lose selection. The remaining public
 * methods forward menu, sit-in/out and hand-count requests to specific handler instances.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

import com.zenrino.poker.common.proposals.dialog.handlers.PortTableDialogGenericBuyInHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogRatholeBuyInHandler;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.mtct.proposals.dialog.handlers.PortTableActionMtctCommonRankDialogHandler;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.PokerActionAutoOptionHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.PokerActionPostBlindHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.PokerActionIamBackHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.PokerActionInfoOnTableHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.PokerTableActionAreaInfoPanelHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.PokerActionMuckShowhandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.PokerActionShowDontShowHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.PokerActionPlayAnotherTableHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.random_seating.PokerActionRandomSeatingTakeSeatHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.PokerActionSngJpUnregisterHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.PokerTableInfoPanelHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.PokerActionToasterHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.PokerActionTurnOptionHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.PortPokerActionRankHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.PortPokerSnGRematchHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.PortRabbitHuntHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.ShowPlayNowHandler;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.vo.Card;
import com.zenrino.utils.LoggerD;

public class PokerActionTableContainer extends TableViewContainerAdapter {

	/**
	 * Last provider passed to attach; detach does not clear it.
	 */
	private IPokerActionTableViewProvider provider;

    /**
     * Contract kept by every handler. type() picks which proposal slot it reads, and
     * handleProposal receives that slot's value, where null means nothing is pending. attached and
     * detached bracket the time a provider is available.
     */
    public interface IHandler {
		void handleProposal(ITableActionProposal proposal); 
		void attached(IPokerActionTableViewProvider provider);
		void detached();
		TableActionProposalType type(); 
	}
	
	/**
	 * Each handler here is passed its slot on every proposeUserAction call, null included, so
	 * several of them can show content at once. The table info panel handler is constructed with
	 * this container.
	 */
	private final IHandler[] handlers = new IHandler[] {
		new PokerTableInfoPanelHandler(this),
		new PokerActionToasterHandler(),
		new PokerActionInfoOnTableHandler(),
		new PortRabbitHuntHandler(),
		new PokerActionPlayAnotherTableHandler(TableActionProposalType.PLAY_ANOTHER_TABLE_WITH_OPPONENT)
	};
	
	/**
	 * These handlers share one area, so array order is priority: when several have proposals, the
	 * earlier entry wins and the later ones are not called. The I-am-back handler class is reused
	 * with two proposal types, each getting its own slot and priority.
	 */
	private final IHandler[] actionAreaHandlers = new IHandler[] {
        new PokerActionTurnOptionHandler(),
        new PokerActionPostBlindHandler(),
        new PokerActionAutoOptionHandler(),
        new PokerActionIamBackHandler(TableActionProposalType.POKER_SITOUT_IAM_BACK),
        new PokerActionIamBackHandler(TableActionProposalType.POOL_SITOUT_IAM_BACK),
        new PokerActionSngJpUnregisterHandler(),
        new PokerActionRandomSeatingTakeSeatHandler(),
        new PokerTableActionAreaInfoPanelHandler(),
        new PokerActionMuckShowhandler(TableActionProposalType.POKER_ACTION_MUCKSHOW),
        new PokerActionShowDontShowHandler(TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW),
        new PortPokerActionRankHandler(),
        new PortTableDialogGenericBuyInHandler(),
        new ShowPlayNowHandler(),
        new PortPokerSnGRematchHandler(),
        new PortTableActionMtctCommonRankDialogHandler(),
        new TableDialogRatholeBuyInHandler()
    };
	/**
	 * The action-area handler currently being fed, or null when no handler in the group has a
	 * proposal. When it changes, the old one is sent null first.
	 */
	private IHandler activeActionAreaHandler;
	
	
	@Override
    public void bulkSetData(SeatData[] seatData, String dealerId, Card[] holeCards, Card[] commonCards, Card[] voidCommonCards, Card[] winnerCommonCards,
            byte state, PokerLong totalPotActual, PokerLong currentBetActual, SidePotPokerLong[] sidePotsActual,
            int heroSeatIndex, int heroPlaySeatIndex, int dealerIndex, HandStrength handStrength,
            ITableActionProposal[] currentProposals, IGameTableEntry gte, MtctRebuyAddonStatus mtctRebuyAddonStatus,boolean handChatMessage,TableBooster tableBooster,boolean isAnimation,boolean restartEvent) {
	    // Only the proposals are used; all other table state passed here is ignored by this
	    // container.
	    proposeUserAction(currentProposals);
    }
	
	@Override
	public void proposeUserAction(ITableActionProposal[] proposals) {
		// proposals must have an entry for every ordinal the handlers' types use, otherwise
		// indexing throws.
		for (IHandler h : handlers) {
			h.handleProposal(proposals[h.type().ordinal()]);
		}

		// the first action area handler with a pending proposal becomes the active one
		IHandler newActiveHandler = null;
		for (IHandler h : actionAreaHandlers) {
			if (proposals[h.type().ordinal()] != null) {
				newActiveHandler = h;
				break;
			}
		}

		// Example: the turn-option handler was active and now only the post-blind slot is set. The
		// turn handler gets null so it can clear the area, then the post-blind handler gets its
		// proposal. If the active handler is unchanged, it just gets its latest proposal.
		if (activeActionAreaHandler != newActiveHandler) {
			if (activeActionAreaHandler != null) {
				LoggerD.d("ShowRabbit activeActionAreaHandler is changed");
                activeActionAreaHandler.handleProposal(null);
			}
			
			activeActionAreaHandler = newActiveHandler;
			
			if (activeActionAreaHandler != null) {
				activeActionAreaHandler.handleProposal(proposals[activeActionAreaHandler.type().ordinal()]);
			}
		} else {
			if (activeActionAreaHandler != null) {
				activeActionAreaHandler.handleProposal(proposals[activeActionAreaHandler.type().ordinal()]);
			}
		}
		
	}

	/**
	 * Handlers may use the provider inside attached; the auto-option handler, for one, rebuilds
	 * its panel there if it already holds a proposal.
	 */
	public void attach(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		for (IHandler h : handlers) {
			h.attached(provider);
		}
		for (IHandler h : actionAreaHandlers) {
			h.attached(provider);
		}
	}
	
	/**
	 * activeActionAreaHandler and provider are kept, so a later attach resumes with the same
	 * active handler.
	 */
	public void detach() {
		for (IHandler h : handlers){
			h.detached();
		}
		for (IHandler h : actionAreaHandlers) {
			h.detached();
		}
	}
	
	/**
	 * Only the always-fed group is searched, and the call goes to each PokerTableInfoPanelHandler
	 * in it. The next three methods follow the same pattern.
	 */
	public void openAttachedTableMenu(){
        if (handlers != null){
            for (IHandler h : handlers) {
                if (h != null && h instanceof PokerTableInfoPanelHandler){
                    ((PokerTableInfoPanelHandler) h).openActiveTableMenu();
                }
            }
        }
    }
	
	public void closeAttachedTableMenu(){
        if (handlers != null){
            for (IHandler h : handlers) {
                if (h != null && h instanceof PokerTableInfoPanelHandler){
                    ((PokerTableInfoPanelHandler) h).closeTileTableMenu();
                }
            }
        }
    }

    public void invokeSitInOutForAttachedTableMenu(int isSitOut){
        if (handlers != null){
            for (IHandler h : handlers) {
                if (h != null && h instanceof PokerTableInfoPanelHandler){
                    ((PokerTableInfoPanelHandler) h).sitInOutActiveTable(isSitOut);
                }
            }
        }
    }
    
    public void athButtonClicked(boolean isGameType, boolean isEnabled, TableActionProposalType type){
        if (handlers != null){
            for (IHandler h : handlers) {
                if (h != null && h instanceof PokerTableInfoPanelHandler){
                    ((PokerTableInfoPanelHandler) h).athButtonClicked(isGameType, isEnabled, type);
                }
            }
        }
    }

	/**
	 * Hand count goes only to PokerActionInfoOnTableHandler instances; with none present, the call
	 * does nothing.
	 */
	@Override
	public void setHandCount(int handCount)
	{
		if (handlers != null)
		{
			for (IHandler h : handlers)
			{
				if (h instanceof PokerActionInfoOnTableHandler)
				{
					((PokerActionInfoOnTableHandler)h).setHandCount(handCount);
				}
			}
		}
	}
}
