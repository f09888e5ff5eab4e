/*
 * Hosts a lobby screen: on create it reads the opening data and has the subclass build the lobby
 * view state. On attach it binds that state, a top balance panel and an optional radiator view to
 * the container. Lifecycle calls are forwarded to these children in a fixed order, and back and
 * top-panel presses go to the lobby view state before the activity handles them. Filter titles
 * from the lobby view state replace the panel title, and an elapsed-time footer is shown when
 * configuration and session data allow.
 */
package com.zenrino.lobby.ui.state;

import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.lobby.ui.container.IBaseLobbyActivityContainer;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.StringUtils;

public abstract class LobbyBaseActivityState<T> extends PokerActivityState implements ITopPanelEventListener, BaseLobbyViewState.LobbyTitleUpdateListener, IRegulationIconsView.Listener, DEElapsedTimerMessageHandlerComponent.ElapsedTimerListener {

    /**
     * gameID stays 0 unless the three-argument constructor is used; spinsRequestType is set only
     * by assignment after construction.
     */
    public static class OpeningData<T> extends BaseActivityState.BaseOpeningData {
        public final PokerGameMoneyType moneyType;
        public final T sampleLobbyData;
        public int gameID;
        public int spinsRequestType;

        public OpeningData(PokerGameMoneyType moneyType, T sampleLobbyData) {
            this.moneyType = moneyType;
            this.sampleLobbyData = sampleLobbyData;
        }

        public OpeningData(PokerGameMoneyType moneyType) {
            this.moneyType = moneyType;
            this.sampleLobbyData = null;
        }

        public OpeningData(PokerGameMoneyType moneyType, T sampleLobbyData, int gameID) {
            this.moneyType = moneyType;
            this.sampleLobbyData = sampleLobbyData;
            this.gameID = gameID;
        }
    }

    protected BaseLobbyViewState<T> lobbyViewState = null;
    protected PokerGameMoneyType moneyType;
    protected ITopPanelBalanceState topPanelState;
    protected RadiatorViewState radiatorViewState;

    public int gameID;

    public IBaseLobbyActivityContainer<T> container()    {
        return (IBaseLobbyActivityContainer<T>) super.getContainer();
    }

    @Override
    protected void onCreated(){
        // Without opening data, moneyType and the sample stay null and gameID keeps its current
        // value; the view state is built before the top panel, and both must exist before
        // onAttached and onResume use them.
        T sampleLobbyData = null;
        OpeningData openingData = (OpeningData) getOpeningData();
        if(openingData!=null){
            moneyType = openingData.moneyType;
            sampleLobbyData = (T) openingData.sampleLobbyData;
            gameID = openingData.gameID;
        }
        lobbyViewState = createLobbyViewState(moneyType,
                                              sampleLobbyData,
                                              gameID);
        createTopPanel();
    }

    protected void createTopPanel(){
        topPanelState = new TopPanelBalanceState(this, this);
    }

    @Override
    protected void onAttached(){
        // The lobby view state attaches first so its cached list and flags reach the new view; the
        // base class attach runs last.
        lobbyViewState.attachToView(container().getLobbyViewContainer());

        // A radiator state is made only when the container has a radiator view, and a new one on
        // each attach.
        if(container().getRadiatorView()!=null){
            radiatorViewState = new RadiatorViewState(this, container().getRadiatorView());
        }

        // Real-money lobbies get the REAL panel type; all others get PLAY.
        setupTopPanel(moneyType == PokerGameMoneyType.REAL);
        container().setRegulationIconClickListener(this);
        container().showRegulatoryInBottomFooter(appContext().appConfig().showRegulatoryOnAllLobbies());

        super.onAttached();
    }

    @Override
    protected void onDestroyed() {
        super.onDestroyed();

     }

    protected abstract BaseLobbyViewState<T> createLobbyViewState(
            PokerGameMoneyType moneyType,  T sampleLobbyData, int gameId);

    @Override
    protected void onDetached() {

        if(lobbyViewState!=null){
            // detachFromView already unsubscribes from currency updates, so the following
            // detachFromContainer finds the marker null and does nothing more.
            lobbyViewState.detachFromView();
            lobbyViewState.detachFromContainer();
        }

        if(topPanelState!=null){
            topPanelState.detachFromContainer();
        }

        if(radiatorViewState!=null){
            radiatorViewState.onDetached();
        }
        // Cleared so the next onAttached builds a new radiator state.
        radiatorViewState = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        topPanelState.onResume();
        lobbyViewState.onResume();
        // The title listener is set only while resumed, so filter titles reach the panel only
        // between onResume and onPause.
        lobbyViewState.setLobbyTitleUpdateListener(this);

       if(radiatorViewState!=null){
            radiatorViewState.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed first so no title update reaches the panel while the children pause.
        lobbyViewState.setLobbyTitleUpdateListener(null);
        topPanelState.onPause();
        lobbyViewState.onPause();

        if(radiatorViewState!=null){
            radiatorViewState.onPause();
        }
    }

    @Override
    protected void onBackPressed() {
        // The lobby view state, through its filter state, may consume back; otherwise the activity
        // finishes.
        if (lobbyViewState.onBackPressed()) {
            return;
        }

        handleFinish();
    }

    public void setupTopPanel(boolean showDeposit){
        topPanelState.attachToContainer(container().getTopPanelContainer());
        topPanelState.showBackButton(true);
        // The deposit button is shown in both cases; showDeposit only picks the money type passed
        // to the panel.
        topPanelState.showDepositButton(true);
        topPanelState.setGameMoneyType(showDeposit ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY);
    }

    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId button) {
        // Always reports the press as handled; only BACK gets default handling, which offers it to
        // the lobby view state as a back press before finishing.
        if (lobbyViewState != null && lobbyViewState.onTopPanelButtonPressed(button)) {
            return true;
        }

        switch(button) {
          case BACK_BUTTON:
            onBackPressed();
            break;
          default:
            break;
        }

        return true;
    }

    public abstract String activityTitle();

    @Override
    public void onLobbyTitleUpdate(String filterTitle) {

      if(topPanelState==null){
        return;
      }       

      // A null or empty filter title restores the activity's own title.
      if (!StringUtils.isNullOrEmpty(filterTitle)){
          topPanelState.updateTitle(filterTitle);
      } else {
          topPanelState.updateTitle(activityTitle());
      }
       

    }

    public void hideTopPanelView(boolean isHidden) {
        if (container() != null && container().getTopPanelContainer() != null) {
            container().getTopPanelContainer().hideTopPanelView(isHidden);
        }
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView regulationIconsView, Object icon) {
        IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if (delegate != null) {
            delegate.handleTableRegViewIconClick(this, icon);
        }
    }

    @Override
    public void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent handler) {
        updateElapsedTimerView();
    }

    public void updateElapsedTimerView() {

        // Returns without change when any part of the context or the container is missing.
        // Otherwise the footer shows only if the feature is enabled, a positive response elapsed
        // time exists and the activation status is set, and is hidden in every other case.
        if (appContext() == null
                || appContext().appConfig() == null
                || appContext().sessionState() == null
                || appContext().sessionState().backendDataState() == null
                || container() == null) {
            return;
        }

        boolean isShowElapsedTimerView;
        if (appContext().appConfig().isElapsedTimeEnabled()) {
            isShowElapsedTimerView = appContext().sessionState().backendDataState().getResponseElapsedTime() > 0
                    && appContext().sessionState().backendDataState().isElapsedTimeActivationStatus();
        } else {
            isShowElapsedTimerView = false;
        }

        container().showElapsedTimerFooterPanelView(isShowElapsedTimerView);
    }

    @Override
    public void subscribeElapsedTimerListener() {
        // Subscribes through the base class only when the feature is enabled in configuration.
        if (appContext() != null && appContext().appConfig() != null && appContext().appConfig().isElapsedTimeEnabled()) {
            super.subscribeElapsedTimerListener();
        }
    }
}
