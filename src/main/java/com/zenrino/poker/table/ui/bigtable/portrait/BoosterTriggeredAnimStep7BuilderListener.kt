/*
 * Moves the triggered-booster animation on: when the watched animator ends, it calls step 8 on the
 * shared layout.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator

internal class BoosterTriggeredAnimStep7BuilderListener(private val layout: PortTableBoosterLayout) : PortTableBoosterLayout.TableBoosterAnimationListener() {

    override fun onAnimationEnd(animation: Animator) {
        layout.boosterTriggeredAnimStep8()
    }
}
