/*
 * Shows emoji categories as a horizontal row of radio buttons and keeps one of them selected. The
 * selection lives in each model's isSelected flag, and previousSelectedPosition mirrors the last
 * selected index, learned while binding or on a click. A click on an unselected item clears the
 * old flag, sets the new one, redraws both rows and tells the listener which category was picked.
 */
package com.zenrino.poker.table.ui.view.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiCategory;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiCategoryEnum;

import java.lang.ref.WeakReference;
import java.util.List;

public class EmojiCategoryAdapter extends RecyclerView.Adapter<EmojiCategoryAdapter.EmojiCategoryViewHolder> {

    private WeakReference<Context> contextWeakReference;
    private List<EmojiCategory> emojiCategoryList;
    /**
     * -1 means no selected position is known yet.
     */
    private int previousSelectedPosition = -1;
    private OnCategorySelectionListener categorySelectionListener;

    EmojiCategoryAdapter(WeakReference<Context> contextWeakReference, List<EmojiCategory> emojiCategoryList) {
        this.contextWeakReference = contextWeakReference;
        this.emojiCategoryList = emojiCategoryList;
    }

    @NonNull
    @Override
    public EmojiCategoryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Returns null if the context has been cleared.
        if (contextWeakReference.get() != null) {
            View view = LayoutInflater.from(contextWeakReference.get())
                    .inflate(R.layout.port_emoji_category_item, parent, false);
            return new EmojiCategoryViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final EmojiCategoryViewHolder holder, final int position) {
        final EmojiCategory emojiCategory = emojiCategoryList.get(position);
        holder.emojiCategoryRadioButton.setButtonDrawable(emojiCategory.category.buttonDrawableResId);
        // Checked state comes from the model, so a recycled row shows the right state.
        holder.emojiCategoryRadioButton.setChecked(emojiCategory.isSelected);

        // Binding picks up the position selected at start; e.g. a list with SMILY selected at
        // index 0 sets this to 0 when row 0 binds.
        if (emojiCategory.isSelected) {
            previousSelectedPosition = position;
        }

        // The listener keeps the position and holder from this bind; the redraw uses the holder's
        // current adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the item that is already selected does nothing.
                if (position != previousSelectedPosition) {
                    // Skips the old row if it is unknown or past the end of the list.
                    if (previousSelectedPosition != -1 && previousSelectedPosition < getItemCount()) {
                        emojiCategoryList.get(previousSelectedPosition).setSelected(false);
                        notifyItemChanged(previousSelectedPosition);
                    }
                    emojiCategoryList.get(position).setSelected(true);
                    notifyItemChanged(holder.getAdapterPosition());
                    previousSelectedPosition = position;
                    // The listener must be set before the first click, or this throws.
                    categorySelectionListener.onCategorySelected(emojiCategory.category);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return emojiCategoryList.size();
    }

    public void setCategorySelectionListener(OnCategorySelectionListener listener) {
        this.categorySelectionListener = listener;
    }

    interface OnCategorySelectionListener {
        void onCategorySelected(EmojiCategoryEnum emojiCategoryEnum);
    }

    static class EmojiCategoryViewHolder extends RecyclerView.ViewHolder {

        RadioButton emojiCategoryRadioButton;

        EmojiCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            emojiCategoryRadioButton = itemView.findViewById(R.id.emoji_category_rb);
        }
    }
}
