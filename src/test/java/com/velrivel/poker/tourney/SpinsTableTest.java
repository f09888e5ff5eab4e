package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.table.TableHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.sngjp.model.PGPokerSngJpLobbyImpl;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebview;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebviewHelper;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import messages.ResponseSNGJPPlayNowUpdate;
import messages.SNGJPCard;
import stubs.pokerserver.StandInTournament;

/**
 * Alice buys into "Spins 1" through the lobby's spins register call; the client opens the spins table at
 * once, which she opens; the house's players take the two free seats, the wheel draws the multiplier and the table's
 * slot machine spins its reels and stops on the prize, the game is played to one winner, who is paid buy-in x
 * multiplier; alice's table takes her rank and shows her the winner dialog with her place, whose Register buys the same
 * spins again (the server charges its buy-in and seats her at a new game). Back in the main menu
 * she opens the expo lobby from its tile and buys its expo card, "Spins Expo": its table plays the expo sequence page
 * while the wheel spins, until the game starts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpinsTableTest {
    private static final int SPINS_ID = 3001, BUY_IN = 100, FEE = 7;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        // stubs/data: expo spins on (the server's SHOW_SNG_JACKPOT_EXPO_TAB, the config's enable_expo_spins and expo tile)
        // and "Spins Expo", an expo card that plays as Spins 1
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-spins-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void spinsTableDrawsTheMultiplierAndPaysTheWinner() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);

        // the spins lobby's cards, as the lobby subscribes to them; each card is made a lobby entry by the
        // lobby's converter (which cards a tab shows is the lobby's business)
        Map<Integer, PGSngJpLobbyEntry> cards = spinsCards(app);
        assertTrue("Spins 1 is listed", host.until(() -> cards.containsKey(SPINS_ID), 20_000));

        // the lobby's spins register call
        TournamentsManager tournaments = app.sessionState().tournamentsManager();
        int id = register(host, tournaments, cards.get(SPINS_ID));

        assertTrue("the spins table is opened", host.until(() -> app.sessionState().gameManager().getSngJpTournamentGameEntry(id) != null, 20_000));
        assertTrue("the table screen", TourneyTable.openTableScreen(host, app.sessionState().gameManager().getSngJpTournamentGameEntry(id)));

        // the seats are taken: the slot machine spins the reels and stops on the drawn prize, then tells the game starts
        StandInTournament server = stubs.poker.tournaments();
        assertTrue("the prize is drawn", host.until(() -> server.multiplier(id) > 0, 30_000));
        String label = ToolBox.gameCurrencyNumberFormatter(app, PokerGameMoneyType.REAL, "USD")
                .formatSpinsAnimation((long) BUY_IN * server.multiplier(id), true).replaceAll("[.,]", "");
        assertTrue("the slot machine stops on the prize " + label, host.until(() -> label.equals(reelRow(host, 4)), 30_000));
        assertTrue("then tells the game starts", host.until(() -> host.text("final_message") != null, 10_000));

        assertTrue("the spins game is played to its end", host.until(() -> server.finished(id), 200_000));
        int multiplier = server.multiplier(id);
        assertTrue("a multiplier of the wheel was drawn", multiplier >= 2);
        List<StandInTournament.Result> places = server.results(id);
        assertEquals(3, places.size());
        assertEquals("the winner takes buy-in x multiplier", (long) BUY_IN * multiplier, places.get(0).prize);
        assertEquals(0, places.get(1).prize);

        // alice's table took her rank: her spins registration is closed
        assertTrue("alice's rank reached her table", host.until(() -> tournaments.getRegistrationInfoForSngJpTournament(id) == null, 20_000));
        // The table shows her the winner dialog with her place and the server's offer to play again
        int place = places.stream().filter(p -> p.loginId.equals("alice")).findFirst().get().rank;
        assertTrue("the winner dialog shows", host.until(() -> host.find("ptm_table_container_winner_dialog") != null, 10_000));
        TableHost.shot(host, new File("target/tourney-spins-test"), "spins-winner-dialog");
        String[] rankTexts = {RR_basepokerapp.string.sng_jp_payout_msg_winner, RR_basepokerapp.string.ptm_winner_dialog_rank_second_text, RR_basepokerapp.string.ptm_winner_dialog_rank_third_text};
        assertEquals("her place", ResourcesManager.getString(rankTexts[place - 1]), host.text("ptm_winner_dialog_user_rank_tv"));
        assertEquals(app.sessionState().serverUserProfile().getScreenName(), host.text("ptm_winner_dialog_username_tv"));
        // its Register buys the same spins again: the server charges the buy-in and fee and seats her at a new game
        long balance = stubs.poker.realBalance("alice");
        assertTrue("register", host.until(() -> TableHost.reachable(host.find("ptm_winner_dialog_register_btn")), 10_000)
                && host.tap("ptm_winner_dialog_register_btn"));
        assertTrue("the server seats alice at a new spins game", host.until(() -> server.spinsBought("alice").size() == 2, 20_000));
        assertEquals("the buy-in is charged", balance - BUY_IN - FEE, stubs.poker.realBalance("alice"));
        int again = server.spinsBought("alice").get(1);
        assertTrue("its table is opened", host.until(() -> app.sessionState().gameManager().getSngJpTournamentGameEntry(again) != null, 20_000));

        // Expo: the main menu's expo tile opens the expo lobby, which lists the expo card; its Play Now and the
        // buy-in's register buy it. At its table the expo view (one of the two the main menu made) plays the expo
        // sequence page while the wheel spins: the page is told to start with the drawn multiplier and prize; the
        // table waits for nothing from it (no callback, no JS interface) and ends the sequence when the game starts
        assertTrue("back from the finished table to the main menu", host.until(() -> {
            host.back();
            return host.top() instanceof LobbyLegacyMainMenuActivityContainer;
        }, 20_000));
        int tile = app.appConfig().getMainMenuListForRealMoney().stream().map(PokerAppConfig.MainMenuItem::getTypeId)
                .collect(Collectors.toList()).indexOf(PokerAppConfig.GAME_TYPE_ID.SPINS_OVERDRIVE);
        assertTrue("the main menu's tiles", host.until(() -> host.find("main_lobby_rv") instanceof RecyclerView
                && ((RecyclerView) host.find("main_lobby_rv")).getChildCount() > 0, 20_000));
        RecyclerView menu = (RecyclerView) host.find("main_lobby_rv");
        menu.scrollToPosition(tile);   // as a swipe brings the tile on screen
        assertTrue("the expo tile is laid out", host.until(() -> menu.findViewHolderForAdapterPosition(tile) != null
                && menu.findViewHolderForAdapterPosition(tile).itemView.isShown() && menu.findViewHolderForAdapterPosition(tile).itemView.getHeight() > 0, 10_000));
        assertTrue("the expo tile", AppHost.touch(menu.findViewHolderForAdapterPosition(tile).itemView));
        assertTrue("the expo lobby lists the expo card", host.until(() -> host.find("ptm_common_lobby_grid_rv") != null
                && ((RecyclerView) host.find("ptm_common_lobby_grid_rv")).getChildCount() == 1 && host.tap("parent_background"), 40_000));
        assertTrue("play now", host.until(() -> host.find("ptm_common_lobby_play_now_btn").isEnabled() && host.tap("ptm_common_lobby_play_now_btn"), 10_000));
        assertTrue("buy-in dialog", host.until(() -> host.text("lobby_mtt_buyin_tourney_name") != null, 20_000));
        assertTrue(host.text("lobby_mtt_buyin_tourney_name"), host.text("lobby_mtt_buyin_tourney_name").startsWith("Spins Expo"));
        assertTrue("register", host.until(() -> TableHost.reachable(host.find("lobby_mtt_buyin_register_button")), 10_000)
                && host.tap("lobby_mtt_buyin_register_button"));
        assertTrue("the server seats alice at a Spins Expo game", host.until(() -> server.spinsBought("alice").size() == 3, 20_000));
        int expoId = server.spinsBought("alice").get(2);
        assertTrue("the lobby opens the expo table", host.untilTop(PortTableActivityContainer.class, 20_000));
        SngJpGameTableEntry expo = (SngJpGameTableEntry) app.sessionState().gameManager().getSngJpTournamentGameEntry(expoId);
        assertTrue("the expo sequence plays", host.until(() -> expo.expoAnimationState == ExpoAnimationState.ANIMATION_STARTED, 30_000));
        PortExpoSpinsWebview page = PortExpoSpinsWebviewHelper.getExpoObject(expo.getUniqueId());
        assertEquals("file:///android_asset/sequences/expo_spins/index.html", shadowOf(page).getLastLoadedUrl());
        String call = shadowOf(page).getLastEvaluatedJavascript();
        String drawn = "\\\"MultiplierText\\\": \\\"" + server.multiplier(expoId) + ".0\\\"";
        assertTrue("the page is told to start: " + call, call.contains("NativeCallEntryProc('startAnimation'") && call.contains(drawn));
        String html = new String(org.robolectric.RuntimeEnvironment.getApplication().getAssets().open("sequences/expo_spins/index.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue("the shipped page takes the table's commands", html.contains("function NativeCallEntryProc(command, data)")
                && html.contains("'startAnimation'") && html.contains("'stopAnimation'"));
        assertTrue("the game's start ends it", host.until(() -> expo.expoAnimationState == ExpoAnimationState.ANIMATION_ENDED, 60_000));
        host.closeAll();
    }

    /** The lobby's spins register call (cash buy-in); the instance the server seats alice at. */
    private static int register(AppHost host, TournamentsManager tournaments, PGSngJpLobbyEntry card) throws Exception {
        AtomicInteger instance = new AtomicInteger(0);
        tournaments.registerForSngJpTournament(card, new MtctRegisterProposalVo(0), MtctBuyInType.CASH, BUY_IN,
                false, 0, 0, (ref, sngJpId, instanceId, tableId, participantNo, error) -> instance.set(instanceId));
        assertTrue("registration answered", host.until(() -> instance.get() != 0, 20_000));
        assertTrue("registered", instance.get() > 0);
        return instance.get();
    }

    /** The symbols a row of the slot machine's reel shows, read off its images' drawable names (digits, dollar). */
    private static String reelRow(AppHost host, int row) {
        android.view.ViewGroup reels = (android.view.ViewGroup) host.find("spin_view_three");
        if (reels == null) return "";
        android.view.ViewGroup reel = (android.view.ViewGroup) reels.getChildAt(row);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < reel.getChildCount(); i++) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) reel.getChildAt(i)).getDrawable();
            int res = d == null ? 0 : org.robolectric.Shadows.shadowOf(d).getCreatedFromResId();
            String name = res == 0 ? "" : host.top().getResources().getResourceEntryName(res);
            sb.append(name.equals("dollar") ? "$" : name.equals("thousand_k") ? "K" : name.equals("million_m") ? "M"
                    : DIGITS.indexOf(name.replaceAll("_(left|right)$", "")) >= 0 ? String.valueOf(DIGITS.indexOf(name.replaceAll("_(left|right)$", ""))) : "");
        }
        return sb.toString();
    }

    private static final List<String> DIGITS = java.util.Arrays.asList("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine");

    /** The spins lobby's cards, as the lobby subscribes to them (the first list the server sends). */
    static Map<Integer, PGSngJpLobbyEntry> spinsCards(AppContext app) {
        Map<Integer, PGSngJpLobbyEntry> cards = new ConcurrentHashMap<>();
        PGPokerSngJpLobbyImpl lobby = new PGPokerSngJpLobbyImpl(app, PokerGameMoneyType.REAL);
        app.sessionState().backend().registerMessageHandler(new CardsSeen(app, cards, lobby));
        app.sessionState().backend().registerMessageHandler(lobby);
        lobby.startUpdate(new PGPokerSngJpLobbyImpl.Listener() {
            @Override public void sngJpLobbyWasUpdated(List<PGSngJpLobbyEntry> list) { }
            @Override public void lobbyDisconnected() { }
            @Override public void lobbyReconnected() { }
        }, 0);
        return cards;
    }

    /** Sees the first list of spins cards the server sends; later lists go to the lobby screens (the first handler takes a message). */
    public static final class CardsSeen extends BaseMessagesHandler {
        private final AppContext app;
        private final Map<Integer, PGSngJpLobbyEntry> cards;
        private final PGPokerSngJpLobbyImpl lobby;
        CardsSeen(AppContext app, Map<Integer, PGSngJpLobbyEntry> cards, PGPokerSngJpLobbyImpl lobby) {
            super(IPGPokerBackend.Domain.Real, 0);
            this.app = app;
            this.cards = cards;
            this.lobby = lobby;
        }
        @MessageHandlerTag
        private void onCards(ResponseSNGJPPlayNowUpdate r) {
            if (r.getSngJPCards() == null) return;
            for (Object o : r.getSngJPCards()) {
                SNGJPCard c = (SNGJPCard) o;
                cards.put(c.getSngJPId(), LobbyConverterUtils.toSngJpEntry(c, PokerGameMoneyType.REAL, app.sessionState().backendDataState().stringExResolverMtct()));
            }
            app.sessionState().backend().unregisterMessageHandler(lobby);
            app.sessionState().backend().unregisterMessageHandler(this);
        }
    }
}
