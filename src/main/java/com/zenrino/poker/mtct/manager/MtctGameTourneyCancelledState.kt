/*
 * Puts a tournament table into a cancelled view and closes its entry after a delay. enter() shows
 * the disconnected state, clears on-table proposals, empties the table and starts one timer;
 * onTimer() then closes the table entry and drops the timer.
 */
package com.zenrino.poker.mtct.manager

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.utils.TimerUtils

class MtctGameTourneyCancelledState(gameEntry: MtctBaseGameTableEntry?) : MtctGameDisconnectedState(gameEntry), TimerUtils.Callback {

    private val DEFAULT_TOURNEY_CANCELLED_TIME = 180 // default is 3min
    private var timer: TimerUtils.Cancelable? = null

    override fun enter() {
        gameEntry!!.proposalTableInfoState.showDisconnectedState()
        gameEntry!!.proposalInfoOnTableState.clear()
        gameEntry!!.viewBridge.tableViewContainer.makeTableEmpty()
        // The delay is read from the app config in seconds. It falls back to 180 seconds (3
        // minutes) when the controller, context, config or value is null.
        this.startTimer(BaseApplicationController.instance().appContext()?.appConfig<PokerAppConfig>()?.tourneyAutoCancelDelayTime() ?: DEFAULT_TOURNEY_CANCELLED_TIME )
    }

    private fun startTimer(time: Int) {
        // Any pending timer is cancelled first, so this state never has more than one close
        // scheduled.
        stopTimer()
        timer = TimerUtils.delayMS(time * TimerUtils.SECOND, this)
    }

    private fun stopTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Left empty so that a restored connection does not take the table out of the cancelled view.
     */
    override fun connectionRestored() {}

    override fun onTimer(timerRef: TimerUtils.Cancelable) {
        gameEntry?.closeTableEntry()
        stopTimer()
    }
}
