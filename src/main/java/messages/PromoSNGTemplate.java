/*
 * Message describing one sit-and-go template: display name, buy-in, tourney fee, seat count,
 * currency, template id and an order number. The two full constructors fill all seven values. The
 * no-argument constructor leaves them at their defaults for the setters. toString lists them in
 * that order as tagged pipe-delimited text.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * This class sends the single sngTemplate info.
 */
public class PromoSNGTemplate extends Message {

    private static final String MESSAGE_NAME = "PromoSNGTemplate";

    private StringEx sngName;
    /**
     * buyIn and tourneyFee are separate ints, and no total is derived here. A caller that needs
     * buy-in plus fee adds them itself, so 100 and 10 give 110.
     */
    private int buyIn;
    private int tourneyFee;
    private int maxSeats;
    private String gameCurrency;
    private int templateId;
    /**
     * The order number is carried as plain data. This class does no sorting or uniqueness check on
     * it.
     */
    private int sngTemplateOrderNumber;

    public PromoSNGTemplate() {
    }

    public PromoSNGTemplate(int pMessageNo, StringEx sngName, int buyIn,
            int tourneyFee, int maxSeats, String gameCurrency,
            int templateId, int sngTemplateOrderNumber) {
        // pMessageNo is handed to Message's constructor, and the other seven arguments are stored
        // as given.
        super(pMessageNo);
        this.sngName = sngName;
        this.buyIn = buyIn;
        this.tourneyFee = tourneyFee;
        this.maxSeats = maxSeats;
        this.gameCurrency = gameCurrency;
        this.templateId = templateId;
        this.sngTemplateOrderNumber = sngTemplateOrderNumber;

    }

    /**
     * Without a message number, Message's no-argument constructor runs implicitly.
     */
    public PromoSNGTemplate(StringEx sngName, int buyIn, int tourneyFee,
            int maxSeats, String gameCurrency, int templateId, 
            int sngTemplateOrderNumber) {
        this.sngName = sngName;
        this.buyIn = buyIn;
        this.tourneyFee = tourneyFee;
        this.maxSeats = maxSeats;
        this.gameCurrency = gameCurrency;
        this.templateId = templateId;
        this.sngTemplateOrderNumber = sngTemplateOrderNumber;
    }

    public StringEx getSngName() {
        return sngName;
    }

    public void setSngName(StringEx sngName) {
        this.sngName = sngName;
    }

    public int getBuyIn() {
        return buyIn;
    }

    public void setBuyIn(int buyIn) {
        this.buyIn = buyIn;
    }

    public int getTourneyFee() {
        return tourneyFee;
    }

    public void setTourneyFee(int tourneyFee) {
        this.tourneyFee = tourneyFee;
    }

    public int getMaxSeats() {
        return maxSeats;
    }

    public void setMaxSeats(int maxSeats) {
        this.maxSeats = maxSeats;
    }

    public String getGameCurrency() {
        return gameCurrency;
    }

    public void setGameCurrency(String gameCurrency) {
        this.gameCurrency = gameCurrency;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getSngTemplateOrderNumber() {
        return sngTemplateOrderNumber;
    }

    public void setSngTemplateOrderNumber(int sngTemplateOrderNumber) {
        this.sngTemplateOrderNumber = sngTemplateOrderNumber;
    }

    /**
     * Every value prints as stored. A default-constructed message shows |bI-0 and |gC-null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-")
                .append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sN-").append(sngName);
        sb.append("|bI-").append(buyIn);
        sb.append("|tF-").append(tourneyFee);
        sb.append("|mS-").append(maxSeats);
        sb.append("|gC-").append(gameCurrency);
        sb.append("|tI-").append(templateId);
        sb.append("|sTON-").append(sngTemplateOrderNumber);

        return sb.toString();
    }

    /**
     * Declared final, which keeps the name fixed for every subclass.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
