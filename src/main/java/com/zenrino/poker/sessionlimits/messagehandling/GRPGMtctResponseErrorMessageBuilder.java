/*
 * Builds MessageBundle results for tournament and SNG jackpot registration responses. For a few
 * response codes it puts the sessioin_limits_timeup_msg string resource in the bundle, and for all
 * other codes it defers to PGMtctResponseErrorMessageBuilder.
 */
package com.zenrino.poker.sessionlimits.messagehandling;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import messages.MTCTResponse;
import messages.SNGJPPlayNowResponse;

public class GRPGMtctResponseErrorMessageBuilder extends PGMtctResponseErrorMessageBuilder {

    private StringExUtils stringExUtils;
    private AppContext appContext;

    public GRPGMtctResponseErrorMessageBuilder(AppContext appContext)
    {
    	super(appContext);
        stringExUtils = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolverMtct(), NumberFormatter.EMPTY, true);
        this.appContext = appContext;
    }

	@Override
	public MessageBundle messageForMtctResponse(MTCTResponse mtctResponse) {

		MessageBundle messageBundle = null;

    	int responseCode = mtctResponse.getResponseId();
    	switch (responseCode) {
    		case -25:
		    case -24:
		    case 279:
		    {
			    String message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
			    // The bundle carries -1 as its code rather than the received responseCode, so -25,
			    // -24 and 279 all produce the same bundle.
			    messageBundle = new MessageBundle(-1, message, null, null, null);
			    break;
		    }
    	}

    	return (messageBundle != null ? messageBundle : super.messageForMtctResponse(mtctResponse));
	}

	@Override
    public MessageBundle messageForSngJpRegistrationProposal(SNGJPPlayNowResponse sngJpPlayNowResponse) {
		MessageBundle messageBundle = null;
		int responseCode = sngJpPlayNowResponse.getResponseCode();
		// Only -24 is intercepted; any other code reaches the parent implementation unchanged.
		switch (responseCode) {
		case -24:
			if (sngJpPlayNowResponse.getResponseMessage() != null) {
				String message = String.format(
						ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg));
				// Unlike the tournament path, the received responseCode is kept in the bundle.
				messageBundle = new MessageBundle(responseCode, message, null, null, null);
			} else {
				// A -24 response without a response message returns null directly, so the parent
				// is not consulted for that case.
				return null;
			}
			break;
		}
		
		return (messageBundle != null ? messageBundle : super.messageForSngJpRegistrationProposal(sngJpPlayNowResponse));
    }
}
