package com.velrivel.poker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubs.pokerserver.PokerServerStandIn;
import stubs.posapi.PosApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Security;
import java.util.Arrays;
import java.util.stream.Collectors;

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
        // the client's socket offers TLSv1 only: re-enable it before any SSL class is used (JSSE reads this once)
        String disabled = Security.getProperty("jdk.tls.disabledAlgorithms");
        if (disabled != null) {
            Security.setProperty("jdk.tls.disabledAlgorithms", Arrays.stream(disabled.split(","))
                    .map(String::trim).filter(s -> !s.equals("TLSv1") && !s.equals("TLSv1.1"))
                    .collect(Collectors.joining(", ")));
        }

        Path data = Paths.get(System.getProperty("app.data", "stubs/data"));
        File shotDir = new File(System.getProperty("app.shotDir", "target/run"));
        shotDir.mkdirs();
        PokerServerStandIn poker = null;
        PosApiStandIn posApi = null;
        if (!"false".equals(System.getProperty("app.stubs"))) {
            JsonObject settings = JsonParser.parseString(new String(
                    Files.readAllBytes(data.resolve("posapi/posapi.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject ps = settings.getAsJsonObject("pokerServer");
            poker = PokerServerStandIn.fromFile(data.resolve("pokerserver.json"),
                    ps.get("host").getAsString(), ps.get("playHost").getAsString()).start(ps.get("port").getAsInt());
            File trustStore = new File(shotDir, "pg-ca.p12");
            poker.writeTrustStore(trustStore.getPath());
            System.setProperty("pg.ssl.trustStore", trustStore.getAbsolutePath());
            System.setProperty("pg.ssl.trustStoreType", "PKCS12");
            System.setProperty("pg.ssl.trustStorePassword", "pokerserver");
            System.out.println("[app] poker server stand-in on " + ps.get("host").getAsString() + ":" + poker.getPort());

            Path posData = data.resolve("posapi");
            posApi = new PosApiStandIn(posData, PosApiStandIn.defaultPort(posData), null).start();
            System.out.println("[app] PosAPI stand-in on " + posApi.url());
        }

        int exit;
        try {
            Result result = new JUnitCore().run(LaunchApp.class);
            for (Failure f : result.getFailures()) System.err.println(f.getTrace());
            exit = result.wasSuccessful() ? 0 : 1;
        } finally {
            if (posApi != null) posApi.close();
            if (poker != null) poker.close();
        }
        System.exit(exit);
    }
}
