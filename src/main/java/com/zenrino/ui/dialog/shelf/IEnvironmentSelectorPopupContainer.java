package com.zenrino.ui.dialog.shelf;

import java.util.ArrayList;

public interface IEnvironmentSelectorPopupContainer {

    void setup(ArrayList<String> envList);

    public static interface Listener {
        /**
         * @param item zero-based position of the chosen environment in the list
         */
        void onEnvironmentSelectorPopupResult(IEnvironmentSelectorPopupContainer container, Integer item);
    }

}
