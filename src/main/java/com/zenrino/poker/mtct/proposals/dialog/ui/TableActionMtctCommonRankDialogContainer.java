/*
 * Android dialog implementation of ITableActionMtctCommonRankDialogView. onAttachedToView looks up
 * the heading, countdown bar, body text, close button, two action buttons and regulatory tax views
 * in the content layout, and the setters then fill them in. Each clickable view carries its button
 * index as a tag, or -1 for cancel. onClick turns that tag into onActionButtonClicked or onCancel
 * and then clears the listener, so only the first click is reported. A back press reports cancel
 * but keeps the listener.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.ProgressBarAnimated;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.AutoResizeTextView;

@DialogIdTag("MtctCommonRankDialogView")
public class TableActionMtctCommonRankDialogContainer extends AppDialogContainer implements
		ITableActionMtctCommonRankDialogView,
		View.OnClickListener {

	private Listener listener;
	/**
	 * Always holds exactly two buttons; titles beyond the second are ignored.
	 */
	private Button[] actionButtons;
	private TextView bodyTextView;
	private ImageButton closeButton;
	private AutoResizeTextView headingInfoTextView;
	private View HeadingView;
	private ProgressBarAnimated progressBarAnimated;
	private View regulatoryTaxationContainer;
	private TextView regulatoryTaxationTitle;
	private TextView regulatoryTaxationTaxRateLabel;
	private TextView regulatoryTaxationTaxValue;
	private TextView regulatoryTaxationTotalBuyInLabel;
	private TextView regulatoryTaxationTotalBuyInValue;

	@Override
	protected void onAttachedToView(View contentView) {
		// Every lookup must happen before any setter runs; apart from the tax setters, the setters
		// use these fields without null checks.
		HeadingView = contentView.findViewById(R.id.tournament_rank_ticket_info_ll);
		headingInfoTextView = (AutoResizeTextView) contentView.findViewById(R.id.generic_auto_regester_text_view);
		progressBarAnimated = (ProgressBarAnimated) contentView.findViewById(R.id.mtt_rank_progress_bar);
		bodyTextView = (TextView) contentView.findViewById(R.id.mtt_rank_body_text);
		closeButton = (ImageButton) contentView.findViewById(R.id.mtt_rank_close_button);

		// The array order defines the indexes reported to the listener: the first button is 0 and
		// the second is 1.
		actionButtons = new Button[] {
				(Button) contentView.findViewById(R.id.mtt_rank_button1),
				(Button) contentView.findViewById(R.id.mtt_rank_button2)
		};

		// The tax layout may be missing from the content view, so each tax setter checks this
		// field for null first.
		regulatoryTaxationContainer = contentView.findViewById(R.id.regulatory_taxation_layout);
		regulatoryTaxationTitle = (TextView) contentView.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title);
		regulatoryTaxationTaxRateLabel = (TextView) contentView.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
		regulatoryTaxationTaxValue = (TextView) contentView.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
		regulatoryTaxationTotalBuyInLabel = (TextView) contentView.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
		regulatoryTaxationTotalBuyInValue = (TextView) contentView.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);


	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}


	@Override
	public void setActionButtons(String[] buttonTitles,
								 boolean[] buttonsEnabled,
								 String cancelButtonTitle) {
		// With titles ["Register"], button 0 shows "Register" with tag 0, and button 1 becomes the
		// cancel button with tag -1 while the close X is hidden. With two titles, no cancel button
		// remains, so the close X gets tag -1. With null titles, button 0 is cancel and button 1
		// is hidden.
		int buttonIndex = 0;
		if (buttonTitles != null) {
			while (buttonIndex < actionButtons.length && buttonIndex < buttonTitles.length) {
				actionButtons[buttonIndex].setText(buttonTitles[buttonIndex]);
				if (buttonsEnabled != null) {
				// buttonsEnabled is read at the same position as the title, so it needs at least
				// as many entries as the titles that are used.
				actionButtons[buttonIndex].setEnabled(buttonsEnabled[buttonIndex]);
				}
				actionButtons[buttonIndex].setTag(buttonIndex);
				actionButtons[buttonIndex].setOnClickListener(this);
				buttonIndex++;
			}
		}
		if(buttonIndex < actionButtons.length) {
			//set it as the last button (default behaviour)
			actionButtons[buttonIndex].setText(cancelButtonTitle);
			actionButtons[buttonIndex].setTag(-1);
			actionButtons[buttonIndex].setOnClickListener(this);
			buttonIndex++;
			closeButton.setVisibility(View.GONE); //dont use the default close X image when a cancel button is shown
		} else {
			closeButton.setTag(-1);
			closeButton.setOnClickListener(this);
		}
		// Any button not used as an action or cancel button is hidden.
		while(buttonIndex < actionButtons.length)
		{
			actionButtons[buttonIndex].setVisibility(View.GONE);
			buttonIndex++;
		}
	}

	@Override
	public void setBodyText(String text, TextFormatterAttribute[] attributes) {
		// Null attributes mean plain text; otherwise the text is styled through
		// UiUtils.applyTextFormat.
		if (attributes == null) {
			bodyTextView.setText(text);
		} else {
			Spannable formattedText = UiUtils.applyTextFormat(text,attributes);
			bodyTextView.setText(formattedText);
		}

	}

	@Override public void setHeaderTextWithPrizeType(boolean show, String text,
			boolean showRankPrizeTypeMessage) {
		// Both visible branches show the heading; showRankPrizeTypeMessage only adds the
		// ticket-info background color. When show is false the heading is hidden and text is
		// ignored.
		if(show)
        {
            if(showRankPrizeTypeMessage)
            {
                HeadingView.setVisibility(View.VISIBLE);
                HeadingView.setBackgroundColor(getResources().getColor(R.color.tournament_rank_ticket_info_bg));
            }
            else
            {
                HeadingView.setVisibility(View.VISIBLE);
            }

            headingInfoTextView.setText(text);
            headingInfoTextView.setTextColor(getResources().getColor(android.R.color.white));
        }else{
            HeadingView.setVisibility(View.GONE);
        }

	}

	@Override
	public void setTimeToAct(long generatedAt, long expiredAt) {
		// A negative generatedAt hides the bar; otherwise it animates over the period from
		// generatedAt to expiredAt.
		if (generatedAt < 0) {
			progressBarAnimated.setVisibility(View.GONE);
		} else {
			progressBarAnimated.animateProgressPeriod(generatedAt, expiredAt);
		}
	}

	@Override
	public void showRegulatoryTaxationContainer(boolean show)
	{
		if(regulatoryTaxationContainer == null)
		{
			return;
		}

		regulatoryTaxationContainer.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setRegulatoryTaxTitles(String title, String taxRateTitle, String totalBuyInLabel)
	{
		if(regulatoryTaxationContainer == null)
		{
			return;
		}
		
		regulatoryTaxationTitle.setText(title);
		regulatoryTaxationTaxRateLabel.setText(taxRateTitle);
		regulatoryTaxationTotalBuyInLabel.setText(totalBuyInLabel);
	}

	@Override
	public void setRegulatoryTax(String taxAmount, String totalBuyInValue)
	{
		if(regulatoryTaxationContainer == null)
		{
			return;
		}

		regulatoryTaxationTaxValue.setText(taxAmount);
		regulatoryTaxationTotalBuyInValue.setText(totalBuyInValue);
	}

	@Override
	public void onClick(View v) {
		if (listener == null) {
			return;
		}
		// Every view registered with this click listener gets an Integer tag in setActionButtons,
		// so the cast holds for those views.
		int index = (Integer)v.getTag();
		if (index == -1) {
			listener.onCancel(this);
		} else {
			listener.onActionButtonClicked(this, index);
		}
		// Once cleared, later clicks do nothing until setListener is called again.
		listener = null;
	}

	@Override
	protected void onBackButtonPressed() {
		// Unlike onClick, this does not clear the listener, so each back press reports another
		// cancel.
		Listener listener = this.listener;
		if (listener == null) {
			return;
		}
		listener.onCancel(this);
	}

	@Override
	protected void onViewDestroyed()
	{
		super.onViewDestroyed();
		// Only the heading text view reference is released here.
		headingInfoTextView = null;
	}

}
