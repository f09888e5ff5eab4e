package com.zenrino.lobby.ui.dialogs;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * Same registration dialog, shown under the on-table dialog view id.
 */
@DialogIdTag("MtctRegisterOnTableDialogView")
public class RegisterToMtctOnTableDialogContainer extends RegisterToMtctDialogContainer {

}
