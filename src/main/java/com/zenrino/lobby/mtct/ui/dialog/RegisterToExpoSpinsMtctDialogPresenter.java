/*
 * Runs the register dialog for an Expo Spins tournament, where several games can be bought at once
 * and some paid with tickets. An ExpoSpins object built from the proposal holds the game and
 * ticket counts. attachedToView wires the container, restores the saved game count and presets
 * tickets. Each counter change updates ExpoSpins, pushes both counts to the view, and then calls
 * onBuyInDataChanged. That method recomputes the amount text, balances, regulatory tax, error
 * messages and register button, and stores the cash total in completeBuyINValue. onBuyInResult
 * relies on that stored total, so it must follow at least one onBuyInDataChanged; it either opens
 * the cashier or reports the buy-in, then dismisses.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.mtct.vo.ExpoSpins;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;

import java.util.Locale;
import java.util.Map;

@DialogIdTag(value = "MtctExpoSpinsRegisterDialogView")
public class RegisterToExpoSpinsMtctDialogPresenter extends RegisterToMtctDialogPresenter {
    private final ExpoSpins expoSpins;
    /**
     * Starts at -1 and is overwritten by each onBuyInDataChanged. onBuyInResult resets it to -1 as
     * the signal to open the cashier.
     */
    private long completeBuyINValue = -1;

    public RegisterToExpoSpinsMtctDialogPresenter(String dialogId, MtctRegisterProposalVo registerProposal, RegisterToMtctDialogPresenter.Listener listener, boolean isLinkableTableShowing) {
        super(dialogId, registerProposal, listener);

        // freeRollBalance is narrowed to int here, so a balance above Integer.MAX_VALUE would
        // wrap.
        expoSpins = new ExpoSpins(registerProposal.lobbyBuyIn, registerProposal.lobbyBountyAmount,
                registerProposal.lobbyBuyInEntryFee, registerProposal.currencyConverter, (int) registerProposal.freeRollBalance, registerProposal.isFreerollOnly);
        expoSpins.setAvailableTablesCount(isLinkableTableShowing);

    }

    // lifecycleListener
    @Override
    protected void attachedToView() {
        // container must be assigned first because every following step writes to it.
        container = (IRegisterToMtctDialogContainer) getContainer();
        setup();
        container.setListener(this);
        // The saved count is restored before getNumOfGames is read, so the first display shows it.
        expoSpins.setNumSavedGames(container.getNumOfSavedExpoGames());
        container.setNumberOfGames(expoSpins.getNumOfGames());
        // For a ticket buy-in with free-roll balance, tickets are preset to min(balance, games)
        // and the ticket counter is locked: balance 3 with 5 games gives 3 tickets, and balance 7
        // gives 5.
        if (proposal.buyInType == MtctBuyInType.TICKET && proposal.freeRollBalance > 0) {
            expoSpins.setNumOfTickets(Math.min(expoSpins.getFreeRollBalance(), expoSpins.getNumOfGames()));
            container.setNumberOfTickets(expoSpins.getNumOfTickets());
            container.disableTicketsView();
        } else {
            container.setNumberOfTickets(expoSpins.getNumOfTickets());
        }
        container.setTotalTicketsAvailable(expoSpins.getFreeRollBalance());
        onBuyInDataChanged();
    }

    // ExpoSpins managements
    @Override
    public void onNumberOfGamesChange(boolean isIncasing) {
        // The count is saved only when ExpoSpins reports that the game count changed.
        if (expoSpins.onNumberOfGamesChange(isIncasing)) {
            container.saveNumOfExpoGames(expoSpins.getNumOfGames());
        }

        container.setNumberOfTickets(expoSpins.getNumOfTickets());
        container.setNumberOfGames(expoSpins.getNumOfGames());

        // In free-roll-only mode each added game also adds a ticket; this path runs
        // onBuyInDataChanged twice, once inside onNumberOfTicketsChange and once below.
        if (expoSpins.isFreeRollOnly() && isIncasing) {
            onNumberOfTicketsChange(true);
        }

        onBuyInDataChanged();
    }

    @Override
    public void onNumberOfTicketsChange(boolean isIncasing) {
        expoSpins.onNumberOfTicketsChange(isIncasing);

        container.setNumberOfTickets(expoSpins.getNumOfTickets());
        container.setNumberOfGames(expoSpins.getNumOfGames());

        onBuyInDataChanged();
    }

    private void onBuyInDataChanged() {
        CurrencyConverter converter = proposal.currencyConverter;

        // Full price of all selected games, ignoring tickets: single-game buy-in 200 with 5 games
        // gives 1000.
        final String primaryCurrentAmountText = converter.gameStr(expoSpins.getSingleGameBuyIn() * expoSpins.getNumOfGames());
        String secondaryCurrentAmountText = primaryCurrentAmountText;

        if (converter.isMultiCurrency()) {
            // Multi-currency adds the balance-currency amount and the upper-cased account currency
            // code in parentheses. If fetching the code throws, only the code is left out, and the
            // closing parenthesis is still added.
            secondaryCurrentAmountText = primaryCurrentAmountText + "(" + converter.gameToBalanceStr(expoSpins.getSingleGameBuyIn() * expoSpins.getNumOfGames());

            try {
                secondaryCurrentAmountText += " " + BaseApplicationController.instance().appContext().sessionState().serverUserProfile().getAccountCurrencyCode().toUpperCase(Locale.getDefault());
            } catch (Exception e) {
            }

            secondaryCurrentAmountText += ")";

        }

        container.setBuyInAmount(expoSpins.getBuyInText(), secondaryCurrentAmountText);

        if (GlobalUtilsKt.isGDollarEnabled()) {
            // The G-dollar balance is formatted with NumberFormatter.EMPTY rather than the game
            // currency converter.
            container.setBalance(converter.gameStr(proposal.balance - proposal.tDollarBalance),
                    NumberFormatter.EMPTY.format(proposal.tDollarBalance),
                    converter.gameStr(proposal.balance),
                    proposal.mtctCategory,
                    proposal.maxSeats,
                    proposal.moneyType);
        } else {
            container.setBalance(
                    null,
                    null,
                    converter.gameStr(proposal.balance),
                    proposal.mtctCategory,
                    proposal.maxSeats,
                    proposal.moneyType);
        }

        final PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        // Tax applies only to real-money, non-ticket buy-ins with the config flag on; otherwise
        // the tax rows are left untouched.
        final boolean isTaxationFeatureEnabled = proposal.moneyType == PokerGameMoneyType.REAL &&
                appConfig != null &&
                appConfig.showGermanRegulatoryTaxInformation() &&
                proposal.buyInType != MtctBuyInType.TICKET;

        // Cash part covers only games without tickets: 200 × (5 − 2) = 600.
        completeBuyINValue = expoSpins.getSingleGameBuyIn() * (expoSpins.getNumOfGames() - expoSpins.getNumOfTickets());
        if (isTaxationFeatureEnabled) {
            Map<Integer, Integer> taxPercentageMap = BaseApplicationController.instance().appContext().sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
            Integer taxPercentage = null;
            // The category picks the tax key by RegulatoryTaxLobbyType ordinal; any other category
            // or a missing map leaves the rate at 0.
            if (taxPercentageMap != null && proposal.mtctCategory == MtctCategory.MTCT) {
                taxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
            } else if (taxPercentageMap != null && proposal.mtctCategory == MtctCategory.SNG_JP) {
                taxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
            } else if (taxPercentageMap != null && (proposal.mtctCategory == MtctCategory.SNG_SINGLE_TABLE || proposal.mtctCategory == MtctCategory.SNG_MULTI_TABLE)) {
                taxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
            }

            final long taxRate = taxPercentage != null ? taxPercentage : 0;
            // The stored percentage is divided by 100 here and by 100 again below: rate 5 gives
            // factor 0.05, and 600 × 0.05 / 100 = 0.3 rounds to 0.
            float taxPercentageDivideFacotr = (float) taxRate / 100f;
            long registerTaxation = 0;
            if (taxPercentageDivideFacotr <= 0) {
                registerTaxation = 0;
            } else {
                registerTaxation = Math.round(completeBuyINValue * taxPercentageDivideFacotr / 100.0);
                // Any positive rate charges at least 1 when cash is due, so the 0 from the example
                // above becomes 1.
                if (registerTaxation < 1 && completeBuyINValue > 0) {
                    registerTaxation = 1;
                }
            }

            if (registerTaxation > 0) {
                // Adding tax here makes the balance check below and onBuyInResult use the taxed
                // cash amount. The total shown adds the ticket-covered games back: 601 + 2 × 200 =
                // 1001.
                completeBuyINValue = completeBuyINValue + registerTaxation;
                container.showRegulatoryTaxationContainer(true);
                final String taxLabel = converter.gameStr(registerTaxation);

                final String totalBuyInValue = converter.gameStr(completeBuyINValue + expoSpins.getNumOfTickets() * expoSpins.getSingleGameBuyIn());

                container.setRegulatoryTaxTitles(
                        ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
                        ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + taxPercentageDivideFacotr + "%)",
                        ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
                container.setRegulatoryTax(taxLabel, totalBuyInValue);
            } else {
                container.showRegulatoryTaxationContainer(false);
            }
        }

        boolean isValid = true;

        // A ticket shortage marks the request invalid, which also skips the balance check below.
        if (!expoSpins.hasEnoughTickets()) {
            container.showExpoSpinsErrorMessage(true, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_tickets));
            isValid = false;
        } else { //hide error message if no need.
            container.showExpoSpinsErrorMessage(false, null);
        }

        String buttonTitle = null;
        if (isValid && BaseApplicationController.instance().appContext().sessionState() != null) {
            long realMoneyBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
            // With negative balances enabled and a real balance below zero, registration stays
            // allowed regardless of cost. Otherwise, a cost above the balance is valid only when
            // the cashier is allowed, and the button then reads as a deposit.
            if (appConfig != null && appConfig.isNegativeBalanceEnabled() && realMoneyBalance < 0) {
                buttonTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_register);
            } else if (completeBuyINValue > proposal.balance) {
                isValid = isCashierAllowed;
                if (isCashierAllowed) {
                    buttonTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_deposit);
                    container.showExpoSpinsErrorMessage(true, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_funds));
                }
            } else {
                container.showExpoSpinsErrorMessage(false, null);
            }
        }

        if (buttonTitle == null) {
            buttonTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
        }

        container.setupRegisterButtonTitle(buttonTitle);

        // Password-protected tournaments also need passwordEntered before the button is enabled.
        if (proposal.isPasswordProtected) {
            container.setupRegisterButtonEnabled(isValid && passwordEntered);
        } else {
            container.setupRegisterButtonEnabled(isValid);
        }
    }

    @Override
    public void onBuyInResult(IRegisterToMtctDialogContainer sender, String selectedBuyIn) {
        final PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();

        // The check repeats the one in onBuyInDataChanged with the last computed total; failing it
        // sets -1, which routes to the cashier instead of registering.
        boolean isBalanceEnough = completeBuyINValue <= proposal.balance;
        if (!isBalanceEnough) {
            long realMoneyBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
            isBalanceEnough = appConfig != null && appConfig.isNegativeBalanceEnabled() && realMoneyBalance < 0;
        }
        if (!isBalanceEnough) {
            completeBuyINValue = -1;
        }

        MtctBuyInType buyInType = MtctBuyInType.CASH;

        if (completeBuyINValue == -1) {
            listener.onBuyInOpenCashier(this);
        } else {
            // The type is always CASH; ticket-covered games travel as the separate ticket count.
            listener.onBuyInResult(this, buyInType, completeBuyINValue, selectedBuyIn, expoSpins.getNumOfGames(), expoSpins.getNumOfTickets(), proposal.regType);
        }
        // The game count is saved on both paths, so the next dialog's attachedToView can restore
        // it.
        container.saveNumOfExpoGames(expoSpins.getNumOfGames());
        dismiss();
    }

}
