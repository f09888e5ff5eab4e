/*
 * Drives the portrait bet panel of three tappable rows, each showing a label and an amount, and
 * reports taps by row index to a Listener. setupButton records each row's raw amount in valueMap
 * together with the formatter, big blind and ante values, then formats the amount into the row.
 * onDisplayBBChanged and updateBigBlinds change the display mode or the blind values and re-format
 * every stored amount through updateButtonsOnUI, so a row's text follows those changes without
 * another setupButton call. setButtonSelected keeps at most one row in the selected state.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionBetPanelView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.NumberFormatter;

import java.util.HashMap;
import java.util.Map;

public class PortPokerActionBetPanelView extends LinearLayout implements IPokerActionTurnOptionBetPanelView, View.OnClickListener {

    private IPokerActionTurnOptionBetPanelView.Listener listener;
	/**
	 * Raw amount per row index, kept so updateButtonsOnUI can format the amounts again; only rows
	 * passed to setupButton have entries.
	 */
	private Map<Integer, Long> valueMap = new HashMap<Integer, Long>();
	/**
	 * Whether amounts are shown in blind or ante units instead of plain chip amounts; false until
	 * onDisplayBBChanged(true).
	 */
	private boolean showInBB;
	/**
	 * -1 means no row is selected.
	 */
	private int selectedIdx = -1;

	private View[] mRelativeLayout;
	private AutoResizeTextView[] mTableBetActionPanelBetTv;
	private AutoResizeTextView[] mTableBetActionPanelAmountTv;
	private long bigBlinds;
	private long antes;
	private NumberFormatter formatter;

	public PortPokerActionBetPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mRelativeLayout = new View[] {
				findViewById(R.id.ptm_table_bet_action_panel_bet_rl_0),
				findViewById(R.id.ptm_table_bet_action_panel_bet_rl_1),
				findViewById(R.id.ptm_table_bet_action_panel_bet_rl_2),
		};

		int i = 0;

		for (View view : mRelativeLayout) {
			view.setOnClickListener(this);
			// Tags 0, 1 and 2 follow the array order and are the ids onClick passes to the
			// listener.
			view.setTag(i);
			i++;
		}

		mTableBetActionPanelBetTv = new AutoResizeTextView[] {
				(AutoResizeTextView)findViewById(R.id.ptm_table_bet_action_panel_bet_0),
				(AutoResizeTextView)findViewById(R.id.ptm_table_bet_action_panel_bet_1),
				(AutoResizeTextView)findViewById(R.id.ptm_table_bet_action_panel_bet_2),
		};

		mTableBetActionPanelAmountTv = new AutoResizeTextView[] {
				(AutoResizeTextView)findViewById(R.id.ptm_table_bet_action_panel_amount0),
				(AutoResizeTextView)findViewById(R.id.ptm_table_bet_action_panel_amount1),
				(AutoResizeTextView)findViewById(R.id.ptm_table_bet_action_panel_amount2),
		};
    }

	@Override
	public void onClick(View v) {

		int id = (Integer)v.getTag();
		// The listener is used without a null check, so setListener must be called before the
		// first tap.
		listener.onBetButtonClickFromPortrait(this, id);
	}

	@Override
	public void setListener(IPokerActionTurnOptionBetPanelView.Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setupButton(int buttonIdx, String label, Long value, boolean enabled, NumberFormatter formatter, long bigBlinds, long antes) {
		// Formatter, blinds and antes are stored even when buttonIdx is out of range, and
		// updateButtonsOnUI uses them for every row.
		this.bigBlinds = bigBlinds;
		this.formatter = formatter;
		this.antes = antes;

        // Indices of 3 or more are ignored.
        if(buttonIdx < mRelativeLayout.length) {
            valueMap.put(buttonIdx, value);
			mRelativeLayout[buttonIdx].setEnabled(enabled);
            mTableBetActionPanelBetTv[buttonIdx].setAutoSizeText(label);
			String betText = "";
			if (value != null && value != 0) {
				// Plain formatting is used when blind display is off or neither big blinds nor
				// antes are positive; otherwise a positive ante wins: with showInBB true,
				// bigBlinds 200 and antes 25 the amount is expressed against 25 with the ante
				// label, and with antes 0 against 200 with the big blind label.
				if (!showInBB || (bigBlinds <= 0 && antes <= 0)) {
					betText = formatter.portFormat(value);
				} else if (antes > 0) {
					betText = formatter.formatBBForTable(value, antes, ResourcesManager.getString(RR_basepokerapp.string.ptm_common_antes_short));
				} else  {
					betText = formatter.formatBBForTable(value, bigBlinds, ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short));
				}
				mTableBetActionPanelAmountTv[buttonIdx].setAutoSizeText(betText);
			} else {
				// A null or zero amount shows a single space instead of a number.
				mTableBetActionPanelAmountTv[buttonIdx].setText(" ");
			}
        }
	}

	@Override
	public void setNumberOfButtons(int num) {
		// The count is clamped to the three rows: num 5 shows all three, num 1 shows row 0 and
		// sets rows 1 and 2 to GONE.
		int numberOfButtons = Math.min(num, mRelativeLayout.length);
		int i=0;
		for(View button : mRelativeLayout) {
			int visibility = i<numberOfButtons?VISIBLE:GONE;
			button.setVisibility(visibility);
			++i;
		}
	}
	@Override
	public void setupSlider(long sldVal, long minVal, long maxVal, long bbValue) {
		// there is no slider on portrait.
	}

	@Override
	public void setSliderPosition(long sliderPos) {
		// there is no slider on portrait.
	}

	private void updateButtonsOnUI() {
		
		// Applies the same formatting rules as setupButton to every stored row, using the
		// formatter saved by the setupButton call that added the entry.
		for (Map.Entry<Integer, Long> item : valueMap.entrySet()) {
			String betText = "";
			Long value = item.getValue();
			if (value != null && value != 0) {
				if (!showInBB || (bigBlinds <= 0 && antes <= 0)) {
					betText = formatter.portFormat(value);
				} else if (antes > 0) {
					betText = formatter.formatBBForTable(value, antes, ResourcesManager.getString(RR_basepokerapp.string.ptm_common_antes_short));
				} else  {
					betText = formatter.formatBBForTable(value, bigBlinds, ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short));
				}
				mTableBetActionPanelAmountTv[item.getKey()].setAutoSizeText(betText);
			} else {
				mTableBetActionPanelAmountTv[item.getKey()].setText(" ");
			}
		}
	}

	@Override
	public void setButtonSelected(int buttonIdx) {
		// Indices of 3 or more are ignored, the current index returns early, and -1 clears the
		// selection without selecting another row.
		if (mRelativeLayout.length > buttonIdx) {
			if (buttonIdx == selectedIdx) {
				return;
			}
			if (selectedIdx != -1) {
				mRelativeLayout[selectedIdx].setSelected(false);
			}
			selectedIdx = buttonIdx;
			if (selectedIdx != -1) {
				mRelativeLayout[selectedIdx].setSelected(true);
			}
		}
	}

	@Override
	public void onDisplayBBChanged(boolean showInBB) {

		this.showInBB = showInBB;
		updateButtonsOnUI();
	}

	@Override
	public void updateBigBlinds(long bigBlinds, long antes) {
        this.bigBlinds = bigBlinds;
        this.antes = antes;
		updateButtonsOnUI();
	}
}
