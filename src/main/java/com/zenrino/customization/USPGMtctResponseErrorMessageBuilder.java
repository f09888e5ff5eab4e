/*
 * US override of tournament response texts. The constructor builds a StringExUtils bound to the
 * session's tournament string resolver. For a fixed set of response ids, messageForMtctResponse
 * renders the server message when there is one, or a time-up text with a title for id -24 when
 * there is none. All other ids go to the parent builder.
 */
package com.zenrino.customization;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import messages.MTCTResponse;

public class USPGMtctResponseErrorMessageBuilder extends PGMtctResponseErrorMessageBuilder {


    public USPGMtctResponseErrorMessageBuilder(AppContext appContext) {
        super(appContext);
        this.appContext = appContext;
        // Reads the session state at construction, so the app context must already have backend
        // data state here.
        stringExUtils = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolverMtct(),
                NumberFormatter.EMPTY, true);
    }

    private AppContext appContext;

    private StringExUtils stringExUtils;

    @Override
    public MessageBundle messageForMtctResponse(MTCTResponse mtctResponse) {
        MessageBundle result = null;
        int responseid = mtctResponse.getResponseId();
        switch (responseid) {
            // For these ids the parent builder is never consulted.
            case 2502:
            case 279:
            case -23:
            case -24:
            case -25:
            case -26:
            case -27: {
                // A server message wins for every listed id. It becomes a bundle with code -1, the
                // rendered text, and no title or other fields.
                if (mtctResponse.getMessage() != null) {
                    String message = stringExUtils.makeString(mtctResponse.getMessage());
                    result = new MessageBundle(-1, message, null, null, null);
                }
                else if (responseid == -24) {
                    String sweden_message = ResourcesManager.getString(RR_basepokerapp.string.sweden_sessioin_limits_timeup_msg);
                    String title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
                    result = new MessageBundle(-1, sweden_message, null, null, title);
                }
                // A listed id other than -24 with no server message returns null.
                break;
            }
            default:
                result = super.messageForMtctResponse(mtctResponse);
        }
        return result;
    }
}
