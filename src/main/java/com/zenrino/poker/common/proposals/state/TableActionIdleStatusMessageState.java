/*
 * Turns an idle-status message id into a long text and a short text from the app's string
 * resources. It hands them to the inherited displayMessage, which is bound to the idle status
 * proposal type and its show/hide event. Asking again for the message already active does nothing.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class TableActionIdleStatusMessageState extends TableActionBaseStatusMessageState {
    /**
     * Passed to the base class as the state id.
     */
    public static final String STATE_ID = "TableActionIdleStatusMessageState";
    
    public enum MessageId {
        CONNECTING,
        RECONNECTING,
        WAITING_FOR_PLAYER,
        WAITING_TO_BE_SEATED,
        WAITING_FOR_BUY_IN,
        REGISTERING,
        UNREGISTERING,
        
        WAITING_REMATCH_ACCEPT,
        REMATCH_ACCEPTED,
        MTT_BALANCING_LOADED_WAITING,
        MTT_BALANCING_RUNNING_WAITING,
        MTT_BALANCING_BREAK_WAITING
    }
    
    /**
     * Binds this state to the IDLE_STATUS_MESSAGE proposal type and the
     * SHOW_HIDE_IDLE_STATUS_MESSAGE event. Data and center are forwarded unchanged.
     */
    public TableActionIdleStatusMessageState(Object data, TableActionProposalCenter center)
    {
        super(TableActionIdleStatusMessageState.STATE_ID, TableActionProposalType.IDLE_STATUS_MESSAGE, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, data, center);
    }
    
    public void displayMessage(MessageId id)
    {
        // Repeated ids are skipped. For example, CONNECTING then CONNECTING resolves strings and
        // displays only once, while CONNECTING then RECONNECTING displays twice.
        if (activeMessageId != id)
        {
            // The inherited activeMessageId is updated before the strings are resolved, so the
            // next call compares against this id.
            activeMessageId = id;
            String longText, shortText;
            // Several waiting ids share the short text table_status_wait_short. Only their long
            // texts differ.
            switch (id) {
            case CONNECTING:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_connecting_table);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_connecting_table_short);
                break;
            case RECONNECTING:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_connection_lost);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_connection_lost_short);
                break;
                
            case WAITING_FOR_PLAYER:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_wait_shorting_for_players);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_wait_short);
                break;
            case WAITING_TO_BE_SEATED:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_wait_to_be_sited);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_wait_short);
                break;
            case WAITING_FOR_BUY_IN:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_msg_please_wait_to_be_dealt_in);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_wait_short);
                break;
            case REGISTERING:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_registering_to_tournament);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_registering_to_tournament_short);
                break;
            case UNREGISTERING:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_unregistering_tournament);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_unregistering_tournament_short);
                break;
            case WAITING_REMATCH_ACCEPT:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_wait_opponent_to_accept_rematch);
                shortText = ResourcesManager.getString(RR_basepokerapp.string.table_status_wait_short);
                break;
            case REMATCH_ACCEPTED:
                longText = ResourcesManager.getString(RR_basepokerapp.string.table_status_opponent_to_accepted_rematch);
                // REMATCH_ACCEPTED and the three MTT balancing ids have no short text, so null is
                // passed on.
                shortText = null;
                break;
            case MTT_BALANCING_LOADED_WAITING:
                longText = ResourcesManager.getString(RR_basepokerapp.string.mtt_balancing_loaded_waiting);
                shortText = null;
                break;
            case MTT_BALANCING_RUNNING_WAITING:
                longText = ResourcesManager.getString(RR_basepokerapp.string.mtt_balancing_waiting);
                shortText = null;
                break;
            case MTT_BALANCING_BREAK_WAITING:
                longText = ResourcesManager.getString(RR_basepokerapp.string.mtt_balancing_break_waiting);
                shortText = null;
                break;
            // Every enum constant is handled above. This branch only satisfies Java's
            // definite-assignment rule for both locals.
            default:
                longText = null;
                shortText = null;
                break;
            }
            // The fourth argument of the inherited overload is always null here.
            displayMessage(id, longText, shortText, null);
        }
    }
}
