/*
 * Shows a table balance limit popup as an inline layout with a header, icon, description, OK,
 * close and "do not show again" controls. After inflation it looks up its child views and sends
 * clicks on the three controls to one handler. updateView fills the text, makeVisible shows or
 * hides the view based on a shared client config flag, and dismiss hides it. OK and close clear
 * that flag, while "do not show again" asks a session component to save the preference. After each
 * handled click the registered callback is notified.
 */
package com.zenrino.lobby.ring.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.app.BaseApplicationController
import com.zenrino.components.ComponentManager
import com.zenrino.components.PGCommonUserMessagesHandlerComponent
import com.zenrino.context.AppContext
import com.zenrino.context.state.SessionState
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.impl.DialogManager
import com.zenrino.ui.view.AutoResizeTextView
import com.zenrino.utils.AppConsts

class TableBalanceLimitPopupViewContainer(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(
    context, attrs
), View.OnClickListener, IPokerActionView {
    /**
     * Set through setListener and cleared on detach, so no callback fires once the view has left
     * the window.
     */
    private var tableBalanceCallback: TableBalanceCallback? = null
    private lateinit var table_balance_limit_header: TextView
    private lateinit var table_balance_limit_icon: ImageView
    private lateinit var table_balance_limit_ok_btn: Button
    private lateinit var table_balance_limit_dnt_show_again_btn: Button
    private lateinit var table_balance_limit_close_btn: ImageView
    /**
     * Nullable, unlike the other views, because onDetachedFromWindow clears it; updateView reaches
     * it only through safe calls.
     */
    private var table_balance_limit_popup_description: AutoResizeTextView? = null

    fun setListener(tableBalanceCallback: TableBalanceCallback?) {
        this.tableBalanceCallback = tableBalanceCallback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        table_balance_limit_header = findViewById(R.id.table_balance_limit_header)
        table_balance_limit_icon = findViewById(R.id.table_balance_limit_icon)
        // The explicit cast throws if the layout's description view is not an AutoResizeTextView.
        table_balance_limit_popup_description = findViewById<View>(R.id.table_balance_limit_description) as AutoResizeTextView
        table_balance_limit_ok_btn = findViewById(R.id.table_balance_limit_ok_btn)

        table_balance_limit_dnt_show_again_btn = findViewById(R.id.table_balance_limit_do_not_show_again_btn)
        table_balance_limit_close_btn = findViewById(R.id.table_balance_limit_close_btn)

        table_balance_limit_ok_btn.setOnClickListener(this)

        table_balance_limit_dnt_show_again_btn.setOnClickListener(this)
        table_balance_limit_close_btn.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Clearing the shared flag makes any later makeVisible call keep the popup hidden.
        if ((view?.id == R.id.table_balance_limit_ok_btn || view?.id == R.id.table_balance_limit_close_btn)) {
            AppConsts.ClientConfig.isTableBalanceLimitPopupVisibility = false
            dismiss()
        } else if (view?.id == R.id.table_balance_limit_do_not_show_again_btn) {
            // Each lookup in this chain is null-safe, so if any link is missing the preference is
            // not saved, but the popup is still dismissed.
            val context: AppContext? = BaseApplicationController.instance().appContext();
            val state: SessionState? = context?.sessionState();
            val manager: ComponentManager? = state?.componentManager();
            val component = manager?.getComponent(
                "PGCommonUserMessagesHandlerComponent"
            ) as PGCommonUserMessagesHandlerComponent?
            component?.updateDoNotShowTableBalancePopupEnabled(true)
            dismiss()
        }
        // Runs after either branch, and also for a view whose id matches neither branch.
        tableBalanceCallback?.checkAthPopupMessage()
    }

    /**
     * A null title hides the header, while a null message leaves the previous description
     * unchanged; the button labels are reset from resources on every call.
     */
    fun updateView(title: String?, message: String?) {
        if (title != null) {
            table_balance_limit_header.visibility = View.VISIBLE
            table_balance_limit_header.text = title
        } else {
            table_balance_limit_header.visibility = View.GONE
        }
        if (message != null) {
            table_balance_limit_popup_description?.setTextColor(Color.WHITE)
            table_balance_limit_popup_description?.text = message
        }
        table_balance_limit_ok_btn.text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MC_COMMON_OK)
        table_balance_limit_dnt_show_again_btn.text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_DONOTSHOW)
    }

    /**
     * Global presenters are removed before the flag is checked. The popup is shown unless the flag
     * is exactly false, so once OK or close has been pressed it stays hidden.
     */
    override fun makeVisible() {
        DialogManager.removeAllGlobalPresenters()
        if (AppConsts.ClientConfig.isTableBalanceLimitPopupVisibility == false) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    override fun dismiss() {
        visibility = View.GONE
    }

    /**
     * The lateinit buttons must already be bound by onFinishInflate, or these calls throw.
     */
    override fun onDetachedFromWindow() {
        tableBalanceCallback = null
        table_balance_limit_ok_btn.setOnClickListener(null)
        table_balance_limit_dnt_show_again_btn.setOnClickListener(null)
        table_balance_limit_close_btn.setOnClickListener(null)
        table_balance_limit_popup_description = null
        super.onDetachedFromWindow()
    }

    interface TableBalanceCallback {
        fun checkAthPopupMessage()
    }
}
