/*
 * A composite action button for the portrait table that shows a background image, a title and one
 * or two value lines. onFinishInflate binds the child views, so every setter here must run after
 * inflation. setValueText picks a path: when the app config has a fixed currency code it hands
 * over to setValueSecondaryText; otherwise the value shows as one auto-sized line, or as two
 * span-sized lines when the text contains a newline. In the fixed-currency path, a two-line value
 * is split across the primary and secondary views only when the title equals the call badge
 * string.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;

public class PortPokerActionTurnButton extends LinearLayout {

    private ImageView ptmTableActionImg;
    private AppCompatTextView ptmTableActionButtonTitle;
    private AutoResizeTextView ptmTableActionBtnValue;
    private AutoResizeTextView ptmTableActionBtnSecondaryValue;

    public PortPokerActionTurnButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        ptmTableActionButtonTitle = findViewById(R.id.ptm_table_action_btn_title);
        ptmTableActionBtnValue = findViewById(R.id.ptm_table_action_btn_value);
        ptmTableActionBtnSecondaryValue = findViewById(R.id.ptm_table_action_btn_value_secondary);
        ptmTableActionImg = findViewById(R.id.ptm_table_action_btn_background);
    }

    /**
     * A null title uses GONE, so the title takes no space in the layout.
     */
    public void setTitleText(String text) {
        if (text != null) {
            ptmTableActionButtonTitle.setText(text);
            ptmTableActionButtonTitle.setVisibility(View.VISIBLE);
        } else {
            ptmTableActionButtonTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The app context and currency config are read again on each call. A newline in combinedText
     * separates the main amount from a second line. A null value uses INVISIBLE rather than GONE,
     * so the button keeps its size.
     */
    public void setValueText(String combinedText) {
        AppContext appContext = BaseApplicationController.instance().appContext();
        if (appContext != null && appContext.appConfig().getFixCurrencyCode() != null) {
            setValueSecondaryText(combinedText, appContext.appConfig().getFixCurrencyCode());
        } else {
            if (combinedText != null) {
                if (!combinedText.contains("\n")) {
                    ptmTableActionBtnValue.setAutoSizeText(combinedText);
                } else {
                    // Two-line text goes through the span-based setText rather than auto-sizing,
                    // so each line gets its own fixed dimension size.
                    setText(combinedText, ptmTableActionBtnValue);
                }

                ptmTableActionBtnValue.setVisibility(View.VISIBLE);
            } else {
                ptmTableActionBtnValue.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The secondary view may be absent from a layout, so every use of it is null-checked. Both
     * lines are used only when the title text matches the call badge string, ignoring case;
     * otherwise only the first line is shown. The secondary view is shown or hidden together with
     * the primary one.
     */
    public void setValueSecondaryText(String combinedText, String fixedCurrency) {
        if (combinedText != null) {
            if (!combinedText.contains("\n")) {
                ptmTableActionBtnValue.setAutoSizeText(combinedText);
            } else {
                if (ptmTableActionBtnSecondaryValue != null && ptmTableActionButtonTitle.getText() != null && ptmTableActionButtonTitle.getText().toString().equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_call))) {
                    setText(combinedText, ptmTableActionBtnValue, ptmTableActionBtnSecondaryValue, fixedCurrency);
                } else {
                    ptmTableActionBtnValue.setAutoSizeText(combinedText.split("\n")[0]);
                }
            }

            ptmTableActionBtnValue.setVisibility(View.VISIBLE);
            if (ptmTableActionBtnSecondaryValue != null)
                ptmTableActionBtnSecondaryValue.setVisibility(View.VISIBLE);
        } else {
            ptmTableActionBtnValue.setVisibility(View.INVISIBLE);
            if (ptmTableActionBtnSecondaryValue != null)
                ptmTableActionBtnSecondaryValue.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This does nothing if there is no newline; its only caller passes it text that contains one.
     */
    private void setText(String combinedText, TextView targetTextView) {
        if (combinedText.contains("\n")) {
            String[] parts = combinedText.split("\n");
            SpannableString spannableString = new SpannableString(combinedText);
            // The first span covers the first line. The second span runs from the newline to the
            // end. For example, "10\n5.00" gets spans [0,2) and [2,7).
            spannableString.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.table_action_button_sek_normal_value_text_size)), 0, parts[0].length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.table_action_button_sek_converted_value_text_size)), parts[0].length(), combinedText.length(), 0);
            targetTextView.setText(spannableString);
        }
    }

    /**
     * Only the first line is auto-sized into the primary view. The secondary view gets the
     * currency symbol plus the second line with its last three characters dropped, wrapped in
     * parentheses. For example, "100\n12.50" yields "12" after the symbol. The secondary view is
     * left unchanged if there is no app context or session, or if the second line has three
     * characters or fewer.
     */
    private void setText(String combinedText, AutoResizeTextView targetTextView, AutoResizeTextView targetTextView1, String fixedCurrency) {
        String[] parts = combinedText.split("\n");

        targetTextView.setAutoSizeText(parts[0]);
        AppContext appContext = BaseApplicationController.instance().appContext();
        if (appContext != null) {
            SessionState sessionState = appContext.sessionState();
            if (sessionState != null) {
                String currencySymbol = sessionState.backendDataState().currencyCodeMap().symbolByCode(fixedCurrency);
                if (parts[1].length() > 3) {
                    targetTextView1.setAutoSizeText("(" + currencySymbol + parts[1].substring(0, parts[1].length() - 3) + ")");
                }
            }
        }
    }

    /**
     * This overrides the layout's own background setter so the drawable lands on the image view
     * instead. It works only after onFinishInflate has bound that view.
     */
    public void setBackgroundResource(int id) {
        ptmTableActionImg.setImageResource(id);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
