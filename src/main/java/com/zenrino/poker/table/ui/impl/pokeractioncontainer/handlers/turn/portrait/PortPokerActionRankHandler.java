/*
 * Fills a portrait panel with a player's rank, win amount, buy-in, fee and regulatory tax for a
 * rank proposal, and sends the player's register or cancel choice back to that proposal's response
 * listener. A provider arrives through attached and proposals through handleProposal. Either one
 * can allocate the view: the multi-game expo-spins rank view when the new spins buy-in flag is on,
 * or the plain rank view when it is off. updateData then writes the view. With the flag on, an
 * ExpoSpins object holds the chosen games and tickets counts; the view's listener callbacks change
 * them and rerun updateData, which also refreshes totalBuyInAmount and the button arrays that
 * onRankResponseClicked reads.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.lobby.mtct.vo.ExpoSpins;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMtctCommonRankProposal;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

import java.util.Map;

/**
 * Registered as the handler for the portrait SNG rank proposal type, and set as listener on the
 * view it allocates, so view clicks come back to this same instance.
 */
public class PortPokerActionRankHandler implements PokerActionTableContainer.IHandler, IPokerActionRankView.Listener{

    IPokerActionTableViewProvider provider;
    IPokerActionRankView container;

    /**
     * Rebuilt on every updateData according to the rank type. It stays null for a generic rank,
     * which makes onRankResponseClicked return without responding. Only element 0 is sent in a
     * response.
     */
    private long[] actionButtonsBuyInValues;
    private MtctBuyInType[] actionButtonsBuyInTypes;
    /**
     * With expo spins on, this is buy-in plus fee times the games paid in cash, which is games
     * minus tickets. For example, a buy-in of 900 and a fee of 100 with 5 games and 2 tickets give
     * 1000 * 3 = 3000. For replay and rematch it then also holds the tax.
     */
    long totalBuyInAmount = 0;
    PortTableActionMtctCommonRankProposal activeProposal;
    /**
     * Stays null until setUpExpoSpins runs. updateData and both count callbacks dereference it
     * whenever the new spins flag is on, so setUpExpoSpins must run first.
     */
    private ExpoSpins expoSpins = null;

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.PORT_SNG_GENERIC_RANK;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider_) {
        provider = provider_;
        if (activeProposal != null) {
            allocateContainer();
            updateWithProposal();
            if (container != null) container.makeVisible();
        }
    }

    @Override
    public void detached() {}

    @Override
    public void handleProposal(ITableActionProposal proposal_) {
        if (activeProposal == proposal_) return; // ignore the same proposal delivered again

        activeProposal = (PortTableActionMtctCommonRankProposal) proposal_;
        // A null proposal closes the view and drops the reference, so the next proposal allocates
        // a fresh view.
        if (activeProposal == null) {
            dismiss();
            return;
        }

        // When no provider is attached yet, nothing is built here and attached does the work
        // later. A reused view with expo spins on gets its ExpoSpins rebuilt from the new
        // proposal, which resets the counts to their initial values.
        if (container == null && provider != null) allocateContainer();
        else if (container != null && GlobalUtilsKt.isNewSpinsBuyInEnabled()) setUpExpoSpins();
        if (container != null) updateWithProposal();
    }

    private void dismiss() {
        if (container != null) {
            container.dismiss();
            container = null;
        }
    }

    private void allocateContainer() {
        if ( provider == null ) return;

        // setUpExpoSpins reads the saved game count from the view, so it runs only after the expo
        // view is known to be non-null.
        if (GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
            container = provider.getExpoSpinsRankView();
            if (container != null) setUpExpoSpins();
        } else {
            container = provider.getRankView();
        }

        if (container == null) {
            return;
        }
        container.makeVisible();
        // The listener is set last, after the view is visible, so every click reaches this
        // handler.
        container.setListener(this);
    }

    /**
     * Needs both activeProposal and container to be non-null. It builds the counts from the
     * proposal's buy-in, fee, converter, tickets and ticket-only flag, restores the saved number
     * of games from the view, then pushes counts and balances to the view.
     */
    private void setUpExpoSpins() {
        expoSpins = new ExpoSpins(activeProposal.getBuyIn(), 0, activeProposal.getFee(), activeProposal.getCurrencyConverter(), activeProposal.getAvailableTickets(), activeProposal.isTicketOnly());
        expoSpins.setAvailableTablesCount(true);
        expoSpins.setNumSavedGames(container.getNumOfSavedExpoGames());
        container.setNumberOfGames(expoSpins.getNumOfGames());
        container.setNumberOfTickets(expoSpins.getNumOfTickets());
        container.setTotalBalanceAndTicketsCountAvailable(activeProposal.getCurrencyConverter().gameStr(activeProposal.getAccountBalance()), expoSpins.getFreeRollBalance());
        CurrencyConverter currencyConverter = activeProposal.getCurrencyConverter();
        if (GlobalUtilsKt.isGDollarEnabled()) {
            // The balance is split into three parts: the account balance minus the td balance, the
            // td balance as a plain number, and the full balance. A balance of 5000 with a td
            // balance of 1200 shows 3800, 1200 and 5000.
            container.setBalanceBreakDownBalance(currencyConverter.gameStr(activeProposal.getAccountBalance() - activeProposal.getTdBalance()),
                    NumberFormatter.EMPTY.format(activeProposal.getTdBalance()), currencyConverter.gameStr(activeProposal.getAccountBalance()), activeProposal.getMoneyType());
        } else {
            container.setBalanceBreakDownBalance(null, null, currencyConverter.gameStr(activeProposal.getAccountBalance()), activeProposal.getMoneyType());
        }
    }

    private void updateWithProposal() {
        if (container == null) return;
        updateData();
    }

    /**
     * Computes texts and button arrays per rank type, then writes every view field. Any rank type
     * other than the three handled ones throws.
     */
    private void updateData() {
        CurrencyConverter currencyConverter = activeProposal.getCurrencyConverter() ;

        String buyInAmount, entryBalanceFeeString, buyInAmountMultiCurrencyString, remains;
        float territoryTax = 0f;

        activeProposal.getGeneratedAt();
        activeProposal.getExpiresAt();

        long territoryTaxRaw;
        boolean isGermanyTaxApplicable;
        AppContext appContext = BaseApplicationController.instance().appContext();
        PokerAppConfig appConfig = appContext.appConfig();
        // Tax applies only to real-money play, only when the config asks for the German regulatory
        // tax information, and never to a ticket-only buy-in.
        isGermanyTaxApplicable = activeProposal.moneyType == PokerGameMoneyType.REAL && appConfig!= null
                && appConfig.showGermanRegulatoryTaxInformation()
                && activeProposal.getBuyInType() != MtctBuyInType.TICKET_ONLY;
        long entryGameFee;
        entryGameFee = activeProposal.getBuyIn() + activeProposal.getFee();
        if (GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
            this.totalBuyInAmount = entryGameFee * (expoSpins.getNumOfGames() - expoSpins.getNumOfTickets());
        } else {
            this.totalBuyInAmount = entryGameFee;
        }
        territoryTaxRaw = 0;
        switch(activeProposal.getRankType()) {
            // A generic rank has nothing to buy, so all texts and both arrays are null.
            case GENERIC_RANK:
                buyInAmount = null;
                buyInAmountMultiCurrencyString = null;
                entryBalanceFeeString = null;
                remains = null;

                ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button);

                actionButtonsBuyInTypes = null;
                actionButtonsBuyInValues = null;
                break;
            case MTCT_REENTY:
                buyInAmount = null;
                buyInAmountMultiCurrencyString = null;
                entryBalanceFeeString = null;

                remains = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_message);

                ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_cancel_button);

                ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_action_button);

                // Re-entry offers a single cash button. Its value is only a positive marker, not a
                // price.
                actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.CASH};
                actionButtonsBuyInValues = new long[] {1L }; //any positive long value.
                break;

            case SNG_REPLAY:
            case SNG_REMATCH:
                if (isGermanyTaxApplicable) {
                    // The percentage is looked up only when the response listener is a
                    // TableActionProposalCenter. The key is chosen by the kind of game table
                    // entry: SNG, MTT or spins. A missing map or key counts as 0.
                    if (activeProposal.getResponseListener() instanceof TableActionProposalCenter) {
                        TableActionProposalCenter proposalCenter = (TableActionProposalCenter) activeProposal.getResponseListener();
                        Integer territoryTaxPercentage = null;
                        if (proposalCenter != null) {
                            Map<Integer, Integer> percentageMap = appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
                            if ((percentageMap != null) && (proposalCenter.getGameTableEntry() instanceof MtctSngGameTableEntry)) {
                                territoryTaxPercentage = percentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
                            } else if ((percentageMap != null) && (proposalCenter.getGameTableEntry() instanceof MtctMttGameTableEntry)) {
                                territoryTaxPercentage = percentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
                            } else if ((percentageMap != null) && (proposalCenter.getGameTableEntry() instanceof SngJpGameTableEntry)) {
                                territoryTaxPercentage = percentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
                            }
                        }
                        long taxPercent = territoryTaxPercentage != null ? territoryTaxPercentage : 0;
                        // The stored value is divided by 100 here and again on the next use. A
                        // stored 1900 gives territoryTax 19.0, and a buy-in total of 1000 then
                        // gives a tax of round(1000 * 19.0 / 100) = 190.
                        territoryTax = taxPercent / 100f;
                    }

                    if (territoryTax > 0) {
                        territoryTaxRaw = Math.round((totalBuyInAmount * territoryTax) / 100d);
                        // a non-zero buy-in always carries at least the smallest tax unit
                        if (territoryTaxRaw < 1 && totalBuyInAmount > 0) {
                            territoryTaxRaw = 1;
                        }
                    }

                    // The tax is folded into the total, so the expo funds check and the cashier
                    // redirect both compare the balance against a total that includes tax.
                    totalBuyInAmount += territoryTaxRaw;
                }

                remains = null;

                // With a fee, the buy-in text shows buy-in plus fee and the fee gets its own line.
                // With no fee, the fee line is null.
                if (activeProposal.getFee() != 0) {
                    buyInAmount = currencyConverter.gameStr(activeProposal.getBuyIn() + activeProposal.getFee());
                    entryBalanceFeeString = currencyConverter.gameStr(activeProposal.getFee());
                } else {
                    buyInAmount = currencyConverter.gameStr(activeProposal.getBuyIn());
                    entryBalanceFeeString = null;
                }

                // Adds the balance-currency equivalent of one entry in parentheses.
                if ( currencyConverter.isMultiCurrency() ) {
                    buyInAmountMultiCurrencyString = "(" + currencyConverter.gameToBalanceStr(activeProposal.getBuyIn() + activeProposal.getFee()) + ")";
                } else {
                    buyInAmountMultiCurrencyString = null;
                }

                ResourcesManager.getString(RR_basepokerapp.string.common_no);
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for);
                currencyConverter.gameStr(totalBuyInAmount);

                if (activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY) {
                    ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title);
                    // The single ticket button carries the full entry for a replay and 1 for a
                    // rematch.
                    actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.TICKET};
                    actionButtonsBuyInValues = new long[] {(activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY) ? (activeProposal.getBuyIn() + activeProposal.getFee()) : (1) }; //for rematch any positive
                    if (GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
                        // With no tickets, the tickets, games and amount views are hidden.
                        if (activeProposal.getAvailableTickets() == 0) {
                            container.changeTicketsViewVisibility(false);
                            container.changeGamesViewVisibility(false);
                            container.changeAmountViewVisibility(false);
                        } else {
                            // Tickets are fixed at the smaller of the free-roll balance and the
                            // games, so a balance of 3 with 5 games gives 3, and the tickets
                            // control is disabled.
                            expoSpins.setNumOfTickets(Math.min(expoSpins.getFreeRollBalance(), expoSpins.getNumOfGames()));
                            container.setNumberOfTickets(expoSpins.getNumOfTickets());
                            container.disableTicketsView();
                        }
                    }
                } else if (activeProposal.getBuyInType() != MtctBuyInType.TICKET
                        && activeProposal.getBuyInType() != MtctBuyInType.CASH_OR_TICKET) {
                    // Buy-in types other than ticket and cash-or-ticket get one cash button at the
                    // entry price, and the tickets view is hidden.
                    actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.CASH};
                    actionButtonsBuyInValues = new long[] {activeProposal.getBuyIn() + activeProposal.getFee() };
                    container.changeTicketsViewVisibility(false);
                } else {
                    ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title);
                    activeProposal.isTicketOnly();

                    // Ticket and cash-or-ticket offer both buttons, but only index 0, the cash
                    // entry price, is sent on response.
                    actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.CASH, MtctBuyInType.TICKET};
                    long buyInTickets = (activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY) ? (activeProposal.getBuyIn() + activeProposal.getFee()) : (1) ;
                    actionButtonsBuyInValues = new long[] {activeProposal.getBuyIn() + activeProposal.getFee(), buyInTickets };
                }
                break;

            default:
                throw new RuntimeException("Unexpected rank type !");
        }

        String rankMessage = null;
        // Only the generic rank's message is passed through getUpdatedEntryName; the others are
        // shown as received.
        if ( activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.GENERIC_RANK ) {
            rankMessage = StringUtils.getUpdatedEntryName(activeProposal.getRankMessage());
        } else {
            rankMessage = activeProposal.getRankMessage();
        }

        if (remains != null) {
            rankMessage += "\n\n";
            TextFormatterAttribute[] attrs = new TextFormatterAttribute[] {
                    new TextFormatterAttribute.Bold(rankMessage.length(), remains.length())};
        }

        // These fields are written for every rank type, before the buy-in section.
        container.setRank(activeProposal.getRank());
        container.setWonAmount(activeProposal.getWinAmount());
        container.setScreenName(activeProposal.getMyScreenName());
        if (GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
            container.setUpRegisterButton(true);
            container.setupRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_register_button_text), ResourcesManager.getString(RR_basepokerapp.string.not_now));
            // The displayed total is games times the single-game buy-in, so 5 games at 1000 show
            // 5000, tickets included.
            long singleGameBuyInWithFee = expoSpins.getSingleGameBuyIn();
            String gameStr = currencyConverter.gameStr(expoSpins.getNumOfGames() * singleGameBuyInWithFee);
            if (currencyConverter.isMultiCurrency()) {
                gameStr += "(" + currencyConverter.gameToBalanceStr(expoSpins.getSingleGameBuyIn() * expoSpins.getNumOfGames()) + ")";
            }
            container.setBuyIN(expoSpins.getBuyInText(), gameStr);
            // The ticket shortfall is checked before funds, so a player short on both sees only
            // the ticket error.
            if (!expoSpins.hasEnoughTickets()) {
                container.showExpoSpinsErrorMessage(true, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_tickets));
                container.setUpRegisterButton(false);
                // With no tickets at all on a ticket-based buy-in, the buttons become cancel and
                // OK, not-now is hidden, and the error text is cleared.
                if (!expoSpins.hasTickets() && (activeProposal.getBuyInType() == MtctBuyInType.TICKET || activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY)) {
                    container.setupRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.common_cancel), ResourcesManager.getString(RR_basepokerapp.string.common_ok));
                    container.hideNotNowButton();
                    container.showExpoSpinsErrorMessage(false, "");
                }
            } else if (totalBuyInAmount > activeProposal.getAccountBalance()) {
                // A funds shortfall relabels the register button as deposit. onRankResponseClicked
                // makes the same balance comparison and then opens the cashier.
                container.showExpoSpinsErrorMessage(true, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_funds));
                container.setupRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_deposit), ResourcesManager.getString(RR_basepokerapp.string.common_cancel));
            } else {
                container.showExpoSpinsErrorMessage(false, null);
            }
        } else {
            // Without expo spins, the same buy-in text fills both parameters.
            container.setBuyIN(buyInAmount, buyInAmount);
        }

        container.setFee(entryBalanceFeeString);
        container.setMultiCurrency(buyInAmountMultiCurrencyString);

        // The tax block is shown only when tax applies and rounds to at least 1. Its title prints
        // territoryTax, for example "(19.0%)".
        boolean showGermanyTax = isGermanyTaxApplicable && (territoryTaxRaw > 0);
        container.showRegulatoryTaxationContainer(showGermanyTax);
        if (showGermanyTax) {
            String germanRegTaxPropertyName = currencyConverter.gameStr(territoryTaxRaw);
            String totalBuyInAmountText = null;
            if (GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
                // Ticket-covered games are added back at the single-game price. A cash total of
                // 3570 (3000 plus 570 tax) with 2 tickets at 1000 shows 5570.
                totalBuyInAmountText = currencyConverter.gameStr(totalBuyInAmount + expoSpins.getNumOfTickets() * expoSpins.getSingleGameBuyIn());
            } else {
                totalBuyInAmountText = currencyConverter.gameStr(totalBuyInAmount);
            }
            String taxBreakdown = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label);
            String germanRegTaxTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " " + "(" + territoryTax + "%)";
            String totalBuyInAmountTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in);
            container.setRegulatoryTaxTitles(taxBreakdown, germanRegTaxTitle, totalBuyInAmountTitle);
            container.setRegulatoryTax(germanRegTaxPropertyName, totalBuyInAmountText);
        }
    }

    @Override
    public void onNumberOfGamesChange(boolean shouldIncrease) {
        // The count is saved to the view only when ExpoSpins reports a change. Both counts are
        // then pushed back, and updateData recomputes totals, tax and error state.
        if (expoSpins.onNumberOfGamesChange(shouldIncrease)) {
            container.saveNumOfExpoGames(expoSpins.getNumOfGames());
        }
        container.setNumberOfTickets(expoSpins.getNumOfTickets());
        container.setNumberOfGames(expoSpins.getNumOfGames());
        updateData();
    }

    @Override
    public void onNumberOfTicketsChange(boolean shouldIncrease) {
        // Unlike a games change, a tickets change is not saved to the view.
        expoSpins.onNumberOfTicketsChange(shouldIncrease);
        container.setNumberOfTickets(expoSpins.getNumOfTickets());
        container.setNumberOfGames(expoSpins.getNumOfGames());
        updateData();
    }

    @Override
    public void onRankResponseClicked(IPokerActionRankView view) {
        if (view == activeProposal || activeProposal != null) {
            // A generic rank offers no buy-in, so there is nothing to register for.
            if (actionButtonsBuyInValues == null) {
                return;
            }
            // Stays -1 when expo spins are off.
            int buyInGames = -1;
            int buyInFreeRolls = -1;
            // If dont have enough funds, show cashier page
            if (GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
                // When the total, tax included, exceeds the balance, the player is sent to the
                // cashier and a cancel response is sent. That cancel response also dismisses the
                // view.
                if (totalBuyInAmount > activeProposal.getAccountBalance()) {
                    navigateToCashier();
                    onRankCancelClicked(view);
                    return;
                }
                buyInGames = expoSpins.getNumOfGames();
                buyInFreeRolls = expoSpins.getNumOfTickets();
                // The chosen number of games is saved before responding, so a later proposal
                // starts from it.
                container.saveNumOfExpoGames(buyInGames);
            }
            // Sends the proposal's own buy-in type together with the value from the first button.
            PortTableActionMtctCommonRankProposal.Response response = activeProposal.makeResponse(activeProposal.getBuyInType(), actionButtonsBuyInValues[0], buyInGames, buyInFreeRolls);

            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
    }

    private void navigateToCashier() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        // A portal key resolved through ToolBox. The web state opens only when the resolved URL is
        // non-empty.
        String urlString = "portal:cashier-url-new";
        String cashierUrl = ToolBox.resolveUrl(appContext, urlString);

        if (!Strings.isNullOrEmpty(cashierUrl)) {
            ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(cashierUrl, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_deposit)));
        }
    }

    @Override
    public void onRankCancelClicked(IPokerActionRankView view) {
        if (view == activeProposal || activeProposal != null) {
            // A cancel response is sent whenever a proposal is active. The view is dismissed in
            // every case.
            PortTableActionMtctCommonRankProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        view.dismiss();
    }
}
