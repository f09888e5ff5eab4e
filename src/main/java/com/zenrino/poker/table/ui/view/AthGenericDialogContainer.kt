/*
 * Shows an anti-hopping popup. onAttachedToView binds the header, body, warning texts, learn-more
 * label and four buttons, and sends their clicks here. onPresenterAttached takes the presenter as
 * listener if it implements IAntiHoppingPopupContainer.Listener. setup then fills the texts from
 * HTML, shows either one OK button or a yes/no pair, and adjusts the warning title, learn-more
 * label and message style by TableActionProposalType. onClick reports close, yes, no and OK to the
 * listener as two flags, and the learn-more label opens the resolved URL in a web activity state.
 * onViewDestroyed clears the view references, so a later setup changes no views.
 */
package com.zenrino.poker.table.ui.view

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.zenrino.app.BaseApplicationController
import com.zenrino.context.AppContext
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.AppDialogContainer
import com.zenrino.ui.dialog.impl.DialogIdTag
import com.zenrino.ui.dialog.shelf.IAntiHoppingPopupContainer
import com.zenrino.ui.state.GeneralWebActivityState
import com.google.common.base.Strings

import java.text.Normalizer

/**
 * View Implementation for Anti Hopping popup
 */
@DialogIdTag("AntiHoppingDialogView")
class AthGenericDialogContainer : AppDialogContainer(), IAntiHoppingPopupContainer, View.OnClickListener {

    /**
     * Key passed to ToolBox.resolveUrl in getAntiHoppingUrl; its resolved value is what learn-more
     * opens.
     */
    private val antiHoppingUrl = "portal:anti_table_hopping-url"
    /**
     * Set in onPresenterAttached only when the presenter implements the listener interface; while
     * it is null, every click is ignored.
     */
    var listener: IAntiHoppingPopupContainer.Listener? = null
    private var headerTV: TextView? = null
    private var bodyText: TextView? = null
    private var yesButton: Button? = null
    private var noButton: Button? = null
    private var okButton: Button? = null
    private var crossButton: View? = null
    private var warningTitle: TextView? = null
    private var warningMessageTv: TextView? = null
    private var warningNoteTv: TextView? = null
    private var learnMore: TextView? = null
    private var proposalType: TableActionProposalType? = null
    /**
     * Resolved learn-more URL, refreshed by each setup call; null when the application has no
     * AppContext.
     */
    private var url: String? = null

    /**
     * Binds each widget by id and registers this object as click handler for the close, no, yes
     * and OK buttons and the learn-more label; an id missing from the layout leaves its field
     * null, and the later safe calls skip it.
     */
    override fun onAttachedToView(view: View) {
        headerTV = view.findViewById(R.id.dialog_header_text)
        bodyText = view.findViewById(R.id.dialog_body_text)
        warningTitle = view.findViewById(R.id.warning_msg_title)
        warningMessageTv = view.findViewById(R.id.warning_message)
        warningNoteTv = view.findViewById(R.id.warning_note)
        learnMore = view.findViewById(R.id.label_learn_more)
        crossButton = view.findViewById(R.id.dialog_close_btn)
        yesButton = view.findViewById(R.id.dialog_yes_button)
        noButton = view.findViewById(R.id.dialog_no_button)
        okButton = view.findViewById(R.id.dialog_ok_button)
        crossButton?.setOnClickListener(this)
        noButton?.setOnClickListener(this)
        yesButton?.setOnClickListener(this)
        okButton?.setOnClickListener(this)
        learnMore?.setOnClickListener(this)
    }

    /**
     * The presenter is copied to a local val so the type check can smart-cast it; a presenter of
     * any other type leaves listener unchanged.
     */
    override fun onPresenterAttached() {
        val presenter = presenter
        if (presenter is IAntiHoppingPopupContainer.Listener) {
            listener = presenter
        }
    }

    /**
     * Only view references are cleared; listener, url and proposalType stay set.
     */
    override fun onViewDestroyed() {
        headerTV = null
        bodyText = null
        yesButton = null
        noButton = null
        okButton = null
        crossButton = null
        warningTitle = null
        warningMessageTv = null
        warningNoteTv = null
        learnMore = null
    }

    /**
     * Must run after onAttachedToView, because every widget write is a safe call that does nothing
     * while its field is null. A non-null okBtnTitle shows only OK: with okBtnTitle "OK", yes and
     * no stay hidden whatever their titles. Otherwise yes and no each appear only when their own
     * title is non-null, and the dialog is made non-cancelable.
     */
    override fun setup(title: String,
                       msgBody: String?,
                       warningMsg: String,
                       warningNote: String?,
                       yesBtnTitle: String?,
                       noBtnTitle: String?,
                       okBtnTitle: String?,
                       showCrossButton: Boolean,
                       alignCenter: Boolean,
                       proposalType: TableActionProposalType) {
        this.proposalType = proposalType
        headerTV?.text = title
        // warningMsg is parsed with the platform default HTML flags, not the single-line-break
        // flags used for the body and note.
        warningMessageTv?.text = Html.fromHtml(warningMsg)
        // Resolved here so that onClick only has to read url.
        url = getAntiHoppingUrl()
        // The body is NFD-normalized before parsing, so a composed accented letter becomes a base
        // letter plus a combining mark; a null body sets the text to null.
        val normalizedBody = msgBody?.let { Normalizer.normalize(it, Normalizer.Form.NFD) }
        bodyText?.text = normalizedBody?.let {
            // These flags make div, heading, list, list item, paragraph and blockquote boundaries
            // produce a single line break instead of the default blank-line spacing.
            HtmlCompat.fromHtml(it,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE)
        }
        // A null, empty or whitespace-only note hides its view; otherwise the note is parsed with
        // the same flags and shown, and isNullOrBlank smart-casts warningNote to non-null in this
        // branch.
        if (warningNote.isNullOrBlank()) {
            warningNoteTv?.visibility = View.GONE
        } else {
            warningNoteTv?.text = HtmlCompat.fromHtml(warningNote,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE)
            warningNoteTv?.visibility = View.VISIBLE
        }
        learnMore?.text = ResourcesManager.getString(RR_basepokerapp.string.ath_learnmore)
        // OR-ing the flag into the existing paint flags underlines the label and keeps any flags
        // already set.
        learnMore?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        if (okBtnTitle != null) {
            okButton?.visibility = View.VISIBLE
            yesButton?.visibility = View.GONE
            noButton?.visibility = View.GONE
            okButton?.text = okBtnTitle
        } else {
            okButton?.visibility = View.GONE
            yesButton?.visibility = View.VISIBLE
            noButton?.visibility = View.VISIBLE
            if (yesBtnTitle != null) {
                yesButton?.text = yesBtnTitle
                yesButton?.visibility = View.VISIBLE
                setCancelable(false)
            } else {
                yesButton?.visibility = View.GONE
                setCancelable(false)
            }
            if (noBtnTitle != null) {
                noButton?.text = noBtnTitle
                noButton?.visibility = View.VISIBLE
            } else {
                noButton?.visibility = View.GONE
            }
        }
        crossButton?.visibility = if (showCrossButton) View.VISIBLE else View.GONE
        // Only these four types show the warning title; for any other type, its visibility stays
        // as the layout or an earlier setup left it.
        if (proposalType == TableActionProposalType.ATH_LEAVE_TABLE_WARNING
            || proposalType == TableActionProposalType.ATH_LEAVE_TABLE_CONFIRM
            || proposalType == TableActionProposalType.ATH_SITOUT_CONFIRM
            || proposalType == TableActionProposalType.ATH_AUTO_SITOUT
        ) {
            warningTitle?.text = ResourcesManager.getString(RR_basepokerapp.string.ath_warning_text)
            warningTitle?.visibility = View.VISIBLE
        }
        if (proposalType == TableActionProposalType.ATH_MIN_HANDCOUNT) {
            // INVISIBLE rather than GONE keeps the label's space, so neighbouring views do not
            // move.
            learnMore?.visibility = View.INVISIBLE
        }
        // Penalised and minimum-hand-count messages use white text and the default typeface,
        // overriding the layout's style.
        if ((proposalType == TableActionProposalType.ATH_USER_PENALISED)
            || (proposalType == TableActionProposalType.ATH_MIN_HANDCOUNT)) {
            warningMessageTv?.setTextColor(Color.WHITE)
            warningMessageTv?.setTypeface(Typeface.DEFAULT)
        }
        // Centering is only ever added; a later setup with alignCenter false does not undo it.
        if (alignCenter) {
            this.alignCenter()
        }
    }

    /**
     * Returns null when the application has no AppContext; otherwise returns the resolved value of
     * antiHoppingUrl.
     */
    private fun getAntiHoppingUrl(): String? {
        val context: AppContext? = BaseApplicationController.instance().appContext()
        if (context != null) {
            return ToolBox.resolveUrl(context, antiHoppingUrl)
        }
        return null
    }

    /**
     * The warning message and note are centered in their parent through layout rules, and the text
     * inside the message, note and body is centered through gravity and alignment. The casts
     * require both views to be bound with RelativeLayout parameters.
     */
    private fun alignCenter() {
        val warningNoteLP = warningNoteTv?.layoutParams as RelativeLayout.LayoutParams
        val warningMessageLP = warningMessageTv?.layoutParams as RelativeLayout.LayoutParams
        warningNoteLP.addRule(RelativeLayout.CENTER_HORIZONTAL)
        warningMessageLP.addRule(RelativeLayout.CENTER_HORIZONTAL)
        warningMessageTv?.textAlignment = View.TEXT_ALIGNMENT_CENTER
        bodyText?.textAlignment = View.TEXT_ALIGNMENT_CENTER
        warningMessageTv?.gravity = Gravity.CENTER_HORIZONTAL
        warningNoteTv?.gravity = Gravity.CENTER_HORIZONTAL
        bodyText?.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * The clicked view is compared with each bound field. The reported flag pairs are: close
     * false,true; no and OK false,false; yes true,false. The listener therefore cannot tell no
     * from OK.
     */
    override fun onClick(v: View) {
        // Returning early here also disables learn-more while there is no listener.
        val listener = listener ?: return
        when (v) {
            crossButton -> {
                listener.onAthMessagePopupResult(this, false, true)
            }
            noButton -> {
                listener.onAthMessagePopupResult(this, false, false)
            }
            yesButton -> {
                listener.onAthMessagePopupResult(this, true, false)
            }
            learnMore -> {
                // A null url, which comes from a missing app context, leaves the link with no
                // effect.
                url?.let { openWebviewUrl(it) }
            }
            okButton -> {
                listener.onAthMessagePopupResult(this, false, false)
            }
        }
    }

    /**
     * An empty URL is dropped; otherwise it is wrapped in a data bundle, and the
     * GeneralWebActivityState class chosen by ActivityStateFactory is started through
     * ActivityStateStack.
     */
    private fun openWebviewUrl(url: String) {
        if (Strings.isNullOrEmpty(url)) {
            return
        }
        val bundle = GeneralWebActivityState.DataBundle(url)
        val stateClass = ActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java)
        ActivityStateStack.startActivityState(stateClass, bundle)
    }
}
