/*
 * Declares what a player plate offers animations: an anchor written into a passed point, view
 * coordinates, text and mode.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.core.ui.utils.BasePointF;

public interface IPlayerPlateAnimationElement {
    
    public boolean getAnimationAchor(BasePointF outAnimationAnchor);
    
    public int[] getViewCoordinates();
    
    public void setAnimationData(String value);
    
    public void setAnimationMode(boolean mode);

}
