package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.config.AlternativeConfig;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.config.utils.AppConfigDownloader;
import com.zenrino.config.utils.BaseConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.copyright.PosApiCopyrightLiteralHelper;
import com.zenrino.core.notifications.CopyrightLiteralUpdateNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.posapi.geolocation.PosApiGeoLocationRequest;
import com.zenrino.posapi.licence.PosApiLicenceHelper;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.EnvironmentSelectorPopupPresenter;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.pg.client.connection.SocketConnector;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@ActivityIdTag("SplashActivityId")
public class SplashActivityState extends PokerActivityState implements
	PosApiGeoLocationRequest.Listener, NotificationMessageCenter.CommonHandlerInterface,
	PGCommonSessionMessagesHandlerComponent.ClientConfigSettingsUpdateListener {
	/**
	 * Application-config download in flight. Callbacks from any other downloader are ignored, and
	 * the field is nulled once a result is accepted.
	 */
	AppConfigDownloader appConfigDownloader;
	/**
	 * Same role as appConfigDownloader, for the alternative-config download that feeds the
	 * selector.
	 */
	BaseConfigDownloader<AlternativeConfig> altConfigDownloader;
	/**
	 * Current geolocation request; a callback is acted on only when its sender is this instance.
	 */
	PosApiGeoLocationRequest request;
	private SelectorDialogHelper selectorDialog;
	protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	/**
	 * Fallback timer created after the handshake; cancelled and nulled once the main menu starts.
	 */
	private Timer timer;
	/**
	 * Set, under the lock on this state, the first time proceedToMainMenu gets past its check.
	 * This keeps the timer and the config update from both opening the main menu.
	 */
	private boolean mainMenuStarted;
	/**
	 * A single shared task, run on the timer's own thread, that moves on to the main menu.
	 */
	private TimerTask timerTask = new TimerTask() {
		@Override
		public void run() {
			proceedToMainMenu();
		}
	};


	/**
	 * Creation starts the whole start-up chain; the outcome arrives later through download
	 * callbacks.
	 */
	@Override
	protected void onCreated() {
		downloadRemoteConfig();
	}

	/**
	 * Restores cached literals before setCopyrightContent reads them, and registers for later
	 * literal updates.
	 */
	@Override
	public void onAttached() {
		NativeUtilityFactory.instance().restoreCopyrightLiterals();
		container().setVersionLabelText("v" + appContext().factoryClub().nativeUtilityFactory().getAppVersion());
		NotificationMessageCenter.register(CopyrightLiteralUpdateNotification.class, this);
		setCopyrightContent();
	}

	private void setCopyrightContent() {
		if (appConfig() != null && appConfig().isCopyrightInfoEnabled()) {
			String userLanguage = "en";
			if (appContext() != null && appContext().appState() != null) {
				userLanguage = appContext().appState().getUserLanguage();
			}
			String content = NativeUtilityFactory.instance().getCopyrightLiteral(userLanguage);
			if (!StringUtils.isNullOrEmpty(content)) {
				setCopyrightInfo(content);
			}
		} else {
			setCopyrightInfo(ResourcesManager.getString(RR_basepokerapp.string.brand_copyright_info));
		}
	}
	
	/**
	 * Label updates are posted to the main thread and skipped if no container is attached when
	 * they run.
	 */
	private void setCopyrightInfo(final String content) {
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (container() != null) {
					container().setCopyrightLabelText(content);
				}
			}
		});
	}

	/**
	 * A non-empty alternative URL takes the selector path and returns. Only otherwise is the
	 * start-up dynacon config installed before the anti-blocking download. The retry popup
	 * re-enters here, so the path is chosen again on each retry.
	 */
	void downloadRemoteConfig() {
		String alternativeConfigUrl = appContext().startUpConfig()
			.getAlternativeConfig();
		if (!StringUtils.isNullOrEmpty(alternativeConfigUrl)) {
			downloadAlternativeConfig(alternativeConfigUrl);
			return;
		}

		PosApiDynaconConfig dynaconConfig = appContext().startUpConfig()
			.getDynaconConfig();
		appContext().replacePosApiDynaconConfig(dynaconConfig);
		downloadApplicationConfig();
	}

	void downloadAlternativeConfig(String url) {
		altConfigDownloader = BaseConfigDownloader.Download(url, AlternativeConfig.class,
			new BaseConfigDownloader.Listener<AlternativeConfig>() {
				@Override
				public void onConfigDownloaded(BaseConfigDownloader sender, AlternativeConfig config) {
					// A stale or repeated callback fails this check, because the field is nulled
					// after the first accepted result.
					if (!sender.equals(altConfigDownloader)) return;
					altConfigDownloader = null;
					showSelectorDialog(config);
				}

				@Override
				public void onConfigDownloadError(BaseConfigDownloader sender, int status) {
					if (sender != altConfigDownloader) return;
					altConfigDownloader = null;
					onRemoteConfigFailed(status);
				}
			});
	}

	void downloadApplicationConfig() {

		// Only the regular path and the AB LIVE selector entry set up anti-blocking. Other
		// selector entries use DownloadWithoutAntiBlock.
		AntiBlockingComponent.create(appContext());
		factoryClub().configFactory().remoteConfigType();
		appConfigDownloader = AppConfigDownloader.Download(appContext(),
			new AppConfigDownloader.Listener() {
				@Override
				public void onConfigDownloaded(AppConfigDownloader sender,
					final PokerAppConfig config) {
					if (appConfigDownloader != sender) {
						return;
					}

					appConfigDownloader = null;

					// The new config is installed on the main thread before onRemoteConfigSuccess
					// reads it back through appConfig().
					ThreadUtils.performOnMainThread(new Runnable() {
						@Override
						public void run() {
							appContext().app().replaceAppConfig(config);
							onRemoteConfigSuccess(config);

						}
					});
				}

				@Override
				public void onConfigDownloadError(AppConfigDownloader sender,
					int status) {
					if (appConfigDownloader != sender) {
						return;
					}
					appConfigDownloader = null;
					onRemoteConfigFailed(status);
				}
			});
	}

	/**
	 * Same flow as downloadApplicationConfig, but without creating the anti-blocking component and
	 * through DownloadWithoutAntiBlock.
	 */
	void downloadDevApplicationConfig() {

		factoryClub().configFactory().remoteConfigType();
		appConfigDownloader = AppConfigDownloader.DownloadWithoutAntiBlock(appContext(),
			new AppConfigDownloader.Listener() {
				@Override
				public void onConfigDownloaded(AppConfigDownloader sender,
					final PokerAppConfig config) {
					if (appConfigDownloader != sender) {
						return;
					}

					appConfigDownloader = null;

					ThreadUtils.performOnMainThread(new Runnable() {
						@Override
						public void run() {
							appContext().app().replaceAppConfig(config);
							onRemoteConfigSuccess(config);

						}
					});
				}

				@Override
				public void onConfigDownloadError(AppConfigDownloader sender,
					int status) {
					if (appConfigDownloader != sender) {
						return;
					}
					appConfigDownloader = null;
					onRemoteConfigFailed(status);
				}
			});
	}

	public void onRemoteConfigSuccess(PokerAppConfig config) {
		if (config.getValidPosApiUrl() != null) {
			checkLocation(config);
		} else {
			proceedToWelcomeScreen();
		}
		fetchLicenceData();
		fetchCopyrightLiterals();
		// The Touch ID reset depends on the config just installed through replaceAppConfig.
		if (appConfig() != null && appConfig().isResetTouchIdEnabled() && container() != null) {
			container().resetTouchId();
		}
	}

	private void fetchLicenceData() {
		PosApiLicenceHelper.INSTANCE.fetchLicenceData(null);
	}

	private void fetchCopyrightLiterals(){
		NativeUtilityFactory.instance().restoreCopyrightLiterals();
		PosApiCopyrightLiteralHelper.INSTANCE.fetchCopyrightLiteralData();
	}
	public void onRemoteConfigFailed(final int status) {

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);

				String defaultMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
				// -102: connection failed
				String message = (status == -102)
								 ? ResourcesManager.getString(RR_basepokerapp.string.maintenance_error_connection_failed)
								 : defaultMessage;

				String tryAgain = "Retry";

				// The listener ignores isCommit, so any result from the popup restarts from
				// downloadRemoteConfig.
				BasicMessagePopupPresenter errorPopup = BasicMessagePopupPresenter.okDialog(title, message, tryAgain,
					new BasicMessagePopupPresenter.Listener() {
						@Override
						public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean isCommit) {
							downloadRemoteConfig();
						}
					});
				showDialog(errorPopup);
			}
		});
	}

	/**
	 * Replaces any earlier helper; the option list is built only when show runs.
	 */
	public void showSelectorDialog(AlternativeConfig config) {
		selectorDialog = new SelectorDialogHelper(config);
		selectorDialog.show();
	}

	public ISplashActivityContainer container() {
		return (ISplashActivityContainer) getContainer();
	}

	/**
	 * The result arrives through this state's geolocation listener methods, which match the sender
	 * against request.
	 */
	private void checkLocation(PokerAppConfig config) {
		PosApiClient client = new PosApiClient(config.getValidPosApiUrl(),
			config.getPosApiAccessId(), config.isAbEnabled());

		request = new PosApiGeoLocationRequest(this);
		client.execute(request);
	}

	/**
	 * On failure the country code is cleared to null, and start-up still continues to the welcome
	 * step.
	 */
	@Override
	public void posApiGeoLocationFailed(PosApiGeoLocationRequest sender,
		int status) {
		if (sender != request) {
			return;
		}
		request = null;
		if (log.isLoggableE()) {
			log.e("posApiGeoLocationFailed :" + status);
		}

		appContext().appState().setLocationCountryCode(null);
		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
				proceedToWelcomeScreen();
			}
		});

	}

	/**
	 * Stores the returned country code in app state before moving on.
	 */
	@Override
	public void posApiGeoLocationSuccess(PosApiGeoLocationRequest sender,
		PosApiGeoLocationRequest.Response response) {
		if (sender != request) {
			return;
		}
		request = null;
		if (log.isLoggableD()) {
			log.d("posApiGeoLocationSuccess, countryCode: "
				+ response.countryCode);
		}
		appContext().appState().setLocationCountryCode(
			response.countryCode);

		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
				proceedToWelcomeScreen();
			}
		});

	}

	/**
	 * Maintenance takes priority: the maintenance state is started, and this splash state is
	 * finished only when the new lobby is on. Without maintenance, the old flow opens Welcome with
	 * OpenReason.START and finishes. The new lobby instead opens a backend connection first.
	 */
	private void proceedToWelcomeScreen() {
		boolean isNewLobbyEnable = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
												   .getBrandCustomizationConfig().isNewLobbyEnabled();
		if (MaintenanceActivityState.shouldShowMaintenance(appContext())) {
			Tracker.trackAccessMaintenance();
			startActivityState(BaseActivityStateFactory.stateForBaseClass(MaintenanceActivityState.class), true);
			if (isNewLobbyEnable) {
				finish();
			}
		} else {
			if (!isNewLobbyEnable) {
				Class<? extends IActivityState> welcomeState =
					BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class);

				WelcomeActivityState.OpeningData data = new WelcomeActivityState.OpeningData(
					WelcomeActivityState.OpenReason.START, null);
				startActivityState(welcomeState, data);
				finish();
			} else {
				createHandShakeConnection();
			}
		}
	}

	/**
	 * Connects with the last assigned UCID from device settings and the app language id. On a
	 * failed handshake, the popup retries the whole connection only on commit; any other answer
	 * leaves the splash screen as it is.
	 */
	private void createHandShakeConnection() {
		final AppContext appContext = BaseApplicationController.instance().appContext();
		PGConnectionOpener.connect(appContext, appContext.appConfig(),
			appContext.appSettings().deviceSettings().getLastAssignedUCID(),
			AppUtils.getAppLanguageId(), new PGConnectionOpener.Listener() {
				@Override
				public void handshakeCompleted(PGConnectionOpener connection,
	 				PGPokerBackend backend) {
					appContext.app().preLogin(backend);

					// Subscribes for the client-config update that triggers proceedToMainMenu.
					registerForClientConfigUpdate();

					// Locks the outer state, as proceedToMainMenu does. If the main menu has
					// already started, no timer is created; otherwise the fallback fires after
					// 5000 ms.
					synchronized (SplashActivityState.this) {
						if (!mainMenuStarted) {
							timer = new Timer();
							timer.schedule(timerTask, 5000 /* 5 seconds */);
						}
					}
					
				}

				@Override
				public void handshakeFailed(PGConnectionOpener connection) {
					hideProgressDialog();
					BasicMessagePopupPresenter errorPopup = BasicMessagePopupPresenter.okDialog(
						ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected),
							 ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected),
							 new BasicMessagePopupPresenter.Listener() {
									@Override
									public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean isCommit) {
										if (isCommit) {
											createHandShakeConnection();
										}
									}
								});
					showDialog(errorPopup);
				}
			});

	}

	/**
	 * Subscription is skipped when the session has no component manager or no component under that
	 * name. In that case only the timer leads to the main menu.
	 */
	private void registerForClientConfigUpdate() {
		ComponentManager componentManager = BaseApplicationController.instance().appContext().sessionState().componentManager();
		if (componentManager != null) {
			PGCommonSessionMessagesHandlerComponent pgCommonSessionMessagesHandlerComponent =
				(PGCommonSessionMessagesHandlerComponent)componentManager.getComponent("PGCommonSessionMessagesHandlerComponent");
			if (pgCommonSessionMessagesHandlerComponent != null) {
				pgCommonSessionMessagesHandlerComponent.subscribeForClientConfigSettings(this);
			}
		}
	}

	/**
	 * Mirror of registerForClientConfigUpdate, run after the main menu has been started.
	 */
	private void unRegisterForClientConfigUpdate() {
		ComponentManager componentManager = BaseApplicationController.instance().appContext().sessionState().componentManager();
		if (componentManager != null) {
			PGCommonSessionMessagesHandlerComponent pgCommonSessionMessagesHandlerComponent =
				(PGCommonSessionMessagesHandlerComponent)componentManager.getComponent("PGCommonSessionMessagesHandlerComponent");
			if (pgCommonSessionMessagesHandlerComponent != null) {
				pgCommonSessionMessagesHandlerComponent.unsubscribeForClientConfigSettings();
			}
		}
	}

	@Override
	public void onClientConfigUpdated() {
		proceedToMainMenu();
	}

	/**
	 * Entered from the timer thread or from the config-update callback. The check and set under
	 * synchronized(this) make any later caller return, and the timer is cancelled so it cannot
	 * fire afterwards. Navigation is posted to the main thread outside the lock.
	 */
	@SuppressWarnings("unchecked")
	private void proceedToMainMenu() {
		synchronized (this) {
			if (mainMenuStarted) {
				return;
			}
			mainMenuStarted = true;
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		}
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				ActivityStateStack.startActivityState(BaseActivityStateFactory.stateForBaseClass(MainMenuActivityState.class), null);
				finish();
				unRegisterForClientConfigUpdate();
			}
		});
	}

	/**
	 * Builds the developer environment list from the alternative config, then maps the chosen
	 * index back to a dynacon config before downloading.
	 */
	private class SelectorDialogHelper implements
		EnvironmentSelectorPopupPresenter.Listener {
		private final AlternativeConfig altConfig;
		/**
		 * Index of the LIVE entry, or -1 when direct download is not possible. AB LIVE has no
		 * stored index; it is recognised as any index at or past the environment count.
		 */
		private int liveConfigOptionIdx;

		public SelectorDialogHelper(AlternativeConfig altConfig) {
			this.altConfig = altConfig;

			envNames = new ArrayList<String>();
		}

		private final ArrayList<String> envNames;
		private final ArrayList<AlternativeConfig.EnvEntry> envEntries = new ArrayList<AlternativeConfig.EnvEntry>();

		/**
		 * Null entries are skipped in both lists, so envNames and envEntries share indices for
		 * real environments. Example with three environments and both live options: 0 to 2 are
		 * environments, 3 is AB LIVE and 4 is LIVE, so liveConfigOptionIdx is 4.
		 */
		private void show() {
			for (AlternativeConfig.EnvEntry n : altConfig.getEnvironments()) {
				if (n != null) {
					envNames.add(n.getName());
					envEntries.add(n);
				}
			}

			if (AppConfigDownloader.ableToDownloadAntiblocked(appContext())) {
				envNames.add("~~~ AB LIVE ~~~");
			}

			if (AppConfigDownloader.ableToDownloadDirect(appContext())) {
				liveConfigOptionIdx = envNames.size();
				envNames.add("~~~ LIVE ~~~");
			} else {
				liveConfigOptionIdx = -1;
			}

			if (appContext() != null && appContext().factoryClub() != null
					&& appContext().factoryClub().primitiveFactory() != null
					&& appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig() != null
					&& appContext().factoryClub().primitiveFactory()
							.getBrandCustomizationConfig().isBrowserStackEnabled()) {
				// The proxy dialog is handed to showDialog before the selector popup.
				showProxyDialog();
			}

			EnvironmentSelectorPopupPresenter sp;
			sp = EnvironmentSelectorPopupPresenter.Popup(envNames, this);
			showDialog(sp);
		}

		@Override
		public void onEnvironmentSelectorPopupResult(
				EnvironmentSelectorPopupPresenter presenter, Integer selItem) {

			// A negative index means nothing was chosen, and nothing further happens.
			if (selItem < 0) {
				return;
			}

			PosApiDynaconConfig dc;

			// LIVE is tested before the range check because its index is also at or past
			// envEntries.size(). With AB LIVE absent and three environments, index 3 is LIVE, not
			// AB LIVE.
			if (selItem == liveConfigOptionIdx) {
				dc = appContext().startUpConfig().getDynaconConfig();
			} else if (selItem >= envEntries.size()) {
				// AB LIVE: the start-up config is downloaded through the anti-blocking path.
				appContext().replacePosApiDynaconConfig(appContext().startUpConfig().getDynaconConfig());
				downloadApplicationConfig();
				return;
			} else {
				// For a concrete environment, ObjectUtils.copyFields is applied between the
				// selected entry's config and the alternative config's common object. That common
				// object then becomes the dynacon config.
				PosApiDynaconConfig selectedConfig = envEntries.get(selItem)
						.getConfig();

				dc = altConfig.getCommon();
				ObjectUtils.copyFields(selectedConfig, dc);
			}

			appContext().replacePosApiDynaconConfig(dc);
			// Every choice except AB LIVE downloads without anti-blocking.
			downloadDevApplicationConfig();
		}
	}

	@Override
	public void handleNotification(NotificationMessageCenter.MessageInterface msg) {
		if(msg instanceof CopyrightLiteralUpdateNotification){
			CopyrightLiteralUpdateNotification notification = (CopyrightLiteralUpdateNotification) msg;
			log.d("DevTag1 CopyrightLiteralUpdateNotification : Triggered " + notification.getContent());
			setCopyrightInfo(notification.getContent());
		}
	}

	/**
	 * The popup's isCommit value is passed unchanged to SocketConnector.setBsState.
	 */
	private void showProxyDialog(){
		BasicMessagePopupPresenter proxyDialog = BasicMessagePopupPresenter.yesNoDialog("Enable Proxy", "Are you running in any proxy environment like Browser Stack ?",
				"yes", "No", new BasicMessagePopupPresenter.Listener() {
					@Override
					public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean isCommit) {
						SocketConnector.setBsState(isCommit);
					}
				});
		showDialog(proxyDialog);
	}
}
