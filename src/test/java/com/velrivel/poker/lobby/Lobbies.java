package com.velrivel.poker.lobby;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Test helpers of the lobby tests: open a lobby as the main menu's tile does, read what a lobby list shows. */
final class Lobbies {
    private Lobbies() { }

    /**
     * Touches the main menu's tile of the given game type (main_lobby_rv's row; its click is
     * MainMenuActivityState.onMenuButtonPressed(item)), scrolled into view first as a finger's swipe would; false when
     * the menu shows no such tile or a finger can't reach it.
     */
    static boolean openFromTile(AppHost host, PokerAppConfig.GAME_TYPE_ID type) throws Exception {
        View v = host.find("main_lobby_rv");
        if (!(v instanceof RecyclerView) || ((RecyclerView) v).getAdapter() == null) return false;
        RecyclerView menu = (RecyclerView) v;
        List<PokerAppConfig.MainMenuItem> tiles = ReflectionHelpers.getField(menu.getAdapter(), "mainMenuItems");   // the tiles shown
        int at = -1;
        for (int i = 0; i < tiles.size() && at < 0; i++) if (tiles.get(i).getTypeId() == type) at = i;
        if (at < 0) return false;
        final int tile = at;
        menu.scrollToPosition(tile);
        if (!host.until(() -> !menu.isLayoutRequested() && menu.findViewHolderForAdapterPosition(tile) != null, 5_000)) return false;
        return AppHost.touch(menu.findViewHolderForAdapterPosition(tile).itemView);
    }

    /**
     * Waits until the shown web page (webpagewebview) is gone, drawing the top window as a screen does each frame: a
     * fragment popped off the back stack slides out, and a view animation runs only while it is drawn.
     */
    static boolean untilPageClosed(AppHost host, long timeoutMs) throws Exception {
        return host.until(() -> {
            View decor = host.top().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
            return host.find("webpagewebview") == null;
        }, timeoutMs);
    }

    /** The texts of the views with id cellIdName in the shown rows of the list with id listIdName. */
    static List<String> rowTexts(AppHost host, String listIdName, String cellIdName) {
        List<String> out = new ArrayList<>();
        for (View[] rc : rows(host, listIdName, cellIdName)) if (rc[1].isShown()) out.add(String.valueOf(((TextView) rc[1]).getText()));
        return out;
    }

    /** The rows of the list with id listIdName that hold a text view with id cellIdName: {row, cell} each. */
    private static List<View[]> rows(AppHost host, String listIdName, String cellIdName) {
        List<View[]> out = new ArrayList<>();
        View list = host.find(listIdName);
        if (!(list instanceof RecyclerView)) return out;
        int id = list.getResources().getIdentifier(cellIdName, "id", list.getContext().getPackageName());
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View cell = g.getChildAt(i).findViewById(id);
            if (cell instanceof TextView) out.add(new View[] {g.getChildAt(i), cell});
        }
        return out;
    }

    /** Opens the lobby of the tile's type and taps the tournament named name in its list: its details open. */
    static boolean openDetails(AppHost host, PokerAppConfig.GAME_TYPE_ID type, String name) throws Exception {
        if (!openFromTile(host, type)) return false;
        String list = type == PokerAppConfig.GAME_TYPE_ID.TOURNAMENT ? "recyclerView" : "ptm_common_lobby_grid_rv";
        if (!host.until(() -> tapRow(host, list, "lobby_mtt_cell_tablename", name), 40_000)) return false;
        return host.until(() -> name.equals(host.text("lobby_details_sng_overview_game_name")), 20_000);
    }

    /**
     * Touches the shown row of the list with id listIdName whose cell cellIdName reads text, swiped wholly into the list
     * first when it reaches beyond an edge; false when there is none or a finger can't reach it.
     */
    static boolean tapRow(AppHost host, String listIdName, String cellIdName, String text) {
        for (View[] rc : rows(host, listIdName, cellIdName)) {
            if (!text.contentEquals(((TextView) rc[1]).getText())) continue;
            View list = (View) rc[0].getParent();
            if (rc[0].getBottom() > list.getHeight()) list.scrollBy(0, Math.min(rc[0].getTop(), rc[0].getBottom() - list.getHeight()));
            else if (rc[0].getTop() < 0) list.scrollBy(0, rc[0].getTop());
            View clickable = clickable(rc[0]);
            return AppHost.touch(clickable);
        }
        return false;
    }

    /** The outermost view of a row that listens to clicks (the row's holder sets its listener on a view of its own). */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = clickable(g.getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** The texts of the shown text views with id idName below root. */
    static List<String> textsIn(View root, String idName) {
        List<String> out = new ArrayList<>();
        if (root == null) return out;
        if (root instanceof TextView && root.isShown() && root.getId() > 0 && idName.equals(root.getResources().getResourceEntryName(root.getId())))
            out.add(String.valueOf(((TextView) root).getText()));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(textsIn(((ViewGroup) root).getChildAt(i), idName));
        }
        return out;
    }

    /** What a list shows, for failure messages. */
    static String describe(AppHost host, String listIdName) {
        View v = host.find(listIdName);
        if (!(v instanceof RecyclerView)) return listIdName + " not shown (top " + host.top() + ")";
        RecyclerView rv = (RecyclerView) v;
        return listIdName + ": adapter " + (rv.getAdapter() == null ? "none" : rv.getAdapter().getItemCount() + " items")
                + ", " + rv.getChildCount() + " rows, " + rv.getWidth() + "x" + rv.getHeight() + parents(rv);
    }

    private static String parents(View v) {
        StringBuilder sb = new StringBuilder();
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View pv = (View) p;
            sb.append(" < ").append(pv.getClass().getSimpleName()).append(' ').append(pv.getWidth()).append('x').append(pv.getHeight());
        }
        return sb.toString();
    }
}
