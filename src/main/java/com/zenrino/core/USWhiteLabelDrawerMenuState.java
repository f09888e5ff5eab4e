/*
 * Builds the US white-label drawer menu and launches the casino from it. When vanilla6 is enabled,
 * createItems assembles a fixed list itself; otherwise the superclass list is used. In that list,
 * addCasinoItem supplies a casino entry that calls startCasinoWrapActivity. Launching first tries
 * an installed casino app through its URI scheme, then the configured download URL, and logs a
 * message when neither is available. openCasino and startCasinoWrapActivity run the same steps and
 * differ only in where they read the app config.
 */
package com.zenrino.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.state.CasinoWrapperWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.WhiteLabelDrawerMenuState;
import com.google.common.base.Strings;

import java.util.ArrayList;

public class USWhiteLabelDrawerMenuState extends WhiteLabelDrawerMenuState {
	
	private AppContext context;
	
	public USWhiteLabelDrawerMenuState(AppContext context) {
		super(context);
	}

	@Override
	protected ArrayList<DrawerMenuItem> createItems() {

		// List order follows the add calls: Help, then the configured poker links, then
		// Responsible gaming, with Logout always last.
		if (appContext.appConfig().isVanilla6Enabled()) {

			ArrayList<DrawerMenuItem> items = new ArrayList<DrawerMenuItem>();
			addMyTournaments(items);
			addCasinoItem(items);
			addOffersItem(items);
			addCashierItem(items);
			addAccountSettingsItem(items);
			addHandHistory(items);
			addMyTickets(items);
			// The Settings entry is left out whenever portrait mode is enabled.
			if(!appContext.appConfig().isPortraitEnabled()){
				addSettingsItem(items);
			}
			addHelpItem(items);
			items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
			addResponsibleGamingItem(items);

			// The rate-my-app entry needs both the RMA flag and a Play Store build.
			if(appContext.appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild()){
				addRatMyAppItem(items);
			}

			addLogoutItem(items);
			return items;
		} else {
			return super.createItems();
		}
	}

	@Override
	protected void addCasinoItem(final ArrayList<DrawerMenuItem> items) {
		// Under vanilla6 the base casino item is used, so the custom entry below is added only
		// while vanilla6 is off.
		if (appContext.appConfig().isVanilla6Enabled()) {
			super.addCasinoItem(items);
		} else {
			items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_CASINO.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn)) {

				@Override
				public void executeAction(MainMenuActivityState state) {
					Log.v("", "USwhiteLabelDrawerMenuState startCasinoWrapActivity click event called");
					Tracker.trackAccessCasinoPage(TrackingEventSource.NATIVE_MENU);
					// The qualified this reaches the enclosing menu state, whose appContext
					// supplies the casino config.
					USWhiteLabelDrawerMenuState.this.startCasinoWrapActivity(state);
				}
			});
		}
	}
	
	@Override
	protected void addTutorialItem(final ArrayList<DrawerMenuItem> items) {
		BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController
				.instance().appContext().factoryClub().primitiveFactory()
				.getBrandCustomizationConfig();

		// The tutorial entry is added only for an M2 brand that is not an NJ brand. This config
		// comes from the application controller, not from this state's context.
		if (!brandCustomizationConfig.isNJBrand() && brandCustomizationConfig.isM2Brand()) {
			super.addTutorialItem(items);
		}
	}
	
	/**
	 * A static twin of startCasinoWrapActivity that reads the config from the given state. The
	 * cast requires the app config to be a USWhiteLabelAppConfig.
	 */
	public static void openCasino(MainMenuActivityState state) {
		Log.v("", "USwhiteLabelDrawerMenuState openCasino is called");
		USWhiteLabelAppConfig appConfig = (USWhiteLabelAppConfig) state.appContext().appConfig();
		String casinoAppScheme = appConfig.getCasinoAppScheme();
		String casinoDownloadUrl = appConfig.getCasinoDownloadUrl();
		Log.v("", "USwhiteLabelDrawerMenuState openCasino casinoAppScheme: " + casinoAppScheme);
		Log.v("", "USwhiteLabelDrawerMenuState openCasino casinoDownloadUrl: " + casinoDownloadUrl);

		Uri intentUri = Uri.parse(casinoAppScheme);
		Intent casinoIntent = new Intent(Intent.ACTION_VIEW, intentUri);
		Activity activity = (Activity)state.getContainer();
		Log.v("", "USwhiteLabelDrawerMenuState openCasino casinoDownloadUrl: " + canOpenIntent(activity, casinoIntent));
		// A view intent on the scheme is launched only if some installed activity resolves it, for
		// example when the casino app is present.
		if (canOpenIntent(activity, casinoIntent)) {
			activity.startActivity(casinoIntent);
			Log.v("", ": has opened");
		} else if(!Strings.isNullOrEmpty(casinoDownloadUrl)) {
			Log.v("", ": has direct download link so we are redirecting it to the outside link so that the apk gets downloaded");
			// A URL ending in .apk is handed to an external viewer. Any other URL, such as a web
			// page, opens inside CasinoWrapperWebActivityState.
			if (casinoDownloadUrl.endsWith(".apk") && activity != null) {
				
				// Hand the APK link to an external viewer so it gets downloaded
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(casinoDownloadUrl));
				activity.startActivity(intent);
			} else {
				Log.v("", ": has isNullOrEmpty casinoDownloadUrl");
				GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(casinoDownloadUrl);
				state.startActivityState(ActivityStateFactory.stateForBaseClass(CasinoWrapperWebActivityState.class), dataBundle);
			}
		} else {
			android.util.Log.d("", "Cannot open casino URL");
		}
	}
	
	public void startCasinoWrapActivity(MainMenuActivityState state) {
		Log.v("", "USwhiteLabelDrawerMenuState startCasinoWrapActivity is called");
		// Reads the config through the inherited appContext and then follows the same order as
		// openCasino: installed app, then download URL, then a log entry.
		USWhiteLabelAppConfig appConfig = (USWhiteLabelAppConfig) appContext.appConfig();
		String casinoAppScheme = appConfig.getCasinoAppScheme();
		String casinoDownloadUrl = appConfig.getCasinoDownloadUrl();
		Log.v("", "USwhiteLabelDrawerMenuState startCasinoWrapActivity casinoAppScheme: " + casinoAppScheme);
		Log.v("", "USwhiteLabelDrawerMenuState startCasinoWrapActivity casinoDownloadUrl: " + casinoDownloadUrl);

		Uri intentUri = Uri.parse(casinoAppScheme);
		Intent casinoIntent = new Intent(Intent.ACTION_VIEW, intentUri);
		Activity activity = (Activity)state.getContainer();
		Log.v("", "USwhiteLabelDrawerMenuState startCasinoWrapActivity casinoDownloadUrl: " + canOpenIntent(activity, casinoIntent));
		if (canOpenIntent(activity, casinoIntent)) {
			activity.startActivity(casinoIntent);
			Log.v("", ": has opened");
		} else if(!Strings.isNullOrEmpty(casinoDownloadUrl)) {
			Log.v("", ": has direct download link so we are redirecting it to the outside link so that the apk gets downloaded");
			// For example, a download URL ending in "/casino.apk" opens externally, while one
			// ending in "/play" loads in the casino web state.
			if (casinoDownloadUrl.endsWith(".apk") && activity != null) {
				
				// Hand the APK link to an external viewer so it gets downloaded
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(casinoDownloadUrl));
				activity.startActivity(intent);
			} else {
				Log.v("", ": has isNullOrEmpty casinoDownloadUrl");
				GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(casinoDownloadUrl);
				state.startActivityState(ActivityStateFactory.stateForBaseClass(CasinoWrapperWebActivityState.class), dataBundle);
			}
		} else {
			android.util.Log.d("", "Cannot open casino URL");
		}
	}

	/**
	 * True when the package manager lists at least one activity for the intent. Flags 0 apply no
	 * extra filtering.
	 */
	private static boolean canOpenIntent(Context context, Intent intent){
		return context.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
	}
}
