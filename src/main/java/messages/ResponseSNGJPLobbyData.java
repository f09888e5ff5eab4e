/*
 * Holds lobby data for a reply: a raw list of instance details, an LSDynamicLanguagePackUpdate
 * object and a byte request type. The numbered constructor forwards msgNumber to Message. The
 * other two constructors leave it to Message's no-argument constructor. Setters can swap any field
 * afterwards, without checks.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPLobbyData extends Message {

    private static final String MESSAGE_NAME = "ResponseSNGJPLobbyData";

    public ResponseSNGJPLobbyData(){

   }

    private List sngJPInstanceDetails;

    /**
     * LSDynamicLanguagePackUpdate comes from this package without an import; it is stored and
     * returned by reference, and its own toString supplies the dD part of toString.
     */
    private LSDynamicLanguagePackUpdate dynaDetails;

    private byte tourneyRequestType;

    public ResponseSNGJPLobbyData(int msgNumber , List sngJPInstanceDetails , LSDynamicLanguagePackUpdate dynaDetails , byte tourneyRequestType ){
        super(msgNumber);

        this.sngJPInstanceDetails = sngJPInstanceDetails;
        this.dynaDetails = dynaDetails;
        this.tourneyRequestType = tourneyRequestType;

    }

    public ResponseSNGJPLobbyData( List sngJPInstanceDetails , LSDynamicLanguagePackUpdate dynaDetails , byte tourneyRequestType ){

        this.sngJPInstanceDetails = sngJPInstanceDetails;
        this.dynaDetails = dynaDetails;
        this.tourneyRequestType = tourneyRequestType;

    }

    public List getSngJPInstanceDetails(){

        return this.sngJPInstanceDetails;

    }

    public void setSngJPInstanceDetails(  List sngJPInstanceDetails ){

        this.sngJPInstanceDetails = sngJPInstanceDetails;

    }

    public LSDynamicLanguagePackUpdate getDynaDetails(){

        return this.dynaDetails;

    }

    public void setDynaDetails(  LSDynamicLanguagePackUpdate dynaDetails ){

        this.dynaDetails = dynaDetails;

    }

    public byte getTourneyRequestType(){

        return this.tourneyRequestType;

    }

    public void setTourneyRequestType(  byte tourneyRequestType ){

        this.tourneyRequestType = tourneyRequestType;

    }

    /**
     * tourneyRequestType prints as a signed decimal byte, so (byte)255 shows as -1, and null
     * references show as null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        sb.append("|sJPID-").append( sngJPInstanceDetails );
        sb.append("|dD-").append( dynaDetails );
        sb.append("|tRT-").append( tourneyRequestType );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
