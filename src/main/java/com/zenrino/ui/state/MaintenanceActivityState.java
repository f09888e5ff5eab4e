/*
 * Decides whether the maintenance screen is needed and, while attached, renders one of four cases
 * from the app config: app disabled, maintenance active, mandatory update or optional update. The
 * static shouldShowMaintenance check uses the same priority order as updateWithConfig, which
 * onAttached calls with the current config. During active maintenance a timer fires onTimer, which
 * restarts the startup config and downloads a fresh config. That result flows back through
 * updateWithConfig, which rearms the timer only if maintenance is still on. When no case applies,
 * or the user skips an update, closeMaintenance either opens a backend handshake that leads to the
 * main menu or moves to the welcome screen.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.utils.AppConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.VersionAndDeviceVo;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.VersionComparator;

@ActivityIdTag("MaintenanceActivityId")
public class MaintenanceActivityState extends PokerActivityState implements IMaintenanceActivityState, TimerUtils.Callback {

	/**
	 * Delay in milliseconds before each maintenance re-check, that is 15 seconds.
	 */
	private static final int REFRESH_TIME = 15000;
	
	/**
	 * The download in flight, or null; callbacks from any other downloader instance are dropped by
	 * comparing against this field.
	 */
	AppConfigDownloader appConfigDownloader;
	IMaintenanceActivityContainer container;
	/**
	 * Set from the Boolean opening data; closeMaintenance reads it to decide whether to open the
	 * welcome screen when the new lobby is disabled.
	 */
	boolean shouldOpenWelcomeScreen = false;
	
	private transient TimerUtils.Cancelable timer;
	
	
	/**
	 * Returns true when the screen should open. Disabled, maintenance or mandatory update always
	 * win, except in testing mode, where a skip recorded less than a minute ago suppresses the
	 * screen. An optional update is suppressed for one day after the user skipped that exact
	 * latest version: skipped at T and checked at T plus 12 hours gives 12h <= 24h, so false; at T
	 * plus 25 hours it returns true. A different latest version, or no skip on record, shows the
	 * screen.
	 */
	public static boolean shouldShowMaintenance(final AppContext appContext) {
		
		final PokerAppConfig config = appContext.appConfig();
		
		System.out.println("update_url = " + config.getUpdateUrl());
		
		boolean maintenanceAppFieldsAreTrue = config.isAppDisabled() || config.isMaintenaceActive() || isMandatoryUpdate(config);
	if (maintenanceAppFieldsAreTrue) {
			if (appContext.inTesting()) {
				// Last update which has been proposed and user decided to skip it.
				VersionAndDeviceVo vo = appContext.appSettings().deviceSettings();
				boolean userSkippedProposedVersion = !StringUtils.isNullOrEmpty(vo.getLastProposedVersionToUpdate());
				
				// In testing mode any non-empty recorded version counts as a skip, not only the
				// current latest one.
				return !(userSkippedProposedVersion && TimerUtils.timeStamp() - vo.getLastProposedVersionToUpdateTs() <= TimerUtils.MINUTE); 
				
			} else {
				return true;
			}
			
		} else if (isOptionalUpdate(config)) {
			String latestVersion = getLatestVersion(config);

			// Last update which has been proposed and user decided to skip it.
			VersionAndDeviceVo vo = appContext.appSettings().deviceSettings();
			String lastProposedVersionToUpdate = vo.getLastProposedVersionToUpdate();
			boolean userSkippedProposedVersion = !StringUtils.isNullOrEmpty(lastProposedVersionToUpdate) && lastProposedVersionToUpdate.equals(latestVersion);
			if (userSkippedProposedVersion) {
				return TimerUtils.timeStamp() - vo.getLastProposedVersionToUpdateTs() > TimerUtils.daysToMs(1);
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	
	/**
	 * Mandatory when the running version is older than the last supported version for this build
	 * channel; a null last supported version means no mandatory update.
	 */
	private static boolean isMandatoryUpdate(final PokerAppConfig config) {
		String currentVersion = NativeUtilityFactory.instance().getAppVersion();
		String lastSupportedVer = getLastSupportedVersion(config);
		return lastSupportedVer != null && VersionComparator.isOlder(currentVersion, lastSupportedVer);
	}

	/**
	 * Compares the running version with the latest one instead; callers test isMandatoryUpdate
	 * first so the stricter case takes priority.
	 */
	private static boolean isOptionalUpdate(final PokerAppConfig config) {
		String currentVersion = NativeUtilityFactory.instance().getAppVersion();
		String latestVer = getLatestVersion(config);
		return latestVer != null && VersionComparator.isOlder(currentVersion, latestVer);
	}
	
	@Override
	protected void onAttached() {
		super.onAttached();
		
		
		// container communication
		if (getOpeningData()!=null) {
			// Opening data must be a Boolean when present; any other type throws
			// ClassCastException here.
			shouldOpenWelcomeScreen = (Boolean) getOpeningData();
		}
		
		// The container must implement IMaintenanceActivityContainer; it is cached because every
		// show method writes to it.
		container = (IMaintenanceActivityContainer) getContainer();
		
		container.attachToState(this);
		
		
		if (appConfig() != null && appConfig().isCopyrightInfoEnabled() ) {
			String currentLanguage = "en";
			if(appContext() != null && appContext().appState() != null){
				currentLanguage = appContext().appState().getUserLanguage();
			}
			String copyrightInfo = NativeUtilityFactory.instance().getCopyrightLiteral(currentLanguage);
			if (!StringUtils.isNullOrEmpty(copyrightInfo)){
				container.updateCopyrightText(copyrightInfo);
			}
	} else{
			container.updateCopyrightText(ResourcesManager.getString(RR_basepokerapp.string.brand_copyright_info));
		}
		
		// Renders the config already held by the app context; a null config leaves the screen
		// unchanged.
		updateWithConfig(appConfig());
	}
	
	@Override
	protected void onDetached() {
		// Polling and any pending download stop here; onAttached renders the config again and
		// restarts polling if maintenance is still active.
		stopCheckMaintenanceTimer();
		appConfigDownloader = null;
		super.onDetached();
	}
	
    void downloadConfig() {
            
            // Each call replaces the tracked downloader, so only the most recent download reaches
            // updateWithConfig or the error dialog.
            appConfigDownloader = AppConfigDownloader.Download(appContext(), new AppConfigDownloader.Listener() {
	    	 public void onConfigDownloaded(AppConfigDownloader source, PokerAppConfig result) {
	             // Stale callback: a newer download or onDetached has replaced this source.
	             if (appConfigDownloader != source) return;
	             appConfigDownloader = null;
	             
	             updateWithConfig(result);
	         }

	    	 public void onConfigDownloadError(AppConfigDownloader source, int error) {
	             
	             if (appConfigDownloader != source) return;
	             appConfigDownloader = null;
	             
	             onRemoteConfigFailed(error);
	         }
    	});
    }
    

    private void onRemoteConfigFailed(int error) {
        
        String title =  ResourcesManager.getString(RR_basepokerapp.string.common_error);
        String message = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
        
        // -102: connection to the config server failed
        if (error == -102)
            message = ResourcesManager.getString(RR_basepokerapp.string.maintenance_error_connection_failed);
        
        // The Retry callback ignores the ok flag and always starts a new download.
        showDialog(BasicMessagePopupPresenter.okDialog(
                title, message, "Retry",
                new BasicMessagePopupPresenter.Listener() {
			public void onBasicMessagePopupResult(
					BasicMessagePopupPresenter sender, boolean ok) {
				downloadConfig();
			}
		}));
    }
	
	
    private void updateWithConfig(final PokerAppConfig config) {
		
    	// Returns before stopping the timer, so a null config leaves any running poll untouched.
    	if (config == null) {
    		return;
    	}
		
		// Stopped first so only the maintenance branch below leaves a timer running; every other
		// outcome ends polling.
		stopCheckMaintenanceTimer();
		
		
		// Branch order sets priority: disabled, then maintenance, then mandatory, then optional;
		// only when none holds does the screen close.
		if (config.isAppDisabled()) {
			
			showDisabledApp();
			
		} else if (config.isMaintenaceActive()) {
			
			startCheckMaintenanceTimer();
			
			showMaintenanceActive(!StringUtils.isNullOrEmpty(config.getMaintenaceInfoUrl()));
			
		} else if (isMandatoryUpdate(config)) {
			
			showNewVersionAvailable( true, getLatestVersion(config));
			
		} else if (isOptionalUpdate(config)) {
			
			showNewVersionAvailable( false, getLatestVersion(config));
			
		}else{	 
			closeMaintenance();
		}

	}

	public void showDisabledApp(){
		
		// No second button here; the Yes button opens the disable URL through onYesButtonPressed.
		showNoButton(false);
		container.showYesButton(true);
		container.updateYesButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.maintenance_more_info_text));
		container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_application_disabled));
	}
	
	
	public void showMaintenanceActive(boolean areInformationsAvailable) {
		
		showNoButton(false);
		// The Yes button appears only when the config has a non-empty maintenance info URL.
		container.showYesButton(areInformationsAvailable);
		container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_message));

		if (areInformationsAvailable) {
			container.updateYesButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.maintenance_more_info_text));
		}
		
	}
	
	
	public void showNewVersionAvailable(boolean isMandatorUpdate, String version) {
		
		String titleFormat = ResourcesManager.getString(RR_basepokerapp.string.maintenance_update_confirmed_text);
		// The version is inserted into the localized format string, so that format must take one
		// string argument.
		String title = String.format(titleFormat, version);
		
		container.showYesButton(true);
		container.updateYesButtonTitle(title);
		
		// The No button, which records a skip, is offered only for optional updates.
		showNoButton(!isMandatorUpdate);
		
		if (isMandatorUpdate){
			
		container.updateMaintenanceMessageText(	ResourcesManager.getString(RR_basepokerapp.string.maintenance_mandatory_update_message_text));
				
		} else {
			
		container.updateMaintenanceMessageText(	ResourcesManager.getString(RR_basepokerapp.string.maintenance_available_update_message_text));
		container.updateNoButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.maintenance_available_update_not_now_text));
			
		}
	}
	
	private void showNoButton(boolean isVisible) {
		
		// In testing mode the No button is forced visible with a placeholder label whatever
		// isVisible says, so even disabled or maintenance screens can be left through
		// onNoButtonPressed.
		if (appContext().inTesting()) {
			container.showNoButton(true);
			container.updateNoButtonTitle("~~~ IGNORE ~~~");
		} else {
			container.showNoButton(isVisible);
		}
	}

	private void startCheckMaintenanceTimer() {
		// Cancels any earlier timer so at most one is pending.
		stopCheckMaintenanceTimer();
		timer = TimerUtils.delayMS(REFRESH_TIME, false, this);
	}
	
	private void stopCheckMaintenanceTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	@Override
	public void onTimer(TimerUtils.Cancelable sender) {
		
		
		// perform refresh request
		appContext().startUpConfig();
		
		downloadConfig();
	}

	protected void closeMaintenance() {
		// With the new lobby enabled the handshake path runs; otherwise the welcome screen opens
		// only when the opening data asked for it, and if not, this state stays open.
		if(BaseApplicationController.instance().appContext()
				.factoryClub().primitiveFactory()
				.getBrandCustomizationConfig().isNewLobbyEnabled()){
			createHandShakeConnection();
		} else if (shouldOpenWelcomeScreen) {
			startActivityState(BaseActivityStateFactory
					.stateForBaseClass(WelcomeActivityState.class));
			finish();
		}
	}

	private void openExternalUrl(String url) {
		NativeUtilityFactory.instance().openExternalUrl(url);
	}


	//-------------------------------------------------------------------------------------
	// IMaintenanceActivityState implementation
	
	public void onYesButtonPressed(IMaintenanceActivityContainer state) {
		
		// Reads the config held by the app context and follows the same priority as
		// updateWithConfig to pick which URL to open.
		PokerAppConfig config = appConfig();
		
		if (config.isAppDisabled()) {
			openExternalUrl(config.getAppDisableUrl());
		} else  if (config.isMaintenaceActive()) {
			openExternalUrl(config.getMaintenaceInfoUrl());
		} else {
			// Tracks which kind of update page is accessed before opening the update URL.
			if (isMandatoryUpdate(config)) {
				Tracker.trackAccessForcedUpdatePage();
			} else {
				Tracker.trackAccessUpdateURLPage();
			}
			openExternalUrl(config.getUpdateUrl());
		}
	}
	
	public void onNoButtonPressed(IMaintenanceActivityContainer state) {
		
		// Stores the latest version as the skipped one so shouldShowMaintenance can suppress that
		// version later, then leaves the screen.
		Tracker.trackOptionalUpdateSkipped();

		VersionAndDeviceVo vo = appContext().appSettings().deviceSettings();
		
		String latestVersion = getLatestVersion(appConfig());
		vo.setLastProposedVersionToUpdate(latestVersion);
		appContext().appSettings().replaceDeviceSettingsVo(vo);
		
		closeMaintenance();
	}
	
	/**
	 * Picks the Play Store or direct-download field by build type; a null config yields an empty
	 * string.
	 */
	public static String getLatestVersion(final PokerAppConfig config) {
		return (config != null) ? ( NativeUtilityFactory.instance().isPlayStoreBuild() ?
				config.getVersionLatestPlaystore() : config.getVersionLatestDirectDownload())
				: "";
	}
	
	public static String getLastSupportedVersion(final PokerAppConfig config) {
		return (config != null) ? (NativeUtilityFactory.instance().isPlayStoreBuild() ? 
				config.getVersionLastSupportedPlaystore() :
					config.getVersionLastSupportedDirectDownload()) 
					: "";
	}

	@Override
	public String symbolicId() {
		return "maintenance_page";
	}

	private void createHandShakeConnection() {
        // Progress stays visible until either handshake callback hides it.
        showProgressDialog("");
        final AppContext appContext = BaseApplicationController.instance().appContext();
        // Connects with the last assigned UCID from device settings and the app language id.
        PGConnectionOpener.connect(appContext, appContext.appConfig(), appContext.appSettings().deviceSettings().getLastAssignedUCID(), AppUtils.getAppLanguageId(),
                new PGConnectionOpener.Listener() {
            public void handshakeCompleted(PGConnectionOpener sender, PGPokerBackend pgPokerBackend) {
                // On success the backend goes through preLogin before the main menu opens and this
                // state finishes.
                appContext.app().preLogin(pgPokerBackend);
                hideProgressDialog();
                Class homeClass = BaseActivityStateFactory
						.stateForBaseClass(MainMenuActivityState.class);
				startActivityState(homeClass, null);
				finish();
            }
            public void handshakeFailed(PGConnectionOpener sender) {
                hideProgressDialog();
                BasicMessagePopupPresenter basicMessagePopupPresenter = BasicMessagePopupPresenter.okDialog(
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected),
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected),
                        new BasicMessagePopupPresenter.Listener() {
			public void onBasicMessagePopupResult(
					BasicMessagePopupPresenter sender, boolean ok) {
				// Retries the whole handshake only when the dialog returns ok; otherwise the state
				// remains without a connection.
				if (ok) {
					createHandShakeConnection();
				}
			}
		});
                showDialog(basicMessagePopupPresenter);
            }
        });
    } 
}
