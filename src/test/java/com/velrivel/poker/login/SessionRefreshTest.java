package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * After a login the app schedules the POS session refresh (WorkManager, unique work POS_REFRESH_JOB); when the
 * interval (dynacon session_refresh_request_timer, minutes) has passed the worker refreshes the session: PosAPI
 * renews the session token and the app goes on with the new one. The stand-ins run on a copy of stubs/data whose
 * interval is one minute.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionRefreshTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        File work = new File("target/session-refresh-test");
        Path data = StubData.copy(Paths.get("stubs/data"), work.toPath().resolve("data"));
        StubData.config(data, c -> c.addProperty("session_refresh_request_timer", 1)); // minutes
        stubs = AppHost.Stubs.start(data, work);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    private static String appSessionToken() {
        return BaseApplicationController.instance().appContext().appSettings().connectionSettings().getSessionToken();
    }

    private static boolean refreshQueued(WorkManager wm) {
        try {
            for (WorkInfo w : wm.getWorkInfosForUniqueWork("POS_REFRESH_JOB").get()) {
                if (w.getState() == WorkInfo.State.ENQUEUED) return true;
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test(timeout = 240_000)
    public void theWorkerRenewsThePosSessionAfterTheInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device is online: its network reaches the internet (validated), which the refresh work waits for
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        WorkManager wm = WorkManager.getInstance(app);
        assertTrue("refresh scheduled", host.until(() -> refreshQueued(wm), 20_000));
        String before = appSessionToken();
        assertNotNull(before);
        assertEquals(Collections.singletonList(before), stubs.posApi.sessionsOf("alice"));

        // the refresh interval (a minute in this test's configuration) passes
        assertTrue("session renewed; work " + wm.getWorkInfosForUniqueWork("POS_REFRESH_JOB").get(),
                host.until(() -> !before.equals(appSessionToken()), 90_000));
        List<String> held = stubs.posApi.sessionsOf("alice");
        assertEquals("PosAPI holds the app's new session", Collections.singletonList(appSessionToken()), held);
        assertTrue("next refresh scheduled", host.until(() -> refreshQueued(wm), 10_000));
        host.closeAll();
    }
}
