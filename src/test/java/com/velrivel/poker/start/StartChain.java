package com.velrivel.poker.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;


import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.ui.container.USSplashActivityContainer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubs.posapi.PosApiStandIn;

/** Helpers for the start-chain tests: the PosAPI stand-in on the port the app's localconfig.json names, looper waits. */
final class StartChain {
    static final Path DATA = Paths.get("stubs/data");

    private StartChain() {}

    /** The PosAPI stand-in serving dataDir/posapi on the port the app's assets name (the app reads it from localconfig.json). */
    static PosApiStandIn posApi(Path dataDir) throws Exception {
        Path pos = dataDir.resolve("posapi");
        PosApiStandIn s = new PosApiStandIn(pos, PosApiStandIn.defaultPort(pos), null).start();
        s.setQuiet(true);
        return s;
    }

    /** A copy of stubs/data with one text replaced in posapi/dynacon.json. */
    static Path dataWithDynacon(String from, String to) throws Exception {
        Path tmp = Files.createTempDirectory("startchain");
        try (Stream<Path> all = Files.walk(DATA)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path t = tmp.resolve(DATA.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t);
            }
        }
        Path dyn = tmp.resolve("posapi/dynacon.json");
        String s = new String(Files.readAllBytes(dyn), "UTF-8");
        if (!s.contains(from)) throw new IllegalStateException("dynacon.json has no " + from);
        Files.write(dyn, s.replace(from, to).getBytes("UTF-8"));
        return tmp;
    }

    static AppContext appContext() { return BaseApplicationController.instance().appContext(); }

    static Activity startSplash() {
        return Robolectric.buildActivity(USSplashActivityContainer.class).setup().get();
    }

    /** Runs the main looper until cond holds (at most timeoutMs of wall time). */
    static boolean until(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return cond.getAsBoolean();
    }

    /** Waits for the app to start an activity of the given class (other starts are passed over). */
    static boolean startsActivity(Class<?> cls, long timeoutMs) throws InterruptedException {
        final boolean[] seen = {false};
        until(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) seen[0] = true;
            }
            return seen[0];
        }, timeoutMs);
        return seen[0];
    }

    /** The OK-button title of a basic message popup shown over the app, or null. */
    static String popupOkTitle() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            Button ok = d.findViewById(com.zenrino.poker.droid.lib.R.id.dialog_ok_button);
            if (ok != null && ok.getVisibility() == View.VISIBLE) return String.valueOf(ok.getText());
        }
        return null;
    }
}
