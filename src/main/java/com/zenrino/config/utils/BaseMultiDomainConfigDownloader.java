/*
 * Walks the domain list once, in order. For each domain it puts the domain into the value
 * resolver, formats urlFormat into a URL, and downloads that URL with a BaseConfigDownloader. An
 * error moves on to the next domain, and the first successful config ends the walk. Subclasses
 * receive the winning domain and config, or null for both once every domain has failed.
 */
package com.zenrino.config.utils;

import com.zenrino.utils.NamedMessageFormat;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

/**
 * Tries the given domains in order, uses NamedMessageFormat as parameter, passes the domain that succeeded to configDownloaderHasFinished
 *
 * @param <T> - config type
 */
public abstract class BaseMultiDomainConfigDownloader<T> implements IConfigDownloader, BaseConfigDownloader.Listener<T> {
	private final String urlFormat;
	private final NamedMessageFormat.SingleValueResolver valueResolver;
	private final Object lock;
	private final Type configType;
	private final Iterator<String> domainIt;
	protected final List<String> domains;// to let inherited check

	private String activeDomain;
	private BaseConfigDownloader<T> activeDownloader;

	public BaseMultiDomainConfigDownloader(Type configType, List<String> domains, String urlFormat, NamedMessageFormat.SingleValueResolver valueResolver, Object lock) {
		this.configType = configType;
		this.domains = domains;
		this.domainIt = domains.iterator();
		this.urlFormat = urlFormat;
		this.valueResolver = valueResolver;
		this.lock = lock;
	}

	protected abstract void configDownloaderHasFinished(String domain, final T config);

	@Override
	public void startDownload() {
		synchronized (lock) {
			tryNextHost();
		}
	}

	@Override
	public void onConfigDownloaded(BaseConfigDownloader downloader, T config) {
		synchronized (lock) {
			// Results from a downloader that is no longer the active one are ignored, so a stale
			// callback cannot end or advance the walk.
			if (activeDownloader != downloader) {
				return;
			}
			activeDownloader = null;
			configDownloaderHasFinished(activeDomain, config);
		}
	}

	@Override
	public void onConfigDownloadError(BaseConfigDownloader downloader, int errorCode) {
		synchronized (lock) {
			if (activeDownloader != downloader) {
				return;
			}
			activeDownloader = null;
			tryNextHost();
		}
	}

	private void tryNextHost() {
		synchronized (lock) {
			if (domainIt.hasNext()) {
				activeDomain = domainIt.next();
				valueResolver.setValue(activeDomain);
				String configUrl = NamedMessageFormat.format(urlFormat, valueResolver);
				activeDownloader = new BaseConfigDownloader<T>(configUrl, configType, this);
				activeDownloader.startDownload();
				return;
			}
		}
		// Reached once the iterator is exhausted, immediately for an empty list, and reports null
		// for both domain and config.
		configDownloaderHasFinished(null, null);
	}
}
