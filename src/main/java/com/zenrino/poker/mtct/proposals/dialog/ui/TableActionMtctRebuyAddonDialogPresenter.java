/*
 * Presenter for the rebuy and add-on dialog that stores all display values at construction and,
 * once the view attaches, pushes them into the view in one setup pass. setup ends by registering
 * the presenter as the view's listener, after which buy, cancel and option-change events are
 * relayed to the caller's Listener. Buy and cancel are one-shot: the Listener is cleared after
 * either one. Option changes keep flowing until then. updateTaxation lets the caller refresh the
 * tax figures on an already attached view.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

@DialogIdTag("MtctRebuyAddonDialogView")
public class TableActionMtctRebuyAddonDialogPresenter extends DialogPresenter
		implements ITableActionMtctRebuyAddonDialogView.Listener {

	private ITableActionMtctRebuyAddonDialogView container;
	private final String dialogTitle;
	private final String dialogRebuyAddonMessage;
	private final String[] rebuyAddonOptionButtonsTitles;
	private final String rebuyAddonLeftText;
	private final String bankrollString;
	private final String rebuyAddonBuyButtonTitle;
	/**
	 * Passed to setLeftTitle, which replaces the container's default label text.
	 */
	private final String leftLabel;
	private final long generatedAt;
	private final long expiredAt;
	/**
	 * Set to null after a result or cancel, which also stops later option-change reports.
	 */
	private Listener listener;
	private final boolean showRegulatoryTaxationInfo;
	private final float taxRate;
	private final String taxOnBuyInValue;
	private final String totalBuyInValue;
	/**
	 * Filled from the constructor parameter moneyBalance.
	 */
	private final String cashBalance;
	private final String tdBalance;
	private final String totalBalance;
	private final boolean isRealMoney;

	public interface Listener {
		void onRebuyAddonDialogResult(TableActionMtctRebuyAddonDialogPresenter source, int commandIndex);

		void onRebuyAddonDialogCanceled(TableActionMtctRebuyAddonDialogPresenter source);

		void onRebuyAddonChanged(TableActionMtctRebuyAddonDialogPresenter source, int commandIndex);

	}

	public TableActionMtctRebuyAddonDialogPresenter(String containerId, String dialogTitle,
			String dialogRebuyAddonMessage, String[] rebuyAddonOptionButtonsTitles, String rebuyAddonLeftText,
			String bankrollString, String rebuyAddonBuyButtonTitle, String leftLabel, long generatedAt, long expiredAt,
			Listener listener, boolean showRegulatoryTaxationInfo, float taxRate, String taxOnBuyInValue,
			String totalBuyInValue, String moneyBalance, String tdBalance, String totalBalance, boolean isRealMoney) {
		super(0, 4000, containerId);
		this.dialogTitle = dialogTitle;
		this.dialogRebuyAddonMessage = dialogRebuyAddonMessage;
		this.rebuyAddonOptionButtonsTitles = rebuyAddonOptionButtonsTitles;
		this.rebuyAddonLeftText = rebuyAddonLeftText;
		this.bankrollString = bankrollString;
		this.rebuyAddonBuyButtonTitle = rebuyAddonBuyButtonTitle;
		this.leftLabel = leftLabel;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.listener = listener;
		this.showRegulatoryTaxationInfo = showRegulatoryTaxationInfo;
		this.taxRate = taxRate;
		this.taxOnBuyInValue = taxOnBuyInValue;
		this.totalBuyInValue = totalBuyInValue;
		this.cashBalance = moneyBalance;
		this.tdBalance = tdBalance;
		this.totalBalance = totalBalance;
		this.isRealMoney = isRealMoney;
	}

	@Override
	protected void attachedToView() {
		// setup and updateTaxation both rely on this assignment; a container not implementing the
		// view interface fails here with a ClassCastException.
		container = (ITableActionMtctRebuyAddonDialogView) getContainer();
		setup();
	}

	protected void setup() {
		container.setBankroll(bankrollString);
		container.setBalances(cashBalance, tdBalance, totalBalance, isRealMoney);
		container.setDialogTitle(dialogTitle);
		container.setRebuyAddonBuyButtonTitle(rebuyAddonBuyButtonTitle);
		container.setRebuyAddonMessage(dialogRebuyAddonMessage);
		container.setRebuyAddonLeftAmount(rebuyAddonLeftText);
		container.setRebuyAddonOptionButtons(rebuyAddonOptionButtonsTitles);
		container.setLeftTitle(leftLabel);
		// An expiredAt of 0 hides the progress bar and starts no animation. Any other value, even
		// one already in the past, shows the bar and animates from generatedAt to expiredAt.
		if (expiredAt == 0) {
			container.setProgressbarVisible(false);
		} else {
			container.setProgressbarVisible(true);
			container.setTimeToAct(generatedAt, expiredAt);
		}
		container.showRegulatoryTaxationContainer(showRegulatoryTaxationInfo);
		if (showRegulatoryTaxationInfo) {
			// The rate is appended as a float, so taxRate 20f renders as "<tax label> (20.0%)".
			container.setRegulatoryTaxTitles(
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + taxRate
							+ "%)",
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
			container.setRegulatoryTax(taxOnBuyInValue, totalBuyInValue);
		}
		container.setListener(this);
	}

	/**
	 * Only valid after attachedToView; before that, container is null and this call throws a
	 * NullPointerException. It runs even when the tax section is hidden, and it has no effect if
	 * the layout lacks the tax views.
	 */
	public void updateTaxation(String taxOnBuyInValue, String totalBuyInValue) {
		container.setRegulatoryTax(taxOnBuyInValue, totalBuyInValue);
	}

	@Override
	public void onRebuyButtonClicked(ITableActionMtctRebuyAddonDialogView source, int commandIndex) {
		// The first buy or cancel clears the listener, so the caller gets exactly one final
		// outcome.
		if (listener != null) {
			listener.onRebuyAddonDialogResult(this, commandIndex);
			listener = null;
		}
	}

	@Override
	public void onCancel(ITableActionMtctRebuyAddonDialogView source) {
		if (listener != null) {
			listener.onRebuyAddonDialogCanceled(this);
			listener = null;
		}
	}

	@Override
	public void onRebuyTypeChanged(ITableActionMtctRebuyAddonDialogView source, int idx) {
		// The listener is not cleared here, so each selection change is forwarded until a buy or
		// cancel ends the dialog.
		if (listener != null) {
			listener.onRebuyAddonChanged(this, idx);
		}
	}
}
