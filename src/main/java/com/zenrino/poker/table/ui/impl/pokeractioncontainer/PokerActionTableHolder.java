/*
 * Supplies PokerActionTableContainer instances to the table holder framework and moves a single
 * view provider between them. allocateTable and allocateWebView each create a fresh container.
 * setTableSelected detaches the previously selected container before attaching the newly selected
 * one, and returnTable detaches a container that is handed back. The tile-view, mini-icon and
 * add-same-table callbacks have no effect here.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;

import java.util.List;

public class PokerActionTableHolder extends TableContainerHolderAdapter {
    ITableContainerHolder.Listener listener;

    private final IPokerActionTableViewProvider provider;

    /**
     * The provider is fixed for this holder's lifetime and is shared by whichever container is
     * currently selected.
     */
    public PokerActionTableHolder(IPokerActionTableViewProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public void setListener(ITableContainerHolder.Listener listener) {
        this.listener = listener;
    }

    @Override
    public String getHolderId() {
        return "tableActivity_PokerActions";
    }


    @Override
    public ITableViewContainer allocateTable(Object handle, IGameTableEntry gte, int tableIndex) {
    	return new PokerActionTableContainer();
    }
    
    @Override
    public ITableViewContainer allocateWebView(Object handle, IGameTableEntry gte, int tableIndex) {
    	return new PokerActionTableContainer();
    }

    @Override
    public boolean supportOneTableOnly() {
        return false;
    }

    @Override
    public void returnTable(ITableViewContainer tableContainer, IGameTableEntry gte) {
        // Containers passed in must be PokerActionTableContainer, or the cast fails; a null
        // container is ignored.
        PokerActionTableContainer activeTable = (PokerActionTableContainer)tableContainer;
        if (activeTable != null)
            activeTable.detach();
    }

    @Override
    public void setTableSelected(int selectedIndex, ITableViewContainer selectedTableContainer, int prevIndex,
            ITableViewContainer previousTableContainer, boolean isCasinoOnly, boolean isCasinoActive, boolean isWebCasinoLive, IGameTableEntry gte) {
        // Reselecting the same container would otherwise detach and reattach it, tearing down and
        // rebuilding its handlers' views.
        if (selectedTableContainer == previousTableContainer) {
            return;
        }
        final PokerActionTableContainer selectedTable = (PokerActionTableContainer) selectedTableContainer;
        final PokerActionTableContainer previousTable = (PokerActionTableContainer) previousTableContainer;
        // Detach comes first so two containers' handlers are never bound to the shared provider at
        // once. Either side may be null; on the first selection, for example, there is no previous
        // table.
        if (previousTable != null) {
            previousTable.detach();
        }
        
        if (selectedTable != null) {
            selectedTable.attach(provider);
        }
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void isTileViewSelected(boolean isTileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> gameTableEntriesList, int selectedTable, boolean useAnimation) {
        // do nothing
    }

    @Override
    public void changeMiniTableIcon(int position, ITableViewContainer tableContainer) {
        // do nothing
    }

    @Override
    public void showAddSameTableButton(int tableType, boolean isPossible) {
        // do nothing
    }
}
