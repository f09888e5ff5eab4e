/*
 * Singleton message bus that routes messages by their concrete class to handlers held through weak
 * references, so registering alone does not keep a handler alive. Handlers go into one of two
 * maps, typed direct handlers or common handlers, each mapping a message class to a list of
 * references. post hands delivery to ThreadUtils.performOnMainThread, and implDispatch then calls
 * direct handlers before common handlers registered for exactly message.getClass(). Register,
 * unregister and dispatch are synchronized on the instance, so they don't interleave with each
 * other.
 */
package com.zenrino.core.notifications;

import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * NotificationMessageCenter
 *
 */
public class NotificationMessageCenter {

	/**
	 * Marker interface; any class implementing it can be posted and registered for.
	 */
	public interface MessageInterface {}

	public interface CommonHandlerInterface {
		public void handleNotification(MessageInterface message);
	}

	public interface DirectHandlerInterface<T extends MessageInterface> {
		public void handleNotification(T message);
	}

	protected NotificationMessageCenter(){
	}

	protected static NotificationMessageCenter instance = null;
	private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());


	/**
	 * Lazily created singleton; synchronized so concurrent first calls share one instance.
	 */
	protected static synchronized NotificationMessageCenter getInstance() {
		if (instance == null) {
			instance = new NotificationMessageCenter();
		}

		return instance;
	}

	// -------------------------------- POST -------------------------------
	public static void post(MessageInterface message) {
		getInstance().implPost(message);
	}


	/**
	 * Only the handoff happens here; the instance lock is taken inside implDispatch on the thread
	 * that runs the runnable.
	 */
	protected void implPost(final MessageInterface message) {
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				implDispatch(message);
			}
		});
	}

	// -------------------------------- register -------------------------------
	public static void register(Class<? extends MessageInterface> messageClass, DirectHandlerInterface<?> handler) {
		getInstance().implDirrectRegister(messageClass, handler);
	}
	public static void register(Class<? extends MessageInterface> messageClass, CommonHandlerInterface handler) {
		getInstance().implCommonRegister(messageClass, handler);
	}

	/**
	 * Handler lists keyed by message class; references whose handler has been collected are
	 * removed from the stored lists by unregister.
	 */
	protected Map<Class<? extends MessageInterface>, ArrayList<WeakReference<DirectHandlerInterface<? extends MessageInterface>>>> directHandlers = new HashMap<Class<? extends MessageInterface>, ArrayList<WeakReference<DirectHandlerInterface<? extends MessageInterface>>>>();
	protected Map<Class<? extends MessageInterface>, ArrayList<WeakReference<CommonHandlerInterface>>> commonHandlers =  new HashMap<Class<? extends MessageInterface>, ArrayList<WeakReference<CommonHandlerInterface>>>();

	protected synchronized void implDirrectRegister(Class<? extends MessageInterface> messageClass, DirectHandlerInterface<?> handler) {
		implGenericRegister(messageClass, handler, directHandlers);
	}

	protected synchronized void implCommonRegister(Class<? extends MessageInterface> messageClass, CommonHandlerInterface handler) {
		implGenericRegister(messageClass, handler, commonHandlers);
	}

	/**
	 * Registering the same handler object twice for one class stores it once; the check is by
	 * identity against each reference's current target.
	 */
	protected <T> void implGenericRegister(Class<? extends MessageInterface> messageClass, T handler, Map<Class<? extends MessageInterface>, ArrayList<WeakReference<T>>> map){

		WeakReference<T> weakRef = new WeakReference<T>(handler);

		ArrayList<WeakReference<T>> refList = map.get(messageClass);
		if (refList == null) {
			refList = new ArrayList<WeakReference<T>>();
			map.put(messageClass, refList);
		} else {
			WeakReference<T> item = findRefInList(refList, handler);
			if (item != null) {
				return;
			}
		}

		refList.add(weakRef);

	}

	// -------------------------------- unregister -------------------------------
	public static void unregister(Class<? extends MessageInterface> messageClass, DirectHandlerInterface<?> handler) {
		getInstance().implDirrectUnregister(messageClass, handler);
	}
	public static void unregister(DirectHandlerInterface<?> handler) {
		getInstance().implDirrectUnregister(null, handler);
	}
	public static void unregister(Class<? extends MessageInterface> messageClass, CommonHandlerInterface handler) {
		getInstance().implCommonUnregister(messageClass, handler);
	}
	public static void unregister(CommonHandlerInterface handler) {
		getInstance().implCommonUnregister(null, handler);
	}

	protected synchronized void implDirrectUnregister(Class<? extends MessageInterface> messageClass, DirectHandlerInterface<?> handler){
		implGenericUnregister(messageClass, handler, directHandlers);
	}

	protected synchronized void implCommonUnregister(Class<? extends MessageInterface> messageClass, CommonHandlerInterface handler){
		implGenericUnregister(messageClass, handler, commonHandlers);
	}

	/**
	 * A null message class means every list in the map; each scanned list also drops references
	 * whose handler was collected. Emptied lists remain in the map.
	 */
	protected <T> void implGenericUnregister(Class<? extends MessageInterface> messageClass, T handler,Map<Class<? extends MessageInterface>, ArrayList<WeakReference<T>>> map){
		Collection<ArrayList<WeakReference<T>>> referenceLists;

		if (messageClass != null) { // only the handler list of this message class
			ArrayList<WeakReference<T>> referenceList = map.get(messageClass);
			if (referenceList != null) {
				// The single list is wrapped so the loop below handles both cases alike.
				referenceLists = new ArrayList<ArrayList<WeakReference<T>>>();
				referenceLists.add(referenceList);
			} else {
				referenceLists = null;
			}
		} else {
			referenceLists = map.values(); // remove from all messages
		}

		if (referenceLists == null) {
			return;
		}

		for (ArrayList<WeakReference<T>> refList : referenceLists) {
			Iterator<WeakReference<T>> it = refList.iterator();
			while (it.hasNext()) {
				WeakReference<T> ref = it.next();
				if (ref.get() == null || ref.get() == handler)
					it.remove();
			}
		}


	}

	// ------------------------------- HELPERS, PROTECTED ------------------------------------
	protected <T> WeakReference<T> findRefInList(ArrayList<WeakReference<T>> list,T object ){
		// Compares by identity, not equals; a collected reference returns null and never matches a
		// non-null object.
		for (WeakReference<T> ref : list) {
			if (ref.get() == object)
				return ref;
		}
		return null;
	}



	protected synchronized void implDispatch(final MessageInterface message){

		implDispatchGeneric(message, directHandlers);
		implDispatchGeneric(message, commonHandlers);

	}

	protected <T>void implDispatchGeneric(final MessageInterface message,Map<Class<? extends MessageInterface>, ArrayList<WeakReference<T>>> map){
		// Lookup uses the exact runtime class: a subclass of NotificationUpdateTime that is posted
		// does not reach handlers registered for NotificationUpdateTime.
		ArrayList<WeakReference<T>> handlers = map.get(message.getClass());
		if (handlers != null) {
			// Iterates over a copy, so a handler that registers or unregisters during delivery,
			// which the reentrant lock allows on this thread, doesn't break the iteration.
			ArrayList<WeakReference<T>> handlersDuplicate = new ArrayList<WeakReference<T>>(handlers);
			Iterator<WeakReference<T>> it = handlersDuplicate.iterator();
			while(it.hasNext()) {
				WeakReference<T> handlerRef = it.next();
				if (handlerRef.get() != null) {
					T handler = handlerRef.get();
					try {
						// The handler's type picks the call; an object implementing both
						// interfaces is called as a direct handler.
						if (handler instanceof DirectHandlerInterface<?>) {
							//noinspection unchecked
							((DirectHandlerInterface<MessageInterface>) handler).handleNotification(message);
						} else if (handler instanceof CommonHandlerInterface) {
							((CommonHandlerInterface) handler).handleNotification(message);
						}
					} catch (Exception e) {
						// Exceptions are logged and swallowed so one failing handler doesn't stop
						// delivery to the rest; Errors are not caught.
						if (log.isLoggableE()) {
							log.e("call to " + handler + " with message: " + message.getClass().getName() + " failed", e);
						}
					}
				} else {
					it.remove();
				}
			}
		}
	}
	// ------------------------------- HELPERS: END ------------------------------------

}
