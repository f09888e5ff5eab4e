/*
 * Declares a Real-domain message handler component with no handler methods and an empty
 * notification callback. Its constructor ignores the AppContext and does not register with the
 * backend.
 */
package com.zenrino.location;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.utils.AppConsts;

public class GeoLocationShowPopupHandler extends BaseMessagesHandler implements IComponent {

    public GeoLocationShowPopupHandler(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
    }

    @Override public void onComponentNotification(IComponent.Notification notification, AppConsts.DisconnectReason reason,
            String message) {

    }
}
