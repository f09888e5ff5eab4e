/*
 * Emoji picker panel with a horizontal category strip and two emoji RecyclerViews, of which one is
 * shown at a time. Picking a category loads it into the hidden list, through that list's own
 * adapter and a fresh layout manager, then swaps which list is visible. currentRecyclerViewID
 * records the shown list, and from it the current and next list and adapter are chosen. Chosen
 * emoji ids go to the dialog listener and the emoji helper, and a tap on the panel itself asks the
 * listener to close it.
 */
package com.zenrino.poker.table.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.emoji.model.BaseEmojiModel;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiCategory;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiCategoryEnum;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiEnum;
import com.zenrino.poker.table.ui.view.emoji.model.TextEmojiEnum;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PortEmojiView extends ConstraintLayout implements View.OnClickListener,
        EmojiCategoryAdapter.OnCategorySelectionListener, EmojiAdapter.EmojiSelectionListener {

    private EmojiCategoryEnum currentCategory;
    private EmojiDialogListener emojiDialogListener;
    /**
     * Category shown before the last switch, which the now-hidden list still holds.
     */
    private EmojiCategoryEnum previousCategory;

    private RecyclerView emojiRV1;
    private RecyclerView emojiRV2;
    private RecyclerView emojiCategoryRV;

    private EmojiAdapter emojiAdapter1;
    private EmojiAdapter emojiAdapter2;
    /**
     * -1 until reset sets it to emojiRV1's id.
     */
    private int currentRecyclerViewID = -1;
    SmileyEmojiHelper emojiHelper;

    public PortEmojiView(Context context) {
        super(context);
    }

    public PortEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortEmojiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emojiRV1 = findViewById(R.id.emoji_recycler_view1);
        emojiRV2 = findViewById(R.id.emoji_recycler_view2);
        emojiCategoryRV = findViewById(R.id.emoji_category_recycler_view);

        // Starting managers only; switchRecyclerView installs a new one whenever it loads a
        // category into a list.
        emojiRV1.setLayoutManager(getFlexboxLayoutManager());
        emojiRV2.setLayoutManager(getFlexboxLayoutManager());
        emojiCategoryRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // One adapter per list, so each list keeps its own category and items.
        emojiAdapter1 = new EmojiAdapter(new WeakReference<>(getContext()), this);
        emojiAdapter2 = new EmojiAdapter(new WeakReference<>(getContext()), this);

        setOnClickListener(this);

        // reset reads emojiRV1's id, so the lookups above must come first.
        reset();
    }

    private void initCategories() {
        List<EmojiCategory> categories = new ArrayList<>();
        categories.add(new EmojiCategory(EmojiCategoryEnum.SMILY,true));
        categories.add(new EmojiCategory(EmojiCategoryEnum.TEXT_BUBBLE));

        setEmojiCategorylist(categories);
    }

    /**
     * Rebuilds the strip with SMILY selected and marks emojiRV1 as current, so SMILY loads into
     * emojiRV2 and shows there.
     */
    public void reset() {
        initCategories();
        currentRecyclerViewID = emojiRV1.getId();
        onCategorySelected(EmojiCategoryEnum.SMILY);
    }

    public void setEmojiCategorylist(List<EmojiCategory> emojiCategoryList) {
        // A new adapter is made on each call, and the view listens to it.
        EmojiCategoryAdapter emojiCategoryAdapter = new EmojiCategoryAdapter(new WeakReference<>(getContext()), emojiCategoryList);
        emojiCategoryRV.setAdapter(emojiCategoryAdapter);
        emojiCategoryAdapter.setCategorySelectionListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == this.getId()) {
            // A tap on the panel needs the dialog listener set, or this throws.
            emojiDialogListener.dismissEmojiDialog();
        }
    }

    @Override
    public void onCategorySelected(EmojiCategoryEnum emojiCategoryEnum) {
        switch (emojiCategoryEnum) {
            case SMILY:
                // Smileys go in a grid with the category's column count; text bubbles flow in rows
                // from the start edge.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), EmojiCategoryEnum.SMILY.columnCount);
                switchRecyclerView(EmojiCategoryEnum.SMILY, getEmojiList(), gridLayoutManager);
                break;
            case TEXT_BUBBLE:
                switchRecyclerView(EmojiCategoryEnum.TEXT_BUBBLE, getTextBubbleList(), getFlexboxLayoutManager());
                break;
        }
    }

    private void switchRecyclerView(EmojiCategoryEnum emojiCategoryEnum, List<BaseEmojiModel> emojiModelList,
                                    RecyclerView.LayoutManager layoutManager) {

        RecyclerView nextRecyclerView = getNextRecyclerView();
        EmojiAdapter emojiAdapter = getNextAdapter();

        // When the hidden list already holds this category it is not reloaded and only visibility
        // flips; e.g. SMILY, then TEXT_BUBBLE, then SMILY shows the same emojiRV2 again.
        if (previousCategory != emojiCategoryEnum) {
            nextRecyclerView.setLayoutManager(layoutManager);
            emojiAdapter.setEmojiListAndCategory(emojiModelList, emojiCategoryEnum);
            getNextRecyclerView().setAdapter(emojiAdapter);
        }

        // The shown list is hidden before the id changes, since getCurrentRecyclerView reads that
        // id.
        getCurrentRecyclerView().setVisibility(View.INVISIBLE);
        nextRecyclerView.setVisibility(View.VISIBLE);

        currentRecyclerViewID = nextRecyclerView.getId();
        // The category being left stays in the list just hidden, which is what the check above
        // compares against.
        previousCategory = currentCategory;
        currentCategory = emojiCategoryEnum;
    }

    /**
     * Any id other than emojiRV1's counts as emojiRV2 being current, so the next list is emojiRV1.
     */
    private RecyclerView getNextRecyclerView() {
        if (currentRecyclerViewID == emojiRV1.getId()) {
            return emojiRV2;
        }
        return emojiRV1;
    }

    private EmojiAdapter getNextAdapter() {
        if (currentRecyclerViewID == emojiRV1.getId()) {
            return emojiAdapter2;
        }
        return emojiAdapter1;
    }

    /**
     * Returns a new manager each time, since one LayoutManager can serve only one RecyclerView.
     */
    public FlexboxLayoutManager getFlexboxLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }

    private RecyclerView getCurrentRecyclerView() {
        if (currentRecyclerViewID == emojiRV1.getId()) {
            return emojiRV1;
        }
        return emojiRV2;
    }

    private EmojiAdapter getCurrentAdapter() {
        if (currentRecyclerViewID == emojiRV1.getId()) {
            return emojiAdapter1;
        }
        return emojiAdapter2;
    }

    /**
     * Lists the models in enum declaration order, using each constant's own model object.
     */
    private List<BaseEmojiModel> getTextBubbleList() {
        List<BaseEmojiModel> modelList = new ArrayList<>();
        TextEmojiEnum[] emojiEnums = TextEmojiEnum.values();
        for (TextEmojiEnum emojiEnum : emojiEnums) {
            modelList.add(emojiEnum.emojiModel);
        }
        return modelList;
    }

    private List<BaseEmojiModel> getEmojiList() {
        List<BaseEmojiModel> modelList = new ArrayList<>();
        EmojiEnum[] emojiEnums = EmojiEnum.values();
        for (EmojiEnum emojiEnum : emojiEnums) {
            modelList.add(emojiEnum.emojiModel);
        }
        return modelList;
    }

    /**
     * Each receiver is optional; whichever are set get the id, the dialog listener first.
     */
    @Override
    public void onEmojiSelected(int emojiId) {
        if (emojiDialogListener != null) {
            emojiDialogListener.onEmojiSelected(emojiId);
        }
        if (this.emojiHelper != null) {
            emojiHelper.sendEmoji(emojiId);
        }
    }

    public void setEmojiDialogListener(EmojiDialogListener emojiDialogListener) {
        this.emojiDialogListener = emojiDialogListener;
    }

    public void emojiHelper(SmileyEmojiHelper emojiHelper) {
        this.emojiHelper = emojiHelper;
    }

    public interface EmojiDialogListener {
        void onEmojiSelected(int emojiId);

        void dismissEmojiDialog();
    }
}
