/*
 * Shows a tournament's live figures in a table info tab. Titles are set once on attach, and
 * setData stores the name, id, prize pool, rate and the data, multi-day, flighted and extra info
 * objects before calling refreshUI. updateUI writes those stored values to the container, or
 * blanks it when no data object is present. A java.util.Timer ticks once per second on its own
 * thread while the tab is active and the tournament is not in a multi-day pause. Each tick posts
 * to the main thread to redraw the running time and the time left to the break, and setActive and
 * updateUI both start or stop this timer.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuTournamentTabContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import java.util.Timer;
import java.util.TimerTask;

public class TableInfoMenuTournamentTabState extends BaseTableInfoMenuTabState {

	private String tournamentName = "";
	private int tournamentId = 0;
	private TableExtraInfoDataVo extraData;
	/**
	 * Main statistics; while null, updateUI blanks the tab and activation does not start the
	 * clock.
	 */
	private LobbyDetailsTournamentTabDataVo dataVo;
	/**
	 * Multi-day details; when present they win over flighted data and also feed the running-time
	 * calculation.
	 */
	private LobbyDetailsTournamentTabMultiDayVo multiDayVo;
	private LobbyDetailsTournamentTabFlightedVo flightedDataVo;

	/**
	 * Non-null only while the clock is ticking; updateTime relies on this to avoid starting a
	 * second timer.
	 */
	private Timer updateTimer;
	private String conversionRate = "";
	private String totalPrizePool = "";

	/**
	 * Fixed section titles, set on each attach; setOnBreak later replaces the break title
	 * according to the break flag.
	 */
	private void setupStaticData() {
		container().setRunningTimeTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_running_time));
		container().setBreakTimeTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_tab_next_break));

		container().setPositionTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_position));
		container().setPlayersTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_players));
		container().setPrizePoolTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool));
		container().setAvgStackTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_avg_stack));
		container().setHighestStackTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_highest));
		container().setLowestStackTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_lowest));

		container().setRebuyTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_rebuys));
		container().setRebuyForTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_rebuys_for));
		container().setRebuyChipsTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_chips));

		container().setAddonTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_addons));
		container().setAddonForTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_addon_for));
		container().setAddonChipsTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_chips));

		container().setPauseTitle(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_pause_title));
	}

	@Override
	public void attachToContainer(ITableInfoTabContainer container) {
		super.attachToContainer(container);
		setupStaticData();
	}

	protected ITableInfoMenuTournamentTabContainer container() {
		return (ITableInfoMenuTournamentTabContainer) container;
	}

	@Override
	public void setActive(boolean active) {
		super.setActive(active);

		if (active) {
			// With no data or during a multi-day pause the clock is stopped and both times show
			// zero; otherwise a timer starts if none is running.
			if ((dataVo == null) || dataVo.isMultidayPause) {
				stopUpdateTime();
			} else {
				updateTime();
			}
		} else {
			// Hiding the tab stops the ticks but leaves the last shown times in place.
			stopTimer();
		}

	}

	@Override
	protected void updateUI() {

		// clearUI blanks the name and id, so they are written again from the stored fields.
		if (dataVo == null) {
			clearUI();
			container().setTournamentName(tournamentName);
			setTournamentId(tournamentId);
			return;
		}

		container().setTournamentConvertionRate(conversionRate);

		container().setTournamentName(tournamentName);
		setTournamentId(tournamentId);

		container().setPlayerPosition(dataVo.playerPosition);
		container().setPlayersCount(dataVo.playersCount);

		setRunningLevel(dataVo.currentBlindLevel);
		setRegisteredPlayersCount(dataVo.registeredPlayersCount);
		container().setPrizePool(totalPrizePool);

		container().setAvgStack(dataVo.avgStack);

		container().setHighestStack(dataVo.highestStack);
		container().setLowestStack(dataVo.lowestStack);

		setOnBreak(dataVo.isBreak);
		// A multi-day pause stops the clock without zeroing the shown times, unlike
		// stopUpdateTime.
		if (dataVo.isMultidayPause)
			stopTimer();
		else
			updateTime();

		// Values are written only for supported features; showRebuyAddonSection then hides the
		// unsupported parts.
		if (dataVo.isRebuySupported) {
			container().setRebuyValue(dataVo.rebuys);
			container().setRebuyForValue(dataVo.rebuyBuyIn);
			container().setRebuyChips(dataVo.rebuyChips);
		}

		if (dataVo.isAddonSupported) {
			container().setAddonValue(dataVo.addons);
			container().setAddonForValue(dataVo.addonBuyIn);
			container().setAddonChips(dataVo.addonChips);
		}

		container().showRebuyAddonSection(dataVo.isRebuySupported, dataVo.isAddonSupported);

		// multi-day data takes precedence over flighted data;
		// at most one of these sections is shown
		boolean showMultiDaySectionPause = false;
		boolean showMultiDaySectionResume = false;
		boolean showFlightedSection = false;

		if (multiDayVo != null) {

			showMultiDaySectionPause = !StringUtils.isNullOrEmpty(multiDayVo.tournamentPauseValue);
			// The resume part is shown if either the resume day or the resume value is non-empty.
			showMultiDaySectionResume = !(StringUtils.isNullOrEmpty(multiDayVo.tournamentResumeDay) && StringUtils.isNullOrEmpty(multiDayVo.tournamentResumeValue));

			container().setPauseValue(multiDayVo.tournamentPauseValue);

			container().setResumeValues(multiDayVo.tournamentResumeDay, multiDayVo.tournamentResumeValue);

		} else if (flightedDataVo != null && !Strings.isNullOrEmpty(flightedDataVo.tournamentPauseValue)) {
			container().setFlightedPauseTitle(
					MtctFlightedData.getPhaseDayStartOrEndString(flightedDataVo.flightedDisplayId, false, false));
			container().setFlightedPauseValue(flightedDataVo.tournamentPauseValue);

			// This branch is entered only with a non-empty pause value, so the flag is always true
			// here.
			showFlightedSection = !StringUtils.isNullOrEmpty(flightedDataVo.tournamentPauseValue);

		}

		// Both show calls run on every update, so a section shown earlier is hidden again once its
		// data is gone.
		container().showMultiDaySection(showMultiDaySectionPause, showMultiDaySectionResume);
		container().showFlightedSection(showFlightedSection);

		container().setExtraInfo(extraData);
	}

	private void clearUI() {
		container().setTournamentName("");
		container().setTournamentId("0");
		container().setTournamentConvertionRate("");

		container().setPlayerPosition("0");
		container().setPlayersCount("0");
		container().setPrizePool("0");
		container().setAvgStack("0");
		container().setHighestStack("0");
		container().setLowestStack("0");

		container().setBreakTime("00:00:00");
		container().setRunningTime("00:00:00");

		container().showRebuyAddonSection(false, false);

		// Blank values follow the formats used with real data, such as "(0)" for registered
		// players and "00:00:00" for times.
		container().setRegisteredPlayersCount("(0)");
		setRunningLevel("0");

		container().setFlightedPauseTitle("");
		container().setFlightedPauseValue("");

		container().showFlightedSection(false);
		container().showMultiDaySection(false, false);

	}

	public void setData(String tournamentName, int tournamentId, String totalPrizePool, LobbyDetailsTournamentTabDataVo dataVo, String conversionRate,
			LobbyDetailsTournamentTabMultiDayVo multiDayVo, LobbyDetailsTournamentTabFlightedVo flightedDataVo, TableExtraInfoDataVo extraData) {
		this.tournamentName = tournamentName;
		this.tournamentId = tournamentId;
		this.conversionRate = conversionRate;
		this.totalPrizePool = totalPrizePool;
		this.extraData = extraData;

		this.dataVo = dataVo;
		this.multiDayVo = multiDayVo;

		this.flightedDataVo = flightedDataVo;
		refreshUI();
	}

	private void updateTime() {
		// Called on every update, so checking for an existing timer keeps at most one ticking.
		if (updateTimer == null) {
			startUpdate();
		}
	}

	private void stopUpdateTime() {
		stopTimer();
		container().setBreakTime("00:00:00");
		container().setRunningTime("00:00:00");
	}

	private void startUpdate() {
		// Cancels any previous timer before scheduling a new one.
		stopTimer();
		updateTimer = new Timer();
		// The first tick runs at once, then every 1000 milliseconds on the timer's own thread.
		updateTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				onTimerTick();
			}
		}, 0, 1000);
	}

	private void stopTimer() {
		if (updateTimer != null) {
			updateTimer.cancel();
			// A cancelled Timer cannot be scheduled again, so the reference is dropped and the
			// next start creates a new one.
			updateTimer = null;
		}
	}

	private void onTimerTick() {
		// Ticks run off the main thread, so the container writes are posted to it.
		NativeUtilityFactory.instance().performOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Skips the write when the container or the data is gone by the time the runnable
				// runs.
				if ((container != null) && (dataVo != null)) {
					container().setRunningTime(MtctTimeUtils.getRunningTimeStringOnTable(getRunningTime()));
					container().setBreakTime(MtctTimeUtils.getRunningTimeStringOnTable(getBreakTime()));
				}
			}
		});
	}

	private void setTournamentId(int tnmId) {
		// For example, id 42 is shown as "#42".
		container().setTournamentId("#" + tnmId);
	}

	private void setRunningLevel(String blind) {
		// For example, blind "5" becomes "(", the localized level label, " 5" and ")".
		String str = "(" + ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_level) + " " + blind + ")";
		container().setRunningLevel(str);
	}

	private void setRegisteredPlayersCount(String registeredPlayersNo) {
		String registeredPlayers = "(" + registeredPlayersNo + ")";
		container().setRegisteredPlayersCount(registeredPlayers);
	}

	private void setOnBreak(boolean isOnBreak) {
		String title = (isOnBreak) ? ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_on_break)
				: ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_tab_next_break);
		container().setBreakTimeTitle(title);
	}

	private long getRunningTime() {
		if (multiDayVo != null) {
			// Multi-day tournaments also pass dynamicInfo; a negative result is shown as zero.
			return Math.max(0, MtctTimeUtils.getRunningTimeValue(dataVo.tourneyStartTime, multiDayVo.dynamicInfo));
		} else {
			return Math.max(0, MtctTimeUtils.getRunningTimeValue(dataVo.tourneyStartTime));
		}

	}

	private long getBreakTime() {
		// Time left until the break relative to the current timestamp, clamped at zero: breakTime
		// 5000 with timestamp 3000 gives 2000, and a break already passed gives 0.
		return Math.max(0, dataVo.breakTime - TimerUtils.timeStamp());
	}
}
