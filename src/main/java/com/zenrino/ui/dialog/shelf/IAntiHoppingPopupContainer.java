/*
 * Contract between an anti-hopping message popup and its presenter. setup supplies the texts,
 * dimming, checkbox visibility and proposal type. Both listener types report the left-button
 * choice and checkbox state: one with the container, the other with the proposal type.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public interface IAntiHoppingPopupContainer {

    void setup(String title, String body, String leftBtnTitle, String rightBtnTitle, String centerBtnTitle, String checkboxTitle,
	       String linkTitle, boolean dimBackground, boolean showCheckbox, TableActionProposalType proposalType);

    public static interface Listener {
        void onAthMessagePopupResult(IAntiHoppingPopupContainer container, boolean leftBtnClicked, boolean checkboxChecked);
    }

    public static interface AthListener {
        void onAthMessagePopupResult(boolean leftBtnClicked, boolean checkboxChecked, TableActionProposalType proposalType);
    }
}
