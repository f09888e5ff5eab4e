/*
 * Makes its BaseCustomRadioButton children act as one single-choice group inside a
 * ConstraintLayout, and adds any other children unchanged. Each such child is wired up in addView:
 * the group becomes its listener, its starting state comes from the checkedId attribute, and a
 * click listener is attached. A click unchecks the last selection, checks the clicked button and
 * reports it to the OnSelectionChangeListener. previousSelectedButton holds the current choice and
 * is shared by the click path, onChecked and getSelectedButton.
 */
package com.zenrino.ui.CustomRadioButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.baseapp.lib.R;

public final class    ConstraintRadioGroup extends ConstraintLayout implements BaseCustomRadioButton.CustomeRadioButtonListener {
    private OnSelectionChangeListener  onSelectionChangeListener;
    private BaseCustomRadioButton previousSelectedButton = null;
    /**
     * Holds the id read from checkedId; -1 equals View.NO_ID, so after the one-argument
     * constructor no child starts checked.
     */
    private int mCheckedId = -1;

    public interface          OnSelectionChangeListener {
        void                    onSelectionChange(BaseCustomRadioButton singleCustomSelectionDefaultScoreView);
    }

    public ConstraintRadioGroup(Context context) {
        super(context);
    }

    public ConstraintRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs in the constructor, so mCheckedId is set before the inflater calls addView for
        // children declared in XML.
        parseAttributes(attrs);
    }

    public ConstraintRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener)   {
        this.onSelectionChangeListener = onSelectionChangeListener;
    }

    private void parseAttributes(AttributeSet attrs)    {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintRadioGroup, 0, 0);
        try {
            // getResourceId gives View.NO_ID when the attribute is absent.
            mCheckedId = a.getResourceId(R.styleable.ConstraintRadioGroup_checkedId, View.NO_ID);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading throws.
            a.recycle();
        }
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        if(child instanceof BaseCustomRadioButton) {
            final BaseCustomRadioButton selectedButton = (BaseCustomRadioButton)child;
            selectedButton.setCustomeRadioButtonListener(this);

            // For example, with checkedId pointing at button b2, b2 is checked and stored and
            // every other button is forced unchecked, whatever its own XML state.
            if (mCheckedId != View.NO_ID && selectedButton.getId() == mCheckedId)    {
                previousSelectedButton = selectedButton;
                selectedButton.setChecked();
            }
            else
                selectedButton.setUnChecked();

            selectedButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With nothing stored yet, every child button is cleared, since no single
                    // button is known to be checked. Clicking the already selected button unchecks
                    // it, checks it again and still notifies the listener.
                    if (previousSelectedButton != null){
                        previousSelectedButton.setUnChecked();
                    } else {
                        setAllButtonsToUnselectedState();
                    }

                    previousSelectedButton = selectedButton;
                    selectedButton.setChecked();
                    passOnSelection(selectedButton);
                }
            });
        }
        // Runs after the wiring, so the child joins the hierarchy with its listeners already set.
        super.addView(child, index, params);
    }

    private void setAllButtonsToUnselectedState(){
        for (int i = 0; i < getChildCount(); i++) {
            View button = getChildAt(i);
            if (button instanceof BaseCustomRadioButton) {
                BaseCustomRadioButton selectableButton = (BaseCustomRadioButton) button;
                selectableButton.setUnChecked();
            }
        }
    }

    /**
     * The listener is optional; without one, no notification is sent.
     */
    private void passOnSelection(BaseCustomRadioButton baseCustomRadioButton)   {
        if(onSelectionChangeListener != null)
            onSelectionChangeListener.onSelectionChange(baseCustomRadioButton);
    }

    @Override
    public void            onChecked(BaseCustomRadioButton baseCustomRadioButton) {
        // Buttons are compared by id, so two buttons with the same id count as one. If nothing is
        // stored, nothing changes here.
        if(previousSelectedButton != null && previousSelectedButton.getId() != baseCustomRadioButton.getId()) {
            previousSelectedButton.setUnChecked();
            previousSelectedButton = baseCustomRadioButton;
        }
    }

    /**
     * Stays null until a button is checked through the attribute, a click or a replacement in
     * onChecked.
     */
    public BaseCustomRadioButton getSelectedButton()    {
        return previousSelectedButton;
    }

    /**
     * Clears all buttons, then checks the first matching child. It does not change
     * previousSelectedButton or notify the listener.
     */
    private void setSelection(int id)   {
        for (int i = 0; i < getChildCount(); i++) {
            View button = getChildAt(i);
            if (button instanceof BaseCustomRadioButton) {
                BaseCustomRadioButton selectableButton = (BaseCustomRadioButton) button;

                if (selectableButton.getId() == id){
                    setAllButtonsToUnselectedState();
                    selectableButton.setChecked();
                    return;
                }
                else
                    continue;
            }
        }
    }
}
