package com.zenrino.lobby.sngjp.vo;

import com.zenrino.lobby.vo.MtctStatus;

public class PGSngJpLobbyDynamicInfo {
	public int remainingPlayers;

	public MtctStatus mtctStatus;
}
