package com.velrivel.poker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubs.pokerserver.PokerServerStandIn;
import stubs.posapi.PosApiStandIn;

/**
 * The host's part of a running app under Robolectric, which has no activity manager, no screen and no web engine
 * (used by {@link LaunchApp} and the tests):
 * - activities the app starts (startActivity intents) are created and resumed, finished ones destroyed;
 * - the main looper runs with its clock in step with the wall clock (the stand-ins answer on their own threads);
 * - WebViews: an http(s) page the app loads is fetched and its WebViewClient told onPageStarted/onPageFinished;
 *   a page that redirects (meta refresh) hands the target to the client's shouldOverrideUrlLoading, as a browser
 *   would (no JavaScript is run);
 * - the manifest's content providers are created right after the application, as the process start does;
 * - runtime permissions the manifest asks for are granted before the start, as {@code adb install -g} does;
 * - user input: views are found by their resource id name in the dialogs over the top activity, then in it, and pressed
 *   by a touch at their centre sent to their window's root view, as a finger's is.
 */
public final class AppHost {
    public static final String LAUNCHER = "com.zenrino.ui.container.USSplashActivityContainer";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<WebView, String> pagesSeen = new WeakHashMap<>();
    private final long start = System.nanoTime();
    private final long uptime0 = SystemClock.uptimeMillis();
    boolean web = true;

    /** Starts the app's launcher activity (or activityClass) as the home screen would. */
    public static AppHost launch(String activityClass, boolean grant) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startManifestProviders(app);
        if (grant) grantManifestPermissions(app);
        // graphics are loaded on the main thread before the app decodes images on its own threads, as a device has them
        // loaded before the app starts (Robolectric's native graphics abort when a pool thread loads them first)
        android.graphics.Bitmap warm = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        warm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        warm.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        android.graphics.BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // an activity's own context, as on a device, with its display (Robolectric's default gives activities the application's)
        System.setProperty("robolectric.createActivityContexts", "true");
        AppHost host = new AppHost();
        host.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, activityClass)));
        return host;
    }

    public static AppHost launch() throws Exception { return launch(LAUNCHER, true); }

    long elapsedMs() { return (System.nanoTime() - start) / 1_000_000; }

    /** Runs the app's main-thread work up to now, then starts/finishes activities and loads pages. */
    public void step() throws Exception {
        long behind = uptime0 + elapsedMs() - SystemClock.uptimeMillis();
        if (behind > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
        else shadowOf(Looper.getMainLooper()).idle();
        manageActivities();
        if (web) loadPages();
    }

    /** Steps the app until cond holds (at most timeoutMs of wall time). */
    public boolean until(BooleanSupplier cond, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            step();
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return cond.getAsBoolean();
    }

    /** Waits until the top activity is of the given class. */
    public boolean untilTop(Class<? extends Activity> cls, long timeoutMs) throws Exception {
        return until(() -> cls.isInstance(top()), timeoutMs);
    }

    /**
     * From the app's start: waits for the login screen (laid out), types the user name and password, taps log in and waits
     * until the main menu is on top. Returns whether it got there.
     */
    public boolean login(String user, String password, long timeoutMs) throws Exception {
        // laid out, not only inflated: with frames on the clock the first frame comes after the fields are found
        if (!until(() -> find("login_login_button") != null && find("login_login_button").getWidth() > 0, timeoutMs)) return false;
        type("login_name_field", user);
        type("login_password_field", password);
        tap("login_login_button");
        return untilTop(com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer.class, timeoutMs);
    }

    /**
     * Frames on the clock every 16 ms, as on a device, for screens with endless animations (the table): Robolectric's
     * default (each frame moves the clock and runs at once) never lets the looper go idle there.
     */
    public static void framesOnTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    public boolean stackIsEmpty() { return stack.isEmpty(); }

    public Activity top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1).get(); }

    /** Pauses, stops and destroys every activity, top first. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) close(stack.get(i), i == stack.size() - 1);
        stack.clear();
    }

    // ---- input ----

    /** Presses a shown view by a touch at its centre (see {@link #touch}); false when there is none or a finger can't reach it. */
    public boolean tap(String idName) {
        return touch(find(idName));
    }

    /**
     * Presses v as a finger does: a touch (down, then up) at its centre, dispatched to the root view of the window that
     * holds it (the dialog's window for a dialog), then runs what the touch posted (the click). False, with the reason
     * printed, when v has no size, its centre lies outside the window, or the touch is taken by a view that is neither
     * v nor inside it (a view that covers v); a list's row counts as taken when the list takes it (its item click).
     */
    public static boolean touch(View v) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            System.out.println("[app] touch: " + (v == null ? "no view" : name(v) + " not shown or without a size"));
            return false;
        }
        View root = v.getRootView();
        int[] at = {v.getWidth() / 2, v.getHeight() / 2};   // the centre as drawn: scaled, moved and scrolled with its parents
        ReflectionHelpers.callInstanceMethod(v, "transformFromViewToWindowSpace", ReflectionHelpers.ClassParameter.from(int[].class, at));
        float x = at[0], y = at[1];
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            System.out.println("[app] touch: " + name(v) + "'s centre (" + x + ", " + y + ") lies outside its window");
            return false;
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        View taker = root.dispatchTouchEvent(down) ? touchTarget(root) : null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));   // a finger rests a moment
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 10));
        boolean inside = taker != null && (isWithin(taker, v) || taker instanceof AdapterView && v.getParent() == taker);
        if (!inside) System.out.println("[app] touch at (" + x + ", " + y + ") for " + name(v) + " taken by " + (taker == null ? "no view" : name(taker)));
        return inside;
    }

    /** The deepest view that took the touch in progress under root: each ViewGroup's first touch target, followed down. */
    private static View touchTarget(View root) {
        View v = root;
        while (v instanceof ViewGroup) {
            Object target = ReflectionHelpers.getField(v, "mFirstTouchTarget");
            if (target == null) break;
            v = ReflectionHelpers.getField(target, "child");
        }
        return v;
    }

    private static boolean isWithin(View inner, View outer) {
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) if (p == outer) return true;
        return false;
    }

    /** A view's id name and class, for messages. */
    public static String name(View v) {
        String id;
        try { id = v.getId() == View.NO_ID ? "(no id)" : v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { id = String.valueOf(v.getId()); }
        return id + " (" + v.getClass().getSimpleName() + ")";
    }

    /** Puts text into a shown text field; false when there is none. */
    public boolean type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) return false;
        v.requestFocus();
        ((TextView) v).setText(text);
        return true;
    }

    /** The back key, to the dialog on top or else the top activity. */
    public void back() {
        Dialog d = topDialog();
        if (d != null) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
    }

    public static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** A shown view by id name: in the dialogs over the top activity first, then in the activity. */
    public View find(String idName) {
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

    /** The text of a shown TextView by id name, or null. */
    public String text(String idName) {
        View v = find(idName);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
    }

    // ---- activities ----

    private static void grantManifestPermissions(Application app) throws Exception {
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested == null) return;
        shadowOf(app).grantPermissions(requested);
        System.out.println("[app] granted at install: " + String.join(", ", requested));
    }

    /** Creates the manifest's content providers (WorkManager's start-up, Firebase's init), higher initOrder first, as Android does. */
    @SuppressWarnings("unchecked")
    private static void startManifestProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo p : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(p.name), p.authority);
            System.out.println("[app] provider " + p.name);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            System.out.println("[app] intent for another app, not followed: " + intent);
            return;
        }
        Class<?> cls = Class.forName(cn.getClassName(), true, AppHost.class.getClassLoader());
        if (!Activity.class.isAssignableFrom(cls)) {
            System.out.println("[app] not an activity, not started: " + cn.getClassName());
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closeAll();
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int at = -1;
            for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == cls) at = i;
            if (at >= 0) {
                for (int i = stack.size() - 1; i >= at; i--) close(stack.remove(i), i == stack.size());
            }
        }
        if (bringToFront(cls, intent)) return;
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
        stack.add(c);
        System.out.println("[app] activity " + cls.getName());
    }

    /**
     * A running activity the manifest declares singleTask (the main menu) is brought to the front, as Android does: the
     * activities above it finish and it gets the intent (onNewIntent), then restarts and resumes.
     */
    private boolean bringToFront(Class<?> cls, Intent intent) {
        int at = -1;
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == cls) at = i;
        if (at < 0) return false;
        try {
            Application app = RuntimeEnvironment.getApplication();
            if (app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0).launchMode
                    != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = stack.size() - 1; i > at; i--) close(stack.remove(i), i == stack.size());
        stack.get(at).newIntent(intent).restart().resume();
        System.out.println("[app] brought to front " + cls.getName());
        return true;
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
    void manageActivities() throws ClassNotFoundException {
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

    // ---- the stand-ins ----

    /** The client's socket offers TLSv1 only: re-enables it; call before any SSL class is used (JSSE reads this once). */
    public static void allowTls1() {
        String disabled = Security.getProperty("jdk.tls.disabledAlgorithms");
        if (disabled != null) {
            Security.setProperty("jdk.tls.disabledAlgorithms", Arrays.stream(disabled.split(","))
                    .map(String::trim).filter(s -> !s.equals("TLSv1") && !s.equals("TLSv1.1"))
                    .collect(Collectors.joining(", ")));
        }
    }

    /** The poker server and PosAPI stand-ins of one run, on the addresses stubs/data/posapi/posapi.json names. */
    public static final class Stubs implements Closeable {
        public final PokerServerStandIn poker;
        public final PosApiStandIn posApi;

        private Stubs(PokerServerStandIn poker, PosApiStandIn posApi) { this.poker = poker; this.posApi = posApi; }

        /**
         * Starts both stand-ins from dataDir (e.g. stubs/data) and points the client's TLS trust at the poker
         * server's throw-away CA (the store is written into workDir). Call before the app's first SSL use.
         */
        public static Stubs start(Path dataDir, File workDir) throws Exception {
            allowTls1();
            JsonObject settings = JsonParser.parseString(new String(
                    Files.readAllBytes(dataDir.resolve("posapi/posapi.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject ps = settings.getAsJsonObject("pokerServer");
            PokerServerStandIn poker = PokerServerStandIn.fromFile(dataDir.resolve("pokerserver.json"),
                    ps.get("host").getAsString(), ps.get("playHost").getAsString()).start(ps.get("port").getAsInt());
            workDir.mkdirs();
            File trustStore = new File(workDir, "pg-ca.p12");
            poker.writeTrustStore(trustStore.getPath());
            System.setProperty("pg.ssl.trustStore", trustStore.getAbsolutePath());
            System.setProperty("pg.ssl.trustStoreType", "PKCS12");
            System.setProperty("pg.ssl.trustStorePassword", "pokerserver");
            System.out.println("[app] poker server stand-in on " + ps.get("host").getAsString() + ":" + poker.getPort());
            Path posData = dataDir.resolve("posapi");
            PosApiStandIn posApi = new PosApiStandIn(posData, PosApiStandIn.defaultPort(posData), null).start();
            System.out.println("[app] PosAPI stand-in on " + posApi.url());
            return new Stubs(poker, posApi);
        }

        @Override public void close() {
            posApi.close();
            poker.close();
        }

        /**
         * A copy of dataDir (e.g. stubs/data) under target/testName/data, with values of the app configuration the
         * PosAPI stand-in serves (dynacon "NativePoker.pkr") set for this test only: key, value, key, value... (a Map value
         * adds its entries to an object the config has)
         */
        public static Path dataWithConfig(Path dataDir, String testName, Object... keyValues) throws Exception {
            Path to = java.nio.file.Paths.get("target", testName, "data");
            try (java.util.stream.Stream<Path> all = Files.walk(dataDir)) {
                for (Path p : (Iterable<Path>) all::iterator) {
                    Path t = to.resolve(dataDir.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(t);
                    else Files.copy(p, t, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Path dyn = to.resolve("posapi/dynacon.json");
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(dyn), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject features = root.getAsJsonObject("features").getAsJsonObject("NativePoker.pkr");
            for (int i = 0; i < keyValues.length; i += 2) {
                com.google.gson.JsonElement v = new com.google.gson.Gson().toJsonTree(keyValues[i + 1]);
                com.google.gson.JsonElement had = features.get((String) keyValues[i]);
                // an object value adds its keys to the object the config has (e.g. one more app_url_templates entry)
                if (v.isJsonObject() && had != null && had.isJsonObject()) v.getAsJsonObject().entrySet().forEach(e -> had.getAsJsonObject().add(e.getKey(), e.getValue()));
                else features.add((String) keyValues[i], v);
            }
            Files.write(dyn, root.toString().getBytes(StandardCharsets.UTF_8));
            return to;
        }
    }
}
