/*
 * Base for lobby holders. The constructor runs setupView and wires the click handler.
 * assignDataBundle stores the item and then calls setupViewWithData. A click reports the holder's
 * layout position and its current item to the listener. showFlag is a shared helper that shows or
 * hides a region flag icon.
 */
package com.zenrino.lobby.common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.utils.NumberFormatter;

import java.util.HashMap;

// Base class for all ViewHolders used for the lobby.
// It implemented OnClickListener that provides list item's onClick callback and passes the click based on it's layout position
public abstract class LobbyItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public interface Listener<T>
    {
        void onLobbyItemClick(int position, T itemClicked);
    }

    protected Listener<T> listener;
    protected T dataBundle;
    private HashMap<String, NumberFormatter> currencyCodeToNumberFormatterMap;

    public LobbyItemViewHolder(View itemView, Listener<T> listener)
    {
        super(itemView);

        this.currencyCodeToNumberFormatterMap = new HashMap<String, NumberFormatter>();

        this.listener = listener;

        // setupView runs inside the superclass constructor, before any subclass field
        // initializers. A subclass field with an initializer would overwrite whatever setupView
        // assigned to it.
        setupView();

        // The click handler is attached only when a listener exists, so onClick never runs with a
        // null listener through this path.
        setOnClickListener();
    }

    public void assignDataBundle(T dataBundle, NumberFormatterMap numberFormatterMap)
    {
        // The item must be stored first, because subclasses read dataBundle inside
        // setupViewWithData.
        this.dataBundle = dataBundle;

        setupViewWithData(numberFormatterMap);
    }

    protected abstract void setupViewWithData(NumberFormatterMap numberFormatterMap);

    public abstract void setupView();

    protected void setOnClickListener()
    {
        if (this.listener != null)
        {
            this.itemView.setOnClickListener(this);
        }
    }

    public void onClick(View view)
    {
        // Reports the position the user sees, which can differ from the adapter position while a
        // layout is pending. The item reported is the one last bound.
        listener.onLobbyItemClick(getLayoutPosition(), dataBundle);
    }

    private static final int FranceFlagId = 2;
    private static final int EuropeFlagId = 5;
    /**
     * Example: id 5 shows the EU flag and id 2 shows the France flag. Any other id hides the icon
     * with GONE. A null ImageView is ignored.
     */
    protected void showFlag(int id, ImageView flagIcon)
    {
        if (flagIcon == null)
        {
            return;
        }

        if (id == EuropeFlagId)
        {
            flagIcon.setVisibility(View.VISIBLE);
            flagIcon.setImageResource(R.drawable.eu_flag);
        }
        else if (id == FranceFlagId)
        {
            flagIcon.setVisibility(View.VISIBLE);
            flagIcon.setImageResource(R.drawable.fr_flag);
        }
        else
        {
            flagIcon.setVisibility(View.GONE);
        }
    }

}
