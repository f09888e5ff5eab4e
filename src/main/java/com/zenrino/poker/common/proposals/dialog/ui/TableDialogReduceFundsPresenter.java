/*
 * Presents a reduce-funds dialog that lets the player pick a seat amount between a minimum
 * threshold and the current seat balance and reports it to a Listener. attachedToView stores the
 * view and calls setup; onNewProposal repeats setup for a fresh proposal. Amounts are shown both
 * as a count of antes, by dividing by proposal.getAnte, and as formatted game currency. Seek-bar
 * changes recompute ReduceFundsbuyInAmount and enable the reduce action only when it drops below
 * the seat balance.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;

@DialogIdTag("IntialCashReduceFundsView")
public class TableDialogReduceFundsPresenter extends DialogPresenter implements ITableDialogReduceFundsView.Listener {

    public interface Listener {
        void onReduceFundsResult(TableDialogReduceFundsPresenter presenter, long amount, boolean currencyConv);
        void onReduceFundsCanceled(TableDialogReduceFundsPresenter presenter);
    }

    private Listener listener;
    private TableActionReduceFundsProposal proposal;
    private ITableDialogReduceFundsView container;

    /**
     * Amount reported on confirm; setup sets it first, then each seek change overwrites it.
     */
    private long ReduceFundsbuyInAmount;

    public TableDialogReduceFundsPresenter(String dialogName, TableActionReduceFundsProposal proposal, Listener listener) {
        super(0, 4000, dialogName);
        this.listener = listener;
        this.proposal = proposal;
    }

    public void onNewProposal(TableActionReduceFundsProposal proposal) {
        this.proposal = proposal;
        setup();
    }

    @Override
    protected void attachedToView() {
        container = (ITableDialogReduceFundsView) getContainer();
        setup();
    }

    protected void setup() {

        CurrencyConverter converter = proposal.getConverter();

        container.setReduceFundsAmount(proposal.getMinBuyInThreshold() +"",
                "("+ converter.gameStr(proposal.getMinBuyInThreshold()*proposal.getAnte())+")");


        container.setMultiCurrency(true);
        container.setReduceFundsConv("($3000)");

        container.setCurrentBalance(proposal.getMaxBuyInSeatBalance()/ proposal.getAnte()+"",
                "("+converter.gameStr(proposal.getMaxBuyInSeatBalance())+")");

        ReduceFundsbuyInAmount = Math.max(proposal.getMinBuyInThreshold(), proposal.getMaxBuyInSeatBalance());
        container.setCurrentBalanceConv(ReduceFundsbuyInAmount/proposal.getAnte()+"","("+converter.gameStr(ReduceFundsbuyInAmount)+")");
        container.setSeekBarPosition(100, 100);
        // Compares in whole antes; at the starting position the amount is at least the seat
        // balance, so reduce starts disabled.
        if((ReduceFundsbuyInAmount/ proposal.getAnte()) >= (proposal.getMaxBuyInSeatBalance()/ proposal.getAnte()))
            container.disableReduceFunds(true);
        else
            container.disableReduceFunds(false);
    }

    @Override
    public void onReduceFundsResult(ITableDialogReduceFundsView container) {

        // Always reports currencyConv as true and a null listener makes confirm a no-op.
        if (listener != null)
            listener.onReduceFundsResult(this, ReduceFundsbuyInAmount, true);
    }

    @Override
    public void onReduceFundsCanceled(ITableDialogReduceFundsView container) {
        if (listener != null)
            listener.onReduceFundsCanceled(this);
    }

    @Override
    public void onReduceFundsSeekChanged(ITableDialogReduceFundsView view, int progress, int max) {
        CurrencyConverter converter = proposal.getConverter();

        // Maps progress linearly from threshold * ante up to the seat balance; for balance 5000,
        // threshold 20, ante 100 and progress 50 of 100: (5000 - 2000) * 50 / 100 = 1500, plus
        // 2000 gives 3500, shown as 35 antes.
        ReduceFundsbuyInAmount = proposal.getMaxBuyInSeatBalance() - (proposal.getMinBuyInThreshold()*proposal.getAnte());
        ReduceFundsbuyInAmount = ReduceFundsbuyInAmount * progress / max;
        if(ReduceFundsbuyInAmount == 0)
            ReduceFundsbuyInAmount += (proposal.getMinBuyInThreshold()*proposal.getAnte());
        else
            ReduceFundsbuyInAmount += (proposal.getMinBuyInThreshold()*proposal.getAnte());
        container.setCurrentBalanceConv(ReduceFundsbuyInAmount/ proposal.getAnte()+"","("+converter.gameStr(ReduceFundsbuyInAmount)+")");
        // Reduce is enabled only when the chosen amount in antes is below the seat balance in
        // antes.
        if((ReduceFundsbuyInAmount/ proposal.getAnte()) >= (proposal.getMaxBuyInSeatBalance()/ proposal.getAnte()))
            container.disableReduceFunds(true);
        else
            container.disableReduceFunds(false);
    }
}
