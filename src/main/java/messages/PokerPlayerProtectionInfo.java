package messages;

import common.Message;

/**
 * Carries a single protection level number. The level rules in the field docs are not applied
 * anywhere in this class.
 */
public class PokerPlayerProtectionInfo extends Message {

    private static final String MESSAGE_NAME = "PokerPlayerProtectionInfo";
    /**
     * Protection Level it defines the protection players for the different cases of shared IP.
Level 1:When set 1 means user played hand with other tables user. In
 this case it will only affect seating of user and
 similar player.
Level 2:When set 2 means user played 5 or more hands each with other tables user. 
 In this case it will affect seating of user and similar player and also check 25/50 pair. 
 
Level 3:When set 3 means user played 20+ hands. Need to check monetary influence. 
 In this case it will reduce monetory percentage.
Level 4:When set 4 means user played 20+ hands and monetary influence is greater then 
 5000. In this case it will reduce monetory percentage. 
 
Level 5:When set 5 means exception and will do nothing. 
 
 */
    private int protectionLevel;
    

    /**
     * Default Constructor. 
     */
    public PokerPlayerProtectionInfo() {
        // Leaves protectionLevel at 0, which is not one of the documented levels 1 to 5.
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param protectionLevel Protection Level it defines the protection players for the different cases of shared IP.
Level 1:When set 1 means user played hand with other tables user. In
 this case it will only affect seating of user and
 similar player.
Level 2:When set 2 means user played 5 or more hands each with other tables user. 
 In this case it will affect seating of user and similar player and also check 25/50 pair. 
 
Level 3:When set 3 means user played 20+ hands. Need to check monetary influence. 
 In this case it will reduce monetory percentage.
Level 4:When set 4 means user played 20+ hands and monetary influence is greater then 
 5000. In this case it will reduce monetory percentage. 
 
Level 5:When set 5 means exception and will do nothing. 
  
 */
    public PokerPlayerProtectionInfo(final int msgNumber,
                                         final int protectionLevel) {
        super(msgNumber);
        // Any int is accepted. Values outside the documented 1 to 5 are stored as given.
        this.protectionLevel = protectionLevel;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param protectionLevel Protection Level it defines the protection players for the different cases of shared IP.
Level 1:When set 1 means user played hand with other tables user. In
 this case it will only affect seating of user and
 similar player.
Level 2:When set 2 means user played 5 or more hands each with other tables user. 
 In this case it will affect seating of user and similar player and also check 25/50 pair. 
 
Level 3:When set 3 means user played 20+ hands. Need to check monetary influence. 
 In this case it will reduce monetory percentage.
Level 4:When set 4 means user played 20+ hands and monetary influence is greater then 
 5000. In this case it will reduce monetory percentage. 
 
Level 5:When set 5 means exception and will do nothing. 
  
 */
    public PokerPlayerProtectionInfo(final int protectionLevel) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.protectionLevel = protectionLevel;
    }

    
    /**
     * Gets Protection Level it defines the protection players for the different cases of shared IP.
Level 1:When set 1 means user played hand with other tables user. In
 this case it will only affect seating of user and
 similar player.
Level 2:When set 2 means user played 5 or more hands each with other tables user. 
 In this case it will affect seating of user and similar player and also check 25/50 pair. 
 
Level 3:When set 3 means user played 20+ hands. Need to check monetary influence. 
 In this case it will reduce monetory percentage.
Level 4:When set 4 means user played 20+ hands and monetary influence is greater then 
 5000. In this case it will reduce monetory percentage. 
 
Level 5:When set 5 means exception and will do nothing.
 
 * @return the ProtectionLevel int 
     */
    public int getProtectionLevel() {
        return protectionLevel;
    }

    /**
     * Sets Protection Level it defines the protection players for the different cases of shared IP.
Level 1:When set 1 means user played hand with other tables user. In
 this case it will only affect seating of user and
 similar player.
Level 2:When set 2 means user played 5 or more hands each with other tables user. 
 In this case it will affect seating of user and similar player and also check 25/50 pair. 
 
Level 3:When set 3 means user played 20+ hands. Need to check monetary influence. 
 In this case it will reduce monetory percentage.
Level 4:When set 4 means user played 20+ hands and monetary influence is greater then 
 5000. In this case it will reduce monetory percentage. 
 
Level 5:When set 5 means exception and will do nothing.
 
 *  
     * @param protectionLevel the ProtectionLevel to set 
     */
    public void setProtectionLevel(final int protectionLevel) {
        // No range check, the same as in the constructors.
        this.protectionLevel = protectionLevel;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                // Logs the raw level number, not a level name.
                buffer.append("|pL-").append(this.protectionLevel);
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
