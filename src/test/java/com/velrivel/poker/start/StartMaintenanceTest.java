package com.velrivel.poker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zenrino.app.utils.AppUtils;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.container.MaintenanceActivityContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Calendar;

import stubs.posapi.PosApiStandIn;

/**
 * A config that sets maintenance leads the splash to the maintenance screen; it shows the copyright text
 * PosAPI serves for the app's language (posapi.json "© {year} VelriVel Poker"), its year filled.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartMaintenanceTest {
    private static PosApiStandIn posApi;

    @BeforeClass public static void stubs() throws Exception {
        posApi = StartChain.posApi(StartChain.dataWithDynacon("\"maintenance\": false", "\"maintenance\": true"));
    }
    @AfterClass public static void stop() { if (posApi != null) posApi.close(); }

    @Test(timeout = 60_000)
    public void maintenanceConfigShowsTheMaintenanceScreen() throws Exception {
        StartChain.startSplash();
        assertTrue(StartChain.startsActivity(MaintenanceActivityContainer.class, 30_000));
        assertTrue("copyright text served", StartChain.until(() -> !NativeUtilityFactory.instance().getCopyrightLiteral(AppUtils.getAppLanguage()).isEmpty(), 10_000));
        // the maintenance screen for its state, as the app's start intent names it
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivityContainer.class)
                .putExtra(BaseActivityContainer.KEY_INTENT_INSTANCEID, ActivityStateStack.getTopState().stackGetAssociatedStateId());
        TextView copyright = Robolectric.buildActivity(MaintenanceActivityContainer.class, start).setup().get()
                .findViewById(com.zenrino.poker.droid.lib.R.id.copyright_text);
        assertEquals("© " + Calendar.getInstance().get(Calendar.YEAR) + " VelriVel Poker", String.valueOf(copyright.getText()));
    }
}
