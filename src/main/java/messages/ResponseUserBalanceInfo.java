/*
 * Groups three balance objects, play, real and tourney-currency, into one Message subclass. Each
 * is held by the reference passed in, set through a constructor or the setters, and any of them
 * may be null. toString prints each through its own toString after a tag.
 */
package messages;

import common.Message;

public class ResponseUserBalanceInfo extends Message {
   private static final String MESSAGE_NAME = "ResponseUserBalanceInfo";
   private PlayBalance playBalance;
   private RealBalance realBalance;
   private TourneyCurrencyBalance tourneyCurrencyBalance;
   
   public ResponseUserBalanceInfo(){}
   
   /**
    * Passes msgNumber to Message; the other constructor leaves it to Message's no-argument
    * constructor.
    */
   public ResponseUserBalanceInfo(int msgNumber, PlayBalance playBalance, RealBalance realBalance, TourneyCurrencyBalance tourneyCurrencyBalance){
      super(msgNumber);
      this.playBalance = playBalance;
      this.realBalance = realBalance;
      this.tourneyCurrencyBalance = tourneyCurrencyBalance;
   }
   
   public ResponseUserBalanceInfo(PlayBalance playBalance, RealBalance realBalance, TourneyCurrencyBalance tourneyCurrencyBalance){
      this.playBalance = playBalance;
      this.realBalance = realBalance;
      this.tourneyCurrencyBalance = tourneyCurrencyBalance;
   }
   
   /**
    * Returns the same object held here, so changes made through it are seen by every holder of
    * this message.
    */
   public PlayBalance getPlayBalance() { 
      return playBalance;
   }
   
   public void setPlayBalance(PlayBalance playBalance) {
      this.playBalance = playBalance;
   }
   
   public RealBalance getRealBalance() { 
      return realBalance;
   }
   
   public void setRealBalance(RealBalance realBalance) {
      this.realBalance = realBalance;
   }
   
   public TourneyCurrencyBalance getTourneyCurrencyBalance() { 
      return tourneyCurrencyBalance;
   }
   
   public void setTourneyCurrencyBalance(TourneyCurrencyBalance tourneyCurrencyBalance) {
      this.tourneyCurrencyBalance = tourneyCurrencyBalance;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      // An unset balance prints as "null", e.g. "|pB-null", instead of throwing.
      buff.append("|pB-").append(playBalance);
      buff.append("|rB-").append(realBalance);
      buff.append("|tCB-").append(tourneyCurrencyBalance);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
