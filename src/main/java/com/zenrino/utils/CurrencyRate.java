/*
 * Pair of fixed-point exchange rates, each scaled by DIVIDER (1,000,000,000). Conversion
 * multiplies and then divides in BigInteger, so the intermediate product cannot overflow.
 */
package com.zenrino.utils;

import java.math.BigInteger;

public class CurrencyRate {
  private static BigInteger DIVIDER = BigInteger.valueOf(1000000000L);
  
  public static final CurrencyRate EMPTY = new CurrencyRate(1, 1);
  
  private long rateAtoB;
  private long rateBtoA;
  
  public CurrencyRate(long rateAtoB, long rateBtoA) {
    super();
    this.rateAtoB = rateAtoB;
    this.rateBtoA = rateBtoA;
  }

  /**
   * When both rates are equal the amount is returned as is. Otherwise, rateBtoA 2,500,000,000 with
   * amount 3 gives 3 × 2,500,000,000 / 1,000,000,000 = 7, because divide truncates toward zero.
   */
  public long toA(long balanceAmt) {
    if(rateAtoB == rateBtoA) {
      return balanceAmt;
    } else {
      BigInteger rate = BigInteger.valueOf(rateBtoA);
      BigInteger value = BigInteger.valueOf(balanceAmt);
      return value.multiply(rate).divide(DIVIDER).longValue();
    }
  }
    
  public long toB(long gameAmt) {
    if(rateAtoB == rateBtoA) {
      return gameAmt;
    } else {
      BigInteger rate = BigInteger.valueOf(rateAtoB);
      BigInteger value = BigInteger.valueOf(gameAmt);
      return value.multiply(rate).divide(DIVIDER).longValue();
    }
  }
  
  public CurrencyRate makeReverse() {
    return new CurrencyRate(rateBtoA, rateAtoB);
  }
}
