/*
 * Defines the string ids under which the resolvers look up variables, grouped into session and app
 * constants.
 */
package com.zenrino.context.state.vars;

public class AppVariableIds {

    public static class session {

        /**
         * These two carry the app: prefix although they sit in the session group.
         * AppSessionVariablesResolver resolves them from the promotion settings.
         */
        public static final String PID = "app:pid";
        public static final String P_TYPE = "app:ptype";

        public static final String userLoginId = "session:login-id";
        public static final String userScreenName = "session:user-screen-names";
        /**
         * Same string as WhiteLabelAppVariableIds.session.clientSsoKey, so
         * WhiteLabelPendingLimitVariableResolver overrides this id.
         */
        public static final String SSO = "session:sso";
        public static final String PARTNER_SSO = "session:partner-sso";
        public static final String BACKEND_SSO = "session:backend-sso";
    }

    public static class app {

        public static final String langId = "app:lang-id"; // to pass short codes
        public static final String langIdIso = "app:lang-id-iso"; // to pass iso codes
        public static final String appVersion = "app:version";

        /**
         * Same string as WhiteLabelAppVariableIds.config.wmId, so both names refer to one
         * variable.
         */
        public static final String wmId = "app:wmid";

        public static final String ip_address = "app:ip-address";
        public static final String time_zone = "app:time-zone";
        public static final String appName = "app:name";

        /**
         * Shares its value with WhiteLabelAppVariableIds.config.channelId, and
         * WhiteLabelMyPokerUrlResolver overrides it per instance.
         */
        public static final String channelId = "app:channel-id";
        public static final String frontendId = "app:frontend-id";
        public static final String brandId = "app:brand-id";
        public static final String productId = "app:product-id";
    }

}
