/*
 * A buy-in panel for a pool table: it shows table details, a slider that picks a per-seat buy-in
 * between a minimum and a maximum, a number-of-seats choice, optional tax lines and the player's
 * balance, and reports the choice to a listener. After inflation, views are bound, static labels
 * and balance are filled, and click and slider handlers are attached. The host then feeds data
 * through the IPokerActionGenericBuyInView setters, chiefly setMinMaxBuyIN, which fixes the slider
 * range and starting value. Slider moves flow through sliderPosToBetValue into
 * currentUserSelectedBuyInValue, and updateBuyInValue multiplies that by the seat count to drive
 * the button text. The buy-in button either opens the cashier or submits, depending on whether
 * that pre-tax total fits the balance.
 */
package com.zenrino.lobby.pool.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.lobby.ui.dialogs.BalanceBreakdownPopup;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.dialog.handlers.IPokerActionGenericBuyInView;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogGenericBuyInView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.ProgressBarAnimated;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton;
import com.zenrino.ui.CustomRadioButton.ConstraintRadioGroup;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.ui.view.NumberOfSeatsRadioButton;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

import java.lang.ref.WeakReference;

/**
 * Holds the buy-in state in fields that the setters and the UI handlers both read. Most setters
 * touch views found in initViews, so they need onFinishInflate to have run first.
 */
public class PortLobbyPoolBuyInViewConatiner extends ConstraintLayout implements ProgressBarAnimated.ProgressBarAnimatedListener, IPokerActionGenericBuyInView {

	private AutoResizeTextView gameTitleTV;
	protected View gameTitleDividerView;
	private AutoResizeTextView gameTypeTV;
	private AutoResizeTextView stakesLabelTV;
	private AutoResizeTextView stakesValueTV;
	private AutoResizeTextView anteLabelTV;
	private AutoResizeTextView anteValueTV;
	private AutoResizeTextView divider;
	private AutoResizeTextView remainingTimeTV;
	private ProgressBarAnimated timeToActProgressBar;
	private AutoResizeTextView autoRebuyLabelTV;
	private Switch autoRebuySwitch;
	private View autoRebuyInfo;
	private AutoResizeTextView exchangeRateTV;
	private Button infoLayoutButton;
	private AutoResizeTextView balanceValueTV;
	private AutoResizeTextView balanceLabelTV;
	private AutoResizeTextView numberOfSeatsLabel;
	protected View buyInBtn;
	protected View closeBtn;
	private View infoLayout;
	private TextView infoLayoutMsgTV;
	IPokerActionGenericBuyInView.Listener listener;
	/**
	 * Slider endpoints in game-currency units. Position 0 maps to minBuyInValu and position 100 to
	 * maxBuyInValu.
	 */
	private long minBuyInValu;
	private long maxBuyInValu;
	private long step;
	private AutoResizeTextView minBuyInValue;
	private AutoResizeTextView minBuyInValue2;
	private AutoResizeTextView maxBuyInValue;
	private AutoResizeTextView maxBuyInValue2;
	private AutoResizeTextView buyInAmountSeekbarValue;
	private SeekBar buyInSeekbar;
	private View minBuyInLayout;
	private View maxBuyInLayout;
	private View buyInAmountLayout;
	private AutoResizeTextView ratHoleMessageTV;
	/**
	 * Per-seat amount chosen on the slider, before tax and before multiplying by seats.
	 */
	private long currentUserSelectedBuyInValue;
	private long playerBalance;
	private long gDollarBalance;
	private AutoResizeTextView buyInButtonText1;
	private AutoResizeTextView buyInButtonText2;
	private View buyInAmountBottomIndicator;
	private String userCurrency;
	private String gameCurrency;

	private CurrencyConverter converter;

	private ImageView gameModeLogo;
	private AppConsts.GameMode gameMode;
	private LinearLayoutCompat buyin_alert_ll, bb_ll;
	private boolean isRealName;

	private AutoResizeTextView real_name_tv;
	private AutoResizeTextView bb_tv;
	private TextView featured_label;
	private ConstraintRadioGroup numberOfSeatsRadioGroup;
	/**
	 * Seat radio buttons in the order updateTablesDisplay disables them, from the first entry
	 * onward.
	 */
	private int[] arrayOfbuttons = {R.id.ptm_ff_buy_in_nos_rb4, R.id.ptm_ff_buy_in_nos_rb3, R.id.ptm_ff_buy_in_nos_rb2, R.id.ptm_ff_buy_in_nos_rb1};
	/**
	 * Starts at 1 so the total equals the per-seat amount until a seat button is chosen.
	 */
	private int numberOFSeatsSelected = 1;
	private OnDismissedListener onDismissedListener;
	private boolean showGermanRegulatoryTaxInformation;
	private PokerGameMoneyType moneyType;
	/**
	 * Percentage as a float, e.g. 5.3 for a tax input of 530 in updateRegulatoryTax.
	 */
	private float taxRate;
	/**
	 * Pre-tax total for all seats. The buy-in button compares it with the balance.
	 */
	private long completeBuyINValue;
	private View regulatoryTaxationLayout;
	private TextView regulatoryTaxationTaxOnBuyInLabel;
	private TextView regulatoryTaxationTaxOnBuyInValue;
	private TextView regulatoryTaxationTotalBuyInLabel;
	private TextView regulatoryTaxationTotalBuyInValue;
	private TableActionGenericBuyInProposal proposal;

	private ITableDialogGenericBuyInView container;
	private BalanceBreakdownPopup balanceBreakdownPopup;
	private View balanceInfoIcon;

	public PortLobbyPoolBuyInViewConatiner(Context context) {
		super(context);
	}

	public PortLobbyPoolBuyInViewConatiner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PortLobbyPoolBuyInViewConatiner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}



	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (this.isInEditMode()) {
			// This allow to use layout editor.
			return;
		}
		// Binding must come first, because setInitialData and initListeners dereference the bound
		// view fields.
		initViews();
		setInitialData();
		initListeners();
	}

	private void setInitialData() {
		stakesLabelTV.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.common_blinds) + ":");
		autoRebuyLabelTV.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.cashier_autorebuy_to_max) + ":");
		balanceLabelTV.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.ptm_pool_buy_in_available_balance_label));
		numberOfSeatsLabel.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.ptm_pool_buy_in_choose_number_of_seats_label));
		infoLayoutMsgTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_pool_buy_in_auto_rebuy_info_msg));
		infoLayoutButton.setText(ResourcesManager.getString(RR_basepokerapp.string.common_ok));
		refreshBalance();
	}

	/**
	 * Formats the session balance for the balance label and leaves the label unchanged when there
	 * is no session state.
	 */
	private void refreshBalance() {
		SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
		AppContext context = BaseApplicationController.instance().appContext();
		if (sessionState != null) {
			String balance;
			// In real-money mode with gDollar enabled, the real and gDollar balances are summed
			// and formatted as USD game currency. Otherwise the user-currency formatter is used.
			// Play-money mode uses the EMPTY number formatter.
			if (sessionState.userSettings().isMainMenuInRealMoneyMode()) {
				if (GlobalUtilsKt.isGDollarEnabled()) {
					long gdollar = sessionState.backendDataState().getGDollarBalance();
					balance = ToolBox.gameCurrencyNumberFormatter(context,PokerGameMoneyType.REAL, "USD")
							.format(sessionState.backendDataState().getRealMoneyBalance() + gdollar, true);
				} else {
					balance = ToolBox.userCurrencyNumberFormatterWithType(context).format(sessionState.backendDataState().getRealMoneyBalance(), true);
				}
			} else {
				balance = NumberFormatter.EMPTY.format(sessionState.backendDataState().getPlayMoneyBalance(), true);
			}
			balanceValueTV.setAutoSizeText(balance);
		}
	}

	private void initViews() {

		buyInBtn = findViewById(R.id.ptm_ff_buy_in_button);
		closeBtn = findViewById(R.id.ptm_ff_buy_in_view_close_btn);
		gameTitleTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_game_title_tv);
		gameTitleDividerView = findViewById(R.id.ptm_ff_buy_in_view_divider_line);
		gameTypeTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_game_type_tv);
		stakesLabelTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_game_stakes_label_tv);
		stakesValueTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_game_stakes_value_tv);
		anteLabelTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_game_ante_label_tv);
		anteValueTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_game_ante_value_tv);
		autoRebuyLabelTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_auto_rebuy_label);
		autoRebuyInfo = findViewById(R.id.ptm_ff_buy_in_view_auto_rebuy_info_iv);
		autoRebuySwitch = (Switch) findViewById(R.id.ptm_ff_buy_in_view_auto_rebuy_switch);
		timeToActProgressBar = (ProgressBarAnimated) findViewById(R.id.ptm_ff_buy_in_view_time_to_act_progressbar);
		remainingTimeTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_remaining_time_tv);
		buyInAmountLayout = findViewById(R.id.ptm_ff_buy_in_view_buy_in_amount_layout);
		numberOfSeatsRadioGroup = (ConstraintRadioGroup) findViewById(R.id.ptm_ff_buy_in_nos_rg);
		ratHoleMessageTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_rat_hole_message);
		balanceLabelTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_balance_label);
		balanceValueTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_balance_value);
		numberOfSeatsLabel = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_number_of_seats_label);
		exchangeRateTV = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_exchange_rate);
		maxBuyInLayout = findViewById(R.id.ptm_ff_buy_in_view_max_buy_in_layout);
		minBuyInLayout = findViewById(R.id.ptm_ff_buy_in_view_min_buy_in_layout);
		buyInSeekbar = (SeekBar) findViewById(R.id.ptm_ff_buy_in_view_buy_in_seekbar);
		minBuyInValue = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_min_buy_in_value);
		minBuyInValue2 = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_min_buy_in_value2);
		maxBuyInValue = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_max_buy_in_value);
		maxBuyInValue2 = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_max_buy_in_value2);
		buyInAmountSeekbarValue = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_buy_in_amount_value);
		buyInAmountBottomIndicator = findViewById(R.id.ptm_ff_buy_in_view_buy_in_amount_bottom_indicator);
		infoLayout = findViewById(R.id.ptm_ff_buy_in_view_info_layout);
		infoLayoutButton = (Button) findViewById(R.id.ptm_ff_buy_in_view_info_layout_button);
		infoLayoutMsgTV = (TextView) findViewById(R.id.ptm_ff_buy_in_view_info_layout_msg_tv);
		buyInButtonText1 = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_button_text1);
		buyInButtonText2 = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_button_text2);
		divider = (AutoResizeTextView) findViewById(R.id.ptm_ff_buy_in_view_game_stakes_ante_divider);

		gameModeLogo = (ImageView) findViewById(R.id.ptm_ff_buy_in_view_logo);
		buyin_alert_ll = (LinearLayoutCompat) findViewById(R.id.buyin_alert_ll);
		bb_ll = (LinearLayoutCompat) findViewById(R.id.bb_ll);
		real_name_tv = (AutoResizeTextView) findViewById(R.id.real_name_tv);
		bb_tv = (AutoResizeTextView) findViewById(R.id.bb_tv);
		featured_label = findViewById(R.id.ptm_buy_in_view_featured_label_tv);
		regulatoryTaxationLayout = findViewById(R.id.regulatory_taxation_layout);
		regulatoryTaxationTaxOnBuyInLabel = (TextView) findViewById(R.id.regulatory_taxation_tax_on_buy_in_label);
		regulatoryTaxationTaxOnBuyInValue = (TextView) findViewById(R.id.regulatory_taxation_tax_on_buy_in_value);
		regulatoryTaxationTotalBuyInLabel = (TextView) findViewById(R.id.regulatory_taxation_total_buy_in_label);
		regulatoryTaxationTotalBuyInValue = (TextView) findViewById(R.id.regulatory_taxation_total_buy_in_value);
		balanceInfoIcon = findViewById(R.id.balance_info_icon);
		// Needs the seat radio buttons to exist, so it runs after the layout has been inflated and
		// looked up.
		updateTablesDisplay();

	}

	private void initListeners() {
		buyInBtn.setOnClickListener(v -> {
					if (listener != null) {
						{
							// The check uses the pre-tax total against real plus gDollar balance.
							// A shortfall routes to the cashier instead of submitting. The
							// submitted amount is the per-seat value, with the seat count passed
							// separately.
							if (completeBuyINValue > playerBalance + getGDollarBalance()) {
								listener.onOpenCashier(this);
							} else {
								listener.onBuyInResponseClicked(this, autoRebuySwitch.isChecked(), getSelectedNumberOfSeats(), currentUserSelectedBuyInValue);
							}
						}
					}
				}
		);

		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener must already have been set through setListener before the close
				// button can be tapped.
				listener.onCancelClicked(PortLobbyPoolBuyInViewConatiner.this);
			}
		});

		autoRebuyInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				infoLayout.setVisibility(VISIBLE);
			}
		});

		autoRebuySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});

		numberOfSeatsRadioGroup.setOnSelectionChangeListener(new ConstraintRadioGroup.OnSelectionChangeListener() {
			@Override
			public void onSelectionChange(BaseCustomRadioButton activeButton) {
				if (activeButton instanceof NumberOfSeatsRadioButton) {
					// Only seat buttons change the multiplier, and the shown total is recomputed
					// at once.
					numberOFSeatsSelected = getSelectedNumberOfSeats();
					updateBuyInValue();
				}
			}
		});

		minBuyInLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// setProgress triggers updateProgressValue only when the progress actually
				// changes. The explicit selection and style calls below make the min state apply
				// even when the thumb is already at 0.
				buyInSeekbar.setProgress(0);
				maxBuyInLayout.setSelected(false);
				minBuyInLayout.setSelected(true);
				setMinBuyInStyle();
			}
		});

		maxBuyInLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same as the min handler: these explicit calls cover the case where the thumb
				// already sits at the maximum.
				buyInSeekbar.setProgress(buyInSeekbar.getMax());
				minBuyInLayout.setSelected(false);
				maxBuyInLayout.setSelected(true);
				setMaxBuyInStyle();
			}
		});


		buyInSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Runs for both user drags and programmatic setProgress calls, so every position
				// change updates the selected amount and the button text.
				updateProgressValue(progress);

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		// Lets the countdown bar call onUpdate on each tick to refresh the remaining-time text.
		timeToActProgressBar.setAnimatedListener(this);

		infoLayoutButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				infoLayout.setVisibility(GONE);
			}
		});
		balanceInfoIcon.setOnClickListener(v -> {
			if (balanceBreakdownPopup == null){
				// Created lazily and shared with setMinMaxBuyIN, which may already have filled it
				// with balances.
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getContext()));
			}
			balanceBreakdownPopup.showPopupWindow(balanceInfoIcon);
		});
	}

	/**
	 * The endpoint that is selected gets the slider_max text styles and the other endpoint gets
	 * the slider_min styles. Here max is the selected one.
	 */
	private void setMaxBuyInStyle() {
		minBuyInValue.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min);
		minBuyInValue2.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min_currency);
		maxBuyInValue.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_max);
		maxBuyInValue2.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_max_currency);
	}

	/**
	 * Mirror of setMaxBuyInStyle: the min labels take the slider_max styles because the minimum is
	 * selected.
	 */
	private void setMinBuyInStyle() {
		minBuyInValue.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_max);
		minBuyInValue2.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_max_currency);
		maxBuyInValue.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min);
		maxBuyInValue2.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min_currency);
	}

	/**
	 * Thumb between the endpoints: both labels get the unselected slider_min styles.
	 */
	private void setBuyInStyle() {
		minBuyInValue.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min);
		minBuyInValue2.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min_currency);
		maxBuyInValue.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min);
		maxBuyInValue2.setTextAppearance(getContext(), R.style.lobby_ff_buy_in_dialog_slider_min_currency);

	}

	@Override
	public void makeVisible() {
		this.setVisibility(View.VISIBLE);
	}

	@Override
	public void dismiss() {
		// The popup is closed first so it does not stay on screen after this view is hidden.
		if (balanceBreakdownPopup != null){
			balanceBreakdownPopup.dismiss();
		}
		this.setVisibility(View.GONE);
		if (onDismissedListener != null) {
			onDismissedListener.onDismissed();
		}
		// Stops the countdown animation and detaches this view from it, so onUpdate no longer
		// fires after dismissal.
		cleanAllObjects();
	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void updateRegulatoryTax(boolean showGermanRegulatoryTaxInformation, long taxRate) {
		this.showGermanRegulatoryTaxInformation = showGermanRegulatoryTaxInformation;
		if (showGermanRegulatoryTaxInformation) {
			regulatoryTaxationLayout.setVisibility(VISIBLE);
			// The incoming rate is scaled down by 100. For example, 530 becomes 5.3 and the label
			// reads "(5.3%)".
			this.taxRate = (float) taxRate / 100;
			regulatoryTaxationTaxOnBuyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) +
													  " (" + this.taxRate + "%)");
			regulatoryTaxationTotalBuyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
		} else {
			// updateBuyInValue can hide this layout again when the rounded tax comes to zero.
			regulatoryTaxationLayout.setVisibility(GONE);
		}
	}

	@Override
	public void setMinMaxBuyIN(String min, String max, long currentUserSelectedBuyInValue, long minBuyInValu, long step, CurrencyConverter converter, long realPlayerBalance, long maxBuyInLimits, long gDollarCurrentAmount, PokerGameMoneyType type) {
		this.currentUserSelectedBuyInValue = currentUserSelectedBuyInValue;
		// The incoming per-seat value becomes the slider maximum. The selected value is then
		// recomputed below as the lower of the limit and the spendable balance.
		maxBuyInValu = currentUserSelectedBuyInValue;
		this.minBuyInValu = minBuyInValu;
		playerBalance = realPlayerBalance;
		gDollarBalance = gDollarCurrentAmount;
		this.step = step;
		this.converter = converter;
		buyInSeekbar.setEnabled(true);
		minBuyInLayout.setEnabled(true);
		maxBuyInLayout.setEnabled(true);
		buyInAmountLayout.setVisibility(VISIBLE);
		// A non-positive limit means the maximum itself acts as the limit.
		if (maxBuyInLimits <= 0) {
			maxBuyInLimits = currentUserSelectedBuyInValue;
		}
		// A limit above the maximum locks the slider and both endpoint shortcuts, leaving the
		// preset value fixed.
		if (maxBuyInLimits > currentUserSelectedBuyInValue) {
			buyInSeekbar.setEnabled(false);
			minBuyInLayout.setEnabled(false);
			maxBuyInLayout.setEnabled(false);
		}

		// Caps the selection at real plus gDollar balance. For example, a limit of 1000 with a
		// balance of 600 selects 600.
		this.currentUserSelectedBuyInValue = maxBuyInLimits > (realPlayerBalance + getGDollarBalance()) ? realPlayerBalance + getGDollarBalance() : maxBuyInLimits;

		if (min != null && min.length() > 0) {
			minBuyInValue.setText(min);
			minBuyInValue.setVisibility(VISIBLE);

			// When multi-currency applies, a second label shows the amount converted to the
			// balance currency, in parentheses.
			if (converter.isMultiCurrency()) {
				minBuyInValue2.setText("(" + converter.gameToBalanceStr(minBuyInValu) + ")");
				minBuyInValue2.setVisibility(VISIBLE);
			} else {
				minBuyInValue2.setVisibility(GONE);
			}
		} else {
			minBuyInValue.setText(min);
			minBuyInValue.setVisibility(INVISIBLE);
			minBuyInValue2.setVisibility(GONE);
		}

		if (max != null && max.length() > 0) {
			maxBuyInValue.setText(max);
			maxBuyInValue.setVisibility(VISIBLE);
			if (converter.isMultiCurrency()) {
				maxBuyInValue2.setText("(" + converter.gameToBalanceStr(currentUserSelectedBuyInValue) + ")");
				maxBuyInValue2.setVisibility(VISIBLE);
			} else {
				maxBuyInValue2.setVisibility(GONE);
			}
		} else {
			maxBuyInValue.setText(min);
			maxBuyInValue.setVisibility(INVISIBLE);
			maxBuyInValue2.setVisibility(GONE);
		}
		long progress = 0;
		// Turns the capped selection into a 0..100 slider position. For example, min 200, max 1000
		// and selected 600 give (600-200)*100/800 = 50. When max equals min, the thumb goes to the
		// end of the bar.
		long max1 = currentUserSelectedBuyInValue - minBuyInValu;
		if (max1 != 0) {
			 progress = Math.max(0, (this.currentUserSelectedBuyInValue - minBuyInValu) * 100 / max1);
		} else {
			progress = buyInSeekbar.getMax();
		}

		buyInSeekbar.setProgress((int) progress);
		// Called directly as well, because setProgress does not notify the listener when progress
		// is unchanged, and the labels must still reflect the new range.
		updateProgressValue((int) progress);
		updateBuyInValue();

		// Can hide the slider layout that was made visible above, depending on the app config and
		// whether the range is empty.
		updateBuyInLayout();

		// The breakdown icon and popup appear only for real-money games with gDollar enabled. The
		// popup shows real, gDollar and combined amounts.
		if (GlobalUtilsKt.isGDollarEnabled() && type.isReal()) {
			if (balanceBreakdownPopup == null) {
				balanceBreakdownPopup = new BalanceBreakdownPopup(new WeakReference<>(getContext()));
			}
			balanceBreakdownPopup.setBalances(converter.gameStr(realPlayerBalance), NumberFormatter.EMPTY.format(gDollarCurrentAmount), converter.gameStr(realPlayerBalance + gDollarCurrentAmount));
			balanceInfoIcon.setVisibility(View.VISIBLE);
		} else {
			balanceInfoIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void updatePlayerBalance(String playerBalance) {
		// A null or empty string hides the label but keeps its space in the layout.
		if (playerBalance != null && playerBalance.length() > 0) {
			balanceValueTV.setText(playerBalance);
			balanceValueTV.setVisibility(VISIBLE);
		} else {
			balanceValueTV.setText(playerBalance);
			balanceValueTV.setVisibility(INVISIBLE);
		}
	}

	@Override
	public void tableTitle(String title) {
		if (!StringUtils.isNullOrEmpty(title)) {
			gameTitleTV.setText(title);
			gameTitleTV.setVisibility(VISIBLE);
			gameTitleDividerView.setVisibility(VISIBLE);
		} else {
			gameTitleTV.setVisibility(INVISIBLE);
			gameTitleDividerView.setVisibility(INVISIBLE);
		}
	}

	@Override
	public void setGameType(String gameType) {
		if (gameType != null) {
			gameTypeTV.setText(gameType);
			gameTypeTV.setVisibility(VISIBLE);
		} else {
			gameTypeTV.setText("");
			gameTypeTV.setVisibility(INVISIBLE);
		}
	}

	@Override
	public void setCurrency(String userCurrency, String gameCurrency) {
		this.userCurrency = userCurrency;
		// A null game currency becomes empty so that the stake, ante and total texts do not end in
		// "null".
		this.gameCurrency = gameCurrency != null ? gameCurrency : "";
	}

	@Override
	public void setStakes(String smallBlind) {
		if (smallBlind != null && smallBlind.length() > 0) {
			stakesValueTV.setText(smallBlind + " " + gameCurrency);
			stakesValueTV.setVisibility(VISIBLE);
		} else {
			stakesValueTV.setText("");
			stakesValueTV.setVisibility(INVISIBLE);
		}
	}

	@Override
	public void setAnte(String ante) {
		if (ante != null && ante.length() > 0) {
			anteValueTV.setText(ante + " " + gameCurrency);
			anteValueTV.setVisibility(VISIBLE);
			// The divider between stakes and ante is shown and hidden together with the ante
			// value, and collapses with GONE when there is no ante.
			divider.setVisibility(VISIBLE);
		} else {
			anteValueTV.setText("");
			anteValueTV.setVisibility(GONE);
			divider.setVisibility(GONE);
		}
	}

	@Override
	public void setTimeToAct(long timeToReserve, long timeToJoin) {
		// Starts the countdown only for a positive period between the reserve and join times.
		if ((timeToJoin - timeToReserve) > 0) {
			timeToActProgressBar.animateProgressPeriod(timeToReserve, timeToJoin);
		}
	}

	@Override
	public void setGameMode(AppConsts.GameMode gameMode) {
		this.gameMode = gameMode;
		if (gameModeLogo != null) {
			// Modes other than CASH_GAME and FF leave the logo as it was.
			if (gameMode == AppConsts.GameMode.CASH_GAME) {
				gameModeLogo.setVisibility(View.GONE);
			} else if (gameMode == AppConsts.GameMode.FF) {
				gameModeLogo.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void isRealName(boolean isRealName) {
		this.isRealName = isRealName;
		if (isRealName) {
			buyin_alert_ll.setVisibility(View.VISIBLE);
			real_name_tv.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.real_name_game_display_msg));
		} else {
			buyin_alert_ll.setVisibility(View.GONE);
		}
	}

	@Override
	public void tableProfileType(int type) {

		// Only the value 1 shows the featured label. Every other value hides it.
		if (type == 1) {
			featured_label.setVisibility(VISIBLE);
			featured_label.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_feature_table));
		} else {
			featured_label.setVisibility(GONE);
		}
	}

	@Override
	public void setRealNameInfo(boolean isRealName, String realNameInfo) {
		if (isRealName) {
			buyin_alert_ll.setVisibility(View.VISIBLE);
			real_name_tv.setAutoSizeText(realNameInfo);
		} else {
			buyin_alert_ll.setVisibility(View.GONE);
		}
	}

	@Override
	public void setRatHoleMessage(String ratHoleMessage) {
		ratHoleMessageTV.setText(ratHoleMessage);
	}

	@Override
	public void setGameMoneyType(PokerGameMoneyType moneyType) {
		this.moneyType = moneyType;
	}

	//get number of seats from selected radio button
	private int getSelectedNumberOfSeats() {
		// Requires the selected button in the group to be a NumberOfSeatsRadioButton, or the cast
		// fails.
		return
				((NumberOfSeatsRadioButton) numberOfSeatsRadioGroup.getSelectedButton())
						.getNumberOfSeats();

	}

	@Override
	public void onUpdate(long labelTimeLeft) {
		// Milliseconds are truncated to whole seconds. For example, 14999 is shown as 14.
		long l = (labelTimeLeft / 1000);
		String seconds = ResourcesManager.getString(RR_basepokerapp.string.ptm_pool_buy_in_seconds),
				reservedFor = ResourcesManager.getString(RR_basepokerapp.string.ptm_pool_buy_in_seat_reserved_for);
		remainingTimeTV.setText(String.format("%s %d %s", reservedFor, l, seconds));
	}

	@Override
	public void showSeatsSelection(boolean show) {
		// This only hides the group. Passing true leaves its visibility as it is.
		if(numberOfSeatsRadioGroup != null && !show) {
			numberOfSeatsRadioGroup.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Maps a 0..100 slider position to a per-seat amount. The ends return the exact min and max.
	 * Positions in between are interpolated and rounded down to a multiple of step. For example,
	 * min 200, max 1000, step 50 and position 33 give 200+264 = 464, which becomes 450.
	 */
	private long sliderPosToBetValue(int sliderPos) {
		if (sliderPos == 100) {
			return maxBuyInValu;
		}
		if (sliderPos == 0) {
			return minBuyInValu;
		} else {
			long i = (long) (minBuyInValu + (maxBuyInValu - minBuyInValu) * ((float) sliderPos / 100));
			// A zero step is replaced by 1 in the field itself, which avoids division by zero and
			// leaves amounts unrounded.
			if (step == 0) {
				step = 1;
			}
			return (i / step) * step;
		}
	}

	private void updateProgressValue(int progress) {
		currentUserSelectedBuyInValue = sliderPosToBetValue(progress);
		// Posted so that the thumb bounds and label widths come from a completed layout. The
		// amount label is centred over the thumb and the indicator is shifted by a third of its
		// width.
		buyInSeekbar.post(() -> {
			Rect bounds = buyInSeekbar.getThumb().getBounds();
			int left = buyInSeekbar.getLeft();
			int x = left + bounds.centerX();
			buyInAmountSeekbarValue.setX(x - buyInAmountSeekbarValue.getWidth() / 2);
			buyInAmountBottomIndicator.setX(x - buyInAmountBottomIndicator.getWidth() / 3);
			String ptm_ff_buy_in_amount = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);
			buyInAmountSeekbarValue.setAutoSizeText(ptm_ff_buy_in_amount + "\n" + converter.gameStr(currentUserSelectedBuyInValue));
		});
		// Runs immediately rather than in the posted block, so the button total matches the new
		// amount before the label moves.
		updateBuyInValue();

		// Positions 0 and getMax mark the matching endpoint as selected. Any other position clears
		// both and uses the neutral styles.
		if (progress == 0) {
			minBuyInLayout.setSelected(true);
			maxBuyInLayout.setSelected(false);
			setMinBuyInStyle();
		} else if (progress == buyInSeekbar.getMax()) {
			maxBuyInLayout.setSelected(true);
			minBuyInLayout.setSelected(false);
			setMaxBuyInStyle();
		} else {
			minBuyInLayout.setSelected(false);
			maxBuyInLayout.setSelected(false);
			setBuyInStyle();
		}
	}

	private void updateBuyInValue() {
		// For example, 2000 per seat with 2 seats gives 4000.
		this.completeBuyINValue = currentUserSelectedBuyInValue * numberOFSeatsSelected;
		// the stored value excludes tax; the tax is only added for display
		long completeBuyINValue = this.completeBuyINValue;

		if (completeBuyINValue > playerBalance + getGDollarBalance()) {
			buyInButtonText1.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_cashier_title));
			buyInButtonText2.setText("");
		} else {
			// Tax is rounded per seat, then multiplied by the seats. At a 5.3 rate, 2000 per seat
			// gives round(106.0) = 106, times 2 is 212, so the displayed total is 4212. This path
			// needs setGameMoneyType to have been called first.
			if (showGermanRegulatoryTaxInformation && moneyType.isReal()) {
				long regulatoryTaxationTaxOnBuyIn = (long) (Math.round(currentUserSelectedBuyInValue * taxRate / 100d)) * numberOFSeatsSelected;
				if (regulatoryTaxationTaxOnBuyIn > 0) {
					regulatoryTaxationLayout.setVisibility(VISIBLE);
					completeBuyINValue += regulatoryTaxationTaxOnBuyIn;
					regulatoryTaxationTaxOnBuyInValue.setText(converter.gameStr(regulatoryTaxationTaxOnBuyIn) + " " + gameCurrency);
					regulatoryTaxationTotalBuyInValue.setText(converter.gameStr(completeBuyINValue) + " " + gameCurrency);
				} else {
					regulatoryTaxationLayout.setVisibility(GONE);
				}
			} else {
				regulatoryTaxationLayout.setVisibility(GONE);
			}
			buyInButtonText1.setText(converter.gameStr(completeBuyINValue) + " " + gameCurrency);
			// The converted total is shown in parentheses in the user currency only for
			// multi-currency tables.
			if (converter.isMultiCurrency()) {
				buyInButtonText2.setText("(" + converter.gameToBalanceStr(completeBuyINValue) + " " + userCurrency + ")");
				buyInButtonText2.setVisibility(VISIBLE);
			} else {
				buyInButtonText2.setVisibility(GONE);
			}
		}
	}

	private long getGDollarBalance() {
		// With the feature off, the stored gDollar amount counts as zero in every affordability
		// check and cap.
		return GlobalUtilsKt.isGDollarEnabled() ? gDollarBalance : 0;
	}

	private void updateExchnageRate() {
		if (converter.isMultiCurrency()) {
			exchangeRateTV.setText(
					String.format(
							"%s = %s"
							, converter.balanceStr(100)
							, converter.balanceToGameStr(100, false))
			);
			exchangeRateTV.setVisibility(VISIBLE);
		} else {
			exchangeRateTV.setVisibility(GONE);
		}
	}

	private void updateBuyInLayout() {
		// The slider is shown only when the app config enables it and the range is not empty. This
		// null-checks the application context chain before reading the flag.
		boolean isDisplayBuyInSeekbar = BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig() != null && BaseApplicationController.instance().appContext().appConfig().isDisplayBuyInSeekbar() && maxBuyInValu != minBuyInValu;
		buyInAmountLayout.setVisibility(isDisplayBuyInSeekbar ? VISIBLE : GONE);
	}

	private void updateTablesDisplay() {
		if (BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().sessionState() != null && BaseApplicationController.instance().appContext().sessionState().gameManager() != null) {
			// Disables and dims the first count-1 seat buttons from arrayOfbuttons. For example, a
			// count of 3 disables the first two entries. A count of 0 or 1 disables none.
			int currentTableCount = BaseApplicationController.instance().appContext().sessionState().gameManager().getCurrentTableCount() - 1;
			for (int i = 0; i < currentTableCount; i++) {
				findViewById(arrayOfbuttons[i]).setEnabled(false);
				findViewById(arrayOfbuttons[i]).setAlpha(0.5f);
			}
		}
	}

	@Override
	public void dismissPopup() {
		if (balanceBreakdownPopup!= null){
			balanceBreakdownPopup.dismiss();
		}
	}

	public void setOnDismissedListener(OnDismissedListener onDismissedListener) {
		this.onDismissedListener = onDismissedListener;
	}

	public void clearViews() {

	}

	private void cleanAllObjects() {

		timeToActProgressBar.cleanAnimation();
		timeToActProgressBar.setAnimatedListener(null);

	}

	/**
	 * Lets the owner react after dismiss has hidden this view, before the countdown animation is
	 * cleaned up.
	 */
	public interface OnDismissedListener {
		void onDismissed();
	}
}
