package com.velrivel.poker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Not a test (surefire skips the name): the "program" that {@link AppLauncher} runs. Starts the app's launcher
 * activity under Robolectric (the Application is the manifest's VelriVelApplication) and keeps the app alive for
 * app.seconds, advancing the main looper with the wall clock and saving a screenshot every app.shotEvery seconds
 * into app.shotDir.
 *
 * Robolectric has no activity manager, no screen and no web engine; this class is the host's part of them:
 * - activities the app starts (startActivity intents) are created and resumed, finished ones destroyed;
 * - an optional script of user input (-Dapp.script=FILE), one command a line:
 *     tap &lt;idName&gt; | type &lt;idName&gt; &lt;text&gt; | back | wait &lt;seconds&gt; | shot &lt;name&gt;   (# comments)
 *   ids are looked up by name in the app's resources, in the top activity and the dialogs shown over it;
 * - WebViews: an http(s) page the app loads is fetched and its WebViewClient told onPageStarted/onPageFinished;
 *   a page that redirects (meta refresh) hands the target to the client's shouldOverrideUrlLoading, as a browser
 *   would (no JavaScript is run). -Dapp.web=false turns this off;
 * - runtime permissions: the ones the manifest asks for are granted before the start, as {@code adb install -g}
 *   does; -Dapp.grant=false leaves them ungranted (the app then shows its own permission prompts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<WebView, String> pagesSeen = new WeakHashMap<>();
    private File shotDir;
    private int shots;

    @Test
    public void run() throws Exception {
        String activityClass = System.getProperty("app.activity", "com.zenrino.ui.container.USSplashActivityContainer");
        int seconds = Integer.getInteger("app.seconds", 10);
        int shotEvery = Integer.getInteger("app.shotEvery", 2);
        boolean web = !"false".equals(System.getProperty("app.web"));
        shotDir = new File(System.getProperty("app.shotDir", "target/run"));
        List<String[]> script = readScript(System.getProperty("app.script"));

        Application app = RuntimeEnvironment.getApplication();
        if (!"false".equals(System.getProperty("app.grant"))) grantManifestPermissions(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, activityClass));
        start(launch);
        System.out.println("[app] started " + app.getClass().getName() + " + " + activityClass + " for " + seconds + " s");

        long start = System.nanoTime();
        long uptime0 = SystemClock.uptimeMillis();
        long nextShot = 0, scriptAt = 0;
        int step = 0;
        while (true) {
            long elapsedMs = (System.nanoTime() - start) / 1_000_000;
            // run the app's main-thread work with the looper's clock kept in step with the wall clock
            long behind = uptime0 + elapsedMs - SystemClock.uptimeMillis();
            if (behind > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
            else shadowOf(Looper.getMainLooper()).idle();

            manageActivities();
            if (stack.isEmpty()) {
                System.out.println("[app] t=" + elapsedMs / 1000.0 + "s the last activity finished");
                break;
            }
            if (web) loadPages();

            while (step < script.size() && elapsedMs >= scriptAt) {
                String[] cmd = script.get(step++);
                long wait = perform(cmd, elapsedMs);
                if (wait > 0) { scriptAt = elapsedMs + wait; break; }
                shadowOf(Looper.getMainLooper()).idle();
                manageActivities();
                if (stack.isEmpty()) break;
            }
            if (stack.isEmpty()) continue;
            if (shotEvery > 0 && elapsedMs >= nextShot) {
                shot(String.format("shot-%03d", shots), elapsedMs);
                nextShot += shotEvery * 1000L;
            }
            if (elapsedMs >= seconds * 1000L) break;
            Thread.sleep(50);
        }
        for (int i = stack.size() - 1; i >= 0; i--) close(stack.get(i), i == stack.size() - 1);
        stack.clear();
        System.out.println("[app] stopped after " + shots + " screenshots in " + shotDir.getAbsolutePath());
    }

    /**
     * Grants the runtime permissions the manifest asks for, as an install with {@code adb install -g} does
     * (-Dapp.grant=false leaves them to the app's own prompts, which no one here can answer).
     */
    private static void grantManifestPermissions(Application app) throws Exception {
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested == null) return;
        shadowOf(app).grantPermissions(requested);
        System.out.println("[app] granted at install: " + String.join(", ", requested));
    }

    // ---- activities ----

    private Activity top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1).get(); }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            System.out.println("[app] intent for another app, not followed: " + intent);
            return;
        }
        Class<?> cls = Class.forName(cn.getClassName(), true, LaunchApp.class.getClassLoader());
        if (!Activity.class.isAssignableFrom(cls)) {
            System.out.println("[app] not an activity, not started: " + cn.getClassName());
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) close(stack.get(i), i == stack.size() - 1);
            stack.clear();
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int at = -1;
            for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == cls) at = i;
            if (at >= 0) {
                for (int i = stack.size() - 1; i >= at; i--) close(stack.remove(i), i == stack.size());
            }
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
        stack.add(c);
        System.out.println("[app] activity " + cls.getName());
    }

    private void close(ActivityController<? extends Activity> c, boolean resumed) {
        try {
            if (resumed) c.pause().stop();
            c.destroy();
        } catch (RuntimeException e) {
            System.out.println("[app] closing " + c.get().getClass().getName() + " failed: " + e);
        }
    }

    /** Starts what the app asked for, destroys what it finished, resumes what comes back on top. */
    private void manageActivities() throws ClassNotFoundException {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    if (!c.get().isDestroyed()) close(c, wasTop);
                    stack.remove(i);
                    System.out.println("[app] finished " + c.get().getClass().getName());
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                    changed = true;
                }
            }
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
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
            case "back": {
                Dialog d = topDialog();
                if (d != null) d.onBackPressed();
                else if (top() != null) top().onBackPressed();
                System.out.println(where);
                return 0;
            }
            case "tap": {
                View v = find(cmd[1]);
                System.out.println(where + (v == null ? ": no such view shown" : v.performClick() ? "" : " (no click listener)"));
                return 0;
            }
            case "type": {
                View v = find(cmd[1]);
                if (v instanceof TextView) {
                    v.requestFocus();
                    ((TextView) v).setText(cmd[2]);
                    System.out.println(where);
                } else {
                    System.out.println(where + ": " + (v == null ? "no such view shown" : "not a text field"));
                }
                return 0;
            }
            default:
                throw new IllegalStateException(cmd[0]);
        }
    }

    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** A shown view by id name: in the dialogs over the top activity first, then in the activity. */
    private View find(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(idName, "id", "android");
        if (id == 0) return null;
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow() != null) {
                View v = d.getWindow().getDecorView().findViewById(id);
                if (v != null && v.isShown()) return v;
            }
        }
        Activity a = top();
        View v = a == null ? null : a.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private void shot(String name, long elapsedMs) throws Exception {
        File png = Screenshots.take(top(), shotDir, name);
        shots++;
        System.out.println("[app] t=" + elapsedMs / 1000.0 + "s screenshot " + png.getPath()
                + (top() != null ? " (" + top().getClass().getSimpleName() + ")" : ""));
    }

    // ---- web pages ----

    private static final Pattern META_REFRESH = Pattern.compile(
            "<meta\\s+http-equiv=\"refresh\"\\s+content=\"\\d+\\s*;\\s*url=([^\"]+)\"", Pattern.CASE_INSENSITIVE);

    private void loadPages() {
        Activity a = top();
        if (a == null) return;
        List<WebView> views = new ArrayList<>();
        collectWebViews(a.getWindow().getDecorView(), views);
        for (WebView w : views) {
            String url = shadowOf(w).getLastLoadedUrl();
            if (url == null || url.equals(pagesSeen.get(w))) continue;
            pagesSeen.put(w, url);
            if (!(url.startsWith("http://") || url.startsWith("https://"))) continue;
            WebViewClient client = shadowOf(w).getWebViewClient();
            String html = fetch(url);
            System.out.println("[app] page " + url + (html == null ? " (not loaded)" : ""));
            if (client == null) continue;
            client.onPageStarted(w, url, null);
            client.onPageFinished(w, url);
            if (html == null) continue;
            Matcher m = META_REFRESH.matcher(html);
            if (m.find()) {
                String target = m.group(1).replace("&amp;", "&");
                System.out.println("[app] page redirects to " + target);
                if (!client.shouldOverrideUrlLoading(w, target)) w.loadUrl(target);
            }
        }
    }

    private static void collectWebViews(View v, List<WebView> out) {
        if (v instanceof WebView) out.add((WebView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectWebViews(g.getChildAt(i), out);
        }
    }

    private static String fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
