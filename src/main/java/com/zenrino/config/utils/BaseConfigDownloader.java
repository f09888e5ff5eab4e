/*
 * Fetches one URL asynchronously through HttpUtils, parses the bytes as UTF-8 JSON into the given
 * Type, and passes either the config or an error code to its Listener. The httpRequest field marks
 * the current request. Callbacks for any other request are dropped, and the field is cleared once
 * a result is handled.
 */
package com.zenrino.config.utils;

import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.ObjectUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class BaseConfigDownloader<T> implements IConfigDownloader, HttpUtils.Listener {
	public static final int ERROR_JSON_CORRUPTED = -100;
	public static final int ERROR_INTERNAL = -101;
	public static final int ERROR_REQUEST_FAILED = -102;

	public interface Listener<T> {
		void onConfigDownloadError(BaseConfigDownloader baseConfigDownloader, int errorCode);

		void onConfigDownloaded(BaseConfigDownloader baseConfigDownloader, T config);
	}

	private final Listener<T> listener;
	private final String configUrl;
	private final Type configType;
	HttpUtils.Request httpRequest;

	public static <T> BaseConfigDownloader<T> Download(String configUrl, Type configType, Listener<T> listener) {
		BaseConfigDownloader<T> service = new BaseConfigDownloader<T>(configUrl, configType, listener);
		service.startDownload();
		return service;
	}

	public BaseConfigDownloader(String configUrl, Type configType, Listener<T> listener) {
		this.listener = listener;
		this.configUrl = configUrl;
		this.configType = configType;
	}

	public void startDownload() {
		httpRequest = HttpUtils.urlAsBytesAsync(configUrl, this);
	}

	@Override
	public void onHttpUtilsRequestComplete(HttpUtils.Request request, byte[] result) {
		// A parse failure is routed to onHttpUtilsRequestFailed while httpRequest still equals
		// request, so that method's guard passes and it reports the error.
		if (httpRequest != request) {
			return; // was cancelled
		}
		T config;
		try {
			config = (T) ObjectUtils.fromJson(new String(result, "UTF-8"), configType);
		} catch (UnsupportedEncodingException e) {
			onHttpUtilsRequestFailed(request, ERROR_JSON_CORRUPTED, null);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			onHttpUtilsRequestFailed(request, ERROR_INTERNAL, null);
			return;
		}
		httpRequest = null;
		processReceivedConfig(config);
	}

	@Override
	public void onHttpUtilsRequestFailed(HttpUtils.Request request, int errorCode, byte[] result) {
		if (httpRequest != request) {
			return; // was cancelled
		}
		httpRequest = null;
		// Negative codes are remapped: HttpUtils.HTTP_REQUEST_FAILED becomes ERROR_REQUEST_FAILED
		// (-102), and every other negative code becomes ERROR_INTERNAL (-101). Zero and positive
		// codes pass through unchanged.
		if (errorCode < 0) {
			if (errorCode == HttpUtils.HTTP_REQUEST_FAILED) {
				errorCode = ERROR_REQUEST_FAILED;
			} else {
				errorCode = ERROR_INTERNAL;
			}
		}
		processError(errorCode);
	}

	/**
	 * Subclasses can override these two hooks to change how results reach the listener.
	 */
	protected void processReceivedConfig(T config) {
		listener.onConfigDownloaded(this, config);
	}

	protected void processError(int errorCode) {
		listener.onConfigDownloadError(this, errorCode);
	}
}
