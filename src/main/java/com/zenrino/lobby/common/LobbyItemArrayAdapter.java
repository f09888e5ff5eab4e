/*
 * A RecyclerView adapter base that keeps a list of entries, creates holders through the subclass
 * hook createLobbyViewHolder, and binds each entry together with the shared NumberFormatterMap.
 * The list is replaced as a whole through replaceData, which notifies observers. ListViewWrapper
 * serves the same adapter to a ListView as a BaseAdapter: it reuses holders stored in view tags
 * and binds them through the same onBindViewHolder.
 */
package com.zenrino.lobby.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;

import java.util.List;

// RecyclerView implementation with adapter for ListView compatibility
public abstract class LobbyItemArrayAdapter<T> extends RecyclerView.Adapter<LobbyItemViewHolder<T>>
{
    /**
     * Entries stay null until replaceData. getItemCount and getItem treat null as empty. The list
     * is kept by reference, not copied.
     */
    protected List<T> entries;
    protected final LobbyItemViewHolder.Listener<T> listener;

    /**
     * Only stored and returned here. No code in this class reads it for layout.
     */
    protected int maxItemsInRow;

    protected NumberFormatterMap numberFormattersMap;

    public LobbyItemArrayAdapter(LobbyItemViewHolder.Listener<T> listener)
    {
        this.listener = listener;
    }

    public void setNumberFormatterMap(NumberFormatterMap numberFormattersMap)
    {
        this.numberFormattersMap = numberFormattersMap;
    }

    public int getMaxItemsInRow()
    {
        return maxItemsInRow;
    }

    public void setMaxItemsInRow(int maxItemsInRow)
    {
        this.maxItemsInRow = maxItemsInRow;
    }

    @Override
    public final LobbyItemViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LobbyItemViewHolder<T> viewHolder = createLobbyViewHolder(parent, viewType);
        return viewHolder;
    }

    protected abstract LobbyItemViewHolder<T> createLobbyViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onViewRecycled(LobbyItemViewHolder<T> holder)
    {
        lobbyViewHolderRecycled(holder);
    }

    protected void lobbyViewHolderRecycled(LobbyItemViewHolder<T> holder)
    {
        // to override
    }

    @Override
    public int getItemCount()
    {
        return (entries != null ? entries.size() : 0);
    }

    @Override
    public void onBindViewHolder(LobbyItemViewHolder<T> holder, int position)
    {
        // RecyclerView binds only positions below getItemCount, and that count is 0 while entries
        // is null. The formatter map is null unless setNumberFormatterMap has been called.
        holder.assignDataBundle(entries.get(position), numberFormattersMap);
    }

    public void replaceData(List<T> data)
    {
        entries = data;
        notifyDataSetChanged();
    }

    public T getItem(int position)
    {
        // Returns null only when there is no list. A position out of range still throws from
        // List.get.
        return entries == null ? null : entries.get(position);
    }

    public ListViewWrapper<T> toListViewWrapper()
    {
        return new ListViewWrapper<T>(this);
    }

    public static class ListViewWrapper<T> extends BaseAdapter
    {
        public final LobbyItemArrayAdapter<T> adapter;

        public ListViewWrapper(LobbyItemArrayAdapter<T> adapter)
        {
            this.adapter = adapter;
        }

        @Override
        public int getCount()
        {
            return adapter.getItemCount();
        }

        @Override
        public T getItem(int position)
        {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position doubles as the id, so ids are not stable when the data is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            LobbyItemViewHolder holder;
            // A recycled row is reused only if compatibleType accepts the class of the holder
            // stored in its tag. The default accepts every class, so with one holder type every
            // row is reused.
            if (convertView == null || adapter.compatibleType(convertView.getTag().getClass(), position) == false)
            {
                holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
                // The holder is stored on its root view so that a later getView with this
                // convertView can get it back.
                holder.itemView.setTag(holder);
            }
            else
            {
                holder = (LobbyItemViewHolder) convertView.getTag();
            }
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        public void refreshUI() 
        {
            this.notifyDataSetChanged();
        }

        public void replaceData(List<T> adapterDataList)
        {
            // adapter.replaceData notifies only RecyclerView observers. The wrapper's own
            // notifyDataSetChanged is what makes an attached ListView refresh.
            adapter.replaceData(adapterDataList);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Subclasses with several holder types can override this method to reject a holder class that
     * does not fit the item at the given position.
     */
    protected boolean compatibleType(Class<?> cls, int position)
    {
        return true;
    }

}
