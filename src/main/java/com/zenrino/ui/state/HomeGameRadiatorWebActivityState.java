/*
 * Home games web screen that adds a top balance panel and a radiator view to the general web
 * activity. It closes itself on a panic-close URL or an inbox-closed message from the page.
 * onAttached builds the radiator state before the parent attach, and the top-panel hooks create
 * and configure the balance panel. onResume resumes the radiator and panel before the parent,
 * while onPause pauses the parent first and then undoes them in reverse order.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;
import com.zenrino.utils.ThreadUtils;

@ActivityIdTag(value = "HomeGameRadiatorWebActivityId")
public class HomeGameRadiatorWebActivityState extends GeneralWebActivityState implements ITopPanelEventListener {

	protected RadiatorViewState radiatorViewState;
	/**
	 * Created in createTopPanel; onResume, onPause and setupTopPanel call it without a null check,
	 * so createTopPanel must run before any of them.
	 */
	protected ITopPanelBalanceState topBalancePanelState;

	@Override
	protected void createTopPanel() {
		topBalancePanelState = new TopPanelBalanceState(this, this);
	}

	protected IHomeGameMenuActivityContainer container() {
		return (IHomeGameMenuActivityContainer) getContainer();
	}

	@Override
	protected void setupTopPanel() {
		// A true user setting selects REAL money, and false selects PLAY.
		boolean isRealBalance = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
		PokerGameMoneyType gameMoneyType = isRealBalance ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

		topBalancePanelState.attachToContainer(container().getTopPanelContainer());
		// Back button visibility simply follows the inherited isBackButtonEnable flag.
		if (isBackButtonEnable) 
			topBalancePanelState.showBackButton(true);	
		else 
			topBalancePanelState.showBackButton(false);	
		topBalancePanelState.showDepositButton(true);
		topBalancePanelState.setGameMoneyType(gameMoneyType);
		topBalancePanelState.showBalanceButton(this.showBalanceTopPanelDpt);
		// Any open URL containing "inbox" hides the whole top panel, so openUrl must be non-null
		// at this point.
		if(openUrl.contains("inbox")) {
			container().hideTopPanelContainer();
		}
	}

	@Override
	protected void onBackPressed() {
		finish();
	}

	@Override
	protected void onResume() {
		// Stays null when no container was present at attach time.
		if (radiatorViewState != null) {
			radiatorViewState.onResume();
		}

		topBalancePanelState.onResume();

		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		topBalancePanelState.onPause();

		if (radiatorViewState != null) {
			radiatorViewState.onPause();
		}
	}

	@Override
	public void onAttached() {
		// The radiator state is created only when a container exists, and before the parent attach
		// runs.
		if (getContainer() != null) {
			ITopPanelTableRadiatorView container = (ITopPanelTableRadiatorView) getContainer();
			radiatorViewState = new RadiatorViewState(this, container.getRadiatorView());
		}

		super.onAttached();
	}

	@Override
	public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webView, String url) {

		// A prefix match on the panic-close scheme consumes the navigation and closes the screen,
		// and every other URL goes to the parent.
		if (url.startsWith("bwinex://?event=Panic_Button_Close")) {
			closeActivity();
			return true;
		}
		return super.webViewShouldOverrideUrlLoading(webView, url);
	}

	@Override
	public boolean listenMessageToNative (IGeneralWebActivityContainer webView, String type, String data) {
		// data must be non-null; closing is posted to the main thread, and true marks the message
		// as handled.
		if (data.equals("INBOX_CLOSED")) {
			ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					closeActivity();
				}
			});
			return true;
		}
		return super.listenMessageToNative(webView, type, data);
	}

}
