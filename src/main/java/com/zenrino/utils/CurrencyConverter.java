/*
 * Converts and formats amounts between a balance currency and a game currency, delegating
 * arithmetic to a CurrencyRate and text to one NumberFormatter per currency. With the
 * single-formatter constructor both sides share one formatter and an identity rate, so conversions
 * return their input.
 */
package com.zenrino.utils;

public class CurrencyConverter {
  public final static CurrencyConverter EMPTY = new CurrencyConverter(NumberFormatter.EMPTY);
  
  final NumberFormatter balanceFormatter;
  final NumberFormatter gameFormatter;
  final CurrencyRate rateCalculator;
  
  /**
   * True when the two formatters report different currency symbols; it is fixed at construction.
   */
  final boolean multiCurrency;
   
  public CurrencyConverter(NumberFormatter balanceFormatter, NumberFormatter gameFormatter, long balanceToGameRate, long gameToBalanceRate) {
    this.balanceFormatter = balanceFormatter;
    this.gameFormatter = gameFormatter;
    // CurrencyRate takes (A to B, B to A). Here A is the game currency and B the balance currency,
    // which matches balanceToGame calling toA and gameToBalance calling toB.
    this.rateCalculator = new CurrencyRate(gameToBalanceRate, balanceToGameRate);
    
    multiCurrency = !balanceFormatter.getCurrencySymbol().equals(gameFormatter.getCurrencySymbol());
  }
  
  public CurrencyConverter(NumberFormatter balanceFormatter, NumberFormatter gameFormatter, CurrencyRate rate) {
    this.balanceFormatter = balanceFormatter;
    this.gameFormatter = gameFormatter;
    // A null rate falls back to CurrencyRate.EMPTY, whose equal rates pass amounts through
    // unchanged.
    this.rateCalculator = rate != null ? rate: CurrencyRate.EMPTY;
    
    multiCurrency = !balanceFormatter.getCurrencySymbol().equals(gameFormatter.getCurrencySymbol());
  }
  
  public CurrencyConverter(NumberFormatter balanceFormatter) {
    this.balanceFormatter = balanceFormatter;
    this.gameFormatter = this.balanceFormatter;
    this.rateCalculator = CurrencyRate.EMPTY;
    
    multiCurrency = false;
  }
  
  public NumberFormatter getBalanceFormatter() {
    return balanceFormatter;
  }
  
  public NumberFormatter getGameFormatter() {
    return gameFormatter;
  }
  
  public long balanceToGame(long balanceAmt) {
    return rateCalculator.toA(balanceAmt);
  }
  
  public String balanceToGameStr(long balanceAmt, boolean showPlusSign) {
    if(showPlusSign) {
      // The plus sign is added only for positive amounts; zero and negative amounts get none from
      // this method.
      return (balanceAmt > 0 ? "+" : "") + gameFormatter.format(balanceToGame(balanceAmt), false);
    } else {
      return gameFormatter.format(balanceToGame(balanceAmt), false);
    }
  }
  
  public long gameToBalance(long gameAmt) {
    return rateCalculator.toB(gameAmt);
  }
  
  public String gameToBalanceStr(long gameAmt) {
    return balanceFormatter.format(gameToBalance(gameAmt));
  }
  
  public String balanceStr(long balanceAmt) {
    return balanceFormatter.format(balanceAmt);
  }
  
  public String gameStr(long gameAmt) {
    return gameFormatter.format(gameAmt);
  }
  
  public boolean isMultiCurrency() {
    return multiCurrency;
  }
  
  /**
   * Shows what 100 balance units are worth in game units, using both formatters and the rate.
   */
  public String makeShortTitle() {
    return balanceStr(100) + " = " + balanceToGameStr(100, false);    
  }
}
