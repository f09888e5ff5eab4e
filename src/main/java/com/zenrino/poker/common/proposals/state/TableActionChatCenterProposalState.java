/*
 * Turns chat results and shown-card events from PGTableChatHelper into a short status message on
 * the action panel. onChatEvent caches the incoming lines, chooses what to show, and sends a
 * SHOW_HIDE_ACTION_PANEL_STATUS_MESSAGE event whose SilentTimeFormatter expires three seconds
 * later. Hand start, hand end and reset events, as well as detaching, clear the cache and send a
 * removal with the same message id. The chat callback runs under grandLock.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.events.TableInfoOnTableMessageVo;
import com.zenrino.poker.common.proposals.pg.PGTableChatHelper;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableActionChatCenterProposalState
    extends BaseTableActionProposalState
    implements PGTableChatHelper.Listener
{
  private static String STATE_ID = TableActionChatCenterProposalState.class.getSimpleName();

  private BaseTableSpec spec;
  /**
   * Lines build up across chat events until removeChatResults clears them.
   */
  private List<String> cachedMessages;
  private PGTableChatHelper chatHelper;

  public TableActionChatCenterProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center, BaseTableSpec spec, BaseMessageHandlerList messageHandlers, BaseTableController tableController)
  {
    super(STATE_ID, appContext, grandLock, center);
    this.spec = spec;
    this.cachedMessages = new ArrayList<>();
    this.chatHelper = new PGTableChatHelper(messageHandlers, appContext, this, tableController);

    // Assigned rather than ORed, so this state gets only these three event types.
    this.eventMask = TableProposalEventType.mask(
        TableProposalEventType.TABLE_START_HAND,
        TableProposalEventType.TABLE_END_HAND,
        TableProposalEventType.RESET_ALL_DATA
    );
  }

  @Override
  public void onDetached()
  {
    // The helper is cancelled and nulled first, so any late callback from it fails the identity
    // check in onChatEvent.
    if (chatHelper != null)
    {
      chatHelper.cancel();
      chatHelper = null;
    }
    removeChatResults();
  }

  @Override
  public void handleEvent(TableProposalEventType eventType, Object vo)
  {
    switch (eventType)
    {
      case TABLE_START_HAND:
      case TABLE_END_HAND:
      case RESET_ALL_DATA:
        removeChatResults();
        break;
    }
  }

  @Override
  public void handleProposalResponse(ITableActionResponse response)
  {
  }

  /**
   * A single fixed id, so the removal sent by removeChatResults matches the message shown earlier,
   * since the consumer compares ids by reference.
   */
  private enum MessageId
  {
    CHAT_RESULT_MESSAGE;
  }

  @Override
  public void onAttached(TableActionProposalCenter center)
  {
  }

  @Override
  public void onChatEvent(PGTableChatHelper pgTableChatHelper, PGTableChatHelper.ChatVo vo)
  {
    synchronized (grandLock)
    {
      // Ignores callbacks from a helper that has been cancelled or replaced.
      if (chatHelper != pgTableChatHelper)
        return;

      // The notification is forwarded first; the cast below expects both event types to carry a
      // ChatResultsVo.
      if (vo.eventType == PokerChatEventType.RESULTS || vo.eventType == PokerChatEventType.SHOW_CARDS)
      {
        center.handleEvent(this, TableProposalEventType.CHAT_NOTIFICATION, vo);
        PGTableChatHelper.ChatResultsVo cachedVo = (PGTableChatHelper.ChatResultsVo) vo;

        if (cachedVo.messages.length > 0)
        {
          cachedMessages.addAll(Arrays.asList(cachedVo.messages));
          String message;
          // On Omaha hi-lo with two or more cached lines, the last two are shown joined by a
          // newline. Otherwise the outer test already limits the type to RESULTS or SHOW_CARDS, so
          // the first cached line is shown.
          if (cachedMessages.size() > 1 && spec.pokerType == PokerGameType.OMAHA_HI_LOW)
          {
            message = cachedMessages.get(cachedMessages.size() - 2) + "\n" + cachedMessages.get(cachedMessages.size() - 1);
          } else if (vo.eventType == PokerChatEventType.SHOW_CARDS || vo.eventType == PokerChatEventType.RESULTS)
          {
            message = cachedMessages.get(0);
          } else
            message = cachedMessages.get(cachedMessages.size() - 1);

          long startAt = TimerUtils.timeStamp();
          // The expiry lies three TimerUtils.SECOND units after the current timestamp.
          long endAt = startAt + TimerUtils.SECOND * 3L;

          TableActionBaseStatusMessageState.SilentTimeFormatter formatter = new TableActionBaseStatusMessageState.SilentTimeFormatter(message, startAt, endAt);
          TableInfoOnTableMessageVo messageVo = new TableInfoOnTableMessageVo(MessageId.CHAT_RESULT_MESSAGE, message, null, formatter);

          center.handleEvent(this, TableProposalEventType.SHOW_HIDE_ACTION_PANEL_STATUS_MESSAGE, messageVo);
        }

      }
    }
  }

  private void removeChatResults()
  {
    cachedMessages.clear();
    // A null message and a null formatter together form the removal request that
    // TableActionBaseStatusMessageState.handleEvent recognises.
    TableInfoOnTableMessageVo messageVo = new TableInfoOnTableMessageVo(MessageId.CHAT_RESULT_MESSAGE, null, null, null);
    center.handleEvent(this, TableProposalEventType.SHOW_HIDE_ACTION_PANEL_STATUS_MESSAGE, messageVo);
  }
}
