/*
 * Declares one container id constant and a getter for a holder id.
 */
package com.zenrino.poker.table.ui.tableholder;

public interface ICustomAHVHolder {
    String CONTAINER_ID_CUSTOM_AHVIEW = "tableActivity_CustomAHView";

    String getHolderId();

}
