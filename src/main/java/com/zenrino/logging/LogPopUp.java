/*
 * Hidden switch that starts log capture. handleUserClicks counts quick taps and, after enough in a
 * row, createAlertDialog shows a text prompt. Its OK button passes the typed text to validation,
 * which compares it as a number with the enableLogs value from the app config. On a match,
 * validation registers a new Logs as the LogsHandler listener and starts logging. The tap count
 * and last-tap time are per instance, so one LogPopUp must receive every tap.
 */
package com.zenrino.logging;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.zenrino.app.BaseApplicationController;

import java.util.Calendar;

public class LogPopUp {

    private int userTaps = 0;

    private long prevTime = 0;

    public void createAlertDialog(Context context) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        final EditText edt = new EditText(context);
        alert.setView(edt);

        // Not cancelable, so the dialog closes only through its OK or Cancel button, not with back
        // or an outside touch.
        alert.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                validation(edt.getText().toString());
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert11 = alert.create();
        alert11.show();
    }

    /**
     * Compares input with the enableLogs code from the app config
     *
     * @param inputString String type
     */
    private void validation(String inputString) {
        int secret = BaseApplicationController.instance().appContext().appConfig().enableLogs();
        int input;

        try {
            input = Integer.parseInt(inputString);
        } catch (NumberFormatException e) {
            // Empty or non-numeric text becomes -1 instead of throwing, so the comparison below
            // runs for any input.
            input = -1;
        }
        if (input == secret) {
            Logs logs = new Logs();
            LogsHandler logsHandler = BaseApplicationController.instance().LogHandler();
            // The listener must be set before startLogging, because LogsHandler.startLogging calls
            // it directly.
            logsHandler.setListener(logs);
            logsHandler.startLogging();
        }
    }

    /**
     * Handles multi click.
     * Opens the dialog after more than five taps, each within a second of the previous one
     *
     * @param context Context
     */
    public void handleUserClicks(Context context) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // A clock that moved backwards, or a second tap in the same millisecond, falls to the
        // reset branch instead of counting.
        if (prevTime < currentTime) {
            // A gap over 1000 ms clears the count without counting this tap, so the next tap
            // starts again at one. For example, taps 400 ms apart bring userTaps to 6 on the sixth
            // tap, which opens the dialog.
            if (prevTime != 0 && currentTime - prevTime > 1000) {
                userTaps = 0;
                prevTime = 0;
            } else {
                prevTime = currentTime;
                ++userTaps;
                if (userTaps > 5) {
                    //show a dialog for the code
                    createAlertDialog(context);
                }
            }
        } else {
            // reset counters
            userTaps = 0;
            prevTime = 0;
        }
    }
}
