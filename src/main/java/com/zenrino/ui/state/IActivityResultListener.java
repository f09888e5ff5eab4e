/*
 * Callback through which a finished activity state hands back request and result codes plus an
 * untyped payload.
 */
package com.zenrino.ui.state;

public interface IActivityResultListener {

    void onActivityResult(BaseActivityState fromState, int requestCode,	int  resultCode, Object state);

}
