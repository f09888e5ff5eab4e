/*
 * WebView that hosts a bundled HTML/JS spin animation and drives it by calling the page's
 * NativeCallEntryProc function with a command name and one argument. Only the one-argument
 * constructor configures the view and loads the page; the other constructors leave it unconfigured
 * and unloaded. The commands start, end or stop the animation and mute, unmute or remove its
 * audio. Start and end also make the view visible, and stop hides it.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenrino.utils.LoggerD;

public class PortExpoSpinsWebview extends WebView {
    private static final long SerialVersionUID = 10L;

    public boolean animationInProgress = false;
    public String gameUniqueId = "";
    /**
     * Set only by the one-argument constructor.
     */
    public transient Context context;

    public PortExpoSpinsWebview(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PortExpoSpinsWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortExpoSpinsWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PortExpoSpinsWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void init()
    {
        // JavaScript must be enabled because every command below is sent as a script call. Media
        // may play without a user gesture so the animation's sound can be started from native
        // code.
        this.setWebChromeClient(new WebChromeClient());
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The renderer priority policy is only available from API 26, hence the version check.
            this.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
        }
        this.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        loadUrl("file:///android_asset/sequences/expo_spins/index.html");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    public void playSpinsAnim(final long time, final int multiplierText, final String prizePoolText, final int maxMultiplier,
                              final boolean shouldStartAnimation, final boolean isSoundEnabled, final String prizePoolValueText){

        this.setVisibility(VISIBLE);

        // Quotes are escaped as \" so the JSON can sit inside the double-quoted JS string
        // argument, and the page receives it as text. multiplierText is given in hundredths; for
        // example 250 becomes "2.5".
        String data = "{\\\"TimeDurationInMillis\\\": " + time + ",\\\"PrizePoolValueText\\\": \\\"" + prizePoolText
                + "\\\",\\\"prizepoolText\\\": \\\"" + prizePoolValueText + "\\\",\\\"MultiplierText\\\": \\\"" + (multiplierText / 100.0) + "\\\""
                + ",\\\"nMaxMultiplierConfigured\\\": " + maxMultiplier + ",\\\"shouldStartAnimation\\\": " + shouldStartAnimation
                + ",\\\"isSoundsEnabled\\\": " + isSoundEnabled + "}";
        LoggerD.d("EXPO Animation info : "+ data);
        LoggerD.d("GKEXPO start "+data);

        // Only ever set here; nothing in this class clears it.
        animationInProgress = true;
        evaluateJavascript("javascript: NativeCallEntryProc('startAnimation',\""+data+"\")", null);
    }

    public void playEndAnimation(){
        LoggerD.d("GKEXPO PLAY END");
        this.setVisibility(VISIBLE);
        // Concatenating null produces the JS literal null, so the page receives null as its
        // argument.
        evaluateJavascript("javascript: NativeCallEntryProc('playEndAnimation',"+null+")", null);
    }

    public void stopSpinsAnim(){
        LoggerD.d("GKEXPO STOP");
        // The view is hidden before the stop command is sent.
        this.setVisibility(GONE);
        evaluateJavascript("javascript: NativeCallEntryProc('stopAnimation',"+null+")", null);
    }


    public void muteSounds(){
        LoggerD.d("GKEXPO MUTE");
        evaluateJavascript("javascript: NativeCallEntryProc('muteAudio',"+null+")", null);
    }

    public void unMuteSounds(){
        LoggerD.d("GKEXPO UNMUTE");
        evaluateJavascript("javascript: NativeCallEntryProc('unMuteAudio',"+null+")", null);
    }

    public void removeAudio(){
        LoggerD.d("GKEXPO REMOVE AUDIO");
        evaluateJavascript("javascript: NativeCallEntryProc('removeAudio',"+null+")", null);
    }



}
