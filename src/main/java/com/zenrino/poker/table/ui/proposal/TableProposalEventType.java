package com.zenrino.poker.table.ui.proposal;

/**
 * The ordinal is the bit position in event masks. A long holds 64 bits and there are 47 values
 * now, so the count must stay at or below 64.
 */
public enum TableProposalEventType {
    RESET_ALL_DATA(),
    TABLE_IS_AVAILABLE(),
    // Player Seats
    AVAILABLE_SEATS_CHANGED(),
    PLAYER_STATUS_CHANGED(),
    PLAYER_STACK_CHANGED(),
    PLAYER_IAM_BACK(),
    PLAYER_MUCK_SHOW(),
	SHOW_CARDS_TABLE_CHAT(),
    PLAYER_SHOW_DONT_SHOW(), // for old showdown protocol
    PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS(),
    PLAYER_LATE_TO_ACT(),
    PLAYER_DID_ACT(),
	UPDATE_AUTO_CHECK_MODE(),
    TABLE_START_HAND(),
    TABLE_END_HAND(),
    TABLE_END_ROUND(),
    TABLE_EXTRA_DATA_UPDATE(),
    PLAYER_REBUY_ADDON_STATUS(),
    // Requests
    INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG(),
    INFO_PLAYER_BUY_IN_REQUEST_DIALOG(),
	INFO_LEAVE_TABLE(),	// user wants to leave table
	INFO_SHOW_REDUCE_FUNDS(),
    INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE(),
    INFOR_REDUCE_FUNDS_RESULT(),
    INFOR_REDUCE_FUNDS_RESULT_PRESSED(),
    INFOR_VIEW_RULES_PRESSED(),	
	INFO_SIT_IN_OUT_BUTTON_PRESSED(),
	INFO_SHOW_SIT_IN_OUT_BUTTON(),
	INFO_BUY_IN_BUTTON_PRESSED(),
	INFO_SHOW_BUY_IN_BUTTON(),
	SHOW_TOASTER_ON_TABLE(),
    SHOW_HIDE_IDLE_STATUS_MESSAGE(),
    SHOW_HIDE_ACTION_PANEL_STATUS_MESSAGE(),
	BUY_MORE_CHIPS_RESULT(),
    DM_DATA_CHANGED(),
    TOURNAMENT_LEVEL_CHANGED(), // MTCT only
    VIEW_GAMERULES(),
    CHAT_NOTIFICATION(),
    PLAY_ANOTHER_TABLE(),	// Used for broadcasting an event
    ATH_LEAVE_TABLE_CONFIRM(), // User invoked 'Leave Table' Action
    ATH_LEAVE_TABLE_CONFIRM_VIEW(), // Invokes Leave Table confirm dialog
    ATH_LEAVE_CLOSE_TABLE_CONFIRM_VIEW(),
    ATH_CAN_LEAVE_TABLE(), // Invokes Leave Table
    ATH_CAN_SIT_OUT(),
    ATH_CAN_SIT_OUT_VIEW(),
    ATH_SITOUT_CONFIRM(),	// User invoked 'Sit Out' Action
    TOURNEY_CANCELLED_EVENT;
    /**
     * Example: mask(RESET_ALL_DATA, TABLE_START_HAND) sets bits 0 and 13, which gives 8193. Null
     * or empty input gives 0, and duplicates change nothing. The long literal 1l keeps shifts
     * above 31 from wrapping as int shifts would, but an ordinal of 64 or more would wrap onto a
     * low bit.
     */
    public static long mask(TableProposalEventType...items) {
        long r = 0;
        if (items != null && items.length > 0) {
            for (TableProposalEventType item: items) {
                r |= 1l << item.ordinal();
            }
        }
        return r;
    }
}
