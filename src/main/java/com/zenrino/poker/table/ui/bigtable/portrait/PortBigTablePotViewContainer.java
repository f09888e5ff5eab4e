/*
 * Wraps the pot title, value and container views and holds back pot updates during an animation.
 * While animation mode is on, setText and setVisibility only record the latest values, and
 * setAnimationData writes intermediate values straight to the views. Turning the mode off writes
 * the recorded text and visibility back. getAnimationAchor gives the on-screen point of the value
 * text as the animation anchor.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.lib.sprite.util.DimenUtils;

public class PortBigTablePotViewContainer implements IPlayerPlateAnimationElement
{
	private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());	
	
	private final TextView potTitle;
	private final TextView potValue;
    private final LinearLayout potView;

    private boolean animMode;
    // during the mode saved and suppressed updates
    private CharSequence animModeSavedTitle;
	private Integer animModeSavedVisibility;
	private ViewGroup mRootView;
	
	public PortBigTablePotViewContainer(TextView tvPotTitle, TextView tvPotValue, LinearLayout potView)
	{
		potValue = tvPotValue;
		potTitle = tvPotTitle;
        this.potView = potView;
	}

	public void setRootView(ViewGroup rootView) {
		mRootView = rootView;
	}

	public void setText(String newRealValue)
	{
		if(animMode)
		{
			animModeSavedTitle = newRealValue;
		}
		else
		{
			internalSetText(newRealValue);
		}
	}
	
	private void internalSetText(CharSequence newRealValue)
	{
        // A null value hides all three views with INVISIBLE, so they keep their layout space.
        if (newRealValue == null)
        {
            potValue.setVisibility(View.INVISIBLE);
            potTitle.setVisibility(View.INVISIBLE);
            potView.setVisibility(View.INVISIBLE);
        }
        else
        {
            potValue.setVisibility(View.VISIBLE);
            potTitle.setVisibility(View.VISIBLE);

            potView.setVisibility(View.VISIBLE);


            potTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot)+": ");
            potValue.setText(newRealValue);
        }
	}
	
	public void setVisibility(int visibility)
	{
		if(animMode)
		{
			animModeSavedVisibility = visibility;
		}
		else
		{
			internalSetVisibility(visibility);
		}
	}
	
	private void internalSetVisibility(int visibility)
	{
		potTitle.setVisibility(visibility);
        potView.setVisibility(visibility);
		potValue.setVisibility(visibility);
	}

	
	@Override
	public void setAnimationMode(boolean active)
	{
		// Repeated calls with the same value return early, so text set during the animation does
		// not overwrite the snapshot taken on entry.
		if(animMode == active)
			return;
		animMode = active;
		
		if(animMode)
		{
			// Snapshot of the value view taken on entry; it also ensures animModeSavedVisibility
			// is non-null when it is unboxed on exit.
			animModeSavedVisibility = potValue.getVisibility();
			animModeSavedTitle = potValue.getText();
		}
		else
		{
			internalSetText(animModeSavedTitle);
			// Visibility is applied after the text, so a visibility recorded during the mode
			// overrides the VISIBLE that a non-null text sets.
			internalSetVisibility(animModeSavedVisibility);
			animModeSavedTitle = null;
			animModeSavedVisibility = null;
		}
	}

	@Override
	public void setAnimationData(String changingValue)
	{
		internalSetText(changingValue);
	}

	@Override
	public int[] getViewCoordinates() {
		return null;
	}

	@Override
	public boolean getAnimationAchor(BasePointF animationAnchor)
	{
		if (mRootView != null) {
			// The anchor is computed for the value text rather than the whole container.
			int[] absPosition = DimenUtils.getAbsolutePositionToShift(mRootView, potValue);
			animationAnchor.setX(absPosition[0]);
			animationAnchor.setY(absPosition[1]);
		} else {
			int[] absPosition = new int[2];
			potValue.getLocationInWindow(absPosition);
			animationAnchor.setX(absPosition[0] + potValue.getWidth() / 2);
			animationAnchor.setY(absPosition[1] + potValue.getHeight() / 2);
		}
		return true;
	}
}
