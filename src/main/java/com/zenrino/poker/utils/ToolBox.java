/*
 * Static helpers that build currency converters and number formatters from the current session,
 * and render URL templates from the app config. Most currency methods that take a money type stop
 * early for PLAY games, returning an empty converter, an empty formatter or zero. Otherwise they
 * read the account currency code from the server user profile, symbols from the currency code map
 * and rates from the conversion rate map, so the session and its backend data must already be
 * loaded. URL resolution looks up a template by key, may strip the session:sso parameter, formats
 * the template with a variable resolver and appends dnrtm=1 when redirection is not allowed.
 */
package com.zenrino.poker.utils;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.ConversionRateMap;
import com.zenrino.context.state.data.CurrencyCodeMap;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NamedMessageFormat;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.Tuple;

import common.messages.FXRateDetails;

import java.util.HashMap;

public class ToolBox {

    /**
     * Used only by the debug lines of the two URL-resolving overloads.
     */
    private static LoggerD.Log log = LoggerD.getLogger("ToolBox");

    public static final String USD_CURRENCY_CODE = "USD";

    public static final String SWEDISH_CURRENCY_CODE = "SEK";

    public static final String EUR_CURRENCY_CODE = "EUR";

    /**
     * Builds the game converter from a rate the caller already has; a null rate falls through to
     * the overload that looks the rate up in the session map instead.
     */
    public static CurrencyConverter converterForGame(AppContext ctx, PokerGameMoneyType gameMoneyType, String gameCurrencyCode, CurrencyRate currencyRate) {

        if (currencyRate == null) {
            return converterForGame(ctx, gameMoneyType, gameCurrencyCode);
        } else {

            if (gameMoneyType == PokerGameMoneyType.PLAY) {
                return CurrencyConverter.EMPTY;
            } else {

                final SessionState sessionState = ctx.sessionState();
                final String accountCurrencyCode = sessionState.serverUserProfile().getAccountCurrencyCode();
                final CurrencyCodeMap currencyCodeMap = sessionState.backendDataState().currencyCodeMap();
                // Built before the comparison because both branches need the account formatter.
                final NumberFormatter accountCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(accountCurrencyCode));

                // The match ignores case, so "usd" against "USD" yields a single-currency
                // converter and the given rate goes unused.
                if (accountCurrencyCode.equalsIgnoreCase(gameCurrencyCode)) {
                    return new CurrencyConverter(accountCurrencyFormatter);
                } else {
                    final NumberFormatter gameCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(gameCurrencyCode));
                    // The account formatter is passed first and the game formatter second, the
                    // same order the lookup-based overload uses.
                    return new CurrencyConverter(accountCurrencyFormatter, gameCurrencyFormatter, currencyRate);
                }
            }
        }

    }

    /**
     * The rate is looked up as (target, base), and the converter gets the base formatter first and
     * the target formatter second.
     */
    public static CurrencyConverter converterToTarget(AppContext ctx, PokerGameMoneyType gameMoneyType, String targetCurrencyCode, String baseCurrencyCode) {
        if (gameMoneyType == PokerGameMoneyType.PLAY) {
            return CurrencyConverter.EMPTY;
        } else {

            final SessionState sessionState = ctx.sessionState();
            final ConversionRateMap conversionRateMap = sessionState.backendDataState().getConversionRateMap();
            final CurrencyCodeMap currencyCodeMap = sessionState.backendDataState().currencyCodeMap();
            // A missing map gives a null rate, yet a two-formatter converter is still built;
            // converterForGame instead falls back to a single-currency converter.
            CurrencyRate currencyRate = (conversionRateMap != null) ? conversionRateMap.getConversionRate(targetCurrencyCode, baseCurrencyCode) : null;
            final NumberFormatter accountCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(targetCurrencyCode));
            final NumberFormatter baseCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(baseCurrencyCode));
            return new CurrencyConverter(baseCurrencyFormatter, accountCurrencyFormatter, currencyRate);
        }

    }

    /**
     * Converts only the Long half of each tuple and ignores the String half; output has the same
     * length, null amounts stay null, and an empty array returns an empty array.
     */
    public static Long[] converterToTarget(AppContext ctx, PokerGameMoneyType gameMoneyType, String targetCurrencyCode, Tuple.T2<String, Long>[] balances, String baseCurrencyCode) {
        Long[] exchangedBalances = new Long[balances.length];
        for (int i = 0; i < balances.length; i++) {
            Long balance = balances[i].b;
            if (balance != null) {
                // Each element goes through the single-amount overload, so session state is read
                // and a converter rebuilt once per non-null element.
                exchangedBalances[i] = converterToTarget(ctx, gameMoneyType, targetCurrencyCode, balance, baseCurrencyCode);
            }
        }
        return exchangedBalances;
    }

    /**
     * Same as the tuple overload but over plain amounts; null slots in the input stay null in the
     * result.
     */
    public static Long[] converterToTarget(AppContext ctx, PokerGameMoneyType gameMoneyType, String targetCurrencyCode, Long[] balances, String baseCurrencyCode) {
        Long[] exchangedBalances = new Long[balances.length];
        for (int i = 0; i < balances.length; i++) {
            Long balance = balances[i];
            if (balance != null) {
                exchangedBalances[i] = converterToTarget(ctx, gameMoneyType, targetCurrencyCode, balance, baseCurrencyCode);
            }
        }
        return exchangedBalances;
    }

    /**
     * For PLAY this returns 0, not the original balance.
     */
    public static long converterToTarget(AppContext ctx, PokerGameMoneyType gameMoneyType, String targetCurrencyCode, long balance, String baseCurrencyCode) {
        if (gameMoneyType == PokerGameMoneyType.PLAY) {
            return 0;
        } else {

            final SessionState sessionState = ctx.sessionState();
            final ConversionRateMap conversionRateMap = sessionState.backendDataState().getConversionRateMap();
            final CurrencyCodeMap currencyCodeMap = sessionState.backendDataState().currencyCodeMap();
            CurrencyRate currencyRate = (conversionRateMap != null) ? conversionRateMap.getConversionRate(targetCurrencyCode, baseCurrencyCode) : null;
            final NumberFormatter accountCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(targetCurrencyCode));
            final NumberFormatter baseCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(baseCurrencyCode));
            // Built exactly as in the converter-returning overload above, so the result equals
            // that converter's gameToBalance of the amount.
            CurrencyConverter currencyConverter = new CurrencyConverter(baseCurrencyFormatter, accountCurrencyFormatter, currencyRate);
            return currencyConverter.gameToBalance(balance);
        }

    }

    /**
     * The rate is looked up as (account, SEK), with the SEK formatter first and the account
     * formatter second. There is no same-currency shortcut, so an account already in SEK still
     * gets a two-formatter converter.
     */
    public static CurrencyConverter converterToSek(AppContext ctx, PokerGameMoneyType gameMoneyType) {
        if (gameMoneyType == PokerGameMoneyType.PLAY) {
            return CurrencyConverter.EMPTY;
        } else {

            final SessionState sessionState = ctx.sessionState();
            final ConversionRateMap conversionRateMap = sessionState.backendDataState().getConversionRateMap();
            final CurrencyCodeMap currencyCodeMap = sessionState.backendDataState().currencyCodeMap();
            final String accountCurrencyCode = sessionState.serverUserProfile().getAccountCurrencyCode();
            CurrencyRate currencyRate = (conversionRateMap != null) ? conversionRateMap.getConversionRate(accountCurrencyCode, SWEDISH_CURRENCY_CODE) : null;
            final NumberFormatter accountCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(accountCurrencyCode));
            final NumberFormatter sekCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(SWEDISH_CURRENCY_CODE));
            return new CurrencyConverter(sekCurrencyFormatter, accountCurrencyFormatter, currencyRate);
        }

    }

    /**
     * Takes no money type, so no PLAY shortcut applies; fxRate must be non-null because its fields
     * are read straight away.
     */
    public static CurrencyConverter converterForFXRateDetails(AppContext ctx, FXRateDetails fxRate) {

        // Both client factors from the FX details form the rate, which is discarded when the two
        // codes match.
        final CurrencyRate currencyRate = new CurrencyRate(fxRate.getConversionFactor4Client(), fxRate.getReverseConversionFactor4Client());
        final String toCode = fxRate.getToCurrencyCode();
        final String fromCode = fxRate.getFromCurrencyCode();
        final SessionState sessionState = ctx.sessionState();
        final CurrencyCodeMap currencyCodeMap =  sessionState.backendDataState().currencyCodeMap();
        final NumberFormatter fromCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(fromCode));

        if(toCode.equalsIgnoreCase(fromCode)) {
            return new CurrencyConverter(fromCurrencyFormatter);
        } else {
            final NumberFormatter toCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(toCode));
            // The to-currency formatter goes first and the from-currency formatter second.
            return new CurrencyConverter(toCurrencyFormatter, fromCurrencyFormatter, currencyRate);
        }

    }

    /**
     * Looks the rate up as (game, account) and returns a single-currency converter using the game
     * symbol when the codes match or no rate is found.
     */
    public static CurrencyConverter converterForGame(AppContext ctx, PokerGameMoneyType gameMoneyType, String gameCurrencyCode) {

        if (gameMoneyType == PokerGameMoneyType.PLAY) {

            return CurrencyConverter.EMPTY;

        } else {

            final SessionState sessionState = ctx.sessionState();
            final String accountCurrencyCode = sessionState.serverUserProfile().getAccountCurrencyCode();
            final ConversionRateMap conversionRateMap = sessionState.backendDataState().getConversionRateMap();
            CurrencyRate currencyRate = null;
            // Without a loaded map the rate stays null and the single-currency branch is taken.
            if (conversionRateMap != null){
            	currencyRate = conversionRateMap.getConversionRate(gameCurrencyCode, accountCurrencyCode);
            }

            final CurrencyCodeMap currencyCodeMap = sessionState.backendDataState().currencyCodeMap();
            final NumberFormatter gameCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(gameCurrencyCode));

            if(accountCurrencyCode.equalsIgnoreCase(gameCurrencyCode)) {
                return new CurrencyConverter(gameCurrencyFormatter);
            } if (currencyRate == null){
                return new CurrencyConverter(gameCurrencyFormatter);
            } else {
                    final NumberFormatter accountCurrencyFormatter = new NumberFormatter(currencyCodeMap.symbolByCode(accountCurrencyCode));
                    return new CurrencyConverter(accountCurrencyFormatter, gameCurrencyFormatter, currencyRate);
            }

        }

    }

    /**
     * serverUserProfile() is dereferenced without a null check, so a profile must be present; a
     * null or empty account code gives the empty formatter.
     */
    public static NumberFormatter userCurrencyNumberFormatter(AppContext ctx) {
        final SessionState sessionState = ctx.sessionState();
        final String accountCurrencyCode = sessionState.serverUserProfile().getAccountCurrencyCode();
        if (StringUtils.isNullOrEmpty(accountCurrencyCode) == true) {
            return NumberFormatter.EMPTY;
        } else {
            CurrencyCodeMap currencyCodeMap = sessionState.backendDataState().currencyCodeMap();
            String currencySymbol = currencyCodeMap.symbolByCode(accountCurrencyCode);
            NumberFormatter numberFormatter = new NumberFormatter(currencySymbol);
            return numberFormatter;
        }
    }

    /**
     * Unlike the plain variant, a missing profile yields the empty formatter, and the brand's
     * configured format type is passed to the formatter.
     */
    public static NumberFormatter userCurrencyNumberFormatterWithType(AppContext ctx) {
        final SessionState sessionState = ctx.sessionState();
        if (sessionState.serverUserProfile() == null){
            return NumberFormatter.EMPTY;
        }else {

            final String accountCurrencyCode = sessionState.serverUserProfile().getAccountCurrencyCode();
            NumberFormatter.FormatType  type = ctx.factoryClub().primitiveFactory().getBrandCustomizationConfig().currencyFormatType();
            if (StringUtils.isNullOrEmpty(accountCurrencyCode) == true) {
                return NumberFormatter.EMPTY;
            } else {
                CurrencyCodeMap currencyCodeMap = sessionState.backendDataState().currencyCodeMap();
                String currencySymbol = currencyCodeMap.symbolByCode(accountCurrencyCode);
                NumberFormatter numberFormatter = new NumberFormatter(currencySymbol, type);
                return numberFormatter;
            }
        }
    }

    /**
     * Real-money games use the game code's symbol through currencyFormatterForCode.
     */
    public static NumberFormatter gameCurrencyNumberFormatter(AppContext ctx, PokerGameMoneyType gameMoneyType, String gameCurrencyCode) {
        if (gameMoneyType == PokerGameMoneyType.PLAY) {
            return NumberFormatter.EMPTY;
        } else {
            return currencyFormatterForCode(ctx, gameCurrencyCode);
        }
    }

    /**
     * Only REAL maps to the Real domain; every other value, null included, maps to Play.
     */
    public static IPGPokerBackend.Domain toDomain(PokerGameMoneyType gameMoneyType) {
        return (gameMoneyType == PokerGameMoneyType.REAL) ? IPGPokerBackend.Domain.Real : IPGPokerBackend.Domain.Play;
    }

    /**
     * With a context the code is replaced by its symbol before the empty check, so a code with no
     * mapped symbol can end up as the empty formatter. With a null context the code itself is
     * used, e.g. "EUR" gives a formatter with symbol "EUR".
     */
    public static NumberFormatter currencyFormatterForCode(AppContext ctx, String currencyCode) {

        if (ctx != null) {
            final CurrencyCodeMap currencyCodeMap = ctx.sessionState().backendDataState().currencyCodeMap();
            currencyCode = currencyCodeMap.symbolByCode(currencyCode);
        }

        if (StringUtils.isNullOrEmpty(currencyCode)) {
            return NumberFormatter.EMPTY;
        } else {
            return new NumberFormatter(currencyCode);
        }
    }

    public static String currencySymbolByCode(AppContext ctx, String currencyCode){
        // Same null-context fallback: the code is returned as the symbol.
        return ctx != null ? ctx.sessionState().backendDataState().currencyCodeMap().symbolByCode(currencyCode) : currencyCode;
    }

    /**
     * Returns a short rate title only for real-money games where the regulation config asks for it
     * and the game converter is multi-currency; every other case returns null, which callers must
     * handle.
     */
    public static String currencyRateForRegTableInfo(AppContext ctx, PokerGameMoneyType gameMoneyType, String gameCurrencyCode) {

        if (gameMoneyType ==  PokerGameMoneyType.REAL &&
                ctx.factoryClub().primitiveFactory().getRegulationConfig().shallDisplayConvRateInTableInfo()) {

            // Uses the lookup overload, so matching codes or a missing rate give a single-currency
            // converter and no title.
            CurrencyConverter currencyConverterForGame = converterForGame(ctx, gameMoneyType, gameCurrencyCode);
            if(currencyConverterForGame.isMultiCurrency()) {
                return currencyConverterForGame.makeShortTitle();
            }
        }

        return null;
    }


    /**
     * Returns null when the template map is absent, the key is unknown or no resolver can be
     * found.
     */
    public static String resolveUrl(AppContext context, String urlTemplateKey, NamedMessageFormat.IVariableResolver variableResolver) {

        final HashMap<String, String> urlTemplates = context.appConfig().getAppDomainUrlTemplatesMap();
        if (urlTemplates == null) {
            return null;
        }

        String renderedUrl = urlTemplates.get(urlTemplateKey);
        if (renderedUrl == null) {
            return null;
        } else {
            // With no session state, the help URL's query parameter containing session:sso is cut
            // from the template before formatting.
            if(urlTemplateKey.equals("portal:help-url") && context.sessionState() == null && renderedUrl.contains("session:sso")) {
                renderedUrl = removeQueryTemplate(renderedUrl, "session:sso");
            }
        }

        if (variableResolver == null) {
            // A resolver passed by the caller takes precedence over the one held in app state.
            variableResolver = context.appState().getVariableResolver();
        }

        if (variableResolver == null) {
            return null;
        }

        renderedUrl =  NamedMessageFormat.format(renderedUrl, variableResolver, context.inTesting());

        // The flag is appended after formatting, with '&' when a query string exists and '?' otherwise.
        if(!context.appConfig().isRedirectionAllowed()){
            renderedUrl = renderedUrl + (renderedUrl != null && !renderedUrl.contains("?") ? "?" : "&") + "dnrtm=1";
        }

        log.d(String.format("resolveUrl12 %s = %s", urlTemplateKey, renderedUrl));

        return renderedUrl;
    }
	
	// Same as resolveUrl, but with the testing flag given by the caller
	public static String resolveUrl(AppContext context, String urlTemplateKey, NamedMessageFormat.IVariableResolver variableResolver, boolean intesting) {

        final HashMap<String, String> urlTemplates = context.appConfig().getAppDomainUrlTemplatesMap();
        if (urlTemplates == null) {
            return null;
        }

        // Unlike the three-argument overload, this one never strips the session:sso parameter, so
        // the template is formatted as stored.
        final String tmpRenderedUrl = urlTemplates.get(urlTemplateKey);
        if (tmpRenderedUrl == null) {
            return null;
        }

        if (variableResolver == null) {
            variableResolver = context.appState().getVariableResolver();
        }

        if (variableResolver == null) {
            return null;
        }

        // The caller's flag replaces context.inTesting() used by the other overload.
        String renderedUrl = NamedMessageFormat.format(tmpRenderedUrl, variableResolver, intesting);
        if(!context.appConfig().isRedirectionAllowed()){
            renderedUrl = renderedUrl + (renderedUrl != null && !renderedUrl.contains("?") ? "?" : "&") + "dnrtm=1";
        }
        log.d(String.format("resolveUrl %s = %s", urlTemplateKey, renderedUrl));

        return renderedUrl;
    }
	

    // Removes the query parameter holding the given key, then tidies leftover separators
    private static String removeQueryTemplate(String renderedUrl, String keyToRemove) {

        // The caller has checked that the key occurs, so keyIndex is not negative and the backward
        // scan starts at the key.
        int keyIndex = renderedUrl.indexOf(keyToRemove);
        int startIndex = keyIndex;
        char[] chars = renderedUrl.toCharArray();
        // Scans back to the nearest '?' or '&' and starts removal just after it; removal ends at
        // the last character of the key. For "p?a=1&t=session:sso&b=2" this cuts "t=session:sso",
        // leaving "p?a=1&&b=2".
        for(int i = keyIndex; i >= 0; i--){
            if(chars[i] == '?' || chars[i] == '&') {
                startIndex = i + 1;
                break;
            }
        }

        StringBuilder builder = new StringBuilder(renderedUrl);
        StringBuilder replace = builder.replace(startIndex, keyIndex + keyToRemove.length(), "");
        // Drops one trailing separator, e.g. "p?a=1&t=session:sso" cut to "p?a=1&" becomes
        // "p?a=1".
        if(replace.charAt(replace.length() - 1) == '?'){
            replace = replace.deleteCharAt(replace.length() - 1);
        } else if(replace.charAt(replace.length() -1) == '&') {
            replace = replace.deleteCharAt(replace.length() - 1);
        }
        // Collapses the doubled separator left by a middle parameter, so "p?a=1&&b=2" becomes
        // "p?a=1&b=2"; only the first occurrence is fixed.
        if(replace.indexOf("&&") != -1){
            replace = replace.deleteCharAt(replace.indexOf("&&") + 1);
        }
        // Handles a removed first parameter: "p?t=session:sso&b=2" cut to "p?&b=2" becomes
        // "p?b=2".
        if(replace.indexOf("?&") != -1){
            replace = replace.deleteCharAt(replace.indexOf("?&") + 1);
        }

        return replace.toString();
    }

    /**
     * A missing template map reports false for every key.
     */
    public static boolean urlExistsInTemplates(AppContext context, String urlTemplateKey) {
        final HashMap<String, String> urlTemplates = context.appConfig().getAppDomainUrlTemplatesMap();
        if (urlTemplates == null) {
            return false;
        }
        return urlTemplates.containsKey(urlTemplateKey);
    }

    /**
     * Passing a null resolver makes resolveUrl fall back to the app-state resolver.
     */
    public static String resolveUrl(AppContext context, String urlTemplateKey) {
        return resolveUrl(context, urlTemplateKey, null);
    }

    /**
     * A null target code or a case-insensitive match returns the balance unchanged, even for PLAY
     * games. Otherwise it applies balanceToGame on the converter from the four-argument overload,
     * the opposite direction to the overload that takes the balance before the base code and uses
     * gameToBalance.
     */
    public static long converterToTarget(AppContext ctx, PokerGameMoneyType gameMoneyType, String targetCurrencyCode, String baseCurrencyCode, long balance){
        if(targetCurrencyCode == null || targetCurrencyCode.equalsIgnoreCase(baseCurrencyCode)) {
            return balance;
        }else{
            return converterToTarget(ctx, gameMoneyType, targetCurrencyCode, baseCurrencyCode).balanceToGame(balance);
        }
    }

    /**
     * Formats a raw template value rather than a keyed template, and returns a single space
     * instead of null when no resolver exists or formatting yields null.
     */
    public static String resolveUrlValue(AppContext context, String templateValue) {
        NamedMessageFormat.IVariableResolver variableResolver = context.appState().getVariableResolver();
        if(variableResolver == null){
            return " ";
        }
        String resolved = NamedMessageFormat.format(templateValue, variableResolver, context.inTesting());
        return resolved == null ? " " : resolved;
    }
}
