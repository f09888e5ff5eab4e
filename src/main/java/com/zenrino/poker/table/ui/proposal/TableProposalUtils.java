/*
 * Groups proposal types into fixed lists and looks up a matching proposal in an array indexed by
 * type ordinal, such as the one getAllCookedProposal returns.
 */
package com.zenrino.poker.table.ui.proposal;

import com.zenrino.utils.ObjectUtils;

public class TableProposalUtils {
    public static TableActionProposalType PROPOSAL_WITH_TIMER[] = {
        TableActionProposalType.POKER_ACTION, 
        TableActionProposalType.TAKE_SEAT_BUY_IN, 
        TableActionProposalType.POKER_POST_BLIND,
    };
    
	public static TableActionProposalType PROPOSAL_INFO_ON_TABLE[] = {
		TableActionProposalType.IDLE_STATUS_MESSAGE
	};
    
    // proposals that control enabling/disabling swipe to fold
    public static TableActionProposalType PROPOSAL_MINITABLE_SWIPE_TO_FOLD[] = {
        TableActionProposalType.POKER_ACTION, 
        TableActionProposalType.POKER_AUTO_OPTIONS,
        TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD,
    };
    
    public static ITableActionProposal findProposalFromList(
            TableActionProposalType listToFind[], 
            ITableActionProposal proposals[]
        ) 
    {
        // The type found is used as an index, so proposals must hold one slot per type ordinal; a
        // null finding yields null.
        TableActionProposalType finding = ObjectUtils.findFirstEnumEntry(listToFind, proposals);
        if(finding != null) return proposals[finding.ordinal()];
        return null;
    }
}
