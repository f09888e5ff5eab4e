/*
 * Draws each string of the reel as a row of seven digit and symbol images. onBindViewHolder splits
 * the string into labels and looks each label up in the SlotImages map. It puts the labels'
 * drawables in the holder's image slots from the left and fills the slots the labels leave empty
 * with the poker symbol. Each holder looks up its seven ImageViews once, when it is created.
 * setStringList replaces the list and notifies, so every visible row rebinds.
 */
package com.zenrino.ui.view.slot_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpinnerNumberAdapter extends RecyclerView.Adapter<SpinnerNumberAdapter.NumberViewHolder2> {
    /**
     * Starts empty, so the item count is 0 until setStringList is called.
     */
    private List<String> stringList = new ArrayList<>();

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NumberViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.slot_item, parent, false);
        return new NumberViewHolder2(view);
    }

    /**
     * Pairs a drawable with each label that onBindViewHolder can produce: plain digits, the left
     * and right halves of a dotted digit pair, and symbols.
     */
    enum SlotImages {
        zero(R.drawable.zero, "0"),
        one(R.drawable.one, "1"),
        two(R.drawable.two, "2"),
        three(R.drawable.three, "3"),
        four(R.drawable.four, "4"),
        five(R.drawable.five, "5"),
        six(R.drawable.six, "6"),
        seven(R.drawable.seven, "7"),
        eight(R.drawable.eight, "8"),
        nine(R.drawable.nine, "9"),
        zeroLeft(R.drawable.zero_left, ".0"),
        oneLeft(R.drawable.one_left, ".1"),
        twoLeft(R.drawable.two_left, ".2"),
        threeLeft(R.drawable.three_left, ".3"),
        fourLeft(R.drawable.four_left, ".4"),
        fiveLeft(R.drawable.five_left, ".5"),
        sixLeft(R.drawable.six_left, ".6"),
        sevenLeft(R.drawable.seven_left, ".7"),
        eightLeft(R.drawable.eight_left, ".8"),
        nineLeft(R.drawable.nine_left, ".9"),
        zeroRight(R.drawable.zero_right, "0."),
        oneRight(R.drawable.one_right, "1."),
        twoRight(R.drawable.two_right, "2."),
        threeRight(R.drawable.three_right, "3."),
        fourRight(R.drawable.four_right, "4."),
        fiveRight(R.drawable.five_right, "5."),
        sixRight(R.drawable.six_right, "6."),
        sevenRight(R.drawable.seven_right, "7."),
        eightRight(R.drawable.eight_right, "8."),
        nineRight(R.drawable.nine_right, "9."),
        dollar(R.drawable.dollar, "$"),
        euro(R.drawable.dollar, "€"),
        pokerSymbol(R.drawable.poker_symbol, "<>"),
        million(R.drawable.million_m, "M"),
        thousand(R.drawable.thousand_k, "K");

        public final int resId;
        public final String label;
        /**
         * Filled once by the static block below. Each label in the enum is distinct, so each maps
         * to exactly one constant.
         */
        private static final Map<String, SlotImages> BY_LABEL = new HashMap<>();

        static {
            for (SlotImages e : values()) {
                BY_LABEL.put(e.label, e);
            }
        }

        SlotImages(int resId, String label) {
            this.resId = resId;
            this.label = label;
        }

        /**
         * Returns null for a label that is not in the map, because HashMap.get does.
         */
        public static SlotImages valueOfLabel(String labelName) {
            return BY_LABEL.get(labelName);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NumberViewHolder2 holder, int position) {
        String number = stringList.get(position);
        char[] chars = number.toCharArray();
        int totalChar = chars.length;
        // This local list shadows the field. It holds the image labels for this row only.
        List<String> stringList = new ArrayList<>();
        int counter = 0;
        // A digit followed by '.' becomes a right-dotted and a left-dotted image pair
        while (counter < totalChar) {
            // A '.' must be followed by a character, which is read after it. "1.5K" becomes "1.",
            // ".5" and "K", and the '.' takes no slot of its own.
            if (counter + 1 < totalChar && chars[counter + 1] == '.') {
                stringList.add(chars[counter++] + ".");
                stringList.add("." + chars[++counter]);
            } else {
                stringList.add(String.valueOf(chars[counter]));
            }
            counter++;
        }

        counter = 0;

        // At most seven labels are drawn. Any further labels are dropped.
        while (counter < stringList.size() && counter < holder.imageViews.length) {
            holder.imageViews[counter].setImageResource(SlotImages.valueOfLabel(stringList.get(counter)).resId);
            counter++;
        }
        // "1.5K" gives 3 labels, so slots 6, 5, 4 and 3 get the poker symbol and slots 0 to 2 keep
        // the labels.
        if (stringList.size() < 7) {

            int remainingSpace = 7 - stringList.size();
            for (int i = 6; i >= 0 && remainingSpace != 0; i--) {
                holder.imageViews[i].setImageResource(SlotImages.pokerSymbol.resId);
                remainingSpace--;
            }
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public static class NumberViewHolder2 extends RecyclerView.ViewHolder {

        /**
         * Seven slots matching image1 to image7 in order, which the bind loops index as 0 to 6.
         */
        ImageView[] imageViews;

        public NumberViewHolder2(@NonNull View itemView) {
            super(itemView);
            imageViews = new ImageView[7];
            imageViews[0] = (ImageView) itemView.findViewById(R.id.image1);
            imageViews[1] = (ImageView) itemView.findViewById(R.id.image2);
            imageViews[2] = (ImageView) itemView.findViewById(R.id.image3);
            imageViews[3] = (ImageView) itemView.findViewById(R.id.image4);
            imageViews[4] = (ImageView) itemView.findViewById(R.id.image5);
            imageViews[5] = (ImageView) itemView.findViewById(R.id.image6);
            imageViews[6] = (ImageView) itemView.findViewById(R.id.image7);
        }
    }


}
