/*
 * Abstract registration record for a tournament, generic in the type of lobby data it wraps. The
 * lobby data, participant number and rank are fixed at construction and read back through getters.
 * Subclasses supply the tournament kind through type(), along with status, counts, timing,
 * currency and buy-in text. Callers can narrow an instance with asMtct() or asSngJp().
 */
package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.NumberFormatter;

public abstract class TournamentRegistrationVo<T> {
    public enum Type {MTCT, SNG_JP}

    protected final T lobbyData;

    protected final int participantNo;
    protected final int rank;

    public TournamentRegistrationVo(T lobbyData, int participantNo, int rank) {
        this.lobbyData = lobbyData;
        this.participantNo = participantNo;
        this.rank = rank;
    }

    public T getLobbyData() {
        return lobbyData;
    }

    public int getParticipantNo() {
        return participantNo;
    }

    public int getRank() {
        return rank;
    }

    abstract public Type type();

    /**
     * Plain downcast that throws ClassCastException when this instance is not an
     * MtctRegistrationVo; asSngJp() behaves the same way for its own subclass.
     */
    public MtctRegistrationVo asMtct() {
        return (MtctRegistrationVo) this;
    }

    public SngJpRegistrationVo asSngJp() {
        return (SngJpRegistrationVo) this;
    }


    public abstract MtctStatus getMtctStatus();

    public abstract int getParticipantCount();

    public abstract int getMaxParticipantCount();

    public abstract long getTourneyStartTime();

    public abstract int getMinPlayers();

    public abstract int getCurrentLevel();

    public abstract MtctCategory getMtctCategory();

    public abstract String getEntryName();

    public abstract String getCurrencyCode();

    public abstract PokerGameMoneyType getMoneyType();

    public abstract String makeBuyInText(NumberFormatter amountFormatter);

    public abstract String makeBuyInText(NumberFormatter amountFormatter, boolean useShortSuffixes);
}
