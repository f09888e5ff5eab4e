/*
 * Wraps a parent resolver, answering the client user token and SSO key ids with values fixed at
 * construction and delegating all other ids to the parent.
 */
package com.zenrino.context.state.vars;

import com.zenrino.utils.NamedMessageFormat;

public class WhiteLabelPendingLimitVariableResolver implements NamedMessageFormat.IVariableResolver {

    private final NamedMessageFormat.IVariableResolver parent;
    private final String clientUserToken;
    private final String clientSsoKey;

    public WhiteLabelPendingLimitVariableResolver(NamedMessageFormat.IVariableResolver parent, String clientUserToken, String clientSsoKey) {
        this.parent = parent;
        this.clientUserToken = clientUserToken;
        this.clientSsoKey = clientSsoKey;
    }

    @Override
    public String get(String paramId) {
        switch (paramId) {
            case WhiteLabelAppVariableIds.session.clientUserToken:
                return this.clientUserToken;
            // This id equals AppVariableIds.session.SSO, so it replaces the session's SSO value
            // for anything resolved through this wrapper, even when the key is null.
            case WhiteLabelAppVariableIds.session.clientSsoKey:
                return this.clientSsoKey;
        }
        return this.parent.get(paramId);
    }
}
