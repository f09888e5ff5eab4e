/*
 * Portrait list of the user's tournament registrations built on LobbyBaseViewContainer.
 * getRecyclerViewAdapter supplies a PortLobbyMyRegistrationItemArrayAdapter wired to the given
 * item listener, and updateTimeInformation passes time refreshes on to that adapter.
 */
package com.zenrino.lobby.mtct.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.lobby.common.LobbyBaseViewContainer;
import com.zenrino.lobby.common.LobbyItemArrayAdapter;
import com.zenrino.lobby.common.LobbyItemViewHolder;
import com.zenrino.lobby.mtct.PortLobbyMyRegistrationItemArrayAdapter;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;

public class PortLobbyMyRegistrationsViewContainer extends LobbyBaseViewContainer<TournamentRegistrationVo> implements ILobbyWithTimeUpdatesViewContainer {
    public PortLobbyMyRegistrationsViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LobbyItemArrayAdapter<TournamentRegistrationVo> getRecyclerViewAdapter(LobbyItemViewHolder.Listener<TournamentRegistrationVo> listener) {
        return new PortLobbyMyRegistrationItemArrayAdapter(listener);
    }

    @Override
    public void handleHandler(boolean isAppInBackground) {

    }

    @Override
    public void updateTimeInformation() {
        ((PortLobbyMyRegistrationItemArrayAdapter)listWrapper.getRecyclerAdapter()).updateTimeInformation();
    }
}
