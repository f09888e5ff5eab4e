package messages;

import common.Message;

import java.util.List;

/**
 * Values are taken as given. Nothing here checks that the side pots, rake or uncalled bet add up
 * to, or fit within, currentPotAmount.
 */
public class EndTheRound extends Message
{
    private static final String MESSAGE_NAME = "EndTheRound";
    
    private int roundCount;

    private long currentPotAmount;

    /**
     * This is a raw List held by reference. Its element type is not checked, and changes the
     * caller makes after construction show through. A null list prints as "null".
     */
    private List sidePots;

    /**
     * rake and jackpotRake are int while the pot amounts are long. Mixing them in arithmetic
     * widens to long, but summing the two ints alone can overflow past 2147483647.
     */
    private int rake;

    private int jackpotRake;

    private long uncalledBetAmount;
    
    /**
     * The no-arg constructor leaves this at 0, which is the same value as an explicit seat 0.
     */
    private int uncalledBetPlrSeatNo;
    
    public EndTheRound()
    {

    }

    public EndTheRound(   int msgNumber,
                          int roundCount,
                          long currentPotAmount,
                          List sidePots,
                          int rake,
                          int jackpotRake,
                          long uncalledBetAmount,
                          int uncalledBetPlrSeatNo
                      )
    {
        super(msgNumber);
        this.roundCount = roundCount;
        this.currentPotAmount = currentPotAmount;
        this.sidePots = sidePots;
        this.rake = rake;
        this.jackpotRake = jackpotRake;
        this.uncalledBetAmount = uncalledBetAmount;
         this.uncalledBetPlrSeatNo = uncalledBetPlrSeatNo;        
    }

    /**
     * Arguments follow the same order as the numbered constructor, minus msgNumber. The message
     * number is left to the no-arg Message constructor.
     */
    public EndTheRound(   int roundCount,
                          long currentPotAmount,
                          List sidePots,
                          int rake,
                          int jackpotRake,
                          long uncalledBetAmount,
                          int uncalledBetPlrSeatNo
                      )
    {
        this.roundCount = roundCount;
        this.currentPotAmount = currentPotAmount;
        this.sidePots = sidePots;
        this.rake = rake;
        this.jackpotRake = jackpotRake;
        this.uncalledBetAmount = uncalledBetAmount;
         this.uncalledBetPlrSeatNo = uncalledBetPlrSeatNo;        
    }

    

   /**
    * Gets the roundCount attribute.
    * @return int
    */
    public int getRoundCount()
    {
        return roundCount;
    }

   /**
    * Sets the roundCount attribute.
    * Sets the number of the current round.
    * @param int The attribute to set.
    */
    public void setRoundCount(int roundCount)
    {
        this.roundCount = roundCount;
    }

   /**
    * Gets the currentPotAmount attribute.
    * @return long
    */
    public long getCurrentPotAmount()
    {
        return currentPotAmount;
    }

   /**
    * Sets the currentPotAmount attribute.
    * Sets the amount of the current pot.
    * @param long The attribute to set.
    */
    public void setCurrentPotAmount(long currentPotAmount)
    {
        this.currentPotAmount = currentPotAmount;
    }

   /**
    * Gets the sidePots attribute.
    * @return List
    */
    public List getSidePots()
    {
        return sidePots;
    }

   /**
    * Sets the sidePots attribute.
    * Sets the side pots.
    * @param List The attribute to set.
    */
    public void setSidePots(List sidePots)
    {
        this.sidePots = sidePots;
    }

   /**
    * Gets the rake attribute.
    * @return int
    */
    public int getRake()
    {
        return rake;
    }

   /**
    * Sets the rake attribute.
    * Sets the rake.
    * @param int The attribute to set.
    */
    public void setRake(int rake)
    {
        this.rake = rake;
    }

   /**
    * Gets the jackpotRake attribute.
    * @return int
    */
    public int getJackpotRake()
    {
        return jackpotRake;
    }

   /**
    * Sets the jackpotRake attribute.
    * Sets the jackpot rake.
    * @param int The attribute to set.
    */
    public void setJackpotRake(int jackpotRake)
    {
        this.jackpotRake = jackpotRake;
    }

   /**
    * Gets the uncalledBetAmount attribute.
    * @return long
    */
    public long getUncalledBetAmount()
    {
        return uncalledBetAmount;
    }

   /**
    * Sets the uncalledBetAmount attribute.
    * Sets the uncalled bet amount.
    * @param long The attribute to set.
    */
    public void setUncalledBetAmount(long uncalledBetAmount)
    {
        this.uncalledBetAmount = uncalledBetAmount;
    }
    
    

    public int getUncalledBetPlrSeatNo() {
        return uncalledBetPlrSeatNo;
    }

    public void setUncalledBetPlrSeatNo(int uncalledBetPlrSeatNo) {
        this.uncalledBetPlrSeatNo = uncalledBetPlrSeatNo;
    }

    public String toString()
    {
       
        StringBuffer sb = new StringBuffer();
         
        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        sb.append("|rC-" + roundCount);
        
        sb.append("|cPA-" + currentPotAmount);
        
        sb.append("|sP-" + sidePots);
        
        sb.append("|r-" + rake);
        
        sb.append("|jR-" + jackpotRake);
        
        sb.append("|uBA-" + uncalledBetAmount);
        
        sb.append("|uBPSN-" + uncalledBetPlrSeatNo);
        
        
        return sb.toString();
    }

    /**
     * Gets the message name.
     * @return The message name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
