package com.velrivel.poker;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * main(): start the program like a user would, on this machine (the run-app execution in pom.xml):
 * the poker server and PosAPI stand-ins on loopback (in this JVM), the client's TLS trust settings, then the app
 * under Robolectric ({@link LaunchApp}). Addresses and ports come from stubs/data/posapi/posapi.json, the same
 * settings the app's assets (localconfig.json) and the served app config point at.
 *
 * System properties: app.seconds, app.shotEvery, app.shotDir, app.activity, app.script (see LaunchApp),
 * app.data (default stubs/data), app.stubs=false (start no stand-ins: they already run).
 */
public final class AppLauncher {

    public static void main(String[] args) throws Exception {
        AppHost.allowTls1();
        Path data = Paths.get(System.getProperty("app.data", "stubs/data"));
        File shotDir = new File(System.getProperty("app.shotDir", "target/run"));
        shotDir.mkdirs();
        AppHost.Stubs stubs = "false".equals(System.getProperty("app.stubs")) ? null : AppHost.Stubs.start(data, shotDir);
        // the operator's geolocation results reach its game server (UserLocationStatus)
        if (stubs != null) stubs.posApi.setLocationListener(stubs.poker::locationChecked);

        int exit;
        try {
            Result result = new JUnitCore().run(LaunchApp.class);
            for (Failure f : result.getFailures()) System.err.println(f.getTrace());
            exit = result.wasSuccessful() ? 0 : 1;
        } finally {
            if (stubs != null) stubs.close();
        }
        System.exit(exit);
    }
}
