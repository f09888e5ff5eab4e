/*
 * Drives the pool lobby list. While resumed, it keeps one PGPokerPoolLobbyImpl registered with the
 * session backend for the real or play domain, and each update that object delivers is passed to
 * handleLobbyDataUpdate. Filter settings are read from and saved to the user settings that match
 * the money type. Clicking an entry asks the GamesManager to start a game, then either opens the
 * table activity or shows an error dialog. Pausing or detaching unregisters the updater again.
 */
package com.zenrino.lobby.ff.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.ff.model.PGPokerPoolLobbyImpl;
import com.zenrino.lobby.ff.ui.view.LobbyPoolFilterState;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LobbyPoolViewState extends BaseLobbyViewState<PGPoolLobbyEntry> implements PGPokerPoolLobbyImpl.Listener {
  /**
   * Non-null only while subscribed; it is replaced on each subscribe and cleared on each
   * unsubscribe.
   */
  private PGPokerPoolLobbyImpl lobbyUpdater;

  public static LobbyPoolViewState createViewState(PokerActivityState activityState, PokerGameMoneyType gameMoneyType,
                                                   PGPoolLobbyEntry category) {
    BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
    // REAL reads the real-money lobby settings; any other money type falls back to the play-money
    // settings.
    BaseLobbyFilterSettings poolSettings = gameMoneyType == PokerGameMoneyType.REAL ? userSettings.rmLobbies().getPoolSettings() : userSettings.pmLobbies().getPoolSettings();
    return new LobbyPoolViewState(activityState, gameMoneyType, poolSettings, category, false);
  }

  @Override
  protected void saveFilterSettings() {
    // The config is built from the current filter state, so this relies on a filter state being
    // present, which only happens when the constructor gets disableFilter false.
    BaseLobbyFilterSettings buildFilterConfig = filterState.buildFilterConfig();
    BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();

    if (moneyType == PokerGameMoneyType.REAL) {
      userSettings.rmLobbies().setPoolSettings(buildFilterConfig);
    } else {
      userSettings.pmLobbies().setPoolSettings(buildFilterConfig);
    }

    // Writing the settings object alone is not enough; save() is what stores the change.
    userSettings.save();
  }

  public LobbyPoolViewState(PokerActivityState activityState, PokerGameMoneyType gameMoneyType, BaseLobbyFilterSettings settings, PGPoolLobbyEntry category, boolean disableFilter) {
    // With disableFilter true, the base class gets a null filter state and the settings argument
    // is not used.
    super(activityState, gameMoneyType,
            disableFilter ? null : new LobbyPoolFilterState(activityState.appContext(), gameMoneyType, settings, category),
            RR_basepokerapp.string.lobby_no_table_found);
  }

  //IActivityState implementation
  @Override
  public void onResume() {
    // Subscribing on every resume is harmless because subscribeForLobbyUpdate first tears down any
    // existing updater.
    subscribeForLobbyUpdate();
  }

  @Override
  public void onPause() {
    unSubscribeFromLobbyUpdate();
  }

  //BaseLobbyViewState overrides

  @Override
  protected Comparator<PGPoolLobbyEntry> getDiscardSortingComparator() {
    // Orders entries by ascending pool id.
    return new Comparator<PGPoolLobbyEntry>() {
      public int compare(PGPoolLobbyEntry p1, PGPoolLobbyEntry p2) {
        return p1.getPoolId() - p2.getPoolId();
      }
    };
  }

  @Override
  protected Predicate<PGPoolLobbyEntry> getDiscardPredicate() {
    return new Predicate<PGPoolLobbyEntry>() {
      // The set lives inside this predicate instance, so each call to getDiscardPredicate starts
      // with an empty record of seen keys.
      Set<Long> emptyTableKeysSet = new HashSet<Long>();

      public boolean apply(PGPoolLobbyEntry input) {
        // Entries with at least one participant are always accepted.
        if (input.getParticipantCount() != 0) {
          return true;
        }

        // For empty entries the key combines big blind, seat count and game type. For example, big
        // blind 20 with 6 seats gives 2000 + 6 plus the game type's hash code. The first empty
        // entry with a given key is accepted and later ones with the same key are rejected, so
        // which one is kept depends on the order the entries are tested.
        long key = input.getBigBlind() * 100L + input.getTableSeatCount() + input.getGameType().hashCode();
        if (emptyTableKeysSet.contains(key)) {
          return false;
        } else {
          emptyTableKeysSet.add(key);
          return true;
        }
      }
    };
  }

  private void subscribeForLobbyUpdate() {
    // Tearing down first ensures at most one updater is registered with the backend at any time.
    unSubscribeFromLobbyUpdate();
    PokerAppConfig appConfig = activityState.appContext().appConfig();
    ArrayList<Integer> tabs;
    IPGPokerBackend.Domain domain;
    // The money type selects both the configured tab ids and the backend domain, so the two always
    // match.
    if (moneyType == PokerGameMoneyType.REAL) {
      tabs = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getFf();
      domain = IPGPokerBackend.Domain.Real;
    } else {
      tabs = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getFf();
      domain = IPGPokerBackend.Domain.Play;
    }

    lobbyUpdater = new PGPokerPoolLobbyImpl(domain);
    // Registration happens before startUpdate, so the handler is already in place when updates
    // begin.
    activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
    lobbyUpdater.startUpdate(tabs, this);
  }

  private void unSubscribeFromLobbyUpdate() {
    // The null check makes this safe to call repeatedly from onPause, detachFromView and
    // subscribeForLobbyUpdate.
    if (lobbyUpdater == null) return;

    lobbyUpdater.stopUpdate();
    activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
    lobbyUpdater = null;
  }

  //PGPokerPoolLobbyImpl.Listener implementation
  public void poolLobbyWasUpdated(List<PGPoolLobbyEntry> entries) {
    handleLobbyDataUpdate(entries);
  }

  @Override
  protected void internalHandleLobbyItemClick(int position, PGPoolLobbyEntry adObject) {

    GamesManager gameManager = activityState.appContext().sessionState().gameManager();

    Tracker.trackSelectPoolTable(adObject, position);

    // Read before starting the game; it decides whether the portrait or the landscape table
    // activity class is resolved through the factory.
    boolean isPortraitEnabled = activityState.appContext().appConfig().isPortraitEnabled();
    // The lobby entry is converted to a pool table entry before it is handed to the GamesManager.
    GamesManager.Result result = gameManager.startFastForwardGame(LobbyConverterUtils.toPoolTableEntry(adObject));

    // Only OK opens a table, using the returned unique table id. GAME_LIMIT_EXCEEDED gets its own
    // message, and every other error code shows the generic technical error dialog.
    if (result.errorCode == GamesManager.ErrorCode.OK) {
      TableActivityState.OpeningData data = new TableActivityState.OpeningData(result.uniqueGameTableId);
      Class tableActivityState = BaseActivityStateFactory.stateForBaseClass(isPortraitEnabled ? PortTableActivityState.class : TableActivityState.class);
      activityState.startActivityState(tableActivityState, data);
    } else if (result.errorCode == GamesManager.ErrorCode.GAME_LIMIT_EXCEEDED) {

      BasicMessagePopupPresenter dialog = BasicMessagePopupPresenter.okDialog(
              ResourcesManager.getString(RR_basepokerapp.string.common_error),
              ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic)
      );

      activityState.showDialog(dialog);
    } else {

      BasicMessagePopupPresenter dialog = BasicMessagePopupPresenter.okDialog(
              ResourcesManager.getString(RR_basepokerapp.string.common_error),
              ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message)
      );

      activityState.showDialog(dialog);
    }
  }

  //other

  public String activityTitle() {
    return ResourcesManager.getString(RR_basepokerapp.string.main_menu_fastforward_btn);
  }

  protected String filterResultCountString() {
    return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tables_frmt);
  }


  public void detachFromView() {
    unSubscribeFromLobbyUpdate();
    super.detachFromView();
  }

  @Override
  public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
    return false;
  }

  @Override
  public void hideTopPanelViewTwo(boolean hide) {

  }
}
