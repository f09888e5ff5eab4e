package com.zenrino.ui.container;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.core.auth.CryptoUtils;
import com.zenrino.core.auth.DroidTouchIdAuthHelper;
import com.zenrino.core.auth.ProviderCrypto;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.fingerprint.lib.FingerprintAuthenticationDialogFragment;
import com.zenrino.lobby.licence.LicenceBottomSheetDialogView;
import com.zenrino.logging.LogPopUp;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.IWhiteLabelLoginActivityContainer;
import com.zenrino.ui.view.DynamicTextView;
import com.zenrino.ui.view.SettingsDialogItemView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.whitelabel.lib.R;
import com.google.android.gms.iid.InstanceID;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@ActivityIdTag(value = "WelcomeActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class WhiteLabelLoginActivityContainer
        extends BaseWelcomeActivityContainer
        implements
            IWhiteLabelLoginActivityContainer,
            View.OnClickListener,
            SettingsDialogItemView.Listener,
            DatePickerDialog.OnDateSetListener, FingerprintAuthenticationDialogFragment.FingerprintDialogAuthListener {

    private static final String DIALOG_FRAGMENT_TAG = "FingerprintDialog";
    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    protected IWhiteLabelLoginActivityContainer.Listener listener;

    EditText loginField;
    EditText passwordField;
    EditText dateOfBirthField;
    ImageView additionalLineSeparator;
    protected View loginButton;
    Button registrationButton; // this one can be visible or can not

    protected Button mYahooLoginButton;
    protected Button forgotPasswordButton;

    Button helpButton;
    Button licenseButton;
    ImageView logo;
    TextView franceLicenseInfoTextView;
    TextView italyLicenceTextView;
    ImageView backgroundImage;

    Button franceBlacklistButton;
    TextView franceBlacklistTitleTextView;

    AppCompatImageView fingerPrintButton;

    private IRegulationIconsView regulationIconsView;

    DynamicTextView headerTextView;

    private ViewStub touchIdViewStub;
    private String dateOfBirth;
    private DatePickerDialog datePickerDialog;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private SettingsDialogItemView touchIdRow;
    FingerprintAuthenticationDialogFragment fragment;
    private DroidTouchIdAuthHelper droidTouchIdAuthHelper;
    private boolean isMigrated = false;
    private String decryptedKey;

    private ViewStub licenceViewStub;
    private LicenceBottomSheetDialogView licenceBottomSheetDialogView;
    LogPopUp logStorage;



    private void doPreLoginDeviceVerification()  {
       
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        String size = displayMetrics.widthPixels + "," + displayMetrics.heightPixels;
        String timeZone = TimeZone.getDefault().getDisplayName();
        String language = Locale.getDefault().getLanguage();
        long currentTimeMillis = 0;
        long currenttimeMillisForMac = 0;
        String iid = InstanceID.getInstance(getBaseContext()).getId();

        currentTimeMillis = System.currentTimeMillis();
        String macAddress = getMacAddress();
        currenttimeMillisForMac = System.currentTimeMillis();
        log.d(macAddress + "  TIME IN MAC IS " + (currenttimeMillisForMac - currentTimeMillis));
        VerifyDeviceRequestParams params = new VerifyDeviceRequestParams(BaseApplicationController.instance().appContext().appSettings().getSuperCookie(), "NativeApp", "Android", Build.VERSION.RELEASE, size, timeZone, language, iid, macAddress);
        listener.onDeviceVerificationRequest(params);

    }

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        setContentView(getViewResId());

        BaseBrandCustomizationConfig baseBrandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
        if (baseBrandCustomizationConfig.isNJBrand() || baseBrandCustomizationConfig.isOntarioBrand()) {
            checkAndRequestLocationPermissions();
        }

        loginField = findViewById(R.id.login_name_field);
        passwordField = findViewById(R.id.login_password_field);
        dateOfBirthField = findViewById(R.id.login_date_of_birth_field);
        additionalLineSeparator = findViewById(R.id.additional_line_separator);
        loginButton = findViewById(R.id.login_login_button);
        registrationButton = findViewById(R.id.login_register_button);
        helpButton = findViewById(R.id.login_help_button);
        forgotPasswordButton = findViewById(R.id.fogot_password);
        backgroundImage = findViewById(R.id.login_background);
        licenseButton = findViewById(R.id.login_license_button);
        franceBlacklistTitleTextView = findViewById(R.id.france_blacklist_title_label);
        franceBlacklistButton = findViewById(R.id.france_blacklist_button);
        franceLicenseInfoTextView = findViewById(R.id.france_license_info_label);
        italyLicenceTextView = findViewById(R.id.italy_licence_text_view);
        fingerPrintButton = findViewById(R.id.fingerPrintButton);
        touchIdViewStub = findViewById(R.id.touch_id_row);
        logo = findViewById(R.id.logo);
        logo.setOnTouchListener(touch);

        headerTextView = findViewById(R.id.header_text);

        licenceViewStub = findViewById(R.id.licenceViewStub);

        View regulationViewById = findViewById(R.id.regulation_view);
        if (regulationViewById != null && (regulationViewById instanceof IRegulationIconsView)) {
            regulationIconsView = (IRegulationIconsView)regulationViewById;
        }
        if (mYahooLoginButton != null) {
            mYahooLoginButton.setVisibility(BaseApplicationController.instance().appContext().appConfig().isYahooLoginEnabled() ? View.VISIBLE : View.GONE);
            mYahooLoginButton.setOnClickListener(this);
        }

        loginButton.setOnClickListener(this);
        registrationButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        forgotPasswordButton.setOnClickListener(this);
        fingerPrintButton.setOnClickListener(this);
        licenseButton.setOnClickListener(this);
        franceBlacklistButton.setOnClickListener(this);
        passwordField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_password));
        dateOfBirthField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_day_of_birth));
        forgotPasswordButton.setText(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_forgot_password_text));
        logStorage = new LogPopUp();
    }

    @Override
    public void setListener(IWhiteLabelLoginActivityContainer.Listener listener_) {
        listener = listener_;
        if (listener_ != null) {
            doPreLoginDeviceVerification();
        }
    }

    @Override
    protected void containerDetachedFromState() {
        listener = null;
    }

    @Override
    protected void containerOnDestroy() {
        if (forgotPasswordButton != null) {
            forgotPasswordButton.setOnClickListener(null);
        }
        if (franceBlacklistButton != null) {
            franceBlacklistButton.setOnClickListener(null);
        }
        if (mYahooLoginButton != null) {
            mYahooLoginButton.setOnClickListener(null);
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(null);
        }
        if (registrationButton != null) {
            registrationButton.setOnClickListener(null);
        }
        if (helpButton != null) {
            helpButton.setOnClickListener(null);
        }
        if (fingerPrintButton != null) {
            fingerPrintButton.setOnClickListener(null);
        }
        if (licenseButton != null) {
            licenseButton.setOnClickListener(null);
        }
        if (logo != null) {
            logo.setOnTouchListener(null);
        }
        if (regulationIconsView != null) {
            regulationIconsView.setListener(null);
        }
        loginField = null;
        passwordField = null;
        dateOfBirthField = null;
        loginButton = null;
        registrationButton = null;
        helpButton = null;
        licenseButton = null;
        listener = null;
        franceLicenseInfoTextView = null;
        italyLicenceTextView = null;
        additionalLineSeparator = null;
        backgroundImage = null;
        fingerPrintButton = null;
        mYahooLoginButton = null;
        franceBlacklistButton = null;
        forgotPasswordButton = null;
        licenceViewStub = null;
        logo = null;
        regulationIconsView = null;
        touchIdRow = null;
        touchIdViewStub = null;
        touch = null;
        headerTextView = null;
        franceBlacklistTitleTextView = null;
    }

    @Override
    public void setLoginFieldText(String text) {
        if (loginField != null) {
            loginField.setText(text);
        }
    }

    @Override
    public void setLoaderScreen() {

    }

    @Override
    public void setPasswordFieldText(String text) {
        if (passwordField != null) {
            passwordField.setText(text);
        }
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        if (regulationIconsView != null) {
            regulationIconsView.setListener(listener);
        }
    }
    @Override
    public void setRegulationViewVisible(boolean visible) {
        if (regulationIconsView != null) {
            regulationIconsView.setVisibility(visible);
        }
    }

    @Override
    public void setLicenseText(String text) {
        licenseButton.setText(text);
        licenseButton.setVisibility(text != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setFranceBlacklistTitleText(String text) {
        franceBlacklistTitleTextView.setText(text);
        franceBlacklistTitleTextView.setVisibility(text != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setFranceBlacklistInfoText(final String text) {
        franceBlacklistButton.setText(text);
        franceBlacklistButton.setVisibility(text != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setFranceLicenseInfoText(final String text) {
        franceLicenseInfoTextView.setText(text);
        franceLicenseInfoTextView.setVisibility(text != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setItalyLicenseText(String text) {
        italyLicenceTextView.setText(text);
        italyLicenceTextView.setVisibility(text != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showFingerprintButton(boolean isShow) {
        fingerPrintButton.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showFingerprintTouchIdDialog(TouchIdAuthHelper params) {
        FingerprintManager.CryptoObject cryptoObject = CryptoUtils.getCryptoObject();
        if (cryptoObject == null) {
            if (droidTouchIdAuthHelper != null) {
                droidTouchIdAuthHelper.successAuthentication(null);
            }
            return;
        }

        fragment = new FingerprintAuthenticationDialogFragment();
        fragment.setAuthListener(this);
        fragment.setCryptoObject(cryptoObject);
        fragment.show(getSupportFragmentManager(), DIALOG_FRAGMENT_TAG);
        droidTouchIdAuthHelper = (DroidTouchIdAuthHelper) params;
    }

    @Override
    public void biometricLoginPrompt() {

    }

    @Override
    public void changeScreenVisibility(boolean isRestVisible) {

    }


    @Override
    public void successAuthentication(FingerprintManager.CryptoObject params) {
        if (droidTouchIdAuthHelper != null) {
            if (isMigrated && decryptedKey != null ) {
                droidTouchIdAuthHelper.isFromProviderMigration(decryptedKey);
            }
            droidTouchIdAuthHelper.successAuthentication(params);
        }
    }

    @Override
    public void setupTouchIdRow(String text, boolean isEnabled, boolean withTouchId) {
        touchIdRow().setup(text, isEnabled, this);
        touchIdRow().setVisibility(withTouchId ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupBankIdRow(String text, String regId, boolean isEnabled) {
    }

    @Override
    public void enableLoginWithOptionalParams(boolean isNJJurisdiction) {
        dateOfBirthField.setVisibility(isNJJurisdiction ? View.VISIBLE : View.GONE);
        additionalLineSeparator.setVisibility(isNJJurisdiction ? View.VISIBLE : View.GONE);
        if (isNJJurisdiction) {
            dateOfBirthField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (datePickerDialog == null) {
                        final Calendar calendar = Calendar.getInstance();
                        year = calendar.get(Calendar.YEAR) -18;
                        monthOfYear = calendar.get(Calendar.MONTH);
                        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                        datePickerDialog = new DatePickerDialog(getBaseContext(), android.R.style.Theme_DeviceDefault_Light_Dialog, WhiteLabelLoginActivityContainer.this, year, monthOfYear, dayOfMonth);
                        datePickerDialog.getDatePicker().init(year, monthOfYear, dayOfMonth, null);
                        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                    datePickerDialog.updateDate(year, monthOfYear, dayOfMonth);
                    datePickerDialog.show();
                    return false;
                }
            });
        }
    }

    @Override
    public void setBackground(Object background) {
        backgroundImage.setImageDrawable((Drawable) background);
    }

    @Override
    public void setRegisterButtonTitle(String title) {
        registrationButton.setVisibility(title != null ? View.VISIBLE : View.GONE);
        registrationButton.setText(title);
    }

    @Override
    public void setHelpButtonTitle(String title) {
        helpButton.setVisibility(title != null ? View.VISIBLE : View.GONE);
        helpButton.setText(title);
    }

    @Override
    public void setHintForUserId(boolean needShowEmailField) {
        if (needShowEmailField) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username_or_email));
        } else {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username));
        }
    }

    @Override
    public void setHintForUserId(PokerAppConfig.LoginUsernameType loginUsernameType) {
        if (loginUsernameType == PokerAppConfig.LoginUsernameType.USERNAME) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username));
        } else if (loginUsernameType == PokerAppConfig.LoginUsernameType.EMAIL) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_email));
        } else if (loginUsernameType == PokerAppConfig.LoginUsernameType.USERNAME_EMAIL) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username_or_email));
        } else {
            // unknown type falls back to the username hint
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username));
        }
    }

    @Override
    public void setLogoVisible(boolean visible) {
        if (logo != null) {
            logo.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLogoAlignment(BaseGravity horizontalAlignment) {
        if (logo == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)logo.getLayoutParams();
        layoutParams.gravity = UiUtils.toDroidGravity(horizontalAlignment);
        logo.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        if (v == loginButton) {
            String login = loginField.getText().toString().trim();
            String password = passwordField.getText().toString();
            listener.onLoginButtonPressed(this, login, password, dateOfBirth, false);
        } else if (v == registrationButton) {
            listener.onRegisterButtonPressed(this);
        } else if (v == helpButton) {
            listener.onHelpButtonPressed(this);
        }
        else if (v == forgotPasswordButton) {
            listener.onForgotPasswordButtonPressed(this);
        }
        else if (v == licenseButton) {
            listener.onLicenseButtonPressed(this);
        }
        else if (v == fingerPrintButton) {
            listener.onFingerprintButtonPressed(this);
        }
        else if (v == franceBlacklistButton) {
            listener.onFranceBlacklistButtonPressed(this);
        }
    }

    @Override
    public void onDataChange(SettingsDialogItemView view, boolean isChecked) {
        if (listener == null) {
            return;
        }

        listener.onTouchIdSwitcherSelectedChanged(this, isChecked);
    }

    private SettingsDialogItemView touchIdRow() {
        if (touchIdRow == null) {
            touchIdRow = (SettingsDialogItemView) touchIdViewStub.inflate();
        }
        return touchIdRow;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));

        calendar.set(this.year, this.monthOfYear, this.dayOfMonth, 0, 0, 0);
        String formattedDate = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Long.valueOf(calendar.getTimeInMillis()));
        dateOfBirthField.setText(formattedDate);
        datePickerDialog.hide();

        dateOfBirth = String.valueOf(calendar.getTimeInMillis());
    }

    @Override
    public void setHeaderTextVisible(boolean isVisible) {
        headerTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeaderText(String coloredNameAndPrize) {
        headerTextView.setText(coloredNameAndPrize);
    }

    @Override
    public void setHeaderText(String[] headers, int dynamicTextUpdatePeriod) {
        if (headerTextView == null) {
            return;
        }

        headerTextView.setUpdatePeriod(dynamicTextUpdatePeriod);
        headerTextView.setTexts(headers);
        headerTextView.startTextsRotation();
    }

    @Override
    public void setCredentialsFromProvider() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String credentials = "";
        String userCredentials = preferences.getString("UserCredentials", "");
        if (StringUtils.isNullOrEmpty(userCredentials) && userCredentials.isEmpty()) {
            if (BaseApplicationController.instance() != null && BaseApplicationController.instance().appContext() != null) {
                AppContext appContext = BaseApplicationController.instance().appContext();
                String frontendId = appContext.appConfig().getPgFrontendId();
                boolean isTesting = appContext.inTesting();
                String packageName = "";
                packageName = getProviderPackageName(frontendId, isTesting) + ".poker.Provider";
                if (!StringUtils.isNullOrEmpty(packageName) && !packageName.isEmpty()) {
                    Uri VICTIM_URI = Uri.parse("content://" + packageName + "/cte");
                    ContentResolver contentResolver = getContentResolver();
                    Cursor cursor = null;
                    try {
                        cursor = contentResolver.query(VICTIM_URI, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            credentials = cursor.getString(cursor.getColumnIndex("credentialskey"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (!StringUtils.isNullOrEmpty(credentials) && !credentials.isEmpty()) {
                        try {
                            ProviderCrypto crypto = new ProviderCrypto();
                            decryptedKey = crypto.decrypt(credentials);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        isMigrated = true;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("UserCredentials", decryptedKey);
                        editor.apply();
                        TouchIdSettings touchIdSettings = appContext.appSettings().touchIdSettings();
                        if (touchIdSettings == null) {
                            touchIdSettings = new TouchIdSettings();
                        }
                        touchIdSettings.setUseTouchIdAtNextLoginEnabled(true);
                        appContext.appSettings().replaceTouchIdSettings(touchIdSettings);
                        listener.showTouchIdDialogForMigration();
                    }
                }
            }
        }
    }

    private String getProviderPackageName(String frontendId, boolean isTesting ) {
        switch (frontendId) {
            case "by":
                return isTesting ? "org.bwin.android.poker.dev" : "org.bwin.android.poker";
            case "pd":
                return isTesting ? "com.partypoker.poker.dev" : "com.partypoker.poker";
            case "ry":
                return isTesting ? "com.premium.pokerapp.dev" : "com.premium.pokerapp";
            default:
                return "";
        }
    }

    @Override
    public void toggleLicenceViewVisibility() {
        if (licenceBottomSheetDialogView == null && licenceViewStub != null) {
            licenceBottomSheetDialogView = (LicenceBottomSheetDialogView) licenceViewStub.inflate();
        }
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.toggleVisibility();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (fragment != null) {
            fragment.setAuthListener(null);
            fragment = null;
        }
        listener = null;
        touch = null;
        if (regulationIconsView != null) {
            regulationIconsView.setListener(null);
            regulationIconsView = null;
        }
        if (touchIdRow != null) {
            touchIdRow = null;
        }
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView = null;
        }
        if (forgotPasswordButton != null) {
            forgotPasswordButton = null;
        }
        if (loginField != null) {
            loginField = null;
        }
        if (passwordField != null) {
            passwordField = null;
        }
        if (dateOfBirthField != null) {
            dateOfBirthField = null;
        }
        if (additionalLineSeparator != null) {
            additionalLineSeparator = null;
        }
        if (loginButton != null) {
            loginButton = null;
        }
        if (mYahooLoginButton != null) {
            mYahooLoginButton = null;
        }
        if (registrationButton != null) {
            registrationButton = null;
        }
        if (helpButton != null) {
            helpButton = null;
        }
        if (licenseButton != null) {
            licenseButton = null;
        }
        if (licenceViewStub != null) {
            licenceViewStub = null;
        }
        if (fingerPrintButton != null) {
            fingerPrintButton = null;
        }
        if (franceBlacklistButton != null) {
            franceBlacklistButton = null;
        }
        if (franceBlacklistTitleTextView != null) {
            franceBlacklistTitleTextView = null;
        }
        if (franceLicenseInfoTextView != null) {
            franceLicenseInfoTextView = null;
        }
        if (italyLicenceTextView != null) {
            italyLicenceTextView = null;
        }
        destroyImageView(backgroundImage);
        destroyImageView(logo);
        if (headerTextView != null) {
            headerTextView = null;
        }
        if (regulationIconsView != null) {
            regulationIconsView = null;
        }
        if (licenceViewStub != null) {
            licenceViewStub = null;
        }
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView = null;
        }
        if (touchIdRow != null) {
            touchIdRow = null;
        }
        if (touchIdViewStub != null) {
            touchIdViewStub = null;
        }
        if (datePickerDialog != null) {
            datePickerDialog = null;
        }
        if (droidTouchIdAuthHelper != null) {
            droidTouchIdAuthHelper = null;
        }
        if (logStorage != null) {
            logStorage = null;
        }
        touch = null;
        super.onDetachedFromWindow();
    }

    private void destroyImageView(ImageView imageView) {
        if (imageView != null) {
            if (imageView.getDrawable() != null) {
                ((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
            }
            imageView.setImageDrawable(null);
            imageView.destroyDrawingCache();
        }
    }

    public String getMacAddress(){
        String mAClocal = "02:00:00:00:00:00";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().contains("wlan")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return mAClocal;
                }

                StringBuilder macText = new StringBuilder();
                for (byte b : macBytes) {
                    macText.append(Integer.toHexString(b & 0xFF)).append(":");
                }

                if (macText.length() > 0) {
                    macText.deleteCharAt(macText.length() - 1);
                }
                return macText.toString();
            }
        } catch (Exception ex) {
            log.e("getMacAddress", ex);
        }
        return mAClocal;
    }

    View.OnTouchListener touch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionevent) {
            logStorage.handleUserClicks(view.getContext());
            return false;
        }
    };
}
