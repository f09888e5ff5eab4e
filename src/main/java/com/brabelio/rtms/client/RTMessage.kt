/*
 * A message made of a method name and an optional parameter map, converted to and from JSON text
 * through JsonUtil.
 */
package com.brabelio.rtms.client

data class RTMessage(var method: String, var params: Map<String, Any?>? = null) {
    fun toJsonString(): String {
        return JsonUtil.toJSON(this)
    }
    companion object {
        fun fromJson(json: String): RTMessage {
            return JsonUtil.fromJSON(json, RTMessage::class.java) as RTMessage
        }
    }
}
