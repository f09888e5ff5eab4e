package messages;

import common.Message;

import java.util.Map;

/**
 * Carries three per-player bounty maps in one message. The maps are raw types, so any key and
 * value types compile; the constructor docs give them as Long to Integer.
 */
public class PlayersBountyInfo extends Message {

    private static final String MESSAGE_NAME = "PlayersBountyInfo";
    /**
     * All players's bounty on head values. 
     */
    private Map allPlayersBountyOnHeadValues;
    /**
     * Elgible for all the bounties in tournament. 
     */
    private Map specialBountyValues;
    /**
     * All Players bounty top up values. 
     */
    private Map allPlayersBountyTopUpValues;
    

    /**
     * Default Constructor. 
     */
    public PlayersBountyInfo() {
        // Leaves all three maps null, and toString prints "null" for each until a setter fills it.
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param allPlayersBountyOnHeadValues<Long, Integer>  
     * @param specialBountyValues<Long, Integer>   
     * @param allPlayersBountyTopUpValues<Long, Integer>  
     */
    public PlayersBountyInfo(final int msgNumber,
                                         final Map allPlayersBountyOnHeadValues,
                                         final Map specialBountyValues,
                                         final Map allPlayersBountyTopUpValues) {
        // Only this constructor passes msgNumber up. The shorter one below leaves it to Message's
        // no-argument constructor.
        super(msgNumber);
        // The maps are kept by reference, so later changes the caller makes to them show up in
        // this message and in its toString.
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
        this.specialBountyValues = specialBountyValues;
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param allPlayersBountyOnHeadValues<Long, Integer>  
     * @param specialBountyValues<Long, Integer>   
     * @param allPlayersBountyTopUpValues<Long, Integer>  
     */
    public PlayersBountyInfo(final Map allPlayersBountyOnHeadValues,
                                         final Map specialBountyValues,
                                         final Map allPlayersBountyTopUpValues) {
        // With no explicit super call, Message's no-argument constructor runs first, as it does
        // for the default constructor.
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
        this.specialBountyValues = specialBountyValues;
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    
    /**
     * Gets All players's bounty on head values. 
     *  
     * @return the AllPlayersBountyOnHeadValues Map 
     */
    public Map getAllPlayersBountyOnHeadValues() {
        return allPlayersBountyOnHeadValues;
    }

    /**
     * Sets All players's bounty on head values. 
     *  
     * @param allPlayersBountyOnHeadValues the AllPlayersBountyOnHeadValues to set <Long, Integer>
     */
    public void setAllPlayersBountyOnHeadValues(final Map allPlayersBountyOnHeadValues) {
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
    }
    
    /**
     * Gets Elgible for all the bounties in tournament. 
     *  
     * @return the SpecialBountyValues Map 
     */
    public Map getSpecialBountyValues() {
        return specialBountyValues;
    }

    /**
     * Sets Elgible for all the bounties in tournament. 
     *  
     * @param specialBountyValues the SpecialBountyValues to set <Long, Integer>
     */
    public void setSpecialBountyValues(final Map specialBountyValues) {
        this.specialBountyValues = specialBountyValues;
    }
    
    /**
     * Gets All Players bounty top up values. 
     *  
     * @return the AllPlayersBountyTopUpValues Map 
     */
    public Map getAllPlayersBountyTopUpValues() {
        return allPlayersBountyTopUpValues;
    }

    /**
     * Sets All Players bounty top up values. 
     *  
     * @param allPlayersBountyTopUpValues the AllPlayersBountyTopUpValues to set <Long, Integer>
     */
    public void setAllPlayersBountyTopUpValues(final Map allPlayersBountyTopUpValues) {
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Output is pipe-separated key-value pairs, starting with the message name and number.
        // Each map prints through its own toString, or as "null" when unset.
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                buffer.append("|aPBOHV-").append(this.allPlayersBountyOnHeadValues);
        buffer.append("|sBV-").append(this.specialBountyValues);
        buffer.append("|aPBTUV-").append(this.allPlayersBountyTopUpValues);
        return buffer.toString();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public final String _getMessageName() {
        // Final, so every subclass reports this class's constant name.
        return MESSAGE_NAME;
    }
}
