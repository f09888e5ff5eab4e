/*
 * Keeps the triggered-booster animation running: when the watched animator ends, it calls step 7
 * on the shared layout.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator

internal class BoosterTriggeredAnimStep6Listener(private val layout: PortTableBoosterLayout) : PortTableBoosterLayout.TableBoosterAnimationListener() {

  override fun onAnimationEnd(animation: Animator) {
    layout.boosterTriggeredAnimStep7()
  }
}
