/*
 * Applies MTCT-related backend messages for the real-money domain to session state. Language-pack
 * literals and single template changes go into the session's MTCT string resolver. Lists of
 * tournament ids accepting freerolls replace the session's MTCT-with-tickets set, and listeners
 * registered here are then told with an UPDATED notification. The constructor registers the
 * component with the backend, so its tagged handlers can receive messages as soon as it is built.
 */
package com.zenrino.lobby.mtct.context;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.NotificationDispatcher;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import java.util.HashSet;
import java.util.Map;

import messages.ResponseDynaDetailsDeltaChanges;
import messages.ResponseMTCTDynaDetailsList;
import messages.ResponseTourneyIdsAcceptingFreerolls;

public class PGLobbyMtctMessageComponent extends BaseMessagesHandler implements IComponent {

    public static final String NAME = "PGLobbyMtctMessageComponent";

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final AppContext appContext;
    private final StringExResolver lobbyStringExResolver;

    //============== API ===================

    public enum Event {
        MTCT_WITH_TICKETS_UPDATED
    }

    private final NotificationDispatcher<NotificationGeneric> notificationDispatcher;

    public PGLobbyMtctMessageComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;

        appContext.sessionState().backend().registerMessageHandler(this);
        lobbyStringExResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
        notificationDispatcher = new NotificationDispatcher<NotificationGeneric>(false);
    }

    @MessageHandlerTag
    protected void onResponseMTCTDynaDetailsList(ResponseMTCTDynaDetailsList mtctDynaDetailsList) {
        LoggerD.d("Robin PGLobbyMtctMessageComponent -> ResponseMTCTDynaDetailsList is received from backend" + mtctDynaDetailsList);

        // A message without a language-pack update is dropped whole, because nothing else in it is
        // read.
        if(mtctDynaDetailsList.getDynamicLanguagePackUpdate() == null)
            return;

        // The literals are keyed by integer string id and are merged into the resolver's existing
        // entries.
        Map<Integer, String> dynamicLanguagePackUpdate = mtctDynaDetailsList.getDynamicLanguagePackUpdate()
                .getLiteralsMap();
        lobbyStringExResolver.updateWithMap(dynamicLanguagePackUpdate);

    }

    @MessageHandlerTag
    protected void onResponseDynaDetailsDeltaChanges(ResponseDynaDetailsDeltaChanges dynaDetailsDeltaChanges) {
        log.d("Robin PGLobbyMtctMessageComponent -> ResponseDynaDetailsDeltaChanges is called" + dynaDetailsDeltaChanges);
        // A delta changes only one entry: the template id gets the new content.
        lobbyStringExResolver.updateStringId(dynaDetailsDeltaChanges.getTemplateId(), dynaDetailsDeltaChanges.getContent());
    }

    @MessageHandlerTag
    protected void onResponseTourneyIdsAcceptingFreerolls(ResponseTourneyIdsAcceptingFreerolls data){
        log.d("PGLobbyMtctMessageComponent -> onResponseTourneyIdsAcceptingFreerolls is called" + data);

        // Copying into a set collapses repeated ids, so ids [5, 5, 7] become {5, 7}.
        HashSet updatedFamilyIds = new HashSet(data.getTourneyIds());
        // If the session state or its backend data is missing, the ids are neither stored nor
        // announced, so listeners hear nothing.
        if(appContext.sessionState() != null && appContext.sessionState().backendDataState() != null){
            appContext.sessionState().backendDataState().replaceMtctWithTickets(updatedFamilyIds);
            // Dispatch comes after the replace, so listeners that read session state see the new
            // set; the same id set is passed as the payload.
            notificationDispatcher.dispatchNotification(NotificationGeneric.UPDATED, updatedFamilyIds);
        }
    }

    public void addListener(NotificationListener<NotificationGeneric> listener) {
        // Listeners are registered only for UPDATED, the one type this component dispatches.
        notificationDispatcher.addListener(NotificationGeneric.UPDATED, listener);
    }

    public void removeListener(NotificationListener<NotificationGeneric> listener) {
        notificationDispatcher.removeListener(listener);
    }

    /**
     * Component notifications, including disconnects, are ignored here.
     */
    @Override
    public void onComponentNotification(IComponent.Notification notification, AppConsts.DisconnectReason disconnectReason, String s) {

    }

}
