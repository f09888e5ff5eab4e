/*
 * Marks a diamond balance update notification; it carries no data.
 */
package com.zenrino.core.notifications

class NotificationUserDiamondBalanceUpdate : NotificationMessageCenter.MessageInterface
