package com.zenrino.logging;

import android.os.Environment;

import com.zenrino.utils.LoggerD;

import java.io.File;
import java.io.IOException;

/**
 * Creates LogDirectory and writes logs in Logcat text file after verifying external storage is available.
 */
public class Logs implements LogsHandler.IUpdateLogging {

    // Static, because LogPopUp makes a new Logs for every correct code.
    private static Process logcatProcess;

    /**
     * The app folder, the log folder and the logcat file are set up in that order before logcat is
     * started.
     */
    public void createLogs() {
        LoggerD.d("Started reading the logs");

        if (isExternalStorageWritable()) {
            LoggerD.d("Started reading to external storage");

            if (logcatProcess != null) {
                logcatProcess.destroy();
                logcatProcess = null;
            }

            File appDirectory = new File(Environment.getExternalStorageDirectory() + "/PartyPokerApp");
            File logDirectory = new File(appDirectory + "/log");
            // The millisecond timestamp gives each call its own file name.
            File logFile = new File(logDirectory, "logcat" + System.currentTimeMillis() + ".txt");
            LoggerD.d("Started path location : " + logFile);

            // create app folder
            if (!appDirectory.exists()) {
                // mkdir creates only one level, so the app folder must exist before the log folder
                // can be made inside it.
                appDirectory.mkdir();
                LoggerD.d("App directory exists");
            }

            // create log folder, or clear the existing one
            if (!logDirectory.exists()) {
                logDirectory.mkdir();
                LoggerD.d("App directory exists");
            } else {
                // An existing log folder is emptied first, so it holds only the file about to be
                // written.
                File[] filesInDirectory = logDirectory.listFiles();
                for (File logs : filesInDirectory) {
                    logs.delete();
                }
            }

            // clear the previous logcat and then write the new one to the file
            try {
                LoggerD.d("Log directory started writing");
                // Clearing the logcat buffer first means the file starts with output from this
                // point on. Runtime.exec returns without waiting for the process to finish.
                Runtime.getRuntime().exec("logcat -c").waitFor();
                logcatProcess = Runtime.getRuntime().exec("logcat -f " + logFile);
            } catch (IOException e) {
                LoggerD.d("Log directory found exception");
                e.printStackTrace();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerD.d("Log directory found exception");
            }

        } else {
            isExternalStorageReadable();
        }
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /* Checks if external storage is available to at least read */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }

    /**
     * Called when LogsHandler starts logging with this object as its listener.
     */
    @Override
    public void startLogging() {
        createLogs();
    }
}
