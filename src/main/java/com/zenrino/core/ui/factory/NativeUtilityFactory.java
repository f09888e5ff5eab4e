/*
 * Declares the platform-specific services that shared code calls, such as view inflation, screen
 * metrics, URL and app launching, cookies, file and asset access, persisted flags and main-thread
 * scheduling, for a native implementation to supply. One implementation is registered once through
 * registerFactory and fetched with instance(), which throws until then. Apart from that static
 * pair, only getCurrentPlatformLocale has a body here; every other method is abstract.
 */
package com.zenrino.core.ui.factory;

import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.theater.IActivityTheater;
import com.zenrino.core.ui.utils.BaseRectF;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.utils.ISoundPlayer;
import com.zenrino.utils.WebViewHttpRequest;

import java.io.InputStream;
import java.util.Locale;

public abstract class NativeUtilityFactory {
    /**
     * Returned by getPlatform so shared code can tell which platform implementation is active.
     */
    public enum PlatformType {
        Android,
        IOS
    }

    /**
     * The three cookie modes accepted by setCookiePolicy.
     */
    public enum CookiePolicy {
        AlwaysEnabled,
        Disabled,
        EnabledOnlyFromMainDocumentDomain
    }

    /**
     * Package-private, so classes in this package can read or assign it directly, bypassing the
     * checks in instance and registerFactory.
     */
    static NativeUtilityFactory instance;

    /**
     * The field is read once into a local, so the null check and the return see the same value.
     */
    public static NativeUtilityFactory instance() {
        NativeUtilityFactory result = instance;
        if (result == null) {
            throw new RuntimeException("NativeUtilityFactory is not registered yet!");
        }
        return result;
    }

    public static void registerFactory(NativeUtilityFactory utilityFactory) {
        // The first registration stays in place; any later call throws.
        if (instance != null) {
            throw new RuntimeException("Duplicate NativeUtilityFactory factory registration");
        }
        instance = utilityFactory;
    }

    /**
     * The caller chooses T at the call site, and the returned object must match the view type the
     * platform produces.
     */
    public abstract <T> T inflateView(Object layoutId);

    public abstract boolean isTablet();

    public abstract PlatformType getPlatform();

    public abstract boolean isScreenSizeLarge();

    public abstract BaseSizeF getScreenSizePx();

    public abstract IActivityTheater activityTheater();

    public abstract PAMApplicationHelper getPAMApplicationHelper();

    public abstract TouchIdAuthHelper getTouchIdAuthHelper();

    // Open Urls
    public abstract void openExternalDeepLinkUrl(String url);

    public abstract void openExternalUrl(String url);

    public abstract void openSettings();

    public abstract ISoundPlayer soundPlayer();

    /**
     * Images travel as Object, so callers must pass whatever image type the registered
     * implementation expects.
     */
    public abstract Object blurImage(Object image);

    public abstract Object imageFromId(Object imageId);

    /*
 Convinience helpers
  */

    public abstract boolean isPlayStoreBuild();

    public abstract String getCPUBitType();

    public abstract long getSystemClockElapsedTime();

    public abstract Object loadImageFromNativePath(String aNativeImagePath);

    public abstract void saveImageToFile(Object aImage, String aPath);

    // Settings
    public abstract void setPlayerStatus(int identifier, boolean value);

    public abstract boolean isPlayerProfit();

    public abstract void setPlayerProfit(boolean value);

    public abstract boolean isPlayerStatus();

    public abstract boolean isPlpEventEnabled();

    public abstract void setPlpEventEnabled(boolean status);

    public abstract boolean isAutoLogin();

    public abstract void setAutoLogin(boolean isAutoLogin);

    /**
     * Concrete default that returns the JVM default locale; an implementation may override it to
     * report the platform's own setting.
     */
    public Locale getCurrentPlatformLocale() {
        return Locale.getDefault();
    }

    public abstract String getCurrentYear();


    // Util
    public abstract void performOnMainThread(final Runnable aTask);

    /**
     * delay is a bare long, so its unit is fixed by the implementation.
     */
    public abstract void performOnMainThreadWithDelay(final Runnable aTask, long delay);

    // Apps
    public abstract void openTwitterApp(String appId);

    public abstract void openWhatsApp(String appId);

    public abstract void openFacebookApp(String appId);

    public abstract void openFBMessengerApp(String appId);

    public abstract void openSms(String appId);

    public abstract void openBanContactApp(String appId, String userInfo);

    public abstract String getPackageName();

    public abstract void setCookiePolicy(CookiePolicy aPolicy);

    public abstract String getAppName();

    public abstract String getDeviceId();

    public abstract InputStream openAssetStream(String anUri);

    public abstract String pathToAsset(String anAssetsSubFolder, String anUri);

    public abstract void wipeCookies();

    public abstract String getAppVersion();

    public abstract String getDeviceIP();

    public abstract String pathToTempDir();

    public abstract boolean saveToFilesDirectory(String path, byte[] data);

    public abstract InputStream openFilesDirectoryStream(String path);

    /**
     * This form takes no reference view; the two-argument overload measures aView relative to
     * aRelativeTo.
     */
    public abstract BaseRectF rectOfView(Object aViewInstance);

    public abstract BaseRectF rectOfView(Object aView, Object aRelativeTo);

    public abstract String pathToCacheDir();

    public abstract void addCookieForDomain(String aDomain, String aCookieName, String aCookieValue, boolean isSecure);

    //to fetch advertising id
    public abstract void fetchAdvertisingId(final Runnable onFetched);

    public abstract String getAdvertisingId();

    public abstract boolean isFirstLogin();

    public abstract void firstLogin(boolean isFirst);

    //copyright
    public abstract void saveCopyrightLiteral(String literal, String value);

    public abstract String getCopyrightLiteral(String literal);

    public abstract void restoreCopyrightLiterals();

    public abstract void enableRateMyAppPopUp(boolean status);

    public abstract boolean isEnableRateMyAppPopUp();

    public abstract WebViewHttpRequest performWebViewHttpRequest(String feature, WebViewHttpRequest.Listener wvListener);

    public abstract void rateMyApp(boolean forceToShowRateMyApp, long diffTime);

    public abstract void openPlayStoreForRateApp();

    public abstract void rateMyAppPopupStatus(int optionSelected);

    public abstract String getResolutionName();
}
