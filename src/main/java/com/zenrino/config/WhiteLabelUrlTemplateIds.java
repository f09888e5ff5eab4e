/*
 * Template key constants grouped by feature into nested classes: regulation links, casino,
 * actions, the navigation drawer, self-exclusion and portal pages. Values use a namespace prefix
 * such as portal:, rg:, sports: or static:, but some regulation and cashback keys have none.
 * Several values repeat across groups, so different names can resolve the same template.
 */
package com.zenrino.config;

public class WhiteLabelUrlTemplateIds {

    public static class frRegulations {
        public static final String reg18plus = "rg:regulation-18plus-url";
        /**
         * These two keys have no namespace prefix.
         */
        public static final String regInterdiction = "interdiction_url_key";
        public static final String regArjel = "arjel-url-key";
    }

    /**
     * reg18plus here has the same value as frRegulations.reg18plus.
     */
    public static class m2regulations {
        public static final String reg21plus = "rg:regulation-21plus-url";
        public static final String reg18plus = "rg:regulation-18plus-url";
        public static final String regMdhhs = "rg:mdhhs-url";
        public static final String stopSpillet = "stop-spillet-url";
    }
    /**
     * Both keys end in -url-key and carry no namespace prefix.
     */
    public static class GrRegulations {
        public static final String gambling_commission = "gamblingcommission-license-url-key";
        public static final String kethea_link = "kethea-url-key";
    }

    public static class regulations {
        /**
         * licencingInfoUrl and licencingInfoUrlKey are two distinct keys.
         */
        public static final String licencingInfoUrl = "licencing-info-url";
        public static final String licencingInfoUrlKey = "licencing-info-url-key";
        public static final String responsibleGaming = "rg:responsible-gaming-url";

        public static final String dge_link = "dge-url";
        public static final String RGE_LINK = "rge-url";
    }

    /**
     * Has no members.
     */
    public static class sports {

    }

    /**
     * Same values as casinoLobby and casinoExternal in UrlTemplateIds.portal.
     */
    public static class casino {
        public static final String casinoLobby = "casino:lobby-url";
        public static final String casinoExternal = "casino:external-url";
    }

    public static class action {
        public static final String loginContactUs = "app:blocked-contact-us-url";
        public static final String portalLogout = "portal:logout-url";
    }

    public static class drawer {

        public static final String authada_return_url = "portal:authadaUrl";
        /**
         * bank_login_url and panic use Sweden-specific keys. panic_url_generic below is a
         * separate, unprefixed-by-country key.
         */
        public static final String bank_login_url = "portal:sweden_bank_login_id";
        public static final String panic = "portal:sweden_panic_url";
        public static final String id_now_return_url = "portal:idnowurl";
        public static final String panic_url_generic = "portal:panic_url";

        public static final String promotions = "portal:drawer-promotions-url";
        public static final String bonuses = "portal:drawer-bonuses-url";
        public static final String marketplace = "portal:drawer-marketplace-url";
        public static final String transactionHistory = "portal:drawer-transaction-history-url";
        public static final String offers = "portal:drawer-offers-url";

        public static final String myPoker = "portal:drawer-my-poker-url";

        /**
         * myTickets and missions share their values with UrlTemplateIds.portal.
         */
        public static class poker {
            public static final String pokerSessionLimits = "portal:session-limits";
            public static final String the_deck = "portal:the_deck";
            /**
             * Key is portal:hand_history, distinct from the poker:hand-history key in
             * UrlTemplateIds.portal.replayerHistory.
             */
            public static final String handHistory = "portal:hand_history";
            public static final String myTickets = "portal:myTickets";
            public static final String missions = "portal:missions";
        }
        public static class StaticUrls {
            /**
             * Same value as UrlTemplateIds.portal.leaderboards.
             */
            public static final String leaderboards = "static:leaderboards";
            public static final String casinoRules = "static:casino_rules";
        }
    }
    public static class m2drawer {
        public static final String tac = "portal:tac-url";
        public static final String contact = "portal:contact-url";
        public static final String company = "portal:company-url";
        public static final String imprint = "portal:imprint-url";
        /**
         * The only key in this group outside the portal namespace.
         */
        public static final String sports = "sports:drawer-url";
    }

    public static class self_exclusion {
        /**
         * Both self-exclusion keys live in the portal namespace.
         */
        public static final String selfExclusionFAQ = "portal:ukse-error-clickhere-url";
        public static final String selfExclusionContactus = "portal:ukse-error-contactus-url";

    }

    public static class portal {

        public static final String dashboard = "portal:dashboard-url";
        public static final String loginWorkflow = "portal:login-workflow-url";
        public static final String postlogin = "portal:postlogin-url";
        /**
         * Same values as the pwfs cashback keys in UrlTemplateIds.portal.
         */
        public static final String pwfsCashbackApiUrl = "pwfs-cashback-api-url";
        public static final String pwfsCashbackOptinApiUrl = "pwfs-cashback-optin-api-url";
        /**
         * Not final, unlike its neighbours, so assigning either of these two fields changes the
         * key for every reader.
         */
        public static String rofus = "portal:rofus";
        public static String germanMigrationUrl = "portal:german-migration-url";

        public static final String gamblingOverviewUrl = "portal:gambling_overview-url";
        public static final String registraion = "portal:user-registration-url";

        public static final String myBalance = "portal:myBalance";

        public static final String forgotPassword = "portal:forgot-password-url";
        /**
         * Same values as account and cashier in UrlTemplateIds.portal.
         */
        public static final String account = "portal:user-account-url";
        public static final String mLife = "portal:mlife";
        public static final String cashier = "portal:cashier-url-new";

        /**
         * deposit and deposite are different keys: deposit-url-new versus deposit-url.
         */
        public static final String deposit = "portal:deposit-url-new";
        public static final String deposite = "portal:deposit-url";
        public static final String withdraw = "portal:withdraw-url";
        public static final String transactionSummary = "portal:transaction_summary_url";

        public static final String casinoUrl = "casino:side-game-url";
        public static final String tourneyMoreInfo = "portal:tourney-more-info-url";
        public static final String sngMoreInfo = "portal:sng-more-info-url";
        public static final String spinsOverdriveMoreInfo = "portal:spinsoverdrive-more-info-url";
        public static final String freePlayMoreInfo = "portal:freeplay-more-info-url";
        /**
         * This and the three entries after it share their values with UrlTemplateIds.portal.
         */
        public static final String sngJpMoreInfo = "portal:sng-jp-more-info-url";
        public static final String ppLiveMoreInfo = "portal:pplive-more-info-url";
        public static final String ffMoreInfo = "portal:ff-more-info-url";
        public static final String homeGamesMoreInfo = "portal:homeclubgames-more-info-url";
        public static final String cashMoreInfo = "portal:cash-more-info-url";
        public static final String NJ_POST_LOGIN_PENDING_ACTIONS_URL = "portal:pending-actions-url";

        /**
         * portal_login and crystal_bet_login hold the same key, portal:cblogin.
         */
        public static final String portal_login = "portal:cblogin";
        public static final String crystal_bet_login = "portal:cblogin";
        public static final String identification = "portal:identification";


        /**
         * Same value as postlogin above.
         */
        public static final String MGM_POST_LOGIN_URL = "portal:postlogin-url";

        public static final String privacyPolicy = "portal:privacy-policy-url";
        public static final String raf = "portal:raf-url";
        public static final String inviteFriends = "portal:invitefriends-url";
        public static final String inbox = "portal:inbox-url";

        public static final String tutorial = "portal:tutorial-url";
        public static final String help = "portal:help-url";

        public static final String sweden_regulatory_game_limits = "portal:regulatory_game_limits";
        /**
         * The cashback and documentUpload keys repeat values found in UrlTemplateIds.portal.
         */
        public static final String cashbackPreOptIn = "portal:cashback-url-preoptin";
        public static final String cashback = "portal:cashback-url";
        public static final String documentUpload = "portal:document-upload-url";

    }
}
