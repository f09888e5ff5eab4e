/*
 * Pairs a game mode with a tab id, with equality and hashing over both fields; either field may be
 * null.
 */
package com.zenrino.dynaimages.felts.vo;

import java.util.Objects;

public class TableFeltConfig {

	TableFeltGameMode mode;

	Integer tabId;

	public TableFeltConfig(TableFeltGameMode mode, Integer tabId) {
		this.mode = mode;
		this.tabId = tabId;
	}

	public TableFeltGameMode getMode() {
		return mode;
	}

	public Integer getTabId() {
		return tabId;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if(o == null || o.getClass() != this.getClass())
			return false;
		TableFeltConfig tableFeltConfig = (TableFeltConfig) o;
		// Comparing mode by identity is enough because enum constants are singletons.
		return (this.mode == tableFeltConfig.mode) &&
				Objects.equals(this.tabId, tableFeltConfig.tabId);
	}

	@Override
	public int hashCode() {
		// Example: a null mode and tabId 5 give 1, then 31 * 1 + 5 = 36.
		int result = mode != null ? 31 + mode.hashCode() : 1;
		return tabId != null ? 31 * result + tabId : result;
	}
}
