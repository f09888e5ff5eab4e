/*
 * Keeps the table-info proposal for this kind of table up to date and republishes it through the
 * proposal center. Each update builds fresh base data with getNewBaseData, changes one part of it
 * (history, table id, extra data or buttons) and passes it to makeActiveProposal.
 * makeActiveProposal wraps that data with a copy of the current buttons and the cached tableInfo
 * summary string. setTableInfo rebuilds that summary from the stored betting limit, game type and
 * pool ante, and showDisconnectedState clears it. Cashier and buy-in responses from the proposal
 * are turned into center events, and all other responses go to the superclass.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoPokerProposal;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

public class TableActionFFTableInfoProposalState extends BaseTableActionTableInfoProposalState {

	private PokerBettingLimitType pokerBettingLimitType;
	private PokerGameType pokerGameType;
	private PoolTableInfo poolTableInfo;
	/**
	 * Starts empty, so proposals built before setTableInfo carry no summary text.
	 */
	private String tableInfo = "";

	public TableActionFFTableInfoProposalState(
			AppContext appContext,
			Object stateId,
			int roomId,
			PokerBettingLimitType pokerBettingLimitType,
			PokerGameType pokerGameType,
			String tableName,
			String extraText,
			NumberFormatter numberFormatter,
			String currentImageId,
			BaseUserSettings userSettings,
			TableActionProposalCenter center,
			PoolTableInfo tableInfo) {
		super(appContext, stateId, roomId, tableName, extraText, numberFormatter, currentImageId, null, userSettings, center);

		this.pokerBettingLimitType = pokerBettingLimitType;
		this.pokerGameType = pokerGameType;
		this.poolTableInfo = tableInfo;

		// Adds the three events handled below to the inherited event mask.
		eventMask |= TableProposalEventType.mask(
				TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON,
				TableProposalEventType.TABLE_EXTRA_DATA_UPDATE,
				TableProposalEventType.PLAYER_STATUS_CHANGED);
	}

	@Override
	protected GameSettingsVo filterSettingsVo(GameSettingsVo inputSettingsVo) {
		// Works on a new settings object built from the input, so the auto-post-blind value is
		// cleared only in the returned object.
		GameSettingsVo result = new GameSettingsVo(inputSettingsVo);
		result.setAutoPostBlind(null);
		return result;
	}

	@Override
	public void handleEvent(TableProposalEventType event, Object userData) {
		super.handleEvent(event, userData);

		if (log.isLoggableD()) {
			log.d("handleEvent " + event + ": " + userData);
		}

		// The superclass has already seen the event, but nothing here runs until an active
		// proposal with base data exists.
		if (activeProposal == null || activeProposal.getBaseData() == null) {
			return;
		}

		switch (event) {
			case INFO_SHOW_BUY_IN_BUTTON: {
				// A null payload is ignored, and the proposal is not rebuilt.
				Boolean visible = (Boolean) userData;
				if (visible != null) {
					if (visible) {
						String buyInText = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_rebuy);
						addButton(new TableInfoMenuItem(TableInfoMenuItemTag.CASHIER.getId(), buyInText));
					} else {
						removeButton(TableInfoMenuItemTag.CASHIER.getId());
					}
					// Rebuilds so the added or removed cashier button reaches the published
					// proposal.
					makeActiveProposal(getNewBaseData());
				}
				break;
			}
			case TABLE_EXTRA_DATA_UPDATE: {
				// XXX: this is very ambiguous!
				BaseTableInfoDataVo data = getNewBaseData();
				TableExtraInfoDataVo tableExtraInfoDataVo = (TableExtraInfoDataVo) userData;
				// With a null payload the data keeps the extra info that getNewBaseData supplied.
				if (userData != null) {
					data.tableExtraInfoDataVo = tableExtraInfoDataVo;
				}

				makeActiveProposal(data);
				break;
			}
			case PLAYER_STATUS_CHANGED: {
				TableEventPlayerStateChangedVo state = (TableEventPlayerStateChangedVo) userData;
				// Only a player with a seat position of 0 or more gets the cashier button; this
				// branch does not itself rebuild the proposal.
				if (state != null && state.playerSeatPos >= 0) {
					String buyInText = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_rebuy);
					addButton(new TableInfoMenuItem(TableInfoMenuItemTag.CASHIER.getId(), buyInText));
				}
				break;
			}
		}
	}

	@Override
	public void handleProposalResponse(ITableActionResponse response) {
		// Matches exact classes, so subclasses of these responses fall through to the superclass
		// handler.
		if (response.getClass() == TableActionInfoPokerProposal.CashierResponse.class) {
			center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
		} else
		if (response.getClass() == TableActionInfoPokerProposal.BuyInResponse.class) {
			center.handleEvent(this, TableProposalEventType.INFO_BUY_IN_BUTTON_PRESSED, null);
		} else {
			super.handleProposalResponse(response);
		}
	}

	@Override
	protected void updateHistory(String historyMsg) {
		BaseTableInfoDataVo data = getNewBaseData();
		data.history = historyMsg;
		makeActiveProposal(data);
	}

	@Override
	protected void makeActiveProposal(BaseTableInfoDataVo data) {
		// Uses a copy of the buttons, so later addButton or removeButton calls do not change a
		// proposal that is already published.
		activeProposal = new TableActionInfoPokerProposal(
				getStateId(),
				data,
				getButtonsCopy(),
				tableInfo,
				hideMenu,
				center);

		center.putCookedProposal(activeProposal.getType(), activeProposal);
	}

	public void setTableInfo(
			long smallBlind,
			long bigBlind,
			PokerGameMoneyType pokerGameMoneyType) {
		// Restores the default state first, so the new data is not built on top of the
		// disconnected view.
		if (disconnected) {
			defaultState();
		}
		BaseTableInfoDataVo data = getNewBaseData();
		// The table id is reset to 0 until updateTableId supplies the real one.
		data.tableId = 0;
		tableInfo = makeTableInfoString(smallBlind, bigBlind, pokerGameMoneyType, data);
		makeActiveProposal(data);
	}

	public void updateTableId(int tableId) {
		BaseTableInfoDataVo data = getNewBaseData();
		data.tableId = tableId;
		makeActiveProposal(data);
	}

	private String makeTableInfoString(
			long smallBlind,
			long bigBlind,
			PokerGameMoneyType pokerGameMoneyType,
			BaseTableInfoDataVo data) {
		String limits = PGPokerData.valueToString(pokerBettingLimitType);
		String game = PGPokerData.valueToString(pokerGameType);
		NumberFormatter formatter = data.numberFormatter;
		// The small blind uses the formatter from the data, while the big blind uses
		// NumberFormatter.EMPTY.
		String blind = formatter.format(smallBlind) + "/" + NumberFormatter.EMPTY.format(bigBlind);
		String moneyType = ResourcesManager.getString(pokerGameMoneyType == PokerGameMoneyType.REAL ?
				RR_basepokerapp.string.common_real_money : RR_basepokerapp.string.common_play_money);
		// Produces "<limit> <game>, <sb>/<bb>[ <ante label> - <ante>], <money label>"; when the
		// ante is 0, the bracketed part is an empty string.
		return limits + " " + game + ", " + blind +  appendAnte(new StringBuilder(), formatter) +", " + moneyType;
	}

	@Override
	public void showDisconnectedState() {
		// Cleared before the superclass runs, so any proposal rebuilt while showing the
		// disconnected state has no stale summary.
		tableInfo = "";
		super.showDisconnectedState();
	}

	private String appendAnte(StringBuilder buff, NumberFormatter formatter) {
		// Adds ante text only for a positive ante amount, and poolTableInfo must be non-null here.
		if (poolTableInfo.spec.anteCashAmount > 0 ) {
			buff.append(" ");
			buff.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
			buff.append(" - ").append(formatter.format(poolTableInfo.spec.anteCashAmount));
		}
		return buff.toString();
	}
}
