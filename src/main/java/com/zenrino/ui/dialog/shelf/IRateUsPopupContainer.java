/*
 * Contract for a rate-us popup with title, body and yes/no buttons. Listener reports whether yes
 * was pressed.
 */
package com.zenrino.ui.dialog.shelf;

public interface IRateUsPopupContainer {

    void setup(String title, String body, String yesBtnTitle, String noBtnTitle);

    public static interface Listener {
        void onRateUsPopupPopupResult(IRateUsPopupContainer container, boolean yesBtnClicked); 
    }

}
