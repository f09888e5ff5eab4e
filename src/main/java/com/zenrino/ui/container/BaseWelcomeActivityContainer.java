/*
 * Welcome screen container with three jobs. When the new lobby is off, it preloads the page behind
 * the portal:plp_url key into a WebView supplied by PLPWebViewProvider. On Android 13 and above it
 * asks for notification permission when created. It also records the first login time when touch
 * id at next login is enabled.
 */
package com.zenrino.ui.container;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.app.BaseApplication;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.ui.utils.PLPWebViewProvider;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utlis.SharedPreferencesHelper;

public class BaseWelcomeActivityContainer extends AppActivityContainer implements IWelcomeActivityContainer{

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        // The page is preloaded only when the new lobby is disabled.
        if(!GlobalUtilsKt.isNewLobbyEnabled()){
            addPLPWebview();
        }
        // The notification prompt runs only from API level 33 on, where POST_NOTIFICATIONS exists.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkAndRequestNotificationPermission();
        }
    }

    private void addPLPWebview(){
        try{
            AppContext appContext = BaseApplicationController.instance().appContext();
            final String url = ToolBox.resolveUrl(appContext, "portal:plp_url");
            // Nothing is loaded when the key resolves to a null or empty URL.
            if(url != null && !url.isEmpty()) {

                // The view comes from the provider built with the application context and is not
                // added to any layout here.
                WebView internalWebView = PLPWebViewProvider.Companion.getWebView(getApplicationContext());

                internalWebView.setWebChromeClient(new WebChromeClient());

                //enable js
                WebSettings webSettings = internalWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                // Links containing target=_blank are consumed and not loaded; any other link is
                // loaded in the same view.
                internalWebView.setWebViewClient(new WebViewClient(){

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String urlnewString) {
                        if(urlnewString.contains("target=_blank")){
                            return true;
                        } else {
                            view.loadUrl(urlnewString);
                        }
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // After each page finishes loading, the page's m2Init JavaScript function
                        // is called.
                        view.loadUrl("javascript:m2Init()");
                    }

                });

                internalWebView.loadUrl(url);

            }
        }catch (Exception e){

        }
    }

    @Override
    public void exitApp() {
        // finishAffinity closes every activity in this task, and then the process ends.
        requireActivity().finishAffinity();
        System.exit(0);
    }

    @Override
    public void storeUserFirstLoginTime(){
        AppContext appContext = BaseApplicationController.instance().appContext();
        TouchIdAuthHelper touchIdAuthHelper = appContext.factoryClub().primitiveFactory().getTouchIdAuthHelper();
        TouchIdSettings touchIdSettings = appContext.appSettings().touchIdSettings();

        if(touchIdAuthHelper != null && touchIdSettings != null) {
            if(touchIdSettings.isUseTouchIdAtNextLoginEnabled()){
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.
                        getInstance(BaseApplication.instance().getApplicationContext());
                long loginTime;
                if(sharedPreferencesHelper.getUserLoginTime() == -1) {
                    loginTime = System.currentTimeMillis();
                    sharedPreferencesHelper.setUserLoginTime(loginTime);
                }
            }
        }
    }
}
