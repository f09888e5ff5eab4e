/*
 * Adds the white-label popup containers to the dialog map that DialogContainerFactory sets up. The
 * map is keyed by the same popup names that WhiteLabelViewFactory uses for their layouts.
 */
package com.zenrino.factory.impl;

import com.zenrino.poker.table.ui.factory.impl.DialogContainerFactory;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Container;
import com.zenrino.ui.dialog.shelf.BasicMessageSEPopupContainer;
import com.zenrino.ui.dialog.shelf.DevSettingsPopupContainer;
import com.zenrino.ui.dialog.shelf.EnvironmentSelectorPopupContainer;
import com.zenrino.ui.dialog.shelf.MaxNumberTableSelectorContainer;
import com.zenrino.ui.dialog.shelf.RateUSPopupContainer;
import com.zenrino.ui.dialog.shelf.RgStakesMessagePopupContainer;
import com.zenrino.ui.dialog.shelf.SettingsPopupContainer;

public class WhiteLabelDialogContainerFactory extends DialogContainerFactory {
	public void setup() {
		// Called first so that these puts come after the parent's and take the key if the parent
		// registered it too.
		super.setup();
        // BasicMessagePopup, BasicMessagePopupV2, SettingsPopup, MaxNumberTableSelectorPopup and
        // RgStakesMessagePopup get a layout in WhiteLabelViewFactory only when port mode is on.
        map.put("BasicMessagePopup", BasicMessagePopupContainer.class);
        map.put("BasicMessagePopupV2", BasicMessagePopupV2Container.class);
        map.put("EnvironmentSelectorPopup", EnvironmentSelectorPopupContainer.class);
        map.put("SettingsPopup", SettingsPopupContainer.class);
        map.put("DevSettingsPopup", DevSettingsPopupContainer.class);
        map.put("MaxNumberTableSelectorPopup", MaxNumberTableSelectorContainer.class);  
        map.put("RateUSPopup", RateUSPopupContainer.class);
		map.put("RgStakesMessagePopup", RgStakesMessagePopupContainer.class);
		map.put("BasicSEMessagePopup", BasicMessageSEPopupContainer.class);
	}
}
