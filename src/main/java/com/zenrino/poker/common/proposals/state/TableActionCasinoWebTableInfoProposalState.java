/*
 * Info panel state for a casino web table: construction passes through to the base class, and the
 * proposal is republished when extra table data arrives. Nothing in this class sets tableInfo, so
 * every proposal carries an empty summary, and history updates are dropped.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoPokerProposal;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.NumberFormatter;

public class TableActionCasinoWebTableInfoProposalState extends BaseTableActionTableInfoProposalState
{
	private String tableInfo = "";

	public TableActionCasinoWebTableInfoProposalState(
			AppContext appContext,
			Object grandLock,
			int maxHistoryLength,
			String headerName,
			String version,
			NumberFormatter stakeRenderer,
			String sessionId,
			MtctCategory tournamentCategory,
			BaseUserSettings userSettings,
			TableActionProposalCenter center)
	{
		// This constructor and the next differ only in whether a game type reaches the base class.
		super(appContext, grandLock, maxHistoryLength, headerName, version, stakeRenderer, sessionId, tournamentCategory, userSettings, center);
	}
	public TableActionCasinoWebTableInfoProposalState(
			AppContext appContext,
			Object grandLock,
			int maxHistoryLength,
			String headerName,
			String version,
			NumberFormatter stakeRenderer,
			String sessionId,
			MtctCategory tournamentCategory,
			BaseUserSettings userSettings,
			TableActionProposalCenter center,
			PokerGameType gameType)
	{
		super(appContext, grandLock, maxHistoryLength, headerName, version, stakeRenderer, sessionId, tournamentCategory, userSettings, center,gameType );
	}

	@Override
	public void handleEvent(TableProposalEventType eventType, Object vo)
	{
		super.handleEvent(eventType, vo);

		// Every event reaches the base class first; only the extra-data update needs more work
		// here.
		if (eventType == TableProposalEventType.TABLE_EXTRA_DATA_UPDATE)
		{
			BaseTableInfoDataVo dataVo = getNewBaseData();
			TableExtraInfoDataVo tableExtraInfoDataVo = (TableExtraInfoDataVo) vo;
			// A null payload still republishes with fresh base data, just without extra info.
			if (vo != null)
			{
				dataVo.tableExtraInfoDataVo = tableExtraInfoDataVo;
			}
			makeActiveProposal(dataVo);
		}
	}

	@Override
	protected void makeActiveProposal(BaseTableInfoDataVo infoDataVo)
	{
		// The buttons are copied as they are now, so later button changes need another call to
		// show.
		activeProposal = new TableActionInfoPokerProposal(getStateId(), infoDataVo, getButtonsCopy(), tableInfo, hideMenu, center);
		center.putCookedProposal(activeProposal.getType(), activeProposal);
	}

	@Override
	public void showDisconnectedState()
	{
		tableInfo = "";
		super.showDisconnectedState();
	}

	@Override
	protected void updateHistory(String history)
	{
		// Intentionally empty: history is not shown in this state
	}
}
