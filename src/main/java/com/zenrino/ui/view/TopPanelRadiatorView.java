/*
 * A top panel holding a table radiator view, which it exposes through getRadiatorView. It also
 * switches the inherited close image on or off.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.radiator.RadiatorTableView;

public class TopPanelRadiatorView extends TopPanelView implements ITopPanelTableRadiatorView {

	public TopPanelRadiatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	RadiatorTableView radiatorTableView;
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The radiator is looked up only after the superclass has inflated its own views. It stays
		// null if the layout lacks header_table_radiator.
		radiatorTableView = (RadiatorTableView)findViewById(R.id.header_table_radiator);
	}

	@Override
	public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
		return radiatorTableView;
	}

	@Override
	public void showCloseButton(boolean visible) {
		// The close image container comes from TopPanelView and may be null, in which case the
		// call does nothing. The close_medium image is set again each time the container is shown.
		if(closeImageContainer != null) {
			closeImageContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
			if(visible) closeImageContainer.setImageResource(R.drawable.close_medium);
		}
	}
}
