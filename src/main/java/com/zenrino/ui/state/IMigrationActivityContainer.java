/*
 * Single-call view contract that shows the migration page for a given URL.
 */
package com.zenrino.ui.state;

public interface IMigrationActivityContainer {

	void showMigrationPage(String url);
}
