/*
 * String identifiers for the app's dialogs; the "BasicMessagePopup" value is the same string that
 * tags BasicMessagePopupContainer through its DialogIdTag annotation.
 */
package com.zenrino.ui.dialog.shelf;

public class BaseAppDialogIds {
    public static final String DevSettingsPopup = "DevSettingsPopup";
    public static final String SettingsPopup = "SettingsPopup";
    public static final String EnvironmentSelectorPopup = "EnvironmentSelectorPopup";
    public static final String MaxNumberTableSelectorPopup = "MaxNumberTableSelectorPopup";
    public static final String BasicMessagePopup = "BasicMessagePopup";
    public static final String BasicMessagePopupV2 = "BasicMessagePopupV2";
    public static final String BasicSEMessagePopup = "BasicSEMessagePopup";
    public static final String RgStakesMessagePopup = "RgStakesMessagePopup";
    public static final String RateUSPopup = "RateUSPopup";

}
