/*
 * Gson model of the configuration reply: features hold keys, and each key has a data type and a
 * list of values with priority and context. fetchKeyValueData combines the keys of all features
 * into one map from name to JsonElement, taking the first usable value of each key in list order.
 * Priority and context are read from the JSON but not consulted when choosing a value.
 */
package com.zenrino.posapi.dynacon;

import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PosApiDynaconResponse {
    public static String NATIVE_POKER_CONFIG_NAME = "NativePoker.pkr";
    /**
     * A value whose text is exactly "null" is treated as absent, the same as an empty one.
     */
    public static String NULL_STRING = "null";

    ArrayList<DynaconFeatureVo> features;


    public static class DynaconFeatureVo {
        String name;
        ArrayList<DynaconElementVo> keys;
    }

    public static class DynaconElementVo {
        String name;
        String dataType;
        ArrayList<DynaconElementValueVo> values;
    }

    public static class DynaconElementValueVo {
        String value;
        Integer priority;
        ArrayList<DynaconElementValueContextVo> context;
    }

    public static class DynaconElementValueContextVo {
        @SerializedName("Key")
        String key;

        @SerializedName("Value")
        String value;
    }

    public Map<String, JsonElement> fetchKeyValueData() {
        if (features == null || features.size() == 0) {
            return null;
        }

        ArrayList<DynaconElementVo> dynaconKeyValues = new ArrayList<>();

        for (DynaconFeatureVo featureVo : features) {
            if (featureVo != null) {
                if (featureVo.keys != null) {
                    dynaconKeyValues.addAll(featureVo.keys);
                }
            }
        }

        // Null here means features exist but carry no keys; if keys exist but none has a usable
        // value, an empty map is returned instead.
        if (dynaconKeyValues.size() == 0) {
            return null;
        }

        Map<String, JsonElement> values = new HashMap();

        // Keys with the same name in different features go into the same HashMap entry, so the
        // later one overwrites the earlier, but only when it has a usable value.
        for (DynaconElementVo element : dynaconKeyValues) {
            String name = element.name;
            JsonElement value = null;

            if (element.values == null) {
                continue;
            }

            // the first non-empty value that is not "null" wins
            for (DynaconElementValueVo elementValueVo : element.values) {
                String strVal = elementValueVo.value;
                if (!StringUtils.isNullOrEmpty(elementValueVo.value) && !elementValueVo.value.equals(NULL_STRING)) {
                    JsonReader reader = new JsonReader(new StringReader(strVal));
                    reader.setLenient(true);
                    // The parse result is discarded; text that even the lenient parser rejects
                    // makes it throw, and the exception leaves fetchKeyValueData.
                    new JsonParser().parse(reader);
                    Gson gson = new Gson();
                    // Values typed "json" become structured elements; any other type keeps the
                    // text as a string, so "5" becomes the JSON string "5".
                    if (element.dataType.equals("json")) {
                        value = gson.fromJson(strVal, JsonElement.class);
                    } else {
                        value = new JsonPrimitive(strVal);
                    }
                    break;
                }
            }

            // Keys whose values are all empty or "null" are left out of the map.
            if (value != null) {
                values.put(name, value);
            }
        }

        return values;
    }
}
