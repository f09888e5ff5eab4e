/*
 * Keys for URL templates, grouped under a nested portal class. Most keys carry a namespace prefix
 * before the colon, such as portal, poker, static, sports, dice or casino. Several keys here share
 * their value with WhiteLabelUrlTemplateIds.portal, so both classes resolve the same template for
 * these entries.
 */
package com.zenrino.config;

public class UrlTemplateIds {

    public static class portal {


        /**
         * Same value as WhiteLabelUrlTemplateIds.portal.documentUpload.
         */
        public static final String documentUpload = "portal:document-upload-url";

        /**
         * Same value as bannerMainLobby below, so both names look up one template.
         */
        public static final String MAIN_LOBBY_URL_KEY = "poker:main_lobby_banner_url";
        public static final String account = "portal:user-account-url";
        /**
         * Same value as cashier in WhiteLabelUrlTemplateIds.portal; deposit below also matches its
         * deposit there.
         */
        public static final String cashier = "portal:cashier-url-new";
        public static final String deposit = "portal:deposit-url-new";

        /**
         * Also defined with this value in WhiteLabelUrlTemplateIds.drawer.poker, as is missions.
         */
        public static final String myTickets = "portal:myTickets";
        public static final String paypal = "portal:payPalRelease";
        public static final String missions = "portal:missions";
        public static final String promotionDefUrl = "portal:dl_promotions_def_promoid_url";
        public static final String promotionPatUrl = "portal:dl_promotions_pat_promoid_url";

        /**
         * Same value as WhiteLabelUrlTemplateIds.drawer.StaticUrls.leaderboards.
         */
        public static final String leaderboards = "static:leaderboards";
        public static final String replayerHistory = "poker:hand-history";
        public static final String bannerMainLobby = "poker:main_lobby_banner_url";

        public static final String additionalDetails = "portal:additional-details";
        public static final String cancellationPolicyUrl = "portal:cancellation_policy_url";
        public static final String rtmsUrl = "portal:rtms-url";
        public static final String postLoginPopUrl = "portal:plp_url";
        public static final String postLoginPopUrlWithToken = "portal:plp_url_with_token";
        public static final String inboxMessageLobby = "portal:inbox-url";
        public static final String cashbackPreOptIn = "portal:cashback-url-preoptin";
        public static final String cashbackUrl = "portal:cashback-url";
        public static final String withdrawUrl = "portal:cashier-withdrwal-url";
        /**
         * Its key is sports:lobby-url-new, distinct from sportsLobby on the next line.
         */
        public static final String sportsLobbyEmbeddedUrl = "sports:lobby-url-new";
        public static final String sportsLobby = "sports:lobby-url";
        public static final String diceLobbyEmbeddedUrl = "dice:lobby-url";
        /**
         * Same values as WhiteLabelUrlTemplateIds.casino.
         */
        public static final String casinoLobby = "casino:lobby-url";
        public static final String casinoExternal = "casino:external-url";
        public static final String rgStakesLimit = "portal:rg-stake-limit-url";
        public static final String ffMoreInfo = "portal:ff-more-info-url";
        public static final String sngJpMoreInfo = "portal:sng-jp-more-info-url";
        public static final String bigwinUrl = "portal:bigwin-url";
        /**
         * These two keys have no namespace prefix, unlike most of their neighbours.
         */
        public static final String pwfsCashbackApiUrl = "pwfs-cashback-api-url";
        public static final String pwfsCashbackOptinApiUrl = "pwfs-cashback-optin-api-url";
        public static final String homeGamesMoreInfo = "portal:homeclubgames-more-info-url";
        public static final String cashMoreInfo = "portal:cash-more-info-url";
        public static final String gamingDeclarationDetails = "portal:austria-popup";

    }

}
