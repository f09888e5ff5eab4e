/*
 * Sends tourney tab info requests for a tournament table and passes each response to the listeners
 * registered for that response's table id. Listeners are kept in lists keyed by table id: adding
 * creates a table's list on first use, and removing drops a list once it is empty. The response
 * handler reads the table id from the message and calls each listener in that table's list with
 * the remaining player count and the player's position.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.HashMap;

import messages.RequestLSPlayerTourneyTabInfo;
import messages.ResponseLSPlayerTourneyTabInfo;

public class PGTableTourneyTabInfoHelperComponent extends BaseMessagesHandler implements IComponent {
    public static final String NAME = "PGTableTourneyTabInfoHelperComponent";

    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    public interface Listener{
        void onPGReceivedTourneyTabInfo(int numberOfPlayerRemaining, int playerCurrentPosition);
    }
    /**
     * Table lists are never left empty here; the same listener can be added twice and is then
     * called twice.
     */
    private HashMap<Integer, ArrayList<Listener>> tableIdToListenersMap = new HashMap<Integer, ArrayList<Listener>>();

    public PGTableTourneyTabInfoHelperComponent(AppContext appContext) {
        // Registers itself with the backend on the Real domain to receive tab info responses.
        super(IPGPokerBackend.Domain.Real, 0);
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    public void addListener(int tableId, Listener listener){
        if (listener == null){
            return;
        }
        ArrayList<Listener> listeners = tableIdToListenersMap.get(tableId);
        if (listeners == null){
            listeners = new ArrayList<Listener>();
            tableIdToListenersMap.put(tableId, listeners);
        }
        listeners.add(listener);
    }

    public void removeListener(int tableId, Listener listener){
        if (listener == null){
            return;
        }
        ArrayList<Listener> listeners = tableIdToListenersMap.get(tableId);
        if (listeners != null){
            // ArrayList.remove removes only the first matching entry, so a listener added twice
            // needs two removals.
            listeners.remove(listener);
            if (listeners.isEmpty()){
                tableIdToListenersMap.remove(tableId);
            }
        }
    }


    public void sendRequestTourneyTabInfo(int mtctId, String screenName, int  tableId, MtctCategory tournamentCategory, IPGPokerBackend.Domain domain){
        RequestLSPlayerTourneyTabInfo requestLSPlayerTourneyTabInfo = new RequestLSPlayerTourneyTabInfo();
        requestLSPlayerTourneyTabInfo.setMtctId(mtctId);
        requestLSPlayerTourneyTabInfo.setScreenName(screenName);
        requestLSPlayerTourneyTabInfo.setTableId(tableId);
        // The lobby category is converted to its server form before sending.
        requestLSPlayerTourneyTabInfo.setTournamentCategory(PGPokerData.toServer(tournamentCategory));
        // Sent on the domain given by the caller, not on the domain passed to the constructor.
        send(requestLSPlayerTourneyTabInfo, domain);
    }

    @MessageHandlerTag
    protected void tourneyTabInfoResponse(ResponseLSPlayerTourneyTabInfo msg){
        if (log.isLoggableD()){
            log.d("PGTableTourneyTabInfoHelperComponent, handle:" + msg);
        }

        // A response for a table with no listeners is dropped.
        ArrayList<Listener> listeners = tableIdToListenersMap.get(msg.getTableId());
        if (listeners == null){
            return;
        }
        for (Listener listener : listeners){
            listener.onPGReceivedTourneyTabInfo(msg.getNumberOfPlayerRemaining(), msg.getPlayerCurrentPosition());
        }
    }

    @Override
    public void onComponentNotification(Notification msg, AppConsts.DisconnectReason reason, String param) {

    }
}
