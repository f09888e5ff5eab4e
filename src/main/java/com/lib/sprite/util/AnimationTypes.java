/*
 * Keeps the relative path strings for sprite animations in one place, as String fields that the
 * interface makes public, static and final. Each value is a slash-separated path with no file
 * extension, grouped by its first folder: booster/trigger for trigger effects, booster/winner for
 * winner effects, other/ for table effects, plus cashout/ and loyalty/. Entries with short/ in the
 * path are separate paths from their full-length counterparts, as coinConvert shows in both forms.
 */
package com.lib.sprite.util;

public interface AnimationTypes {
	//BOOSTER
	String SPRITE_ANIMATION_BOOSTER_COIN_DROP = "booster/trigger/coindrop/coinDrop";
	String SPRITE_ANIMATION_BOOSTER_WIDGET_SHIMMER = "booster/trigger/shimmer/shimmer";
	String SPRITE_ANIMATION_BOOSTER_WIDGET_PARTICLE_EFFECT = "booster/trigger/particle/particleEffect";
	String SPRITE_ANIMATION_BOOSTER_COIN_GLOW_SHORT = "booster/trigger/short/coinGlow/coin_glow";
	String SPRITE_ANIMATION_BOOSTER_COIN_CONVERT_SHORT = "booster/trigger/short/coinConvert/coinsConvert";
	String SPRITE_ANIMATION_BOOSTER_COIN_CONVERT = "booster/trigger/coinConvert/coinsConvert";
	String SPRITE_ANIMATION_BOOSTER_WIDGET_PARTICLE_EFFECT_SHORT = "booster/trigger/short/particle/widgetGlow";

	//WINNER
	String SPRITE_ANIMATION_WINNER_COINS_BLAST = "booster/winner/blast/coinsblast";
	/**
	 * The WINNER entries still sit under the booster/ folder, in booster/winner, not in a
	 * top-level folder of their own.
	 */
	String SPRITE_ANIMATION_WINNER_PULSING_EFFECT = "booster/winner/ripple/rippleEffect";
	String SPRITE_ANIMATION_WINNER_COIN_GLOW_SHORT = "booster/winner/short/coinGlow/glowEffect";
	String SPRITE_ANIMATION_WINNER_COIN_EFFECT = "booster/winner/coins/coinsEffect";
	String SPRITE_ANIMATION_WINNER_PRIZE_REVEAL = "booster/winner/glow/reveal/revealEffect";
	String SPRITE_ANIMATION_WINNER_PRIZE_STAR_GLOW = "booster/winner/glow/star/glowEffect";
	String SPRITE_ANIMATION_WINNER_PRIZE_HIGHLIGHT = "booster/winner/glow/highlight/highlightEffect";
	String SPRITE_ANIMATION_WINNER_BOOST_PRIZE = "booster/winner/final/finaltextEffect";

	//OTHER
	String SPRITE_ANIMATION_PRE_PLP_LOADER = "other/preplp/PPloader";
	String SPRITE_ANIMATION_TIMEBANK_COUNT_DOWN = "other/time_bank/sand_clock/sandclock_loop";
	String SPRITE_ANIMATION_TIMEBANK_ABOUT_TO_START = "other/time_bank/about_to_start/sandclock";
	/**
	 * This differs from the pre-PLP loader only in its folder, other/plp against other/preplp; the
	 * last segment PPloader is the same in both.
	 */
	String SPRITE_ANIMATION_PLP_LOADER = "other/plp/PPloader";
	/**
	 * This entry is listed under OTHER, but its path starts at cashout/ rather than other/.
	 */
	String SPRITE_ANIMATION_CASHOUT = "cashout/cashout";
	String SPRITE_ANIMATION_ALL_IN = "other/all_in/allin";
	/**
	 * Unlike every other entry, this value ends in an underscore instead of a name segment.
	 */
	String SPRITE_ANIMATION_LOCK = "other/padlock_assets/lock_";
	String SPRITE_ANIMATION_TIMEBANK_LEFT_TIME_BACKGROUND = "other/time_bank/text_bg_effect/num_bgeffect";
	String SPRITE_ANIMATION_YOU_WIN_BLAST = "other/you_win/blast/plate_eff";
	String SPRITE_ANIMATION_YOU_WIN_TEXT = "other/you_win/text/youwin";
	String SPRITE_ANIMATION_BOUNTY_CENTER_SPLASH = "other/bounty/splash/KO";
	String SPRITE_ANIMATION_BOUNTY_KNOCKOUT = "other/bounty/knockout/knockedOut";
	String SPRITE_ANIMATION_BOUNTY_AWARD = "other/bounty/award/award";
	String SPRITE_ANIMATION_BOUNTY_WINNER = "other/bounty/winner/bountyWon";
	String SPRITE_ANIMATION_SPOTLIGHT_OWN = "other/spotlight/own/spotlight_own";
	String SPRITE_ANIMATION_SPOTLIGHT_OPP = "other/spotlight/opponent/spotlight_opponent";
	String SPRITE_ANIMATION_RIT_2X = "other/rit_2x/rit_ani";

	//Loyalty
	String SPRITE_ANIMATION_LOYALTY_LOCKER_SHIMMER = "loyalty/safe/safe_shine";
	String SPRITE_ANIMATION_LOYALTY_LOGIN_SHIMMER = "loyalty/login/shimmer";
}
