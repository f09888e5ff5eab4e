/*
 * Declares what a white-label login screen offers its controller: setters for field text, titles,
 * license and regulation texts, visibility and layout toggles, and biometric and bank-ID rows. It
 * also declares a Listener through which the screen reports user actions back. A controller fills
 * the screen through the setters and registers with setListener to receive button presses, switch
 * changes and login attempts.
 */
package com.zenrino.ui;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.container.IAppActivityContainer;

import java.util.Map;

public interface IWhiteLabelLoginActivityContainer extends IAppActivityContainer {
	
	
	void setLoginFieldText(String text);
	
	void setPasswordFieldText(String text);
	
	void setFranceBlacklistTitleText(String text);
	
	void setFranceBlacklistInfoText(String text);
	
	void setFranceLicenseInfoText(String text);
	
	void setItalyLicenseText(String link);
	
	void setLicenseText(String title);
	
	void toggleLicenceViewVisibility();
	
	void setRegisterButtonTitle(String title);
	
	void setHelpButtonTitle(String title);
	
	void setHeaderText(String text);
	
	void setHeaderTextVisible(boolean visible);
	
	/**
	 * Overloaded: this form chooses the user-id hint from a boolean flag, the next from a
	 * configured username type.
	 */
	void setHintForUserId(boolean lexisNexisEnabled);
	
	void setHintForUserId(PokerAppConfig.LoginUsernameType type);
	
	void setLoaderScreen();
	
	void changeScreenVisibility(boolean visible);
	
	void setRegulationViewVisible(boolean visible);
	
	void setLogoAlignment(BaseGravity gravity);
	
	void setLogoVisible(boolean visible);
	
	void setRegulationIconClickListener(IRegulationIconsView.Listener listener);
	
	void setBackground(Object bgDrawable);

	void setupBankIdRow(String title, String data, boolean isLinked);

	void showFingerprintTouchIdDialog(TouchIdAuthHelper body);

	void setupTouchIdRow(String title, boolean enabled, boolean isChecked);

	void setHeaderText(String[] tip1, int tip2);

	void biometricLoginPrompt();
	
	void showFingerprintButton(boolean show);
	
	void setCredentialsFromProvider();
	
	void enableLoginWithOptionalParams(boolean enable);
	
	/**
	 * Supplies the receiver for the Listener callbacks declared below.
	 */
	void setListener(Listener listener);
	
	/**
	 * Callbacks from the login screen to its controller. Eleven of the fifteen pass the container
	 * as source, so one listener can tell which container raised the event.
	 */
	interface Listener {
		
		/**
		 * Delivers the typed credentials, a two-factor code and the stats-tracking choice together
		 * in one call.
		 */
		void onLoginButtonPressed(IWhiteLabelLoginActivityContainer source,
								  String login, String password, String twoFaCode, boolean statsTrackingEnabled);

		void onLoginWithYahooAccount(IWhiteLabelLoginActivityContainer source);
		
		void onHelpButtonPressed(IWhiteLabelLoginActivityContainer source);
		
		void onRegisterButtonPressed(IWhiteLabelLoginActivityContainer source);
		
		void onForgotPasswordButtonPressed(IWhiteLabelLoginActivityContainer source);
		
		void onDeviceVerificationRequest(VerifyDeviceRequestParams verifyDeviceRequestParams);
		
		void closeLoginActivity();
		
		void onFranceBlacklistButtonPressed(IWhiteLabelLoginActivityContainer source);
		
		void onLicenseButtonPressed(IWhiteLabelLoginActivityContainer source);

		void onBankIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer source, boolean isChecked);

		void onTouchIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer source, boolean isChecked);

		void showTouchIdDialogForMigration();

		/**
		 * Unlike onLoginButtonPressed, this takes no source and adds a map of extra parameters.
		 */
		void loginSuccessFromBiometric(String userId, String password, Map<String, String> parameters);

		void onFingerprintButtonPressed(IWhiteLabelLoginActivityContainer source);

		void onBankIdButtonPressed(IWhiteLabelLoginActivityContainer source, String login, boolean statsTrackingEnabled);
		
	}
}
