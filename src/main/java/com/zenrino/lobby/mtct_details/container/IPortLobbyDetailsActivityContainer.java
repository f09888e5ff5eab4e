/*
 * Portrait activity contract that adds a setter for extra table-info data and redeclares the
 * regulation-icon listener setter already inherited from the base activity contract.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.regulations.IRegulationIconsView;

public interface IPortLobbyDetailsActivityContainer extends ILobbyDetailsActivityContainer {
    void setTableInfoExtras(TableExtraInfoDataVo dataVo);

    /**
     * set clicked listener to regulation icon view
     */
    void setRegulationIconClickListener(IRegulationIconsView.Listener listener);
}
