package com.zenrino.factory.impl;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.zenrino.app.BaseApplication;
import com.zenrino.baseapp.lib.R;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.DroidTouchIdAuthHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.theater.DroidActivityTheater;
import com.zenrino.core.ui.theater.IActivityTheater;
import com.zenrino.core.ui.utils.BaseRectF;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.core.ui.utils.InstallationSource;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.utils.ISoundPlayer;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.WebViewHttpRequest;
import com.zenrino.utlis.DroidSoundPlayer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DroidNativeUtilityFactory extends NativeUtilityFactory {
	private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    public static final String BUILD_PLAYSTORE = "playstore";
	private static InstallationSource installationSource;
	/**
	 * Static caches shared across instances; each stays null until its getter first fills it.
	 */
	private static String currentAppVersion;
	private static String currentAppName;
	private static String currentPackageName;
	private static String resolutionName;
	private static IActivityTheater droidActivityTheater;
	private static TouchIdAuthHelper touchIdAuthHelper;
	/**
	 * Boxed so that null can mean the resource has not been read yet.
	 */
	private static Boolean isTabletFlag;
	private int loginCount = 0;
	/**
	 * Number of counted logins after which rateMyApp first enables the prompt.
	 */
	private int loginSessionCount = 5;
	/**
	 * Last prompt status read from preferences, holding one of the three constants below.
	 */
	private int getRateUsStatus = 0;
	/**
	 * Values stored under RATE_MY_APP_POPUP_STATUS: DEFAULT until the user answers, NOT_NOW to ask
	 * again later, RATE_US to stop asking.
	 */
	public static final int DEFAULT = 0;
	public static final int NOT_NOW = 1;
	public static final int RATE_US = 2;
	/**
	 * Preference keys; renaming them orphans values already stored on devices.
	 */
	private static final String LOGIN_SESSION_COUNT = "login_session_count";
	private static final String RATE_MY_APP_POPUP_STATUS = "rate_my_app_popup_status";
	private static final String SAVE_NOT_NOW_TIME_IN_MILLS = "save_not_now_time_in_mills";
	private boolean isAutoLogin = false;
	private boolean isEnableRateMyAppPopUp = false;
	/**
	 * Becomes true once isPlayerStatus meets a true entry; nothing in this class sets it back to
	 * false.
	 */
	private boolean isPlayerStatus = false;
	private boolean isPlayerProfit = false;
	/**
	 * Reassigned from the default preferences by each method that uses it, so it is always set
	 * before it is read.
	 */
	private SharedPreferences preferences;
	/**
	 * Player id to status; created lazily and dropped to null when setPlayerStatus receives id -1.
	 */
	private ConcurrentHashMap<Integer, Boolean> playerStatusMap;
	/**
	 * Used for preferences, resources, the window service and inflation; other methods use
	 * BaseApplication.instance() where the application context is wanted.
	 */
	protected final Context context;
	private static final String FIRST_LOGIN="first_login";
	private static final String PLP_EVENT="plp_event";

	/**
	 * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
	 * them.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	private static final String COPYRIGHT_LITERAL ="copyright_literal";
	/**
	 * Language to literal; insertion order matters because getCopyrightLiteral falls back to the
	 * first entry.
	 */
	private Map<String, String> copyrightLiterals = new LinkedHashMap();

	public DroidNativeUtilityFactory(Context context) {
		this.context = context;
	}

	@Override
	public void performOnMainThread(Runnable runnable) {
		// The runnable is always queued, even when called on the main thread, so it runs after the
		// current message rather than inline.
		mainHandler.post(runnable);
	}

	@Override
	public void performOnMainThreadWithDelay(Runnable runnable, long delay) {
		mainHandler.postDelayed(runnable, delay);
	}

	@Override
	public void openSettings() {

	}

	@Override
    public ISoundPlayer soundPlayer() {
        return DroidSoundPlayer.instance();
    }

	@Override
	public InputStream openAssetStream(String name) {
		try {
			// Returns a stream over a packaged asset; the caller must close it.
			return BaseApplication.instance().getResources().getAssets().open(name);
		} catch (IOException e) {
            if (log.isLoggableE()) {
	            log.e("Failed to read asset file " + name, e);
            }
            // A missing asset is rethrown unchecked, so callers never get null here, unlike
            // openFilesDirectoryStream.
            throw new RuntimeException(e);
		}
	}

	@Override
	public InputStream openFilesDirectoryStream(String name) {
		final Context appContext = BaseApplication.instance().getApplicationContext();
        // Checking first avoids logging an error in the ordinary missing-file case; the catch
        // still covers a file removed between the check and the open.
        if (!appContext.getFileStreamPath(name).exists())
        {
            // a missing file is reported as null
            return null;
        }
		try {
			return appContext.openFileInput(name);
		} catch (FileNotFoundException e) {
            if (log.isLoggableE()) {
                log.e("Failed to read data file " + name, e);
            }
            return null;
		}
	}

	@Override
	public boolean saveToFilesDirectory(String name, byte[] data) {
		try {
			// Mode 0 is Context.MODE_PRIVATE: an existing file is replaced rather than appended
			// to, and only this app can read it.
			final FileOutputStream out = BaseApplication.instance().openFileOutput(name, 0);
			try {
				out.write(data);
			} finally {
				// Closing in finally releases the descriptor even if write fails; an IOException
				// from close also makes the method return false.
				out.close();
			}
		} catch (IOException e) {
            if (log.isLoggableE()) {
                log.e("Failed to write data file " + name, e);
            }
            return false;
		}
		return true;
	}

	@Override
	public boolean isTablet() {
		if (isTabletFlag == null)
		{
			// Read once from a boolean resource, whose value can depend on the device
			// configuration, then reused for the life of the process.
			isTabletFlag = BaseApplication.instance().getResources().getBoolean(R.bool.CONFIG_IS_TABLET);
		}
		return isTabletFlag;
	}

	@Override
	public PlatformType getPlatform() {
		return PlatformType.Android;
	}

	@Override
	public boolean isPlayStoreBuild() {
		// Compared case-insensitively, so any capitalisation of playstore in the resource counts.
		String terminalBuildType = context.getResources().getString(R.string.terminal_build_type);

		return  terminalBuildType.equalsIgnoreCase(BUILD_PLAYSTORE);
	}

	/**
	 * Decides whether the rate prompt should show and stores the answer in isEnableRateMyAppPopUp.
	 * A call not made from the menu counts as a login and increments the stored counter. Example
	 * with loginSessionCount 5: the fifth counted login with status DEFAULT enables the prompt.
	 * After NOT_NOW with days 3, the prompt returns once three whole days have passed since the
	 * saved time. Status RATE_US always disables it.
	 */
	@Override
	public void rateMyApp(boolean isComefrommenu, long days) {

		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		loginCount = preferences.getInt(LOGIN_SESSION_COUNT, 0);
		if(isComefrommenu == false){
			loginCount++;
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt(LOGIN_SESSION_COUNT, loginCount);
			editor.apply();
		}
		getRateUsStatus = preferences.getInt(RATE_MY_APP_POPUP_STATUS, DEFAULT);
		long duration;
		// With no saved NOT_NOW time the default 0 makes this the whole time since the epoch, but
		// that case only matters under NOT_NOW, which also saves the time.
		duration = System.currentTimeMillis() - preferences.getLong(SAVE_NOT_NOW_TIME_IN_MILLS, 0);
		// Integer division floors to whole days: 3 days and 23 hours gives 3.
		long elapsedDays = (duration / (1000 * 60 * 60 * 24));

		// Using >= rather than == keeps the prompt eligible on every later login while the status
		// stays DEFAULT.
		if(loginCount >= loginSessionCount && getRateUsStatus == DEFAULT){
			enableRateMyAppPopUp(true);
		}
		else if(getRateUsStatus == NOT_NOW && elapsedDays >= days){
			enableRateMyAppPopUp(true);
		}else{
			enableRateMyAppPopUp(false);
		}
	}



    @Override
	public void enableRateMyAppPopUp(boolean rateMyAppStatus) {
		isEnableRateMyAppPopUp = rateMyAppStatus;
	}

	/**
	 * Records a status for one player; id -1 is a reset that drops the whole map, after which
	 * isPlayerStatus returns only the sticky flag.
	 */
	@Override
	public void setPlayerStatus(int playerID, boolean status) {

		if (playerStatusMap == null) {
			playerStatusMap = new ConcurrentHashMap<>();
		}

		if (playerID != -1) {
			playerStatusMap.put(playerID, status);
		}
		else
		{
			playerStatusMap = null;
		}
	}

	@Override
	public void setPlayerProfit(boolean playerProfit) {
		isPlayerProfit = playerProfit;
	}

	/**
	 * Returns false at the first false entry it meets, after removing any true entries visited
	 * before it. Each true entry visited is removed and sets the sticky flag. ConcurrentHashMap
	 * allows removal inside this loop without ConcurrentModificationException, but its iteration
	 * order is not defined, so which entries are removed before a false one can vary. With no map,
	 * or an empty one, the flag alone is returned.
	 */
	@Override
	public boolean isPlayerStatus() {
		if (playerStatusMap != null) {
			Map<Integer, Boolean> map = playerStatusMap;
			for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
				if (!entry.getValue()) {
					return false;
				} else {
					playerStatusMap.remove(entry.getKey());
					isPlayerStatus = true;
				}
			}
		}
		return isPlayerStatus;
	}

	@Override
	public boolean isPlayerProfit() {
		return isPlayerProfit;
	}

	@Override
	public void rateMyAppPopupStatus(int rateMyAppPopupStatus){
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(RATE_MY_APP_POPUP_STATUS, rateMyAppPopupStatus);
		editor.apply();
		if(rateMyAppPopupStatus == NOT_NOW){
			SharedPreferences.Editor editor1 = preferences.edit();
			editor1.putLong(SAVE_NOT_NOW_TIME_IN_MILLS, System.currentTimeMillis());
			editor1.apply();
		}
	}

    @Override
	public boolean isEnableRateMyAppPopUp() {
		return isEnableRateMyAppPopUp;
	}
	@Override
	public void setAutoLogin(boolean autoLogin){
		isAutoLogin = autoLogin;
	}
    @Override
	public boolean isAutoLogin(){
		return isAutoLogin;
	}
	/**
	 * Estimates the screen diagonal in inches from pixel counts and physical density. Example:
	 * 1080 by 1920 pixels at 400 dpi on each axis gives 2.7 by 4.8 inches, a diagonal of about
	 * 5.51, so the result is true. A 7.5-inch diagonal falls in the excluded band and gives false,
	 * and a 10-inch one gives true. Anything below 5.5 inches, or any exception, gives false.
	 */
	@Override
	public boolean isScreenSizeLarge() {
		boolean viewModellargeScreenBoolean = false;
		try {
			// Compute screen size
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager mWindowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
			mWindowManager.getDefaultDisplay().getMetrics(dm);
			// xdpi and ydpi are physical pixels per inch, so each division yields inches along
			// that axis.
			float screenWidth = dm.widthPixels / dm.xdpi;
			float screenHeight = dm.heightPixels / dm.ydpi;
			double size = Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight);
			// diagonals from 7 to 8 inches are not treated as large
			if(size >= 7 && size <=8)
			{
				viewModellargeScreenBoolean = false;
			}
			else if (size >= 5.5)
			{
				viewModellargeScreenBoolean = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return viewModellargeScreenBoolean;
	}
	@Override
	public void firstLogin(boolean isFirstLogin){
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(FIRST_LOGIN, isFirstLogin);
		editor.apply();
	}
    @Override
    public boolean isFirstLogin(){
	    // Defaults to true, so a fresh install reports a first login until firstLogin(false) has
	    // been stored.
	    preferences = PreferenceManager.getDefaultSharedPreferences(context);
	    boolean firstLogin =  preferences.getBoolean(FIRST_LOGIN, true);
	    return firstLogin;
    }

	@Override
	public void setPlpEventEnabled(boolean isPlpEventEnabled) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(PLP_EVENT, isPlpEventEnabled);
		editor.apply();
	}

	@Override
	public boolean isPlpEventEnabled() {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Defaults to true when nothing has been stored.
		return preferences.getBoolean(PLP_EVENT, true);
	}

	@Override
    public BaseSizeF getScreenSizePx() {
		DisplayMetrics displayMetrics = BaseApplication.instance().getResources().getDisplayMetrics();
		// Orders the pair so the width is always the longer side, giving the same landscape size
		// in either orientation: 1080 by 1920 becomes 1920 by 1080.
		return new BaseSizeF(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels), Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
	}

	@Override
	public IActivityTheater activityTheater() {
		// Created lazily and held statically, so every factory object shares one theater.
		if (droidActivityTheater == null) {
			droidActivityTheater = new DroidActivityTheater();
		}

		return droidActivityTheater;
	}

	/**
	 * Returns null when there is no fingerprint hardware or the lock screen is not secured. If
	 * both are present but no fingerprint is enrolled, it returns whatever helper an earlier call
	 * cached, which is null if none was ever created. Once created, the static helper is reused on
	 * later calls even if the fingerprints are later removed.
	 */
	@Override
	public TouchIdAuthHelper getTouchIdAuthHelper() {
		Context context = BaseApplication.instance().getApplicationContext();
		FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

		TouchIdAuthHelper result = null;

		if (fingerprintManager.isHardwareDetected() && keyguardManager.isKeyguardSecure()) {
			if (fingerprintManager.hasEnrolledFingerprints()) {
				if (touchIdAuthHelper == null) {
					touchIdAuthHelper = new DroidTouchIdAuthHelper(context);
				}
			}

			result = touchIdAuthHelper;
		}

		return result;
	}

	@Override
	public String getAppVersion()
	{
		String result = currentAppVersion;
		
		// An empty value triggers a lookup just as null does, so the empty string cached after a
		// failed lookup is retried on the next call.
		if(result == null || result.isEmpty())
		{
				try {
					Context context = BaseApplication.instance();
					result = currentAppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					result = currentAppVersion = "";
				}
		}	
		
		return result;
	}
	
	@Override
	public String getAppName()
	{
		String result = currentAppName;
		
		if(result == null || result.isEmpty())
		{
			Context context = BaseApplication.instance();
			final PackageManager pm = context.getPackageManager();
			ApplicationInfo applicationInfo = null;
			try {
			    applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
			} catch (final PackageManager.NameNotFoundException e) {
			}
			// Falls back to an empty name when the application info cannot be found; as with the
			// version, an empty value is looked up again on the next call.
			result = currentAppName =  (String)(applicationInfo != null ? pm.getApplicationLabel(applicationInfo) : "");			
		}	
		
		return result;
	}
	
	@Override
	public String getPackageName()
	{
		String result = currentPackageName;
		
		if(result == null || result.isEmpty())
		{
			Context context = BaseApplication.instance();
			result = context.getPackageName();
			result = currentPackageName = context.getPackageName();			
		}
			
		return result;
	}
	
	/**
	 * Clears every WebView cookie. Newer API levels remove and flush through CookieManager alone.
	 * Older ones create a CookieSyncManager and sync through it. Any exception is swallowed, so
	 * the call never reports failure.
	 */
	@Override
	public void wipeCookies()
	{
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
				if (log.isLoggableD())
	            {
	                log.d("Using ClearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
	            }
	            CookieManager cookieManager = CookieManager.getInstance();
	            // A null callback means no notice when removal completes; flush then writes the
	            // cleared store to storage.
	            cookieManager.removeAllCookies(null);
	            cookieManager.flush();
	        } else {
				if (log.isLoggableD())
	            {
	                log.d("Using ClearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
	            }
	            // On these older levels the sync manager has to be created before its getInstance
	            // can be used to sync.
	            CookieSyncManager.createInstance(BaseApplication.instance().getApplicationContext());
	            CookieManager cookieManager = CookieManager.getInstance();
	            cookieManager.removeAllCookie();
	            CookieSyncManager.getInstance().sync();
	        }
		} catch (Exception e) {
		}
	}

	/**
	 * Sets one cookie for the given domain, built as name=value with a secure attribute appended
	 * on request. Example: name sid, value abc and secure true give sid=abc; secure;. A null or
	 * empty name, value or domain makes the call do nothing.
	 */
	@Override
	public void addCookieForDomain(String name, String value, String domain, boolean secure)
	{
		String resultValue;
		
		if (StringUtils.isNullOrEmpty(name) || StringUtils.isNullOrEmpty(value) || StringUtils.isNullOrEmpty(domain)) {
			return;
		}
		
		resultValue = name + "=" + value;
		
		if (secure) {
			resultValue += "; secure;";
		}

		if (log.isLoggableD())
        {
            log.d("addCookieForDomain(), domain = " + domain + ", name: " + name);
        }

		CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(BaseApplication.instance().getApplicationContext());
		CookieManager cookieManager = CookieManager.getInstance();
		// Acceptance is switched on before setting, so the cookie is not refused while cookies are
		// disabled.
		cookieManager.setAcceptCookie(true);
		cookieManager.setCookie(domain, resultValue);
		CookieSyncManager.getInstance().sync();
	}	
	
	/**
	 * Maps the shared policy onto the single accept flag that CookieManager offers. The
	 * main-document-only policy is handled the same as always enabled, and any other value leaves
	 * the flag unchanged.
	 */
	@Override
	public void setCookiePolicy(CookiePolicy policy)
	{
		CookieManager cookieManager = CookieManager.getInstance();
		
		if (policy == CookiePolicy.AlwaysEnabled) {
			cookieManager.setAcceptCookie(true);
		} 
		else if(policy == CookiePolicy.Disabled)
		{
			cookieManager.setAcceptCookie(false);
		}
		else if(policy == CookiePolicy.EnabledOnlyFromMainDocumentDomain)
		{
			cookieManager.setAcceptCookie(true);
		}
	}
	
	/**
	 * Not assigned anywhere in this class, including fetchAdvertisingId, so getAdvertisingId
	 * returns null unless something else writes this protected field.
	 */
	protected String adId = null;
	
	@Override
	public String getAdvertisingId()
	{
		return adId;
	}
	
	@Override
	public void fetchAdvertisingId(Runnable callback) 
	{
		// Only schedules the callback on the main thread; no id is fetched here.
		ThreadUtils.performOnMainThread(callback);
	}
	
	@Override
	public String getResolutionName()
	{
	    if (resolutionName == null) {
	        // Read once from a string resource and kept in a static field for later calls.
	        resolutionName = BaseApplication.instance().getResources().getString(R.string.debug_dpi);
	    }

	    return resolutionName;
	}

	@Override
	public String pathToCacheDir() {
		return BaseApplication.instance().getCacheDir().getAbsolutePath();
	}

	@Override
	public String pathToTempDir() {
		// A temp subfolder of the cache directory; it is not created here, so callers must create
		// it before writing into it.
		return BaseApplication.instance().getCacheDir().getAbsolutePath() + File.separator + "temp";
	}

	@Override
	public String pathToAsset(String filename, String pathExtension) {
		return "file:///android_asset/" + filename + "." + pathExtension;
	}

	/**
	 * The position is relative to the view's direct parent, and the last two arguments are the
	 * width and height rather than the right and bottom edges.
	 */
	@Override
	public BaseRectF rectOfView(Object view) {
		View v = (View) view;
		return new BaseRectF(
				v.getLeft(),
				v.getTop(),
				v.getWidth(),
				v.getHeight());
	}

	@Override
	public BaseRectF rectOfView(Object view, Object parentView) {
		View v = (View) view;
		View pv = (View) parentView;
		BaseRectF result = rectOfView(v);
		
		// Reference comparison: only a direct child can reuse the parent-relative left and top
		// that rectOfView gave.
		if (v.getParent() == parentView) {
			return result;
		}
		
		// not a direct child: compute the offset from window locations
		int[] location = {0, 0};
		v.getLocationInWindow(location);
		
		int[] parentRootOffset = {0, 0};
		pv.getLocationInWindow(parentRootOffset);

		//location[0] - from left window border to the top left point of target view
		//parentRootOffset[0] - from left window border to the top left point of parent view
		result.setLeft(location[0] - parentRootOffset[0]);
		// Example: a view at window point 300,500 inside a parent at 100,200 gets left 200 and top
		// 300, while the size values still come from rectOfView.
		result.setTop(location[1] - parentRootOffset[1]);
		return result;
	}

	/**
	 * Opens the URL with whatever app handles ACTION_VIEW, started from the top activity. A
	 * missing activity and an unhandled URL both end in the same logged catch, so the call returns
	 * quietly without opening anything.
	 */
	@Override
	public void openExternalUrl(String url) 
    {
	    if (StringUtils.isNullOrEmpty(url))
        {
            return;
        }

        try {
            // The top state's container is cast to Activity because an activity is needed to start
            // the intent.
            Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
            if (activity == null)
                throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
        }
    }

	/**
	 * Tries the given link first. If no activity handles it, the messaging app's store listing is
	 * opened through the market scheme. If that also fails, the web store page is opened through
	 * openExternalUrl. With no top activity the thrown exception enters the same chain, and the
	 * null activity makes the market attempt fail, so the web fallback runs.
	 */
	@Override
	public void openWhatsApp(String url) {
		if (StringUtils.isNullOrEmpty(url)) {
			return;
		}

		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
        try {
            if (activity == null)
                throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
            Uri parsedUri = Uri.parse(url);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
        	try {
				LoggerD.e("WhatsApp not Installed");
				Uri parsedUri = Uri.parse("market://details?id=com.whatsapp");
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
				activity.startActivity(browserIntent);

			} catch (Exception e1) {
				openExternalUrl("https://play.google.com/store/apps/details?id=com.whatsapp");
			}
        	
		LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}

	/**
	 * Follows the same fallback chain as openWhatsApp, except that the last step opens the
	 * caller's fallback URL; openExternalUrl ignores it when it is null or empty.
	 */
	@Override
	public void openBanContactApp( String deepLinkUrl, String fallbackExtrenalUrl) {
		if (StringUtils.isNullOrEmpty(deepLinkUrl))
		{
			return;
		}

		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
        try {
            if (activity == null) {
                throw new ActivityNotFoundException("There is no top activity in the stack.");
            }
            Uri parsedUri = Uri.parse(deepLinkUrl);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
        	try {
				LoggerD.e("BanContact not Installed");
				Uri parsedUri = Uri.parse("market://details?id=mobi.inthepocket.bcmc.bancontact");
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
				activity.startActivity(browserIntent);
			} catch (Exception e1) {
				openExternalUrl(fallbackExtrenalUrl);
			}
        	
			LoggerD.d("ActivityNotFoundException exception, Either BanContact app is not installed or it can not handle " + deepLinkUrl);
		}
	}

	/**
	 * Follows the same three-step chain as openWhatsApp, using the messenger's own store listing
	 * and web page.
	 */
	@Override
	public void openFBMessengerApp(String url) {
		if (StringUtils.isNullOrEmpty(url)) {
			return;
		}

		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
        try {
            if (activity == null)
                throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
            Uri parsedUri = Uri.parse(url);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            try {
				LoggerD.e("Facebook Messenger not Installed");
				Uri parsedUri = Uri.parse("market://details?id=com.facebook.orca");
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
				activity.startActivity(browserIntent);
			} catch (Exception e1) {
				openExternalUrl("https://play.google.com/store/apps/details?id=com.facebook.orca");
			}

            LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
        }
	}
	/**
	 * Shares the link through the native app when one is installed, and otherwise views the
	 * original URL. Stripping the sharer prefix leaves only the address after u= as the text to
	 * share.
	 */
	@Override
	public void openFacebookApp(String url) {
		if (StringUtils.isNullOrEmpty(url)) {
			return;
		}
		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
		try {
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");

			boolean facebookAppFound = false;
			String shareText =  url.replace("https://www.facebook.com/sharer/sharer.php?u=","");
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, shareText);
			// Lists apps that accept a plain-text share; the first whose package name starts with
			// the prefix below becomes the explicit target.
			List<ResolveInfo> matches = activity.getPackageManager().queryIntentActivities(share, 0);
			for (ResolveInfo info : matches) {
				if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
					share.setPackage(info.activityInfo.packageName);
					facebookAppFound = true;
					break;
				}
			}
			// With no matching app, the share intent is replaced by a plain view of the full URL
			// so that a browser can handle it.
			if (!facebookAppFound) {
				Uri uri = Uri.parse(url);
				share = new Intent(Intent.ACTION_VIEW, uri);
			}
			activity.startActivity(share);
		} catch (ActivityNotFoundException ex) {
			try {
				LoggerD.e("Facebook App not Installed");
				Uri parsedUri = Uri.parse("market://details?id=com.facebook.katana");
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
				activity.startActivity(browserIntent);
			} catch (Exception e1) {
				openExternalUrl("https://play.google.com/store/apps/details?id=com.facebook.katana");
			}

			LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}
	@Override
	public void openTwitterApp(String url) {
		// Delegates to the generic opener, with no app-specific fallback.
		openExternalUrl(url);
	}

	/**
	 * Opens an SMS-style URI; when no app handles it, the same URI is passed to openExternalUrl,
	 * which logs rather than throws if it also finds no handler.
	 */
	@Override
	public void openSms(String url) {
		if (StringUtils.isNullOrEmpty(url)) {
			return;
		}

		try {
			Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
			Uri parsedUri = Uri.parse(url);
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
			activity.startActivity(browserIntent);
		} catch (ActivityNotFoundException ex) {
				LoggerD.e("SMS app not available");
					openExternalUrl(url);
			LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}

    /**
     * Unlike the other launchers, this method throws when there is no top activity. It tries the
     * store app's market URI for this package first, then the web listing if nothing handles
     * market links; a failure of the web intent is not caught.
     */
    @Override
    public void openPlayStoreForRateApp() {
        Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
        if (activity == null)
            throw new RuntimeException("There is no top activity in the stack, no way no show maintenance screen");

		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
		}
	}

	@Override
	public Object imageFromId(Object id) {
		// id must be a boxed int resource id; the cast fails for any other type.
		return ContextCompat.getDrawable(BaseApplication.instance(), (int) id);
	}

	@Override
	public Object blurImage(Object image) {
		return UiUtils.blurImage((Drawable) image);
	}

	@Override
	public Object loadImageFromNativePath(String path) {
        if (path == null) {
            return null;
        }

        try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Disables density scaling, so the bitmap keeps the pixel size stored in the file.
			options.inScaled = false;
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                return new BitmapDrawable(BaseApplication.instance().getResources(), bitmap);
            }
        }  catch (Exception e) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("Failed to load image for path: " + path + "Exception: " + e);
            }
        }

		return null;
	}

	@Override
	public void saveImageToFile(Object image, String path) {
		// Only a Drawable is accepted; any other object, or a failed conversion, makes the call do
		// nothing.
		Bitmap bitmap = image instanceof Drawable ? UiUtils.drawableToBitmap((Drawable) image) : null;

		if (bitmap == null) {
			return;
		}

		File destination = new File(path);
        // Creates any missing parent folders and gives up, logging, if that fails.
        if (!destination.getParentFile().exists() && !destination.getParentFile().mkdirs()) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("Failed to create file for path: " + path);
            }
            return;
        }
		FileOutputStream out = null;
		try {
            destination.createNewFile();
			out = new FileOutputStream(destination);
			// PNG is lossless, so the encoder ignores the quality value 85.
			bitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
		} catch (IOException ignored) {
            // Removes a partly written file when an I/O error occurs.
            destination.delete();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ignored) {
			}
		}
	}

	@Override
	public <T> T inflateView(Object layout)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		// With a null root the layout root's layout_ attributes are not applied until the caller
		// attaches the view, and the result is cast unchecked to whatever type T the caller
		// expects.
		return (T) inflater.inflate((int) layout, null, false);
	}

	@Override
	public long getSystemClockElapsedTime() {
		// Milliseconds since boot, counting deep sleep, so changes to the wall clock do not affect
		// it.
		return SystemClock.elapsedRealtime();
	}

	@Override
	public WebViewHttpRequest performWebViewHttpRequest(String url, WebViewHttpRequest.Listener listener) {
        // Only builds the request; nothing loads until start is called on the returned object.
        return new DroidWebViewHttpRequest(url, listener);
	}

	@Override
	public String getCPUBitType()
	{
		return "";
	}
	@Override
	public String getDeviceId() {
		// Reads Settings.Secure.ANDROID_ID through this factory's context.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	@Override
	public PAMApplicationHelper getPAMApplicationHelper() {
		return null;
	}

	/**
	 * Returns an address for the first connected network it checks. For Wi-Fi this is the
	 * connection's IPv4 address. For mobile it is the first non-loopback IPv4 address on any
	 * interface, and the loop stops after the mobile entry even if none was found. Any other
	 * outcome gives an empty string.
	 */
	@Override
	public String getDeviceIP() {
		NetworkInfo[] netInfo = ((ConnectivityManager) BaseApplication.instance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			if (ni.isConnected()) {
				if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
					WifiManager wifi_service = (WifiManager) BaseApplication.instance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
					if (wifi_service.getConnectionInfo() != null) {
						// formatIpAddress turns the packed int from WifiManager into dotted-quad
						// text.
						return Formatter.formatIpAddress(wifi_service.getConnectionInfo().getIpAddress());
					}
				} else if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
					try {
						for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
							NetworkInterface intf = (NetworkInterface) en.nextElement();

							for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
								InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
								// The exact class check keeps IPv4 addresses and skips IPv6 ones.
								if (!inetAddress.isLoopbackAddress() && inetAddress.getClass() == Inet4Address.class) {
									return inetAddress.getHostAddress();
								}
							}
						}

					} catch (Exception ex) {
						if (LoggerD.isLoggableE()) {
							LoggerD.e("exception" + ex);
						}
					}
					break;
				}
			}
		}
		return "";
	}
	/**
	 * Loads a URL in an off-screen WebView and reports one result code to the listener: 200 when
	 * the page finishes, and -1 on a main-frame load error, a main-frame HTTP error status or any
	 * SSL error.
	 */
	private static class DroidWebViewHttpRequest
            extends WebViewClient
            implements WebViewHttpRequest {

        /**
         * Set to null after the first delivery, so later WebView callbacks report nothing.
         */
        private WebViewHttpRequest.Listener listener;
        private final String url;
        private final WebView webView;

        DroidWebViewHttpRequest(String url, WebViewHttpRequest.Listener listener) {
            this.listener = listener;
            this.url = url;

            webView = new WebView(BaseApplication.instance().getApplicationContext());
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(true);
	        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.setWebViewClient(this);
        }

        @Override
        public void start() {
            webView.loadUrl(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            deliverResult(200);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors for subresources such as images or scripts are ignored; only the main
            // document decides the result.
            if (request.isForMainFrame()) {
                deliverResult(-1);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (request.isForMainFrame()) {
                deliverResult(-1);
            }
        }

        /**
         * Any certificate problem counts as failure, whichever frame it came from.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            deliverResult(-1);
        }

        /**
         * Stops loading so that no further page events follow, notifies at most once, then posts
         * destroy to the main looper so the WebView is torn down after the callback has returned.
         * An error followed by onPageFinished therefore reports only -1.
         */
        private void deliverResult(int result) {
            webView.stopLoading();
            if (listener != null) {
                listener.onWebHttpRequestComplete(result);
                new Handler(Looper.getMainLooper()).post(webView::destroy);
            }
            listener = null;
        }
    }
	/**
	 * Waits 200 ms on the main thread before opening the link and looks up the top activity only
	 * when the delay ends; any failure, including a missing activity, is logged and dropped.
	 */
	@Override
	public void openExternalDeepLinkUrl(String successDeeplinkUrl)
	{
		if (StringUtils.isNullOrEmpty(successDeeplinkUrl))
		{
			return;
		}
		ThreadUtils.performOnMainThreadWithDelay(()->{
			try {
				Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
				if (activity == null) {
					throw new ActivityNotFoundException("There is no top activity in the stack, no way to move to external browser");
				}
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(successDeeplinkUrl));
				activity.startActivity(browserIntent);
			}catch (Exception e){
				LoggerD.d("Indigo external url deeplink exception");
			}
		},200);
	}

	/**
	 * Adds or replaces the literal for a language, then writes the whole map as JSON, so the
	 * stored copy matches memory. A null or empty language or literal is ignored. Calling
	 * restoreCopyrightLiterals first keeps languages saved earlier, which would otherwise be
	 * overwritten by a map holding only this run's entries.
	 */
	@Override
	public void saveCopyrightLiteral(String forLanguage, String literal)
	{
		if (StringUtils.isNullOrEmpty(forLanguage) || StringUtils.isNullOrEmpty(literal))
		{
			return;
		}

		// Gson returns null when the stored JSON is null, so the map is rebuilt before use.
		if (copyrightLiterals == null)
		{
			copyrightLiterals = new LinkedHashMap<>();
		}
		copyrightLiterals.put(forLanguage, literal);
        String stringLiterals = new Gson().toJson(copyrightLiterals);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(COPYRIGHT_LITERAL, stringLiterals);
		editor.apply();
	}

	/**
	 * Returns the exact language match, otherwise the first-inserted entry, otherwise an empty
	 * string. Example: after saving en and then fr, asking for de or null returns the en literal,
	 * and replacing en later keeps it first.
	 */
	@Override
	public String getCopyrightLiteral(String language)
	{
		if(copyrightLiterals == null || copyrightLiterals.isEmpty())
		{
			return "";
		}
		else if(language != null && copyrightLiterals.containsKey(language))
		{
			return copyrightLiterals.get(language);
		}
		Map.Entry<String, String> entry = copyrightLiterals.entrySet().iterator().next();
		String key = entry.getKey();
		return copyrightLiterals.get(key);
	}

	@Override
	public void restoreCopyrightLiterals()
	{
		// The default {} gives an empty map when nothing has been saved; the TypeToken yields a
		// LinkedHashMap, so the stored order, and with it the fallback entry, survives.
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String stringLiterals = preferences.getString(COPYRIGHT_LITERAL, "{}");
		copyrightLiterals = new Gson().fromJson(stringLiterals,
				new TypeToken<LinkedHashMap<String,String>>(){}.getType());
	}

    @Override
    public String getCurrentYear() {
        // Calendar year in the default time zone, returned as decimal text.
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

}
