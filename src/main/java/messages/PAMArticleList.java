/*
 * Wraps one Vector in a Message so it can be passed along and logged as a single unit.
 */
package messages;

import common.Message;

import java.util.Vector;

public class PAMArticleList extends Message {


    private static final String MESSAGE_NAME = "PAMArticleList";

    /**
     * This raw Vector is kept by reference; toString prints the Vector's own bracketed element
     * list, or null when unset.
     */
    private Vector attributeList;

    public PAMArticleList() {
    }

    public PAMArticleList(int msgNumber, Vector attributeList) {

        super(msgNumber);


        this.attributeList = attributeList;

    }

    /**
     * Leaves msgNumber to the Message no-argument constructor.
     */
    public PAMArticleList(Vector attributeList) {
        this.attributeList = attributeList;
    }

    public Vector getAttributeList() {
        return this.attributeList;
    }

    public void setAttributeList( Vector attributeList ) {
        this.attributeList = attributeList;
    }

    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|aL-").append( this.attributeList );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
