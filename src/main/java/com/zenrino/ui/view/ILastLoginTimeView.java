package com.zenrino.ui.view;

/**
 * Shows when the user last logged in.
 */
public interface ILastLoginTimeView {

    void showLastLogin(LastLoginTimeLabelData labelData);

    /**
     * The label ("Last login:") and the formatted time.
     */
    class LastLoginTimeLabelData {
        public final String label;
        public final String time;

        public LastLoginTimeLabelData(String label, String time) {
            this.label = label;
            this.time = time;
        }
    }
}
