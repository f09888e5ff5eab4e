package com.velrivel.poker.login;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.velrivel.poker.AppHost;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.robolectric.RuntimeEnvironment;

/** The main menu's drawer as a user works it: the top panel's menu button opens it, a row is tapped by its title. */
final class Drawer {
    private Drawer() { }

    /** Taps the menu button and waits until the drawer has slid open (frames are drawn as a screen would). */
    static boolean open(AppHost host, long timeoutMs) throws Exception {
        if (!host.tap("left_image_container")) throw new AssertionError("no menu button to tap");
        return host.until(() -> {
            DrawerLayout layout = (DrawerLayout) view(host.top(), "drawer_layout");
            View drawer = view(host.top(), "main_menu_drawer_cl");
            if (layout == null || drawer == null) return false;
            layout.computeScroll(); // a frame: the slide goes on (Robolectric draws no frames itself)
            return layout.isDrawerOpen(drawer);
        }, timeoutMs);
    }

    /** Taps the drawer row with this title (scrolled into view first); false when the drawer holds none or a finger can't reach it. */
    static boolean tap(AppHost host, String title) throws Exception {
        ListView list = (ListView) view(host.top(), "left_drawer");
        if (list == null) return false;
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof DrawerMenuItem && title.equals(((DrawerMenuItem) item).getItemName())) {
                final int at = i;
                if (at < list.getFirstVisiblePosition() || at > list.getLastVisiblePosition()) list.setSelection(at);
                host.until(() -> at >= list.getFirstVisiblePosition() && at <= list.getLastVisiblePosition() && !list.isLayoutRequested(), 5_000);
                return AppHost.touch(list.getChildAt(at - list.getFirstVisiblePosition()));
            }
        }
        return false;
    }

    /** Drawer → Logout → yes in the confirm dialog. */
    static void logout(AppHost host) throws Exception {
        if (!open(host, 10_000)) throw new AssertionError("drawer not open");
        if (!tap(host, ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_btn))) throw new AssertionError("no logout row");
        if (!host.until(() -> host.find("dialog_yes_button") != null, 10_000) || !host.tap("dialog_yes_button")) {
            throw new AssertionError("no confirm dialog");
        }
    }

    private static View view(Activity a, String idName) {
        if (a == null) return null;
        Application app = RuntimeEnvironment.getApplication();
        return a.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }
}
