/*
 * Holds the prize data for a SngJp table (total prize, bounty and a formatted prize list) and
 * republishes an info proposal to the proposal center whenever that data, the hand history or the
 * extra table data change. setTableInfoData turns a payout value object into display strings and
 * hands them to setSngJpData, which stores them and publishes. Each publish builds a new
 * TableActionInfoSngJpProposal from the current fields and fresh base data, then stores it as the
 * center's cooked proposal for its type, replacing the earlier one. showDisconnectedState clears
 * the three fields before the parent's disconnect handling runs.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoSngJpProposal;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class TableActionSngJpInfoProposalState extends BaseTableActionTableInfoProposalState {
	/**
	 * Empty strings until payout data arrives; a null payout later stores null here.
	 */
	private String totalPrize = "";
	private String bountyAmount = "";
	/**
	 * Stays null until a payout is applied, and is reset to null on disconnect.
	 */
	private List<String> prizes = null;
    /**
     * Kept so that makeActiveProposal can pass the same formatter into every proposal it builds.
     */
    NumberFormatter numberFormatter;

	public TableActionSngJpInfoProposalState(AppContext appContext, Object table, int instanceId, String tournamentName,
											 String iconUrl, NumberFormatter numberFormatter, String currentHandHistory,
											 MtctCategory mtctCategory, BaseUserSettings userSettings,
											 TableActionProposalCenter center) {
		super(appContext, table, instanceId, tournamentName, iconUrl, numberFormatter, currentHandHistory,
				mtctCategory, userSettings, center);
        this.numberFormatter = numberFormatter;
		// Adds TABLE_EXTRA_DATA_UPDATE to the mask set by the parent, so that handleEvent below
		// also receives that event.
		eventMask |= TableProposalEventType.mask(TableProposalEventType.TABLE_EXTRA_DATA_UPDATE);
	}

	@Override
	protected GameSettingsVo filterSettingsVo(GameSettingsVo gameSettingsVo) {
		// Clears auto-post-blind on a new GameSettingsVo built from the given one and returns that
		// object.
		GameSettingsVo settingsVo = new GameSettingsVo(gameSettingsVo);
		settingsVo.setAutoPostBlind(null);
		return settingsVo;
	}
	
	private void setSngJpData(String totalPrize, String bountyAmount, List<String> prizes, BaseTableInfoDataVo baseTableInfoDataVo) {
        // While disconnected, the default state is restored first; only then are the new values
        // stored and published.
        if (disconnected) {
            defaultState();
        }
		this.totalPrize = totalPrize;
		this.bountyAmount = bountyAmount;
		this.prizes = prizes;
		makeActiveProposal(baseTableInfoDataVo);
	}

	@Override
	protected void updateHistory(String history) {
        // Republishes with fresh base data that carries only the new history; the prize fields
        // stay as they were.
        BaseTableInfoDataVo baseTableInfoDataVo = getNewBaseData();
        baseTableInfoDataVo.history = history;
		makeActiveProposal(baseTableInfoDataVo);
	}

	@Override
	protected void makeActiveProposal(BaseTableInfoDataVo baseTableInfoDataVo) {
		// The proposal combines the current prize fields with the passed base data, so callers
		// must update the fields before calling this.
		activeProposal = new TableActionInfoSngJpProposal(getStateId(), baseTableInfoDataVo, getButtonsCopy(),
				totalPrize, bountyAmount, prizes, hideMenu, center, numberFormatter);
		// Replaces whatever cooked proposal the center held for this type.
		center.putCookedProposal(activeProposal.getType(), activeProposal);
	}


    public void setTableInfoData(SngJpBountyPayoutInfoVo bountyPayoutInfoVo) {
        BaseTableInfoDataVo baseTableInfoDataVo = getNewBaseData();

        // A null payout still publishes, with null totals, bounty and prizes.
        if (bountyPayoutInfoVo == null) {
            setSngJpData(null, null, null, baseTableInfoDataVo);
		} else {
            String totalPrize = baseTableInfoDataVo.numberFormatter.format(bountyPayoutInfoVo.totalPrize);
            // The bounty is an empty string when there is no bounty info or its amount is zero or
            // negative.
            String bountyAmount = (bountyPayoutInfoVo.bountyInfo != null && bountyPayoutInfoVo.bountyInfo.bountyAmount > 0) ?
                    baseTableInfoDataVo.numberFormatter.format(bountyPayoutInfoVo.bountyInfo.bountyAmount) : "";
            ArrayList<String> prizes = new ArrayList<String>(bountyPayoutInfoVo.prizesInfo.length);
            for (SngJpBountyPayoutInfoVo.PricePoolEntry pricePoolEntry : bountyPayoutInfoVo.prizesInfo) {
                String pricePoolEntryPayoutType = PGPokerData.valueToString(pricePoolEntry.payOutType);
                // Appends the payout-type text after a space only when it is non-empty. For
                // example, a price formatted as "50" with type text "T" becomes "50 T", and with
                // no type text it stays "50".
                pricePoolEntryPayoutType = Strings.isNullOrEmpty(pricePoolEntryPayoutType) ? "" : " " + pricePoolEntryPayoutType;
                String precePoolEntryData = baseTableInfoDataVo.numberFormatter.format(pricePoolEntry.price) + pricePoolEntryPayoutType;
                prizes.add(precePoolEntryData);
            }


            setSngJpData(totalPrize, bountyAmount, prizes, baseTableInfoDataVo);
        }

    }


	@Override
	public void showDisconnectedState() {
        totalPrize = "";
        bountyAmount = "";
        prizes = null;
		super.showDisconnectedState();
	}

	@Override
	public void handleEvent(TableProposalEventType event, Object data) {
		super.handleEvent(event, data);

		if (log.isLoggableD()) {
			log.d("handleEvent " + event + ": " + data);
		}

		// Events are ignored until a proposal with base data has been published.
		if (activeProposal == null || activeProposal.getBaseData() == null) {
			return;
		}
		switch (event) {
			case TABLE_EXTRA_DATA_UPDATE: {
				BaseTableInfoDataVo baseTableInfoDataVo = getNewBaseData();
				TableExtraInfoDataVo tableExtraInfoDataVo = (TableExtraInfoDataVo) data;
				// With null data, the new base data carries no extra info, but the proposal is
				// still rebuilt.
				if (data != null) {
					baseTableInfoDataVo.tableExtraInfoDataVo = tableExtraInfoDataVo;
				}
				makeActiveProposal(baseTableInfoDataVo);
				break;
			}

		}
	}
	
}
