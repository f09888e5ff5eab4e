package com.zenrino.drawermenu.config;

import com.google.gson.annotations.SerializedName;

/**
 * One optional drawer menu link of the remote config ("poker_links"): its name, which also picks
 * the caption string, and its URL.
 */
public class PokerLinkVo {
    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
