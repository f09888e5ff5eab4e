/*
 * Shows licence logos in a bottom sheet, laid out in a centred, wrapping flexbox grid under an
 * HTML title. After inflation it wires the adapter, loads the logo list and header text from
 * PosApiLicenceHelper, and hooks the sheet's state so that sliding it to hidden also hides this
 * view. Tapping a logo opens a web activity state for that logo's link and name. toggleVisibility
 * shows the sheet collapsed to a peek height measured from layout, and detaching drops the
 * callback, behaviour and adapter.
 */
package com.zenrino.lobby.licence

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.customization.BaseBrandCustomizationConfig
import com.zenrino.factories.IAppPrimitiveFactory
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.posapi.licence.LicenceLogoItem
import com.zenrino.posapi.licence.PosApiLicenceHelper
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.utils.ThreadUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LicenceBottomSheetDialogView
constructor(var ctx: Context, var attrs: AttributeSet?) :
    CoordinatorLayout(ctx, attrs), LicenceBottomSheetAdapter.OnClickListener {

    private var adapter: LicenceBottomSheetAdapter? = null
    lateinit var recyclerView: RecyclerView
    lateinit var recyclerBottomView: View
    private var recyclerViewReadyCallback: RecyclerViewReadyCallback? = null
    private var bottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>? = null
    private var fullLayout: View? = null
    private var titleTextView: TextView? = null

    // Runs when the user drags the sheet fully away, so the whole overlay, including fullLayout,
    // goes GONE as well.
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                hideView()
            }
        }

        override fun onSlide(view: View, slideOffset: Float) {}
    }

    // The adapter is attached before setData runs, so the posted setItemList has an adapter to
    // reach. BottomSheetBehavior.from requires bottomSheetConstraintLayout to be a direct child of
    // this CoordinatorLayout with a bottom-sheet behaviour set.
    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = LicenceBottomSheetAdapter(ctx, this)
        recyclerView = this.findViewById(R.id.recyclerView)
        titleTextView = this.findViewById(R.id.titleTextView)
        fullLayout = this.findViewById(R.id.fullLayout)
        recyclerBottomView = this.findViewById(R.id.recyclerviewbottomview)

        recyclerViewReadyCallback = object : RecyclerViewReadyCallback {
            override fun onLayoutReady() {
                (recyclerView.top)
                setPeekHeight()
            }
        }
        // Fires on every layout pass and is never removed, so the peek height is recomputed each
        // time; after detach the callback is null and the call does nothing.
        recyclerView.viewTreeObserver
            .addOnGlobalLayoutListener { recyclerViewReadyCallback?.onLayoutReady() }

        val bottomSheetConstraintLayout: ConstraintLayout =
            findViewById(R.id.bottomSheetConstraintLayout)
        val layoutManager =
            FlexboxLayoutManager(ctx, FlexDirection.ROW, FlexWrap.WRAP)
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        setData()
        bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetConstraintLayout)
        if (bottomSheetBehaviour != null) {
            bottomSheetBehaviour!!.addBottomSheetCallback(bottomSheetCallback)
        }
        fullLayout?.setOnClickListener { hideView() }
    }

    // Builds the web state bundle for the tapped logo. A null anywhere in the brand-config chain
    // counts as false, so header and footer are shown only when the config says so. The sheet is
    // hidden after the state is started.
    override fun onClick(urlString: String, title: String) {
        val dataBundle = GeneralWebActivityState.DataBundle(urlString, title)
        dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN)
        val isNavigationToolbarEnabled =
            BaseApplicationController.instance()?.appContext()?.factoryClub()
                ?.primitiveFactory<IAppPrimitiveFactory>()?.getBrandCustomizationConfig<BaseBrandCustomizationConfig>()?.isNewLobbyEnabled ?: false
        if (isNavigationToolbarEnabled) {
            dataBundle.isShowHeaderFooterEnable = true
        }
        val activityState =
            ActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java)
        ActivityStateStack.startActivityState(activityState, dataBundle)
        hideView()
    }

    // If either value is null, the list or title is left unchanged.
    private fun setData() {
        val licenceLogoList: List<LicenceLogoItem>? = PosApiLicenceHelper.list
        licenceLogoList?.let { setList(it) }

        val licenseHeaderData = PosApiLicenceHelper.licenceHeaderField
        licenseHeaderData?.content?.let { setTitleContent(it) }
    }

    // Posted to the main thread, since RecyclerView updates must run there; this makes the method
    // callable from any thread.
    fun setList(list: List<LicenceLogoItem>) {
        ThreadUtils.performOnMainThread(Runnable { adapter?.setItemList(list) })
    }

    fun setTitleContent(title: String) {
        ThreadUtils.performOnMainThread {
            // API 24 and later parse with compact mode; older versions use the single-argument
            // form. LinkMovementMethod makes links in the title tappable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleTextView?.setText(
                    Html.fromHtml(
                        title,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                titleTextView?.setText(Html.fromHtml(title))
            }
            titleTextView?.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    // Before the view is shown, the peek height is refreshed and the state is moved from hidden to
    // collapsed, so the sheet appears at its peek height.
    fun toggleVisibility() {
        if (visibility == View.VISIBLE) {
            hideView()
        } else {
            setPeekHeight()
            bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
            visibility = View.VISIBLE
        }
    }

    // The peek height is recyclerBottomView's bottom edge within its parent, so the collapsed
    // sheet shows content down to that marker. For example, a bottom of 420 gives a peek of 420.
    // It is skipped while recyclerView.top is still 0 or 1, as before layout.
    fun setPeekHeight(){
        if (recyclerView.top > 1) {
            val height: Int = recyclerBottomView.bottom
            bottomSheetBehaviour?.peekHeight = height
        }
    }

    // Setting the state to hidden triggers bottomSheetCallback, which calls this again; the repeat
    // only sets the same values.
    fun hideView() {
        visibility = View.GONE
        bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    interface RecyclerViewReadyCallback {
        fun onLayoutReady()
    }

    // After this, toggleVisibility only changes visibility, because the behaviour reference is
    // null. The list is emptied through setList before the adapter is unhooked from the
    // RecyclerView.
    override fun onDetachedFromWindow() {
        recyclerViewReadyCallback = null
        bottomSheetBehaviour = null
        if (adapter != null) {
            setList(ArrayList())
        }
        recyclerView.adapter = null
        adapter = null
        super.onDetachedFromWindow()
    }
}
