/*
 * Presents a buy-in dialog for a table action proposal and returns the chosen amount through its
 * Listener. attachedToView stores the view and calls setup, which fills titles, balances, currency
 * conversions, seek-bar state, real-name or heads-up notices and the regulatory tax section from
 * the proposal, and onNewProposal repeats setup for a fresh proposal. The seek bar moves
 * buyInAmount between the proposal's minimum and maximum, and every change refreshes the tax
 * breakdown. The view's confirm, cancel and refill callbacks are forwarded to the Listener, with
 * confirm passing the current buyInAmount.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;

import java.util.Map;

@DialogIdTag("InitialCashBuyInView")
public class TableDialogGenericBuyInPresenter extends DialogPresenter implements ITableDialogGenericBuyInView.Listener {

    /**
     * Callbacks to the owner of the dialog; each receives this presenter so one listener can serve
     * several dialogs.
     */
    public interface Listener {
        void onBuyInResult(TableDialogGenericBuyInPresenter presenter, long amount, boolean currencyConv);
        void onBuyInCanceled(TableDialogGenericBuyInPresenter presenter);
        void onBuyRefillClick(TableDialogGenericBuyInPresenter presenter);
    }

    private Listener listener;
    private TableActionGenericBuyInProposal proposal;
    private ITableDialogGenericBuyInView container;

    /**
     * Amount in game units that is shown and reported on confirm; setup sets it, and
     * onBuyInSeekChanged overwrites it on each seek change.
     */
    private long buyInAmount;
    /**
     * Percentage fetched for the table type divided by 100, so a configured 5 is stored as 0.05;
     * stays at its last value when no tax is found.
     */
    private float taxRate;
    private AppContext appContext;
    /**
     * Recomputed by every setup call and read by updateRegulatoryTaxation, which does nothing
     * while it is false.
     */
    private boolean showGermanRegulatoryTaxInformation;
    private boolean minTaxApplicable = false;

    public TableDialogGenericBuyInPresenter(String dialogName, TableActionGenericBuyInProposal proposal, Listener listener) {
        super(0, 4000, dialogName);
        this.listener = listener;
        this.proposal = proposal;
        this.appContext = BaseApplicationController.instance().appContext();
    }

    public void onNewProposal(TableActionGenericBuyInProposal proposal) {
        this.proposal = proposal;
        setup();
    }

    /**
     * container must be assigned before setup runs, so onNewProposal works only after this attach
     * has happened.
     */
    @Override
    protected void attachedToView() {
        container = (ITableDialogGenericBuyInView) getContainer();
        setup();
    }

    protected void setup() {

        String balanceLabel = ResourcesManager.getString(RR_basepokerapp.string.common_balance) + ":";
        String buyInTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);
        String refillButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_refill_button);
        container.setTitles(buyInTitle, balanceLabel, refillButtonTitle, buyInTitle);

        container.setRefillVisible(proposal.isRefillVisible());
        container.setRefillEnabled(proposal.isRefillEnabled());

        container.setRebuyVisible(proposal.isRebuyVisible());
        if (proposal.isRebuyVisible())
            container.setRebuyText(ResourcesManager.getString(RR_basepokerapp.string.cashier_autorebuy_to_max));

        container.setBuyInEnabled(proposal.isBuyInEnabled());

        CurrencyConverter converter = proposal.getConverter();

        // Starts at the larger bound, which matches the seek bar being placed at its full position
        // below.
        buyInAmount = Math.max(proposal.getMinBuyIn(), proposal.getMaxBuyIn());
        container.setBuyInAmount(converter.gameStr(buyInAmount));
        boolean isMultiCurrency = converter.isMultiCurrency();
        container.setMultiCurrency(isMultiCurrency);

//        displaying balance
        String gameBalanceStr = converter.gameStr(proposal.getBalanceGC());

        // With G-dollar enabled, the shown balances add proposal.getTdBalance to the game-currency
        // balance; portrait and landscape differ only in the first balance string and the
        // conversion text.
        if (GlobalUtilsKt.isGDollarEnabled()) {
            String totalGDollarEquivalent = converter.gameStr(proposal.getBalanceGC() + proposal.getTdBalance());
            String gDollarEquivalent = NumberFormatter.EMPTY.format(proposal.getTdBalance());
            if (GlobalUtilsKt.isPortraitEnabled()) {
                container.setBalance(totalGDollarEquivalent, totalGDollarEquivalent, gDollarEquivalent, gameBalanceStr, proposal.getMoneyType());
                if (isMultiCurrency)
                    container.setBalanceConv("");
            } else {
                // Converts the td balance to balance currency before adding, so both terms are in
                // the same unit.
                String balanceStr = converter.balanceStr(proposal.getBalance() + converter.gameToBalance(proposal.getTdBalance()));
                container.setBalance(balanceStr, totalGDollarEquivalent, gDollarEquivalent, gameBalanceStr, proposal.getMoneyType());
                if (isMultiCurrency)
                    container.setBalanceConv("(" + totalGDollarEquivalent + ")");
            }
        } else {
            container.setBalance(converter.balanceStr(proposal.getBalance()), null, null, null, proposal.getMoneyType());
            if (isMultiCurrency)
                container.setBalanceConv("(" + gameBalanceStr + ")");
        }

//        displaying Buy-in amount
        if (isMultiCurrency) {
            container.setBuyInConv("(" + converter.gameToBalanceStr(buyInAmount) + ")");
            // Shows a fixed reference rate: 100 balance units next to their game-currency
            // equivalent.
            container.setConvRate(String.format("%s = %s", converter.balanceStr(100L), converter.balanceToGameStr(100L, false)));
        }

        if (proposal.getMinBuyIn() >= proposal.getMaxBuyIn())
            container.setSeekBarVisible(false);
        else {
            container.setSeekBarVisible(true);
            container.setSeekBarPosition(100, 100);
        }

        container.setMessageToUser(proposal.getMessageToUser());
        container.setWarningText(proposal.getWarningText());
        container.setTimeToAct(proposal.getGeneratedAt(), proposal.getExpiredAt());

        String dealioMessagePlayerCumEqHu =  ResourcesManager.getString(RR_basepokerapp.string.REALNAME_CASHGAME_BUYIN_INFO_MSG);
        String dealioMessageForDefaultEqHuPlayer = ResourcesManager.getString(RR_basepokerapp.string.equal_hu_buyin_info);
        String dealioMessageForEqHuPlayerCum = ResourcesManager.getString(RR_basepokerapp.string.realname_cum_equal_hu_buyin_info);

        // Branch order matters: real-name display on a two-seat table gets the combined message,
        // real-name alone its own message, and a two-seat table without real-name gets the default
        // heads-up message; otherwise no real-name info is set.
        if (appContext.appConfig().isDisplayEqualHuInfoApplicable()) {
            if (proposal.isRealNameDisplay() && proposal.getTableSeatCount() == 2)
                container.setRealNameInfo(proposal.isRealNameDisplay(), dealioMessageForEqHuPlayerCum);
            else if (proposal.isRealNameDisplay())
                container.setRealNameInfo(proposal.isRealNameDisplay(), dealioMessagePlayerCumEqHu);
            else if (proposal.getTableSeatCount() == 2)
                container.setRealNameInfo(true, dealioMessageForDefaultEqHuPlayer);
        }

        final PokerAppConfig config = appContext.appConfig();
        // Tax information applies only to REAL money games and only when the config exists and
        // enables it.
        showGermanRegulatoryTaxInformation = proposal.getMoneyType() == PokerGameMoneyType.REAL && (config != null && config.showGermanRegulatoryTaxInformation());
        container.showRegulatoryTaxationContainer(showGermanRegulatoryTaxInformation);

        if (showGermanRegulatoryTaxInformation) {
            long tax = 0;
            // tax stays 0 unless the response listener is a TableActionProposalCenter whose table
            // entry matches one of the types below and whose map holds a percentage for that
            // type's ordinal.
            if (proposal.getResponseListener() instanceof TableActionProposalCenter) {
                TableActionProposalCenter tableActionProposalCenter = (TableActionProposalCenter) proposal.getResponseListener();
                if(tableActionProposalCenter != null) {
                    Map<Integer, Integer> taxPercentageMap = appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();

                    Integer fetchTaxPercentage = null;
                    // The map is keyed by the ordinal of RegulatoryTaxLobbyType, so the lobby type
                    // is chosen by the concrete class of the game table entry.
                    if(taxPercentageMap != null && tableActionProposalCenter.getGameTableEntry() instanceof CashGameTableEntry){
                        fetchTaxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.TYPE_CG.ordinal());
                    }
                    else if(taxPercentageMap != null && tableActionProposalCenter.getGameTableEntry() instanceof PoolGameTableEntry){
                        fetchTaxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.TYPE_FF.ordinal());
                    }
                    else if(taxPercentageMap != null && tableActionProposalCenter.getGameTableEntry() instanceof MtctSngGameTableEntry){
                        fetchTaxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
                        minTaxApplicable = true;
                    }
                    else if(taxPercentageMap != null && tableActionProposalCenter.getGameTableEntry() instanceof MtctMttGameTableEntry){
                        fetchTaxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
                        minTaxApplicable = true;
                    }
                    else if(taxPercentageMap != null && tableActionProposalCenter.getGameTableEntry() instanceof SngJpGameTableEntry){
                        fetchTaxPercentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
                        minTaxApplicable = true;
                    }
                    if(fetchTaxPercentage != null)
                        tax  = fetchTaxPercentage.intValue();

                }
            }

            // Float division keeps fractional rates, for example 5 becomes 0.05.
            taxRate = (tax) / 100f;

            String subTotalText = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label);
            String taxLabel = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + taxRate + "%)";
            String totalLabel = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in);

            container.setRegulatoryTaxTitles(subTotalText, taxLabel, totalLabel);
        }

        // Must run after buyInAmount and taxRate are set above, since it reads both fields.
        updateRegulatoryTaxation();
    }

    @Override
    public void onBuyInSeekChanged(ITableDialogGenericBuyInView view, int progress, int max) {
        // Uses the current proposal's converter, so a proposal replaced by onNewProposal changes
        // formatting here too.
        CurrencyConverter converter = proposal.getConverter();

        // Maps seek progress linearly onto [min, max] with long arithmetic; for min 1000, max
        // 5000, progress 50 of 100: 4000 * 50 / 100 = 2000, plus 1000 gives 3000. The
        // multiplication happens before the division, so the result truncates toward min.
        buyInAmount = proposal.getMaxBuyIn() - proposal.getMinBuyIn();
        buyInAmount = buyInAmount * progress / max;
        buyInAmount += proposal.getMinBuyIn();
        container.setBuyInAmount(converter.gameStr(buyInAmount));

        if (converter.isMultiCurrency()) {
            container.setBuyInConv("(" + converter.gameToBalanceStr(buyInAmount) + ")");
        }
        updateRegulatoryTaxation();
    }

    /**
     * Computes the tax for the current buyInAmount and shows it with the total, or hides the tax
     * section when the computed tax is zero.
     */
    private void updateRegulatoryTaxation() {
        if (showGermanRegulatoryTaxInformation) {
            CurrencyConverter converter = proposal.getConverter();
            long td = 0;
            if (taxRate > 0) {
                // Rounds buyInAmount * taxRate / 100; with taxRate 0.05 and buyInAmount 10000 this
                // gives 10000 * 0.05 / 100 = 5.
                td = Math.round(((buyInAmount * taxRate) / 100.0));
                // a positive buy-in is taxed at least one unit
                if (td < 1 && buyInAmount > 0)
                    td = 1;
            }
            // A zero rate or zero buy-in gives no tax, which hides the container even though setup
            // showed it.
            if (td > 0) {
                long subTotal = buyInAmount;
                // The total shown adds the tax on top of the chosen amount, while the listener
                // later receives only buyInAmount.
                long total = subTotal + td;
                container.showRegulatoryTaxationContainer(true);
                String taxText = converter.gameStr(td);
                String totalText = converter.gameStr(total);
                container.setRegulatoryTax(taxText, totalText);
            } else {
                container.showRegulatoryTaxationContainer(false);
            }
        }
    }

    @Override
    public void onBuyInResult(ITableDialogGenericBuyInView container, boolean currencyConv) {

        // Reports the last amount set by setup or the seek bar; a null listener makes confirm a
        // no-op.
        if (listener != null)
            listener.onBuyInResult(this, buyInAmount, currencyConv);
    }

    @Override
    public void onBuyInCanceled(ITableDialogGenericBuyInView container) {
        if (listener != null)
            listener.onBuyInCanceled(this);
    }

    @Override
    public void onBuyRefillClick(ITableDialogGenericBuyInView view) {
        // Refill stays disabled after a tap until a later setup re-applies the proposal's
        // isRefillEnabled value.
        container.setRefillEnabled(false);

        if (listener != null)
            listener.onBuyRefillClick(this);
    }
}
