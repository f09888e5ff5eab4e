/*
 * Wraps the round pot's value text and chip-stack view with the same hold-back scheme as the main
 * pot, plus a booster flag. In animation mode, setText and setVisibility only record values, and
 * these are restored when the mode ends. While the booster flag is set, text still reaches the
 * view directly but visibility changes are only recorded. getViewVisibility reports a recorded
 * visibility in preference to the view's current one.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.utils.LoggerD;

public class PortBigTableRoundPotViewContainer implements IPlayerPlateAnimationElement
{
	private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());	

    private final TextView potValue;
	private View chip_stack_mainPot;

    private boolean animMode;
    private boolean mBoosterAnimationInProgress;
    // during the mode saved and suppressed updates
    private CharSequence animModeSavedTitle;
	private Integer animModeSavedVisibility;
	
	public PortBigTableRoundPotViewContainer(TextView tvPotValue, View vChipStack)
	{
		potValue = tvPotValue;
		chip_stack_mainPot = vChipStack;
	}

	public void setText(String newRealValue)
	{
		if(animMode)
		{
			animModeSavedTitle = newRealValue;
		}
		else if (mBoosterAnimationInProgress) {
			// Booster case: only the text changes, with null shown as empty, and the visibility of
			// both views is left as it is.
			potValue.setText(newRealValue == null ? "" : newRealValue);
		}
		else
		{
			internalSetText(newRealValue);
		}
	}
	
	private void internalSetText(CharSequence newRealValue)
	{
		if (newRealValue == null)
		{
			potValue.setVisibility(View.INVISIBLE);
			chip_stack_mainPot.setVisibility(View.INVISIBLE);
			potValue.setText("");
		}
		else
		{
			potValue.setVisibility(View.VISIBLE);
			chip_stack_mainPot.setVisibility(View.VISIBLE);
			potValue.setText(newRealValue);
		}
	}

    public int getViewVisibility() {
        // A recorded value exists during animation mode, or after setVisibility ran while the
        // booster flag was set.
        if (animModeSavedVisibility != null) {
            return animModeSavedVisibility;
        } else {
            return potValue.getVisibility();
        }
    }

	public void setVisibility(int visibility)
	{
        Log.d("TEST", "POT TEST : setVisibility() - " + visibility);
		if(animMode || mBoosterAnimationInProgress)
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
		potValue.setVisibility(visibility);
		chip_stack_mainPot.setVisibility(visibility);
	}


    @Override
	public void setAnimationMode(boolean active)
	{
		if(animMode == active)
			return;
		animMode = active;
		
		if(animMode)
		{
			animModeSavedVisibility = potValue.getVisibility();
			animModeSavedTitle = potValue.getText();
		}
		else
		{
			internalSetVisibility(animModeSavedVisibility);
			// Text is restored after visibility here, so internalSetText decides the result: a
			// null saved text leaves both views INVISIBLE and a non-null one makes them VISIBLE,
			// whatever visibility was recorded.
			internalSetText(animModeSavedTitle);
			animModeSavedTitle = null;
			animModeSavedVisibility = null;
		}
	}

    public void setBoosterAnimationInProgress(boolean mBoosterAnimationInProgress)
    {
        this.mBoosterAnimationInProgress = mBoosterAnimationInProgress;
    }

    @Override
	public void setAnimationData(String changingValue)
	{
		internalSetText(changingValue);
	}

    @Override
    public boolean getAnimationAchor(BasePointF animationAnchor) {
        // Leaves animationAnchor untouched and still reports true.
        return true;
    }

    @Override
    public int[] getViewCoordinates() {
        return null;
    }
}
