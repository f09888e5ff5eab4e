/*
 * Holds all of the data for a tournament rank dialog and pushes it into an
 * IPortTableActionMtctCommonRankDialogView once that view attaches. The constructor only stores
 * values; onAttachedToView keeps the view and runs setup. setup picks a header by ticket type,
 * splits the body text into a heading and a message, appends bounty text, fills buttons,
 * countdown, buy-in, balance and tax fields, and registers itself as the view's listener. Button
 * and cancel events reach the nested Listener at most once. makeVisible and dismiss call the
 * attached view directly, so they need onAttachedToView to have run first.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.CurrencyConverter;

/**
 * Uses the same dialog tag as TableActionMtctCommonRankDialogContainer.
 */
@DialogIdTag("MtctCommonRankDialogView")
public class PortTableActionMtctCommonRankDialogPresenter implements
		IPortTableActionMtctCommonRankDialogView.Presenter,
		IPortTableActionMtctCommonRankDialogView.Listener,
		IPokerActionView {
    /**
     * Stays null until onAttachedToView; setup returns early while it is null.
     */
    private IPortTableActionMtctCommonRankDialogView container;
    private final String bodyText;
	private final long generatedAt;
	private final long expiredAt;
	private final String[] buttonsTitles;
	private final boolean[] buttonsEnabled;
	private final String cancelButtonTitle;
	private final CurrencyConverter converter;
	private TextFormatterAttribute[] bodyTextFormatters;
	/**
	 * Cleared after the first result or cancel is forwarded, so any later view events are ignored.
	 */
	private Listener listener;
    private final String availableBalance;
    private final String conversionRate;
    private final boolean showBuyInLayout;
    /**
     * Values 0 to 4 choose the header in setup; any other value makes no header call, so the view
     * keeps whatever header it already shows.
     */
    private final byte ticketTypeonTable;
    private final String buyInText;
    private final String bountyAmountText;
    private final boolean showRegulatoryTaxationInfo;
    private final float taxRate;
    private final String taxOnBuyInValue;
    private final String totalBuyInValue;
    private final String myScreenName;
    private final String questionText;
    private final String tdBalance;
    private final String cashBalance;
    private final PokerGameMoneyType gameMoneyType;

    /**
     * Arrays are stored by reference, so changes the caller makes to them before the view attaches
     * show up in the dialog.
     */
    public PortTableActionMtctCommonRankDialogPresenter(String popupText,
														String bodyText,
														TextFormatterAttribute[] bodyTextFormatters,
														String[] buttonTitles,
														boolean[] buttonsEnabled,
														String cancelButtonTitle,
														long generatedAt,
														long expiredAt,
														Listener listener,
														byte ticketTypeonTable,
														String myScreenName,
														String questionText,
                                                        CurrencyConverter converter,
                                                        String availableBalance,
                                                        String conversionRate,
                                                        boolean showBuyInLayout,
                                                        String buyInText,
                                                        String bountyAmountText,
                                                        boolean showRegulatoryTaxationInfo,
                                                        float taxRate,
                                                        String taxOnBuyInValue,
                                                        String totalBuyInValue,
                                                        String tdBalance,
                                                        String cashBalance,
                                                        PokerGameMoneyType gameMoneyType) {
        this.bodyText = bodyText;
        this.bodyTextFormatters = bodyTextFormatters;
		this.buttonsTitles = buttonTitles;
        this.buttonsEnabled = buttonsEnabled;
		this.cancelButtonTitle = cancelButtonTitle;
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
        this.listener = listener;
        this.ticketTypeonTable = ticketTypeonTable;
        this.myScreenName = myScreenName;
        this.questionText = questionText;
        this.converter = converter;
        this.availableBalance = availableBalance;
        this.conversionRate = conversionRate;
        this.showBuyInLayout = showBuyInLayout;
        this.buyInText = buyInText;
        this.bountyAmountText = bountyAmountText;
        this.showRegulatoryTaxationInfo = showRegulatoryTaxationInfo;
        this.taxRate = taxRate;
        this.taxOnBuyInValue = taxOnBuyInValue;
        this.totalBuyInValue = totalBuyInValue;
        this.tdBalance = tdBalance;
        this.cashBalance = cashBalance;
        this.gameMoneyType = gameMoneyType;
	}

    @Override
    public void onAttachedToView(IPortTableActionMtctCommonRankDialogView containerView) {
        // The view must be stored before setup runs, because setup does nothing while the
        // container is null.
        this.container = containerView;
        setup();
    }

    @Override
    public void onDetachedFromView() {
    }

    protected void setup() {
        if (this.container == null) {
            return;
        }

        // The config is used only for the brand check that becomes the showRankPrizeTypeMessage
        // argument.
        PokerAppConfig config = BaseApplicationController.instance().appContext().appConfig();
        // Case 0 hides the header with empty text. Cases 1 and 2 pass visible=false together with
        // the won-ticket or ticket-package text. Cases 3 and 4 both show the auto-register text.
        switch (ticketTypeonTable) {
        case 0:
            this.container.setHeaderTextWithPrizeType(false, "", false);
            break;
        case 1:
            this.container.setHeaderTextWithPrizeType(false, ResourcesManager.getString(RR_basepokerapp.string.won_generic_ticket), config.isBrand("DANSKESPIL"));
            break;
        case 2:
            this.container.setHeaderTextWithPrizeType(false, ResourcesManager.getString(RR_basepokerapp.string.won_ticket_package), config.isBrand("DANSKESPIL"));
            break;
        case 3:
            this.container.setHeaderTextWithPrizeType(true,ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_event), config.isBrand("DANSKESPIL"));
            break;
        case 4:
            this.container.setHeaderTextWithPrizeType(true,ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_event), config.isBrand("DANSKESPIL"));
            break;
        }
        String[] splittedTwoParagraphs =  new String[]{};
        String[] splittedTwoLines =  new String[]{};

        // The double newline is tested first, so "A\n\nB" is split into paragraphs ["A","B"]
        // rather than into the lines ["A","","B"].
        if (bodyText.contains("\n\n")) {
            splittedTwoParagraphs = bodyText.split("\n\n");
        } else if (bodyText.contains("\n")){
            splittedTwoLines = bodyText.split("\n");
        }

        String headerText=bodyText;
        String messageText = "";
        // For lines, "Won 5th\nPrize X" gives header "Won 5th" and message "Prize X". For
        // paragraphs the order is reversed: "P1\n\nP2" gives header "P2" and message "P1". Parts
        // after the second are dropped, and text with no newline becomes the whole header with an
        // empty message.
        if (splittedTwoLines.length > 1) {
            headerText = splittedTwoLines[0];
            messageText = splittedTwoLines[1];
        }else if (splittedTwoParagraphs.length > 1) {
            headerText = splittedTwoParagraphs[1];
            messageText = splittedTwoParagraphs[0];
        }

        // The bounty line is always joined with a newline, so an empty message becomes "\n" plus
        // the bounty text.
        if(bountyAmountText !=null){
            messageText += "\n" + bountyAmountText;
        }

        String balanceTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_available_balance_title) + ":";
        String buyInTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);

        // The same formatter array is applied to the header, message and question texts.
        this.container.setCongratsText(headerText,bodyTextFormatters);
        this.container.setBodyText(messageText, bodyTextFormatters);
        this.container.setQuestionText(questionText,bodyTextFormatters);
        this.container.setActionButtons(buttonsTitles, buttonsEnabled, cancelButtonTitle);
        this.container.setTimeToAct(generatedAt, expiredAt);
        this.container.setPlayerScreenName(myScreenName);
        
        this.container.setBuyInLayout(showBuyInLayout);
        this.container.setTitles(buyInTitle, balanceTitle);
        // The arguments are matched by position: the available balance, then the td balance, then
        // the cash balance.
        this.container.setBalance(this.availableBalance, this.tdBalance, this.cashBalance, this.gameMoneyType);
        this.container.setBuyInAmount(this.buyInText);
        this.container.setConversionRate(this.conversionRate);
        // The container is shown or hidden first; its titles and values are set only when it is
        // shown.
        this.container.showRegulatoryTaxationContainer(showRegulatoryTaxationInfo);
        if(showRegulatoryTaxationInfo)
        {
            // The tax label adds the float rate in parentheses, so a taxRate of 20.0f yields the
            // label text followed by " (20.0%)".
            this.container.setRegulatoryTaxTitles(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
                    ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + this.taxRate + "%)",
                    ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
            this.container.setRegulatoryTax(this.taxOnBuyInValue, this.totalBuyInValue);
        }
        // Registering last means view events can reach this presenter only after every field has
        // been set.
        this.container.setListener(this);
        
    }

    @Override
    public void onActionButtonClicked(IPortTableActionMtctCommonRankDialogView containerView, int buttonIndex) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onRankDialogResult(this, buttonIndex);
            this.listener = null;
        }
    }

    @Override
    public void onCancel(IPortTableActionMtctCommonRankDialogView containerView) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onRankDialogCanceled(this);
            this.listener = null;
        }
    }

	/**
	 * Receives the presenter itself, so the caller can dismiss it; between them the two methods
	 * are called at most once.
	 */
	public static interface Listener {
		void onRankDialogResult(
				PortTableActionMtctCommonRankDialogPresenter presenter,
				                        int index);
		void onRankDialogCanceled(
				PortTableActionMtctCommonRankDialogPresenter presenter);
	}

    @Override
    public void makeVisible() {
        container.makeVisible();
    }

    @Override
    public void dismiss() {
        container.dismiss();
    }
}
