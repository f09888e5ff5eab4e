/*
 * Android dialog view for rebuy and add-on offers that binds its widgets when attached and then
 * receives all of its content through setters from a presenter. onAttachedToView must run before
 * any setter, because the setters dereference the widget fields it assigns. User input flows back
 * through one listener: a buy click reports the checked option's index, close and back report
 * cancel, and radio changes report the new index. A buy or close click clears the listener, so
 * only the first of them is delivered. The balance breakdown popup is created lazily by either the
 * info icon or setBalances, and it is dismissed together with the dialog.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrino.lobby.ui.dialogs.BalanceBreakdownPopup;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.ProgressBarAnimated;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;

import java.lang.ref.WeakReference;

@DialogIdTag("MtctRebuyAddonDialogView")
public class TableActionMtctRebuyAddonDialogContainer extends AppDialogContainer
		implements ITableActionMtctRebuyAddonDialogView, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private TextView rebuyAddonTitle;
	private TextView rebuyAddonMessage;
	private TextView rebuysLeftlabel;
	private TextView availableLabel;
	private TextView rebuyAddonLeftAmount;
	private TextView rebuyAddonBankroll;
	private Button buyButton;
	/**
	 * Always two buttons. The index sent to the listener is the checked button's position among
	 * the radio group's children, not its position in this array.
	 */
	private RadioButton[] rebuyAddonButtons;
	private RadioGroup rebuyButtonsGroup;
	private ImageButton closeButton;
	private ProgressBarAnimated progressBar;
	private ITableActionMtctRebuyAddonDialogView.Listener listener;
	private View balanceInfoIcon;
	/**
	 * Created by whichever comes first, the icon click or setBalances. Because the instance is
	 * shared, balances set earlier already appear when the icon later opens the popup.
	 */
	private BalanceBreakdownPopup balanceBreakdownPopup;
	private View regulatoryTaxationContainer;
	private TextView regulatoryTaxationTitle;
	private TextView regulatoryTaxationTaxRateLabel;
	private TextView regulatoryTaxationTaxValue;
	private TextView regulatoryTaxationTotalBuyInLabel;
	private TextView regulatoryTaxationTotalBuyInValue;

	@Override
	protected void onAttachedToView(View view) {
		rebuyAddonTitle = (TextView) view.findViewById(R.id.rebuy_addon_title);
		rebuyAddonMessage = (TextView) view.findViewById(R.id.rebuy_addon_message);
		rebuysLeftlabel = (TextView) view.findViewById(R.id.rebuy_addon_details_rebuys_left_label);
		availableLabel = (TextView) view.findViewById(R.id.rebuy_addon_details_available_label);
		rebuyAddonLeftAmount = (TextView) view.findViewById(R.id.rebuy_addon_left_amount);
		rebuyAddonBankroll = (TextView) view.findViewById(R.id.rebuy_addon_bankroll);
		balanceInfoIcon = view.findViewById(R.id.balance_info_icon);
		buyButton = (Button) view.findViewById(R.id.rebuy_addon_buy_button);
		closeButton = (ImageButton) view.findViewById(R.id.rebuy_addon_close_btn);
		rebuyButtonsGroup = (RadioGroup) view.findViewById(R.id.rebuy_addon_buttons_group);
		rebuyAddonButtons = new RadioButton[] { (RadioButton) view.findViewById(R.id.rebuy_addon_button_1),
				(RadioButton) view.findViewById(R.id.rebuy_addon_button_2) };
		progressBar = (ProgressBarAnimated) view.findViewById(R.id.rebuy_addon_time_to_act);

		rebuyButtonsGroup.setOnCheckedChangeListener(this);
		buyButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		// Reuses a popup that setBalances may already have created and filled, rather than opening
		// an empty one.
		balanceInfoIcon.setOnClickListener((v) -> {
			if (balanceBreakdownPopup == null) {
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getActivity()));
			}
			balanceBreakdownPopup.showPopupWindow(v);
		});
		// These labels may be missing from the layout, hence the null checks. Any text set here is
		// a default that setLeftTitle can overwrite later.
		if (rebuysLeftlabel != null) {
			rebuysLeftlabel.setText(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_rebuys_left_label));
		}
		if (availableLabel != null) {
			availableLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_available_balance_title));
		}
		// Tax views are looked up without null checks. The tax setters test only the container and
		// assume its child views exist whenever it does.
		regulatoryTaxationContainer = view.findViewById(R.id.regulatory_taxation_layout);
		regulatoryTaxationTitle = (TextView) view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title);
		regulatoryTaxationTaxRateLabel = (TextView) view
				.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
		regulatoryTaxationTaxValue = (TextView) view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
		regulatoryTaxationTotalBuyInLabel = (TextView) view
				.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
		regulatoryTaxationTotalBuyInValue = (TextView) view
				.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);
	}

	// /////////////////////////////////////////////////////////////////////////
	// ITableActionMtctRebuyAddonDialogView

	@Override
	public void setListener(ITableActionMtctRebuyAddonDialogView.Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setDialogTitle(String dialogTitle) {
		rebuyAddonTitle.setText(dialogTitle);
	}

	@Override
	public void setRebuyAddonMessage(String dialogRebuyAddonMessage) {
		// A null or empty message sets the view to GONE, which also removes the space it would
		// take.
		if (!StringUtils.isNullOrEmpty(dialogRebuyAddonMessage)) {
			rebuyAddonMessage.setVisibility(View.VISIBLE);
			rebuyAddonMessage.setText(dialogRebuyAddonMessage);
		} else {
			rebuyAddonMessage.setVisibility(View.GONE);
		}
	}

	@Override
	public void setRebuyAddonOptionButtons(String[] rebuyAddonOptionButtonsTitles) {
		// Titles beyond the two buttons are ignored, and buttons without a title are hidden. For
		// example, one title sets button 0's text and tag to 0 and makes button 1 GONE.
		for (int i = 0; i < rebuyAddonButtons.length; ++i) {
			if (i < rebuyAddonOptionButtonsTitles.length) {
				rebuyAddonButtons[i].setText(rebuyAddonOptionButtonsTitles[i]);
				rebuyAddonButtons[i].setTag(i);
			} else {
				rebuyAddonButtons[i].setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void setRebuyAddonLeftAmount(String rebuyAddonLeftText) {
		if (!StringUtils.isNullOrEmpty(rebuyAddonLeftText)) {
			rebuyAddonLeftAmount.setVisibility(View.VISIBLE);
			rebuyAddonLeftAmount.setText(rebuyAddonLeftText);
		} else {
			rebuyAddonLeftAmount.setVisibility(View.GONE);
		}
	}

	@Override
	public void setBankroll(String bankrollString) {
		rebuyAddonBankroll.setText(bankrollString);
	}

	@Override
	public void setBalances(String cashBalance, String tdBalance, String totalBalance, boolean isRealMoney) {
		// The breakdown icon is shown only when tdBalance is non-null, isGDollarEnabled is true
		// and the money is real. Otherwise the icon is hidden and the popup is left untouched.
		if (tdBalance != null && GlobalUtilsKt.isGDollarEnabled() && isRealMoney) {
			if (balanceBreakdownPopup == null) {
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getActivity()));
			}
			balanceBreakdownPopup.setBalances(cashBalance, tdBalance, totalBalance);
			balanceInfoIcon.setVisibility(View.VISIBLE);
		} else {
			balanceInfoIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void setRebuyAddonBuyButtonTitle(String rebuyAddonBuyButtonTitle) {
		buyButton.setText(rebuyAddonBuyButtonTitle);
	}

	@Override
	public void setTimeToAct(long generatedAt, long expiredAt) {
		progressBar.animateProgressPeriod(generatedAt, expiredAt);
	}

	@Override
	public void setLeftTitle(String leftText) {
		if (rebuysLeftlabel != null) {
			rebuysLeftlabel.setText(leftText);
		}
	}

	@Override
	public void showRegulatoryTaxationContainer(boolean show) {
		// A layout without the tax section makes this setter and both tax setters below silent
		// no-ops.
		if (regulatoryTaxationContainer == null)
			return;
		regulatoryTaxationContainer.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setRegulatoryTaxTitles(String title, String taxRateLabel, String totalBuyInLabel) {
		if (regulatoryTaxationContainer == null)
			return;
		regulatoryTaxationTitle.setText(title);
		regulatoryTaxationTaxRateLabel.setText(taxRateLabel);
		regulatoryTaxationTotalBuyInLabel.setText(totalBuyInLabel);
	}

	@Override
	public void setRegulatoryTax(String taxValue, String totalBuyInValue) {
		if (regulatoryTaxationContainer == null)
			return;
		regulatoryTaxationTaxValue.setText(taxValue);
		regulatoryTaxationTotalBuyInValue.setText(totalBuyInValue);
	}

	@Override
	public void setProgressbarVisible(boolean visible) {
		progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	// ///////////////////////////////////////////////////////////////////
	// OnClickListener

	@Override
	public void onClick(View v) {
		// After a buy or close click the listener is null, so repeated clicks do nothing.
		if (listener == null) {
			return;
		}
		if (v == buyButton) {
			// Android returns -1 when no radio button is checked, and the lookup then finds
			// nothing, so idx is -1. With the two buttons as the group's only children, checking
			// the second gives idx 1.
			int checkedRadioButtonId = rebuyButtonsGroup.getCheckedRadioButtonId();
			View radioButton = rebuyButtonsGroup.findViewById(checkedRadioButtonId);
			int idx = rebuyButtonsGroup.indexOfChild(radioButton);
			listener.onRebuyButtonClicked(this, idx);
		} else if (v == closeButton) {
			listener.onCancel(this);
		}
		// Cleared for both buy and close, which are the only views that route clicks through this
		// method.
		listener = null;
	}

	@Override
	protected void onBackButtonPressed() {
		// Reports cancel without clearing the listener here. The presenter's onCancel clears its
		// own listener, so repeated back presses reach the caller only once.
		if (listener == null) {
			return;
		}
		listener.onCancel(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (listener != null) {
			// Reads the group's current check instead of using checkedId, and derives the index
			// the same way as the buy click. The listener is kept, so every change is reported.
			int checkedRadioButtonId = rebuyButtonsGroup.getCheckedRadioButtonId();
			View radioButton = rebuyButtonsGroup.findViewById(checkedRadioButtonId);
			int idx = rebuyButtonsGroup.indexOfChild(radioButton);
			listener.onRebuyTypeChanged(this, idx);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Dismissed before the base dismiss, so the popup window does not stay on screen after the
		// dialog closes.
		if (balanceBreakdownPopup != null) {
			balanceBreakdownPopup.dismiss();
		}
		super.onDismiss(dialog);
	}
}
