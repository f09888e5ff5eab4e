/*
 * Draws poker chip stacks as ImageViews created at run time inside an inner ConstraintLayout, one
 * column per bet amount or per chip denomination. Each amount is split greedily over
 * supportedValues, turned into drawable ids by ChipStackMap and grouped into columns.
 * createImageView then stacks each column on a hidden base view picked by column number, shaped by
 * the ChipsStackConfigSet at the given index. Player-bet chips and main-pot chips are tracked in
 * separate lists, so each redraw removes only its own kind. While animation mode is on, visibility
 * requests are held back and applied when it ends.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.ChipsStackConfigSet;
import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.ui.utils.ChipStackMap;
import com.lib.sprite.util.DimenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PortChipsStackViewContainer extends ConstraintLayout implements IPlayerPlateAnimationElement {
    private ViewGroup mRootView;

    /**
     * Chip views added for player bets; removed at the start of each chipStackValues call and by
     * clearViews.
     */
    private ArrayList<View> removeAllViews = new ArrayList<View>();
    /**
     * Chip views added for the main pot; removed only when mainPotChipStack gets a positive
     * amount, or by clearViews.
     */
    private ArrayList<View> removeMainPotViews = new ArrayList<View>();

    /**
     * Reused for every chip: cloned from the layout, given one chip's constraints, then applied
     * back.
     */
    private ConstraintSet set = new ConstraintSet();

    private ConstraintLayout constraintLayout;
    /**
     * Base views that anchor player-bet columns 0 to 3; the bottom chip of each column is centered
     * on one of them.
     */
    private int[] bottomImgView = new int[]{R.id.img_bottom_c1, R.id.img_bottom_c2, R.id.img_bottom_c3, R.id.img_bottom_c4};
    /**
     * The same four base views in reverse order, used when the config starts chips on the right,
     * so column 0 sits on c4.
     */
    private int[] bottomStartRightImgView = new int[]{R.id.img_bottom_c4, R.id.img_bottom_c3, R.id.img_bottom_c2, R.id.img_bottom_c1};
    /**
     * Six base views for main-pot columns; createImageView also sizes its lastImage array by this
     * length.
     */
    private int[] mainPotBottomImgView = new int[]{R.id.img_bottom_c1, R.id.img_bottom_c2, R.id.img_bottom_c3, R.id.img_bottom_c4,
            R.id.img_bottom_c5, R.id.img_bottom_c6};
    /**
     * The caps are checked as size <= cap before adding, so a bet column holds up to 8 chips, at
     * most 4 bet columns are built, and the main pot holds up to 6 chips per column in up to 6
     * columns.
     */
    private int maxVerticalChipSize = 7, maxHorizontalChipSize = 3, maxManiPotChipSize = 5;
    private Integer animModeSavedVisibility;   // if not null then it's a savedVisibility and animation mode switched on

    public PortChipsStackViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor no child lookup or config read is done.
        if (isInEditMode()) {
            return;
        }
        constraintLayout = findViewById(R.id.chips_stack_constrain_L);
        // createImageView reads chipsStackConfig, so chip drawing depends on the app config being
        // present when the view inflates; otherwise the field stays null.
        if(BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig() != null ){
            chipsStackConfig = BaseApplicationController.instance().appContext().appConfig().getChipsStackConfig();
        }
    }

    /**
     * Stack settings indexed by the caller's index argument; mainPotChipStack always uses entry
     * 10.
     */
    private ArrayList<ChipsStackConfigSet> chipsStackConfig;

    /**
     * Redraws the player-bet stack. With a non-empty list, each of up to the last four amounts
     * becomes its own column. Otherwise a positive myPotPotBet is split into chips and poured into
     * columns of eight. Otherwise the view is hidden.
     */
    public void chipStackValues(int index, List<PokerLong> list, PokerLong myPotPotBet) {
        // Old bet chips go first so repeated calls don't pile up views; main-pot chips are left in
        // place.
        if (removeAllViews.size() > 0) {
            for (View view : removeAllViews) {
                if (view instanceof ImageView) {
                    clearImageView(view);
                }
                constraintLayout.removeView(view);
            }
            removeAllViews.clear();
        }

        // Reverse key order lets the renumbering loop below read columns from the highest key
        // down.
        Map<Integer, List<Integer>> map = new TreeMap<>(Collections.reverseOrder());
        Map<Integer, List<Integer>> topTengChip = new HashMap<>();
        topTengChip.clear();
        map.clear();
        int index1 = -1;
        List<Integer> chipColumn;
        if (list != null && list.size() > 0) {
            // Walks the list from the end, so key 0 holds the last amount.
            for (int i = list.size() - 1; i >= 0; i--) {
                index1++;
                TreeMap<Long, Integer> values = new TreeMap<>(Collections.reverseOrder());
                chipColumn = new ArrayList<>();
                chipColumn = setChipValues(list.get(i).value, values, chipColumn);

                // Checked only after a fifth amount has been split, so just keys 0 to 3 enter the
                // map; with six amounts, list items 5, 4, 3 and 2 get keys 0 to 3.
                if (map.size() > 3) {
                    break;
                }
                map.put(index1, chipColumn);
            }
            int index2 = -1;
            // Renumbers columns back into list order: with three amounts, keys 2, 1, 0 (list items
            // 0, 1, 2) become 0, 1, 2, so column k shows list.get(k) when the list has at most
            // four items.
            for (Map.Entry<Integer, List<Integer>> entryCol : map.entrySet()) {
                index2++;
                topTengChip.put(index2, entryCol.getValue());
            }
            createImageView(index, topTengChip);
            this.setVisibility(VISIBLE);
        } else if (myPotPotBet != null && myPotPotBet.value > 0) {
            TreeMap<Long, Integer> myPotPotValues = new TreeMap<>(Collections.reverseOrder());
            List<Integer> entryCol = new ArrayList<>();
            long quotient = myPotPotBet.value;
            // Greedy split over descending denominations: 7600 becomes 3 chips of 2500 and 1 of
            // 100.
            for (int i = 0; i < supportedValues.length; i++) {
                long chipValue = supportedValues[i];
                long quotientNew = quotient / chipValue;
                if (quotientNew != 0) {
                    quotient = quotient % chipValue;
                    myPotPotValues.put(chipValue, (int) quotientNew);
                }
            }

            // Flattens the counts into one list of drawable ids, largest chip first because the
            // map is in reverse key order.
            for (Map.Entry<Long, Integer> entryValues : myPotPotValues.entrySet()) {
                for (int k = 0; k < entryValues.getValue(); k++) {
                    entryCol.add(ChipStackMap.getImageFromChips(entryValues.getKey()));
                }
            }

            // Fills up to four columns (i from 0 to 3) of up to eight chips each (j from 0 to 7),
            // so chips past 32 are not shown; 20 chips give columns of 8, 8 and 4.
            for (int i = 0; i <= maxHorizontalChipSize; i++) {
                List<Integer> values = new ArrayList<>();
                for (int j = 0; j <= maxVerticalChipSize && j < entryCol.size(); j++) {
                    values.add(entryCol.get(j));
                }
                // Removes by index from the back, dropping exactly the chips just copied from the
                // front.
                for (int j = values.size() - 1; j >= 0; j--) {
                    entryCol.remove(j);
                }
                map.put(i, values);
                // Stops once every chip is placed, so no empty trailing column is made.
                if (entryCol.size() == 0) {
                    break;
                }
            }
            createImageView(index, map);
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(INVISIBLE);
        }
    }

    /**
     * Detaches the drawable's callback and clears the image and tag before the view leaves the
     * layout; a view without a drawable is left as it is.
     */
    private void clearImageView(View view) {
        if (view != null) {
            ImageView imgView = (ImageView) view;
            Drawable d = ((ImageView) view).getDrawable();
            if (d != null) {
                d.setCallback(null);
                imgView.setImageDrawable(null);
                imgView.setTag(null);
            }
        }
    }

    /**
     * Redraws the main-pot stack with one column per denomination present, largest first; a null
     * or non-positive pot leaves the current chips untouched.
     */
    public void mainPotChipStack(PokerLong mainPot) {
        TreeMap<Long, Integer> mainPotvalues = new TreeMap<>(Collections.reverseOrder());
        Map<Integer, List<Integer>> mainPottopTengChip = new HashMap<>();

        if (mainPot != null && mainPot.value > 0) {
            if (removeMainPotViews.size() > 0) {
                for (View view : removeMainPotViews) {
                    if (view instanceof ImageView) {
                        clearImageView(view);
                    }
                    constraintLayout.removeView(view);
                }
                removeMainPotViews.clear();
            }
            // All six base views are set GONE; createImageView then marks the used ones INVISIBLE
            // so they take part in layout as anchors.
            for (int i = 0; i < mainPotBottomImgView.length; i++) {
                findViewById(mainPotBottomImgView[i]).setVisibility(GONE);
            }

            long quotient = mainPot.value;
            for (int i = 0; i < supportedValues.length; i++) {
                long chipValue = supportedValues[i];
                long quotientNew = quotient / chipValue;
                if (quotientNew != 0) {
                    quotient = quotient % chipValue;
                    mainPotvalues.put(chipValue, (int) quotientNew);
                }
            }
            int index = -1;
            for (Map.Entry<Long, Integer> entryValues : mainPotvalues.entrySet()) {
                index++;
                List<Integer> entryCol = new ArrayList<>();
                for (int i = 0; i < entryValues.getValue(); i++) {  //row
                    // Checking size <= 5 before adding caps each column at six chips, so a count
                    // of 9 draws 6.
                    if (entryCol.size() <= maxManiPotChipSize) {
                        entryCol.add(ChipStackMap.getImageFromChips(entryValues.getKey()));
                    }
                }
                // The same inclusive check caps the pot at six columns, one per main-pot base
                // view.
                if (mainPottopTengChip.size() <= maxManiPotChipSize) {
                    mainPottopTengChip.put(index, entryCol);
                }
            }
            // Entry 10's getIsMainPot decides whether createImageView uses the six main-pot base
            // views and tracks chips in removeMainPotViews.
            createImageView(10, mainPottopTengChip);
        }
    }
    /**
     * Denominations in strictly descending order ending at 1, so the greedy splits fully consume
     * any positive amount.
     */
    long[] supportedValues = new long[]{100000000000L, 50000000000L, 10000000000L, 2500000000L, 500000000L, 100000000L, 50000000L, 10000000L, 2500000L, 500000L, 100000L, 50000L, 10000L, 2500L, 500L, 100L, 50L, 25L, 10L, 5L, 1L};

    /**
     * Splits line greedily into values, then appends drawable ids largest chip first until
     * entryCol holds eight, and returns the same list it was given.
     */
    private List<Integer> setChipValues(long line, TreeMap<Long, Integer> values, List<Integer> entryCol) {
        long quotient = line;
        for (int i = 0; i < supportedValues.length; i++) {
            long chipValue = supportedValues[i];
            long quotientNew = quotient / chipValue;
            if (quotientNew != 0) {
                quotient = quotient % chipValue;
                values.put(chipValue, (int) quotientNew);
            }
        }
        for (Map.Entry<Long, Integer> entryValues : values.entrySet()) {
            for (int k = 0; k < entryValues.getValue() && entryCol.size() <= maxVerticalChipSize; k++) {  //row
                entryCol.add(ChipStackMap.getImageFromChips(entryValues.getKey()));
            }
        }
        return entryCol;
    }

    /**
     * Builds the chip views column by column: the key picks the base view, and the config at index
     * decides tilt and gap. Chips stack bottom-up in list order. Keys index the base-view arrays,
     * so they must be 0 to 3 for bet stacks and 0 to 5 for the main pot.
     */
    public void createImageView(int index, Map<Integer, List<Integer>> values) {
        ImageView[] lastImage = new ImageView[mainPotBottomImgView.length];
        for (Map.Entry<Integer, List<Integer>> entryCol : values.entrySet()) {
            boolean isTilted = false;
            boolean setTilted = false;
            boolean isGap = false;
            // A column listed in getOffsetColumns gets its top chip tilted, leaning the way
            // getTiltTowardsLeft says.
            for (int i = 0; i < chipsStackConfig.get(index).getOffsetColumns().size(); i++) {
                if (chipsStackConfig.get(index).getOffsetColumns().get(i).equals(entryCol.getKey())) {
                    isTilted = chipsStackConfig.get(index).getTiltTowardsLeft();
                    setTilted = true;
                }
            }

            // Columns listed in getGapIndexes get a 2dp bottom margin on their base view.
            for (int i = 0; i < chipsStackConfig.get(index).getGapIndexes().size(); i++) {
                if (chipsStackConfig.get(index).getGapIndexes().get(i).equals(entryCol.getKey())) {
                    isGap = true;
                }
            }

            // The column cap is chosen here per config; the caps in chipStackValues and
            // setChipValues keep using maxVerticalChipSize.
            int maxColumnChipSize;
            if(chipsStackConfig.get(index).getIsMainPot()){
                maxColumnChipSize = 5;
                lastImage[entryCol.getKey()] = findViewById(mainPotBottomImgView[entryCol.getKey()]);
            }
            else {
                maxColumnChipSize = 7;
                if (chipsStackConfig.get(index).isChipStartRight()) {
                         lastImage[entryCol.getKey()] = findViewById(bottomStartRightImgView[entryCol.getKey()]);
                }else {
                         lastImage[entryCol.getKey()] = findViewById(bottomImgView[entryCol.getKey()]);
                }
            }
            // The base view is only an anchor: INVISIBLE keeps its size and position for the chips
            // without showing it.
            lastImage[entryCol.getKey()].setVisibility(INVISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lastImage[entryCol.getKey()].getLayoutParams();
            if (isGap) {
                params.bottomMargin = pxFromDp(getContext(), 2);
            } else {
                // Reset explicitly because base views are reused between redraws and may still
                // carry an earlier gap margin.
                params.bottomMargin = 0;
            }
            lastImage[entryCol.getKey()].setLayoutParams(params);
            ImageView[] imageChips = new ImageView[entryCol.getValue().size()];
            // A column with more than maxColumnChipSize + 1 chips is skipped entirely.
            if (entryCol.getValue().size() - 1 <= maxColumnChipSize) {
                for (int i = 0; i < entryCol.getValue().size(); i++) {  //row
                    imageChips[i] = new ImageView(getContext());
                    // Each chip needs its own id for ConstraintSet to address it.
                    imageChips[i].setId(View.generateViewId());
                    imageChips[i].setImageResource(entryCol.getValue().get(i));
                    constraintLayout.addView(imageChips[i]);
                    if (chipsStackConfig.get(index).getIsMainPot()) {
                        removeMainPotViews.add(imageChips[i]);
                    } else {
                        removeAllViews.add(imageChips[i]);
                    }
                    // Cloned after addView so the set includes the new chip; applying once per
                    // chip keeps the earlier chips' constraints.
                    set.clone(constraintLayout);
                    if (i > 0) {
                        // Only the last chip of a tilted column leans; every other chip sits 3dp
                        // from the previous one at angle 0, straight up.
                        if (setTilted && i == (entryCol.getValue().size() - 1)) {
                            if (isTilted) {
                                // Circle angles run clockwise from straight up, so 300 places the
                                // top chip up and to the left, and 45 up and to the right, both
                                // 2dp from the chip below.
                                set.constrainCircle(imageChips[i].getId(), imageChips[i - 1].getId(), pxFromDp(getContext(), 2), 300);
                            } else {
                                set.constrainCircle(imageChips[i].getId(), imageChips[i - 1].getId(), pxFromDp(getContext(), 2), 45);
                            }
                        } else {
                            set.constrainCircle(imageChips[i].getId(), imageChips[i - 1].getId(), pxFromDp(getContext(), 3), 0);
                        }
                    } else {
                        // The bottom chip is pinned on all four sides to the base view, which
                        // centers it there.
                        set.connect(imageChips[i].getId(), ConstraintSet.LEFT, lastImage[entryCol.getKey()].getId(), ConstraintSet.LEFT, 0);
                        set.connect(imageChips[i].getId(), ConstraintSet.RIGHT, lastImage[entryCol.getKey()].getId(), ConstraintSet.RIGHT, 0);
                        set.connect(imageChips[i].getId(), ConstraintSet.BOTTOM, lastImage[entryCol.getKey()].getId(), ConstraintSet.BOTTOM, 0);
                        set.connect(imageChips[i].getId(), ConstraintSet.TOP, lastImage[entryCol.getKey()].getId(), ConstraintSet.TOP, 0);
                    }
                    set.applyTo(constraintLayout);
                }
            }
        }
    }

    /**
     * Truncates dp × density: 3dp at density 2.75 gives 8.25, so 8 px.
     */
    public int pxFromDp(final Context context, final float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setVisibility(int visibility) {
        // In animation mode the request is only remembered, to be applied when the mode ends.
        if (animModeSavedVisibility != null) {
            animModeSavedVisibility = visibility;
        }
        else {
            internalSetVisibility(visibility);
        }
    }

    /**
     * Turning the mode on saves the current visibility; turning it off applies the last saved or
     * requested one. A call that doesn't change the mode does nothing.
     */
    public void setAnimationMode(boolean animationMode) {
        if ((animModeSavedVisibility != null) == animationMode) {
            return;
        }
        if (animationMode) {
            animModeSavedVisibility = getVisibility();
        }
        else {
            internalSetVisibility(animModeSavedVisibility);
            animModeSavedVisibility = null;
        }
    }

    @Override
    public void setAnimationData(String info) {
        // Bypasses animation mode, so a non-null info shows the stack during an animation; the
        // saved visibility is left untouched.
        internalSetVisibility(info != null ? VISIBLE : INVISIBLE);
    }

    /**
     * Fills point and always returns true. With a root view set, it uses the coordinates
     * DimenUtils gives for this view against that root; otherwise it uses the window position of
     * this view's center.
     */
    public boolean getAnimationAchor(BasePointF point) {
        if(mRootView != null) {
            int[] coordinates = DimenUtils.getAbsolutePositionToShift(mRootView, this);
            point.setX(coordinates[0]);
            point.setY(coordinates[1]);
        } else {
            int[] location = new int[2];
            getLocationInWindow(location);
            point.setX(location[0] + getWidth() / 2);
            point.setY(location[1] + getHeight() / 2);
        }
        return true;
    }

    public void setRootView(PortBigTableSeatPotView mRootView) {
        this.mRootView = mRootView;
    }

    private void internalSetVisibility(int visibility) {
        // Calls the superclass directly to skip the animation-mode check in setVisibility.
        super.setVisibility(visibility);
    }

    /**
     * Removes the tracked chip views from the layout and empties the tracking lists.
     */
    public void clearViews() {
        if(removeAllViews != null){
            for (View view : removeAllViews) {
                if (view instanceof ImageView) {
                    clearImageView(view);
                }
                constraintLayout.removeView(view);
            }
            removeAllViews.clear();
        }
        if(removeMainPotViews != null){
            for (View view : removeMainPotViews) {
                if (view instanceof ImageView) {
                    clearImageView(view);
                }
                constraintLayout.removeView(view);
            }
            removeMainPotViews.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases chip drawables and views when the container leaves the window.
        clearViews();
    }

    @Override
    public int[] getViewCoordinates() {
        return null;
    }
}
