/*
 * Declares the container operations a big-table screen uses: exposing its view, navigation, casino
 * grids, web view removal, dialogs and detaching.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.ui.dialog.IDialogPresenter;

public interface IBigTableViewContainerState {

    Object getTableView();

    void disableSimilarTable(boolean redirectTo);

    void disableCasinoGrids(boolean isCasinoDisabledFromClosing);

    void getGameContainer();

    void removeWebView();

    void showHideAthView(IDialogPresenter athPresenter);

    public void onDetached();
}
