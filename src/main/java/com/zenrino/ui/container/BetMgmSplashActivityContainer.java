/*
 * Splash container, tagged with its activity id and native orientation, whose wait view show and
 * hide calls do nothing.
 */
package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;

@ActivityIdTag("SplashActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class BetMgmSplashActivityContainer extends USSplashActivityContainer {

   @Override
   public void showWaitView(String title, String text) {
   }

   @Override
   public void hideWaitView() {
   }
}
