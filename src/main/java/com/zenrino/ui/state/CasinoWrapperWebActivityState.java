/*
 * Web screen that opens the casino lobby URL, resolved through ToolBox from the casino:lobby-url
 * key, and tracks the last good URL so the page can be reloaded. A progress dialog covers each
 * page load. When a load finishes without a recorded error, the URL is saved and the web view is
 * revealed. The pause, resume and destroy hooks pause or resume the web content before the
 * superclass runs, and both the back key and the top-panel back button close the activity.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.ICasinoWrapperWebActivityContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("CasinoWrapperWebActivityId")
public class CasinoWrapperWebActivityState extends GeneralRadiatorWebActivityState {

    /**
     * The URL that reloadWebView loads; updated by completed loads and by navigations that are not
     * blank.
     */
    protected String lastSavedUrl;
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * While true, a finished load neither saves its URL nor reveals the web view; it is reset on
     * attach, reload and back.
     */
    protected boolean bReceivedError = false; 
    
    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);
    }
    
    @Override
    public void onAttached()
    {
        super.onAttached();

        // Runs on every attach, resetting the error flag and overwriting lastSavedUrl with the
        // lobby URL, so a state attached again starts from the lobby.
        setupParams();
        
        NativeUtilityFactory.instance().setCookiePolicy(NativeUtilityFactory.CookiePolicy.AlwaysEnabled);
    }
    
    public void setupParams()
    {
        bReceivedError = false;
        
        openUrl = ToolBox.resolveUrl(appContext(), "casino:lobby-url");
        lastSavedUrl = openUrl;
    }

    @Override
    public void webViewDidStartLoad(IGeneralWebActivityContainer container, String url) {
        if (log.isLoggableD()) log.d("webViewDidStartLoad with url: " + url);
        // Shown at the start of each load and hidden again in webViewDidFinishLoad.
        showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_message_loading_web_page));
    }

    @Override
    public void webViewDidFinishLoad(IGeneralWebActivityContainer container, String url) {
        if (log.isLoggableD()) log.d("webViewDidFinishLoad, " + " bReceivedError = " + bReceivedError + " with url: " + url);
        // The superclass handles the finish first, then the progress dialog started in
        // webViewDidStartLoad is hidden.
        super.webViewDidFinishLoad(container, url);
        hideProgressDialog();
        
        if (bReceivedError == false)
        {
            // Saved only after an error-free load, so a reload returns to the last page that
            // finished cleanly.
            lastSavedUrl = url;
            ((ICasinoWrapperWebActivityContainer) container).hideWebView(false);
        }
    }
    
    @Override
    public void webViewDidFailLoadWithError(IGeneralWebActivityContainer container, int statusCode) {
        super.webViewDidFailLoadWithError(container, statusCode);
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer container, String url) {
        // Null and about:blank are skipped so a blank page never replaces the URL a reload would
        // return to.
        if(url != null && !"about:blank".equals(url)) {
            lastSavedUrl = url;
        }
        return super.webViewShouldOverrideUrlLoading(container, url);
    }
    
    
    /**
     * Yes/no popup in which yes reloads lastSavedUrl and no finishes this state.
     */
    private void showReloadMessage() {
        if (log.isLoggableD()) log.d("showReloadMessage");
        
        BasicMessagePopupPresenter presenter =
                BasicMessagePopupPresenter.yesNoDialog(ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected),
                                                       ResourcesManager.getString(RR_basepokerapp.string.casinowrap_connection_lost_message),
                                                       ResourcesManager.getString(RR_basepokerapp.string.casinowrap_reload),
                                                       ResourcesManager.getString(RR_basepokerapp.string.common_cancel),
                                                       new BasicMessagePopupPresenter.Listener() {
                                                           @Override
                                                           public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean ok) {
                                                               if (ok) {
                                                                   reloadWebView();
                                                               }
                                                               else {
                                                                   finish();
                                                               }
                                                           }
                                                       });
        showDialog(presenter);
    }
    
    private void reloadWebView() {
        if (log.isLoggableD()) log.d("reloadWebView");
        // The flag is cleared before loading so the next finished load can save its URL and reveal
        // the view again.
        bReceivedError = false;
        loadUrl(lastSavedUrl);
    }
    
    /**
     * Web container top panel buttons click handler
     */
    @Override
    public boolean onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId)
    {
        // Back is handled here and reports true without asking the superclass; other buttons go to
        // super.
        if (buttonId == ITopPanelEventListener.TopPanelButtonId.BACK_BUTTON) {
            onBackPressed();
            return true;
        }
        
        boolean processed = super.onTopPanelButtonPressed(buttonId);       
        return processed;
    }
    
    @Override
    protected void onBackPressed() {
        // The error flag is reset before the activity is closed.
        bReceivedError = false;
        closeActivity();
    }

    
    @Override
    protected void onPause() {
        if (log.isLoggableD()) log.d("CasinoWrapperGeneralWebActivity onPause");
        
        // webContainer can be null when no view is attached; the cast assumes the casino web
        // container type.
        if (webContainer != null)
        {
            ((ICasinoWrapperWebActivityContainer)webContainer).pauseWebViewContent(true);
        }
        
        // Web content is paused before the superclass pause runs.
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        if (log.isLoggableD()) log.d("CasinoWrapperGeneralWebActivity onResume");
        
        if (webContainer != null)
        {
            ((ICasinoWrapperWebActivityContainer)webContainer).pauseWebViewContent(false);
        }
        
        super.onResume();
    }

    @Override
    protected void onDestroyed() {
        if (log.isLoggableD()) log.d("CasinoWrapperGeneralWebActivity onShutdown");
        
        
        // Web content is paused before the superclass teardown runs.
        if (webContainer != null)
        {
            ((ICasinoWrapperWebActivityContainer)webContainer).pauseWebViewContent(true);
        }
        
        super.onDestroyed();
    }

}
