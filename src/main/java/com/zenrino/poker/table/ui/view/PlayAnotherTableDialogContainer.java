/*
 * Dialog body for a "play another table" prompt. When its view attaches it binds a title, a
 * message, an optional checkbox and an OK button, and setup fills them in. An OK tap is reported
 * to the shared popup listener together with the checkbox state. View references are dropped in
 * onViewDestroyed, so setup and onClick must only be called while the view is attached.
 */
package com.zenrino.poker.table.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupContainer;

import java.text.Normalizer;
import java.util.Map;

@DialogIdTag("PlayAnotherTableView")
public class PlayAnotherTableDialogContainer extends BasicMessagePopupContainer {

    private TextView title;
    private TextView message_body;
    private CheckBox checkBox;
    private Button okButton;

    @Override
    protected void onAttachedToView(View v) {

        title = v.findViewById(R.id.title);
        message_body = v.findViewById(R.id.message_body);
        checkBox = v.findViewById(R.id.checkbox);
        okButton = (Button) v.findViewById(R.id.dialog_ok_button);
        // The container itself handles the tap, and it is routed through onClick below.
        okButton.setOnClickListener(this);

    }

    @Override
    protected void onViewDestroyed() {
        title = null;
        message_body = null;
        checkBox = null;
        okButton = null;
    }

    /**
     * Of the many parameters, only title, body_txt, okButtonText and checkBoxText are read here.
     */
    @Override
    public void setup(String title, String body_txt, String okButtonText, String cancelButtonText, String htmlBody, String checkBoxText, boolean okPositive, boolean cancelPositive, String htmlTitle, Map<String, String> linksMap, boolean cancelable, boolean hideLogo, String blockBody_inIdText) {
        this.title.setText(title);

        if(body_txt != null) {
            // NFD splits each accented letter into a base letter plus a combining mark; for
            // example "é" becomes "e" followed by U+0301.
            body_txt = Normalizer.normalize(body_txt, Normalizer.Form.NFD);
        }

        message_body.setText(body_txt);

        // The dialog is made cancelable only when an OK label is supplied.
        if (okButtonText != null) {
            okButton.setText(okButtonText);
            okButton.setVisibility(View.VISIBLE);

            setCancelable(true);
        } else {

            setCancelable(false);
        }

        if (checkBoxText != null) {
            checkBox.setVisibility(View.VISIBLE);

            checkBox.setText(checkBoxText);

        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        if (v == okButton) {
            // Passes false along with the checkbox state. Taps on any other view are ignored.
            listener.onBasicMessagePopupResult(this, false, checkBox.isChecked());
        }
    }

}
