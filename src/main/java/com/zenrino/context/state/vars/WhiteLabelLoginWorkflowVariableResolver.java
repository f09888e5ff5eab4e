/*
 * Decorates a parent resolver with three login-workflow values fixed at construction: the client
 * user token, the client session key and the workflow number. Those ids are answered here even
 * when the stored string is null, and every other id is delegated to the parent.
 */
package com.zenrino.context.state.vars;

import com.zenrino.utils.NamedMessageFormat;

public class WhiteLabelLoginWorkflowVariableResolver implements NamedMessageFormat.IVariableResolver {

    private final NamedMessageFormat.IVariableResolver parent;
    private final String clientUserToken;
    private final String clientSessionKey;
    private final int posapiWorkflow;

    public WhiteLabelLoginWorkflowVariableResolver(NamedMessageFormat.IVariableResolver parent, String clientUserToken, String clientSessionKey, int loginWorkflow) {
        this.parent = parent;
        this.clientUserToken = clientUserToken;
        this.clientSessionKey = clientSessionKey;
        this.posapiWorkflow = loginWorkflow;
    }

    @Override
    public String get(String paramId) {
        switch (paramId) {
            case WhiteLabelAppVariableIds.session.clientUserToken:
                return this.clientUserToken;
            case WhiteLabelAppVariableIds.session.clientSessionKey:
                return this.clientSessionKey;
            case WhiteLabelAppVariableIds.session.posapiWorkflow:
                // The int is rendered in decimal, e.g. 2 becomes "2", so this id never resolves to
                // null.
                return String.valueOf(this.posapiWorkflow);
        }
        // parent must be non-null for any id outside the three above.
        return this.parent.get(paramId);
    }

}
