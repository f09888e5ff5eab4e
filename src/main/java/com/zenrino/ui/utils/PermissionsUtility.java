package com.zenrino.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the user for runtime permissions and reports, per permission, whether it was granted,
 * denied, or denied for good ("don't ask again"), where only the app settings can grant it.
 */
public class PermissionsUtility {

	public static final int PERMISSION_GRANTED = 1;
	public static final int PERMISSION_DENIED = 0;
	public static final int PERMISSION_DENIED_PERMANENTLY = -1;

	private static PermissionsUtility instance;

	private final AtomicInteger requestCounter = new AtomicInteger();

	public static synchronized PermissionsUtility getInstance() {
		if (instance == null) {
			instance = new PermissionsUtility();
		}
		return instance;
	}

	/**
	 * Requests the permissions not granted yet. The callback gets every requested permission with
	 * PERMISSION_GRANTED, PERMISSION_DENIED or PERMISSION_DENIED_PERMANENTLY.
	 */
	public void grantPermission(final ComponentActivity activity, final String[] permissions, final Callback callback) {
		boolean allGranted = true;
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				allGranted = false;
				break;
			}
		}
		if (allGranted) {
			HashMap<String, Integer> result = new HashMap<>();
			for (String permission : permissions) {
				result.put(permission, PERMISSION_GRANTED);
			}
			callback.onFinishPermissionRequests(result);
			return;
		}

		final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
		ActivityResultLauncher<String[]> permissionLauncher = activity.getActivityResultRegistry().register(
				"PermissionsUtility#" + requestCounter.incrementAndGet(),
				new ActivityResultContracts.RequestMultiplePermissions(),
				grants -> {
					launcher[0].unregister();
					HashMap<String, Integer> result = new HashMap<>();
					for (String permission : permissions) {
						Boolean granted = grants.get(permission);
						if (granted == null) {
							granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
						}
						result.put(permission, resultOf(activity, permission, granted));
					}
					callback.onFinishPermissionRequests(result);
				});
		launcher[0] = permissionLauncher;
		permissionLauncher.launch(permissions);
	}

	private static int resultOf(Activity activity, String permission, boolean granted) {
		if (granted) {
			return PERMISSION_GRANTED;
		}
		return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
				? PERMISSION_DENIED : PERMISSION_DENIED_PERMANENTLY;
	}

	/**
	 * Opens the app's page in the system settings; the activity gets requestCode back when the user
	 * returns.
	 */
	public static void launchAppSettingsWithResult(Activity activity, int requestCode) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", activity.getPackageName(), null));
		activity.startActivityForResult(intent, requestCode);
	}

	public interface Callback {
		void onFinishPermissionRequests(HashMap<String, Integer> initialRequest);
	}
}
