/*
 * Holds two URL templates, one for host lists and one for remote config, which can be set only
 * through create.
 */
package com.zenrino.config.antiblocking;

public class AntiBlockingStartupConfig {

	private String remoteConfigUrlFmt;
	private String hostListUrlFmt;

	/**
	 * @return template for host list URLs
	 */
	public String getHostListUrlFmt() {
		return hostListUrlFmt;
	}

	/**
	 * @return template for remote config URLs
	 */
	public String getRemoteConfigUrlFmt() {
		return remoteConfigUrlFmt;
	}

	/**
	 * Note the argument order: the host list template comes first and the remote config template
	 * second.
	 */
	public static AntiBlockingStartupConfig create(String hostListUrlFmt, String remoteConfigUrlFmt) {
		final AntiBlockingStartupConfig config = new AntiBlockingStartupConfig();
		config.hostListUrlFmt = hostListUrlFmt;
		config.remoteConfigUrlFmt = remoteConfigUrlFmt;
		return config;
	}
}
