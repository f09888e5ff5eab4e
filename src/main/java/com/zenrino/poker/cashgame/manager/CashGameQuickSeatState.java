/*
 * Runs a quick-seat request for a cash table. enter asks the session's quick-seat center for a
 * seat and keeps the returned request reference, and exit cancels that request. The center answers
 * through the listener methods. A seat result connects the entry to the table unless that table is
 * already open and portrait mode is off. Errors, stake-limit violations and penalties each switch
 * to their own closing or penalty state. A rathole reply may hold several seats: the first is
 * handled like a single seat and the rest go to the games manager to restore.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.PGQuickSeatCashTableCenter;
import com.zenrino.poker.pg.session.vo.CashRegistrationVo;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CashGameQuickSeatState
        extends CashGameTableEntry.State
        implements PGQuickSeatCashTableCenter.Listener {

    /**
     * Handle returned by the quick-seat center. While it is non-null, exit passes it back to
     * cancelQuickSeat.
     */
    Object quickSeatRequestRef;
    boolean isPortraitModeEnabled;

    public CashGameQuickSeatState(CashGameTableEntry gameEntry, boolean isPortraitModeEnabled) {
        super(gameEntry);
        this.isPortraitModeEnabled = isPortraitModeEnabled;
    }

    private CashRegistrationVo cashRegistrationVo;

    /**
     * Chains to the two-argument constructor and then stores the registration. With the other
     * constructor the field stays null and is passed to the center as null.
     */
    public CashGameQuickSeatState(CashGameTableEntry gameEntry, boolean isPortraitModeEnabled, CashRegistrationVo cashRegistrationVo) {
        this(gameEntry, isPortraitModeEnabled);
        this.cashRegistrationVo = cashRegistrationVo;
    }

    @Override
    public void enter() {
        quickSeatRequestRef = gameEntry.appContext.sessionState().tournamentsManager()
                .getQuickSeatTableCenter().quickSeatCashTable(gameEntry.tableInfo, gameEntry, cashRegistrationVo, this);
    }

    @Override
    public void exit() {
        if (quickSeatRequestRef != null) {
            gameEntry.appContext.sessionState().tournamentsManager().getQuickSeatTableCenter().cancelQuickSeat(quickSeatRequestRef);
            quickSeatRequestRef = null;
        }
    }

    @Override
    public void quickSeatResponse(Object quickSeatRequestRef,
                                  final ResultQuickSeatRingVo resultQuickSeatRing,
                                  String errorMessage, String errorTitle, LinkedHashMap<String, String> errorButtonMap) {
        if (resultQuickSeatRing != null) {
            int tableId = resultQuickSeatRing.getTableId();
            GamesManager gameManager = gameEntry.appContext.sessionState().gameManager();
            // Duplicate-table guard: when a table with this id and money type is already open, the
            // seat is refused with a general error. In portrait mode the entry connects anyway.
            if (gameManager.isTableIdAlreadyExists(gameEntry.getGameMoneyType(), tableId)
                    && !isPortraitModeEnabled) {
                showError(ResourcesManager.getString(RR_basepokerapp.string.block_seat_failed_general));
            } else {
                gameEntry.connectToTableQs(resultQuickSeatRing);
            }

        } else {
            showError(errorMessage, errorTitle, errorButtonMap);
        }
    }

    @Override
    public void ratholeQuickSeatResponse(Object quickSeatRequestRef, List<ResultQuickSeatRingVo> resultQuickSeatRingList, String errorMessage) {
        if (resultQuickSeatRingList != null){
            int count=0;
            GamesManager gameManager = gameEntry.appContext.sessionState().gameManager();
            Map<CashTableInfo, ResultQuickSeatRingVo> ratholeTables = new LinkedHashMap<CashTableInfo, ResultQuickSeatRingVo>();
            // count is incremented before the test, so 0 == count - 1 holds only for the first
            // element. Example: with three results, result 1 is connected or refused, and results
            // 2 and 3 become entries in ratholeTables.
            for(ResultQuickSeatRingVo resultQuickSeatRing : resultQuickSeatRingList){
                count++;
                int tableId = resultQuickSeatRing.getTableId();
                if(0 == count -1) {
                    if (gameManager.isTableIdAlreadyExists(gameEntry.getGameMoneyType(), tableId) && !isPortraitModeEnabled) {
                        showError(ResourcesManager.getString(RR_basepokerapp.string.block_seat_failed_general));
                    } else {
                        gameEntry.connectToTableQs(resultQuickSeatRing);
                    }
                } else{
                    // Each extra table's info is derived from this entry's cash table info with
                    // the other table id. The LinkedHashMap keeps the order of the server's list.
                    CashTableInfo ratholeTableInfo = gameEntry.getCashTableInfo();
                    CashTableInfo cashTableInfo = PokerConverterUtils.toCashTableInfo(ratholeTableInfo, tableId);
                    ratholeTables.put(cashTableInfo, resultQuickSeatRing);
                }
            }
            // Called whether or not the first result was refused. For a one-element list the map
            // is empty.
            gameManager.restoreCashTables(ratholeTables, true);
        } else {
            showError(errorMessage);
        }
    }

    private void showError(String message){
        String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
        switchToState( new CashGameClosingState(gameEntry, title, message) );
    }

    private void showError(String errorMessage, String errorTitle, LinkedHashMap<String, String> errorButtonMap) {
        // Falls back to the common error title when the server sent a null or empty title. The
        // button map is passed through as given.
        if(StringUtils.isNullOrEmpty(errorTitle)){
            errorTitle = ResourcesManager.getString(RR_basepokerapp.string.common_error);
        }
        switchToState( new CashGameClosingState(gameEntry, errorTitle, errorMessage, errorButtonMap) );
    }

    @Override
    public void showRGStakesErrorMessages(String title, String errorMessage) {
        switchToState(new RGStakeLimitViolationState(gameEntry, title, errorMessage));
    }


    @Override
    public void showAthErrorMessage(long waitingTime) {
        switchToState(new CashGameUserPenalised(gameEntry, waitingTime));
    }

    @Override
    public void removeDummyBuyInTable() {
        // Disconnects before closing the entry.
        gameEntry.disconnectFromTable();
        gameEntry.closeTableEntry();
    }
}
