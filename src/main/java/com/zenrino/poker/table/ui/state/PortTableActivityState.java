/*
 * Adds no members to TableActivityState; its annotations set its activity id, force portrait
 * orientation and disallow in-app notifications.
 */
package com.zenrino.poker.table.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.ui.inapppush.impl.InAppNotificationNotAllowed;

@ActivityIdTag("PortTableActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.ForcedPortrait)
@InAppNotificationNotAllowed
public class PortTableActivityState extends TableActivityState {

}
