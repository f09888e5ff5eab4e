/*
 * Regulation icon strip inflated from XML. After inflation it finds each optional child view, sets
 * itself as its click listener, and turns each click into a regulation item id passed to the
 * registered listener. When the host context is the login container, a text view shows a
 * regulatory message and is sized to 65% of the screen width. In any other host that text is
 * cleared. The icon views lose their click listeners and references when the view detaches.
 */
package com.zenrino.poker.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.resources.RR_WhiteLabelUS;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.container.WhiteLabelLoginActivityContainer;
import com.zenrino.whitelabelus.lib.R;

public class WhiteLabelUSRegulatoryAdditionsView extends LinearLayout
        implements IRegulationIconsView, View.OnClickListener {
    private Listener listener;

    private View dge21;
    private View rgeClosedView;
    private View rgMdhhs;
    private View dgeButton;
    private Button responsibleGamingButton;
    private TextView timeStamp;

    Context context;
    /**
     * This is the only constructor, and it is the one used for XML inflation. The context is kept
     * so that onFinishInflate can check which container hosts the view.
     */
    public WhiteLabelUSRegulatoryAdditionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * False maps to GONE rather than INVISIBLE, so the hidden strip takes no layout space.
     */
    @Override
    public void setVisibility(boolean visible) {
        super.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFinishInflate()
    {
        // Child views exist only once inflation has finished, so the lookups happen here. Each one
        // is null-checked because a layout may leave out any of these views.
        super.onFinishInflate();

        dge21 = findViewById(R.id.dge_21);
        if(dge21 != null)
        {
            dge21.setOnClickListener(this);
        }

        rgeClosedView = findViewById(R.id.rge_closed);
        if(rgeClosedView != null)
        {
            rgeClosedView.setOnClickListener(this);
        }

        rgMdhhs = findViewById(R.id.rg_mdhhs);
        if(rgMdhhs != null)
        {
            rgMdhhs.setOnClickListener(this);
        }

        dgeButton = findViewById(R.id.regulation_dge_button);
        if (dgeButton != null) {
            dgeButton.setOnClickListener(this);
        }
        responsibleGamingButton = (Button) findViewById(R.id.responsible_gaming_button);

        timeStamp = (TextView) findViewById(R.id.table_time_stamp);


        // In the login container the text view shows the regulatory message, with its width from
        // getTextWidth. In any other host it is set to empty text.
        if( context instanceof WhiteLabelLoginActivityContainer) {
            timeStamp.setText(ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_rg_message));
            ViewGroup.LayoutParams params = timeStamp.getLayoutParams();
            params.width = getTextWidth();
            timeStamp.setLayoutParams(params);
        }
        else if(timeStamp != null) {
            timeStamp.setText("");
        }
        if(responsibleGamingButton != null){
            responsibleGamingButton.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_responsible_gaming));
            responsibleGamingButton.setOnClickListener(this);
        }

    }


    @Override public void onClick(View view) {
        // Clicks are ignored until setListener has been given a listener.
        if (listener == null) return;

        // Views are matched by reference against the fields set in onFinishInflate. A view that
        // matches none of them produces no callback.
        if (view == dgeButton) {
            listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.GOVERNMENT);
        } else if (view == dge21) {
            listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.PLUS21);
        } else if (view == rgMdhhs) {
            listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.MDHHS);
        } else if (view == rgeClosedView)
        {
            listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.RGE);
        } else if(view == responsibleGamingButton) {
            listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.RESPONSIBLE_GAMING);
        }
    }
    public static int getScreenWidth() {
        // Reads the system resources' display metrics, not this view's measured width.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private int getTextWidth() {
        int screenWidth = getScreenWidth();
        // Removes 35% and keeps 65%. For a 1080 px screen, usableWidth is 378.0, and the result is
        // 1080 - 378 = 702.
        double usableWidth = screenWidth * 3.5 / 10;
        return screenWidth - (int)usableWidth;
    }



    @Override
    protected void onDetachedFromWindow()
    {
        // The four icon views drop this listener and are nulled before super runs, so clicks after
        // detach no longer reach onClick through them.
        if (dge21 != null)
        {
            dge21.setOnClickListener(null);
        }

        if (rgeClosedView != null)
        {
            rgeClosedView.setOnClickListener(null);
        }

        if (rgMdhhs != null)
        {
            rgMdhhs.setOnClickListener(null);
        }
        if (dgeButton != null) {
            dgeButton.setOnClickListener(null);
        }

        dge21 = null;
        rgeClosedView = null;
        rgMdhhs = null;
        dgeButton = null;
        super.onDetachedFromWindow();
    }


}
