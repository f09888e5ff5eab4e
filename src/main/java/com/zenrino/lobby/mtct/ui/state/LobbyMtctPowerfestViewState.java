/*
 * Real-money view state for the powerfest tournament lobby, built the same way as the live lobby.
 * The factory wraps stored powerfest filter settings in a powerfest filter state, and
 * saveFilterSettings writes edits back. subscribeForLobbyUpdate swaps in an updater over the
 * shared live tournament cache, registers it, starts updates for the powerfest tab ids and
 * schedules a 500 ms timer callback.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctPowerfestFilterState;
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

public class LobbyMtctPowerfestViewState extends LobbyMtctViewState {

    public LobbyMtctPowerfestViewState(PokerActivityState state, PokerGameMoneyType moneyType,
            BaseLobbyFilterSettings filterConfig,
            PGMtctLobbyEntry entry)
    {
        super(state, moneyType,
              new LobbyMtctPowerfestFilterState(state.appContext(), moneyType, filterConfig, entry));
    }

    /**
     * Only REAL money is accepted; other money types throw, so this lobby cannot be opened for
     * play money.
     */
    public static LobbyMtctPowerfestViewState createViewState(PokerActivityState state, PokerGameMoneyType moneyType, PGMtctLobbyEntry entry) {
        BaseUserSettings settings = state.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            BaseLobbyFilterSettings config = settings.rmLobbies().getMtctPowerfestSettings();
            return new LobbyMtctPowerfestViewState(state, moneyType, config, entry);
        } else {
            throw new RuntimeException("No Play Money for POKER LIVE Tournaments");
        }
    }

    @Override
    protected void saveFilterSettings() {
        BaseLobbyFilterSettings config = filterState.buildFilterConfig();
        BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
        // As the factory only builds REAL instances, the play-money branch is reached only through
        // the public constructor.
        if(moneyType == PokerGameMoneyType.REAL) {
            settings.rmLobbies().setMtctPowerfestSettings(config);
        }
        else {
            settings.pmLobbies().setMtctPowerfestSettings(config);
        }
        settings.save();
    }

    @Override
    protected void subscribeForLobbyUpdate() {
        unSubscribeFromLobbyUpdate();
        // Play money gets no updater, but any earlier subscription is still removed first.
        if (moneyType != PokerGameMoneyType.REAL) return;

        PokerAppConfig config = activityState.appContext().appConfig();
        IPGPokerBackend.Domain domain = IPGPokerBackend.Domain.Real;
        // Tab ids always come from the newer tab configuration, whatever the portrait setting.
        ArrayList<Integer> tabIds = config.getLobbyTabConfigsNew().getRealMoneyTabs().getMttPowerfest();

        // Shares the live tournament cache and the live update call with the live lobby; only the
        // tab ids differ.
        lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getLiveMttCachedEntryMap());
        // Registered before updates start, so replies to the start request can reach the updater.
        activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
        lobbyUpdater.startUpdateMtctLive(tabIds, this);
        periodicUpdateTimerRef = TimerUtils.delayMS(500L, this); // start
    }

    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tab_powerfest);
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
