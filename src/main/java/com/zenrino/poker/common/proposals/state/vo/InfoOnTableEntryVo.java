/*
 * Snapshot of what a table entry displays: level figures, SngJpVo data, player and hand text,
 * tournament text and final-table flag, table spec, buy-in and game name, prize and ranking
 * figures, bounty and MtctVo. All of it is passed through one sixteen-argument constructor. Three
 * nested read-only holders group the level, SngJpVo and MtctVo data so they can be built
 * separately and handed in as single arguments.
 */
package com.zenrino.poker.common.proposals.state.vo;

import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PokerLong;

public class InfoOnTableEntryVo
{
    private LevelVo levelVo;
    private SngJpVo sngJpVo;
    private String players;
    private String handNumber;
    private String tournamentInfo;
    private boolean isFinalTable;
    private BaseTableSpec spec;
    private String buyIn;
    private String gameName;
    /**
     * prizeAmount, nextPrizeAmount, nextPrizeRank, numberOfPlayerRemaining, playerPosition and
     * bountyValue are the only fields with setters, so they are the part a caller can refresh in
     * place. Every other field keeps its constructor value.
     */
    private PokerLong prizeAmount;
    private PokerLong nextPrizeAmount;
    private int nextPrizeRank;
    private int numberOfPlayerRemaining;
    private int playerPosition;
    private PokerLong bountyValue;
    private MtctVo mtctVo;

    /**
     * Stores each argument as given, with no null or range checks. players, handNumber and
     * tournamentInfo are adjacent Strings, as are buyIn and gameName. The two prize amounts share
     * a type, and so do the three ints after them, so a swapped argument still compiles and goes
     * unnoticed.
     */
    public InfoOnTableEntryVo(LevelVo levelVo, SngJpVo sngJpVo, String players, String handNumber, String tournamentInfo, boolean isFinalTable, BaseTableSpec spec, final String buyIn, final String gameName,
            PokerLong prizeAmount, PokerLong nextPrizeAmount, int nextPrizeRank, int numberOfPlayerRemaining, int playerPosition, PokerLong bountyValue, MtctVo mtctVo)
    {
        this.levelVo = levelVo;
        this.sngJpVo = sngJpVo;
        this.players = players;
        this.handNumber = handNumber;
        this.tournamentInfo = tournamentInfo;
        this.isFinalTable = isFinalTable;
        this.spec = spec;
        this.buyIn = buyIn;
        this.gameName = gameName;
        this.prizeAmount = prizeAmount;
        this.nextPrizeAmount = nextPrizeAmount;
        this.nextPrizeRank = nextPrizeRank;
        this.numberOfPlayerRemaining = numberOfPlayerRemaining;
        this.playerPosition = playerPosition;
        this.bountyValue = bountyValue;
        this.mtctVo = mtctVo;
    }

    public String getBuyIn()
    {
        return buyIn;
    }

    public String getGameName()
    {
        return gameName;
    }

    public LevelVo getLevelVo()
    {
        return levelVo;
    }

    public SngJpVo getSngJpVo()
    {
        return sngJpVo;
    }

    public String getPlayers()
    {
        return players;
    }

    public String getHandNumber()
    {
        return handNumber;
    }

    public String getTournamentInfo()
    {
        return tournamentInfo;
    }

    public boolean isFinalTable()
    {
        return isFinalTable;
    }

    public BaseTableSpec getSpec()
    {
        return spec;
    }


    public PokerLong getPrizeAmount()
    {
        return prizeAmount;
    }

    /**
     * Replaces the held reference without copying the object passed in, so later changes to that
     * object show through getPrizeAmount.
     */
    public void setPrizeAmount(PokerLong prizeAmount)
    {
        this.prizeAmount = prizeAmount;
    }

    public PokerLong getNextPrizeAmount()
    {
        return nextPrizeAmount;
    }

    public void setNextPrizeAmount(PokerLong nextPrizeAmount)
    {
        this.nextPrizeAmount = nextPrizeAmount;
    }

    public int getNextPrizeRank()
    {
        return nextPrizeRank;
    }

    public void setNextPrizeRank(int nextPrizeRank)
    {
        this.nextPrizeRank = nextPrizeRank;
    }

    public int getNumberOfPlayerRemaining()
    {
        return numberOfPlayerRemaining;
    }

    public void setNumberOfPlayerRemaining(int numberOfPlayerRemaining)
    {
        this.numberOfPlayerRemaining = numberOfPlayerRemaining;
    }

    public int getPlayerPosition()
    {
        return playerPosition;
    }

    public void setPlayerPosition(int playerPosition)
    {
        this.playerPosition = playerPosition;
    }

    public PokerLong getBountyValue()
    {
        return bountyValue;
    }

    public void setBountyValue(PokerLong bountyValue)
    {
        this.bountyValue = bountyValue;
    }

    /**
     * There is no setter for mtctVo, and MtctVo has none of its own, so a new status needs a new
     * InfoOnTableEntryVo.
     */
    public MtctVo getMtctVo()
    {
        return mtctVo;
    }

    /**
     * Blind-level figures for the current and the next level. All fields are final, so a level
     * change needs a new LevelVo.
     */
    public static class LevelVo
    {
        private final int currentLevel;
        private final long lowStake;
        private final long highStake;
        private final long ante;
        private final long nextLevelLowStake;
        private final long nextLevelHighStake;
        private final long nextLevelAnte;
        private final long nextLevelValue;
        private final int blindLevelType;
        private final int noOfPlacesPaid;
        private final int nextLevelNo;

        /**
         * Current-level values come first (level, low stake, high stake, ante), then the
         * next-level ones. nextLevelNo is the last parameter, after blindLevelType and
         * noOfPlacesPaid, even though it belongs with the next-level values.
         */
        public LevelVo(int currentLevel, long lowStake, long highStake, long ante,
                       long nextLevelLowStake, long nextLevelHighStake, long nextLevelAnte,
                       long nextLevelValue, int blindLevelType,  int noOfPlacesPaid, int nextLevelNo)
        {
            this.currentLevel = currentLevel;
            this.lowStake = lowStake;
            this.highStake = highStake;
            this.ante = ante;

            this.nextLevelLowStake = nextLevelLowStake;
            this.nextLevelHighStake = nextLevelHighStake;
            this.nextLevelAnte = nextLevelAnte;
            this.nextLevelValue = nextLevelValue;
            this.blindLevelType = blindLevelType;
            this.noOfPlacesPaid = noOfPlacesPaid;
            this.nextLevelNo = nextLevelNo;

        }

        public int getCurrentLevel()
        {
            return currentLevel;
        }

        public long getLowStake()
        {
            return lowStake;
        }

        public long getHighStake()
        {
            return highStake;
        }

        public long getAnte()
        {
            return ante;
        }

        public long getNextLevelLowStake()
        {
            return nextLevelLowStake;
        }

        public long getNextLevelHighStake()
        {
            return nextLevelHighStake;
        }

        public long getNextLevelAnte()
        {
            return nextLevelAnte;
        }

        public long getNextLevelValue()
        {
            return nextLevelValue;
        }

        /**
         * Stored as an int but returned widened to long, so callers receive the same number as a
         * long.
         */
        public long getBlindLevelType()
        {
            return blindLevelType;
        }

        public int getNoOfPlacesPaid()
        {
            return noOfPlacesPaid;
        }

        public int getNextLevelNo()
        {
            return nextLevelNo;
        }
    }

    /**
     * Prize and bounty are kept as preformatted Strings while the seat count is numeric. None of
     * the three fields changes after construction.
     */
    public static class SngJpVo
    {
        private String totalPrize;
        private String bountyAmount;
        private int seatCount;

        public SngJpVo(String totalPrize, String bountyAmount, int seatCount)
        {
            this.totalPrize = totalPrize;
            this.bountyAmount = bountyAmount;
            this.seatCount = seatCount;
        }

        public String getTotalPrize()
        {
            return totalPrize;
        }

        public String getBountyAmount()
        {
            return bountyAmount;
        }

        /**
         * Returns the seatCount passed to the constructor, under a different name.
         */
        public int getTotalSeat()
        {
            return seatCount;
        }
    }

    /**
     * Pairs an MtctStatus with the lateRegistration flag. Both are set only in the constructor.
     */
    public static class MtctVo
    {
        private MtctStatus mtctStatus;
        private boolean lateRegistration;

        public MtctVo(MtctStatus mtctStatus, boolean lateRegistration)
        {
            this.mtctStatus = mtctStatus;
            this.lateRegistration = lateRegistration;
        }

        public MtctStatus getMtctStatus()
        {
            return mtctStatus;
        }

        public boolean isLateRegistration()
        {
            return lateRegistration;
        }
    }
}
