/*
 * Binds tournament registration rows from a cell layout and keeps every view holder currently in
 * use on a doubly linked list threaded through the holders' dllPrev and dllNext fields, so
 * updateTimeInformation refreshes only those. Holders join the list when created and again when
 * rebound after recycling, and leave it when recycled. Removal clears both links, which is how a
 * later bind tells that a holder is off the list.
 */
package com.zenrino.lobby.mtct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.lobby.common.LobbyItemArrayAdapter;
import com.zenrino.lobby.common.LobbyItemViewHolder;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;

public class PortLobbyMyRegistrationItemArrayAdapter extends LobbyItemArrayAdapter<TournamentRegistrationVo> {

    public PortLobbyMyRegistrationItemArrayAdapter(LobbyItemViewHolder.Listener<TournamentRegistrationVo> listener) {
        super(listener);
    }

    @Override
    protected LobbyItemViewHolder<TournamentRegistrationVo> createLobbyViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ptm_lobby_my_registrations_cell, parent, false);
        PortLobbyMyRegistrationItemViewHolder holder = new PortLobbyMyRegistrationItemViewHolder(view, listener);

        // Appending at creation means the bind that follows sees the holder as listed and does not
        // add it a second time.
        dllAppend(holder);

        return holder;
    }

    @Override
    protected void lobbyViewHolderRecycled(LobbyItemViewHolder<TournamentRegistrationVo> viewHolder) {
        dllRemove((PortLobbyMyRegistrationItemViewHolder) viewHolder);
    }

    @Override
    public void onBindViewHolder(LobbyItemViewHolder<TournamentRegistrationVo> holder, int position) {
        super.onBindViewHolder(holder, position);
        // A holder rebound after recycling joins the live list again.
        PortLobbyMyRegistrationItemViewHolder item = (PortLobbyMyRegistrationItemViewHolder) holder;
        // While listed, only the head has a null dllPrev, so a non-head holder with no dllPrev is
        // off the list; this test keeps a holder from being appended twice.
        if (item != dllHead && item.dllPrev == null) {
            dllAppend(item);
        }
    }

    //region Time information updates - linked list of live view holders
    PortLobbyMyRegistrationItemViewHolder dllHead = null;
    PortLobbyMyRegistrationItemViewHolder dllTail = null;

    /**
     * Walks from head to tail; holders recycled before this call have already been unlinked and
     * are skipped.
     */
    public void updateTimeInformation () {
        for (PortLobbyMyRegistrationItemViewHolder item = dllHead; item != null; item = item.dllNext) {
            item.updateTimeInformation();
        }
    }

    /**
     * Constant-time append at the tail; the holder's dllNext is expected to be null already, as it
     * is after creation or dllRemove.
     */
    private void dllAppend(PortLobbyMyRegistrationItemViewHolder holder) {
        holder.dllPrev = dllTail;
        if (dllTail != null) {
            dllTail.dllNext = holder;
        }
        dllTail = holder;
        if (dllHead == null) {
            dllHead = dllTail;
        }
    }

    /**
     * Relinks the neighbours around the holder and moves head or tail when it sat at an end; for a
     * holder not on the list nothing changes except clearing its already empty links.
     */
    private void dllRemove(PortLobbyMyRegistrationItemViewHolder holder) {
        if (holder.dllPrev != null) {
            holder.dllPrev.dllNext = holder.dllNext;
        }
        if (holder.dllNext != null) {
            holder.dllNext.dllPrev = holder.dllPrev;
        }
        if (dllTail == holder) {
            dllTail = holder.dllPrev;
        }
        if (dllHead == holder) {
            dllHead = holder.dllNext;
        }

        holder.dllNext = null;
        holder.dllPrev = null;
    }
    //endregion
}
