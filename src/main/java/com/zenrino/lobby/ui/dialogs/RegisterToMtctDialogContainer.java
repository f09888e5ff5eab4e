/*
 * Shows a tournament buy-in registration dialog: onAttachedToView binds the layout's views and
 * hooks up click and radio listeners, after which a presenter fills the dialog through the
 * interface setters (titles, amounts, balance, buy-in options, password, warnings, tax rows). User
 * actions go back to the single Listener through onClick, onCheckedChanged, onTextChanged and
 * onBackButtonPressed. The listener is cleared after the first register or cancel result, so each
 * dialog reports at most one outcome. If none was reported, onDestroy reports a cancel. The
 * setters need the bound views, so they must run after onAttachedToView.
 */
package com.zenrino.lobby.ui.dialogs;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrino.lobby.mtct.ui.dialog.IRegisterToMtctDialogContainer;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;

import java.lang.ref.WeakReference;

/**
 * One instance is its own radio-group, click and text listener, so every input event lands in the
 * methods below and is routed to the current Listener.
 */
@DialogIdTag("MtctRegisterDialogView")
public class RegisterToMtctDialogContainer extends AppDialogContainer implements IRegisterToMtctDialogContainer, RadioGroup.OnCheckedChangeListener, View.OnClickListener, TextWatcher {

	private View HeadingView;
	private AutoResizeTextView headingInfoTextView;
	private AutoResizeTextView realNamDisplayInfoTextView;
	private LinearLayout realNameGameLL;
	private LinearLayout genericAutoregisterLL;
    private TextView buyInTournamentName;
    private TextView buyInUsingTitle;
    private View cancelBtn;
    private RadioGroup buyInTypeRadioGroup;
    private EditText buyInPassword;
    private TextView buyInAmountTitle;
    private TextView buyInAmountValue, buyInAmountValueSek;
    /**
     * Holds a fixed set of three radio buttons; setBuyInOptions labels as many as there are
     * options and hides the rest.
     */
    private RadioButton[] buyInOptions;
    private TextView buyInBalanceTitle;
    private TextView buyInBalanceValue;
    private TextView buyInAutoPostBlindsInfo;
    private Button registerBtn;
    private TextView buyInConvRate;
    private TextView firstWarningBelowRegister;
    /**
     * Receives the dialog's outcome. It is set to null after a register or cancel result, which
     * makes later clicks, back presses and onDestroy report nothing more.
     */
    private Listener listener;
    /**
     * Created lazily, either by setBalance or by the first tap on the balance info icon. It is
     * dismissed in onDismiss.
     */
    private BalanceBreakdownPopup balanceBreakdownPopup;
	private View balanceInfoIcon;
	/**
	 * May be null when the inflated layout has no taxation section; every tax method checks it
	 * before touching the tax views.
	 */
	private View regulatoryTaxationContainer;
	private TextView regulatoryTaxationTitle;
	private TextView regulatoryTaxationTaxRateLabel;
	private TextView regulatoryTaxationTaxValue;
	private TextView regulatoryTaxationTotalBuyInLabel;
	private TextView regulatoryTaxationTotalBuyInValue;

    @Override
	protected void onAttachedToView(View view) {
        // The heading and real-name text views are looked up inside this container, so it must be
        // found first.
        HeadingView = view.findViewById(R.id.tournament_ticket_info_ll);
        headingInfoTextView = (AutoResizeTextView) HeadingView.findViewById(R.id.generic_auto_regester_text_view);
        genericAutoregisterLL = (LinearLayout) view.findViewById(R.id.generic_auto_register_ll);
        realNamDisplayInfoTextView = (AutoResizeTextView) HeadingView.findViewById(R.id.real_name_display_info_text_view);
        realNameGameLL = (LinearLayout) view.findViewById(R.id.real_name_display_info_ll);

        buyInTournamentName = (TextView) view.findViewById(R.id.lobby_mtt_buyin_tourney_name);
        buyInUsingTitle = (TextView) view.findViewById(R.id.lobby_mtt_buyin_using_title);
        cancelBtn = view.findViewById(R.id.lobby_mtt_buyin_close_btn);

        buyInTypeRadioGroup = (RadioGroup) view.findViewById(R.id.lobby_mtt_buyin_type_rg);

        buyInOptions = new RadioButton[] {
                (RadioButton) view.findViewById(R.id.lobby_mtt_buyin_type_1),
                (RadioButton) view.findViewById(R.id.lobby_mtt_buyin_type_2),
                (RadioButton) view.findViewById(R.id.lobby_mtt_buyin_type_3)
        };

        buyInPassword = (EditText) view.findViewById(R.id.lobby_mtt_buyin_password);

        buyInAmountTitle = (TextView) view.findViewById(R.id.lobby_mtt_buyin_amount_title);
        buyInAmountValue  = (TextView) view.findViewById(R.id.lobby_mtt_buyin_amount_value);
        buyInAmountValueSek  = (TextView) view.findViewById(R.id.lobby_mtt_buyin_amount_value_sek);

		buyInBalanceTitle = (TextView) view.findViewById(R.id.lobby_mtt_buyin_balance_title);
		buyInBalanceValue  = (TextView) view.findViewById(R.id.lobby_mtt_buyin_balance_value);
        balanceInfoIcon = view.findViewById(R.id.balance_info_icon);
        buyInAutoPostBlindsInfo = (TextView) view.findViewById(R.id.lobby_mtt_buyin_auto_post_blind_info);
        registerBtn = (Button) view.findViewById(R.id.lobby_mtt_buyin_register_button);

        buyInConvRate  = (TextView) view.findViewById(R.id.lobby_mtt_buyin_currency_rate);
        firstWarningBelowRegister = (TextView) view.findViewById(R.id.lobby_mtt_buyin_tdollar_usage);

		regulatoryTaxationContainer = view.findViewById(R.id.regulatory_taxation_layout);
		regulatoryTaxationTitle = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title);
		regulatoryTaxationTaxRateLabel = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label);
		regulatoryTaxationTaxValue = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value);
		regulatoryTaxationTotalBuyInLabel = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label);
		regulatoryTaxationTotalBuyInValue = view.findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value);

        // The text watcher is not attached here; setPasswordField attaches it only when a password
        // field is shown.
        buyInTypeRadioGroup.setOnCheckedChangeListener(this);
        cancelBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        balanceInfoIcon.setOnClickListener(this);
        
    	// Lets a tournament name that is too long for the view scroll inside the TextView.
    	buyInTournamentName.setMovementMethod(new ScrollingMovementMethod());
    }
    
    @Override
	protected void onViewDestroyed() {
        // Drops view references when the view goes away. Setters reached after this point would
        // dereference these fields, so they belong between onAttachedToView and here.
        HeadingView = null;
        headingInfoTextView = null;
        buyInTournamentName = null;
        buyInUsingTitle = null;
        cancelBtn  = null;
        buyInTypeRadioGroup  = null;
        buyInOptions  = null;
        buyInPassword   = null;
        buyInAmountTitle  = null;
        buyInAmountValue   = null;
        buyInBalanceTitle  = null;
        buyInBalanceValue   = null;
        buyInAutoPostBlindsInfo  = null;
        registerBtn   = null;
        buyInConvRate  = null;
        firstWarningBelowRegister = null;
        realNamDisplayInfoTextView = null;
    }

    @Override
    public void disableTicketsView() {
    }

    @Override
    public void showExpoSpinsErrorMessage(boolean show, String errorMsg) {
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitles(String usingTitle, String amountTitle,String balanceTitle) {
        buyInUsingTitle.setText(usingTitle);
        buyInAmountTitle.setText(amountTitle);
        buyInBalanceTitle.setText(balanceTitle);
    }

    @Override
    public void setupRegisterButtonTitle(String title) {
        registerBtn.setText(title);
    }

    @Override
    public void setupRegisterButtonEnabled(boolean enabled) {
        registerBtn.setEnabled(enabled);
    }

    @Override
    public void setPasswordField(String password) {
        // A null password hides the field. A non-null value becomes the hint, and the watcher is
        // attached so the listener hears whether any text has been typed.
        buyInPassword.setVisibility(password != null ? View.VISIBLE : View.GONE);

        if(password != null) {
            buyInPassword.setHint(password);
            buyInPassword.addTextChangedListener(this);
        }
    }

    @Override
    public void setBuyInAmount(String amount,String sek) {
        buyInAmountValue.setText(amount);
    }

    @Override
    public void setTournamentName(String name) {
        buyInTournamentName.setText(name);
        // INVISIBLE rather than GONE keeps the name's space in the layout when there is no name.
        buyInTournamentName.setVisibility(name != null ? View.VISIBLE : View.INVISIBLE);
    }

	@Override
	public void setHeaderTextWithPrizeType(boolean show, String text, boolean registered) {

		// Both branches show the heading and the auto-register row; a registered player
		// additionally gets a different background colour.
		if (show) {
			if (registered) {
				HeadingView.setBackgroundColor(getResources().getColor(R.color.lobby_filter_composite_button_caption_pressed_text_color));
				HeadingView.setVisibility(View.VISIBLE);
				genericAutoregisterLL.setVisibility(View.VISIBLE);
			} else {
				HeadingView.setVisibility(View.VISIBLE);
				genericAutoregisterLL.setVisibility(View.VISIBLE);
			}
			headingInfoTextView.setText(text);
			headingInfoTextView.setTextColor(getResources().getColor(android.R.color.white));
		} else {
			// The real-name text also lives inside HeadingView, so hiding the heading here hides
			// that message too, and the reverse holds in setRealNameGameDisplayMsgText.
			HeadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public void setRealNameGameDisplayMsgText(boolean show, String text) {

		if (show) {
			HeadingView.setVisibility(View.VISIBLE);
			realNameGameLL.setVisibility(View.VISIBLE);
			realNamDisplayInfoTextView.setText(text);
			realNamDisplayInfoTextView.setTextColor(getResources().getColor(android.R.color.white));
		} else {
			HeadingView.setVisibility(View.GONE);
		}
	}

    @Override
    public void setNumberOfGames(int numOfSpins) {
    }

    @Override
    public void setNumberOfTickets(int numOfTickets) {
    }

    @Override
    public void setTotalTicketsAvailable(long numOfSingleEntryTickets) {
    }


	@Override
	public void setBalance(String cashBalance, String gDollarsBalance, String totalBalance, MtctCategory category, int variant, PokerGameMoneyType moneyType) {
		buyInBalanceValue.setText(totalBalance);
		// The breakdown popup and its icon are offered only when a gDollars balance exists, the
		// feature is enabled and the game is real money. Because of short-circuiting, moneyType is
		// dereferenced only when the first two checks pass.
		if (gDollarsBalance != null && GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal()) {
			if (balanceBreakdownPopup == null) {
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(
						getActivity()));
			}
			balanceBreakdownPopup.setBalances(cashBalance, gDollarsBalance, totalBalance);
			balanceInfoIcon.setVisibility(View.VISIBLE);
		} else {
			balanceInfoIcon.setVisibility(View.GONE);
		}
		// Runs after the branch above and overrides it: for an SNG category with variant 2 the
		// icon is hidden even if the popup's balances were just updated. Category must be
		// non-null.
		if (category.isSNG() && variant == 2) {
			balanceInfoIcon.setVisibility(View.GONE);
		}
	}

	@Override
    public void setConvRate(String rate) {
        buyInConvRate.setVisibility(rate != null ? View.VISIBLE : View.GONE);
        if(rate != null) {
            buyInConvRate.setText(rate);
        }
    }

    @Override
    public void setConvertedValue(String amount) {
        buyInAmountValueSek.setVisibility(amount != null ? View.VISIBLE : View.GONE);
        if(amount != null) {
            // Wraps the converted amount in parentheses, for example "12.50" is shown as
            // "(12.50)".
            buyInAmountValueSek.setText("("+amount+")");
        }
    }

    @Override
    public void setBuyInOptions(int checkedOptionIndex, String[] options, MtctBuyInType[] types, long buyInInForegroundToken) {

        // With fewer than two options there is nothing to choose, for example a single option, so
        // the title and radio group are hidden and the buttons are left untouched.
        if(options == null || options.length < 2) {
            buyInUsingTitle.setVisibility(View.GONE);
            buyInTypeRadioGroup.setVisibility(View.GONE);
            return;
        }

        // Each used button is tagged with its Integer index, which onCheckedChanged reads back.
        // For example, two options label buttons 0 and 1 and hide button 2. Checking a button here
        // can fire onCheckedChanged, which reports the index to the listener if one is already
        // set.
        for(int i  = 0; i < buyInOptions.length; i++) {
            if(i < options.length) {
                buyInOptions[i].setText(options[i]);
                buyInOptions[i].setTag(Integer.valueOf(i));
                buyInOptions[i].setChecked(i == checkedOptionIndex);
            } else {
                buyInOptions[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setWarningLabelText(String text) {
        // Null or empty text hides the label instead of showing a blank line.
        if(StringUtils.isNullOrEmpty(text)) {
            buyInAutoPostBlindsInfo.setVisibility(View.GONE);
        } else {
            buyInAutoPostBlindsInfo.setVisibility(View.VISIBLE);
            buyInAutoPostBlindsInfo.setText(text);
        }
    }

    @Override
    public void setFirstWarningBelowRegister(String text) {
        if(StringUtils.isNullOrEmpty(text)) {
            firstWarningBelowRegister.setVisibility(View.GONE);
        } else {
            firstWarningBelowRegister.setVisibility(View.VISIBLE);
            firstWarningBelowRegister.setText(text);
        }
    }

    @Override
    public int getNumOfSavedExpoGames() {
		return 1;
	}

    @Override
    public void saveNumOfExpoGames(int numOfGames) {
    }


	@Override
	public void showRegulatoryTaxationContainer(boolean flag) {

		// Taxation calls are silently ignored when the layout has no taxation section.
		if (regulatoryTaxationContainer == null) {
			return;
		}

		regulatoryTaxationContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setRegulatoryTaxTitles(String taxTitle, String taxRateLabel, String totalBuyInLabel) {

		if (regulatoryTaxationContainer == null) {
			return;
		}

		regulatoryTaxationTitle.setText(taxTitle);
		regulatoryTaxationTaxRateLabel.setText(taxRateLabel);
		regulatoryTaxationTotalBuyInLabel.setText(totalBuyInLabel);
	}

	@Override
	public void setRegulatoryTax(String tax, String totalBuyIn) {

		if (regulatoryTaxationContainer == null) {
			return;
		}

		regulatoryTaxationTaxValue.setText(tax);
		regulatoryTaxationTotalBuyInValue.setText(totalBuyIn);
	}

	@Override
    public void afterTextChanged(Editable s) {}
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(listener != null) {
            // Reports true whenever the field holds at least one character. This fires on every
            // edit, so clearing the field reports false.
            listener.onPasswordEntered(s.length() > 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if(v == registerBtn) {
			// Passes null to the listener if the field has no Editable, otherwise the typed text,
			// which may be empty.
			String pwd = buyInPassword.getText()!=null?buyInPassword.getText().toString():null;
        	listener.onBuyInResult(this, pwd);
            // Clearing the listener makes this the only result: later taps return early, and
            // onDestroy will not also send a cancel.
            listener = null;
        } else if(v == cancelBtn) {
            listener.onBuyInCanceled(this, false);
            listener = null;
        } else if (v == balanceInfoIcon) {
			if (balanceBreakdownPopup == null) {
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(
						getActivity()));
			}
			// The popup is anchored to the tapped icon.
			balanceBreakdownPopup.showPopupWindow(v);
		}
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(listener != null) {
            // The tag is the Integer index set in setBuyInOptions. A checked button that was never
            // tagged would pass null.
            listener.onBuyInTypeChanged(this, (Integer) group.findViewById(checkedId).getTag());
        }
    }

    @Override
	protected void onBackButtonPressed() {
        if (listener == null) return;
        // The back button behaves like the cancel button and passes false, whereas a cancel caused
        // by destruction in onDestroy passes true.
        listener.onBuyInCanceled(this, false);
        listener = null;
    }

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Closes the balance popup so it is not left on screen after the dialog's window goes
		// away.
		if(balanceBreakdownPopup != null) {
			balanceBreakdownPopup.dismiss();
		}
		super.onDismiss(dialog);
	}

	@Override
	public void onDestroy() {
		// Reached only if neither register nor cancel has already reported. The dialog is then
		// reported as cancelled with the flag set to true.
		if(listener != null) {
			listener.onBuyInCanceled(this, true);
			listener = null;
		}
		headingInfoTextView = null;
		realNamDisplayInfoTextView = null;
		super.onDestroy();
	}
}
