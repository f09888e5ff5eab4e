/*
 * Turns a StringEx, which is a template ID plus a vector of parameters, into display text. The
 * template text comes from a StringExResolver, and '%' placeholders in it are then replaced with
 * parameters. A placeholder is '%', a 1-based decimal index and one conversion letter, so "%1s"
 * takes the first parameter. The 't' and 'u' conversions feed back into template lookup, so the
 * two private buildString methods call each other. Instances fix the context, resolver, formatter
 * and missing-template flag once; the static overloads take them per call.
 */
package com.zenrino.pgbackend.data;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;
import common.messages.CurrencyAmount;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import messages.LSCurrencyAmount;

public class StringExUtils
{
    private final AppContext appContext;
    private final StringExResolver resolver;
    private final NumberFormatter formatter;
    /**
     * When the resolver has no template, true makes the result null; false makes it "No_StringEx_"
     * followed by the ID.
     */
    private final boolean returnNullIfMissing;

    public StringExUtils(AppContext appContext, StringExResolver resolver, NumberFormatter formatter, boolean returnNullIfMissing)
    {
        this.appContext = appContext;
        this.resolver = resolver;
        this.formatter = formatter;
        this.returnNullIfMissing = returnNullIfMissing;
    }

    /**
     * Unlike the five-argument static overload, this one does not check for null, so what must be
     * non-null.
     */
    public String makeString(StringEx what)
    {
        return buildString(what.getTemplateID(), what.getParameterValues(), appContext, resolver, what.getIsLPElement(), formatter, returnNullIfMissing);
    }

    /**
     * A null StringEx gives an empty string rather than an exception.
     */
    public static String makeString(StringEx what, AppContext ctx, StringExResolver resolv, NumberFormatter formatter, boolean returnNull)
    {
        if (what == null) return "";

        return buildString(what.getTemplateID(), what.getParameterValues(), ctx, resolv, what.getIsLPElement(), formatter, returnNull);
    }

    /**
     * No AppContext is passed (ctx is null), the formatter is NumberFormatter.EMPTY, and a missing
     * template gives the "No_StringEx_" text.
     */
    public static String makeString(StringEx what, StringExResolver resolv)
    {
        return buildString(what.getTemplateID(), what.getParameterValues(), null, resolv, what.getIsLPElement(), NumberFormatter.EMPTY, false);
    }

    public static String makeString(StringEx what, StringExResolver resolv, boolean returnNullIfMissing)
    {
        return buildString(what.getTemplateID(), what.getParameterValues(), null, resolv, what.getIsLPElement(), NumberFormatter.EMPTY, returnNullIfMissing);
    }

    private static String buildString(int templateID, Vector<?> params, AppContext ctx, StringExResolver resolv, boolean isLPElement, NumberFormatter formatter, boolean returnNullIfMissing)
    {
        // Shortcut for literal text: a negative ID with exactly one non-null parameter returns
        // that parameter's text, so ID -1 with params ["Hi"] gives "Hi" and the resolver is never
        // called.
        if (templateID < 0 && params != null && params.size() == 1 && params.get(0) != null)
        {
            return params.get(0).toString();
        }

        String strTemplate = resolv.resolve(templateID, isLPElement);
        if (strTemplate == null)
        {
            return returnNullIfMissing ? strTemplate : "No_StringEx_" + templateID;
        }

        // With no parameters the template is returned unscanned, so any '%' sequences in it stay
        // as written.
        if (params == null || params.size() == 0) return strTemplate;

        return buildString(strTemplate, params, ctx, resolv, isLPElement, formatter);
    }

    /**
     * The single argument becomes parameter 1, so the template must use index 1; with "%1s" and 42
     * the output holds "42".
     */
    public static String buildString(String what, AppContext ctx, StringExResolver resolv, long arg1)
    {
        Vector<Long> v = new Vector<Long>();
        v.add(arg1);
        return buildString(what, v, ctx, resolv, false, NumberFormatter.EMPTY);
    }

    public static String buildString(String what, AppContext ctx, StringExResolver resolv, String arg1)
    {
        Vector<String> v = new Vector<String>();
        v.add(arg1);
        return buildString(what, v, ctx, resolv, false, NumberFormatter.EMPTY);
    }

    public static String buildString(String what, AppContext ctx, StringExResolver resolv, Vector<?> args)
    {
        return buildString(what, args, ctx, resolv, false, NumberFormatter.EMPTY);
    }

    /**
     * Scans the template one character at a time, copies plain characters and expands each valid
     * '%' placeholder; anything it cannot expand is copied back exactly as written.
     */
    private static String buildString(String what, Vector<?> args, AppContext ctx, StringExResolver resolv, boolean isLPElement, NumberFormatter formatter)
    {
        // Sized to the template as a first guess; expansions can make the output longer or
        // shorter.
        StringBuilder sb = new StringBuilder(what.length());

        int pos = 0;
        int len = what.length();
        while (pos < len)
        {
            char ch = what.charAt(pos++);
            if (ch != '%')
            {
                sb.append(ch);
            }
            else
            {
                // '%' and every character read after it
                StringBuilder modifiers = new StringBuilder("%");
                boolean hasIndex = false;
                int index = 0;
                boolean hasConversion = false;
                boolean converted = false;

                // check for modifiers
                while (pos < len)
                {
                    ch = what.charAt(pos++);
                    modifiers.append(ch);
                    if (ch > '9' || ch < '0')
                    {
                        hasConversion = true;
                        break;
                    }
                    else
                    {
                        hasIndex = true;

                        index = index * 10 + (ch - '0');
                    }
                }
                // An index past the last parameter, or one that overflowed to a negative value, is
                // reset to 0, which blocks conversion; "%3s" with two parameters stays "%3s".
                if (index < 0 || index > args.size())
                {
                    index = 0;
                }

                // Conversion needs both digits and a letter, and an index of at least 1, so "%s",
                // "%0s" and "%%" are all copied unchanged.
                if (hasIndex && hasConversion && index > 0)
                {
                    // Placeholders count from 1, but the vector counts from 0.
                    --index;
                    Object arg = args.elementAt(index);
                    converted = true;
                    switch (ch)
                    {
                        case 'S':
                        case 's':
                        case 'F':
                        case 'f':
                        case 'L':
                        case 'l':
                        case 'N':
                            sb.append(arg != null ? arg.toString() : "");
                            break;

                        // Keeps only the leading run of ASCII digits, so "123abc" gives "123" and
                        // "abc" gives "".
                        case 'n':
                            // leading digits only
                            String str = arg != null ? arg.toString() : "";
                            int count = 0;
                            length_loop:
                            for (int i = 0; i < str.length(); ++i)
                            {
                                char cch = str.charAt(i);
                                if (cch >= '0' && cch <= '9')
                                {
                                    ++count;
                                }
                                else
                                {
                                    break length_loop;
                                }
                            }
                            sb.append(str.substring(0, count));
                            break;

                        // The parameter must be an Integer template ID, which is resolved with no
                        // parameters; a missing template yields the "No_StringEx_" text. A
                        // non-Integer parameter throws ClassCastException and a null one throws
                        // NullPointerException, and neither is caught here.
                        case 't':
                        case 'T':
                            sb.append(buildString((Integer)arg, null, ctx, resolv, isLPElement, formatter, false));
                            break;
                        case 'u':
                        case 'U':
                            sb.append(buildString((Integer)arg, null, ctx, resolv, isLPElement, formatter, false));
                            break;

                        case 'C':
                        case 'c':
                        {
                            long amount = 0;
                            NumberFormatter cformatter = null;

                            // An Integer uses the caller's formatter; the two currency types use a
                            // formatter looked up by their own currency code.
                            if (arg instanceof Integer)
                            {
                                amount = (Integer)arg;
                                cformatter = formatter;
                            }
                            else if (arg instanceof LSCurrencyAmount)
                            {
                                LSCurrencyAmount currencyAmount = (LSCurrencyAmount)arg;
                                amount = currencyAmount.getCurrencyAmount();
                                cformatter = ToolBox.currencyFormatterForCode(ctx,
                                        currencyAmount.getCurrencyCode());
                            }
                            else if (arg instanceof CurrencyAmount)
                            {
                                CurrencyAmount currencyAmount = (CurrencyAmount)arg;
                                amount = currencyAmount.getAmount();
                                cformatter = ToolBox.currencyFormatterForCode(ctx,
                                        currencyAmount.getCurrencyCode());
                            }

                            // Any other type, including null, leaves cformatter null, so the
                            // placeholder produces no output.
                            if (cformatter != null) //don't show amount of 0 if formatter isn't set
                                sb.append(cformatter.format(amount));
                            break;
                        }

                        case 'D':
                        {
                            // Only uppercase 'D' is handled. The parameter must be a Long of epoch
                            // milliseconds, formatted in the JVM's default locale and date-time
                            // style.
                            Date d = new Date((Long)arg);
                            String dateStr = DateFormat.getDateTimeInstance().format(d);
                            sb.append(dateStr);
                            break;
                        }

                        // Unknown letters such as 'x' or 'd' clear converted, so the raw sequence
                        // is copied below.
                        default:
                            // don't know what to do
                            converted = false;
                    }
                }

                if (!converted)
                {
                    // copy the unconverted sequence verbatim
                    int from = pos - modifiers.length();
                    int to = pos;
                    for (int i = from; i < to; i++)
                    {
                        sb.append(what.charAt(i));
                    }
                }
            }
        }
        return sb.toString();
    }
}
