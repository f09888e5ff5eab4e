/*
 * Table info panel view that hands out a menu container per MtctCategory, toggles that category's
 * menu with a flag, and is told whether its menu shows in portrait.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuContainer;

public interface IPokerTableInfoPanelView extends IPokerActionView {
    ITableInfoMenuContainer menuContainer(MtctCategory category);

    void makeVisibleMenuContainer(MtctCategory category, boolean flag);

    void isMenuInPortrait(boolean isPortrait);
}
