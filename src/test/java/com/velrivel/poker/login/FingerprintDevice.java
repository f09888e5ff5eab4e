package com.velrivel.poker.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubs.device.DeviceKeyStore;

/** The device for Touch ID: a fingerprint sensor with one finger enrolled, a secure lock screen and the key store. */
final class FingerprintDevice {
    private FingerprintDevice() { }

    /** Sets the device up before the app starts; the sensor's shadow lets a test put the finger on it. */
    static ShadowFingerprintManager enrolled() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        DeviceKeyStore.install();
        return sensor;
    }
}
