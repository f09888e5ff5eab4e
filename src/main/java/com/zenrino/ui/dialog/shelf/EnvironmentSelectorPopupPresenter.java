/*
 * Presenter for the environment selection popup. Popup creates it with the list of names and a
 * result listener. attachedToView passes the names to the container through setup. The container's
 * row callback is forwarded to that listener with the same index, and then the presenter dismisses
 * itself.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

import java.util.ArrayList;

@DialogIdTag("EnvironmentSelectorPopup")
public class EnvironmentSelectorPopupPresenter
        extends DialogPresenter
        implements IEnvironmentSelectorPopupContainer.Listener {

    private EnvironmentSelectorPopupPresenter.Listener listener;

    ArrayList<String> envList;

    public EnvironmentSelectorPopupPresenter(ArrayList<String> envList) {
        // Uses the argument order RateUSPopupPresenter passes to the same base constructor:
        // replace flag 0, priority 1000 and no presenter id.
        super(0, 1000, null);
        this.envList = envList;
    }

    @Override
    protected void attachedToView() {
        IEnvironmentSelectorPopupContainer container = (IEnvironmentSelectorPopupContainer) getContainer();
        container.setup(envList);

    }

    @Override
    public void onEnvironmentSelectorPopupResult(IEnvironmentSelectorPopupContainer container, Integer item) {
        // The listener is called before dismiss. It is only assigned through Popup.
        listener.onEnvironmentSelectorPopupResult(this, item);
        dismiss();
    }


    public static EnvironmentSelectorPopupPresenter Popup(ArrayList<String> envList,
                                                         EnvironmentSelectorPopupPresenter.Listener listener) {

        EnvironmentSelectorPopupPresenter presenter = new EnvironmentSelectorPopupPresenter(envList);
        presenter.listener = listener;
        return presenter;
    }

    public static interface Listener {
        void onEnvironmentSelectorPopupResult(EnvironmentSelectorPopupPresenter presenter, Integer item);
    }

}
