package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

public interface ITableInfoMenuTournamentTabContainer extends ITableInfoTabContainer {

	void setTournamentName(String name);
	void setTournamentId(String tournamentId);
	void setTournamentConvertionRate(String convertionRate);
	void setRunningLevel(String runningLevel);
	void setRunningTime(String pgTime);
	void setRunningTimeTitle(String title);
	void setBreakTime(String pgTime);
	void setBreakTimeTitle(String title);
	void setPauseTitle(String pauseTitle);
	void setPauseValue(String pauseValue);
	void setResumeValues(String resumeValue, String convertionRate);
	void setFlightedPauseTitle(String pauseTitle);
	void setFlightedPauseValue(String pauseValue);
	void setPlayersTitle(String title);
	void setPlayersCount(String count);
	void setRegisteredPlayersCount(String playhersCount);
	void setPositionTitle(String title);
	void setPlayerPosition(String playerPosition);
	void setPrizePoolTitle(String title);
	void setPrizePool(String pool);
	void setAvgStackTitle(String title);
	void setAvgStack(String avg);
	void setHighestStackTitle(String title);
	void setHighestStack(String highestStack);
	void setLowestStackTitle(String title);
	void setLowestStack(String lowStack);
	void setRebuyTitle(String rebuyTitle);
	void setRebuyValue(String rebuyValue);
	void setRebuyChipsTitle(String title);
	void setRebuyChips(String value);
	void setRebuyForTitle(String title);
	void setRebuyForValue(String value);
	void setAddonTitle(String addonTitle);
	void setAddonValue(String addonValue);
	void setAddonChipsTitle(String title);
	void setAddonChips(String value);
	void setAddonForTitle(String title);
	void setAddonForValue(String value);
	void showRebuyAddonSection(boolean visible,boolean both);
	void showMultiDaySection(boolean visible, boolean both);
	void showFlightedSection(boolean visible);
	void setExtraInfo(TableExtraInfoDataVo extras);

}
