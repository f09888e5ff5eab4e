/*
 * Shows a finishing-rank dialog that also offers to register for more games, with controls for the
 * number of games and tickets, the buy-in, tax, balance and error text. After inflation,
 * onFinishInflate looks up every child view, styles the cell containers, routes all clicks to this
 * view's own onClick and fills the default captions; a caller then fills the content through the
 * IPokerActionRankView setters. Clicks become Listener callbacks, and the +/- buttons only report
 * a step, so a displayed count changes only when a caller later calls setNumberOfGames or
 * setNumberOfTickets. The listener and a lazily created BalanceBreakdownPopup are shared by click
 * handling and the setters. Several setters use view fields without null checks, so
 * onFinishInflate must have run (outside edit mode) before they are called.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.lobby.ui.dialogs.BalanceBreakdownPopup;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerActionRankView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.AvatarResourceList;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utlis.SharedPreferencesHelper;

import java.lang.ref.WeakReference;

/**
 * The class is its own OnClickListener, so a single onClick sorts every click by view id.
 */
public class PortWinnerExpoSpinsDialogView extends ConstraintLayout implements View.OnClickListener, IPokerActionRankView {

    private ImageView closeIV;
    private ImageView userAvatarIV;
    private ImageView prizeIV;
    private TextView wonAmountTV;
    private TextView youWonMsgTV;
    private TextView rankTV;
    private TextView usernameTV;
    private TextView congratulationsMsgTV;
    private TextView buyInValue;
    private TextView errorMessageTextview;

    /**
     * The tax setters treat this container as the gate for all four tax views: when it is null,
     * tax labels and values are not written at all.
     */
    private View regulatoryTaxationContainer;

    private TextView regulatoryTaxationTaxRateLabel;

    private TextView regulatoryTaxationTaxValue;

    private TextView regulatoryTaxationTotalBuyInLabel;

    private TextView regulatoryTaxationTotalBuyInValue;

    private Button registerBtn;
    private Button notNowBtn;
    private Button okBtn;

    private TextView numGamesPlus;
    private TextView numGamesMinus;
    private TextView numGamesValue;
    private TextView numTicketsPlus;
    private TextView numTicketsMinus;
    private TextView numTicketsValue;
    private TextView availableTicketsCount;
    private TextView accountBalanceValue;
    private TextView gamesBuyInTitle;
    private TextView numberOfGamesTitle;
    private TextView availableTicketsCountTitle;
    private TextView availableBalanceTitle;

    private TextView totalBuyInValue;

    private ConstraintLayout numberOfTicketsContainer;
    private ConstraintLayout amountContainer;
    private ConstraintLayout balanceContainer;
    private ConstraintLayout numberOfGamesContainer;

    private ConstraintLayout mttBuyInContainer;
    private View balanceInfoIcon;
    /**
     * Created at first need, either by an info-icon click or by setBalanceBreakDownBalance, and
     * then reused, so balances passed earlier are held by the same popup that a later click shows.
     */
    private BalanceBreakdownPopup balanceBreakdownPopup;

    /**
     * While this is null, onClick ignores every click, including the balance info icon.
     */
    private Listener listener;

    public PortWinnerExpoSpinsDialogView(Context context) {
        super(context);
    }

    public PortWinnerExpoSpinsDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortWinnerExpoSpinsDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In a layout preview the method returns before any lookups, so no listeners are wired and
        // setText's calls to ResourcesManager and AvatarResourceList are never made.
        if (isInEditMode()) {
            return;
        }

        // initViews must run first, because the listener wiring and setText below use the fields
        // it assigns.
        initViews();
        closeIV.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        notNowBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        numGamesMinus.setOnClickListener(this);
        numGamesPlus.setOnClickListener(this);
        numTicketsPlus.setOnClickListener(this);
        numTicketsMinus.setOnClickListener(this);
        balanceInfoIcon.setOnClickListener(this);

        // These captions are only defaults: setRank, setupRegisterButtonTitle and setWonAmount may
        // overwrite some of them later.
        setText();
    }

    /**
     * Each lookup expects its id in the inflated layout, because the background calls at the end
     * and the wiring in onFinishInflate use the results without null checks.
     */
    private void initViews () {
        closeIV = findViewById(R.id.ptm_winner_dialog_close_iv);
        userAvatarIV = findViewById(R.id.ptm_winner_dialog_user_avatar_iv);
        prizeIV = findViewById(R.id.ptm_winner_dialog_prize_iv);
        wonAmountTV = findViewById(R.id.ptm_winner_dialog_won_amount_tv);
        youWonMsgTV = findViewById(R.id.ptm_winner_dialog_you_won_msg_tv);
        rankTV = findViewById(R.id.ptm_winner_dialog_user_rank_tv);
        usernameTV = findViewById(R.id.ptm_winner_dialog_username_tv);
        congratulationsMsgTV = findViewById(R.id.ptm_winner_dialog_congratulations_msg_tv);
        buyInValue = findViewById(R.id.lobby_mtt_buyin_amount_value);
        registerBtn = findViewById(R.id.ptm_winner_dialog_register_btn);
        notNowBtn = findViewById(R.id.ptm_winner_dialog_not_now_btn);
        okBtn = findViewById(R.id.ptm_winner_dialog_ok_btn);
        regulatoryTaxationContainer = findViewById(R.id.regulatory_taxation_layout);
        regulatoryTaxationTaxRateLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
        regulatoryTaxationTaxValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
        regulatoryTaxationTotalBuyInLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
        regulatoryTaxationTotalBuyInValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);
        numGamesPlus = findViewById(R.id.ptm_lobby_expo_spins_number_of_games_plus);
        numGamesMinus = findViewById(R.id.ptm_lobby_expo_spins_number_of_games_minus);
        numGamesValue = findViewById(R.id.ptm_lobby_expo_spins_number_of_games_value);
        numTicketsPlus = findViewById(R.id.ptm_lobby_expo_spins_number_of_tickets_plus);
        numTicketsMinus = findViewById(R.id.ptm_lobby_expo_spins_number_of_tickets_minus);
        numTicketsValue = findViewById(R.id.ptm_lobby_expo_spins_number_of_tickets_value);
        availableTicketsCount = findViewById(R.id.ptm_lobby_expo_spins_available_tickets_count);
        availableTicketsCountTitle = findViewById(R.id.tickets_available_title);
        accountBalanceValue = findViewById(R.id.lobby_mtt_buyin_balance_value);
        totalBuyInValue = findViewById(R.id.lobby_mtt_expo_spins_buyin__total_buy_in_value);
        numberOfTicketsContainer = findViewById(R.id.number_of_tickets_container);
        amountContainer = findViewById(R.id.amount_container);
        numberOfGamesContainer = findViewById(R.id.number_of_games_container);
        errorMessageTextview = findViewById(R.id.expo_spins_error_mesage);
        balanceInfoIcon = findViewById(R.id.balance_info_icon);
        availableBalanceTitle = findViewById(R.id.lobby_mtt_buyin_balance_title);
        numberOfGamesTitle = findViewById(R.id.number_of_games_title);
        gamesBuyInTitle = findViewById(R.id.game_buy_in_title);
        balanceContainer = findViewById(R.id.balance_container);
        mttBuyInContainer = findViewById(R.id.ptm_expo_spins_game_ticket_balance_container_id);

        // The outer container gets a black background, and the four cells share one drawable.
        mttBuyInContainer.setBackgroundColor(Color.BLACK);
        balanceContainer.setBackgroundResource(R.drawable.ptm_lobby_expo_spins_mtt_buyout_cell_containers_bg);
        numberOfGamesContainer.setBackgroundResource(R.drawable.ptm_lobby_expo_spins_mtt_buyout_cell_containers_bg);
        numberOfTicketsContainer.setBackgroundResource(R.drawable.ptm_lobby_expo_spins_mtt_buyout_cell_containers_bg);
        amountContainer.setBackgroundResource(R.drawable.ptm_lobby_expo_spins_mtt_buyout_cell_containers_bg);
    }

    private void setText() {

        congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_congratulations_msg));

        // Only a positive value is used as an image resource; otherwise the avatar drawn by the
        // layout stays.
        if(AvatarResourceList.getOwnPlayerAvatar()>0) {
            userAvatarIV.setImageResource(AvatarResourceList.getOwnPlayerAvatar());
        }
        registerBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_register_button_text));
        notNowBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.not_now));
        okBtn.setText(ResourcesManager.getString((RR_basepokerapp.string.common_ok)));
        availableBalanceTitle.setText(ResourcesManager.getString((RR_basepokerapp.string.ptm_expo_spins_available_balance)));
        numberOfGamesTitle.setText(ResourcesManager.getString((RR_basepokerapp.string.ptm_expo_spins_no_of_games)));
        gamesBuyInTitle.setText(ResourcesManager.getString((RR_basepokerapp.string.ptm_expo_spins_game_buy_in)));
        availableTicketsCountTitle.setText(ResourcesManager.getString((RR_basepokerapp.string.ptm_expo_spins_tickets_avaialable)));
    }

    /**
     * Only ranks 1 to 3 pick a rank title, a message and a cup drawable. Any other positive rank,
     * for example 4, leaves rankTV, prizeIV and the default congratulations text from setText
     * unchanged.
     */
    private void setRankedStatus(int rank) {
        switch (rank) {
            case 1:
                rankTV.setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_payout_msg_winner));
                congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_congratulations_msg));
                prizeIV.setImageResource(R.drawable.cup);
                break;
            case 2:
                rankTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_rank_second_text));
                congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_almost_msg));
                prizeIV.setImageResource(R.drawable.cup_silver);
                break;
            case 3:
                rankTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_rank_third_text));
                congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_unlucky_msg));
                prizeIV.setImageResource(R.drawable.cup_bronze);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            int viewID = v.getId();
            // Close, not-now and OK all lead to the same cancel callback with this view as the
            // argument.
            if (viewID == closeIV.getId() || viewID == notNowBtn.getId() || viewID == okBtn.getId()){
                listener.onRankCancelClicked(this);
            }
            else if(viewID == registerBtn.getId()) {
                listener.onRankResponseClicked(this);
            }
            else if(viewID == numGamesMinus.getId() || viewID == numGamesPlus.getId()) {
                // Passes true for plus and false for minus; numGamesValue is not changed here.
                listener.onNumberOfGamesChange(viewID == numGamesPlus.getId());
            }
            else if(viewID == numTicketsMinus.getId() || viewID == numTicketsPlus.getId()) {
                // Same pattern as games: only the direction is reported, and numTicketsValue
                // changes only through setNumberOfTickets.
                listener.onNumberOfTicketsChange(viewID == numTicketsPlus.getId());
            }
            else if (viewID == balanceInfoIcon.getId()) {
                // If setBalanceBreakDownBalance has not yet created the popup, it is created here,
                // and no setBalances call from this view has reached it.
                if (balanceBreakdownPopup == null) {
                    balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getContext()));
                }
                balanceBreakdownPopup.showPopupWindow(balanceInfoIcon);
            }
        }
    }

    /**
     * Writes the same view as setBuyIN, but leaves totalBuyInValue untouched.
     */
    @Override
    public void setBuyInValue(String value) {
        buyInValue.setText(value);
    }

    @Override
    public void setWonAmount(String wonAmount) {
        // A null or empty amount switches the message to the finished text and leaves wonAmountTV
        // as it was.
        if(wonAmount != null && wonAmount.length() > 0) {
            youWonMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_you_won_text));
            wonAmountTV.setText(wonAmount);
        }
        else {
            youWonMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished));
        }
    }

    @Override
    public void setRank(int rank) {
        // A rank of zero or below is ignored, so the default views from setText remain.
        if(rank > 0) {
            setRankedStatus(rank);
        }
    }

    @Override
    public void setScreenName(String screenName) {
        // A null or empty name keeps whatever usernameTV already shows.
        if(screenName != null && screenName.length() > 0) {
            usernameTV.setText(screenName);
        }
    }

    @Override
    public void setBuyIN(String value, String totalBuyIn) {
        // Only the value is checked: totalBuyIn is written, even if null, whenever value is
        // non-empty, and both stay unchanged otherwise.
        if(value != null && value.length() > 0) {
            buyInValue.setText(value);
            totalBuyInValue.setText(totalBuyIn);
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void showRegulatoryTaxationContainer(boolean show) {
        if (regulatoryTaxationContainer == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the tax block gives up its space in the layout.
        regulatoryTaxationContainer.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setRegulatoryTaxTitles(String title, String taxRateLabel, String totalBuyInLabel) {
        // The null check is on the container only; the label views are assumed to exist whenever
        // the container does.
        if (regulatoryTaxationContainer == null) {
            return;
        }

        regulatoryTaxationTaxRateLabel.setText(taxRateLabel);
        regulatoryTaxationTotalBuyInLabel.setText(totalBuyInLabel);
    }

    @Override
    public void setRegulatoryTax(String taxValue, String totalBuyIn) {
        // Same gate as the other tax setters, so tax values are written only when the container
        // was found.
        if (regulatoryTaxationContainer == null) {
            return;
        }
        regulatoryTaxationTaxValue.setText(taxValue);
        regulatoryTaxationTotalBuyInValue.setText(totalBuyIn);
    }

    @Override
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    public void setNumberOfGames(int numGames) {
        // The number is rendered with String.valueOf, so a value of 0 or a negative value is shown
        // as given.
        if (numGamesValue != null) {
            numGamesValue.setText(String.valueOf(numGames));
        }
    }

    @Override
    public void setNumberOfTickets(int numDeals) {
        if (numTicketsValue != null) {
            numTicketsValue.setText(String.valueOf(numDeals));
        }
    }

    @Override
    public void disableTicketsView() {
        // Dimmed to 0.3 alpha and disabled, so their clicks no longer reach onClick; no method in
        // this class enables them again.
        numTicketsPlus.setAlpha(0.3f);
        numTicketsMinus.setAlpha(0.3f);
        numTicketsMinus.setEnabled(false);
        numTicketsPlus.setEnabled(false);
    }

    @Override
    public void setTotalBalanceAndTicketsCountAvailable(String totalBalanceAvailablePrefix, long ticketsCount) {
        if (accountBalanceValue != null) {
            accountBalanceValue.setText(totalBalanceAvailablePrefix);
        }

        if (availableTicketsCount != null) {
            availableTicketsCount.setText(String.valueOf(ticketsCount));
        }
    }

    @Override
    public void setFee(String fee) {

    }

    @Override
    public void setMultiCurrency(String multiCurrency) {

    }

    @Override
    public void saveNumOfExpoGames(int value) {
        // Stores the count in shared preferences, so getNumOfSavedExpoGames can read it back after
        // this view is gone.
        SharedPreferencesHelper.getInstance(getContext()).setExpoSpinsGameCount(value);
    }

    @Override
    public int getNumOfSavedExpoGames() {
        return SharedPreferencesHelper.getInstance(getContext()).getExpoSpinsGameCount();
    }

    @Override
    public void changeTicketsViewVisibility(boolean show) {
        // GONE removes the cell from the layout, not just from sight; the same holds for the
        // amount and games containers below.
        if (numberOfTicketsContainer != null) {
            numberOfTicketsContainer.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void changeAmountViewVisibility(boolean show) {
        if (amountContainer != null) {
            amountContainer.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void setBuyInValueCaption(String buyInCaption) {

    }

    @Override
    public void changeGamesViewVisibility(boolean show) {
        if (numberOfGamesContainer != null) {
            numberOfGamesContainer.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void showExpoSpinsErrorMessage(boolean show, String errorMessage) {
        // The text is replaced only when showing; hiding keeps the old message in the view.
        if (errorMessageTextview != null) {
            if (show) {
                errorMessageTextview.setText(errorMessage);
                errorMessageTextview.setVisibility(VISIBLE);
            } else {
                errorMessageTextview.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setUpRegisterButton(boolean enableForNextBuyIn) {
        // This changes only the enabled state; visibility is handled by hideNotNowButton.
        if (registerBtn != null) {
            registerBtn.setEnabled(enableForNextBuyIn);
        }
    }

    @Override
    public void setupRegisterButtonTitle(String regTo, String notNow) {
        if (registerBtn != null) {
            registerBtn.setText(regTo);
        }

        if (notNowBtn != null) {
            notNowBtn.setText(notNow);
        }
    }

    @Override
    public void hideNotNowButton() {
        // INVISIBLE keeps the space of both buttons in the layout while OK is shown, turning the
        // dialog into a one-button dialog whose click still maps to cancel.
        if (registerBtn != null) {
            registerBtn.setVisibility(INVISIBLE);
        }
        if (notNowBtn != null) {
            notNowBtn.setVisibility(INVISIBLE);
        }

        if (okBtn != null) {
            okBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setBalanceBreakDownBalance(String availableBalance, String realMoneyBalance, String bonusAndUnlockedFunds, PokerGameMoneyType currency) {
        // The icon is hidden when realMoneyBalance is null, the flag is off, or the currency is
        // not real. Because of short-circuiting, currency is dereferenced only when the first two
        // checks pass. In these cases the popup's balances are not updated.
        if (realMoneyBalance == null || !GlobalUtilsKt.isGDollarEnabled() || !currency.isReal()) {
            balanceInfoIcon.setVisibility(GONE);
        } else {
            if (balanceBreakdownPopup == null) {
                balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getContext()));
            }
            balanceBreakdownPopup.setBalances(availableBalance, realMoneyBalance, bonusAndUnlockedFunds);
            balanceInfoIcon.setVisibility(VISIBLE);
        }
    }
}
