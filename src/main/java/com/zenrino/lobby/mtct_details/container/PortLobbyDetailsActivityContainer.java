/*
 * Portrait tournament details activity that adds a regulatory footer to the base screen. On create
 * it finds the session panel, the session and participant id text views and the regulation icon
 * view, and sets the new-lobby background when that lobby is enabled. setSessionInfo formats the
 * ids from resource strings and shows them only when LocalBrandConfig.isITBrand is true, hiding
 * each text view whose text is null or blank. showRegulatoryInBottomFooter toggles both footer
 * panels together.
 */
package com.zenrino.lobby.mtct_details.container;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrino.config.LocalBrandConfig;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.GlobalUtilsKt;
import com.google.common.base.Strings;

@ActivityIdTag("LobbyDetailsActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class PortLobbyDetailsActivityContainer extends LobbyDetailsBaseActivityContainer {
    private IRegulationIconsView regulationIconsView;
    private View regulationView;
    private View sessionView;
    private TextView sessionIdTv;
    private TextView participantIdTv;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        // Runs the base setup first, which sets the content view and fills the appContext used
        // later by setSessionInfoData.
        super.containerOnCreate(savedInstanceState);

        sessionView = findViewById(R.id.session_info_panel);

        this.participantIdTv = (TextView) findViewById(R.id.participant_id_tv);
        this.sessionIdTv = (TextView) findViewById(R.id.session_id_tv);

        regulationView = findViewById(R.id.regulation_view_container);

        // Kept only if the found view implements IRegulationIconsView; otherwise
        // regulationIconsView stays null and setting a listener is skipped.
        View regulationViewByIdLookup = findViewById(R.id.regulation_view);
        if (regulationViewByIdLookup instanceof IRegulationIconsView) {
            regulationIconsView = (IRegulationIconsView) regulationViewByIdLookup;
        }

        if (GlobalUtilsKt.isNewLobbyEnabled()) {
            FrameLayout fullLayout = (FrameLayout) findViewById(R.id.fullLayout);
            if (fullLayout != null) {
                fullLayout.setBackgroundResource(R.color.new_lobby_bg_color);
            }
        }
    }

    @Override
    public void setSessionInfo(PGMtctSessionInfo pgMtctSessionInfo) {
        setSessionInfoData(pgMtctSessionInfo);
    }

    @Override
    public void showRegulatoryInBottomFooter(boolean isVisible) {
        // The base implementation is a no-op.
        super.showRegulatoryInBottomFooter(isVisible);
        // Both panels are shown or hidden together, and a missing panel is skipped; GONE also
        // frees their layout space.
        if (isVisible) {
            if (regulationView != null) {
                regulationView.setVisibility(View.VISIBLE);
            }
            if (sessionView != null) {
                sessionView.setVisibility(View.VISIBLE);
            }
        } else {
            if (regulationView != null) {
                regulationView.setVisibility(View.GONE);
            }
            if (sessionView != null) {
                sessionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * set clicked listener to regulation icon view
     */
    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        if (regulationIconsView != null) {
            regulationIconsView.setListener(listener);
        }
    }

    /**
     * Sets session id and participant id
     */
    public void setSessionInfoData(PGMtctSessionInfo info) {
        // A null info returns early and leaves the current texts as they are.
        if (info == null) return;
        // Each id becomes null when it is null or empty; otherwise it is placed into its localized
        // format string.
        String sId = Strings.isNullOrEmpty(info.getSessionId()) ? null :
                String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_s_id), info.getSessionId());

        String pId = Strings.isNullOrEmpty(info.getParticipationId()) ? null :
                String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_p_id), info.getParticipationId());

        // The ids are shown only when isITBrand is true; otherwise, or with a null appContext,
        // both views are hidden by passing null.
        if (appContext != null && LocalBrandConfig.isITBrand(appContext)) {
            setSidTV(sId);
            setPidTV(pId);
        } else {
            setSidTV(null);
            setPidTV(null);
        }
    }

    public void setSidTV(String session) {
        if (sessionIdTv == null) return;
        // Null, empty or whitespace-only text hides the view. For example, "  " trims to length 0
        // and gives GONE, while "S123" is set and shown.
        if (session == null || session.trim().length() == 0) {
            sessionIdTv.setVisibility(View.GONE);
        } else {
            sessionIdTv.setVisibility(View.VISIBLE);
            sessionIdTv.setText(session);
        }
    }

    public void setPidTV(String participant) {
        // Same rules as setSidTV, applied to the participant id view; a missing view makes this a
        // no-op.
        if (participantIdTv == null) return;
        if (participant == null || participant.trim().length() == 0) {
            participantIdTv.setVisibility(View.GONE);
        } else {
            participantIdTv.setVisibility(View.VISIBLE);
            participantIdTv.setText(participant);
        }
    }
}
