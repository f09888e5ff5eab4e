package com.zenrino.ui.state;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

/**
 * Web page opener activity. Loads web page to activity using webview and shows version and copyright info.
 */
@ActivityIdTag("GeneralUrlOpenerActivityId")
public class GeneralUrlOpenerActivityState extends GeneralWebActivityState  {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    @Override
    public void onAttached() {
        super.onAttached();

        // Runs after super.onAttached, so the base container setup is done; the container is then
        // cast to IHelpActivityContainer.
        IHelpActivityContainer container = (IHelpActivityContainer) stackGetAttachedContainer();
        if (appConfig() != null && appConfig().isCopyrightInfoEnabled()){
            String version = NativeUtilityFactory.instance().getAppVersion();
            container.setAppVersionText(version);

            String language;
            // Falls back to "en" when the app context or its state is missing.
            if (appContext() != null && appContext().appState() != null) {
                language = appContext().appState().getUserLanguage();
            } else {
                language = "en";
            }

            String copyrightText = NativeUtilityFactory.instance().getCopyrightLiteral(language);
            if (!StringUtils.isNullOrEmpty(copyrightText)){
                container.setCopyrightText(copyrightText);
            }

        } else {
            container.setCopyrightText(ResourcesManager.getString(RR_basepokerapp.string.brand_copyright_info));
        }
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer container, String url) {
        if (log.isLoggableD()) log.d("webViewShouldOverrideUrlLoading with url: " + url);
        return false;
    }

    @Override
    protected void onBackPressed() {
        // Finishes at once, even when the web view has pages to go back to.
        finish();
    }
}
