/*
 * Routes drawer menu selections to per-item hook methods. handleAction compares the given Action
 * with BaseDrawerMenuItems constants and calls the hook that matches. Every hook has an empty
 * default body, so an implementer overrides only the items it supports, and the rest do nothing
 * when tapped. openWebpage is the one member without a body, so each implementer must supply it
 * even though handleAction never calls it.
 */
package com.zenrino.routing

import com.zenrino.drawermenu.Action
import com.zenrino.drawermenu.BaseDrawerMenuItems

interface CpBaseActionContainer {
    /**
     * Matching is by equality in source order, so if two constants were equal, only the earlier
     * branch would run. The when is a statement with no else branch, so an action that equals none
     * of the listed constants returns without calling any hook. A new menu item therefore needs
     * both a branch here and a hook below, or tapping it does nothing.
     */
    fun handleAction(drawer: Action) {
        when (drawer) {
            // Hook names do not always mirror constant names: this one goes to tournamentAction,
            // GAME_WITH_CARE goes to gamewithpagesAction and M2_RESPONSIBLE_GAMING goes to
            // meResponsibleGamingAction. To find an item's hook, search by its branch, not by its
            // name.
            BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS -> tournamentAction()

            BaseDrawerMenuItems.DRAWER_MENU_MY_POKER -> myPokerAction()

            BaseDrawerMenuItems.DRAWER_MENU_BONUSES -> bonusesAction()

            BaseDrawerMenuItems.DRAWER_MENU_OFFERS -> offersAction()

            BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING -> devSettingsAction()

            BaseDrawerMenuItems.DRAWER_MENU_PROMOTION -> promotionsAction()

            BaseDrawerMenuItems.DRAWER_MENU_CASHIER -> cashierAction()

            BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT -> depositAction()

            BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW -> withdrawAction()

            BaseDrawerMenuItems.DRAWER_MENU_CASINO -> casinoAction()

            BaseDrawerMenuItems.DRAWER_MENU_SETTINGS -> settingsAction()

            BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS -> accountSettingsAction()

            BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY -> transactionHistoryAction()

            BaseDrawerMenuItems.DRAWER_MENU_HELP -> helpAction()

            BaseDrawerMenuItems.DRAWER_MENU_INFO -> infoAction()

            BaseDrawerMenuItems.DRAWER_MENU_RATE_APP -> rateAppAction()

            BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT -> logoutAction()

            BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK -> externalLinkAction()

            BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL -> tutorialAction()

            BaseDrawerMenuItems.DRAWER_MENU_CONTACT -> contactAction()

            BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT -> liveChatAction()

            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS -> inviteFriendsAction()

            BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK -> cashbackAction()

            // INVITE_FRIENDS_DUMMY has its own hook, separate from INVITE_FRIENDS. Overriding only
            // inviteFriendsAction leaves this item silent.
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY -> inviteFriendsDummyAction()

            BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT -> m2ContactAction()

            BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING -> meResponsibleGamingAction()

            BaseDrawerMenuItems.DRAWER_MENU_M2_TAC -> m2TacAction()

            BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT -> m2ImprintAction()

            BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY -> m2CompanyAction()

            BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS -> m2SportsAction()

            BaseDrawerMenuItems.DRAWER_MENU_GAMERULES -> gameRulesAction()

            BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS -> termsAndConditionsAction()

            BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY -> howToPlayAction()

            BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY -> handHistoryAction()

            BaseDrawerMenuItems.DRAWER_MENU_MISSIONS -> missionsAction()

            BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS -> myTicketsAction()

            BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT -> pokerSessionLimitAction()

            BaseDrawerMenuItems.DRAWER_MENU_MLIFE -> mLifeAction()

            BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE -> casinoRulesAction()

            BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS -> leaderBoardsAction()

            BaseDrawerMenuItems.DRAWER_MENU_ROFUS -> rofusAction()

            BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE -> customerServiceAction()

            BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE -> gamewithpagesAction()

            BaseDrawerMenuItems.DRAWER_MENU_RAF -> rafAction()

            BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY -> privacyPolicyAction()

            BaseDrawerMenuItems.DRAWER_MENU_THE_DECK -> deckAction()

            BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE -> marketplaceAction()

            BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP -> casinoAppOpenAction()

            BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP -> sportsAppOpenAction()

        }
    }

    /**
     * Each default hook body is empty, so a selection whose hook is not overridden has no effect
     * and raises no error.
     */
    fun promotionsAction() {}

    fun offersAction() {}

    fun cashierAction() {}

    fun depositAction() {}

    fun withdrawAction() {}

    fun bonusesAction() {}

    fun myPokerAction() {}

    fun casinoAction() {}

    fun settingsAction() {}

    fun accountSettingsAction() {}

    fun transactionHistoryAction() {}

    fun helpAction() {}

    fun infoAction() {}

    fun rateAppAction() {}

    fun logoutAction() {}

    fun externalLinkAction() {}

    fun tutorialAction() {}

    fun contactAction() {}

    fun liveChatAction() {}

    fun inviteFriendsAction() {}

    fun cashbackAction() {}

    fun inviteFriendsDummyAction() {}

    fun m2ContactAction() {}

    fun meResponsibleGamingAction() {}

    fun m2TacAction() {}

    fun m2ImprintAction() {}

    fun m2CompanyAction() {}

    fun m2SportsAction() {}

    fun gameRulesAction() {}

    fun termsAndConditionsAction() {}

    fun howToPlayAction() {}

    fun handHistoryAction() {}

    fun missionsAction() {}

    fun myTicketsAction() {}

    fun pokerSessionLimitAction() {}

    fun mLifeAction() {}

    fun casinoRulesAction() {}

    fun leaderBoardsAction() {}

    fun rofusAction() {}

    fun tournamentAction() {}

    fun customerServiceAction() {}

    fun gamewithpagesAction() {}

    fun rafAction() {}

    fun privacyPolicyAction() {}

    fun marketplaceAction() {}

    fun deckAction() {}
    fun casinoAppOpenAction() {}
    fun sportsAppOpenAction() {}

    fun devSettingsAction() {}

    /**
     * This is declared without a body, so every class implementing this interface must define it.
     * No branch of handleAction routes to it.
     */
    fun openWebpage(url: String)
}
