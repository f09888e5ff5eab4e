/*
 * Fetches the app config from a list of PosApi hosts, one at a time. For each host it runs a
 * PosApiDynaconRequest through a new PosApiClient, using the access id and environment name from
 * the dynacon config. A failed request, or a response that does not parse into configType, moves
 * on to the next host. The first parsed config has its valid PosApi URL set to that host and is
 * reported to the listener. When the hosts run out, the listener gets null for both domain and
 * config.
 */
package com.zenrino.config.utils;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.posapi.dynacon.PosApiDynaconRequest;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

/**
 * Download app config from given domains. Given domains are iterated until one succeeds.
 */
public class MultiDomainAppConfigDownloader<T extends PokerAppConfig> implements IConfigDownloader, PosApiDynaconRequest.Listener {

	private final Type configType;
	private final List<String> domains;
	private final Iterator<String> domainIt;
	private final Object lock;
	private String activeDomain;
	private PosApiDynaconRequest currentRequest;
	private PosApiClient posApiClient;
	private final AppContext appContext;
	private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	/**
	 * May be null; the finish result is then only logged.
	 */
	private Listener listener;

	public interface Listener<T extends PokerAppConfig> {
		void configDownloaderHasFinished(MultiDomainAppConfigDownloader component, String domain, final T config);
	}

	public MultiDomainAppConfigDownloader(AppContext appContext, Type configType, List<String> domains, Object lock, Listener listener) {
		this.configType = configType;
		this.domains = domains;
		this.domainIt = domains.iterator();
		this.lock = lock;
		this.appContext = appContext;
		this.listener = listener;
	}
	@Override
	public void startDownload() {
		synchronized (lock) {
			tryNextHost();
		}
	}

	private void tryNextHost() {
		synchronized (lock) {
			if (domainIt.hasNext()) {
				PosApiDynaconConfig dynaconConfig = appContext.posApiDynaconConfig();

				activeDomain = domainIt.next();
				posApiClient = new PosApiClient(activeDomain,
						dynaconConfig.posApiAccessId, true);
				currentRequest = new PosApiDynaconRequest(this, dynaconConfig.envName);
				posApiClient.execute(currentRequest);

				return;
			}
		}
		// Also reached on the very first call when the host list is empty.
		configDownloaderHasFinished(null, null);
	}

	protected void configDownloaderHasFinished(String domain, final T config) {
		if (listener != null) {
			listener.configDownloaderHasFinished(this, domain, config);
		} else {
			if (log.isLoggableE()) {
				log.e("MultiDomainAppConfigDownloader has finished, but there is no listener to notify, config: \n" + config);
			}
		}
	}

	@Override
	public void posApiDynaconRequestFailed(PosApiDynaconRequest posApiDynaconRequest, int errorKind) {
		// A response for any request other than the current one is dropped, and clearing
		// currentRequest makes a later callback for this same request be dropped too.
		if (posApiDynaconRequest != currentRequest) {
			return;
		}
		currentRequest = null;
		if (log.isLoggableE()) {
			log.e("MultiDomainAppConfigDownloader: posApiDynaconRequestFailed: " + errorKind);
		}
		tryNextHost();
	}

	@Override
	public void posApiDynaconRequestSuccess(PosApiDynaconRequest posApiDynaconRequest, String jsonConfig) {
		if (posApiDynaconRequest != currentRequest) {
			return;
		}
		currentRequest = null;
		T config;
		try {
			config = (T) ObjectUtils.fromJson(jsonConfig, configType);
		} catch (RuntimeException e) {
			config = null;
		}
		if (config == null) {
			if (log.isLoggableE()) {
				log.e("MultiDomainAppConfigDownloader: config could not be parsed from " + activeDomain);
			}
			tryNextHost();
			return;
		}
		// The config records which host served it, and the same host is passed to the listener as
		// the domain.
		config.setValidPosApiUrl(activeDomain);
		if (log.isLoggableD()) {
			log.d("MultiDomainAppConfigDownloader: valid PosApiUrl: " + activeDomain + ",  posApiDynaconRequestSuccess, config: \n" + jsonConfig);
		}
		configDownloaderHasFinished(activeDomain, config);
	}
}
