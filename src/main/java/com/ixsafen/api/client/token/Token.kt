package com.ixsafen.api.client.token

/**
 * The SDK token the API client authenticates with.
 */
open class Token
