/*
 * Fragment container whose view comes from the base class and is always kept hidden. It is set to
 * GONE when created and again on each refresh, before the base refresh runs.
 */
package com.zenrino.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrino.core.ui.BaseFragmentContainer
import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.core.ui.state.ActivityOrientationTag
import com.zenrino.poker.droid.lib.R

@ActivityIdTag("DummyFragment")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.ForcedPortrait)
class DummyFragmentContainer : BaseFragmentContainer() {
    /**
     * Kept so that refreshUI can hide the same view again; it stays null until onCreateView runs.
     */
    private var baseView: View? = null

    override fun layoutRes(): Int = R.layout.main_menu

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        baseView?.visibility = View.GONE
        return baseView
    }

    override fun refreshUI() {
        // Stays a no-op if no view has been created yet.
        baseView?.visibility = View.GONE
        super.refreshUI()
    }

}
