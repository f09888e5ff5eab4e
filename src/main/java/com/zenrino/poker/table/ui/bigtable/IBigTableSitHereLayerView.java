/*
 * Declares the sit-here layer: one listener receives clicks by view placeholder and a detach
 * notice; setters take parallel title and enabled arrays.
 */
package com.zenrino.poker.table.ui.bigtable;

public interface IBigTableSitHereLayerView {

    static public interface Listener {

        void onSitHereButtonClicked(IBigTableSitHereLayerView layer, int placeHolder);

        void onDetached();

    }

    void setLayerVisible(boolean layerVisible);

    void setButtonTitles(String[] buttonTitles, boolean[] buttonEnabled);

    void setLayerEnabled(boolean layerEnabled);

    void setListener(Listener sitHereLayerListener);
}
