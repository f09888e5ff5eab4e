/*
 * Describes one change to a game setting: which setting changed, the game options it applies to,
 * and its new toggle or bet-button value.
 */
package com.zenrino.poker.common.proposals.events;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;

public class TableGameSettingsDataChangeVo {
    /**
     * Identifies the setting that changed. The first group is for card and table appearance, the
     * middle group is for on/off options and bet buttons, and the last group is for the RIT
     * feature options.
     */
    public enum GameSettingsId {
        CARD_BACK_ID,
        CARD_FRONT_ID,
        TABLE_BACKGROUND_ID,
        TABLE_ZOOM_ID,
        
        AUTO_POST_BLINDS,
        AUTO_POST_ANTES,
        AUTO_MUCK,
        SOUND,
        TABLE_AUTO_FOCUS,
        VIBRATE,
        PREFLOP_BUTTON_1,
        PREFLOP_BUTTON_2,
        PREFLOP_BUTTON_3,
        POSTFLOP_BUTTON_1,
        POSTFLOP_BUTTON_2,
        POSTFLOP_BUTTON_3,
        RAISE_BAR,
        THROW_ANIMATION,
        RABBIT_FEATURE,
        REWARD_SURFACING_FEATURE,
        REWARD_SURFACING_NUDGE_FEATURE,
        DISPLAY_BIG_BLINDS,
        BET_SLIDER_TAP_TO_INCREMENT,
        
        RIT_FEATURE_OPTION_NEVER,
        RIT_FEATURE_OPTION_ALWAYS,
        RIT_FEATURE_OPTION_DEFAULT_ON_TABLE,
        RIT_FEATURE_OPTION_DEFAULT_OFF_TABLE,
    }
    
	public final GameOptions gameOptions;
	
	public final GameSettingsId gameSettingsId;
	/**
	 * Holds the new value when the setting is an on/off option. It is ignored by receivers that
	 * read portraitBetButtonValue instead.
	 */
	public final boolean toggleValue;
	/**
	 * Holds the new button value for the preflop and postflop button ids. It may be null for other
	 * settings, since the constructor does not check it.
	 */
	public final PortraitBetButtonValue portraitBetButtonValue;

	public TableGameSettingsDataChangeVo(GameSettingsId gameSettingsId, GameOptions gameOptions, boolean toggleValue, PortraitBetButtonValue portraitBetButtonValue) {
		this.gameOptions = gameOptions;
		this.gameSettingsId = gameSettingsId;
		this.toggleValue = toggleValue;
		this.portraitBetButtonValue = portraitBetButtonValue;
	}
}
