/*
 * Extends the lobby players cell with a cell state, three extra text fields and an icon flag. Each
 * field is read and written through an overloaded pair of methods with the field's own name: no
 * argument reads it, one argument sets it.
 */
package com.zenrino.poker.tableinfo.vo;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

/**
 * View object for table info players tab cell
 */
public class TableInfoMenuPlayersTabCellVo extends LobbyDetailsSngDetailPlayersCellVo
{
    private CellState state;
    private String headsWon;
    private String headValue;
    private String totalHeads;
    private boolean showSmallBountyIcon;

    public TableInfoMenuPlayersTabCellVo(String playerRank, String playerNickname, CellState state,
            String playerScore)
        {
        // The superclass takes rank, score and nickname in that order, so score and nickname are
        // passed in a different order from this constructor's parameters. The three head fields
        // stay null with this constructor.
        super(playerRank, playerScore, playerNickname);
        this.state = state;
        }

    public TableInfoMenuPlayersTabCellVo(CellState state)
    {
        // Starts the head fields as empty strings, so their getters return "" rather than null
        // until they are set.
        super("");
        this.headsWon = "";
        this.headValue = "";
        this.totalHeads = "";
        this.state = state;
    }

    public CellState state()
    {
        return this.state;
    }

    public String headsWon()
    {
        return this.headsWon;
    }

    public String headValue()
    {
        return this.headValue;
    }

    public String totalHeads()
    {
        return this.totalHeads;
    }

    public boolean showSmallBountyIcon()
    {
        return this.showSmallBountyIcon;
    }

    /**
     * The flag defaults to false until this is called.
     */
    public void showSmallBountyIcon(boolean show)
    {
        this.showSmallBountyIcon = show;
    }

    public void headsWon(String headsWon)
    {
        this.headsWon = headsWon;
    }

    public void headValue(String headValue)
    {
        this.headValue = headValue;
    }

    public void totalHeads(String totalHeads)
    {
        this.totalHeads = totalHeads;
    }
}
