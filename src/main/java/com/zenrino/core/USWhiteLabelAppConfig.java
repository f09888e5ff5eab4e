/*
 * Extends the white-label config with three casino fields that Gson fills from the JSON keys named
 * in the annotations.
 */
package com.zenrino.core;

import com.zenrino.config.WhiteLabelAppConfig;
import com.google.gson.annotations.SerializedName;

public class USWhiteLabelAppConfig extends WhiteLabelAppConfig{

	@SerializedName("orig_casino-download-url")
	private String origCasinoDownloadUrl;

	/**
	 * The URI that the drawer menu fires as a view intent to launch an installed casino app.
	 */
	@SerializedName("casino_app_scheme")
	private String casinoAppScheme;

	/**
	 * Used when no app handles the scheme: an .apk link opens externally, and any other link opens
	 * in the casino web state.
	 */
	@SerializedName("casino_download_url")
	private String casinoDownloadUrl;

	public String getOrigCasinoDownloadUrl() {
		return origCasinoDownloadUrl;
	}
	public void setOrigCasinoDownloadUrl(String origCasinoDownloadUrl) {
		this.origCasinoDownloadUrl = origCasinoDownloadUrl;
	}

	public String getCasinoAppScheme() {
		return casinoAppScheme;
	}


	public void setCasinoAppScheme(String casinoAppScheme) {
		this.casinoAppScheme = casinoAppScheme;
	}

	public String getCasinoDownloadUrl() {
		return casinoDownloadUrl;
	}


	public void setCasinoDownloadUrl(String casinoDownloadUrl) {
		this.casinoDownloadUrl = casinoDownloadUrl;
	}
}
