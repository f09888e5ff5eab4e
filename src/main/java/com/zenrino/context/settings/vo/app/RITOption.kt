package com.zenrino.context.settings.vo.app

import kotlin.jvm.JvmStatic

/**
 * Run It Twice user selected option
 *
 * Contains options available to user without responsibility for storing data
 */
enum class RITOption(private val option: String) {

    RIT_NEVER("0"),

    RIT_ALWAYS("1"),

    RIT_TABLE_ON("2"),

    RIT_TABLE_OFF("3");

    /**
     * Only RIT_ALWAYS and RIT_TABLE_ON count as enabled; RIT_NEVER and RIT_TABLE_OFF both return
     * false.
     */
    fun isEnabled(): Boolean {
        return when (this) {
            RIT_ALWAYS,
            RIT_TABLE_ON -> true
            else -> false
        }
    }

    companion object {
        @JvmStatic
        fun getOption(option: String): RITOption? {
            // Linear match on the stored code; a code outside 0 to 3 returns null rather than a
            // default.
            for (ritOption in values()) {
                if (ritOption.option == option) {
                    return ritOption
                }
            }
            return null
        }
    }
}
