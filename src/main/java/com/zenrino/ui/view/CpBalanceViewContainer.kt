/*
 * Shows a user's balances as a Compose strip inside an ordinary Android view hierarchy. View code
 * pushes strings and flags into the container's mutable states. Content hands those state objects
 * to SubHeaderBalance, which recomposes whenever one of them changes. The strip appears only while
 * logged in. In play-money mode it shows just the main balance; otherwise a row with the P$
 * balance and ticket count follows it. A tap runs the stored callback in a coroutine scope tied to
 * the composition.
 */
package com.zenrino.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zenrino.routing.LoginManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrino.poker.droid.lib.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class CpBalanceViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * A plain field, not Compose state, so a new listener reaches the click handler only when
     * Content composes again.
     */
    var onBalanceButtonClick: (() -> Unit)? = null

    /**
     * These are Compose state, so the setters below, called from normal view code, recompose
     * whichever composables read them; the strings start empty until set.
     */
    val userbalance = mutableStateOf("")
    val pDollarbalance = mutableStateOf("")
    val ticketsCount = mutableStateOf("")
    /**
     * When true, only the main balance is drawn.
     */
    val isPlayMoney = mutableStateOf(false)
    /**
     * Gates the whole strip; when false, nothing is drawn.
     */
    val isLoggedIn = mutableStateOf(false)

    @Composable
    override fun Content() {
        // The composition is disposed when the view leaves the window, and a later reattach
        // composes it again from scratch.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        // Refresh the login state on every composition
        isLoggedIn.value = LoginManager.getInstance().isAuthenticated()
        // The MutableState objects themselves are passed rather than their values, so the reads
        // happen in the children and only those recompose.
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

    /**
     * Each of the three writes is a separate state change; a composable reading any of them
     * recomposes.
     */
    fun setValues(userBal: String, pDollarbal: String, isPlayMoney: Boolean) {
        this@CpBalanceViewContainer.userbalance.value = userBal
        this@CpBalanceViewContainer.pDollarbalance.value = pDollarbal
        this@CpBalanceViewContainer.isPlayMoney.value = isPlayMoney
    }

    fun setTicketsCount(bal: String) {
        ticketsCount.value = bal
    }

    /**
     * A value set here can be overwritten by the LoginManager check the next time Content
     * composes.
     */
    fun setIsLoggedIn(isLoggedIn: Boolean) {
        this@CpBalanceViewContainer.isLoggedIn.value = isLoggedIn
    }

    /**
     * The callback is cleared before the superclass detach, which disposes the composition; after
     * a reattach, setBalanceClickListener must be called again for taps to act.
     */
    override fun onDetachedFromWindow() {
        onBalanceButtonClick = null
        super.onDetachedFromWindow()
    }
}

@Composable
fun SubHeaderBalance(
    onBalanceButtonClick: (() -> Unit)? = null,
    userBalance: MutableState<String>,
    pDollarBalance: MutableState<String>,
    ticketsCount: MutableState<String>,
    isPlayMoney: MutableState<Boolean>,
    isLoggedIn: MutableState<Boolean>
) {

    // The scope belongs to this call site in the composition; click handlers launch onto it.
    val coroutineScope = rememberCoroutineScope()

    //add disposable for coroutine scope
    DisposableEffect(coroutineScope) {
        onDispose {
            // Cancels any click coroutine still running when SubHeaderBalance leaves the
            // composition.
            coroutineScope.cancel()
        }
    }

    // When logged out, nothing is emitted, so there is no background and no click target.
    if(isLoggedIn.value) {

        //container with background
        Box(
            modifier = Modifier
                .padding(
                    vertical =  dimensionResource(id = R.dimen.sub_header_balance_vertical_top_bottom_margin),
                )
                .wrapContentWidth()
                .height(dimensionResource(id = R.dimen.sub_header_height))
                .paint(
                    painterResource(id = R.drawable.cp_inbox_button_large_bg),
                    contentScale = ContentScale.FillBounds
                )
                .clickable {
                    // The callback runs inside a launched coroutine; if it is null, the tap does
                    // nothing.
                    coroutineScope.launch {
                        onBalanceButtonClick?.invoke()
                    }
                },
            contentAlignment = Alignment.Center
        ) {


            //balance section
            Column(
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(id = R.dimen.sub_header_balance_vertical_top_bottom_padding),
                    ),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // For example, isPlayMoney = false draws the main balance, a spacer, then a row
                // with P$ and tickets; true draws only the main balance.
                if(!isPlayMoney.value) {

                    //main balance
                    SubHeaderMainBalance(userBalance)

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.tile_inner_padding)))

                    //another balance
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        SubHeaderPDollarBalance(pDollarBalance)

                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.common_generic_10)))

                        SubHeaderTickets(ticketsCount)

                    }
                } else {
                    //main balance
                    SubHeaderMainBalance(userBalance)
                }

            }
        }
    }
}

@Composable
fun SubHeaderMainBalance(
    userBalance: MutableState<String>
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.cp_balance_icon),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.sub_header_balance_width))
                .height(dimensionResource(id = R.dimen.sub_header_balance_height))
        )

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.sub_header_balance_vertical_padding)))

        // The main balance uses a hard-coded color, while the sub balances fall back to
        // Balancetext's white resource.
        val textColor =  Color(0xFFFFCB61)

        Balancetext(
            text = userBalance.value,
            fontSize = R.dimen.main_balance_text_size,
            maxLines = 1,
            fontWeight = FontWeight(500),
            color = textColor
        )
    }
}


@Composable
fun SubHeaderPDollarBalance(
    pDollarBalance: MutableState<String>
){

    // No layout of its own wraps these children, so the image, spacer and box are placed in
    // sequence inside the caller's Row.
    Image(
        painter = painterResource(id = R.drawable.cp_subheader_pdollar),
        contentDescription = null,
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.sub_header_ticket_width))
            .height(dimensionResource(id = R.dimen.sub_header_ticket_height))
    )

    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.tile_inner_padding)))
    Box(
        modifier = Modifier
            .padding(bottom = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // The "P$ " label is prepended here, so "120" shows as "P$ 120"; the ticket count is shown
        // bare.
        Balancetext(
            text = "P$ " + pDollarBalance.value,
            fontSize = R.dimen.sub_balance_text_size,
            maxLines = 1,
            fontWeight = FontWeight(500)
        )
    }
}

@Composable
fun SubHeaderTickets(
    ticketsCount: MutableState<String>,
) {
    // Uses the same icon dimensions as the P$ entry, so the two items line up in the shared row.
    Image(
        painter = painterResource(id = R.drawable.cp_subheader_tickets),
        contentDescription = null,
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.sub_header_ticket_width))
            .height(dimensionResource(id = R.dimen.sub_header_ticket_height))
    )
    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.tile_inner_padding)))

    Box(
        modifier = Modifier
            .padding(bottom = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        Balancetext(
            text = ticketsCount.value,
            fontSize = R.dimen.sub_balance_text_size,
            maxLines = 1,
            fontWeight = FontWeight(500),
        )
    }
}

/**
 * fontSize is a dimension resource id, not an sp value; the color and font defaults are resolved
 * from resources when the call omits them.
 */
@Composable
fun Balancetext(
    text: String,
    fontSize: Int = R.dimen.drawer_item_balance_text_size,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight = FontWeight.Light,
    color: Color = colorResource(id = R.color.white),
    fontFamily: FontFamily? = FontFamily(Font(R.font.roboto)),
    padding: Dp = 0.dp
) {
    // The resource is read as Dp, and its number is reused as sp, so a 14dp dimension becomes
    // 14.sp and also follows the user's font scale.
    val scaledSize = dimensionResource(id = fontSize)

    // PlatformTextStyle(false) turns off Android's extra font padding, keeping the text box tight
    // in the fixed-height strip.
    Text(
         text = text,
        style = TextStyle(
            color = color,
            fontSize = scaledSize.value.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            platformStyle = PlatformTextStyle(false),
        ),
        maxLines = maxLines
    )
}
