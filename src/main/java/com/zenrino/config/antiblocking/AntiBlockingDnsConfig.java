/*
 * Holds an array of DNS entry strings, either read by Gson from the embedded hosts.json asset or
 * set directly from an array through manuallyCreate or the constructor.
 */
package com.zenrino.config.antiblocking;

import com.zenrino.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class AntiBlockingDnsConfig {
	/**
	 * Gson fills this field from the JSON property named in the annotation, not from the field
	 * name.
	 */
	@SerializedName("media.itsfogo.com")
	private String[] dsnEntries;

	@SuppressWarnings("unused")
	public AntiBlockingDnsConfig() {
	}

	public AntiBlockingDnsConfig(String[] dsnEntries) {
		this.dsnEntries = dsnEntries;
	}

	public String[] getDsnEntries() {
		return dsnEntries;
	}

	public static AntiBlockingDnsConfig readEmbeddedConfig() {
		InputStream stream;
		try {
			// A missing asset, or any exception while opening it, yields null instead of an
			// exception, so callers must handle a null result.
			stream = FileUtils.openAssetStream("hosts.json");
			if(stream == null) return null;
		} catch (Exception e) {
			return null;
		}
		Gson gson = new Gson();
		InputStreamReader reader = new InputStreamReader(stream);
		try {
			AntiBlockingDnsConfig config = gson.fromJson(reader, AntiBlockingDnsConfig.class);
			return config;
		} finally {
			try {
				reader.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static AntiBlockingDnsConfig manuallyCreate(String[] newDnsEntries) {
		AntiBlockingDnsConfig config = new AntiBlockingDnsConfig();
		config.dsnEntries = newDnsEntries;
		return config;
	}

	@Override
	public String toString() {
		return "{" +
				       "dsnEntries=" + Arrays.toString(dsnEntries)  +
				       "}";
	}
}
