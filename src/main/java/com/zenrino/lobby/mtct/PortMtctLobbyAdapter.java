/*
 * Provides the lobby list adapter for PGMtctLobbyEntry rows, building PortMtctLobbyViewHolder
 * cells from one list layout. A holder is linked into a doubly linked list when it is created or
 * rebound, and unlinked when it is recycled. updateTimeInformation walks this list from head to
 * tail. A config flag is read once in the constructor and handed to each new holder.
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

public class PortMtctLobbyAdapter extends PortLobbyCommonAdapter<PGMtctLobbyEntry> {
    // Doubly linked list of the view holders created by this adapter
    private PortMtctLobbyViewHolder dllHead = null;
    private PortMtctLobbyViewHolder dllTail = null;
    /**
     * Stays false when the app config is null.
     */
    private boolean isStartingStackAndBBEnabled;

    public PortMtctLobbyAdapter(Context a_context, LobbyAdapterListener<PGMtctLobbyEntry> a_cdel) {
        super(a_context, a_cdel);

        PokerAppConfig pac = BaseApplicationController.instance().appContext().appConfig();
        if (pac != null) {
            isStartingStackAndBBEnabled = pac.isStartingStacksAndBBCountEnabled();
        }
    }

    @Override
    public LobbyBaseViewHolder<PGMtctLobbyEntry> onCreateViewHolder(ViewGroup parent, int viewType) {
        PortMtctLobbyViewHolder vh = (PortMtctLobbyViewHolder)super.onCreateViewHolder(parent, viewType);
        // New holders go at the tail, so updateTimeInformation reaches them.
        dllAppend(vh);

        return vh;
    }

    @Override
    public LobbyBaseViewHolder<PGMtctLobbyEntry> getViewHolder(View aRootView) {
        PortMtctLobbyViewHolder mtctLobbyViewHolder = new PortMtctLobbyViewHolder(aRootView);
        // Every holder gets the same flag that the constructor captured.
        mtctLobbyViewHolder.setStartingStackAndBBEnabled(isStartingStackAndBBEnabled);
        return mtctLobbyViewHolder;
    }

    @Override
    public int getListLayoutToInflate() {
        return R.layout.ptm_lobby_mtct_cell;
    }

    @Override
    public int getCarousalLayoutToInflate() {
        return 0;
    }

    @Override
    public int getGridLayoutToInflate() {
        return 0;
    }

    /**
     * Updates the time information of every view holder in the list.
     */
    public void updateTimeInformation(){
        for (PortMtctLobbyViewHolder vh = dllHead; vh != null; vh = vh.dllNext){
           vh.updateTimeInformation();
        }
    }

    /**
     * The holder must not already be linked. Example: in an empty list, appending A makes A both
     * head and tail; appending B then sets B.dllPrev to A, A.dllNext to B, and the tail to B.
     */
    private void dllAppend(PortMtctLobbyViewHolder a_viewHolder){
        a_viewHolder.dllPrev = dllTail;
        if (dllTail != null) dllTail.dllNext = a_viewHolder;
        dllTail = a_viewHolder;
        if (dllHead == null) dllHead = a_viewHolder;
    }

    @Override
    public void onViewRecycled(LobbyBaseViewHolder<PGMtctLobbyEntry> holder) {
        // Unlinking here stops updateTimeInformation from reaching recycled holders.
        dllRemove((PortMtctLobbyViewHolder)holder);
    }

    @Override
    public void onBindViewHolder(LobbyBaseViewHolder<PGMtctLobbyEntry> holder, int position) {
        super.onBindViewHolder(holder, position);
        // A rebound holder that left the list on recycle joins it again.
        PortMtctLobbyViewHolder vh = (PortMtctLobbyViewHolder)holder;
        // The head is linked but has a null dllPrev, so the head test prevents appending it twice;
        // any other linked holder has a non-null dllPrev.
        if (vh != dllHead && vh.dllPrev == null) dllAppend(vh);
    }

    /**
     * Handles the head, the tail and middle nodes alike. Example: removing B from A<->B<->C sets
     * A.dllNext to C and C.dllPrev to A.
     */
    private void dllRemove(PortMtctLobbyViewHolder a_viewHolder){
        if (a_viewHolder.dllPrev != null) a_viewHolder.dllPrev.dllNext = a_viewHolder.dllNext;
        if (a_viewHolder.dllNext != null) a_viewHolder.dllNext.dllPrev = a_viewHolder.dllPrev;
        if (dllTail == a_viewHolder) dllTail = a_viewHolder.dllPrev;
        if (dllHead == a_viewHolder) dllHead = a_viewHolder.dllNext;
        // A null dllPrev is the mark onBindViewHolder uses to relink this holder.
        a_viewHolder.dllPrev = null;
        a_viewHolder.dllNext = null;
    }
}
