/*
 * Carries the game id, game mode and money type for a lobby request, and checks that all three are
 * set before use.
 */
package com.zenrino.scheme.vo;

import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;

public class LobbyDetailsSchemeVo
{
	public int gameId;
	public AppConsts.GameMode gameMode;
	public PokerGameMoneyType moneyType;

	public LobbyDetailsSchemeVo()
	{
	}

	/**
	 * A zero or negative id fails, as does either enum left null.
	 */
	public boolean isSanityOK()
	{
		return (gameId > 0) && (gameMode != null) && (moneyType != null);
	}
}
