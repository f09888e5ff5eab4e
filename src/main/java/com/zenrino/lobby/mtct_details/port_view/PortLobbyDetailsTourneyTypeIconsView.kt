/*
 * Shows or hides the tourney-type badges on a tournament details screen, one image view per type.
 * onFinishInflate looks each view up by id once the layout is inflated, and the show* setters
 * afterwards toggle each view between VISIBLE and GONE. Most setters act alone; hyper and turbo
 * are kept exclusive, and the seater badge also picks its image from the table size.
 */
package com.zenrino.lobby.mtct_details.port_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.poker.droid.lib.R

class PortLobbyDetailsTourneyTypeIconsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * All icon views stay null until onFinishInflate binds them, so the ?. setters do nothing
     * before then.
     */
    private var ivSitterIcon: AppCompatImageView? = null

    private var ivTurboIcon: AppCompatImageView? = null

    private var ivHyperIcon: AppCompatImageView? = null

    private var ivRealNameIcon: AppCompatImageView? = null

    private var ivMixMaxIcon: AppCompatImageView? = null

    private var ivProgressiveKickoutIcon: AppCompatImageView? = null

    private var ivProgressiveBountyIcon: AppCompatImageView? = null

    private var ivMttOnDemandIcon: AppCompatImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor the lookups are skipped, leaving every icon null.
        if (isInEditMode) return

        ivSitterIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_sitter)
        ivTurboIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_turbo)
        ivHyperIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_hyper)
        ivRealNameIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_real_name)
        ivMixMaxIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_mix_max)
        ivProgressiveKickoutIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_progressive_kickout)
        ivProgressiveBountyIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_progressive_bounty)
        ivMttOnDemandIcon =
            findViewById(R.id.ptm_lobby_details_tourney_icon_mtt_on_demand)
    }

    /**
     * Makes the icon visible first, then picks a drawable for a maxConcurrency of 2, 3, 4, 6, 7,
     * 8, 9 or 10; any other value, such as 5 or 0, hides it again.
     */
    fun showSitterIcon(maxConcurrency: Int) {
        ivSitterIcon?.visibility = View.VISIBLE
        when (maxConcurrency) {
            10 -> ivSitterIcon?.setImageResource(R.drawable.ic_ptm_lobby_details_tourney_icon_seater_10)
            9 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_8)
            8 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_1)
            7 -> ivSitterIcon?.setImageResource(R.drawable.ic_ptm_lobby_details_tourney_icon_seater_7)
            6 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_6)
            4 -> ivSitterIcon?.setImageResource(R.drawable.ic_ptm_lobby_details_tourney_icon_seater_4)
            3 -> ivSitterIcon?.setImageResource(R.drawable.ic_ptm_lobby_details_tourney_icon_seater_3)
            2 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_9)
            else -> ivSitterIcon?.visibility = View.GONE
        }
    }

    /**
     * Applies one visibility value to any number of views; it takes non-null views, so callers
     * unwrap the fields first.
     */
    private fun viewVisibility(visibility: Int, vararg views: View) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    /**
     * Showing hyper hides turbo, but hiding hyper leaves turbo as it was; the !! requires
     * onFinishInflate to have bound ivTurboIcon.
     */
    fun showHyperIcon(show: Boolean) {
        ivHyperIcon?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) viewVisibility(View.GONE, ivTurboIcon!!)
    }

    /**
     * Mirror of showHyperIcon: showing turbo hides hyper, and ivHyperIcon must already be bound.
     */
    fun showTurboIcon(show: Boolean) {
        ivTurboIcon?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) viewVisibility(View.GONE, ivHyperIcon!!)
    }

    fun showRealNameIcon(show: Boolean) {
        ivRealNameIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMixMaxIcon(show: Boolean) {
        ivMixMaxIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showProgressiveKickoutIcon(show: Boolean) {
        ivProgressiveKickoutIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showProgressiveBountyIcon(show: Boolean) {
        ivProgressiveBountyIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMttOnDemandIcon(show: Boolean) {
        ivMttOnDemandIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
