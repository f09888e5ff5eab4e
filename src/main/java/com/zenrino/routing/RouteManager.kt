/*
 * Decides, for each menu or internal Action, whether running it needs a login first, and then runs
 * that check. Three fixed tables map an Action to a Boolean, where true means login is required.
 * At construction they are merged into one mutable routesConfig, which config can change at
 * runtime and executeFn reads. executeFn either hands control to LoginManager and passes its
 * Result on to the caller, or answers at once with SUCCESS. All callers share one instance,
 * reached through instance.
 */
package com.zenrino.routing

import com.zenrino.drawermenu.Action
import com.zenrino.drawermenu.BaseDrawerMenuItems
import com.zenrino.drawermenu.InternalActionItems

class RouteManager {

    /**
     * Flags for native screens. True sends the action through the login flow; false answers it
     * without one.
     */
    private val nativeRouteConfig = mutableMapOf<Action, Boolean>().apply {
        put(BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_MY_POKER, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_BONUSES, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_OFFERS, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_PROMOTION, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_PROMOTION, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_CASHIER, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_CASINO, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_SPORTS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_SETTINGS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_HELP, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_RATE_APP, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_RATE_APP, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK, false)
    }

    /**
     * Flags for web-backed entries. Every entry here is marked as needing login, including
     * InternalActionItems.REGISTER.
     */
    private val webRouteConfig = mutableMapOf<Action, Boolean>().apply {
        put(BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_CONTACT, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_M2_TAC, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_GAMERULES, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_GAMERULES, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_MISSIONS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_MLIFE, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_ROFUS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_RAF, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_THE_DECK, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true)
        put(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY, true)

        put(InternalActionItems.REGISTER, true)

    }

    /**
     * Flags for actions that start other flows. The casino and sports app entries need no login;
     * the rest do.
     */
    private val nativeActionConfig = mutableMapOf<Action, Boolean>().apply {
        put(BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP, false)
        put(BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE, true)
        put(InternalActionItems.PLAY_NOW, true)

        put(InternalActionItems.PLAY_ULTRA, true)
        put(InternalActionItems.DEEPLINK_SCREEN_MODE, true)

    }

    /**
     * Merged table read by executeFn. putAll overwrites existing keys, so a key found in more than
     * one source map keeps the value from the map merged last.
     */
    private var routesConfig = mutableMapOf<Action, Boolean>().apply {
        putAll(nativeRouteConfig)
        putAll(webRouteConfig)
        putAll(nativeActionConfig)
    }

    companion object {
         /**
          * The lazy delegate and the holder object create the instance on first access, so every
          * caller shares one RouteManager and one routesConfig.
          */
         val instance: RouteManager by lazy { HOLDER.INSTANCE }
    }

    private object HOLDER {
        val INSTANCE = RouteManager()
    }

    /**
     * A change affects only later executeFn calls. It can also add a key that no table holds; for
     * example, config(x, false) lets x skip login.
     */
    fun config(key: Action, isLoginRequired: Boolean) {
        routesConfig[key] = isLoginRequired
    }

    fun executeFn(type: Action, onResponse: (Result) -> Unit) {
        // Example: DRAWER_MENU_MY_POKER is false, so onResponse gets SUCCESS("Login not required")
        // before executeFn returns. DRAWER_MENU_BONUSES is true, so it goes through LoginManager,
        // whose second argument is true only for REGISTER.
        if (routesConfig[type] == true || routesConfig[type] == null) {
            //true means route with login required.
            //Null means route not there. then consider it as login required
            LoginManager.getInstance().execute(
                object : Listener {
                    override fun onResponse(response: Result) {
                        onResponse.invoke(response)
                        // The pending action is cleared only after the caller's callback has
                        // handled the Result, not before.
                        LoginManager.getInstance().clearPendingAction();
                    }
                }, type == InternalActionItems.REGISTER)
        }
        else {
            onResponse(SUCCESS("Login not required"))
        }
    }

    fun showConfig() {
        // Prints each key and flag to standard output, one line per entry, in the merged map's
        // insertion order.
        routesConfig.forEach(){
            println("===>Key  " + it.key.toString() +" -> "+it.value)
        }

    }
}
