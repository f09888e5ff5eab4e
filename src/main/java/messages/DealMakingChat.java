/*
 * Wraps a single Chat object as a message; the getter, setter and constructors move only that
 * reference, and toString embeds the Chat's own toString.
 */
package messages;

import common.Message;

public class DealMakingChat extends Message {

    private static final String MESSAGE_NAME = "DealMakingChat";

    private Chat chat;

    public DealMakingChat() {

    }

    public DealMakingChat(int messageNumber, Chat chat) {
        super(messageNumber);
        this.chat = chat;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingChat(Chat chat) {
        this.chat = chat;
    }

    /**
     * @return Returns the chat.
     */
    public Chat getChat() {
        return chat;
    }

    /**
     * @param chat The chat to set.
     */
    public void setChat(Chat chat) {
        this.chat = chat;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // A null chat prints as null; otherwise Chat's toString output goes here unchanged.
        buffer.append("|c-").append(chat);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
