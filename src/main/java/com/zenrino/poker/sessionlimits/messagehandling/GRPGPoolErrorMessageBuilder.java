/*
 * Maps fast-forward pool error codes to display text. Codes 6 and 13 use the
 * sessioin_limits_timeup_msg string resource, and codes 9, 14 and 15 use server-supplied StringEx
 * text. Unmatched or unresolved codes fall back to PGPoolErrorMessageBuilder.
 */
package com.zenrino.poker.sessionlimits.messagehandling;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.fastforward.pg.PGPoolErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

public class GRPGPoolErrorMessageBuilder extends PGPoolErrorMessageBuilder {
	
	@Override
	public String messageForCommonErrors(int code) {
		String message = null;
		// Only code 6 is overridden; the default branch of messageForJoinPoolError routes other
		// codes here, and they then reach the parent's common-error lookup.
		if (code == 6) {
			message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
		}

		return message != null ? message : super.messageForCommonErrors(code);
	}
	
	@Override
	public String messageForJoinPoolError(AppContext appContext, int code, StringEx errorString) {
		String message = null;
		
		switch(code) {
	        case 6: {
	         	message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
	        	break;
	        }
	        case 15: {
	        	// A null errorString leaves message null, so the parent messageForJoinPoolError
	        	// decides the text for 15; the same holds for 14 and 9 below.
	        	if(errorString != null) {
					StringExResolver resolver = StringExResolver.ResourceResolver();
					// A fresh StringExUtils with the resource resolver is built on each call to
					// render the error text.
					message = new StringExUtils(appContext, resolver, NumberFormatter.EMPTY, true).makeString(errorString);
	        	}
	        	break;	        	
	        }
	        case 14: {
	        	if(errorString != null) {
		        	StringExResolver resolver = StringExResolver.ResourceResolver();
		        	message = new StringExUtils(appContext, resolver, NumberFormatter.EMPTY, true).makeString(errorString);
	        	}
	        	break;
	        }
	        case 9: {
	        	if(errorString != null) {
		        	StringExResolver resolver = StringExResolver.ResourceResolver();
		        	message = new StringExUtils(appContext, resolver, NumberFormatter.EMPTY, true).makeString(errorString);
	        	}
	        	break;
	        }
	        case 13: { //similar to error 6
	        	message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
	        	break;
	        }
	        default: {
	        	message = messageForCommonErrors(code);
	        	break;
	        }
		}
	
		return message != null ? message : super.messageForJoinPoolError(appContext, code, errorString);
	}
}
