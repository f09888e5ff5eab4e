package messages;

import common.Message;

import java.util.Map;

/**
 * Carries a single bounty map. Its docs give the keys as String, unlike the Long keys documented
 * for PlayersBountyInfo.
 */
public class PlayersBountyWonInfo extends Message {

    private static final String MESSAGE_NAME = "PlayersBountyWonInfo";
    /**
     * Amount being won by player from his/her opponent. 
     */
    private Map boountyAmountWon;
    

    /**
     * Default Constructor. 
     */
    public PlayersBountyWonInfo() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param boountyAmountWon<String, Integer>  
     */
    public PlayersBountyWonInfo(final int msgNumber,
                                         final Map boountyAmountWon) {
        super(msgNumber);
        // The map is kept by reference and is not copied.
        this.boountyAmountWon = boountyAmountWon;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param boountyAmountWon<String, Integer>  
     */
    public PlayersBountyWonInfo(final Map boountyAmountWon) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is whatever that
        // constructor sets.
        this.boountyAmountWon = boountyAmountWon;
    }

    
    /**
     * Gets Amount being won by player from his/her opponent. 
     *  
     * @return the BoountyAmountWon Map 
     */
    public Map getBoountyAmountWon() {
        return boountyAmountWon;
    }

    /**
     * Sets Amount being won by player from his/her opponent. 
     *  
     * @param boountyAmountWon the BoountyAmountWon to set <String, Integer>
     */
    public void setBoountyAmountWon(final Map boountyAmountWon) {
        this.boountyAmountWon = boountyAmountWon;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                // A null map prints as "null".
                buffer.append("|bAW-").append(this.boountyAmountWon);
        return buffer.toString();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
