package com.zenrino.lobby.mtct.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.util.concurrent.TimeUnit;

public class PortLobbyMtctItemViewHelper<T, I> {

	/**
	 * Final references to the colors and icons that the helper passes to the view; the helper only
	 * reads them.
	 */
	public static class ItemViewColors<T,I> {
		public final T progressBackgroundColor;
		public final T progressForegroundColor;
		public final T progressTextLateRegColor;
		public final T progressTextPausedRegColor;
		public final T progressTextDefaultColor;
		public final T progressLineLateRegColor;
		public final T progressLinePausedRegColor;
		public final I ticketIcon;
		public final I progressiveBountyIcon;
		public final I regularBountyIcon;

		public ItemViewColors(
				T progressBackgroundColor,
				T progressForegroundColor,
				T progressTextLateRegColor,
				T progressTextPausedRegColor,
				T progressTextDefaultColor,
				T progressLineLateRegColor,
				T progressLinePausedRegColor,
				I ticketIcon,
				I progressiveBountyIcon,
				I regularBountyIcon
		) {
			this.progressBackgroundColor = progressBackgroundColor;
			this.progressForegroundColor = progressForegroundColor;
			this.progressTextLateRegColor = progressTextLateRegColor;
			this.progressTextPausedRegColor = progressTextPausedRegColor;
			this.progressTextDefaultColor = progressTextDefaultColor;
			this.progressLineLateRegColor = progressLineLateRegColor;
			this.progressLinePausedRegColor = progressLinePausedRegColor;
			this.ticketIcon = ticketIcon;
			this.progressiveBountyIcon = progressiveBountyIcon;
			this.regularBountyIcon = regularBountyIcon;
		}
	}

	/**
	 * Setter callbacks that the helper writes into; nothing is read back from the view.
	 */
	public interface ItemView<T, I> {
		void setTableNameText(String text);
		void setBuyInText(String text);
		void setParticipantText(String text);
		void setGameTypeText(String text, boolean subTextEnabled);
		void setTimeInformationText(String text);
		void setTimeProgressLineColors(T backgroundColor, T mainColor);
		void setTimeProgressText(String text);
		void setTimeProgressTextColor(T color);
		void setTimeProgressValue(float progress);
		void setIconVisible(boolean visible);
		void setIcon(I icon);
		void setTicketVisible(boolean visible);
		void setTicket(I icon);
		void setSubLiquidityType(int subLiquidityType);
	}

	/**
	 * Biggest unit and count of the time until start as of the last repaint; null makes the next
	 * updateTimeInformation repaint.
	 */
	private Tuple.T2<TimeUnit, Integer> lastUsedTimeUnit;

	final ItemView<T,I> itemView;
	final ItemViewColors<T,I> itemColors;

	public PortLobbyMtctItemViewHelper(ItemView<T,I> itemView, ItemViewColors<T,I> itemColors) {
		this.itemView = itemView;
		this.itemColors = itemColors;
	}

	/**
	 * Clearing lastUsedTimeUnit before updateTimeInformation makes the time area redraw even when
	 * the cached pair happens to match the new entry's.
	 */
	public void setupViewWithData(PGMtctLobbyEntry lobbyEntry, NumberFormatter buyInNumberFormatter) {
		itemView.setTableNameText(StringUtils.getUpdatedEntryName(lobbyEntry.getEntryName()));
		itemView.setBuyInText(lobbyEntry.makeBuyInText(buyInNumberFormatter, true));

		// In tournament row height, a running event in late registration shows the players label,
		// a colon, then players left over the total, such as 37/120; other states show only the
		// total. Compact rows put the count before the label.
		if (isTournamentRowHeight()) {
			if (lobbyEntry.getMtctStatus().isRunning() && lobbyEntry.isLateRegistration()) {
				String entrantsText = ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players) + ": " +
						(lobbyEntry.getNoOfPlayersLeftInGame() + "/" + lobbyEntry.getParticipantCount());
				itemView.setParticipantText(entrantsText);
			} else {
				String entrantsText = ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players) + ": " +
						lobbyEntry.getParticipantCount();
				itemView.setParticipantText(entrantsText);
			}
		} else {
			String playerText = lobbyEntry.getParticipantCount() + " "	+ ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players);
			itemView.setParticipantText(playerText);
		}

		// NO_LIMIT maps to NL and POT_LIMIT to PL. Any other limit type, null included, is shown
		// as FL.
		String limitTypeString;
		if (lobbyEntry.getLimitType() == PokerBettingLimitType.NO_LIMIT) {
			limitTypeString = "NL";
		} else if (lobbyEntry.getLimitType() == PokerBettingLimitType.POT_LIMIT) {
			limitTypeString = "PL";
		} else {
			limitTypeString = "FL";
		}
		itemView.setGameTypeText(limitTypeString + " " + PGPokerData.valueToString(lobbyEntry.getGameType()), isTournamentRowHeight());
		itemView.setSubLiquidityType(lobbyEntry.getSubLiquidityType());

		if (lobbyEntry.hasTicket()) {
			itemView.setTicketVisible(true);
			itemView.setTicket(itemColors.ticketIcon);
		} else {
			itemView.setTicketVisible(false);
		}
		itemView.setIconVisible(false);
		lastUsedTimeUnit = null;
		updateTimeInformation(lobbyEntry);
	}

	/**
	 * The early return compares the current unit and count with the cached pair. With minutes as
	 * the unit, for example, the row repaints only when the minute count changes.
	 */
	public void updateTimeInformation(PGMtctLobbyEntry lobbyEntry) {
		Float progressValue = null;
		T lineForeColor;
		String runningLiveCycleLabel = "";
		long timeNowInMillis = TimerUtils.timeStamp();
		long timeToStartTheTourneyInMillis = lobbyEntry.getTourneyStartTime() - timeNowInMillis;
		Tuple.T2<TimeUnit, Integer> timeUntilNextTime = MtctTimeUtils.getBiggestPossibleTimeUnit(timeToStartTheTourneyInMillis);
		if (lastUsedTimeUnit != null && timeUntilNextTime.equals(lastUsedTimeUnit)) {
			return;
		}
		lastUsedTimeUnit = timeUntilNextTime;
		if (lobbyEntry.getMtctStatus().isPaused()) {
			runningLiveCycleLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused);
			lineForeColor = itemColors.progressLinePausedRegColor;
			itemView.setTimeProgressTextColor(itemColors.progressTextPausedRegColor);
			progressValue = 1f;
			itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, lineForeColor);
			itemView.setTimeProgressValue(progressValue);
		} else if (lobbyEntry.getMtctStatus().isRunning() && lobbyEntry.isLateRegistration()) {
			runningLiveCycleLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg_text);
			// Each space in the late-registration label becomes a line break, so the words stack
			// inside the progress area.
			runningLiveCycleLabel = runningLiveCycleLabel.replace(" ", "\n");
			lineForeColor = itemColors.progressLineLateRegColor;
			itemView.setTimeProgressTextColor(itemColors.progressTextLateRegColor);
			progressValue = 1f;
			itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, lineForeColor);
			itemView.setTimeProgressValue(progressValue);
		} else {
			if (!lobbyEntry.getMtctStatus().isRunning()) {
				if (timeToStartTheTourneyInMillis > 0) {
					// Within the last hour the bar fills as the count drops: 45 minutes left gives
					// (60 - 45) / 60 = 0.25. A seconds count uses the same formula, so 30 seconds
					// gives 0.5. Hours or days leave the bar empty.
					if (timeUntilNextTime.a == TimeUnit.SECONDS || timeUntilNextTime.a == TimeUnit.MINUTES) {
						progressValue = (60 - timeUntilNextTime.b) / 60.0f;
					} else {
						progressValue = 0f;
					}
					runningLiveCycleLabel = MtctTimeUtils.timeUnitToString(timeUntilNextTime.a, timeUntilNextTime.b, "\n");
				} else {
					// Here the start time has passed but the event is not running. progressValue
					// stays null, so the block below replaces these values with a full bar in the
					// late-registration line color.
					itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, itemColors.progressForegroundColor);
					itemView.setTimeProgressValue(0f);
				}
			}
			// A running event outside late registration also arrives here with no progress value,
			// and it gets the full bar and an empty label.
			if (progressValue == null) {
				progressValue = 1f;
				lineForeColor = itemColors.progressLineLateRegColor;
				itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, lineForeColor);
				itemView.setTimeProgressValue(progressValue);
			} else {
				itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, itemColors.progressForegroundColor);
				itemView.setTimeProgressValue(progressValue);
			}
			itemView.setTimeProgressTextColor(itemColors.progressTextDefaultColor);
		}
		itemView.setTimeProgressText(runningLiveCycleLabel);

		String timeInformationText;
		// Tournament-height rows show the start date and time as dd MMM HH:mm. Compact rows show
		// the running word plus the elapsed run time, which counts multi-day data, once the start
		// has passed. Otherwise they show the starting word plus the start time while it is still
		// ahead.
		if (this.isTournamentRowHeight()) {
			timeInformationText = MtctTimeUtils.getMTCTimeString(lobbyEntry.getTourneyStartTime());
		} else {
			if (lobbyEntry.getMtctStatus().isRunning()) {
				timeInformationText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running);
				if (timeToStartTheTourneyInMillis < 0) {
					final long startTime = MtctTimeUtils.getRunningTimeValue(lobbyEntry.getTourneyStartTime(), lobbyEntry.getDynamicInfo().multiDayData);
					timeInformationText = timeInformationText + ": " + MtctTimeUtils.getRunningTimeString(startTime);
				}
			} else {
				timeInformationText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_starting_text);
				if (timeToStartTheTourneyInMillis > 0) {
					timeInformationText = timeInformationText + ": " + MtctTimeUtils.getFutureTimeString(lobbyEntry.getTourneyStartTime());
				}
			}
		}
		itemView.setTimeInformationText(timeInformationText);
	}

	/**
	 * Returns false when no application context is available; otherwise it returns the app
	 * config's row-height flag.
	 */
	private boolean isTournamentRowHeight() {
		AppContext appContext = BaseApplicationController.instance()
				.appContext();
		if (appContext != null && appContext.appConfig().isTournamentRowHeight()) {
			return appContext.appConfig().isTournamentRowHeight();
		}
		return false;
	}

}
