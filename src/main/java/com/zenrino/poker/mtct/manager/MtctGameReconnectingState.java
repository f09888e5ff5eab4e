/*
 * Reconnects to a tournament table. enter sends a join request directly and asks for the game
 * status with the user's screen name. The status reply, handled under grandLock, moves to the
 * joined state with the table data, or to a closing state with a join-failed error when no data
 * came back. exit cancels a pending status request and disconnects from the table unless the
 * status arrived.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.pg.handlers.cashtable.PGRequestGameStatusHelper;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class MtctGameReconnectingState extends MtctBaseGameTableEntry.State
        implements PGRequestGameStatusHelper.Listener
{

        /**
         * Also serves as the identity token: replies from a helper that was cancelled or replaced
         * are dropped in onGameStatusReceived.
         */
        PGRequestGameStatusHelper gameStatusHelper;
        /**
         * Starts true so that leaving this state before a status reply, or after a null one,
         * disconnects from the table.
         */
        private boolean leaveTableOnExit = true;

        public MtctGameReconnectingState(MtctBaseGameTableEntry mtctGameEntry)
        {
            super(mtctGameEntry);
        }

        // State override

        @Override
        public void enter()
        {   // send JoinTable and request the game status
            PGJoinTableHelper.sendJoinTableDirectly(gameEntry.compositeHandler);
            String screenName = gameEntry.appContext.sessionState().serverUserProfile().getScreenName();
            gameStatusHelper = new PGRequestGameStatusHelper(
                    gameEntry.appContext, gameEntry.compositeHandler,
                    gameEntry.lobbyEntry.getTemplate().spec,
                    screenName,
                    false, this);
        }

        @Override
        public void exit()
        {
            // The table status message is cleared on every exit, whether the join succeeded or
            // not.
            gameEntry.onTableStatusMessageProposal.removeMessage();
            if(gameStatusHelper != null) {
                gameStatusHelper.cancel();
                gameStatusHelper = null;
            }
            // the flag is cleared once the game status has been received;
            // otherwise the table has to be left through disconnectFromTable
            if(leaveTableOnExit && gameEntry.compositeHandler != null)
                gameEntry.disconnectFromTable();
        }

        // PGRequestGameStatusHelper.Listener

        @Override
        public void onGameStatusReceived(PGRequestGameStatusHelper ref, TableData gameData)
        {
            synchronized(grandLock) {
                if(gameStatusHelper != ref)
                    return;
                if(gameData == null){
                    String errorTitle = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                    String messageStr = ResourcesManager
                            .getString(RR_basepokerapp.string.join_table_failed_to_join);
                    switchToState(new MtctGameClosingState(gameEntry, errorTitle, messageStr));
                } else {
                    // Cleared before the switch so this state's exit leaves the table connection
                    // in place for MtctGameJoinedState.
                    leaveTableOnExit = false;
                    switchToState(new MtctGameJoinedState(gameEntry, gameData, null));
                }
            }
        }
    }
