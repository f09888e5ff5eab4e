/*
 * Connects the radiator view to the game manager across an activity's lifecycle. onResume resets
 * the view, builds a TableContainerHolderManager that feeds both the radiator holder and a
 * sound-only holder, and registers for game notifications; onPause undoes all three. Game-list
 * notifications drive the pulse and the slot list, and a tap opens the table activity on the most
 * urgent, newest or last opened table. onDetached nulls activity and view, so calling the other
 * methods afterwards throws NullPointerException.
 */
package com.zenrino.poker.table.ui.radiator;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.ui.state.PokerActivityState;

public class RadiatorViewState implements RadiatorTableContainerHolder.Listener, GamesManager.Listener {

    private PokerActivityState activity;
    /**
     * Null before the first onResume and after onPause; a fresh manager is built on every resume.
     */
    public TableContainerHolderManager holderManager;
    /**
     * Latest GAME_LIST_CHANGED payload; clicks use it to decide which table to open.
     */
    private GamesManager.UpdateNotification lastSeenGamesNotification;
    private RadiatorTableContainerHolder.IRadiatorView radiatorView;

    public RadiatorViewState(PokerActivityState activity, RadiatorTableContainerHolder.IRadiatorView radiatorView) {
        this.activity = activity;
        this.radiatorView = radiatorView;

        // Registers for taps at once, so a tap before the first game-list notification reaches
        // onRadiatorClick but does nothing.
        this.radiatorView.setListener(this);
    }

    public void onResume() {
        // Slots are emptied before the new manager starts filling them again from notifications.
        radiatorView.reset();

        RadiatorTableContainerHolder radiatorTableContainerHolder = new RadiatorTableContainerHolder(radiatorView);
        PokerActionSoundOnlyTableHolder soundOnlyTableHolder = new PokerActionSoundOnlyTableHolder(true);
        holderManager = new TableContainerHolderManager(new ITableContainerHolder[]{radiatorTableContainerHolder, soundOnlyTableHolder}, null);

        // Without a session or game manager no listener is registered, so the view never receives
        // updates.
        if (null != activity.appContext().sessionState()) {
            GamesManager gamesManager = activity.appContext().sessionState().gameManager();
            if (null != gamesManager) {
                gamesManager.addNotificationListener(this);
            }
        }
    }

    public void onPause() {
        // Stops the pulse, shuts down and discards the manager, then unregisters, which mirrors
        // onResume.
        radiatorView.enableNotificationPulse(false);
        if (null != holderManager) {
            holderManager.shutdown();
            holderManager = null;
        }
        if (null != activity.appContext().sessionState()) {
            GamesManager gamesManager = activity.appContext().sessionState().gameManager();
            if (null != gamesManager) {
                gamesManager.removeNotificationListener(this);
            }
        }
    }

    @Override
    public void onNotification(GameManagerNotification notification, Object placeholder) {
        // Only game-list changes are handled; their payload is cast to UpdateNotification.
        if (notification == GameManagerNotification.GAME_LIST_CHANGED) {
            lastSeenGamesNotification = (GamesManager.UpdateNotification) placeholder;
            radiatorView.enableNotificationPulse(lastSeenGamesNotification.shallOpenTable);
            // holderManager is set whenever this listener is registered, because registration
            // happens only after the manager is built in onResume.
            holderManager.tableListWasUpdate(lastSeenGamesNotification.allEntries);
        }
    }

    @Override
    public void onRadiatorClick(RadiatorTableContainerHolder.IRadiatorView radiatorView) {
        if (null != lastSeenGamesNotification) {
            // Nothing opens when no notification has arrived yet or the list is empty.
            if (lastSeenGamesNotification.allEntries.size() == 0) {
                return;
            }

            if (null != activity.appContext().sessionState()) {
                GamesManager gamesManager = activity.appContext().sessionState().gameManager();
                if (null == gamesManager) {
                    return;
                }

                // Target priority: a game with a time-critical action first, then the first added
                // entry when shallOpenTable is set, and finally the last opened table's id.
                IGameTableEntry targetTable = gamesManager.findGameWithTimeCriticalAction();
                if (null == targetTable &&
                        null != lastSeenGamesNotification &&
                        lastSeenGamesNotification.shallOpenTable &&
                        null != lastSeenGamesNotification.addedEntries &&
                        !lastSeenGamesNotification.addedEntries.isEmpty()) {

                    targetTable = lastSeenGamesNotification.addedEntries.get(0);
                }

                // Stays null when no target or last opened id exists, and the activity state then
                // starts without opening data.
                TableActivityState.OpeningData openingData = null;

                if (targetTable != null) {
                    openingData = new TableActivityState.OpeningData(targetTable.getUniqueId());
                } else if (null != gamesManager.getLastOpenedGameTableUniqueId()) {
                    openingData = new TableActivityState.OpeningData(gamesManager.getLastOpenedGameTableUniqueId());
                }

                Class c = TableActivityState.class;
                // The portrait table state replaces the default one when the app config enables
                // portrait.
                if (activity.appContext().appConfig().isPortraitEnabled()) {
                    c = PortTableActivityState.class;
                }

                activity.startActivityState(BaseActivityStateFactory.stateForBaseClass(c), openingData);
            }
        }
    }

    public void onDetached() {
        activity = null;
        holderManager = null;
        // Clears the view's listener before dropping the reference, so later taps do not call back
        // into this object.
        radiatorView.setListener(null);
        radiatorView = null;
        lastSeenGamesNotification = null;
    }
}
