/*
 * Chains several variable resolvers behind one, so that a lookup by id is tried against each in a
 * fixed order until one produces a value.
 */
package com.zenrino.context.state.vars;

import com.zenrino.utils.NamedMessageFormat;
import com.zenrino.utils.NamedMessageFormat.IVariableResolver;

public class AppCompositeVariableResolver implements NamedMessageFormat.IVariableResolver {

    /**
     * Order matters, because earlier entries shadow later ones for the same id. Null entries are
     * allowed and skipped by get.
     */
    private final IVariableResolver[] orderedList;

    public AppCompositeVariableResolver(IVariableResolver framePropResolver, IVariableResolver framePropResolver2,
            IVariableResolver appSettingRsl1, IVariableResolver appSettingRslm) {
        // Puts appSettingRsl1 first and appSettingRslm last. The two frame-property resolvers sit
        // between them in reverse parameter order, so framePropResolver2 is asked before
        // framePropResolver.
        this.orderedList = new IVariableResolver[] {appSettingRsl1, framePropResolver2, framePropResolver, appSettingRslm};
    }

    public AppCompositeVariableResolver(IVariableResolver framePropResolver, IVariableResolver framePropResolver2) {
        this.orderedList = new IVariableResolver[] {framePropResolver, framePropResolver2};
    }

    // The first resolver in order that returns a non-null value wins.
    @Override
    public String get(String paramId) {
        // Stays null when every resolver is null or returns null for the id.
        String returnValue = null;
        for (IVariableResolver variableResolver : this.orderedList) {
            if (variableResolver != null) {
                returnValue = variableResolver.get(paramId);
                if (returnValue != null) {
                    break;
                }
            }
        }
        return returnValue;
    }

}
