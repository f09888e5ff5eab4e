/*
 * Holds app-wide state that outlives any single session: registered usage trackers and portals, a
 * component manager, the user's language, a cached location country code with an expiry, an
 * embedded DNS config, a variable resolver and login or registration flags. Most members are plain
 * getters and setters. The only logic is the location cache: setLocationCountryCode stamps the
 * time, and isLocationValid checks that stamp against LOCATION_TTL.
 */
package com.zenrino.context.state;

import com.zenrino.components.ComponentManager;
import com.zenrino.config.antiblocking.AntiBlockingDnsConfig;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.utils.NamedMessageFormat;
import com.zenrino.utils.TimerUtils;

public class AppState {

    protected String locationCountryCode;
    /**
     * Both arrays start empty, so callers can iterate them before registerTrackers or
     * registerTrackerPortalsList runs; those methods store the passed array itself.
     */
    protected IAppUsageTracker[] trackersList = new IAppUsageTracker[0];
    protected ITrackerPortal[] portalsList = new ITrackerPortal[0];
    protected final ComponentManager componentManager = new ComponentManager();
    /**
     * This is set at construction even though no country code exists yet; isLocationValid still
     * reports false until a code is set, because it also requires a non-null code.
     */
    protected long locationTimeStamp = System.currentTimeMillis();
    /**
     * Sixty seconds: a country code set longer ago than this no longer counts as valid.
     */
    protected long LOCATION_TTL = TimerUtils.SECOND * 60;
    private AntiBlockingDnsConfig embeddedAbDnsConfig;
    protected NamedMessageFormat.IVariableResolver variableResolver;
    private AuthUserProfile pendingExternalLogin;
    /**
     * Defaults to true, so a fresh state reports registration as complete until it is set
     * otherwise.
     */
    private boolean registrationCompleted = true;
    private boolean gamingDeclarationFlag = false;
    private String userLanguage;

    /**
     * Returns the user's language.
     */
    public String getUserLanguage() {
        return userLanguage;
    }

    public void setUserLanguage(String userLanguage) {
        this.userLanguage = userLanguage;
    }

    public ComponentManager getComponentManager() {
        return componentManager;
    }

    public void registerTrackers(IAppUsageTracker[] trackersList) {
        this.trackersList = trackersList;
    }

    public void registerTrackerPortalsList(ITrackerPortal[] portalsList) {
        this.portalsList = portalsList;
    }

    public IAppUsageTracker[] trackersList() {
        return trackersList;
    }

    public ITrackerPortal[] trackerPortals() {
        return portalsList;
    }

    public void setLocationCountryCode(String locationCountryCode) {
        this.locationCountryCode = locationCountryCode;
        // A null code stores -1, so the locationTimeStamp > 0 check in isLocationValid fails.
        locationTimeStamp = locationCountryCode != null ? TimerUtils.timeStamp() : -1;
    }

    public String getLocationCountryCode() {
        return locationCountryCode;
    }

    public boolean isLocationValid() {
        // All three must hold: a code is present, it was stamped, and TimerUtils does not report
        // the stamp as expired for LOCATION_TTL.
        return locationCountryCode != null &&
                locationTimeStamp > 0 &&
                !TimerUtils.isExpired(locationTimeStamp, LOCATION_TTL);
    }

    public AntiBlockingDnsConfig getEmbeddedAbDnsConfig() {
        return embeddedAbDnsConfig;
    }

    public void replaceEmbeddedAbDnsConfig(AntiBlockingDnsConfig embeddedAbDnsConfig) {
        this.embeddedAbDnsConfig = embeddedAbDnsConfig;
    }

    public NamedMessageFormat.IVariableResolver getVariableResolver() {
        return variableResolver;
    }

    public void registerVariableResolver(NamedMessageFormat.IVariableResolver variableResolver) {
        this.variableResolver = variableResolver;
    }

    public AuthUserProfile getPendingExternalLogin() {
        return pendingExternalLogin;
    }

    public void setPendingExternalLogin(AuthUserProfile profile) {
        pendingExternalLogin = profile;
    }

    /**
     * @return the registrationCompleted
     */
    public boolean isRegistrationCompleted() {
        return registrationCompleted;
    }

    /**
     * @param registrationCompleted the registrationCompleted to set
     */
    public void setRegistrationCompleted(boolean registrationCompleted) {
        this.registrationCompleted = registrationCompleted;
    }

    public boolean isGamingDeclarationFlag() {
        return gamingDeclarationFlag;
    }

    public void setGamingDeclarationFlag(boolean flag) {
        this.gamingDeclarationFlag = flag;
    }

}
