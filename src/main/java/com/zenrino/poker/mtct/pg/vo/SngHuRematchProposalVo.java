package com.zenrino.poker.mtct.pg.vo;

import com.zenrino.lobby.vo.MtctBuyInType;

/**
 * Immutable holder for one heads-up SNG rematch offer.
 */
public class SngHuRematchProposalVo {
	public final int targetSngId;
	public final MtctBuyInType buyinType;
	public final int buyIn;
	public final int fee;
	public final boolean hasTicket;
	public final String myScreenName;
	public final String opponentScreenName;
	public final long generatedAt;
	public final long expiredAt;

	public SngHuRematchProposalVo(int targetSngId, MtctBuyInType buyinType, int buyIn, int fee, boolean hasTicket,
			String myScreenName, String opponentScreenName, long generatedAt, long expiredAt) {
		this.targetSngId = targetSngId;
		this.buyinType = buyinType;
		this.buyIn = buyIn;
		this.fee = fee;
		this.hasTicket = hasTicket;
		this.myScreenName = myScreenName;
		this.opponentScreenName = opponentScreenName;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
	}
}
