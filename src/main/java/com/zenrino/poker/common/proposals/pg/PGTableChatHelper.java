/*
 * Turns server chat messages of the results or show-cards kind into display strings and passes
 * them to the listener as a ChatResultsVo; other chat types produce nothing. If a show/muck record
 * is waiting in the shared BaseMessagesHandler.ShowVo state (PGTableMuckShowHelper sets its
 * ShowCards to 1 or 2), a fixed five-part message is built from the hand number, a player label,
 * the show or muck text, two cards and the hand strength. Otherwise each StringEx message is
 * converted in turn. When masking is on, names other than the local screen name become "Player"
 * plus the seat. After delivery ShowVo is cleared, so the record applies to one chat only.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.PokerActionInfoOnTableHandler;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

import java.util.Vector;

import messages.Chat;

public class PGTableChatHelper extends BaseMessagesHandler {
    /**
     * ChatVo carries only the event type. ChatResultsVo adds the hand number and the display
     * strings, kept in the order they are shown.
     */
    public static class ChatVo {
        public final PokerChatEventType eventType;
        public ChatVo(PokerChatEventType eventType){
            this.eventType=eventType;
        }
    }
    public static class ChatResultsVo extends ChatVo {
        public final String handNo;
        /**
         * In the show/muck case this array always has five entries, and the last one may be empty.
         */
        public final String[] messages;
        public ChatResultsVo(PokerChatEventType eventType,String handNo, String[] messages){
            super(eventType);
            this.handNo=handNo;
            this.messages=messages;
        }
    }

    public interface Listener {
        public void onChatEvent(PGTableChatHelper sender, ChatVo e);
    }

    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    /**
     * This is null after cancel, and onChat then returns before doing any work.
     */
    private Listener listener;
    String HNumber="";
    /**
     * The field keeps its value between calls. If none of the branches in onChat matches, the text
     * from the previous chat is reused.
     */
    String muckShowMsg =ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);
    BaseTableController baseTableController;
    private final AppContext appContext;
    /**
     * One resource-based resolver is shared by every StringEx conversion in onChat.
     */
    private final StringExResolver resolver;
    public PGTableChatHelper(BaseMessageHandlerList list, AppContext appContext, Listener listener, BaseTableController baseTableController) {
        super(list);
        this.baseTableController= baseTableController;
        this.listener = listener;
        this.appContext = appContext;
        this.resolver=StringExResolver.ResourceResolver();
    }

    /**
     * The listener is cleared before disconnect(), so a chat that is handled meanwhile returns at
     * the listener check.
     */
    public void cancel() {
        listener = null;
        disconnect();
    }

    @MessageHandlerTag
    protected void onChat(Chat event) {
        try {
            if (log.isLoggableD()) log.d("PGTableChatHelper, handle:" + event);
            if (listener == null) return;
            // A chat whose first StringEx has template ID 12080 is dropped, and the listener is
            // not notified.
            if (event != null && event.getMessages() != null && ((StringEx) event.getMessages().get(0)).getTemplateID() == 12080) {
                return;
            }
            // Only RESULTS and SHOW_CARDS go on from here. Any other mapped type ends the method
            // without a listener call.
            PokerChatEventType type = PGPokerData.fromServer(event.getType(), PokerChatEventType.class);
            if (type == PokerChatEventType.RESULTS || type == PokerChatEventType.SHOW_CARDS) {

                String messages[];
                // The player name is the first parameter of the first message. With no parameters
                // it stays empty, and no name replacement is done later.
                Vector parameters = ((StringEx) event.getMessages().get(0)).getParameterValues();
                String playerName = "";
                if (parameters != null && parameters.size() > 0 && parameters.get(0) != null) {
                    playerName = parameters.get(0).toString();
                }

                // A pending ShowVo record selects the five-part show/muck message. Without one,
                // the else branch converts every message as it is.
                if (BaseMessagesHandler.ShowVo.getsMessage() != null) {
                    String msg = StringExUtils.makeString((StringEx) (event.getMessages().get(0)), appContext, resolver, NumberFormatter.EMPTY,false);
                    // This is the seat found for the named player. It forms the masked label, so
                    // seat 4 gives "Player4".
                    int randomNumber1 = baseTableController.findPlayerSeat(playerName);
                    // An exact match against the own screen name decides whether the local player
                    // is the subject, as in the label check below.
                    boolean player = playerName.equals(appContext.sessionState().serverUserProfile().getScreenName());
                    if (!player) {
                        if (doMasking() && playerName.length() > 0)
                            msg = msg.replace(playerName, "Player" + randomNumber1);
                    }
                    // playerNo is the label printed before the show/muck text. It starts as the
                    // real name and is masked for other players when doMasking() holds.
                    String playerNo = playerName;
                    if (!appContext.sessionState().serverUserProfile().getScreenName().equals(playerName)) {
                        if (doMasking()) playerNo = "Player" + randomNumber1;
                    }
                    // The chain picks the label and text from three inputs: getShow(), whether the
                    // subject is the local player, and ShowCards (1 after a muck/show offer, 2
                    // after a show/don't-show offer, 0 once reset). For another player with
                    // ShowCards 1, the label is the real name on real-name tables and otherwise
                    // the player id at the ShowVo seat.
                    if (!BaseMessagesHandler.ShowVo.getsMessage().getShow() && !player && BaseMessagesHandler.ShowVo.getShowCards() == 1) {
                        if (baseTableController.isRealNameTable)
                            playerNo = playerName;
                        else
                            playerNo = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());
                        muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);

                    } else if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && !player && BaseMessagesHandler.ShowVo.getShowCards() == 1) {
                        if (baseTableController.isRealNameTable)
                            playerNo = playerName;
                        else
                            playerNo = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());
                        muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);

                    } else if (!BaseMessagesHandler.ShowVo.getsMessage().getShow() && !player && BaseMessagesHandler.ShowVo.getShowCards() == 0) {
                        if (doMasking()) playerNo = "Player" + randomNumber1;
                        muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);

                    } else if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && !player && BaseMessagesHandler.ShowVo.getShowCards() == 0) {
                        if (doMasking()) playerNo = "Player" + randomNumber1;
                        muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);

                    } else if (!BaseMessagesHandler.ShowVo.getsMessage().getShow() && player) {
                        if (doMasking()) playerNo = "Player" + randomNumber1;
                        else if (baseTableController.isRealNameTable)
                            playerNo = playerName;
                        else
                            playerNo = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());

                        muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);


                    } else if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && player) {

                        if (doMasking()) playerNo = "Player" + randomNumber1;
                        else if (baseTableController.isRealNameTable)
                            playerNo = playerName;
                        else
                            playerNo = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());

                        muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);

                    }

                    // This runs after the chain. When the local player shows with ShowCards 2, it
                    // overrides any masked label with the real name or the seat id.
                    if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && player && BaseMessagesHandler.ShowVo.getShowCards() == 2) {
                        if (baseTableController.isRealNameTable)
                            playerNo = playerName;
                        else
                            playerNo = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());

                        muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);
                    }

                    // This is the prefix for the hand-number line. The value itself comes from the
                    // shared PokerActionInfoOnTableHandler.HANDNUMBER.
                    String s11 = ResourcesManager.getString(RR_basepokerapp.string.table_handno);

                    // Both arms read cards 0 and 1 from ShowVo. When the hand strength is missing,
                    // the event is logged and the fifth entry is an empty string, so the array
                    // still has five entries.
                    if (BaseMessagesHandler.ShowVo.getsMessage().getHandStrengthHi() != null) {
                        messages = new String[]{
                                msg,
                                "\n"+ "\n" + s11 + PokerActionInfoOnTableHandler.HANDNUMBER,
                                "\n" + playerNo + " " + muckShowMsg,
                                " [" + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(0).toString() + ", " + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(1).toString() + "] ",
                                StringExUtils.makeString(BaseMessagesHandler.ShowVo.getsMessage().getHandStrengthHi(), appContext, resolver, NumberFormatter.EMPTY,false),
                        };
                    } else {
                        log.e("PGTableChatHelper  ShowVo.getsMessage().getHandStrengthHi() is null. Msg is : "+BaseMessagesHandler.ShowVo.getsMessage()+" and Chat Message is "+event);
                        messages = new String[]{
                                msg,
                                "\n"+ "\n" + s11 + PokerActionInfoOnTableHandler.HANDNUMBER,
                                "\n" + playerNo + " " + muckShowMsg,
                                " [" + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(0).toString() + ", " + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(1).toString() + "] ",
                                ""
                        };
                    }

                } else {
                    // One string is produced per message, in order. For another player under
                    // masking, every occurrence of the name is replaced, so "Bob wins" at seat 3
                    // becomes "Player3 wins".
                    messages = new String[event.getMessages().size()];
                    int i = 0;
                    for (Object obj : event.getMessages()) {
                        messages[i] = StringExUtils.makeString((StringEx) obj, appContext, resolver, NumberFormatter.EMPTY,false);
                        if (!playerName.equals(appContext.sessionState().serverUserProfile().getScreenName())) {
                            if (doMasking() && playerName != null && playerName.length() > 0 ) {
                                messages[i] = messages[i].replace(playerName, "Player" + baseTableController.findPlayerSeat(playerName));
                            }
                        }
                        i++;
                    }
                }
                // The hand number is read from the shared static at the moment of delivery.
                ChatResultsVo e = new ChatResultsVo(type,PokerActionInfoOnTableHandler.HANDNUMBER,messages);
                listener.onChatEvent(this, e);

                // The reset runs only after the listener returns. If the listener throws, the
                // catch below is reached first and the record stays set.
                if (BaseMessagesHandler.ShowVo.getsMessage() != null) {
                    BaseMessagesHandler.ShowVo.setsMessage(null);
                    BaseMessagesHandler.ShowVo.setShowCards(0);

                }
            }
        } catch (Exception ex) {
            // Any failure while handling is logged and reported to Tracker, and nothing is
            // rethrown to the caller.
            log.e("PGTableChatHelper " + event, ex);
            Tracker.trackHandledException("PGTableChatHelper " + event, ex);
        }
    }

    /**
     * Masking applies only when TOURNEMNETID is neither 3 nor 7, the server config enables it, and
     * the table is not a real-name table.
     */
    private boolean doMasking() {
        if (PGJoinTableHelper.TOURNEMNETID != 3 && PGJoinTableHelper.TOURNEMNETID != 7 &&  serverEnabledMasking() && !baseTableController.isRealNameTable) {
            return true;
        }
        return false;
    }

    /**
     * A null anywhere along the session, backend state or config chain yields false, so masking
     * stays off until those settings exist.
     */
    private boolean serverEnabledMasking() {
        if (appContext.sessionState() != null && appContext.sessionState().backendDataState() != null &&
                appContext.sessionState().backendDataState().getClientConfigSettings() !=null) {
            return appContext.sessionState().backendDataState().getClientConfigSettings().enablePlayerMasking();
        }
        return false;
    }

    /**
     * The listener can be replaced here; passing null makes onChat ignore every chat.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
