/*
 * Sends the local player's sit-out and auto-action toggles to the server and reports matching
 * server messages to the listener. Each setter sends an on or off request; incoming messages of
 * those same classes call the listener with true or false. Auto-check has only an off handler
 * here, and auto-muck has no incoming handler, so onPGSitoutAutoMuck is never called by this
 * class.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.LoggerD;

import common.Message;

import messages.ReqSitoutNextBlindOff;
import messages.ReqSitoutNextBlindOn;
import messages.RequestAutoCheckOff;
import messages.RequestAutoCheckOn;
import messages.RequestAutoPostBlindAndFoldOn;
import messages.RequestAutopostBlindAndFoldOff;
import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.RequestSitoutAtNextBBOff;
import messages.RequestSitoutAtNextBBOn;
import messages.RequestSitoutNextHandOff;
import messages.RequestSitoutNextHandOn;

public class PGTableSitoutHelper extends BaseMessagesHandler {

	public interface Listener {
		public void onPGSitoutAutoCheckOff(PGTableSitoutHelper sender);
		public void onPGSitoutAutoMuck(PGTableSitoutHelper sender, boolean enabled);
		public void onPGSitoutAutoPostBlindAndFold(PGTableSitoutHelper sender, boolean enabled);
		public void onPGSitoutNextBigBlind(PGTableSitoutHelper sender, boolean enabled);
		public void onPGSitoutNextBlind(PGTableSitoutHelper sender, boolean enabled);
		public void onPGSitoutNextHand(PGTableSitoutHelper sender, boolean enabled);
	}

	private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	private Listener listener;
	public PGTableSitoutHelper(BaseMessageHandlerList list, Listener listener) {
		super(list);
		this.listener = listener;
	}

	public void enableAutoCheckMode(boolean enabled) {
		send(enabled ? new RequestAutoCheckOn() : new RequestAutoCheckOff());
	}


	/**
	 * The message is kept so its server peer id can be used. Only when enabling, and only if the
	 * rate-my-app popup is enabled, is the player status set to true for that peer.
	 */
	public void sitOutNextHand(boolean enable) {
		Message msg;
		send(msg = (enable ? new RequestSitoutNextHandOn() : new RequestSitoutNextHandOff()));
		if(enable && NativeUtilityFactory.instance().isEnableRateMyAppPopUp()){
			NativeUtilityFactory.instance().setPlayerStatus(msg.getReqServerPeerId(),true);
		}
	}
	public void sitOutNextBlind(boolean enable) {
		send(enable ? new ReqSitoutNextBlindOn() : new ReqSitoutNextBlindOff());
	}
	public void sitOutNextBigBlind(boolean enable) {
		send(enable ? new RequestSitoutAtNextBBOn() : new RequestSitoutAtNextBBOff());
	}
	public void sitOutAutoPostBlindAndFold(boolean enable) {
		send(enable ? new RequestAutoPostBlindAndFoldOn() : new RequestAutopostBlindAndFoldOff());
	}
	/**
	 * This sends the same request classes as PGTableMuckShowHelper.AutoMuckClick.
	 */
	public void sitOutAutoMuck(boolean enable) {
		send(enable ? new RequestMuckLosingHandOn() : new RequestMuckLosingHandOff());
	}

	/**
	 * Only the off message for auto-check is handled, so the listener callback has no flag.
	 */
	@MessageHandlerTag
	protected void onRequestAutoCheckOff(RequestAutoCheckOff event) {
		if (listener != null) listener.onPGSitoutAutoCheckOff(this);
	}

	/**
	 * Each handler below maps one message class to one listener call with a fixed flag. It does
	 * nothing while the listener is null.
	 */
	@MessageHandlerTag
	protected void onRequestSitoutNextHandOn(RequestSitoutNextHandOn event) {
		if (listener != null) listener.onPGSitoutNextHand(this, true);
	}

	@MessageHandlerTag
	protected void onRequestSitoutNextHandOff(RequestSitoutNextHandOff event) {
		if (listener != null) listener.onPGSitoutNextHand(this, false);
	}

	@MessageHandlerTag
	protected void onReqSitoutNextBlindOn(ReqSitoutNextBlindOn event) {
		if (listener != null) listener.onPGSitoutNextBlind(this, true);

	}

	@MessageHandlerTag
	protected void onReqSitoutNextBlindOff(ReqSitoutNextBlindOff event) {
		if (listener != null) listener.onPGSitoutNextBlind(this, false);
	}

	@MessageHandlerTag
	protected void onRequestSitoutAtNextBBOn(RequestSitoutAtNextBBOn event) {
		if (listener != null) listener.onPGSitoutNextBigBlind(this, true);
	}

	@MessageHandlerTag
	protected void onRequestSitoutAtNextBBOff(RequestSitoutAtNextBBOff event) {
		if (listener != null) listener.onPGSitoutNextBigBlind(this, false);
	}

	@MessageHandlerTag
	protected void onRequestAutoPostBlindAndFoldOn(RequestAutoPostBlindAndFoldOn event) {
		if (listener != null) listener.onPGSitoutAutoPostBlindAndFold(this, true);
	}

	@MessageHandlerTag
	protected void onRequestAutopostBlindAndFoldOff(RequestAutopostBlindAndFoldOff event) {
		if (listener != null) listener.onPGSitoutAutoPostBlindAndFold(this, false);
	}

}
