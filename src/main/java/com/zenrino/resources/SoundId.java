/*
 * Sound identifiers kept as string constants: animation sounds, table action sounds, a numbered
 * audio set, and sounds for safe and booster animations. The spin_sounds array gathers the six
 * numbered audio ids so one can be picked by index.
 */
package com.zenrino.resources;

public final class SoundId {
	/**
	 * For every anim_ constant in this first group, the value equals the field name.
	 */
	public static final String anim_thief = "anim_thief";
	public static final String anim_egg = "anim_egg";
	public static final String anim_pigeon = "anim_pigeon";
	public static final String anim_goat = "anim_goat";
	public static final String anim_boxing = "anim_boxing";
	public static final String anim_horseshoe = "anim_horseshoe";
	public static final String anim_clover = "anim_clover";
	public static final String anim_mud = "anim_mud";
	public static final String anim_sniper = "anim_sniper";
	public static final String anim_rocket = "anim_rocket";
	public static final String anim_violin = "anim_violin";
	public static final String anim_kiss = "anim_kiss";
	public static final String anim_rose = "anim_rose";
	public static final String anim_champagne = "anim_champagne";
	public static final String anim_bounty_knockout = "anim_bounty_knockout";
	public static final String anim_leprechaun = "anim_leprechaun";
	public static final String anim_fishing = "anim_fishing";
	public static final String anim_cigar = "anim_cigar";
	public static final String anim_trophy = "anim_trophy";
	public static final String anim_wave = "anim_wave";
	public static final String anim_taxi = "anim_taxi";
	public static final String anim_cash_out_player = "anim_cash_out_player";
	public static final String anim_clock = "anim_clock";
	public static final String anim_sleep = "anim_sleep";
	
	/**
	 * Table action sounds; each value equals its field name.
	 */
	public final static String bet = "bet";
	public final static String call = "call";
	public final static String raise = "raise";
	public final static String check = "check";
	public final static String fold = "fold";
	public final static String alert = "alert";
	public final static String hurry = "hurry";
	public final static String card = "card";
	public final static String win = "win";
	
	/**
	 * Field names spell out the number while the values use digits; for example, audio_three maps
	 * to audio_3.
	 */
	public final static String audio_one = "audio_1";
	public final static String audio_two = "audio_2";
	public final static String audio_three = "audio_3";
	public final static String audio_four = "audio_4";
	public final static String audio_five = "audio_5";
	public final static String audio_six = "audio_6";
	
	public final static String anim_slab_safe_unlock = "anim_slab_safe_unlock";
	public final static String anim_slab_prize_reveal = "anim_slab_prize_reveal";
	public final static String anim_slab_safe_open = "anim_slab_safe_open";
	
	/**
	 * Booster field names carry a booster prefix that the values drop: anim_booster_trigger_popup
	 * maps to anim_trigger_popup. Match this id elsewhere by the value, not by the field name.
	 */
	public final static String anim_booster_trigger_coin_drop = "anim_trigger_coin_drop";
	public final static String anim_booster_trigger_popup = "anim_trigger_popup";
	public final static String anim_booster_trigger_widget = "anim_trigger_widget";
	public final static String anim_booster_trigger_hover = "anim_trigger_hover";
	
	/**
	 * The winner group likewise maps booster_winners to winner.
	 * anim_booster_winners_prize_highlight departs further from its field name, with the value
	 * anim_winner_final_value_highlight.
	 */
	public final static String anim_booster_winners_prize_reveal = "anim_winner_prize_reveal";
	public final static String anim_booster_winners_coin_movement = "anim_winner_coin_movement";
	public final static String anim_booster_winners_chips_hover = "anim_winner_chips_hover";	
	public final static String anim_booster_winners_coin_blast = "anim_winner_coin_blast";
	public final static String anim_booster_winners_pulsing = "anim_winner_pulsing";
	public final static String anim_booster_winners_boost_prize = "anim_winner_boost_prize";
	public final static String anim_booster_winners_prize_move_up = "anim_winner_prize_move_up";
	public final static String anim_booster_winners_prize_highlight = "anim_winner_final_value_highlight";
	
	/**
	 * Ordered from audio_1 at index 0 to audio_6 at index 5, so spin_sounds[2] is audio_3. The
	 * length is 6, so any index must stay within 0 to 5.
	 */
	public static final String[] spin_sounds = {
            audio_one,
            audio_two,
            audio_three,
            audio_four,
            audio_five,
            audio_six,
    };
}
