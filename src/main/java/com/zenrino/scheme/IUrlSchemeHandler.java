/*
 * Declares a handler contract for URL scheme messages. Each method takes the current activity
 * state plus some mix of message, parsed URL, game mode, money type or promo factory id, and
 * reports a Result.
 */
package com.zenrino.scheme;

import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

public interface IUrlSchemeHandler {

	/**
	 * Only two outcomes exist, so a caller can tell a message handled as DONE from one reported as
	 * NOT_LOGGED.
	 */
	public enum Result {
		DONE,
		NOT_LOGGED,
	}

	Result processMessageToNative(final PokerActivityState state, final String message);
	
	Result processMessageToNavigate(
			final PokerActivityState state,
			final AppConsts.GameMode gameMode, 
			final UrlSchemeVo parsedUrl, 
			final String message, 
			final PokerGameMoneyType moneyType);
	
	Result processPromohubTicketMessageToNavigate(final PokerActivityState state, int promoFactoryId);

	Result processSngjpPromohubTicketMessageToNavigate(final PokerActivityState state, final AppConsts.GameMode gameMode, 
		final UrlSchemeVo parsedUrl, 
		final String message, 
		final PokerGameMoneyType moneyType, 
		int promoFactoryId);
	
	Result process(final PokerActivityState state, final UrlSchemeVo parsedUrl);

	Result processGpayData(final PokerActivityState state, final Object data);

}
