/*
 * Gathers the data for one tournament's details in public fields: tab data, blind rows and blind
 * info, prize texts and prize rows, the prize pool, players and tables with their page counts,
 * mix-max info, stats and places paid. The copy constructor lets a caller derive a new instance
 * that starts from an existing one.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;

import java.util.List;

public class LobbyDetailsTournamentDataVo {

    public LobbyDetailsTournamentTabDataVo tournamentTabDataVo;
    public List<LobbyDetailsBlindsCellVo> blinds;
    public List<String> prizes;
    public List<LobbyDetailsPrizePoolCellVo> prizesVo;
    /**
     * Starts as an empty string rather than null.
     */
    public String prizePool = "";
    public List<TableInfoMenuPlayersTabCellVo> players;
    public int totalPlayersPages;
    public List<TableInfoMenuTablesTabCellVo> tables;
    public int totalTablesPages;
    public int tablesActivePage;
    public PGTourneyLobbyMixMaxInfo mixMaxInfo;
    /**
     * A raw List, so its element type is not fixed here.
     */
    public List stats;
    public PGMtctBlindInfo blindInfo;
    public LobbyDetailsBlindsCellVo currentLevelBlindVo;
    public LobbyDetailsBlindsCellVo nextLevelBlindVo;
    public int placesPaid;

    public LobbyDetailsTournamentDataVo() {}

    /**
     * Shallow copy: the lists and nested objects are shared, so changing a list's contents through
     * the copy also changes the source. copyVo must not be null.
     */
    public LobbyDetailsTournamentDataVo(LobbyDetailsTournamentDataVo copyVo) {
        this.tournamentTabDataVo = copyVo.tournamentTabDataVo;
        this.blinds = copyVo.blinds;
        this.prizes = copyVo.prizes;
        this.prizesVo = copyVo.prizesVo;
        this.prizePool = copyVo.prizePool;
        this.players = copyVo.players;
        this.totalPlayersPages = copyVo.totalPlayersPages;
        this.tables = copyVo.tables;
        this.totalTablesPages = copyVo.totalTablesPages;
        this.tablesActivePage = copyVo.tablesActivePage;
        this.mixMaxInfo = copyVo.mixMaxInfo;
        this.stats = copyVo.stats;
        this.blindInfo = copyVo.blindInfo;
        this.currentLevelBlindVo = copyVo.currentLevelBlindVo;
        this.nextLevelBlindVo = copyVo.nextLevelBlindVo;
        this.placesPaid = copyVo.placesPaid;
    }
}
