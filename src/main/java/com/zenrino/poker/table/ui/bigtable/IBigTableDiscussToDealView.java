/*
 * Declares a view offering discuss-to-deal and reset choices; a listener registered separately for
 * each reports the selected choice, the reporting layer, and whether it was a confirmation step.
 */
package com.zenrino.poker.table.ui.bigtable;

public interface IBigTableDiscussToDealView {

    public static enum Discuss {
        discuss,
        reset
    }

    public static interface Listener {
        public void onDiscussToDealSelected(IBigTableDiscussToDealView layer, Discuss discuss, boolean isConfirmation);
    }

    void updateView(String confirmationMessage, boolean isConfirmation);

    void createResetView(boolean isConfirmation);

    void setDiscussListener(Listener listener);

    void setResetListener(Listener listener);

    void onBoardingListener();

    void clearViews();
}
