/*
 * Declares only static final numeric constants, grouped into nested static classes by area: quick
 * seat, tournaments, pools, seating, lobby, chat and betting. There are no methods and no mutable
 * state. Each value is a compile-time constant, so javac copies it into every class that reads it,
 * and a changed value reaches those classes only when they are recompiled. One number often means
 * different things in different groups, and one name sometimes appears in several groups. A
 * received code must therefore be compared against the group that belongs to the response it came
 * from.
 */
package com.zenrino.pgbackend.data;

/**
 * Client Side Mapping for all Backend Constants that need to be shared
 */
public class PGConsts {
    /**
     * Declared as byte, so these codes must stay within -128 to 127. When compared with an int
     * they widen, so a test such as code == NJ_SESSION_EXPIRED with an int code of 2 is true
     * without a cast.
     */
    public static final byte NJ_GEOLOCATION_INVALIDATE = 1;
    public static final byte NJ_SESSION_EXPIRED = 2;

    /**
     * Also a byte, and it sits outside any nested group. Its value 3 equals OPTION_CHECK and
     * several other small codes, so nothing in the type keeps these apart; the field a value came
     * from decides its meaning.
     */
    public static final byte REQ_BLOCKSEAT_BUYIN_CANCEL_DONT_LOG = 3;

    /**
     * These action numbers differ from poker.AUTO_OPTION_*. Fold is 1 in both sets, but call is 2
     * here and 5 there, and raise is 5 here and 9 there. A value from one set cannot stand in for
     * the other without mapping.
     */
    public static final int OPTION_FOLD = 1;
    public static final int OPTION_CALL = 2;
    public static final int OPTION_CHECK = 3;
    public static final int OPTION_BET = 4;
    public static final int OPTION_RAISE = 5;
    public static final int OPTION_BRING_IN = 6;
    public static final int OPTION_RAISE_ON_PAIR = 7;
    public static final int OPTION_COMPLETE_TO = 8;
    public static final int OPTION_BET_ON_PAIR = 9;
    public static final int OPTION_RAISE_TO = 10;
    public static final int OPTION_BET_TO = 11;
    /**
     * Values 1 to 12 run without gaps, and the next declared value jumps to 15. An array indexed
     * directly by option number would therefore need 16 slots, not 13.
     */
    public static final int OPTION_NO_ACTION = 12;
    public static final int OPTION_STAYIN = 15;

    /**
     * Lower-case nested class used only as a namespace for two ints; callers write
     * PGConsts.rcpu.RCPU_CONTINUE.
     */
    public static class rcpu{
        public static final int RCPU_CONTINUE = 159 ;
        public static final int RCPU_QUIT = 163 ;
    }

    /**
     * Eight codes fill 209960 to 209967 but are declared out of numeric order. A range test of
     * 209960 to 209967 catches all eight, yet misses ATH_LEAVETABLE_ALREADYPENALISED, which is
     * 211672.
     */
    public static class AthResponse
    {
        public static final int ATH_MULTITABLE_SITOUT = 209964;
        public static final int ATH_INACTIVE_WARNING = 209965;
        public static final int ATH_SITOUT_WARNING = 209962;
        public static final int ATH_SITOUT_PENALTY = 209963;
        public static final int ATH_AUTOSITOUT_WARNING = 209966;
        public static final int ATH_AUTOSITOUT_PENALTY = 209967;
        public static final int ATH_LEAVETABLE_WARNING = 209961;
        public static final int ATH_LEAVETABLE_PENALTY = 209960;
        public static final int ATH_LEAVETABLE_ALREADYPENALISED = 211672;
    }

    /**
     * Statuses run 1 to 5. An int field that was never assigned holds 0 by Java's default, and 0
     * matches none of them.
     */
    public static class ChallengeStatus{
        public static final int AVAILABLE = 1;
        public static final int ACTIVE = 2;
        public static final int COMPLETED = 3;
        public static final int REWARDED = 4;
        public static final int EXPIRED = 5;
    }

    /**
     * Held as an int. Arithmetic that scales it can overflow: 500000 * 5000 is 2,500,000,000,
     * which exceeds Integer.MAX_VALUE (2,147,483,647), so such products need long operands.
     */
    public static final int PLAY_MONEY_LIMIT_TO_REFILL = 500000 ;
    /**
     * Chat types run 0 to 11 without gaps. TYPE_DEALER is 0, the default of an unassigned int
     * field, so a type that was never set compares equal to TYPE_DEALER.
     */
    public static class chat {


        public static final int TYPE_DEALER = 0;
        public static final int TYPE_PLAYER = 1;
        public static final int TYPE_INIT_GAME = 2;
        public static final int TYPE_DEAL_CARDS = 3;
        public static final int TYPE_JOIN_LEAVE = 4;
        public static final int TYPE_BET_MOVES = 5;
        public static final int TYPE_SHOW_CARDS = 6;
        public static final int TYPE_RESULTS = 7;
        public static final int TYPE_SYSTEM = 8;
        public static final int TYPE_MICS  = 9 ;
        public static final int TYPE_BLOCKED  = 10 ;
        public static final int TYPE_FOLD_AND_SHOW  = 11 ;

    }

    /**
     * Mixes several families in one namespace: tab ids, game types, error codes, request kinds,
     * parameter ids and comparison values. Their numbers overlap freely, so a bare int does not
     * say which family it belongs to.
     */
    public static class quickseat {


        /**
         * Same name and value as joinTable.R_JOINTABLE_KYC_FAILURE. The two are separate fields,
         * so changing one leaves the other at 142315.
         */
        public static final int R_JOINTABLE_KYC_FAILURE = 142315;
        /**
         * Positive tab ids, unlike the negative game-group tab ids below, so the two kinds never
         * collide.
         */
        public static final int WELCOME_LOUNGE_FL_QS_TABID = 100;
        public static final int WELCOME_LOUNGE_NL_QS_TABID = 110;

        /**
         * Each play-money group id equals the matching real-money id minus 8000. For example, cash
         * goes from -1 to -8001 and HELLKAT from -4 to -8004. No play-money id is declared for the
         * -3 qualifier group.
         */
        public static final int QS_GAME_GROUP_REAL_CASH_TABID = -1;
        public static final int QS_GAME_GROUP_REAL_SITNGO_QS_TABID = -2;
        public static final int QS_GAME_GROUP_REAL_SITNGO_QUALIFIER_TABID = -3;
        public static final int QS_GAME_GROUP_REAL_SITNGO_HELLKAT_TABID = -4;

        /**
         * Group-type ids use -999 and -888, which lie between the real ids (-1 to -4) and the play
         * ids (-8001 to -8004).
         */
        public static final int QS_GAME_GROUP_TYPE_REALMONEY_TABID = -999;
        public static final int QS_GAME_GROUP_TYPE_PLAYMONEY_TABID = -888;
        public static final int QS_GAME_GROUP_PLAY_CASH_TABID = -8001;
        public static final int QS_GAME_GROUP_PLAY_SITNGO_QS_TABID = -8002;
        public static final int QS_GAME_GROUP_PLAY_SITNGO_HELLKAT_TABID = -8004;

        /**
         * This numbering differs from poker.GAME_TYPE_*. Limit hold'em is 1 here, while Texas
         * hold'em is 0 there. Omaha is 4 here and GAME_TYPE_OMAHA_HI is 1 there. Values 9 to 11
         * are not assigned.
         */
        public static final int QS_GAME_TYPE_LIMITHOLDEM = 1;
        public static final int QS_GAME_TYPE_NLHOLDEM = 2;
        public static final int QS_GAME_TYPE_PLHOLDEM = 3;
        public static final int QS_GAME_TYPE_OMAHA = 4;
        public static final int QS_GAME_TYPE_PLOMAHA = 5;

		public static final int QS_GAME_TYPE_7CARDSTUD = 6;

        public static final int QS_GAME_TYPE_BEG_LIMITHOLDEM = 7;
        public static final int QS_GAME_TYPE_BEG_NLHOLDEM = 8;
		
		public static final int QS_GAME_TYPE_LIMIT_DOUBLE_HOLDEM = 12;
        public static final int QS_GAME_TYPE_NOLIMIT_DOUBLE_HOLDEM = 13;

        //** Error Constants
        public static final int QS_ERROR_WEEKLY_LOSS_LIMIT_EXCEEDED = -65;
        /**
         * Block and limit errors here are negative, while warnings and the 121 to 125 group are
         * positive. A sign test cannot separate errors from warnings, because
         * QS_ERROR_FR_WEEKLY_LOSS_LIMIT_EXCEEDED is a positive 73.
         */
        public static final int QS_ERROR_BLOCKED_RG = -53;
        public static final int QS_ERROR_BLOCKED_COOLOFF = -54;
        public static final int QS_ERROR_BLOCKED_SC_BY_AGENT = -61;
        public static final int QS_ERROR_BLOCKED_SC_BY_PLAYER = -62;
        public static final int QS_ERROR_DAILY_LOSS_LIMIT_EXCEEDED = -51;
        public static final int QS_ERROR_MONTHLY_LOSS_LIMIT_EXCEEDED = -52;
        public static final int QS_ERROR_FRAUD_USER = -50;
        public static final int QS_ERROR_TABLE_SHUTTING_DOWN = -55;


        /**
         * These warnings pair with the negative exceeded codes above: daily is 70 versus -51,
         * weekly is 71 versus -65, and monthly is 72 versus -52.
         */
        public static final int QS_ERROR_DAILY_LOSS_LIMIT_WARNING = 70;
        public static final int QS_ERROR_WEEKLY_LOSS_LIMIT_WARNING = 71;
        public static final int QS_ERROR_MONTHLY_LOSS_LIMIT_WARNING = 72;
        public static final int QS_ERROR_FR_WEEKLY_LOSS_LIMIT_EXCEEDED = 73;
        /**
         * These numbers carry other meanings elsewhere: 125 is also sitResponse.R_SIT_SUCCESS, and
         * 123 is sitResponse.R_SIT_PLAYING_ALREADY. The group a response came from decides which
         * meaning applies.
         */
        public static final int QS_ERROR_CROSS_OPERATOR = 121;
        public static final int QS_ERROR_OASIS_SELF_EXCLUSION = 122;
        public static final int QS_ERROR_OASIS_DOWN = 123;
        public static final int QS_ERROR_COOL_DOWN_TIME_REMAINING = 124;
        public static final int QS_ERROR_PARALLEL_GAMEPLAY_RESTRICTED = 125;

        //user already in a table with equal or lower stakes.
        public static final int QS_ERROR_SIT_ALREADY_OCCUPIED = -59;
        //we have requested a seat for the player.
        public static final int QS_ERROR_SIT_RESERVED = -60;
        // in some cases there has been a need to custom error codes
        public static final int QS_ERROR_GENERIC = -63;


        /**
         * Tab order values start at 1; 0 is not used.
         */
        public static final int QS_FIRST_TAB_ORDER = 1;
        public static final int FAV_FIRST_TAB_ORDER = 2;


        /**
         * Request kinds are bytes numbered 1 to 3.
         */
        public static final byte QS_REQUEST_BASIC = 1;
        public static final byte QS_REQUEST_ADVANCED = 2;
        public static final byte QS_REQUEST_SIMILAR_TABLE = 3;

        /**
         * Bytes, so each value must fit in -128 to 127. The largest here is 119; assigning 128
         * would fail to compile without a cast, and with one it would become -128. mtctResponse
         * redeclares 1 to 7 under the same names as ints with the same values.
         */
        public static final byte RES_QS_ERROR_DUPLICATE_REQ = 1;
        public static final byte RES_QS_ERROR_INSUFF_FUNDS_LESS_THAN_MIN_BUYIN = 2;
        public static final byte RES_QS_ERROR_NO_RESULTS_FOUND = 3;
        public static final byte RES_QS_ERROR_COUNTRY_BLOCKED = 4;
        public static final byte RES_QS_ERROR_NEED_REAL_ACCOUNT = 5;
        public static final byte RES_QS_ERROR_INVALID_BUYIN_AMOUNT = 6;
        public static final byte RES_QS_ERROR_INSUFF_FUNDS_LESS_THAN_SELECTED_BUYIN = 7;
        /**
         * Declared out of numeric order. Values 10 and 13 stand apart from 1 to 7, and the 114 to
         * 119 block does not include 116.
         */
        public static final byte RES_QS_ERROR_PROTECTED_MUTEX = 10;
        public static final byte RES_QS_ERROR_INVITE_ONLY = 13 ;
        public static final byte RES_QS_ERROR_ATH = 118 ;
        public static final byte RES_QS_ERROR_LESS_MATCING_TABLES_THAN_REQUESTED = 119 ;
        public static final byte RES_QS_ERROR_STAKE_LIMITS = 117 ;
        public static final byte RES_QS_ERROR_RESTRICTED_ROOM = 115 ;
        public static final byte RES_QS_ERROR_KOTH_FAILED = 114 ;
  
        /**
         * QS_RESULT_ERROR_INSUFF_FUNDS shares the value 1 with RES_QS_ERROR_DUPLICATE_REQ. Which
         * meaning applies depends on the response field being read.
         */
        public static final int QS_RESULT_SUCCESS =  0;
        public static final int QS_RESULT_ERROR_INSUFF_FUNDS = 1;

        /**
         * Same value, -6, as mtctResponse.R_MTCT_HU_BYEPLAYER.
         */
        public static final int QS_RESULT_SEND_SIMILAR_TABLE = -6 ;

        /**
         * Parameter ids run 1 to 14 without gaps.
         */
        public static final int QS_PARAM_GAME = 1;
        public static final int QS_PARAM_GAMETYPE = 2;
        public static final int QS_PARAM_STAKES = 3;
        public static final int QS_PARAM_SEATS = 4;
        public static final int QS_PARAM_PLAYERS = 5;
        public static final int QS_PARAM_WAITLIST = 6;
        public static final int QS_PARAM_JP = 7; //booleanAsInt

        public static final int QS_PARAM_SPEED = 8;
        public static final int QS_PARAM_PERC_PLRS_FLOPSEEN = 9;
        public static final int QS_PARAM_ACTION = 10;
        public static final int QS_PARAM_ACTION_VALUE = 11;

        public static final int QS_PARAM_BUYIN_SELECTED = 12;
        public static final int QS_PARAM_BUYIN_VALUE = 13;
        public static final int QS_PARAM_MIN_BUYIN_VALUE = 14;

        /**
         * These comparison values reuse 2, 5 and 6, which are also QS_PARAM_GAMETYPE,
         * QS_PARAM_PLAYERS and QS_PARAM_WAITLIST. The slot a number is read from tells them apart.
         */
        public static final int QS_PARAM_EQUAL_SIMILAR = 2;
        public static final int QS_PARAM_GREATERTHAN_EQUAL =5;
        public static final int QS_PARAM_LESSTHAN_EQUAL = 6;

        /**
         * Restrictions run from -8 to -13, declared out of order, and
         * QS_BLOCKSEAT_GLOBAL_RCPU_RESTRICTION is a positive 113. -13 is also
         * autobuyin.BLOCKSEAT_SESSIONTIME_EXPIRED.
         */
        public static final int QS_BLOCKSEAT_RGLIMIT_RESTRICTION = -12;
        public static final int QS_BLOCKSEAT_BEGINNER_RESTRICTION  = -13;
        public static final int QS_BLOCKSEAT_BRM_RESTRICTION=-11;
        public static final int QS_BLOCKSEAT_ITALIA_REGIONCODE_INVALID = -8;
        public static final int QS_BLOCKSEAT_ITALIA_SSN_DUPLICATE = -9;
        public static final int QS_BLOCKSEAT_ITALIA_SSN_NOTREGISTERED = -10;
        public static final int QS_BLOCKSEAT_GLOBAL_RCPU_RESTRICTION = 113 ;

        /**
         * Wait-list answers 1 to 3; 0 is not assigned.
         */
        public static final int QS_WAIT_LIST_OK = 1 ;
        public static final int QS_WAIT_LIST_NOT_OK = 2 ;
        public static final int QS_WAIT_LIST_ASK_ME = 3;

        /**
         * Actions 1 to 3; 0 is not assigned.
         */
        public static final int QS_ACTION_VIEW = 1;
        public static final int QS_ACTION_OPEN = 2;
        public static final int QS_ACTION_SIT = 3;

        /**
         * This numbering shares values with QUICKSEAT_GAME_GROUP_* below but not always meanings.
         * Value 6 is REALSTT_QUALIFIER here and REALFF there, and 2 is REALSTT_1TABLE here and
         * plain REALSTT there. Values 1, 3 and 4 match by name in both sets.
         */
        public static final int QUICKSEARCH_GAME_GROUP_REALCASH = 1;
        public static final int QUICKSEARCH_GAME_GROUP_REALSTT_1TABLE = 2;
        public static final int QUICKSEARCH_GAME_GROUP_PLAYMONEY = 3;
        public static final int QUICKSEARCH_GAME_GROUP_POKERTRAINER = 4;
        public static final int QUICKSEARCH_GAME_GROUP_PLAYSTT_1TABLE = 5;
        public static final int QUICKSEARCH_GAME_GROUP_REALSTT_QUALIFIER = 6;
        public static final int QUICKSEARCH_GAME_GROUP_REALSTT_HELLKAT = 7;
        public static final int QUICKSEARCH_GAME_GROUP_PLAYSTT_HELLKAT = 8;

        public static final int QUICKSEAT_GAME_GROUP_REALCASH = 1;
        public static final int QUICKSEAT_GAME_GROUP_REALSTT = 2;
        public static final int QUICKSEAT_GAME_GROUP_PLAYMONEY = 3;
        public static final int QUICKSEAT_GAME_GROUP_POKERTRAINER = 4;
        public static final int QUICKSEAT_GAME_GROUP_PLAYSTT = 5;
        public static final int QUICKSEAT_GAME_GROUP_REALFF = 6;

    };
    /**
     * Animation, payout and type codes each start at 0. SNGJP_TYPE_REGULAR and SNGJP_TYPE_BOUNTY
     * have the same values as lobby.SNG_JP_TYPE_REGULAR and lobby.SNG_JP_TYPE_BOUNTY.
     */
    public static class sngJp
    {
        public static final int SNGJP_ANIMATION_TYPE_PAYOUT_ONLY = 0;
        public static final int SNGJP_ANIMATION_TYPE_BOUNTY  = 1;

        public static final int SNGJP_PAYOUT_CASH = 0;
        public static final int SNGJP_PAYOUT_TICKET = 1;
        public static final int SNGJP_PAYOUT_PACKAGE = 2;

        public static final int SNGJP_TYPE_REGULAR = 0;
        public static final int SNGJP_TYPE_BOUNTY = 1;

        /**
         * Success is 0 and most failures are negative. However, SNGJP_PLAYNOW_TICKET_ONLY is a
         * positive 1 and SNGJP_PLAYNOW_GENERICERROR is a positive 268, so neither code > 0 nor
         * code < 0 alone classifies a result. 268 is also mtctResponse.MTCT_REGISTER_FAILURE.
         */
        public static final int SNGJP_PLAYNOW_SUCCESS = 0;
        public static final int SNGJP_PLAYNOW_MAXLIMIT = -1;
        public static final int SNGJP_PLAYNOW_NO_VALID_TICKET = -2;
        public static final int SNGJP_PLAYNOW_TICKET_ONLY = 1;  //the user should select any ticket and press Auto/Play button
        public static final int SNGJP_PLAYNOW_TECHPROBLEM = -4;
        public static final int SNGJP_PLAYNOW_GENERICERROR = 268;


        /**
         * Two outcomes only: 0 means every entry succeeded, and 1 covers both partial success and
         * full failure.
         */
        public static final int SNGJP_REG_ALL_ENTRIES_SUCCESS = 0;
        public static final int SNGJP_REG_PARTIAL_OR_FAILURE = 1;

        /**
         * USER_BLOCKED_GLOBAL_REALITY_CHECK repeats 2600, which mtctResponse and pool also
         * declare.
         */
        public static final int SNGJP_GS_FR_WEEKLYLOSSLIMIT = -40 ;
        public static final int USER_BLOCKED_GLOBAL_REALITY_CHECK = 2600 ;

        /**
         * 269 equals mtctResponse.MTCT_UNREGISTER_SUCCESS. The tentative success, 16, falls far
         * outside that range.
         */
        public static final int SNGJP_UNREGISTER_SUCCESS = 269;
        public static final int SNGJP_UNREGISTER_SUCCESS_TENTATIVE = 16 ;


    }
    /**
     * Registration types are 1, 8 and 9, not a contiguous run.
     */
    public static class mtctRegistrationType
    {
        public static final int REG_TYPE_REGISTERED = 1;
        public static final int REG_TYPE_QUALIFIED = 8;
        public static final int REG_TYPE_QUALIFIED_WITH_BUYIN = 9;
    }


    /**
     * NOT_SUPPORTED, 100, is also declared as lobby.REBUY_ADDON_STATUS_NOT_SUPPORTED. The value 3
     * serves both the rebuy and the add-on status.
     */
    public static class mtctRebuyAddon
    {
        public static final int REBUY_ADDON_STATUS_NOT_SUPPORTED =100;

        //Rebuy Status can have values kRebuyAddonNotAvailable(3), kRebuyAddonShowRebuy(1)
        public static final int REBUY_ADDON_STATUS_NOT_AVAILABLE = 3;
        public static final int REBUY_ADDON_STATUS_SHOW_REBUY = 1;

        //Addon Status can have values kRebuyAddonNotAvailable(3), kRebuyAddonShowAddon(2)
        public static final int REBUY_ADDON_STATUS_SHOW_ADDON = 2;
    }

    /**
     * Buy-in types run 1 to 4. An unset int field holds 0 and matches none of them.
     */
    public static class mtctCanRegister
    {
        public static final int BUY_IN_TYPE_CASH = 1;
        public static final int BUY_IN_TYPE_TICKET = 2;
        public static final int BUY_IN_TYPE_CASH_OR_TICKET = 3;
        public static final int BUY_IN_TYPE_POINTS = 4;
    }

    /**
     * Collects tournament registration results. Backend codes run 267 to 298 and 2501 to 2507,
     * while negative codes run from -2 to -31. Several names and values repeat those in quickseat,
     * pool and sitResponse.
     */
    public static class mtctResponse
    {
        //NOTE : Backend Error Codes
        public static final int MTCT_REGISTER_SUCCESS = 267;
        /**
         * Register and unregister results form the contiguous run 267 to 272.
         */
        public static final int MTCT_REGISTER_FAILURE = 268;
        public static final int MTCT_UNREGISTER_SUCCESS = 269;
        public static final int MTCT_UNREGISTER_FAILURE = 270;
        public static final int AAMS_MTCT_REG_TENTATIVE = 271;
        public static final int AAMS_MTCT_UNREG_TENTATIVE = 272;
        public static final int MTCT_GS_FR_WEEKLYLOSSLIMIT = 290;
        public static final int R_MTCT_HU_BYEPLAYER = -6 ;

        //NOTE : Backend Weird Codes
        public static final int MTCT_REGISTER_UNKNOWN_ERROR = -20;
        /**
         * 2501 to 2504 carry the same names and values in pool and sitResponse. 2507, however,
         * means a wrong password here, while pool and sitResponse use 2507 for other failures.
         */
        public static final int MTCT_REGISTER_FAILURE_REMOVE_TOURNEY = 278;
        public static final int MTCT_REGISTER_FAILURE_BLOCKED_RG = 2501;
        public static final int R_PLR_BLOCKED_COOLOFF = 2502;
        public static final int MTCT_REGISTER_FAILURE_BLOCKED_SC_BY_PLAYER = 2503;
        public static final int MTCT_REGISTER_FAILURE_BLOCKED_SC_BY_AGENT = 2504;
        public static final int R_MTCT_REGISTER_FAILURE_DUPLICATE_REGISTRATION = 277;
        public static final int R_MTCT_REGISTER_FAILURE_LOSSLIMIT = 279;
        public static final int MTCT_REGISTER_FAILURE_PASSWORD_WRONG = 2507;
        public static final int R_FRAUD_USER_KICKOUT = 287;
        public static final int R_MTCT_REGISTER_FAILURE_STAKE_LIMITS = 289;

        /**
         * Values -1 and -7 are not assigned in this class; -6 is R_MTCT_HU_BYEPLAYER above.
         */
        public static final int MTCT_REGISTRATION_USE_FREEROLL_FAILED = -5;
        public static final int MTCT_REGISTRATION_NOT_STARTED = -2;
        public static final int MTCT_USER_ALREADY_REGISTERED = -3;
        public static final int MTCT_REGISTER_INSUFFICIENT_FUNDS = -4;
        public static final int MTCT_REGISTRATION_USER_SCREEN_NAME_IS_NULL = -8;
        public static final int MTCT_REGISTRATION_LIMIT_EXCEEDED = -9;
        public static final int MTCT_REGISTRATION_FINISHED = -10;
        public static final int MTCT_FPP_REG_ERROR = -11 ;
        /**
         * MTT codes from -23 to -31 are declared out of order, and -30 is not assigned.
         */
        public static final int MTT_SESSION_TIME_LIMIT_EXCEEDED = -24 ;
        public static final int MTT_GEO_LOCATION_BLOCKED = -23;
        public static final int MTT_LOSS_LIMIT_EXCEEDED = -25;
        public static final int MTT_LOSS_LIMIT_WARNING = -26;
        public static final int MTT_CROSS_PRODUCT_COOL_DOWN_PERIOD_NOT_COMPLETED = -31;
        public static final int MTT_DUPLICATE_UNIQUE_ID = -27;
        public static final int MTT_GERMAN_MAX_LIMIT_EXCEEDED = -29;
        public static final int MTT_GLOBAL_RCPU_RESTRICTION = -28;

        //NOTE: Client Specific Error Codes
        public static final int PLR_BLOCKED_SC_BY_PLAYER_SNG_QUICK = 15;

        /**
         * These redeclare quickseat values as int rather than byte, with the same numbers. A byte
         * from quickseat widens and compares equal: quickseat.RES_QS_ERROR_NO_RESULTS_FOUND ==
         * RES_QS_ERROR_NO_RESULTS_FOUND is true, since both are 3.
         */
        public static final int QS_RESULT_SUCCESS =  0;
        public static final int RES_QS_ERROR_NO_RESULTS_FOUND = 3;
        public static final int RES_QS_ERROR_DUPLICATE_REQ = 1;
        public static final int RES_QS_ERROR_INSUFF_FUNDS_LESS_THAN_MIN_BUYIN = 2;
        public static final int RES_QS_ERROR_COUNTRY_BLOCKED = 4;
        public static final int RES_QS_ERROR_NEED_REAL_ACCOUNT = 5;
        public static final int RES_QS_ERROR_INVALID_BUYIN_AMOUNT = 6;
        public static final int RES_QS_ERROR_INSUFF_FUNDS_LESS_THAN_SELECTED_BUYIN = 7;
        /**
         * 112 is also blockSeat.QS_BLOCKSEAT_GAME_SESSION_TIMEDOUT_RESTRICTION and
         * joinTable.R_JOINTABLE_GAME_SESSION_TIMEDOUT_RESTRICTION.
         */
        public static final int QS_BLOCKSEAT_SESSION_LIMIT_RESTRICTION = 112;
        public static final int QS_BLOCKSEAT_REALITY_CHECK_RESTRICTION = -14 ;
        /**
         * 8, 9, 12, 14, 20 and 25 sit among the 1 to 7 quick-seat codes in this class, so the
         * response kind, not the number's range, identifies them.
         */
        public static final int RES_QS_ERROR_GAME_SESSION_TIMEDOUT_CHECK_RESTRICTION = 9 ;
        public static final int RES_QS_ERROR_REALITY_CHECK_RESTRICTION = 8 ;
        public static final int REALITY_CHECK_RESTRICTION = 41 ;
        public static final int SESSION_LIMIT_RESTRICTION = 42 ;
        public static final int RES_QS_INSUFFICIENT_BALANCE = 25 ;
        public static final int RES_QS_KYC_ERRORMSG = 12 ;
        public static final int RES_QS_FR_LOSS_LIMIT = 14 ;
        /**
         * The same 2600 as sngJp.USER_BLOCKED_GLOBAL_REALITY_CHECK and
         * pool.FAST_POOL_REBUY_FAIL_PLR_BLOCKED_GLOBAL_REALITYCHECK.
         */
        public static final int USER_BLOCKED_GLOBAL_REALITY_CHECK = 2600 ;
        public static final int R_FRAUD_USER_KICKOUT_OCL = 20 ;
    }

    /**
     * Holds several independent code sets, one for each response, separated only by comment
     * headers, so values repeat across sets within the class.
     */
    public static class pool {

        //JoinPoolResponse
        public static final int POKER_POOL_AVAILABLE = 0;
        /**
         * Join-pool codes are 0, 1, 4, 5 and 6.
         */
        public static final int POKER_POOL_UNAVAILABLE = 1;
        public static final int POKER_POOL_USER_NOT_REAL_OR_PSEUDO_REAL = 4;
        public static final int POOL_LOCATION_CHECK_FAILED = 5;
        /**
         * POOL_SESSION_LIMIT_EXPIRED and POOL_CHECK_FAILED_SESSION_TIME_EXPIRED are both 6. A
         * switch cannot list both as case labels, since that is a duplicate-label compile error,
         * and either one matches the same code.
         */
        public static final int POOL_SESSION_LIMIT_EXPIRED = 6;
        public static final int POOL_CHECK_FAILED_SESSION_TIME_EXPIRED = 6;

        //JoinFastPoolResponse
        public static final int JOIN_FAST_POOL_SUCCESS = 0;
        /**
         * Fast-pool join codes are 0, 17, 19, 20, 21 and 22, declared out of order; 18 is not
         * assigned.
         */
        public static final int JOIN_FAST_POOL_CROSS_OPERATOR_COOLOFF = 20 ;
        public static final int JOIN_FAST_POOL_FAILURE_CROSS_PRODUCT_COOL_DOWN_PERIOD_NOT_COMPLETED = 17 ;
        public static final int JOIN_FAST_POOL_PARALLEL_GAMEPLAY_RESTRICTED = 19 ;
        public static final int JOIN_FAST_POOL_OASIS_SELF_EXCLUDED = 21;
        public static final int JOIN_FAST_POOL_OASIS_DOWN = 22;

        //FastPoolRebuy
        public static final int FAST_POOL_REBUY_SUCCESS = 0;
        /**
         * Partial success is 5, so a check against FAST_POOL_REBUY_SUCCESS (0) alone treats a
         * partial rebuy as not successful.
         */
        public static final int FAST_POOL_REBUY_SUCCESS_PARTIAL = 5;
        public static final int FAST_POOL_REBUY_FAILURE = 1;
        public static final int FAST_POOL_REBUY_CANCELLED = 2;
        public static final int FAST_POOL_REBUY_MIDGAME = 3;
        public static final int FAST_POOL_REBUY_INSUFFICIENTBALANCE = 4 ;
        public static final int FAST_POOL_REBUY_ERROR_REQ_LESS_THAN_MIN_AMT = 6;
        public static final int FAST_POOL_BUY_INSUFFICIENT_BALANCE = 9;
        public static final int FAST_POOL_STAKE_LIMITS_FAILURE = 11;

        /**
         * Same numbers, different meanings: 2605 here is also
         * sitResponse.R_SIT_FAILURE_STAKE_LIMITS, and R_PLR_REBUY_REJECTED (2604) equals
         * sitResponse.R_CROSS_PRODUCT_COOL_DOWN_TIME_NOT_COMPLETED.
         */
        public static final int FAST_POOL_REBUY_FAIL_PLR_BLOCKED_REALITYCHECK = 2601 ;
        public static final int FAST_POOL_REBUY_FAIL_PLR_BLOCKED_GERMAN_LIMIT_EXCEEDED = 2605 ;
        public static final int FAST_POOL_REBUY_FAIL_PLR_BLOCKED_GLOBAL_REALITYCHECK = 2600 ;
        public static final int FAST_POOL_REBUY_ERROR_SPENDING_LIMIT = 2508 ;
        public static final int FAST_POOL_REBUY_ERROR_LOSSLIMITS_CHECKMSG = 2507 ;
        /**
         * JOIN_POOL_LOSSLIMIT_WARNINGMSG, 64776, is also declared in sitResponse as its loss-limit
         * warning message code.
         */
        public static final  int JOIN_POOL_LOSSLIMIT_EXPIRED = 14 ;
        public static final  int JOIN_POOL_LOSSLIMIT_WARNING = 15 ;
        public static final int JOIN_POOL_LOSSLIMIT_WARNINGMSG  = 64776 ;
        public static final int FAST_POOL_REBUY_FAIL_SESSION_EXPIRED = 2506 ;
        public static final int PARTY_POKER_GC_GAMECLIENT_FFGERMANLIMITEXCEED = 16 ;
        public static final int FAST_POOL_REBUY_FAIL_GERMAN_TAX_MIN_AMT_ERROR = 2608 ;
        public static final int USER_BLOCKED_STAKE_LIMITS_CHECK = 2603 ;
        public static final int R_PLR_REBUY_REJECTED = 2604 ;
        /**
         * Location and session failures have two codings in this class. Location is 5 in the
         * join-pool set and 12 here; session limit is 6 there and 13 here.
         */
        public static final int JOIN_POOL_SESSION_LIMIT_EXPIRED = 13 ;
        public static final int JOIN_POOL_LOCATION_CHECK_FAILED = 12 ;
        public static final int JOIN_POOL_FR_WEEKLYLOSSLIMIT = 30 ;
        /**
         * These four repeat the 2501 to 2504 values that mtctResponse and sitResponse declare.
         */
        public static final int R_PLR_BLOCKED_RG = 2501 ;
        public static final int R_PLR_BLOCKED_COOLOFF = 2502 ;
        public static final int R_PLR_BLOCKED_SC_BY_PLAYER = 2503 ;
        public static final int R_PLR_BLOCKED_SC_BY_AGENT = 2504 ;
        public static final int R_PLR_BLOCKED_MAX_SINGLE_BET_LIMIT= 8;
        /**
         * Together with 2506 to 2508 above, these fill 2506 to 2514 without gaps.
         */
        public static final int FAST_CROSS_OPERATOR_COOLOFF = 2511 ;
        public static final int FAST_POOL_REBUY_FAIL_CROSS_PRODUCT_COOL_DOWN_PERIOD_NOT_COMPLETED = 2509 ;
        public static final int FAST_POOL_REBUY_PARALLEL_GAMEPLAY_RESTRICTED = 2510 ;
        public static final int FAST_POOL_REBUY_GS_FR_WEEKLYLOSSLIMIT = 2514 ;
        public static final int FAST_POOL_REBUY_OASIS_SELF_EXCLUSION = 2512;
        public static final int FAST_POOL_REBUY_OASIS_DOWN = 2513;

        //Pool entry status
        public static final int POOL_ENTRY_ON_GAME_TABLE = 0;
        /**
         * POOL_ENTRY_ON_GAME_TABLE is 0, the default of an unassigned int field, so an entry
         * status that was never set reads as on a game table.
         */
        public static final int POOL_ENTRY_WAITING_FOR_PLAYERS = 1;
        public static final int POOL_ENTRY_SITTING_OUT = 2;
    };

    /**
     * Results form the contiguous run 194 to 196.
     */
    public static class morePlayMoney {

        public static final int MORE_PLAY_MONEY_SUCCESS = 194;
        public static final int MORE_PLAY_MONEY_FAIL = 195;
        public static final int MORE_PLAY_MONEY_LIMIT_EXCEEDED = 196;
    };
    /**
     * Failures are negative, except R_AUTOBUYIN_BLOCKSEAT_FR_WEEKLY_LIMIT_BLOCKED at 116.
     * R_AUTOBUYIN_BLOCKSEAT_KOTH_VALIDATION (-20) equals
     * blockSeat.RESPONSE_BLOCKSEAT_FAILED_COUNTRY_BLOCK.
     */
    public static class autobuyin {

        public static final int BLOCKSEAT_NO_FREE_SEAT = -4;
        public static final int BLOCKSEAT_INSUFFICIENT_CHIPS = -5;

        public static final int BLOCKSEAT_FAIL_FEATURED_NOTINVITED = -16 ;
        public static final int BLOCKSEAT_FAIL_TABLE_LOCKED = -18 ;
        public static final int BLOCKSEAT_FAIL_TOOMANY_REQS = -17 ;

    	public static final int BLOCKSEAT_GEOLOCATION_RESTRICTION = -19;
        public static final int R_AUTOBUYIN_BLOCKSEAT_FR_WEEKLY_LIMIT_BLOCKED = 116 ;
        public static final int BLOCKSEAT_SESSIONTIME_EXPIRED = -13;

        public static final int R_AUTOBUYIN_BLOCKSEAT_KOTH_VALIDATION= -20;
    };

    /**
     * Results mostly run 1 to 16, with 15 declared after 16, plus -44, -46, -20, 57, 58, 73 and
     * 110 to 112. 73 is also quickseat.QS_ERROR_FR_WEEKLY_LOSS_LIMIT_EXCEEDED.
     */
    public static class blockSeat {

        public static final int CHALLENGE_ERROR_CHALLENGE_EXPIRED = 57;
        public static final int CHALLENGE_ERROR_CHALLENGE_STATUS_INVALID = 58;

        public static final int BLOCK_SEAT_BLOCKED = 1;
        public static final int BLOCKSEAT_NOT_AVAILABLE = 2;
        public static final int BLOCKSEAT_REAL_TABLE = 3;
        public static final int BLOCKSEAT_NOT_LOGGED_IN = 4;
        public static final int BLOCKSEAT_FAILED = 5 ;
        public static final int BLOCKSEAT_NOT_IN_PLAYERS_CLUB = 6 ;
        public static final int BLOCKSEAT_INSUFFICIENT_POINTS = 7;
        public static final int BLOCKSEAT_TIMER_4_QS_EXPIRED = 8 ;
        public static final int BLOCKSEAT_HOGGING_PLAYER_FAILED = 9 ;
        public static final int BLOCKSEAT_RECOMMENDED_BLOCKED= 10;
        public static final int BLOCKSEAT_KICKEDOUT_PLAYER_FAILED = 11;
        public static final int BLOCKSEAT_FAILED_REALITY_CHECK_RESTRICTED = -44 ;
        public static final int BLOCKSEAT_FAILED_GEOLOCATION_BLOCKED = 12;
        public static final int BLOCKSEAT_FAILED_SESSION_TIME_EXPIRED = 13;
        public static final int BLOCKSEAT_PROTECTED_MAXCAP_REACHED = 14;
        public static final int BLOCKSEAT_FAILED_GLOBAL_RCPU_RESTRICTION = 16;
        public static final int BLOCKSEAT_PROTECTED_MUTUAL_EXCLUSIVE = 15;
        public static final int BLOCKSEAT_GS_FR_WEEKLYLOSSLIMIT = 73;

        public static final int RESPONSE_BLOCKSEAT_FAILED_COUNTRY_BLOCK = -20 ;

        public static final int PARTY_POKER_GC_GAMETABLE_AutoSeatNotInvited = -46 ;
        /**
         * 110 to 112 repeat the joinTable values declared for geolocation, session time and
         * game-session timeout.
         */
        public static final int QS_BLOCKSEAT_FAILED_GEOLOCATION_BLOCKED = 110 ;
        public static final int QS_BLOCKSEAT_FAILED_SESSION_TIME_EXPIRED = 111 ;

        public static final int QS_BLOCKSEAT_GAME_SESSION_TIMEDOUT_RESTRICTION = 112 ;
    }
    /**
     * Success is 108. The other codes are 110 to 112, 140, 141 and 202, plus 142315, which is
     * shared with quickseat.
     */
    public static class joinTable{

        public static final int CASH_TABLE_SESSIONTIME_REACHED_100 = 141 ;

        public static final int R_JOINTABLE_FAILED_GEOLOCATION_BLOCKED = 110 ;
        public static final int R_JOINTABLE_FAILED_SESSION_TIME_EXPIRED = 111 ;


        public static final int R_JOINTABLE_KYC_FAILURE = 142315;
        public static final int R_JOINTABLE_RESTRICTED_TABLE_FAIL = 140;
        public static final int R_JOINTABLE_REGAIN_SUCCESS = 202;

        public static final int R_JOINTABLE_GAME_SESSION_TIMEDOUT_RESTRICTION = 112 ;
        public static final int R_JOINTABLE_SUCCESS  = 108;
    }

	/**
	 * RES_QS_ERROR_NEED_REAL_ACCOUNT is 4 here but 5 in quickseat and mtctResponse. Matching a
	 * code by this name therefore depends on which class is imported.
	 */
	public static class sitResponse{
        public static final int R_SERVER_SHUTTING_DOWN = 180;


		public static final int RES_QS_ERROR_NEED_REAL_ACCOUNT = 4;	     // ("Country not allowed, No Real account")
		public static final int R_SIT_PLAYERS_WITH_SAME_IP = 215;			// ("There are many players with the same IP address (Offensive User)")
		/**
		 * 287 is the same value as mtctResponse.R_FRAUD_USER_KICKOUT.
		 */
		public static final int R_FRAUD_USER_KICKOUT = 287;			// ("Player logged in with old client will be kicked out")
        public static final int R_CROSS_PRODUCT_COOL_DOWN_TIME_NOT_COMPLETED = 2604 ;
        /**
         * The two message codes are adjacent: 64777 is the check, and 64776 is the warning shared
         * with pool.
         */
        public static final int PARTY_POKER_GS_LOSSLIMITS_CHECKMSG = 64777 ;
        public static final int PARTY_POKER_GS_LOSSLIMITS_WARNINGMSG  = 64776 ;
        public static final int R_BUYCHIPS_FAILED = 137;
        
        public static final  int	R_SIT_SUCCESS = 125;		             // ("Success")
        public static final int	R_SIT_ALREADY_OCCUPIED = 122;		    // ("Seat is already occupied")
        public static final int	R_SIT_PLAYING_ALREADY = 123;		    // ("Playing already!")
        public static final int	R_SIT_INSUFFICIENT_CHIPS = 124;		    // ("Insuficient chips to sit or rebuy")
        public static final int	R_SIT_REGAIN_PLAYER_FAILED = 206;	    // ("Attempt to regain a not dropped player")
        public static final int	R_SIT_TABLE_SHUTTING_DOWN = 212;	    // ("Attempt to sit to table shutting down")
        public static final int	R_SIT_RESERVED =209;			        // ("Seat is reserved for inviting user. Some seats can be reserved for invite-only")
        public static final int	R_SIT_REALTABLE_PERMISSION_DENIED = 169;    // ("Permission denied to sit to real money table")
        public static final int R_BUYCHIPS_USING_FREEROLL_FAILURE = 244 ;
        public static final int  R_BUYCHIPS_USING_FPP_FAILURE = 311 ;
        public static final int  R_SIT_FAILED_GEOLOCATION_BLOCKED = 245;
        public static final int  R_SIT_FAILED_SESSION_TIME_EXPIRED = 246;
        public static final int  R_SIT_FAILED_LOSSLIMIT_EXCEEDED = 247;
        public static final int  R_SIT_FAILED_LOSSLIMIT_WARNING = 248;
        /**
         * 15 is also blockSeat.BLOCKSEAT_PROTECTED_MUTUAL_EXCLUSIVE and the mtctResponse client
         * code for SNG quick blocks.
         */
        public static final int R_SIT_FAIL_PROTECTED_MUTEX = 15 ;
		public static final int R_SIT_FAILURE_PARALLEL_GAMEPLAY = 2505 ;
        public static final int R_SIT_FAILURE_STAKE_LIMITS = 2605 ;
        public static final int R_SIT_FAILURE_CROSS_OPERATOR = 2506 ;
        public static final int  R_SIT_FAILURE_OASIS_SELF_EXCLUSION = 2507;
        public static final int  R_SIT_FAILURE_OASIS_DOWN = 2508;
        public static final int R_SIT_PARTY_POKER_GS_FR_WEEKLYLOSSLIMIT = 2606 ;
        public static final  int R_SIT_SERVER_MAX_GERMAN_LIMIT_EXCEEDED = 216 ;
        /**
         * These four repeat the 2501 to 2504 values in pool and mtctResponse.
         */
        public static final int R_PLR_BLOCKED_COOLOFF = 2502;
        public static final int R_PLR_BLOCKED_RG = 2501;
        public static final int R_PLR_BLOCKED_SC_BY_PLAYER = 2503;
        public static final int R_PLR_BLOCKED_SC_BY_AGENT = 2504;
    }

    /**
     * Groups lobby enums by comment-free blank lines. Several of them share numbers across rounds,
     * phases and days, as described below.
     */
    public static class lobby {

        public static final int REBUY_ADDON_STATUS_NOT_SUPPORTED =100;

        /**
         * Lobby types are 0 to 3, then 16.
         */
        public static final int LOBBY_TYPE_RING = 0;
        public static final int LOBBY_TYPE_FF = 1;
        public static final int LOBBY_TYPE_MTCT = 2;
        public static final int LOBBY_TYPE_SST = 3;
        public static final int LOBBY_TYPE_HOME_GAMES = 16;

        public static final int MTCT_CAT_MTCT = 0;
        public static final int MTCT_CAT_SNG = 1;
        public static final int MTCT_CAT_MT_SNG = 2;

        public static final int MTCT_CAT_SNG_JP = 3;

        /**
         * Statuses run 0 to 12 in sequence, then jump to 18 for a multi-day pause.
         */
        public static final int MTCT_STATUS_CREATED             =0       ;
        public static final int MTCT_STATUS_ANNOUNCED           =1       ;
        public static final int MTCT_STATUS_REGISTERING         =2       ;
        public static final int MTCT_STATUS_REGISTRATION_CLOSED =3       ;
        public static final int MTCT_STATUS_SEATING             =4       ;
        public static final int MTCT_STATUS_RUNNING             =5       ;
        public static final int MTCT_STATUS_FINISHED            =6       ;
        public static final int MTCT_STATUS_CRASHED             =7       ;
        public static final int MTCT_STATUS_CANCELED            =8       ;
        public static final int MTCT_STATUS_SETTLED             =9       ;
        public static final int MTCT_STATUS_PAUSED              =10      ;
        public static final int MTCT_STATUS_BREAK               =11      ;
        public static final int MTCT_STATUS_CANCELED_INSUFFICIENT_PLAYERS = 12;
        public static final int MTCT_STATUS_MULTIDAY_PAUSE = 18;

        public static final int MTCT_BOUNTY_TYPE_NONE = 0;
        public static final int MTCT_BOUNTY_TYPE_REGULAR = 1;
        public static final int MTCT_BOUNTY_TYPE_PROGRESSIVE = 2;

        /**
         * Pause types run 0 to 5, with 0 meaning no pause.
         */
        public static final int MTCT_PAUSE_TYPE_NO_PAUSE = 0;
        public static final int MTCT_PAUSE_TYPE_TIME_BASED = 1;
        public static final int MTCT_PAUSE_TYPE_LEVEL_BASED = 2;
        public static final int MTCT_PAUSE_TYPE_NO_OF_PLAYERS_BASED = 3;
        public static final int MTCT_PAUSE_TYPE_PLAYERS_REMAINING_BASED = 4;
        public static final int MTCT_PAUSE_TYPE_ITM_BASED = 5;

        public static final int MTCT_REENRTY_REGULAR = 0;
        public static final int MTCT_REENRTY_REENTRY = 1;
        public static final int MTCT_REENRTY_MULTI = 2;


        /**
         * Subtypes 1 to 8 start at 1, while the MTCT_REENRTY_* values above start at 0.
         */
        public static final	int MTCTC_SUBTYPE_DOUBLE_SHOOTOUT_SATELLITE = 1;
        public static final int MTCTC_SUBTYPE_DOUBLE_SHOOTOUT_SATELLITE_GPP = 2;
        public static final int MTCTC_SUBTYPE_DOUBLE_TRIPLE_SHOOTOUT_SATELLITE = 3;
        public static final int MTCTC_SUBTYPE_DOUBLE_TRIPLE_SHOOTOUT_SATELLITE_GPP = 4;
        public static final int MTCTC_SUBTYPE_REGULAR_BOUNTY = 5;
        public static final int MTCTC_SUBTYPE_REGULAR_PROGRESIVE_BOUNTY = 6;
        public static final int MTCTC_SUBTYPE_MULTIDAY = 7;
        public static final int MTCTC_SUBTYPE_PHASED_FLIGHTED = 8;

        /**
         * Tournament types run 1 to 15 without gaps.
         */
        public static final int MTCT_TYPE_REGULAR       = 1 ;
        public static final int MTCT_TYPE_REGULAR_WITH_REBUY = 2 ;
        public static final int MTCT_TYPE_REGULAR_WITH_REBUY_ADDON =3 ;
        public static final int MTCT_TYPE_QUINTPOK      = 4    ;
        public static final int MTCT_TYPE_COINFLIP      = 5 ;
        public static final int MTCT_TYPE_SHOOTOUT      = 6    ;
        public static final int MTCT_TYPE_DOUBLE_SHOOTOUT_SATELLITE  = 7 ;
        public static final int MTCT_TYPE_TRIPLE_SHOOTOUT_SATELLITE  = 8 ;
        public static final int MTCT_TYPE_HEADSUP   = 9	;
        public static final int MTCT_TYPE_BOUNTY        = 10 ;
        public static final int MTCT_TYPE_REGULAR_DON         = 11  ;
        public static final int MTCT_TYPE_BOUNTY_PROGRESSIVE  = 12  ;
        public static final int MTCT_TYPE_FLIGHTED_DAY = 13;
        public static final int MTCT_TYPE_FLIGHTED_FINAL = 14;
        public static final int MTCT_TYPE_REGULAR_MULTIDAY = 15;

        /**
         * Phases (1 to 4, 12, 13), multi-day days (5 to 8, 14, 15), knockout stages (9 to 11) and
         * rounds (16 to 22) never share a number, so one int can carry any of them. For example,
         * day 4 is 14 and phase 4 is 12, while FINAL_PHASE is 4.
         */
        public static final int REGULAR = 0;
        public static final int QUATER_FINAL = 9;
        public static final int SEMI_FINAL = 10;
        public static final int FINAL = 11;

        public static final int ROUND_1 = 16;
        public static final int ROUND_2 = 17;
        public static final int ROUND_3 = 18;
        public static final int ROUND_4 = 19;
        public static final int ROUND_5 = 20;

        public static final int FINAL_ROUND = 21 ;
        public static final int MULTI_FINAL_TABLE = 22;
        public static final int MULTI_NONE_DEFAULT = 0 ;

        /**
         * The same values as DAY_1 to DAY_5 and FINAL_DAY below, under a second set of names.
         */
        public static final int MULTI_DAY_1 = 5;
        public static final int MULTI_DAY_2 = 6;
        public static final int MULTI_DAY_3 = 7;
        public static final int MULTI_DAY_4 = 14;
        public static final int MULTI_DAY_5 = 15;
        public static final int MULTI_FINAL_DAY = 8;

        /**
         * Unlike the sets above, FLIGHTED_DAY1 to FLIGHTED_DAY6 reuse 1 to 6, which overlap phases
         * and multi-days. The context a value comes from decides its meaning.
         */
        public static final int FLIGHTED_DAY1 = 1;
        public static final int FLIGHTED_DAY2 = 2;
        public static final int FLIGHTED_DAY3 = 3;
        public static final int FLIGHTED_DAY4 = 4;
        public static final int FLIGHTED_DAY5= 5;
        public static final int FLIGHTED_DAY6= 6;

        /**
         * FINAL_PHASE takes 4 because 4 follows PHASE_3. PHASE_4 and PHASE_5 then continue at 12
         * and 13.
         */
        public static final int FINAL_PHASE = 4;
        public static final int PHASE_1 = 1;
        public static final int PHASE_2 = 2;
        public static final int PHASE_3 = 3;
        public static final int PHASE_4 = 12;
        public static final int PHASE_5 = 13;

        public static final int DAY_1 = 5;
        public static final int DAY_2 = 6;
        public static final int DAY_3 = 7;
        public static final int DAY_4 = 14;
        public static final int DAY_5 = 15;

        public static final int FINAL_DAY= 8;
        public static final int NONE = 0;

        /**
         * Flighted types 0 to 3 match FLIGHTED_DAY1 to FLIGHTED_DAY3 for days 1 to 3, with 0
         * meaning regular.
         */
        public static final int FLIGHTED_MTT_TYPE_REGULAR = 0;
        public static final int FLIGHTED_MTT_TYPE_DAY1 = 1;
        public static final int FLIGHTED_MTT_TYPE_DAY2= 2;
        public static final int FLIGHTED_MTT_TYPE_DAY3= 3;

        /**
         * Buy-in options run 1 to 4; 0 is not assigned.
         */
        public static final int FLIGHTED_BUY_IN_OPTION_ALLOW_ALL = 1;
        public static final int FLIGHTED_BUY_IN_OPTION_BUY_IN_ONLY = 2;
        public static final int FLIGHTED_BUY_IN_OPTION_NEW_REGISTRATION_ONLY = 3;
        public static final int FLIGHTED_BUY_IN_OPTION_BLOCK_ALL =4 ;

        public static final int SNG_JP_MODE_OBSERVER = 0;
        public static final int SNG_JP_MODE_PLAY = 1;

        public static final int SNG_JP_TYPE_REGULAR = 0;
        public static final int SNG_JP_TYPE_BOUNTY = 1;

        /**
         * Table types 0 to 2. poker.TABLE_TYPE_HU_ANONYMOUS is also 1, the same as
         * TABLE_TYPE_PLAY_MONEY here.
         */
        public static final int TABLE_TYPE_REAL_MONEY	= 0;
        public static final int TABLE_TYPE_PLAY_MONEY	= 1;
        public static final int TABLE_TYPE_TOURNAMENT	= 2;

        public static final int USER_AWARD_NONE = 0;
        public static final int USER_AWARD_TTP = 1 ;


        /**
         * Award and prize values each use 0 and 1 only.
         */
        public static final int USER_PRIZE_TYPE_CHIPS = 0 ;
        public static final int USER_PRIZE_TYPE_CASH = 1 ;

    };

    /**
     * DEFAULT is 0, the value of an unassigned int field.
     */
    public static class RateUs {
        public static final int DEFAULT = 0;
        public static final int NOT_NOW = 1;
        public static final int RATE_US = 2;

    }

    /**
     * These two codes lie below every response code in this file. Only the quickseat play tab ids,
     * -8001 to -8004, are lower.
     */
    public static class timer {
        public static final int OWN_ERR_TIMEOUT = -2000;
        public static final int OWN_CANCELED = -2001;
    };

    public static class poker {

        /**
         * Restriction codes here are positive, 26 to 29. The MTT_ variants at the end of this
         * class use -33 to -36.
         */
        public static final int PARALLEL_GAMEPLAY_RESTRICTED =26 ;
        public static final int CROSS_OPERATOR_COOL_OFF = 27 ;
        public static final int OASIS_SELF_EXCLUSION = 28 ;
        public static final int OASIS_DOWN = 29 ;

        /**
         * Hex values 0x0208 to 0x0212 equal 520 to 530 in decimal. MISSED_SMALL (0x0211) is
         * declared after 0x0212, and 0x020c and 0x0210 are not assigned.
         */
        public static final int BLIND_TYPE_SMALL = 0x0208;
        public static final int BLIND_TYPE_BIG = 0x0209;
        public static final int BLIND_TYPE_NEW_PLAYER = 0x020a;
        public static final int BLIND_TYPE_UNKNOWN = 0x020b;
        public static final int BLIND_TYPE_BIG_PLUS_DEAD = 0x020d;
        public static final int BLIND_TYPE_NEW_PLAYER_WAIT_FOR_BB = 0x020e;
        public static final int BLIND_TYPE_BIG_PLUS_DEAD_WAIT_FOR_BB = 0x020f;
        public static final int BLIND_TYPE_MISSED_SMALL_WAIT_FOR_BB = 0x0212;
        public static final int BLIND_TYPE_MISSED_SMALL = 0x0211;

        public static final int USER_INFO_ACCOUNT_STATUS_REAL = 1;

        /**
         * Auto options run 1 to 23 without gaps. AUTO_OPTION_NOT_SELECTED is 11, not 0, so an
         * unassigned int field (0) does not mean "not selected".
         */
        public static final int AUTO_OPTION_FOLD        = 1;
        public static final int AUTO_OPTION_FOLD_CHECK        = 2;
        public static final int AUTO_OPTION_CHECK        = 3;
        public static final int AUTO_OPTION_CHECK_CALL        = 4;
        public static final int AUTO_OPTION_CALL        = 5;
        public static final int AUTO_OPTION_CALL_ANY    = 6;
        public static final int AUTO_OPTION_BET            = 7;
        public static final int AUTO_OPTION_BET_RAISE    = 8;
        public static final int AUTO_OPTION_RAISE        = 9;
        public static final int AUTO_OPTION_RAISE_ANY    = 10;
        public static final int AUTO_OPTION_NOT_SELECTED = 11;
        public static final int AUTO_OPTION_BRING_IN    = 12;
        public static final int AUTO_OPTION_RAISE_ON_PAIR = 13;
        public static final int AUTO_OPTION_BRING_IN_FOLD = 14;
        public static final int AUTO_OPTION_BRING_IN_CALL = 15;
        public static final int AUTO_OPTION_COMPLETE_TO = 16;
        public static final int AUTO_OPTION_COMPLETE_RAISE = 17;

        public static final int AUTO_OPTION_BET_ON_PAIR = 18;
        public static final int AUTO_OPTION_BET_RAISE_ANY_ON_PAIR = 19;
        public static final int AUTO_OPTION_RAISE_ANY_ON_PAIR = 20;
        public static final int AUTO_OPTION_CALL_BB = 21;
        public static final int AUTO_OPTION_BET_POT = 22;
        public static final int AUTO_OPTION_QUICKFOLD = 23;

        /**
         * Values rise in street order from blind (0) to showdown (5). A test such as round >=
         * BETTING_ROUND_FLOP is therefore true for flop, turn, river and showdown, while ante (-5)
         * sorts below all of them.
         */
        public static final int BETTING_ROUND_BLIND  = 0;
        public static final int BETTING_ROUND_PREFLOP= 1;
        public static final int BETTING_ROUND_FLOP   = 2;
        public static final int BETTING_ROUND_TURN   = 3;
        public static final int BETTING_ROUND_RIVER  = 4;
        public static final int BETTING_ROUND_SHOWDOWN=5;

        public static final int BETTING_ROUND_ANTE=-5;    //= (-5) Ante

        public static final int	TABLE_TYPE_HU_ANONYMOUS = 1;

        /**
         * Game types are 0 to 4, then 6 and 7; 5 is not assigned. quickseat.QS_GAME_TYPE_* uses a
         * different numbering.
         */
        public static final int    GAME_TYPE_TEXAS_HOLDEM   = 0;
        public static final int    GAME_TYPE_OMAHA_HI       = 1;
        public static final int    GAME_TYPE_OMAHA_HI_LOW   = 2;
        public static final int    GAME_TYPE_STUD           = 3;
        public static final int    GAME_TYPE_STUD_HI_LOW    = 4;
        public static final int    GAME_TYPE_DOUBLE_HOLDEM    = 6;
        public static final int    GAME_TYPE_SHORT_DECK    = 7;

        /**
         * Fixed limit is 0, the default of an unassigned int field.
         */
        public static final int    LIMIT_FIXED_LIMIT=    0;//(fixed limit)
        public static final int    LIMIT_NO_LIMIT   =    1;//(no limit)
        public static final int    LIMIT_POT_LIMIT  =    2;//(pot limit)

        /**
         * These negatives continue past mtctResponse's MTT_ codes, which end at -31. -32 is not
         * assigned.
         */
        public static final int MTT_PARALLEL_GAMEPLAY_RESTRICTED=               -33; //  for parallel gameplay
        public static final int MTT_CROSS_OPERATOR_RESTRICTED =-34; //  for cross operator cool off
        public static final int MTT_OASIS_SELF_EXCLUSION      =-35; //  for Oasis self exclusion
        public static final int MTT_OASIS_DOWN                = -36; //  for Oasis down

    }
}
