package com.zenrino.dynaimages.felts.config.vo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Felt and table background image URLs per screen resolution name. A tournament name ("wpt",
 * "dtd") selects that tournament's default images.
 */
public class FeltVo {
	@SerializedName("tournament-name")
	String tournamentName;

	@SerializedName("table-felts")
	Map<String, String> tableFelts;

	@SerializedName("table-backgrounds")
	Map<String, String> tableBackgrounds;

	public String getTournamentName() {
		return tournamentName;
	}

	public Map<String, String> getTableFelts() {
		return tableFelts;
	}

	public Map<String, String> getTableBackgrounds() {
		return tableBackgrounds;
	}
}
