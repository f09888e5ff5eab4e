/*
 * Plain holder of table settings with public mutable fields and no logic; CashTableInfo and
 * PoolTableInfo each point to one and read its limit type and blinds from it.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;

public class BaseTableSpec {
   public PokerLong stack;
   public PokerGameSpeedType speedType;
   public long smallBlind;
   public long bigBlind;
   public long ante;
   public int tableSeatCount;
   public String currencyCode;
   public PokerGameType pokerType;
   public PokerGameMoneyType moneyType;
   public PokerBettingLimitType limitType;
   /**
    * Used in place of bigBlind by the getBigBlind methods of CashTableInfo and PoolTableInfo when
    * limitType is FIXED_LIMIT.
    */
   public int stakesLowerLimit;
   public int stakesUpperLimit;
   public ProtectionLevelType protectionLevelType;
   public int restrictedRoomId;
   public int subLiquidityType;
   public int anteCashAmount;
   public int balanceThresholdValue;
}
