package com.ixsafen.android.sdk.capture.network

/**
 * Runs the Sardine device-intelligence session of a capture.
 */
interface SardineExecutorInterface
