/*
 * Resolves the app language short code, the language ISO code, the app name and the app version.
 * These values are captured once in the constructor and served from a map afterwards.
 */
package com.zenrino.context.state.vars;

import com.zenrino.app.utils.AppUtils;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NamedMessageFormat;

import java.util.HashMap;
import java.util.Map;

public class AppConstantVariableResolver implements NamedMessageFormat.IVariableResolver {

    /**
     * Filled only in the constructor, so later changes to language or version are not reflected in
     * lookups.
     */
    private final Map<String, String> contantValueMap = new HashMap<>();

    public AppConstantVariableResolver(AppContext appContex) {
        this.contantValueMap.put(AppVariableIds.app.langId, AppUtils.getAppLanguage());
        this.contantValueMap.put(AppVariableIds.app.langIdIso, AppUtils.getAppLanguageId());
        this.contantValueMap.put(AppVariableIds.app.appName, ResourcesManager.getString(RR_basepokerapp.string._app_name));
        this.contantValueMap.put(AppVariableIds.app.appVersion, NativeUtilityFactory.instance().getAppVersion());
    }

    @Override
    public String get(String paramId) {
        // Any id other than the four stored keys returns null.
        return this.contantValueMap.get(paramId);
    }

}
