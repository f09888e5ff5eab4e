/*
 * Splash container registered under the same activity id and orientation as
 * SplashActivityContainer, whose creation simply defers to that class.
 */
package com.zenrino.ui.container;

import android.os.Bundle;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;

@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
@ActivityIdTag("SplashActivityId")
public class USSplashActivityContainer extends SplashActivityContainer {

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
    }
}
