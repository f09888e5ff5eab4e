package com.zenrino.lobby.mtct_details.vo;

/**
 * One title/value row of the tournament details.
 */
public class LobbyDetailsSngDetailCellVo {
    public String title;
    public String value;

    public LobbyDetailsSngDetailCellVo(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
