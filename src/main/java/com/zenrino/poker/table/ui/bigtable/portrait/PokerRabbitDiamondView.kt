/*
 * Shows a clickable diamond that holds a rabbit value and a game id. A tap passes the view to the
 * registered rabbit-hunt listener and then hides it. The value text view is looked up only after
 * inflation, so setDiamondValue and updateRabbitValue change the text only once onFinishInflate
 * has run. Detaching from the window clears both the listener and the text view, so later taps do
 * nothing.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPortRabbitHunt
import com.zenrino.ui.view.AutoResizeTextView

class PokerRabbitDiamondView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener, IPortRabbitHunt, IPokerAnimationListener {

  private var listener: IPortRabbitHunt.Listener? = null
  private var diamondValue: AutoResizeTextView? = null

  private var gameId: Long = 0
  private var rabbitValue: Int = 0

  override fun onFinishInflate() {
    super.onFinishInflate()
    init()
  }

  private fun init() {
    diamondValue = findViewById(R.id.diamondValue)
    // The whole layout is the click target, not just the value text.
    setOnClickListener(this)
  }

  fun setDiamondValue(value: Int) {
    diamondValue?.text = value.toString()
  }

  fun setGameId(gameId: Long) {
    this.gameId = gameId
  }

  override fun onClick(v: View) {
    // With no listener set, the tap is ignored and the view stays visible.
    if (listener != null) {
      listener!!.portRabbitHunt(this)
      dismiss()
    }
  }

  override fun dismiss() {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = View.INVISIBLE
  }

  override fun setListener(listener: IPortRabbitHunt.Listener?) {
    this.listener = listener
  }

  override fun makeVisible() {

  }

  override fun updateRabbitValue(rabbitValue: Int) {
    this.rabbitValue = rabbitValue
    setDiamondValue(rabbitValue)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    listener = null
    diamondValue = null
  }

  override fun setAnimationInProgress(animationInProgress: Boolean) {
  }
}
