/*
 * Pool of spin-animation web views, keyed by a game's unique id. initialise pre-builds two views
 * into a queue. getInstance returns the view already assigned to an id, or moves one from the
 * queue into the active map, after which the pool refills itself on the main thread after a delay.
 * clearUnusedWebviews destroys active views whose ids no longer match a current sit-and-go entry,
 * and clearAllObjects destroys every view. All state is static and shared by every caller.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PortExpoSpinsWebviewHelper {
    /**
     * Idle, pre-created views waiting to be handed out.
     */
    static ArrayDeque<WebView> spinsWebviewQueue = new ArrayDeque<>();
    /**
     * Views currently in use, one per unique id.
     */
    static Map<String, PortExpoSpinsWebview> activeWebViews = new ConcurrentHashMap<>();

    private PortExpoSpinsWebviewHelper(Context context) {
    }

    public static void initialise(Context context) {
        // Repeat calls do nothing while idle views remain, so the pool is never doubled.
        if (spinsWebviewQueue != null && spinsWebviewQueue.size() > 0) return;

        if (spinsWebviewQueue == null)
            spinsWebviewQueue = new ArrayDeque<>();

        if (activeWebViews == null)
            activeWebViews = new HashMap<>();

        // pre-create two webviews
        for (int i = 0; i < 2; i++) {
            createOrResetObject(context);
        }
    }

    private static void createOrResetObject(Context context) {
        PortExpoSpinsWebview mWebView = new PortExpoSpinsWebview(context);
        mWebView = prepareWebview(mWebView, context);
        spinsWebviewQueue.add(mWebView);
    }

    private static PortExpoSpinsWebview prepareWebview(PortExpoSpinsWebview mWebView, Context context) {
        return mWebView;
    }

    private static void loadPage(PortExpoSpinsWebview webView, Context context) {
        // Add a WebViewClient to handle page navigation
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
            }
        });

    }

    public static void clearAllObjects() {
        if (spinsWebviewQueue != null) {
            if (spinsWebviewQueue.size() > 0) {
                int queueSize = spinsWebviewQueue.size();

                // The size is captured first because pop shrinks the queue on every iteration.
                for (int i = 0; i < queueSize; i++) {
                    WebView popObject = spinsWebviewQueue.pop();
                    popObject.destroy();
                }
            }
            spinsWebviewQueue.clear();
        }


        if (activeWebViews != null) {
            if (activeWebViews.size() > 0) {
                Set<Map.Entry<String, PortExpoSpinsWebview>> entries = activeWebViews.entrySet();
                for (Map.Entry<String, PortExpoSpinsWebview> entry : entries) {
                    entry.getValue().destroy();
                }
            }
            activeWebViews.clear();
        }
    }

    /**
     * Repeated calls with the same id return the same view until resetObject or a clear removes
     * it. Any exception is logged and yields null.
     */
    public static PortExpoSpinsWebview getInstance(Context context, String uniqueId) {
        try {
            if (!activeWebViews.containsKey(uniqueId)) {
                return popWebView(context, uniqueId);
            } else {
                return activeWebViews.get(uniqueId);
            }
        } catch (Exception e) {
            LoggerD.d("Exception " + e);
            return null;
        }
    }

    private static PortExpoSpinsWebview popWebView(Context context, String uniqueId) {

        // create object if queue is empty
        if (spinsWebviewQueue.size() == 0) {
            // Ensures the poll below has a view even when the pool has been drained.
            createOrResetObject(context);
        }

        PortExpoSpinsWebview webView = null;
        if (spinsWebviewQueue != null && spinsWebviewQueue.size() > 0) {
            webView = (PortExpoSpinsWebview) spinsWebviewQueue.poll();
            activeWebViews.put(uniqueId, webView);
        }

        // Example: with two idle views, one is handed out and one remains, so a refill is
        // scheduled. After 5000 ms the size is checked again and one view is created, bringing the
        // pool back to two.
        if (spinsWebviewQueue != null && spinsWebviewQueue.size() < 2) {
            ThreadUtils.performOnMainThreadWithDelay(new Runnable() {
                @Override
                public void run() {
                    // Checked again because other pops or refills may have happened during the
                    // delay.
                    if (spinsWebviewQueue != null && spinsWebviewQueue.size() < 2) {
                        createOrResetObject(context);
                    }
                }
            }, 5_000L);

        }

        return webView;
    }

    public static PortExpoSpinsWebview getExpoObject(String uniqueId) {
        return activeWebViews.get(uniqueId);
    }

    public static void resetObject(String uniqueId) {
        if (activeWebViews.containsKey(uniqueId)) {
            // Only unregisters the view without destroying it, so the caller keeps ownership.
            activeWebViews.remove(uniqueId);
        }
    }

    public static boolean isActiveWebview(String uniqueId){
        return activeWebViews.containsKey(uniqueId);
    }

    /**
     * Only SngJpGameTableEntry ids count as current; other entry types are skipped.
     */
    public static void clearUnusedWebviews(List<IGameTableEntry> tourEntries) {
        List<String> currentTourGUIIDS = new ArrayList<>();
        for (int i = 0; i < tourEntries.size(); i++) {
            if (tourEntries.get(i) instanceof SngJpGameTableEntry) {
                currentTourGUIIDS.add(((SngJpGameTableEntry) tourEntries.get(i)).getUniqueId());
            }
        }
        if (currentTourGUIIDS.size() > 0) {
            Set<Map.Entry<String, PortExpoSpinsWebview>> entries = activeWebViews.entrySet();
            for (Map.Entry<String, PortExpoSpinsWebview> entry : entries) {
                String uniqueID = entry.getKey();
                if (!currentTourGUIIDS.contains(uniqueID)) {
                    PortExpoSpinsWebview webView = entry.getValue();
                    webView.destroy();
                    activeWebViews.remove(uniqueID);
                }
            }
        } else {
            // With no sit-and-go entries at all, every idle and active view is destroyed.
            clearAllObjects();
        }

    }
}
