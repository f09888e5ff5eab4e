/*
 * Binds a list of emoji models into a RecyclerView, showing either smiley images or text bubbles.
 * setEmojiListAndCategory swaps the list and the category together and rebinds everything. Each
 * bound item view is tagged with its position and sends clicks to the adapter, which passes the
 * model's id to the listener.
 */
package com.zenrino.poker.table.ui.view.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.emoji.model.BaseEmojiModel;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiCategoryEnum;
import com.zenrino.poker.table.ui.view.emoji.model.SmilyEmojiModel;
import com.zenrino.poker.table.ui.view.emoji.model.TextEmojiModel;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Shows one category at a time. The holder type is chosen from emojiCategoryEnum, which also
 * supplies viewType, so the list and the category must always describe the same content.
 */
public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Held weakly; once the context is cleared no new holders can be inflated.
     */
    private WeakReference<Context> contextWeakReference;
    private List<BaseEmojiModel> emojiList;
    private EmojiSelectionListener emojiSelectionListener;
    private EmojiCategoryEnum emojiCategoryEnum;

    public EmojiAdapter(WeakReference<Context> contextWeakReference, EmojiSelectionListener emojiSelectionListener) {
        this.contextWeakReference = contextWeakReference;
        this.emojiSelectionListener = emojiSelectionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns null when the context is gone or the category is neither of the two handled.
        if (contextWeakReference.get() != null) {
            // The category must be set through setEmojiListAndCategory before the list creates
            // holders; switching on a null enum throws.
            switch (emojiCategoryEnum) {
                case TEXT_BUBBLE:
                    View view = LayoutInflater.from(
                            contextWeakReference.get()).inflate(R.layout.port_emoji_text_bubble_item, parent, false);
                    return new TextBubbleViewHolder(view);
                case SMILY:
                     view = LayoutInflater.from(
                            contextWeakReference.get()).inflate(R.layout.port_emoji_item, parent, false);
                    return new EmojiViewHolder(view);
            }
        }
        return null;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every item.
     */
    public void setEmojiListAndCategory(List<BaseEmojiModel> emojiModels, EmojiCategoryEnum emojiCategoryEnum) {
        this.emojiList = emojiModels;
        this.emojiCategoryEnum = emojiCategoryEnum;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag lets one shared onClick find the item; it is set on each bind so it matches the
        // position last bound.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        // The casts rely on the list holding the model type of the category; e.g. a TextEmojiModel
        // under SMILY throws ClassCastException.
        switch (emojiCategoryEnum) {
            case TEXT_BUBBLE:
                ((TextBubbleViewHolder) holder).bindData((TextEmojiModel) emojiList.get(position));
                break;
            case SMILY:
                ((EmojiViewHolder) holder).bindData((SmilyEmojiModel) emojiList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown before the first set.
        return emojiList != null ? emojiList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item gets the category's ordinal as its type, so holders made for the previous
        // category are not reused for the new one.
        return emojiCategoryEnum.ordinal();
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();

        // Skips a tag that points past the end of the list now held, for instance after a shorter
        // list was set.
        if (position < getItemCount()) {
            emojiSelectionListener.onEmojiSelected(emojiList.get(position).id);
        }
    }

    public interface EmojiSelectionListener {
        void onEmojiSelected(int emojiId);
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder {

        ImageView emoji;

        EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            this.emoji = itemView.findViewById(R.id.emoji);
        }

        void bindData(SmilyEmojiModel emojiModel) {
            this.emoji.setImageResource(emojiModel.image);
        }
    }

    static class TextBubbleViewHolder extends RecyclerView.ViewHolder {

        TextView textBubbleTV;

        TextBubbleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textBubbleTV = itemView.findViewById(R.id.port_emoji_text_bubble_tv);
        }

        void bindData(TextEmojiModel emojiModel) {
            textBubbleTV.setText(emojiModel.emojiText);
            // Every bubble uses the same left-pointing background.
            textBubbleTV.setBackgroundResource(R.drawable.ic_text_bubble_left);
        }
    }
}
