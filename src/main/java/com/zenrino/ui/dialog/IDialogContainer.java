package com.zenrino.ui.dialog;

import com.zenrino.ui.dialog.impl.DialogPresenter;

/**
 * The view side of a dialog; its presenter attaches to it and detaches again.
 */
public interface IDialogContainer {

    void attachToPresenter(DialogPresenter presenter);

    void onDetachFromPresenter();

    IDialogPresenter getPresenter();
}
