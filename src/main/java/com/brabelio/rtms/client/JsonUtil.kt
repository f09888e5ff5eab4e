/*
 * Wraps one shared Gson instance to turn objects into JSON text and to parse JSON back into a
 * given reflected type.
 */
package com.brabelio.rtms.client

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
    private var gson: Gson = Gson()

    fun toJSON(obj: Any): String {
        return gson.toJson(obj)
    }

    fun fromJSON(json: String, type: Type): Any {
        return gson.fromJson(json, type)
    }
}
