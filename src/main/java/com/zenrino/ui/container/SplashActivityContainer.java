package com.zenrino.ui.container;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.app.BaseApplication;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.baseapp.lib.R;
import com.zenrino.context.AppContext;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.scheme.UrlSchemeHandler;
import com.zenrino.ui.state.ISplashActivityContainer;
import com.zenrino.ui.view.DynamicTextView;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utlis.SharedPreferencesHelper;

@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
@ActivityIdTag("SplashActivityId")
public class SplashActivityContainer extends AppActivityContainer implements ISplashActivityContainer {

    TextView versionLabelView;
    TextView copyrightTextView;
    DynamicTextView headerTextView;
    ImageView logo;
    FrameLayout splashLogoLayout;

    @Override
    protected void handleIntentData(Uri data) {
      // Only URIs with a scheme are forwarded, as their full string, to the URL scheme handler
      // with a null first argument.
      if(data != null && data.getScheme() != null){
          String url = data.toString();
          if(!StringUtils.isNullOrEmpty(url)){
              UrlSchemeHandler.handle(null, url);
          }
      }
    }

    @Override
    public void setVersionLabelText(String s) {
        // Playstore builds get an "s" appended, e.g. "5.2" is shown as "5.2s"; the build type
        // comparison ignores case.
        if (getResources().getString(R.string.terminal_build_type).equalsIgnoreCase("playstore")) {
            s = s + "s";
        }
        // The view fields stay null when the game branch of containerOnCreate ran, and the label
        // fields are cleared in containerOnDestroy, so every setter checks first.
        if(versionLabelView != null)
            versionLabelView.setText(s);
    }

    @Override
    public void setCopyrightLabelText(String s) {
        if(copyrightTextView != null)
            copyrightTextView.setText(s);
    }

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        // In the game case none of the setup below runs, so all view fields remain null and the
        // setters do nothing.
        if (ActivityStateStack.getTopState() != null && ActivityStateStack.getTopState().isGame()) {
            final Intent launchIntent = new Intent(this, PortTableActivityContainer.class);
            startActivity(launchIntent);
            finish();
        } else {
            super.containerOnCreate(savedInstanceState);
            setContentView(getViewResId());

            // These lookups rely on the layout set just above; a view missing from that layout
            // leaves its field null.
            versionLabelView = (TextView) findViewById(com.zenrino.poker.droid.lib.R.id.splash_app_version_text);
            copyrightTextView = (TextView) findViewById(com.zenrino.poker.droid.lib.R.id.splash_copyright_text);
            headerTextView = (DynamicTextView) findViewById(com.zenrino.poker.droid.lib.R.id.header_text);
            logo = (ImageView) findViewById(com.zenrino.poker.droid.lib.R.id.splash_foreground);
            splashLogoLayout = (FrameLayout) findViewById(com.zenrino.poker.droid.lib.R.id.splash_logo_layout);

            AppContext appContext = BaseApplicationController.instance().appContext();
            BaseBrandCustomizationConfig brandCustomizationConfig =
                    appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();

            // The logo is only moved when the brand asks for a centred logo and the layout params
            // are RelativeLayout params, since the ABOVE rule exists only there.
            if (splashLogoLayout != null
                    && brandCustomizationConfig.shouldMoveSplashScreenLogoToCenter()
                    && splashLogoLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) splashLogoLayout
                        .getLayoutParams();

                // Anchors the logo layout above centerView, then reapplies the params so the new
                // rule is laid out.
                params.addRule(RelativeLayout.ABOVE, com.zenrino.poker.droid.lib.R.id.centerView);
                splashLogoLayout.setLayoutParams(params);
                // Padding uses the centre horizontal margin on both sides and the logo top and
                // bottom margins vertically.
                splashLogoLayout.setPadding(getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_splash_center_margin_horizontal),
                        getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_margin_top),
                        getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_splash_center_margin_horizontal),
                        getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_margin_bottom));
            }
        }
    }

    @Override
    public void setLogoVisible(boolean visible) {
      if(logo != null)
        logo.setVisibility(visible? View.VISIBLE: View.GONE);
    }

    @Override
    public void setLogoAlignment(BaseGravity gravity) {
        if(logo == null)
            return;

        // The cast assumes the logo's parent is a FrameLayout; another parent type would throw
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)logo.getLayoutParams();
        layoutParams.gravity = UiUtils.toDroidGravity(gravity);
        logo.setLayoutParams(layoutParams);
    }

    @Override
    public void setHeaderTextVisible(boolean visible) {
        if(headerTextView != null)
            headerTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeaderText(String text) {
        if(headerTextView != null)
            headerTextView.setText(text);
    }

    @Override
    public void setHeaderText(String[] headers, int updatePeriod) {
        if(headerTextView == null)
            return;
        // Period and text list are set before startTextsRotation is called.
        headerTextView.setUpdatePeriod(updatePeriod);
        headerTextView.setTexts(headers);
        headerTextView.startTextsRotation();
    }

    @Override
    protected void containerOnDestroy() {
        // Only the two label fields are cleared here; the header and logo references are kept.
        versionLabelView = null;
        copyrightTextView = null;
        super.containerOnDestroy();
    }

    @Override
    protected void containerOnPostResume() {
        // Shows a wait view with empty title and message on every resume; containerOnStop hides it
        // again.
        showWaitView("", "");
    }

    @Override
    protected void containerOnStop() {
        hideWaitView();
    }

    @Override
    public void resetTouchId() {
        AppContext context = BaseApplicationController.instance().appContext();
        TouchIdAuthHelper touchIdAuthHelper = context.factoryClub().primitiveFactory().getTouchIdAuthHelper();
        // The timer defaults to 0, which turns the whole reset off when no app config is
        // available.
        int resetTouchIdTimer = 0;
        if(context != null && context.appConfig() != null) {
            resetTouchIdTimer = context.appConfig().resetTouchIdTimer();
        }
        if(touchIdAuthHelper != null && resetTouchIdTimer != 0) {
            SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(BaseApplication.instance().getApplicationContext());
            Long loginTime = preferencesHelper.getUserLoginTime();
            // -1 means no login time is stored; it is written back after a reset so later calls do
            // nothing until a new login time is saved.
            if (loginTime != -1) {
                long timeDiff = System.currentTimeMillis() - loginTime;
                // With a timer of 2, a login 3 hours ago resets while one 1 hour ago does not; a
                // negative difference, a login time in the future, also resets.
                if (timeDiff >= resetTouchIdTimer * TimerUtils.HOUR || timeDiff < 0) {
                    preferencesHelper.setUserLoginTime(-1L);
                    touchIdAuthHelper.eraseSavedCredentials();
                }
            }
        }
    }
}
