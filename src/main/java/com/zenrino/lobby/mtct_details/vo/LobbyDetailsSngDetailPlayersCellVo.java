/*
 * Carries the display data for one player row: name, chip rank, stack size, total heads, cell
 * state, two bounty icon flags and a country code. Constructors fill the text fields. The flags,
 * the state and the country code can be changed later through paired accessors, where a
 * no-argument method reads a value and a one-argument method of the same name writes it.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

public class LobbyDetailsSngDetailPlayersCellVo {
    private boolean showBountyIcon;
    private boolean showSpecialBountyIcon;
    private String playerName;
    private String stackSize;
    private String chipsRank;
    private String totalHeads;
    private CellState state;
    private String bioCountryCode;

    public LobbyDetailsSngDetailPlayersCellVo(String playerName, String chipsRank, String stackSize) {
        this.playerName = playerName;
        this.chipsRank = chipsRank;
        this.stackSize = stackSize;
    }

    /**
     * Name-only rows get empty strings, not null, for rank and stack. totalHeads and state stay
     * null.
     */
    public LobbyDetailsSngDetailPlayersCellVo(String playerName) {
        this(playerName, "", "");
    }

    /**
     * Leaves state null; only the five-argument constructor sets it.
     */
    public LobbyDetailsSngDetailPlayersCellVo(String playerName, String chipsRank, String stackSize, String totalHeads ) {
        this.playerName = playerName;
        this.chipsRank = chipsRank;
        this.stackSize = stackSize;
        this.totalHeads = totalHeads;
    }

    public LobbyDetailsSngDetailPlayersCellVo(String playerName, String chipsRank, String stackSize, String totalHeads, CellState state ) {
        this.playerName = playerName;
        this.chipsRank = chipsRank;
        this.stackSize = stackSize;
        this.totalHeads = totalHeads;
        this.state = state;
    }

    public String playerName() {return playerName;}
    public boolean showBountyIcon() {return showBountyIcon;}
    public boolean showSpecialBountyIcon() {return showSpecialBountyIcon;}

    /**
     * Both bounty flags start false and change only through these setters.
     */
    public void showBountyIcon(boolean show) { showBountyIcon = show;}
    public void showSpecialBountyIcon(boolean show) { showSpecialBountyIcon = show;}

    /**
     * Returns the chipsRank field given to the constructor.
     */
    public String rank() {return chipsRank;}
    public String stackSize() {return stackSize;}

    public void setTotalHeads(String totalHeads ) { this.totalHeads = totalHeads; }
    public String getTotalHeads() {return totalHeads; }

    public CellState getState() { return state; }
    public void setState(CellState state) { this.state = state; }

    /**
     * The only way to set the country code; it is null until this is called.
     */
    public void setBioCountryCode(String bioCountryCode) {
        this.bioCountryCode = bioCountryCode;
    }

    public String getBioCountryCode() {
        return bioCountryCode;
    }
}
