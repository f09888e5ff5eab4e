/*
 * Table-action proposal that drives the SNG jackpot payout animation and reports its type as
 * SNG_JP_PAYOUT_ANIM. It carries player stacks, prize rows, the payout options with the chosen
 * index and multiplier, bounty details and timing. The UI answers through makeResponse, which
 * wraps an AnimationEvent in an inner Response tied to this proposal, and the listener given at
 * construction is exposed through getResponseListener. All state is fixed in the constructor, and
 * TEST_DATA builds a sample instance with a null listener.
 */
package com.zenrino.poker.sngjp.proposals.cooked;

import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

public class TableActionSngJpPayoutAnimationProposal implements ITableActionProposal {
    private final String proposalId;
    /**
     * getPlayerInfo returns this array as it is, so callers share it with the proposal.
     */
    private final Player[] playerInfo;

    public final SngJpBountyPayoutInfoVo.PricePoolEntry[] prizesInfo;

    public final int[] payoutOption;
    /**
     * Index into payoutOption of the picked option; for example, in TEST_DATA index 2 selects 50
     * from {100, 20, 50, ...}.
     */
    public final int selectedPayoutOptionIndex;
    public final int payoutMultiplier;
    public final boolean showMultiplier;

    /**
     * The bounty position is private, as is bountyAmount, and both are read only through their
     * getters.
     */
    private final int bountyPlayerPos;
    private final long bountyAmount;
    private final NumberFormatter formatter;

    public final long generatedAt;
    public final long expiredAt;

    /**
     * May be null: TEST_DATA passes null, and getResponseListener then returns null.
     */
    private final ITableActionResponse.Listener listener;

    public final long buyIn;
    public final int sngCardType;

    public final long expoAnimationInMillis;

    public final long totalPrize;

    public final int expoMaxMultiplierConfigured;

    public TableActionSngJpPayoutAnimationProposal(String proposalId, Player[] playerInfo,
                                                   SngJpBountyPayoutInfoVo.PricePoolEntry[] prizesInfo, int[] payoutOption,
                                                   int selectedPayoutOptionIndex, int payoutMultiplier,
                                                   boolean showMultiplier, int bountyPlayerPos,
                                                   long bountyAmount, NumberFormatter formatter,
                                                   long generatedAt, long expiredAt, ITableActionResponse.Listener listener,
                                                   long buyIn, int sngCardType, long expoAnimationInMillis,
                                                   long totalPrize, int expoMaxMultiplierConfigured) {
        this.proposalId = proposalId;
        this.playerInfo = playerInfo;
        this.prizesInfo = prizesInfo;
        this.payoutOption = payoutOption;
        this.selectedPayoutOptionIndex = selectedPayoutOptionIndex;
        this.payoutMultiplier = payoutMultiplier;
        this.showMultiplier = showMultiplier;
        this.bountyPlayerPos = bountyPlayerPos;
        this.bountyAmount = bountyAmount;
        this.formatter = formatter;
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
        this.listener = listener;
        this.buyIn = buyIn;
        this.sngCardType = sngCardType;
        this.expoAnimationInMillis = expoAnimationInMillis;
        this.totalPrize = totalPrize;
        this.expoMaxMultiplierConfigured = expoMaxMultiplierConfigured;
    }

    public Player[] getPlayerInfo() {
        return playerInfo;
    }

    public SngJpBountyPayoutInfoVo.PricePoolEntry[] getPrizesInfo() {
        return prizesInfo;
    }

    public int[] getPayoutOption() {
        return payoutOption;
    }

    public int getSelectedPayoutOptionIndex() {
        return selectedPayoutOptionIndex;
    }

    public int getPayoutMultiplier() {
        return payoutMultiplier;
    }

    public boolean isShowMultiplier() {
        return showMultiplier;
    }

    public int getBountyPlayerPos() {
        return bountyPlayerPos;
    }

    public long getBountyAmount() {
        return bountyAmount;
    }

    public NumberFormatter getFormatter() {
        return formatter;
    }

    public long getGeneratedAt() {
        return generatedAt;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public long getBuyIn() {
        return buyIn;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        // The type is the same constant for every instance.
        return TableActionProposalType.SNG_JP_PAYOUT_ANIM;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    /**
     * Per-player display row holding a nickname and a PokerLong stack; TEST_DATA builds each stack
     * with the shared formatter.
     */
    public static class Player {
        public final String nickname;
        public final PokerLong stack;

        public Player(String nickname, PokerLong stack) {
            this.nickname = nickname;
            this.stack = stack;
        }
    }

    /**
     * Builds a fixed sample: ten players with a stack of 100, except nick4 with 200, four cash
     * prize rows of 100, 50, 10 and 5, seven payout options, selected index 2, multiplier 2,
     * bounty position 7 with amount 150, and an expiry 15 seconds from now.
     */
    public static TableActionSngJpPayoutAnimationProposal TEST_DATA() {
        final NumberFormatter formatter = new NumberFormatter("$");

        final Player[] playerInfo = {
                new Player("nick0", PokerLong.get(100, formatter)),
                new Player("nick1", PokerLong.get(100, formatter)),
                new Player("nick2", PokerLong.get(100, formatter)),
                new Player("nick3", PokerLong.get(100, formatter)),
                new Player("nick4", PokerLong.get(200, formatter)),
                new Player("nick5", PokerLong.get(100, formatter)),
                new Player("nick6", PokerLong.get(100, formatter)),
                new Player("nick7", PokerLong.get(100, formatter)),
                new Player("nick8", PokerLong.get(100, formatter)),
                new Player("nick9", PokerLong.get(100, formatter))};
        final SngJpBountyPayoutInfoVo.PricePoolEntry[] prizesInfo =
                {new SngJpBountyPayoutInfoVo.PricePoolEntry(1, 100, MtctPayOutType.CASH),
                        new SngJpBountyPayoutInfoVo.PricePoolEntry(2, 50, MtctPayOutType.CASH),
                        new SngJpBountyPayoutInfoVo.PricePoolEntry(3, 10, MtctPayOutType.CASH),
                        new SngJpBountyPayoutInfoVo.PricePoolEntry(4, 5, MtctPayOutType.CASH)};

        final int[] payoutOption = {100, 20, 50, 3000, 5, 40000, 1};

        // Expiry is computed the same way as in SngJpPayoutAnimationVo: generatedAt plus 15 SECOND
        // units.
        long generatedAt = TimerUtils.timeStamp();
        long expiredAt = generatedAt + 15L * TimerUtils.SECOND;
        // The trailing arguments, in constructor order, are listener null, buyIn 0, sngCardType
        // -1, expoAnimationInMillis -1, totalPrize 150 and expoMaxMultiplierConfigured 100.
        return new TableActionSngJpPayoutAnimationProposal("proposalId", playerInfo,
                prizesInfo, payoutOption, 2, 2, true,
                7, 150, formatter, generatedAt, expiredAt, null, 0, -1, -1, 150, 100);
    }

    /**
     * Each call creates a new Response bound to this instance, so every response leads back to the
     * proposal that produced it.
     */
    public ITableActionResponse makeResponse(AnimationEvent event) {
        return new Response(event);
    }

    /**
     * SHOWING_MULTIPLIER is the only event the animation can report back.
     */
    public enum AnimationEvent {
        SHOWING_MULTIPLIER
    }

    /**
     * Declared non-static, so each Response holds a reference to its enclosing proposal, which
     * originalProposal returns through the qualified this.
     */
    public class Response implements ITableActionResponse {
        public final AnimationEvent event;

        public Response(AnimationEvent event) {
            this.event = event;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return TableActionSngJpPayoutAnimationProposal.this;
        }
    }
}
