/*
 * Resolves per-session and config-derived variables for the current app context. get maps each
 * known id to a getter on the session's authenticated user profile, the app config or the
 * promotion in the app settings. It returns null for unknown ids or when no session exists. A
 * helper also produces the default time zone's display name, URL-encoded as UTF-8.
 */
package com.zenrino.context.state.vars;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NamedMessageFormat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.TimeZone;

public class AppSessionVariablesResolver implements NamedMessageFormat.IVariableResolver {

    protected final AppContext appContext;

    public AppSessionVariablesResolver(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public String get(String id) {
        // The id is logged on every call, before any null checks.
        LoggerD.d("Resolver Key : " + id);
        SessionState session = this.appContext.sessionState();
        // Without a session, every id resolves to null, including the config and promotion ids
        // that do not read the session.
        if (session == null) {
            return null;
        }
        String value = null;
        // A String switch throws NullPointerException when id is null.
        switch (id) {
            case AppVariableIds.session.userLoginId:
                // User-derived ids need an authenticated profile. Without one they stay null, so a
                // composite resolver can fall through to its next source.
                if (session.getAuthUserProfile() != null) {
                    value = session.getAuthUserProfile().getUserId();
                }
                break;
            case AppVariableIds.session.userScreenName:
                if (session.getAuthUserProfile() != null) {
                    value = session.serverUserProfile().getScreenName();
                }
                break;
            case AppVariableIds.session.SSO:
                if (session.getAuthUserProfile() != null) {
                    value = session.getAuthUserProfile().getSso();
                }
                break;
            case AppVariableIds.session.PARTNER_SSO:
                if (session.getAuthUserProfile() != null) {
                    value = session.getAuthUserProfile().getPartnerSessionId();
                }
                break;
            // These ids come from the app config rather than the session, but are reached only
            // after the session check above passes.
            case AppVariableIds.app.channelId:
                value = this.appContext.appConfig().getPgChannelId();
                break;
            case AppVariableIds.app.frontendId:
                value = this.appContext.appConfig().getPgFrontendId();
                break;
            case AppVariableIds.app.productId:
                value = this.appContext.appConfig().getPgProductId();
                break;
            case AppVariableIds.app.brandId:
                value = this.appContext.appConfig().getPgBrandId();
                break;
            case AppVariableIds.session.PID:
                // Reads the promotion's public field directly, and a null field is returned as
                // null.
                value = this.appContext.appSettings().getPromotion().pId;
                break;
            case AppVariableIds.session.P_TYPE:
                value = this.appContext.appSettings().getPromotion().pType;
                break;
            default:
                value = null;
                break;
        }
        return value;
    }

    /**
     * Returns an empty string if UTF-8 is reported unsupported; the failure is logged only when
     * error logging is enabled. Form encoding turns spaces into '+', e.g. "Central European Time"
     * becomes "Central+European+Time".
     */
    protected String timeZoneEncoded() {
        String val = "";
        try {
            val = URLEncoder.encode(TimeZone.getDefault().getDisplayName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("AppSessionVariablesResolver, timeZoneEncoded()  " + e);
            }
        }
        return val;
    }

}
