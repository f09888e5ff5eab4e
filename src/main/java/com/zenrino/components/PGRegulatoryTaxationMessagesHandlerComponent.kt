/*
 * Handles German tax value responses for the Real backend domain and stores their percentage map
 * in the session's backend data state. The constructor registers the component with the session
 * backend, so that backend must exist before construction. Component notifications are ignored.
 */
package com.zenrino.components

import com.zenrino.context.AppContext
import com.zenrino.pgbackend.IPGPokerBackend
import com.zenrino.pgbackend.impl.BaseMessagesHandler
import com.zenrino.pgbackend.impl.MessageHandlerTag
import com.zenrino.utils.AppConsts
import com.zenrino.utils.LoggerD

import messages.ResponseGermanTaxValue

class PGRegulatoryTaxationMessagesHandlerComponent(private val appContext: AppContext) : BaseMessagesHandler(IPGPokerBackend.Domain.Real, 0), IComponent {
	private val log: LoggerD.Log = LoggerD.getLogger(this.javaClass.simpleName)

	override fun onComponentNotification(notification: IComponent.Notification, reason: AppConsts.DisconnectReason?, message: String?) {

	}

	init {
		appContext.sessionState().backend().registerMessageHandler(this)
	}

	companion object {
		const val NAME = "PGRegulatoryTaxationMessagesHandlerComponent"
	}

	@MessageHandlerTag
	private fun onGermanTaxValue(message : ResponseGermanTaxValue) {
		if (log.isLoggableD()) {
			log.d("ResponseGermanTaxValue: " + message)
		}
		val state = appContext.sessionState().backendDataState()
		// Nothing is stored when the backend data state is null, and a null map in the message
		// replaces any stored map.
		state?.germanRegulatoryTaxPercentageMap = message.germanTaxInPercCentsMap as Map<Int, Int>?
	}
}
