/*
 * Moves the short winner animation on: once the first step's animator ends, it calls step 2 on the
 * shared layout.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator

internal class BoosterWinnerShortAnimStep1Listener(private val layout: PortTableBoosterLayout): PortTableBoosterLayout.TableBoosterAnimationListener() {
  override fun onAnimationEnd(animation: Animator) {
      layout.boosterWinnerShortAnimStep2()
  }
}
