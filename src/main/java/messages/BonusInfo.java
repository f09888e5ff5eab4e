/*
 * Carries bonus offer details as a message made of ten String fields: an offer URL, four numbered
 * offers, two ab values and three cap values. Every field is set as given by either constructor or
 * its setter and returned unchanged by its getter. Values stay text throughout, so nothing is
 * parsed, summed or range-checked here. toString writes all ten fields in declaration order after
 * the name and message number.
 */
package messages;

import common.Message;

public class BonusInfo extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BonusInfo() {
        super();
    }

    /**
     * Ten String parameters in a row, so the compiler cannot catch a swapped pair. The order is
     * URL, offers 1 to 4, abCurrBonus, abTotalBonus, then capBonusPercent, capMaxBonus and
     * capAccCurrType.
     */
    public BonusInfo(int msgNumber,
        String bonusOfferUrl,
        String bonusOffer1,
        String bonusOffer2,
        String bonusOffer3,
        String bonusOffer4,
        String abCurrBonus,
        String abTotalBonus,
        String capBonusPercent,
        String capMaxBonus,
        String capAccCurrType) {
        super(msgNumber);
        this.bonusOfferUrl = bonusOfferUrl;
        this.bonusOffer1 = bonusOffer1;
        this.bonusOffer2 = bonusOffer2;
        this.bonusOffer3 = bonusOffer3;
        this.bonusOffer4 = bonusOffer4;
        this.abCurrBonus = abCurrBonus;
        this.abTotalBonus = abTotalBonus;
        this.capBonusPercent = capBonusPercent;
        this.capMaxBonus = capMaxBonus;
        this.capAccCurrType = capAccCurrType;
    }

    /**
     * Same ten values in the same order. The superclass no-argument constructor runs instead of
     * receiving a message number.
     */
    public BonusInfo(String bonusOfferUrl,
        String bonusOffer1,
        String bonusOffer2,
        String bonusOffer3,
        String bonusOffer4,
        String abCurrBonus,
        String abTotalBonus,
        String capBonusPercent,
        String capMaxBonus,
        String capAccCurrType) {
        super();
        this.bonusOfferUrl = bonusOfferUrl;
        this.bonusOffer1 = bonusOffer1;
        this.bonusOffer2 = bonusOffer2;
        this.bonusOffer3 = bonusOffer3;
        this.bonusOffer4 = bonusOffer4;
        this.abCurrBonus = abCurrBonus;
        this.abTotalBonus = abTotalBonus;
        this.capBonusPercent = capBonusPercent;
        this.capMaxBonus = capMaxBonus;
        this.capAccCurrType = capAccCurrType;
    }

    /**
     * Returned exactly as set. This class does no URL syntax check, and null is allowed.
     */
    public String getBonusOfferUrl() {
        return bonusOfferUrl;
    }

    public void setBonusOfferUrl(String bonusOfferUrl) {
        this.bonusOfferUrl = bonusOfferUrl;
    }

    public String getBonusOffer1() {
        return bonusOffer1;
    }

    public void setBonusOffer1(String bonusOffer1) {
        this.bonusOffer1 = bonusOffer1;
    }

    public String getBonusOffer2() {
        return bonusOffer2;
    }

    public void setBonusOffer2(String bonusOffer2) {
        this.bonusOffer2 = bonusOffer2;
    }

    public String getBonusOffer3() {
        return bonusOffer3;
    }

    public void setBonusOffer3(String bonusOffer3) {
        this.bonusOffer3 = bonusOffer3;
    }

    public String getBonusOffer4() {
        return bonusOffer4;
    }

    public void setBonusOffer4(String bonusOffer4) {
        this.bonusOffer4 = bonusOffer4;
    }

    public String getAbCurrBonus() {
        return abCurrBonus;
    }

    public void setAbCurrBonus(String abCurrBonus) {
        this.abCurrBonus = abCurrBonus;
    }

    public String getAbTotalBonus() {
        return abTotalBonus;
    }

    public void setAbTotalBonus(String abTotalBonus) {
        this.abTotalBonus = abTotalBonus;
    }

    public String getCapBonusPercent() {
        return capBonusPercent;
    }

    public void setCapBonusPercent(String capBonusPercent) {
        this.capBonusPercent = capBonusPercent;
    }

    public String getCapMaxBonus() {
        return capMaxBonus;
    }

    public void setCapMaxBonus(String capMaxBonus) {
        this.capMaxBonus = capMaxBonus;
    }

    public String getCapAccCurrType() {
        return capAccCurrType;
    }

    public void setCapAccCurrType(String capAccCurrType) {
        this.capAccCurrType = capAccCurrType;
    }
    
    public String toString() {
        // bonusOffer1 to bonusOffer4 all print under "|bO-", so they are told apart only by
        // position: the first bO is offer 1 and the fourth is offer 4.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|bOU-").append(bonusOfferUrl);
        sb.append("|bO-").append(bonusOffer1);
        sb.append("|bO-").append(bonusOffer2);
        sb.append("|bO-").append(bonusOffer3);
        sb.append("|bO-").append(bonusOffer4);
        sb.append("|aCB-").append(abCurrBonus);
        sb.append("|aTB-").append(abTotalBonus);
        // For example, capBonusPercent "25" appears as "|cBP-25". The text is copied as-is, with
        // no percent sign added or removed.
        sb.append("|cBP-").append(capBonusPercent);
        sb.append("|cMB-").append(capMaxBonus);
        sb.append("|cACT-").append(capAccCurrType);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BonusInfo";
    private String bonusOfferUrl;
    private String bonusOffer1;
    private String bonusOffer2;
    private String bonusOffer3;
    private String bonusOffer4;
    private String abCurrBonus;
    private String abTotalBonus;
    /**
     * Kept as a String like the other cap fields, so callers must parse it themselves before doing
     * any arithmetic.
     */
    private String capBonusPercent;
    private String capMaxBonus;
    private String capAccCurrType;
}
