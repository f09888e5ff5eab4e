/*
 * Holds the application-wide objects built at startup (controller, startup config, factory club
 * and app state) and exposes them through getters, along with config and session objects that
 * other code swaps in later. App settings are loaded once, in the constructor, through the
 * factory. The two config objects and the session state stay null until their replace methods run.
 * Two plain flags track background status and a pending connection-lost notice.
 */
package com.zenrino.context;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.StartUpConfig;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.state.AppState;
import com.zenrino.context.state.SessionState;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.TimerUtils;

public class AppContext {
    protected final BaseApplicationController application;
    protected final StartUpConfig startUpConfig;
    protected final IFactoryClub factoryClub;
    protected final AppState appState;

    protected final AppSettings appSettings;
    protected PokerAppConfig appConfig;
    protected PosApiDynaconConfig posApiDynaconConfig;
    protected SessionState sessionState;

    private boolean isBackground = false;

    private boolean connectionLostNotifyPending = false;

    public AppContext(BaseApplicationController application, StartUpConfig startUpConfig, IFactoryClub factoryClub, AppState appState) {
	this.application = application;
	this.startUpConfig = startUpConfig;
	this.factoryClub = factoryClub;
	this.appState = appState;

	// Settings are read through the factory during construction, so the factory club must be ready
	// before this context is built.
	this.appSettings = factoryClub.primitiveFactory().readApplicationSettings();
    }

    /**
     * The cast is unchecked: the caller picks T, and a wrong choice surfaces as a
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseApplicationController> T app() {
	return (T) application;
    }

    public StartUpConfig startUpConfig() {
	return startUpConfig;
    }

    public IFactoryClub factoryClub() {
	return factoryClub;
    }

    @SuppressWarnings("unchecked")
    public <T extends PosApiDynaconConfig> T posApiDynaconConfig() {
	return (T) posApiDynaconConfig;
    }

    /**
     * The new config is stored first and then stamped with the current timestamp, so the argument
     * must be non-null; replaceAppConfig follows the same order.
     */
    public void replacePosApiDynaconConfig(PosApiDynaconConfig posApiDynaconConfig) {
	this.posApiDynaconConfig = posApiDynaconConfig;
	posApiDynaconConfig.setGeneratedTs(TimerUtils.timeStamp());
    }

    @SuppressWarnings("unchecked")
    public <T extends AppSettings> T appSettings() {
	return (T) appSettings;
    }

    public void replaceAppConfig(PokerAppConfig appConfig) {
	this.appConfig = appConfig;
	appConfig.setGeneratedTs(TimerUtils.timeStamp());
    }

    @SuppressWarnings("unchecked")
    public <T extends PokerAppConfig> T appConfig() {
	return (T) appConfig;
    }

    public void replaceSessionState(SessionState sessionState) {
	this.sessionState = sessionState;
    }

    public SessionState sessionState() {
	return sessionState;
    }

    public AppState appState() {
	return appState;
    }

    /**
     * Any non-null alternative config in the startup config marks the run as testing.
     */
    public boolean inTesting() {
	return startUpConfig.getAlternativeConfig() != null;
    }

    public boolean isAppInBackground() {
	return isBackground;
    }

    public void setAppBackgroundStatus(boolean isBackground) {
	this.isBackground = isBackground;
    }

    public boolean isConnectionLostNotifyPending() {
	return connectionLostNotifyPending;
    }

    public void notifyConnectionLostPendingNotification(boolean connectionLostPending) {
	this.connectionLostNotifyPending = connectionLostPending;
    }
}
