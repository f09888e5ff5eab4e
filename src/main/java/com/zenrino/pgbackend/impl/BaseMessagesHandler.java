/*
 * Dispatches each incoming message by reflection. On construction it scans the runtime class and
 * then each superclass for methods marked MessageHandlerTag, and keys each one by its first
 * parameter type. handleMessage looks up the message's exact class, calls the matching method and
 * treats a null or true result as handled. An instance either joins a BaseMessageHandlerList
 * through the second constructor or is registered with the backend directly, and disconnect undoes
 * whichever was used.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.utils.LoggerD;

import common.Message;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import messages.ShowCards;

public class BaseMessagesHandler implements IPGMessageHandler
{
    /**
     * Every field and accessor is static, so this is one global slot shared by all callers; each
     * setter overwrites what any earlier caller stored.
     */
    public static class ShowVo {

        private static String sPlayerId;
        private static int showCards;
        private static ShowCards sMessage;

        public static String getsPlayerId() {
            return sPlayerId;
        }

        public static void setsPlayerId(String sPlayerId) {
            ShowVo.sPlayerId = sPlayerId;
        }

        public static int getShowCards() {
            return showCards;
        }

        public static void setShowCards(int showCards) {
            ShowVo.showCards = showCards;
        }

        public static void setsMessage(ShowCards sMessage) {
            ShowVo.sMessage = sMessage;
        }

        public static ShowCards getsMessage() {
            return sMessage;
        }
    }

    protected final int peerId;
    protected final IPGPokerBackend.Domain domain;

    protected IPGPokerBackend backend;

    protected Map<Class<?>, Method> messageHandlers;

    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    protected BaseMessageHandlerList handlerList;

    public BaseMessagesHandler(IPGPokerBackend.Domain domain, int peerId)
    {
        this.peerId = peerId;
        this.domain = domain;
        // Runs during construction and uses getClass(), so subclass handler methods are found even
        // though subclass constructors have not run yet.
        prepareMessageHandlerMap();
    }

    public BaseMessagesHandler(BaseMessageHandlerList handlerList)
    {
        this.peerId = handlerList.getPeerId();
        this.domain = handlerList.getPeerDomain();
        this.handlerList = handlerList;
        prepareMessageHandlerMap();
        // Joining the list also calls attachedToBackend with the list's current backend, which may
        // still be null.
        handlerList.addHandler(this);
    }

    @Override
    public void attachedToBackend(IPGPokerBackend backend)
    {
        this.backend = backend;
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

    protected void prepareMessageHandlerMap()
    {
        messageHandlers = new HashMap<Class<?>, Method>();
        Class currentClass = this.getClass();

        while (currentClass != null)
        {
            Method[] methods = currentClass.getDeclaredMethods();
            if (methods != null && methods.length > 0)
            {
                for (Method method : methods)
                {
                    MessageHandlerTag hAnnotation = method.getAnnotation(MessageHandlerTag.class);
                    if (hAnnotation != null)
                    {
                        Class<?>[] parameters = method.getParameterTypes();
                        // Methods without parameters are skipped. invoke passes only the message,
                        // so a method with more than one parameter is mapped but fails when
                        // called; handleMessage logs that failure and returns false.
                        if (parameters != null && parameters.length != 0)
                        {
                            // Makes private and protected handler methods callable.
                            if (!method.isAccessible()) method.setAccessible(true);
                            // A superclass is scanned after its subclass, so for the same message
                            // type the subclass method is kept.
                            if (!messageHandlers.containsKey(parameters[0])) messageHandlers.put(parameters[0], method);
                        }
                    }
                }
            }
            currentClass = currentClass.getSuperclass();
        }
    }

    @Override
    public boolean handleMessage(Message pokerMessage, int peerId)
    {
        // The lookup uses the message's exact runtime class, so a handler for a superclass message
        // type does not receive subclass messages.
        Method handler = messageHandlers.get(pokerMessage.getClass());
        if (handler != null)
        {
            try
            {
                if (log.isLoggableI()) log.i("Handling message: " + pokerMessage.getClass().getName());
                // A void handler returns null and so counts as handled. A return value that is not
                // a Boolean throws ClassCastException, which the catch below turns into false.
                Boolean result = (Boolean)handler.invoke(this, pokerMessage);
                log.i("TEST HANDLER - MSG : " + pokerMessage.getClass().getName() + " & HANDLER : " + this);
                return result == null || result;
            }
            catch (Exception e)
            {
                // Exceptions thrown inside a handler arrive wrapped in InvocationTargetException;
                // either way the message is logged with its contents and reported as not handled.
                if (log.isLoggableE()) log.e("Error handling message: " + pokerMessage.getClass().getName() + "\n" + pokerMessage.toString(), e);
            }
        }
        return false;
    }

    public void registerMessageHandler(IPGMessageHandler handler)
    {
        // Needs the backend to be attached already; before that, backend is null.
        backend.registerMessageHandler(handler);
    }

    public void send(Message message)
    {
        // Same routing as the list's send: a nonzero peerId targets that peer, and 0 broadcasts to
        // the domain.
        if (peerId != 0)
        {
            backend.send(message, peerId);
        }
        else
        {
            backend.send(message, domain);
        }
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

    public long localTimeToServer(long localTime)
    {
        return backend.localTimeToServer(localTime);
    }

    /**
     * Empty hooks that subclasses override to react to connection events.
     */
    @Override
    public void connectionLost()
    {

    }

    /**
     * Leaves the shared list if this handler joined one, or else unregisters from the backend; if
     * neither is set, it does nothing.
     */
    protected void disconnect()
    {
        if (handlerList != null)
        {
            handlerList.removeHandler(this);
        }
        else if (backend != null)
        {
            backend.unregisterMessageHandler(this);
        }
    }

    public void removeHandler()
    {
        // Unlike disconnect, this never touches the backend, so a handler registered there
        // directly stays registered.
        if (handlerList != null)
        {
            handlerList.removeHandler(this);
        }
    }

    @Override
    public void connectionRestored()
    {

    }

    @Override
    public void connectionTerminated()
    {

    }
}
