/*
 * Extends the base table-info proposal with prize data for display: the total prize and bounty as
 * ready-made strings, a list of prize strings, and a number formatter passed through for the view.
 * All fields are final and are set once in the constructor. The prize list is stored and returned
 * as the same reference, so later changes by the caller show through getPrizes.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.utils.NumberFormatter;

import java.util.Collection;
import java.util.List;

public class TableActionInfoSngJpProposal extends BaseTableInfoProposal {

    private final String totalPrize;
    private final String bountyAmount;
    private final List<String> prizes;
    private final NumberFormatter numberFormatter;

    public TableActionInfoSngJpProposal(String proposalId, BaseTableInfoDataVo baseTableInfoDataVo, Collection<TableInfoMenuItem> menuItems, String totalPrize, String bountyAmount, List<String> prizes, boolean isTournament, ITableActionResponse.Listener responseListener, NumberFormatter numberFormatter) {
        super(proposalId, baseTableInfoDataVo, menuItems, isTournament, responseListener);
        this.totalPrize = totalPrize;
        this.bountyAmount = bountyAmount;
        this.prizes = prizes;
        this.numberFormatter = numberFormatter;
    }

    public String getTotalPrize() { return totalPrize; }

    public String getBountyAmount() { return bountyAmount; }

    /**
     * Only exposed; nothing in this class formats any value with it.
     */
    public NumberFormatter getNumberFormatter() { return numberFormatter; }

    public List<String> getPrizes() {
        return prizes;
    }
}
