package com.zenrino.trackers.events;

import com.zenrino.trackers.impl.TrackingEventSource;

/**
 * Page and navigation tracking hooks: lobby, menu, web page and popup visits.
 */
public interface INavigationEvents {
    void trackAccessLoginPage();
    void trackAccessRegistrationPage();
    void trackAccessForgotPasswordPage();
    void trackAccessForcedUpdatePage();
    void trackAccessUpdateURLPage();
    void trackOptionalUpdateSkipped();
    void trackAccessMainMenu();
    void trackAccessCGLobby(boolean loginSuccess);
    void trackAccessFFLobby(boolean loginSuccess);
    void trackAccessTournamentLobby(boolean loginSuccess);
    void trackAccessFreePlayLobby(boolean loginSuccess);
    void trackAccessTournamentLiveLobby(boolean loginSuccess);
    void trackAccessSNGLobby(boolean loginSuccess);
    void trackAccessSNGJPLobby(boolean loginSuccess);
    void trackAccessCasinoPage(TrackingEventSource argument);
    void trackAccessAccountPage();
    void trackAccessSettingsPage();
    void trackAccessCashierPage(TrackingEventSource argument);
    void trackAccessMyPokerPage();
    void trackAccessAccountSettingsPage();
    void trackAccessBonusesPage();
    void trackAccessTransactionHistoryPage();
    void trackAccessHelpPage();
    void trackAccessTournamentDetailsPage(int tournamentId);
    void trackAccessSNGDetailsPage(int tournamentId);
    void trackOpenInGameMenu();
    void trackAccessMaintenance();
    void trackAccessPromotion();
    void trackAccessCashbackPage();
    void trackAccessSngJpInfoPage();
    void trackAccessMyTournaments();
    void trackAccessContactUs();
    void trackAccessGameCarePage();
    void track18PlusPage();
    void trackArjelPage();
    void trackCrestPage();
    void track21PlusPage();
    void trackMdhhsPage();
    void trackPanicButtonPage();
    void trackAccessGovernmentPage();
    void trackAccessResponsibleGamingPage();
    void trackAccessImprintPage();
    void trackAccessTermsAndConditionsPage();
    void trackAccessInGameMenuSettingsPage();
    void trackAccessCompanyPage();
    void trackAccessGameRulesPage();
    void trackOpenGameSettings();
    void trackAccessFranceBlacklist();
    void trackNotificationClicked(String argument);
    void trackCountryCodeReceived();
    void trackPopupEvent(String popupName, String popupAction);
}
