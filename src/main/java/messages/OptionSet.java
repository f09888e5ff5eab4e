/*
 * Groups an option-set id, two option lists, a generation time and bet timing settings into one
 * Message. Either constructor or the setters fill the fields. Nothing links or checks the fields
 * against each other. toString writes them in declaration order after the name and msgNumber tags.
 */
package messages;

import common.Message;

import java.util.List;

public class OptionSet extends Message {


    private static final String MESSAGE_NAME = "OptionSet";

    private long optionSetId;
    /**
     * Both this and limitGameOptionSet are raw Lists kept by reference, so changes the caller
     * makes after construction show through the getters and toString.
     */
    private List optionSet;
    private long generatedAt;
    private int betTimeOutPeriod;
    /**
     * This is a short, so only -32768 to 32767 fits; a larger int must be cast and will wrap, for
     * example 40000 becomes -25536.
     */
    private short timeBankAvailableTime;
    private boolean timeBankAutoEnable;
    private List limitGameOptionSet;

    public OptionSet() {
    }

    /**
     * Because optionSet and limitGameOptionSet are both List, and optionSetId and generatedAt are
     * both long, swapped arguments still compile, so argument order matters.
     */
    public OptionSet(int msgNumber, long optionSetId, List optionSet, long generatedAt, int betTimeOutPeriod, short timeBankAvailableTime, boolean timeBankAutoEnable, List limitGameOptionSet) {

        super(msgNumber);


        this.optionSetId = optionSetId;
        this.optionSet = optionSet;
        this.generatedAt = generatedAt;
        this.betTimeOutPeriod = betTimeOutPeriod;
        this.timeBankAvailableTime = timeBankAvailableTime;
        this.timeBankAutoEnable = timeBankAutoEnable;
        this.limitGameOptionSet = limitGameOptionSet;

    }

    /**
     * Makes the same field assignments as the constructor above but without super(msgNumber).
     */
    public OptionSet(long optionSetId, List optionSet, long generatedAt, int betTimeOutPeriod, short timeBankAvailableTime, boolean timeBankAutoEnable, List limitGameOptionSet) {
        this.optionSetId = optionSetId;
        this.optionSet = optionSet;
        this.generatedAt = generatedAt;
        this.betTimeOutPeriod = betTimeOutPeriod;
        this.timeBankAvailableTime = timeBankAvailableTime;
        this.timeBankAutoEnable = timeBankAutoEnable;
        this.limitGameOptionSet = limitGameOptionSet;
    }

    public long getOptionSetId() {
        return this.optionSetId;
    }

    public void setOptionSetId( long optionSetId ) {
        this.optionSetId = optionSetId;
    }
    public List getOptionSet() {
        return this.optionSet;
    }

    public void setOptionSet( List optionSet ) {
        this.optionSet = optionSet;
    }
    public long getGeneratedAt() {
        return this.generatedAt;
    }

    public void setGeneratedAt( long generatedAt ) {
        this.generatedAt = generatedAt;
    }
    public int getBetTimeOutPeriod() {
        return this.betTimeOutPeriod;
    }

    public void setBetTimeOutPeriod( int betTimeOutPeriod ) {
        this.betTimeOutPeriod = betTimeOutPeriod;
    }
    public short getTimeBankAvailableTime() {
        return this.timeBankAvailableTime;
    }

    public void setTimeBankAvailableTime( short timeBankAvailableTime ) {
        this.timeBankAvailableTime = timeBankAvailableTime;
    }
    public boolean getTimeBankAutoEnable() {
        return this.timeBankAutoEnable;
    }

    public void setTimeBankAutoEnable( boolean timeBankAutoEnable ) {
        this.timeBankAutoEnable = timeBankAutoEnable;
    }
    public List getLimitGameOptionSet() {
        return this.limitGameOptionSet;
    }

    public void setLimitGameOptionSet( List limitGameOptionSet ) {
        this.limitGameOptionSet = limitGameOptionSet;
    }

    /**
     * With optionSetId 7 and null lists, the output begins |MN-OptionSet|mN-, contains |oSI-7 and
     * |oS-null, and ends |lGOS-null.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|oSI-").append( this.optionSetId );
        msgBuff.append("|oS-").append( this.optionSet );
        msgBuff.append("|gA-").append( this.generatedAt );
        msgBuff.append("|bTOP-").append( this.betTimeOutPeriod );
        msgBuff.append("|tBAT-").append( this.timeBankAvailableTime );
        msgBuff.append("|tBAE-").append( this.timeBankAutoEnable );
        msgBuff.append("|lGOS-").append( this.limitGameOptionSet );

        return msgBuff.toString();
    }

    /**
     * Final, so subclasses cannot change the name; it returns the same constant that toString
     * writes after |MN-.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
