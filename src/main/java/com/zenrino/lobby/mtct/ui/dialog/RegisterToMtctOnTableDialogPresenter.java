/*
 * Reuses the superclass registration dialog logic unchanged, differing only in the dialog id tag
 * it declares.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.ui.dialog.impl.DialogIdTag;

@DialogIdTag(value = "MtctRegisterOnTableDialogView")
public class RegisterToMtctOnTableDialogPresenter extends RegisterToMtctDialogPresenter {

    public RegisterToMtctOnTableDialogPresenter(String titleText, MtctRegisterProposalVo backendProposal, Listener listener) {
        super(titleText, backendProposal, listener);
    }
}
