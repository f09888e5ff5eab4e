/*
 * Turns pool error ids into localized message text. A shared table covers common join errors; the
 * availability lookup adds pool-specific ids and a generic fallback. Messages sent by the server
 * take priority where provided. Most results end with the id in parentheses.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

public class PGPoolErrorMessageBuilder {
		/**
		 * The common table is checked first, so ids 4, 8 and 2501–2504 never reach this switch.
		 * Any id not listed anywhere falls through to the generic join-failed text.
		 */
		public String messageForPoolAvailabilityError(int errorId){
			String localizedMessage = messageForCommonErrors(errorId);
			if(localizedMessage == null){
				switch (errorId) {
					case 1:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_pool_not_available);
						break;
	
					// Ids 12 and 5 map to the same resource string.
					case 12:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
						break;
						
					case 2600:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
						break;
						
					case 5:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
						break;	
											
					case 6:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
						break;
						
					case -35:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
						break;
						
					case -36:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
						break;
						
					case -33:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
						break;
									
					case -34:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
						break;

					default:
						localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
						break;
				}
			}
			// The id is appended with no separator, so id 1 yields the pool-not-available text
			// followed directly by "(1)".
			return localizedMessage+"(" + errorId + ")";
		}	
		
		/**
		 * Only id 2603 uses the server-supplied StringEx, resolved with the session's resolver,
		 * and that result gets no id suffix. Every other id delegates to the lookup above and
		 * therefore carries the suffix.
		 */
		public String messageForPoolAvailabilityError(AppContext appContext, int errorId, StringEx errorMessage){
			String localizedMessage;
			final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
			switch (errorId) {
			case 2603:
				localizedMessage = StringExUtils.makeString(errorMessage, resolver);
				break;

			default:
				localizedMessage = messageForPoolAvailabilityError(errorId);
				break;
			}
			return localizedMessage;
		}
		
		public String messageForJoinPoolError(AppContext appContext, int errorId, StringEx errorMessage){
			String localizedMessage = null;
			// A non-null server message wins, and it is resolved with the resource resolver rather
			// than the session one. Pool-specific ids such as 1 or 12 are never consulted here.
			if(errorMessage != null){
				final StringExResolver resolver = StringExResolver.ResourceResolver();
				localizedMessage = new StringExUtils(appContext, resolver, NumberFormatter.EMPTY, true).makeString(errorMessage);
			} else {
				localizedMessage = messageForCommonErrors(errorId);
			}
			// This catches ids missing from the common table and falls back to the generic
			// join-failed text.
			if(localizedMessage == null){
				localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
			}
			return localizedMessage+"(" + errorId + ")";
		}
		
		/*
		 * General message for join table errors:
		 */
		protected String messageForCommonErrors(int errorId){
			// Null means no match, and both callers use that null to fall back to their own
			// mappings.
			String localizedMessage = null;
			switch (errorId) {
			case 4:
				localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_need_real_money_account);
				break;
				
			case 8:
				localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.max_single_bet_limit_error);
				break;	
								
			case 2503:
				localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
				break;	
						
			case 2504:
				localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyagent_err);
				break;
					
			case 2501:
				localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_rg_reason_err);
				break;	
									
			case 2502:
				localizedMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_cooloff_err);
				break;	
			}
			return localizedMessage;
		}
}
