/*
 * Portrait table info panel view that takes a listener for regulation icon clicks, the table's
 * extra info object, and a text paired with an int through setData.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.regulations.IRegulationIconsView;

public interface IPortPokerTableInfoPanelView extends IPokerActionView {
    void setRegulationIconClickListener(IRegulationIconsView.Listener listener);

    void setTableInfoExtras(TableExtraInfoDataVo info);

    void setData(String text, int value);
}
