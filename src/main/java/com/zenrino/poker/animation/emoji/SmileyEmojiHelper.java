/*
 * Sends emoji and thrown-animation requests through a message handler list taken from the
 * listener's callback. Before each send, the cached handler list is fetched if missing, or
 * replaced when the callback returns one with a different peer id. A request is sent only when a
 * handler list is available; otherwise it is silently dropped.
 */
package com.zenrino.poker.animation.emoji;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.ReqShowEmoji;
import messages.ReqThrowAnimation;

public class SmileyEmojiHelper {
    Listener listener;
    BaseMessageHandlerList handlerList;

    public SmileyEmojiHelper(Listener listener) {
        this.listener = listener;
    }

    public void sendEmoji(int emojiId) {
        if (handlerList == null) {
            handlerList = listener.callback();
        } else {
            // A null callback result keeps the old handler list, so a previously cached peer can
            // still receive the message.
            if (listener.callback() != null
                    && handlerList.getPeerId() != listener.callback().getPeerId()) {
                handlerList = listener.callback();
            }
        }
        ReqShowEmoji showEmojiMsg = new ReqShowEmoji();
        showEmojiMsg.setEmojiId(emojiId);
        if (handlerList != null) {
            handlerList.send(showEmojiMsg);
        }
    }

    public void sendThrowAnimation(int emojiId,int destinationPlayerSeatNo) {
        if (handlerList == null) {
            handlerList = listener.callback();
        } else {
            if (listener.callback() != null
                    && handlerList.getPeerId() != listener.callback().getPeerId()) {
                handlerList = listener.callback();
            }
        }
        ReqThrowAnimation showEmojiMsg = new ReqThrowAnimation();
        showEmojiMsg.setAnimationId(emojiId);
        // Narrowed to byte, so seat numbers outside -128..127 wrap around.
        showEmojiMsg.setDestinationPlayerSeatNo((byte)destinationPlayerSeatNo);
        if (handlerList != null) {
            handlerList.send(showEmojiMsg);
        }
    }

    public interface Listener {
        BaseMessageHandlerList callback();
    }
}
