/*
 * Holds per-session state: the backend connection, the server and auth user profiles, user
 * settings, a component manager, games and tournaments managers, backend data and a few UI flags.
 * The second constructor can carry a previous BackendDataState into the new session, while both
 * constructors create a fresh ComponentManager. The backend handle is set by onConnectedToBackend.
 * The games and tournaments managers exist only after onLoggedInToBackend, so their getters return
 * null before it.
 */
package com.zenrino.context.state;

import com.zenrino.components.ComponentManager;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.TournamentsManager;

public class SessionState {

    protected ServerUserProfile serverUserProfile;
    protected IPGPokerBackend backend;

    protected GamesManager gamesManager;

	protected TournamentsManager tournamentsManager;

    protected final BackendDataState backendDataState;

    protected final ComponentManager componentManager;

    protected AuthUserProfile authUserProfile;
    protected BaseUserSettings userSettings;
    protected AppContext appContext;
    /**
     * Defaults to true, so the PayPal dialog is shown until setShowPayPalDialog(false) is called.
     */
    protected boolean showPayPalDialog=true;

	/**
	 * Holds a status string, not a flag, and is null until it is set.
	 */
	private String isRewardSurfacingEnabled;
	private boolean isShowRewardSurfacingMenuSettings;

    public boolean isRcpuQuitTriggered = false;
    
    public boolean isSessionLimitReached = false;
    /**
     * Starts as an empty string rather than null.
     */
    private String ipAddress = "";

    public SessionState(AppContext appContext, BaseUserSettings baseUserSettings) {
        this.appContext = appContext;
        componentManager = new ComponentManager();
        // This constructor leaves authUserProfile null.
        backendDataState = new BackendDataState();
        userSettings = baseUserSettings;
    }

    public SessionState(AppContext appContext, AuthUserProfile authUserProfile, BaseUserSettings baseUserSettings, BackendDataState previousState) {
        this.appContext = appContext;
        this.authUserProfile = authUserProfile;
        componentManager = new ComponentManager();
        // Reusing previousState keeps balances, maps and club data from the earlier session; a
        // null previousState starts with an empty one.
        backendDataState = (previousState == null) ? new BackendDataState() : previousState;
        userSettings = baseUserSettings;
    }

    public ComponentManager componentManager() {
        return componentManager;
    }

    public AuthUserProfile getAuthUserProfile() {
        return authUserProfile;
    }

    public BaseUserSettings userSettings() {
        return userSettings;
    }

    public void onConnectedToBackend(IPGPokerBackend backend) {
        this.backend = backend;
    }

    public IPGPokerBackend backend() {
        return backend;
    }

    public void onLoggedInToBackend(ServerUserProfile serverUserProfile) {
        this.serverUserProfile = serverUserProfile;
        // Each call builds new managers, replacing any created by an earlier login in this
        // session.
        gamesManager = new GamesManager(appContext);
		tournamentsManager = new TournamentsManager(appContext);
    }

    public ServerUserProfile serverUserProfile() {
        return serverUserProfile;
    }

    public void clearServerUserProfile() {
        // Clears only the server profile; the backend, managers and auth profile stay as they are.
        serverUserProfile = null;
    }

    public GamesManager gameManager() {
        return gamesManager;
    }


	public TournamentsManager tournamentsManager() {
		return tournamentsManager;
	}

    public BackendDataState backendDataState() {
        return backendDataState;
    }

    /**
     * @param showPayPalDialog
     * whether the PayPal dialog should be shown.
     */
    public void setShowPayPalDialog(boolean showPayPalDialog) {
        this.showPayPalDialog = showPayPalDialog;
    }

	/**
	 * @return showPayPalDialog
	 * will give the status that paypalDialog required or not.
	 */
    public boolean shouldShowPayPalDialog() {
        return showPayPalDialog;
    }
	
	public String getRewardSurfacingEnabledStatus() {
		return isRewardSurfacingEnabled;
	}
	
	/* Reward surfacing is displayed for status "0" */
	public boolean displayRewardSurfacing() {
		// The comparison ignores case, and a null status counts as not displayed.
		return isRewardSurfacingEnabled != null && isRewardSurfacingEnabled.equalsIgnoreCase("0");
	}
	
	public void setRewardSurfacingEnabledStatus(String showSurface) {
		this.isRewardSurfacingEnabled = showSurface;
	}

	public boolean showRewardSurfacingMenuSettings() {
		return isShowRewardSurfacingMenuSettings;
	}

	public void setRewardSurfacingMenuSettings(boolean isShowRewardSurfacingMenuSettings) {
		this.isShowRewardSurfacingMenuSettings = isShowRewardSurfacingMenuSettings;
	}

	/**
	 * @param ipAddress
	 * Set the client IP address.
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;	
	}

	public String getIpAddress() {
		return ipAddress;
	}
}
