package com.velrivel.poker.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.geo.GeoData;
import com.velrivel.poker.mainmenu.MainMenuScreen;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * A German user with a PayPal balance takes a seat at a cash table; before the buy-in the table offers to
 * release the PayPal balance, and releasing it moves the balance to the main one at the PosAPI (Balance/Transfer).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PayPalTransferTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        java.nio.file.Path data = GeoData.withConfig("web-paypal-test", "enable_paypal", true);
        GeoData.withUser(data, "bob", "country", "DE");
        stubs = AppHost.Stubs.start(GeoData.withUser(data, "bob", "payPalBalance", 1500), new File("target/web-paypal-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void releasingThePayPalBalanceBeforeTheBuyInTransfersIt() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        AppHost.framesOnTheClock();   // the table runs endless animations
        // the cash tile, a table's row, and play now for a grid (its row is selected by the first tap)
        assertTrue("cash table opened from the lobby", MainMenuScreen.openCashTable(host));
        assertTrue("table screen", host.untilTop(PortTableActivityContainer.class, 20_000));
        assertTrue("PayPal offer: " + GeoData.dialogTexts(), host.until(() -> GeoData.dialogTexts().contains("Paypal current balance"), 20_000));
        assertTrue(GeoData.dialogTexts(), GeoData.dialogTexts().contains("$15 USD"));
        View offer = AppHost.topDialog().getWindow().getDecorView();
        assertTrue("offer laid out", host.until(() -> offer.getHeight() > 0 && !offer.isLayoutRequested(), 5_000));
        assertTrue("release", tapText(offer, "Paypal release"));
        assertTrue("transferred", host.until(() -> stubs.posApi.walletBalance("bob", "PAYPAL_BAL") == 0, 20_000));
        assertEquals(40000L + 1500L, stubs.posApi.walletBalance("bob", "MAIN_REAL_BAL"));
        assertTrue("buy-in offer next", host.until(() -> host.find("ptm_ff_buy_in_button") != null, 20_000));
        host.closeAll();
    }

    private static boolean tapText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return AppHost.touch(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
