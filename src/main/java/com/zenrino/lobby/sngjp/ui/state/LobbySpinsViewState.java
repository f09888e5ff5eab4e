/*
 * Spins version of the jackpot lobby. It is built with gameID 0, so selection always goes through
 * the restore path. When the owning activity is a LobbySngJpActivityState, hideTopPanelView is
 * forwarded to it. On large-screen tablets it downloads a banner image whose URL is chosen by
 * screen resolution name, and the bytes, or null when no config map exists or the download fails,
 * are handed to the view on the main thread.
 */
package com.zenrino.lobby.sngjp.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.ThreadUtils;

import java.util.HashMap;

public class LobbySpinsViewState extends LobbySngJpViewState implements HttpUtils.Listener {

    LobbySngJpActivityState lobbySngJpActivityState;

    public LobbySpinsViewState(PokerActivityState sngJpActivity, PokerGameMoneyType moneyType) {
        super(sngJpActivity, moneyType, 0);
        // With any other activity type, the field stays null and hideTopPanelView does nothing.
        if(sngJpActivity instanceof LobbySngJpActivityState) {
            lobbySngJpActivityState = (LobbySngJpActivityState) sngJpActivity;
        }

        if(NativeUtilityFactory.instance().isScreenSizeLarge() && NativeUtilityFactory.instance().isTablet()) {
            downloadBannerImage();
        }
    }

    @Override
    public void hideTopPanelView(boolean visible) {
        if(lobbySngJpActivityState != null) {
            lobbySngJpActivityState.hideTopPanelView(visible);
        }
    }

    public void downloadBannerImage() {
        HashMap<String, String> url = BaseApplicationController.instance().appContext().appConfig().getSpinsBannerUrl();
        if(url != null) {
            String spinsUrl = url.get(NativeUtilityFactory.instance().getResolutionName());
            // A missing or empty URL for this resolution returns without notifying the view,
            // unlike a missing URL map, which sends null.
            if(spinsUrl == null || spinsUrl.isEmpty()) {
                return;
            }
            HttpUtils.urlAsImage(spinsUrl, this);
        } else {
            if(lobbyView != null) {
                lobbyView.sendBannerImage(null);
            }
        }
    }

    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request httpRequest, final byte[] data) {
        // The HTTP callback may arrive off the main thread, so the view update is posted to the
        // main thread.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // the view may have been detached while the banner was loading
                if(lobbyView != null) {
                    lobbyView.sendBannerImage(data);
                }
            }
        });
    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request httpRequest, int i, byte[] data) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(lobbyView != null) {
                    lobbyView.sendBannerImage(null);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        lobbySngJpActivityState = null;
        super.detachFromView();
    }
}
