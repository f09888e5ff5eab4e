/*
 * Rebuilds the player's game session from backend messages. onPrevPlayingGTs sorts earlier tables
 * into cash games to reopen or leave, SNG jackpot tables, tournament tables with stored lobby
 * data, and tournaments that lack it. It passes the first three groups to GamesManager and the
 * last to the game-table-status restore helper. onCurrentPlayerMTCTRegistrations rebuilds
 * registration records, reports ranked ones, and hands the rest to the registration restore
 * helper. onMoveToTable cancels both helpers' pending work for the tournament before moving, under
 * the lock shared with them. connectionRestored starts a tournament data refresh and keeps its
 * helper until that helper reports it is done.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.restore.PGRestoreMtctTableFromGtsHelper;
import com.zenrino.poker.pg.session.restore.PGRestoreMtctTableFromRegistrationHelper;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.RestoreMtctTableVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import common.StringEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.CurrentPlayerMTCTRegistrations;
import messages.GameTableStatus;
import messages.JoinTable;
import messages.MoveToTable;
import messages.PrevPlayingFastPokerPools;
import messages.PrevPlayingGTs;
import messages.RequestLeaveTable;
import messages.TournamentRegisteredPlayerInfo;

public class PGGameSessionRestoreComponent extends BaseMessagesHandler implements IComponent, PGTournamentRefreshDataHelper.Listener {

	public static final String NAME = "PGGameSessionRestoreComponent";
	private final LoggerD.Log log = LoggerD.getLogger(NAME);

	private final AppContext appContext;
	private final GamesManager gamesManager;
	private final TournamentsManager tournamentsManager;

	private final PGRestoreMtctTableFromGtsHelper restoreMtctTableFromGts;
	private final PGRestoreMtctTableFromRegistrationHelper restoreMtctTableFromReg;
	/**
	 * The same object is handed to both restore helpers and is held here around their
	 * cancelForMtct calls.
	 */
	private final Object lock;

	/**
	 * Set on every connectionRestored. It is cleared only when that same helper reports
	 * completion, so an older helper finishing leaves a newer one in place.
	 */
	private PGTournamentRefreshDataHelper tournamentsRefreshHelper;

	public PGGameSessionRestoreComponent(AppContext appContext) {
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appContext;
		gamesManager = appContext.sessionState().gameManager();
		tournamentsManager = appContext.sessionState().tournamentsManager();

		lock = new Object();
		restoreMtctTableFromGts = new PGRestoreMtctTableFromGtsHelper(appContext, lock);
		restoreMtctTableFromReg = new PGRestoreMtctTableFromRegistrationHelper(appContext, lock);
		appContext.sessionState().backend().registerMessageHandler(this);
	}

	@MessageHandlerTag
	protected void onPrevPlayingGTs(PrevPlayingGTs msg ) {

		log.d("message onPrevPlayingGTs received " + msg);

		// A raw list that collects the results of PokerConverterUtils.toCashTableInfo.
		List cashGamesToRestore = new ArrayList<>();

		List<RestoreMtctTableVo> tournamentsToOpenTable = new ArrayList<>();

		List<SngJpRegistrationVo> sngJpToOpenTable = new ArrayList<>();
		List<GameTableStatus> unknownTournaments = new ArrayList<>();

		List<GameTableStatus> gtList = msg.getGtList();
		GameTableStatus gamePage;
		// A table counts as a cash game when both mtctId and the tourney game status are 0, and as
		// a tournament when mtctId is nonzero. A table with mtctId 0 and a nonzero status matches
		// neither and is skipped.
		for (GameTableStatus gameTableStatus : gtList) {
			gamePage = gameTableStatus;
			if (isCashGame(gamePage)) {
				// Cash tables whose game type id is not one of 0, 1, 2 or 7 are left through
				// dropTable instead of being restored.
				if (shouldKeepCashGame(gamePage)) {
					PokerGameMoneyType moneyType = gamePage.getTableTypeId() == 0 ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
					cashGamesToRestore.add(PokerConverterUtils.toCashTableInfo(gamePage));
				} else {
					dropTable(gamePage);
				}
			} else if (isTournament(gamePage)) {
				// category 3 is SNG jackpot
				if (gamePage.getTournamentCategory() == 3) {
					// For this category the mtctId field carries the jackpot instance id. A
					// jackpot registration without lobby data is skipped and does not go to
					// unknownTournaments.
					int jackpotPlayerInstanceID = gamePage.getMtctId();
					SngJpRegistrationVo registration = tournamentsManager.getRegistrationInfoForSngJpTournament(jackpotPlayerInstanceID);
					if (registration != null && registration.getLobbyData() != null) {
						sngJpToOpenTable.add(registration);
					}
				} else {
					int mtctId = gamePage.getMtctId();
					MtctRegistrationVo mtctRegistr = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
					if (mtctRegistr != null && mtctRegistr.getLobbyData() != null) {
						// The seat count from the table status overwrites the one in the stored
						// lobby data before the table is reopened.
						mtctRegistr.getLobbyData().setTableSeatCount(gamePage.getMaxNoOfSeats());
						tournamentsToOpenTable.add(new RestoreMtctTableVo(mtctRegistr.getLobbyData(), gamePage.getTableId()));
					} else {
						// A missing registration or missing lobby data sends the table to the
						// helper that restores without lobby data.
						unknownTournaments.add(gamePage);
					}
				}

			}
		}

		log.d("message onPrevPlayingGTs received" +
				" cashGamesToRestore " + cashGamesToRestore.size() +
				" tournamentsToOpenTable " + tournamentsToOpenTable.size() +
				" sngJpToOpenTable " + sngJpToOpenTable.size() +
				" unknownTournaments " + unknownTournaments.size());

		// restoreTables runs only when at least one of the three lists has entries. Unknown
		// tournaments follow their own path.
		if (!cashGamesToRestore.isEmpty() || !tournamentsToOpenTable.isEmpty() || !sngJpToOpenTable.isEmpty()) {
			gamesManager.restoreTables(cashGamesToRestore, tournamentsToOpenTable, sngJpToOpenTable);
		}

		if (!unknownTournaments.isEmpty()) {
			restoreMtctTableFromGts.restoreMtctTablesWithoutLobbyData(unknownTournaments);
		}
	}

	@MessageHandlerTag
	protected void onPrevPlayingFastPokerPools(PrevPlayingFastPokerPools msg) {
		PoolTableInfo poolData = PokerConverterUtils.toPoolTableInfo(msg);
		List entryIds;

		// A pool is restored only when the message lists at least one entry id. A null or empty
		// list restores nothing.
		if (msg.getEntryIds() != null && !msg.getEntryIds().isEmpty()) {
			entryIds = msg.getEntryIds();
			// The avatar is null when the player status or its image is missing.
			String avatar = msg.getPlayerStatus() != null && msg.getPlayerStatus().getAvatarImage() != null ? msg.getPlayerStatus().getAvatarImage() : null;
			gamesManager.restoreFastForwardPool(poolData, entryIds, false, avatar);
		}
	}

	private boolean isCashGame(GameTableStatus gameTableStatus) {
		return gameTableStatus.getMtctId() == 0 && gameTableStatus.getTourneyGameStatus() == 0;
	}

	private boolean isTournament(GameTableStatus gameTableStatus) {
		return gameTableStatus.getMtctId() != 0;
	}

	/**
	 * For example, game type 7 is kept and game type 3 leads to dropTable.
	 */
	private boolean shouldKeepCashGame(GameTableStatus gameTableStatus) {
		return gameTableStatus.getGameTypeId() == 0
				|| gameTableStatus.getGameTypeId() == 2
				|| gameTableStatus.getGameTypeId() == 1
				|| gameTableStatus.getGameTypeId() == 7;
	}

	private void dropTable(final GameTableStatus gameTableStatus) {
		IPGPokerBackend.Domain domain;
		// A table type id of 0 selects the Real domain, and any other value selects Play. Both
		// messages then go to the same table id in that domain.
		if (gameTableStatus.getTableTypeId() == 0) {
			domain = IPGPokerBackend.Domain.Real;
		} else {
			domain = IPGPokerBackend.Domain.Play;
		}

		JoinTable joinTable = new JoinTable();
		joinTable.setReqServerPeerId(gameTableStatus.getTableId());
		send(joinTable, domain);

		RequestLeaveTable leaveTable = new RequestLeaveTable();
		leaveTable.setReqServerPeerId(gameTableStatus.getTableId());
		send(leaveTable, domain);
	}

	@MessageHandlerTag
	protected void onCurrentPlayerMTCTRegistrations(CurrentPlayerMTCTRegistrations msg) {

		List<TournamentRegisteredPlayerInfo> registredMtcts = msg.getRegistredMtcts();
		List<Integer> unregisteredMtcts = msg.getUnregisteredMtcts();
		List<TournamentRegistrationVo> sngJpRegistrationsToRestore = new ArrayList<>();

		Map<Integer, TournamentRegistrationVo> mtctToRestore = new HashMap<>();
		Map<Integer, Integer> sngJpRegistrationRanks = new HashMap<>();
		Map<Integer, Integer> mtctRegistrantionRanks = new HashMap<>();


		// An SNG_JP entry with rank 0 becomes a restore record. A ranked SNG_JP entry only goes
		// into the rank map. Other categories are kept per mtct id in mtctToRestore.
		for (TournamentRegisteredPlayerInfo registredPlayerInfo : registredMtcts) {

			MtctCategory regCategory = PGPokerData.fromServer(registredPlayerInfo.getTournamentCategory(), MtctCategory.class);
			if (regCategory == MtctCategory.SNG_JP) {// handle sng jp data
				int jackpotPlayerInstanceID = registredPlayerInfo.getMtctId();
				if (registredPlayerInfo.getRank() == 0) {
					TournamentRegistrationVo mtctRegistrationVo = new SngJpRegistrationVo(registredPlayerInfo.getParticipantNo(),
							registredPlayerInfo.getSngJackpotId(), jackpotPlayerInstanceID,
							registredPlayerInfo.getTableId(), null, registredPlayerInfo.getRank());
					sngJpRegistrationsToRestore.add(mtctRegistrationVo);
				} else {
					sngJpRegistrationRanks.put(jackpotPlayerInstanceID, registredPlayerInfo.getRank());
				}
			} else { // handle standard mtct data
				//  if,  we already have registration for tournament and it is ranked , we can replace it by unknown rank
				TournamentRegistrationVo registredTournament = mtctToRestore.get(registredPlayerInfo.getMtctId());
				// For duplicate entries with one mtct id, a stored unranked record is kept and a
				// stored ranked one is replaced. For example, rank 5 then rank 0 leaves rank 0,
				// and rank 0 then rank 5 also leaves rank 0.
				if (registredTournament != null && registredTournament.getRank() == 0) {
					// do nothing, mtct is not ranked, we can try to restore it
					continue;
				} else {
					MtctRegType regType = PGPokerData.fromServer(registredPlayerInfo.getRegType(), MtctRegType.class);
					TournamentRegistrationVo mtctToReg = new MtctRegistrationVo(
							registredPlayerInfo.getMtctId(), registredPlayerInfo.getParticipantNo(),
							registredPlayerInfo.getRank(), regType, registredPlayerInfo.getQualifiedChips());
					mtctToRestore.put(registredPlayerInfo.getMtctId(), mtctToReg);
				}

			}
		}

		// The list now holds the unranked jackpot records plus every standard mtct record,
		// including ranked ones, and all of it goes to tournamentListReceived.
		sngJpRegistrationsToRestore.addAll(mtctToRestore.values());

		// Each ranked mtct is reported to tournamentsManager on its own. It is also collected for
		// one gamesManager call together with the jackpot ranks.
		for (TournamentRegistrationVo mtct : mtctToRestore.values()) {
			if (mtct.getRank() != 0) {
				mtctRegistrantionRanks.put(mtct.asMtct().getMtctId(), mtct.getRank());
				tournamentsManager.tournamentWasRanked(mtct.asMtct().getMtctId(), mtct.getRank());
			}
		}
		if (!mtctRegistrantionRanks.isEmpty() || !sngJpRegistrationRanks.isEmpty()) {
			gamesManager.tournamentsWereRanked(mtctRegistrantionRanks, sngJpRegistrationRanks);
		}

		if (!sngJpRegistrationsToRestore.isEmpty()) {
			// The list returned by tournamentsManager, not the one passed in, goes to the
			// registration restore helper.
			List<TournamentRegistrationVo> registrations = tournamentsManager.tournamentListReceived(sngJpRegistrationsToRestore);
			restoreMtctTableFromReg.restoreMtctTablesWithRegistration(registrations);
		}

		// Unregistrations are applied last, after ranks and restores.
		for (Integer unregisteredMtctId : unregisteredMtcts) {
			tournamentsManager.tournamentUnregistered(unregisteredMtctId);
		}
	}

	@MessageHandlerTag
	protected void onMoveToTable(MoveToTable msg) {
		int mtctId = msg.getGts().getMtctId();
		int tableId = msg.getGts().getTableId();

		MtctRegistrationVo regVo = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
		// With lobby data, pending restores for this mtct are cancelled under the shared lock. The
		// seat count is then updated and the move is made directly.
		if (regVo != null && regVo.getLobbyData() != null) {
			synchronized (lock) {
				restoreMtctTableFromGts.cancelForMtct(mtctId);
				restoreMtctTableFromReg.cancelForMtct(mtctId);
			}

			regVo.getLobbyData().setTableSeatCount(msg.getGts().getMaxNoOfSeats());

			StringEx text = msg.getText();
			StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
			// The optional server text is resolved through the mtct resolver. A null text gives a
			// null message.
			String message = text != null ? StringExUtils.makeString(text, stringExResolver) : null;
			gamesManager.moveMtctToTable(mtctId, regVo.getLobbyData(), tableId, message, false);
		} else {
			// if we don't have data, we try to restore it from GameTableStatus, that is what svr send us.
			List<GameTableStatus> gtsList = new ArrayList<GameTableStatus>();
			// The single table status is wrapped in a one-element list so it takes the same path
			// as unknown tournaments in onPrevPlayingGTs.
			gtsList.add(msg.getGts());
			restoreMtctTableFromGts.restoreMtctTablesWithoutLobbyData(gtsList);
		}
	}

	@Override
	public void connectionRestored() {
		tournamentsRefreshHelper = tournamentsManager.refreshTournamentData(this);
	}

	@Override
	public void onTournamentRefreshDataFinished(PGTournamentRefreshDataHelper refreshDataHelper) {
		if (tournamentsRefreshHelper == refreshDataHelper) {
			tournamentsRefreshHelper = null;
		}
	}

	@Override
	public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String errorMessage) {

	}
}
