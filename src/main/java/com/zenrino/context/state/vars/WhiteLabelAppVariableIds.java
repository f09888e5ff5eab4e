/*
 * Declares the variable ids used by the white-label resolvers, grouped into session, config and
 * app constants.
 */
package com.zenrino.context.state.vars;

public class WhiteLabelAppVariableIds {

    public static class session {

        /**
         * Same string as AppVariableIds.session.SSO, so overriding one overrides the other.
         */
        public static final String clientSsoKey = "session:sso";
        /**
         * WhiteLabelLoginWorkflowVariableResolver answers this and the next two ids.
         * WhiteLabelPendingLimitVariableResolver also answers clientUserToken.
         */
        public static final String clientUserToken = "posapi:native-user-token";
        public static final String clientSessionKey = "posapi:native-session-key";
        public static final String posapiWorkflow = "posapi:workflow";
        public static final String HASHED_USER_ID = "session:hashed-user-id";
    }

    public static class config {

        public static final String promoID = "app:promoid"; // afsub_6
        public static final String invId = "app:invid"; // afsub_5
        public static final String bonusCode = "app:bonuscode"; // afsub_7

        public static final String wmId = "app:wmid";
        public static final String campaign = "app:campaign";
        public static final String bTag = "app:btag";
        public static final String tDpeh = "app:tdpeh";
        public static final String channelId = "app:channel-id";
    }

    public static class app {

        /**
         * WhiteLabelAppConfigVariableResolver resolves this from the app language.
         */
        public static final String helpLangPrefix = "portal:portal-help-prefix";
    }
}
