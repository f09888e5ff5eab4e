/*
 * Holds poker action table containers for the portrait layout and attaches each one to a view
 * provider looked up by its game table entry. Selecting a table detaches the old container,
 * attaches the new one and remembers it as activeContainer. Menu and button calls go to that
 * container, unless a tile view is showing, in which case they go to the container at the given
 * index of the tile entry list. The provider map must be set through setList before returnTable,
 * setTableSelected or the tile view runs, because all of them read it.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableHolder;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;

import java.util.HashMap;
import java.util.List;

public class PortPokerActionTableHolder extends PokerActionTableHolder {

    /**
     * Set only by setTableSelected. It is the target of menu and button calls when no tile list is
     * held.
     */
    protected PokerActionTableContainer activeContainer;

    /**
     * Entry list of the current tile view, or null when the tile view is off. Index i in it is the
     * id used by openTableMenu(int), sitInOutClicked and onAthButtonClicked.
     */
    private List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVoList;

    /**
     * Maps each game table entry to its view provider. It is supplied by setList, and returnTable
     * removes entries from it.
     */
    HashMap<IGameTableEntry, IPokerActionTableViewProvider> list;

    @Override
    public ITableViewContainer allocateTable(Object callTag, IGameTableEntry entry, int sId) {

        // The sId argument is ignored and -1 is always passed to the superclass.
        return (PokerActionTableContainer) super.allocateTable(callTag, entry, -1);
    }

    public PortPokerActionTableHolder(IPokerActionTableViewProvider tableViewProvider) {
        super(tableViewProvider);
    }

    public void setList(HashMap<IGameTableEntry, IPokerActionTableViewProvider> arraylist) {
        this.list = arraylist;
    }

    @Override
    public void returnTable(ITableViewContainer tableViewContainer, IGameTableEntry releasedGameTableEntry) {
        // A null container leaves the provider map unchanged; otherwise the container is detached
        // and its entry's provider is dropped from the map.
        if (null != tableViewContainer)
         {
            PokerActionTableContainer pokerActionTableContainer = (PokerActionTableContainer) tableViewContainer;
            pokerActionTableContainer.detach();
            list.remove(releasedGameTableEntry);
        }
    }

    @Override
    public void setTableSelected(int newId, ITableViewContainer newContainer, int oldId, ITableViewContainer oldContainer, boolean isCasinoOnly, boolean isCasinoActive, boolean isWebCasinoLive, IGameTableEntry gameTableEntry)
    {
        PokerActionTableContainer newPokerActionTableContainer = (PokerActionTableContainer) newContainer;
        PokerActionTableContainer oldPokerActionTableContainer = (PokerActionTableContainer) oldContainer;

        if (oldPokerActionTableContainer != null)
        {
            // The old container is detached before the new one is attached.
            oldPokerActionTableContainer.detach();
        }

        if (null != newPokerActionTableContainer)
        {
            // If the map has no provider for gameTableEntry, attach receives null.
            newPokerActionTableContainer.attach(list.get(gameTableEntry));
            // Only a non-null new container replaces activeContainer, so passing null keeps the
            // previous one.
            activeContainer = newPokerActionTableContainer;
        }
    }

    /***
     * Opens the attached table menu of the active container.
     */
    public void openTableMenu() {
        if (activeContainer != null) {
            activeContainer.openAttachedTableMenu();
        }
    }

    /***
     * Closes the attached table menu of the active container.
     */
    public void closeTableMenu() {
        if (activeContainer != null) {
            activeContainer.closeAttachedTableMenu();
        }
    }

    /***
     * Opens the attached table menu of the selected tile and closes the menus of all other tiles.
     */
    public void openTableMenu(int selectedId) {
        // With no tile list held, this method does nothing.
        if (gameTableEntryVoList != null) {
            for (int i = 0; i < gameTableEntryVoList.size(); i++) {
                if (gameTableEntryVoList.get(i) != null && gameTableEntryVoList.get(i).getContainers() != null) {
                    // Each entry's containers are keyed by this holder's id, so only this holder's
                    // container for that tile is touched.
                    ITableViewContainer container = (ITableViewContainer) gameTableEntryVoList.get(i).getContainers().get(getHolderId());
                    if (container != null && container instanceof PokerActionTableContainer) {
                        // selectedId is compared with the list index. For example, selectedId 2
                        // opens the third tile's menu and closes every other tile's menu.
                        if (i == selectedId) {
                            ((PokerActionTableContainer) container).openAttachedTableMenu();
                        } else {
                            ((PokerActionTableContainer) container).closeAttachedTableMenu();
                        }
                    }
                }
            }
        }
    }

    /***
     * Invokes SitInOut on the tile container at the given index, or on the active container when there is none.
     */
    public void sitInOutClicked(int seatId, int id) {
        // Falls back to the active container when the tile view is off, or when the entry at id is
        // null or has no containers. While a list is held, id must be a valid index of it.
        if (gameTableEntryVoList == null || gameTableEntryVoList.get(id) == null || gameTableEntryVoList.get(id).getContainers() == null) {
            if (activeContainer != null) {
                activeContainer.invokeSitInOutForAttachedTableMenu(seatId);
            }
        } else {
            ITableViewContainer container = (ITableViewContainer) gameTableEntryVoList.get(id).getContainers().get(getHolderId());
            if (container != null && container instanceof PokerActionTableContainer) {
                ((PokerActionTableContainer) container).invokeSitInOutForAttachedTableMenu(seatId);
            }
        }
    }

    public void onAthButtonClicked(boolean checkBoxClicked, boolean isSelected, TableActionProposalType mthTableProposeCode, int id) {
        // Routes the call the same way as sitInOutClicked.
        if (gameTableEntryVoList == null || gameTableEntryVoList.get(id) == null || gameTableEntryVoList.get(id).getContainers() == null) {
            if (activeContainer != null) {
                activeContainer.athButtonClicked(checkBoxClicked, isSelected, mthTableProposeCode);
            }
        } else {
            ITableViewContainer container = (ITableViewContainer) gameTableEntryVoList.get(id).getContainers().get(getHolderId());
            if (container != null && container instanceof PokerActionTableContainer) {
                ((PokerActionTableContainer) container).athButtonClicked(checkBoxClicked, isSelected, mthTableProposeCode);
            }
        }
    }

    @Override
    public void isTileViewSelected(boolean isTileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> tableEntries,
                                   int holderId, boolean localTileViewSelected) {

        // Turning the tile view on stores the list and attaches providers; turning it off only
        // forgets the list.
        if (isTileViewSelected) {
            displayTileView(tableEntries);
        } else {
            removeTileView(tableEntries);
        }
    }

    private void displayTileView(List<TableContainerHolderManager.GameTableEntryVo> tableEntries) {
        // The list is stored before the loop, so later index-based calls use it.
        gameTableEntryVoList = tableEntries;
        for (int i = 0; i < tableEntries.size(); i++) {

            ITableViewContainer iTableViewContainer = (ITableViewContainer) tableEntries.get(i).getContainers().get(getHolderId());
            TableContainerHolderManager.GameTableEntryVo gameTableEntryVo = tableEntries.get(i);

            // instanceof is false for null, so tiles without a container from this holder are
            // skipped.
            if (iTableViewContainer instanceof PokerActionTableContainer) {
                IPokerActionTableViewProvider iPokerActionTableViewProvider = list.get(gameTableEntryVo.getEntry());
                ((PokerActionTableContainer)iTableViewContainer).attach(iPokerActionTableViewProvider);
            }
        }
    }

    private void removeTileView(List<TableContainerHolderManager.GameTableEntryVo> tableEntries) {
        // Containers attached in the tile view are not detached here. Only the list is dropped, so
        // calls go back to activeContainer.
        gameTableEntryVoList = null;
    }
}
