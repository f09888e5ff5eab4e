/*
 * Holds the last socket host recorded as working; it is set once at construction and never
 * reassigned.
 */
package com.zenrino.config.antiblocking;

import com.zenrino.pgbackend.impl.PGConnectionOpener;

public class SocketAntiBlockingAppSettingsVo {

	private PGConnectionOpener.Host lastWorkingHost;

	/**
	 * @param validPosApiUrl last 'working' host
	 */
	public SocketAntiBlockingAppSettingsVo(PGConnectionOpener.Host validPosApiUrl) {
		lastWorkingHost = validPosApiUrl;
	}

	public PGConnectionOpener.Host getLastWorkingHost() {
		return lastWorkingHost;
	}
}
