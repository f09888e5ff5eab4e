/*
 * Turns a navigation event into a game mode and passes it to one of the abstract navigation
 * callbacks that a subclass implements. handlePlpEvents reads the money type from the user
 * settings, maps the event through a switch, and then routes by ticket id. A nonzero ticket goes
 * to a ticket handler; otherwise the plain navigation handler is called. Events the switch does
 * not list, and close or home events while a dialog is shown, leave the mode null and trigger no
 * navigation.
 */
package com.zenrino.ui.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.AppConsts.GameMode;
import com.zenrino.utils.AppConsts.NavEvents;

import java.util.List;

public abstract class HandleNavigationEvents {
    public abstract void dismissDialog();
    public abstract void handleMessageToNavigate(AppConsts.GameMode gameMode, PokerGameMoneyType moneyType, String playgroupId, boolean sngjpDisableJpMobileLobby);
    public abstract void handlePromohubTicketMessageToNavigate(int ticketId);
    public abstract void handleSngjpPromohubTicketMessageToNavigate(AppConsts.GameMode gameMode, PokerGameMoneyType moneyType, String playgroupId, int ticketId);
    
    public void handlePlpEvents(final NavEvents event, final String playgroupId, final boolean isDialogPresented, 
            final List<String> args, final int ticketId) {
        // PLAY is the default; REAL is used only when the main menu is in real-money mode.
        PokerGameMoneyType moneyType = PokerGameMoneyType.PLAY;
        
        if (BaseApplicationController.instance().appContext().sessionState().userSettings().isMainMenuInRealMoneyMode()) {
            moneyType = PokerGameMoneyType.REAL;
        }
              
        boolean sngjpDisableJpMobileLobby = false;
        GameMode gameMode = null;
        
        switch(event) {
            case NAV_CASHIER:
                gameMode = GameMode.CASHIER;
                break;
            case NAV_CASH:
                gameMode = GameMode.CASH_GAME;
                break;
            case NAV_FF:
                gameMode = GameMode.FF;
                break;
            case NAV_SPINS:
                gameMode = GameMode.SNG_JP;
                break;
            case NAV_SPINS_OVERDRIVE:
                gameMode = GameMode.SPINS_OVERDRIVE;
                break;
            case NAV_SIT_AND_GO:
                gameMode = GameMode.SIT_AND_GO;
                break;
            case NAV_TOURNAMENT:
                gameMode = GameMode.TOURNAMENTS;
                break;
            case NAV_TOURNAMENT_LIVE:
                gameMode = GameMode.TOURNAMENTS_LIVE;
                break;
            case NAV_SPORTS:
                gameMode = GameMode.SPORTS;
                break;
            case NAV_MY_ACCOUNTS:
                gameMode = GameMode.MY_ACCOUNTS;
                break;
            case NAV_PROMOTIONS:
                gameMode = GameMode.PROMOTIONS;
                break;
            case NAV_MY_TICKETS:
                gameMode = GameMode.MY_TICKETS;
                break;
            case NAV_CASINO:
                gameMode = GameMode.CASINO;
                break;
            case NAV_MISSIONS:
                gameMode = GameMode.MISSIONS;
                break;
            case PLP_LP_NAV_LEADERSHIP_BOARDS:
                gameMode = GameMode.LEADERSHIP_BOARD;
                break;
            // When a dialog is shown, these events only dismiss it and the mode stays null, so
            // nothing is navigated. The lobby flag is set either way but is passed on only when no
            // ticket is given.
            case NAV_CLOSE_DIALOG:
            case NAV_HOME_LOBBY:
                if (isDialogPresented) {
                    dismissDialog();
                } else {
                    gameMode = GameMode.HOME_LOBBY;
                }
                sngjpDisableJpMobileLobby = true;
                break;
            default:
                break;
        }
        if (gameMode != null) {
            // Spin modes get the full ticket handler with mode, money type and playgroup, while
            // every other mode passes only the ticket id. Example: NAV_SPINS with ticket 42 calls
            // handleSngjpPromohubTicketMessageToNavigate(SNG_JP, moneyType, playgroupId, 42), and
            // NAV_CASH with ticket 0 calls handleMessageToNavigate(CASH_GAME, moneyType,
            // playgroupId, false).
            if (ticketId != 0) {
                if (gameMode == GameMode.SNG_JP || gameMode == GameMode.SPINS_OVERDRIVE) {
                    handleSngjpPromohubTicketMessageToNavigate(gameMode, moneyType, playgroupId, ticketId);
                } else {
                    handlePromohubTicketMessageToNavigate(ticketId);
                }
            } else {
                handleMessageToNavigate(gameMode, moneyType, playgroupId, sngjpDisableJpMobileLobby);
            }
        }
    }
}
