package com.zenrino.poker.mtct.pg.vo;

import com.zenrino.lobby.vo.MtctBuyInType;

/**
 * Immutable holder for one SNG replay offer; pgSngReplayTemplateId names the SNG to register to.
 */
public class SngReplayProposalVo {
	public final MtctBuyInType buyInType;
	public final int buyIn;
	public final int fee;
	public final int pgSngReplayTemplateId;
	public final boolean hasTicket;

	public SngReplayProposalVo(MtctBuyInType buyInType, int buyIn, int fee, int pgSngReplayTemplateId, boolean hasTicket) {
		this.buyInType = buyInType;
		this.buyIn = buyIn;
		this.fee = fee;
		this.pgSngReplayTemplateId = pgSngReplayTemplateId;
		this.hasTicket = hasTicket;
	}
}
