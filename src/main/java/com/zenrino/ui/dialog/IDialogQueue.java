package com.zenrino.ui.dialog;

/**
 * Queue of dialog presenters; the top entry is the one to show.
 */
public interface IDialogQueue {

    IDialogPresenter push(IDialogPresenter presenter);

    IDialogPresenter peekTopEntry();

    IDialogPresenter remove(IDialogPresenter dialogPresenter);
}
