/*
 * Runs one app-wide login flow. execute stores a Listener and then either answers at once when a
 * server user profile exists or opens the welcome screen. Outcomes arrive later through
 * updateResult, which pushes them into a StateFlow. A Main-thread collector started in init
 * forwards each one to whichever listener is set at that moment.
 */
package com.zenrino.routing

import android.annotation.SuppressLint
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.BaseActivityStateFactory
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.ui.state.WelcomeActivityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class LoginManager private constructor() {
    private object HOLDER {
        @SuppressLint("StaticFieldLeak")
        val INSTANCE = LoginManager()
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: LoginManager by lazy { HOLDER.INSTANCE }
        fun getInstance() = instance
    }

    var listener: Listener? = null
    /**
     * Starts at NONE, which the collector ignores. StateFlow keeps only the latest value and skips
     * a value equal to the current one, so a repeated equal result is not delivered twice.
     */
    private val resultFlow = MutableStateFlow<Result>(NONE)

    init {
        CoroutineScope(Dispatchers.Main).launch {
            resultFlow.collect {
                println("===>input Auth status input collector $it ==>$listener \n\n")
                when (it) {
                    is USERCANCELLED<*>, is SUCCESS<*> -> {
                        listener?.onResponse(it)
                    }
                    is FAILED<*> -> {
                        listener?.onResponse(it)
                    }
                    is NONE -> {

                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun updateResult(result: Result) {
        // Emission runs on an IO coroutine and delivery runs on Main, so onResponse is called
        // asynchronously after this returns.
        CoroutineScope(Dispatchers.IO).launch {
            resultFlow.emit(result)
        }
    }

    fun clearPendingAction() {
        // Once listener is null, results emitted afterward still reach the collector but are
        // passed to no one.
        listener = null
    }

    fun isAuthenticated(): Boolean {
        val appContext = BaseApplicationController.instance()?.appContext()
        val userProfile = appContext?.sessionState()?.serverUserProfile()
        return (userProfile != null)
    }

    fun execute(listener: Listener, isRegistration: Boolean = false) {
        this.listener = listener
        // In the already-authenticated case, the listener is called directly and synchronously,
        // without going through resultFlow.
        if (isAuthenticated()) {
            listener.onResponse(SUCCESS("Already Authenticated"))
        } else {
            onPerformLoginAction(isRegistration)
        }
    }

    private fun onPerformLoginAction(isRegistration: Boolean) {
        val reason = if (isRegistration) WelcomeActivityState.OpenReason.REGISTER else WelcomeActivityState.OpenReason.START
        val data = WelcomeActivityState.OpeningData(reason, null)
        val activityState = BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState::class.java)
        ActivityStateStack.startActivityState(activityState, data)
    }
}
