/*
 * Wraps one pool row in the lobby, pairing a pool template with its tab id and its current
 * participant count. Most getters read through to the template or its table spec at call time. The
 * make*Text methods format blind and ante amounts with a caller-supplied NumberFormatter and
 * localized labels. The entry keeps a reference to the template rather than a copy, so changes to
 * the template's public fields show up in later getter results.
 */
package com.zenrino.lobby.ff.vo;

import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

public class PGPoolLobbyEntry {
    private final int tabId;
    private final PGPoolLobbyTemplateInfo template;
    private final int participantCount;

    public PGPoolLobbyEntry(int tabId, PGPoolLobbyTemplateInfo template, int participantCount) {
        this.tabId = tabId;
        this.template = template;
        this.participantCount = participantCount;
    }

    public int getPoolId() {
        return template.poolId;
    }

    public int getTabId() {
        return tabId;
    }

    public int getMinBuyInAmount() {
        return template.minBuyInAmount;
    }

    public int getMaxBuyInAmount() {
        return template.maxBuyInAmount;
    }

    public String getPoolName() {
        return template.poolName;
    }

    /**
     * The spec getters dereference template.spec, so a null spec throws NullPointerException here.
     */
    public int getTableSeatCount() {
        return template.spec.tableSeatCount;
    }

    public long getSmallBlind() {
        return template.spec.smallBlind;
    }

    public long getBigBlind() {
        return template.spec.bigBlind;
    }

    public PokerBettingLimitType getLimitType() {
        return template.spec.limitType;
    }

    public PokerGameMoneyType getMoneyType() {
        return template.spec.moneyType;
    }

    public String getGameCurrencyCode() {
        return template.spec.currencyCode;
    }

    public PokerGameType getGameType() {
        return template.spec.pokerType;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public PGPoolLobbyTemplateInfo getTemplate() {
        return template;
    }

    public int getSubLiquidityType() {
        return template.spec.subLiquidityType;
    }

    public int getColorCodeId() {
        return template.colorCodeId;
    }

    /**
     * Yields the blinds label, ": ", small/big and a trailing space; when the ante is positive,
     * appendAnte adds another space, the ante label, " - " and the ante, so a zero or negative
     * ante shows nothing.
     */
    public String makeBlindsText(NumberFormatter formatter) {
        StringBuilder builder = new StringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
        builder.append(": ").append(formatter.format(template.spec.smallBlind))
                .append("/").append(formatter.format(template.spec.bigBlind)).append(" ");
        if (template.spec.anteCashAmount > 0)
            appendAnte(builder, formatter);
        return builder.toString();
    }

    /**
     * Portrait form: the label, one space and small/big, with no colon, no trailing space and no
     * ante.
     */
    public String makeBlindsTextForPortrait(NumberFormatter formatter) {
        return new StringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds))
                .append(" ").append(formatter.format(template.spec.smallBlind))
                .append("/").append(formatter.format(template.spec.bigBlind)).toString();
    }

    public String getSmallBlind(NumberFormatter formatter) {
        return formatter.format(template.spec.smallBlind);
    }

    public String getBigBlind(NumberFormatter formatter) {
        return formatter.format(template.spec.bigBlind);
    }

    public String makeStakesValueText(NumberFormatter formatter) {
        return formatter.format(template.spec.smallBlind)
                + "/" + formatter.format(template.spec.bigBlind);
    }

    /**
     * The empty-string prefix turns the formatted value into a String; unlike makeBlindsText, this
     * formats the ante even when it is zero.
     */
    public String makeAnteValueText(NumberFormatter formatter) {
        return "" + formatter.format(template.spec.anteCashAmount);
    }

    private void appendAnte(StringBuilder builder, NumberFormatter formatter) {
        builder.append(" ").append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante))
                .append(" - ").append(formatter.format(template.spec.anteCashAmount));
    }
}
