/*
 * Extends the pool lobby state for an ILobbyPortPoolViewContainer view. It runs with no filter
 * state and keeps its view mode and saved filter in PortFFLobbySettings under the real-money or
 * play-money lobby settings. After each list update that leaves entries, it pushes the stored mode
 * and filter back to the view. The view then returns its own filtered list and filter through
 * setFilteredFFTableList, and these are stored. Selecting an entry can show a deposit button based
 * on balance and buy-in.
 */
package com.zenrino.lobby.ff.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.PortFFLobbySettings;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.SessionState;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.GlobalUtilsKt;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.Comparator;
import java.util.List;

public class LobbyPortPoolViewState extends LobbyPoolViewState implements ILobbyPortPoolViewContainer.Listener<PGPoolLobbyEntry> {
  private long lastSelectedBuyIn;
  protected ILobbyPortPoolViewContainer<PGPoolLobbyEntry> lobbyView;
  /**
   * Set only when the owning activity state is a LobbyPoolActivityState; otherwise it stays null
   * and hideTopPanelViewTwo does nothing.
   */
  private LobbyPoolActivityState lobbyPoolActivityState;


  public static LobbyPortPoolViewState createViewState(PokerActivityState activityState, PokerGameMoneyType gameMoneyType,
                                                       PGPoolLobbyEntry category) {
    return new LobbyPortPoolViewState(activityState, gameMoneyType, category);
  }

  public LobbyPortPoolViewState(PokerActivityState activityState, PokerGameMoneyType gameMoneyType, PGPoolLobbyEntry category) {
    // Passes null settings and disableFilter true, so the parent creates no filter state.
    super(activityState, gameMoneyType, null, category, true);
    if (activityState instanceof LobbyPoolActivityState) {
      lobbyPoolActivityState = (LobbyPoolActivityState) activityState;
    }
  }

  @Override
  public void attachToView(IBaseLobbyViewContainer<PGPoolLobbyEntry> container) {
    super.attachToView(container);
    // The cast throws ClassCastException if the container is not an ILobbyPortPoolViewContainer.
    lobbyView = (ILobbyPortPoolViewContainer<PGPoolLobbyEntry>) container;
    if (activityState.appContext() != null &&
            activityState.appContext().appConfig() != null &&
            lobbyView != null) {
      String poolMoreInfoUrl =
              ToolBox.resolveUrl(activityState.appContext(), "portal:ff-more-info-url");
      // The info menu appears only when the configured more-info URL resolves to a non-empty
      // string.
      lobbyView.showLobbyInfoMenu(!Strings.isNullOrEmpty(poolMoreInfoUrl));
    }
  }

  @Override
  protected Predicate<PGPoolLobbyEntry> getFilterLessPredicate() {
    return new Predicate<PGPoolLobbyEntry>() {
      // Accepts every entry, so filtering for this variant is done by the view rather than by this
      // predicate.
      public boolean apply(PGPoolLobbyEntry tcLobbyEntry) {
        return true;
      }
    };
  }

  @Override
  protected Comparator<PGPoolLobbyEntry> getDiscardSortingComparator() {
    return new Comparator<PGPoolLobbyEntry>() {
      public int compare(PGPoolLobbyEntry p1, PGPoolLobbyEntry p2) {
        // Sorts by ascending max buy-in, then by big blind. For example, buy-ins 100 and 100 with
        // big blinds 2 and 1 put the big-blind-1 entry first.
        int diff = p1.getMaxBuyInAmount() - p2.getMaxBuyInAmount();
        return diff == 0 ? (int) (p1.getBigBlind() - p2.getBigBlind()) : diff;
      }
    };
  }

  @Override
  protected void updateEntryList(Predicate<PGPoolLobbyEntry> discardPredicate, Comparator<PGPoolLobbyEntry> sortComparator, Predicate<PGPoolLobbyEntry> filterPredicate) {
    super.updateEntryList(discardPredicate, sortComparator, filterPredicate);
    // The saved mode and filter are reapplied only when the rebuilt list has entries, so an empty
    // update leaves the view as it is.
    if (filteredLobbyEntries.size() > 0) {
      restoreFilterSetting();
    }
  }

  private void restoreFilterSetting() {
    PortFFLobbySettings poolFFLobbySettings = getPortFFLobbySettings();
    if (lobbyView != null)
      lobbyView.lobbyViewModeSelected(poolFFLobbySettings.getLobbyViewMode(), poolFFLobbySettings.getSavedFilter());
  }

  @Override
  public void onLobbyViewModeSelected(LobbyViewMode mode) {
    PortFFLobbySettings poolFFLobbySettings = getPortFFLobbySettings();
    poolFFLobbySettings.setLobbyViewMode(mode);
    saveFFLobbySettings(poolFFLobbySettings);
  }

  @Override
  public void setFilteredFFTableList(List<PGPoolLobbyEntry> filteredFFTableList, PortBaseFilter filter) {
    filteredLobbyEntries = filteredFFTableList;
    // The view's list replaces the state's filtered list before the filter is stored.
    PortFFLobbySettings poolFFLobbySettings = getPortFFLobbySettings();
    poolFFLobbySettings.setSavedFilter(filter);
    saveFFLobbySettings(poolFFLobbySettings);
  }

  private PortFFLobbySettings getPortFFLobbySettings() {
    BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
    PortFFLobbySettings poolFFLobbySettings = moneyType == PokerGameMoneyType.REAL ?
            userSettings.rmLobbies().getPortFFLobbySettings() : userSettings.pmLobbies().getPortFFLobbySettings();
    // When nothing is stored, a new default object is returned. It is only kept if a caller later
    // passes it to saveFFLobbySettings.
    return poolFFLobbySettings == null ? new PortFFLobbySettings() : poolFFLobbySettings;
  }

  private void saveFFLobbySettings(PortFFLobbySettings poolFFLobbySettings) {
    BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
    if (moneyType == PokerGameMoneyType.REAL) {
      userSettings.rmLobbies().setPortFFLobbySettings(poolFFLobbySettings);
    } else {
      userSettings.pmLobbies().setPortFFLobbySettings(poolFFLobbySettings);
    }

    userSettings.save();
  }

  @Override
  public void onMoreInfoClick() {
    activityState.appContext().factoryClub().primitiveFactory().getPoolLobbyDelegate().handlePoolMoreInfoButtonPressed(activityState, null);
  }

  @Override
  public void hideTopPanelViewTwo(boolean hide) {
    if (lobbyPoolActivityState != null)
      lobbyPoolActivityState.hideTopPanelView(hide);
  }


  @Override
  public void onLobbyItemSelected(int position, final PGPoolLobbyEntry lobbyEntry) {
    SessionState state = activityState.appContext().sessionState();
    boolean inRealMoneyMode;
    // With no server profile, the flag is true when the main menu is not in real-money mode. With
    // a profile, it is instead true when the account type is PLAY.
    inRealMoneyMode = !state.userSettings().isMainMenuInRealMoneyMode();
    ServerUserProfile profile = state.serverUserProfile();
    if (profile != null) {
      inRealMoneyMode = state.serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
    }

    PokerGameMoneyType activeGameMoneyType = state.userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
    // The deposit check runs only in real-money main menu mode with a known profile; otherwise the
    // deposit button is left untouched.
    if (activeGameMoneyType == PokerGameMoneyType.REAL && state.serverUserProfile() != null) {
      long rmBalance = getRealMoneyBalance();
      // Converts the real-money balance using the entry's game currency and the profile's account
      // currency.
      long balanceFromAccountCurrencyToGameCurrency = ToolBox.converterToTarget(activityState.appContext(),
              PokerGameMoneyType.REAL, lobbyEntry.getGameCurrencyCode(), state.serverUserProfile().getAccountCurrencyCode(),
              rmBalance);

      long gDollarCheatBalance = GlobalUtilsKt.isGDollarEnabled() ? getTDollarBalance() : 0;
      // Adds the T-dollar balance only when GDollar is enabled. For example, 500 converted plus 0
      // against a minimum buy-in of 1000 makes the button visible.
      long totalBalanceToCompare = balanceFromAccountCurrencyToGameCurrency + gDollarCheatBalance;

      boolean depositVisible = inRealMoneyMode || lobbyEntry.getMinBuyInAmount() > totalBalanceToCompare;
      // Even when the balance check passes, the button stays hidden unless the configuration
      // enables the PmpRmp journey.
      depositVisible = activityState.appConfig().isEnablePmpRmpJourney() && depositVisible;

      if (lobbyView != null) {
        lobbyView.showDepositButton(depositVisible);
      }
    }
  }

  @Override
  public void detachFromView() {
    if (lobbyView != null) {
      // The listener is cleared before the reference is dropped, so the view stops calling back
      // into this state.
      lobbyView.setListener(null);
      lobbyView = null;
    }
    lobbyPoolActivityState = null;
    // The parent's detachFromView also unsubscribes the lobby updater.
    super.detachFromView();
  }
}
