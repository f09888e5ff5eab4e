/*
 * Drives the portrait pool buy-in prompt. It keeps the current buy-in proposal and gets a view
 * from the table view provider. It fills the view with table, stake, balance, tax and real-name
 * data, then turns the player's choice into a response sent to the proposal's response listener. A
 * proposal that arrives before a provider is attached is held and shown when attached() runs. A
 * null proposal hides the popup. After a response is sent the proposal is cleared, so later clicks
 * only dismiss the view.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LobbyUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Strings;

import java.util.Map;

public class PortTableDialogGenericBuyInHandler implements PokerActionTableContainer.IHandler,
        IPokerActionGenericBuyInView.Listener {
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * The proposal being shown or waiting for a provider. It becomes null once answered or
     * cancelled, so a second click sends nothing.
     */
    PortTableActionGenericBuyInProposal activeProposal;
    /**
     * The view obtained from the provider. It stays null until an attached provider supplies one.
     */
    IPokerActionGenericBuyInView container;
    IPokerActionTableViewProvider provider;
    /**
     * Set in attached(). While it is null, updateData() returns without filling the view, for
     * example when a proposal arrives before any attach.
     */
    private AppContext appContext;

    @Override
    public void onBuyInResponseClicked(IPokerActionGenericBuyInView view, boolean playNow, int itemIndex, long moneyAtStake) {
        // Only the owned view answering the live proposal produces a response; a stale view or a
        // repeated click only gets dismissed. Clearing activeProposal afterwards allows at most
        // one response per proposal.
        if (view == container && activeProposal != null) {
            PortTableActionGenericBuyInProposal.Response response = activeProposal.makeResponse(moneyAtStake, playNow, itemIndex);
            activeProposal.getResponseListener().handleTableActionResponse(response);
            activeProposal = null;
        }

        // Dismissed in every case, so the prompt closes even when no response was sent.
        view.dismiss();
    }

    @Override
    public void onCancelClicked(IPokerActionGenericBuyInView view) {
        if (view == container && activeProposal != null) {
            // Same guard as the buy-in path; the cancel response goes to the same response
            // listener and also clears the proposal.
            PortTableActionGenericBuyInProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
            activeProposal = null;
        }

        view.dismiss();
    }

    @Override
    public void onOpenCashier(IPokerActionGenericBuyInView view) {
        // Without a resolved cashier URL the request is dropped silently. This method never
        // dismisses the buy-in view, with or without a URL.
        String cashierUrl = ToolBox.resolveUrl(appContext, "portal:cashier-url-new");
        if (Strings.isNullOrEmpty(cashierUrl)) {
            return;
        }
        // Opens the cashier URL in a web activity state titled with the main-menu cashier label.
        ActivityStateStack.startActivityState(
                GeneralRadiatorWebActivityState.class,
                new GeneralWebActivityState.DataBundle(cashierUrl, ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), "cashier_page_main_menu"));
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.PORT_POOL_BUY_IN;
    }

    @Override
    public void attached(IPokerActionTableViewProvider actionTableViewProvider) {
        log.d("Robin07 PortTableDialogGenericBuyInHandler attached activeProposal " + activeProposal);
        // Fetched here, before any view update, because updateData() does nothing while the
        // context is null.
        appContext = BaseApplicationController.instance().appContext();
        provider = actionTableViewProvider;

        // A proposal that arrived while no provider was attached is allocated a view, filled and
        // shown now.
        if (activeProposal != null) {
            allocateContainer();
            updateWithProposal();
            if (container != null) {
                container.makeVisible();
            }
        }
    }

    @Override
    public void detached() {
        log.d("Robin07 PortTableDialogGenericBuyInHandler detached activeProposal " + activeProposal
                + " provider " + provider);
        // Only hides the popup. activeProposal is kept, so a later attached() can show the same
        // proposal again.
        if (null != container) {
            container.dismissPopup();
        }
    }

    @Override
    public void handleProposal(ITableActionProposal payload) {
        log.d("Robin07 PortTableDialogGenericBuyInHandler handleProposal proposal " + payload);
        log.d("Robin07 PortTableDialogGenericBuyInHandler handleProposal activeProposal " + activeProposal);
        // The same proposal delivered again is ignored, which avoids refilling the view.
        if (activeProposal == payload) {
            return;
        }
        // A payload of any other proposal class makes this cast throw ClassCastException.
        activeProposal = (PortTableActionGenericBuyInProposal) payload;

        // A null payload clears the stored proposal and hides the popup through detached().
        if (activeProposal == null) {
            detached();
            return;
        }

        // Without a provider the proposal is only stored until attached() runs.
        if (container == null && provider != null) {
            allocateContainer();
        }
        if (container != null) {
            updateWithProposal();
            container.makeVisible();
        }
    }

    private void allocateContainer() {
        log.d("Robin07 PortTableDialogGenericBuyInHandler allocateContainer");
        if (provider == null) {
            return;
        }
        // The provider may return null; the listener is then not set and nothing is shown.
        container = provider.getpoolBuyInView();
        if (container == null) {
            return;
        }
        container.makeVisible();
        // Registering this handler routes the view's clicks to the Listener callbacks above.
        container.setListener(this);
    }

    private void updateWithProposal() {
        if (container != null) {
            updateData();
        }
    }

    private void updateData() {
        // Without a session the view keeps whatever it showed before.
        if(appContext == null || appContext.sessionState() == null) return;
        CurrencyConverter converter = activeProposal.getConverter();
        String playerGCCur = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();
        PokerGameMoneyType moneyType = activeProposal.getSpec().moneyType;
         container.setGameMoneyType(activeProposal.getSpec().moneyType);
        container.setGameMode(activeProposal.getGameMode());
        // Seat selection is only offered for real-money cash games with grouped lobby tables
        if (appContext.appConfig() != null) {
            // Grouping counts as on only when the grouping type equals the string "2" (case
            // ignored) and grouped lobby tables are enabled.
            boolean showFp = appContext.appConfig().cashGameGroupingType() != null
                    && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2");
            boolean cashListingLobbyGrp = appContext.appConfig().enableCashGamesLobbyGroupedTables();
            boolean cashGrp = showFp && cashListingLobbyGrp;
            // Seats are hidden for cash games that are play money or not grouped. For other game
            // modes showSeatsSelection is not called here, so the view keeps its own setting.
            if (activeProposal.getGameMode() == AppConsts.GameMode.CASH_GAME && (moneyType != PokerGameMoneyType.REAL
                    || !cashGrp)) {
                container.showSeatsSelection(false);
            }
        }
        container.setCurrency(playerGCCur, activeProposal.getSpec().currencyCode);
        // The tax percentage comes from the backend map, keyed by the lobby type's ordinal: cash
        // games use TYPE_CG and FF uses TYPE_FF. Other modes, a missing map or a missing key all
        // give 0.
        if(appContext.appConfig().showGermanRegulatoryTaxInformation()) {
            Map<Integer, Integer> taxPercentageMap =  appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
            Integer tax = null;
            if(taxPercentageMap != null && activeProposal.getGameMode() == AppConsts.GameMode.CASH_GAME)
                tax = taxPercentageMap.get(RegulatoryTaxLobbyType.TYPE_CG.ordinal());
            else if(taxPercentageMap != null && activeProposal.getGameMode() == AppConsts.GameMode.FF)
                tax = taxPercentageMap.get(RegulatoryTaxLobbyType.TYPE_FF.ordinal());

            long percentage = tax != null ? tax.intValue() : 0;
            // Passes true, since this branch runs only when the German tax information is enabled.
            container.updateRegulatoryTax(true, percentage);
        }
        // The display strings and the raw amounts come from the same values; getMaxBuyIn() is
        // evaluated once for the string and once for the raw amount.
        container.setMinMaxBuyIN(converter.gameStr(activeProposal.getMinBuyIn()), converter.gameStr(getMaxBuyIn()), getMaxBuyIn(), activeProposal.getMinBuyIn(), activeProposal.getStep(), activeProposal.getConverter(), activeProposal.getBalanceGC(), activeProposal.getRatHoleMinBuyIn(),activeProposal.getGDollarBalance() ,activeProposal.getSpec().moneyType);
        container.setRatHoleMessage(activeProposal.ratHoleMessage());
        // With G dollars enabled, the balance shown is the game-currency balance plus the G dollar
        // balance, for example 120 + 30 shows 150. Otherwise the proposal's balance is formatted
        // on its own.
        if(GlobalUtilsKt.isGDollarEnabled()) {
            container.updatePlayerBalance( converter.gameStr(activeProposal.getBalanceGC() + activeProposal.getGDollarBalance()));
        }else {
            container.updatePlayerBalance(converter.balanceStr(activeProposal.getBalance()));
        }
        container.tableTitle(activeProposal.getTableTitle());
        container.setGameType(getLimitAndGameType());
        container.setStakes(getStakes());
        container.setAnte(getAnte());
        container.setTimeToAct(activeProposal.getGeneratedAt(), activeProposal.getExpiredAt());
        container.isRealName(activeProposal.isRealNameDisplay());
        container.tableProfileType(activeProposal.getTableProfileType());
        String realNameCashGameInfo = ResourcesManager.getString(RR_basepokerapp.string.REALNAME_CASHGAME_BUYIN_INFO_MSG);
        String equalHuInfo = ResourcesManager.getString(RR_basepokerapp.string.equal_hu_buyin_info);
        String realNameEqualHuInfo = ResourcesManager.getString(RR_basepokerapp.string.realname_cum_equal_hu_buyin_info);

        // Sets the default real-name message first; the block below may replace it with a later
        // call.
        container.setRealNameInfo(activeProposal.isRealNameDisplay(),realNameCashGameInfo);
        if(appContext.appConfig().isDisplayEqualHuInfoApplicable()) {
            // Two-seat tables get equal HU text: the combined text when real names are shown,
            // otherwise the plain text, forced visible by passing true. Tables with other seat
            // counts and no real names keep the default call above.
            if ((activeProposal.isRealNameDisplay()) && (activeProposal.getTableSeatCount() == 2)) {
                container.setRealNameInfo(activeProposal.isRealNameDisplay(), realNameEqualHuInfo);
            } else if ((activeProposal.isRealNameDisplay())) {
                container.setRealNameInfo(activeProposal.isRealNameDisplay(), realNameCashGameInfo);
            } else if ((activeProposal.getTableSeatCount() == 2)) {
                container.setRealNameInfo(true, equalHuInfo);
            }
        }
     }

    private String getInfoDialogTitle() {
        NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(BaseApplicationController.instance().appContext(), activeProposal.getSpec().moneyType, activeProposal.getSpec().currencyCode);
        return LobbyUtils.getInfoDialogTitle(activeProposal.getSpec().pokerType, activeProposal.getSpec().limitType, formatter.format(activeProposal.getMaxBuyIn()));
    }

    private String getLimitAndGameType() {
        // Joins the string forms of limit type and poker type with one space.
        return PGPokerData.valueToString(activeProposal.getSpec().limitType)
                + " "
                + PGPokerData.valueToString(activeProposal.getSpec().pokerType);
    }

    private String getStakes() {
        NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(BaseApplicationController.instance().appContext(), activeProposal.getSpec().moneyType, activeProposal.getSpec().currencyCode);
        // Formats small blind then big blind in the table's money type and currency, joined by a
        // slash.
        return formatter.format(activeProposal.getSpec().smallBlind) + "/" + formatter.format(activeProposal.getSpec().bigBlind);
    }

    private String getAnte() {
        NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(BaseApplicationController.instance().appContext(), activeProposal.getSpec().moneyType, activeProposal.getSpec().currencyCode);
        StringBuilder anteStr = new StringBuilder();

        // With no ante amount above zero the view receives an empty string rather than a labelled
        // zero.
        if (activeProposal.getSpec().anteCashAmount > 0) {
            anteStr.append(  ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
            anteStr.append(  ": ");
            anteStr.append(formatter.format(activeProposal.getSpec().anteCashAmount));
        }
        return anteStr.toString();
    }

    /**
     * For cash tables, the cap is the player's balance of the table's money type converted
     * between account and table currency. G dollars are added when enabled for real money. Fixed limit uses that
     * amount alone. Other limits take the smaller of it and the table maximum: table max 200,
     * converted 150 + 30 G dollars gives 180. Other entries use the proposal's own maximum.
     */
    private Long getMaxBuyIn(){
        if(null !=activeProposal.getGameTableEntry()
                && activeProposal.getGameTableEntry() instanceof CashGameTableEntry) {
            CashGameTableEntry cashGameTableEntry = (CashGameTableEntry)activeProposal.getGameTableEntry();
            // G dollars are added only for real-money tables with the feature enabled; otherwise 0
            // is added.
            long gDollar = GlobalUtilsKt.isGDollarEnabled() && activeProposal.getSpec().moneyType.isReal() ? appContext.sessionState().backendDataState().getGDollarBalance() : 0 ;

            PokerGameMoneyType moneyType = cashGameTableEntry.getTableInfo().spec.moneyType;
            // Picks the play or real balance to match the table's money type and passes it through
            // converterToTarget with the table and account currency codes. The G dollar amount is
            // then added.
            Long maxBuyFp =
            ToolBox.converterToTarget(appContext, moneyType,
                    cashGameTableEntry.getTableInfo().spec.currencyCode,
                    appContext.sessionState().serverUserProfile().getAccountCurrencyCode(),
                    moneyType == PokerGameMoneyType.PLAY ? appContext.sessionState().backendDataState().getPlayMoneyBalance()
                            : appContext.sessionState().backendDataState().getRealMoneyBalance()) + gDollar;

            if(PokerBettingLimitType.FIXED_LIMIT == cashGameTableEntry.getTableInfo().spec.limitType){
                return maxBuyFp;
            }else{
                return Math.min(cashGameTableEntry.getTableInfo().maxBuyInAmount, maxBuyFp);
            }
        }else {
            return activeProposal.getMaxBuyIn();
        }
    }
}
