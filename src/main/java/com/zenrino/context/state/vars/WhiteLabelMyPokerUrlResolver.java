/*
 * Wraps a parent resolver so that the channel id variable returns the value given at construction.
 * Every other id is passed to the parent unchanged.
 */
package com.zenrino.context.state.vars;

import com.zenrino.utils.NamedMessageFormat;

public class WhiteLabelMyPokerUrlResolver implements NamedMessageFormat.IVariableResolver {
    private final NamedMessageFormat.IVariableResolver parent;
    private final String channelId;

    public WhiteLabelMyPokerUrlResolver(NamedMessageFormat.IVariableResolver parent, String channelId) {
        this.parent = parent;
        this.channelId = channelId;
    }

    @Override
    public String get(String paramId) {
        switch (paramId) {
            case AppVariableIds.app.channelId:
                // Returned even if null, so the parent's own channel id is never consulted.
                return this.channelId;
        }
        return this.parent.get(paramId);
    }

}
