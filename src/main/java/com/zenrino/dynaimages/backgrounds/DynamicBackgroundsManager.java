/*
 * Keeps a rotating set of background images described by a remote JSON config, with a blurred
 * variant of each. A CONFIG_UPDATED notification passes the config URL to startDownloadConfig, and
 * the downloader callbacks hand the result to applySettings, which persists it and prunes the
 * cache directory. getBackground and getBlurredBackground pick the current rotation index, load
 * that image from the cache, fall back to other cached images and then to bundled defaults, and
 * request missing images in the background. Downloads land in a temp directory and move into the
 * cache only if they decode. configLoader and loaderRequest allow one config load and one image
 * load at a time, and lastImageDownloadTS adds a cooldown between image downloads.
 */
package com.zenrino.dynaimages.backgrounds;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.config.utils.BaseConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.dynaimages.backgrounds.config.DynamicBackgroundsConfig;
import com.zenrino.dynaimages.backgrounds.vo.DynamicBackgroundsVo;
import com.zenrino.factories.ResourceIdFactory;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.FileUtils;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Logic of file getting;
 *  - check if file exists on device, if yes just return it;
 *  - if not, return a default image and start download new file from url;
 *
 */

public class DynamicBackgroundsManager implements IComponent, BaseConfigDownloader.Listener, HttpUtils.Listener {
    public static final String COMPONENT_NAME = "DynamicBackgroundsManager";

    protected static final String DYNA_SUB_DIR = "dyna";
    protected static final String DYNA_BLUR_DEFAULT_IMAGE_NAME = "default.png";
    /**
     * applySettings keeps both the plain and the prefixed name of each listed file, so blurred
     * copies survive cache pruning.
     */
    protected static final String DYNA_BLUR_IMG_PREFIX = "blured_";

    protected final AppContext appContext;
    protected String jsonConfigUrl;
    protected DynamicBackgroundsVo settingsVo;
    /**
     * The name joins the prefix, the app version and the default file name, so each app version
     * caches its own blurred default.
     */
    protected String blurredDefaultFileName = null;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * 48 * 60 * 60 * 1000 = 172,800,000 ms, used by isConfigExpired.
     */
    private final long ROTATION_JSON_EXP_TIME = 48 * 60 * 60 * 1000; //2 days
    /**
     * 15 * 60 * 1000 = 900,000 ms, measured from the start of the last image download.
     */
    private final long DOWNLOAD_COOLDOWN_TIME = 15 * 60 * 1000;   //15 min

    /**
     * Both paths end with a separator, so file names and prefixes are appended directly.
     */
    private final String cacheDir;
    private final String tempDir;
    /**
     * Set by each downloadImage call; the completion callback uses it to find the temp file and
     * its cache destination.
     */
    private String loadingFileName;

    /**
     * -1 means no usable persisted config; restoreSettings stops early on negative values.
     */
    private long existingConfigTS = -1;
    /**
     * With -1, elapsed time is the whole current timestamp plus one, which is far beyond the
     * cooldown, so the first download is not blocked.
     */
    private long lastImageDownloadTS = -1;
    private int currentImageIdx = 0;

    private BaseConfigDownloader configLoader;
    private HttpUtils.Request loaderRequest;

    /**
     * restoreSettings runs last because applySettings needs cacheDir and blurredDefaultFileName to
     * prune the cache.
     */
    public DynamicBackgroundsManager(AppContext appContext) {
        this.appContext = appContext;
        blurredDefaultFileName = formingDefaultBlurredBackgroundName();
        cacheDir = NativeUtilityFactory.instance().pathToCacheDir() + File.separator + DYNA_SUB_DIR + File.separator;
        tempDir = NativeUtilityFactory.instance().pathToTempDir() + File.separator + DYNA_SUB_DIR + File.separator;
        restoreSettings();
    }

    /**
     * settingsVo stays assigned even on an early return, so an expired list can still serve cached
     * images until a fresh config is applied.
     */
    protected void restoreSettings() {
        settingsVo = BaseApplicationController.instance().appContext().appSettings().dynamicBackgroundsSettings();
        if (settingsVo == null) {
            return;
        }

        this.currentImageIdx = settingsVo.getListId();
        existingConfigTS = settingsVo.getLastUpdateTS();

        if (existingConfigTS < 0 || settingsVo.getImageUrlList() == null) {
            return;
        }

        if (isConfigExpired()) {
            return;
        }

        applySettings(settingsVo);
    }

    /**
     * With settingsVo null, getBackground returns the default image; with no URL,
     * getBlurredBackground returns the default blurred image.
     */
    private void deactivateManager() {
        jsonConfigUrl = null;
        settingsVo = null;
    }

    protected boolean isDynaActive() {
        return !(jsonConfigUrl == null || jsonConfigUrl.isEmpty());
    }

    /**
     * A null or empty URL only re-stamps the config time. Otherwise a load starts unless one is
     * already in flight.
     */
    public void startDownloadConfig(String configUrl) {
        jsonConfigUrl = configUrl;
        if (!isDynaActive()) {
            applySettings(null);
            return;
        }
        if (!isConfigLoading()) {
            downloadConfig(jsonConfigUrl, DynamicBackgroundsConfig.class);
        }
    }

    /**
     * A negative age, from the clock moving back, also counts as expired. Example: a stamp 49
     * hours old gives 176,400,000 ms, which exceeds 172,800,000.
     */
    private boolean isConfigExpired() {
        long configUpdateAge = TimerUtils.timeStamp() - existingConfigTS;
        return configUpdateAge < 0 || configUpdateAge > ROTATION_JSON_EXP_TIME;
    }

    /**
     * A null config only resets existingConfigTS to now, so after a failed load the expiry check
     * passes for another 48 hours. A real config replaces the settings, adopts its list index, is
     * marked downloaded, gets stamped and persisted, and then drives the cache pruning.
     */
    protected void applySettings(DynamicBackgroundsVo config) {
        if (config == null) {
            existingConfigTS = TimerUtils.timeStamp();
            return;
        }

        settingsVo = config;
        currentImageIdx = config.getListId();
        existingConfigTS = TimerUtils.timeStamp();

        settingsVo.setConfigDownloaded(true);
        settingsVo.setLastUpdateTS(existingConfigTS);

        BaseApplicationController.instance().appContext().appSettings().replaceDynamicBackgroundsSettingsVo(settingsVo);

        if (settingsVo.getImageUrlList() == null || settingsVo.getImageUrlList().isEmpty()) {
            return;
        }

        // Example: an entry ending in "a.jpg" keeps "a.jpg" and "blured_a.jpg"; every other file
        // in cacheDir is cleared.
        ArrayList<String> savedFileNames = new ArrayList<String>();
        for (String currentFilePath : settingsVo.getImageUrlList()){
            String currentFileName = FileUtils.fileNameFromPathOrUrl(currentFilePath);
            // Entries with no derivable file name are skipped and protect no file.
            if (currentFileName == null || currentFileName.isEmpty()) {
                continue;
            }
            savedFileNames.add(currentFileName);
            savedFileNames.add(DYNA_BLUR_IMG_PREFIX + currentFileName);
        }
        // No URL names the default blurred file, so it is added explicitly to survive pruning.
        savedFileNames.add(blurredDefaultFileName);
        FileUtils.clearDir(cacheDir, savedFileNames);
    }

    /**
     * A second request while one is in flight is dropped; the callbacks clear configLoader.
     */
    private void downloadConfig(String configUrl, Type type) {
        if (configLoader != null) {
            return;
        }

        if (log.isLoggableD()) {
            log.d("Start load dyna config:" + configUrl);
        }
        configLoader = BaseConfigDownloader.Download(configUrl, type, this);
    }

    @Override
    public void onConfigDownloaded(BaseConfigDownloader request, Object config) {
        if (log.isLoggableD()) {
            log.d("Dyna config loaded:" + config);
        }
        // Cleared before applying the result so that a later refresh can start.
        configLoader = null;
        // A null config is handled like a failed load: only the timestamp changes.
        applySettings(config != null ? DynamicBackgroundsVo.build((DynamicBackgroundsConfig) config) : null);
    }

    @Override
    public void onConfigDownloadError(BaseConfigDownloader request, int error) {
        if (log.isLoggableD()) {
            log.d("Failed to load dyna config, error code:" + error);
        }
        configLoader = null;
        applySettings(null);
    }

    private boolean isConfigLoading() {
        return configLoader != null;
    }

    /**
     * Bundled resource image; the last fallback for every lookup.
     */
    public Object defaultBackground() {
        return NativeUtilityFactory.instance().imageFromId(ResourceIdFactory.instance().defaultBackgroundImageId());
    }

    /**
     * Tries the cached blurred file first; otherwise blurs the bundled image and saves it for next
     * time. If blurring fails, the plain default is returned.
     */
    protected Object defaultBlurredBackground() {
        String defaultBlurredPath = cacheDir + blurredDefaultFileName;

        Object blurredDefaultImage = NativeUtilityFactory.instance().loadImageFromNativePath(defaultBlurredPath);
        if (blurredDefaultImage != null) {
            return blurredDefaultImage;
        }

        Object sourceDefaultImage = defaultBackground();
        Object blurredImage = NativeUtilityFactory.instance().blurImage(sourceDefaultImage);
        if (blurredImage != null) {
            NativeUtilityFactory.instance().saveImageToFile(blurredImage, defaultBlurredPath);
        }

        if (blurredImage != null) {
            return blurredImage;
        }
        return defaultBackground();
    }

    /**
     * Unlike getBlurredBackground, this does not check for an active URL; it needs only a
     * non-empty list.
     */
    public Object getBackground() {
        if (!(settingsVo == null || settingsVo.getImageUrlList() == null || settingsVo.getImageUrlList().isEmpty())) {
            int index = getImageRotationIndex();

            Object result = fetchDrawableFromDH(index, "");
            if (result != null) {

                // When the current image is cached, the next one is prefetched. Example: list size
                // 3, index 2 gives 3, which wraps to 0.
                int nextToDownload = index + 1;
                if (settingsVo.getImageUrlList().size() <= nextToDownload) {
                    nextToDownload = 0;
                }
                downloadImageWithIndex(nextToDownload);

                return result;
            }

            // The current image is missing, so it is requested and the other cached images are
            // tried meanwhile.
            downloadImageWithIndex(index);

            // Starts after index, wraps, and stops after rechecking index itself. Example: size 3
            // and index 1 try 2, 0, 1.
            int indexToTry = index;
            do {
                int nextIndex = indexToTry + 1;
                if (settingsVo.getImageUrlList().size() <= nextIndex) {
                    nextIndex = 0;
                }

                Object currentDrawable = fetchDrawableFromDH(nextIndex, "");
                if (currentDrawable != null) {
                    return currentDrawable;
                }

                indexToTry = nextIndex;
            } while (indexToTry != index);

        }
        return defaultBackground();
    }

    public Object getBlurredBackground() {
        if (!(isDynaActive() && !(settingsVo == null || settingsVo.getImageUrlList() == null || settingsVo.getImageUrlList().isEmpty()))) {
            return defaultBlurredBackground();
        }

        // The index comes from the time-based rotation, not from a random draw.
        int randomIndex = getImageRotationIndex();

        Object blurred = fetchDrawableFromDH(randomIndex, DYNA_BLUR_IMG_PREFIX);
        if (blurred != null) {
            return blurred;
        }

        // If the plain image is cached, it is loaded again from its path, blurred, and saved under
        // the prefixed name; the blurred result is returned below.
        Object rawImage = fetchDrawableFromDH(randomIndex, "");
        if (rawImage != null) {
            String rawImageUrl = settingsVo.getImageUrlList().get(randomIndex);
            String rawImagePath = formingImagePath(rawImageUrl, "");
            String blurredImagePath = formingImagePath(rawImageUrl, DYNA_BLUR_IMG_PREFIX);

            blurred = NativeUtilityFactory.instance().loadImageFromNativePath(rawImagePath);
            if (blurred != null) {
                blurred = NativeUtilityFactory.instance().blurImage(blurred);
            }

            if (blurred != null) {
                NativeUtilityFactory.instance().saveImageToFile(blurred, blurredImagePath);
            }
        } else {
            // No plain image: request it, then scan the other indices for blurred copies only.
            // Plain images are not blurred in this branch.
            downloadImageWithIndex(randomIndex);
            int indexToTry = randomIndex;
            do {
                int nextIndex = indexToTry + 1;
                if (settingsVo.getImageUrlList().size() <= nextIndex) {
                    nextIndex = 0;
                }

                Object currentDrawable = fetchDrawableFromDH(nextIndex, DYNA_BLUR_IMG_PREFIX);
                if (currentDrawable != null) {
                    return currentDrawable;
                }

                indexToTry = nextIndex;
            } while (indexToTry != randomIndex);

        }
        // Reached when blurring failed or the scan found no blurred copy.
        if (blurred == null) {
            blurred = defaultBlurredBackground();
        }
        return blurred;
    }

    /**
     * The name and time are recorded before the request starts, so the cooldown counts from the
     * start and the callback can locate the file.
     */
    protected void downloadImage(String url, String tmpPath) {
        loadingFileName = FileUtils.fileNameFromPathOrUrl(url);
        lastImageDownloadTS = TimerUtils.timeStamp();
        loaderRequest = HttpUtils.urlAsFileAsync(url, tmpPath, this);
    }

    protected boolean isImageLoading() {
        return loaderRequest != null;
    }

    /**
     * Example: prefix "blured_" and a URL ending in "a.jpg" give cacheDir + "blured_a.jpg".
     */
    private String formingImagePath(String url, String prefix) {
        String fileName = FileUtils.fileNameFromPathOrUrl(url);
        return cacheDir  + prefix + fileName;
    }

    /**
     * The caller must ensure settingsVo is set and idx is within the list. The stream is opened
     * only to test that the file exists. A file that exists but does not decode is deleted, so
     * downloadImageWithIndex treats it as missing and fetches it again.
     */
    protected Object fetchDrawableFromDH(int idx, String prefix) {
        String imageName = settingsVo.getImageUrlList().get(idx);
        String fullName = formingImagePath(imageName, prefix);

        Object imageDrawable = null;

        InputStream is = FileUtils.openInputStream(fullName);
        if (is != null) {
            closeStream(is);
            imageDrawable = NativeUtilityFactory.instance().loadImageFromNativePath(fullName);
            if (imageDrawable == null) {
                FileUtils.deleteFileFromPath(fullName);
            }
        }
        return imageDrawable;
    }

    protected int getImageRotationIndex() {
        long currentTS = TimerUtils.timeStamp();
        // A rotation stamp of 0 makes the span equal currentTS, so the first call only stamps the
        // time without advancing.
        long lastRandomImageTimeSpan = currentTS - settingsVo.getLastImageRotationTS();
        if (lastRandomImageTimeSpan == currentTS) {
            settingsVo.setLastImageRotationTS(currentTS);
        } else if (lastRandomImageTimeSpan < 0 || lastRandomImageTimeSpan > settingsVo.getRotationTime()*1000L) {
            currentImageIdx++;
            if (currentImageIdx >= settingsVo.getImageUrlList().size()) {
                currentImageIdx = 0;
            }
            settingsVo.setLastImageRotationTS(TimerUtils.timeStamp());
            saveRotationParams();
        }

        // Clamps an index restored from settings that no longer fits a shorter list.
        if (currentImageIdx < 0 || currentImageIdx >= settingsVo.getImageUrlList().size()) {
            currentImageIdx = 0;
        }
        return currentImageIdx;
    }

    protected void downloadImageWithIndex(int index) {
        // Only one image loads at a time, and none within 15 minutes of the last download start.
        if (isImageLoading() || isDownloadInCoolDown()) {
            return;
        }

        // A stale or never-downloaded config is refreshed instead of downloading an image from it.
        if (!settingsVo.isConfigDownloaded() || isConfigExpired()) {
            downloadConfig(jsonConfigUrl, DynamicBackgroundsConfig.class);
            return;
        }

        String imageName = settingsVo.getImageUrlList().get(index);
        String imageFileName = FileUtils.fileNameFromPathOrUrl(imageName);
        String fullName = cacheDir + imageFileName;

        InputStream is = FileUtils.openInputStream(fullName);
        if (is != null) {
            closeStream(is);
            //File already stored
            return;
        }

        // Downloading to tempDir keeps partial files out of cacheDir, where they would be served.
        String tmpName = tempDir + imageFileName;
        downloadImage(imageName, tmpName);
    }

    private void saveRotationParams() {
        settingsVo.setListId(currentImageIdx);
        // existingConfigTS is written back unchanged, so saving the rotation does not extend
        // config expiry.
        settingsVo.setLastUpdateTS(existingConfigTS);
        BaseApplicationController.instance().appContext().appSettings().replaceDynamicBackgroundsSettingsVo(settingsVo);
    }

    private synchronized boolean isDownloadInCoolDown() {
        long elapsedSinceLastDownload = TimerUtils.timeStamp() - lastImageDownloadTS;
        // A negative elapsed time, from the clock moving back, does not block downloads.
        return (elapsedSinceLastDownload >= 0 && elapsedSinceLastDownload <= DOWNLOAD_COOLDOWN_TIME);
    }

    //==============================================================================================
    //                                                     Internal
    //==============================================================================================
    //region Private methods
    private static void closeStream(InputStream is) {
        // The stream only tested existence, so a failed close is ignored.
        try {
            is.close();
        } catch (IOException e) {
            // ignored
        }
    }

    private String formingDefaultBlurredBackgroundName() {
        return DYNA_BLUR_IMG_PREFIX + NativeUtilityFactory.instance().getAppVersion() + "_" + DYNA_BLUR_DEFAULT_IMAGE_NAME;
    }
    //endregion

    //==============================================================================================
    //region HttpUtils.Listener callbacks
    //==============================================================================================
    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request req, byte[] body) {
        // body is not used; the file was written to the temp path by urlAsFileAsync, and decoding
        // it checks that it is a valid image.
        String tmpPath = tempDir + loadingFileName;
        Object imageDrawable = NativeUtilityFactory.instance().loadImageFromNativePath(tmpPath);

        if (imageDrawable == null) {
            FileUtils.deleteFileFromPath(tmpPath);
        } else {
            // Once moved, fetchDrawableFromDH finds the image under its plain cache name.
            FileUtils.moveFile(tmpPath, cacheDir + loadingFileName);
        }

        // Cleared last, which frees the slot for the next download; the cooldown still applies.
        loaderRequest = null;
    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request req, int errorCode, byte[] body) {
        // Frees the slot, but the cooldown from lastImageDownloadTS still delays any retry by up
        // to 15 minutes.
        loaderRequest = null;
    }
    //endregion

    //==============================================================================================
    //region IComponent
    //==============================================================================================
    @Override
    public void onComponentNotification(Notification type, AppConsts.DisconnectReason reason, String message) {
        // Only CONFIG_UPDATED is handled: an empty URL deactivates the manager, any other URL
        // starts a config load.
        if (Notification.CONFIG_UPDATED == type) {
            // configuration updated
            if (appContext.appConfig().getDynamicBackgroundsUrl() == null || appContext.appConfig().getDynamicBackgroundsUrl().isEmpty()) {
                deactivateManager();
            } else {
                startDownloadConfig(appContext.appConfig().getDynamicBackgroundsUrl());
            }
        }
    }
    //endregion
}
