package com.zenrino.config.antiblocking;

/**
 * Saved anti-blocking state: the PosAPI hosts last downloaded with the config and the host that
 * last worked. It is set only through the constructor.
 */
public class AntiBlockingAppSettingsVo {

	private String[] downloadedHosts;
	private String lastValidHost;

	/**
	 * @param downloadedHosts PosAPI hosts of the downloaded config
	 * @param lastValidHost last 'working' host
	 */
	public AntiBlockingAppSettingsVo(String[] downloadedHosts, String lastValidHost) {
		this.downloadedHosts = downloadedHosts;
		this.lastValidHost = lastValidHost;
	}

	public String[] getDownloadedHosts() {
		return downloadedHosts;
	}

	public String getLastValidHost() {
		return lastValidHost;
	}
}
