/*
 * Routes incoming backend messages to handlers grouped by the peer id each handler reports. For
 * each message, the handlers of its peer are tried in registration order until one returns true.
 * Composite lobby and table messages are unpacked, and each inner message is routed on its own. A
 * message that no peer handler takes, or whose peer has no handlers, goes to an optional
 * closed-peer handler with the peer id stamped on it. Connection lost, restored and terminated
 * events go to every handler of the given peer.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.utils.LoggerD;

import common.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messages.BetLimitErrorMessage;
import messages.CompositeLobbyMessage;
import messages.CompositeTableMessage;

public class PGMessageDispatcher {
	/**
	 * Maps a peer id to its handlers in registration order. A peer's entry exists only while it
	 * has at least one handler.
	 */
	private HashMap<Integer, List<IPGMessageHandler>> peerMessageHandlers = new HashMap<Integer, List<IPGMessageHandler>>();
	/**
	 * Fallback for messages that no peer handler accepts. Only one can be set, and a later
	 * registration replaces it.
	 */
	private IPGMessageHandler closedPeerMessageHandler;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	
	/**
	 * Appends without checking for duplicates, so a handler registered twice is tried twice.
	 */
	public void registerMessageHandler(IPGMessageHandler handler) {
		int peerId = handler.getPeerId();
		List<IPGMessageHandler> peerHandlers = peerMessageHandlers.get(peerId);
		if (peerHandlers == null) {
			peerHandlers = new ArrayList<IPGMessageHandler>();
			peerMessageHandlers.put(peerId, peerHandlers);
		}
		peerHandlers.add(handler);
	}

	public void registerClosedPeerMessageHandler(IPGMessageHandler handler) {
		closedPeerMessageHandler = handler;
	}

	/**
	 * getPeerId must return the same id as at registration. An unregistered handler is only
	 * logged. Removing the last handler drops the whole entry, so later messages for that peer go
	 * to the closed-peer handler.
	 */
	public void unregisterMessageHandler(IPGMessageHandler handler) {
		int peerId = handler.getPeerId();
		List<IPGMessageHandler> peerHandlers = peerMessageHandlers.get(peerId);
		if (peerHandlers == null || !peerHandlers.contains(handler)) {
			LoggerD.e("list doesn't contain specified handler !");
			return;
		}
		
		if (peerHandlers.size() <= 1) {
			peerMessageHandlers.remove(peerId);
		} else {
			peerHandlers.remove(handler);
		}
	}


	public void dispatchMessage(int reqServerID, Message message, int connectionType) {
 		if (message instanceof BetLimitErrorMessage) {
            reqServerID = 0; // bet limit errors are always routed to peer 0
        }
		
		// With no handlers for the peer, the message goes straight to the closed-peer handler and
		// that handler's return value is ignored.
		List<IPGMessageHandler> peerHandlers = peerMessageHandlers.get(reqServerID);
		if (peerHandlers == null) {

			dispatchClosedPeerMessage(reqServerID, message, connectionType);
			return;
		}
		
		ArrayList<IPGMessageHandler> peerHandlersCpy = new ArrayList<IPGMessageHandler>(peerHandlers); // handler can remove his own registration, which causes concurrentModification
		List<Message> messagesInside = null;
		// Exact class comparison: only these two classes are unpacked, not their subclasses.
		if (message.getClass() == CompositeLobbyMessage.class) {
			messagesInside = ((CompositeLobbyMessage) message).getMessages();
		}
		else if (message.getClass() == CompositeTableMessage.class) {
			messagesInside = ((CompositeTableMessage) message).getMessages();
		}
		
		if (messagesInside == null) {
			// If no peer handler accepts the message, the closed-peer handler gets it with the
			// peer id set. If that handler declines too, the message is only logged.
			if (!dispatchMessageOnList(peerHandlersCpy, message, connectionType)) {
				boolean handled = false;
				if (closedPeerMessageHandler != null) {
					message.setReqServerPeerId(reqServerID);
					handled = closedPeerMessageHandler.handleMessage(message, connectionType);
				}
				if (!handled && log.isLoggableD())
					log.d("No message handler for message: " + message.getClass().getName() + "@" + reqServerID);
			}
		}
		else {
			// Each inner message is routed separately against the same copied handler list. Null
			// entries are skipped.
			for (Message internalMessage : messagesInside) {
				if (internalMessage == null) {
					if (log.isLoggableD())
						log.d("empty message in : " + message.getClass().getName() + "@" + reqServerID);
					continue;
				}
				if (!dispatchMessageOnList(peerHandlersCpy, internalMessage, connectionType)) {
					boolean handled = false;
					if (closedPeerMessageHandler != null) {
						internalMessage.setReqServerPeerId(reqServerID);
						handled = closedPeerMessageHandler.handleMessage(internalMessage, connectionType);
					}
					if (!handled && log.isLoggableD())
						log.d("No message handler for message: " + internalMessage.getClass().getName() + "@" + reqServerID);
				}
			}
		}
	}
	
	/**
	 * Drops the message without notice when no closed-peer handler is set.
	 */
	public void dispatchClosedPeerMessage(int reqServerID, Message message, int connectionType) {
		if (closedPeerMessageHandler != null) {
			message.setReqServerPeerId(reqServerID);
			closedPeerMessageHandler.handleMessage(message, connectionType);
		}
	}

	/**
	 * Stops at the first handler that returns true, so later handlers never see a message an
	 * earlier one took. A false result means no handler took it.
	 */
	private boolean dispatchMessageOnList(List<IPGMessageHandler> handlers, Message message, int connectionType) {
		for (IPGMessageHandler messageHandler : handlers) {
			if (messageHandler.handleMessage(message, connectionType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Does nothing for a peer with no handlers. The copy lets a handler unregister itself while it
	 * is being notified.
	 */
	public void connectionLost(int peerId) {
		List<IPGMessageHandler> handlers = peerMessageHandlers.get(peerId);
		if (handlers == null) 
			return;
		
		ArrayList<IPGMessageHandler> concurrentModControlHandlers = new ArrayList<IPGMessageHandler>(handlers);
		for (IPGMessageHandler handler : concurrentModControlHandlers) {
			handler.connectionLost();
		}
	}

	public void connectionRestored(int peerId) {
		List<IPGMessageHandler> handlers = peerMessageHandlers.get(peerId);
		if (handlers == null) 
			return;

		ArrayList<IPGMessageHandler> concurrentModControlHandlers = new ArrayList<IPGMessageHandler>(handlers);
		for (IPGMessageHandler handler : concurrentModControlHandlers) {
			handler.connectionRestored();
		}		
	}
	
	public void connectionTerminated(int peerId) {
		List<IPGMessageHandler> handlers = peerMessageHandlers.get(peerId);
		if (handlers == null) 
			return;

		ArrayList<IPGMessageHandler> concurrentModControlHandlers = new ArrayList<IPGMessageHandler>(handlers);
		for (IPGMessageHandler handler : concurrentModControlHandlers) {
			handler.connectionTerminated();
		}		
	}
	
}
