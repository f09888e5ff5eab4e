package com.zenrino.config.antiblocking;

import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.utils.MultiDomainAppConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ArrayUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Builds the ordered list of hosts to fetch the app config from, and remembers the host that last
 * answered so later attempts try it first.
 */
public class AntiBlockingComponent implements IComponent, TimerUtils.Callback, MultiDomainAppConfigDownloader.Listener {

	public static final String COMPONENT_NAME = "AntiBlockingComponent";
	public static final LoggerD.Log log = LoggerD.getLogger(COMPONENT_NAME);

	/* Delay in milliseconds before the periodical host list download */
	private static final long LAST_VALID_HOST_TTL = TimerUtils.minToMs(1);

	private static final String FIRST_AB_DOMAIN = "https://platformapi.abhost4.example";

	private String lastValidHost;
	private final PosApiDynaconConfig startupConfig;
	private MultiDomainAppConfigDownloader configDownloader;
	private final AppContext appContext;
	private TimerUtils.Cancelable timerRef;
	/*
	 * Lock that will be passed down to MultiDomainAppConfigDownloader in order to prevent
	 * concurrent reads and writes.
	 */
	private final Object lock = new Object();

	/* Emergency dns domains for the case where the normal one is blocked. */
	private static String[] domains = new String[] {"media.abhost1.example", "media.abhost2.example", "www1.abhost3.example"};

	public static AntiBlockingComponent obtain(AppContext context) {
		return (AntiBlockingComponent) context.appState().getComponentManager().getComponent(AntiBlockingComponent.COMPONENT_NAME);
	}

	/**
	 * A component is created and registered only when the startup config has a dynacon config.
	 * Otherwise this returns null and nothing is registered, so callers must handle null.
	 */
	public static AntiBlockingComponent create(AppContext context) {
		PosApiDynaconConfig config = context.startUpConfig().getDynaconConfig();
		AntiBlockingComponent self = null;
		if (config != null){
			self = new AntiBlockingComponent(context, config);
			context.appState().getComponentManager().registerComponent(AntiBlockingComponent.COMPONENT_NAME, self);
		}
		return self;
	}

	private AntiBlockingComponent(AppContext appContext, PosApiDynaconConfig startupConfig) {
		this.startupConfig = startupConfig;
		this.appContext = appContext;
		// Settings are read here only for the log line; absent settings are logged as "none".
		if (log.isLoggableI()) {
			Object info = appContext.appSettings().antiBlockingAppSettingsVo();
			if (info == null) {
				info = "none";
			}
			log.i("with settings: " + info);
		}
	}

	@Override
	public void onComponentNotification(IComponent.Notification notification, AppConsts.DisconnectReason reason, String message) {
	}

	/**
	 * The order is: last valid host (this instance's, else the persisted one), then downloaded
	 * hosts, then startup hosts, then FIRST_AB_DOMAIN when ebEnabled. Entries already in the list
	 * are skipped, except FIRST_AB_DOMAIN, which is appended unchecked. Example: last b,
	 * downloaded {a,b,c}, startup {c,d} gives b, c, a, d.
	 */
	public List<String> orderedListOfHosts() {
		AntiBlockingAppSettingsVo abSettings = appContext.appSettings().antiBlockingAppSettingsVo();
		// The field stays null until a download succeeds in this instance, so the persisted
		// settings supply the host until then.
		String lastValidHost = this.lastValidHost;

		if (lastValidHost == null && abSettings != null) {
			lastValidHost = abSettings.getLastValidHost();
		}
		List<String> list = new ArrayList<String>();

		if (lastValidHost != null) {
			list.add(lastValidHost);
		}

		String[] downloaded = abSettings != null ? abSettings.getDownloadedHosts() : null;
		if (downloaded != null && downloaded.length > 0) {
			addEntriesFromList(downloaded, list, lastValidHost);
		}

		// Add hosts from the startup dynacon config.
		addEntriesFromList(startupConfig.posApiUrls, list, lastValidHost);

		if(startupConfig.ebEnabled) {
			list.add(FIRST_AB_DOMAIN);
		}

		return list;
	}

	/**
	 * Appends every entry of from, rotated. With lastValidHost at index i, it starts at i+1 and
	 * skips that entry: {a,b,c,d} with b gives c, d, a. With no lastValidHost it starts at 0. If
	 * lastValidHost is not in from, it starts at a random index and takes all entries; from must
	 * then be non-empty, since nextInt(0) throws.
	 */
	private void addEntriesFromList(String[] from, List<String> to, String lastValidHost) {
		int count = from.length;
		int idx = 0;
		if (lastValidHost != null) {
			idx = ArrayUtils.indexOf(from, lastValidHost);
			if (idx < 0) {
				// lastValidHost is not in the list, start from a random host
				idx = new Random().nextInt(from.length);
			} else {
				// lastValidHost is in the list, we start from NEXT
				idx++;
				count--;
			}
		}
		while (count > 0) {
			// Wrap around so that every entry is visited exactly once.
			if (idx >= from.length) {
				idx = 0;
			}
			String value = from[idx];
			// Keeps the list free of duplicates across all sources.
			if (!to.contains(value)) {
				to.add(value);
			}
			idx++;
			count--;
		}
	}

	/**
	 * A null config leaves the stored settings and lastValidHost unchanged. On success, the
	 * downloaded host list and the working host are persisted so that the next ordering starts
	 * from that host.
	 */
	public void onAppConfigDownloaded(String validPosApiUrl, final PokerAppConfig appConfig) {
		synchronized (lock) {
			if (appConfig != null) {
				AntiBlockingAppSettingsVo newVo = new AntiBlockingAppSettingsVo(appConfig.getPosApiUrls(), validPosApiUrl);
				appContext.appSettings().replaceAntiBlockingAppSettingsVo(newVo);
				lastValidHost = validPosApiUrl;
			}
		}
	}

	@Override
	public void configDownloaderHasFinished(MultiDomainAppConfigDownloader component, String domain, PokerAppConfig appConfig) {
		synchronized (lock) {
			// Ignore completions from a downloader that is no longer the current one.
			if (configDownloader != component) {
				return;
			}
			// Download is done, allow a new one to start
			configDownloader = null;

			if (log.isLoggableI()) {
				if (appConfig != null) {
					log.i("Have downloaded DNS config from " + domain + ", : " + appConfig);
				} else {
					log.i("Failed to get any of DNS configs");
				}
			}

			onAppConfigDownloaded(domain, appConfig);
		}
	}

	/**
	 * Cancels any pending timer first so at most one is outstanding. onTimer ignores timers that
	 * are no longer timerRef.
	 */
	private void scheduleDownload() {
		if (timerRef != null) {
			timerRef.cancel();
		}
		timerRef = TimerUtils.delayMS(LAST_VALID_HOST_TTL, false, this);
		if (log.isLoggableI()) {
			log.i("Scheduling DNS config download in : " + (LAST_VALID_HOST_TTL / TimerUtils.MINUTE) + " mins");
		}
	}

	/* ATTENTION: this method must always be called while holding lock of the component */
	private void unscheduleDownload() {
		if (timerRef != null) {
			timerRef.cancel();
			timerRef = null;
		}
	}

	/* ATTENTION: this method must always be called while holding lock of the component */
	private void startDownload() {
		// At most one download runs at a time; a call during a download does nothing.
		if (configDownloader == null) {
			Type configType = appContext.factoryClub().configFactory().remoteConfigType();
			// The shared lock makes the downloader's callbacks and this component serialize on the
			// same monitor.
			configDownloader = new MultiDomainAppConfigDownloader(appContext, configType, orderedListOfHosts(), lock, this);
			configDownloader.startDownload();
			// A periodic download is pointless while this one runs, so the pending timer is
			// dropped.
			unscheduleDownload();
		}
	}

	@Override
	public void onTimer(TimerUtils.Cancelable cancelable) {
		synchronized (lock) {
			// A timer that was cancelled or replaced may still fire; only the current one counts.
			if (cancelable != timerRef) {
				return;
			}
			timerRef = null;
			if (log.isLoggableI()) {
				log.i("Starting periodical list update");
			}
			startDownload();
		}
	}

	/**
	 * Puts the backend hosts from the app config into the given host map.
	 *
	 * @param hostlist map of filled hosts
	 *
	 * @return same hostlist that was passed, with the backend hosts of the app config
	 */
	public Map<String, String> replaceBackendEndpoints(Map<String, String> hostlist) {
		// Key "0" always gets the first backend host. Key "1" is set only when a non-empty play
		// host exists; otherwise any earlier "1" entry is left as is.
		String paintCannon = appContext.appConfig().getPgBackendHost()[0];
		String paintCannonPlay = (appContext.appConfig().getPgBackendPlayHost() != null &&
				appContext.appConfig().getPgBackendPlayHost().length > 0) ?
				appContext.appConfig().getPgBackendPlayHost()[0] : null;

		hostlist.put("0", paintCannon);
		if (!StringUtils.isNullOrEmpty(paintCannonPlay)) {
			hostlist.put("1", paintCannonPlay);
		}

		return hostlist;
	}
}
