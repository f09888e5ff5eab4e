/*
 * Turns a linear layout into a group of menu buttons: each child that implements IMainMenuButton
 * is tracked and its clicks go to one group listener. Children are registered when they pass
 * through the overridden addView methods or replaceView. onClick records the choice through
 * setSelectedButton and then notifies the listener. In radio group mode, setSelectedButton also
 * moves the checked mark from the previous button to the new one. lastSelectedButton is the state
 * shared by clicks, selection by tag and updateMyTournamentsClicked.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MainMenuButtonsGroup extends LinearLayout implements View.OnClickListener {
    
	private ArrayList<IMainMenuButton> buttons = new ArrayList<>();
	private IMainMenuButtonsGroupOnClickListener listener;
	private IMainMenuButton lastSelectedButton;
	private boolean radioGroupMode = false;

	public MainMenuButtonsGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MainMenuButtonsGroup(Context context) {
		super(context);
	}

	/**
	 * Swaps a view for another at the same child index of the old view's own parent, which need
	 * not be this layout. The new view is registered explicitly because addView(View, int) is not
	 * one of the overridden overloads. Passing the same view twice does nothing.
	 */
	public void replaceView(View currentView, View newView) {
		if (currentView == newView){
			return;
		}
		ViewGroup parent = (ViewGroup) currentView.getParent();
		int index = parent.indexOfChild(currentView);
		parent.removeView(currentView);
		buttons.remove(currentView);
		parent.addView(newView, index);

		initMainMenuViews(newView);
	}

	public void removeAllButtons(){
		for (IMainMenuButton button : buttons) {
			View view = (View)button;
			ViewGroup parent = (ViewGroup) view.getParent();
			parent.removeView(view);
		}
		buttons.clear();
	}
	
	@Override
	public void addView(View child) {
		super.addView(child);
		
		initMainMenuViews(child);
	}
	
	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
		initMainMenuViews(child);
	}

	/**
	 * Only IMainMenuButton children are tracked, and each one starts unchecked; other children are
	 * laid out but ignored.
	 */
	private void initMainMenuViews(View view) {
		if (view instanceof IMainMenuButton){
			IMainMenuButton menuButtonView = (IMainMenuButton) view;
			buttons.add(menuButtonView);
			menuButtonView.setChecked(false);
			view.setOnClickListener(this);
		}
	}
	
	public List<IMainMenuButton> getChackableElements() {
		return buttons;
	}

	public boolean isRadioGroupMode() {
		return radioGroupMode;
	}

	public void setRadioGroupMode(boolean radioGroupMode) {
		this.radioGroupMode = radioGroupMode;
	}

	@Override
	public void onClick(View v) {
		if (listener == null){
			return;
		}

		if (v instanceof IMainMenuButton){
			IMainMenuButton menuButtonView = (IMainMenuButton) v;

			// A click on the button that is already selected returns before the listener runs, so
			// repeated taps are ignored until updateMyTournamentsClicked clears the selection.
			if (radioGroupMode){

				// in case when current button is already selected
				if (lastSelectedButton != null && (lastSelectedButton == null || lastSelectedButton == v )){
					return;
				}
			}

			setSelectedButton(menuButtonView.getButtonTag());
			listener.onClickButton(menuButtonView);
		}
	}

	public void updateMyTournamentsClicked(){
		// forget the selection so the next click on any button is handled again
		if (radioGroupMode && lastSelectedButton != null) {
			lastSelectedButton.setChecked(false);
		}
		lastSelectedButton = null;
	}

	public IMainMenuButton getButtonByTag(int tag) {
		for (IMainMenuButton button : getChackableElements()){
			if (button.getButtonTag() == tag){
				return button;
			}
		}
		return null;
	}

	/**
	 * Unknown tags are ignored. Outside radio group mode, the button is only remembered and no
	 * checked state changes.
	 */
	public void setSelectedButton(int tag) {
		IMainMenuButton mainMenuButton = getButtonByTag(tag);
		if (mainMenuButton == null) return;

		if (radioGroupMode){

			// in case when current button is already selected
			if (lastSelectedButton != null && lastSelectedButton == mainMenuButton){
				return;
			}
			if (lastSelectedButton != null) {
				lastSelectedButton.setChecked(false);
			}
			mainMenuButton.setChecked(true);
		}

		lastSelectedButton = mainMenuButton;
	}

	public IMainMenuButtonsGroupOnClickListener getListener() {
		return listener;
	}

	public void setListener(IMainMenuButtonsGroupOnClickListener listener) {
		this.listener = listener;
	}
}
