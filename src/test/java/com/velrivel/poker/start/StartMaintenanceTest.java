package com.velrivel.poker.start;

import static org.junit.Assert.assertTrue;

import com.zenrino.ui.container.MaintenanceActivityContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.posapi.PosApiStandIn;

/** A5: a config that sets maintenance leads the splash to the maintenance screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartMaintenanceTest {
    private static PosApiStandIn posApi;

    @BeforeClass public static void stubs() throws Exception {
        posApi = StartChain.posApi(StartChain.dataWithDynacon("\"maintenance\": false", "\"maintenance\": true"));
    }
    @AfterClass public static void stop() { if (posApi != null) posApi.close(); }

    @Test(timeout = 60_000)
    public void a5_maintenanceConfigShowsTheMaintenanceScreen() throws Exception {
        StartChain.startSplash();
        assertTrue(StartChain.startsActivity(MaintenanceActivityContainer.class, 30_000));
    }
}
