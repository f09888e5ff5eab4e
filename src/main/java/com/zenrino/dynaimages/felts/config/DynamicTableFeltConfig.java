package com.zenrino.dynaimages.felts.config;

import com.zenrino.dynaimages.felts.config.vo.FeltConfigVo;
import com.google.gson.annotations.SerializedName;

/**
 * The downloaded table felt config. A new cache id drops the felt images cached before.
 */
public class DynamicTableFeltConfig {
	@SerializedName("cache-id")
	String cacheId;

	@SerializedName("felt-config")
	FeltConfigVo feltConfig;

	public String getCacheId() {
		return cacheId;
	}

	public FeltConfigVo getFeltConfig() {
		return feltConfig;
	}
}
