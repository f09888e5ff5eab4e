/*
 * Supplies the lobby's filter configuration for the sng and mtt lobbies, and each method is
 * selected by the isRing flag and by the brand config's isNJBrand(). For each lobby it returns a
 * layout of key rows, a default selection of keys, maps from keys to predicate values (player and
 * buy-in bounds, speed types, game types), and maps from keys to button titles. The string keys
 * are what tie these together: a caller takes keys from a layout row, looks them up in the value
 * and title maps, and preselects the ones in the default set. All the state is the lazily built
 * singleton and the brand config it captures, and every call returns a freshly built array, set or
 * map.
 */
package com.zenrino.lobby.common;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.delegates.ILobbyFilterDataProvider;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LobbyFilterDataProvider implements ILobbyFilterDataProvider {


	/**
	 * Builds the provider on the first call and returns that same object on later calls, so the
	 * brand config object is captured only once.
	 */
	public static LobbyFilterDataProvider instance(){
		if (instance == null){
			instance = new LobbyFilterDataProvider();
		}

		return instance;
	}

	/**
	 * Stays null until instance() runs for the first time.
	 */
	private static LobbyFilterDataProvider instance;
	/**
	 * Resolved through the application controller chain while the singleton is being constructed,
	 * so the controller's context and factories must already be set up before the first instance()
	 * call. The methods call isNJBrand() again on each call rather than caching its result.
	 */
	BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController
			.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();



	/**
	 * Returns one inner array per filter group, in display order: players, buy-in, speed and, for
	 * ring non-NJ only, game type. For ring, NJ gets three rows with the 3_6 player key and only
	 * standard/speed, while non-NJ gets four rows with 5_6, turbo/hyper turbo and a fourth row of
	 * NO_LIMIT and OMAHA. Non-ring always has three rows, and its speed row lists all four speed
	 * keys whatever the brand.
	 */
	@Override
	public String[][] sngFilterPredicateKeys(boolean isRing){
		if(isRing) {
			if (brandCustomizationConfig.isNJBrand()) {
				return new String[][]{
						{"KEY_LOBBY_FILTER_PLAYERS_2", "KEY_LOBBY_FILTER_PLAYERS_3_6", "KEY_LOBBY_FILTER_PLAYERS_9_10"},
						{"KEY_LOBBY_FILTER_BUYIN_POINTSFREE", "KEY_LOBBY_FILTER_BUYIN_MICRO", "KEY_LOBBY_FILTER_BUYIN_LOW", "KEY_LOBBY_FILTER_BUYIN_MED", "KEY_LOBBY_FILTER_BUYIN_HIGH"},
						{"KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", "KEY_LOBBY_FILTER_GAME_PLAY_SPEED"}
				};
			}else{
                return new String[][]{
                        {"KEY_LOBBY_FILTER_PLAYERS_2", "KEY_LOBBY_FILTER_PLAYERS_5_6", "KEY_LOBBY_FILTER_PLAYERS_9_10"},
						{"KEY_LOBBY_FILTER_BUYIN_POINTSFREE", "KEY_LOBBY_FILTER_BUYIN_MICRO", "KEY_LOBBY_FILTER_BUYIN_LOW", "KEY_LOBBY_FILTER_BUYIN_MED", "KEY_LOBBY_FILTER_BUYIN_HIGH"},
                        {"KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", "KEY_LOBBY_FILTER_GAME_PLAY_TURBO", "KEY_LOBBY_FILTER_GAME_PLAY_HYPER_TURBO"},
                        {"KEY_LOBBY_RING_FILTER_NO_LIMIT", "KEY_LOBBY_RING_FILTER_OMAHA"}
                };
			}

		}else {
			// The middle player key follows the brand: NJ gives 3_6 and any other brand gives 5_6.
			// This matches the single key that sngFilterPlayersPredicateValues and
			// sngFilterButtonTitles register.
			return new String[][]{
					{"KEY_LOBBY_FILTER_PLAYERS_2", brandCustomizationConfig.isNJBrand() ? "KEY_LOBBY_FILTER_PLAYERS_3_6" : "KEY_LOBBY_FILTER_PLAYERS_5_6", "KEY_LOBBY_FILTER_PLAYERS_9_10"},
					{"KEY_LOBBY_FILTER_BUYIN_POINTSFREE", "KEY_LOBBY_FILTER_BUYIN_MICRO", "KEY_LOBBY_FILTER_BUYIN_LOW", "KEY_LOBBY_FILTER_BUYIN_MED", "KEY_LOBBY_FILTER_BUYIN_HIGH"},
					{"KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", "KEY_LOBBY_FILTER_GAME_PLAY_TURBO", "KEY_LOBBY_FILTER_GAME_PLAY_HYPER_TURBO", "KEY_LOBBY_FILTER_GAME_PLAY_SPEED"}
			};
		}
	}

	/**
	 * Builds the preselected keys for the sng lobby. 9_10, BUYIN_LOW, STANDARD and HYPER_TURBO are
	 * always added, and SPEED or TURBO is added depending on the brand. Worked case: ring on an NJ
	 * brand gives 9_10, LOW, STANDARD, SPEED, HYPER_TURBO and NO_LIMIT, which is six keys.
	 * Non-ring on another brand gives those five shared keys plus 2, 5_6, MED and HIGH, which is
	 * nine. Because it is a HashSet, the order is not kept.
	 */
	@Override
	public Set<String> defaultSngFilterPredicateKeys(boolean isRing){
		Set<String> defaultFilterPredicateKeys = new HashSet<String>();
		defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_PLAYERS_9_10");

        defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_BUYIN_LOW");

        defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_GAME_PLAY_STANDARD");
        if(brandCustomizationConfig.isNJBrand()) {
            defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_GAME_PLAY_SPEED");
        } else {
            defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_GAME_PLAY_TURBO");
        }
        defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_GAME_PLAY_HYPER_TURBO");

		 // Adds the mode-specific defaults. Non-ring preselects more player and buy-in buckets,
		 // while ring adds only the no-limit game type.
		 if(!isRing) {
			defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_PLAYERS_2");
			defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_PLAYERS_5_6");
			defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_BUYIN_MED");
			defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_BUYIN_HIGH");
		}else {
			defaultFilterPredicateKeys.add("KEY_LOBBY_RING_FILTER_NO_LIMIT");
		 }

		return defaultFilterPredicateKeys;
	}

	/**
	 * Maps each player-count key to a lower and upper seat bound with no resource id. It takes no
	 * isRing parameter, so ring and non-ring share these bounds. Example: PLAYERS_2 maps to (2,
	 * 2), a bucket for exactly two seats.
	 */
	@Override
	public Map<String, FilterPredicateValues> sngFilterPlayersPredicateValues(){
		HashMap<String, FilterPredicateValues> filterPlayersPredicateValues = new HashMap<String, FilterPredicateValues>();
		filterPlayersPredicateValues.put("KEY_LOBBY_FILTER_PLAYERS_2", new FilterPredicateValues(2L, 2L, null));
        if(brandCustomizationConfig.isNJBrand()) {
            filterPlayersPredicateValues.put("KEY_LOBBY_FILTER_PLAYERS_3_6", new FilterPredicateValues(3L, 6L, null));
        } else {
            filterPlayersPredicateValues.put("KEY_LOBBY_FILTER_PLAYERS_5_6", new FilterPredicateValues(5L, 6L, null));
        }
		filterPlayersPredicateValues.put("KEY_LOBBY_FILTER_PLAYERS_9_10", new FilterPredicateValues(9L, 10L, null));
		return filterPlayersPredicateValues;
	}

	/**
	 * Only STANDARD is present for every brand. An NJ brand adds just SPEED, giving two entries,
	 * and any other brand adds TURBO and HYPER_TURBO, giving three.
	 */
	@Override
	public Map<String, PokerGameSpeedType> sngFilterSpeedPredicateValues(){
		HashMap<String, PokerGameSpeedType> filterPredicateValues = new HashMap<String, PokerGameSpeedType>();
		filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", PokerGameSpeedType.STANDARD);
        if(brandCustomizationConfig.isNJBrand()) {
            filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_SPEED", PokerGameSpeedType.SPEED);
        } else {
            filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_TURBO", PokerGameSpeedType.TURBO);
            filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_HYPER_TURBO", PokerGameSpeedType.HYPER_TURBO);
        }
		return filterPredicateValues;
	}

	/**
	 * A fixed two-entry map with no brand or mode branch: NO_LIMIT maps to TEXAS_HOLDEM and OMAHA
	 * maps to OMAHA_HI.
	 */
	@Override
	public Map<String, PokerGameType> sngFilterPokerGameType(){
		HashMap<String, PokerGameType> filterPredicateValues = new HashMap<String, PokerGameType>();
		filterPredicateValues.put("KEY_LOBBY_RING_FILTER_NO_LIMIT", PokerGameType.TEXAS_HOLDEM);
		filterPredicateValues.put("KEY_LOBBY_RING_FILTER_OMAHA", PokerGameType.OMAHA_HI);
		return filterPredicateValues;
	}

	/**
	 * Each bucket carries lower and upper bounds plus a string resource id. In ring mode the
	 * buckets are contiguous ranges. For NJ they are LOW 0–200, MED 201–4999 and HIGH 5000 and up.
	 * For other brands, POINTSFREE is 0–0 and LOW starts at 1, so a zero buy-in matches only
	 * POINTSFREE.
	 */
	@Override
	public Map<String, FilterPredicateValues> sngFilterBuyInPredicateValues(boolean isRing){
		HashMap<String, FilterPredicateValues> buyInPredicateValues = new HashMap<String, FilterPredicateValues>();
		if (isRing){
			if(brandCustomizationConfig.isNJBrand()) {
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_LOW", new FilterPredicateValues(0L, 200L, RR_basepokerapp.string.lobby_toaster_buyin_low));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_MED", new FilterPredicateValues(201L, 4999L, RR_basepokerapp.string.lobby_toaster_buyin_med));
				// Long.MAX_VALUE as the upper bound leaves the top bucket with no ceiling.
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_HIGH", new FilterPredicateValues(5000L, Long.MAX_VALUE, RR_basepokerapp.string.lobby_toaster_buyin_high));
			} else {
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_POINTSFREE", new FilterPredicateValues(0L, 0L, RR_basepokerapp.string.lobby_mtt_toaster_buyin_points));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_LOW", new FilterPredicateValues(1L, 999L, RR_basepokerapp.string.lobby_toaster_buyin_low));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_MED", new FilterPredicateValues(1000L, 9999L, RR_basepokerapp.string.lobby_toaster_buyin_med));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_HIGH", new FilterPredicateValues(10000L, Long.MAX_VALUE, RR_basepokerapp.string.lobby_toaster_buyin_high));
			}
		}else {
			// Non-ring buckets set min equal to max, so each one stands for a single buy-in amount
			// (600, 1100 or 5500) rather than a range. A value such as 700 falls in none of them.
			buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_LOW", new FilterPredicateValues(600L, 600L, RR_basepokerapp.string.lobby_toaster_buyin_low));
			buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_MED", new FilterPredicateValues(1100L, 1100L, RR_basepokerapp.string.lobby_toaster_buyin_med));
			buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_HIGH", new FilterPredicateValues(5500L, 5500L, RR_basepokerapp.string.lobby_toaster_buyin_high));
		}

		return buyInPredicateValues;
	}

	/**
	 * Player titles are literal strings, while the other titles are looked up through
	 * ResourcesManager.getString on every call. The player and speed keys follow the same brand
	 * split as the value maps, so each title key lines up with a key from the brand's value map.
	 */
	@Override
	public Map<String, String> sngFilterButtonTitles(boolean isRing){
		Map<String, String> filterButtonTitles = new HashMap<String, String>();
		filterButtonTitles.put("KEY_LOBBY_FILTER_PLAYERS_2", "2");
		if(brandCustomizationConfig.isNJBrand()) {
			filterButtonTitles.put("KEY_LOBBY_FILTER_PLAYERS_3_6", "3-6");
		} else {
			filterButtonTitles.put("KEY_LOBBY_FILTER_PLAYERS_5_6", "5-6");
		}
		filterButtonTitles.put("KEY_LOBBY_FILTER_PLAYERS_9_10", "9-10");

        // Only ring mode on a non-NJ brand gets a points-free title, the same case in which
        // sngFilterBuyInPredicateValues defines the POINTSFREE bucket.
        if (isRing && !brandCustomizationConfig.isNJBrand()) {
            filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_POINTSFREE", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_buyin_points));
        }
		filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_LOW", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_low));
		filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_MED", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_med));
		filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_HIGH", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_high));

		filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_standard));
        if(brandCustomizationConfig.isNJBrand()) {
            filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_SPEED", ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_speed));
        } else {
            filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_TURBO", ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_turbo));
            filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_HYPER_TURBO", ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_hyper));
        }

		return filterButtonTitles;
	}

	/**
	 * Always two rows: buy-in keys first, then play type and speed keys. For ring, NJ includes
	 * MICRO and a HEADSUP key, while other brands drop MICRO and put NO_LIMIT and OMAHA into the
	 * second row. Non-ring rows start with FREEZEOUT, and NJ also appends STANDARD at the end.
	 */
	@Override
	public String[][] mttFilterPredicateKeys(boolean isRing){
        if(isRing) {
            if (brandCustomizationConfig.isNJBrand()) {
                return new String[][]{
                        {"KEY_LOBBY_FILTER_BUYIN_POINTSFREE", "KEY_LOBBY_FILTER_BUYIN_MICRO", "KEY_LOBBY_FILTER_BUYIN_LOW", "KEY_LOBBY_FILTER_BUYIN_MED", "KEY_LOBBY_FILTER_BUYIN_HIGH"},
                        {"KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", "KEY_LOBBY_FILTER_GAME_PLAY_TURBO", "KEY_LOBBY_FILTER_TYPE_REBUY", "KEY_LOBBY_FILTER_TYPE_REENTRY", "KEY_LOBBY_FILTER_TYPE_HEADSUP", "KEY_LOBBY_FILTER_TYPE_BOUNTY"},
                };
            } else {
                return new String[][]{
                        {"KEY_LOBBY_FILTER_BUYIN_POINTSFREE", "KEY_LOBBY_FILTER_BUYIN_LOW", "KEY_LOBBY_FILTER_BUYIN_MED", "KEY_LOBBY_FILTER_BUYIN_HIGH"},
						{"KEY_LOBBY_RING_FILTER_NO_LIMIT", "KEY_LOBBY_RING_FILTER_OMAHA", "KEY_LOBBY_FILTER_TYPE_REENTRY", "KEY_LOBBY_FILTER_TYPE_REBUY", "KEY_LOBBY_FILTER_GAME_PLAY_TURBO", "KEY_LOBBY_FILTER_TYPE_BOUNTY"},
                };
            }
        }else {
            if (brandCustomizationConfig.isNJBrand()) {
                return new String[][]{
                        {"KEY_LOBBY_FILTER_BUYIN_POINTSFREE", "KEY_LOBBY_FILTER_BUYIN_MICRO", "KEY_LOBBY_FILTER_BUYIN_LOW", "KEY_LOBBY_FILTER_BUYIN_MED", "KEY_LOBBY_FILTER_BUYIN_HIGH"},
                        {"KEY_LOBBY_FILTER_GAME_PLAY_FREEZEOUT", "KEY_LOBBY_FILTER_TYPE_REENTRY", "KEY_LOBBY_FILTER_TYPE_REBUY", "KEY_LOBBY_FILTER_GAME_PLAY_TURBO", "KEY_LOBBY_FILTER_TYPE_BOUNTY", "KEY_LOBBY_FILTER_GAME_PLAY_STANDARD"},
                };
            } else {
                return new String[][]{
                        {"KEY_LOBBY_FILTER_BUYIN_POINTSFREE", "KEY_LOBBY_FILTER_BUYIN_LOW", "KEY_LOBBY_FILTER_BUYIN_MED", "KEY_LOBBY_FILTER_BUYIN_HIGH"},
                        {"KEY_LOBBY_FILTER_GAME_PLAY_FREEZEOUT", "KEY_LOBBY_FILTER_TYPE_REENTRY", "KEY_LOBBY_FILTER_TYPE_REBUY", "KEY_LOBBY_FILTER_GAME_PLAY_TURBO", "KEY_LOBBY_FILTER_TYPE_BOUNTY"},
                };
            }
        }
	}

	/**
	 * LOW and MED are always preselected, and FREEZEOUT is added only for non-NJ brands. Worked
	 * case: ring on an NJ brand gives LOW, MED, REENTRY, NO_LIMIT and OMAHA, which is five keys.
	 * Non-ring on another brand gives LOW, MED, FREEZEOUT and TURBO, which is four.
	 */
	@Override
	public Set<String> defaultMttFilterPredicateKeys(boolean isRing){
		Set<String> defaultFilterPredicateKeys = new HashSet<String>();

		defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_BUYIN_LOW");
		defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_BUYIN_MED");
        if (!brandCustomizationConfig.isNJBrand()) {
            defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_GAME_PLAY_FREEZEOUT");
        }

		// Ring defaults add REENTRY and no-limit, plus Omaha for NJ. Non-ring instead adds the
		// TURBO speed key.
		if(isRing) {
			defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_TYPE_REENTRY");
            defaultFilterPredicateKeys.add("KEY_LOBBY_RING_FILTER_NO_LIMIT");
			if (brandCustomizationConfig.isNJBrand()) {
                defaultFilterPredicateKeys.add("KEY_LOBBY_RING_FILTER_OMAHA");
            }
		}else {
            defaultFilterPredicateKeys.add("KEY_LOBBY_FILTER_GAME_PLAY_TURBO");
		}
		return defaultFilterPredicateKeys;
	}

	/**
	 * Most keys here map to null and only TURBO and STANDARD get a speed type. A null entry still
	 * registers the key, so a caller must use containsKey to tell it from an absent key, because
	 * get returns null for both. In ring mode on a non-NJ brand, no entry has a non-null value.
	 */
	@Override
	public Map<String, PokerGameSpeedType> mttFilterSpeedPredicateValues(boolean isRing){
		HashMap<String, PokerGameSpeedType> filterPredicateValues = new HashMap<String, PokerGameSpeedType>();

		if (!brandCustomizationConfig.isNJBrand()){
			// FREEZEOUT is registered only for non-NJ brands, matching its presence in the non-NJ
			// defaults.
			filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_FREEZEOUT", null);
		}
		filterPredicateValues.put("KEY_LOBBY_FILTER_TYPE_BOUNTY", null);

		if(isRing) {
			filterPredicateValues.put("KEY_LOBBY_FILTER_TYPE_REBUY", null);
			filterPredicateValues.put("KEY_LOBBY_FILTER_TYPE_REENTRY", null);
			filterPredicateValues.put("KEY_LOBBY_RING_FILTER_NO_LIMIT", null);
			filterPredicateValues.put("KEY_LOBBY_RING_FILTER_OMAHA", null);
			// Only the NJ ring layout lists HEADSUP, TURBO and STANDARD as ring keys, so those
			// entries are added here just for that brand.
			if (brandCustomizationConfig.isNJBrand()){
				filterPredicateValues.put("KEY_LOBBY_FILTER_TYPE_HEADSUP", null);
				filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_TURBO", PokerGameSpeedType.TURBO);
				filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", PokerGameSpeedType.STANDARD);
			}
		} else {
			filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_TURBO", PokerGameSpeedType.TURBO);
			filterPredicateValues.put("KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", PokerGameSpeedType.STANDARD);
		}

		return filterPredicateValues;
	}

	/**
	 * Ring NJ has five contiguous buckets: POINTSFREE 0–0, MICRO 1–200, LOW 201–1000, MED
	 * 1001–5000 and HIGH 5001 and up. Tracing a buy-in of 1000, it is above MICRO's 200 and within
	 * LOW's 1000, so it falls in LOW. Ring non-NJ uses the same bounds as the sng ring non-NJ
	 * case, but its points-free toaster id is the pointsfree resource rather than the points one.
	 */
	@Override
	public Map<String, FilterPredicateValues> mttFilterBuyInPredicateValues(boolean isRing){

		HashMap<String, FilterPredicateValues> buyInPredicateValues = new HashMap<String, FilterPredicateValues>();

		if (isRing){
			if (brandCustomizationConfig.isNJBrand()){
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_POINTSFREE", new FilterPredicateValues(0L, 0L, RR_basepokerapp.string.lobby_mtt_toaster_buyin_pointsfree));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_MICRO", new FilterPredicateValues(1L, 200L, RR_basepokerapp.string.lobby_toaster_buyin_micro));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_LOW", new FilterPredicateValues(201L, 1000L, RR_basepokerapp.string.lobby_toaster_buyin_low));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_MED", new FilterPredicateValues(1001L, 5000L, RR_basepokerapp.string.lobby_toaster_buyin_med));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_HIGH", new FilterPredicateValues(5001L, Long.MAX_VALUE, RR_basepokerapp.string.lobby_toaster_buyin_high));
			} else {
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_POINTSFREE", new FilterPredicateValues(0L, 0L, RR_basepokerapp.string.lobby_mtt_toaster_buyin_pointsfree));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_LOW", new FilterPredicateValues(1L, 999L, RR_basepokerapp.string.lobby_toaster_buyin_low));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_MED", new FilterPredicateValues(1000L, 9999L, RR_basepokerapp.string.lobby_toaster_buyin_med));
				buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_HIGH", new FilterPredicateValues(10000L, Long.MAX_VALUE, RR_basepokerapp.string.lobby_toaster_buyin_high));

			}
		}else {
			// Non-ring has no points-free bucket, so LOW starting at 0 also covers a zero buy-in.
			// The buckets are 0–3300, 3301–10000 and 10001 and up.
			buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_LOW", new FilterPredicateValues(0L, 3300L, RR_basepokerapp.string.lobby_toaster_buyin_low));
			buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_MED", new FilterPredicateValues(3301L, 10000L, RR_basepokerapp.string.lobby_toaster_buyin_med));
			buyInPredicateValues.put("KEY_LOBBY_FILTER_BUYIN_HIGH", new FilterPredicateValues(10001L, Long.MAX_VALUE, RR_basepokerapp.string.lobby_toaster_buyin_high));
		}

		return buyInPredicateValues;

	}

	/**
	 * Ring titles always cover POINTSFREE, the three buy-in levels, REENTRY, REBUY and BOUNTY. NJ
	 * adds MICRO, STANDARD, TURBO and HEADSUP, and other brands add the two game-type labels.
	 * Non-ring titles cover only the three buy-in levels plus STANDARD and TURBO.
	 */
	@Override
	public Map<String, String> mttFilterButtonTitles(boolean isRing){
		Map<String, String> filterButtonTitles = new HashMap<String, String>();

		if (isRing){
			filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_POINTSFREE", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_buyin_pointsfree));
			if (brandCustomizationConfig.isNJBrand()){
				filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_MICRO", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_buyin_micro));
			}
			filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_LOW", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_low));
			filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_MED", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_med));
			filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_HIGH", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_high));

			if (brandCustomizationConfig.isNJBrand()){
				filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_tournaments_regular));
				filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_TURBO", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_gameplay_turbo));
				filterButtonTitles.put("KEY_LOBBY_FILTER_TYPE_HEADSUP", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_heads_up));
			}

			filterButtonTitles.put("KEY_LOBBY_FILTER_TYPE_REENTRY", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_reentry));
			filterButtonTitles.put("KEY_LOBBY_FILTER_TYPE_REBUY", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_gameplay_rebuy));
			filterButtonTitles.put("KEY_LOBBY_FILTER_TYPE_BOUNTY", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_bounty));

            if (!brandCustomizationConfig.isNJBrand()){
                // These two labels are literal text and are not read through ResourcesManager like
                // the neighbouring titles.
                filterButtonTitles.put("KEY_LOBBY_RING_FILTER_NO_LIMIT", "NLHE");
                filterButtonTitles.put("KEY_LOBBY_RING_FILTER_OMAHA", "PLO");
            }

		}else {
			filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_LOW", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_low));
			filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_MED", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_med));
			filterButtonTitles.put("KEY_LOBBY_FILTER_BUYIN_HIGH", ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_buyin_high));

			filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_STANDARD", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_tournaments_regular));
			filterButtonTitles.put("KEY_LOBBY_FILTER_GAME_PLAY_TURBO", ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_gameplay_turbo));
		}

		return filterButtonTitles;
	}
}
