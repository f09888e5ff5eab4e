/*
 * Makes Gson read each FrameDimens from the nested frame member of its JSON object;
 * DimenUtils.parseSpriteAnimMetaFile registers it for that type.
 */
package com.lib.sprite.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lib.sprite.models.FrameDimens;

import java.lang.reflect.Type;

public class FrameDimensDeserializer implements JsonDeserializer<FrameDimens> {
	@Override
	public FrameDimens deserialize(JsonElement json, Type pType,
			JsonDeserializationContext pContext) throws JsonParseException {
		// A new Gson without this adapter reads the inner frame object by plain field mapping, so
		// deserialization does not call back into this adapter.
		Gson gson = new Gson();
		return gson.fromJson(json.getAsJsonObject().get("frame"),
				FrameDimens.class);
	}
}
