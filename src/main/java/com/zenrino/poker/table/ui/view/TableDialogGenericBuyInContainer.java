/*
 * Shows a table buy-in dialog and relays the player's choices to its presenter. When the presenter
 * is attached, it becomes the listener if it implements the buy-in listener interface;
 * onAttachedToView then binds the widgets and registers this object for clicks and seek bar
 * changes. The presenter drives the display through the setters, while buy, cancel, refill, back
 * and user seek bar moves go back through the listener. onViewDestroyed drops the listener so
 * later input is ignored, and dismissing the dialog also closes the balance breakdown popup.
 */
package com.zenrino.poker.table.ui.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrino.lobby.ui.dialogs.BalanceBreakdownPopup;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogGenericBuyInView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;

import java.lang.ref.WeakReference;

/**
 * One instance handles both seek bar and click events itself, so all user input passes through
 * onProgressChanged and onClick.
 */
@DialogIdTag("InitialCashBuyInView")
public class TableDialogGenericBuyInContainer extends AppDialogContainer implements ITableDialogGenericBuyInView,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private TextView title;
	private AutoResizeTextView realNameHeaderTitle;
	private TextView buyAmount;
    private TextView buyAmountConv;
    private SeekBar buyAmountSeekBar;
    private TextView buyInConvRate;
    private TextView balanceTitle;
    private TextView balanceAmount;
    private TextView balanceAmountConv;
	private View balanceInfoIcon;

    private CheckBox rebuyButton;
    private Button buyBtn;
	private ImageButton cancelBtn;
    private Button refillBtn;
    private ProgressBarAnimated timeToActProgressBar;
    private TextView warningText;
	private TextView messageToUser;
	private LinearLayout realNameHeaderLL;
    private LinearLayout realNameInfoContainer;

	private View regulatoryTaxationContainer;
	private TextView regulatoryTaxationTitle;
	private TextView regulatoryTaxationTaxRateLabel;
	private TextView regulatoryTaxationTaxValue;
	private TextView regulatoryTaxationTotalBuyInLabel;
	private TextView regulatoryTaxationTotalBuyInValue;

	/**
	 * Built lazily by whichever comes first, setBalance or a click on the info icon, and then
	 * reused. It holds the activity only through a WeakReference and is dismissed in onDismiss.
	 */
	private BalanceBreakdownPopup balanceBreakdownPopup;

	/**
	 * The listener is taken from the presenter only when the presenter implements the buy-in
	 * listener interface. Otherwise it stays null and every input callback below returns without
	 * acting.
	 */
	@Override
    public void onPresenterAttached() {
        IDialogPresenter presenter = getPresenter();
        if (presenter instanceof ITableDialogGenericBuyInView.Listener) {
            this.listener = (ITableDialogGenericBuyInView.Listener) presenter;
        }
    }

    /**
     * Must run before any setter, because most setters dereference these fields without a null
     * check. The rebuy checkbox gets no listener of its own; its checked state is read only when
     * the buy button is clicked.
     */
    @Override
    protected void onAttachedToView(View view) {
        title = view.findViewById(R.id.table_buyin_title);
        buyAmount = view.findViewById(R.id.table_buyin_buy_amount);
        buyAmountConv = view.findViewById(R.id.table_buyin_buy_amount_conv);
		buyAmountSeekBar = view.findViewById(R.id.table_buyin_buy_amount_seekbar);
        buyInConvRate = view.findViewById(R.id.table_buyin_conv_rate);
        balanceTitle = view.findViewById(R.id.table_buyin_balance_title);
        balanceAmount = view.findViewById(R.id.table_buyin_balance_amount);
        balanceAmountConv = view.findViewById(R.id.table_buyin_balance_amount_conv);
		balanceInfoIcon = view.findViewById(R.id.balance_info_icon);
        buyBtn = view.findViewById(R.id.table_buyin_buy_btn);
		cancelBtn = view.findViewById(R.id.table_buyin_cancel_btn);
        warningText = view.findViewById(R.id.table_buyin_auto_post_blind_info);
		realNameHeaderTitle = view.findViewById(R.id.generic_auto_regester_text_view);
        rebuyButton = view.findViewById(R.id.table_buyin_balance_rebuy_btn);
        refillBtn = view.findViewById(R.id.table_buyin_balance_refill_btn);
        timeToActProgressBar = view.findViewById(R.id.table_buyin_time_to_act);
        messageToUser = view.findViewById(R.id.table_buyin_message_to_user);
        realNameHeaderLL = view.findViewById(R.id.tournament_ticket_info_ll);
        realNameInfoContainer = view.findViewById(R.id.generic_auto_register_ll);

		// These rows may be absent from the inflated layout, in which case findViewById gives
		// null. The regulatory tax methods check the container before touching any of them.
		regulatoryTaxationContainer = view.findViewById(R.id.regulatory_taxation_layout);
		regulatoryTaxationTitle = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title);
		regulatoryTaxationTaxRateLabel = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
		regulatoryTaxationTaxValue = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
		regulatoryTaxationTotalBuyInLabel = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
		regulatoryTaxationTotalBuyInValue = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);

		buyBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        refillBtn.setOnClickListener(this);
		balanceInfoIcon.setOnClickListener(this);
        buyAmountSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Clearing the listener here makes onClick, onProgressChanged and onBackButtonPressed return
     * early if an event arrives after the view is gone.
     */
    @Override
    protected void onViewDestroyed() {
        title = null;
        realNameHeaderTitle = null;
        buyBtn = null;
		cancelBtn = null;
        buyAmount = null;
        buyAmountConv = null;
		buyAmountSeekBar = null;
        buyInConvRate = null;
        balanceTitle = null;
        balanceAmount = null;
        balanceAmountConv = null;
        rebuyButton = null;
        refillBtn = null;
        listener = null;
    }

    @Override
    public void setTitles(String title, String balanceTitle, String refillText, String buyPlus) {
        this.title.setText(title);
        this.balanceTitle.setText(balanceTitle);
        this.refillBtn.setText(refillText);
        this.buyBtn.setText(buyPlus);
    }

    /**
     * Shows or hides the buy-in conversion, the conversion rate and the balance conversion views
     * as one group.
     */
    @Override
    public void setMultiCurrency(boolean isMulti) {
        buyAmountConv.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        buyInConvRate.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        balanceAmountConv.setVisibility(isMulti ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBuyInAmount(String buyInAmount) {
        buyAmount.setText(buyInAmount);
    }

    @Override
    public void setBuyInConv(String buyInConv) {
        buyAmountConv.setText(buyInConv);
    }

    /**
     * The info icon is shown only when a cash breakdown text is given, isGDollarEnabled returns
     * true and the money type is real. Otherwise it becomes INVISIBLE and keeps its space in the
     * layout. Because of short-circuiting, moneyType is dereferenced only once the first two
     * checks pass. balanceConv goes only to the popup here; the balance conversion view is written
     * by setBalanceConv.
     */
    @Override
    public void setBalance(String balance, String balanceConv, String textBreakDownCash, String textBreakDownBonusCash, final PokerGameMoneyType moneyType) {
        balanceAmount.setText(balance);

		if (textBreakDownCash == null  || !GlobalUtilsKt.isGDollarEnabled() || !moneyType.isReal()) {
			balanceInfoIcon.setVisibility(View.INVISIBLE);
		} else {
			if (null == balanceBreakdownPopup) {
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference(getActivity()));
			}
			balanceBreakdownPopup.setBalances(textBreakDownBonusCash, textBreakDownCash, balanceConv);
			balanceInfoIcon.setVisibility(View.VISIBLE);
		}
    }

    @Override
    public void setBalanceConv(String conv) {
        this.balanceAmountConv.setText(conv);
    }

    @Override
    public void setConvRate(String conv) {
        this.buyInConvRate.setText(conv);
    }

    @Override
    public void setRebuyVisible(boolean visible) {
        this.rebuyButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRebuyText(String text) {
        this.rebuyButton.setText(text);
    }

    @Override
    public void setRefillVisible(boolean visible) {
        this.refillBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefillEnabled(boolean enabled) {
        this.refillBtn.setEnabled(enabled);
    }

    @Override
    public void setBuyInEnabled(boolean enabled) {
        this.buyBtn.setEnabled(enabled);
    }

    @Override
    public void setSeekBarVisible(boolean visible) {
        this.buyAmountSeekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text hides the warning without replacing it, so the old text stays but is not
     * shown.
     */
    @Override
    public void setWarningText(String text) {
        if (StringUtils.isNullOrEmpty(text)) {
            this.warningText.setVisibility(View.GONE);
        } else {
            this.warningText.setVisibility(View.VISIBLE);
            this.warningText.setText(text);
        }

    }
	/**
	 * The container, header row and header title switch visibility together. The title text is
	 * replaced only when real is true, so hiding leaves the last text in place.
	 */
	@Override
	public void setRealNameInfo(boolean real, String text){
		if(real){
            realNameInfoContainer.setVisibility(View.VISIBLE);
            realNameHeaderLL.setVisibility(View.VISIBLE);
			realNameHeaderTitle.setVisibility(View.VISIBLE);
			realNameHeaderTitle.setText(text);
		}else{
            realNameInfoContainer.setVisibility(View.GONE);
            realNameHeaderLL.setVisibility(View.GONE);
			realNameHeaderTitle.setVisibility(View.GONE);
		}

	}

	@Override
	public void showRegulatoryTaxationContainer(boolean isVisible) {
		if (regulatoryTaxationContainer != null) {
			regulatoryTaxationContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void setRegulatoryTaxTitles(String topupTaxationTitle, String regulatoryTaxationTaxRateLabel, String regulatoryTaxationTotalBuyInLabel) {
		if (regulatoryTaxationContainer == null) {
			return;
		}
		this.regulatoryTaxationTitle.setText(topupTaxationTitle);
		this.regulatoryTaxationTaxRateLabel.setText(regulatoryTaxationTaxRateLabel);
		this.regulatoryTaxationTotalBuyInLabel.setText(regulatoryTaxationTotalBuyInLabel);
	}

	@Override
	public void setRegulatoryTax(String regulatoryTaxationTaxValue, String regulatoryTaxationTotalBuyInValue) {
		if (regulatoryTaxationContainer == null) {
			return;
		}
		this.regulatoryTaxationTaxValue.setText(regulatoryTaxationTaxValue);
		this.regulatoryTaxationTotalBuyInValue.setText(regulatoryTaxationTotalBuyInValue);
	}

	/**
	 * Scales an amount onto the seek bar's own range, multiplying before dividing to keep integer
	 * precision. With getMax() 100, currentAmount 250 and maxAmount 1000, progress is 100*250/1000
	 * = 25, whereas dividing 250/1000 first would give 0. maxAmount must be non-zero or the
	 * division throws ArithmeticException. This setProgress is not from the user, so
	 * onProgressChanged does not echo it back.
	 */
	@Override
    public void setSeekBarPosition(int currentAmount, int maxAmount) {
        int newProgress = buyAmountSeekBar.getMax() * currentAmount / maxAmount;
        buyAmountSeekBar.setProgress(newProgress);
    }

    /**
     * A negative timeToAct hides the countdown bar. Zero or more shows it and hands both times to
     * the bar's animation.
     */
    @Override
    public void setTimeToAct(long timeToAct, long timeTotal) {
        if (timeToAct < 0) {
            this.timeToActProgressBar.setVisibility(View.GONE);
        } else {
            this.timeToActProgressBar.setVisibility(View.VISIBLE);
            this.timeToActProgressBar.animateProgressPeriod(timeToAct, timeTotal);
        }
    }

    /**
     * Null or empty input clears the text as well as hiding the view, unlike setWarningText, which
     * only hides.
     */
    @Override
    public void setMessageToUser(String msg) {
        if (msg == null || msg.length() == 0) {
            messageToUser.setText(null);
            messageToUser.setVisibility(View.GONE);
        } else {
            messageToUser.setText(msg);
            messageToUser.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Only user drags are forwarded, so setSeekBarPosition moving the bar does not loop back into
     * the presenter. The progress is sent with getMax() so the receiver has the range it is
     * measured against.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        Listener listener = this.listener;
        if (null == listener) {
            return;
        }
        this.listener.onBuyInSeekChanged(this, progress, seekBar.getMax());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Set only by onPresenterAttached and cleared by onViewDestroyed. Each input handler reads it
     * into a local variable and returns early while it is null.
     */
    ITableDialogGenericBuyInView.Listener listener;

    /**
     * Dispatches by comparing the clicked view with the bound widgets. Buy sends the rebuy
     * checkbox state along, so a checked box reaches the presenter as true. The balance info icon
     * opens the breakdown popup locally, creating it if setBalance never did, but like the buttons
     * it does nothing while no listener is attached.
     */
    @Override
    public void onClick(View v) {
        Listener listener = this.listener;
        if (null == listener) {
            return;
        }

        if (v == buyBtn) {
            this.listener.onBuyInResult(TableDialogGenericBuyInContainer.this, rebuyButton.isChecked());
        } else if (v == cancelBtn) {
            this.listener.onBuyInCanceled(this);
        } else if (v == refillBtn) {
            this.listener.onBuyRefillClick(this);
        } else if (v == balanceInfoIcon) {
			if (null == balanceBreakdownPopup) {
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference(getActivity()));
			}
			balanceBreakdownPopup.showPopupWindow(v);
		}
    }

    /**
     * Back is reported to the presenter as a cancel, the same call the cancel button makes.
     */
    @Override
    protected void onBackButtonPressed() {
        Listener listener = this.listener;
        if (null == listener) {
            return;
        }
        this.listener.onBuyInCanceled(this);
    }

	/**
	 * The popup is closed before the base class handles the dismissal, so it does not stay on
	 * screen after the dialog is gone.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		if (null != balanceBreakdownPopup) {
			balanceBreakdownPopup.dismiss();
		}

		super.onDismiss(dialog);
	}
}
