package com.velrivel.poker.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.velrivel.poker.AppHost;
import com.zenrino.drawermenu.BaseDrawerMenuItems;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * The cashier page asks for a risk assessment (initateRiskAssessment); the app profiles the device through
 * ThreatMetrix (stand-in) and answers the page with riskAssessmentExecuted and the profiling session id.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RiskAssessmentTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/web-risk-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void cashierRiskAssessmentIsAnswered() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue(WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_CASHIER.getId()));
        assertTrue("cashier page shown", host.until(() -> WebHelper.webView(host) != null
                && String.valueOf(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()).endsWith("/portal/en/cashier"), 20_000));
        WebView w = WebHelper.webView(host);
        String event = WebHelper.event(WebHelper.page(w), "initateRiskAssessment");
        String key = new JSONObject(event).getJSONObject("parameters").getString("assessmentKey");

        WebHelper.postFromPage(w, "JsNativeBridge", event);
        String expected = "javascript:window.messageToWeb({\"eventName\":\"riskAssessmentExecuted\",\"parameters\":{\"assessmentKey\":\"" + key + "\"}})";
        assertTrue("the page gets the profiling result", host.until(() -> expected.equals(shadowOf(w).getLastEvaluatedJavascript()), 5_000));
        host.closeAll();
    }
}
