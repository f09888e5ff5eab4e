package com.zenrino.ui.container;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.state.IMaintenanceActivityContainer;
import com.zenrino.ui.state.IMaintenanceActivityState;

@ActivityIdTag("MaintenanceActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class MaintenanceActivityContainer extends AppActivityContainer implements IMaintenanceActivityContainer, View.OnClickListener {

	private TextView    yesButton, noButton;
	private TextView	maintenanceMessageTextView;
	private IMaintenanceActivityState state;
    private TextView    copyrightTextView;

    @Override
	protected void containerOnCreate(Bundle savedInstanceState) {
		super.containerOnCreate(savedInstanceState);
		setContentView(getViewResId());

		yesButton = (TextView) findViewById(R.id.maintenance_clikable_text_yes);
		yesButton.setOnClickListener(this);
        noButton = (TextView)findViewById(R.id.maintenance_clikable_text_no);
        noButton.setOnClickListener(this);
        maintenanceMessageTextView = (TextView)findViewById(R.id.maintenance_message);
        copyrightTextView = (TextView) findViewById(R.id.copyright_text);
	}

	@Override
	public void onClick(View v) {
		// Clicks that arrive before attachToState, or after a null state is attached, are dropped.
		if (state == null){
			return;
		}

		// Views are compared by identity against the two bound buttons; a click from any other
		// view does nothing.
		if (v == yesButton){
			state.onYesButtonPressed(this);
		}
		else if (v == noButton){
			state.onNoButtonPressed(this);
		}

	}

	@Override
	public void attachToState(IMaintenanceActivityState state) {
		this.state = state;
	}

	@Override
	public void updateMaintenanceMessageText(String maintenanceText) {
		maintenanceText = maintenanceText==null?"":maintenanceText;
		maintenanceMessageTextView.setText(maintenanceText);
	}

	@Override
	public void updateYesButtonTitle(String buttonTitle) {
		buttonTitle = buttonTitle==null?"":buttonTitle;
		yesButton.setText(buttonTitle);
	}

	@Override
	public void updateNoButtonTitle(String buttonTitle) {
		buttonTitle = buttonTitle==null?"":buttonTitle;
		noButton.setText(buttonTitle);
	}

    @Override
    public void updateCopyrightText(String copyrightText) {
        copyrightText = copyrightText==null?"":copyrightText;
        copyrightTextView.setText(copyrightText);
    }

	@Override
	public void showYesButton(boolean doShow) {
		if (doShow){
			// GONE rather than INVISIBLE, so a hidden button frees its space in the layout;
			// showNoButton does the same.
			yesButton.setVisibility(View.VISIBLE);
		}
		else {
			yesButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void showNoButton(boolean doShow) {
		if (doShow){
			noButton.setVisibility(View.VISIBLE);
		}
		else {
			noButton.setVisibility(View.GONE);
		}
	}

}
