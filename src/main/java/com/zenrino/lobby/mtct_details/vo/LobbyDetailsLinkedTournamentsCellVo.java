/*
 * Describes one linked tournament in a list: a fixed title and id, plus an optional date and start
 * time that depend on which constructor is used.
 */
package com.zenrino.lobby.mtct_details.vo;

public class LobbyDetailsLinkedTournamentsCellVo {
	public final String title;
	/**
	 * Null when the two-argument constructor is used.
	 */
	public String date;
    /**
     * Stays 0 unless the four-argument constructor is used; the getter returns it unchanged.
     */
    public long tourneyStartTime;
	public final int mtctId;

	public LobbyDetailsLinkedTournamentsCellVo(String title, int mtctId) {
		this.title = title;
		this.mtctId = mtctId;
	}

	public LobbyDetailsLinkedTournamentsCellVo(String title, String date, int mtctId) {
		this.title = title;
		this.date = date;
		this.mtctId = mtctId;
	}

    public LobbyDetailsLinkedTournamentsCellVo(String tournamentTitle, String tournamentDate, int mtctId, long tournamentStartTime) {
        this.title = tournamentTitle;
        this.date  = tournamentDate;
        this.mtctId = mtctId;
        this.tourneyStartTime = tournamentStartTime;
    }

    public long getTourneyStartTime() {
        return tourneyStartTime;
    }
}
