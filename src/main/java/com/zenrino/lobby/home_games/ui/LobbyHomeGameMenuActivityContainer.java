/*
 * Builds the Club Games menu screen: on creation it inflates the layout, finds the top panel, the
 * radiator view and two buttons, labels the buttons from string resources and lays them out by
 * device type. The activity state that drives this screen reads the top panel and radiator through
 * the getters and registers itself through setMenuSubStateListener. Button clicks are then turned
 * into SubMenuType values and handed to that listener. The listener must be registered before
 * either button can be tapped, because onClick calls it without a null check.
 */
package com.zenrino.lobby.home_games.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.lobby.home_games.ui.view.ISubMenuClickListener;
import com.zenrino.lobby.home_games.vo.HomeGameMenuSubType;
import com.zenrino.lobby.home_games.vo.SubMenuType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder.IRadiatorView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ITopPanelContainer;

@ActivityIdTag(value = "LobbyHomeGamesMenuActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyHomeGameMenuActivityContainer extends BaseFragmentContainer implements IHomeGameMenuActivityContainer, OnClickListener {
    private ITopPanelContainer topPanelContainer;
    protected IRadiatorView radiatorView;
    private Button joinNewClubBtn;
    private Button viewAllGamesBtn;
    private LinearLayout     mParentButtnlyt;

    private ISubMenuClickListener clickListener;

    public LobbyHomeGameMenuActivityContainer() {
    }

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        setContentView(getViewResId());

        topPanelContainer = (ITopPanelContainer)findViewById(R.id.top_panel);

        radiatorView = (IRadiatorView)findViewById(R.id.common_footer_table_radiator);
        // The radiator sits either in the footer or in the header of the layout. The header id is
        // tried only when the footer one is absent, and radiatorView stays null if neither exists,
        // which callers check.
        if( radiatorView == null ) {
            radiatorView = (IRadiatorView)findViewById(R.id.header_table_radiator);
        }

        mParentButtnlyt = (LinearLayout)findViewById(R.id.button_parent_lyt);
        joinNewClubBtn = (Button) findViewById(R.id.ptm_home_game_join_new_club_btn);
        viewAllGamesBtn = (Button) findViewById(R.id.ptm_home_game_view_all_games_btn);

        joinNewClubBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.join_new_club));
        viewAllGamesBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.view_all_games));

        // Tablets show the two buttons side by side. Phones stack them vertically and center the
        // join button at wrap-content size with zero margins, replacing whatever layout params the
        // layout file gave it.
        if( NativeUtilityFactory.instance().isTablet() == true){
            mParentButtnlyt.setOrientation(LinearLayout.HORIZONTAL);
        }else{
            mParentButtnlyt.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams parentbtnParrams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            parentbtnParrams.setMargins(0, 0, 0, 0);
            parentbtnParrams.gravity = Gravity.CENTER;
            joinNewClubBtn.setLayoutParams(parentbtnParrams);
        }

        // Both buttons share this container as their click listener, so onClick tells them apart
        // by view id.
        joinNewClubBtn.setOnClickListener(this);
        viewAllGamesBtn.setOnClickListener(this);
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return this.topPanelContainer;
    }

    @Override
    public IRadiatorView getRadiatorView() {
        return this.radiatorView;
    }

    /**
     * Stores the single receiver of menu presses; a later call replaces the earlier one.
     */
    @Override
    public void setMenuSubStateListener(ISubMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void hideTopPanelContainer() {
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == joinNewClubBtn.getId()){
            clickListener.onMenuButtonPressed(new SubMenuType(HomeGameMenuSubType.JOIN_NEW_CLUB));
        }else if(v.getId() == viewAllGamesBtn.getId()){
            clickListener.onMenuButtonPressed(new SubMenuType(HomeGameMenuSubType.VIEW_HOME_GAMES));
        }
    }
}
