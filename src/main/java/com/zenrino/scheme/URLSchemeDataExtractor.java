/*
 * Validates and splits custom-scheme URLs and turns a lobby-details query string into a
 * LobbyDetailsSchemeVo. UrlSchemeHandler calls sanityCheckUrlScheme first, then
 * parseNavigationPathAndParams, then parseLobbyDetailsParams on the query part. Game mode and
 * money type codes are translated through two lookup maps filled once in the static block.
 */
package com.zenrino.scheme;

import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.vo.LobbyDetailsSchemeVo;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class URLSchemeDataExtractor {

    static String GAME_MODE_KEY = "GameMode";
    static String MONEY_TYPE_KEY = "MoneyType";
    static String GAME_ID_KEY = "GameId";
    /**
     * Codes are matched exactly, so a lower-case mtt finds no entry and yields a null mode.
     */
    private static Map<String, AppConsts.GameMode> urlSchemeParamGameModeStringToGameMode = new HashMap<String, AppConsts.GameMode>();
    private static Map<String, PokerGameMoneyType> urlSchemeParamMoneyTypeStringToMoneyType = new HashMap<String, PokerGameMoneyType>();

    private static LoggerD.Log log = LoggerD.getLogger("URLSchemeDataExtractor");

    static {
        urlSchemeParamGameModeStringToGameMode.put("CG", AppConsts.GameMode.CASH_GAME);
        urlSchemeParamGameModeStringToGameMode.put("FF", AppConsts.GameMode.FF);
        urlSchemeParamGameModeStringToGameMode.put("MTT", AppConsts.GameMode.TOURNAMENTS);
        urlSchemeParamGameModeStringToGameMode.put("SNG", AppConsts.GameMode.SIT_AND_GO);
        urlSchemeParamGameModeStringToGameMode.put("SNJ_JP", AppConsts.GameMode.SNG_JP);
        urlSchemeParamGameModeStringToGameMode.put("SNGJP_OVERDRIVE", AppConsts.GameMode.SPINS_OVERDRIVE);
        urlSchemeParamGameModeStringToGameMode.put("M_T", AppConsts.GameMode.MY_TOURNAMENTS);

        urlSchemeParamMoneyTypeStringToMoneyType.put("RM", PokerGameMoneyType.REAL);
        urlSchemeParamMoneyTypeStringToMoneyType.put("PM", PokerGameMoneyType.PLAY);
    }

    public static boolean sanityCheckUrlScheme(String urlScheme) {
        if (StringUtils.isNullOrEmpty(urlScheme)) {
            return false;
        }

        // The prefix comes from the string bundle. When that key is missing, getString hands back
        // the key text itself, which then serves as the prefix.
        String prefix = ResourcesManager.getString(RR_basepokerapp.string.custom_url_scheme);

        // Parse urlScheme
        if (!urlScheme.toLowerCase().startsWith(prefix)) {
            return false;
        }

        // indexOf finds the first // anywhere in the string.
        int navigationPatsStartPosition = urlScheme.indexOf("//");

        // Look for the '//'  which follows scheme
        if (navigationPatsStartPosition == -1) {
            return false;
        }

        // If after the '//' is empty string
        if (navigationPatsStartPosition + 2 == urlScheme.length()) {
            return false;
        }

        return true;
    }

    /**
     * Parse urlScheme and eliminate scheme at front return [0] navigationPath
     * [1} params after '?'
     */
    public static String[] parseNavigationPathAndParams(String urlScheme) {

        int navigationPatsStartPosition = urlScheme.indexOf("//"); // Look for
                                                                  // the '//'
                                                                  // which
                                                                  // follows
                                                                  // scheme
        urlScheme = urlScheme.substring(navigationPatsStartPosition + 2); // Eliminate
                                                                          // scheme
                                                                          // at
                                                                          // front

        String[] navigationPathAndParamsStrings = urlScheme.split("\\?"); // urlScheme
                                                                          // is
                                                                          // of
                                                                          // the
                                                                          // format
                                                                          // navigationPath?params
        return navigationPathAndParamsStrings;
    }

    /**
     * Returns null for null or empty input and for any parse failure. Otherwise it returns a new
     * vo where only the recognized keys have been assigned.
     */
    public static LobbyDetailsSchemeVo parseLobbyDetailsParams(String s) {
        if (StringUtils.isNullOrEmpty(s)) {
            return null;
        }

        try {
            String[] tokens = s.split("&");
            LobbyDetailsSchemeVo detailsSchemeVo = new LobbyDetailsSchemeVo();
            for (String tokenValuePair : tokens) {
                // Evaluate tokenValuePair
                String[] pair = tokenValuePair.split("=");
                // Pairs that do not split into exactly two parts are skipped, such as GameId= or
                // a=b=c.
                if (pair.length != 2) {
                    continue;
                }

                String token = pair[0];
                String value = pair[1];
                // Keys match case-insensitively, and a repeated key overwrites the earlier value.
                if (token.equalsIgnoreCase(GAME_MODE_KEY)) {
                    detailsSchemeVo.gameMode = urlSchemeParamGameModeStringToGameMode.get(value);
                } else if (token.equalsIgnoreCase(MONEY_TYPE_KEY)) {
                    detailsSchemeVo.moneyType = urlSchemeParamMoneyTypeStringToMoneyType.get(value);
                } else if (token.equalsIgnoreCase(GAME_ID_KEY)) {
                    // A non-numeric GameId throws NumberFormatException, which the catch turns
                    // into a logged null for the whole query. Example:
                    // GameMode=MTT&MoneyType=RM&GameId=42 gives TOURNAMENTS, REAL and 42.
                    detailsSchemeVo.gameId = Integer.parseInt(value);
                }
            }

            return detailsSchemeVo;
        } catch (Exception e) {
            log.e("URLSchemeDataExtractor, Error parsing incoming URLScheme: " + s, e);
            return null;
        }
    }
}
