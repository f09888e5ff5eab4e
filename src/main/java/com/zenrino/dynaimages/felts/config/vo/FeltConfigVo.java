package com.zenrino.dynaimages.felts.config.vo;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The felts of each game mode. MTT felts are keyed by tournament group id, with "COMMON" for the
 * others.
 */
public class FeltConfigVo {
	@SerializedName("cash-game")
	FeltVo cashGame;

	@SerializedName("casual-cash-game")
	FeltVo casualCashGame;

	@SerializedName("fastforward")
	FeltVo fastforward;

	@SerializedName("sng")
	FeltVo sng;

	@SerializedName("mtt")
	Map<String, FeltVo> mtt = new HashMap<>();

	public FeltVo getCashGame() {
		return cashGame;
	}

	public FeltVo getCasualCashGame() {
		return casualCashGame;
	}

	public FeltVo getFastforward() {
		return fastforward;
	}

	public FeltVo getSng() {
		return sng;
	}

	public Map<String, FeltVo> getMtt() {
		return mtt;
	}
}
