package com.velrivel.poker.mainmenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;


/** What the main-menu tests read off the screen: the game tiles shown; opening the drawer; going to a cash table. */
public final class MainMenuScreen {
    private MainMenuScreen() { }

    /** Game tiles laid out in the main menu's grid (-1 while the grid isn't shown). */
    static int tilesShown(AppHost host) {
        View rv = host.find("main_lobby_rv");
        if (!(rv instanceof RecyclerView) || rv.getHeight() == 0) return -1;
        return ((RecyclerView) rv).getChildCount();
    }

    /** Opens the drawer with the top panel's menu button; true once it has slid fully open and its list is shown. */
    public static boolean openDrawer(AppHost host) throws Exception {
        DrawerLayout layout = (DrawerLayout) host.find("drawer_layout");
        View drawer = layout.findViewById(com.zenrino.poker.droid.lib.R.id.main_menu_drawer_cl);
        return drawerShut(host) && host.tap("left_image_container") && host.until(() -> {
            drawFrame(host);
            return layout.isDrawerOpen(drawer) && host.find("left_drawer") != null;
        }, 10_000);
    }

    /**
     * Lets the main menu's drawer that a choice in its list closes slide shut, as the screen draws it while the choice
     * takes effect; true once it is shut (or the main menu is not on top).
     */
    public static boolean drawerShut(AppHost host) throws Exception {
        DrawerLayout layout = (DrawerLayout) host.find("drawer_layout");
        if (layout == null) return true;
        View drawer = layout.findViewById(com.zenrino.poker.droid.lib.R.id.main_menu_drawer_cl);
        return host.until(() -> {
            drawFrame(host);
            return !layout.isDrawerVisible(drawer) && !layout.isDrawerOpen(drawer);
        }, 3_000);
    }

    /**
     * Draws the top activity once, as the screen would on each frame: the drawer slides open or shut while it is drawn
     * (DrawerLayout moves it in computeScroll), and Robolectric draws nothing by itself.
     */
    static void drawFrame(AppHost host) {
        View root = host.top().getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
    }

    /**
     * Taps the main menu's first tile (CASH in the config's real-money list), then the cash lobby's row whose game name
     * holds all the given texts (e.g. the blinds) and, for a grid, its play-now button; false when one is not shown in time.
     */
    public static boolean openCashTable(AppHost host, String... rowTexts) throws Exception {
        if (!host.until(() -> tilesShown(host) > 0, 20_000)) return false;
        if (!AppHost.touch(((RecyclerView) host.find("main_lobby_rv")).getChildAt(0))) return false;
        View[] row = new View[1];
        if (!host.until(() -> (row[0] = lobbyRow(host, rowTexts)) != null, 40_000)) return false;
        if (!AppHost.touch(clickable(row[0]))) return false;
        // a grid row is only selected by the click: its play-now button opens the table
        host.step();
        return host.find("ptm_common_lobby_play_now_btn") == null || host.tap("ptm_common_lobby_play_now_btn");
    }

    private static View lobbyRow(AppHost host, String... texts) {
        View list = host.find("ptm_common_lobby_grid_rv");
        if (!(list instanceof RecyclerView)) return null;
        int id = list.getResources().getIdentifier("lobby_cash_cell_game_name", "id", list.getContext().getPackageName());
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View cell = g.getChildAt(i).findViewById(id);
            if (!(cell instanceof TextView)) continue;
            String name = String.valueOf(((TextView) cell).getText());
            boolean all = true;
            for (String t : texts) all &= name.contains(t);
            if (all) return g.getChildAt(i);
        }
        return null;
    }

    /** The row itself or the first view in it that takes clicks. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c.hasOnClickListeners()) return c;
            }
        }
        return v;
    }
}
