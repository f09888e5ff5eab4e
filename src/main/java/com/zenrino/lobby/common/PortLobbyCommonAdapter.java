/*
 * A RecyclerView adapter for lobby items in carousel, grid or list mode. It inflates the
 * subclass's layout for the current mode and binds items through LobbyBaseViewHolder. In grid mode
 * it tracks a single selection through the selected position, its indicator view and its holder:
 * picking a new item deselects the old one and reports onItemSelected. In other modes taps are
 * reported as onItemClicked. setLobbyViewMode must be called before any holder is created.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.sngjp.ui.instadotlib.InstaDotView;

import java.util.ArrayList;
import java.util.List;

public abstract class PortLobbyCommonAdapter<DATA> extends RecyclerView.Adapter<LobbyBaseViewHolder<DATA>>
{
    /**
     * The adapter owns this list. updateDataList copies the caller's items into it.
     */
    protected List<DATA> list=new ArrayList<>();
    protected LobbyViewMode lobbyViewMode;
    private NumberFormatterMap numberFormatterMap;
    private LobbyAdapterListener<DATA> adapterListener;
    private InstaDotView mdotLayout;
    /**
     * A pending selection. Because the field is static, every instance shares it, and it is used
     * up by whichever bind of that position applies it first.
     */
    private static int selectedItem = -1;
    private View previousSelectedView;
    /**
     * previousSelectedView, previousSelectedPosition and previousViewHolder together describe the
     * current selection. The holder's tag tells whether it still shows that position.
     */
    private int previousSelectedPosition = -1;
    private LobbyBaseViewHolder<DATA> previousViewHolder = null;

    public interface LobbyAdapterListener<DATA>
    {
        public void onItemClicked(DATA item, int position);

        public void onItemSelected(DATA frontItem, int position);
    }

    public PortLobbyCommonAdapter(Context context, LobbyAdapterListener<DATA> adapterListener)
    {
        this.adapterListener = adapterListener;
    }

    public void setSelectedItem(int selectedItem)
    {
        PortLobbyCommonAdapter.selectedItem = selectedItem;
    }

    @NonNull
    @Override
    public LobbyBaseViewHolder<DATA> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v;
        // Switching on a null mode throws a NullPointerException, so the mode has to be set before
        // the first holder is created.
        switch (lobbyViewMode)
        {
            case CAROUSAL:
                v = LayoutInflater.from(parent.getContext()).inflate(getCarousalLayoutToInflate(), parent, false);
                break;
            case GRID:
                v = LayoutInflater.from(parent.getContext()).inflate(getGridLayoutToInflate(), parent, false);
                break;
            case LIST:
                v = LayoutInflater.from(parent.getContext()).inflate(getListLayoutToInflate(), parent, false);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + lobbyViewMode);
        }
        return getViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final LobbyBaseViewHolder<DATA> viewHolder, final int position)
    {
        // The pending selection is applied only when the holder has an indicator; otherwise it
        // stays pending. Example: with setSelectedItem(3) and 0 selected, binding position 3
        // clears the old indicator. It rebinds the old holder as unselected if its tag is still 0,
        // records 3 as selected, and resets the pending value to -1.
        if (selectedItem == position && viewHolder.getSelectionIndicatorView() != null)
        {
            if (previousSelectedView != null)
            {
                previousSelectedView.setSelected(false);
                // The tag check skips a holder that has since been recycled to a different item,
                // so it is not rebound with the wrong data.
                if (previousViewHolder != null && previousViewHolder.tag == previousSelectedPosition && previousSelectedPosition != position)
                {
                    previousViewHolder.bindSelectedData(list.get(previousSelectedPosition), numberFormatterMap, false);
                }
            }
            previousSelectedPosition = position;
            selectedItem = -1;
        }
        // The selected flag uses the selection after a pending selectedItem has been applied above.
        viewHolder.bindData(list.get(position), this.numberFormatterMap, position == previousSelectedPosition);
        // Records the bound position for the tag checks that happen on later selection changes.
        viewHolder.tag = position;
        // Only grid mode records the selected view and holder. The selection is reported again
        // every time that position is rebound, for example when it scrolls back into view.
        if (position == previousSelectedPosition && isGrid())
        {
            previousSelectedView = viewHolder.getSelectionIndicatorView();
            if (previousSelectedView != null)
            {
                previousSelectedView.setSelected(true);
            }
            previousViewHolder = viewHolder;
            if (adapterListener != null)
                adapterListener.onItemSelected(list.get(position), position);
        } else
        {
            // A recycled holder may still carry the selected state from its previous item, so that
            // state is cleared here.
            if (viewHolder.getSelectionIndicatorView() != null)
            {
                viewHolder.getSelectionIndicatorView().setSelected(false);
            }
        }

        // A new listener is set on every bind. It captures the bind-time position, while
        // adapterPosition is read at the time of the click.
        viewHolder.clickableView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                int adapterPosition = viewHolder.getAdapterPosition();
                // In grid mode, tapping an item other than the selected one moves the selection.
                // Tapping the selected item, or any item in carousel or list mode, is reported as
                // a click.
                if (isGrid() && previousSelectedPosition != position)
                {
                    // The position is NO_POSITION while the holder is being removed or a data
                    // change is pending, and the tap is then ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                    {
                        if (previousSelectedView != null)
                        {
                            previousSelectedView.setSelected(false);
                            if (previousViewHolder != null && previousViewHolder.tag == previousSelectedPosition)
                            {
                                previousViewHolder.bindSelectedData(list.get(previousSelectedPosition), numberFormatterMap, false);
                            }

                        }
                        if (adapterListener != null)
                            adapterListener.onItemSelected(list.get(adapterPosition), adapterPosition);
                        if (viewHolder.getSelectionIndicatorView() != null)
                        {
                            viewHolder.getSelectionIndicatorView().setSelected(true);
                            viewHolder.bindSelectedData(list.get(adapterPosition), numberFormatterMap, true);
                        }
                        previousSelectedView = viewHolder.getSelectionIndicatorView();
                        previousSelectedPosition = adapterPosition;
                        previousViewHolder = viewHolder;
                    }
                } else
                {
                    if (adapterListener != null)
                        adapterListener.onItemClicked(list.get(position), position);
                }
            }
        });
    }

    private boolean isGrid()
    {
        return lobbyViewMode == LobbyViewMode.GRID;
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public void updateDataList(List<DATA> list)
    {
        this.list.clear();
        this.list.addAll(list);
        // The selection is kept if it is still in range; otherwise it resets to 0. Example: a
        // selection of 7 with a new list of 5 items becomes 0. An empty list also leaves it at 0.
        if (previousSelectedPosition >= this.list.size() || previousSelectedPosition < 0)
        {
            previousSelectedPosition = 0;
        }
        // The dot indicator is resized to the new item count and reset to its first page when
        // there are items.
        if (mdotLayout != null)
        {
            mdotLayout.setNoOfPages(this.list.size());
            if (this.list.size() > 0)
                mdotLayout.onPageChange(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Moves the dot indicator to the given page and reports the item if the position is below the
     * list size. The position is recorded as the selection either way.
     */
    public void onItemSelected(int position)
    {
        if (mdotLayout != null)
        {
            mdotLayout.onPageChange(position);
            Log.e(PortLobbyCommonAdapter.class.getSimpleName(), "position : " + position);
        }
        if (adapterListener != null && position < list.size())
        {
            adapterListener.onItemSelected(list.get(position), position);
        }
        previousSelectedPosition = position;
    }

    public void setDotLayout(InstaDotView mdotLayout)
    {
        this.mdotLayout = mdotLayout;
    }

    public abstract int getCarousalLayoutToInflate();

    public abstract int getGridLayoutToInflate();

    public abstract int getListLayoutToInflate();

    public abstract LobbyBaseViewHolder<DATA> getViewHolder(View v);


    public void setLobbyViewMode(LobbyViewMode lobbyViewMode)
    {
        // The mode is read in onCreateViewHolder and isGrid, and the notify makes every visible
        // item rebind.
        this.lobbyViewMode = lobbyViewMode;
        notifyDataSetChanged();
    }

    public int getSelectedPosition()
    {
        return previousSelectedPosition;
    }


    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap)
    {
        this.numberFormatterMap = numberFormatterMap;
    }

    /**
     * Drops the held holder and the listener so that no further callbacks are made. The selected
     * position is kept.
     */
    public void clearAdapter()
    {
        this.previousViewHolder = null;
        this.adapterListener = null;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        System.out.println("OOM Viewholder.. onDetachedFromRecyclerView ");
        // Clearing the pool releases the pooled holders once the adapter leaves its RecyclerView.
        recyclerView.getRecycledViewPool().clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
