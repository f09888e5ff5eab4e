package messages;

import common.Message;

import java.util.Map;

/**
 * Holds information about pool.
 */
public class FRONTALJoinPoolResponse extends Message
{
    private static final String MESSAGE_NAME = "FRONTALJoinPoolResponse";
    
    private String poolName;

    /**
     * This is a raw Map held by reference. Key and value types are not checked, and changes the
     * caller makes after construction are visible here.
     */
    private Map balanceInfoMap;

    /**
     * Nothing here enforces minBuyIn <= maxBuyIn.
     */
    private int minBuyIn;

    private int maxBuyIn;

    private int responseId;

    /**
     * This is a bare long copied as given. The class never reads the clock, so the value is only
     * as current as whatever set it.
     */
    private long time;

    /**
     * conversationId is a long while responseId is an int. Both are stored without any checks.
     */
    private long conversationId;

    public FRONTALJoinPoolResponse()
    {

    }

    /**
     * minBuyIn, maxBuyIn and responseId are all int, and time and conversationId are both long.
     * Swapping two of these still compiles and is stored silently.
     */
    public FRONTALJoinPoolResponse(   int msgNumber,
                                      String poolName,
                                      Map balanceInfoMap,
                                      int minBuyIn,
                                      int maxBuyIn,
                                      int responseId,
                                      long time,
                                      long conversationId
                                  )
    {
        super(msgNumber);
        this.poolName = poolName;
        this.balanceInfoMap = balanceInfoMap;
        this.minBuyIn = minBuyIn;
        this.maxBuyIn = maxBuyIn;
        this.responseId = responseId;
        this.time = time;
        this.conversationId = conversationId;
    }

    /**
     * Because super(msgNumber) is not called, the message number is left to the no-arg Message
     * constructor.
     */
    public FRONTALJoinPoolResponse(   String poolName,
                                      Map balanceInfoMap,
                                      int minBuyIn,
                                      int maxBuyIn,
                                      int responseId,
                                      long time,
                                      long conversationId
                                  )
    {
        this.poolName = poolName;
        this.balanceInfoMap = balanceInfoMap;
        this.minBuyIn = minBuyIn;
        this.maxBuyIn = maxBuyIn;
        this.responseId = responseId;
        this.time = time;
        this.conversationId = conversationId;
    }

    

   /**
    * Gets the poolName attribute.
    * @return String
    */
    public String getPoolName()
    {
        return poolName;
    }

   /**
    * Sets the poolName attribute.
    * Sets the pool name.
    * @param String The attribute to set.
    */
    public void setPoolName(String poolName)
    {
        this.poolName = poolName;
    }

   /**
    * Gets the balanceInfoMap attribute.
    * @return Map
    */
    public Map getBalanceInfoMap()
    {
        return balanceInfoMap;
    }

   /**
    * Sets the balanceInfoMap attribute.
    * @param Map The attribute to set.
    */
    public void setBalanceInfoMap(Map balanceInfoMap)
    {
        this.balanceInfoMap = balanceInfoMap;
    }

   /**
    * Gets the minBuyIn attribute.
    * @return int
    */
    public int getMinBuyIn()
    {
        return minBuyIn;
    }

   /**
    * Sets the minBuyIn attribute.
    * Sets the minimum buyin allowed.
    * @param int The attribute to set.
    */
    public void setMinBuyIn(int minBuyIn)
    {
        this.minBuyIn = minBuyIn;
    }

   /**
    * Gets the maxBuyIn attribute.
    * @return int
    */
    public int getMaxBuyIn()
    {
        return maxBuyIn;
    }

   /**
    * Sets the maxBuyIn attribute.
    * Sets the maximum buyin allowed.
    * @param int The attribute to set.
    */
    public void setMaxBuyIn(int maxBuyIn)
    {
        this.maxBuyIn = maxBuyIn;
    }

   /**
    * Gets the responseId attribute.
    * @return int
    */
    public int getResponseId()
    {
        return responseId;
    }

   /**
    * Sets the responseId attribute.
    * @param int The attribute to set.
    */
    public void setResponseId(int responseId)
    {
        this.responseId = responseId;
    }

   /**
    * Gets the time attribute.
    * @return long
    */
    public long getTime()
    {
        return time;
    }

   /**
    * Sets the time attribute.
    * @param long The attribute to set.
    */
    public void setTime(long time)
    {
        this.time = time;
    }

   /**
    * Gets the conversationId attribute.
    * @return long
    */
    public long getConversationId()
    {
        return conversationId;
    }

   /**
    * Sets the conversationId attribute.
    * Sets the conversation id
    */
    public void setConversationId(long conversationId)
    {
        this.conversationId = conversationId;
    }

    

    public String toString()
    {
       
        StringBuffer sb = new StringBuffer();
         
        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        sb.append("|pN-" + poolName);
        
        // The map prints through its own toString, so entry order depends on the Map
        // implementation passed in. A null map prints as "null".
        sb.append("|bIM-" + balanceInfoMap);
        
        sb.append("|mBI-" + minBuyIn);
        
        sb.append("|mBI-" + maxBuyIn);
        
        sb.append("|rI-" + responseId);
        
        sb.append("|t-" + time);
        
        sb.append("|cI-" + conversationId);
        
        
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
