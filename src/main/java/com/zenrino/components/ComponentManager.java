/*
 * Registry of components keyed by name that fans lifecycle notifications out to each of them.
 * Registering under an existing name replaces the earlier component, and getComponent returns null
 * for unknown names.
 */
package com.zenrino.components;

import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.Map;

public class ComponentManager {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    protected final Map<String, IComponent> components = new HashMap<String, IComponent>();

    public ComponentManager() {
    }

    public void registerComponent(String name, IComponent component) {
        components.put(name, component);
    }

    public void unregisterComponent(String name) {
        components.remove(name);
    }

    /**
     * The cast is unchecked, so asking for the wrong type only fails where the caller uses the
     * result.
     */
    public <T extends IComponent> T getComponent(String name) {
        //noinspection unchecked
        return (T) components.get(name);
    }


    public void notifyComponents(IComponent.Notification notification,
                                 AppConsts.DisconnectReason disconnectReason, String message) {
        // Each component's exception is caught and logged so one failure does not stop delivery to
        // the rest; HashMap iteration gives no fixed order.
        for (IComponent component : components.values()) {
            try {
                component.onComponentNotification(notification, disconnectReason, message);
            } catch (Exception e) {
                if (log.isLoggableE()) {
                    log.e("onLoggedIn:", e);
                }
            }
        }
    }
}
