/*
 * String constants naming registration dialog views; each value is spelled exactly as its field
 * name.
 */
package com.zenrino.lobby.consts;

public class LobbyDialogViewIds {

    // Dialogs

    public static final String MtctExpoSpinsRegisterDialogView = "MtctExpoSpinsRegisterDialogView";
    public static final String MtctRegisterDialogView = "MtctRegisterDialogView";
    public static final String MtctRegisterOnTableDialogView = "MtctRegisterOnTableDialogView";

}
