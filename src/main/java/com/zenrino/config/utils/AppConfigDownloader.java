/*
 * Downloads the app config by trying a list of hosts in order through
 * MultiDomainAppConfigDownloader, then reports the result to a Listener on the main thread.
 * Download takes its hosts from the registered AntiBlockingComponent's ordered list, while
 * DownloadWithoutAntiBlock uses only the dynacon PosApi URLs. When the download finishes, the
 * anti-blocking component, if present, is given the domain and config. On success the app config
 * is replaced and the listener gets the config; otherwise it gets error code -1. Both factories
 * start downloading at once.
 */
package com.zenrino.config.utils;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.context.AppContext;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppConfigDownloader implements IConfigDownloader, MultiDomainAppConfigDownloader.Listener{
	public interface Listener {
		public void onConfigDownloadError(AppConfigDownloader service, int errorCode);

		public void onConfigDownloaded(AppConfigDownloader service, PokerAppConfig config);
	}

	protected final Listener listener;

	/**
	 * Null when the object is built by DownloadWithoutAntiBlock; no host ordering or
	 * last-valid-host update happens then.
	 */
	protected AntiBlockingComponent abManager;
	/**
	 * Passed to each MultiDomainAppConfigDownloader, which synchronizes its host iteration on it.
	 */
	protected final Object lock;
	protected final AppContext appContext;
	protected IConfigDownloader downloader; // service delegation
	private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	public final static long CONFIG_TIME_TO_OUTDATED = TimerUtils.minToMs(5);

	private AppConfigDownloader(final AppContext appContext, final AntiBlockingComponent abManager, final Listener listener) {
		this.appContext = appContext;
		this.listener = listener;
		this.lock = new Object();
		this.abManager = abManager;
	}

	/**
	 * True only when the startup dynacon config exists and passes its own sanityCheck.
	 */
	public static boolean ableToDownloadDirect(AppContext context) {
		final PosApiDynaconConfig config = context.startUpConfig().getDynaconConfig();
		if (config == null) {
			return false;
		}
		return config.sanityCheck();
	}

	public static boolean ableToDownloadAntiblocked(AppContext context) {
		return context.appState().getEmbeddedAbDnsConfig() != null && context.startUpConfig().getAbConfig() != null;
	}

	public static AppConfigDownloader Download(AppContext appContext, Listener listener) {
		final AntiBlockingComponent abManager = AntiBlockingComponent.obtain(appContext);
		AppConfigDownloader service = new AppConfigDownloader(appContext, abManager, listener);
		service.startDownload();
		return service;
	}

	public static AppConfigDownloader DownloadWithoutAntiBlock(AppContext appContext, Listener listener) {
		AppConfigDownloader service = new AppConfigDownloader(appContext, null, listener);
		service.startDownload();
		return service;
	}

	/**
	 * Example with the five-minute limit: a config generated six minutes ago (delta 360000 ms)
	 * needs a refresh, and one generated two minutes ago does not. A generated timestamp in the
	 * future gives a negative delta, which also triggers a refresh.
	 */
	public static boolean shouldRefreshConfig(PokerAppConfig poker_app_config) {
		long timestamp = TimerUtils.timeStamp();
		long generated_ts = poker_app_config.getGeneratedTs();
		long delta_from_generation = timestamp - generated_ts;
		// handle case where system time was changed to many days back.
		return delta_from_generation < 0 || delta_from_generation > CONFIG_TIME_TO_OUTDATED;
	}

	/**
	 * Try to download config from best domain.
	 *
	 */
	public void startDownload() {
		synchronized (lock) {
			Type type = appContext.factoryClub().configFactory().remoteConfigType();
			List<String> hosts = null;

			if (abManager!=null) {
				hosts = abManager.orderedListOfHosts();
			} else {
				// this is if we don't want use ab services
				PosApiDynaconConfig dynaconConfig = appContext.posApiDynaconConfig();

				if( dynaconConfig.getPosApiUrls() != null )
					hosts = new ArrayList<String>(Arrays.asList(appContext.posApiDynaconConfig().getPosApiUrls()));
			}

			// With no hosts, which happens only without an anti-blocking component and with no
			// PosApi URLs, the finish path runs at once, so the listener still receives the -1
			// error.
			if (hosts == null) {
				configDownloaderHasFinished(null, null, null);
				return;
			}

			downloader = new MultiDomainAppConfigDownloader(appContext, type, hosts, lock, this);
			downloader.startDownload();
		}
	}

	@Override
	public void configDownloaderHasFinished(MultiDomainAppConfigDownloader component, String domain, final PokerAppConfig config) {
		synchronized (lock) {
			// The lock is released before notifying, so the anti-blocking update and the listener
			// dispatch run outside it.
			downloader = null;
		}

		if (log.isLoggableI()) {
			if (config != null) {
				log.i("AntiBlockingComponent: downloaded DNS config from " + domain + ", : " + config);
			} else {
				log.i("AntiBlockingComponent: Failed to get any of DNS configs");
			}
		}

		if (abManager!=null) {
			abManager.onAppConfigDownloaded(domain, config);
		}

		// replaceAppConfig and the listener callbacks are posted to the main thread whatever
		// thread delivered the result.
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (config == null) {
					listener.onConfigDownloadError(AppConfigDownloader.this, -1);
				} else {
					appContext.app().replaceAppConfig(config);
					if (config != null) {
						listener.onConfigDownloaded(AppConfigDownloader.this, config);
					}
				}
			}
		});
	}
}
