package com.zenrino.ui.view;

public interface IPlayerAndTableCountsEventListener {

    void onPLayerAndTableCountClicked();
}
