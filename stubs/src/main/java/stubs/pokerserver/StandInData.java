// Stand-in for: the PG game server's back office data (accounts, balances, table/pool/tournament
// set-up). Own model, read with Gson from the data file given to PokerServerStandIn (--data).
package stubs.pokerserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The data file's content. Amounts are in cents of the named currency. */
final class StandInData {
    String productCurrency = "USD";
    String language = "en";
    List<User> users = new ArrayList<>();
    /** settings sent after login as the ARA ClientConfig (ini type 0), e.g. the GDS geolocation URLs GCL_*_URL */
    java.util.Map<String, String> clientConfigAra;
    /** the German regulatory tax told to users from "DE" after login, by lobby type (StandInGermanTax) */
    java.util.Map<Integer, Integer> germanTaxInPercCents;
    /** settings sent after login as the GRA ClientConfig (ini type 1), the client's ClientConfigSettings (StandInClientConfigGra) */
    java.util.Map<String, String> clientConfigGra;
    List<Table> tables = new ArrayList<>();
    List<Pool> pools = new ArrayList<>();
    List<SngJackpot> sngJackpots = new ArrayList<>();
    List<Tournament> tournaments = new ArrayList<>();
    /** clubs (home games, StandInClubs) */
    List<StandInClubs.Club> clubs;

    static final class User {
        String loginId;
        /** the SSO token the PosAPI login hands out for this account; LoginRequest.ssoKey must equal it */
        String ssoKey;
        String screenName;
        String firstName;
        String lastName;
        String sex = "M";
        String email;
        String city;
        String country = "US";
        String currency = "USD";
        /** 1 = real money account, anything else play money only */
        byte accountStatus = 1;
        long realBalance;
        long playBalance;
        long tourneyCurrencyBalance;
        /** US session time limit in ms (0 = none): the session is blocked when it has run this long */
        long sessionLimitMs;
        /** how often the user gets a reality-check summary (0: never) */
        int realityCheckSeconds;
        /** the user's answers to the summaries (RealityCheckSummaryPopUpAck action types) */
        transient List<Integer> realityCheckAnswers = new ArrayList<>();
        /** promo currency (diamonds) the user holds (0: none; sent as DiamondBalance after login) */
        long diamondBalance;
        /** US idle watch (StandInIdleWatch): seconds without activity before the stay-or-log-out question (0: none) */
        int idleTimeoutSeconds;
        /** the geolocation error code the account's location status holds at login (0: none known) */
        int locationErrorCode;
        /** the user's PayPal balance in cents, told with the real balance */
        long payPalBalance;
        /** the table balance limit told on RequestTableLimitBalance (StandInBalanceLimit; 0: none) */
        int tableBalanceLimit;
        /** the hands an anti-table-hopping penalty makes him play at a table, told after login (ATHStrikeHandCountConfiguration; 0: none) */
        int athMinHands;
        /** loyalty cashback state sent on the Social connection (CashbackDelta fields, e.g. opt "Y", tcv1 target) */
        java.util.Map<String, Object> cashback;
        /** a US block on buying more chips at a cash table: "location", "lossLimit" or "sessionTime" (StandInBuyChipsBlock) */
        String buyChipsBlock;
        /** the user's saved properties (UserPropertySettings after login) and open reward challenges (StandInRewards) */
        java.util.Map<String, String> properties;
        List<java.util.Map<String, Object>> challenges;

        /** Takes cost from the balance of the domain (1: play money) when it holds that much. */
        synchronized boolean pay(int domain, long cost) {
            if ((domain == 1 ? playBalance : realBalance) < cost) return false;
            if (domain == 1) playBalance -= cost; else realBalance -= cost;
            return true;
        }

        /** The balance of the domain (1: play money). */
        synchronized long balance(int domain) { return domain == 1 ? playBalance : realBalance; }

        /** Adds amount to the balance of the domain (1: play money); the balance then. */
        synchronized long credit(int domain, long amount) {
            return domain == 1 ? (playBalance += amount) : (realBalance += amount);
        }
    }

    static final class Table {
        int tableInfoId;
        int tableId;
        String name;
        List<Integer> tabIds = new ArrayList<>();
        /** 0 real money, 1 play money: the domain it is listed on */
        int domain;
        /** server game type id: 0 hold'em, 1 omaha, ... (PGPokerData) */
        byte gameTypeId;
        /** 0 fixed, 1 no limit, 2 pot limit */
        byte limitType = 1;
        /** 0 normal speed */
        int gamePlayType;
        byte maxSeats = 6;
        int smallBlind;
        int bigBlind;
        int minBuyIn;
        int maxBuyIn;
        String currency = "USD";
        /** a club's table (StandInClubs), listed in the club lobby only (0: none) */
        int clubId;
        /** the ante in cents, and the fewest antes a stack may be reduced to (StandInReduceFunds) */
        int ante;
        int balanceThreshold;
        /** seconds a player may sit out before his seat goes, warned (StandInSitOutWarning); 0: no limit */
        int sitOutSeconds;
        /** players of the house already seated: they play by a simple rule */
        List<Seated> seated = new ArrayList<>();
        /** diamonds a rabbit hunt costs after a hand that ended early (StandInRabbit; 0: none) */
        int rabbitDiamonds;
        /** anti-table-hopping: seconds a player who left may not quick-seat at these stakes again (StandInAth; 0: none) */
        int athBlockSeconds;
        /** anti-table-hopping: deals a seated player may sit out before he is closed out of the table (StandInAth; 0: no limit) */
        int athSitOutHands;
        /** run it twice offered: an all-in hand whose players all agree deals the rest twice (StandInRunTwice) */
        boolean runItTwice;
        /** the table booster (StandInBooster; null: none) */
        StandInBooster.Spec booster;
        /** a player who sits down waits for the big blind unless he plays now (StandInPlayNow) */
        boolean waitForBigBlind;
        /** seconds of time bank a seated player may draw on once at his turn (StandInTimeBank; 0: none) */
        int timeBankSeconds;
        /** cash-out equity offered when the players in a hand are all in (StandInCashOut; null: none) */
        StandInCashOut.Spec cashOut;
    }

    static final class Seated {
        String screenName;
        int seat;
        long chips;
    }

    static final class Pool {
        int poolId;
        String name;
        int tableInfoId;
        List<Integer> tabIds = new ArrayList<>();
        int domain;
        int gameType;
        int limitType = 1;
        int seats = 6;
        int smallBlind;
        int bigBlind;
        int minBuyIn;
        int maxBuyIn;
        String currency = "USD";
        int playersSeated;
        /** play (StandInFastForward): the house's players seated at each new table, seconds a player has to act */
        List<Seated> housePlayers = new ArrayList<>();
        int decisionSeconds = 10;
    }

    static final class SngJackpot {
        int sngJPId;
        String name;
        int domain;
        int buyIn;
        int fee;
        String currency = "USD";
        int gameType;
        int limitType = 1;
        int maxSeats = 3;
        long defaultChips = 500;
        int minMultiplier = 2;
        int maxMultiplier = 1000;
        int serverPeerId;
        /** play (StandInTournament): the wheel as [multiplier, weight], house players who take free seats
         *  after houseJoinSeconds, seconds the wheel spins, blind levels as for tournaments */
        List<int[]> multipliers = new ArrayList<>();
        List<String> housePlayers = new ArrayList<>();
        int houseJoinSeconds = 3;
        int spinSeconds = 4;
        List<long[]> levels = new ArrayList<>();
        int handsPerLevel = 2;
        int decisionSeconds = 10;
        /** the card's type: 1 plain, 3 expo (its table plays the expo sequence while the wheel spins) */
        int cardType = 1;
    }

    static final class Tournament {
        int mtctId;
        String name;
        /** the literal (template id) the lobby rows name it by (StandInMtctLobbyUpdates; 0: the name as text) */
        int nameLiteral;
        List<Integer> tabIds = new ArrayList<>();
        int domain;
        /** "MTT" (lobby request type 2) or "SNG" (type 3) */
        String kind = "MTT";
        int buyIn;
        int entryFee;
        String currency = "USD";
        int gameType;
        int limitType = 1;
        int maxSeats = 9;
        int minPlayers = 2;
        int maxParticipants = 100;
        long guaranteed;
        long defaultChips = 5000;
        /** minutes after server start when it starts */
        int startsInMinutes = 60;
        List<String> registered = new ArrayList<>();
        /** play (StandInTournament): blind levels as [small, big], hands a level lasts, prize shares
         *  in percent of the prize pool by place, seconds a player has to act */
        List<long[]> levels = new ArrayList<>();
        int handsPerLevel = 2;
        List<Integer> payouts = new ArrayList<>();
        int decisionSeconds = 10;
        /** a spins instance: the jackpot it was bought on */
        int sngJackpotId;
        /** rebuys offered (StandInRebuyAddon), or null */
        StandInRebuyAddon.Spec rebuy;
        /** an SNG that offers its players to play it again (StandInReplay) */
        boolean replay;
        /** a two-seat SNG that offers its players a rematch (StandInRematch) */
        boolean rematch;
        /** an MTT that offers its busted players to enter again (StandInReentry) */
        boolean reentry;
        /** an MTT's bounty type (2: progressive knockout, StandInBounty) and the bounty of each buy-in on every head */
        int bountyType;
        long bounty;
    }

    static StandInData read(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            StandInData d = new Gson().fromJson(r, StandInData.class);
            if (d == null) throw new IOException("empty data file " + file);
            d.tournaments = new java.util.concurrent.CopyOnWriteArrayList<>(d.tournaments);   // rematches join while the lobby lists them
            return d;
        }
    }

    User user(String loginId) {
        if (loginId == null) return null;
        for (User u : users) if (loginId.equalsIgnoreCase(u.loginId)) return u;
        return null;
    }

    Table table(int tableId) {
        for (Table t : tables) if (t.tableId == tableId) return t;
        return null;
    }

    Tournament tournament(int mtctId) {
        for (Tournament t : tournaments) if (t.mtctId == mtctId) return t;
        return null;
    }
}
