/*
 * Groups several message handlers behind one handler for a single peer or domain. addHandler puts
 * each new handler first, and handleMessage offers a message to each handler in turn until one
 * accepts it. Connection events go to every handler and then to an optional listener. The backend
 * set by attachedToBackend is passed on to every member and used by the send methods. A
 * copy-on-write list lets members be added or removed while events are being delivered.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.pgbackend.IPGPokerBackend;

import common.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseMessageHandlerList implements IPGMessageHandler
{
    public static interface Listener
    {
        void connectionLost(BaseMessageHandlerList handlerList);

        void connectionRestored(BaseMessageHandlerList handlerList);
    }

    protected final IPGPokerBackend.Domain domain;
    protected final int peerId;

    protected IPGPokerBackend backend;

    protected final List<IPGMessageHandler> handlerList = new CopyOnWriteArrayList<IPGMessageHandler>();

    protected Listener listener;

    public BaseMessageHandlerList(IPGPokerBackend.Domain domain, int peerId)
    {
        this.domain = domain;
        this.peerId = peerId;
    }

    public void addHandler(IPGMessageHandler handler)
    {
        // Inserted at index 0, so the newest handler gets the first chance at each message.
        handlerList.add(0, handler);
        // Passes the current backend, which is null if the list is not attached yet;
        // attachedToBackend later passes the real backend to every member.
        handler.attachedToBackend(backend);
    }

    public void removeHandler(IPGMessageHandler handler)
    {
        handlerList.remove(handler);
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    @Override
    public void attachedToBackend(IPGPokerBackend backend)
    {
        this.backend = backend;

        for (IPGMessageHandler handler : handlerList)
        {
            handler.attachedToBackend(backend);
        }
    }

    @Override
    public IPGPokerBackend getBackend()
    {
        return backend;
    }

    @Override
    public int getPeerId()
    {
        return peerId;
    }

    @Override
    public IPGPokerBackend.Domain getPeerDomain()
    {
        return domain;
    }

    @Override
    public boolean handleMessage(Message message, int peerId)
    {
        // The first handler to return true stops the search, and handlers after it never see the
        // message.
        for (IPGMessageHandler handler : handlerList)
        {
            if (handler.handleMessage(message, peerId))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void connectionLost()
    {
        for (IPGMessageHandler handler : handlerList)
        {
            handler.connectionLost();
        }
        // The listener hears about the event only after every handler has.
        if (listener != null)
        {
            listener.connectionLost(this);
        }
    }

    @Override
    public void connectionRestored()
    {
        for (IPGMessageHandler handler : handlerList)
        {
            handler.connectionRestored();
        }
        if (listener != null)
        {
            listener.connectionRestored(this);
        }
    }

    @Override
    public void connectionTerminated()
    {
        // Only the handlers are told; the listener has no terminated callback.
        for (IPGMessageHandler handler : handlerList)
        {
            handler.connectionTerminated();
        }
    }

    public void send(Message message)
    {
        // A peerId of 0 means the list is not bound to a peer, so messages go to the whole domain
        // instead. Every send needs attachedToBackend to have run first, or backend is null.
        if (peerId != 0)
        {
            backend.send(message, peerId);
        }
        else
        {
            backend.send(message, domain);
        }
    }

    public void sendToPeer(Message message)
    {
        // Always sends by peerId, even when it is 0, without the domain fallback.
        backend.send(message, peerId);
    }

    public void send(Message message, int peerId)
    {
        backend.send(message, peerId);
    }

    public void send(Message message, IPGPokerBackend.Domain domain)
    {
        backend.send(message, domain);
    }

    public long serverTimeToLocal(long serverTime)
    {
        return backend.serverTimeToLocal(serverTime);
    }

}
