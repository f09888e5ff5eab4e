/*
 * Builds the info panel for a cash table: a one-line summary of the game, stakes, ante and money
 * type, plus menu buttons for rebuy and reducing funds. setTableInfo stores the CashTableInfo and
 * renders the summary. Every event that changes data ends in makeActiveProposal, which wraps fresh
 * base data, a copy of the buttons and the summary in a TableActionInfoPokerProposal and hands it
 * to the center. Button responses are turned back into center events, and anything not matched
 * here goes to the base class.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoPokerProposal;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

public class TableActionCashTableInfoProposalState extends BaseTableActionTableInfoProposalState
{

	private String tableInfo = "";
	private CashTableInfo cashTableInfo=null;
	/**
	 * Static, so it is shared by every instance; this class only ever sets it to true.
	 */
	public static boolean DISABLE_REDUCE_FUNDS=false;
	DisableButton Listner;
    private boolean isViewRulesPressed = false;
  PokerGameType gameType = null;

	public TableActionCashTableInfoProposalState(
      AppContext appContext,
      Object grandLock,
      int maxHistoryLength,
      String headerName,
      String version,
      NumberFormatter stakeRenderer,
      String moneyName,
      BaseUserSettings userSettings,
      TableActionProposalCenter center,
      PokerGameType gameType)
  {
    super(appContext, grandLock, maxHistoryLength, headerName, version, stakeRenderer, moneyName, null, userSettings, center,gameType);
    this.gameType = gameType;
    // ORed into the mask so the event types the base class subscribes to stay in place.
    eventMask |= TableProposalEventType.mask(
        TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON,
        TableProposalEventType.TABLE_EXTRA_DATA_UPDATE,
		TableProposalEventType.INFO_SHOW_REDUCE_FUNDS,
        TableProposalEventType.INFOR_VIEW_RULES_PRESSED,
		TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON,
        TableProposalEventType.CHAT_NOTIFICATION
    );
  }

  @Override
  public void handleEvent(TableProposalEventType eventType, Object vo)
  {
    // The base class handles every event first; the cases below run only once it has an active
    // proposal with base data.
    super.handleEvent(eventType, vo);

    if (log.isLoggableD())
    {
      log.d("handleEvent " + eventType + ": " + vo);
    }

    if (activeProposal == null || activeProposal.getBaseData() == null)
      return;

    switch (eventType)
    {
      case INFO_SHOW_BUY_IN_BUTTON:
		  // A null payload leaves the buttons unchanged.
		  Boolean showBuyInButton = ((Boolean) vo);
		  if (showBuyInButton != null)
      {
        // The base data is taken before the buttons change, but makeActiveProposal copies the
        // buttons when it runs, so the change is included.
        BaseTableInfoDataVo baseDataVo = getNewBaseData();
        if (showBuyInButton)
        {
          String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_rebuy);
          addButton(new TableInfoMenuItem(TableInfoMenuItemTag.CASHIER.getId(), title));
        } else
        {
          removeButton(TableInfoMenuItemTag.CASHIER.getId());
        }
        makeActiveProposal(baseDataVo);
      }
      break;
		case INFO_SHOW_REDUCE_FUNDS:

			BaseTableInfoDataVo baseDataVo = getNewBaseData();

			// Reduce funds is offered only on short-deck tables and only when the backend option
			// is on; cashTableInfo is the value stored by setTableInfo.
			if (cashTableInfo.spec.pokerType==PokerGameType.SHORT_DECK && appContext.sessionState().backendDataState().isReduceFundsOption())
			{

				String title = ResourcesManager.getString(RR_basepokerapp.string.reduce_funds);
				addButton(new TableInfoMenuItem(TableInfoMenuItemTag.REDUCE_FUNDS.getId(), title));

				// The item is disabled when the stack is at or below balanceThresholdValue times
				// ante. For example, a threshold of 20 and an ante of 5 give 100, so a stack of
				// 100 gets the disabled item. Each branch removes the item with the other tag.
				if (cashTableInfo.spec.stack != null && cashTableInfo.spec.stack.value<=cashTableInfo.spec.balanceThresholdValue*cashTableInfo.spec.ante)
				{
					DISABLE_REDUCE_FUNDS=true;
					String disabletitle = ResourcesManager.getString(RR_basepokerapp.string.reduce_funds);
					TableInfoMenuItem tableInfoMenuItem = new TableInfoMenuItem(TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId(),disabletitle);
					removeButton(TableInfoMenuItemTag.REDUCE_FUNDS.getId());
					addButton(tableInfoMenuItem);
				}
				else
				{
					String enabletitle = ResourcesManager.getString(RR_basepokerapp.string.reduce_funds);
					TableInfoMenuItem tableInfoMenuItem = new TableInfoMenuItem(TableInfoMenuItemTag.REDUCE_FUNDS.getId(),enabletitle);
					removeButton(TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId());
					addButton(tableInfoMenuItem);
				}
			} else
			{
				// Outside short deck, or with the option off, both the enabled and disabled
				// variants are removed.
				removeButton(TableInfoMenuItemTag.REDUCE_FUNDS.getId());
				removeButton(TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId());
			}


			makeActiveProposal(baseDataVo);

			break;
		case INFOR_VIEW_RULES_PRESSED:
		System.out.println("LOgic implemneted view rules is clicked");
		// A non-Boolean payload keeps the previous flag.
		if (vo instanceof Boolean) {
			isViewRulesPressed = (Boolean) vo;
		}

		BaseTableInfoDataVo baseData = getNewBaseData();
		// Built here rather than through makeActiveProposal because only this constructor takes
		// the view-rules flag; later makeActiveProposal calls use the constructor without it.
		activeProposal = new TableActionInfoPokerProposal(getStateId(), baseData, getButtonsCopy(), tableInfo, hideMenu,center, isViewRulesPressed);


		center.putCookedProposal(activeProposal.getType(), activeProposal);

		break;
		case TABLE_EXTRA_DATA_UPDATE:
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
        break;
    }
  }

  @Override
  public void handleProposalResponse(ITableActionResponse response)
  {
    // Matches on the exact class, so subclasses of these responses fall through to the base class.
    if (response.getClass() == TableActionInfoPokerProposal.CashierResponse.class)
    {
      center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
    } else if (response.getClass() == TableActionInfoPokerProposal.BuyInResponse.class)
    {
		center.handleEvent(this, TableProposalEventType.INFO_BUY_IN_BUTTON_PRESSED, null);
	}
	else if(response.getClass()== TableActionInfoPokerProposal.ReduceFundsResponse.class)
	{

		center.handleEvent(this, TableProposalEventType.INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE, null);

	}

	else
    {
      super.handleProposalResponse(response);
    }
  }

  public void setTableInfo(CashTableInfo tableInfo)
  {
    // After a disconnect, default state is restored before the new data is built.
    if (disconnected)
      defaultState();

    BaseTableInfoDataVo baseData = getNewBaseData();
    this.tableInfo = makeTableInfoString(tableInfo, baseData);
	  this.cashTableInfo=tableInfo;
    makeActiveProposal(baseData);
  }

  @Override
  protected void updateHistory(String history)
  {
    BaseTableInfoDataVo baseDataVo = getNewBaseData();
    baseDataVo.history = history;
    makeActiveProposal(baseDataVo);
  }

  @Override
  protected void makeActiveProposal(BaseTableInfoDataVo baseData)
  {
    activeProposal = new TableActionInfoPokerProposal(getStateId(), baseData, getButtonsCopy(), tableInfo, hideMenu, center);
    center.putCookedProposal(activeProposal.getType(), activeProposal);
  }

  private String makeTableInfoString(CashTableInfo tableInfo, BaseTableInfoDataVo baseData)
  {
	  NumberFormatter stakeRenderer = baseData.numberFormatter;

	  String gameDesc;


	  // Short deck names the game type before the limit; every other type names the limit first.
	  if(tableInfo.spec.pokerType==PokerGameType.SHORT_DECK)
	  {
		  gameDesc= PGPokerData.valueToString(tableInfo.spec.pokerType)+" "+ PGPokerData.valueToString(tableInfo.spec.limitType);
	  }
	  else
	  {
		  gameDesc= PGPokerData.valueToString(tableInfo.spec.limitType)+" "+ PGPokerData.valueToString(tableInfo.spec.pokerType);
	  }

	  String stakesStr;
	// Fixed limit shows lower/upper, short deck shows only the ante, and any other game shows
	// small/big blind. The first figure goes through stakeRenderer and the second through
	// NumberFormatter.EMPTY.
	if (tableInfo.spec.limitType == PokerBettingLimitType.FIXED_LIMIT)
	{
		String upperLimitStr = NumberFormatter.EMPTY.format(tableInfo.spec.stakesUpperLimit);
		String lowerLimitStr = stakeRenderer.format(tableInfo.spec.stakesLowerLimit);
		stakesStr = lowerLimitStr + "/" + upperLimitStr;
	}
	else  if (tableInfo.spec.pokerType == PokerGameType.SHORT_DECK&&tableInfo.spec.limitType != PokerBettingLimitType.FIXED_LIMIT)
	{
		String ante= NumberFormatter.EMPTY.format(tableInfo.spec.ante);
		String smallBlind = stakeRenderer.format(tableInfo.spec.ante);
		stakesStr = smallBlind ;
	}
	  else
		{
		String bigBlind = NumberFormatter.EMPTY.format(tableInfo.spec.bigBlind);
		String smallBlind = stakeRenderer.format(tableInfo.spec.smallBlind);
		stakesStr = smallBlind + "/" + bigBlind;
	}

	  String moneyName = tableInfo.spec.moneyType == PokerGameMoneyType.REAL ? ResourcesManager.getString(RR_basepokerapp.string.common_real_money) :
			  ResourcesManager.getString(RR_basepokerapp.string.common_play_money);

	  StringBuilder tableInfoString = new StringBuilder();
	  // The result reads "<game>, <stakes> <ante>, <money>"; when there is no ante, a space still
	  // comes before the second comma.
	  tableInfoString.append(gameDesc).append(", ")
			  .append(stakesStr).append(" ").append(appendAnte(tableInfo,stakeRenderer)).append(", ").append(moneyName);

	  return tableInfoString.toString();

  }

	private String appendAnte(CashTableInfo tableSpec, NumberFormatter stakeRenderer)
	{
		StringBuilder sb = new StringBuilder();

		// The ante part appears only when anteCashAmount is positive; otherwise the result is
		// empty.
		if (tableSpec.spec.anteCashAmount > 0)
			sb.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante)).append(" - ").append(stakeRenderer.format(tableSpec.spec.anteCashAmount));

		return sb.toString();
	}

  @Override
  public void showDisconnectedState()
  {
    // Cleared before the base class runs, so the summary is already empty during its disconnect
    // handling.
    tableInfo = "";
    super.showDisconnectedState();
  }

  public interface DisableButton {
	  void infomenuDiablelistenr(int diableButton);
  }
}
