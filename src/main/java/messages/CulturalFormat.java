/*
 * Bundles the formatting settings tied to a locale: a number pattern, seven currency format
 * strings, long and short date formats, a 24-hour clock flag and a default flag. The strings are
 * opaque to this class. It neither parses nor validates them and does not check that they fit the
 * locale. Each value moves unchanged from a constructor or setter to its getter. The full
 * constructors take all twelve settings positionally, and toString prints every one of them behind
 * a short key for logs.
 */
package messages;

import common.Message;

public class CulturalFormat extends Message {

   private static final String MESSAGE_NAME = "CulturalFormat";
   /**
    * Kept as a plain String rather than a java.util.Locale, so no format is enforced; whatever
    * text is given is stored.
    */
   private String locale;
   /* Represents the number format */
   private String numberFormat;
   /* Currency format based on the symbol */
   private String currencyFormatSymbol;
   /* Currency format based on the code */
   private String currencyFormatCode;
   /* Currency format based on the name */
   private String currencyFormatName;
   /* Currency symbol format based on the code */
   private String currencyFormatSymbolCode;
   /* Currency symbol format based on the name */
   private String currencyFormatSymbolName;
   /* Currency code format based on the name */
   private String currencyFormatCodeName;
   /* Long date format */
   private String dateFormatLong;
   /* Short date format */
   private String dateFormatShort;
   /* 24 hour representation */
   private boolean time24Hours;
   /**
    * Flag stored as given; nothing in this class reads it or changes behaviour because of it.
    */
   private boolean defaultFormat;

   public CulturalFormat() {
      super();
   }

   /**
    * Takes ten Strings in a row before the two booleans. Any two of them can be swapped, for
    * example currencyFormatSymbolCode and currencyFormatSymbolName, and the code still compiles,
    * storing each format under the wrong field.
    */
   public CulturalFormat(
      int msgNumber,
      String locale,
      String numberFormat,
      String currencyFormatSymbol,
      String currencyFormatCode,
      String currencyFormatName,
      String currencyFormatSymbolCode,
      String currencyFormatSymbolName,
      String currencyFormatCodeName,
      String dateFormatLong,
      String dateFormatShort,
      boolean time24Hours,
      boolean defaultFormat) {
      super(msgNumber);
      this.locale = locale;
      this.numberFormat = numberFormat;
      this.currencyFormatSymbol = currencyFormatSymbol;
      this.currencyFormatCode = currencyFormatCode;
      this.currencyFormatName = currencyFormatName;
      this.currencyFormatSymbolCode = currencyFormatSymbolCode;
      this.currencyFormatSymbolName = currencyFormatSymbolName;
      this.currencyFormatCodeName = currencyFormatCodeName;
      this.dateFormatLong = dateFormatLong;
      this.dateFormatShort = dateFormatShort;
      this.time24Hours = time24Hours;
      this.defaultFormat = defaultFormat;
   }

   /**
    * Same twelve assignments as the constructor above, but msgNumber is left to Message's
    * no-argument constructor.
    */
   public CulturalFormat(
      String locale,
      String numberFormat,
      String currencyFormatSymbol,
      String currencyFormatCode,
      String currencyFormatName,
      String currencyFormatSymbolCode,
      String currencyFormatSymbolName,
      String currencyFormatCodeName,
      String dateFormatLong,
      String dateFormatShort,
      boolean time24Hours,
      boolean defaultFormat) {
      super();
      this.locale = locale;
      this.numberFormat = numberFormat;
      this.currencyFormatSymbol = currencyFormatSymbol;
      this.currencyFormatCode = currencyFormatCode;
      this.currencyFormatName = currencyFormatName;
      this.currencyFormatSymbolCode = currencyFormatSymbolCode;
      this.currencyFormatSymbolName = currencyFormatSymbolName;
      this.currencyFormatCodeName = currencyFormatCodeName;
      this.dateFormatLong = dateFormatLong;
      this.dateFormatShort = dateFormatShort;
      this.time24Hours = time24Hours;
      this.defaultFormat = defaultFormat;
   }

   /**
    * Getters and setters below are one-to-one with the fields and do no copying or conversion.
    */
   public String getLocale() {
      return locale;
   }

   public void setLocale(String locale) {
      this.locale = locale;
   }

   public String getNumberFormat() {
      return numberFormat;
   }

   public void setNumberFormat(String numberFormat) {
      this.numberFormat = numberFormat;
   }

   public String getCurrencyFormatSymbol() {
      return currencyFormatSymbol;
   }

   public void setCurrencyFormatSymbol(String currencyFormatSymbol) {
      this.currencyFormatSymbol = currencyFormatSymbol;
   }

   public String getCurrencyFormatCode() {
      return currencyFormatCode;
   }

   public void setCurrencyFormatCode(String currencyFormatCode) {
      this.currencyFormatCode = currencyFormatCode;
   }

   public String getCurrencyFormatName() {
      return currencyFormatName;
   }

   public void setCurrencyFormatName(String currencyFormatName) {
      this.currencyFormatName = currencyFormatName;
   }

   public String getCurrencyFormatSymbolCode() {
      return currencyFormatSymbolCode;
   }

   public void setCurrencyFormatSymbolCode(String currencyFormatSymbolCode) {
      this.currencyFormatSymbolCode = currencyFormatSymbolCode;
   }

   public String getCurrencyFormatSymbolName() {
      return currencyFormatSymbolName;
   }

   public void setCurrencyFormatSymbolName(String currencyFormatSymbolName) {
      this.currencyFormatSymbolName = currencyFormatSymbolName;
   }

   public String getCurrencyFormatCodeName() {
      return currencyFormatCodeName;
   }

   public void setCurrencyFormatCodeName(String currencyFormatCodeName) {
      this.currencyFormatCodeName = currencyFormatCodeName;
   }

   public String getDateFormatLong() {
      return dateFormatLong;
   }

   public void setDateFormatLong(String dateFormatLong) {
      this.dateFormatLong = dateFormatLong;
   }

   public String getDateFormatShort() {
      return dateFormatShort;
   }

   public void setDateFormatShort(String dateFormatShort) {
      this.dateFormatShort = dateFormatShort;
   }

   /**
    * Boolean accessors use a get prefix, such as getTime24Hours and getDefaultFormat, rather than
    * is.
    */
   public boolean getTime24Hours() {
      return time24Hours;
   }

   public void setTime24Hours(boolean time24Hours) {
      this.time24Hours = time24Hours;
   }

   public boolean getDefaultFormat() {
      return defaultFormat;
   }

   public void setDefaultFormat(boolean defaultFormat) {
      this.defaultFormat = defaultFormat;
   }

   /**
    * Keys follow the initials of each field name, such as cFS for currencyFormatSymbol and cFSC
    * for currencyFormatSymbolCode, so similar keys must not be mixed up when reading logs.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      // A null setting prints as null; for example, an unset locale gives |l-null.
      buffer.append("|l-").append(locale);
      buffer.append("|nF-").append(numberFormat);
      buffer.append("|cFS-").append(currencyFormatSymbol);
      buffer.append("|cFC-").append(currencyFormatCode);
      buffer.append("|cFN-").append(currencyFormatName);
      buffer.append("|cFSC-").append(currencyFormatSymbolCode);
      buffer.append("|cFSN-").append(currencyFormatSymbolName);
      buffer.append("|cFCN-").append(currencyFormatCodeName);
      buffer.append("|dFL-").append(dateFormatLong);
      buffer.append("|dFS-").append(dateFormatShort);
      // Booleans print as true or false, for example |tH-true|dF-false.
      buffer.append("|tH-").append(time24Hours);
      buffer.append("|dF-").append(defaultFormat);
      return buffer.toString();
   }

   /**
    * Final, so the reported name stays CulturalFormat for every subclass.
    */
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
