/*
 * Holds a player's cashback progress, either parsed from JSON through the Gson names or built from
 * a CashbackDelta by getInstance. The progress percentage, opt-in flag and slab completion are
 * computed from the nullable fields on each read. The companion resolves a currency display string
 * in this order: a symbol from the session's currency map, then the config's cashback map, then a
 * backup value. For POKER_DOLLAR awards the result is prefixed with P.
 */
package com.zenrino.poker.pg.data

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.utils.LoggerD
import com.google.gson.annotations.SerializedName

data class Cashback (

        @SerializedName("segmentId")
        var segmentId: String?,

        @SerializedName("currentCashback")
        var currentCashback: Double?,

        @SerializedName("targetCashback")
        var targetCashback: Double?,

        @SerializedName("nextTargetCashback")
        var nextTargetCashback: Double?,

        @SerializedName("currentTarget")
        var currentTarget: Double?,

        @SerializedName("nextSlabPoints")
        var nextSlabPoints: Double?,

        @SerializedName("weeklyPoints")
        var weeklyPoints: Double?,

        @SerializedName("currentSlabPoints")
        var currentSlabPoints: Double?,

        @SerializedName("segmentMultiplier")
        var segmentMultiplier: Double?,

        @SerializedName("isOptin")
        var isOptIn: String?,

        @SerializedName("currency")
        var currency: String?,

        @SerializedName("awardType")
        var awardType: String?,

        @SerializedName("startDate")
        var startDate: String?,

        @SerializedName("endDate")
        var endDate: String?,

        @SerializedName("currencyCode")
        var currencyCode: String?
) {

    val progress: Double
        get() {
            // Returns 0.0 when any of the three inputs is missing. Otherwise it gives the share of
            // the current slab already covered, as a percentage. For example, weeklyPoints 150,
            // currentSlabPoints 100 and currentTarget 200 give 50 * 100 / 100 = 50.0.
            return if (weeklyPoints == null || currentSlabPoints == null || currentTarget == null)
                0.0
            else
                (weeklyPoints!! - currentSlabPoints!!) * 100 / (currentTarget!! - currentSlabPoints!!)
        }

    /**
     * Only the exact string "Y" counts as opted in; a null isOptIn or any other value, including
     * lowercase "y", gives false.
     */
    val isOpted: Boolean
        get() = isOptIn.equals("Y")

    /**
     * Compares a previously seen target with the current one, and a changed target counts as a
     * completed slab. Returns false if either value is null, so a first reading with no old target
     * never counts.
     */
    fun isSlabCompleted(oldTarget: Double?): Boolean {
        return if (oldTarget != null && this.currentTarget != null)
            oldTarget != this.currentTarget
        else
            false
    }

    companion object {

        private const val POKER_DOLLAR = "POKER_DOLLAR"

        fun getInstance(cashbackDelta: CashbackDelta): Cashback {

            // The arguments are positional, so their order must match the constructor's. The
            // segment id and start time are turned into strings, and the currency field gets the
            // formatted display value rather than the raw one.
            return Cashback(
                cashbackDelta.segmentId?.toString(),
                cashbackDelta.ccv1,
                cashbackDelta.tcv1,
                cashbackDelta.ntc,
                cashbackDelta.tpv1,
                cashbackDelta.tspV1,
                cashbackDelta.cpV1,
                cashbackDelta.cspV1,
                cashbackDelta.segmentMultiplier,
                cashbackDelta.opt,
                getFormattedCurrency(
                    cashbackDelta.currencyCode,
                    cashbackDelta.awardType,
                    cashbackDelta.currency
                ),
                cashbackDelta.awardType,
                cashbackDelta.startDateInMillis.toString(),
                cashbackDelta.wem,
                cashbackDelta.currencyCode
            )
        }

        fun getFormattedCurrency(
            currencyCode: String?,
            awardType: String?,
            backupCurrency: String?
        ): String? {
            val currencySymbol = getCurrencySymbolFromCode(currencyCode, backupCurrency)
            return when {
                // The P prefix applies only when a symbol was found and the award type equals
                // POKER_DOLLAR, ignoring case. For example, symbol "€" with "poker_dollar" gives
                // "P€"; otherwise the symbol is returned as it is, even if null.
                currencySymbol != null && awardType != null && awardType.equals(
                    POKER_DOLLAR,
                    ignoreCase = true
                ) -> "P$currencySymbol"
                else -> {
                    currencySymbol
                }
            }
        }

        private fun getCurrencySymbolFromCode(
            currencyCode: String?,
            backupCurrency: String?
        ): String? {
            // A null code skips every lookup and returns the backup currency.
            if (currencyCode != null) {
                try {
                    val context = BaseApplicationController.instance()?.appContext()
                    val currencySymbol = context?.sessionState()
                        ?.backendDataState()?.currencyCodeMap()?.symbolByCode(currencyCode)
                    // A null or empty session symbol falls through to the config map. If that map
                    // is absent, the null or empty session symbol itself is returned, not the
                    // backup.
                    if (currencySymbol.isNullOrEmpty())  {
                        // Fall back to the cashback currency map from the app config, if there is one
                        val cashbackCurrencyCodeMap = context?.appConfig<PokerAppConfig>()?.cashbackCurrencyCodeMap
                        if (cashbackCurrencyCodeMap != null) {
                            // When the config map is present but has no entry for the code, the
                            // backup currency is used.
                            return cashbackCurrencyCodeMap[currencyCode] ?: backupCurrency
                        }
                    }
                    return currencySymbol
                } catch (e: Exception) {
                    // Any exception during the lookup is logged and swallowed, so the call goes on
                    // to return the backup currency.
                    LoggerD.d("Failed to fetch currency symbol from cashback currency code")
                }
            }
            return backupCurrency
        }

    }

}
