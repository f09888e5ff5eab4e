/*
 * A sit-and-go jackpot tab. The tournament name, rate and number are set, along with four place
 * rows, a total prize row and a bounty row. Each row has a title setter, a value setter and a show
 * toggle, and extra table data can be attached.
 */
package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

public interface ITableInfoMenuSngJpTabContainer extends ITableInfoTabContainer {
	
	void setTournamentName(String name);
	void setTournamentConvertionRate(String rate);
	void setTournamentNumber( String num );
	void setFirstPlaceTitle( String title );
	void setSecondPlaceTitle( String title );
	void setThirdPlaceTitle( String title );
	void setFourthPlaceTitle( String title );
	void setTotalPrizeTitle( String title );
	void setBountyTitle( String title );
	
	/**
	 * The values are preformatted strings, so all formatting happens before these calls.
	 */
	void setFirstPlaceValue( String value );
	void setSecondPlaceValue( String value );
	void setThirdPlaceValue( String value );
	void setFourthPlaceValue( String value );
	void setTotalPrizeValue( String value );
	void setBountyValue( String value );
	
	/**
	 * Each show call only affects its own row, so hidden rows can keep their title and value.
	 */
	void showFirstPlaceRow( boolean show );
	void showSecondPlaceRow( boolean show );
	void showThirdPlaceRow( boolean show );
	void showFourthPlaceRow( boolean show );
	void showTotalPrizeRow( boolean show );
	void showBountyRow( boolean show );

	void setExtraInfo(TableExtraInfoDataVo extraInfoData);

}
