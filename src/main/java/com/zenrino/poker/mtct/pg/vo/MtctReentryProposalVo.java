package com.zenrino.poker.mtct.pg.vo;

/**
 * Immutable holder for one re-entry offer: when it was made and when it runs out.
 */
public class MtctReentryProposalVo {
	public final long generatedAt;
	public final long expiredAt;

	public MtctReentryProposalVo(long generatedAt, long expiredAt) {
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
	}
}
