/*
 * Adds no behaviour; it only tags BaseActivityState with the BaseActivityId activity id.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;

@ActivityIdTag("BaseActivityId")
public class BaseParentActivityState extends BaseActivityState {

}
