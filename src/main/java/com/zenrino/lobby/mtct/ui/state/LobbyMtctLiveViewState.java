/*
 * Real-money view state for the live tournament lobby. The factory loads the stored live filter
 * settings and wraps them in a live filter state, and saveFilterSettings writes edits back.
 * subscribeForLobbyUpdate replaces any earlier updater with one backed by the shared live
 * tournament cache, registers it with the backend, starts live updates for the configured tab ids
 * and schedules a 500 ms timer callback on this object.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctLiveFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;

public class LobbyMtctLiveViewState extends LobbyMtctViewState {

    public LobbyMtctLiveViewState(PokerActivityState state, PokerGameMoneyType moneyType,
            BaseLobbyFilterSettings filterConfig,
            PGMtctLobbyEntry entry)
    {
        super(state, moneyType,
              new LobbyMtctLiveFilterState(state.appContext(), moneyType, filterConfig, entry));
    }

    /**
     * Only REAL money is supported: any other money type throws a RuntimeException, so callers
     * must pick the money type before opening this lobby.
     */
    public static LobbyMtctLiveViewState createViewState(PokerActivityState state, PokerGameMoneyType moneyType, PGMtctLobbyEntry entry) {
        BaseUserSettings settings = state.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            BaseLobbyFilterSettings config = settings.rmLobbies().getMtctLiveSettings();
            return new LobbyMtctLiveViewState(state, moneyType, config, entry);
        } else {
            throw new RuntimeException("No Play Money for POKER LIVE Tournaments");
        }
    }

    @Override
    protected void saveFilterSettings() {
        // The factory only ever builds REAL instances, so the play-money branch runs only for
        // objects made through the public constructor.
        BaseLobbyFilterSettings config = filterState.buildFilterConfig();
        BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
        if(moneyType == PokerGameMoneyType.REAL) {
            settings.rmLobbies().setMtctLiveSettings(config);
        }
        else {
            settings.pmLobbies().setMtctLiveSettings(config);
        }
        settings.save();
    }

    @Override
    protected void subscribeForLobbyUpdate() {
        // Runs before the money check, so a non-REAL state ends with its earlier subscription
        // removed and no new one.
        unSubscribeFromLobbyUpdate();
        if (moneyType != PokerGameMoneyType.REAL) return;

        PokerAppConfig config = activityState.appContext().appConfig();
        IPGPokerBackend.Domain domain = IPGPokerBackend.Domain.Real;
        // Portrait builds read the live tab ids from the newer tab configuration, and other builds
        // from the older one.
        ArrayList<Integer> tabIds = config.isPortraitEnabled()
                ? config.getLobbyTabConfigsNew().getRealMoneyTabs().getMttLive()
                : config.getLobbyTabConfigs().getRealMoneyTabs().getMttLive();

        lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getLiveMttCachedEntryMap());
        // Registered before updates start, so backend replies to the start request can reach the
        // updater.
        activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
        lobbyUpdater.startUpdateMtctLive(tabIds, this);
        periodicUpdateTimerRef = TimerUtils.delayMS(500L, this); // start
    }

    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.main_menu_poker_LIVE_btn);
    }

    @Override
    public void onMtctSwitchButtonClick() {
        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType);
        Class stateClass = ActivityStateFactory.stateForBaseClass(LobbyMtctActivityState.class);
        BaseActivityState startedState = (BaseActivityState) activityState.startActivityState(stateClass, openingData);
    }

    @Override
    public int getSelectedButtonId() {
        return 1;
    }

}
