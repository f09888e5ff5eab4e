/*
 * Pairs a tab title with the TabType that says which details section the tab stands for.
 */
package com.zenrino.lobby.mtct_details.vo;

public class LobbyDetailsTabConfigVo {

    public enum TabType {
        SUMMARY, STRUCTURE, PAYOUTS, PLAYERS, STATS, TABLES, HISTORY
    }

    public String title;
    public TabType  tabType;

    public LobbyDetailsTabConfigVo(String title, TabType tabType) {
        this.title = title;
        this.tabType = tabType;
    }
}
