/*
 * Supplies table felt and table background images that can be changed remotely, falling back to
 * built-in defaults. On backend login it reads a config URL from the app config and downloads a
 * JSON felt config. It stores the config and persists settings, wiping the cached images when the
 * cache id changes. Image lookups pick a FeltVo by game mode, then a URL for the current
 * resolution. They return a cached file if present; otherwise they start one async download into a
 * temp directory and return the default image. The HTTP callbacks move the finished file into the
 * cache, so a later lookup finds it.
 */
package com.zenrino.dynaimages.felts;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.config.utils.BaseConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.dynaimages.felts.config.DynamicTableFeltConfig;
import com.zenrino.dynaimages.felts.config.vo.FeltConfigVo;
import com.zenrino.dynaimages.felts.config.vo.FeltVo;
import com.zenrino.dynaimages.felts.vo.DynamicTableFeltSettingsVo;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.factories.ResourceIdFactory;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.FileUtils;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DynamicTableFeltManager implements IComponent, BaseConfigDownloader.Listener, HttpUtils.Listener {
    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    public static final String COMPONENT_NAME = "DynamicTableFeltManager";

    protected static final String FELT_SUB_DIR = "table_fels";
    protected static final String FELT_BACKGROUNDS_SUB_DIR = "table_felt_backgrounds";

    /**
     * Key of the MTT entry used when no group-specific felt exists.
     */
    private static final String COMMON_KEY = "COMMON";
    private static final String WPT_TOURNAMENT_NAME = "wpt";
    private static final String DTD_TOURNAMENT_NAME = "dtd";

    private final AppContext appContext;

    protected String jsonConfigUrl;

    private BaseConfigDownloader configLoader;

    private FeltConfigVo configVo;

    private DynamicTableFeltSettingsVo settingsVo;

    /**
     * Maps a FeltVo's tournament name to the game mode whose cache folder and default images are
     * used instead of the requested one.
     */
    private HashMap<String, TableFeltGameMode> tournamentNameToGameModeMap;


    /**
     * Non-null while a felt download is in flight; this both limits felt downloads to one at a
     * time and lets the HTTP callbacks tell felt from background requests.
     */
    private HttpUtils.Request feltLoaderRequest;
    private HttpUtils.Request backgroundLoaderRequest;

    /**
     * Set together with the temp path just before a download starts and cleared in either HTTP
     * callback.
     */
    private String feltImageLocationOutputPath = null;
    private String backgroundFeltImageLocationOutputPath = null;

    private String feltImageTempPath = null;
    private String backgroundFeltImageTempPath = null;

    public DynamicTableFeltManager(final AppContext appContext) {
        this.appContext = appContext;

        tournamentNameToGameModeMap = new HashMap<>();
        tournamentNameToGameModeMap.put(WPT_TOURNAMENT_NAME, TableFeltGameMode.MTT_WPT);
        tournamentNameToGameModeMap.put(DTD_TOURNAMENT_NAME, TableFeltGameMode.MTT_DTD);

        // Loads the persisted settings so applySettings can compare the previous cache id with the
        // next downloaded one.
        restoreSettings();
    }

    /**
     * Clearing the URL makes isFeltActive false, so both image getters return defaults; configVo
     * itself is left in place.
     */
    private void deactivateManager() {
        jsonConfigUrl = null;
        settingsVo = null;
    }

    protected boolean isFeltActive() {
        return jsonConfigUrl != null && !jsonConfigUrl.isEmpty();
    }

    private void restoreSettings() {
        this.settingsVo = BaseApplicationController.instance().appContext()
                .appSettings().dynamicTableFeltSettings();
    }

    /**
     * The URL is stored even while a download is pending; that download keeps its old URL and no
     * second one starts. A null or empty URL starts nothing.
     */
    public void startDownloadConfig(final String feltUrl) {
        jsonConfigUrl = feltUrl;
        if (isFeltActive() && configLoader == null) {
            downloadConfig(jsonConfigUrl, DynamicTableFeltConfig.class);
        }
    }

    /**
     * Returns without effect while a config download is already running.
     */
    public void downloadConfig(final String configUrl, final Type type) {
        if (configLoader != null) {
            return;
        }
        if (log.isLoggableD()) {
            log.d("Start load felt config:" + configUrl);
        }
        configLoader = BaseConfigDownloader.Download(configUrl, type, this);
    }

    @Override
    public void onConfigDownloaded(final BaseConfigDownloader loader, final Object config) {
        if (log.isLoggableD()) {
            log.d("Felt config loaded:" + config.toString());
        }
        applySettings((DynamicTableFeltConfig) config);
        configLoader = null;
    }

    @Override
    public void onConfigDownloadError(final BaseConfigDownloader loader, final int httpCode) {
        if (LoggerD.isLoggableW()) {
            LoggerD.w("Failed to load table felt config for url:" + jsonConfigUrl);
        }
        configLoader = null;
    }

    /**
     * Both cache folders are wiped unless the old and new cache ids are both non-empty and equal.
     * Example: "a" then "a" keeps the files, "a" then "b" clears them, and a missing id on either
     * side also clears them. The short-circuit keeps settingsVo from being dereferenced when it is
     * null.
     */
    protected void applySettings(final DynamicTableFeltConfig config) {
        if (config == null) {
            return;
        }

        configVo = config.getFeltConfig();

        boolean prevCacheIdExists = settingsVo != null && settingsVo.getCacheId() != null && !settingsVo.getCacheId().isEmpty();
        boolean cacheIdExistsInNewVersion = config.getCacheId() != null && !config.getCacheId().isEmpty();

        if (!prevCacheIdExists || !cacheIdExistsInNewVersion || !(settingsVo.getCacheId().equals(config.getCacheId()))) {
            FileUtils.clearDir(cacheDir(FELT_SUB_DIR), null);
            FileUtils.clearDir(cacheDir(FELT_BACKGROUNDS_SUB_DIR), null);
        }

        // The new settings replace the stored ones, so the next start compares against this cache
        // id.
        settingsVo = DynamicTableFeltSettingsVo.build(config);
        BaseApplicationController.instance().appContext()
                .appSettings().replaceDynamicTableFeltSettingsVo(settingsVo);
    }

    /**
     * Returns null when no config is loaded or the mode has no branch here, such as MTT_WPT or
     * MTT_DTD.
     */
    protected FeltVo feltVoFromGameMode(final TableFeltGameMode feltGameMode, final Integer groupId) {
        if(null == configVo) {
            return null;
        }
        FeltVo feltVo = null;
        if (feltGameMode == TableFeltGameMode.CASH_GAME) {
            feltVo = configVo.getCashGame();
        } else if (feltGameMode == TableFeltGameMode.FASTFORWARD) {
            feltVo = configVo.getFastforward();
        } else if (feltGameMode == TableFeltGameMode.CASUAL_CASH_GAME) {
            feltVo = configVo.getCasualCashGame();
        } else if (feltGameMode == TableFeltGameMode.SNG) {
            feltVo = configVo.getSng();
        } else if (feltGameMode == TableFeltGameMode.MTT) {
            // Example: groupId 7 looks up the key "7"; null, 0 or an unmatched id falls through to
            // the COMMON entry.
            if (groupId != null && groupId != 0) {
                String groupIdStr = String.valueOf(groupId);
                Map<String, FeltVo> mttFelts = configVo.getMtt();
                for (Map.Entry<String, FeltVo> entry : mttFelts.entrySet()) {
                    if (groupIdStr.equals(entry.getKey())) {
                        return entry.getValue();
                    }
                }
            }
            feltVo = configVo.getMtt().get(COMMON_KEY);
        }
        return feltVo;
    }

    /**
     * Returns the cached felt image for the resolved mode. Otherwise it returns the default felt,
     * and it may start a download so a later call finds the file.
     */
    public Object getCustomFelt(TableFeltGameMode feltGameMode, final Integer groupId) {
        if (isFeltActive() && configVo != null) {

            FeltVo feltVo = feltVoFromGameMode(feltGameMode, groupId);
            if (feltVo != null) {
                // The remapped mode applies to both the cache path and the default image returned
                // below.
                if (feltVo.getTournamentName() != null) {
                    TableFeltGameMode mode = tournamentNameToGameModeMap.get(feltVo.getTournamentName());
                    if (mode != null) {
                        feltGameMode = mode;
                    }
                }
                if (feltVo.getTableFelts() != null && !feltVo.getTableFelts().isEmpty()) {
                    String curResFeltUrl = feltVo.getTableFelts().get(NativeUtilityFactory.instance().getResolutionName());
                    if (curResFeltUrl != null && !curResFeltUrl.isEmpty()) {
                        String feltFileName = FileUtils.fileNameFromPathOrUrl(curResFeltUrl);
                        if (feltFileName != null) {
                            String pathToImage = pathToTableFeltsDirectory(feltGameMode) + feltFileName;
                            // A non-null result means an earlier download already reached the
                            // cache path.
                            Object image = NativeUtilityFactory.instance().loadImageFromNativePath(pathToImage);
                            if (image != null) {
                                return image;
                            }
                            // While another felt download is pending, even for a different mode,
                            // no new download starts and this call returns the default.
                            if (feltLoaderRequest == null) {
                                String outputTempPath = pathToTableFeltsTempDirectory(feltGameMode) + feltFileName;
                                feltImageLocationOutputPath = pathToImage;
                                feltImageTempPath = outputTempPath;
                                downloadFeltImage(curResFeltUrl, outputTempPath);
                            }
                        }
                    }
                }
            }
        }
        // Also reached while the download runs, so the custom felt appears only on a later call.
        return getDefaultFelt(feltGameMode);
    }

    /**
     * Mirrors getCustomFelt but uses the tableBackgrounds URLs, the background cache folders and
     * their own request slot, so one felt and one background download can run at the same time.
     */
    public Object getCustomTableBackground(TableFeltGameMode feltGameMode, final Integer groupId) {
        if (isFeltActive() && configVo != null) {

            FeltVo feltVo = feltVoFromGameMode(feltGameMode, groupId);
            if (feltVo != null) {
                if (feltVo.getTournamentName() != null) {
                    TableFeltGameMode mode = tournamentNameToGameModeMap.get(feltVo.getTournamentName());
                    if (mode != null) {
                        feltGameMode = mode;
                    }
                }
                if (feltVo.getTableBackgrounds() != null && !feltVo.getTableBackgrounds().isEmpty()) {
                    String curResFeltUrl = feltVo.getTableBackgrounds().get(NativeUtilityFactory.instance().getResolutionName());
                    if (curResFeltUrl != null && !curResFeltUrl.isEmpty()) {
                        String feltFileName = FileUtils.fileNameFromPathOrUrl(curResFeltUrl);
                        if (feltFileName != null) {
                            String pathToImage = pathToTableBackgroundFeltsDirectory(feltGameMode) + feltFileName;
                            Object image = NativeUtilityFactory.instance().loadImageFromNativePath(pathToImage);
                            if (image != null) {
                                return image;
                            }
                            if (backgroundLoaderRequest == null) {
                                String outputTempPath = pathToTableBackgroundFeltsTempDirectory(feltGameMode) + feltFileName;
                                backgroundFeltImageLocationOutputPath = pathToImage;
                                backgroundFeltImageTempPath = outputTempPath;
                                downloadBackgroundFeltImage(curResFeltUrl, outputTempPath);
                            }
                        }
                    }
                }
            }
        }
        return getDefaultBackgroundFelt(feltGameMode);
    }

    private void downloadFeltImage(final String url, final String outputPathTemp) {
        feltLoaderRequest = HttpUtils.urlAsFileAsync(url, outputPathTemp, this);
    }

    private void downloadBackgroundFeltImage(final String url, final String outputPathTemp) {
        backgroundLoaderRequest = HttpUtils.urlAsFileAsync(url, outputPathTemp, this);
    }

    protected Object getDefaultFelt(final TableFeltGameMode feltGameMode) {
        Object image = NativeUtilityFactory.instance().imageFromId(ResourceIdFactory.instance().defaultTableFeltId(feltGameMode));
        return image;
    }

    protected Object getDefaultBackgroundFelt(final TableFeltGameMode feltGameMode) {
        Object image = NativeUtilityFactory.instance().imageFromId(ResourceIdFactory.instance().defaultBackgroundTableFeltId(feltGameMode));
        return image;
    }

    private String pathToTableFeltsDirectory(final TableFeltGameMode feltGameMode) {
        // Example: the SNG felt folder is the cache dir, then table_fels, then SNG, each followed
        // by a separator, so a file name can be appended directly.
        final String pathToImageFolder = cacheDir(FELT_SUB_DIR) + feltGameMode.name() + File.separator;
        return pathToImageFolder;
    }

    private String pathToTableFeltsTempDirectory(final TableFeltGameMode feltGameMode) {
        final String pathToImageFolder = tempDir(FELT_SUB_DIR) + feltGameMode.name() + File.separator;
        return pathToImageFolder;
    }

    private String pathToTableBackgroundFeltsDirectory(final TableFeltGameMode feltGameMode) {
        final String pathToImageFolder = cacheDir(FELT_BACKGROUNDS_SUB_DIR) + feltGameMode.name() + File.separator;
        return pathToImageFolder;
    }

    private String pathToTableBackgroundFeltsTempDirectory(final TableFeltGameMode feltGameMode) {
        final String pathToImageFolder = tempDir(FELT_BACKGROUNDS_SUB_DIR) + feltGameMode.name() + File.separator;
        return pathToImageFolder;
    }

    /**
     * The trailing separator lets callers append a mode folder name without adding one.
     */
    private String cacheDir(final String subDir) {
        String path = NativeUtilityFactory.instance().pathToCacheDir() + File.separator + subDir + File.separator;
        return path;
    }

    private String tempDir(final String subDir) {
        String path = NativeUtilityFactory.instance().pathToTempDir() + File.separator + subDir + File.separator;
        return path;
    }

    // Http utils delegate methods

    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request request, byte[] responseBody) {
        // Requests are matched by identity. Only a completed download is moved from temp into the
        // cache folder, so the image getters never see a partly written file there.
        if (feltLoaderRequest == request) {
            FileUtils.moveFile(feltImageTempPath, feltImageLocationOutputPath);
            feltImageTempPath = null;
            feltImageLocationOutputPath = null;
            feltLoaderRequest = null;
        } else if (backgroundLoaderRequest == request) {
            FileUtils.moveFile(backgroundFeltImageTempPath, backgroundFeltImageLocationOutputPath);
            backgroundFeltImageTempPath = null;
            backgroundFeltImageLocationOutputPath = null;
            backgroundLoaderRequest = null;
        }
    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request request, int statusCode, byte[] responseBody) {
        // Nothing is moved; clearing the request lets the next getter call retry the download.
        if (feltLoaderRequest == request) {
            feltImageTempPath = null;
            feltImageLocationOutputPath = null;
            feltLoaderRequest = null;
        } else if (backgroundLoaderRequest == request) {
            backgroundFeltImageTempPath = null;
            backgroundFeltImageLocationOutputPath = null;
            backgroundLoaderRequest = null;
        }
    }

    @Override
    public void onComponentNotification(IComponent.Notification notificationId,
                                        AppConsts.DisconnectReason disconnectReason,
                                        String customData) {
        // Only backend login is handled; each login re-reads the URL, and an empty or missing URL
        // switches custom felts off.
        if (IComponent.Notification.BACKEND_LOGGED_IN == notificationId) {
            if (appContext.appConfig().getDynamicTableFeltUrl() != null && !appContext.appConfig().getDynamicTableFeltUrl().isEmpty()) {
                startDownloadConfig(appContext.appConfig().getDynamicTableFeltUrl());
            } else {
                deactivateManager();
            }
        }

    }
}
