/*
 * Bundles tournament figures for one tab: chips in play, the largest, smallest and average stack,
 * the number of players remaining, seconds to the next break and the player's current position.
 * Values are stored exactly as given through either constructor or the setters. Nothing derives
 * the average from chips in play and players remaining, and nothing checks that smallest is at
 * most average and average at most largest. toString prints each figure after a short tag.
 */
package messages;

import common.Message;

public class ResponseTourneyTabInfo extends Message {
   private static final String MESSAGE_NAME = "ResponseTourneyTabInfo";
   /**
    * Chip and stack figures use long, so totals beyond the int range of about 2.1 billion still
    * fit.
    */
   private long chipsInPlay;
   private long largestStackSize;
   private long smallestStackSize;
   private long averageStackSize;
   private int numberOfPlayerRemaining;
   /**
    * Kept as a plain count of seconds; no unit conversion happens anywhere in this class.
    */
   private long nextBreakInSecs;
   private int playerCurrentPosition;

   public ResponseTourneyTabInfo() {
      
   }
   
   /**
    * The explicit super() calls Message's no-argument constructor, so msgNumber is not set from
    * any argument; use the other constructor to supply it.
    */
   public ResponseTourneyTabInfo(long chipsInPlay, long largestStackSize,
         long smallestStackSize, long averageStackSize,
         int numberOfPlayerRemaining, long nextBreakInSecs,
         int playerCurrentPosition) {
      super();
      this.chipsInPlay = chipsInPlay;
      this.largestStackSize = largestStackSize;
      this.smallestStackSize = smallestStackSize;
      this.averageStackSize = averageStackSize;
      this.numberOfPlayerRemaining = numberOfPlayerRemaining;
      this.nextBreakInSecs = nextBreakInSecs;
      this.playerCurrentPosition = playerCurrentPosition;
   }
   
   /**
    * Same field order as the constructor above, with msgNumber passed first to Message; swapping
    * any of the four adjacent long stack arguments still compiles, so argument order must be
    * checked by hand.
    */
   public ResponseTourneyTabInfo(int msgNumber, long chipsInPlay, long largestStackSize,
         long smallestStackSize, long averageStackSize,
         int numberOfPlayerRemaining, long nextBreakInSecs,
         int playerCurrentPosition) {
      super(msgNumber);
      this.chipsInPlay = chipsInPlay;
      this.largestStackSize = largestStackSize;
      this.smallestStackSize = smallestStackSize;
      this.averageStackSize = averageStackSize;
      this.numberOfPlayerRemaining = numberOfPlayerRemaining;
      this.nextBreakInSecs = nextBreakInSecs;
      this.playerCurrentPosition = playerCurrentPosition;
   }

   
   public long getChipsInPlay() {
      return chipsInPlay;
   }

   public void setChipsInPlay(long chipsInPlay) {
      this.chipsInPlay = chipsInPlay;
   }

   public long getLargestStackSize() {
      return largestStackSize;
   }

   public void setLargestStackSize(long largestStackSize) {
      this.largestStackSize = largestStackSize;
   }

   public long getSmallestStackSize() {
      return smallestStackSize;
   }

   public void setSmallestStackSize(long smallestStackSize) {
      this.smallestStackSize = smallestStackSize;
   }

   public long getAverageStackSize() {
      return averageStackSize;
   }

   public void setAverageStackSize(long averageStackSize) {
      this.averageStackSize = averageStackSize;
   }

   public int getNumberOfPlayerRemaining() {
      return numberOfPlayerRemaining;
   }

   public void setNumberOfPlayerRemaining(int numberOfPlayerRemaining) {
      this.numberOfPlayerRemaining = numberOfPlayerRemaining;
   }

   public long getNextBreakInSecs() {
      return nextBreakInSecs;
   }

   public void setNextBreakInSecs(long nextBreakInSecs) {
      this.nextBreakInSecs = nextBreakInSecs;
   }

   public int getPlayerCurrentPosition() {
      return playerCurrentPosition;
   }

   public void setPlayerCurrentPosition(int playerCurrentPosition) {
      this.playerCurrentPosition = playerCurrentPosition;
   }

   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      buff.append("|cIP-").append(chipsInPlay);
      // With largestStackSize 5000 and smallestStackSize 800 the output contains
      // "|lss-5000|sss-800".
      buff.append("|lss-").append(largestStackSize);
      buff.append("|sss-").append(smallestStackSize);
      buff.append("|aSs-").append(averageStackSize);
      buff.append("|nPr-").append(numberOfPlayerRemaining);
      buff.append("|nB-").append(nextBreakInSecs);
      buff.append("|pCP-").append(playerCurrentPosition);
      return buff.toString();
   }
   
   /**
    * Not final, unlike the matching method in the other message classes, so a subclass may
    * override the returned name.
    */
   public String _getMessageName() {
      return MESSAGE_NAME;
   }

}
