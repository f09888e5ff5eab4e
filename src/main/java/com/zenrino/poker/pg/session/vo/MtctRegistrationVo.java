/*
 * Registration for an MTCT tournament. It extends the generic registration with the mtct id, the
 * registration type, the qualified chips and a bitmask of notifications already shown. Most
 * getters read through to the lobby entry held by the superclass. The id-only constructor passes
 * null lobby data to the superclass, and the restore helper checks getLobbyData() for null before
 * relying on it.
 */
package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.NumberFormatter;

public class MtctRegistrationVo extends TournamentRegistrationVo<PGMtctLobbyEntry> {
	private final int mtctId;
	private MtctRegType regType;
	private final long qualifiedChips;
	private long presentedMessagesMask; // mask, 1 bit per message type

	/**
	 * The mtct id is read from the lobby entry, so this form needs non-null lobby data.
	 */
	public MtctRegistrationVo(PGMtctLobbyEntry lobbyData, int participantNo, int rank, MtctRegType mtctRegType, long qualifiedChips) {
		super(lobbyData, participantNo, rank);
		this.mtctId = lobbyData.getMtctId();
		this.regType = mtctRegType;
		this.qualifiedChips = qualifiedChips;
	}

	public MtctRegistrationVo(int mtctId, int participantNo, int rank, MtctRegType regType, long qualifiedChips) {
		super(null, participantNo, rank);
		this.mtctId = mtctId;
		this.regType = regType;
		this.qualifiedChips = qualifiedChips;
	}

	@Override
	public Type type() {
		return Type.MTCT;
	}

	public int getMtctId() {
		return mtctId;
	}

	public MtctRegType getRegType() {
		return regType;
	}
	
	/**
	 * The registration type is the only identity field that may change after construction.
	 */
	public void setRegType(MtctRegType regType) {
		this.regType = regType;
	}

	public long getQualifiedChips() {
		return qualifiedChips;
	}
	
	public String getEntryName() {
		return lobbyData.getEntryName();
	}

	/**
	 * Same as the two-argument form with depositText set to true.
	 */
	public String makeBuyInText(NumberFormatter formatter) {
		return lobbyData.makeBuyInText(formatter, true);
	}

	public String makeBuyInText(NumberFormatter formatter, boolean depositText) {
		return lobbyData.makeBuyInText(formatter, depositText);
	}
	
	public MtctStatus getMtctStatus() {
		return lobbyData.getMtctStatus();
	}

	public int getCurrentLevel() {
		return lobbyData.getCurrentLevel();
	}

	public String getCurrencyCode() {
		return lobbyData.getGameCurrencyCode();
	}
	
	@Override
	public MtctCategory getMtctCategory() {
		return lobbyData.getMtctCategory();
	}
	
	@Override
	public int getParticipantCount() {
		return lobbyData.getParticipantCount();
	}
	
	@Override
	public int getMaxParticipantCount() {
		return lobbyData.getMaxParticipantCount();
	}
	
	@Override
	public int getMinPlayers() {
		return lobbyData.getMinPlayers();
	}

	@Override
	public long getTourneyStartTime() {
		return lobbyData.getTourneyStartTime();
	}

	@Override
	public PokerGameMoneyType getMoneyType() {
		return lobbyData.getMoneyType();
	}

	/**
	 * Returns true only the first time a given index is asked for, then marks it shown. For index
	 * 3 the mask is 8: the first call sees the bit clear and returns true, and later calls return
	 * false. Java shifts a long by index modulo 64, so index 64 shares a bit with index 0.
	 */
	public boolean willPresentedNotification(int index) {
		long mask = 1L << index;
		boolean need = ( presentedMessagesMask & mask ) == 0;
		presentedMessagesMask |= mask;
		return need;
	}

}
