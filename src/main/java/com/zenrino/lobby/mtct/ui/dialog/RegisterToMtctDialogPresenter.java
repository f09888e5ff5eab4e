/*
 * Builds and runs a tournament registration dialog from a registration proposal. The constructor
 * works out which payment options to offer (balance, ticket, points), stores them in two parallel
 * arrays and picks a default. attachedToView fills the view container and then registers this
 * object as its listener. Every option change recomputes the buy-in text, the balance, an optional
 * tax breakdown and the register button state. Register either reports the chosen type and amount
 * to the Listener or asks it to open the cashier, and then dismisses. The container field is only
 * set in attachedToView, so the callbacks that use it depend on that having run first.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;

import java.util.Map;

@DialogIdTag(value = "MtctRegisterDialogView")
public class RegisterToMtctDialogPresenter extends DialogPresenter implements IRegisterToMtctDialogContainer.Listener {

    /**
     * Assigned only in attachedToView by casting getContainer(), and null before that.
     */
    IRegisterToMtctDialogContainer container;
    protected final Listener listener;
    protected final MtctRegisterProposalVo proposal;

    /**
     * True only for real-money proposals; it decides whether an underfunded cash option enables
     * the button as a cashier link.
     */
    protected final boolean isCashierAllowed;
    /**
     * Parallel to optionsBuyInType: index i holds the title and buy-in type of the same option,
     * filled in the order cash, ticket, points, skipping options that are not offered.
     */
    private final String[] optionTitles;
    protected final MtctBuyInType[] optionsBuyInType;
    /**
     * Index into both option arrays; -1 while the constructor is choosing, and always a valid
     * index once it returns.
     */
    private int selectedOption;
    /**
     * Button state without the password condition, kept so that onPasswordEntered can combine it
     * with the latest password validity.
     */
    private boolean registerButtonEnabled = true;
    protected boolean passwordEntered = false;

    public RegisterToMtctDialogPresenter(String titleText, MtctRegisterProposalVo proposal, Listener listener) {
        super(0, 4000, titleText);

        this.listener = listener;
        this.proposal = proposal;

        isCashierAllowed = proposal.moneyType == PokerGameMoneyType.REAL;

        int optionCount = 0;

        // This total includes the entry fee, unlike the CASH branch of onBuyInTypeChanged, which
        // keeps the fee separate for display.
        final long exchangeBuyInTotal = proposal.lobbyBuyIn + proposal.lobbyBuyInEntryFee + proposal.lobbyBountyAmount;

        final boolean canBuyInResult;
        final boolean canBuyInTickets;
        final boolean canBuyInPoints;

        // Freeroll-only tournaments offer tickets alone.
        if (proposal.isFreerollOnly) {
            canBuyInTickets = true;
            canBuyInResult = canBuyInPoints = false;
        } else {
            // Tickets are offered when the player holds any, or when the tournament accepts cash
            // or ticket.
            canBuyInTickets = proposal.freeRollBalance > 0 || proposal.buyInType == MtctBuyInType.CASH_OR_TICKET;
            canBuyInPoints = proposal.fppBuyIn > 0;
            // Cash is the fallback when neither tickets nor points apply, so at least one option
            // always exists and index 0 is always valid.
            canBuyInResult = exchangeBuyInTotal != 0 || (!canBuyInTickets && !canBuyInPoints);
        }


        // The options are counted first so that both arrays can be sized exactly before they are
        // filled.
        if (canBuyInTickets) { ++optionCount; }
        if (canBuyInPoints)  { ++optionCount; }
        if (canBuyInResult)  { ++optionCount; }

        optionTitles = new String[optionCount];
        optionsBuyInType = new MtctBuyInType[optionCount];

        selectedOption = -1;

        // The counter is reused as the write index for the second pass.
        optionCount = 0;

        if (canBuyInResult) {
            optionTitles[optionCount] = ResourcesManager.getString(RR_basepokerapp.string.common_balance);
            optionsBuyInType[optionCount] = MtctBuyInType.CASH;

            if (exchangeBuyInTotal > proposal.balance) {
                selectedOption = optionCount;
            }

            ++optionCount;
        }

        if (canBuyInTickets) {
            optionTitles[optionCount] = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
            optionsBuyInType[optionCount] = MtctBuyInType.TICKET;

            // Holding tickets makes the ticket option the default and overrides any earlier cash
            // choice.
            if (proposal.freeRollBalance > 0) {
                selectedOption = optionCount;
            }

            ++optionCount;
        }

        if (canBuyInPoints) {
            optionTitles[optionCount] = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
            optionsBuyInType[optionCount] = MtctBuyInType.POINTS;

            // The points option is last, so the index is not advanced afterwards.
            if (proposal.fppBalance >= proposal.fppBuyIn) {
                // a ticket selection takes precedence over points
                if (selectedOption == -1 || optionsBuyInType[selectedOption] != MtctBuyInType.TICKET) {
                    selectedOption = optionCount;
                }
            }
        }

        // For example, a cash-only tournament with a total of 500 and a balance of 1000 leaves the
        // index at -1, so the first option is used.
        if (selectedOption == -1) {
            selectedOption = 0;
        }
    }


    @Override
    protected void attachedToView() {
        // The cast requires the view to implement IRegisterToMtctDialogContainer.
        container = (IRegisterToMtctDialogContainer)getContainer();
        setup();

        // This must run after setup, because it reads the same selectedOption that setup passed to
        // setBuyInOptions, and it needs the container to be set.
        onBuyInTypeChanged();

        // The listener is registered only after the view has been populated.
        container.setListener(this);
    }

    /**
     * Fills the parts of the view that do not depend on which buy-in option is selected.
     */
    protected void setup() {

        container.setTitles(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_using_title),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_available_balance_title)
        );

        // A null hint is passed when no password is needed.
        container.setPasswordField(
                proposal.isPasswordProtected ? ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_password) : null
        );

        container.setTournamentName(proposal.name);
        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        // Only prizeType values 0 to 3 are handled; any other value leaves the header as it is.
        if(proposal.prizeType == 0) {
            container.setHeaderTextWithPrizeType(false, "", false);
        } else   if(proposal.prizeType == 1) {
            container.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_tournament), appConfig.isBrand("DANSKESPIL"));
        } else   if(proposal.prizeType == 2) {
            container.setHeaderTextWithPrizeType(true,ResourcesManager.getString(RR_basepokerapp.string.tourney_award_generic_ticket), appConfig.isBrand("DANSKESPIL"));
        } else   if(proposal.prizeType == 3) {
            container.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.tourney_award_ticket_package), appConfig.isBrand("DANSKESPIL"));
        }

        container.setRealNameGameDisplayMsgText(proposal.isRealNameGame,ResourcesManager.getString(RR_basepokerapp.string.real_name_game_display_msg));

        // The conversion rate label is shown only for multi-currency converters; otherwise null is
        // passed.
        final String convRate = proposal.currencyConverter.isMultiCurrency() ? proposal.currencyConverter.makeShortTitle() : null;
        container.setConvRate(convRate);

        container.setBuyInOptions(selectedOption, optionTitles, optionsBuyInType, proposal.freeRollBalance);

        container.setWarningLabelText(proposal.warning);

        if (BaseApplicationController.instance().appContext().appConfig().isDotComBrand()) {
            // The warning applies only to two-seat, real-money tournaments in category 1 or 2
            // while the G dollar balance is positive; otherwise the first warning is cleared.
            if ((proposal.maxSeats == 2) &&
                    (proposal.tournamentCatogory == 1 || proposal.tournamentCatogory == 2) &&
                    (GlobalUtilsKt.getGDollarBalance() > 0) &&
                    proposal.moneyType == PokerGameMoneyType.REAL) {
                String dollarCanbeUsedMessage = GlobalUtilsKt.isGDollarLiteralsEnabled() ? ResourcesManager
                        .getString(RR_basepokerapp.string.p_dollar_cannot_be_used) : ResourcesManager
                        .getString(RR_basepokerapp.string.tourney_dollar_cannot_be_used);
                container.setFirstWarningBelowRegister(dollarCanbeUsedMessage );
            } else {
                container.setFirstWarningBelowRegister(null);
            }
        }

        // This overwrites any warning set just above, because both use the same setter. The level
        // is shown one-based, so lateRegistrationTillLevel 5 displays as 6.
        if (proposal.useLRCloseConfig) {
            String messageStr = String.format(ResourcesManager.getString(RR_basepokerapp.string.prize_guarantee_tourny_message),
                    (proposal.lateRegistrationTillLevel + 1));
            messageStr  = String.format("%s %s",ResourcesManager.getString(RR_basepokerapp.string.note_literal),messageStr);
            container.setFirstWarningBelowRegister(messageStr);
        }
    }


    /**
     * Recomputes everything that depends on the selected option and sets the register button title
     * and enabled state.
     */
    private void onBuyInTypeChanged() {

        final boolean btnEnabled;
        String btnTitle = null;

        switch (optionsBuyInType[selectedOption]) {

            case CASH:
            {

                // Buy-in and bounty are grouped and the entry fee is kept apart, giving the
                // "amount+fee" form.
                final long exchangeBuyInTotal = proposal.lobbyBuyIn + proposal.lobbyBountyAmount;
                final long entryFeeTotal = proposal.lobbyBuyInEntryFee;
                final CurrencyConverter cc = proposal.currencyConverter;

                String buyInAmount;
                // For example, buy-in 1000, bounty 0 and fee 100 give
                // gameStr(1000)+"+"+gameStr(100); if both parts are 0 or less the text is the free
                // label; with only a fee, the fee is shown alone.
                if (exchangeBuyInTotal <= 0 && entryFeeTotal <= 0) {
                    buyInAmount = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
                } else {
                    if (exchangeBuyInTotal > 0) {
                        buyInAmount = cc.gameStr(exchangeBuyInTotal) + "+" + cc.gameStr(entryFeeTotal);
                    } else {
                        buyInAmount = cc.gameStr(entryFeeTotal);
                    }
                }
                container.setBuyInAmount(buyInAmount, buyInAmount);
                // With G dollars enabled, the balance is shown as three parts: the balance minus
                // tDollarBalance, tDollarBalance itself, and the full balance.
                if (GlobalUtilsKt.isGDollarEnabled()) {
                    container.setBalance(cc.gameStr(proposal.balance - proposal.tDollarBalance),
                            NumberFormatter.EMPTY.format(proposal.tDollarBalance),
                            cc.gameStr(proposal.balance),
                            proposal.mtctCategory,
                            proposal.maxSeats,
                            proposal.moneyType
                    );
                }
                else {
                    container.setBalance(null, null, cc.gameStr(proposal.balance), proposal.mtctCategory, proposal.maxSeats,proposal.moneyType);
                }

                final CurrencyConverter fixedRateCC = proposal.fixedCurrencyConverter;

                // Uses the same three cases as above, but converts through the fixed-rate
                // converter and appends fixedCurrencyCode; it is null when there is no fixed
                // converter.
                final String gbpConvertedValue = fixedRateCC != null ?
                        (exchangeBuyInTotal <= 0 && entryFeeTotal <= 0 ?
                                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free) :
                                (exchangeBuyInTotal > 0 ?
                                        (NumberFormatter.EMPTY.format(fixedRateCC.gameToBalance(exchangeBuyInTotal)) + proposal.fixedCurrencyCode + "+" + NumberFormatter.EMPTY.format(fixedRateCC.gameToBalance(entryFeeTotal))) :
                                        (fixedRateCC.gameToBalance(entryFeeTotal) + proposal.fixedCurrencyCode))) :
                        null;

                container.setConvertedValue(gbpConvertedValue);

                final PokerAppConfig appConfig =BaseApplicationController.instance().appContext().appConfig();

                // Tax is considered only for real money with a present config that enables German
                // tax information.
                final boolean isGermanRegulatoryTaxation =
                        proposal.moneyType == PokerGameMoneyType.REAL && appConfig != null ?
                                appConfig.showGermanRegulatoryTaxInformation() : false;

                // Equals the constructor's exchangeBuyInTotal: buy-in plus bounty plus fee.
                final long totalBuyIn = exchangeBuyInTotal + entryFeeTotal;

                if (isGermanRegulatoryTaxation) {
                    long totalTax = 0;

                    final Map<Integer, Integer> germanRegulatoryTaxPercentageMap = BaseApplicationController.instance().appContext().sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();

                    // The tax lookup depends on the category: MTCT uses the MTT rate, SNG_JP uses
                    // SPINS, single or multi table SNG uses SNG; any other category or a missing
                    // map gives null, which becomes 0.
                    final Integer taxPercentage =
                            germanRegulatoryTaxPercentageMap != null && proposal.mtctCategory == MtctCategory.MTCT ?
                                    germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal()) :
                            germanRegulatoryTaxPercentageMap != null && proposal.mtctCategory == MtctCategory.SNG_JP ?
                                    germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal()) :
                            (germanRegulatoryTaxPercentageMap != null && (proposal.mtctCategory == MtctCategory.SNG_SINGLE_TABLE || proposal.mtctCategory == MtctCategory.SNG_MULTI_TABLE)) ?
                                    germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal()) : null;
                    float regulatoryTaxPercentage = taxPercentage != null ? taxPercentage : 0;
                    // The map value is divided by 100 here and again when the tax is computed, so
                    // 500 becomes a 5.0 label and 5% of the buy-in; for example, 1100 gives
                    // round(55.0) = 55.
                    regulatoryTaxPercentage = regulatoryTaxPercentage / 100.0f;

                    if (regulatoryTaxPercentage > 0) {
                        totalTax = Math.round(totalBuyIn * regulatoryTaxPercentage / 100.0);

                        // A positive buy-in is never taxed at zero when a rate applies; for
                        // example, 10 at 2.0 rounds to 0, which is raised to 1.
                        if (totalTax < 1 && totalBuyIn > 0) {
                            totalTax = 1;
                        }
                    }

                    if (totalTax > 0) {
                        container.showRegulatoryTaxationContainer(true);

                        // The tax and the total are both formatted with the proposal's own
                        // converter.
                        final String taxStr = cc.gameStr(totalTax);

                        final String taxAndBuyinStr = cc.gameStr(totalBuyIn + totalTax);

                        container.setRegulatoryTaxTitles(
                                ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
                                ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + regulatoryTaxPercentage + "%)",
                                ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in)
                        );

                        container.setRegulatoryTax(taxStr, taxAndBuyinStr);
                    }
                    else {
                        container.showRegulatoryTaxationContainer(false);
                    }
                }

                final long realMoneyBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();

                // With negative balances enabled and a negative real balance, register is enabled
                // regardless of the proposal balance; break skips the funds check below.
                if (appConfig != null && appConfig.isNegativeBalanceEnabled() && realMoneyBalance < 0) {
                    btnTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_register);
                    btnEnabled = true;

                    break;
                }

                // When funds are short, real money turns the button into a cashier link, while
                // play money disables it and keeps the default title.
                if (totalBuyIn > proposal.balance) {
                    btnEnabled = isCashierAllowed;
                    if (btnEnabled) {
                        btnTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_cashier_title);
                    }
                } else {
                    btnEnabled = true;
                }
                break;
            }
            case TICKET:
            {
                // A ticket entry always costs one ticket, and the button needs at least one ticket
                // held.
                btnEnabled = proposal.freeRollBalance > 0;

                container.setBuyInAmount("1", "1");

                container.showRegulatoryTaxationContainer(false);

                final String balanceStr;

                // For example, 3 gives "3 Tickets", while 1 or 0 uses the localized singular.
                if (proposal.freeRollBalance > 1) {
                    balanceStr = proposal.freeRollBalance + " Tickets";
                } else {
                    balanceStr = proposal.freeRollBalance + " " + ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
                }

                container.setBalance(null, null, balanceStr, proposal.mtctCategory, proposal.maxSeats,proposal.moneyType);
                break;
            }
            case POINTS:
            {

                // The button is enabled only when the points balance covers the points buy-in.
                btnEnabled = proposal.fppBalance >= proposal.fppBuyIn;
                final String buyInPointsStr = String.valueOf(proposal.fppBuyIn);
                container.setBuyInAmount(buyInPointsStr, buyInPointsStr);

                container.showRegulatoryTaxationContainer(false);

                final String balanceStr = proposal.fppBalance + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_point_s);
                container.setBalance(null, null, balanceStr, proposal.mtctCategory, proposal.maxSeats,proposal.moneyType);
                break;
            }
            default: {
                btnEnabled = true;
            }
        }
        // The default register title is used whenever no branch chose a different one.
        if (btnTitle == null) {
            btnTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
        }
        container.setupRegisterButtonTitle(btnTitle);
        // Stored so that a later password change can re-evaluate the button without recomputing
        // the option.
        registerButtonEnabled = btnEnabled;

        // Password-protected tournaments also need a valid password entered.
        if (proposal.isPasswordProtected){
            container.setupRegisterButtonEnabled(btnEnabled && this.passwordEntered);
        }
        else
            container.setupRegisterButtonEnabled(btnEnabled);
    }

    @Override
    public void onBuyInResult(IRegisterToMtctDialogContainer container, String password) {

        final PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();

        MtctBuyInType buyInType = optionsBuyInType[selectedOption];
        // The full cash total is reported for every buy-in type, including ticket and points.
        long result = proposal.lobbyBuyIn + proposal.lobbyBuyInEntryFee + proposal.lobbyBountyAmount;

        // For example, a total of 1100 against a balance of 800 becomes -1 unless negative
        // balances are enabled and the real balance is below zero.
        if (buyInType == MtctBuyInType.CASH && result > proposal.balance) {

            final long realMoneyBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();

            // -1 means the cashier has to be opened instead of registering
            if (appConfig == null || !appConfig.isNegativeBalanceEnabled() || realMoneyBalance >= 0) {
                result = -1;
            }
        }

        if (result == -1) {
            listener.onBuyInOpenCashier(this);
        } else {
            // -1 is passed for the games and tickets counts, which this dialog does not collect.
            listener.onBuyInResult(this, buyInType, result, password, -1, -1,proposal.regType);
        }

        // The dialog closes after either outcome.
        dismiss();
    }

    @Override
    public void onBuyInTypeChanged(IRegisterToMtctDialogContainer container, int selectedIndex) {
        // The index comes from the container and must lie within the option arrays.
        selectedOption = selectedIndex;
        onBuyInTypeChanged();
    }

    @Override
    public void onNumberOfGamesChange(boolean increase) {
    }

    @Override
    public void onNumberOfTicketsChange(boolean increase) {
    }

    @Override
    public void onBuyInCanceled(IRegisterToMtctDialogContainer container, boolean cancelTournament) {
        // The listener is told before the dialog closes; cancelTournament chooses dismissDialog
        // rather than dismiss.
        listener.onBuyInCanceled(this);
        if (!cancelTournament) {
            dismiss();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onPasswordEntered(boolean isValidPassword) {
        this.passwordEntered = isValidPassword;
        // Combines the stored option state with the new password validity.
        container.setupRegisterButtonEnabled(this.registerButtonEnabled && this.passwordEntered);
    }

    /**
     * Receives the user's decision: a registration with type and amount, a cancellation, or a
     * request to open the cashier.
     */
    public static interface Listener {
        void onBuyInResult(RegisterToMtctDialogPresenter dialog, MtctBuyInType buyInType, long inAmount, String password, int numberOfGames, int numberOfTickets,MtctRegType regType);
        void onBuyInCanceled(RegisterToMtctDialogPresenter dialog);
        void onBuyInOpenCashier(RegisterToMtctDialogPresenter dialog);
    }
}
