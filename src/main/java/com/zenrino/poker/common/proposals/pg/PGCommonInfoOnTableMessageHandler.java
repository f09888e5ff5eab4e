/*
 * Turns backend info and sit-out warning messages into status messages for the table and posts
 * them to the proposal center as SHOW_HIDE_IDLE_STATUS_MESSAGE events. Info messages are resolved
 * to text with the session's string resolver. A timed message becomes either a live countdown
 * appender or text with a future time added. Sit-out warnings always use a countdown formatter
 * built from a local string resource. Each event is tagged with a MessageId, so info messages and
 * sit-out warnings can be shown and cleared separately.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.events.TableInfoOnTableMessageVo;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.state.TableActionBaseStatusMessageState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import messages.ShowInfoOnTable;
import messages.SitOutWarningOff;
import messages.SitOutWarningOn;

public class PGCommonInfoOnTableMessageHandler extends BaseMessagesHandler {
    /**
     * Tags each status message by its source, so clearing a sit-out warning does not clear an info
     * message and the other way round.
     */
    private enum MessageId {
        INFO_ON_TABLE,
        SITOUT_WARNING
    }

    private final TableActionProposalCenter center;
    private final AppContext appContext;

	public PGCommonInfoOnTableMessageHandler(AppContext appContext, BaseMessageHandlerList messageHandlerList, TableActionProposalCenter center) {
		super(messageHandlerList);
		this.center = center;
		this.appContext = appContext;
	}

	@MessageHandlerTag
	private void onShowInfoOnTable(final ShowInfoOnTable message) {

		// Every branch below except the template early return assigns vo, and the VO is then
		// posted once at the end.
		TableInfoOnTableMessageVo vo;

		// these templates are only logged, not shown on the table
		if(message != null && message.getMessage() != null && (message.getMessage().getTemplateID() == 10867 || message.getMessage().getTemplateID() == 12536)) {
            LoggerD.dm("This should not be displayed in the client" + message.getMessage().getTemplateID());
            return;
        } else if (message != null && message.getMessage() != null) {
            // The resolver comes from the session's backend data state. It fills the message
            // template into display text.
            StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
            final String s = StringExUtils.makeString(message.getMessage(), resolver);
			// A positive time attaches an expiry time to the text. A time of zero or less means
			// the message is shown as plain resolved text.
			if (message.getTime() > 0) {
				long start = TimerUtils.timeStamp();
				// The server time is passed as is. The sit-out warning below divides its time by
				// 1000 before converting.
				long expiration = serverTimeToLocal(message.getTime());
				// With countdown on, the appender works out the remaining time from start and
				// expiration while the message is shown. With it off, the future time is formatted
				// once and appended after a space.
				if (message.getCountDown()) {
					TableActionBaseStatusMessageState.TimeAppender appender = new TableActionBaseStatusMessageState.TimeAppender(s, start, expiration);
					vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, null, null, appender);
				} else {
					String text = MtctTimeUtils.getFutureTimeString(expiration);
					text = s + " " + text;
					vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, text, null, null);
				}

			} else {
				vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, s, null, null);
			}

			// bounty template: show the bounty toaster before the status message
			if (message.getMessage().getTemplateID() == 151188) {
				// The toaster is posted as its own event, with a null value and zero amount,
				// before the status message below.
				TableShowBountyToasterEventVo bountyToastVo = new TableShowBountyToasterEventVo(null, 0L);
				center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, bountyToastVo);
				// flag that the FTP info message will be shown soon
				center.setFtpInfoMessageTriggered(true);
			}

		} else {
			// A null message, or one with no content, still posts an INFO_ON_TABLE VO. It has no
			// text and no appender.
			vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, null, null, null);
		}
		center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, vo);
	}

	/**
	 * Shows the sit-out warning with a countdown to the expiry time. If there is no expiry time,
	 * it clears the warning instead.
	 */
	@MessageHandlerTag
	private void onSitOutWarningOn(final SitOutWarningOn message) {
		TableInfoOnTableMessageVo vo;
		if (message.getTimerExpiryTimeAt() > 0) {
			long start = TimerUtils.timeStamp();
			// The expiry time is divided by 1000 before it is converted. For example, a value of
			// 90000 becomes 90.
			long expiration = serverTimeToLocal(message.getTimerExpiryTimeAt() / 1000);


            String text = ResourcesManager.getString(RR_basepokerapp.string.table_msg_sit_out_warning);
            // Uses TimeFormatter, not the TimeAppender used for info messages, around the fixed
            // sit-out warning string.
            TableActionBaseStatusMessageState.TimeFormatter appender = new TableActionBaseStatusMessageState.TimeFormatter(text, start, expiration);
            vo = new TableInfoOnTableMessageVo(MessageId.SITOUT_WARNING, null, null, appender);

            center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, vo);
		} else {
			// Passing null works because the off handler never reads its argument.
			onSitOutWarningOff(null); // no parameter
		}
	}

	@MessageHandlerTag
	private void onSitOutWarningOff(final SitOutWarningOff message) {
		// A SITOUT_WARNING VO with no text and no formatter. It is posted under the same event
		// type as the warning itself.
		TableInfoOnTableMessageVo vo = new TableInfoOnTableMessageVo(MessageId.SITOUT_WARNING, null, null, null);
		center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, vo);
	}
}
