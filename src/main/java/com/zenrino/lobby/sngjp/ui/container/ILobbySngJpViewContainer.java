package com.zenrino.lobby.sngjp.ui.container;

import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

/**
 * View side of the classic SNG jackpot lobby: the buy-in list, the selected tournament's texts and
 * buttons, and the info panel. Texts passed as null leave their views empty.
 */
public interface ILobbySngJpViewContainer<T> extends IBaseLobbyViewContainer<T> {

	interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
		void onPlayNowButtonClick();
		void onPlayUltraButtonClick();
		void onInfoButtonClick();
		void onMoreInfoButtonClick();
		void onInfoCloseButtonClick();
		void hideTopPanelView(boolean visible);
	}

	void setSelectBuyInLabelText(String text);

	void setWinUpToLabelText(String text);

	void setWinUpToValueText(String text);

	void setPlayNowButtonText(String text);

	void setPlayUltraButtonText(String text);

	void setPackageText(String text);

	void setPromotionTitle(String title);

	void setPromotionSubTitle(String subTitle);

	void setTourneyName(String name);

	void setMaxVisibleRows(int rows);

	void setSelectedListPosition(int pos);

	void setSngJpFlagWithSubLiquidityType(int subLiquidityType);

	void setSngJpContainerVisible(boolean visible);

	void setSngJpInfoContainerVisible(boolean visible);

	void setSngJpInfoLeftMargin();

	void setSngJpInfoTitles(String moreInfoTitle, String seatsTitle, String speedTitle, String buyInTitle,
			String prizePoolTitle, String bountyTitle);

	void showSngJpInfoWithData(String name, String summary, String bounty, String seats, String speed,
			String buyIn, String prizePool);

	/**
	 * Null clears the banner.
	 */
	void sendBannerImage(byte[] data);
}
