/*
 * Pairs a home-games submenu type with a title that is set after construction.
 */
package com.zenrino.lobby.home_games.vo;

public class SubMenuType {
    public HomeGameMenuSubType gameMenuSubType;

    public String title;

    public SubMenuType(HomeGameMenuSubType gameMenuSubType) {
        this.gameMenuSubType = gameMenuSubType;
    }

    public SubMenuType() {
    }
}
