/*
 * Extends the base table-info proposal with a free-text table info string and a flag for whether
 * view rules is open. It also has factory methods for the responses a UI sends back. Each nested
 * response type only wraps the proposal it answers, so a receiver tells them apart by class and
 * reaches the data through originalProposal. Only CashierResponse and ReduceFundsResponse have
 * factory methods here; BuyInResponse and ReducenowDialogueButtonPressed are built through their
 * public constructors.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.Collection;

public class TableActionInfoPokerProposal extends BaseTableInfoProposal {

    private String tableInfo;
    /**
     * Defaults to false when the six-argument constructor is used and can change afterwards
     * through setViewRulesOpened, so a reader may see it flip during the proposal's life.
     */
    private boolean isViewRulesPressed;

    public TableActionInfoPokerProposal(String proposalId, 
                                        BaseTableInfoDataVo tableInfoDataVo,
                                        Collection<TableInfoMenuItem> menuItems,
                                        String tableInfo,
                                        boolean isTournament,
                                        ITableActionResponse.Listener responseListener) {
        super(proposalId, tableInfoDataVo, menuItems, isTournament, responseListener);
        this.tableInfo = tableInfo;
    }

    public TableActionInfoPokerProposal(String proposalId,
            BaseTableInfoDataVo tableInfoDataVo,
            Collection<TableInfoMenuItem> menuItems,
            String tableInfo,
            boolean isTournament,
            ITableActionResponse.Listener responseListener,
            boolean isViewRulesPressed) {
        // Chains to the shorter constructor so that base setup stays in one place, then overwrites
        // the default false of the flag.
        this(proposalId, tableInfoDataVo, menuItems, tableInfo, isTournament, responseListener);
        this.isViewRulesPressed = isViewRulesPressed;
    }

    public boolean getIsViewRulePressed() {
        return isViewRulesPressed;
    }

    /**
     * The only mutator of the flag read by getIsViewRulePressed, even though the two names differ.
     */
    public void setViewRulesOpened(boolean isViewRulesPressed) {
        this.isViewRulesPressed = isViewRulesPressed;
    }

    public String getTableInfo() {
        return tableInfo;
    }

    public ITableActionResponse makeCashierResponse(){
        // Passes this proposal as the original, so whoever handles the response can read tableInfo
        // and the base data back from it.
        return  new CashierResponse(this);
    }

    public ITableActionResponse makeReduceFundsmenuClikcedResponse(){ return  new ReduceFundsResponse(this);}

    /**
     * Carries no payload besides the proposal; the class of the response is itself the signal of
     * which action was taken.
     */
    public static class BuyInResponse implements ITableActionResponse {

        private final ITableActionProposal originalProposal;

        public BuyInResponse(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

    /**
     * Built only through its constructor, since no factory method on the proposal produces it.
     */
    public static class ReducenowDialogueButtonPressed implements ITableActionResponse {

        private final ITableActionProposal originalProposal;

        public ReducenowDialogueButtonPressed(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

    public static class CashierResponse implements ITableActionResponse {

        private final ITableActionProposal originalProposal;

        public CashierResponse(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

    public static class ReduceFundsResponse implements ITableActionResponse {

        private final ITableActionProposal originalProposal;

        public ReduceFundsResponse(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

}
