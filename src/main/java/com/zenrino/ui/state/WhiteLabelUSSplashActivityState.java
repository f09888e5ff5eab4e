/*
 * Downloads the alternative and production configs for the splash screen. Each callback reacts
 * only when its sender is the downloader currently stored in the matching field, so results from
 * superseded downloads are dropped. An alternative config leads to the selector dialog, and a
 * production config goes to onRemoteConfigSuccess. A production download error falls back to a
 * JSON config bundled as an app asset, and failure is reported only if that also fails.
 */
package com.zenrino.ui.state;

import com.zenrino.config.AlternativeConfig;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.config.utils.AppConfigDownloader;
import com.zenrino.config.utils.BaseConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.utils.FileUtils;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

public class WhiteLabelUSSplashActivityState extends SplashActivityState {

    @Override
    void downloadAlternativeConfig(String url) {
        altConfigDownloader = BaseConfigDownloader.Download(url, AlternativeConfig.class, new BaseConfigDownloader.Listener<AlternativeConfig>() {
            @Override
            public void onConfigDownloaded(BaseConfigDownloader sender, AlternativeConfig alternativeConfig) {
                // Stale callbacks are ignored, and clearing the field afterwards marks this
                // download as finished.
                if (!sender.equals(altConfigDownloader))
                    return;

                altConfigDownloader = null;

                showSelectorDialog(alternativeConfig);
            }

            @Override
            public void onConfigDownloadError(BaseConfigDownloader sender, int errorCode) {
                if (sender != altConfigDownloader)
                    return;

                altConfigDownloader = null;

                onRemoteConfigFailed(errorCode);
            }
        });
    }

    void downloadProductionConfig() {
        // The context is kept in a final local so the anonymous listener can still use it when the
        // error callback runs later.
        final AppContext appContext = appContext();
        AntiBlockingComponent.create(appContext());
        // The target type is read before the download starts and is used only for parsing the
        // bundled file on error.
        final Type remoteConfigType = factoryClub().configFactory().remoteConfigType();
        appConfigDownloader = AppConfigDownloader.Download(appContext(), new AppConfigDownloader.Listener() {
            @Override
            public void onConfigDownloaded(AppConfigDownloader sender, PokerAppConfig pokerAppConfig) {
                if (appConfigDownloader != sender)
                    return;
                appConfigDownloader = null;
                onRemoteConfigSuccess(pokerAppConfig);
            }

            @Override
            public void onConfigDownloadError(AppConfigDownloader sender, int errorCode) {
                if (appConfigDownloader != sender)
                    return;
                appConfigDownloader = null;
                // fall back to the config bundled with the app
                try {
                    PokerAppConfig config;
                    // try-with-resources closes the asset reader whether or not parsing succeeds.
                    try (Reader reader = readFromJsonFile()) {
                        config = new Gson().fromJson(reader, remoteConfigType);
                    }
                    // The parsed config replaces the app's config before success is reported, so
                    // code reacting to success sees the bundled values.
                    appContext.app().replaceAppConfig(config);
                    onRemoteConfigSuccess(config);
                } catch (Exception e) {
                    e.printStackTrace();
                    onRemoteConfigFailed(errorCode);
                }
            }
        });
    }

    private Reader readFromJsonFile() {
        return new InputStreamReader(FileUtils.openAssetStream("savedConfig.json"));
    }

}
