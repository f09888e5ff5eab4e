/*
 * Groups chip animations in a list so they can be cancelled together.
 */
package com.zenrino.poker.table.ui.bigtable.anim;

import java.util.ArrayList;
import java.util.List;

public class AnimationMeta {
    public List<BigTableChipsAnimation> queue;

    public AnimationMeta(BigTableChipsAnimation animation) {
        queue = new ArrayList<BigTableChipsAnimation>();
        queue.add(animation);
    }

    public AnimationMeta() {

    }

    /**
     * Calls cancel on each queued animation, and inactive ones return early there.
     */
    public void cancelAllAnimations() {

        for (BigTableChipsAnimation animation : queue) {
            animation.cancel();
        }

    }
}
