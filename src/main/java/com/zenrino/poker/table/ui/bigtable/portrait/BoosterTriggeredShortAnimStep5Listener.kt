/*
 * Moves the short triggered-booster animation on: once the watched animator ends, it calls step 6
 * on the shared layout.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator

internal class BoosterTriggeredShortAnimStep5Listener(private val layout: PortTableBoosterLayout) : PortTableBoosterLayout.TableBoosterAnimationListener() {

  override fun onAnimationEnd(animation: Animator) {
    layout.boosterTriggeredShortAnimStep6()
  }
}
