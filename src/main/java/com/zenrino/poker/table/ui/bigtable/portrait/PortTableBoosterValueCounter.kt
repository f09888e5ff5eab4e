/*
 * Counts up the booster prize on screen. Each timer tick shows the next value from the layout's
 * reveal list. On finish, it shows the final value in both labels and moves on to winner step 4.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * ref.element is the tick interval in milliseconds and total is the run length. For example, a
 * total of 1000 with an interval of 100 gives about ten ticks.
 */
internal class PortTableBoosterValueCounter(ref: Ref.LongRef, private val layout: PortTableBoosterLayout, total: Long) : CountDownTimer(total, ref.element) {

  override fun onTick(millisUntilFinished: Long) {
    // This bounds check stops reads past the end of the list when there are more ticks than
    // values.
    if (layout.index < layout.mPrizeRevealValues.size) {
      val currentVal = layout.mPrizeRevealValues.get(layout.index++)
      layout.mWinnerValue.setText(layout.getFormattedValue(currentVal))
    }
  }

  override fun onFinish() {
    val formattedValue = layout.getFormattedValue(layout.mFinalValue)
    // Resets index so the next reveal starts again from the first value.
    layout.index = 0
    layout.mWinnerValue.setText(formattedValue)
    layout.mWidgetLabel.setText(formattedValue)
    layout.boosterWinnerAnimStep4()
  }
}
