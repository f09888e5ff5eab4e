/*
 * Holds the reply fields for a group registration as a plain mutable record. Two constructors fill
 * all eight fields, and only the first also hands msgNumber up to Message. A getter and setter
 * pair reads or replaces each field, with no checks or copies. The no-argument constructor leaves
 * the numbers at zero and the references null. toString renders every field in declaration order,
 * each behind a short pipe-separated tag.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class ResponseSNGGroupRegister extends Message {

    private static final String MESSAGE_NAME = "ResponseSNGGroupRegister";

    public ResponseSNGGroupRegister(){

   }

    private int requestId;

    private long fxSnapShotId;

    private StringEx errorMessage;

    private int mtctId;

    private byte responseId;

    /**
     * Raw List of unstated element type; the constructor and setter store the caller's reference,
     * so later changes to that list show through getTrackerIdList and toString.
     */
    private List trackerIdList;

    private long conversationId;

    private int participantNo;

    public ResponseSNGGroupRegister(int msgNumber , int requestId , long fxSnapShotId , StringEx errorMessage , int mtctId , byte responseId , List trackerIdList , long conversationId , int participantNo ){
        super(msgNumber);

        this.requestId = requestId;
        this.fxSnapShotId = fxSnapShotId;
        this.errorMessage = errorMessage;
        this.mtctId = mtctId;
        this.responseId = responseId;
        this.trackerIdList = trackerIdList;
        this.conversationId = conversationId;
        this.participantNo = participantNo;

    }

    /**
     * Leaves msgNumber to Message's no-argument constructor; use the first constructor when the
     * number has to be set here.
     */
    public ResponseSNGGroupRegister( int requestId , long fxSnapShotId , StringEx errorMessage , int mtctId , byte responseId , List trackerIdList , long conversationId , int participantNo ){

        this.requestId = requestId;
        this.fxSnapShotId = fxSnapShotId;
        this.errorMessage = errorMessage;
        this.mtctId = mtctId;
        this.responseId = responseId;
        this.trackerIdList = trackerIdList;
        this.conversationId = conversationId;
        this.participantNo = participantNo;

    }

    public int getRequestId(){

        return this.requestId;

    }

    public void setRequestId(  int requestId ){

        this.requestId = requestId;

    }

    public long getFxSnapShotId(){

        return this.fxSnapShotId;

    }

    public void setFxSnapShotId(  long fxSnapShotId ){

        this.fxSnapShotId = fxSnapShotId;

    }

    public StringEx getErrorMessage(){

        return this.errorMessage;

    }

    public void setErrorMessage(  StringEx errorMessage ){

        this.errorMessage = errorMessage;

    }

    public int getMtctId(){

        return this.mtctId;

    }

    public void setMtctId(  int mtctId ){

        this.mtctId = mtctId;

    }

    public byte getResponseId(){

        return this.responseId;

    }

    public void setResponseId(  byte responseId ){

        this.responseId = responseId;

    }

    /**
     * Returns the stored list itself, so callers can change this message's contents through it.
     */
    public List getTrackerIdList(){

        return this.trackerIdList;

    }

    public void setTrackerIdList(  List trackerIdList ){

        this.trackerIdList = trackerIdList;

    }

    public long getConversationId(){

        return this.conversationId;

    }

    public void setConversationId(  long conversationId ){

        this.conversationId = conversationId;

    }

    public int getParticipantNo(){

        return this.participantNo;

    }

    public void setParticipantNo(  int participantNo ){

        this.participantNo = participantNo;

    }

    /**
     * Builds text such as |MN-ResponseSNGGroupRegister|mN-3|rI-12 and so on. Null references print
     * as null, and the byte responseId prints as a signed decimal, so (byte)200 appears as -56.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        sb.append("|rI-").append( requestId );
        sb.append("|fSSI-").append( fxSnapShotId );
        sb.append("|eM-").append( errorMessage );
        sb.append("|mI-").append( mtctId );
        // Shares the rI tag with requestId; only its position after the mI tag tells the two apart
        // in the output.
        sb.append("|rI-").append( responseId );
        sb.append("|tIL-").append( trackerIdList );
        sb.append("|cI-").append( conversationId );
        sb.append("|pN-").append( participantNo );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
