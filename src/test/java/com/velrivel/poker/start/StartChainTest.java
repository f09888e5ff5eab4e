package com.velrivel.poker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenrino.components.IComponent;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.dynaimages.backgrounds.DynamicBackgroundsManager;
import com.zenrino.posapi.licence.PosApiLicenceHelper;
import com.zenrino.ui.container.WhiteLabelLoginActivityContainer;
import com.zenrino.ui.state.WhiteLabelUSSplashActivityState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import stubs.posapi.PosApiStandIn;

/** The start chain against the PosAPI stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartChainTest {
    private static PosApiStandIn posApi;

    @BeforeClass public static void stubs() throws Exception { posApi = StartChain.posApi(StartChain.DATA); }
    @AfterClass public static void stop() { if (posApi != null) posApi.close(); }

    // One test per class: the app registers its factories once per process (a second Application in the same
    // sandbox refuses duplicate registrations), and surefire gives each class its own.
    @Test(timeout = 90_000)
    public void splashDownloadsTheConfigAndOpensTheLoginScreen() throws Exception {
        // The application's initialize() started the stack with the brand's splash state, shown by its container
        assertTrue(ActivityStateStack.getTopState() instanceof WhiteLabelUSSplashActivityState);
        List<IComponent.Notification> seen = new ArrayList<>();
        StartChain.appContext().appState().getComponentManager().registerComponent("test", (n, r, m) -> seen.add(n));
        assertNotNull(StartChain.startSplash().findViewById(com.zenrino.poker.droid.lib.R.id.splash_app_version_text));
        // The config is downloaded from the stand-in and applied
        assertTrue("CONFIG_UPDATED", StartChain.until(() -> seen.contains(IComponent.Notification.CONFIG_UPDATED), 20_000));
        assertEquals(posApi.url(), StartChain.appContext().appConfig().getValidPosApiUrl());
        // IP country look-up, then (no maintenance) the login screen
        assertTrue("login screen", StartChain.startsActivity(WhiteLabelLoginActivityContainer.class, 20_000));
        assertEquals("US", StartChain.appContext().appState().getLocationCountryCode());
        // Licence header fetched from the CMS
        assertTrue("licence header", StartChain.until(() -> PosApiLicenceHelper.INSTANCE.getLicenceHeaderField() != null, 20_000));
        // The dynamic backgrounds manager is registered as an app component and, told the new config, downloads the
        // backgrounds config its dyna_backgrounds_url names (stubs/data/posapi/dyna/backgrounds.json on the stand-in)
        DynamicBackgroundsManager bg = StartChain.appContext().appState().getComponentManager().getComponent("DynamicBackgroundsManager");
        assertNotNull(bg);
        assertTrue("backgrounds config", StartChain.until(() -> StartChain.appContext().appSettings().dynamicBackgroundsSettings() != null
                && String.valueOf(StartChain.appContext().appSettings().dynamicBackgroundsSettings().getImageUrlList())
                .equals("[" + posApi.url() + "/dyna/background-1.png]"), 20_000));
    }
}
