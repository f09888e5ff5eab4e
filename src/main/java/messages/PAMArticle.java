/*
 * Bundles ten article attributes into one Message, among them an id, a byte priority, a category,
 * several flags, a start and end time and a language id string. Values go in through either
 * constructor or the setters and come out through getters or toString. They are stored as given,
 * with no ordering check between startTime and endTime.
 */
package messages;

import common.Message;

public class PAMArticle extends Message {


    private static final String MESSAGE_NAME = "PAMArticle";

    private int articleID;
    /**
     * This is a byte, so callers passing an int need a cast; values past 127 wrap, for example 200
     * becomes -56.
     */
    private byte priority;
    private int articleCategory;
    /**
     * The boolean fields keep the is prefix, so their getters read getIsPersonal, getIsCBTArticle
     * and getIsBaseHtml.
     */
    private boolean isPersonal;
    private boolean isCBTArticle;
    private long startTime;
    private long endTime;
    /**
     * This is the only reference-typed field; it may be null, and toString then prints lI-null.
     */
    private String languageId;
    private boolean isBaseHtml;
    private boolean toBeShown;

    public PAMArticle() {
    }

    /**
     * Eleven positional parameters come in runs of the same type: two booleans after the category,
     * two longs, and two more booleans at the end. A swapped argument therefore compiles silently,
     * so check the order against the field list.
     */
    public PAMArticle(int msgNumber, int articleID, byte priority, int articleCategory, boolean isPersonal, boolean isCBTArticle, long startTime, long endTime, String languageId, boolean isBaseHtml, boolean toBeShown) {

        super(msgNumber);


        this.articleID = articleID;
        this.priority = priority;
        this.articleCategory = articleCategory;
        this.isPersonal = isPersonal;
        this.isCBTArticle = isCBTArticle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.languageId = languageId;
        this.isBaseHtml = isBaseHtml;
        this.toBeShown = toBeShown;

    }

    /**
     * Same as above minus msgNumber, which is left to the Message no-argument constructor.
     */
    public PAMArticle(int articleID, byte priority, int articleCategory, boolean isPersonal, boolean isCBTArticle, long startTime, long endTime, String languageId, boolean isBaseHtml, boolean toBeShown) {
        this.articleID = articleID;
        this.priority = priority;
        this.articleCategory = articleCategory;
        this.isPersonal = isPersonal;
        this.isCBTArticle = isCBTArticle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.languageId = languageId;
        this.isBaseHtml = isBaseHtml;
        this.toBeShown = toBeShown;
    }

    public int getArticleID() {
        return this.articleID;
    }

    public void setArticleID( int articleID ) {
        this.articleID = articleID;
    }
    public byte getPriority() {
        return this.priority;
    }

    public void setPriority( byte priority ) {
        this.priority = priority;
    }
    public int getArticleCategory() {
        return this.articleCategory;
    }

    public void setArticleCategory( int articleCategory ) {
        this.articleCategory = articleCategory;
    }
    public boolean getIsPersonal() {
        return this.isPersonal;
    }

    public void setIsPersonal( boolean isPersonal ) {
        this.isPersonal = isPersonal;
    }
    public boolean getIsCBTArticle() {
        return this.isCBTArticle;
    }

    public void setIsCBTArticle( boolean isCBTArticle ) {
        this.isCBTArticle = isCBTArticle;
    }
    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime( long startTime ) {
        this.startTime = startTime;
    }
    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime( long endTime ) {
        this.endTime = endTime;
    }
    public String getLanguageId() {
        return this.languageId;
    }

    public void setLanguageId( String languageId ) {
        this.languageId = languageId;
    }
    public boolean getIsBaseHtml() {
        return this.isBaseHtml;
    }

    public void setIsBaseHtml( boolean isBaseHtml ) {
        this.isBaseHtml = isBaseHtml;
    }
    public boolean getToBeShown() {
        return this.toBeShown;
    }

    public void setToBeShown( boolean toBeShown ) {
        this.toBeShown = toBeShown;
    }

    /**
     * With articleID 9, priority 2 and isPersonal true, the string carries |aID-9|p-2 and later
     * |iP-true; booleans print as true or false.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|aID-").append( this.articleID );
        msgBuff.append("|p-").append( this.priority );
        msgBuff.append("|aC-").append( this.articleCategory );
        msgBuff.append("|iP-").append( this.isPersonal );
        msgBuff.append("|iCBTA-").append( this.isCBTArticle );
        msgBuff.append("|sT-").append( this.startTime );
        msgBuff.append("|eT-").append( this.endTime );
        msgBuff.append("|lI-").append( this.languageId );
        msgBuff.append("|iBH-").append( this.isBaseHtml );
        msgBuff.append("|tBS-").append( this.toBeShown );

        return msgBuff.toString();
    }

    /**
     * Final; returns the constant that toString places after |MN-.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
