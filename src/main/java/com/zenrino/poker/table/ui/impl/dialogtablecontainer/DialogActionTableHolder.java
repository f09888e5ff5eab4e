/*
 * Creates one DialogActionTableContainer per table and plugs the selected table's dialog queue
 * into a shared DialogProxyQueue. Both allocate methods create a container that uses this holder
 * as its listener. On a selection change, the old container is deactivated and the new one is
 * activated and plugged in, then pending dialogs are shown. Any later queue change in the active
 * container also calls showPendingDialogs. In tile view, the queue of every table entry is added
 * to the proxy instead.
 */
package com.zenrino.poker.table.ui.impl.dialogtablecontainer;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogProxyQueue;
import com.zenrino.ui.state.PokerActivityState;

import java.util.List;

public class DialogActionTableHolder extends TableContainerHolderAdapter implements DialogActionTableContainer.Listener {
	private final DialogProxyQueue queue;
	/**
	 * Not final, because onDetached clears it.
	 */
	private PokerActivityState  state;

	public DialogActionTableHolder(DialogProxyQueue queue, PokerActivityState state) {
		this.queue = queue;
		this.state = state;
	}

	@Override
	public ITableViewContainer allocateWebView(Object host, IGameTableEntry gameTableEntry, int container) {
		return new DialogActionTableContainer(this);
	}

	@Override
	public ITableViewContainer allocateTable(Object host, IGameTableEntry gameTableEntry, int container) {
		return new DialogActionTableContainer(this);
	}

	@Override
	public void setTableSelected(int tableIndex, ITableViewContainer newView,
			int tableNum, ITableViewContainer oldView, boolean isCasinoOnly, boolean isCasinoActive,
			boolean isWebCasinoLive, IGameTableEntry gameTableEntry) {
		// Reselecting the same view skips re-plugging and the extra showPendingDialogs call.
		if (newView == oldView) {
			return;
		}
		
		// Views given to this holder are assumed to be DialogActionTableContainer; any other type
		// throws ClassCastException here.
		if (oldView != null) {
			((DialogActionTableContainer)oldView).setActive(false);
		}
		
		// With a null newView, the proxy is given a null queue and the listener is called with a
		// null source, which it does not use.
		IDialogQueue newViewQueue = null;
		DialogActionTableContainer container = (DialogActionTableContainer)newView;
		if (container != null) {
			container.setActive(true);
			newViewQueue = container.getQueue();
		}
		
		queue.replacePlugableQueue(newViewQueue);
		
		// Called directly because setActive does not notify. The new container's queue may already
		// hold presenters pushed while it was inactive.
		onDialogQueueChanged(container);
	}

	@Override
	public void onDialogQueueChanged(DialogActionTableContainer source) {
		state.showPendingDialogs();
	}

	@Override
	public boolean supportOneTableOnly() {
		return false;
	}
	
	@Override
	public void isTileViewSelected(boolean showThumb, List<TableContainerHolderManager.GameTableEntryVo> entries, int container, boolean refreshTableList) {
		// Each entry's container is found under this holder's id. Every matching container is
		// activated and its queue added to the proxy. Leaving tile view clears the proxy's list
		// but does not deactivate those containers.
		if (showThumb) {
			for (int i = 0; i < entries.size(); i ++) {
				ITableViewContainer viewContainer = (ITableViewContainer) entries.get(i).getContainers().get(getHolderId());

				if (viewContainer != null && viewContainer instanceof DialogActionTableContainer) {
					DialogActionTableContainer webContainer = (DialogActionTableContainer)viewContainer;
					webContainer.setActive(true);
					queue.addPluggableQueue(webContainer.getQueue());
				}
			}
		} else {
			queue.clearPluggableQueueList();
		}
	}

	@Override
	public void returnTable(ITableViewContainer gameTable, IGameTableEntry iGameTableEntry) {
	}

	@Override
	public void changeMiniTableIcon(int container, ITableViewContainer tableView) {

	}

	@Override
	public void showAddSameTableButton(int container, boolean removeMiniTable) {

	}

	@Override
	public String getHolderId() {
		// The key used in isTileViewSelected to look up this holder's container in each entry's
		// container map.
		return "tableActivity_DialogActions";
	}

	@Override
	public void onDetached() {
		this.state = null;
	}
}
