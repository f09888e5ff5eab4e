/*
 * Declares a log record with a level string and message text, delivered through onLog.
 */
package com.brabelio.rtms.client

interface LogEntry {
    val level: String
    val message: String
}
