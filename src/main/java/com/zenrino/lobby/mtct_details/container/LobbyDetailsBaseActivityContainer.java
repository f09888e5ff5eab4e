/*
 * Builds the tournament details activity screen. On create it inflates the layout, looks up the
 * top panel, overview panel and radiator view, and sets up either a ViewPager or a plain page
 * container, depending on which one the layout holds. The overview panel is the one view behind
 * every page and is also handed out as the portrait container. Subclasses add session and
 * regulation footer behaviour by overriding the no-op hooks.
 */
package com.zenrino.lobby.mtct_details.container;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainer;

public class LobbyDetailsBaseActivityContainer
        extends BaseFragmentContainer
        implements ILobbyDetailsActivityContainer {

    private static final int OVERVIEW_PAGE_INDEX = 0;
    private static final int DETAIL_PAGE_INDEX = 1;

    private ITopPanelContainer topPanelContainer;

    private ViewPager pager;
    private FrameLayout pageContainer;
    private ILobbyDetailsSngOverviewContainer sngOverviewContainer;

    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;
    protected AppContext appContext;
    /**
     * Read from the app config on create; it stays false when the context or its config is null.
     */
    protected boolean isPortraitModeEnabled;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        appContext = BaseApplicationController.instance().appContext();

        setContentView(getViewResId());

        if (appContext != null && appContext.appConfig() != null) {
            isPortraitModeEnabled = appContext.appConfig().isPortraitEnabled();
        }
        topPanelContainer = (ITopPanelContainer) findViewById(R.id.top_panel);
        sngOverviewContainer = (ILobbyDetailsSngOverviewContainer) findViewById(R.id.lobby_details_overview_page);
        radiatorView = (RadiatorTableContainerHolder.IRadiatorView)findViewById(R.id.common_footer_table_radiator);
        // Falls back to the header radiator when the layout has no footer radiator; radiatorView
        // can still be null if neither exists.
        if(radiatorView == null) {
            radiatorView = (RadiatorTableContainerHolder.IRadiatorView)findViewById(R.id.header_table_radiator);
        }

        pager = (ViewPager) findViewById(R.id.lobby_details_activity_pager);
        if (pager != null) {
            pager.setAdapter(new ScreenSlidePagerAdapter());
        } else {
            pageContainer = (FrameLayout) findViewById(R.id.page_container);
        }
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public ILobbyDetailsSngOverviewContainer getSngOverviewContainer() {
        return sngOverviewContainer;
    }

    @Override
    public IPortLobbyDetailsSngContainer getPortSngContainer(MtctCategory category) {
        // Sets the background first, then returns the overview view cast to the portrait container
        // type. The overview view must implement that interface, or the cast throws
        // ClassCastException.
        setBackgroundByCategory(category);
        return (IPortLobbyDetailsSngContainer) sngOverviewContainer;
    }

    private void setBackgroundByCategory(MtctCategory category) {
        try {
            // Takes the first child of the window content view as the screen root. MTCT gets the
            // tournaments background, and any other category, including null, gets the sit-and-go
            // one. Any exception, such as a missing root, is swallowed and leaves the background
            // unchanged.
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            ViewGroup parentLayout = (ViewGroup) content.getChildAt(0);
            if (category == MtctCategory.MTCT) {
                parentLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tournaments_bg));
            } else {
                parentLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sng_bg));
            }
        } catch (Exception ignored) {}
    }

    @Override
    public boolean isOverviewPageShowing() {
        // Without a pager there is only one page, so the overview counts as showing.
        return pager == null ||  pager.getCurrentItem() == OVERVIEW_PAGE_INDEX;
    }

    @Override
    public void showDetailPage() {
        // Requires a layout with a pager, since pager is not null-checked here.
        pager.setCurrentItem(DETAIL_PAGE_INDEX);
    }

    @Override
    public void showOverviewPage() {
        pager.setCurrentItem(OVERVIEW_PAGE_INDEX);
    }

    /**
     * No-op hooks; the portrait subclass overrides them to fill the session and regulation footer.
     */
    @Override
    public void setSessionInfo(PGMtctSessionInfo pgMtctSessionInfo) {}

    @Override
    public void showRegulatoryInBottomFooter(boolean isVisible) {}

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return radiatorView;
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) { }

    public interface ILobbyDetailsView {}

    /**
     * Every position maps to the same overview container object, and destroyItem leaves views in
     * place, so both pages share one view; isViewFromObject matches by identity.
     */
    private class ScreenSlidePagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == OVERVIEW_PAGE_INDEX) {
                return sngOverviewContainer;
            } else {
                return sngOverviewContainer;
            }
        }

        @Override
        public int getCount() {
            // Portrait mode gives one page, which puts DETAIL_PAGE_INDEX out of range; otherwise
            // there are two.
            return (isPortraitModeEnabled) ? 1 : 2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) { }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
