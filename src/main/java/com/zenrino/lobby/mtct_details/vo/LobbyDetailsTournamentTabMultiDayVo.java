package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.vo.MtctMultiDayData;

/**
 * Plain holder; every field is null until assigned.
 */
public class LobbyDetailsTournamentTabMultiDayVo {
    public String tournamentPauseValue;
    public String tournamentResumeDay;
    public String tournamentResumeValue;
    public MtctMultiDayData.Dynamic dynamicInfo;
}
