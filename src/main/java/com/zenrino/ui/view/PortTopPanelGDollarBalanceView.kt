/*
 * Shows a portrait top panel with the player's balance, a deposit button and, for some brands, a
 * responsible-gaming logo. onFinishInflate binds the child views, sets their labels and click
 * handlers, and, when the new-lobby flag is on and the stub is present, inflates a
 * CpBalanceViewContainer that replaces the classic balance views. updateBalance then sends balance
 * text either to that container or to the classic label, value and G-dollar views. Deposit clicks
 * go through openDepositPage, which either opens an external browser or notifies the listener.
 * Attach and detach re-bind and clear view references and listeners, and inflatedBalanceView
 * carries the container across a detach.
 */
package com.zenrino.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.customization.BaseBrandCustomizationConfig
import com.zenrino.factories.IAppPrimitiveFactory
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.gone
import com.zenrino.lobby.vo.SpinsType
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.routing.LoginManager
import com.zenrino.ui.utils.getNewLobbyTopPanelBG
import com.zenrino.utils.isClickOnPDollarBalanceComponentEnabled
import com.zenrino.utils.isGDollarEnabled
import com.zenrino.visible

import java.util.Locale

open class PortTopPanelGDollarBalanceView(context: Context, attrs: AttributeSet?) : PortTopPanelView(context, attrs), ITopPanelBalanceContainer {

    companion object {

        /**
         * Checked as a plain substring of the resolved deposit URL, so any URL containing it, such
         * as one ending in "?externalbrowser=true", goes to the external browser instead of the
         * listener.
         */
        const val EXTERNAL_BROWSER_PARAM = "externalbrowser=true"
    }

    /**
     * Both keys are passed to ToolBox.resolveUrl to get the deposit and responsible-gaming URLs.
     */
    private val DEPOSIT_KEY = "portal:deposit-url-new"
    private val RESPONSIBLE_GAMING_KEY = "rg:responsible-gaming-url"

    /**
     * The working reference, nulled on detach; calls through it do nothing while it is null.
     */
    private var cpBalanceViewContainer: CpBalanceViewContainer? = null
    /**
     * Keeps the inflated container for the life of this view so onAttachedToWindow can restore
     * cpBalanceViewContainer, because a ViewStub inflates only once and cannot be looked up again.
     */
    private var inflatedBalanceView: CpBalanceViewContainer? = null
    protected var balanceLabelTV: TextView? = null
    protected var balanceValueTV: TextView? = null
    private var gDollarBalanceValueTV: TextView? = null
    private var balanceValueTV2: TextView? = null
    private var balanceCurrencyCodeTV: TextView? = null
    protected var balanceLayout: View? = null
    private var balanceClickView: View? = null
    private var rightArrowIV: ImageView? = null
    private var depositButton: AppCompatButton? = null
    private var fxTextView: TextView? = null
    private var logoIV: AppCompatImageView? = null
    private var rgRegulationLogo: ImageView? = null

    private var spinsType: SpinsType? = null
    private var isNewLobbyEnabled = false
    /**
     * Set by shouldHideButtonView and read only on the classic path of updateBalance.
     */
    private var shouldHideButton = false

    private var fullLayout: PortTopPanelGDollarBalanceView? = null

    private var topIcon: ImageView? = null
    private var title: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        depositButton = findViewById(R.id.deposit_btn)

        balanceLabelTV = findViewById(R.id.ptm_top_panel_balance_label)

        balanceValueTV = findViewById(R.id.ptm_top_panel_balance_value)

        balanceValueTV2 = findViewById(R.id.ptm_top_panel_balance_value2)

        gDollarBalanceValueTV = findViewById(R.id.ptm_top_panel_g_dollar_balance_value)
        balanceCurrencyCodeTV = findViewById(R.id.ptm_top_panel_balance_currency_code)

        balanceLayout = findViewById(R.id.balanceLayout)

        balanceClickView = findViewById(R.id.ptm_top_panel_balance_click_view)

        logoIV = findViewById(R.id.ptm_top_panel_balance_logo_iv)

        rgRegulationLogo = findViewById(R.id.ptm_top_panel_responsible_gaming)

        rightArrowIV = findViewById(R.id.rightArrowIV)

        fxTextView = findViewById(R.id.fxTV)

        fullLayout = findViewById(R.id.full_layout)

        // The label gets a trailing " >" after the localized balance word.
        balanceLabelTV?.text = "${ResourcesManager.getString(RR_basepokerapp.string.common_balance)} >"

        depositButton?.text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn)
        depositButton?.setOnClickListener { openDepositPage() }

        // The deposit button always opens the deposit flow, but this balance area does so only
        // while the flag check passes at click time.
        balanceClickView?.setOnClickListener { if (isClickOnPDollarBalanceComponentEnabled()) openDepositPage() }
        val brandCustomizationConfig = BaseApplicationController.instance()?.appContext()?.factoryClub()?.primitiveFactory<IAppPrimitiveFactory>()?.getBrandCustomizationConfig<BaseBrandCustomizationConfig>()
        val appContext = BaseApplicationController.instance().appContext()
        brandCustomizationConfig?.let {
            // The regulation logo is shown and made clickable only for NJ brands or the brand id
            // checked here, and stays in its layout state otherwise.
            if (it.isNJBrand || appContext.appConfig<PokerAppConfig>().isBrand("BETMGMONCA")) {
                rgRegulationLogo?.visibility = View.VISIBLE
                rgRegulationLogo?.setImageResource(R.drawable.regulations_rge)
                rgRegulationLogo?.setOnClickListener {
                    openRegulationsGamingPage()
                }
            }
        }

        if (isInEditMode) return

        topIcon = findViewById(R.id.top_icon)
        title = findViewById(R.id.title)

        // The title is only shown when neither the top icon nor the logo is visible
        title?.isVisible = topIcon?.isVisible != true

        if (logoIV?.isVisible == true) {
            title?.isVisible = false
        }

        // Any null link in the chain gives false, which keeps the classic balance views.
        isNewLobbyEnabled = BaseApplicationController.instance()?.appContext()?.factoryClub()?.primitiveFactory<IAppPrimitiveFactory>()?.getBrandCustomizationConfig<BaseBrandCustomizationConfig>()?.isNewLobbyEnabled ?: false

        // The lookup returns null once the stub has been inflated or in layouts without it, so the
        // container is inflated at most once.
        if (isNewLobbyEnabled && findViewById<View>(R.id.cpBalanceViewStub) != null) {
            enableNewLobbybalanceView()
        }

    }

    private fun enableNewLobbybalanceView() {
        // inflate swaps the stub for its layout, which must be a CpBalanceViewContainer or the
        // cast throws.
        cpBalanceViewContainer = findViewById<ViewStub>(R.id.cpBalanceViewStub).inflate() as CpBalanceViewContainer
        inflatedBalanceView = cpBalanceViewContainer
        // Hides the four classic balance views so only the new container shows the balance.
        showBalanceButtonView(false)
        fullLayout?.background = getNewLobbyTopPanelBG()
        cpBalanceViewContainer?.setBalanceClickListener {
            openDepositPage()
        }
    }

    private fun openDepositPage() {
        // Nothing happens without a listener, even when the URL would open in an external browser.
        listener?.let {

            val depositUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), DEPOSIT_KEY)

            if (depositUrl.contains(EXTERNAL_BROWSER_PARAM)) {
                NativeUtilityFactory.instance().openExternalUrl(depositUrl)
            } else {
                it.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.BALANCE_BUTTON)

            }
        }
    }

    private fun openRegulationsGamingPage() {
        listener?.let {

            // This page also needs a listener to be set, although the URL opens externally and the
            // listener is not called.
            BaseApplicationController.instance().appContext()?.let { appContext ->
                val rgeUrl = ToolBox.resolveUrl(appContext, RESPONSIBLE_GAMING_KEY)
                NativeUtilityFactory.instance().openExternalUrl(rgeUrl)
            }

        }

    }

    override fun onResumeContainer() {
        // Refreshes the container's logged-in state on each resume, and does nothing when there is
        // no container.
        cpBalanceViewContainer?.setIsLoggedIn(LoginManager.getInstance().isAuthenticated())
    }

    override fun showTopPanelLogo(show: Boolean) {
        topIcon?.isVisible = show
        // The title is always the opposite of the icon, so this overrides the logo-based choice
        // made in onFinishInflate.
        title?.isVisible = !show
    }

    override fun setSpinsType(spinsType: SpinsType) {
        // Any spins type other than SPINS_OVERDRIVE gets the ultra icon.
        if (spinsType == SpinsType.SPINS_OVERDRIVE)
            topIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.expo_spins_top_icon))
        else
            topIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.spins_ultra_top_icon))

        this.spinsType = spinsType
    }

    override fun showFxConversionButton(show: Boolean) {
        // INVISIBLE keeps the FX label's space in the layout, while the deposit button below uses
        // GONE and frees it.
        fxTextView?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showDepositButton(show: Boolean) {
        depositButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateBalance(balance: String, gDollarBalance: String, gameMoneyType: PokerGameMoneyType) {
        // The new-lobby path needs both the flag and an attached container. After a detach the
        // container is null, so updates fall through to the classic views.
        if (isNewLobbyEnabled && cpBalanceViewContainer != null) {
            // Gives an empty code when the session or profile is missing.
            val currencyCode = BaseApplicationController.instance()?.appContext()?.sessionState()?.serverUserProfile()?.accountCurrencyCode?.uppercase(Locale.getDefault()) ?: ""
            // For balance "12.50" and currency "usd" in REAL mode the text is "12.50 USD"; in PLAY
            // mode it is "12.50 " with a trailing space and no code.
            cpBalanceViewContainer?.setValues("$balance ${if (gameMoneyType != PokerGameMoneyType.PLAY) currencyCode else ""}", gDollarBalance, gameMoneyType == PokerGameMoneyType.PLAY)
            // The ticket count is the size of the freeroll list, so three entries show "3"; when
            // the list is null the previous count stays.
            BaseApplicationController.instance()?.appContext()?.sessionState()?.backendDataState()?.freeRollCount?.let {
                val count = it.size.toString()
                cpBalanceViewContainer?.setTicketsCount(count)
            }
        } else {
            // Returns before any text is set, so hidden views keep their old values.
            if (shouldHideButton) {
                showBalanceButtonView(false)
                return
            }
            // Real money with G-dollars shows the grouped balance layout instead of the plain
            // label and value; all other cases show the reverse.
            if (gameMoneyType == PokerGameMoneyType.REAL && isGDollarEnabled()) {
                balanceLayout?.visible()
                balanceLabelTV?.gone()
                balanceValueTV?.gone()
            } else {
                balanceLayout?.gone()
                balanceLabelTV?.visible()
                balanceValueTV?.visible()
            }
            if (isClickOnPDollarBalanceComponentEnabled()) rightArrowIV?.visible()
            else rightArrowIV?.gone()
            // Set even when the view is gone, so it is current if it becomes visible later.
            balanceValueTV?.text = balance
            if (isGDollarEnabled()) {
                gDollarBalanceValueTV?.apply {
                    text = gDollarBalance
                }
                balanceValueTV2?.let {
                    it.text = balance
                    val height: Float = it.textSize
                    // Vertical gradient from the top of the text to one text-size down. The null
                    // positions space the four colors evenly, and CLAMP repeats the edge colors
                    // beyond that height.
                    val textShader: Shader = LinearGradient(0F, 0F, 0F, height,
                        intArrayOf(
                            Color.parseColor("#AE8625"),
                            Color.parseColor("#F7EF8A"),
                            Color.parseColor("#D2AC47"),
                            Color.parseColor("#EDC967")
                        ), null, Shader.TileMode.CLAMP)
                    // The solid color matches the first gradient stop, while the shader set next
                    // fills the glyphs when drawing.
                    it.setTextColor(Color.parseColor("#AE8625"))
                    it.paint.shader = textShader
                }
                balanceCurrencyCodeTV?.let {
                    it.text = BaseApplicationController.instance()?.appContext()?.sessionState()?.serverUserProfile()?.accountCurrencyCode?.uppercase(Locale.getDefault()) ?: ""
                }
            }
        }
    }

    override fun showBalanceButtonView(show: Boolean) {
        // Only these four views are toggled; the arrow, deposit button, second value and currency
        // code keep their state.
        val viewsArray: Array<View?> = arrayOf(balanceLayout, gDollarBalanceValueTV, balanceValueTV, balanceLabelTV)
        for (view in viewsArray) {
            view?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun shouldHideButtonView(show: Boolean) {
        // Only stored; it takes effect on the next classic updateBalance call.
        shouldHideButton = show
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Re-finds the views nulled on detach. depositButton is not cleared there, so only its
        // listener is set again.
        balanceLayout = findViewById(R.id.balanceLayout)
        fullLayout = findViewById(R.id.full_layout)
        balanceClickView = findViewById(R.id.ptm_top_panel_balance_click_view)
        logoIV = findViewById(R.id.ptm_top_panel_balance_logo_iv)
        topIcon = findViewById(R.id.top_icon)
        rightArrowIV = findViewById(R.id.rightArrowIV)
        depositButton?.setOnClickListener { openDepositPage() }
        balanceClickView?.setOnClickListener { if (isClickOnPDollarBalanceComponentEnabled()) openDepositPage() }
        // Restores the container kept in inflatedBalanceView, or null if none was ever inflated.
        cpBalanceViewContainer = inflatedBalanceView
        cpBalanceViewContainer?.setBalanceClickListener {
            openDepositPage()
        }
    }

    /**
     * These fields are cleared here and assigned again in onAttachedToWindow, so their calls
     * are no-ops only while the panel is detached.
     */
    override fun onDetachedFromWindow() {
        // Removes the click lambda, which captures this panel, before dropping the reference.
        cpBalanceViewContainer?.setBalanceClickListener(null)
        cpBalanceViewContainer = null
        depositButton?.setOnClickListener(null)
        balanceClickView?.setOnClickListener(null)
        balanceLayout = null
        fullLayout = null
        balanceClickView = null
        logoIV = null
        topIcon = null
        rightArrowIV = null
        // Super runs last, after this view's own references are cleared.
        super.onDetachedFromWindow()
    }
}
