package com.velrivel.poker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Not a test (surefire skips the name): the "program" that {@link AppLauncher} runs. Starts the app's launcher
 * activity under Robolectric (the Application is the manifest's VelriVelApplication) through {@link AppHost}, the
 * host's part of activities, web pages and permissions (-Dapp.web=false leaves pages unloaded, -Dapp.grant=false
 * leaves the manifest's permissions to the app's own prompts), and keeps the app alive for app.seconds, saving a
 * screenshot every app.shotEvery seconds into app.shotDir. An optional script of user input (-Dapp.script=FILE),
 * one command a line: tap &lt;idName&gt; | tap &lt;idName&gt; &lt;text&gt; (the list row whose view idName reads text) | tap &lt;idName&gt; #&lt;n&gt; (the n-th view idName shown) | type &lt;idName&gt; &lt;text&gt; | back | wait &lt;seconds&gt; | shot &lt;name&gt;
 * (# comments); ids are looked up by name in the app's resources, in the dialogs shown over the top activity, then in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a phone's screen: 360x640 dp, the 1080x1920 px that Screenshots draws
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchApp {

    private AppHost host;
    private File shotDir;
    private int shots;

    @Test
    public void run() throws Exception {
        String activityClass = System.getProperty("app.activity", AppHost.LAUNCHER);
        int seconds = Integer.getInteger("app.seconds", 10);
        int shotEvery = Integer.getInteger("app.shotEvery", 2);
        shotDir = new File(System.getProperty("app.shotDir", "target/run"));
        List<String[]> script = readScript(System.getProperty("app.script"));

        AppHost.framesOnTheClock();   // a table runs endless animations
        host = AppHost.launch(activityClass, !"false".equals(System.getProperty("app.grant")));
        host.web = !"false".equals(System.getProperty("app.web"));
        System.out.println("[app] started " + RuntimeEnvironment.getApplication().getClass().getName() + " + " + activityClass + " for " + seconds + " s");

        long nextShot = 0, scriptAt = 0;
        int step = 0;
        while (true) {
            long elapsedMs = host.elapsedMs();
            host.step();
            if (host.stackIsEmpty()) {
                System.out.println("[app] t=" + elapsedMs / 1000.0 + "s the last activity finished");
                break;
            }
            while (step < script.size() && elapsedMs >= scriptAt) {
                String[] cmd = script.get(step++);
                long wait = perform(cmd, elapsedMs);
                if (wait > 0) { scriptAt = elapsedMs + wait; break; }
                shadowOf(Looper.getMainLooper()).idle();
                host.manageActivities();
                if (host.stackIsEmpty()) break;
            }
            if (host.stackIsEmpty()) continue;
            if (shotEvery > 0 && elapsedMs >= nextShot) {
                shot(String.format("shot-%03d", shots), elapsedMs);
                nextShot += shotEvery * 1000L;
            }
            if (elapsedMs >= seconds * 1000L) break;
            Thread.sleep(50);
        }
        host.closeAll();
        System.out.println("[app] stopped after " + shots + " screenshots in " + shotDir.getAbsolutePath());
    }

    // ---- script ----

    private static List<String[]> readScript(String file) throws Exception {
        if (file == null || file.isEmpty()) return Collections.emptyList();
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s+", 3);
            switch (p[0]) {
                case "tap": case "shot": case "wait": if (p.length < 2) throw new IllegalArgumentException("script: " + line); break;
                case "type": if (p.length < 3) throw new IllegalArgumentException("script: " + line); break;
                case "back": break;
                default: throw new IllegalArgumentException("script: unknown command in '" + line + "'");
            }
            out.add(p);
        }
        return out;
    }

    /** Runs one script command; returns how long to wait before the next one (ms). */
    private long perform(String[] cmd, long elapsedMs) throws Exception {
        String where = "[app] t=" + elapsedMs / 1000.0 + "s " + String.join(" ", cmd);
        switch (cmd[0]) {
            case "wait":
                return (long) (Double.parseDouble(cmd[1]) * 1000);
            case "shot":
                shot(cmd[1], elapsedMs);
                return 0;
            case "back":
                host.back();
                System.out.println(where);
                return 0;
            case "tap": {
                if (cmd.length > 2) {
                    System.out.println(where + ((cmd[2].startsWith("#") ? tapNth(cmd[1], Integer.parseInt(cmd[2].substring(1))) : tapRow(cmd[1], cmd[2])) ? "" : ": no such row shown"));
                    return 0;
                }
                View v = host.find(cmd[1]);
                System.out.println(where + (v == null ? ": no such view shown" : AppHost.touch(v) ? "" : ": a finger can't reach it (see the line above)"));
                return 0;
            }
            case "type": {
                View v = host.find(cmd[1]);
                System.out.println(where + (host.type(cmd[1], cmd[2]) ? "" : ": " + (v == null ? "no such view shown" : "not a text field")));
                return 0;
            }
            default:
                throw new IllegalStateException(cmd[0]);
        }
    }

    /** Taps the row of a list in the top activity whose view idName reads text (e.g. a drawer entry) with a touch at the row's centre. */
    private boolean tapRow(String idName, String text) {
        List<AdapterView<?>> lists = new ArrayList<>();
        if (host.top() != null) lists(host.top().getWindow().getDecorView(), lists);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (AdapterView<?> list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View cell = list.getChildAt(i).findViewById(id);
                if (!(cell instanceof TextView) || !text.contentEquals(((TextView) cell).getText())) continue;
                return AppHost.touch(list.getChildAt(i));
            }
        }
        return false;
    }

    /** Taps the n-th shown view idName of the top activity (1 the first; e.g. a tile of a grid), or the view around it that takes clicks. */
    private boolean tapNth(String idName, int n) {
        List<View> found = new ArrayList<>();
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (host.top() != null) withId(host.top().getWindow().getDecorView(), id, found);
        if (n < 1 || n > found.size()) return false;
        for (View v = found.get(n - 1); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.hasOnClickListeners()) return AppHost.touch(v);
        return false;
    }

    private static void withId(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static void lists(View v, List<AdapterView<?>> out) {
        if (v instanceof AdapterView) out.add((AdapterView<?>) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    private void shot(String name, long elapsedMs) throws Exception {
        File png = Screenshots.take(host.top(), shotDir, name);
        shots++;
        System.out.println("[app] t=" + elapsedMs / 1000.0 + "s screenshot " + png.getPath()
                + (host.top() != null ? " (" + host.top().getClass().getSimpleName() + ")" : ""));
    }
}
