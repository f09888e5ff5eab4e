/*
 * Shows a list of environment names as a single-choice Android alert dialog and reports the tapped
 * row's index back to the attached presenter. The presenter is stored as the listener when it
 * implements Listener. setup copies the given names into this container's list and opens an
 * EnvDialog fragment, passing it that list, the stored listener and this container. The dialog
 * builds its rows from the list, and a tap calls the listener with this container and the row's
 * zero-based position.
 */
package com.zenrino.ui.dialog.shelf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.state.PokerActivityState;

import java.util.ArrayList;

@DialogIdTag("EnvironmentSelectorPopup")
public class EnvironmentSelectorPopupContainer
        extends AppDialogContainer
        implements IEnvironmentSelectorPopupContainer {

    /**
     * setup clears and refills this list. The dialog holds a reference to it, so it is not a
     * private copy.
     */
    private ArrayList<String> envList = new ArrayList<String>();

    @Override
    public void onPresenterAttached() {

        // A presenter that does not implement Listener leaves the field null. Taps in the dialog
        // are then ignored.
        IDialogPresenter presenter = getPresenter();
        if (presenter instanceof Listener) {
            this.listener = (Listener) presenter;
        }

    }

    @Override
    public void setup(ArrayList<String> envList) {
        // setup copies the names instead of keeping the caller's list, so later changes to the
        // argument do not change the rows. An empty list gives a dialog with a title and no rows.
        this.envList.clear();
        this.envList.addAll(envList);

        showHelperEnvironmentDialog();

    }

    private EnvironmentSelectorPopupContainer.Listener listener;

    private void showHelperEnvironmentDialog() {

        FragmentManager fm = getFragmentManager();

        // The listener's current value is handed over here, so it must already be set by
        // onPresenterAttached. A later assignment does not reach this dialog.
        EnvDialog alertDialog = new EnvDialog();
        alertDialog.setEnvList(envList);
        alertDialog.setListener(listener);
        alertDialog.setEnvironmentSelectorPopupContainer(this);
        // Each call to setup shows a new fragment under the same tag.
        alertDialog.show(fm, "helpDialog");
    }


    /**
     * A DialogFragment that builds an AlertDialog from a list of names and forwards the chosen
     * index. Its three setters must run before it is shown.
     */
    public static class EnvDialog extends DialogFragment {

        private ArrayList<String> envList = new ArrayList<String>();
        private Listener listener;
        private EnvironmentSelectorPopupContainer environmentSelectorPopupContainer;

        public void setEnvList(ArrayList<String> envList) {
            // Stores the reference, not a copy, so the adapter reads the container's own list.
            this.envList = envList;
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        public void setEnvironmentSelectorPopupContainer(EnvironmentSelectorPopupContainer environmentSelectorPopupContainer) {
            this.environmentSelectorPopupContainer = environmentSelectorPopupContainer;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The builder's context is the Activity held by the top entry of ActivityStateStack.
            // That entry must be a PokerActivityState whose container is an Activity, or a cast
            // throws ClassCastException.
            final Activity activity =
                    (Activity) ((PokerActivityState) ActivityStateStack.getTopState()).getContainer();
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(activity);

            builder.setTitle("Select Environment");

            // Rows use the platform single-choice layout. which is the zero-based index into
            // envList: tapping the third name passes 2.
            builder.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice, envList),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With no listener, the dialog still closes, as AlertDialog does for
                            // adapter items, but no result is reported.
                            if (listener == null) { return; }
                            listener.onEnvironmentSelectorPopupResult(environmentSelectorPopupContainer, which);
                        }
                    });

            return builder.create();
        }
    }


}
