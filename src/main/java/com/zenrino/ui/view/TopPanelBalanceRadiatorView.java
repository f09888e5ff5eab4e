/*
 * Adds a table radiator view, found in the inflated layout, to the balance top panel and exposes
 * it through getRadiatorView. The spins-type, FX conversion and logo calls are accepted and do
 * nothing.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.radiator.RadiatorTableView;

public class TopPanelBalanceRadiatorView extends TopPanelBalanceView implements ITopPanelTableRadiatorView {

	public TopPanelBalanceRadiatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	RadiatorTableView radiatorTableView;
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The lookup runs after the superclass has set up its own views. It yields null if the
		// layout has no header_table_radiator view.
		radiatorTableView = (RadiatorTableView)findViewById(R.id.header_table_radiator);
	}

	@Override
	public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
		return radiatorTableView;
	}

	@Override
	public void setSpinsType(SpinsType type) {}

	@Override
	public void showFxConversionButton(boolean visible) {}

	@Override
	public void showTopPanelLogo(boolean visible) {}
	
}
