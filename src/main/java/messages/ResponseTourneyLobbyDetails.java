/*
 * Wraps a single LSTourneyLobbyData value in a Message subclass, adding a getter, a setter and a
 * tagged toString.
 */
package messages;

import common.Message;

public class ResponseTourneyLobbyDetails extends Message {
   private static final String MESSAGE_NAME = "ResponseTourneyLobbyDetails";
   private LSTourneyLobbyData lsTourneyLobbyData;
   
   public ResponseTourneyLobbyDetails(){}
   
   public ResponseTourneyLobbyDetails(int msgNumber, LSTourneyLobbyData lsTourneyLobbyData){
      super(msgNumber);
      this.lsTourneyLobbyData = lsTourneyLobbyData;
   }
   
   /**
    * Without msgNumber, the Message part is set up by its no-argument constructor, called
    * implicitly.
    */
   public ResponseTourneyLobbyDetails(LSTourneyLobbyData lsTourneyLobbyData){
      this.lsTourneyLobbyData = lsTourneyLobbyData;
   }
   
   public LSTourneyLobbyData getLsTourneyLobbyData() { 
      return lsTourneyLobbyData;
   }
   
   public void setLsTourneyLobbyData(LSTourneyLobbyData lsTourneyLobbyData) {
      this.lsTourneyLobbyData = lsTourneyLobbyData;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      // The wrapped object is printed through its own toString, or as "null" when unset.
      buff.append("|lTLD-").append(lsTourneyLobbyData);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
