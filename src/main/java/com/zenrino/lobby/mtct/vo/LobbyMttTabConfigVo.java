/*
 * Holds one lobby tab's label, its tab type and whether it is selected. The two-argument
 * constructor leaves selected at false, and setSelected can change it after construction.
 */
package com.zenrino.lobby.mtct.vo;

import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;

public class LobbyMttTabConfigVo {
    public String title;
    public IMtctLobbyViewContainer.TabType tabType;
    public boolean selected;

    /**
     * Leaves selected at false; use the three-argument form to build a tab that starts selected.
     */
    public LobbyMttTabConfigVo(String title, IMtctLobbyViewContainer.TabType tabType) {
        this.title = title;
        this.tabType = tabType;
    }

    public LobbyMttTabConfigVo(String title, IMtctLobbyViewContainer.TabType tabType, boolean selected) {
        this.title = title;
        this.tabType = tabType;
        this.selected = selected;

    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
