/*
 * Keeps the winner animation going: when the step 6 animator ends, it calls step 7 on the shared
 * layout.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator

internal class BoosterWinnerAnimStep6Listener(private val layout: PortTableBoosterLayout) : PortTableBoosterLayout.TableBoosterAnimationListener() {

  override fun onAnimationEnd(animation: Animator) {
    layout.boosterWinnerAnimStep7()
  }
}
