package com.zenrino.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zenrino.routing.LoginManager

open class CpBalanceViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Plain field, not Compose state: Content passes its current value when composing, and
     * reassigning it later does not recompose.
     */
    var onBalanceButtonClick: (() -> Unit)? = null

    /**
     * Writing these states from the setters triggers recomposition.
     */
    val userbalance = mutableStateOf("")
    val pDollarbalance = mutableStateOf("")
    val ticketsCount = mutableStateOf("")
    val isPlayMoney = mutableStateOf(false)
    val isLoggedIn = mutableStateOf(false)

    @Composable
    override fun Content() {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        // Refresh the login state on every composition
        isLoggedIn.value = LoginManager.getInstance().isAuthenticated()
        SubHeaderBalance(
            onBalanceButtonClick,
            userbalance,
            pDollarbalance,
            ticketsCount,
            isPlayMoney,
            isLoggedIn
        )
    }

    fun setBalanceClickListener(listener: (() -> Unit)?) {
        onBalanceButtonClick = listener
    }

    fun setValues(userBal: String, pDollarbal: String, isPlayMoney: Boolean) {
        this@CpBalanceViewContainer.userbalance.value = userBal
        this@CpBalanceViewContainer.pDollarbalance.value = pDollarbal
        this@CpBalanceViewContainer.isPlayMoney.value = isPlayMoney
    }

    fun setTicketsCount(bal: String) {
        ticketsCount.value = bal
    }

    /**
     * Content overwrites this with LoginManager's result on every recomposition, so the value set
     * here lasts only until then.
     */
    fun setIsLoggedIn(isLoggedIn: Boolean) {
        this@CpBalanceViewContainer.isLoggedIn.value = isLoggedIn
    }

    override fun onDetachedFromWindow() {
        // Drops the listener on detach, so after reattaching, setBalanceClickListener must be
        // called again for clicks to reach anyone.
        onBalanceButtonClick = null
        super.onDetachedFromWindow()
    }
}
