/*
 * Holds one main menu button: an int tag matched against button-tag enum values, an optional game
 * mode (the casino button passes null), and a title and subtitle that stay publicly writable.
 */
package com.zenrino.ui.state.data;

import com.zenrino.utils.AppConsts;

public class MainMenuButtonData {

    private int tag;
    public String title, subTitle;
    private AppConsts.GameMode gameMode;

    public MainMenuButtonData(int tag, AppConsts.GameMode gameMode, String title, String subtitle) {
        this.tag = tag;
        this.title = title;
        this.subTitle = subtitle;
        this.gameMode = gameMode;
    }

    public int getTag() {
        return tag;
    }

    public AppConsts.GameMode getGameMode() {
        return gameMode;
    }
}
