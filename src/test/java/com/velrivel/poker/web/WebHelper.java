package com.velrivel.poker.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ListView;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.mainmenu.MainMenuScreen;
import com.zenrino.drawermenu.DrawerMenuItem;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The part of a web page the test host has no engine for: the page's own script posting its events through the
 * JavaScript interface the app added to the WebView (window.messageToNative → JsNativeBridge.sendMessageToNative).
 */
final class WebHelper {
    private WebHelper() { }

    private static final Pattern CALL = Pattern.compile("messageToNative\\((\\{.*\\})\\)");

    /** The page the WebView shows, as its server sends it. */
    static String page(WebView w) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(w).getLastLoadedUrl()).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The event JSON the page's script posts with window.messageToNative for eventName (HTML entities undone). */
    static String event(String html, String eventName) {
        Matcher m = CALL.matcher(html);
        while (m.find()) {
            String json = m.group(1).replace("&quot;", "\"").replace("&amp;", "&");
            if (json.contains("\"eventName\":\"" + eventName + "\"")) return json;
        }
        throw new AssertionError("the page posts no " + eventName);
    }

    /** Follows the page's link with the given element id as the web engine does on a tap: the app's client sees it first. */
    static void followLink(WebView w, String html, String id) {
        Matcher m = Pattern.compile("id=\"" + Pattern.quote(id) + "\"\\s+href=\"([^\"]+)\"").matcher(html);
        if (!m.find()) throw new AssertionError("the page has no link " + id);
        String href = m.group(1).replace("&amp;", "&");
        if (!shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, href)) w.loadUrl(href);
    }

    /**
     * Taps the main menu drawer's entry with the given item id (BaseDrawerMenuItems) as a user does: opens the drawer with
     * the top panel's menu button, scrolls the entry into view and touches it; false when it has none or it can't be reached.
     */
    static boolean tapDrawerItem(AppHost host, int itemId) throws Exception {
        if (!MainMenuScreen.openDrawer(host)) return false;
        ListView list = host.top().findViewById(com.zenrino.poker.droid.lib.R.id.left_drawer);
        if (list == null || list.getAdapter() == null) return false;
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            Object item = list.getAdapter().getItem(p);
            if (item instanceof DrawerMenuItem && ((DrawerMenuItem) item).getItemResId() == itemId) {
                int at = p;
                if (!inView(list, at)) {
                    list.setSelection(at);   // as a finger's swipe would
                    host.until(() -> inView(list, at), 2_000);
                }
                boolean pressed = AppHost.touch(list.getChildAt(at - list.getFirstVisiblePosition()));
                MainMenuScreen.drawerShut(host);
                return pressed;
            }
        }
        return false;
    }

    /** Whether the list's row at position p is laid out whole within the list. */
    private static boolean inView(ListView list, int p) {
        View row = list.isLayoutRequested() ? null : list.getChildAt(p - list.getFirstVisiblePosition());
        return row != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight();
    }

    /** The shown web page view (webpagewebview) of the top activity, its fragments included, or null. */
    static WebView webView(AppHost host) {
        Activity a = host.top();
        return a == null ? null : find(a.getWindow().getDecorView());
    }

    private static WebView find(View v) {
        if (v instanceof WebView && v.isShown() && v.getId() == com.zenrino.poker.droid.lib.R.id.webpagewebview) return (WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = find(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Posts one event as the page's script does: to the @JavascriptInterface method of the object named bridgeName. */
    static void postFromPage(WebView w, String bridgeName, String eventJson) throws Exception {
        Object bridge = shadowOf(w).getJavascriptInterface(bridgeName);
        if (bridge == null) throw new AssertionError("no JavaScript interface " + bridgeName);
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class) && m.getName().equals("sendMessageToNative")) {
                m.setAccessible(true);
                m.invoke(bridge, eventJson);
                return;
            }
        }
        throw new AssertionError("no sendMessageToNative on " + bridge.getClass().getName());
    }
}
