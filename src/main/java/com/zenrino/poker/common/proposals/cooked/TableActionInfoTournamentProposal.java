/*
 * Extends the base table-info proposal with tournament lobby data: the tournament details, bounty
 * type, multi-day and flighted tab data, and a details lobby entry. All of it is passed in at
 * construction and exposed through getters. Three factory methods build the responses a UI sends
 * back, each wrapping this proposal so the handler can read the data it came from. The players and
 * tables responses also carry a requested page number, stored as given with no range check.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.Collection;

public class TableActionInfoTournamentProposal extends BaseTableInfoProposal {

    /**
     * Not final, unlike the flighted and entry fields, but nothing in this class reassigns it
     * after construction; the same holds for the bounty type and multi-day fields.
     */
    private LobbyDetailsTournamentDataVo tournamentDataVo;
    private MtctBountyType mtctBountyType;
    private LobbyDetailsTournamentTabMultiDayVo multiDayVo;
    private final LobbyDetailsTournamentTabFlightedVo flightedDataVo;
    private final PGMtctDetailsLobbyEntry detailsEntry;

    public TableActionInfoTournamentProposal(String proposalId, BaseTableInfoDataVo baseTableInfoDataVo, Collection<TableInfoMenuItem> menuItems, LobbyDetailsTournamentDataVo tournamentDataVo, MtctBountyType mtctBountyType, boolean isTournament, LobbyDetailsTournamentTabMultiDayVo multiDayVo, LobbyDetailsTournamentTabFlightedVo flightedDataVo, ITableActionResponse.Listener responseListener, PGMtctDetailsLobbyEntry detailsEntry) {
        super(proposalId, baseTableInfoDataVo, menuItems, isTournament, responseListener);
        this.tournamentDataVo = tournamentDataVo;
        this.mtctBountyType = mtctBountyType;
        this.multiDayVo = multiDayVo;
        this.flightedDataVo = flightedDataVo;
        this.detailsEntry = detailsEntry;
    }

    public LobbyDetailsTournamentDataVo getTournamentDataVo() {
        return tournamentDataVo;
    }

    public MtctBountyType getMtctBountyType() {
        return mtctBountyType;
    }

    public LobbyDetailsTournamentTabMultiDayVo getMultiDayVo() {
        return multiDayVo;
    }

    /**
     * Returns the flighted tab data; the getter name says Day while the field is flightedDataVo.
     */
    public LobbyDetailsTournamentTabFlightedVo getFlightedDayVo() {
        return flightedDataVo;
    }

    public PGMtctDetailsLobbyEntry getDetailsEntry() {
        return detailsEntry;
    }

    /**
     * The page passes through unchanged, so makePlayersResponse(2) yields a PlayersResponse whose
     * getPage returns 2; any paging base or bounds are left to whoever reads it.
     */
    public ITableActionResponse makePlayersResponse(int page){ return new PlayersResponse(this, page); }

    public ITableActionResponse makeTablesResponse(int page) { return new TablesResponse(this, page);  }

    /**
     * Carries no page; the response class alone marks the rebuy or add-on request.
     */
    public ITableActionResponse makeRebuyAddonResponse(){ return new RebuyAddonResponse(this); }

    /**
     * Pairs the answered proposal with the players page being requested.
     */
    public static class PlayersResponse implements ITableActionResponse {

        private final ITableActionProposal originalProposal;
        private final int page;

        public PlayersResponse(ITableActionProposal originalProposal, int page) {
            this.originalProposal = originalProposal;
            this.page = page;
        }

        public int getPage() {
            return page;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

    /**
     * Has the same shape as PlayersResponse but is a distinct class, so a receiver can branch on
     * type to tell a tables page request from a players one.
     */
    public static class TablesResponse implements ITableActionResponse {

        private final ITableActionProposal originalProposal;
        private final int page;

        public TablesResponse(ITableActionProposal originalProposal, int page) {
            this.originalProposal = originalProposal;
            this.page = page;
        }

        public int getPage() {
            return page;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }


    /**
     * The only response here without a page field, matching its no-argument factory method.
     */
    public static class RebuyAddonResponse implements ITableActionResponse {

        private final ITableActionProposal originalProposal;

        public RebuyAddonResponse(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
    
}
