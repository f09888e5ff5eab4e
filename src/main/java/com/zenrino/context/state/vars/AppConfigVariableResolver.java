/*
 * Resolves variable ids by looking them up in the app config's domain map, which is read again
 * from the context on every call.
 */
package com.zenrino.context.state.vars;

import com.zenrino.context.AppContext;
import com.zenrino.utils.NamedMessageFormat;

import java.util.HashMap;

public class AppConfigVariableResolver implements NamedMessageFormat.IVariableResolver {

    protected final AppContext appContext;

    public AppConfigVariableResolver(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public String get(String paramId) {
        HashMap<String, String> valueMap = this.appContext.appConfig().getAppDomainMap();
        String value = null;
        // A missing map yields null rather than failing, so a composite resolver moves on to its
        // next source.
        if (valueMap != null) {
            value = valueMap.get(paramId);
        }
        return value;
    }

}
