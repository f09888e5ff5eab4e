package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

/**
 * Base of the table info tabs. A tab keeps its data and draws it into its container through
 * updateUI, which refreshUI calls only while the tab is active and attached.
 */
public abstract class BaseTableInfoMenuTabState {

	protected ITableInfoTabContainer container;

	private boolean active;

	public void attachToContainer(ITableInfoTabContainer container) {
		this.container = container;
		refreshUI();
	}

	public void detachFromContainer() {
		container = null;
	}

	public void setActive(boolean active) {
		this.active = active;
		refreshUI();
	}

	protected void refreshUI() {
		if (active && container != null) {
			updateUI();
		}
	}

	protected abstract void updateUI();
}
