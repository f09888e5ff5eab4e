/*
 * Displays a tournament prize pool total and, when the app config enables it, a breakdown of the
 * top three places. setPrizePoolValue drives the display: it shows or hides the total and hands
 * the breakdown list to updatePrizePoolList. updatePrizePoolList fills three rank labels built by
 * getTextLabel and setPositionText. The views are looked up in onFinishInflate and skipped in the
 * layout preview, so setPrizePoolValue must only be called on a real inflated instance.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.List;
import java.util.Locale;

public class PortPrizePoolView extends LinearLayout {
    private TextView prizePoolLabel;
    private TextView prizePoolValue;
    private TextView firstPrize;
    private TextView thirdPrize;
    private TextView secondPrize;
    private TextView firstPrizeValue;
    private TextView secondPrizeValue;
    private TextView thirdPrizeValue;
    private LinearLayout prizePoolSplitView;
    private LinearLayout prizepoolLayout;

    public PortPrizePoolView(Context context) {
        super(context);
    }

    public PortPrizePoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortPrizePoolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout preview none of the child views are resolved, so the fields stay null.
        if (isInEditMode()) return;

        prizePoolLabel = findViewById(R.id.ptm_prize_pool_label);
        prizePoolValue = findViewById(R.id.ptm_prize_pool_value);

        firstPrize = findViewById(R.id.ptm_first_prize);
        secondPrize = findViewById(R.id.ptm_second_prize);
        thirdPrize = findViewById(R.id.ptm_third_prize);

        firstPrizeValue = findViewById(R.id.ptm_first_prize_value);
        secondPrizeValue = findViewById(R.id.ptm_second_prize_value);
        thirdPrizeValue = findViewById(R.id.ptm_third_prize_value);

        prizePoolSplitView = findViewById(R.id.prizepool_splitview);
        prizepoolLayout= findViewById(R.id.prizepool_layout);

        prizePoolLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_prizepool_label));
    }

    public void setPrizePoolValue(String prizePool, List<String> prizePoolBreakdownAmount, String currencySymbol) {
        // The breakdown is hidden first and shown again only by updatePrizePoolList, so a stale
        // breakdown disappears when the new list is null or the feature is off.
        prizePoolSplitView.setVisibility(GONE);
        // A null or empty total hides both the label and the value, and no breakdown is shown.
        if (prizePool != null && prizePool.length() > 0) {
            prizePoolLabel.setVisibility(VISIBLE);
            prizePoolValue.setVisibility(VISIBLE);
            prizePoolValue.setText(prizePool);
            if (BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig().isPrizepoolBreakdownEnabled()) {
                updatePrizePoolList(prizePoolBreakdownAmount, currencySymbol);
            }
        } else {
            prizePoolLabel.setVisibility(GONE);
            prizePoolValue.setVisibility(GONE);
        }
    }

    private void updatePrizePoolList(List<String> prizePoolValues, String currencySymbol){
        if (prizePoolValues != null) {
            // pad to the three displayed places
            while(prizePoolValues.size() < 3) {
                // The padding appends to the caller's own list, so the caller sees the extra
                // entries afterwards. For example, a list with one entry and the symbol "$" gains
                // two entries of "$0.00".
                prizePoolValues.add(currencySymbol + "0.00");
            }
            final float scale = getContext().getResources().getDisplayMetrics().density;
            // The dimension is truncated to an int and then multiplied by the display density.
            final int margin = (int)((int) getResources().getDimension(R.dimen.ptm_prizepool_split_margin_top) * scale);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, margin, 0, 0);
            prizepoolLayout.setLayoutParams(params);
            prizePoolSplitView.setVisibility(VISIBLE);
            firstPrize.setText(getTextLabel(0));
            secondPrize.setText(getTextLabel(1));
            thirdPrize.setText(getTextLabel(2));
            firstPrizeValue.setText(prizePoolValues.get(0));
            secondPrizeValue.setText(prizePoolValues.get(1));
            thirdPrizeValue.setText(prizePoolValues.get(2));
        }
    }

    private SpannableStringBuilder getTextLabel(int position){
        // For position 0 in English this gives "1st :", where characters 1 to 3 ("st") become a
        // smaller superscript. Other languages give "1. :", which ends in a period and so gets no
        // span.
        final String rank = setPositionText(position);
        final String text = rank + " :";
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        if (!rank.endsWith(".")) {
            span.setSpan(new SuperscriptSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.75f), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static String setPositionText(int position) {
        String rank;
        position += 1;
        // The suffix is chosen from the default locale's display language: "st", "nd", "rd" for
        // places 1 to 3, "th" for later ones in English, and a period for any other language.
        rank = position + ((Locale.getDefault().getDisplayLanguage().equals("English")) ? (position == 1 ? "st" : position == 2 ? "nd" : position == 3 ? "rd" : "th") : ".");
        return rank;
    }
}
