/*
 * Adapts sit-and-go lobby entries to list rows. It keeps every live row holder in a doubly linked
 * list built from the holders' own dllPrev/dllNext fields, so updateTimeInformation can refresh
 * each shown row's countdown without rebinding. A holder joins the list when it is created or
 * rebound after recycling, and leaves it when it is recycled. The starting-stack flag is read once
 * from the app config and handed to each new holder.
 */
package com.zenrino.lobby.mtct;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.droid.lib.R;

public class PortLobbySngAdapter extends PortLobbyCommonAdapter<PGMtctLobbyEntry> {

    /**
     * Head and tail of the holder list; both are null while no holder is linked.
     */
    private PortLobbySngItemViewHolder dllHead = null;
    private PortLobbySngItemViewHolder dllTail = null;
    private boolean isStartingStackAndBBEnabled;

    public PortLobbySngAdapter(
            Context context,
            LobbyAdapterListener<PGMtctLobbyEntry> lobbyAdapterListener
    ) {
        super(context, lobbyAdapterListener);

        // A null config leaves the flag false, so every holder hides its starting-stack row.
        PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
        if (pokerAppConfig != null) {
            isStartingStackAndBBEnabled = pokerAppConfig.isStartingStacksAndBBCountEnabled();
        }
    }

    @Override
    public LobbyBaseViewHolder<PGMtctLobbyEntry> onCreateViewHolder(ViewGroup parent, int viewType) {
        PortLobbySngItemViewHolder mainLobbyMtctItemViewHolder = (PortLobbySngItemViewHolder) super.onCreateViewHolder(parent, viewType);
        // Linking at creation means the bind check below already finds a new holder in the list
        // and does not append it again.
        dllAppend(mainLobbyMtctItemViewHolder);
        return mainLobbyMtctItemViewHolder;
    }

    @Override
    public LobbyBaseViewHolder<PGMtctLobbyEntry> getViewHolder(View view) {
        PortLobbySngItemViewHolder mainLobbyMtctItemViewHolder = new PortLobbySngItemViewHolder(view);
        // Each holder copies the flag read once in the constructor.
        mainLobbyMtctItemViewHolder.setStartingStackAndBBEnabled(isStartingStackAndBBEnabled);
        return mainLobbyMtctItemViewHolder;
    }

    @Override
    public int getCarousalLayoutToInflate() {
        return 0;
    }


    @Override
    public int getGridLayoutToInflate() {
        return 0;
    }


    @Override
    public int getListLayoutToInflate() {
        return R.layout.ptm_lobby_sng_cell;
    }

    public void updateTimeInformation() {
        // Walks from head to tail; holders unlinked by recycling are not visited.
        PortLobbySngItemViewHolder viewHolder = dllHead;
        while (viewHolder != null) {
            viewHolder.updateTimeInformation();
            viewHolder = viewHolder.dllNext;
        }
    }

    private void dllAppend(PortLobbySngItemViewHolder viewHolder) {
        // Appends at the tail in constant time; the first holder appended also becomes the head.
        viewHolder.dllPrev = dllTail;
        if (dllTail != null) {
            dllTail.dllNext = viewHolder;
        }
        dllTail = viewHolder;

        if (dllHead == null) {
            dllHead = viewHolder;
        }
    }

    /**
     * A holder that is bound again after being recycled is linked back in, so its new row gets
     * time refreshes.
     */
    @Override
    public void onBindViewHolder(LobbyBaseViewHolder<PGMtctLobbyEntry> holder, int position) {
        super.onBindViewHolder(holder, position);
        PortLobbySngItemViewHolder viewHolder = (PortLobbySngItemViewHolder) holder;
        // An unlinked holder has a null dllPrev and is not the head. The head also has a null
        // dllPrev, so it is excluded: appending it again would point the tail back at it and form
        // a cycle.
        if (viewHolder.dllPrev == null && dllHead != viewHolder) {
            dllAppend(viewHolder);
        }
    }

    @Override
    public void onViewRecycled(LobbyBaseViewHolder<PGMtctLobbyEntry> holder) {
        // Unlinking keeps updateTimeInformation from touching a holder that no longer shows a row.
        dllRemove((PortLobbySngItemViewHolder)holder);
    }

    /**
     * Joins the holder's neighbours, moves the head or tail if it was an end, then clears its
     * links so the bind check sees it as unlinked. Removing the only holder leaves both ends null.
     */
    private void dllRemove(PortLobbySngItemViewHolder viewHolder) {
        if (viewHolder.dllPrev != null) {
            viewHolder.dllPrev.dllNext = viewHolder.dllNext;
        }

        if (viewHolder.dllNext != null) {
            viewHolder.dllNext.dllPrev = viewHolder.dllPrev;
        }

        if (dllTail == viewHolder) {
            dllTail = viewHolder.dllPrev;
        }

        if (dllHead == viewHolder) {
            dllHead = viewHolder.dllNext;
        }

        viewHolder.dllPrev = null;
        viewHolder.dllNext = null;
    }
}
