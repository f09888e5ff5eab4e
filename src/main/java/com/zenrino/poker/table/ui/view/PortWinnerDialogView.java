/*
 * Shows a portrait tournament result dialog for the player's finishing rank. When inflation
 * finishes outside the layout editor, it finds its child views, wires the close icon and register
 * button to itself, and fills fixed labels and the own avatar. The presenter then calls setters
 * for rank, amount won, screen name, buy-in, fee and tax values. setRank picks a trophy image,
 * rank texts and a gradient text shader for ranks one to three. Clicks are told apart by view id
 * and forwarded to the listener as cancel or register responses.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerActionRankView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.AvatarResourceList;

public class PortWinnerDialogView extends ConstraintLayout implements View.OnClickListener, IPokerActionRankView {
    /**
     * Set by setListener. onClick does nothing until it is set, and it is never cleared here, so
     * every tap is reported.
     */
    private IPokerActionRankView.Listener listener;

    private ImageView closeIV;
    private ImageView userAvatarIV;
    private ImageView prizeIV;
    private TextView wonAmountTV;
    private TextView youWonMsgTV;
    private TextView rankTV;
    private TextView playAgainMsgTV;
    private TextView usernameTV;
    private TextView congratulationsMsgTV;
    private TextView buyInLabel;
    private TextView buyInLabelIncludesCaption;
    private TextView buyInValue;
    private TextView buyInValueMultiCurrencyCaption;
    private Button registerBtn;
    private View regulatoryTaxationContainer;
    private TextView regulatoryTaxationTaxRateLabel;
    private TextView regulatoryTaxationTaxValue;
    private TextView regulatoryTaxationTotalBuyInLabel;
    private TextView regulatoryTaxationTotalBuyInValue;


    public PortWinnerDialogView(Context context) {
        super(context);
    }

    public PortWinnerDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortWinnerDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview the view stays as inflated, with no lookups, listeners or
        // resource strings.
        if (isInEditMode()) {
            return;
        }

        // Views must be found before listeners and texts are attached to them.
        initViews();
        closeIV.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        setText();
    }

    private void initViews() {
        closeIV = findViewById(R.id.ptm_winner_dialog_close_iv);
        userAvatarIV = findViewById(R.id.ptm_winner_dialog_user_avatar_iv);
        prizeIV = findViewById(R.id.ptm_winner_dialog_prize_iv);
        wonAmountTV = findViewById(R.id.ptm_winner_dialog_won_amount_tv);
        youWonMsgTV = findViewById(R.id.ptm_winner_dialog_you_won_msg_tv);
        rankTV = findViewById(R.id.ptm_winner_dialog_user_rank_tv);
        playAgainMsgTV = findViewById(R.id.ptm_winner_dialog_play_again_msg_tv);
        usernameTV = findViewById(R.id.ptm_winner_dialog_username_tv);
        congratulationsMsgTV = findViewById(R.id.ptm_winner_dialog_congratulations_msg_tv);
        buyInLabel = findViewById(R.id.ptm_winner_dialog_buy_in_label_tv);
        buyInLabelIncludesCaption = findViewById(R.id.ptm_winner_dialog_buy_in_label_caption_tv);
        buyInValue = findViewById(R.id.ptm_winner_dialog_buy_in_value_tv);
        buyInValueMultiCurrencyCaption = findViewById(R.id.ptm_winner_dialog_buy_in_value_caption_tv);
        registerBtn = findViewById(R.id.ptm_winner_dialog_register_btn);

        regulatoryTaxationContainer = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_layout);
        regulatoryTaxationTaxRateLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
        regulatoryTaxationTaxValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
        regulatoryTaxationTotalBuyInLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
        regulatoryTaxationTotalBuyInValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);
    }

    private void setText() {
        // Default congratulations text; setRank overwrites it for ranks two and three and writes
        // the same string again for rank one.
        congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_congratulations_msg));
        playAgainMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.mtt_replay_dialog_question));
        buyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for));

        // A positive value is taken as a drawable resource id; otherwise the layout's own image
        // stays.
        if (AvatarResourceList.getOwnPlayerAvatar() > 0) {
            userAvatarIV.setImageResource(AvatarResourceList.getOwnPlayerAvatar());
        }

        registerBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_register_button_text));
    }

    /**
     * Any value other than 1, 2 or 3 changes nothing here, leaving the defaults from setText and
     * no gradient shader.
     */
    private void setRankedStatus(int rankNumber) {
        switch (rankNumber) {
            case 1:
                rankTV.setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_payout_msg_winner));
                congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_congratulations_msg));
                prizeIV.setImageResource(R.drawable.cup);
                // The amount and the won message get the same gradient so the two lines match.
                udpateGoldenGradient(wonAmountTV);
                udpateGoldenGradient(youWonMsgTV);
                break;
            case 2:
                rankTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_rank_second_text));
                congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_almost_msg));
                prizeIV.setImageResource(R.drawable.cup_silver);
                updateSilverGradient(wonAmountTV);
                updateSilverGradient(youWonMsgTV);
                break;
            case 3:
                rankTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_rank_third_text));
                congratulationsMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_unlucky_msg));
                prizeIV.setImageResource(R.drawable.cup_bronze);
                updateBronzeGradient(wonAmountTV);
                updateBronzeGradient(youWonMsgTV);
                break;
        }
    }

    /**
     * The gradient runs top to bottom, from 30% to 80% of one line height measured at call time.
     * With a 40 px line it spans y 12 to 32, and CLAMP holds the end colours above and below that
     * band.
     */
    private void udpateGoldenGradient(TextView tv) {
        // The plain text colour is set first; the shader on the paint then decides the colours
        // actually drawn.
        tv.setTextColor(getResources().getColor(R.color.ptm_winner_won_dialog_golden_gradient_color_1));
        LinearGradient linearGradient = new LinearGradient(
                0f,
                tv.getLineHeight() * 0.3f,
                0f,
                tv.getLineHeight() * 0.8f,
                getResources().getColor(R.color.ptm_winner_won_dialog_golden_gradient_color_2),
                getResources().getColor(R.color.ptm_winner_won_dialog_golden_gradient_color_3),
                Shader.TileMode.CLAMP);
        // The shader stays on the paint until it is replaced, so a later setRank call swaps it
        // out.
        tv.getPaint().setShader(linearGradient);
    }

    private void updateSilverGradient(TextView tv) {
        tv.setTextColor(Color.parseColor("#FCFCFC"));
        // With null positions the three colours are spread evenly, the middle one at the halfway
        // point of the gradient.
        LinearGradient linearGradient = new LinearGradient(
                0f,
                tv.getLineHeight() * 0.3f,
                0f,
                tv.getLineHeight() * 0.8f,
                new int[] {
                        Color.parseColor("#FCFCFC"),
                        Color.parseColor("#BCBCBC"),
                        Color.parseColor("#858585")
                },
                null,
                Shader.TileMode.CLAMP);
        tv.getPaint().setShader(linearGradient);
    }

    private void updateBronzeGradient(TextView tv) {
        tv.setTextColor(Color.parseColor("#E9BCAC"));
        // Same geometry as the other two gradients; only the three colour stops differ.
        LinearGradient linearGradient = new LinearGradient(
                0f,
                tv.getLineHeight() * 0.3f,
                0f,
                tv.getLineHeight() * 0.8f,
                new int[]{
                        Color.parseColor("#E9BCAC"),
                        Color.parseColor("#BB765D"),
                        Color.parseColor("#A9512E")
                },
                null,
                Shader.TileMode.CLAMP);
        tv.getPaint().setShader(linearGradient);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }

        // Matching by id ties the handler to exactly these two views; a click from any other view
        // falls through with no callback.
        final int id = view.getId();

        if (id == closeIV.getId()) {
            listener.onRankCancelClicked(this);
        } else if (id == registerBtn.getId()) {
            listener.onRankResponseClicked(this);
        }
    }

    @Override
    public void setBuyInValue(String buyInValue) {
        this.buyInValue.setText(buyInValue);
    }

    @Override
    public void setBuyInValueCaption(String buyInValueCaption) {
        this.buyInValueMultiCurrencyCaption.setText(buyInValueCaption);
    }

    @Override
    public void setWonAmount(String wonAmount) {
        // A null or empty amount switches the message to the finished text and leaves wonAmountTV
        // as it was.
        if (wonAmount != null && wonAmount.length() > 0) {
            youWonMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_you_won_text));
            wonAmountTV.setText(wonAmount);
        } else {
            youWonMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished));
        }
    }

    @Override
    public void showExpoSpinsErrorMessage(boolean show, String message) {

    }

    @Override
    public void changeGamesViewVisibility(boolean shouldBeVisible) {
    }

    @Override
    public void setNumberOfGames(int numberOfGames) {
    }

    @Override
    public void changeTicketsViewVisibility(boolean shouldBeVisible) {
    }

    @Override
    public void setNumberOfTickets(int numberOfTickets) {
    }

    @Override
    public void changeAmountViewVisibility(boolean shouldBeVisible) {
    }

    @Override
    public void setTotalBalanceAndTicketsCountAvailable(String amountWithCurrency, long cash) {
    }

    @Override
    public void saveNumOfExpoGames(int numberOfExpoGames) {
    }

    @Override
    public int getNumOfSavedExpoGames() {
        return 0;
    }

    @Override
    public void hideNotNowButton() {
    }

    @Override
    public void setRank(int rankNumber) {
        // Zero or negative ranks are ignored, so the dialog keeps its default texts and image.
        if (rankNumber > 0) {
            setRankedStatus(rankNumber);
        }
    }

    @Override
    public void setScreenName(String screenName) {
        // A null or empty name keeps whatever the username view already shows.
        if (screenName != null && screenName.length() > 0) {
            usernameTV.setText(screenName);
        }
    }

    @Override
    public void disableTicketsView() {
    }

    @Override
    public void setupRegisterButtonTitle(String registerFeeIfNeeded, String registerFee) {
    }

    @Override
    public void setBuyIN(String buyInValue, String currencySymbol) {
        // Only a non-empty value overwrites the buy-in text, while setBuyInValue writes the same
        // view with no check.
        if (buyInValue != null && buyInValue.length() > 0) {
            this.buyInValue.setText(buyInValue);
        }
    }

    @Override
    public void setFee(String fee) {
        // The fee fills the format string's placeholder. A null or empty fee is shown as 0, so the
        // caption never has an empty slot; a fee of 2 gives the caption with 2 in the placeholder.
        if (fee != null && fee.length() > 0) {
            buyInLabelIncludesCaption.setText(String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_includes_fee), fee));
        } else {
            buyInLabelIncludesCaption.setText(String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_includes_fee), "0"));
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setMultiCurrency(String multiCurrencyString) {
        // Same non-empty rule as setBuyIN; setBuyInValueCaption writes the same caption with no
        // check.
        if (multiCurrencyString != null && multiCurrencyString.length() > 0) {
            this.buyInValueMultiCurrencyCaption.setText(String.valueOf(multiCurrencyString));
        }
    }

    @Override
    public void setUpRegisterButton(boolean enabled) {
    }

    @Override
    public void showRegulatoryTaxationContainer(boolean visible) {
        // A layout without the tax container turns the tax methods into no-ops; only the container
        // is checked, not its children.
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
    public void setBalanceBreakDownBalance(String real, String bonus, String ftd, PokerGameMoneyType pokerGameMoneyType) {
    }

    @Override
    public void makeVisible() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Only hides the view. Nothing is cleared, so makeVisible shows it again with the same
        // contents.
        setVisibility(GONE);
    }
}
