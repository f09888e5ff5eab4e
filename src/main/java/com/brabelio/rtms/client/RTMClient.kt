/*
 * Declares the client operations: connect with parameters, close, and subscribe or unsubscribe
 * tags. The companion's create builds a Client from the options and listener.
 */
package com.brabelio.rtms.client

interface RTMClient {
    companion object CREATOR {
        fun create(options: RTMOptions, listener: RTMClientListener): RTMClient {
            return Client(options, listener)
        }
    }

    fun connect(params: Map<String, Any?>)

    fun close()

    fun subscribe(tags: Array<String>)

    fun unsubscribe(tags: Array<String>)
}
