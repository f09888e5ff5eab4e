package com.zenrino.lobby.sngjp.ui.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll direction of a DiscreteScrollView, with the matching RecyclerView orientation.
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL);

    final int recyclerViewOrientation;

    DSVOrientation(int recyclerViewOrientation) {
        this.recyclerViewOrientation = recyclerViewOrientation;
    }
}
