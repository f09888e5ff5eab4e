package com.velrivel.poker.table;

import android.app.Activity;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.ring.model.PGPokerRingLobbyImpl;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.pgbackend.IPGPokerBackend;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Test helper for the table tests: opens a cash table the way the cash lobby's row click does. */
public final class TableHost {
    private TableHost() { }

    static AppContext app() { return BaseApplicationController.instance().appContext(); }

    /** The lobby's ring rows as the cash lobby subscribes to them (LobbyRingViewState.subscribeForLobbyUpdate, real money). */
    static PGRingLobbyTableEntry lobbyRow(AppHost host, String tableName) throws Exception {
        return lobbyRow(host, tableName, IPGPokerBackend.Domain.Real);
    }

    /** As lobbyRow, on the given money domain's lobby (its play-money tabs for Play). */
    static PGRingLobbyTableEntry lobbyRow(AppHost host, String tableName, IPGPokerBackend.Domain domain) throws Exception {
        PokerAppConfig appConfig = app().appConfig();
        // the portrait lobby reads "dynamic_games_tab_config_new"; where the config has none yet, the legacy tabs
        PokerAppConfig.LobbyTabConfig tabs = appConfig.getLobbyTabConfigsNew();
        if (!appConfig.isPortraitEnabled() || tabs.getRealMoneyTabs() == null || tabs.getRealMoneyTabs().getPkr() == null
                || tabs.getRealMoneyTabs().getPkr().isEmpty()) tabs = appConfig.getLobbyTabConfigs();
        PokerAppConfig.LobbyTabConfigSet money = domain == IPGPokerBackend.Domain.Play ? tabs.getPlayMoneyTabs() : tabs.getRealMoneyTabs();
        List<Integer> pkr = money.getPkr();
        List<Integer> csh = money.getCashFf();
        System.out.println("[table] lobby tabs " + pkr + " " + csh);
        List<PGRingLobbyTableEntry> rows = new ArrayList<>();
        PGPokerRingLobbyImpl lobby = new PGPokerRingLobbyImpl(domain);
        app().sessionState().backend().registerMessageHandler(lobby);
        lobby.startUpdate(pkr, csh, new PGPokerRingLobbyImpl.Listener() {
            @Override public void ringLobbyWasUpdated(List<PGRingLobbyTableEntry> tables) { synchronized (rows) { rows.clear(); rows.addAll(tables); } }
            @Override public void lobbyDisconnected() { }
            @Override public void lobbyReconnected() { }
        });
        PGRingLobbyTableEntry[] found = new PGRingLobbyTableEntry[1];
        host.until(() -> {
            synchronized (rows) { for (PGRingLobbyTableEntry r : rows) if (tableName.equals(r.getTableName())) found[0] = r; }
            return found[0] != null;
        }, 20_000);
        lobby.stopUpdate();
        app().sessionState().backend().unregisterMessageHandler(lobby);
        return found[0];
    }

    /** What the cash lobby's row click does (LobbyRingViewState.internalHandleLobbyItemClickAction) for a cash row. */
    static String openFromLobbyRow(PGRingLobbyTableEntry item) {
        AppHost.framesOnTheClock();   // the table runs endless animations
        GamesManager gamesManager = app().sessionState().gameManager();
        boolean isPortrait = app().appConfig().isPortraitEnabled();
        GamesManager.Result result = gamesManager.startCashGame(LobbyConverterUtils.toCashTableEntry(item), isPortrait);
        if (result.errorCode != GamesManager.ErrorCode.OK && result.errorCode != GamesManager.ErrorCode.ALREADY_ADDED) return null;
        TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(result.uniqueGameTableId);
        Class stateClass = BaseActivityStateFactory.stateForBaseClass(isPortrait ? PortTableActivityState.class : TableActivityState.class);
        ActivityStateStack.startActivityState(stateClass, openingData);
        return result.uniqueGameTableId;
    }

    /** The texts of every shown TextView with this id name in the top activity and its dialogs (e.g. all player plates). */
    public static List<String> texts(AppHost host, String idName) {
        android.app.Application a = org.robolectric.RuntimeEnvironment.getApplication();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        List<String> out = new ArrayList<>();
        if (host.top() != null) collect(host.top().getWindow().getDecorView(), id, out);
        android.app.Dialog d = AppHost.topDialog();
        if (d != null && d.getWindow() != null) collect(d.getWindow().getDecorView(), id, out);
        return out;
    }

    /** A view by id name whether shown or not, with the visibility of it and its parents (for failure messages). */
    static String describe(AppHost host, String idName) {
        android.app.Application a = org.robolectric.RuntimeEnvironment.getApplication();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        android.view.View v = host.top() == null ? null : host.top().getWindow().getDecorView().findViewById(id);
        StringBuilder b = new StringBuilder(String.valueOf(v));
        for (android.view.ViewParent p = v == null ? null : v.getParent(); p instanceof android.view.View; p = p.getParent())
            b.append(" < ").append(p.getClass().getSimpleName()).append(((android.view.View) p).getVisibility() == android.view.View.VISIBLE ? "" : "(hidden)");
        return b.toString();
    }

    /** Every shown non-empty text in the top activity (for failure messages). */
    static List<String> allTexts(AppHost host) {
        List<String> out = new ArrayList<>();
        if (host.top() != null) collect(host.top().getWindow().getDecorView(), -1, out);
        return out;
    }

    /** Adds the shown texts of the views with this id (-1: every non-empty text) under v. */
    static void collect(android.view.View v, int id, List<String> out) {
        if ((id == -1 || v.getId() == id) && v instanceof android.widget.TextView && v.isShown()
                && (id != -1 || ((android.widget.TextView) v).getText().length() > 0)) out.add(String.valueOf(((android.widget.TextView) v).getText()).replace("\u200B", "").trim());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    /** A screenshot of the top activity into target/&lt;dir&gt;/&lt;name&gt;.png (the launcher's Screenshots). */
    public static void shot(AppHost host, File dir, String name) {
        try {
            Method take = Class.forName("com.velrivel.poker.Screenshots").getDeclaredMethod("take", Activity.class, File.class, String.class);
            take.setAccessible(true);
            System.out.println("[table] screenshot " + take.invoke(null, host.top(), dir, name));
        } catch (Exception e) {
            System.out.println("[table] screenshot failed: " + e);
        }
    }

    /** Opens Hudson from the cash lobby and buys in at the offer's maximum (as SeatBuyInTest); true once AliceAce sits. */
    static boolean seatAtHudson(AppHost host) throws Exception {
        return sitDown(host, new File("target/table"), "Hudson", "AliceAce");
    }

    /** A shown view with this id name inside the shown panel with the other id name (the action panels share button ids). */
    public static android.view.View inPanel(AppHost host, String panelIdName, String idName) {
        android.view.View panel = host.find(panelIdName);
        if (panel == null) return null;
        android.app.Application a = org.robolectric.RuntimeEnvironment.getApplication();
        android.view.View v = panel.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        return v != null && v.isShown() ? v : null;
    }

    /** Presses a view as a finger does (AppHost.touch: a touch at its centre, sent to its window's root view); false when another view takes it. */
    static boolean press(android.view.View v) {
        return AppHost.touch(v);
    }

    /** Whether a finger can reach v: shown, with a size, and wholly inside its window. */
    public static boolean reachable(android.view.View v) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return false;
        // not while the table zooms in (its container grows from half size when it opens): a finger waits for it
        for (android.view.ViewParent p = v.getParent(); p instanceof android.view.View; p = p.getParent())
            if (((android.view.View) p).getScaleX() != 1f || ((android.view.View) p).getScaleY() != 1f) return false;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        android.view.View root = v.getRootView();
        return at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    /** The text of inPanel(...) when it is a TextView, else null. */
    public static CharSequence inPanelText(AppHost host, String panelIdName, String idName) {
        android.view.View v = inPanel(host, panelIdName, idName);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : null;
    }
    /** Opens the named cash table from its lobby row, takes the buy-in offer (the maximum) and waits until the player's name is on a plate. */
    static boolean sitDown(AppHost host, File out, String tableName, String screenName) throws Exception {
        return sitDown(host, out, tableName, screenName, false);
    }

    /** As sitDown, with the table's minimum buy-in when min (the offer's minimum button). */
    static boolean sitDown(AppHost host, File out, String tableName, String screenName, boolean min) throws Exception {
        PGRingLobbyTableEntry row = lobbyRow(host, tableName);
        if (row == null || openFromLobbyRow(row) == null) return false;
        if (!host.until(() -> reachable(host.find("ptm_ff_buy_in_button")), 20_000)) { shot(host, out, "no-buyin"); return false; }
        if (min && !(reachable(host.find("ptm_ff_buy_in_view_min_buy_in_layout")) && host.tap("ptm_ff_buy_in_view_min_buy_in_layout"))) return false;
        host.tap("ptm_ff_buy_in_button");
        boolean seated = host.until(() -> texts(host, "ptm_player_name_tv").contains(screenName), 20_000);
        if (!seated) shot(host, out, "not-seated");
        return seated;
    }

    /** Taps the own plate as a finger does: once its avatar is within reach (laid out, the table zoomed in). */
    static boolean tapOwnPlateWithinReach(AppHost host) throws Exception {
        return host.until(() -> reachable(inPanel(host, "ptm_table_own_player_plate_id", "player_avatar_img")), 10_000) && tapOwnPlate(host);
    }

    /** Taps the player's own plate (its avatar, the one with a click listener), which opens the seat's profile dialog. */
    public static boolean tapOwnPlate(AppHost host) {
        android.app.Application a = org.robolectric.RuntimeEnvironment.getApplication();
        int id = a.getResources().getIdentifier("player_avatar_img", "id", a.getPackageName());
        List<android.view.View> found = new ArrayList<>();
        if (host.top() != null) views(host.top().getWindow().getDecorView(), id, found);
        for (android.view.View v : found) if (v.hasOnClickListeners() && v.isShown()) return AppHost.touch(v);
        return false;
    }

    private static void views(android.view.View v, int id, List<android.view.View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), id, out);
        }
    }

    /** The ids and texts of the shown clickable views of the top dialog, or else the top activity (for failure messages). */
    static List<String> clickables(AppHost host) {
        List<String> out = new ArrayList<>();
        android.app.Dialog d = AppHost.topDialog();
        android.view.View root = d != null && d.getWindow() != null ? d.getWindow().getDecorView() : host.top() == null ? null : host.top().getWindow().getDecorView();
        if (root != null) clickables(root, out);
        return out;
    }

    private static void clickables(android.view.View v, List<String> out) {
        if (v.isShown() && v.hasOnClickListeners() && v.getId() != android.view.View.NO_ID) {
            String name;
            try { name = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { name = String.valueOf(v.getId()); }
            out.add(name + (v instanceof android.widget.TextView ? "=" + ((android.widget.TextView) v).getText() : ""));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) clickables(g.getChildAt(i), out);
        }
    }

    /** Waits for the player's turn and folds with the action panel's fold button (so the hand ends for the player); false if no turn came. */
    static boolean foldWhenAsked(AppHost host, long timeoutMs) throws Exception {
        // shown, then laid out and slid in: it must come within reach
        if (!host.until(() -> reachable(inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_fold")), timeoutMs)) return false;
        return press(inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_fold"));
    }

    /** A copy of stubs/data under target/testName/data whose poker server data (pokerserver.json) the edit has changed. */
    public static java.nio.file.Path serverData(String testName, java.util.function.Consumer<com.google.gson.JsonObject> edit) throws Exception {
        java.nio.file.Path data = AppHost.Stubs.dataWithConfig(java.nio.file.Paths.get("stubs/data"), testName);
        java.nio.file.Path server = data.resolve("pokerserver.json");
        com.google.gson.JsonObject root = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(server)).getAsJsonObject();
        edit.accept(root);
        java.nio.file.Files.writeString(server, root.toString());
        return data;
    }

    /** The named table of the poker server data. */
    static com.google.gson.JsonObject table(com.google.gson.JsonObject root, String name) {
        for (com.google.gson.JsonElement t : root.getAsJsonArray("tables"))
            if (name.equals(t.getAsJsonObject().get("name").getAsString())) return t.getAsJsonObject();
        return null;
    }

    /** A copy of stubs/data for one test (target/&lt;testName&gt;/data) whose poker server data has one more cash table (its JSON object). */
    static java.nio.file.Path dataWithTable(String testName, String tableJson) throws Exception {
        return serverData(testName, root -> root.getAsJsonArray("tables").add(com.google.gson.JsonParser.parseString(tableJson)));
    }

    /** A copy of stubs/data for one test whose Hudson has these more fields (JSON members, e.g. "\"athBlockSeconds\": 600"). */
    static java.nio.file.Path dataWithHudson(String testName, String fields) throws Exception {
        return serverData(testName, root -> com.google.gson.JsonParser.parseString("{" + fields + "}").getAsJsonObject().entrySet()
                .forEach(f -> table(root, "Hudson").add(f.getKey(), f.getValue())));
    }

    /** Opens the named cash table from its lobby row (as openFromLobbyRow); true once the table screen is on top. */
    static boolean openTable(AppHost host, String tableName) throws Exception {
        PGRingLobbyTableEntry row = lobbyRow(host, tableName);
        return row != null && openFromLobbyRow(row) != null && host.untilTop(com.zenrino.poker.table.ui.container.PortTableActivityContainer.class, 20_000);
    }

    /** Logs alice in, waits until her reward challenges are registered on the NonGaming connection and opens Hudson (the reward surfacing tests). */
    static boolean aliceAtHudsonWithChallenges(AppHost host, AppHost.Stubs stubs) throws Exception {
        return host.login("alice", "alice-pw-1", 60_000) && host.until(() -> stubs.poker.rewardsLog().contains("alice register"), 30_000)
                && openTable(host, "Hudson");
    }

    /** Presses the shown reward card's button (its start or claim) and waits until the poker server's rewards log has the line. */
    static boolean pressChallengeButton(AppHost host, AppHost.Stubs stubs, String logLine) throws Exception {
        android.view.View button = host.find("challenge_start_img");
        return press(button) && host.until(() -> stubs.poker.rewardsLog().contains(logLine), 10_000);
    }
}
