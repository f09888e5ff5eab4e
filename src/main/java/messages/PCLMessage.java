/*
 * Carries four String fields, a long id and an int toast value in one Message. Constructors or
 * setters fill them, and toString prints them in declaration order after the name and msgNumber.
 */
package messages;

import common.Message;

public class PCLMessage extends Message {


    private static final String MESSAGE_NAME = "PCLMessage";

    private String pl;
    private String type;
    private String name;
    /**
     * The time field is a String, not a number, so it is stored and printed exactly as the caller
     * formatted it; nothing here parses it.
     */
    private String time;
    private long id;
    private int toast;

    public PCLMessage() {
    }

    /**
     * The four String parameters come first and share a type, so swapping two of them compiles;
     * keep the order pl, type, name, time.
     */
    public PCLMessage(int msgNumber, String pl, String type, String name, String time, long id, int toast) {

        super(msgNumber);


        this.pl = pl;
        this.type = type;
        this.name = name;
        this.time = time;
        this.id = id;
        this.toast = toast;

    }

    /**
     * Skips super(msgNumber); msgNumber then comes from the Message no-argument constructor.
     */
    public PCLMessage(String pl, String type, String name, String time, long id, int toast) {
        this.pl = pl;
        this.type = type;
        this.name = name;
        this.time = time;
        this.id = id;
        this.toast = toast;
    }

    public String getPl() {
        return this.pl;
    }

    public void setPl( String pl ) {
        this.pl = pl;
    }
    public String getType() {
        return this.type;
    }

    public void setType( String type ) {
        this.type = type;
    }
    public String getName() {
        return this.name;
    }

    public void setName( String name ) {
        this.name = name;
    }
    public String getTime() {
        return this.time;
    }

    public void setTime( String time ) {
        this.time = time;
    }
    public long getId() {
        return this.id;
    }

    public void setId( long id ) {
        this.id = id;
    }
    public int getToast() {
        return this.toast;
    }

    public void setToast( int toast ) {
        this.toast = toast;
    }

    /**
     * Null strings print as null, for example |n-null when name is unset.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|p-").append( this.pl );
        msgBuff.append("|t-").append( this.type );
        msgBuff.append("|n-").append( this.name );
        msgBuff.append("|t-").append( this.time );
        msgBuff.append("|i-").append( this.id );
        msgBuff.append("|t-").append( this.toast );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
