// Stand-in for: the portal's registration form behind the PosAPI. The registration page's form (loginId,
// password, screenName) opens a new play-money account with its own account id and SSO key; the game server is
// told of it (PosApiStandIn.RegistrationListener), and the page hands the new session to the app's scheme (bwin://<user>/<sso>).
package stubs.posapi;

import java.util.Locale;
import java.util.Map;

final class PosApiRegistration {
    private final PosApiData data;
    volatile PosApiStandIn.RegistrationListener listener;   // the game server must know the user before the app logs in

    PosApiRegistration(PosApiData data) { this.data = data; }

    /** The form's answer: the page that hands the new account's session to the app, or tells why not. */
    String register(Map<String, String> form) {
        String login = form.getOrDefault("loginId", "").trim(), password = form.get("password");
        String screenName = form.getOrDefault("screenName", "").trim();
        String refused = login.isEmpty() || !login.matches("[A-Za-z0-9_.-]+") ? "Choose a user name."
                : password == null || password.isEmpty() ? "Choose a password." : null;
        PosApiData.Account a = null;
        synchronized (data.accountsByLogin) {
            if (refused == null && data.account(login) != null) refused = "This user name is taken.";
            if (refused == null) {
                a = new PosApiData.Account();
                a.loginId = login;
                a.password = password;
                a.accountId = String.valueOf(200001 + data.accountsByLogin.size());
                a.ssoKey = data.newToken("sso-");
                a.screenName = screenName.isEmpty() ? login : screenName;
                a.country = "US";
                a.currency = "USD";
                a.language = "en";
                a.wallet.put("MAIN_REAL_BAL", 0L);
                data.accountsByLogin.put(login.toLowerCase(Locale.ROOT), a);
            }
        }
        if (a == null) return "<!DOCTYPE html><html><body><p>" + refused + "</p></body></html>";
        PosApiStandIn.RegistrationListener l = listener;
        if (l != null) l.userRegistered(a.loginId, a.ssoKey, a.screenName);
        return "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0; url=bwin://" + a.loginId + "/" + a.ssoKey
                + "\"></head><body><p>Welcome, your account is open.</p></body></html>";
    }
}
