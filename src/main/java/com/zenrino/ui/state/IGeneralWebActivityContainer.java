/*
 * View-side contract for the general web screen. The state attaches itself, then uses it to drive
 * web-view navigation, loading, progress and bar visibility, and to push payment and portal
 * messages into the page.
 */
package com.zenrino.ui.state;

import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainerProvider;

public interface IGeneralWebActivityContainer extends ITopPanelContainerProvider{

	void attachToState(IGeneralWebActivityState state);
	
	void setForwardButtonEnabled(boolean enabled);
	
	void showProgressBar();
	
	void hideProgressBar();

	void webViewStopLoading();
	
	void webViewGoForward();
	
	void webViewGoBack();
	
	/**
	 * These two checks let the state decide whether a back or forward press stays inside the page
	 * history.
	 */
	boolean canWebViewGoBack();
	
	boolean canWebViewGoForward();
	
	void loadUrlLocal(String url);
	
	boolean isFileCameraOpen(); 
	
	String getCurrentUrl();
	
	void sendGpayResptoCashier(String response);
	
	void sendMessagetoPortal(final String data);
	
	/**
	 * Setter paired with isFileCameraOpen, which reads the flag it stores.
	 */
	void setFileCameraOpen(boolean open);
	
	void sendGpayAvailtoCashier(boolean available);
	
	Object getGpayResolver();

	void showMitIdUrl(boolean show);
	
	void setRegulationIconClickListener(IRegulationIconsView.Listener listener);
	
	void showRegulationBar(boolean show);

	ITableContainerHolder getPortMiniTableContainerHolder();

	void showToPannel(boolean b);

	void clearWebViewCache(boolean b);

	void loadUrl(String url);

	void showBottomBar(boolean b);
}
