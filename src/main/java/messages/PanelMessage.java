/*
 * Attaches a text message to a byte panelArea in a Message and prints both in the shared tagged
 * format.
 */
package messages;

import common.Message;

public class PanelMessage extends Message {


    private static final String MESSAGE_NAME = "PanelMessage";

    /**
     * This is a byte, so panel areas range from -128 to 127, and an int argument needs a cast.
     */
    private byte panelArea;
    private String message;

    public PanelMessage() {
    }

    public PanelMessage(int msgNumber, byte panelArea, String message) {

        super(msgNumber);


        this.panelArea = panelArea;
        this.message = message;

    }

    /**
     * Leaves msgNumber to the Message no-argument constructor.
     */
    public PanelMessage(byte panelArea, String message) {
        this.panelArea = panelArea;
        this.message = message;
    }

    public byte getPanelArea() {
        return this.panelArea;
    }

    public void setPanelArea( byte panelArea ) {
        this.panelArea = panelArea;
    }
    public String getMessage() {
        return this.message;
    }

    public void setMessage( String message ) {
        this.message = message;
    }

    /**
     * For panelArea 2 and message hi, the tail reads |pA-2|m-hi; a null message prints as m-null.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|pA-").append( this.panelArea );
        msgBuff.append("|m-").append( this.message );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
