/*
 * Mutable reply record with an int request id, an int mtctId and three byte codes. The full
 * constructor passes msgNumber up to Message, while the shorter one leaves it to Message's
 * no-argument constructor. Each field has a plain getter and setter with no range checks. toString
 * lists every field behind a tag, in declaration order.
 */
package messages;

import common.Message;

public class ResponseSNGInstance extends Message {

    private static final String MESSAGE_NAME = "ResponseSNGInstance";

    public ResponseSNGInstance(){

   }

    private int requestId;

    private int mtctId;

    /**
     * The three byte fields hold -128 to 127, so callers with int values must cast, and a value
     * such as 130 wraps to -126.
     */
    private byte responseId;

    private byte sourceType;

    private byte tourneyCategory;

    public ResponseSNGInstance(int msgNumber , int requestId , int mtctId , byte responseId , byte sourceType , byte tourneyCategory ){
        super(msgNumber);

        this.requestId = requestId;
        this.mtctId = mtctId;
        this.responseId = responseId;
        this.sourceType = sourceType;
        this.tourneyCategory = tourneyCategory;

    }

    public ResponseSNGInstance( int requestId , int mtctId , byte responseId , byte sourceType , byte tourneyCategory ){

        this.requestId = requestId;
        this.mtctId = mtctId;
        this.responseId = responseId;
        this.sourceType = sourceType;
        this.tourneyCategory = tourneyCategory;

    }

    public int getRequestId(){

        return this.requestId;

    }

    public void setRequestId(  int requestId ){

        this.requestId = requestId;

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

    public byte getSourceType(){

        return this.sourceType;

    }

    public void setSourceType(  byte sourceType ){

        this.sourceType = sourceType;

    }

    public byte getTourneyCategory(){

        return this.tourneyCategory;

    }

    public void setTourneyCategory(  byte tourneyCategory ){

        this.tourneyCategory = tourneyCategory;

    }

    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        sb.append("|rI-").append( requestId );
        sb.append("|mI-").append( mtctId );
        // Uses the same rI tag as requestId, so readers of the string tell them apart by order,
        // with mI sitting between them.
        sb.append("|rI-").append( responseId );
        sb.append("|sT-").append( sourceType );
        sb.append("|tC-").append( tourneyCategory );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
