/*
 * Fans each navigation tracking call out to every tracker in a fixed list, so a caller reports a
 * page visit or UI event once and every registered INavigationEvents implementation receives it.
 * The list is copied once at construction and never changed afterwards. Each overriding method
 * walks it in list order and forwards the same arguments unchanged. No method catches exceptions,
 * so a tracker that throws stops delivery to the trackers after it, and the exception reaches the
 * caller.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.TrackingEventSource;

import java.util.ArrayList;
import java.util.List;

public class NavigationEventsCompositeTracker implements INavigationEvents {
	
	/**
	 * Snapshot of the trackers taken in the constructor; its iteration order is the delivery order
	 * for every event, and a tracker listed twice receives each event twice.
	 */
	private final List<INavigationEvents> trackers;


	public NavigationEventsCompositeTracker(
			List<INavigationEvents> trackers) {
		// Copying into a new ArrayList decouples this composite from the caller's list, so
		// trackers added to or removed from that list later have no effect here. A null list makes
		// the ArrayList constructor throw a NullPointerException, and an empty list gives a
		// composite whose methods do nothing. A null element is accepted here but causes a
		// NullPointerException on the first forwarded event.
		this.trackers = new ArrayList<>(trackers);
	}

	@Override
	public void trackAccessLoginPage() {
		// Same pattern as every method below: call the matching method on each tracker in list
		// order, with no filtering or deduplication.
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessLoginPage();
		}
	}

	@Override
	public void trackAccessRegistrationPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessRegistrationPage();
		}
	}

	@Override
	public void trackAccessForgotPasswordPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessForgotPasswordPage();
		}
	}

	@Override
	public void trackAccessForcedUpdatePage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessForcedUpdatePage();
		}
	}

	@Override
	public void trackAccessUpdateURLPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessUpdateURLPage();
		}
	}

	@Override
	public void trackOptionalUpdateSkipped() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackOptionalUpdateSkipped();
		}
	}

	@Override
	public void trackAccessMainMenu() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessMainMenu();
		}
	}

	@Override
	public void trackAccessCGLobby(boolean loginSuccess) {
		// The loginSuccess flag is passed through untouched, so false from the caller reaches
		// every tracker as false, and no tracker's call changes what the next one receives.
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessCGLobby(loginSuccess);
		}
	}

	@Override
	public void trackAccessFFLobby(boolean loginSuccess) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessFFLobby(loginSuccess);
		}
	}

	@Override
	public void trackAccessTournamentLobby(boolean loginSuccess) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessTournamentLobby(loginSuccess);
		}
	}

	@Override
	public void trackAccessFreePlayLobby(boolean loginSuccess) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessFreePlayLobby(loginSuccess);
		}
	}

	@Override
	public void trackAccessTournamentLiveLobby(boolean loginSuccess) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessTournamentLiveLobby(loginSuccess);
		}
	}

	@Override
	public void trackAccessSNGLobby(boolean loginSuccess) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessSNGLobby(loginSuccess);
		}
	}

	@Override
	public void trackAccessSNGJPLobby(boolean loginSuccess) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessSNGJPLobby(loginSuccess);
		}
	}

	@Override
	public void trackAccessCasinoPage(TrackingEventSource argument) {
		for (INavigationEvents tracker:this.trackers) {
			// The TrackingEventSource reference is handed to each tracker as is, so all trackers
			// see the same object, and a null argument is forwarded without a check.
			tracker.trackAccessCasinoPage(argument);
		}
	}

	@Override
	public void trackAccessAccountPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessAccountPage();
		}
	}

	@Override
	public void trackAccessSettingsPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessSettingsPage();
		}
	}

	@Override
	public void trackAccessCashierPage(TrackingEventSource argument) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessCashierPage(argument);
		}
	}

	@Override
	public void trackAccessMyPokerPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessMyPokerPage();
		}
	}

	@Override
	public void trackAccessAccountSettingsPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessAccountSettingsPage();
		}
	}

	@Override
	public void trackAccessBonusesPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessBonusesPage();
		}
	}

	@Override
	public void trackAccessTransactionHistoryPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessTransactionHistoryPage();
		}
	}

	@Override
	public void trackAccessHelpPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessHelpPage();
		}
	}

	@Override
	public void trackAccessTournamentDetailsPage(int tournamentId) {
		for (INavigationEvents tracker:this.trackers) {
			// The tournament id is forwarded as given with no range check, so 0 or a negative
			// value reaches every tracker.
			tracker.trackAccessTournamentDetailsPage(tournamentId);
		}
	}

	@Override
	public void trackAccessSNGDetailsPage(int tournamentId) {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessSNGDetailsPage(tournamentId);
		}
	}

	@Override
	public void trackOpenInGameMenu() {
		for (INavigationEvents tracker:this.trackers) {
			// Calls run one after another on the caller's thread, so a slow tracker delays every
			// tracker after it and the caller itself.
			tracker.trackOpenInGameMenu();
		}
	}

	@Override
	public void trackAccessMaintenance() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessMaintenance();
		}
	}

	@Override
	public void trackAccessPromotion() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessPromotion();
		}
	}

	@Override
	public void trackAccessCashbackPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessCashbackPage();
		}
	}

	@Override
	public void trackAccessSngJpInfoPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessSngJpInfoPage();
		}
	}

	@Override
	public void trackAccessMyTournaments() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessMyTournaments();
		}
	}

	@Override
	public void trackAccessContactUs() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessContactUs();
		}
	}

	@Override
	public void trackAccessGameCarePage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessGameCarePage();
		}
	}

	@Override
	public void track18PlusPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.track18PlusPage();
		}
	}

	@Override
	public void trackArjelPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackArjelPage();
		}
	}

	@Override
	public void trackCrestPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackCrestPage();
		}
	}

	@Override
	public void track21PlusPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.track21PlusPage();
		}
	}

	@Override
	public void trackMdhhsPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackMdhhsPage();
		}
	}

	@Override
	public void trackPanicButtonPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackPanicButtonPage();
		}
	}

	@Override
	public void trackAccessGovernmentPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessGovernmentPage();
		}
	}

	@Override
	public void trackAccessResponsibleGamingPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessResponsibleGamingPage();
		}
	}

	@Override
	public void trackAccessImprintPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessImprintPage();
		}
	}

	@Override
	public void trackAccessTermsAndConditionsPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessTermsAndConditionsPage();
		}
	}

	@Override
	public void trackAccessInGameMenuSettingsPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessInGameMenuSettingsPage();
		}
	}

	@Override
	public void trackAccessCompanyPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessCompanyPage();
		}
	}

	@Override
	public void trackAccessGameRulesPage() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessGameRulesPage();
		}
	}

	@Override
	public void trackOpenGameSettings() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackOpenGameSettings();
		}
	}

	@Override
	public void trackAccessFranceBlacklist() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackAccessFranceBlacklist();
		}
	}

	@Override
	public void trackNotificationClicked(String argument) {
		for (INavigationEvents tracker:this.trackers) {
			// The string is passed through with no null or empty check.
			tracker.trackNotificationClicked(argument);
		}
	}

	@Override
	public void trackCountryCodeReceived() {
		for (INavigationEvents tracker:this.trackers) {
			tracker.trackCountryCodeReceived();
		}

	}
	
	@Override
	public void trackPopupEvent(String popupName, String popupAction) {
		for (INavigationEvents tracker:this.trackers) {
			// Both strings keep their positions for every tracker; swapping them here would
			// mislabel the event in all trackers at once.
			tracker.trackPopupEvent(popupName, popupAction);
		}
	}
}
