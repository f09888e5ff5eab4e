package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * A tournament table to reopen when the session is restored: the tournament's lobby data and the
 * table the player sits at.
 */
public class RestoreMtctTableVo {

	public final PGMtctLobbyEntry lobbyData;
	public final int tableId;

	public RestoreMtctTableVo(PGMtctLobbyEntry lobbyData, int tableId) {
		this.lobbyData = lobbyData;
		this.tableId = tableId;
	}
}
