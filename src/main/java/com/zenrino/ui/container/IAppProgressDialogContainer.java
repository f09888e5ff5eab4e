/*
 * Container contract to show a wait view with header and body text, and to hide it.
 */
package com.zenrino.ui.container;

import com.zenrino.core.ui.state.IActivityContainer;

public interface IAppProgressDialogContainer extends IActivityContainer {

    void hideWaitView();

    void showWaitView(String headerText, String bodyText);
}
