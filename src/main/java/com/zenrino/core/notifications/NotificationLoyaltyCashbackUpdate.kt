/*
 * Marks a loyalty cashback update notification, carrying the previous target or null.
 */
package com.zenrino.core.notifications

class NotificationLoyaltyCashbackUpdate constructor(val oldTarget: Double?) :
        NotificationMessageCenter.MessageInterface
