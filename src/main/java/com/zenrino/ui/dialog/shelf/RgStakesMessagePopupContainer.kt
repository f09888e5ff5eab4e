/*
 * Registers the container for the "RgStakesMessagePopup" dialog id and adds no behavior to the V2
 * message popup container.
 */
package com.zenrino.ui.dialog.shelf

import com.zenrino.ui.dialog.impl.DialogIdTag

@DialogIdTag("RgStakesMessagePopup")
class RgStakesMessagePopupContainer: BasicMessagePopupV2Container()
