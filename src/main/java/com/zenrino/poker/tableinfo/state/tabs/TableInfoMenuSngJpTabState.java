/*
 * Fills a jackpot sit-and-go info panel: static row titles once on attach, then the tournament
 * number, name, conversion rate, extra info and prize rows on each render. setData stores every
 * value and requests a refresh. updateUI hides the total, bounty and place rows whose value is
 * null or empty, and shows place rows for at most the first four prize entries, in order.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuSngJpTabContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.google.common.base.Strings;

import java.util.List;

public class TableInfoMenuSngJpTabState extends BaseTableInfoMenuTabState {

	/**
	 * Stored as given, not copied; it may be null, which updateUI treats like an empty list.
	 */
	private List<String> prize;
	private int tournamentId = 0;
	private String convertionRate = "";
	private String tournamentName = "";
	private String totalPrize = "";
	private String bountyAmount = "";
	private TableExtraInfoDataVo extraData;

	protected ITableInfoMenuSngJpTabContainer container() {
		return (ITableInfoMenuSngJpTabContainer) container;
	}

	public void setData(int tournamentNumberVal, String tournamentNameVal, String totalPrizeVal,
						String bountyAmountVal, List<String> prizeVal, String currencyConvertionRateVal,
						TableExtraInfoDataVo extraInfoData) {
		tournamentId = tournamentNumberVal;
		convertionRate = currencyConvertionRateVal;
		tournamentName = tournamentNameVal;
		totalPrize = totalPrizeVal;
		bountyAmount = bountyAmountVal;
		prize = prizeVal;
		this.extraData = extraInfoData;

		refreshUI();
	}

	@Override
	public void attachToContainer(ITableInfoTabContainer container) {
		super.attachToContainer(container);

		// The titles depend only on resources, so they are set here rather than on each render.
		setupStaticData();
	}

	private void setupStaticData() {
		container().setTotalPrizeTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_total_prize));
		container().setFirstPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_first_place));
		container().setSecondPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_second_place));
		container().setThirdPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_third_place));
		container().setFourthPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_forth_place));
		container().setBountyTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_bounty));
	}

	@Override
	protected void updateUI() {

		setTournamentNumber(tournamentId);
		container().setTournamentConvertionRate(convertionRate);
		container().setTournamentName(tournamentName);
		container().setExtraInfo(extraData);

		// Hidden rows still receive an empty string so no stale value stays in the view.
		boolean totalPrizeEmpty = Strings.isNullOrEmpty(totalPrize);
		container().showTotalPrizeRow(!totalPrizeEmpty);
		container().setTotalPrizeValue(totalPrizeEmpty ? "" : totalPrize);

		boolean bountyEmpty = Strings.isNullOrEmpty(bountyAmount);
		container().showBountyRow(!bountyEmpty);
		container().setBountyValue(bountyEmpty ? "" : bountyAmount);

		// All place rows start hidden, so a prize list shorter than the previous one leaves no old
		// rows showing.
		container().showFirstPlaceRow(false);
		container().showSecondPlaceRow(false);
		container().showThirdPlaceRow(false);
		container().showFourthPlaceRow(false);

		if (prize == null || prize.isEmpty()) {
			return;
		}

		int length = prize.size();

		String prize1 = prize.get(0);
		boolean empty1 = Strings.isNullOrEmpty(prize1);
		container().showFirstPlaceRow(!empty1);
		container().setFirstPlaceValue(empty1 ? "" : prize1);
		// Stops as soon as the list runs out: with two entries only rows one and two can show, and
		// entries past the fourth are ignored.
		if (1 >= length) {
			return;
		}

		String prize2 = prize.get(1);
		boolean empty2 = Strings.isNullOrEmpty(prize2);
		container().showSecondPlaceRow(!empty2);
		container().setSecondPlaceValue(empty2 ? "" : prize2);
		if (2 >= length) {
			return;
		}

		String prize3 = prize.get(2);
		boolean empty3 = Strings.isNullOrEmpty(prize3);
		container().showThirdPlaceRow(!empty3);
		container().setThirdPlaceValue(empty3 ? "" : prize3);
		if (3 >= length) {
			return;
		}

		String prize4 = prize.get(3);
		boolean empty4 = Strings.isNullOrEmpty(prize4);
		container().showFourthPlaceRow(!empty4);
		container().setFourthPlaceValue(empty4 ? "" : prize4);
	}

	/**
	 * Sends the number as '#' plus the id, so 123 becomes '#123', and does nothing when no
	 * container is attached.
	 */
	private void setTournamentNumber(int tournamentNumberVal) {
		if (container() != null) {
			container().setTournamentNumber("#" + tournamentNumberVal);
		}
	}
}
