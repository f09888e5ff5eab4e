/*
 * Carries a round count, a grid of twelve prize values and four player counts as one message.
 * Constructors and setters store each int as given; nothing checks ranges or ties the prizes to
 * the player counts or to totalRoundCount. toString prints every field in declaration order after
 * the name and msgNumber, and _getMessageName returns the name constant.
 */
package messages;

import common.Message;

public class ShootoutInfo extends Message {

    private static final String MESSAGE_NAME = "ShootoutInfo";

    // Data
    
    private int totalRoundCount;
    /**
     * The prize fields form a fixed grid of four groups of three, named by two digits from 11 to
     * 43. Adding a group means new fields, a getter and setter pair for each, two more constructor
     * parameters per field, and new toString lines.
     */
    private int prize11;
    private int prize12;
    private int prize13;
    private int prize21;
    private int prize22;
    private int prize23;
    private int prize31;
    private int prize32;
    private int prize33;
    private int prize41;
    private int prize42;
    private int prize43;
    /**
     * Four separate player counts, numbered 1 to 4. They match the first digit of the prize groups
     * by name only; no code links a count to its prizes.
     */
    private int playerCount1;
    private int playerCount2;
    private int playerCount3;
    private int playerCount4;
    
    // Constructors
    
    public ShootoutInfo () 
    {
        super();
    }

    /**
     * Seventeen payload ints follow msgNumber, all of the same type, so the compiler cannot catch
     * two swapped arguments. Callers must pass them in exactly the order they are assigned below.
     */
    public ShootoutInfo (
        int msgNumber,
        int totalRoundCount,
        int prize11,
        int prize12,
        int prize13,
        int prize21,
        int prize22,
        int prize23,
        int prize31,
        int prize32,
        int prize33,
        int prize41,
        int prize42,
        int prize43,
        int playerCount1,
        int playerCount2,
        int playerCount3,
        int playerCount4
    ) {
        super(msgNumber);

        this.totalRoundCount = totalRoundCount;
        this.prize11 = prize11;
        this.prize12 = prize12;
        this.prize13 = prize13;
        this.prize21 = prize21;
        this.prize22 = prize22;
        this.prize23 = prize23;
        this.prize31 = prize31;
        this.prize32 = prize32;
        this.prize33 = prize33;
        this.prize41 = prize41;
        this.prize42 = prize42;
        this.prize43 = prize43;
        this.playerCount1 = playerCount1;
        this.playerCount2 = playerCount2;
        this.playerCount3 = playerCount3;
        this.playerCount4 = playerCount4;
    }

    /**
     * Takes the same seventeen ints without msgNumber, which is left to Message's no-argument
     * constructor.
     */
    public ShootoutInfo (
        int totalRoundCount,
        int prize11,
        int prize12,
        int prize13,
        int prize21,
        int prize22,
        int prize23,
        int prize31,
        int prize32,
        int prize33,
        int prize41,
        int prize42,
        int prize43,
        int playerCount1,
        int playerCount2,
        int playerCount3,
        int playerCount4
    ) {
        super();

        this.totalRoundCount = totalRoundCount;
        this.prize11 = prize11;
        this.prize12 = prize12;
        this.prize13 = prize13;
        this.prize21 = prize21;
        this.prize22 = prize22;
        this.prize23 = prize23;
        this.prize31 = prize31;
        this.prize32 = prize32;
        this.prize33 = prize33;
        this.prize41 = prize41;
        this.prize42 = prize42;
        this.prize43 = prize43;
        this.playerCount1 = playerCount1;
        this.playerCount2 = playerCount2;
        this.playerCount3 = playerCount3;
        this.playerCount4 = playerCount4;
    }

    // Methods
    
    public int getTotalRoundCount() 
    {
        return totalRoundCount;
    }
    
    public void setTotalRoundCount(int totalRoundCount) 
    {
        this.totalRoundCount = totalRoundCount;
    }

    public int getPrize11() 
    {
        return prize11;
    }
    
    /**
     * Each setter replaces one cell of the grid and leaves the other prizes and the player counts
     * as they were.
     */
    public void setPrize11(int prize11) 
    {
        this.prize11 = prize11;
    }

    public int getPrize12() 
    {
        return prize12;
    }
    
    public void setPrize12(int prize12) 
    {
        this.prize12 = prize12;
    }

    public int getPrize13() 
    {
        return prize13;
    }
    
    public void setPrize13(int prize13) 
    {
        this.prize13 = prize13;
    }

    public int getPrize21() 
    {
        return prize21;
    }
    
    public void setPrize21(int prize21) 
    {
        this.prize21 = prize21;
    }

    public int getPrize22() 
    {
        return prize22;
    }
    
    public void setPrize22(int prize22) 
    {
        this.prize22 = prize22;
    }

    public int getPrize23() 
    {
        return prize23;
    }
    
    public void setPrize23(int prize23) 
    {
        this.prize23 = prize23;
    }

    public int getPrize31() 
    {
        return prize31;
    }
    
    public void setPrize31(int prize31) 
    {
        this.prize31 = prize31;
    }

    public int getPrize32() 
    {
        return prize32;
    }
    
    public void setPrize32(int prize32) 
    {
        this.prize32 = prize32;
    }

    public int getPrize33() 
    {
        return prize33;
    }
    
    public void setPrize33(int prize33) 
    {
        this.prize33 = prize33;
    }

    public int getPrize41() 
    {
        return prize41;
    }
    
    public void setPrize41(int prize41) 
    {
        this.prize41 = prize41;
    }

    public int getPrize42() 
    {
        return prize42;
    }
    
    public void setPrize42(int prize42) 
    {
        this.prize42 = prize42;
    }

    public int getPrize43() 
    {
        return prize43;
    }
    
    public void setPrize43(int prize43) 
    {
        this.prize43 = prize43;
    }

    public int getPlayerCount1() 
    {
        return playerCount1;
    }
    
    public void setPlayerCount1(int playerCount1) 
    {
        this.playerCount1 = playerCount1;
    }

    public int getPlayerCount2() 
    {
        return playerCount2;
    }
    
    public void setPlayerCount2(int playerCount2) 
    {
        this.playerCount2 = playerCount2;
    }

    public int getPlayerCount3() 
    {
        return playerCount3;
    }
    
    public void setPlayerCount3(int playerCount3) 
    {
        this.playerCount3 = playerCount3;
    }

    public int getPlayerCount4() 
    {
        return playerCount4;
    }
    
    public void setPlayerCount4(int playerCount4) 
    {
        this.playerCount4 = playerCount4;
    }
    
    public String toString () 
    {
        // Every prize is written under the same p- tag and every player count under pC-, so a
        // reader of this text can tell them apart only by position. The first p- is prize11, the
        // fourth is prize21 and the twelfth is prize43.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|tRC-").append(totalRoundCount);
        buffer.append("|p-").append(prize11);
        buffer.append("|p-").append(prize12);
        buffer.append("|p-").append(prize13);
        buffer.append("|p-").append(prize21);
        buffer.append("|p-").append(prize22);
        buffer.append("|p-").append(prize23);
        buffer.append("|p-").append(prize31);
        buffer.append("|p-").append(prize32);
        buffer.append("|p-").append(prize33);
        buffer.append("|p-").append(prize41);
        buffer.append("|p-").append(prize42);
        buffer.append("|p-").append(prize43);
        // The player counts close the line in index order. With counts 8, 4, 2 and 1, the line
        // ends |pC-8|pC-4|pC-2|pC-1.
        buffer.append("|pC-").append(playerCount1);
        buffer.append("|pC-").append(playerCount2);
        buffer.append("|pC-").append(playerCount3);
        buffer.append("|pC-").append(playerCount4);
        return buffer.toString();
    }
    
    /**
     * Final, and returns the same constant that toString prints after MN-.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
