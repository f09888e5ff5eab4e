/*
 * Keeps a raw List of tournament ids together with the isFullUpdate flag in one Message subclass.
 * Instances are filled through a constructor or the setters, and toString prints each field after
 * a short tag.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTourneyIdsAcceptingFreerolls extends Message {
   private static final String MESSAGE_NAME = "ResponseTourneyIdsAcceptingFreerolls";
   private List tourneyIds;
   private boolean isFullUpdate;
   
   public ResponseTourneyIdsAcceptingFreerolls(){}
   
   public ResponseTourneyIdsAcceptingFreerolls(int msgNumber, List tourneyIds, boolean isFullUpdate){
      super(msgNumber);
      this.tourneyIds = tourneyIds;
      this.isFullUpdate = isFullUpdate;
   }
   
   public ResponseTourneyIdsAcceptingFreerolls(List tourneyIds, boolean isFullUpdate){
      this.tourneyIds = tourneyIds;
      this.isFullUpdate = isFullUpdate;
   }
   
   /**
    * Returns the stored reference itself, so edits by the caller change this message's contents.
    */
   public List getTourneyIds() { 
      return tourneyIds;
   }
   
   public void setTourneyIds(List tourneyIds) {
      this.tourneyIds = tourneyIds;
   }
   
   public boolean getIsFullUpdate() { 
      return isFullUpdate;
   }
   
   public void setIsFullUpdate(boolean isFullUpdate) {
      this.isFullUpdate = isFullUpdate;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      // An ArrayList holding 4 and 9 prints as "|tI-[4, 9]"; an unset list prints as "|tI-null".
      buff.append("|tI-").append(tourneyIds);
      buff.append("|iFU-").append(isFullUpdate);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
