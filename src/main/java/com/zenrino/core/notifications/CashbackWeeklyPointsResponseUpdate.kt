/*
 * Marks a notification carrying a cashback weekly points response, which may be null.
 */
package com.zenrino.core.notifications

class CashbackWeeklyPointsResponseUpdate(val response: String?) : NotificationMessageCenter.MessageInterface
