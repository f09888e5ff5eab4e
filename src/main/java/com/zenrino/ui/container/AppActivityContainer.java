/*
 * Base activity container that lays app-wide overlays over the activity content: a blocking
 * progress dialog, one fragment dialog at a time, an in-app notification holder and an RTMS
 * message holder. It also runs the location and notification permission flows and a device
 * location-settings check. The overlay holders are FrameLayouts that are created on first use,
 * added with addContentView and kept in fields. onDetachedFromWindow clears those fields, so the
 * next show call builds new holders. After each RTMS show, the holder is handed to
 * RtmsMessageManger, and showPendingRtmsMessage takes it back and re-attaches it here.
 */
package com.zenrino.ui.container;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.RTMSEventNotification;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.inapppush.InAppNotificationViewContainer;
import com.zenrino.ui.inapppush.impl.InAppNotificationShowOnTop;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.utils.PermissionsUtility;
import com.zenrino.ui.view.PlpNavEvents;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.TimerUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppActivityContainer extends BaseActivityContainer implements IAppActivityContainer, PermissionsUtility.Callback,
      PortRtmsBaseViewActivityContainer.IDeeplink {

   /**
    * Request code for launching the app settings screen. When a result with this code comes back,
    * containerOnActivityResult runs the location permission check again.
    */
   protected final int PERMISSION_REQUEST_CODE = 1851;
   /**
    * Request code for the system location-settings resolution dialog. A result with this code that
    * is not RESULT_OK starts enableLocationSettings again, so the user is asked again.
    */
   private static final int REQUEST_CODE_CHECK_SETTINGS = 1002;

   /**
    * Tag under which the one app dialog fragment is added, so dismissDialog can find it again by
    * tag.
    */
   private static final String FRAGMENT_MANAGER_TAG = "FragmentDialogTag";

   /**
    * Full-screen overlay for in-app notifications. It is created once and then reused, being
    * emptied and hidden between notifications.
    */
   private FrameLayout inAppHolder;
   protected ProgressDialog progressDialog;
   /**
    * Notification view currently shown, or null when none is shown. hideInAppNotification detaches
    * it from its presenter before dropping it.
    */
   private InAppNotificationViewContainer inAppNotificationContainer;

   // rtms message window
   private FrameLayout rtmsHolder;
   /**
    * Inflated on the first showRtmsMessage and reused after that. Its layout (big-win or standard)
    * therefore follows the tag of the message that created it, until removeRtmsNotification or
    * detach clears it.
    */
   private PortRtmsBaseViewActivityContainer portRtmsActivityContainer;
   /**
    * Set in containerOnCreate and cleared on detach. showPendingRtmsMessage skips the timer setup
    * while it is null.
    */
   private PokerAppConfig config;
   public boolean isPortrait;
   LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

   @Override
   protected void containerOnCreate(Bundle savedInstanceState) {
      super.containerOnCreate(savedInstanceState);
      final AppContext appContext = BaseApplicationController.instance().appContext();
      config = appContext.appConfig();
      BaseBrandCustomizationConfig brandCustomizationConfig = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
      if (brandCustomizationConfig.shouldPreventSleepMode()) {
         // keep screen on to prevent phone from falling asleep
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
      // Copied once from the brand config at creation.
      isPortrait = brandCustomizationConfig.isPortraitDialogEnabled();
   }

   @Override
   public void showWaitView(String title, String text) {
      // Dismiss any earlier dialog first; otherwise it would stay on screen with no field left
      // pointing to it.
      if (progressDialog != null) {
         progressDialog.dismiss();
      }
      progressDialog = new ProgressDialog(this, R.style.transparentProgressBarTheme);
      // Not cancelable by back or outside touch, so the dialog stays until hideWaitView dismisses
      // it.
      progressDialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);
      progressDialog.show();
   }

   @Override
   public void hideWaitView() {
      // When nothing is shown this does nothing, and clearing the field makes a second call a
      // no-op.
      if (progressDialog != null) {
         progressDialog.dismiss();
         progressDialog = null;
      }
   }

   @Override
   public void showDialog(IDialogPresenter dialogPresenter) {
      // Only one dialog at a time: any dialog already under the shared tag is dismissed before the
      // new container is shown with that tag.
      dismissDialog();
      // The presenter allocates its own container for this activity; the cast expects an
      // AppDialogContainer.
      final AppDialogContainer container = (AppDialogContainer) dialogPresenter.allocateContainer(this);
      container.show(getFragmentManager(), FRAGMENT_MANAGER_TAG);
   }

   @Override
   public void dismissDialog() {
      try{
         // Runs queued fragment transactions first, so a dialog whose show is still pending can be
         // found by its tag.
         getFragmentManager().executePendingTransactions();
         final AppDialogContainer container =
                 (AppDialogContainer) getFragmentManager().findFragmentByTag(FRAGMENT_MANAGER_TAG);
         if (container != null) {
            container.dismiss();
         }
      }catch (Exception e){
         // Any exception from the fragment manager is printed and ignored, so dismissDialog never
         // throws.
         e.printStackTrace();
      }
   }

   @Override
   public void showInAppNotification(IInAppNotificationPresenter presenter) {
      // Clears the previous notification first, so the holder never holds more than one.
      hideInAppNotification();
      // The holder is created on the first call and added full-screen over the content; later
      // calls reuse it.
      if (inAppHolder == null) {
         inAppHolder = new FrameLayout(this);
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                          ViewGroup.LayoutParams.MATCH_PARENT);
         addContentView(inAppHolder, layoutParams);
      }

      inAppNotificationContainer = (InAppNotificationViewContainer) presenter.allocateContainer(this);
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
      // The position depends on the runtime class. A subclass annotated with
      // InAppNotificationShowOnTop gets notifications at the top; any other class gets them at the
      // bottom.
      if (ObjectUtils.getAnnotation(this.getClass(), InAppNotificationShowOnTop.class) == null) {
         lp.gravity = Gravity.BOTTOM;
      } else {
         lp.gravity = Gravity.TOP;
      }
      inAppHolder.addView(inAppNotificationContainer, lp);
      inAppHolder.setVisibility(View.VISIBLE);

      // A 300 ms fade from transparent to opaque. setFillAfter keeps the view opaque after the
      // animation ends.
      AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
      fadeInAnimation.setDuration(300);
      fadeInAnimation.setFillAfter(true);
      inAppNotificationContainer.startAnimation(fadeInAnimation);
      // The presenter is attached only after the view has been added and its animation started.
      presenter.onAttachedToView(inAppNotificationContainer);
   }

   @Override
   public void showRtmsMessage(final Object data, String messageTag, final boolean dismiss) {
      System.out.println("RTMS updateUI");
      // The holder is created once and added full-screen over the content.
      if (rtmsHolder == null) {
         rtmsHolder = new FrameLayout(this);
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.MATCH_PARENT);
         addContentView(rtmsHolder, layoutParams);
      }
      // The layout is picked from the tag of this first message. Later messages reuse the same
      // view whatever their tag.
      if (portRtmsActivityContainer == null) {
         portRtmsActivityContainer =
               (PortRtmsBaseViewActivityContainer) LayoutInflater.from(
                     getApplicationContext()).inflate(RtmsMessageManger.isBigWinNotification(messageTag)
                                                      ? R.layout.ptm_bigwin_base_view
                                                      : R.layout.ptm_rtms_base_view, null, false);
         // This activity, as IDeeplink, receives the view's deeplink callbacks in
         // handleRtmsDeeplink.
         portRtmsActivityContainer.setListener(this);
      }
      // The config values are multiplied by TimerUtils.SECOND, so they are taken as seconds; a
      // delay of 5 becomes 5 * SECOND.
      portRtmsActivityContainer.setTimers(config.getRtmsDelayTime() * TimerUtils.SECOND,
                                                   config.getRtmsTstrDismiss() * TimerUtils.SECOND);
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                 ViewGroup.LayoutParams.MATCH_PARENT);
      if (ObjectUtils.getAnnotation(this.getClass(), InAppNotificationShowOnTop.class) == null) {
         lp.gravity = Gravity.BOTTOM;
      } else {
         lp.gravity = Gravity.TOP;
      }
      // Removing all views first keeps this single RTMS view as the holder's only child, which
      // showPendingRtmsMessage relies on at index 0.
      rtmsHolder.removeAllViews();
      rtmsHolder.addView(portRtmsActivityContainer, lp);
      try {
         // The data must be a JSONObject. A failed cast, or any exception from updateUI, is only
         // printed, and the view stays attached with whatever content it had.
         JSONObject jsonObject = (JSONObject) data;
         portRtmsActivityContainer.updateUI(jsonObject, messageTag, dismiss);
      }
      catch (Exception e) {
         System.out.println("RTMS PARSING GSON EXCEPTION::::::::::::::");
      }
      // With dismiss set, the holder is hidden but keeps its view, and it is still tagged and
      // saved below.
      if (dismiss) {
         rtmsHolder.setVisibility(View.GONE);
      }
      else {
         rtmsHolder.setVisibility(View.VISIBLE);
      }
      // The tag records which message tag the holder currently shows.
      rtmsHolder.setTag(messageTag);
      // Stores the holder so showPendingRtmsMessage can get it back later.
      RtmsMessageManger.saveRtmsContainer(rtmsHolder);
   }

   /**
    * Empty hook. handleRtmsDeeplink calls it before posting the event, and subclasses may override
    * it.
    */
   public void handleRtmsEventType(Object data, String eventType){

    }

   @Override
   public void dismissOverlayToaster() {
      removeRtmsNotification();
   }

   @Override
   public void showPendingRtmsMessage() {
      // Replaces this activity's holder with the stored one. It returns early when nothing is
      // stored or the holder has no child.
      rtmsHolder = (FrameLayout) RtmsMessageManger.getRtmsContainer();
      if (rtmsHolder == null) {
         return;
      }
      // The first child is the RTMS view that showRtmsMessage added as the holder's only child.
      portRtmsActivityContainer = (PortRtmsBaseViewActivityContainer) rtmsHolder.getChildAt(0);
      if (portRtmsActivityContainer == null) {
         return;
      }
      if (config != null) {
         portRtmsActivityContainer.setTimers(config.getRtmsDelayTime() * TimerUtils.SECOND,
                                             config.getRtmsTstrDismiss() * TimerUtils.SECOND);
      }
      portRtmsActivityContainer.updateUI();
      log.d("RTMS Retreive holder and container::: " + rtmsHolder + " :::::::::: " + portRtmsActivityContainer);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
      // A view can have only one parent, so the holder is removed from its current parent before
      // addContentView attaches it here.
      if (rtmsHolder.getParent() != null) {
         ((ViewGroup) rtmsHolder.getParent()).removeView(rtmsHolder);
      }
      addContentView(rtmsHolder, layoutParams);
      rtmsHolder.setVisibility(View.VISIBLE);
      log.d("RTMS SHOW PENDING TABLE NOTIFIC");
   }

   @Override
   public void hideRtmsNotification() {
      removeRtmsNotification();
   }

   @Override
   public void handleRtmsDeeplink(PlpNavEvents type, String link) {
      log.d("RTMS114 : handleRtmsDeeplink " + type + " " + link);
      handleRtmsEventType(type, link);
      // After the hook runs, the event is broadcast through NotificationMessageCenter so other
      // listeners can handle the deeplink.
      NotificationMessageCenter.post(new RTMSEventNotification(type, link));
   }

   @Override
   public void hideInAppNotification() {
      // Nothing to hide if no notification was ever shown.
      if (inAppHolder == null) {
         return;
      }
      inAppHolder.setVisibility(View.GONE);
      if (inAppNotificationContainer != null) {
         // The container is told it is detached from its presenter before the reference is
         // dropped.
         inAppNotificationContainer.onDetachFromPresenter();
         inAppNotificationContainer = null;
      }
      // The holder stays attached to the content, emptied and hidden, ready for the next
      // notification.
      inAppHolder.removeAllViews();
   }

   /**
    * Key that ToolBox.resolveUrl turns into the panic page URL.
    */
   public static final String panic_url_generic = "portal:panic_url";

   public void showPanicWebGeneric() {
      AppContext appContext = BaseApplicationController.instance().appContext();
      final String url = ToolBox.resolveUrl(appContext, panic_url_generic);
      // When the key resolves to a null or empty URL, no page is opened and nothing is tracked.
      if (Strings.isNullOrEmpty(url)) {
         return;
      }
      Tracker.trackPanicButtonPage();
      // Opens the web state with the resolved URL and the panic text string as its bundle text.
      ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.german_panic_text)));
   }

   private boolean hasLocationPermission() {
      // Returns true only when every listed permission is granted. If fine is granted but coarse
      // is denied, the flag ends false; the loop does not stop early, but the result is the same.
      String[] permissions = getLocationPermissionList();
      boolean permissionGiven = true;
      for (String s : permissions) {
         if (ContextCompat.checkSelfPermission(getApplicationContext(), s) != PackageManager.PERMISSION_GRANTED) {
            permissionGiven = false;
         }
      }
      return permissionGiven;
   }

   private boolean hasNotificationPermission() {
      String[] permissions = getNotificationPermission();
      // A null or empty list counts as granted; getNotificationPermission returns null below
      // TIRAMISU, so older devices always pass. Otherwise only the first entry is checked.
      return permissions == null || permissions.length <= 0
              || ContextCompat.checkSelfPermission(getApplicationContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED;
   }

   public void checkAndRequestLocationPermissions() {
      // Nothing happens when all location permissions are already granted.
      if (!hasLocationPermission()) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check is there a permission setting that requires explanation.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
               showLocationPermissionSettingsDialog();
            } else {
               showGiveLocationPermissionDialog();
            }
         } else {
            showGiveLocationPermissionDialog();
         }
      }
   }

   public void checkAndRequestNotificationPermission() {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
         if(!hasNotificationPermission()) {
            // A request is made only when the system does not ask for a rationale; when it does,
            // nothing is shown. Between M and TIRAMISU hasNotificationPermission is already true,
            // so this part is not reached.
            if (!shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
               showGiveNotificationPermissionDialog();
            }
         }
      }
   }

   @Override
   public void onFinishPermissionRequests(HashMap<String, Integer> initialRequest) {
      // Only the two location keys are handled; results for other permissions are ignored. If both
      // location permissions come back denied, two dialogs are built, and the second replaces the
      // first because each removes all global presenters.
      for (HashMap.Entry<String, Integer> entry : initialRequest.entrySet()) {
         switch (entry.getKey()) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
               handleLocationPermissionResult(entry);
               break;
         }
      }
   }

   private void handleLocationPermissionResult(Map.Entry<String, Integer> entry) {
      // Only the denied and permanently denied values trigger a dialog; any other value is ignored.
      switch (entry.getValue()) {
         // Only the denied and permanently denied values lead to a dialog.
         case PermissionsUtility.PERMISSION_DENIED:
            showGiveLocationPermissionDialog();
            break;
         case PermissionsUtility.PERMISSION_DENIED_PERMANENTLY:
            showLocationPermissionSettingsDialog();
            break;
      }
   }

   /**
    * Yes (labelled close) finishes the activity and ends the process. No (labelled settings) opens
    * app settings with PERMISSION_REQUEST_CODE, and the result brings the check back through
    * containerOnActivityResult.
    */
   private void showLocationPermissionSettingsDialog() {
      BasicMessagePopupPresenter popupPresenterLocationPermissions =
            (BasicMessagePopupPresenter.builderYesNoDialog())
                  .setTitle(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message_title2))
                  .setYesBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.common_close))
                  .setNoBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.settings_button_text))
                  .setBody(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message2)).setListener(
                  (p, b) -> {
                     if (b) {
                        finish();
                        System.exit(0);
                     } else {
                        PermissionsUtility.launchAppSettingsWithResult(this, PERMISSION_REQUEST_CODE);
                     }
                  }).build();
      // Existing global popups are removed so this popup is the only one shown.
      DialogManager.removeAllGlobalPresenters();
      DialogManager.showGlobalPresenter(popupPresenterLocationPermissions);
   }

   private void showGiveLocationPermissionDialog() {
      // OK asks for the location permissions through PermissionsUtility, with this activity as
      // callback, so the outcome arrives in onFinishPermissionRequests. Any other outcome finishes
      // the activity and ends the process.
      BasicMessagePopupPresenter popupPresenterLocationDialog =
            (BasicMessagePopupPresenter.builderOkDialog())
                  .setTitle(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message_title))
                  .setOkBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.common_continue))
                  .setBody(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message)).setListener(
                  (p, b) -> {
                     if (b) {
                        PermissionsUtility.getInstance().grantPermission(this, getLocationPermissionList(), this);
                     } else {
                        finish();
                        System.exit(0);
                     }
                  }).build();
      DialogManager.removeAllGlobalPresenters();
      DialogManager.showGlobalPresenter(popupPresenterLocationDialog);
   }

   private void showGiveNotificationPermissionDialog() {
      String[] permissions = getNotificationPermission();
      // The list is null below TIRAMISU, so nothing is requested there.
      if(permissions != null)
        PermissionsUtility.getInstance().grantPermission(this, permissions, this);
   }

   @Override
   protected void containerOnActivityResult(int requestCode, int resultCode, Intent data) {
      super.containerOnActivityResult(requestCode, resultCode, data);
      // Back from app settings: the check runs again and may show a dialog again if the
      // permissions are still missing.
      if (requestCode == PERMISSION_REQUEST_CODE) {
         checkAndRequestLocationPermissions();
      }
      // The location-settings resolution was not accepted, so the settings check starts over.
      if (requestCode == REQUEST_CODE_CHECK_SETTINGS && Activity.RESULT_OK != resultCode) {
         enableLocationSettings();
      }
   }

   /**
    * Both fine and coarse location; hasLocationPermission needs every entry granted. Subclasses
    * may override this list.
    */
   protected String[] getLocationPermissionList() {
      return new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
      };
   }

   protected String[] getNotificationPermission() {
      // POST_NOTIFICATIONS is a runtime permission only from TIRAMISU on; below that the method
      // returns null, which callers treat as nothing to request.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         return new String[]{Manifest.permission.POST_NOTIFICATIONS};
      }
      return null;
   }

   /**
    * Checks the device location settings and asks the user to change them when they don't satisfy the request.
    */
   protected void enableLocationSettings() {
      // This request only describes the settings to check (high accuracy, with intervals in
      // milliseconds). No location updates are requested here.
      LocationRequest locationRequest = LocationRequest.create()
                                              .setInterval(1000)
                                              .setFastestInterval(5000)
                                              .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
      LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
      SettingsClient client = LocationServices.getSettingsClient(this);
      Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
      // Nothing to do when the settings already meet the request.
      task.addOnSuccessListener(this, (LocationSettingsResponse locationSettingsResponse) -> {

      });
      task.addOnFailureListener(this, ex -> {
         // Only resolvable failures show the system dialog; its result comes back in
         // containerOnActivityResult with REQUEST_CODE_CHECK_SETTINGS. Other failures are ignored.
         if (ex instanceof ResolvableApiException) {
            try {
               final ResolvableApiException resolvedException = (ResolvableApiException) ex;
               resolvedException.startResolutionForResult(AppActivityContainer.this, REQUEST_CODE_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sendEx) {
               // Ignore the error.
            }
         }
      });
   }

   @Override
   protected void onResume() {
      super.onResume();
      BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
      // The settings check runs on every resume, but only when the brand config exists and
      // isNJBrand() is true.
      if (brandCustomizationConfig != null && brandCustomizationConfig.isNJBrand()) enableLocationSettings();
   }

   public static void showSslErrorDialog(WebView view, SslError error) {
      // Static, so no activity instance is needed. The host name comes from the error's URL, and
      // the whole URL is used when it cannot be parsed.
      String hostName = getSslErrorHostName(error);
      //@formatter:off
      String message = "The certificate for this server is invalid.  " +
            "You might be connecting to a server that is pretending to be \\\"-*host_name*-\\\" which could put your confidential information at risk.";
      //@formatter:on
      message = message.replace("-*host_name*-", hostName == null ? error.getUrl() : hostName);
      BasicMessagePopupPresenter popupPresenter =
            (BasicMessagePopupPresenter.builderOkDialog())
                  .setTitle("SSL Certificate Error")
                  .setOkBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.common_ok)).setBody(message).setListener(
                  (p, b) -> {
                  }).build();
      // Existing global popups are removed so this error popup is the only one shown.
      DialogManager.removeAllGlobalPresenters();
      DialogManager.showGlobalPresenter(popupPresenter);

   }

   /**
    * Returns null for a malformed URL so the caller falls back to the raw URL.
    */
   private static String getSslErrorHostName(SslError error) {
      try {
         URL url = new URL(error.getUrl());
         return url.getHost();
      }
      catch (MalformedURLException e) {
         return null;
      }
   }

   @Override
   public void onDetachedFromWindow() {
      // Drops the view references tied to this window; the next show call builds new holders and
      // inflates a new RTMS view.
      inAppHolder = null;
      inAppNotificationContainer = null;
      rtmsHolder = null;
      portRtmsActivityContainer = null;
      // Dismisses any progress dialog still shown before the window goes.
      hideWaitView();
      // Cleared last; showPendingRtmsMessage then skips its timer setup.
      config = null;
      super.onDetachedFromWindow();
   }

   @Override
   public void activityOnForeground() {
      // The app-wide background flag is updated before the base class handles the state change.
      BaseApplicationController.instance().appContext().setAppBackgroundStatus(false);
      super.activityOnForeground();

   }

   @Override
   public void activityOnBackground() {
      // Marks the app as in the background before the base class runs its own handling.
      BaseApplicationController.instance().appContext().setAppBackgroundStatus(true);

      super.activityOnBackground();
   }

   public void removeRtmsNotification() {
      // Nothing to remove if no RTMS holder exists.
      if (rtmsHolder == null) {
         return;
      }
      rtmsHolder.setVisibility(View.GONE);
      if (portRtmsActivityContainer != null) {
         // Clearing the view makes the next showRtmsMessage inflate a new one, with its layout
         // chosen by the new message's tag.
         portRtmsActivityContainer = null;
      }
      // The holder stays saved in RtmsMessageManger, now empty, so a later showPendingRtmsMessage
      // returns at its child check.
      rtmsHolder.removeAllViews();
   }

   @Override
   public IAppActivityContainer getAppActivityContainer() {
      return this;
   }
}
