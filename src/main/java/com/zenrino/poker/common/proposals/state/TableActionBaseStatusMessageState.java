/*
 * Shows one status message at a time on the table and can let it expire, driven by events of a
 * single configured type. handleEvent either displays a message or removes it when the payload has
 * neither text nor a formatter. Displaying wraps the text and formatter in a
 * TableActionInfoOnTableProposal and hands it to the center under proposalType. When a formatter
 * is supplied, a one-shot timer is scheduled for its expiry, and onTimer clears the message only
 * if that timer is still the current one. timerRef is guarded by the grandLock shared with the
 * owner, and activeMessageId decides whether a removal request applies.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.events.TableInfoOnTableMessageVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;

public class TableActionBaseStatusMessageState implements ITableActionProposalState, TimerUtils.Callback
{
	/**
	 * Produces the text of a timed message; buildMessage gets the milliseconds left, as the
	 * implementations divide it by 1000 to get seconds.
	 */
	public interface ITimeFormatter
	{
		String buildMessage(long tillExpire);

		long getGeneratedAt();
		/**
		 * displayMessage passes this absolute time to TimerUtils.scheduleAtMS, so it must be on
		 * the same clock as that scheduler.
		 */
		long getExpiredAt();
	}

	public static class TimeFormatter implements ITimeFormatter
	{
		private final long generatedAt;
		private final long expiredAt;
		private final String messageFormat;

		public TimeFormatter(String timeMessageFormat, long generatedAt, long expiredAt)
		{
			this.messageFormat = timeMessageFormat;
			this.generatedAt = generatedAt;
			this.expiredAt = expiredAt;
		}

		@Override
		public String buildMessage(long tillExpire)
		{
			// Integer division truncates, so 2999 ms becomes 2 seconds, which MessageFormat
			// substitutes as argument {0}.
			long tillExpireSeconds = tillExpire / 1000L;
			return MessageFormat.format(this.messageFormat, tillExpireSeconds);
		}

		@Override
		public long getGeneratedAt()
		{
			return generatedAt;
		}

		@Override
		public long getExpiredAt()
		{
			return expiredAt;
		}
	}

	/**
	 * Keeps a fixed prefix and appends a countdown, using the long format (minutes and seconds)
	 * from one minute upward and the short format (seconds only) below that.
	 */
	public static class TimeAppender implements ITimeFormatter
	{
		private final long generatedAt;
		private final long expiredAt;
		private final String messagePrefix;
		private final String fmtLong;
		private final String fmtShort;

		public TimeAppender(String fixedMessage, long generatedAt, long expiredAt)
		{
			this.messagePrefix = fixedMessage;
			this.generatedAt = generatedAt;
			this.expiredAt = expiredAt;
			// Both format strings are resolved once here rather than on every buildMessage call.
			this.fmtLong = ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_break_fmt_full);
			this.fmtShort = ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_break_fmt_short);
		}

		@Override
		public String buildMessage(long tillExpire)
		{
			long tillExpireSeconds = tillExpire / 1000L;

			// Falls back to portrait when the application controller, its context or its config is
			// not available.
			boolean isPortrait = true;

			if ((BaseApplicationController.instance() != null) && (BaseApplicationController.instance().appContext() != null) && (BaseApplicationController.instance().appContext().appConfig() != null))
				isPortrait = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();

			if (isPortrait)
			{
				// For example, 125000 ms gives 125 s, so the long format gets 2 and 5; 45000 ms
				// gives the short format 45. Portrait puts a blank line between the prefix and the
				// countdown, and landscape a single space.
				if (tillExpireSeconds >= 60)
					return messagePrefix + " \n\n" + MessageFormat.format(this.fmtLong, tillExpireSeconds / 60, tillExpireSeconds % 60);
				else
					return messagePrefix + " \n\n" + MessageFormat.format(this.fmtShort, tillExpireSeconds % 60);
			}

			else
			{
				if (tillExpireSeconds >= 60)
					return messagePrefix + " " + MessageFormat.format(this.fmtLong, tillExpireSeconds / 60, tillExpireSeconds % 60);
				else
					return messagePrefix + " " + MessageFormat.format(this.fmtShort, tillExpireSeconds % 60);
			}
		}

		@Override
		public long getGeneratedAt()
		{
			return generatedAt;
		}

		@Override
		public long getExpiredAt()
		{
			return expiredAt;
		}
	}

	/**
	 * Returns the same text whatever time is left; it still carries the expiry that the removal
	 * timer uses.
	 */
	public static class SilentTimeFormatter implements ITimeFormatter
	{
		private final String message;
		private final long generatedAt;
		private final long expiredAt;

		public SilentTimeFormatter(String message, long generatedAt, long expiredAt)
		{
			this.message = message;
			this.generatedAt = generatedAt;
			this.expiredAt = expiredAt;
		}

		@Override
		public String buildMessage(long tillExpire)
		{
			return message;
		}

		@Override
		public long getGeneratedAt()
		{
			return generatedAt;
		}

		@Override
		public long getExpiredAt()
		{
			return expiredAt;
		}
	}

	private final String statId;
	private final TableActionProposalType proposalType;
	private final TableProposalEventType eventType;
	/**
	 * Lock object supplied by the owner; it guards timerRef in cancelTimerIfAny and onTimer.
	 */
	private final Object grandLock;

	/**
	 * Identity of the message now shown, or null when nothing is shown; removeMessage compares it
	 * by reference.
	 */
	protected Object activeMessageId;
	private TableActionProposalCenter center;
	private TimerUtils.Cancelable timerRef;
	private long eventMask;

	public TableActionBaseStatusMessageState(String statId, TableActionProposalType proposalType,
	                                         TableProposalEventType eventType, Object grandLock, TableActionProposalCenter center)
	{
		this.statId = statId;
		this.proposalType = proposalType;
		this.eventType = eventType;
		this.grandLock = grandLock;
		this.center = center;

		this.eventMask = TableProposalEventType.mask(eventType);
	}

	/**
	 * The previous timer is cancelled before a new one starts, so an old expiry cannot remove the
	 * new message; with a null formatter no timer is set and the message stays until it is
	 * removed.
	 */
	public void displayMessage(Object messageId, String message, String shortMessage, ITimeFormatter formatter)
	{
		activeMessageId = messageId;
		cancelTimerIfAny();
		if (formatter != null)
			timerRef = TimerUtils.scheduleAtMS(formatter.getExpiredAt(), false, this);

		TableActionInfoOnTableProposal proposal = new TableActionInfoOnTableProposal(
				proposalType, message, shortMessage, getStateId(), formatter);

		center.putCookedProposal(proposal.getType(), proposal);
	}

	/**
	 * A null id removes whatever is shown, while a non-null id clears the message only if it is
	 * the same reference as activeMessageId; with no active message nothing happens.
	 */
	public void removeMessage(Object withId)
	{
		if (activeMessageId != null)
		{
			if (withId == null || activeMessageId == withId)
			{
				cancelTimerIfAny();
				// The message is withdrawn by publishing null for this state's proposal type.
				center.putCookedProposal(proposalType, null);
				activeMessageId = null;
			}
		}
	}

	public void removeMessage()
	{
		removeMessage(null);
	}

	private void cancelTimerIfAny()
	{
    synchronized (grandLock)
    {
      if (timerRef != null)
      {
        timerRef.cancel();
        timerRef = null;
      }
    }
  }

  @Override
  public void onTimer(TimerUtils.Cancelable cancelable)
  {
    synchronized (grandLock)
    {
      // A timer that was cancelled or replaced by a later displayMessage may still fire; the
      // identity check ignores it.
      if (timerRef != cancelable)
        return;

      // removeMessage takes grandLock again inside cancelTimerIfAny, which works because Java
      // monitors are reentrant.
      removeMessage(activeMessageId);
      this.timerRef = null;
    }
  }

  @Override
  public void handleProposalResponse(ITableActionResponse response)
  {
  }

	@Override
	public void onAttached(TableActionProposalCenter center)
	{
	}

	@Override
	public void onDetached()
	{
		// Clears any shown message while the center is still set, then drops the reference.
		removeMessage(null);
		this.center = null;
	}

  @Override
  public String getStateId()
  {
    return statId;
  }

  @Override
  public long eventMask()
	{
		return eventMask;
	}

	@Override
	public void handleEvent(TableProposalEventType eventType, Object vo)
	{
		if (eventType != this.eventType)
			return;

		TableInfoOnTableMessageVo message = (TableInfoOnTableMessageVo) vo;
		// A payload with neither text nor a formatter is a removal request for its messageId, and
		// a formatter on its own is enough to display. The cast above expects a
		// TableInfoOnTableMessageVo payload.
		if (message.message == null && message.timeFormatter == null)
		{
			removeMessage(message.messageId);
		} else
		{
			displayMessage(message.messageId, message.message, message.shortMessage, message.timeFormatter);
		}
	}
}
