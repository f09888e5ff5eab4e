/*
 * Describes one change made from the table info settings: which item changed, plus its new switch
 * state or bet button value.
 */
package com.zenrino.poker.common.proposals.events;

import com.zenrino.context.settings.vo.app.BetButtonsValue;

public class TableInfoSettingsDataChangedVo {
    public enum SettingsIds {
        AUTO_POST_BLINDS,
        AUTO_POST_ANTES,
        AUTO_MUCK,
        SOUND,
        TABLE_AUTO_FOCUS,
        VIBRATE,
        FOUR_COLOR_DECK,
        
        PREFLOP_BUTTON_2,
        PREFLOP_BUTTON_3,
        POSTFLOP_BUTTON_2,
        POSTFLOP_BUTTON_3
    }
    
	/**
	 * Holds the new on/off state for the switch items. The button ids carry their value in
	 * buttonValue instead.
	 */
	public final boolean switcherValue;
	public final BetButtonsValue buttonValue;
	public final SettingsIds itemId;

	public TableInfoSettingsDataChangedVo(SettingsIds itemId, boolean switcherValue, BetButtonsValue buttonValue) {
		this.itemId = itemId;
		this.buttonValue = buttonValue;
		this.switcherValue = switcherValue;
	}
}
