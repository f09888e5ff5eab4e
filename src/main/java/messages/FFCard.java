package messages;

import common.Message;
import common.StringEx;

/**
 * A flat set of values describing one card. Both constructors copy each argument straight to its
 * field, so value ranges and the relations between fields are the caller's responsibility.
 */
public class FFCard extends Message
{
    private static final String MESSAGE_NAME = "FFCard";
    
    private int cardId;

    /**
     * Nothing enforces lowerStakesOrBlinds <= higherStakesOrBlinds; the pair is stored exactly as
     * given.
     */
    private int lowerStakesOrBlinds;

    private int higherStakesOrBlinds;

    /**
     * gameType, limitType and gameSpeed are bare int codes. Any int is accepted, and no mapping to
     * names is defined in this class.
     */
    private int gameType;

    private int limitType;

    private int maxSeats;

    private int gameSpeed;

    private int tag;

    private String imageName;

    /**
     * This flag is an int rather than a boolean, so any int can be stored. Callers decide which
     * values count as true.
     */
    private int isImageURL;

    private String gameCurrency;

    private boolean lastPlayed;

    private int poolId;

    /**
     * Nothing here checks that minBuyin <= maxBuyin, and neither value is compared with the
     * stakes.
     */
    private int minBuyin;

    private int maxBuyin;

    /**
     * This is a StringEx rather than a plain String. toString prints it through its own toString,
     * and a null value prints as "null".
     */
    private StringEx poolName;

    /**
     * Until the setters are called, every int is 0, lastPlayed is false, and imageName,
     * gameCurrency and poolName are null.
     */
    public FFCard()
    {

    }

    /**
     * Sixteen values follow msgNumber, and many neighbouring ones share the int type. Swapping two
     * of them still compiles and is stored silently, so callers must keep the argument order in
     * step with the parameter list.
     */
    public FFCard(   int msgNumber,
                     int cardId,
                     int lowerStakesOrBlinds,
                     int higherStakesOrBlinds,
                     int gameType,
                     int limitType,
                     int maxSeats,
                     int gameSpeed,
                     int tag,
                     String imageName,
                     int isImageURL,
                     String gameCurrency,
                     boolean lastPlayed,
                     int poolId,
                     int minBuyin,
                     int maxBuyin,
                     StringEx poolName
                 )
    {
        super(msgNumber);
        this.cardId = cardId;
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.higherStakesOrBlinds = higherStakesOrBlinds;
        this.gameType = gameType;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
        this.gameSpeed = gameSpeed;
        this.tag = tag;
        this.imageName = imageName;
        this.isImageURL = isImageURL;
        this.gameCurrency = gameCurrency;
        this.lastPlayed = lastPlayed;
        this.poolId = poolId;
        this.minBuyin = minBuyin;
        this.maxBuyin = maxBuyin;
        this.poolName = poolName;
    }

    /**
     * Same argument order as the numbered constructor, minus msgNumber. The message number is left
     * to the no-arg Message constructor.
     */
    public FFCard(   int cardId,
                     int lowerStakesOrBlinds,
                     int higherStakesOrBlinds,
                     int gameType,
                     int limitType,
                     int maxSeats,
                     int gameSpeed,
                     int tag,
                     String imageName,
                     int isImageURL,
                     String gameCurrency,
                     boolean lastPlayed,
                     int poolId,
                     int minBuyin,
                     int maxBuyin,
                     StringEx poolName
                 )
    {
        this.cardId = cardId;
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.higherStakesOrBlinds = higherStakesOrBlinds;
        this.gameType = gameType;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
        this.gameSpeed = gameSpeed;
        this.tag = tag;
        this.imageName = imageName;
        this.isImageURL = isImageURL;
        this.gameCurrency = gameCurrency;
        this.lastPlayed = lastPlayed;
        this.poolId = poolId;
        this.minBuyin = minBuyin;
        this.maxBuyin = maxBuyin;
        this.poolName = poolName;
    }

    

   /**
    * Gets the cardId attribute.
    * @return int
    */
    public int getCardId()
    {
        return cardId;
    }

   /**
    * Sets the cardId attribute.
    * Sets the card id.
    * @param int The attribute to set.
    */
    public void setCardId(int cardId)
    {
        this.cardId = cardId;
    }

   /**
    * Gets the lowerStakesOrBlinds attribute.
    * @return int
    */
    public int getLowerStakesOrBlinds()
    {
        return lowerStakesOrBlinds;
    }

   /**
    * Sets the lowerStakesOrBlinds attribute.
    * Sets lower stake.
    * @param int The attribute to set.
    */
    public void setLowerStakesOrBlinds(int lowerStakesOrBlinds)
    {
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
    }

   /**
    * Gets the higherStakesOrBlinds attribute.
    * @return int
    */
    public int getHigherStakesOrBlinds()
    {
        return higherStakesOrBlinds;
    }

   /**
    * Sets the higherStakesOrBlinds attribute.
    * Sets higher stake.
    * @param int The attribute to set.
    */
    public void setHigherStakesOrBlinds(int higherStakesOrBlinds)
    {
        this.higherStakesOrBlinds = higherStakesOrBlinds;
    }

   /**
    * Gets the gameType attribute.
    * @return int
    */
    public int getGameType()
    {
        return gameType;
    }

   /**
    * Sets the gameType attribute.
    * Sets game type.
    * @param int The attribute to set.
    */
    public void setGameType(int gameType)
    {
        this.gameType = gameType;
    }

   /**
    * Gets the limitType attribute.
    * @return int
    */
    public int getLimitType()
    {
        return limitType;
    }

   /**
    * Sets the limitType attribute.
    * Sets limit type.
    * @param int The attribute to set.
    */
    public void setLimitType(int limitType)
    {
        this.limitType = limitType;
    }

   /**
    * Gets the maxSeats attribute.
    * @return int
    */
    public int getMaxSeats()
    {
        return maxSeats;
    }

   /**
    * Sets the maxSeats attribute.
    * Sets max seats per table for this game.
    * @param int The attribute to set.
    */
    public void setMaxSeats(int maxSeats)
    {
        this.maxSeats = maxSeats;
    }

   /**
    * Gets the gameSpeed attribute.
    * @return int
    */
    public int getGameSpeed()
    {
        return gameSpeed;
    }

   /**
    * Sets the gameSpeed attribute.
    * Sets game speed.
    * @param int The attribute to set.
    */
    public void setGameSpeed(int gameSpeed)
    {
        this.gameSpeed = gameSpeed;
    }

   /**
    * Gets the tag attribute.
    * @return int
    */
    public int getTag()
    {
        return tag;
    }

   /**
    * Sets the tag attribute.
    * Sets the tag.
    * @param int The attribute to set.
    */
    public void setTag(int tag)
    {
        this.tag = tag;
    }

   /**
    * Gets the imageName attribute.
    * @return String
    */
    public String getImageName()
    {
        return imageName;
    }

   /**
    * Sets the imageName attribute.
    * Sets image name.
    * @param String The attribute to set.
    */
    public void setImageName(String imageName)
    {
        this.imageName = imageName;
    }

   /**
    * Gets the isImageURL attribute.
    * @return int
    */
    public int getIsImageURL()
    {
        return isImageURL;
    }

   /**
    * Sets the isImageURL attribute.
    * Sets the tag, whether image name is url address or not.
    * @param int The attribute to set.
    */
    public void setIsImageURL(int isImageURL)
    {
        this.isImageURL = isImageURL;
    }

   /**
    * Gets the gameCurrency attribute.
    * @return String
    */
    public String getGameCurrency()
    {
        return gameCurrency;
    }

   /**
    * Sets the gameCurrency attribute.
    * Sets game currency.
    * @param String The attribute to set.
    */
    public void setGameCurrency(String gameCurrency)
    {
        this.gameCurrency = gameCurrency;
    }

   /**
    * Gets the lastPlayed attribute.
    * @return boolean
    */
    public boolean getLastPlayed()
    {
        return lastPlayed;
    }

   /**
    * Sets the lastPlayed attribute.
    * Sets flag of last play.
    * @param boolean The attribute to set.
    */
    public void setLastPlayed(boolean lastPlayed)
    {
        this.lastPlayed = lastPlayed;
    }

   /**
    * Gets the poolId attribute.
    * @return int
    */
    public int getPoolId()
    {
        return poolId;
    }

   /**
    * Sets the poolId attribute.
    * Sets the pool id.
    * @param int The attribute to set.
    */
    public void setPoolId(int poolId)
    {
        this.poolId = poolId;
    }

   /**
    * Gets the minBuyin attribute.
    * @return int
    */
    public int getMinBuyin()
    {
        return minBuyin;
    }

   /**
    * Sets the minBuyin attribute.
    * Sets minimal buyin for this game.
    * @param int The attribute to set.
    */
    public void setMinBuyin(int minBuyin)
    {
        this.minBuyin = minBuyin;
    }

   /**
    * Gets the maxBuyin attribute.
    * @return int
    */
    public int getMaxBuyin()
    {
        return maxBuyin;
    }

   /**
    * Sets the maxBuyin attribute.
    * Sets maximal buyin for this game.
    * @param int The attribute to set.
    */
    public void setMaxBuyin(int maxBuyin)
    {
        this.maxBuyin = maxBuyin;
    }

   /**
    * Gets the poolName attribute.
    * @return StringEx
    */
    public StringEx getPoolName()
    {
        return poolName;
    }

   /**
    * Sets the poolName attribute.
    * Sets pool name.
    * @param StringEx The attribute to set.
    */
    public void setPoolName(StringEx poolName)
    {
        this.poolName = poolName;
    }

    

    public String toString()
    {
       
        StringBuffer sb = new StringBuffer();
         
        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        sb.append("|cI-" + cardId);
        
        sb.append("|lSOB-" + lowerStakesOrBlinds);
        
        sb.append("|hSOB-" + higherStakesOrBlinds);
        
        sb.append("|gT-" + gameType);
        
        sb.append("|lT-" + limitType);
        
        sb.append("|mS-" + maxSeats);
        
        sb.append("|gS-" + gameSpeed);
        
        sb.append("|t-" + tag);
        
        // A null imageName or gameCurrency prints as "null" here.
        sb.append("|iN-" + imageName);
        
        sb.append("|iIURL-" + isImageURL);
        
        sb.append("|gC-" + gameCurrency);
        
        sb.append("|lP-" + lastPlayed);
        
        sb.append("|pI-" + poolId);
        
        sb.append("|mB-" + minBuyin);
        
        sb.append("|mB-" + maxBuyin);
        
        sb.append("|pN-" + poolName);
        
        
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
