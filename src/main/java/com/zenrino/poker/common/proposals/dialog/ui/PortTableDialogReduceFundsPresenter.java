/*
 * Runs the portrait reduce-funds dialog: it reads limits from the proposal, fills the view, keeps
 * the chosen amount in ReduceFundsbuyInAmount as the slider moves, and reports that amount to its
 * Listener on confirm. setup runs on attach and again for each new proposal. Because setup writes
 * to container, calling onNewProposal before attachedToView throws NullPointerException.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;

@DialogIdTag("PortIntialCashReduceFundsView")
public class PortTableDialogReduceFundsPresenter extends DialogPresenter implements ITableDialogReduceFundsView.Listener {
	 public interface Listener {
		 void onPortReduceFundsResult(PortTableDialogReduceFundsPresenter presenter, long amount, boolean accepted);
	     void onPortReduceFundsCanceled(PortTableDialogReduceFundsPresenter presenter);
	    }
	 
	 private TableActionReduceFundsProposal proposal;

	 private Listener listener;
	 private ITableDialogReduceFundsView container;
	 private long ReduceFundsbuyInAmount;
	 
	 public PortTableDialogReduceFundsPresenter(String presenterId, TableActionReduceFundsProposal proposal, Listener listener) {
	        super(0, 4000, presenterId);
		 this.listener = listener;
	     this.proposal = proposal;
	    }

	  public void onNewProposal(TableActionReduceFundsProposal tableActionProposal) {
	        this.proposal = tableActionProposal;
	        setup();
	  }

	  @Override
	    protected void attachedToView() {
	        container = (ITableDialogReduceFundsView) getContainer();
	        setup();
	        
	    }

	  protected void setup() {
		  
		  CurrencyConverter converter = proposal.getConverter();
		
		 container.setReduceFundsAmount(""+proposal.getMinBuyInThreshold(), "("+converter.gameStr(proposal.getMinBuyInThreshold()*proposal.getAnte())+")");
		 container.setMultiCurrency(true);
		 container.setReduceFundsConv("($3000)");
		 container.setCurrentBalance(""+proposal.getMaxBuyInSeatBalance()/proposal.getAnte(), "("+converter.gameStr(proposal.getMaxBuyInSeatBalance())+")");
		 
		 // Starts at the larger of the threshold and the seat balance, with the slider full. With
		 // a positive ante this amount is never below the balance, so the check below always
		 // disables the control after setup.
		 ReduceFundsbuyInAmount = Math.max(proposal.getMinBuyInThreshold(), proposal.getMaxBuyInSeatBalance());
		 container.setCurrentBalanceConv(""+ReduceFundsbuyInAmount/proposal.getAnte(), "("+converter.gameStr(ReduceFundsbuyInAmount)+")");
		 container.setSeekBarPosition(100, 100);
		 
		 if((ReduceFundsbuyInAmount/proposal.getAnte()) >= (proposal.getMaxBuyInSeatBalance()/proposal.getAnte())){
			 container.disableReduceFunds(true);
			 
		 }else{
			 container.disableReduceFunds(false);
			 
		 }
	    }

	@Override
	public void onReduceFundsResult(ITableDialogReduceFundsView container) {
		// Reports the last computed amount and always marks it accepted; with no listener the
		// result is dropped.
		if (listener != null) {
            listener.onPortReduceFundsResult(this, ReduceFundsbuyInAmount, true);
        }		
	}

	@Override
	public void onReduceFundsCanceled(ITableDialogReduceFundsView container) {
		if (listener != null) {
            listener.onPortReduceFundsCanceled(this);
        }
	}

	@Override
	public void onReduceFundsSeekChanged(ITableDialogReduceFundsView container, int progress, int max) {
		 CurrencyConverter converter = proposal.getConverter();
		 // Maps the slider onto the range from threshold times ante up to the seat balance.
		 // Example: balance 5000, threshold 10, ante 100 and progress 50 of 100 give (5000 - 1000)
		 // * 50 / 100 = 2000, plus 1000 = 3000, shown as 30. A max of zero throws
		 // ArithmeticException.
		 ReduceFundsbuyInAmount = proposal.getMaxBuyInSeatBalance()-proposal.getMinBuyInThreshold()*proposal.getAnte();
		 ReduceFundsbuyInAmount  = (ReduceFundsbuyInAmount *progress)/max;
		
		 if (ReduceFundsbuyInAmount  == 0) {
			 ReduceFundsbuyInAmount =  ReduceFundsbuyInAmount  + proposal.getMinBuyInThreshold()*proposal.getAnte(); 
        } else {
        	ReduceFundsbuyInAmount = ReduceFundsbuyInAmount+proposal.getMinBuyInThreshold()*proposal.getAnte();
        }
		 
		 container.setCurrentBalanceConv(""+ReduceFundsbuyInAmount/proposal.getAnte(), "("+converter.gameStr(ReduceFundsbuyInAmount)+")");
         
         // The control is disabled once the amount in ante units reaches the balance, as it does
         // at full slider.
         if((ReduceFundsbuyInAmount/proposal.getAnte()) >= (proposal.getMaxBuyInSeatBalance()/proposal.getAnte())){
			 container.disableReduceFunds(true);
			 
		 }else{
			 container.disableReduceFunds(false);
			 
		 }
		
		}


}
