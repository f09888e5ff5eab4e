/*
 * Finds which table the player sits at in a multi-table tournament, sharing one server request
 * among all callers asking about the same tournament id. searchPlayerOnTable either attaches the
 * caller to a pending Finder or creates one, which arms a 10-second timer and sends a
 * RequestTableForMTCTParticipant. Each caller gets a FinderRef handle it can pass to cancelSearch.
 * A search ends when the matching response arrives, when the timer fires, or when its last
 * listener cancels. The response reports the table id to every listener, while a timeout reports
 * -1. The map and each Finder's timer reference change under one lock, and listeners are called
 * outside it.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.RequestTableForMTCTParticipant;
import messages.ResponseMTCTTableInfoForParticipant;

public class PGFindTournamentTableHelper extends BaseMessagesHandler
{
	/**
	 * Shared by the public methods, the timer callback and the response handler, so the map and
	 * each Finder's timeoutRef and listeners change under one monitor.
	 */
	private final Object lock = new Object();

	/**
	 * Holds at most one pending search per tournament id. Its entry is removed when the search
	 * answers, times out, or loses its last listener.
	 */
	private final Map<Integer, Finder> activeFinder = new HashMap<>();

	public PGFindTournamentTableHelper(AppContext appContext)
	{
		super(IPGPokerBackend.Domain.Real, 0);
		appContext.sessionState().backend().registerMessageHandler(this);
	}

	/**
	 * If a search for mtctId is already running, screenName, domain and mtctCategory are ignored
	 * and the listener joins that search. The returned handle is also the first argument the
	 * listener later receives.
	 */
	public Object searchPlayerOnTable(String screenName,
		IPGPokerBackend.Domain domain, int mtctId, MtctCategory mtctCategory, Listener listener) {

		synchronized (lock) {
			Finder finder = activeFinder.get(mtctId);
			if (finder != null) {
				// we are already searching for table for this tournament, attach another listener
				return finder.addListener(listener);
			}
			// The Finder constructor arms the timer and sends the request right away, while the
			// lock is still held.
			finder = new Finder(screenName, domain, mtctId, mtctCategory);
			activeFinder.put(mtctId, finder);
			return finder.addListener(listener);
		}
	}

	/**
	 * ref must be a handle returned by searchPlayerOnTable, or the cast fails. The containsValue
	 * check turns a cancel that arrives after the search finished into a no-op.
	 */
	public void cancelSearch(Object ref) {
		synchronized (lock) {
			FinderRef finderRef = (FinderRef) ref;
			if (activeFinder.containsValue(finderRef.finder)) {
				finderRef.finder.cancel(finderRef);
			}
		}
	}

	/**
	 * Callers hold lock. The entry is removed through the values view, matching this Finder by
	 * value.
	 */
	private void finderHasFinished(Finder finder) {
		activeFinder.values().remove(finder);
	}

	////////////////////////////////////////////////
	// inner classes which handles the search

	public interface Listener {
		void onFindMtctTableResult(Object ref, int mtctId, int tableId); // table id == -1 means failure
	}

	/**
	 * Pairs a listener with its Finder so that cancelSearch can reach both. It does not override
	 * equals, so removal from the listener list goes by identity.
	 */
	private static class FinderRef {

		private final Finder finder;
		private final Listener listener;

		public FinderRef(Finder finder, Listener listener) {
			this.finder = finder;
			this.listener = listener;
		}
	}

	private class Finder implements TimerUtils.Callback {

		private final int mtctId;
		private final List<FinderRef> listeners;
		private TimerUtils.Cancelable timeoutRef;

		private Finder(String screenName, IPGPokerBackend.Domain domain, int mtctId, MtctCategory category) {
			this.mtctId = mtctId;
			this.listeners = new ArrayList<>();
			// The timer is armed before the request is sent. If no reply comes within 10000 ms,
			// every listener receives -1.
			this.timeoutRef = TimerUtils.delayMS(10000L, false, this);

			RequestTableForMTCTParticipant requestTable = new RequestTableForMTCTParticipant();
			requestTable.setMtctId(mtctId);
			requestTable.setTournamentCategory(PGPokerData.toServer(category));
			requestTable.setScreenName(screenName);
			send(requestTable, domain);
		}

		private FinderRef addListener(Listener listener) {
			FinderRef result = new FinderRef(this, listener);
			listeners.add(result);
			return result;
		}

		@Override
		public void onTimer(TimerUtils.Cancelable cancelable) {
			synchronized (lock) {
				// A response or the cancel of the last listener nulls timeoutRef. A timer that
				// fires after either no longer matches here and is ignored.
				if (timeoutRef != cancelable) {
					return; // it was already canceled
				}
				finderHasFinished(this);
			}
			for (FinderRef l : listeners) {
				l.listener.onFindMtctTableResult(l, mtctId, -1);
			}
		}

		private void stopTimer() {
			if (timeoutRef != null) {
				timeoutRef.cancel();
				timeoutRef = null;
			}
		}

		private void onResponseMTCTTableInfoForParticipant(ResponseMTCTTableInfoForParticipant msg) {
			// A table id of 0 or less is reported as -1, so 0 gives -1 and 57 stays 57.
			int tableId = msg.getTableId() > 0 ? msg.getTableId() : -1;
			for (FinderRef ref : listeners) {
				ref.listener.onFindMtctTableResult(ref, mtctId, tableId);
			}
		}

		/**
		 * Caller holds lock. The timer is not cancelled here, but clearing timeoutRef makes
		 * onTimer discard it when it fires.
		 */
		private void cancel(FinderRef ref) {
			listeners.remove(ref);
			if (listeners.size() == 0) {
				finderHasFinished(this);
				timeoutRef = null;
			}
		}
	}

	////////////////////////////////////////////////
	// message handles

	@MessageHandlerTag
	private void onResponseMTCTTableInfoForParticipant(ResponseMTCTTableInfoForParticipant msg) {

		Finder finder = null;

		synchronized (lock) {
			// Responses for a tournament id with no pending search are ignored.
			finder = activeFinder.get(msg.getMtctId());
			if (finder != null) {
				// Removing the entry and stopping the timer under the lock means a concurrent
				// onTimer sees a null timeoutRef and does not also report a failure.
				finderHasFinished(finder);
				finder.stopTimer();
			}
		}
		if (finder != null) { // notify listeners outside the lock
			finder.onResponseMTCTTableInfoForParticipant(msg);
		}
	}
}
