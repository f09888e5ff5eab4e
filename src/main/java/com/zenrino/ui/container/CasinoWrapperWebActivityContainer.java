/*
 * Web container for wrapped casino pages. It fits pages to the screen width, appends " Wrapper" to
 * the user agent, hides or shows the page, and mutes or unmutes the music stream on request. Its
 * own web view client ignores HTTP error responses.
 */
package com.zenrino.ui.container;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.ui.ICasinoWrapperWebActivityContainer;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("CasinoWrapperWebActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Auto)
public class CasinoWrapperWebActivityContainer extends GeneralRadiatorWebActivityContainer implements ICasinoWrapperWebActivityContainer {

   @Override
   protected void setupWebView() {
      super.setupWebView();
      // Scale 0 leaves the WebView its default zoom; with overview mode and a wide viewport, the
      // page is fitted to the screen width.
      webView.setInitialScale(0);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setUseWideViewPort(true);
      // Appends to the default agent, so an agent A becomes "A Wrapper".
      webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " Wrapper");
   }

   @Override
   public void hideWebView(boolean hide) {
      if (hide) {
         // INVISIBLE keeps the view's layout space, and any page still loading is stopped.
         webView.setVisibility(View.INVISIBLE);
         webView.stopLoading();
      } else {
         webView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void pauseWebViewContent(boolean pause) {
      // Mutes or unmutes the whole STREAM_MUSIC device stream, not only this page; flags 0 show no
      // volume UI. Errors are only logged.
      if (pause) {
         try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
         } catch (Exception e) {
            if (log.isLoggableE()) {
               log.e("audioManager error: " + e.getMessage());
            }
         }
      } else {
         try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
         } catch (Exception e) {
            if (log.isLoggableE()) {
               log.e("audioManager error: " + e.getMessage());
            }
         }
      }
   }

   /**
    * This private logger hides the inherited log field inside this class.
    */
   private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

   /**
    * Replaces the base client's HTTP error handling with a no-op, so HTTP error responses get no
    * processing.
    */
   private class CasinoWebViewClient extends FragmentWebContainer.GeneralWebViewClient {
      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest req, WebResourceResponse rerr) {
         //nothing to process
      }
   }

   @Override
   protected WebViewClient webViewClient() {
      return new CasinoWebViewClient();
   }

}
