package com.velrivel.poker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velrivel.poker.AppHost;
import com.zenrino.components.IComponent;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.poker.droid.lib.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.posapi.PosApiStandIn;

/** An alternative config in the start-up config shows the environment selector; a choice installs it and downloads the config. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = StartUpConfigApp.class)
public class StartEnvironmentSelectorTest {
    private static PosApiStandIn posApi;

    @BeforeClass public static void stubs() throws Exception {
        posApi = StartChain.posApi(StartChain.DATA);
        StartUpConfigApp.edit = json -> StartUpConfigApp.replace(json, "\"alternativeConfig\": null",
                "\"alternativeConfig\": \"" + posApi.url() + "/environments.json\"");
    }
    @AfterClass public static void stop() { if (posApi != null) posApi.close(); }

    @Test(timeout = 90_000)
    public void environmentSelectorChoiceReplacesTheDynaconConfigAndDownloadsTheDevConfig() throws Exception {
        List<IComponent.Notification> seen = new ArrayList<>();
        StartChain.appContext().appState().getComponentManager().registerComponent("test", (n, r, m) -> seen.add(n));
        StartChain.startSplash();
        // the brand asks the Browser-Stack proxy question first; answer No
        assertTrue("proxy question", StartChain.until(() -> proxyNoButton() != null, 30_000));
        assertTrue("No", AppHost.touch(proxyNoButton()));
        assertTrue("selector", StartChain.until(() -> selector() != null, 10_000));
        AlertDialog selector = selector();
        assertEquals("loopback", String.valueOf(selector.getListView().getAdapter().getItem(0)));
        assertNull(StartChain.appContext().posApiDynaconConfig());   // nothing installed before the choice
        assertTrue("loopback row", StartChain.until(() -> selector.getListView().getChildCount() > 0, 5_000));
        assertTrue("loopback", AppHost.touch(selector.getListView().getChildAt(0)));
        assertTrue("CONFIG_UPDATED", StartChain.until(() -> seen.contains(IComponent.Notification.CONFIG_UPDATED), 30_000));
        // the chosen environment over the list's common part is the PosAPI dynacon config now
        assertNotNull(StartChain.appContext().posApiDynaconConfig());
        assertEquals("loopback", StartChain.appContext().posApiDynaconConfig().envName);
        assertEquals(posApi.url(), StartChain.appContext().posApiDynaconConfig().posApiUrls[0]);
        // the dev download answered from the chosen host, without anti-blocking
        assertEquals(posApi.url(), StartChain.appContext().appConfig().getValidPosApiUrl());
        assertNull(AntiBlockingComponent.obtain(StartChain.appContext()));
    }

    /** The No button of the shown "Enable Proxy" question, or null. */
    private static View proxyNoButton() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView header = d.findViewById(R.id.dialog_header_text);
            if (d.isShowing() && header != null && "Enable Proxy".contentEquals(header.getText())) return d.findViewById(R.id.dialog_no_button);
        }
        return null;
    }

    /** The shown "Select Environment" list dialog, or null. */
    private static AlertDialog selector() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && "Select Environment".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) return (AlertDialog) d;
        }
        return null;
    }
}
