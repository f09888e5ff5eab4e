package com.ixsafen.android.sdk.capture.network

import android.content.Context
import com.ixsafen.api.client.token.Token

/**
 * The SardineExecutorInterface for one session token.
 */
class SardineExecutor(
    private val context: Context,
    private val token: Token,
) : SardineExecutorInterface
