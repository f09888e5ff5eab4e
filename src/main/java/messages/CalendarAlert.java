/*
 * Describes one alert for an mtct id: a short alert type, a Timestamp and an email string. The
 * constructors or setters set the fields, and toString prints them in declaration order after the
 * message name and number.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class CalendarAlert extends Message {
    private final static String MESSAGE_NAME = "CalendarAlert";
    private int mtctId;
    private short alertType;
    /**
     * A java.sql.Timestamp kept by reference, so a caller that later calls setTime on the same
     * object changes this alert's time too.
     */
    private Timestamp alertTime;
    private String email;

    public CalendarAlert() {
    }

    public CalendarAlert(int msgNumber, int mtctId, short alertType, Timestamp alertTime, String email) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.alertType = alertType;
        this.alertTime = alertTime;
        this.email = email;
    }

    public CalendarAlert(int mtctId, short alertType, Timestamp alertTime, String email) {
        this.mtctId = mtctId;
        this.alertType = alertType;
        this.alertTime = alertTime;
        this.email = email;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public short getAlertType() {
        return alertType;
    }

    public void setAlertType(short alertType) {
        this.alertType = alertType;
    }

    public Timestamp getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(Timestamp alertTime) {
        this.alertTime = alertTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|mI-").append(this.mtctId );
        ret.append("|aT-").append(this.alertType );
        // Timestamp.toString uses the yyyy-mm-dd hh:mm:ss.fffffffff form, so a time with zero
        // nanoseconds ends in .0, and a null time prints as null.
        ret.append("|aT-").append(this.alertTime );
        ret.append("|e-").append(this.email );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
