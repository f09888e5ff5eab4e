/*
 * Action view that adds only a reason text, which the SNG JP unregister handler fills with its
 * hint on portrait tables.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPortPokerUnRegisterText extends IPokerActionView {
    void setReasonText(String text);
}
