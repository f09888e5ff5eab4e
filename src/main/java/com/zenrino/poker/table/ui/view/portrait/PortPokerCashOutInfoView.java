/*
 * A cash-out message with a main text line and an optional fee line. One setter builds an
 * HTML-formatted offer or confirmation; the other shows a plain unavailable or in-progress notice.
 * Each setter re-binds the text views first, because they are cleared on detach.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.CashbackPopup;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionCashOutInfoView;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PortPokerCashOutInfoView extends LinearLayout implements IPokerActionCashOutInfoView {

    private TextView cashOutInfoTextView1;
    private TextView cashOutFeeTextView;

    public PortPokerCashOutInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        cashOutInfoTextView1 = findViewById(R.id.cash_out_info_textview_1);
        cashOutFeeTextView = findViewById(R.id.cash_out_fee_textview);
    }

    /**
     * CASHED_OUT shows a confirmation with the amount in bold and hides the fee line. Any other
     * value shows the offer as a question, with the fee line visible. The <b> markup is turned
     * into styled text by getHtmlFormattedContent.
     */
    public void setInfoText(String formattedCashOutAmount, double feePercentage, CashOutInfoEnum cashOutInfoEnum) {
        bindTextViews();
        String cashoutText;
        if (cashOutInfoEnum == CashOutInfoEnum.CASHED_OUT) {
            cashoutText = ResourcesManager.getString(RR_basepokerapp.string.cashout_cashed_out) + " <b>" + formattedCashOutAmount + "</b>";
            cashOutFeeTextView.setVisibility(GONE);
        } else {
            cashoutText = ResourcesManager.getString(RR_basepokerapp.string.cashout_for) + " <b>" + formattedCashOutAmount + "</b>?";
            cashOutFeeTextView.setVisibility(VISIBLE);
            String cashoutFeeString = ResourcesManager.getString(RR_basepokerapp.string.cashout_fee_text);
            // The "%@%%" placeholder is replaced by the fee and a percent sign, so a fee of 2.5
            // becomes "2.50%" and 3.0 becomes "3%". A fee string without the placeholder is used
            // unchanged.
            cashoutFeeString = cashoutFeeString.contains("%@%%")
                    ? cashoutFeeString.replace("%@%%", String.format("%s%%", roundIfItsAPerfectInt(feePercentage)))
                    : cashoutFeeString;
            cashOutFeeTextView.setText("("+cashoutFeeString+")");
        }

        cashOutInfoTextView1.setText(CashbackPopup.Companion.getHtmlFormattedContent(cashoutText));
    }

    /**
     * The text is set without HTML formatting. Any enum value other than these two leaves the line
     * empty, and the fee line is always hidden.
     */
    public void setNotSupportedText(CashOutInfoEnum cashOutInfoEnum) {
        bindTextViews();
        String textString = "";
        if(cashOutInfoEnum == CashOutInfoEnum.NOT_SUPPORTED) {
            textString = ResourcesManager.getString(RR_basepokerapp.string.cashout_not_available);
        } else if (cashOutInfoEnum == CashOutInfoEnum.CASHOUT_IN_PROGRESS) {
            textString = ResourcesManager.getString(RR_basepokerapp.string.cashout_check_other_players);
        }
        cashOutInfoTextView1.setText(textString);
        cashOutFeeTextView.setVisibility(GONE);
    }

    @Override
    public void makeVisible() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * This restores the references that onDetachedFromWindow cleared. It must run before either
     * text view is touched.
     */
    private void bindTextViews() {
        if (cashOutInfoTextView1 == null) {
            cashOutInfoTextView1 = findViewById(R.id.cash_out_info_textview_1);
        }
        if (cashOutFeeTextView == null) {
            cashOutFeeTextView = findViewById(R.id.cash_out_fee_textview);
        }
    }

    /**
     * The cast keeps the whole-number part. Any positive remainder gives two decimals in the
     * default locale, so 2.5 becomes "2.50". A whole value drops its decimals, so 2.0 becomes "2".
     */
    private String roundIfItsAPerfectInt(double value) {
        int valueTmp = (int)value;
        if(value - valueTmp > 0.0) {
            return String.format("%.2f", value);
        } else {
            return valueTmp + "";
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both text views are dropped on detach; the setters look them up again when needed.
        cashOutInfoTextView1 = null;
        cashOutFeeTextView = null;
    }
}
