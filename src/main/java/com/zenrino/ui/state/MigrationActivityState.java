/*
 * Shows a migration page: the String opening data is taken as the URL and handed to the
 * container's showMigrationPage; without opening data the URL passed stays null.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;

@ActivityIdTag("MigrationActivityId")
public class MigrationActivityState extends PokerActivityState {
	IMigrationActivityContainer container;
	String migrationUrl;

	@Override
	public void onAttached() {
		super.onAttached();

		if (getOpeningData() != null) {
			migrationUrl = (String) getOpeningData();
		}

		container = (IMigrationActivityContainer) getContainer();

		container.showMigrationPage(migrationUrl);
	}

	@Override
	public String symbolicId() {
		return "help_page";
	}
}
