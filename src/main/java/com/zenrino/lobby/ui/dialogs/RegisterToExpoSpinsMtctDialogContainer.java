/*
 * Drives a buy-in dialog for registering to an expo-spins multi-table tournament: onAttachedToView
 * looks up the views and wires clicks, then the interface setters fill in the name, balance,
 * buy-in amounts, game and ticket counts, tax, conversion rate and error text. Every click goes
 * through onClick to the Listener. Register, cancel and back each fire one callback and then clear
 * the listener, so later clicks do nothing. onDestroy reports a cancel only if none of those ran
 * first. The plus and minus buttons only report a direction, and the shown counts change only
 * through setNumberOfGames and setNumberOfTickets. One balance popup, created on first need, is
 * shared by setBalance and the info icon.
 */
package com.zenrino.lobby.ui.dialogs;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.lobby.mtct.ui.dialog.IRegisterToMtctDialogContainer;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utlis.SharedPreferencesHelper;

import java.lang.ref.WeakReference;

@DialogIdTag("MtctExpoSpinsRegisterDialogView")
public class RegisterToExpoSpinsMtctDialogContainer extends AppDialogContainer implements IRegisterToMtctDialogContainer, RadioGroup.OnCheckedChangeListener, View.OnClickListener, TextWatcher {
    /**
     * View references are valid from onAttachedToView until onViewDestroyed; setters that skip the
     * null check must only be called in that window.
     */
    private TextView buyInTournamentName, buyInBalanceTitle, buyInBalanceValue;
    private TextView buyInConvRate;
    private TextView singleGameBuyInAmountValue, totalBuyInValue;
    private View cancelBtn, balanceInfoIcon;
    private Button registerBtn;
    private IRegisterToMtctDialogContainer.Listener listener;
    /**
     * Created on first use by setBalance or by a tap on the info icon, then reused so balances set
     * earlier stay with it; onViewDestroyed does not clear it, and onDismiss closes it.
     */
    private BalanceBreakdownPopup balanceBreakdownPopup;

    private View regulatoryTaxationContainer;
    private TextView regulatoryTaxationTaxRateLabel, regulatoryTaxationTaxValue, regulatoryTaxationTotalBuyInLabel,
            regulatoryTaxationTotalBuyInValue;
    private TextView numGamesPlus, numGamesMinus, numGamesValue;
    private TextView numTicketsPlus, numTicketsMinus, numTicketsValue;
    private TextView availableTicketsCount,availableTicketsCountTitle;
    private TextView errorMessageTextview;
    private ConstraintLayout numberOfTicketsContainer;
    private TextView numberOfGamesTitle,gameBuyInTitle;

    public RegisterToExpoSpinsMtctDialogContainer() {

    }

    /**
     * Must run before the setters: it binds every view field, registers this object as the click
     * handler for the seven buttons, and sets the fixed section titles from ResourcesManager.
     */
    @Override
    protected void onAttachedToView(final View v) {
        buyInTournamentName = (TextView) v.findViewById(R.id.lobby_mtt_buyin_tourney_name);
        cancelBtn = v.findViewById(R.id.lobby_mtt_buyin_close_btn);
        singleGameBuyInAmountValue = (TextView) v.findViewById(R.id.lobby_mtt_buyin_amount_value);
        buyInBalanceTitle = (TextView) v.findViewById(R.id.lobby_mtt_buyin_balance_title);
        buyInBalanceValue = (TextView) v.findViewById(R.id.lobby_mtt_buyin_balance_value);
        balanceInfoIcon = v.findViewById(R.id.balance_info_icon);
        registerBtn = (Button) v.findViewById(R.id.lobby_mtt_buyin_register_button);

        buyInConvRate = (TextView) v.findViewById(R.id.lobby_mtt_buyin_currency_rate);

        regulatoryTaxationContainer = v.findViewById(R.id.regulatory_taxation_layout);
        regulatoryTaxationTaxRateLabel = v.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
        regulatoryTaxationTaxValue = v.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
        regulatoryTaxationTotalBuyInLabel = v.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
        regulatoryTaxationTotalBuyInValue = v.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);

        numGamesPlus = v.findViewById(R.id.ptm_lobby_expo_spins_number_of_games_plus);
        numGamesMinus = v.findViewById(R.id.ptm_lobby_expo_spins_number_of_games_minus);
        numGamesValue = v.findViewById(R.id.ptm_lobby_expo_spins_number_of_games_value);

        numTicketsPlus = v.findViewById(R.id.ptm_lobby_expo_spins_number_of_tickets_plus);
        numTicketsMinus = v.findViewById(R.id.ptm_lobby_expo_spins_number_of_tickets_minus);
        numTicketsValue = v.findViewById(R.id.ptm_lobby_expo_spins_number_of_tickets_value);
        availableTicketsCount = v.findViewById(R.id.ptm_lobby_expo_spins_available_tickets_count);
        availableTicketsCountTitle = v.findViewById(R.id.tickets_available_title);
        totalBuyInValue = (TextView) v.findViewById(R.id.lobby_mtt_expo_spins_buyin__total_buy_in_value);
        numberOfTicketsContainer = (ConstraintLayout) v.findViewById(R.id.number_of_tickets_container);
        errorMessageTextview = v.findViewById(R.id.expo_spins_error_mesage);
        numberOfGamesTitle = v.findViewById(R.id.number_of_games_title);
        gameBuyInTitle = v.findViewById(R.id.game_buy_in_title);

        cancelBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        balanceInfoIcon.setOnClickListener(this);
        numGamesMinus.setOnClickListener(this);
        numGamesPlus.setOnClickListener(this);
        numTicketsPlus.setOnClickListener(this);
        numTicketsMinus.setOnClickListener(this);

        // Lets a tournament name longer than its TextView scroll inside it.
        buyInTournamentName.setMovementMethod(new ScrollingMovementMethod());

        buyInBalanceTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_available_balance));
        numberOfGamesTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_of_games));
        gameBuyInTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_game_buy_in));
        availableTicketsCountTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_tickets_avaialable));
    }

    /**
     * numGamesValue, numTicketsValue and availableTicketsCount are cleared here, and their setters
     * check for null, so calls to those setters after this do nothing.
     */
    @Override
    protected void onViewDestroyed() {
        buyInTournamentName = null;
        cancelBtn = null;
        singleGameBuyInAmountValue = null;
        buyInBalanceTitle = null;
        buyInBalanceValue = null;
        registerBtn = null;
        buyInConvRate = null;
        numGamesMinus = null;
        numGamesPlus = null;
        numGamesValue = null;
        numTicketsMinus = null;
        numTicketsPlus = null;
        numTicketsValue = null;
        availableTicketsCount = null;
        totalBuyInValue = null;
        numberOfTicketsContainer = null;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setFirstWarningBelowRegister(String msg) {
    }

    @Override
    public void setupRegisterButtonTitle(String title) {
        // registerBtn is used without a null check, so calling this before attach or after
        // onViewDestroyed throws.
        registerBtn.setText(title);
    }

    @Override
    public void setRealNameGameDisplayMsgText(boolean visible, String msg) {

    }

    @Override
    public void setupRegisterButtonEnabled(boolean enabled) {
        registerBtn.setEnabled(enabled);
    }

    @Override
    public void setBuyInAmount(String entryFeeTxt, String entryFeeTxtSF) {
        // The first string goes to the single-game buy-in field and the second to the total buy-in
        // field.
        singleGameBuyInAmountValue.setText(entryFeeTxt);
        totalBuyInValue.setText(entryFeeTxtSF);
    }

    @Override
    public void setTitles(String tempEntryPeriodLbl, String _tmpTitleStr, String headerTitle) {

    }

    @Override
    public void setWarningLabelText(String incorrectPasswordText) {

    }

    @Override
    public void setTournamentName(String tourneyName) {
        buyInTournamentName.setText(tourneyName);
        // A null name makes the view INVISIBLE, which keeps its layout space, unlike the GONE used
        // for the other optional views.
        buyInTournamentName.setVisibility(tourneyName != null ?  View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setHeaderTextWithPrizeType(boolean visible, String msg, boolean isSnG) {

    }

    @Override
    public void setBalance(String real, String gDollar, String sum, MtctCategory category, int formatValue, PokerGameMoneyType gameMoneyType) {
        // The summed balance is always shown; the split between real and gDollar is shown only
        // through the popup.
        buyInBalanceValue.setText(sum);

        // The breakdown icon appears only when gDollar is non-null, gDollar is enabled and the
        // money type is real; gameMoneyType is dereferenced only once the first two conditions
        // hold.
        if (gDollar != null && GlobalUtilsKt.isGDollarEnabled() && (gameMoneyType.isReal())) {
            if (balanceBreakdownPopup == null) {
                balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getActivity()));
            }
            balanceBreakdownPopup.setBalances(real, gDollar, sum);
            balanceInfoIcon.setVisibility(View.VISIBLE);
        } else {
            balanceInfoIcon.setVisibility(View.GONE);
        }

        // This check runs after the one above and overrides it, and category must never be null.
        // With gDollar "5", gDollar enabled, a real game, an SNG category and formatValue 2, the
        // popup still receives the balances but the icon ends up GONE.
        if (category.isSNG() && formatValue == 2) {
            balanceInfoIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void setConvertedValue(String convertedValue) {

    }

    @Override
    public void setConvRate(String rate) {
        // A null rate hides the view and leaves any earlier text in place.
        buyInConvRate.setVisibility(rate != null ? View.VISIBLE : View.GONE);
        if (rate != null) {
            buyInConvRate.setText(rate);
        }
    }

    @Override
    public void setPasswordField(String password) {

    }

    @Override
    public void setBuyInOptions(int currentUserPosition, String[] motds, MtctBuyInType[] buyInTypes, long numOfTickets) {
        // Hidden first, then shown if any type allows paying with a ticket: TICKET_ONLY counts
        // whatever the ticket count, while CASH_OR_TICKET and TICKET count only when numOfTickets
        // > 0. For example, {TICKET} with 0 tickets stays hidden, and with 3 tickets it is shown.
        numberOfTicketsContainer.setVisibility(View.GONE);
        if (buyInTypes != null) {
            for (MtctBuyInType type : buyInTypes) {
                if ((type == MtctBuyInType.CASH_OR_TICKET && numOfTickets > 0) ||
                        (type == MtctBuyInType.TICKET_ONLY) || (type == MtctBuyInType.TICKET && numOfTickets > 0)) {
                    numberOfTicketsContainer.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    @Override
    public void showRegulatoryTaxationContainer(boolean visible) {
        // Returns early while the container is unbound, so the tax setters can be called before
        // attach without failing.
        if (regulatoryTaxationContainer == null)
            return;

        regulatoryTaxationContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRegulatoryTaxTitles(String header, String taxRateLabel, String totalBuyInLabel) {
        if (regulatoryTaxationContainer == null)
            return;

        regulatoryTaxationTaxRateLabel.setText(taxRateLabel);
        regulatoryTaxationTotalBuyInLabel.setText(totalBuyInLabel);
    }

    @Override
    public void setRegulatoryTax(String tax, String totalBuyIn) {
        if (regulatoryTaxationContainer == null)
            return;

        regulatoryTaxationTaxValue.setText(tax);
        regulatoryTaxationTotalBuyInValue.setText(totalBuyIn);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onClick(View v) {
        // Reads the field into a local so the callback can still run after the field is cleared
        // below. A null listener means none was set or a final callback already fired, so every
        // button is ignored, including plus/minus and the info icon.
        Listener listener = this.listener;
        if (listener == null) {
            return;
        }

        if (v == registerBtn) {
            // The second argument is passed as null.
            listener.onBuyInResult(this, null);
            // to prevent multiple callbacks
            this.listener = null;
        } else if (v == cancelBtn) {
            listener.onBuyInCanceled(this, false);
            // to prevent multiple callbacks
            this.listener = null;
        } else if (v == balanceInfoIcon) {
            // Creates the popup if setBalance never did, so the icon still works.
            if (balanceBreakdownPopup == null) {
                balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getActivity()));
            }
            balanceBreakdownPopup.showPopupWindow(v);
        } else if (v == numGamesMinus || v == numGamesPlus) {
            // Passes true for plus and false for minus; the displayed number stays the same until
            // setNumberOfGames is called.
            listener.onNumberOfGamesChange(v == numGamesPlus);
        } else if (v == numTicketsMinus || v == numTicketsPlus) {
            listener.onNumberOfTicketsChange(v == numTicketsPlus);
        }
    }

    @Override
    protected void onBackButtonPressed() {
        // The listener is cleared here, like the cancel button.
        Listener listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onBuyInCanceled(this, false);
        // to prevent multiple callbacks
        this.listener = null;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Reports only whether the text is non-empty: "" gives false and "a" gives true.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onPasswordEntered(s.length() > 0);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closes the popup before the dialog goes away so it does not stay on screen after it.
        if (balanceBreakdownPopup != null) {
            balanceBreakdownPopup.dismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void setNumberOfGames(int value) {
        // The null check makes this a no-op before attach and after onViewDestroyed.
        if (numGamesValue != null) {
            numGamesValue.setText(String.valueOf(value));
        }
    }

    @Override
    public void setNumberOfTickets(int value) {
        if (numTicketsValue != null) {
            numTicketsValue.setText(String.valueOf(value));
        }
    }

    @Override
    public void disableTicketsView() {
        // Dims both ticket buttons to 30% opacity and disables them; no method in this class
        // enables them again.
        numTicketsPlus.setAlpha(0.3f);
        numTicketsMinus.setAlpha(0.3f);
        numTicketsMinus.setEnabled(false);
        numTicketsPlus.setEnabled(false);
    }

    @Override
    public void setTotalTicketsAvailable(long total) {
        if (availableTicketsCount != null) {
            availableTicketsCount.setText(String.valueOf(total));
        }
    }

    @Override
    public void saveNumOfExpoGames(int value) {
        // Saves the chosen game count through SharedPreferencesHelper for the current activity;
        // getNumOfSavedExpoGames reads the same value back.
        SharedPreferencesHelper.getInstance(getActivity()).setExpoSpinsGameCount(value);
    }

    @Override
    public int getNumOfSavedExpoGames() {
        return SharedPreferencesHelper.getInstance(getActivity()).getExpoSpinsGameCount();
    }

    @Override
    public void showExpoSpinsErrorMessage(boolean enable, String message) {
        // With enable false the view is hidden but keeps its old text, which shows again only when
        // a new message is set.
        if (errorMessageTextview != null) {
            if (enable) {
                errorMessageTextview.setText(message);
                errorMessageTextview.setVisibility(View.VISIBLE);
            } else {
                errorMessageTextview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // If register, cancel or back has not already cleared the listener, the dialog reports a
        // cancel here with true, unlike the false sent when the user cancels, and clears the
        // listener so it is reported only once.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onBuyInCanceled(this, true);
            this.listener = null;
        }
        super.onDestroy();
    }
}
