/*
 * Carries an alert request as a message: an int id, a short alert type, a JDBC Timestamp and an
 * email string. Each is stored by a constructor or a setter without checks. toString prints them
 * in declaration order after the name and msgNumber, and _getMessageName returns the name
 * constant.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class SetCalendarAlert extends Message {

    private static final String MESSAGE_NAME = "SetCalendarAlert";

    // Data
    
    private int mtctId;
    private short alertType;
    /**
     * Kept by reference, not copied. Because Timestamp is mutable, a caller that later changes it
     * through setTime or setNanos also changes this message.
     */
    private Timestamp alertTime;
    /**
     * Null is accepted and prints as null.
     */
    private String email;
    
    // Constructors
    
    public SetCalendarAlert () 
    {
        super();
    }

    public SetCalendarAlert (
        int msgNumber,
        int mtctId,
        short alertType,
        Timestamp alertTime,
        String email
    ) {
        super(msgNumber);

        this.mtctId = mtctId;
        this.alertType = alertType;
        this.alertTime = alertTime;
        this.email = email;
    }

    public SetCalendarAlert (
        int mtctId,
        short alertType,
        Timestamp alertTime,
        String email
    ) {
        // No number is passed, so msgNumber is left to Message's no-argument constructor.
        super();

        this.mtctId = mtctId;
        this.alertType = alertType;
        this.alertTime = alertTime;
        this.email = email;
    }

    // Methods
    
    public int getMtctId() 
    {
        return mtctId;
    }
    
    public void setMtctId(int mtctId) 
    {
        this.mtctId = mtctId;
    }

    public short getAlertType() 
    {
        return alertType;
    }
    
    public void setAlertType(short alertType) 
    {
        this.alertType = alertType;
    }

    public Timestamp getAlertTime() 
    {
        return alertTime;
    }
    
    public void setAlertTime(Timestamp alertTime) 
    {
        this.alertTime = alertTime;
    }

    public String getEmail() 
    {
        return email;
    }
    
    public void setEmail(String email) 
    {
        this.email = email;
    }
    
    public String toString () 
    {
        // The Timestamp prints through its own toString in the yyyy-mm-dd hh:mm:ss.fffffffff form,
        // and a null one prints as null. The short alert type prints in decimal.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|mI-").append(mtctId);
        buffer.append("|aT-").append(alertType);
        buffer.append("|aT-").append(alertTime);
        buffer.append("|e-").append(email);
        return buffer.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
