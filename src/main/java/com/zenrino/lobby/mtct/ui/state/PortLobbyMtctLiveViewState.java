/*
 * Drives the portrait live-tournament lobby, for real money only: createViewState throws a
 * RuntimeException for any other money type. It extends the live tournament state with portrait
 * behaviour. View-mode choices and filtered lists from the view are stored in a
 * PortMtctLobbySettings object in the user settings, and after each entry-list refresh the stored
 * mode and saved filter are pushed back into the view. Sort callbacks from the view have no effect
 * here, and tab clicks go straight to the parent. detachFromView clears the view and activity
 * references, and attachToView sets them again.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.PortMtctLobbySettings;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;
import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

public class PortLobbyMtctLiveViewState extends LobbyMtctLiveViewState implements ILobbyPortMtctViewContainer.Listener<PGMtctLobbyEntry> {

    /**
     * Set only when the owning activity state is a LobbyMtctLiveActivityState; hideTopPanelViewTwo
     * does nothing while it is null.
     */
    private LobbyMtctLiveActivityState lobbyMtctActivityState;
    /**
     * Portrait view cast from the view given to attachToView; null while detached.
     */
    protected ILobbyPortMtctViewContainer<PGMtctLobbyEntry> lobbyView;

    @SuppressWarnings("unchecked")
    public PortLobbyMtctLiveViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, 
                                      BaseLobbyFilterSettings settings, PGMtctLobbyEntry lobbyEntry) {
        // The settings go straight to the parent, which builds its own filter state from them.
        super(activityState, moneyType, settings, lobbyEntry);
        sampleLobbyEntry = lobbyEntry;
        if (activityState instanceof LobbyMtctLiveActivityState) {
            lobbyMtctActivityState = (LobbyMtctLiveActivityState) activityState;
        }
    }

    public static PortLobbyMtctLiveViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry lobbyEntry) {

        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();

        BaseLobbyFilterSettings settings = null;

        if (moneyType == PokerGameMoneyType.REAL) {
            settings = userSettings.rmLobbies().getMtctLiveSettings();
        } else {
            // Play money has no live-tournament lobby, so construction is refused before any state
            // is created.
            throw new RuntimeException("No Play Money for POKER LIVE Tournaments");
        }

        return new PortLobbyMtctLiveViewState(activityState, moneyType, settings, lobbyEntry);
    }

    @Override
    public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> view) {
        super.attachToView(view);
        // detachFromView clears the activity reference, so it is set again here.
        if (activityState instanceof LobbyMtctLiveActivityState) {
            lobbyMtctActivityState = (LobbyMtctLiveActivityState) activityState;
        }
        // Unchecked cast: a view that does not implement ILobbyPortMtctViewContainer throws
        // ClassCastException here.
        lobbyView = (ILobbyPortMtctViewContainer<PGMtctLobbyEntry>) view;
    }

    @Override
    protected void updateEntryList(Predicate<PGMtctLobbyEntry> filterPredicate, Comparator<PGMtctLobbyEntry> comparator,
                                   Predicate<PGMtctLobbyEntry> viewFilterPredicate) {
        super.updateEntryList(filterPredicate, comparator, viewFilterPredicate);
        // Re-applies the stored view mode and saved filter after each list rebuild; unlike the
        // free-play lobby, no sort marker is restored.
        restoreFilterSetting();
    }

    private void restoreFilterSetting() {
        PortMtctLobbySettings portMtctLobbySettings = getPortMtctLobbySettings();
        // Only the view needs a null check here, because getPortMtctLobbySettings falls back to a
        // new default object rather than null.
        if (null != lobbyView) {
            lobbyView.lobbyViewModeSelected(portMtctLobbySettings.getLobbyViewMode(), portMtctLobbySettings.getSavedFilter());
        }
    }

    /**
     * Reads the bucket for the money type with no session check. If nothing is stored, it returns
     * a new default object that is not stored.
     */
    private PortMtctLobbySettings getPortMtctLobbySettings() {
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();

        PortMtctLobbySettings portMtctLobbySettings = null;

        if (moneyType == PokerGameMoneyType.REAL) {
            portMtctLobbySettings = userSettings.rmLobbies().getPortMtctLobbySettings();
        } else {
            portMtctLobbySettings  = userSettings.pmLobbies().getPortMtctLobbySettings();
        }
        if (null == portMtctLobbySettings) {
            portMtctLobbySettings = new PortMtctLobbySettings();
        }
        return portMtctLobbySettings;
    }

    /**
     * Stores only the portrait settings, not a filter config, and then persists them.
     */
    private void saveMtctSettings(PortMtctLobbySettings portMtctLobbySettings) {
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();

        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortMtctLobbySettings(portMtctLobbySettings);
        } else {
            userSettings.pmLobbies().setPortMtctLobbySettings(portMtctLobbySettings);
        }
        userSettings.save();
    }


    @Override
    public void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode) {
        PortMtctLobbySettings portMtctLobbySettings = getPortMtctLobbySettings();
        portMtctLobbySettings.setLobbyViewMode(lobbyViewMode);
        saveMtctSettings(portMtctLobbySettings);
    }

    @Override
    public void onMoreInfoClick() {

    }

    @Override
    public void onLobbyFilterClick() {
        filterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void setFilteredMtctTableList(List<PGMtctLobbyEntry> filteredLobbyEntries, PortBaseFilter baseFilter) {
            
        // The filtered list is kept, and the filter that produced it is saved so
        // restoreFilterSetting can hand it back to the view later.
        this.filteredLobbyEntries = filteredLobbyEntries;

        PortMtctLobbySettings portMtctLobbySettings = getPortMtctLobbySettings();

        portMtctLobbySettings.setSavedFilter(baseFilter);
        
        saveMtctSettings(portMtctLobbySettings);
    }

    @Override
    public void onLobbyFilterChanged() {
        filterState.onLobbyFilterSettingsChanged();
    }

    @Override
    public void hideTopPanelViewTwo(boolean hide) {
        if (lobbyMtctActivityState!= null) {
        lobbyMtctActivityState.hideTopPanelView(hide);
        }
    }

    /**
     * The view's sort callbacks are accepted, but the four sort methods do nothing in this state.
     */
    @Override
    public void sortByTime(boolean ascending) {

    }

    @Override
    public void sortByPlayer(boolean ascending) {

    }

    @Override
    public void sortByAmount(boolean ascending) {

    }

    @Override
    public void sortByName(boolean ascending) {

    }

    @Override
    public void initFilterSettings() {

        // Initialising only persists the filter settings through the parent's saveFilterSettings.
        saveFilterSettings();

    }

    @Override
    public void onMtctTabClick(IMtctLobbyViewContainer.TabType tabType) {

        super.onMtctTabClick(tabType);
    }

    @Override
    public void detachFromView() {
        if (lobbyView != null) {
            lobbyView.setListener(null);
            lobbyView = null;
        }

        // Cleared before the parent detaches; attachToView sets it again from activityState.
        this.lobbyMtctActivityState = null;
        super.detachFromView();
    }
}
