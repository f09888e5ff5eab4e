/*
 * Fills and shows a tournament rank dialog inside a RelativeLayout. When inflation finishes, it
 * looks up its child views by id and sets the player's own avatar. A presenter then pushes texts,
 * balance, buy-in, tax figures, a countdown and up to two labelled action buttons through the
 * interface setters. Each action button and the close button carries an Integer tag, either an
 * action index or -1, which onClick turns into an action or cancel callback on the stored
 * listener. A lazily built balance breakdown popup is shared by the info icon and setBalance, and
 * dismiss closes it again.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.lobby.ui.dialogs.BalanceBreakdownPopup;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.utils.AvatarResourceList;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.GlobalUtilsKt;

import java.lang.ref.WeakReference;

@DialogIdTag("MtctCommonRankDialogView")
public class PortTableActionMtctCommonRankDialogContainer extends RelativeLayout implements IPortTableActionMtctCommonRankDialogView, View.OnClickListener {
    /**
     * Header strip that setHeaderTextWithPrizeType shows or hides; its text goes into
     * headingInfoTextView, not into this view.
     */
    private View HeadingView;
    private ProgressBarAnimated progressBarAnimated;
    private ImageView userAvatarIV;
    private TextView usernameTV;
    private TextView congratsTextView;
    private TextView bodyTextView;
    private TextView questionTextView;
    private View buyInContainer;
    private TextView buyInAmountTitle;
    private TextView buyInAmountValue;
    private TextView buyInBalanceTitle;
    private TextView buyInBalanceValue;
    private TextView buyInConvRate;
    private ImageButton closeButton;
    /**
     * Holds the two layout buttons in screen order. setActionButtons indexes it directly, so its
     * length of two caps how many labels plus the cancel slot can appear.
     */
    private Button[] actionButtons;
    private View regulatoryTaxationContainer;
    private TextView regulatoryTaxationTitle;
    private TextView regulatoryTaxationTaxRateLabel;
    private TextView regulatoryTaxationTaxValue;
    private TextView regulatoryTaxationTotalBuyInLabel;
    private TextView regulatoryTaxationTotalBuyInValue;

    private AutoResizeTextView headingInfoTextView;
    /**
     * Receives the first click only; onClick sets it back to null after reporting.
     */
    private Listener listener;
    /**
     * Created on first need, by either the info icon click or setBalance, and then reused, so
     * balances set before a tap are the ones the popup shows.
     */
    private BalanceBreakdownPopup balanceBreakdownPopup;
    private View balanceInfoIcon;

    public PortTableActionMtctCommonRankDialogContainer(Context context) {
        super(context);
    }

    public PortTableActionMtctCommonRankDialogContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortTableActionMtctCommonRankDialogContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PortTableActionMtctCommonRankDialogContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initViews must run first because prepareData writes into userAvatarIV, which is only
        // looked up there.
        initViews();
        prepareData();
    }

    private void initViews() {
        HeadingView = findViewById(R.id.tournament_rank_ticket_info_ll);
        userAvatarIV = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_player_avatar_iv);
        usernameTV = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_username_tv);
        headingInfoTextView = findViewById(R.id.generic_auto_regester_text_view);
        progressBarAnimated = findViewById(R.id.mtt_rank_progress_bar);
        congratsTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_congrats_msg_tv);
        bodyTextView = findViewById(R.id.mtt_rank_body_text);
        questionTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_question_tv);
        buyInAmountTitle = findViewById(R.id.lobby_mtt_buyin_amount_title);
        buyInAmountValue = findViewById(R.id.lobby_mtt_buyin_amount_value);
        buyInBalanceTitle = findViewById(R.id.lobby_mtt_buyin_balance_title);
        buyInBalanceValue = findViewById(R.id.lobby_mtt_buyin_balance_value);
        balanceInfoIcon = findViewById(R.id.balance_info_icon);
        buyInConvRate = findViewById(R.id.lobby_mtt_buyin_currency_rate);
        closeButton = findViewById(R.id.mtt_rank_close_button);
        buyInContainer = findViewById(R.id.info_container);

        // Order matters: the array index of each button becomes the tag that onClick passes to
        // onActionButtonClicked.
        actionButtons = new Button[] {
                (Button) findViewById(R.id.mtt_rank_button1),
                (Button) findViewById(R.id.mtt_rank_button2)
        };

        regulatoryTaxationContainer = findViewById(R.id.regulatory_taxation_layout);
        regulatoryTaxationTitle = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title);
        regulatoryTaxationTaxRateLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
        regulatoryTaxationTaxValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
        regulatoryTaxationTotalBuyInLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
        regulatoryTaxationTotalBuyInValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);

        // Builds the popup from the clicked view's context only if setBalance has not already
        // built it, then shows it anchored to the icon.
        balanceInfoIcon.setOnClickListener(view -> {
            if (balanceBreakdownPopup == null) {
                balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(view.getContext()));
            }

            balanceBreakdownPopup.showPopupWindow(view);
        });
    }

    private void prepareData() {
        // A positive value is used as a drawable resource id; zero or less keeps whatever image
        // the layout declares.
        if (AvatarResourceList.getOwnPlayerAvatar() > 0) {
            userAvatarIV.setImageResource(AvatarResourceList.getOwnPlayerAvatar());
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setActionButtons(String[] buttonLabels, boolean[] buttonEnabled, String cancelButtonLabel) {
        // Counts the slots used so far; after the loop it is the index of the first unused button.
        int lastButtonIndex = 0;

        if (buttonLabels != null) {
            // Stops at the shorter of the two arrays, so labels beyond the second are dropped.
            // When buttonEnabled is given, it must have at least as many entries as the labels
            // used.
            for (int i = 0; i < actionButtons.length && i < buttonLabels.length; ++i) {
                actionButtons[i].setText(buttonLabels[i]);
                if (buttonEnabled != null) {
                    actionButtons[i].setEnabled(buttonEnabled[i]);
                }
                // The tag is the label's index, which onClick reads back as the action id.
                actionButtons[i].setTag(i);
                actionButtons[i].setOnClickListener(this);
                lastButtonIndex = i + 1;
            }
        }

        // The first free slot becomes the cancel button with tag -1. With one label, button 0 is
        // the action, button 1 is cancel and lastButtonIndex ends at 2, so nothing is hidden. With
        // two labels there is no free slot and no cancel button.
        if (lastButtonIndex < actionButtons.length) {
            actionButtons[lastButtonIndex].setText(cancelButtonLabel);
            actionButtons[lastButtonIndex].setTag(-1);
            actionButtons[lastButtonIndex].setOnClickListener(this);
            // Without any action buttons the cancel button is hidden too; the close button remains
            if (lastButtonIndex > 0) {
                ++lastButtonIndex;
            }
        }

        // The close button always cancels through the same -1 tag, whatever the button count.
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setTag(-1);
        closeButton.setOnClickListener(this);

        // Hides every slot from lastButtonIndex on. With null or empty labels lastButtonIndex
        // stays 0, so both buttons are hidden even though button 0 was just set up as cancel.
        for (int i = lastButtonIndex; i < actionButtons.length; ++i) {
            actionButtons[i].setVisibility(GONE);
        }
    }

    @Override
    public void setBodyText(String text, TextFormatterAttribute[] textFormatterAttributes) {
        bodyTextView.setVisibility(VISIBLE);
        bodyTextView.setText(text);
    }

    @Override
    public void setCongratsText(String text, TextFormatterAttribute[] textFormatterAttributes) {
        congratsTextView.setVisibility(VISIBLE);
        congratsTextView.setText(text);
    }

    @Override
    public void setQuestionText(String text, TextFormatterAttribute[] textFormatterAttributes) {
        questionTextView.setVisibility(VISIBLE);
        questionTextView.setText(text);
    }

    @Override
    public void setHeaderTextWithPrizeType(boolean scheinOrRecurring, String winningsWithCurrency, boolean isNumberInText) {
        // Only scheinOrRecurring decides whether the header shows; isNumberInText only decides
        // whether the ticket background colour is applied on top.
        if (scheinOrRecurring) {
            if (isNumberInText) {
                HeadingView.setVisibility(View.VISIBLE);
                HeadingView.setBackgroundColor(getResources().getColor(R.color.tournament_rank_ticket_info_bg));
            } else {
                HeadingView.setVisibility(View.VISIBLE);
            }
            headingInfoTextView.setText(winningsWithCurrency);
            headingInfoTextView.setTextColor(getResources().getColor(android.R.color.white));
        } else {
            HeadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTimeToAct(long timeToAct, long timeToActPeriod) {
        // A negative time hides the countdown. Zero or more starts the animation over
        // timeToActPeriod and then shows the bar.
        if(timeToAct < 0){
            progressBarAnimated.setVisibility(View.GONE);
        }else {
            progressBarAnimated.animateProgressPeriod(timeToAct, timeToActPeriod);
            progressBarAnimated.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPlayerScreenName(String playerScreenName) {
        usernameTV.setText(playerScreenName);
    }

    @Override
    public void setBalance(String balance, String moneyInUse,
                           String moneyUnavailable, PokerGameMoneyType moneyMode) {
        buyInBalanceValue.setText(balance);

        // The breakdown icon appears only when an in-use amount is given, the flag is on and the
        // money mode is real. moneyMode is read only after the first two checks pass, and must be
        // non-null then.
        if (moneyInUse != null && GlobalUtilsKt.isGDollarEnabled() && moneyMode.isReal()) {
            if (balanceBreakdownPopup == null) {
                balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getContext()));
            }

            // Balances are handed to the popup now, so a later tap on the icon shows them without
            // another call.
            balanceBreakdownPopup.setBalances(moneyUnavailable, moneyInUse, balance);
            balanceInfoIcon.setVisibility(View.VISIBLE);
        } else {
            balanceInfoIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBuyInAmount(String buyInAmount) {
        buyInAmountValue.setText(buyInAmount);
    }

    @Override
    public void setConversionRate(String conversionRate) {
        // INVISIBLE rather than GONE keeps the rate's space in the layout, so neighbouring rows do
        // not shift when no rate is given.
        buyInConvRate.setVisibility(conversionRate != null ? View.VISIBLE : View.INVISIBLE);
        if (conversionRate != null) buyInConvRate.setText(conversionRate);
    }

    @Override
    public void setTitles(String buyInAmountTitle, String buyInBalanceTitle) {
        this.buyInAmountTitle.setText(buyInAmountTitle);
        this.buyInBalanceTitle.setText(buyInBalanceTitle);
    }

    @Override
    public void setBuyInLayout(boolean visible) {
        buyInContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View clickedView) {
        // Clicks before setListener, or after the first reported click, are ignored.
        if (listener == null) return;

        // Every view routed here got an Integer tag in setActionButtons; the cast unboxes it to
        // pick cancel or action.
        int actionId = (int) clickedView.getTag();
        if (actionId == -1) {
            listener.onCancel(this);
        } else {
            listener.onActionButtonClicked(this, actionId);
        }

        // Clearing the listener makes the dialog report one choice only, so a quick second tap
        // sends nothing.
        listener = null;
    }

    @Override
    public void onBackButtonPressed() {
        // Unlike onClick, this keeps the listener, so each back press sends another onCancel until
        // a click has cleared it.
        if (listener == null) {
            return;
        }

        listener.onCancel(this);
    }

    @Override
    public void showRegulatoryTaxationContainer(boolean visible) {
        // Layouts without the tax block turn all three tax methods into no-ops. Only the container
        // is checked, so its child views are expected to exist whenever it does.
        if (regulatoryTaxationContainer == null) {
            return;
        }

        regulatoryTaxationContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setRegulatoryTaxTitles(String title, String taxRate, String totalBuyIn) {
        if (regulatoryTaxationContainer == null) {
            return;
        }

        regulatoryTaxationTitle.setText(title);
        regulatoryTaxationTaxRateLabel.setText(taxRate);
        regulatoryTaxationTotalBuyInLabel.setText(totalBuyIn);
    }

    @Override
    public void setRegulatoryTax(String taxAmount, String totalBuyIn) {
        if (regulatoryTaxationContainer == null) {
            return;
        }

        regulatoryTaxationTaxValue.setText(taxAmount);
        regulatoryTaxationTotalBuyInValue.setText(totalBuyIn);
    }

    @Override
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        // Closes the popup before hiding, so it does not stay on screen over a hidden dialog.
        if (balanceBreakdownPopup != null) {
            balanceBreakdownPopup.dismiss();
        }

        setVisibility(GONE);
    }
}
