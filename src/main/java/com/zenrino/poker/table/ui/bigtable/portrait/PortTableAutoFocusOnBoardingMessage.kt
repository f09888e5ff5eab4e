/*
 * Fills the onboarding popup's title, body and more-info labels with localized strings once the
 * layout is inflated. The three text views must exist in the layout, because the findViewById
 * results are used without null checks.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.poker.droid.lib.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

class PortTableAutoFocusOnBoardingMessage(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

  /**
   * Runs after the children are inflated, so the labels can be found here.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    val title = ResourcesManager.getString(RR_basepokerapp.string.popup_on_boarding_title)
    findViewById<TextView>(R.id.label_title).text = title

    val body = ResourcesManager.getString(RR_basepokerapp.string.popup_on_boarding_body)
    findViewById<TextView>(R.id.label_body).text = body

    val moreInfo = ResourcesManager.getString(RR_basepokerapp.string.popup_on_boarding_more_info)
    findViewById<TextView>(R.id.label_more_info).text = moreInfo
  }

}
