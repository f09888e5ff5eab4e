/*
 * Registration for an SNG JP tournament. It adds the SNG JP id, instance id and table to the
 * generic registration. Several overrides read from the SNG JP lobby entry, and others return
 * fixed values: category SNG_JP, current level -1 and minimum players 0. Two copy constructors
 * replace either the rank or the lobby data and keep everything else. The restore helper uses the
 * lobby-data form to attach fetched lobby info to a registration it was holding.
 */
package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.NumberFormatter;

public class SngJpRegistrationVo extends TournamentRegistrationVo<PGSngJpLobbyEntry> {

	private final int sngJpId;
	private final int sngJpInstanceId;
	private final int sngJpTable;

	public SngJpRegistrationVo(int participantNo, int sngJpId, int sngJpInstanceId, int sngJpTable, PGSngJpLobbyEntry lobbyData, int rank) {
		super(lobbyData, participantNo, rank);

		this.sngJpId = sngJpId;
		this.sngJpInstanceId = sngJpInstanceId;
		this.sngJpTable = sngJpTable;
	}

	/**
	 * Copies the registration with a new rank and the same lobby entry.
	 */
	public SngJpRegistrationVo(SngJpRegistrationVo oldReg, int mttRank) {
		super(oldReg.lobbyData, oldReg.participantNo, mttRank);

		this.sngJpId = oldReg.sngJpId;
		this.sngJpInstanceId = oldReg.sngJpInstanceId;
		this.sngJpTable = oldReg.sngJpTable;
	}

	/**
	 * Copies the registration with a new lobby entry and keeps the old rank and participant
	 * number.
	 */
	public SngJpRegistrationVo(SngJpRegistrationVo oldReg, PGSngJpLobbyEntry lobbyData) {
		super(lobbyData, oldReg.participantNo, oldReg.rank);

		this.sngJpId = oldReg.sngJpId;
		this.sngJpInstanceId = oldReg.sngJpInstanceId;
		this.sngJpTable = oldReg.sngJpTable;
	}
	
	@Override
	public Type type() {
		return Type.SNG_JP;
	}

	public int getSngJpId() {
		return sngJpId;
	}

	public int getSngJpInstanceId() {
		return sngJpInstanceId;
	}

	public int getSngJpTable() {
		return sngJpTable;
	}

	@Override
	public String getEntryName() {
		// The ultra name is shown when the lobby entry marks ultra as clicked; otherwise the plain
		// name.
		if (lobbyData.getUltraClicked()) {
			return lobbyData.getUltraName();
		} else {
			return lobbyData.getName();
		}
	}

	public String makeBuyInText(NumberFormatter formatter) {
		return lobbyData.makeBuyInText(formatter, true);
	}

	@Override
    public String makeBuyInText(NumberFormatter formatter, boolean depositText) {
        return lobbyData.makeBuyInText(formatter, depositText);
    }

	@Override
	public MtctStatus getMtctStatus() {
		return lobbyData.getMtctStatus();
	}

	@Override
	public int getCurrentLevel() {
		return -1;
	}

	@Override
	public String getCurrencyCode() {
		return lobbyData.getGameCurrencyCode();
	}

	@Override
	public MtctCategory getMtctCategory() {
		return MtctCategory.SNG_JP;
	}
	
	@Override
	public int getParticipantCount() {
		// Reports the players still remaining rather than a registered total.
		return lobbyData.getRemainingPlayers();
	}

	
	@Override
	public int getMaxParticipantCount() {
		// The maximum is the table seat count from the entry's spec.
		return lobbyData.getSpec().tableSeatCount;
	}
	
	@Override
	public int getMinPlayers() {
		return 0;
	}
	
	@Override
	public long getTourneyStartTime() {
		return lobbyData.getTourneyStartTime();
	}
	
	@Override
	public PokerGameMoneyType getMoneyType() {
		return lobbyData.getMoneyType();
	}
}
