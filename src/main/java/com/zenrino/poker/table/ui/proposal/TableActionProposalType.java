package com.zenrino.poker.table.ui.proposal;

/**
 * The ordinal is the slot index in TableActionProposalCenter's cookedProposals and in
 * findProposalFromList lookups, so each type has at most one active proposal. The slot array is
 * sized from values().length, so adding a value needs no other change.
 */
public enum TableActionProposalType {
    TAKE_SEAT(),
    TAKE_SEAT_BUY_IN(),
    TAKE_SEAT_ERROR(),
    POKER_ACTION_MUCKSHOW(),
    POKER_ACTION_SHOW_DONTSHOW(), // for old protocol without showdown support
    BUY_MORE_CHIPS(),
    BUY_MORE_CHIPS_ERROR(),
    RATHOLE_BUY_IN(),
    POKER_ACTION(), // for table
    POKER_POST_BLIND(), // for table
    POKER_AUTO_OPTIONS(), // for table
    POKER_SOFTWARE_AUTO_FOLD(), // for table
    POKER_SITOUT_IAM_BACK(), // for table
    POKER_TABLE_INFO(), // for table
    DM_DIALOG_STATE(), //info from DMmanager to table UI 
    POKER_CAN_CHECK_WARN(), // for table
    INFO_ON_SHORT_DECK_TABLE(),
    REDUCE_FUNDS_DIALOGUE(),
    REDUCE_FUNDS_ERROR(),
	PORT_RABBIT_HUNT(),
	SHOW_PLAY_NOW(),
	POOL_BUY_IN(),
	PORT_POOL_BUY_IN(),
	POOL_SITOUT_IAM_BACK(),
	IDLE_STATUS_MESSAGE(),
	ACTION_PANEL_STATUS_MESSAGE(),	
	LEAVE_TABLE(),
    LEAVE_TABLE_CONFIRM(), // for level 1/3
	ATH_LEAVE_TABLE_CONFIRM(),	// used only for level 1 ATH
	ATH_LEAVE_TABLE_WARNING(),	// used only for level 3 ATH
	ATH_SITOUT_CONFIRM(),	// used only for level 3 ATH
	ATH_AUTO_SITOUT(),
	ATH_AUTO_SITOUT_PENALTY(),
	ATH_AUTO_SITOUT_WARNING(),
	ATH_ADDSIMILAR_WARNING(),
	TABLE_CLOSED(), // MTCT table is closed
	MTCT_GENERIC_RANK(),	// MTCT
	MTCT_REGISTRATION_ERROR(), // MTCT
	MTCT_REGISTRATION_DIALOG(), // MTCT only
	PORT_SNG_GENERIC_RANK(), // SNG only
	PORT_SNG_REMATCH(), // SNG only
	PORT_MTCT_GENERIC_RANK(), // MTCT
	SNG_JP_UNREGISTER(),
	SNG_JP_PAYOUT_ANIM(),
	MTCT_REBUY_ADDON_DIALOG(),
	MTCT_REBUY_ADDON_RESULT_MESSAGE(),
    SHOW_TABLE_TOASTER(),
    RANDOM_SEATING_JOIN_TABLE(),
    INFO_ON_TABLE(),
    DM_DISCUSS_TO_DEAL(),
    DMPLAYER_SELECTOR (),
    PAYPAL_BALANCE_TRANSFER(),
    POKER_ACTION_DM_SUBMIT_CANCEL(),
    PLAY_ANOTHER_TABLE_ONBOARDING(),
    PLAY_ANOTHER_TABLE_WITH_OPPONENT(),
    ATH_USER_PENALISED(), // used only for ATH
    ATH_MIN_HANDCOUNT(),
}
