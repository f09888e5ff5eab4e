/*
 * Presenter for a rank dialog that fills its view from values fixed at construction and reports
 * the user's choice back to a caller-supplied Listener. The constructor only stores data; when the
 * view attaches, attachedToView keeps the container and calls setup. setup pushes the header,
 * body, buttons, countdown and optional tax breakdown into the view, then registers itself as the
 * view's listener. The button and cancel callbacks forward to the Listener and then clear it, so
 * the caller hears at most one outcome.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

@DialogIdTag("MtctCommonRankDialogView")
public class TableActionMtctCommonRankDialogPresenter extends DialogPresenter
		implements ITableActionMtctCommonRankDialogView.Listener {

	private ITableActionMtctCommonRankDialogView container;
	private final String bodyText;
	private TextFormatterAttribute[] bodyTextFormatters;
	private final String[] buttonsTitles;
	private final boolean[] buttonsEnabled;
	private final String cancelButtonTitle;
	private final long generatedAt;
	private final long expiredAt;
	/**
	 * Not final because it is set to null after the first result or cancel; that reset makes every
	 * later view callback a no-op.
	 */
	private Listener listener;
	/**
	 * Chooses the header in setup: 0 gives an empty header with the prize flag off, 1 and 2 give
	 * distinct strings with the flag off, 3 and 4 share one string with the flag on, and any other
	 * value sets no header at all.
	 */
	private final byte ticketTypeonTable;
	private final boolean showRegulatoryTaxationInfo;
	private final float taxRate;
	private final String taxOnBuyInValue;
	private final String totalBuyInValue;

	public interface Listener {
		void onRankDialogResult(TableActionMtctCommonRankDialogPresenter source, int commandIndex);

		void onRankDialogCanceled(TableActionMtctCommonRankDialogPresenter source);
	}

	public TableActionMtctCommonRankDialogPresenter(String containerId, String bodyText,
			TextFormatterAttribute[] bodyTextFormatters, String[] buttonsTitles, boolean[] buttonsEnabled,
			String cancelButtonTitle, long generatedAt, long expiredAt, Listener listener, byte ticketTypeonTable,
			boolean showRegulatoryTaxationInfo, float taxRate, String taxOnBuyInValue, String totalBuyInValue) {
		super(0, 4000, containerId);
		this.bodyText = bodyText;
		this.bodyTextFormatters = bodyTextFormatters;
		this.buttonsTitles = buttonsTitles;
		this.buttonsEnabled = buttonsEnabled;
		this.cancelButtonTitle = cancelButtonTitle;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.listener = listener;
		this.ticketTypeonTable = ticketTypeonTable;
		this.showRegulatoryTaxationInfo = showRegulatoryTaxationInfo;
		this.taxRate = taxRate;
		this.taxOnBuyInValue = taxOnBuyInValue;
		this.totalBuyInValue = totalBuyInValue;
	}

	@Override
	protected void attachedToView() {
		// setup dereferences container, so it must be assigned first; an attached container that
		// does not implement the view interface fails here with a ClassCastException.
		container = (ITableActionMtctCommonRankDialogView) getContainer();
		setup();
	}

	protected void setup() {
		PokerAppConfig config = BaseApplicationController.instance().appContext().appConfig();

		// Every header call passes the same brand check as its third argument, except the 0 case,
		// which passes false.
		if (ticketTypeonTable == 0) {
			container.setHeaderTextWithPrizeType(false, "", false);
		} else {
			boolean prizeWon = false;
			if (ticketTypeonTable == 1) {
				prizeWon = false;
				container.setHeaderTextWithPrizeType(prizeWon,
						ResourcesManager.getString(RR_basepokerapp.string.won_generic_ticket),
						config.isBrand("DANSKESPIL"));
			} else if (ticketTypeonTable == 2) {
				prizeWon = false;
				container.setHeaderTextWithPrizeType(prizeWon,
						ResourcesManager.getString(RR_basepokerapp.string.won_ticket_package),
						config.isBrand("DANSKESPIL"));
			} else if (ticketTypeonTable == 3) {
				prizeWon = true;
				container.setHeaderTextWithPrizeType(prizeWon,
						ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_event),
						config.isBrand("DANSKESPIL"));
			} else if (ticketTypeonTable == 4) {
				prizeWon = true;
				container.setHeaderTextWithPrizeType(prizeWon,
						ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_event),
						config.isBrand("DANSKESPIL"));
			}

		}

		container.setBodyText(bodyText, bodyTextFormatters);
		container.setActionButtons(buttonsTitles, buttonsEnabled, cancelButtonTitle);
		container.setTimeToAct(generatedAt, expiredAt);
		container.showRegulatoryTaxationContainer(showRegulatoryTaxationInfo);
		// Tax titles and values are only filled when the section is shown. The rate is appended as
		// a float, so taxRate 12.5f gives "<tax label> (12.5%)" and 5f gives "(5.0%)".
		if (showRegulatoryTaxationInfo) {
			container.setRegulatoryTaxTitles(
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + taxRate
							+ "%)",
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
			container.setRegulatoryTax(taxOnBuyInValue, totalBuyInValue);
		}
		// Registered only after all content is set, so the view has nothing to call back until it
		// is fully populated.
		container.setListener(this);
	}

	// //////////////////////////////////////////////////////////
	// ITableActionMtctCommonRankDialogView.Listener

	@Override
	public void onActionButtonClicked(ITableActionMtctCommonRankDialogView source, int commandIndex) {
		// Result and cancel share this null check and reset, so whichever arrives first wins and
		// any later click or cancel is dropped.
		if (listener != null) {
			listener.onRankDialogResult(this, commandIndex);
			listener = null;
		}
	}

	@Override
	public void onCancel(ITableActionMtctCommonRankDialogView source) {
		if (listener != null) {
			listener.onRankDialogCanceled(this);
			listener = null;
		}
	}

}
