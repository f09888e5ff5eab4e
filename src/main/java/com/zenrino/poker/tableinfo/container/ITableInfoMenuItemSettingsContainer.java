/*
 * A settings tab that works in both directions. The presenter pushes each setting's title and
 * current value in through the setup, Changed, update and set methods. When the user edits a
 * setting, the matching callback on the listener registered with setDataChangeListener reports the
 * new value back. The inherited ITableInfoTabMenuContainer contract covers the tab itself. The
 * game table entry, titles and bet button lists give the values these controls show.
 */
package com.zenrino.poker.tableinfo.container;

import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.manager.IGameTableEntry;

import java.util.List;

public interface ITableInfoMenuItemSettingsContainer extends ITableInfoTabMenuContainer {
	
	void setGameTableEntry( final IGameTableEntry entry );
	/**
	 * All five values are strings passed by position, so callers must keep this order; the last
	 * one is a URL string rather than a title.
	 */
	void setTitles(String itemTitle, String instaRequestMyCardTitle, String autoPostAnteTitle, String rebuyToMaxTitle, String sopUrl);
	
	/**
	 * Each setup or Changed call pairs a display title with the setting's current state.
	 */
	void setupTableAutoFocus(String title, boolean enableSetting);
	void setupSound(String title, boolean enableSetting);
	void setupVibrate(String title, boolean enableSetting);
	void setupFourColorDeck(String title, boolean enableSetting);
	/**
	 * setupAutoMuck, setupAutoPostAntes and setupAutoPostBlind take a boxed Boolean, so a null can
	 * reach them, unlike the primitive boolean setups; how null is shown is left to the
	 * implementation.
	 */
	void setupAutoMuck(String title, Boolean enableSetting);
	void setupAutoPostAntes(String title, Boolean enableSetting);
	void raiseBarAutoConfirmChanged(String title, boolean enableSetting);
	void rabbitFeatureAutoConfirmChanged(String title, boolean enableSetting);
	void rewardSurfacingAutoConfirmChanged(String title, boolean enableSetting);
	void rewardSurfacingNudgeAutoConfirmChanged(String title, boolean enableSetting);
	void setupAutoPostBlind(String title, Boolean enableSetting);
	void rebuyToMaxAutoConfirmChanged(String title, boolean enableSetting);
	void displayBigBlindsConfirmChanged(String title, boolean enableSetting);
	/**
	 * Run-it-twice is pushed in as one RITOption. The listener reports changes to it through four
	 * separate boolean callbacks.
	 */
	void ritFeatureChanged(String title, RITOption enableSetting);
	void betSliderTapToIncrementChanged(String title, boolean enableSetting);
	void throwAnimAutoConfirmChanged(String title, boolean enableSetting);
	
	/**
	 * Each items call takes the selected value plus the full list of choices; the matching set
	 * call only takes display text. The landscape bet buttons cover positions 2 and 3 only.
	 */
	void updatePreFlopButton2Items(BetButtonsValue value, List<BetButtonsValue> buttonValues);
	void updatePreFlopButton3Items(BetButtonsValue value, List<BetButtonsValue> buttonValues);
	void setPreFlopButton2(String value);
	void setPreFlopButton3(String value);
	void updatePostFlopButton2Items(BetButtonsValue value, List<BetButtonsValue> buttonValues);
	void updatePostFlopButton3Items(BetButtonsValue value, List<BetButtonsValue> buttonValues);
	void setPostFlopButton2(String value);
	void setPostFlopButton3(String value);

	/**
	 * The portrait bet buttons use PortraitBetButtonValue and cover all three positions, both
	 * pre-flop and post-flop.
	 */
	void updatePortPreFlopButton1Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> values);
	void updatePortPreFlopButton2Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> values);
	void updatePortPreFlopButton3Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> values);
	void setPortPreFlopButton1(String value);
	void setPortPreFlopButton2(String value);
	void setPortPreFlopButton3(String value);
	void updatePortPostFlopButton1Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> values);
	void updatePortPostFlopButton2Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> values);
	void updatePortPostFlopButton3Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> values);
	void setPortPostFlopButton1(String value);
	void setPortPostFlopButton2(String value);
	void setPortPostFlopButton3(String value);
	
	/**
	 * Each style call passes the currently selected GameOptions. Its change comes back through the
	 * matching on...StyleChanged callback.
	 */
	void updateTableZoomStyle(GameOptions selected);
	void updateTableBckgrndStyle(GameOptions selected);
	void updateCardFrontStyle(GameOptions selected);
	void updateCardBackStyle(GameOptions selected);
	
	/**
	 * This listener is separate from the tab listener inherited from ITableInfoTabMenuContainer.
	 * Each callback reports a single setting with its new value.
	 */
	void setDataChangeListener( ITableInfoMenuSettingsContainerListener listener );
	interface ITableInfoMenuSettingsContainerListener {
		
		void autoMuckChanged( boolean isAutoMuck );
		void rebuyToMaxAutoChanged( boolean isRebuyToMaxOn );
		void autoPostAnteChanged(boolean isAutoPostAnteOn);
		void raiseBarAutoConfirmChanged(boolean isRaiseBarEnabled);
		void rabbitFeatureAutoConfirmChanged(boolean isRabbitFeatureEnabled);
		void rewardSurfacingAutoConfirmChanged(boolean isRewardSurfacingEnabled);
		void rewardSurfacingNudgeAutoConfirmChanged(boolean isRewardSurfacingNudgeEnabled);
		void autoPostBlindChanged(boolean isAutoPostBlindOn);
		void displayBigBlindsChanged(boolean isDisplayBigBlindsOn);
		/**
		 * One RITOption on the way in fans out into four boolean callbacks: always, never, default
		 * on table and default off table.
		 */
		void ritAlwaysChanged(boolean isRITOff);
		void ritNeverChanged(boolean isRITOff);
		void ritDefaultOnTableChanged(boolean isRITDefaultOnTable);
		void ritDefaultOffTableChanged(boolean isRITDefaultOffTable);
		void betSliderTapToIncrementChanged(boolean isBetSliderTapToIncrementOn);
		void throwAnimAutoConfirmChanged(boolean isUserStarsThrowingAutoConfirm);
		/**
		 * Landscape bet buttons report BetButtonsValue, while the portrait callbacks further down
		 * report PortraitBetButtonValue.
		 */
		void preFlopButton2Changed(BetButtonsValue value);
		void preFlopButton3Changed(BetButtonsValue value);
		void postFlopButton2Changed(BetButtonsValue value);
		void postFlopButton3Changed(BetButtonsValue value);
		void soundChanged(boolean isSoundOn);
		void vibrateChanged(boolean isVibrationEnabled);
		void tableAutoFocusChanged(boolean isEnabled);
		void fourColorDeckChanged(boolean isFourColorsDeck);		
		void portPreFlopButton1Changed(PortraitBetButtonValue value);
		void portPreFlopButton2Changed(PortraitBetButtonValue value);
		void portPreFlopButton3Changed(PortraitBetButtonValue value);
		void portPostFlopButton1Changed(PortraitBetButtonValue value);
		void portPostFlopButton2Changed(PortraitBetButtonValue value);
		void portPostFlopButton3Changed(PortraitBetButtonValue value);
		/**
		 * Each option callback carries the GameOptions the user chose for that style.
		 */
		void onTableZoomStyleChanged(GameOptions option);
		void onTableBackgrndStyleChanged(GameOptions option);
		void onFrontCardStyleChanged(GameOptions option);
		void onBackCardStyleChanged(GameOptions option);
	}
}
