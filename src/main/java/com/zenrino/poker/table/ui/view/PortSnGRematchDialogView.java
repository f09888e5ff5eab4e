/*
 * Shows a rematch prompt after a sit-and-go, with user names, a rank message, buy-in and balance
 * amounts, an optional conversion line, an optional regulatory tax block and a timeout progress
 * bar. onFinishInflate binds the child views, sets the fixed labels and routes ticket, buy-in and
 * close clicks to one Listener. A presenter fills the variable parts through the
 * IPokerSnGRematchView setters and shows or hides the dialog with makeVisible and dismiss. The
 * listener is null until setListener is called, and clicks are ignored until then.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerSnGRematchView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PortSnGRematchDialogView extends ConstraintLayout implements IPokerSnGRematchView, View.OnClickListener {

    private ProgressBarAnimated timeOutProgressBar;
    private TextView headerTitileTV;
    private TextView bodyTV, bodyTV2;
    private TextView user1TV, user2TV;
    private TextView buyInAmountlabelTV, buyInAmountTV;
    private TextView balancelabelTV, balanceAmountTV;
    private Button ticketBtn, buyInBtn;
    // To show Conversion rate
    private TextView conversionValueTV;
    private View closeView;
    private Listener listener;

    /**
     * The regulatory taxation views may be missing from the layout; the container alone is used as
     * the presence check in the taxation setters.
     */
    private View regulatoryTaxationContainer;
    private TextView regulatoryTaxationTitle;
    private TextView regulatoryTaxationTaxRateLabel;
    private TextView regulatoryTaxationTaxValue;
    private TextView regulatoryTaxationTotalBuyInLabel;
    private TextView regulatoryTaxationTotalBuyInValue;

    public PortSnGRematchDialogView(Context context) {
        super(context);
    }

    public PortSnGRematchDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortSnGRematchDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        // Labels set here are fixed at inflation. The ticket text is later replaced by
        // setTicketButton, and the buy-in button gets its text only from setBuyInButton.
        setText();
        ticketBtn.setOnClickListener(this);
        buyInBtn.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    private void initViews() {
        timeOutProgressBar = (ProgressBarAnimated) findViewById(R.id.ptm_table_rematch_progressbar);
        headerTitileTV = (TextView) findViewById(R.id.dialog_header_text);
        bodyTV = (TextView) findViewById(R.id.dialog_body_text);
        bodyTV2 = (TextView) findViewById(R.id.dialog_body_text2);
        user1TV = (TextView) findViewById(R.id.ptm_table_rematch_user1);
        user2TV = (TextView) findViewById(R.id.ptm_table_rematch_user2);
        buyInAmountlabelTV = (TextView) findViewById(R.id.lobby_mtt_buyin_amount_title);
        buyInAmountTV = (TextView) findViewById(R.id.lobby_mtt_buyin_amount_value);
        balancelabelTV = (TextView) findViewById(R.id.lobby_mtt_buyin_balance_title);
        balanceAmountTV = (TextView) findViewById(R.id.lobby_mtt_buyin_balance_value);
        ticketBtn = (Button) findViewById(R.id.ptm_table_rematch_ticket_button);
        buyInBtn = (Button) findViewById(R.id.ptm_table_rematch_buyin_button);
        conversionValueTV = (TextView) findViewById(R.id.ptm_table_rematch_conversion_value_text);
        closeView = findViewById(R.id.dialog_close_btn);

        regulatoryTaxationContainer = findViewById(R.id.regulatory_taxation_layout);
        regulatoryTaxationTitle = (TextView) findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title);
        regulatoryTaxationTaxRateLabel = (TextView) findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
        regulatoryTaxationTaxValue = (TextView) findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
        regulatoryTaxationTotalBuyInLabel = (TextView) findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
        regulatoryTaxationTotalBuyInValue = (TextView) findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);
    }

    private void setText() {
        headerTitileTV.setText(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_title));
        buyInAmountlabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
        balancelabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_available_balance_title));
        bodyTV2.setText(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_question));
        ticketBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title));
    }

    @Override
    public void setBuyInValue(String moneyStr) {
        buyInAmountTV.setText(moneyStr);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setUserNames(String user1Str, String user2Str) {
        user1TV.setText(user1Str);
        user2TV.setText(user2Str);
    }

    @Override
    public void setAvailableBalance(String realBalanceStr, String blockedBalanceStr, String bonusBalanceStr) {
        balanceAmountTV.setText(realBalanceStr);
    }

    @Override
    public void setRankMessage(String rankMessageStr) {
        bodyTV.setText(rankMessageStr);
    }

    @Override
    public void setTicketButton(String ticketButtonStr, boolean enabled) {
        ticketBtn.setText(ticketButtonStr);
        ticketBtn.setEnabled(enabled);
        ticketBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBuyInButton(String buyInButtonStr, boolean enabled) {
        buyInBtn.setText(buyInButtonStr);
        buyInBtn.setEnabled(enabled);
        buyInBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBuyInButton() {
        buyInBtn.setVisibility(View.GONE);
    }

    @Override
    public void hideTicketButton() {
        ticketBtn.setVisibility(View.GONE);
    }

    @Override
    public void setTimer(long now, long expiresAt) {
        // The progress bar is given both timestamps and does its own timing, so this view keeps no
        // countdown state.
        timeOutProgressBar.animateProgressPeriod(now, expiresAt);
    }

    @Override
    public void setConversionText(String currency){
        // A null or empty currency leaves the view untouched, so a conversion text shown earlier
        // stays on screen.
        if(currency != null && !currency.isEmpty()) {
            conversionValueTV.setVisibility(View.VISIBLE);
            conversionValueTV.setText(currency);
        }
    }

    @Override
    public void showRegulatoryTaxationContainer(boolean show) {
        if (regulatoryTaxationContainer == null) return;
        regulatoryTaxationContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRegulatoryTaxTitles(String regulatoryTaxationTitle, String regulatoryTaxationTaxRatelLabel, String regulatoryTaxationTotalBuyInLabel) {
        // Only the container is checked; when it exists, the three label views are expected to
        // exist as well.
        if (regulatoryTaxationContainer == null) return;
        this.regulatoryTaxationTitle.setText(regulatoryTaxationTitle);
        this.regulatoryTaxationTaxRateLabel.setText(regulatoryTaxationTaxRatelLabel);
        this.regulatoryTaxationTotalBuyInLabel.setText(regulatoryTaxationTotalBuyInLabel);
    }

    @Override
    public void setRegulatoryTax(String regulatoryTax, String regulatoryTotalBuyIn) {
        if (regulatoryTaxationContainer == null) return;
        regulatoryTaxationTaxValue.setText(regulatoryTax);
        regulatoryTaxationTotalBuyInValue.setText(regulatoryTotalBuyIn);
    }

    @Override
    public void makeVisible() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == ticketBtn.getId()) {
            if(listener != null) {
                listener.onUseTicketClicked(this);
            }
        } else if(v.getId() == buyInBtn.getId()) {
            if(listener != null) {
                listener.onBuyInClicked(this);
            }
        } else if(v.getId() == closeView.getId()) {
            if(listener != null) {
                listener.onCloseClicked(this);
            }
        }
    }

}
