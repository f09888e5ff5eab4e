/*
 * Identifies a menu action by an integer id and maps string names to drawer menu items. get()
 * switches on the name and returns a BaseDrawerMenuItems constant, accepting several spellings for
 * one item. InternalActionItems also implements this interface and returns 0 as the id for every
 * constant.
 */
package com.zenrino.drawermenu;

public interface Action {

    int getId();

    /**
     * Matching is on the exact, case-sensitive string, so "Help" returns null while "HELP", "help"
     * and "helpPressed" all give DRAWER_MENU_HELP. A null name throws NullPointerException,
     * because a switch on a String dereferences it.
     */
    static Action get(String id) {
        switch (id) {
            // Three aliases lead to the My Tournaments item: one upper-case constant name and two
            // camel-case forms.
            case "MY_TOURNAMENTS":
            case "myTournament":
            case "openMyTournament":
                return BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS;
            case "DEPOSIT":
                return BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT;
            case "WITHDRAW":
                return BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW;
            case "CASINO":
                return BaseDrawerMenuItems.DRAWER_MENU_CASINO;
            case "SETTINGS":
                return BaseDrawerMenuItems.DRAWER_MENU_SETTINGS;
            // ACCOUNT_SETTINGS is also reached by the account aliases further down. Both case
            // groups return the same item.
            case "ACCOUNT_SETTINGS":
                return BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS;
            case "TRANSACTION_HISTORY":
            case "openTransactionHistoryPage":
                return BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY;
            case "HELP":
            case "help":
            case "helpPressed":
                return BaseDrawerMenuItems.DRAWER_MENU_HELP;
            case "INFO":
                return BaseDrawerMenuItems.DRAWER_MENU_INFO;
            // These labels sit in a separate group from ACCOUNT_SETTINGS above but return the same
            // constant. Adding one of them to both groups would be a duplicate case label and
            // would not compile.
            case "accountSettingsPressed":
            case "account":
                return BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS;
            // Three spellings of logout lead to one item.
            case "logoutPressed":
            case "doLogOut":
            case "LOG_OUT":
                return BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT;
            case "openSportsApp":
                return BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP;
            // CASINO and openCasinoApp map to different items, so the two names cannot be swapped.
            case "openCasinoApp":
                return BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP;
            case "EXTERNAL_LINK":
                return BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK;
            case "TUTORIAL":
                return BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL;
            case "INVITE_FRIENDS":
                return BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS;
            case "CASH_BACK":
            case "openEUCashbackPage":
                return BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK;
            // INVITE_FRIENDS_DUMMY is a separate item from INVITE_FRIENDS, because the whole
            // string is matched and not a prefix.
            case "INVITE_FRIENDS_DUMMY":
                return BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY;
            case "CASHIER":
            case "openCashierPage":
                return BaseDrawerMenuItems.DRAWER_MENU_CASHIER;
            case "HAND_HISTORY":
            case "openHandHistoryPage":
            case "handhistory":
                return BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY;
            case "OFFERS":
            case "openOffersPage":
            case "offers":
                return BaseDrawerMenuItems.DRAWER_MENU_OFFERS;
            case "LEADERBOARDS":
            case "openLeaderBoardsPage":
            case "leaderboards":
                return BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS;
            case "MY_TICKETS":
            case "openMyTicketsPage":
            case "mytickets":
                return BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS;
            case "POKER_SESSION_LIMIT":
                return BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT;
            case "RATE_APP":
            case "openRateMyAppPage":
            case "rateourapp":
                return BaseDrawerMenuItems.DRAWER_MENU_RATE_APP;
            // gameRules maps to the casino rule item, while the upper-case GAMERULES further down
            // maps to DRAWER_MENU_GAMERULES. The two names differ only in letter case yet resolve
            // to different items.
            case "CASINO_RULE":
            case "openCasinoRulesPage":
            case "gameRules":
                return BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE;
            case "MY_POKER":
                return BaseDrawerMenuItems.DRAWER_MENU_MY_POKER;
            case "PRIVACY_POLICY":
                return BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY;
            case "TERMS_AND_CONDITIONS":
                return BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS;
            case "M2_RESPONSIBLE_GAMING":
            case "openGamingPage":
            case "responsibleGaming":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING;
            case "MLIFE":
                return BaseDrawerMenuItems.DRAWER_MENU_MLIFE;
            case "M2_TAC":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_TAC;
            case "M2_CONTACT":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT;
            case "M2_IMPRINT":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT;
            case "M2_COMPANY":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY;
            case "M2_SPORTS":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS;
            case "GAMERULES":
                return BaseDrawerMenuItems.DRAWER_MENU_GAMERULES;
            case "HOW_TO_PLAY":
                return BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY;
            case "MISSIONS":
            case "missions":
                return BaseDrawerMenuItems.DRAWER_MENU_MISSIONS;
            case "PROMOTION":
                return BaseDrawerMenuItems.DRAWER_MENU_PROMOTION;
            case "ROFUS":
                return BaseDrawerMenuItems.DRAWER_MENU_ROFUS;
            case "GAME_WITH_CARE":
                return BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE;
            case "THE_DECK":
                return BaseDrawerMenuItems.DRAWER_MENU_THE_DECK;
            case "RAF":
                return BaseDrawerMenuItems.DRAWER_MENU_RAF;
            case "CUSTOMER_SERVICE":
                return BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE;
            case "MARKETPLACE":
                return BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE;
            case "BONUSES":
                return BaseDrawerMenuItems.DRAWER_MENU_BONUSES;
            case "DEV_SETTING":
                return BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING;
            case "CONTACT":
                return BaseDrawerMenuItems.DRAWER_MENU_CONTACT;
            case "LIVE_CHAT":
                return BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT;
            // Any unlisted name yields null, so callers must check the result before using it.
            default:
                return null;
        }
    }
}
