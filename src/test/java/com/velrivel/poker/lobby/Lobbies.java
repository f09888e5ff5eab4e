package com.velrivel.poker.lobby;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.state.MainMenuActivityState;

import java.util.ArrayList;
import java.util.List;

/** Test helpers of the lobby tests: open a lobby as the main menu's tile does, read what a lobby list shows. */
final class Lobbies {
    private Lobbies() { }

    /** The main menu's tile click for the given game type (MainMenuActivityState.onMenuButtonPressed(item)). */
    static boolean openFromTile(PokerAppConfig.GAME_TYPE_ID type) {
        MainMenuActivityState menu = (MainMenuActivityState) ActivityStateStack.getTopState();
        PokerAppConfig config = menu.appContext().appConfig();
        for (PokerAppConfig.MainMenuItem item : config.getTileMenuListForRealMoney()) {
            if (item.getTypeId() == type) {
                menu.onMenuButtonPressed(item);
                return true;
            }
        }
        return false;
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
        if (!openFromTile(type)) return false;
        String list = type == PokerAppConfig.GAME_TYPE_ID.TOURNAMENT ? "recyclerView" : "ptm_common_lobby_grid_rv";
        if (!host.until(() -> tapRow(host, list, "lobby_mtt_cell_tablename", name), 40_000)) return false;
        return host.until(() -> name.equals(host.text("lobby_details_sng_overview_game_name")), 20_000);
    }

    /** Taps the shown row of the list with id listIdName whose cell cellIdName reads text; false when there is none. */
    static boolean tapRow(AppHost host, String listIdName, String cellIdName, String text) {
        for (View[] rc : rows(host, listIdName, cellIdName)) {
            if (!text.contentEquals(((TextView) rc[1]).getText())) continue;
            View clickable = clickable(rc[0]);
            return clickable != null && clickable.performClick();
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

    /** A copy of stubs/data for one test whose cash lobby has the game-type filters hold'em, Omaha and Short Deck, all on at first. */
    static java.nio.file.Path gameFilterData(String testName) throws Exception {
        return AppHost.Stubs.dataWithConfig(java.nio.file.Paths.get("stubs/data"), testName,
                "dynamic_lobby_filters_new_real_cg", com.google.gson.JsonParser.parseString("{\"filters\": ["
                        + "{\"name\": \"Hold`em\", \"rules\": [{\"pokerGameType\": [\"TEXAS_HOLDEM\"]}]},"
                        + "{\"name\": \"Omaha\", \"rules\": [{\"pokerGameType\": [\"OMAHA_HI\", \"OMAHA_HI_LOW\"]}]},"
                        + "{\"name\": \"Short Deck\", \"rules\": [{\"pokerGameType\": [\"SHORT_DECK\"]}]}],"
                        + "\"groups\": [{\"name\": \"root\", \"groups\": [\"game\"]},"
                        + "{\"name\": \"game\", \"filters\": [\"Hold`em\", \"Omaha\", \"Short Deck\"], \"isOrGroup\": true}],"
                        + "\"defaultFilters\": [\"Hold`em\", \"Omaha\", \"Short Deck\"]}"));
    }
}
