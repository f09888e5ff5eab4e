/*
 * Carries one cache id that Gson reads and writes under the JSON key cache-id, built from a
 * DynamicTableFeltConfig by the static factory.
 */
package com.zenrino.dynaimages.felts.vo;

import com.zenrino.dynaimages.felts.config.DynamicTableFeltConfig;
import com.google.gson.annotations.SerializedName;

// {"cache-id": "gold60"}
public class DynamicTableFeltSettingsVo {

	@SerializedName("cache-id")
	String cacheId;

	public static DynamicTableFeltSettingsVo build(DynamicTableFeltConfig config) {
		if(config == null) {
			// A null config gives null, not an empty object.
			return null;
		}
		DynamicTableFeltSettingsVo vo = new DynamicTableFeltSettingsVo();
		vo.setCacheId(config.getCacheId());
		return vo;
	}

	public String getCacheId() {
		return cacheId;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

}
