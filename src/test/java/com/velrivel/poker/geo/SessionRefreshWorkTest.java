package com.velrivel.poker.geo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

/**
 * K3: the PosAPI login schedules the session refresh as unique WorkManager work (SessionRefreshWorker, tag
 * POS_REFRESH_JOB), to run after session_refresh_request_timer minutes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionRefreshWorkTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/geo-session-refresh-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    private static List<WorkInfo> refreshWork(Application app) {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag("POS_REFRESH_JOB").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test(timeout = 120_000)
    public void k3_loginSchedulesTheSessionRefreshWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what WorkManager's start-up initializer does on a device (Robolectric runs no content providers)
        WorkManager.initialize(app, new Configuration.Builder().build());
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("refresh scheduled", host.until(() -> refreshWork(app).stream()
                .anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED), 20_000));
        assertEquals(1, refreshWork(app).size());   // one unique refresh job at a time

        host.closeAll();
    }
}
