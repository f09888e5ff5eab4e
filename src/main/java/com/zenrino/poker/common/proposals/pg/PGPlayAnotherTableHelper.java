/*
 * Handles the heads-up pair-table messages. The opponent name goes to a listener, and the
 * selection status is turned into a PlayAnotherSelectionDataVo and posted through the session's
 * game manager.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.utils.LoggerD;

import java.util.List;

import messages.HUPairTableSelectStatus;
import messages.ShowHUPairTable;

public class PGPlayAnotherTableHelper extends BaseMessagesHandler {

	public interface Listener {
		void showOpponent(String opponent);
	} 

	/**
	 * Uses a logger with its own tag, so these messages can be filtered in the debug log.
	 */
	private LoggerD.Log log = LoggerD.getLogger("PlayAnotherTable");
	private final Listener listener;

    private AppContext appContext;

	public PGPlayAnotherTableHelper(AppContext appContext,
                                    BaseMessageHandlerList messageHandler, Listener listener) {
		super(messageHandler);
        this.appContext = appContext;
		this.listener = listener;
	}

	@MessageHandlerTag
	public void onShowHUPairTable(ShowHUPairTable message) {
		// The listener field is final, so it is null only if the constructor was given null.
		if (listener != null) {
			listener.showOpponent(message.getOpponetName());
		}
	}
	
	@MessageHandlerTag
	public void onHUPairTableSelectStatus(HUPairTableSelectStatus message) {
		// The guard skips building the log string, including the walk over the table list, when
		// debug logging is off.
		if (LoggerD.isLoggableD()) {
			log.d("onHUPairTableSelectStatus " + message.getSelected() + "  ids = " + listToString(message.getTables()));
		}

		TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo vo =
			new TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo(message.getTables(), message.getSelected());

        // The selection is silently dropped when there is no session or no game manager, for
        // example once the session has ended.
        if (appContext.sessionState() != null && appContext.sessionState().gameManager() != null)
            appContext.sessionState().gameManager().postPlayAnotherSelectedState(vo);
	}

	@SuppressWarnings("unchecked")
	static String listToString(List list) {
		StringBuilder sb = new StringBuilder();
		for (Object ar : list) {
			sb.append(ar).append("   ");
		}
		return sb.toString(); 
	}

}
