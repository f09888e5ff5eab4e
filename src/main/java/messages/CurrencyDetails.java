/*
 * Describes one currency by its code, symbol and name plus an int for default fraction digits.
 * Values are stored as given, with no check that the code, symbol and name belong together.
 * toString prints all four for logs.
 */
package messages;

import common.Message;

public class CurrencyDetails extends Message {

   private static final String MESSAGE_NAME = "CurrencyDetails";
   /* Code of the currency */
   private String code;
   /* Symbol of the currency */
   private String symbol;
   /* Name of the currency */
   private String name;
   /**
    * Not checked for range, so negative or large values are kept as given. For example, 2 would
    * stand for two digits after the decimal point in 12.34.
    */
   private int defaultFractionDigits;

   public CurrencyDetails() {
      super();
   }

   public CurrencyDetails(
      int msgNumber,
      String code,
      String symbol,
      String name,
      int defaultFractionDigits) {
      // Arguments are stored in the same order they are passed; code, symbol and name are all
      // Strings, so swapping them compiles.
      super(msgNumber);
      this.code = code;
      this.symbol = symbol;
      this.name = name;
      this.defaultFractionDigits = defaultFractionDigits;
   }

   public CurrencyDetails(
      String code,
      String symbol,
      String name,
      int defaultFractionDigits) {
      super();
      this.code = code;
      this.symbol = symbol;
      this.name = name;
      this.defaultFractionDigits = defaultFractionDigits;
   }

   public String getCode() {
      return code;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public String getSymbol() {
      return symbol;
   }

   public void setSymbol(String symbol) {
      this.symbol = symbol;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getDefaultFractionDigits() {
      return defaultFractionDigits;
   }

   public void setDefaultFractionDigits(int defaultFractionDigits) {
      this.defaultFractionDigits = defaultFractionDigits;
   }

   /**
    * For example, code USD, symbol $, name null and 2 digits give |c-USD|s-$|n-null|dFD-2 after
    * the name and number parts.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|c-").append(code);
      buffer.append("|s-").append(symbol);
      buffer.append("|n-").append(name);
      buffer.append("|dFD-").append(defaultFractionDigits);
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
