/*
 * Acts as the controller of the settings dialog. When attached, it reads the current game
 * settings, app configuration and touch-id login state, then pushes titles, toggle states and
 * bet-button choices into the container. Each change the container reports is saved by building a
 * new GameSettingsVo from the current one, changing one field and passing it to userSettings; most
 * toggle handlers record a tracking event first. Bet-button changes also recompute the choices for
 * both buttons of that street, keeping button 2's value before button 3's in the fixed value
 * arrays. On close, a change to the cash-buy-in-first flag since construction is reported to a
 * user-messages component, and then the dialog is dismissed.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.state.BaseActivityState;

import java.util.ArrayList;
import java.util.List;

@DialogIdTag("SettingsPopup")
public class SettingsPopupPresenter
extends		DialogPresenter
implements	ISettingsPopupContainer.ISettingsPopupContainerEventListener {
	/**
	 * Taken once from the session in the constructor; every game-setting read and write in this
	 * class goes through it.
	 */
	private final BaseUserSettings userSettings;
	/**
	 * The cash-buy-in-first flag as it was when the presenter was built; onCloseButtonPressed
	 * compares against it to decide whether to notify the user-messages component.
	 */
	private final boolean useCashFirstInitialValue;
	private AppContext appContext;
	/**
	 * Assigned in attachedToView; the update helpers and showTouchIdRowIfNeeded use it, so they
	 * must not run before attach.
	 */
	private ISettingsPopupContainer container;
    private BaseActivityState ownerActivityState;

	/**
	 * Array order is the ordering the make* helpers rely on: pre-flop button 2 may only take
	 * values before button 3's value, and button 3 only values after button 2's.
	 */
	private BetButtonsValue[]	preFlopPossibleValues =
	{ BetButtonsValue.BB_2_5, BetButtonsValue.BB_3, BetButtonsValue.BB_3_5, BetButtonsValue.BB_4,
		BetButtonsValue.POT_0_33, BetButtonsValue.POT_0_5, BetButtonsValue.POT_0_66, BetButtonsValue.POT_0_75 };
	
	/**
	 * Post-flop choices use only the pot-fraction values, in the same ascending order rule.
	 */
	private BetButtonsValue[]	postFlopPossibleValues =
	{ BetButtonsValue.POT_0_33, BetButtonsValue.POT_0_5, BetButtonsValue.POT_0_66, BetButtonsValue.POT_0_75 };
	
	public SettingsPopupPresenter(AppContext appContext) {
		// Delegates with no state to enter.
		this(appContext, null);
	}

    public SettingsPopupPresenter(AppContext appContext, BaseActivityState stateToEnter) {
		super(1, 5000, "SettingsPopupPresenter");
		this.appContext = appContext;
		userSettings = appContext.sessionState().userSettings();
		// Read here, at construction, and not at attach, so later changes to the flag count as
		// changes when the dialog closes.
		useCashFirstInitialValue = userSettings.gameSettings().isUseCashBuyInFirst();
		ownerActivityState = stateToEnter;
	}
	@Override
	protected void attachedToView() {
		super.attachedToView();
		// The dialog's container must implement ISettingsPopupContainer for this cast to succeed.
		// Registering the listener before setup means changes reported by the rows reach this
		// presenter.
		container = (ISettingsPopupContainer)getContainer();
		container.setListener(this);
		GameSettingsVo settings = userSettings.gameSettings();

		// The ante note is only filled when short deck is enabled; otherwise the label gets an
		// empty string.
		String anteNote = appContext.appConfig().isShortDeckEnabled() ?
                ResourcesManager.getString(RR_basepokerapp.string.settings_amount_will_be_ante) : "";
		container.setTitles(
                ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_title),
                ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_pre_flop),
                ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop),
                anteNote);

		String autoMuck = ResourcesManager.getString(RR_basepokerapp.string.settings_automuck);
		container.setupAutoMuck(autoMuck, settings.isAutoMuck());
		String autoPostBlind = ResourcesManager.getString(RR_basepokerapp.string.settings_autopostblind);
		container.setupAutoPostBlind(autoPostBlind, settings.isAutoPostBlind());
		String sound = ResourcesManager.getString(RR_basepokerapp.string.settings_sound);
		container.setupSound(sound, settings.isSoundEnabled());
		String tableAutoFocus = ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus);
		container.setupTableAutoFocus(tableAutoFocus, settings.isTableAutoFocusEnabled());
		String vibrate = ResourcesManager.getString(RR_basepokerapp.string.settings_vibratewhensilent);
		container.setupVibrate(vibrate, settings.isVibrateEnabled());
		String fourColorDeck = ResourcesManager.getString(RR_basepokerapp.string.settings_four_color_deck);
		container.setupFourColorDeck(fourColorDeck, settings.isFourColorDeck());
		String buyInForTournaments = ResourcesManager.getString(RR_basepokerapp.string.settings_buyin_for_tournaments_option);
        BaseBrandCustomizationConfig config = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
        // With pokerT$ supported, the row is set up as off and the third argument, true, hides it.
        // Without support, the row shows the stored flag and stays visible.
        if (config.pokerT$Supported()) {
            container.setupBuyInForTournaments(buyInForTournaments, false, config.pokerT$Supported());
        } else {
            container.setupBuyInForTournaments(buyInForTournaments, settings.isUseCashBuyInFirst(), config.pokerT$Supported());
        }
		showTouchIdRowIfNeeded();
		
		String preFlop2Button = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_preflop_2);
		container.setPreFlopButton2(preFlop2Button);
		String preFlop3Button = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_preflop_3);
		container.setPreFlopButton3(preFlop3Button);
		String postFlop2Button = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop_2);
		container.setPostFlopButton2(postFlop2Button);
		String postFlop3Button = ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop_3);
		container.setPostFlopButton3(postFlop3Button);
		
		// Each picker gets its stored value plus a list bounded by the other button's stored
		// value, built by the helpers below.
		container.updatePreFlopButton2Items(settings.getPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
		container.updatePreFlopButton3Items(settings.getPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
		container.updatePostFlopButton2Items(settings.getPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
		container.updatePostFlopButton3Items(settings.getPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());
	}
	
	/**
	 * Collects pre-flop values in array order up to, but not including, button 3's current value.
	 * Example: button 3 = BB_4 gives BB_2_5, BB_3, BB_3_5. If button 3's value is not in the
	 * array, the whole array is returned.
	 */
	private List<BetButtonsValue> makeBetValuesFor2ButtonsOnPreFlop() {
		List<BetButtonsValue> betValues = new ArrayList<BetButtonsValue>();
		
		BetButtonsValue buttonValue3 = userSettings.gameSettings().getPreFlopButton3();
		
		for (BetButtonsValue value: preFlopPossibleValues) {
			if (value == buttonValue3) {
				break;
			}
			betValues.add(value);
		}
		
		return betValues;
	}
	
	/**
	 * Collects pre-flop values after button 2's current value. The local flag named container
	 * turns true at the match, and the matching value itself is skipped. Example: button 2 =
	 * POT_0_5 gives POT_0_66, POT_0_75. If button 2's value is not in the array, the list is
	 * empty.
	 */
	private List<BetButtonsValue> makeBetValuesFor3ButtonsOnPreFlop() {
		List<BetButtonsValue> betValues = new ArrayList<BetButtonsValue>();

		boolean container = false;
		
		BetButtonsValue buttonValue2 = userSettings.gameSettings().getPreFlopButton2();
		
		for (BetButtonsValue value: preFlopPossibleValues) {
			if (container) {
				betValues.add(value);
			}
			else if (value == buttonValue2) {
				container = true;
			}
		}
		
		return betValues;
	}
	
	/**
	 * Same rule as for pre-flop button 2, over the post-flop array. Example: button 3 = POT_0_5
	 * gives only POT_0_33, and button 3 = POT_0_33 gives an empty list.
	 */
	private List<BetButtonsValue> makeBetValuesFor2ButtonsOnPostFlop() {
		List<BetButtonsValue> betValues = new ArrayList<BetButtonsValue>();
		
		BetButtonsValue buttonValue3 = userSettings.gameSettings().getPostFlopButton3();
		
		for (BetButtonsValue value: postFlopPossibleValues) {
			if (value == buttonValue3) {
				break;
			}
			betValues.add(value);
		}
		
		return betValues;
	}

	/**
	 * Same rule as for pre-flop button 3, over the post-flop array. Example: button 2 = POT_0_33
	 * gives POT_0_5, POT_0_66, POT_0_75, and button 2 = POT_0_75 gives an empty list.
	 */
	private List<BetButtonsValue> makeBetValuesFor3ButtonsOnPostFlop() {
		List<BetButtonsValue> betValues = new ArrayList<BetButtonsValue>();
		
		boolean container = false;
		
		BetButtonsValue buttonValue2 = userSettings.gameSettings().getPostFlopButton2();
		
		for (BetButtonsValue value: postFlopPossibleValues) {
			if (container) {
				betValues.add(value);
			}
			else if (value == buttonValue2) {
				container = true;
			}
		}
		
		return betValues;
	}
	
	/**
	 * Refreshes both post-flop pickers, since changing either button moves the bound of the
	 * other's list.
	 */
	private void updatePostFlopButtonStates() {
		container.updatePostFlopButton2Items(userSettings.gameSettings().getPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
		container.updatePostFlopButton3Items(userSettings.gameSettings().getPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());
	}
	
	private void updatePreFlopButtons() {
		container.updatePreFlopButton2Items(userSettings.gameSettings().getPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
		container.updatePreFlopButton3Items(userSettings.gameSettings().getPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
	}

	/**
	 * Shows the row only when a TouchIdAuthHelper exists. This method reads through
	 * BaseApplicationController's app context rather than the appContext field.
	 */
	private void showTouchIdRowIfNeeded() {
		TouchIdAuthHelper authHelper = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
		
		if (authHelper != null) {
			TouchIdSettings settings = BaseApplicationController.instance().appContext().appSettings().touchIdSettings();
			
			// With no stored touch-id settings, defaults with next-login use enabled are stored
			// and the saved credentials are erased, so the row then starts switched on.
			if (settings == null) {
				settings = new TouchIdSettings();
				settings.setUseTouchIdAtNextLoginEnabled(true);
				
				BaseApplicationController.instance().appContext().appSettings().replaceTouchIdSettings(settings);
				authHelper.eraseSavedCredentials();
			}
			
			boolean touchIdState = settings.isUseTouchIdAtNextLoginEnabled();
			
			String title = ResourcesManager.getString(RR_basepokerapp.string.settings_use_touchid_to_log_in);
			container.setupTouchIdRow(title, touchIdState, true);
		}
		else {
			// Without a helper, the row is hidden and given an empty title and an off state.
			container.setupTouchIdRow("", false, false);
		}
	}
	
	@Override
	public void autoMuckChanged(boolean newValue) {
		Tracker.trackSetAutoMuck(newValue);

		// The change goes into a new GameSettingsVo built from the current one, which is then
		// passed to setGameSettings; the other game-setting handlers follow the same three steps.
		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setAutoMuck(newValue);
		userSettings.setGameSettings(gameSettings);
	}

	@Override
	public void autoPostBlindChanged(boolean newValue) {
		Tracker.trackSetAutopostblinds(newValue);

		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setAutoPostBlind(newValue);
		userSettings.setGameSettings(gameSettings);
	}

	@Override
	public void soundChanged(boolean newValue) {
		Tracker.trackSetSound(newValue);

		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setSoundEnabled(newValue);
		userSettings.setGameSettings(gameSettings);
	}

	@Override
	public void tableAutoFocusChanged(boolean newValue) {
		Tracker.trackSetTableAutoFocus(newValue);

		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setTableAutoFocusEnabled(newValue);
		userSettings.setGameSettings(gameSettings);
	}

	@Override
	public void vibrateChanged(boolean newValue) {
		Tracker.trackSetVibrate(newValue);

		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setVibrateEnabled(newValue);
		userSettings.setGameSettings(gameSettings);
	}

	@Override
	public void fourColorDeckChanged(boolean newValue) {
		Tracker.trackSetFourColorDeck(newValue);

		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setFourColorDeck(newValue);
		userSettings.setGameSettings(gameSettings);
	}

	@Override
	public void buyInForTournamentsChanged(boolean newValue) {
		// no tracking for this event
		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setUseCashBuyInFirst(newValue);
		userSettings.setGameSettings(gameSettings);
	}
	
	@Override
	public void touchIdChange(boolean state) {
		// Changes the object returned by touchIdSettings() and passes it back to
		// replaceTouchIdSettings. Unlike the game-setting handlers, no new settings object is
		// built and nothing is tracked.
		TouchIdSettings settings = appContext.appSettings().touchIdSettings();
		settings.setUseTouchIdAtNextLoginEnabled(state);
				
		appContext.appSettings().replaceTouchIdSettings(settings);
	}
	
	@Override
	public void preFlopButton2Changed(BetButtonsValue value) {
		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setPreFlopButton2(value);
		userSettings.setGameSettings(gameSettings);
		
		// Both pre-flop pickers are recomputed because the new button-2 value moves where button
		// 3's list starts. Example: button 2 = BB_3_5 offers button 3 BB_4 through POT_0_75.
		updatePreFlopButtons();
	}

	@Override
	public void preFlopButton3Changed(BetButtonsValue value) {
		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setPreFlopButton3(value);
		userSettings.setGameSettings(gameSettings);
		
		// The new button-3 value moves where button 2's list stops. Example: button 3 = BB_3
		// leaves button 2 only BB_2_5.
		updatePreFlopButtons();
	}

	@Override
	public void postFlopButton2Changed(BetButtonsValue value) {
		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setPostFlopButton2(value);
		userSettings.setGameSettings(gameSettings);
		
		// Recomputes both post-flop lists, because button 3's choices start after the new button-2
		// value.
		updatePostFlopButtonStates();
	}

	@Override
	public void postFlopButton3Changed(BetButtonsValue value) {
		GameSettingsVo gameSettings = new GameSettingsVo(userSettings.gameSettings());
		gameSettings.setPostFlopButton3(value);
		userSettings.setGameSettings(gameSettings);

		updatePostFlopButtonStates();
	}
	
	@Override
	public void onCloseButtonPressed() {
		// Only a net change of the flag since construction sends an update, so switching it on and
		// back off sends nothing. A missing component is tolerated, and dismiss runs in every
		// case.
		if (userSettings.gameSettings().isUseCashBuyInFirst() != useCashFirstInitialValue) {
			PGCommonUserMessagesHandlerComponent userMessagesHandlerComponent =
					(PGCommonUserMessagesHandlerComponent)appContext.sessionState().componentManager().getComponent(
							"PGCommonUserMessagesHandlerComponent");
			if (userMessagesHandlerComponent != null) {
				userMessagesHandlerComponent.updateTournamentDollarsValue(userSettings.gameSettings().isUseCashBuyInFirst());
			}
        }
		dismiss();
	}

    public interface SettingsPopupDataChangeListener {
        void touchIdSwitcherDataChange(boolean isChecked);
    }
}
