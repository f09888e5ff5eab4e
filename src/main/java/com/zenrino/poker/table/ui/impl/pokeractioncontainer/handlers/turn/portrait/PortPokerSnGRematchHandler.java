/*
 * Drives the portrait rematch or replay prompt shown after a sit-and-go ends. It receives a
 * PORT_SNG_REMATCH proposal, takes an IPokerSnGRematchView from the provider and fills it with the
 * buy-in text, balances, timer and an optional regulatory tax breakdown. Both handleProposal and
 * attached lead into allocateContainer and then updateData, so the view appears whichever of the
 * two calls comes first. updateData stores the amounts the buttons will send in two fields, and
 * the click callbacks read them to build the response they pass to the proposal's response
 * listener. Every click dismisses the view and drops the reference, but the proposal itself is
 * kept.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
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
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.NumberFormatter;

import java.util.Map;

public class PortPokerSnGRematchHandler implements PokerActionTableContainer.IHandler, IPokerSnGRematchView.Listener {
    /**
     * The proposal currently shown; it stays set after a button click, so only a different or null
     * proposal replaces it.
     */
    PortTableActionRematchProposal activeProposal;
    /**
     * View taken from the provider; null when none is allocated, after dismissal, or after a click
     * on the current view.
     */
    IPokerSnGRematchView container;
    IPokerActionTableViewProvider provider;

    /**
     * Amount sent with a CASH response; updateData sets it to buy-in plus fee without any tax, and
     * leaves it unchanged when the buy-in type is TICKET_ONLY.
     */
    private long actionButtonsBuyInValue;
    /**
     * Amount sent with a TICKET response: buy-in plus fee for SNG_REPLAY, 1 for SNG_REMATCH.
     */
    private long actionButtonsTicketValue;
    /**
     * Formatted balances that updateBalances fills and setAvailableBalance hands to the view
     * together; for play money only userBalance is refreshed.
     */
    private String userBalance;
    private String tdBalance;
    private String cashBalance;

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.PORT_SNG_REMATCH;

    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        this.provider = provider;
        if (activeProposal != null) {
            allocateContainer();
            updateWithProposal();
            if (container != null) {
                container.makeVisible();
            }
        }
    }

    @Override
    public void handleProposal(ITableActionProposal pr) {
        // Passing the same proposal object again does nothing, so the view is neither refreshed
        // nor shown again; once a click has dismissed the view, it comes back only through
        // attached or a different proposal.
        if (activeProposal == pr) {
            return;
        }

        // The cast expects only PORT_SNG_REMATCH proposals here; a null proposal withdraws the
        // prompt.
        activeProposal = (PortTableActionRematchProposal) pr;
        if (activeProposal == null) {
            dismiss();
            return;
        }
        // Without a provider the proposal is only stored until attached supplies one.
        if ((container == null) && (provider != null)) {
            allocateContainer();
        }
        if (container != null) {
            updateWithProposal();
        }
    }

    @Override
    public void detached() {
    }

    private void dismiss() {
        if (container != null) {
            container.dismiss();
            container = null;
        }
    }

    /**
     * The listener is set after makeVisible, so that clicks reach this handler; if the provider
     * returns no view, container stays null and updateWithProposal then does nothing.
     */
    private void allocateContainer() {
        if (provider == null){
            return;
        }
        container = provider.getSnGRematchView();
        if (container == null) {return;}
        container.makeVisible();
        container.setListener(this);
    }

    private void updateWithProposal() {
        if (container != null) {
            updateData();
        }
    }

    /**
     * Assumes activeProposal and container are non-null (callers check the container). The total
     * buy-in starts as buy-in plus fee, and when German regulatory tax applies it has the computed
     * tax added before any text is built.
     */
    private void updateData() {
        CurrencyConverter cc = activeProposal.getCurrencyConverter();
        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        // Tax is considered only for real-money games, and only when the app config exists and
        // enables the German tax display.
        boolean showGermanTax = activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL
                && appConfig != null && appConfig.showGermanRegulatoryTaxInformation();
        long totalTax = 0;
        long totalBuyIn = activeProposal.getBuyIn() + activeProposal.getFee();
        float taxPercentageValue = 0;
        if (showGermanTax) {
            long taxPercentage = 0;
            // The rate is looked up only when the response listener is a
            // TableActionProposalCenter, using the kind of table entry that center holds: SNG, MTT
            // and spins entries each map to their own RegulatoryTaxLobbyType key. Any other entry,
            // a missing map or a missing key leaves the rate at 0, and then no tax is added.
            if (activeProposal.getResponseListener() instanceof TableActionProposalCenter) {
                TableActionProposalCenter mtctRankProposalCenter = (TableActionProposalCenter)activeProposal.getResponseListener();
                if (mtctRankProposalCenter != null) {
                    Map<Integer, Integer> germanRegulatoryTaxPercentageMap = BaseApplicationController.instance().appContext().sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
                    Integer sngTaxPercentage = null;
                    Integer mttTaxPercentage = null;
                    Integer spinsTaxPercentage = null;
                    if (germanRegulatoryTaxPercentageMap != null && mtctRankProposalCenter.getGameTableEntry() instanceof MtctSngGameTableEntry) {
                        sngTaxPercentage = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
                    } else if (germanRegulatoryTaxPercentageMap != null && mtctRankProposalCenter.getGameTableEntry() instanceof MtctMttGameTableEntry) {
                        mttTaxPercentage = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
                    } else if (germanRegulatoryTaxPercentageMap != null && mtctRankProposalCenter.getGameTableEntry() instanceof SngJpGameTableEntry) {
                        spinsTaxPercentage = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
                    }
                    // At most one of the three can be set, since the lookup above takes a single
                    // branch.
                    if (sngTaxPercentage != null) {
                        taxPercentage = sngTaxPercentage;
                    } else if (mttTaxPercentage != null) {
                        taxPercentage = mttTaxPercentage;
                    } else if (spinsTaxPercentage != null) {
                        taxPercentage = spinsTaxPercentage;
                    }
                }
            }
            // The stored integer is divided by 100 and then used as a percent, so a stored 530
            // becomes 5.3 and appears in the tax label as 5.3%.
            taxPercentageValue = taxPercentage;
            taxPercentageValue = taxPercentageValue / 100;

            if (taxPercentageValue > 0) {
                // Example: a buy-in of 1000 plus a fee of 100 gives 1100; at 5.3 the tax is
                // round(1100 * 5.3 / 100) = round(58.3) = 58, so totalBuyIn becomes 1158. A total
                // of 10 at 1.0 gives round(0.1) = 0, which the next line raises to 1.
                totalTax = Math.round((totalBuyIn * taxPercentageValue) / 100.0);
                if (totalTax < 1 && totalBuyIn > 0){//minimum tax total it is 1 unit of game currency
                    totalTax = 1;}
            }
            totalBuyIn += totalTax;
        }

        // ----------------- Title section -----------------
        switch (activeProposal.getRankType()) {
            // Only the SNG rematch and replay rank types are handled; any other rank type throws.
            case SNG_REMATCH:
            case SNG_REPLAY:
                    String buyInValue;
                    // The label shows buy-in+fee, or only the buy-in when the fee is zero, always
                    // before tax; for real money with a multi-currency converter, the pre-tax sum
                    // converted to the balance currency is appended in parentheses unless that
                    // string is empty.
                    if (activeProposal.getFee() != 0){
                        buyInValue = cc.gameStr(activeProposal.getBuyIn())+"+"+cc.gameStr(activeProposal.getFee());
                    }else {
                        buyInValue = cc.gameStr(activeProposal.getBuyIn());
                    }

                    if (activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) {
                        String balanceStr = cc.gameToBalanceStr(activeProposal.getBuyIn() + activeProposal.getFee());
                        if (cc.isMultiCurrency() && !balanceStr.isEmpty()) {
                            buyInValue += ("(" + balanceStr + ")");
                        }
                    }
                    // Unlike the label, the buy-in button text uses the total that includes tax.
                    String buyInButtonActionString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " " + cc.gameStr(totalBuyIn);
                    // TICKET_ONLY shows an enabled ticket button and hides buy-in; TICKET and
                    // CASH_OR_TICKET show both, with the ticket button enabled only when the
                    // player has a ticket; any other type shows the buy-in button alone.
                    if (activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY) {
                        actionButtonsTicketValue = (activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY) ? (activeProposal.getBuyIn() + activeProposal.getFee()) : 1;
                        container.setTicketButton(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title), true);
                        container.hideBuyInButton();
                    } else if ((activeProposal.getBuyInType() == MtctBuyInType.TICKET) || (activeProposal.getBuyInType() == MtctBuyInType.CASH_OR_TICKET)) {
                        long replayTicketsPrice = (activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY) ? (activeProposal.getBuyIn() + activeProposal.getFee()) : 1;
                        actionButtonsBuyInValue = (activeProposal.getBuyIn() + activeProposal.getFee());
                        actionButtonsTicketValue = replayTicketsPrice;
                        container.setTicketButton(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title), activeProposal.isHasTicket());
                        container.setBuyInButton(buyInButtonActionString, true);
                    } else {
                        actionButtonsBuyInValue = activeProposal.getBuyIn() + activeProposal.getFee();
                        container.setBuyInButton(buyInButtonActionString, true);
                        container.hideTicketButton();
                    }
                    container.setRankMessage(activeProposal.getRankMessage());
                    container.setUserNames(activeProposal.getMyScreenName(), activeProposal.getOpponentScreenName());
                    // ----------------- Balance labels section, buy in section -----------------
                    updateBalances();
                    container.setAvailableBalance(userBalance, tdBalance, cashBalance);
                    container.setBuyInValue(buyInValue);
                    container.setTimer(activeProposal.getGeneratedAt(), activeProposal.getExpiresAt());
                    container.setConversionText(getConversionText(cc));
                    // The tax breakdown is shown only when tax applies and came out above zero, so
                    // a rate of 0 hides it even for German real-money play.
                    boolean showTaxSummaryContainer = false;
                    if (showGermanTax == true && totalTax > 0) {
                        showTaxSummaryContainer = true;
                    }
                    container.showRegulatoryTaxationContainer(showTaxSummaryContainer);
                    if (showTaxSummaryContainer == true) {
                        String totalTaxStr = cc.gameStr(totalTax);
                        String totalBuyInWithTaxStr = cc.gameStr(totalBuyIn);
                        container.setRegulatoryTaxTitles(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
                                ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label)+" ("+taxPercentageValue+"%)",
                                ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
                        container.setRegulatoryTax(totalTaxStr,totalBuyInWithTaxStr);
                    }
                    break;
            default:
                throw new RuntimeException("Unexpected rank type !");
        }
    }

    /**
     * Returns null for a single-currency converter, so the view then gets no conversion text.
     */
    private String getConversionText(CurrencyConverter cc) {
        return cc.isMultiCurrency() ? cc.makeShortTitle() : null;
    }

    /**
     * For real money, the balance is converted only when the converter built from the account
     * currency code and USD reports multiple currencies; cashBalance is always the unconverted
     * amount, and tdBalance is the plain GDollar balance. Play money sets only userBalance,
     * leaving the other two at their previous values.
     */
    private void updateBalances() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        BackendDataState backendDataState = BaseApplicationController.instance().appContext().sessionState().backendDataState();
        if(activeProposal.getGameMoneyType()== PokerGameMoneyType.REAL){
            long amount = backendDataState.getRealMoneyBalance();
            long tdAmount = backendDataState.getGDollarBalance();
            //Whether conversion is necessary
            CurrencyConverter ccBalance = ToolBox.converterToTarget(appContext, activeProposal.getGameMoneyType(), appContext.sessionState().serverUserProfile().getAccountCurrencyCode(), "USD");
            if (ccBalance.isMultiCurrency()){
                userBalance= ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(ccBalance.gameToBalance(amount), true);
            }else {
                userBalance= ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(amount, true);
            }
            tdBalance = NumberFormatter.EMPTY.format(tdAmount);
            cashBalance = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(amount, true);
        } else {
            long playMoneyBalance = backendDataState.getPlayMoneyBalance();
            userBalance = NumberFormatter.EMPTY.format(playMoneyBalance, true);
        }
    }



    @Override
    public void onUseTicketClicked(IPokerSnGRematchView c) {
        // A response is sent only when the click comes from the current view and a proposal
        // exists; the view that raised the click is dismissed either way, and the reference is
        // cleared only if it was the current view. The ticket amount is the one stored by the last
        // updateData.
        if (c == container && activeProposal != null) {
            final TableActionMtctCommonRankProposal.Response response = activeProposal.makeResponse(MtctBuyInType.TICKET, actionButtonsTicketValue);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        c.dismiss();
        if (c == container) {
            container = null;
        }

    }

    @Override
    public void onBuyInClicked(IPokerSnGRematchView c) {
        if (c == container && activeProposal != null) {
            // Sends a CASH response carrying the pre-tax buy-in plus fee stored by updateData,
            // with the same dismissal rules as the ticket click.
            final TableActionMtctCommonRankProposal.Response response = activeProposal.makeResponse(MtctBuyInType.CASH, actionButtonsBuyInValue);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        c.dismiss();
        if (c == container) {
            container = null;
        }

    }

    @Override
    public void onCloseClicked(IPokerSnGRematchView c) {
        if (c == container && activeProposal != null) {
            // Closing reports a cancel response to the listener and then dismisses the view, in
            // the same way as the other buttons.
            final TableActionMtctCommonRankProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        c.dismiss();
        if (c == container) {
            container = null;
        }

    }

}
