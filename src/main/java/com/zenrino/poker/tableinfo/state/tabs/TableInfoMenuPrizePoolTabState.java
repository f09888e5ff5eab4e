/*
 * Renders a prize-pool title and a list of prize strings with a pool total. The title is set once
 * on attach from resources. setData copies the prizes into this object's own list, stores the
 * total and requests a refresh, and updateUI passes both to the container.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuPrizePoolTabContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

public class TableInfoMenuPrizePoolTabState extends BaseTableInfoMenuTabState {

	private ArrayList<String> prizes = new ArrayList<String>();
	private String prizePool = "";

	protected ITableInfoMenuPrizePoolTabContainer container() {
		return (ITableInfoMenuPrizePoolTabContainer) container;
	}

	@Override
	public void attachToContainer(ITableInfoTabContainer container) {
		super.attachToContainer(container);

		container().setTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool));
	}

	@Override
	protected void updateUI() {
		container().updateData(prizes, prizePool);
	}

	public void setData(List<String> prizes, String prizePool) {
		// Clearing and refilling keeps the same list object, so later changes to the caller's list
		// are not seen here.
		this.prizes.clear();
		this.prizes.addAll(prizes);
		this.prizePool = prizePool;

		refreshUI();
	}
}
