/*
 * Shows an anti-hopping popup for a table action proposal and reports the player's choice. setData
 * fills the title, warning, note and body from HTML. It shows either one OK button or a yes/no
 * pair, and picks the warning title, text style and background from the proposal type. Clicks on
 * the buttons or the close view pass two flags plus the stored proposal type to the listener from
 * setListener, while Learn more opens a resolved web page. onFinishInflate must run before
 * setData, since every view write goes through a nullable reference. onDetachedFromWindow drops
 * the click listeners and the text view references.
 */
package com.zenrino.poker.table.ui.view.portrait

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.shelf.IAntiHoppingPopupContainer
import com.zenrino.ui.state.GeneralWebActivityState
import com.google.common.base.Strings
import java.text.Normalizer

class PortAntiHoppingView : ConstraintLayout, View.OnClickListener {
    private var headerTV: TextView? = null
    private var bodyText: TextView? = null
    private var warningTitle: TextView? = null
    private var warningMessageTv: TextView? = null
    private var warningNoteTv: TextView? = null
    private var learnMore: TextView? = null
    private var yesButton: Button? = null
    private var noButton: Button? = null
    private var okButton: Button? = null
    private var crossButton: View? = null
    private var viewBackground: ConstraintLayout? = null
    var proposalType: TableActionProposalType? = null
    private var antiHoppingListener: IAntiHoppingPopupContainer.AthListener? = null
    private var url: String? = null
    /**
     * This key is handed to ToolBox.resolveUrl in getAntiHoppingUrl. The resolved result lands in
     * url, which only the Learn more click uses.
     */
    private val antiHoppingUrl = "portal:anti_table_hopping-url"

    /**
     * The nullable context is force-unwrapped, so passing null throws before the layout is built.
     */
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    ) {
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        val arrayAttrs = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxWidth))
        // Only the one requested attribute, at index 0, is read. When the style gives no maxWidth
        // the value falls back to -1, the same as the field's default kept by the other
        // constructors.
        maxWidth_ = arrayAttrs.getDimensionPixelSize(0, -1)
        arrayAttrs.recycle()
    }

    fun setListener(optionsClickListener: IAntiHoppingPopupContainer.AthListener?) {
        this.antiHoppingListener = optionsClickListener
    }

    private var maxWidth_ = -1

    /**
     * Views missing from the inflated layout stay null. Each click target gets this view as its
     * listener only if it was found, and onClick tells the targets apart by reference.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        headerTV = findViewById(R.id.port_player_profile_dialog_title_tv_test)
        bodyText = findViewById(R.id.dialog_body_text)
        warningTitle = findViewById(R.id.warning_msg_title)
        warningMessageTv = findViewById(R.id.warning_message)
        warningNoteTv = findViewById(R.id.warning_note)
        learnMore = findViewById(R.id.label_learn_more)
        yesButton = findViewById(R.id.dialog_yes_button)
        noButton = findViewById(R.id.dialog_no_button)
        okButton = findViewById(R.id.dialog_ok_button)
        crossButton = findViewById(R.id.port_player_profile_dialog_close_iv)
        viewBackground = findViewById(R.id.ath_view_bg)
        if (yesButton != null) {
            yesButton?.setOnClickListener(this)
        }
        if (noButton != null) {
            noButton!!.setOnClickListener(this)
        }
        if (okButton != null) {
            okButton!!.setOnClickListener(this)
        }
        if (crossButton != null) {
            crossButton!!.setOnClickListener(this)
        }
        if (learnMore != null) {
            learnMore!!.setOnClickListener(this)
        }
    }

    /**
     * Each call overwrites the texts, the button visibility and the warning title, and resolves
     * url again, so a later call replaces what an earlier proposal showed.
     */
    fun setData(
        title: String?,
        warningMsg: String?,
        warningNote: String?,
        msgBody: String?,
        yesBtnTitle: String?,
        noBtnTitle: String?,
        okBtnTitle: String?,
        proposalType: TableActionProposalType,
        alignCenter: Boolean
    ) {
        headerTV?.text = title
        this.proposalType = proposalType
        // A null message clears the text. Otherwise HTML tags are rendered in compact mode, with
        // block elements separated by single line breaks.
        warningMessageTv?.text = warningMsg?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        url = getAntiHoppingUrl()
        // The body is decomposed to Unicode NFD before HTML parsing. For example, é becomes e
        // followed by a combining acute accent, and it renders the same.
        val normalizedMsgBody = msgBody?.let { msg ->
            Normalizer.normalize(msg, Normalizer.Form.NFD)
        }
        bodyText?.text = normalizedMsgBody?.let { str ->
            HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // A note that is null, empty or only whitespace collapses the note view with GONE.
        if (!warningNote.isNullOrBlank()) {
            warningNoteTv?.text = HtmlCompat.fromHtml(warningNote, HtmlCompat.FROM_HTML_MODE_COMPACT)
            warningNoteTv?.visibility = VISIBLE
        } else {
            warningNoteTv?.visibility = GONE
        }
        learnMore?.text = ResourcesManager.getString(RR_basepokerapp.string.ath_learnmore)
        // The underline flag is added to the label's existing paint flags instead of replacing
        // them.
        learnMore?.paintFlags = learnMore?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG) ?: 0
        // A non-null OK title wins: the single OK button shows and yes/no are hidden, whatever
        // their titles. Otherwise each of yes and no shows only with a non-null title. So
        // yesBtnTitle "Stay" with noBtnTitle null leaves just the yes button.
        if (okBtnTitle != null) {
            okButton?.visibility = VISIBLE
            yesButton?.visibility = GONE
            noButton?.visibility = GONE
            okButton?.text = okBtnTitle
        } else {
            okButton?.visibility = GONE
            yesButton?.visibility = VISIBLE
            noButton?.visibility = VISIBLE

            if (yesBtnTitle != null) {
                yesButton?.text = yesBtnTitle
                yesButton?.visibility = VISIBLE
            } else {
                yesButton?.visibility = GONE
            }

            if (noBtnTitle != null) {
                noButton?.text = noBtnTitle
                noButton?.visibility = VISIBLE
            } else {
                noButton?.visibility = GONE
            }
        }
        // Six warning-type proposals get the warning title. Every other type hides it with
        // INVISIBLE, which keeps its space in the layout.
        if (proposalType == TableActionProposalType.ATH_LEAVE_TABLE_WARNING || proposalType == TableActionProposalType.ATH_LEAVE_TABLE_CONFIRM || proposalType == TableActionProposalType.ATH_SITOUT_CONFIRM || proposalType == TableActionProposalType.ATH_AUTO_SITOUT
                    || proposalType == TableActionProposalType.ATH_AUTO_SITOUT_PENALTY || proposalType == TableActionProposalType.ATH_AUTO_SITOUT_WARNING) {
            warningTitle?.text = ResourcesManager.getString(RR_basepokerapp.string.ath_warning_text)
            warningTitle?.visibility = VISIBLE
        } else {
            warningTitle?.visibility = INVISIBLE
        }
        // Only ATH_MIN_HANDCOUNT hides Learn more here; setData sets no other visibility for it.
        if (proposalType == TableActionProposalType.ATH_MIN_HANDCOUNT) {
            learnMore?.visibility = INVISIBLE
        }
        // These two types draw the warning message in plain white with the default typeface.
        if (proposalType == TableActionProposalType.ATH_USER_PENALISED || proposalType == TableActionProposalType.ATH_MIN_HANDCOUNT) {
            warningMessageTv?.setTextColor(Color.WHITE)
            warningMessageTv?.setTypeface(Typeface.DEFAULT)
        }

        // The auto sit-out warning and penalty types get a black background; all other types use
        // the dialog background color.
        if (proposalType == TableActionProposalType.ATH_AUTO_SITOUT_WARNING || proposalType == TableActionProposalType.ATH_AUTO_SITOUT_PENALTY) {
            viewBackground?.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        } else {
            viewBackground?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.ptm_player_profile_dialog_bg
                )
            )
        }
        if (alignCenter) {
            this.alignCenter()
        }
    }

    /**
     * Returns null when the application controller has no app context, and the Learn more click
     * then does nothing.
     */
    private fun getAntiHoppingUrl(): String? {
        val baseApplicationController: BaseApplicationController = BaseApplicationController.instance()
        val appCtx = baseApplicationController.appContext()
        var url: String? = null
        if (appCtx != null) {
            url = ToolBox.resolveUrl(appCtx, antiHoppingUrl)
        }
        return url
    }

    /**
     * The warning message and body are centered by both text alignment and gravity; the note gets
     * only horizontal gravity.
     */
    private fun alignCenter() {
        warningMessageTv?.textAlignment = TEXT_ALIGNMENT_CENTER
        bodyText?.textAlignment = TEXT_ALIGNMENT_CENTER
        warningMessageTv?.gravity = Gravity.CENTER_HORIZONTAL
        warningNoteTv?.gravity = Gravity.CENTER_HORIZONTAL
        bodyText?.gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun onClick(v: View) {
        // Every click but Learn more hides the popup, before anything else runs.
        if (v != learnMore) {
            this.visibility = INVISIBLE
        }
        // Flags sent per button: close gives (false, true), No and OK give (false, false), and Yes
        // gives (true, false). Each passes the proposalType stored by setData, which is null if
        // setData never ran.
        if (v === crossButton) {
            if (antiHoppingListener != null) {
                antiHoppingListener!!.onAthMessagePopupResult(
                    false,
                    true,
                    proposalType
                )
            }
        } else if (v === noButton) {
            if (antiHoppingListener != null) {
                antiHoppingListener!!.onAthMessagePopupResult(
                    false,
                    false,
                    proposalType
                )
            }
        } else if (v === yesButton) {
            if (antiHoppingListener != null) {
                antiHoppingListener!!.onAthMessagePopupResult(true, false, proposalType)
            }
        } else if (v === learnMore) {
            // Learn more only opens the page and does not notify the listener; the popup stays up
            // to be answered.
            url?.let { openWebviewUrl(it) }
        } else if (v === okButton) {
            if (antiHoppingListener != null) {
                antiHoppingListener!!.onAthMessagePopupResult(
                    false,
                    false,
                    proposalType
                )
            }
        }
    }

    /**
     * Does nothing for a null or empty url. Otherwise it builds the web activity state through
     * ActivityStateFactory and starts it on ActivityStateStack with the url in its data bundle.
     */
    private fun openWebviewUrl(url: String?) {
        if (Strings.isNullOrEmpty(url)) return
        val dataBundle = GeneralWebActivityState.DataBundle(
            url
        )
        val state = ActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java)
        ActivityStateStack.startActivityState(
            state,
            dataBundle
        )
    }

    /**
     * Clears the click listeners and the text view references; the button, close view and
     * background references stay set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (yesButton != null) {
            yesButton!!.setOnClickListener(null)
        }
        if (noButton != null) {
            noButton!!.setOnClickListener(null)
        }
        if (okButton != null) {
            okButton!!.setOnClickListener(null)
        }
        if (crossButton != null) {
            crossButton!!.setOnClickListener(null)
        }
        if (learnMore != null) {
            learnMore!!.setOnClickListener(null)
        }
        headerTV = null
        bodyText = null
        warningTitle = null
        warningMessageTv = null
        warningNoteTv = null
        learnMore = null
        // Unhooking each background drawable's callback keeps the drawable from holding the view
        // for invalidation requests after detach.
        if (yesButton != null && yesButton!!.background != null) {
            yesButton!!.background.callback = null
        }
        if (noButton != null && noButton!!.background != null) {
            noButton!!.background.callback = null
        }
        if (okButton != null && okButton!!.background != null) {
            okButton!!.background.callback = null
        }
        if (crossButton != null && crossButton!!.background != null) {
            crossButton!!.background.callback = null
        }
    }
}
