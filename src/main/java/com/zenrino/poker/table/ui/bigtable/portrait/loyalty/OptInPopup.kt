/*
 * Shows the cashback opt-in offer and sends the opt-in request when the user accepts it. After
 * inflation it binds the opt-in, info and close actions and fills its labels from ResourcesManager
 * strings. It also reads whether the PWFS path is enabled. An opt-in click builds a
 * PosApiOptInRequest and sends it through a lazily created PosApiClient. That request either
 * carries session, user and channel data or goes out empty through executePWFS. The API callbacks
 * are posted to the view's UI thread: success tells the LoyaltyCallbacks listener, and failure
 * just hides the popup. The listener must be set through setLoyaltyCallbacks before the request
 * returns, and clearViews drops it again.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.context.settings.AppSettings
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.LoyaltyCallbacks
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.OptInCallbacks
import com.zenrino.poker.utils.ToolBox
import com.zenrino.posapi.auth.PosApiOptInRequest
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState

/**
 * This Opt In popup will be open when user clicks on Opt In Widget.
 * Handles onClick actions for Opt In button , View offer button and close button.
 */

open class OptInPopup : ConstraintLayout, OptInCallbacks.Action, PosApiOptInRequest.OptInApiCallbacks {
    /**
     * Created on first opt-in and reused. Its endpoint is fixed by shouldUsePWFSAPI at that first
     * creation.
     */
    private var mPosApiClient: PosApiClient? = null
    private var mOptInAction: TextView? = null
    private var mInfoAction: AppCompatImageView? = null
    private var mCloseAction: AppCompatImageView? = null
    private var mLoyaltyCallbackListener: LoyaltyCallbacks? = null
    private var mLabelOptIn: TextView? = null
    private var mLabelEarn : TextView? = null
    /**
     * Decides both the request shape and the client endpoint. It is false unless the config
     * reports the PWFS cashback feature as exactly true.
     */
    private var shouldUsePWFSAPI = false

    constructor(context: Context, attr: AttributeSet) : super(
        context, attr
    )

    fun setLoyaltyCallbacks(callbacks: LoyaltyCallbacks) {
        mLoyaltyCallbackListener = callbacks
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mOptInAction = findViewById(R.id.action_opt_in)
        mInfoAction = findViewById(R.id.action_info)
        mCloseAction = findViewById(R.id.action_close)
        mLabelOptIn = findViewById(R.id.label_opt_in)
        mLabelEarn = findViewById(R.id.label_earn)
        // The popup stays visible while the request runs; it is only hidden by a result callback
        // or the close action.
        mOptInAction?.setOnClickListener {
            conformOptIn()
        }
        mInfoAction?.setOnClickListener { navigateToCashbackWebview() }
        mCloseAction?.setOnClickListener {
            visibility = GONE
        }
        setLabelOptin()
        mLabelEarn?.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_join_thousands)
        mOptInAction?.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_label_text)
        // The == true comparison turns a missing controller, context or config into false.
        shouldUsePWFSAPI = BaseApplicationController.instance()?.appContext()?.appConfig<PokerAppConfig>()?.enablePwfsForCashbackFeature() == true
    }

    private fun navigateToCashbackWebview() {
        // The page opens only when the "portal:cashback-url-preoptin" key resolves to a non-null
        // URL.
        val url = ToolBox.resolveUrl(
            (BaseApplicationController.instance()
                ?.appContext()), "portal:cashback-url-preoptin")
        url?.let {
            ActivityStateStack.startActivityState(
                GeneralRadiatorWebActivityState::class.java,
                GeneralWebActivityState.DataBundle(url)
            )
        }
    }

    private fun setLabelOptin(){
        // Two bold phrases wrap a plain middle phrase, with the second bold phrase on its own
        // line. The markup is rendered by CashbackPopup.getHtmlFormattedContent.
        val text = "<b>${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_earn_cash_label)}</b> ${
            ResourcesManager.getString(
                RR_basepokerapp.string.loyalty_cashback_opt_in_as_you_play_your
            )
        }" +
                "\n<b>${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_favourite_games)}</b>"
        mLabelOptIn?.text = CashbackPopup.getHtmlFormattedContent(text)
    }

    /**
     * Entry point for the opt-in button; all opt-in requests go through triggerWeeklyPointsApi.
     */
    override fun conformOptIn() {
        triggerWeeklyPointsApi()
    }

    private fun triggerWeeklyPointsApi() {
        val appContext = BaseApplicationController.instance().appContext()
        // Classic path: the request carries the access id, both connection tokens and the channel
        // id. The tokens stay null when connection settings are missing.
        if (!shouldUsePWFSAPI){
        val connectionSettings = appContext?.appSettings<AppSettings>()?.connectionSettings()
        val channelId: String? = appContext?.appConfig<PokerAppConfig>()?.pgChannelId
        val optInApi = PosApiOptInRequest(
                appContext.appConfig<PokerAppConfig>().posApiAccessId,
                connectionSettings?.sessionToken,
                connectionSettings?.userToken,
                channelId
            )
        optInApi.setOptInApiListener(this)
        val posApiClient = getPosApiClient(appContext)
        posApiClient?.execute(optInApi)}
        else {
            // PWFS path: an argument-less request is sent with executePWFS to the PWFS client.
            val optInApi = PosApiOptInRequest()
            optInApi.setOptInApiListener(this)
            val posApiClient = getPosApiClient(appContext)
            posApiClient?.executePWFS(optInApi)
        }
    }




    private fun getPosApiClient(appContext: AppContext): PosApiClient? {
        if (mPosApiClient == null) {
            val config: PokerAppConfig = appContext.appConfig()

            // Both clients share the access id and A/B flag. The PWFS client takes its URL from
            // the "pwfs-cashback-optin-api-url" key instead of the configured POS API URL.
            mPosApiClient = if (!shouldUsePWFSAPI) {
                PosApiClient(
                    config.validPosApiUrl,
                    config.posApiAccessId,
                    config.isAbEnabled
                )
            }  else {
                PosApiClient(
                    ToolBox.resolveUrl(
                        (appContext), "pwfs-cashback-optin-api-url"),
                    config.posApiAccessId,
                    config.isAbEnabled
                )
            }
        }
        return mPosApiClient
    }

    override fun onOptInSuccess() {

        // Posting runs the confirmation on the UI thread. LoyaltyCashback then hides this popup
        // and marks the stored cashback as opted. Nothing happens if the listener was already
        // cleared.
        post {
            mLoyaltyCallbackListener?.optInConfirmation(true)
        }
    }

    override fun onOptInFailure() {
        // On failure the listener is not told; the popup closes and the stored opt-in state stays
        // unchanged.
        post { visibility = GONE }
    }

    fun clearViews() {
        // Runs from this view's own detach and from LoyaltyCashback.clearViews; a second run only
        // reassigns nulls.
        mLoyaltyCallbackListener = null
        mOptInAction = null
        mInfoAction = null
        mCloseAction = null
        mLabelOptIn = null
        mLabelEarn = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearViews()
    }
}
