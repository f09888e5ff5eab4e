/*
 * Top-level feature-flag and balance helpers that read two sources through the
 * BaseApplicationController singleton: the PokerAppConfig returned by appConfig, and the
 * clientConfigSettings or balance held in the session's backendDataState. Combined checks such as
 * isGDollarEnabled, isCashOutEnabled and isExpoSpinsEnabled AND both sources together, and the
 * last two also require portrait mode. Where a chain uses safe calls, a missing link falls back to
 * a fixed default, and that default differs from flag to flag. So what a flag returns before
 * session data loads depends on its default.
 */
package com.zenrino.utils

import com.zenrino.config.PokerAppConfig
import com.zenrino.customization.BaseBrandCustomizationConfig
import com.zenrino.factories.IAppPrimitiveFactory
import com.zenrino.app.BaseApplicationController

const val OVERDRIVE = "Overdrive"

fun isPortraitEnabled(): Boolean =
    BaseApplicationController.instance()?.appContext()?.appConfig<PokerAppConfig>()?.isPortraitEnabled ?: true

fun isGDollarEnabledFromServer(): Boolean =
    BaseApplicationController.instance().appContext()?.sessionState()?.backendDataState()?.clientConfigSettings?.isEnableGdollarFeature
        ?: false

fun isGDollarEnabledFromDynacon(): Boolean =
    BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isGDollarEnabled

/**
 * Both sources must agree; with the config flag on but no session data yet, the server side falls
 * back to false and so does the result.
 */
fun isGDollarEnabled(): Boolean = isGDollarEnabledFromDynacon() && isGDollarEnabledFromServer()

fun isGDollarLiteralsEnabled(): Boolean = BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isGDollarLiteralsEnabled

/**
 * Reports 0 rather than failing while the session state is unavailable.
 */
fun getGDollarBalance(): Long = BaseApplicationController.instance().appContext()?.sessionState()?.backendDataState()?.gDollarBalance ?: 0L

fun isClickOnPDollarBalanceComponentEnabled(): Boolean = BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isClickOnPDollarBalanceComponentEnabled

/**
 * Elvis binds tighter than &&, so this is (server ?: false) && (config ?: true): server true with
 * config unavailable gives true, server missing gives false.
 */
private fun isCashOutEnabledFromServerAndDynacon(): Boolean {
    return BaseApplicationController.instance()
        ?.appContext()
        ?.sessionState()
        ?.backendDataState()
        ?.clientConfigSettings
        ?.isEnableCashoutEquityFeature
        ?: false
            && BaseApplicationController.instance()?.appContext()?.appConfig<PokerAppConfig>()?.isCashoutEquityEnabledFromDynacon ?: true
}

/**
 * Portrait mode gates cash-out, so it stays off when portrait is disabled, whatever the server and
 * config say.
 */
fun isCashOutEnabled(): Boolean = isPortraitEnabled() && isCashOutEnabledFromServerAndDynacon()

fun canShowPlpAnimation(): Boolean = BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().showPlpAnimation()

private fun isExpoSpinsEnabledFromServerAndDynacon(): Boolean {
    return showSngJackpotExpoTab() && BaseApplicationController.instance()?.appContext()?.appConfig<PokerAppConfig>()?.isExpoSpinsEnabledFromDynacon ?: true
}

fun isExpoSpinsEnabled(): Boolean = isPortraitEnabled() && isExpoSpinsEnabledFromServerAndDynacon()

/**
 * Unlike most server flags here, a missing setting counts as enabled.
 */
fun isNewSpinsBuyInEnabled(): Boolean =
    BaseApplicationController.instance()?.appContext()?.sessionState()?.backendDataState()?.clientConfigSettings?.isEnableNewSpinsBuyIn ?: true

fun isShowSNGJackpotTab() = BaseApplicationController.instance()?.appContext()?.sessionState()?.backendDataState()?.clientConfigSettings?.isShowSNGJackpotTab ?: false

/**
 * There is no fallback here: the !! throws NullPointerException if any link of the settings chain
 * yields null.
 */
fun getSngJackpotTabMode(): Int = BaseApplicationController.instance()?.appContext()?.sessionState()?.backendDataState()?.clientConfigSettings?.getSngJackpotTabMode()!!

/**
 * Falls back to mode 1 when the settings are unavailable.
 */
fun getSngJackpotExpoTabMode() = BaseApplicationController.instance()?.appContext()?.sessionState()?.backendDataState()?.clientConfigSettings?.getSngJackpotExpoTabMode() ?: 1

/**
 * True only when the server value contains "AN" and the config flag is on or unavailable; a
 * missing server value makes it false.
 */
fun showSngJackpotExpoTab() = BaseApplicationController.instance()
    ?.appContext()
    ?.sessionState()
    ?.backendDataState()
    ?.clientConfigSettings
    ?.showSngJackpotExpoTab
    ?.contains("AN") ?: false && BaseApplicationController.instance()?.appContext()?.appConfig<PokerAppConfig>()?.isExpoSpinsEnabledFromDynacon ?: true

/**
 * Reads the brand customization config from the primitive factory rather than from session data,
 * and falls back to false when any link is null.
 */
fun isNewLobbyEnabled() = BaseApplicationController.instance()?.appContext()?.factoryClub()?.primitiveFactory<IAppPrimitiveFactory>()?.getBrandCustomizationConfig<BaseBrandCustomizationConfig>()?.isNewLobbyEnabled ?: false
