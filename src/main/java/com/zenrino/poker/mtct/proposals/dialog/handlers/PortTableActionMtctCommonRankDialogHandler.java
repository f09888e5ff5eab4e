/*
 * Shows a dialog for tournament rank, re-entry, sit-and-go replay and rematch proposals, and sends
 * the player's choice back to the proposal. A proposal arrives through handleProposal and a view
 * provider through attached, in either order; the dialog view is obtained only once both are
 * present. updateData turns the active proposal into button titles, prices, tax and balance texts,
 * fills two parallel arrays that map each action button to a buy-in type and value, and attaches a
 * new presenter to the view. When the presenter reports a button press or a cancel,
 * onRankDialogResult and onRankDialogCanceled build the response from those arrays and pass it to
 * the proposal's response listener.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView;
import com.zenrino.poker.mtct.proposals.dialog.ui.PortTableActionMtctCommonRankDialogPresenter;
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
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

import java.util.Map;

public class PortTableActionMtctCommonRankDialogHandler implements PokerActionTableContainer.IHandler,
        PortTableActionMtctCommonRankDialogPresenter.Listener,
        IPortTableActionMtctCommonRankDialogView.Listener {
    /**
     * Parallel to actionButtonsBuyInValues: entry i is the buy-in type sent when action button i
     * is pressed. Both arrays are rebuilt by each updateData and are null for GENERIC_RANK, which
     * has no action buttons.
     */
    private MtctBuyInType[] actionButtonsBuyInTypes;
    /**
     * Value sent with the matching buy-in type: buy-in plus fee for cash, buy-in plus fee for a
     * replay ticket, and 1 for a rematch ticket or a re-entry.
     */
    private long[] actionButtonsBuyInValues;
    private IPokerActionTableViewProvider provider;
    private PortTableActionMttCommonRankProposal activeProposal;
    private IPortTableActionMtctCommonRankDialogView container;
    /**
     * userBalance, cashBalance and tdBalance are formatted strings written by updateBalances and
     * read by the presenter built in updateData.
     */
    private String userBalance;
    private String cashBalance;
    private String tdBalance;
    /**
     * True only for SNG_REPLAY; it is reset to false at the start of each updateData.
     */
    private boolean showBuyInLayout;

    @Override
    public void onRankDialogResult(PortTableActionMtctCommonRankDialogPresenter presenter, int buttonIndex) {

        if (presenter == container || activeProposal != null) {
            // buttonIndex must be a valid index into the arrays built by the latest updateData.
            PortTableActionMttCommonRankProposal.Response response = activeProposal.makeResponse(actionButtonsBuyInTypes[buttonIndex], actionButtonsBuyInValues[buttonIndex]);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }

    @Override
    public void onRankDialogCanceled(PortTableActionMtctCommonRankDialogPresenter sender) {
        if (sender == container || activeProposal != null) {
            PortTableActionMttCommonRankProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        sender.dismiss();
    }

    @Override
    public void onActionButtonClicked(IPortTableActionMtctCommonRankDialogView sender, int sitButtonIndex) {

    }

    @Override
    public void onCancel(IPortTableActionMtctCommonRankDialogView sender) {

    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.PORT_MTCT_GENERIC_RANK;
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

    /**
     * Leaves container null when there is no provider or the provider has no rank view, which
     * makes updateWithProposal a no-op.
     */
    private void allocateContainer() {
        if (provider == null) {
            return;
        }

        container = provider.getMTCTRankView();
        if (container == null) {
            return;
        }

        container.makeVisible();
        container.setListener(this);
    }

    private void updateWithProposal() {
        if (container != null) {
            updateData();
        }
    }

    /**
     * Requires a non-null activeProposal. The rank type decides the dialog title, the negative
     * button and the action buttons. Only the replay and rematch types can add tax, and the tax
     * lowers nothing: it is added on top of buy-in and fee.
     */
    private void updateData() {
        String dialogTitle=null;
        String[] actionButtonsTitle=null;
        boolean[] actionButtonsEnabled=null;
        String negativeButtonTitle=null;
        String displaySNGDialogBuyIn=null;
        showBuyInLayout = false;
        CurrencyConverter currencyConverter = activeProposal.getCurrencyConverter();
        // The proposal's generation and expiry values are passed on as timeLeft and totalTime to
        // the presenter.
        long timeLeft = activeProposal.getGeneratedAt();
        long totalTime = activeProposal.getExpiresAt();
        long bounty = activeProposal.getBountyAmount();
        String bountyTitle = null;
        AppContext appContext = BaseApplicationController.instance().appContext();
        PokerAppConfig pac = appContext.appConfig();
        // Tax applies only to real-money proposals when the config is present and its German
        // regulatory tax flag is set. The rank-type cases below can still turn it off.
        boolean showTax = (activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) && pac!=null && pac.showGermanRegulatoryTaxInformation();
        String taxAmountText = null;
        float taxPercentage = 0;
        String totalAmountText = null;
        long taxAmount = 0;
        // Amount the player pays before tax; the tax step below adds to it, and buyinText and
        // totalAmountText show the result.
        long finalPaymentAmount = activeProposal.getBuyIn()+ activeProposal.getFee();
        switch (activeProposal.getRankType()) {
            // Only a close button: no title, no action buttons and no tax, so both buy-in arrays
            // are null.
            case GENERIC_RANK:
                negativeButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button);
                actionButtonsBuyInTypes = null;
                actionButtonsBuyInValues = null;
                actionButtonsTitle = null;
                dialogTitle = null;
                showTax = false;
                actionButtonsEnabled = null;
                break;
            // A single cash action button with value 1; tax is turned off.
            case MTCT_REENTY:
                dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_message);
                negativeButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_cancel_button);
                actionButtonsTitle = new String[]{ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_action_button)};
                actionButtonsEnabled = null;
                actionButtonsBuyInTypes = new MtctBuyInType[]{MtctBuyInType.CASH};
                actionButtonsBuyInValues = new long[]{1};
                showTax = false;
                break;
            case SNG_REPLAY:
            case SNG_REMATCH:
                if(showTax){
                    int regulatoryTaxPercentage;
                    Integer regTaxPercentage=0;
                    // The tax percentage is looked up only when the response listener is a
                    // TableActionProposalCenter. Its game table entry picks the map key:
                    // sit-and-go, multi-table or spins lobby type, by ordinal. A missing listener
                    // type, entry type, map or key gives 0.
                    if(activeProposal.getResponseListener() instanceof TableActionProposalCenter){
                        TableActionProposalCenter tbc = (TableActionProposalCenter) activeProposal.getResponseListener();
                        if(tbc!=null){
                             Map<Integer, Integer> taxPercentageMap=(appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap());
                            if (taxPercentageMap!=null && tbc.getGameTableEntry() instanceof MtctSngGameTableEntry) {
                                regTaxPercentage=(taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal()));
                            }else if (taxPercentageMap!=null && tbc.getGameTableEntry() instanceof MtctMttGameTableEntry) {
                                regTaxPercentage=(taxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal()));
                            }else if (taxPercentageMap!=null && tbc.getGameTableEntry() instanceof SngJpGameTableEntry) {
                                regTaxPercentage=(taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal()));
                            }
                            if(regTaxPercentage!=null){
                                regulatoryTaxPercentage = regTaxPercentage;
                            }else{
                                regulatoryTaxPercentage = 0;
                            }
                        }else{
                            regulatoryTaxPercentage = 0;
                        }
                    }else{
                        regulatoryTaxPercentage = 0;
                    }
                    // the tax is added on top of buy-in and fee, at least one unit when anything is paid
                    taxPercentage = (float)regulatoryTaxPercentage/100;
                    if(taxPercentage>0){
                        taxAmount = Math.round((finalPaymentAmount * taxPercentage)/100.0);
                        if(taxAmount<1 && finalPaymentAmount>0){
                            taxAmount = 1;
                        }
                        // The unary plus leaves the value unchanged, so this adds taxAmount to the
                        // buy-in plus fee.
                        finalPaymentAmount =+ finalPaymentAmount + taxAmount;
                    }else{
                        taxAmount = 0;
                    }
                }
                String entryInfo="";
                // A rematch puts "my name vs opponent name" on its own line in front of the buy-in
                // text. Only a replay shows the buy-in layout.
                if(activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.SNG_REMATCH){
                    entryInfo = activeProposal.getMyScreenName()  + " vs " + activeProposal.getOpponentScreenName() + "\n";
                    dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_question);
                }else{
                    showBuyInLayout = true;
                    dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_replay_dialog_question);
                }

                // Example: buy-in 1000 and fee 100 give "1000 + 100" in game currency. With a
                // multi-currency converter, the converted 1100 is added in parentheses. A zero fee
                // is left out. This text never includes tax.
                String sngBuyin = entryInfo + currencyConverter.gameStr(activeProposal.getBuyIn());
                if(activeProposal.getFee() != 0){
                     sngBuyin =  sngBuyin+ " + "+ currencyConverter.gameStr(activeProposal.getFee());
                }
                if(currencyConverter.isMultiCurrency()){
                    displaySNGDialogBuyIn = sngBuyin+ " ("+currencyConverter.gameToBalanceStr(activeProposal.getBuyIn()+ activeProposal.getFee())+")";
                }else{
                     displaySNGDialogBuyIn = sngBuyin;
                }
                negativeButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.common_no);
                // Unlike the buy-in display, this cash button title uses finalPaymentAmount, so it
                // includes any tax.
                String buyinText=ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " "+currencyConverter.gameStr(finalPaymentAmount);
                // Ticket-only offers a single ticket button. Ticket or cash-or-ticket offers a
                // cash button, which is always enabled, and a ticket button, which is enabled only
                // if the proposal has a ticket. Any other buy-in type offers cash alone.
                if(activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY ){
                    actionButtonsTitle=new String[]{ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)};
                    actionButtonsEnabled = null;
                    actionButtonsBuyInTypes = new MtctBuyInType[]{MtctBuyInType.TICKET};
                    actionButtonsBuyInValues = new long[]{activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.SNG_REPLAY?  activeProposal.getBuyIn()+activeProposal.getFee() : 1};
                }else if(activeProposal.getBuyInType() == MtctBuyInType.TICKET || activeProposal.getBuyInType() == MtctBuyInType.CASH_OR_TICKET){
                    actionButtonsTitle=new String[]{buyinText,ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)};
                    actionButtonsEnabled = new boolean[]{true, activeProposal.hasTicket()};
                    actionButtonsBuyInTypes = new MtctBuyInType[]{MtctBuyInType.CASH, MtctBuyInType.TICKET};
                    actionButtonsBuyInValues = new long[]{activeProposal.getBuyIn()+ activeProposal.getFee(), activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.SNG_REPLAY?  activeProposal.getBuyIn()+ activeProposal.getFee() : 1};
                }else{
                    actionButtonsTitle=new String[]{buyinText};
                    actionButtonsEnabled = null;
                    actionButtonsBuyInTypes =  new MtctBuyInType[]{MtctBuyInType.CASH};
                    actionButtonsBuyInValues = new long[]{activeProposal.getBuyIn()+ activeProposal.getFee()};
                }
                break;
            default:
                // Any rank type other than the four handled above stops the dialog build with an
                // exception.
                throw new RuntimeException("Unexpected rank type !");
        }
        String dialogBody;
        if (activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.GENERIC_RANK) {
            dialogBody = StringUtils.getUpdatedEntryName(activeProposal.getRankMessage());
        }
        else{
            dialogBody = StringUtils.getUpdatedEntryName(activeProposal.getRankMessage());
        }

        // The bounty line is shown only for a positive bounty and a non-null converter.
        if (bounty > 0 && currencyConverter!=null){
            bountyTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_tournament_rank_popup_bounty_credited);
        }
        String converter;
        // Must run before the presenter is built, because the presenter constructor reads the
        // balance fields this call sets.
        updateBalances();

        converter = getConversionText(currencyConverter);

        // Tax texts are filled only when there are action buttons to pay with. The presenter shows
        // the tax section only if taxAmount is also above zero.
        if(showTax && actionButtonsTitle!=null){
            taxAmountText =  currencyConverter.gameStr(taxAmount);
            totalAmountText =  currencyConverter.gameStr(finalPaymentAmount);
        }
        // Each call creates a new presenter and attaches it to the current container, so calling
        // updateData again rebuilds the whole dialog state from the proposal.
        PortTableActionMtctCommonRankDialogPresenter presenter = new PortTableActionMtctCommonRankDialogPresenter(
                activeProposal.getProposalId(),
                dialogBody,
                null,
                actionButtonsTitle,
                actionButtonsEnabled,
                negativeButtonTitle,
                timeLeft,
                totalTime,
                this,
                activeProposal.getTicketType(),
                activeProposal.getMyScreenName(),
                dialogTitle,
                currencyConverter,
                userBalance,
                converter,
                showBuyInLayout,
                displaySNGDialogBuyIn,
                bountyTitle,
                showTax && actionButtonsTitle!=null && taxAmount > 0,
                taxPercentage,
                taxAmountText,
                totalAmountText,
                tdBalance,
                cashBalance,
                activeProposal.getGameMoneyType()
        );

        presenter.onAttachedToView(container);
    }

    /**
     * Returns the converter's short title only for a multi-currency converter; otherwise null,
     * which includes when the converter itself is null.
     */
    private String getConversionText(CurrencyConverter converter) {
        if (converter != null && converter.isMultiCurrency()) {
            return  converter.makeShortTitle();
        }
        return null;
    }

    private String getBalance() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        BackendDataState state = BaseApplicationController.instance().appContext().sessionState().backendDataState();

        String balance;
        if (activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) {
            long realBalance = state.getRealMoneyBalance();
            balance = ToolBox.userCurrencyNumberFormatterWithType(appContext).format(realBalance, false);

        } else {
            long virtualBalance = state.getPlayMoneyBalance();
            balance = NumberFormatter.EMPTY.format(virtualBalance, true);
        }
        return balance;
    }

    /**
     * For real money, cashBalance is the real balance in USD format and tdBalance is the G-dollar
     * balance. When G-dollars are enabled, userBalance adds real and G-dollar amounts, and a
     * multi-currency account converts the real amount first. Otherwise userBalance is the real
     * balance in the user's currency. For play money, only userBalance is set; cashBalance and
     * tdBalance keep their earlier values.
     */
    private void updateBalances() {
            AppContext appContext = BaseApplicationController.instance().appContext();
            BackendDataState state = BaseApplicationController.instance().appContext().sessionState().backendDataState();
            if (activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) {
                long realBalance = state.getRealMoneyBalance();
                long virtualBalance = state.getGDollarBalance();
                cashBalance=ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(realBalance, true);
                if(GlobalUtilsKt.isGDollarEnabled()){
                    CurrencyConverter converter = ToolBox.converterToTarget(appContext, activeProposal.getGameMoneyType(), appContext.sessionState().serverUserProfile().getAccountCurrencyCode(), "USD");
                    if(converter.isMultiCurrency()){
                        userBalance=ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(converter.gameToBalance(realBalance) + virtualBalance, true);
                        cashBalance=ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(converter.gameToBalance(realBalance), true);
                    }else{
                        userBalance=ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(realBalance + virtualBalance, true);
                    }

                }else{
                    userBalance=ToolBox.userCurrencyNumberFormatterWithType(appContext).format(realBalance, false);
                }
                tdBalance=NumberFormatter.EMPTY.format(virtualBalance);
            } else {
                long virtualBalance = state.getPlayMoneyBalance();
                userBalance=NumberFormatter.EMPTY.format(virtualBalance, true);
            }
    }

    @Override
    public void detached() {
        if (container != null) {
            container.dismiss();
            container = null;
        }
    }

    @Override
    public void handleProposal(ITableActionProposal theProposal) {
        if (activeProposal == theProposal) {
            return;
        }

        activeProposal = (PortTableActionMttCommonRankProposal) theProposal;
        if (activeProposal == null) {
            detached();
            return;
        }
        if (container == null && provider != null) {
            allocateContainer();
        }
        if (container != null) {
            updateWithProposal();
        }
    }
}
