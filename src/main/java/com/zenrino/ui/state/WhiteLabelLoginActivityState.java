/*
 * Runs the branded login screen. On attach it shapes the container from brand flags, restores
 * cached field text and registers itself as listener, and on each resume it refreshes license text
 * and fingerprint controls. User actions (login, register, forgot password, external sign-in,
 * fingerprint) start WhiteLabelAuthStateMachine flows kept in authComponent, and onAuthFinished
 * clears that field and picks which main-menu screen to open. With two-factor enabled, doLogin
 * works with an asynchronous device-verification request: credentials entered while it runs are
 * parked in the T-suffixed fields under lockObj and replayed when requestCompleted or
 * requestFailed arrives. Fingerprint login reads saved credentials from the TouchIdAuthHelper and
 * sends them through the same doLogin path.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.auth.BaseAuthStateMachine;
import com.zenrino.auth.WhiteLabelAuthStateMachine;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.core.auth.LoginCredentialsVO;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.dynaimages.backgrounds.DynamicBackgroundsManager;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.posapi.auth.PosApiAutoLoginRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.twofa.DeviceVerificationResponse;
import com.zenrino.posapi.twofa.PosApiVerifyDeviceRequest;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.LoginManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.IWhiteLabelLoginActivityContainer;
import com.zenrino.ui.container.IWelcomeActivityContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as listener for the auth state machine, regulation icons, the container, the generic web
 * state and the device-verification request, so all of their callbacks land on this one object.
 */
public class WhiteLabelLoginActivityState extends WelcomeActivityState implements BaseAuthStateMachine.Listener, IRegulationIconsView.Listener, IWhiteLabelLoginActivityContainer.Listener, VanillaGenericWebActivityState.Listener, PosApiVerifyDeviceRequest.Listener
{
    /**
     * Flow that is running now. It is set by whatever action started a flow and cleared in
     * onAuthFinished, and onExternalLoginDataReceived treats a non-null value as a busy flow and
     * skips auto login.
     */
    protected WhiteLabelAuthStateMachine authComponent;
    /**
     * Last choice from onLoginButtonPressed. It is also passed to loginUser for fingerprint and
     * biometric logins, which do not set it themselves.
     */
    protected boolean rememberMyPassword;

    /**
     * userNameT, passwordT and optionalParamsT hold a login parked while verification runs; they
     * are guarded by lockObj. A non-null userNameT means a login is waiting, and the callbacks
     * replay it and then null all three so it runs once.
     */
    private String userNameT;
    private String passwordT;
    private Map<String, String> optionalParamsT;
    /**
     * Cached field text, written by the uiSet methods even with no container, and put back by
     * restoreCachedValues on attach.
     */
    private String loginText;
    private String passwordText;
    /**
     * Set by onDeviceVerificationRequest and passed to loginUser on the two-factor paths. Once an
     * attempt has been counted, a non-null value selects the direct doLoginWith2FACheck path.
     */
    private VerifyDeviceRequestParams verifyDeviceParams;
    /**
     * Matched case-insensitively against the verification status; only this value blocks login.
     */
    private static final String DEVICE_BLOCKED = "blocked";
    private static final String DEVICE_SUSPICIOUS = "suspicious";
    /**
     * True while a verification request is outstanding; doLogin reads it under lockObj, and either
     * callback sets it back to false.
     */
    private boolean verificationRequestInProgress = false;
    /**
     * Latest device status; while it is null the blocked check in
     * doLoginWithPreFetchedDeviceStatus passes and login goes ahead.
     */
    private DeviceVerificationResponse verificationResponse = null;
    private final Object lockObj = new Object();
    protected boolean touchIdLogin = false;
    /**
     * Counts two-factor attempts since the last successful auth, which resets it to 0. Example:
     * first press, count 0, so the prefetched-status path is taken and the count becomes 1; if
     * that fails, the next press takes the direct path when verifyDeviceParams is set.
     */
    private int unsuccessfulLoginAttempt=0;
    /**
     * When true, a failed auth on the new lobby finishes this state instead of leaving it open.
     */
    protected boolean isFromRegistration=false;

    @Override
    public void onAttached()
    {
        // Base setup runs first; everything after it relies on container() casting to
        // IWhiteLabelLoginActivityContainer, which throws ClassCastException for any other
        // container.
        super.onAttached();

        container().setListener(this);

        // Assumes the primitive factory is a WhiteLabelPrimitiveFactory; the flags on this config
        // decide every optional control below.
        WhiteLabelBrandConfiguration brandConfig = ((WhiteLabelPrimitiveFactory) appContext().factoryClub().primitiveFactory()).getWhiteLabelBrandConfiguration();

        container().enableLoginWithOptionalParams(brandConfig.shouldDisplayLoginWithOptionalParams());

        if (brandConfig.shallBlurBackgroundOnWelcome())
        {
            // The manager is looked up by name and may be absent, in which case no background is
            // set here.
            DynamicBackgroundsManager bgManager = (DynamicBackgroundsManager) appContext().appState().getComponentManager().getComponent("DynamicBackgroundsManager");
            if (bgManager != null)
                container().setBackground(bgManager.getBlurredBackground());
        }

        container().setRegulationIconClickListener(this);

        // Help and register each get a localized title or null depending on brand flags; the help
        // title can be nulled again further down for portrait mode.
        if (brandConfig.shouldDisplayHelpOnWelcome())
        {
            container().setHelpButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_help));
        }
        else
        {
            container().setHelpButtonTitle(null);
        }

        container().setHintForUserId(appConfig().getLoginUsernameType());

        if (brandConfig.shouldDisplayRegistrationOnWelcome())
        {
            container().setRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_create_account));
        }
        else
        {
            container().setRegisterButtonTitle(null);
        }
        BaseGravity baseGravity = brandConfig.getLogoOrientationOnLogin();

        // The logo is shown only when the brand gives an orientation, and alignment is applied
        // only in that case.
        container().setLogoVisible(baseGravity != null);

        if (baseGravity != null)
        {
            container().setLogoAlignment(baseGravity);
        }

        if (!brandConfig.shouldDisplayRegulationViewOnLogin())
        {
            container().setRegulationViewVisible(false);
        }

        if (brandConfig.shallDisplayHeaderTextOnLogin())
        {
            String[] headerText = brandConfig.headerTextOnLogin();
            // Header text is set and made visible only when the brand supplies at least one line;
            // an empty array leaves the header untouched.
            if (headerText.length != 0)
            {
                container().setHeaderText(headerText, 60 * 1000);
                container().setHeaderTextVisible(true);
            }
        }

        if (brandConfig.shallDisplayFranceLicenseAtLogin()){
            String blacklistTitle = brandConfig.getBlackListTitleText();
            // Each of the three texts is pushed only when non-null and non-empty, so a blank brand
            // entry leaves the container's text as it was.
            if (blacklistTitle != null && !blacklistTitle.isEmpty()) {
                container().setFranceBlacklistTitleText(blacklistTitle);
            }
            String infoText = brandConfig.getBlacklistButtonText();
            if (infoText != null && !infoText.isEmpty()) {
                container().setFranceBlacklistInfoText(infoText);
            }
            String licenseInfotext = brandConfig.getLicenseInfoText();
            if (licenseInfotext != null && !licenseInfotext.isEmpty()) {
                container().setFranceLicenseInfoText(licenseInfotext);
            }
        }

        if (!brandConfig.shouldDisplayRegulationViewOnLogin()){
            container().setRegulationViewVisible(false);
        }

        // Runs after the help title was set above and overrides it with null when portrait is
        // enabled and the brand hides help in portrait.
        if (!brandConfig.isDisplayHelpOnLoginPotraitMode() && appConfig().isPortraitEnabled()){
            container().setHelpButtonTitle(null);
        }

        // Reapplies text cached by uiSetLoginText and uiSetPasswordText, so a re-attached
        // container shows earlier values.
        restoreCachedValues();
        // Runs after the cache restore, so with migration enabled the provider's credentials are
        // the last ones set.
        if (appContext().appConfig().getEnableDeCredMigration())
            container().setCredentialsFromProvider();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // License text is recomputed on every resume from the current location country code, and
        // the touch ID row and fingerprint button are refreshed from current settings.
        setUpUKCountryBlock();
        showTouchIdControlsIfNeeded();
    }

    @Override
    protected void onBackPressed() {
        super.onBackPressed();
        closeLoginActivity();
    }

    @Override
    protected void checkForExternalLoginDataOnStart()
    {
        // Consumes a pending external login: it is cleared so it is handled once, and its user id
        // and sso are saved as connection settings, but no login starts here, unlike
        // onExternalLoginDataReceived.
        AuthUserProfile userData = appContext().appState().getPendingExternalLogin();

        if (userData != null)
        {
            appContext().appState().setPendingExternalLogin(null);
            SavedConnectionSettingsVo connectionSettings = SavedConnectionSettingsVo.Build(userData.getUserId(), userData.getSso());
            appContext().appSettings().replaceConnectionSettingsVo(connectionSettings);
        }
    }

    @Override
    public void onExternalLoginDataReceived()
    {
        AuthUserProfile userData = appContext().appState().getPendingExternalLogin();

        if (userData != null)
        {
            // Cleared before the busy check, so data arriving while a flow runs is dropped rather
            // than deferred.
            appContext().appState().setPendingExternalLogin(null);

            if (authComponent != null)
                return;

            SavedConnectionSettingsVo connectionSettings = SavedConnectionSettingsVo.Build(userData.getUserId(), userData.getSso());
            appContext().appSettings().replaceConnectionSettingsVo(connectionSettings);

            // tryAutoLogin then prefills the username from the settings just saved and may restore
            // the session.
            tryAutoLogin();
        }
    }

    private void setUpUKCountryBlock()
    {
        WhiteLabelBrandConfiguration brandConfig = ((WhiteLabelPrimitiveFactory) appContext().factoryClub().primitiveFactory()).getWhiteLabelBrandConfiguration();

        final String licenseText = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_uk_regulatory_statement);

        // Only one branch applies, checked in order: GB-only license, then general license, then
        // the Italy text. Example: country code "gb" passes equalsIgnoreCase and shows the text; a
        // null or other code clears it.
        if (brandConfig.shallDisplayUKLicenseAtLogin())
        {
            String countryCode = appContext().appState().getLocationCountryCode();

            if (countryCode != null && countryCode.equalsIgnoreCase("GB"))
            {
                container().setLicenseText(licenseText);
            }
            else
            {
                container().setLicenseText(null);
            }
        }else if (brandConfig.shallDisplayLicenseAtLogin()){
            container().setLicenseText(licenseText);
        } else if(brandConfig.shallDisplayItalyLicenseAtLogin()){
            container().setItalyLicenseText(licenseText);
        }
    }

    @Override
    protected boolean canRestoreSession(OpenReason reason)
    {
        // The reason is ignored; the decision rests only on the auth state machine's view of the
        // app context.
        return WhiteLabelAuthStateMachine.canRestoreSession(appContext());
    }

    @Override
    protected void tryLoginWithoutAutoLogin()
    {
        // When auto login is not used, a fingerprint login is offered if the settings allow it.
        tryLoginWithTouchId();
    }

    // ---------------------------------------------------------------------------------------------
    // Help button
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onHelpButtonPressed(IWhiteLabelLoginActivityContainer container)
    {
        Tracker.trackAccessHelpPage();

        // The help URL comes from resolving a portal key, not from a fixed address.
        String helpUrl = ToolBox.resolveUrl(appContext(), "portal:help-url");
        GeneralWebActivityState.DataBundle openData = new GeneralWebActivityState.DataBundle(helpUrl);
        startActivityState(ActivityStateFactory.stateForBaseClass(HelpActivityState.class) , openData);
    }

    @Override
    public void onForgotPasswordButtonPressed(IWhiteLabelLoginActivityContainer container)
    {
        // Stored so onAuthFinished sees this flow when it ends.
        authComponent = WhiteLabelAuthStateMachine.forgotPassword(this, this);
    }

    @Override
    public void onLicenseButtonPressed(IWhiteLabelLoginActivityContainer container)
    {
        // Nothing happens when the external URL map is missing or lacks the key.
        if (appConfig().getExternalUrls() != null && appConfig().getExternalUrls().containsKey("gamblingcommission-license-url-key"))
        {
            NativeUtilityFactory.instance().openExternalUrl((String) appConfig().getExternalUrls().get("gamblingcommission-license-url-key"));
        }
    }

    @Override
    public void onFranceBlacklistButtonPressed(IWhiteLabelLoginActivityContainer container)
    {
        if (appConfig().getExternalUrls() != null && appConfig().getExternalUrls().containsKey("blacklist-url-key"))
        {
            // Tracked only when there is a URL to open.
            Tracker.trackAccessFranceBlacklist();
            NativeUtilityFactory.instance().openExternalUrl((String) appConfig().getExternalUrls().get("blacklist-url-key"));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Create Account (Register) button
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onRegisterButtonPressed(IWhiteLabelLoginActivityContainer container)
    {
        navigateToRegistration();
    }

    @Override
    protected void navigateToRegistration()
    {
        authComponent = WhiteLabelAuthStateMachine.registration(this, this);
    }

    @Override
    public void onLoginButtonPressed(IWhiteLabelLoginActivityContainer container, String username, String passwordText, String dateOfBirth  , boolean rememberMyPassword)
    {
        // The username is trimmed, and the trimmed value is both shown and sent; the password is
        // sent as typed.
        String loginText = username.trim();
        uiSetLoginText(loginText);

        // Cleared so onAuthFinished does not record this as a fingerprint login.
        touchIdLogin = false;

        this.rememberMyPassword = rememberMyPassword;

        Map<String,String> optionalParams = null;

        // Example: dateOfBirth "123456789" becomes "/Date(123456789)/" under key dateOfBirth; null
        // or empty input sends null params.
        if (!StringUtils.isNullOrEmpty(dateOfBirth))// Date of birth is passed as a timestamp
        {
            optionalParams = new HashMap<String, String>();
            optionalParams.put("dateOfBirth", "/Date(" + dateOfBirth + ")/");
        }

        doLogin(loginText, passwordText, optionalParams);
    }

    @Override
    public void onFingerprintButtonPressed(IWhiteLabelLoginActivityContainer container)
    {
        // In this class tryBiometricLogin only calls touchIdLogin, so both branches reach the same
        // helper unless a subclass overrides it.
        if(appConfig().isBiometricApiEnabled()) {
            tryBiometricLogin();
        } else {
            touchIdLogin();
        }
    }

    @Override
    public void onTouchIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer container, boolean selected)
    {
        String touchIdRowTitle = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_use_touchid_at_next_login);
        // The row is redrawn with the new value, the setting is persisted by replacing the
        // settings object, and the button is recomputed because it also depends on saved
        // credentials.
        container().setupTouchIdRow(touchIdRowTitle, selected, true);

        TouchIdSettings touchIdSettings = appContext().appSettings().touchIdSettings();
        touchIdSettings.setUseTouchIdAtNextLoginEnabled(selected);

        appContext().appSettings().replaceTouchIdSettings(touchIdSettings);

        updateFingerprintButton();
    }

    @Override
    public void onBankIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer container, boolean selected) {}

    @Override
    public void onLoginWithYahooAccount(IWhiteLabelLoginActivityContainer container)
    {
        authComponent = WhiteLabelAuthStateMachine.loginWithYahoo(this, this);
    }

    @Override
    public void onBankIdButtonPressed(IWhiteLabelLoginActivityContainer container, String username, boolean rememberBankId)
    {
    }

    protected void doLogin(String username, String passwordText, Map<String, String> optionalParams)
    {
        // Failed validation has already shown a dialog; no flag, counter or flow changes.
        if (validateCredentials(username, passwordText))
        {
            AppConsts.ClientConfig.isTableBalanceLimitPopupVisibility = true;
            if (appConfig().isTwoFaEnabled()) {
                // Under lockObj there are three cases: a running verification parks the
                // credentials and shows progress until a callback replays them; a repeat attempt
                // with known params logs in directly; otherwise the prefetched device status is
                // checked first.
                synchronized (lockObj) {
                    if(verificationRequestInProgress) {
                        showProgressDialog("");
                        userNameT = username;
                        passwordT = passwordText;
                        optionalParamsT = optionalParams;
                    } else if (unsuccessfulLoginAttempt != 0 && (verifyDeviceParams != null)){
                        doLoginWith2FACheck(username, passwordText, optionalParams);
                    }  else {
                        doLoginWithPreFetchedDeviceStatus(username, passwordText, optionalParams);
                    }
                }
                // Counted for every two-factor attempt, parked ones included, and reset only on
                // success, so any later attempt can take the direct path.
                unsuccessfulLoginAttempt++;

            } else {
                // Without two-factor no device params are sent, and the flow is stored directly.
                authComponent = WhiteLabelAuthStateMachine.loginUser(this, username, passwordText, optionalParams, this, rememberMyPassword);
            }
        }
    }

    private void doLoginWithPreFetchedDeviceStatus(final String userName, final String password, final Map<String, String> optionalParams) {
        // Posted to the main thread, so the dialog or the new flow is created there whichever
        // thread called doLogin.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Only an explicit "blocked" status, in any case, stops login; a null response,
                // null status or any other value proceeds.
                if (verificationResponse != null && verificationResponse.getStatus() != null
                        && verificationResponse.getStatus().equalsIgnoreCase(DEVICE_BLOCKED)) {
                    BasicMessagePopupPresenter alert = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed), ResourcesManager.getString(RR_basepokerapp.string.party_poker_common_loginerror_blockeddevice));
                    showDialog(alert);
                } else {
                    authComponent = WhiteLabelAuthStateMachine.loginUser(WhiteLabelLoginActivityState.this, userName, password, optionalParams,
                            WhiteLabelLoginActivityState.this, verifyDeviceParams, rememberMyPassword);
                }
            }
        });

    }

    private void doLoginWith2FACheck(final String userName, final String password, final Map<String, String> optionalParams) {

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Skips the blocked-status check and logs in straight away with the current
                // verifyDeviceParams.
                authComponent = WhiteLabelAuthStateMachine.loginUser(WhiteLabelLoginActivityState.this, userName, password, optionalParams,
                        WhiteLabelLoginActivityState.this, verifyDeviceParams, rememberMyPassword);
            }
        });
    }

    @Override
    public void requestFailed(PosApiVerifyDeviceRequest request, int reason) {

        // A failed request still releases any parked login; verificationResponse keeps its earlier
        // value, and the parked credentials are replayed and then cleared.
        synchronized (lockObj) {
            verificationRequestInProgress = false;
            if (userNameT != null) {
                doLoginWith2FACheck(userNameT, passwordT, optionalParamsT);
                userNameT = null;
                passwordT = null;
                optionalParamsT = null;
            }
        }

    }

    @Override
    public void requestCompleted(PosApiVerifyDeviceRequest request, DeviceVerificationResponse verificationResponse) {

        synchronized (lockObj) {
            verificationRequestInProgress = false;
            // Saved for later prefetched-status checks; the parked login replayed here does not go
            // through that check.
            this.verificationResponse = verificationResponse;
            if (userNameT != null) {
                doLoginWith2FACheck(userNameT, passwordT, optionalParamsT);
                userNameT = null;
                passwordT = null;
                optionalParamsT = null;
            }
        }
    }

    @Override
    public void onDeviceVerificationRequest(VerifyDeviceRequestParams params) {
        // Params are kept even when two-factor is off; the request is sent only when it is on,
        // through a new PosApiClient built from app config, with this object as listener.
        this.verifyDeviceParams = params;
        if (appConfig().isTwoFaEnabled()) {
            verificationRequestInProgress = true;
            PosApiVerifyDeviceRequest posApiVerifyDeviceRequest = new PosApiVerifyDeviceRequest(params, this);
            PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
            PosApiClient posApiClient = new PosApiClient(pokerAppConfig.getValidPosApiUrl(), pokerAppConfig.getPosApiAccessId(), pokerAppConfig.isAbEnabled());
            posApiClient.execute(posApiVerifyDeviceRequest);
        }
    }

    @Override
    protected void prepareLoginFields()
    {
        // Prefills the username from saved connection settings, or empty when there are none; the
        // password is always cleared.
        SavedConnectionSettingsVo connectionSettings = appContext().appSettings().connectionSettings();
        if (connectionSettings != null && !StringUtils.isNullOrEmpty(connectionSettings.getUserName()))
        {
            uiSetLoginText(connectionSettings.getUserName());
        }
        else
        {
            uiSetLoginText("");
        }

        uiSetPasswordText("");
    }

    @Override
    protected void tryAutoLogin()
    {
        BaseBrandCustomizationConfig brandConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();

        prepareLoginFields();

        // NJ brands never restore a session here; others restore only when the state machine
        // allows it, and the flow is kept in authComponent.
        if (!brandConfig.isNJBrand()) {
            if (WhiteLabelAuthStateMachine.canRestoreSession(appContext())) {
                authComponent = WhiteLabelAuthStateMachine.restoreSession(this, appContext(), this);
            }
        }
    }

    private void showTouchIdControlsIfNeeded()
    {
        TouchIdAuthHelper touchIdAuthHelper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();

        if (touchIdAuthHelper != null)
        {
            TouchIdSettings touchIdSettings = appContext().appSettings().touchIdSettings();
            // First run: settings are created with the switch on and stored, and saved credentials
            // are erased, so the button then depends on credentials saved from here on.
            if (touchIdSettings == null)
            {
                touchIdSettings = new TouchIdSettings();
                touchIdSettings.setUseTouchIdAtNextLoginEnabled(true);
                appContext().appSettings().replaceTouchIdSettings(touchIdSettings);

                //Delete the saved credentials when touch ID settings are created for the first time
                touchIdAuthHelper.eraseSavedCredentials();
            }

            boolean touchIdUseTouchIdEnabledSwitcherEnabled = touchIdSettings.isUseTouchIdAtNextLoginEnabled();
            String rowTitle = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_use_touchid_at_next_login);
            container().setupTouchIdRow(rowTitle, touchIdUseTouchIdEnabledSwitcherEnabled, true);
        }
        else
        {
            // Without a helper the row is set up empty and off, and the button is hidden below.
            container().setupTouchIdRow("", false, false);
        }

        updateFingerprintButton();
    }

    /**
     * True exactly when the factory supplies a touch ID helper.
     */
    public boolean getShowOrHideNewLoginFingerPrint(){
        TouchIdAuthHelper touchIdAuthHelper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();

        if (touchIdAuthHelper != null)
        {
          return true;
        }
        return false;
    }

    /**
     * False without a helper; otherwise it reports the helper's saved-credential state.
     */
    public boolean hasNewLoginSavedCredential(){
        TouchIdAuthHelper touchIdAuthHelper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
        boolean result;
        if (touchIdAuthHelper != null)
        {
          result = touchIdAuthHelper.hasSavedCredentials();
        }
        else
            result  =  false;
        return result;
    }

    private void updateFingerprintButton()
    {
        TouchIdAuthHelper touchIdAuthHelper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();

        if (touchIdAuthHelper == null)
        {
            container().showFingerprintButton(false);
            return;
        }

        TouchIdSettings touchIdSettings = appContext().appSettings().touchIdSettings();
        // The button shows only when the switch is on and credentials are saved.
        container().showFingerprintButton(touchIdSettings.isUseTouchIdAtNextLoginEnabled() && touchIdAuthHelper.hasSavedCredentials());
    }

    private void tryLoginWithTouchId()
    {
        TouchIdAuthHelper touchIdAuthHelper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();

        if(touchIdAuthHelper == null)
            return;

        TouchIdSettings touchIdSettings = appContext().appSettings().touchIdSettings();

        // Null settings or a switch turned off mean no prompt is shown.
        if(touchIdSettings != null && touchIdSettings.isUseTouchIdAtNextLoginEnabled()) {
            if (appConfig().isBiometricApiEnabled())
            {
                tryBiometricLogin();
            } else {
                touchIdLogin();
            }
        }
    }

    private void touchIdLogin()
    {
        final TouchIdAuthHelper helper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
        // The helper drives this flow: it asks for the dialog, then reports credentials together
        // with an error code.
        helper.startAuthentication(new TouchIdAuthHelper.Listener() {
            @Override
            public void showFingerprintDialog() {
                container().showFingerprintTouchIdDialog(helper);
            }

            @Override
            public void credentialsIsReady(LoginCredentialsVO vo, int error) {
                // Button visibility is refreshed on every result, before the result is handled.
                updateFingerprintButton();
                // Error 1 shows the failure dialog; error 0 with credentials logs in; any other
                // code, or null credentials, does nothing.
                if (error == 1) {
                    final String message = ResourcesManager.getString(RR_basepokerapp.string.fingerprint_authentication_error_description);
                    final BasicMessagePopupPresenter dialog = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.fingerprint_authentication_error), message);
                    showDialog(dialog);
                } else if (error == 0 && vo != null) {
                    //Log in user
                    touchIdLogin = true;
                    // Saved optional params such as date of birth are reused, and the flag lets
                    // onAuthFinished track a fingerprint success.
                    doLogin(vo.username, vo.password, vo.optionalParams);
                }
            }
        });

    }

    private boolean validateCredentials(String username, String password)
    {
        // A null or empty value in either field fails; a password of only spaces passes, since
        // only the username is trimmed, in onLoginButtonPressed.
        if (StringUtils.isNullOrEmpty(username) || StringUtils.isNullOrEmpty(password))
        {
            final BasicMessagePopupPresenter alert = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed), ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed));
            showDialog(alert);

            return false;
        }

        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // BaseAuthStateMachine.Listener
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onAuthFinished(BaseAuthStateMachine component, BaseAuthStateMachine.AuthResult result)
    {
        // Read before authComponent is cleared, because afterwards the request type is lost; it is
        // true only when the finishing flow's current request is an auto-login request.
        boolean isAutoLoginAPIRequest = authComponent!=null && authComponent.getCurrentLoginRequest() !=null ? authComponent.getCurrentLoginRequest() instanceof PosApiAutoLoginRequest : false ;
        // Cleared for every result, so a new flow can start and external login data is no longer
        // skipped.
        authComponent = null;
        if (result.isSuccessful())
        {
            unsuccessfulLoginAttempt=0;
            MainMenuActivityState.OpeningData openData = null;

            // Deposit-after-registration needs registration completed while first-login needs it
            // not completed, so those two never both hold. Example: a REGISTRATION result with
            // registration completed and the deposit flag on opens deposit; an incomplete
            // registration opens additional details whatever the result.
            boolean isDepostAfterReg = result == BaseAuthStateMachine.AuthResult.REGISTRATION && appConfig().shouldShowDepositAfterRegistration() && appContext().appState().isRegistrationCompleted();
            boolean isFirstLoginAfterReg = !appContext().appState().isRegistrationCompleted();
            boolean isTransSummaryEnabled = appConfig().isTransactionSummaryEnabled();
            //For Austria GAMING DECLARATION
            boolean isGamingPopup = appContext().appState().isGamingDeclarationFlag() && appConfig().isAustriaPopupEnabled();

             // Only the first matching case is used; if none matches, openData stays null when the
             // main menu opens.
             if (isFirstLoginAfterReg)
            {
                openData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_ADDITIONAL_DETAILS);

            }
            else if (isDepostAfterReg)
            {
                openData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_DEPOSIT);
            }

            else if (isTransSummaryEnabled && appContext().sessionState().serverUserProfile().getAccountType() == PokerGameMoneyType.REAL)
            {
                openData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_TRANSACTION_SUMMARY);
            }
            //For Austria GAMING DECLARATION
            else if(isGamingPopup){
                openData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_GAMING_DECLARATION_DETAILS);
            }

            if (touchIdLogin)
            {
                Tracker.trackTouchIdLoginSuccess();
            }

            // The first login time is stored only when the reset option is on and the container is
            // a welcome container.
            if(appConfig() != null && appConfig().isResetTouchIdEnabled() && getContainer() != null && getContainer() instanceof IWelcomeActivityContainer){
                ((IWelcomeActivityContainer)getContainer()).storeUserFirstLoginTime();
            }

            showMainMenu(openData);

            // The rating prompt is considered only after the main menu is shown, and only for Play
            // Store builds with the option enabled.
            if (appContext().appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild()) { //-- rate my application --
                rateMyApp();
            }
        }
        else
        {
            // On failure the state finishes only on the new lobby and only for auto-login or
            // registration-origin attempts; otherwise it stays for another try.
            if (appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled())
            {
              if (isAutoLoginAPIRequest || isFromRegistration)
                finish();
            }
        }
        // Reset for every result, so the next login counts as fingerprint only if touchIdLogin
        // sets it again.
        touchIdLogin = false;
    }

    protected void uiSetLoginText(String loginText)
    {
        // Cached even when no container is attached, so restoreCachedValues can apply it later.
        this.loginText = loginText;

        if (container() != null)
            container().setLoginFieldText(this.loginText);
    }

    private void uiSetPasswordText(String password)
    {
        this.passwordText = password;

        if (container() != null)
            container().setPasswordFieldText(passwordText);
    }

    private void restoreCachedValues()
    {
        IWhiteLabelLoginActivityContainer container = container();

        // Needs an attached container; null is passed through when nothing was cached.
        container.setLoginFieldText(loginText);
        container.setPasswordFieldText(passwordText);
    }

    protected IWhiteLabelLoginActivityContainer container()
    {
        return (IWhiteLabelLoginActivityContainer) getContainer();
    }

    @Override
    public void vanillaGenericWebActivityStateDidFinish(VanillaGenericWebActivityState state)
    {

    }

    @Override
    public void vanillaGenericWebActivityStateDidCancel(VanillaGenericWebActivityState state)
    {

    }

    // ---------------------------------------------------------------------------------------------
    // Regulation
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onRegulationIconClick(IRegulationIconsView regulationIconsView, Object iconId)
    {
        // Compared by reference. The license icon toggles its view here, and other icons go to the
        // factory delegate when one exists.
        if ((iconId == WhiteLabelRegulationItemIds.LICENCE_INFO)) {

            container().toggleLicenceViewVisibility();
        } else {
            IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();

            if (delegate != null)
            {
                delegate.handleTableRegViewIconClick(this, iconId);
            }
        }
    }

    private void rateMyApp(){
        // The interval string is parsed as a long; on bad or null input the value stays 0 and the
        // exception is logged when debug logging is on.
        long time = 0;
        try {
            time = Long.parseLong(appContext().appConfig().getnextReviewInterval());
        } catch (Exception e) {
            if(LoggerD.isLoggableD()){
                LoggerD.d("" + e);
            }
        }

        // Integer division: "4320" gives 3, while "1000" gives 0.
        time = time / 1440;
        NativeUtilityFactory.instance().rateMyApp(NativeUtilityFactory.instance().isAutoLogin(), time);
    }

    @Override
    public void showTouchIdDialogForMigration(){
        // The migration prompt goes through the same settings checks as a login without auto
        // login.
        tryLoginWithTouchId();
    }

    @Override
    public void closeLoginActivity() {
        // Both back navigation and an explicit close clear the pending login action.
        LoginManager.Companion.getInstance().clearPendingAction();
    }

    @Override
    public void loginSuccessFromBiometric(String userName, String password, Map<String,String> optionalParameters) {
        // Goes through doLogin, so validation and the two-factor handling apply; touchIdLogin is
        // not set here.
        doLogin(userName, password, optionalParameters);
    }

    @Override
    protected void showTransparentScreenLoader(){
        if(container()!=null){
            container().setLoaderScreen();
        }
    }
    protected void changeScreenVisibility(boolean visibilityFlag){
        container().changeScreenVisibility(visibilityFlag);
    }

    public void tryBiometricLogin() {
       touchIdLogin();
    }

    @Override
    protected void onDetached(){
        // Listeners and background are released before base detach, so the container no longer
        // calls back into this state.
        if (container() != null)
        {
            container().setListener(null);
            container().setListener(null);
            container().setBackground(null);
            container().setRegulationIconClickListener(null);
        }

        super.onDetached();
    }
}
