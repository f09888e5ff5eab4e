/*
 * Converts server message objects for players, tables, games, pools and jackpot sit-and-go payouts
 * into the client's table, seat and payout value objects. Coded enum fields go through
 * PGPokerData.fromServer with the target class, card strings go through PGCardParser, and amounts
 * are wrapped in PokerLong using the caller's NumberFormatter. toTableData builds one SeatData per
 * player with toSeatData and fills hand and pot data only for a live game; getCurrentBetValue then
 * reads that result. Payouts take two steps: toSngJpPayoutInfo builds the value object, and
 * toPortSngJpPayoutInfoVo turns it into display strings. All methods are static and share no
 * state.
 */
package com.zenrino.poker.pg.data;

import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo.BountyInfo;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo.PricePoolEntry;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.HandData;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import messages.GameStatus;
import messages.GameTableStatus;
import messages.PlayerStatus;
import messages.PoolAvailabilityResponse;
import messages.PrevPlayingFastPokerPools;
import messages.SNGJPPayoutInfo;
import messages.SNGJPPrizeInfo;
import messages.SidePot;

public class PokerConverterUtils {

    /**
     * Builds one seat from a player message; the caller chooses the seat index from the player's
     * seating position.
     */
    public static SeatData toSeatData(PlayerStatus playerData, NumberFormatter numberFormatter, boolean isTourneyDigitUsage) {

        PlayerState state = PGPokerData.fromServer(playerData.getState(), PlayerState.class);

		List<String> cards = playerData.getCards();
		// A null card list gives a null card array rather than an empty one.
		Card cardValues[] = cards != null ? PGCardParser.fromStrings(cards) : null;

        PokerLong balance = PokerLong.get(playerData.getBalance(), numberFormatter);

        PokerLong bet = PokerLong.get(playerData.getBet(), numberFormatter);

        List<PokerLong> betList = null;
        // When the bet vector is null or empty, betList stays null instead of an empty list.
        if (playerData.getBetVector() != null && playerData.getBetVector().size() > 0) {
            betList = new ArrayList<PokerLong>();
            // Each element is cast to Long, so a vector holding any other type throws
            // ClassCastException here.
            for (int i=0; i<playerData.getBetVector().size(); i++)
                betList.add(new PokerLong(((Long) playerData.getBetVector().get(i)).longValue(), numberFormatter));
        }

        // playerId holds the player's real name from the message, not the numeric player id, which
        // is passed to the constructor separately.
        String playerId = playerData.getPlayerRealName();
        String playerName = playerData.getPlayerFullName();
        int tdsAccountId = playerData.getPlayerAccountId();

        // -1 means no avatar
        int avatarIndex = -1;
        // Three cases: no image gives -1 and a null avatar string; a numeric image such as "12"
        // gives "12"; a non-numeric image such as "abc" fails to parse and keeps the default,
        // giving "5".
        if (playerData.getAvatarImage()!=null) {
            avatarIndex = 5; // default
            try {
                avatarIndex = Integer.parseInt(playerData.getAvatarImage());
            } catch (NumberFormatException e) {}
        }
        // The numeric player id fills two constructor slots, and the -1 marker becomes a null
        // avatar, as does an image that parses to -1.
        SeatData seatData = new SeatData(
                playerData.getPlayerId()
                , balance
                , bet
                , betList
                , null
                , state
                , cardValues
                , playerId
                , playerName
                , tdsAccountId
                , isTourneyDigitUsage
                , playerData.getPlayerId()
                , avatarIndex == -1 ? null : String.valueOf(avatarIndex)
                , false
		);
        return seatData;
    }

    /**
     * Copies a server table status field by field; the table name must be non-null because
     * readAsPlainString is called on it directly.
     */
    public static CashTableInfo toCashTableInfo(GameTableStatus tableInfo) {
        CashTableInfo cashTableInfo = new CashTableInfo();

        cashTableInfo.name = tableInfo.getTableName().readAsPlainString();
        cashTableInfo.tableId = tableInfo.getTableId();
        cashTableInfo.minBuyInAmount = tableInfo.getMinBuyInAmount();
        cashTableInfo.maxBuyInAmount = tableInfo.getMaxBuyInAmount();
        cashTableInfo.isRealNameDisplay = tableInfo.getRealNameTable();
        cashTableInfo.tableProfileType = tableInfo.getTableProfileType();
        cashTableInfo.tourneyGameStatus = tableInfo.getTourneyGameStatus();
        cashTableInfo.athApplicable = tableInfo.getAthApplicable();

        cashTableInfo.spec = new BaseTableSpec();
        cashTableInfo.spec.tableSeatCount = tableInfo.getMaxNoOfSeats();
        // Each coded server value is mapped to its client enum by passing the target class to
        // fromServer.
        cashTableInfo.spec.speedType = PGPokerData.fromServer(tableInfo.getGamePlayType(), PokerGameSpeedType.class);
        cashTableInfo.spec.pokerType = PGPokerData.fromServer(tableInfo.getGameTypeId(), PokerGameType.class);
        cashTableInfo.spec.limitType = PGPokerData.fromServer(tableInfo.getTableLimitType(), PokerBettingLimitType.class);
        cashTableInfo.spec.moneyType = PGPokerData.fromServer(tableInfo.getTableTypeId(), PokerGameMoneyType.class);
        cashTableInfo.spec.protectionLevelType = PGPokerData.fromServer(tableInfo.getProtectionLevel(),ProtectionLevelType.class);
        cashTableInfo.spec.smallBlind = tableInfo.getSmallBlind();
        cashTableInfo.spec.bigBlind = tableInfo.getBigBlind();
        cashTableInfo.spec.ante = tableInfo.getAnte();
        cashTableInfo.spec.stakesLowerLimit = tableInfo.getStakesLowerLimit();
        cashTableInfo.spec.stakesUpperLimit = tableInfo.getStakesUpperLimit();
        cashTableInfo.spec.currencyCode = tableInfo.getGameCurrency();
		cashTableInfo.spec.balanceThresholdValue = tableInfo.getBalanceThreshold();
        cashTableInfo.spec.anteCashAmount = tableInfo.getAnteCashAmount();

        cashTableInfo.spec.restrictedRoomId = tableInfo.getRestrictedRoomId();

        return cashTableInfo;
    }

    /**
     * Copies an existing table info under a new table id. The spec object is newly built, so
     * assigning fields on the copy's spec leaves the source's spec unchanged, but the source spec
     * must be non-null.
     */
    public static CashTableInfo toCashTableInfo(CashTableInfo tourneyTableInfo, int tableId) {
        CashTableInfo cashTableInfo = new CashTableInfo();

        cashTableInfo.name = tourneyTableInfo.name;
        cashTableInfo.tableId = tableId;

        cashTableInfo.minBuyInAmount = tourneyTableInfo.minBuyInAmount;
        cashTableInfo.maxBuyInAmount = tourneyTableInfo.maxBuyInAmount;

        cashTableInfo.isRealNameDisplay = tourneyTableInfo.isRealNameDisplay;
        cashTableInfo.tableProfileType = tourneyTableInfo.tableProfileType;
        cashTableInfo.tourneyGameStatus = tourneyTableInfo.tourneyGameStatus;
        cashTableInfo.athApplicable = tourneyTableInfo.athApplicable;

        cashTableInfo.spec = new BaseTableSpec();
        cashTableInfo.spec.tableSeatCount = tourneyTableInfo.spec.tableSeatCount;
        cashTableInfo.spec.speedType = tourneyTableInfo.spec.speedType;
        cashTableInfo.spec.pokerType = tourneyTableInfo.spec.pokerType;
        cashTableInfo.spec.limitType = tourneyTableInfo.spec.limitType;
        cashTableInfo.spec.moneyType = tourneyTableInfo.spec.moneyType;
        cashTableInfo.spec.protectionLevelType = tourneyTableInfo.spec.protectionLevelType;
        cashTableInfo.spec.smallBlind = tourneyTableInfo.spec.smallBlind;
        cashTableInfo.spec.bigBlind = tourneyTableInfo.spec.bigBlind;
        cashTableInfo.spec.ante = tourneyTableInfo.spec.ante;
        cashTableInfo.spec.stakesLowerLimit = tourneyTableInfo.spec.stakesLowerLimit;
        cashTableInfo.spec.stakesUpperLimit = tourneyTableInfo.spec.stakesUpperLimit;
        cashTableInfo.spec.currencyCode = tourneyTableInfo.spec.currencyCode;
		cashTableInfo.spec.balanceThresholdValue = tourneyTableInfo.spec.balanceThresholdValue;
        cashTableInfo.spec.anteCashAmount = tourneyTableInfo.spec.anteCashAmount;

        cashTableInfo.spec.restrictedRoomId = tourneyTableInfo.spec.restrictedRoomId;

        return cashTableInfo;
    }

    /**
     * Builds table state from a game status: seats first, then hand data only when the game has a
     * positive id. ownNickName must be non-null because equals is called on it.
     */
    public static TableData toTableData(BaseTableSpec tableSpec, GameStatus gameData, NumberFormatter numberFormatter, String ownNickName, boolean isTourneyDigitUsage) {
        LoggerD.Log logger = LoggerD.getLogger("PokerConverterUtils");
        TableData tableData = new TableData(tableSpec.tableSeatCount);
        // The ante cash flag is taken from the spec, not from the game status.
        tableData.isAnteCashGame = (tableSpec.anteCashAmount>0);

        if (gameData.getTrnyLevelInfo()!=null)
            tableData.setCurrentLevel(gameData.getTrnyLevelInfo().getLevelNo());

        // Booster types 0 and 1 create no booster; only values above 1 do.
        if (gameData.getBoosterType() > 1)
            tableData.tableBooster = new TableBooster(Long.valueOf(gameData.getGameId()), gameData.getBoosterType(), gameData.getBoosterValFromBB(), gameData.getBoosterValToBB(), gameData.getBoosterWinnerPerc(), gameData.getBoosterLooserPerc(), false);

        // convert players one by one
        {
            List<PlayerStatus> players = gameData.getPlayers();
            if (players != null && players.size() > 0) {
                for (PlayerStatus currentPlayer : players) {
                    int seatNo = currentPlayer.getSeatingPosition();
                    SeatData currentSeat = toSeatData(currentPlayer, numberFormatter, isTourneyDigitUsage);
                    // The seat array has tableSeatCount slots, so a seating position at or beyond
                    // that count throws ArrayIndexOutOfBoundsException. A later player with the
                    // same position overwrites an earlier one.
                    tableData.seats[seatNo] = currentSeat;

                    // The own seat is matched by nickname; if several seats match, the last one
                    // wins.
                    if (ownNickName.equals(currentSeat.nickName))
                        tableData.ownSeat = seatNo;
                }
            }
        }

        // With a game id of zero or less, no dealer, active seat or hand data is set by this
        // method.
        if (gameData.getGameId() > 0)
        {
            tableData.dealerSeat = gameData.getDealer();
            String handId = String.valueOf(gameData.getGameId());
            HandData handData = new HandData(handId);
            tableData.handData = handData;
            handData.roundNumber = PGPokerData.fromServer(gameData.getRoundCount(), PokerBettingRound.class);

            List<String> commCards = gameData.getCommunityHand();
            handData.communityCards = commCards != null ? PGCardParser.fromStrings(commCards) : null;

            tableData.activeSeat = gameData.getSeatNo();
            if (tableData.activeSeat == 255) {
                // 255 means no active seat
                tableData.activeSeat = -1;
            }
            // The last pot in the list is the current pot and any earlier ones are side pots,
            // while the total adds them all. For pots 100, 250 and 40, currentPot is 40, sidePots
            // holds 100 and 250, and totalPot is 390.
            List<SidePot> pots = gameData.getPots();
            if (pots!=null && pots.size() > 0)
            {
                long totalPotLong = pots.get(pots.size()-1).getAmount();
                PokerLong currentPot = PokerLong.get(pots.get(pots.size()-1).getAmount(), numberFormatter);
                SidePotPokerLong[] sidePots = null;
                // A single pot leaves sidePots null, so the current pot and the total are equal.
                if (pots.size()!=1) {
                    sidePots = new SidePotPokerLong[pots.size() - 1];
                    for (int i = 0; i < pots.size()-1; i++) {
                        SidePot sp = pots.get(i);
                        totalPotLong += sp.getAmount();
                        sidePots[i] = new SidePotPokerLong(sp.getPotNo(), sp.getAmount(), numberFormatter);
                    }
                }
                handData.currentPot = currentPot;
                handData.totalPot = new PokerLong(totalPotLong, numberFormatter);
                handData.sidePots = sidePots;
            }
        }

        return tableData;
    }

    /**
     * Returns null when there is no hand. Otherwise it starts from the hand's total pot and folds
     * in each seat's bet through addCurrentBet, skipping empty seats and seats without a bet.
     */
    public static PokerLong getCurrentBetValue(TableData tableData) {
        PokerLong currentBetValue = null;
        if (tableData.handData != null) {
            currentBetValue = tableData.handData.totalPot;
            for (SeatData sd : tableData.seats) {
                if (sd == null || sd.bet == null) continue;
                currentBetValue = currentBetValue.addCurrentBet(sd.bet);
            }
        }
        return currentBetValue;
    }

    /**
     * Pool info from an availability response: the pool id comes from the requesting server peer
     * id, and the speed is fixed to ANY. Protection level, ante and balance threshold are left as
     * BaseTableSpec defaults.
     */
    public static PoolTableInfo toPoolTableInfo(PoolAvailabilityResponse poolInfo) {
        PoolTableInfo poolTableInfo = new PoolTableInfo();

        poolTableInfo.name = poolInfo.getPoolName().readAsPlainString();
        poolTableInfo.poolId = poolInfo.getReqServerPeerId();
        poolTableInfo.minBuyInAmount = poolInfo.getMinBuyin();
        poolTableInfo.maxBuyInAmount = poolInfo.getMaxBuyin();


        poolTableInfo.spec = new BaseTableSpec();
        poolTableInfo.spec.tableSeatCount = poolInfo.getMaxNoOfSeats();
		poolTableInfo.spec.speedType =  (PokerGameSpeedType.ANY);
        poolTableInfo.spec.pokerType = PGPokerData.fromServer(poolInfo.getGameTypeId(), PokerGameType.class);
        poolTableInfo.spec.limitType = PGPokerData.fromServer(poolInfo.getTableLimitType(), PokerBettingLimitType.class);
        poolTableInfo.spec.moneyType = PGPokerData.fromServer(poolInfo.getTableTypeId(), PokerGameMoneyType.class);
        poolTableInfo.spec.smallBlind = poolInfo.getSmallBlind();
        poolTableInfo.spec.bigBlind = poolInfo.getBigBlind();
        poolTableInfo.spec.stakesLowerLimit = poolInfo.getStakesLowerLimit();
        poolTableInfo.spec.stakesUpperLimit = poolInfo.getStakesUpperLimit();
        poolTableInfo.spec.currencyCode = poolInfo.getGameCurrency();
        poolTableInfo.spec.anteCashAmount = poolInfo.getAnteCashAmount();

        return poolTableInfo;
    }

    /**
     * Pool info for a previously played fast pool: the id comes from the fast pool id and the
     * speed is fixed to STANDARD. Unlike the other overload, anteCashAmount is not set.
     */
    public static PoolTableInfo toPoolTableInfo(PrevPlayingFastPokerPools poolInfo) {
        PoolTableInfo poolTableInfo = new PoolTableInfo();

        poolTableInfo.name = poolInfo.getPoolName().readAsPlainString();
        poolTableInfo.poolId = poolInfo.getFastPoolId();
        poolTableInfo.minBuyInAmount = poolInfo.getMinBuyin();
        poolTableInfo.maxBuyInAmount = poolInfo.getMaxBuyin();


        poolTableInfo.spec = new BaseTableSpec();
        poolTableInfo.spec.tableSeatCount = poolInfo.getMaxNoOfSeats();
        poolTableInfo.spec.speedType =  (PokerGameSpeedType.STANDARD);
        poolTableInfo.spec.pokerType = PGPokerData.fromServer(poolInfo.getGameTypeId(), PokerGameType.class);
        poolTableInfo.spec.limitType = PGPokerData.fromServer(poolInfo.getTableLimitType(), PokerBettingLimitType.class);
        poolTableInfo.spec.moneyType = PGPokerData.fromServer(poolInfo.getTableTypeId(), PokerGameMoneyType.class);
        poolTableInfo.spec.smallBlind = poolInfo.getSmallBlind();
        poolTableInfo.spec.bigBlind = poolInfo.getBigBlind();
        poolTableInfo.spec.stakesLowerLimit = poolInfo.getStakesLowerLimit();
        poolTableInfo.spec.stakesUpperLimit = poolInfo.getStakesUpperLimit();
        poolTableInfo.spec.currencyCode = poolInfo.getGameCurrency();

        return poolTableInfo;
    }

    /**
     * Prize entries keep the order of the message's list. A missing prize list gives a null array,
     * and a missing bounty gives a null bounty. ticketUrl is passed through unchanged.
     */
    public static SngJpBountyPayoutInfoVo toSngJpPayoutInfo(SNGJPPayoutInfo sngPayoutInfo, String ticketUrl) {
        PricePoolEntry[] pricePool = null;
        BountyInfo bounty = null;

        if(sngPayoutInfo.getPrizesInfo() != null) {
            List<SNGJPPrizeInfo> prizes = sngPayoutInfo.getPrizesInfo();
            pricePool = new PricePoolEntry[prizes.size()];

            int i=0;
            for(SNGJPPrizeInfo prize : prizes) {
                MtctPayOutType payOutType = PGPokerData.fromServer(prize.getPrizeType(),MtctPayOutType.class);
                pricePool[i] = new  PricePoolEntry(prize.getRank(), prize.getPrizeAmount(),payOutType);
                i++;
            }
        }

        if(sngPayoutInfo.getSngJPBountyInfo()!=null)
            bounty = new BountyInfo(sngPayoutInfo.getSngJPBountyInfo().getBountyPlayerScrName(), sngPayoutInfo.getSngJPBountyInfo().getBountyAmount());

        // This is the payout type of the whole payout, separate from the per-prize types mapped
        // above.
        MtctPayOutType payOutType = PGPokerData.fromServer( sngPayoutInfo.getPayoutType(), MtctPayOutType.class);
        return new SngJpBountyPayoutInfoVo(sngPayoutInfo.getSngJPInstanceID(), sngPayoutInfo.getTotalPrize(), pricePool, bounty, payOutType, ticketUrl);
    }

    /**
     * Formats each prize amount and the total with formatShortValue, then tags each prize by its
     * own payout type. prizesInfo must be non-null, since its length is read directly.
     */
    public static PortSngJpPayoutInfoVo toPortSngJpPayoutInfoVo(SngJpBountyPayoutInfoVo bountyPayoutInfo, NumberFormatter numberFormatter) {
        String value ;
        List<String> pricePool = new ArrayList<String>();

        for (int i = 0; i < bountyPayoutInfo.prizesInfo.length; i++) {
            PricePoolEntry pricePoolEntry = bountyPayoutInfo.prizesInfo[i];
            value = numberFormatter.formatShortValue(pricePoolEntry.price, true, true, true);
            value = getPrizepoolValue(pricePoolEntry.payOutType, value);
            pricePool.add(value);
        }

        return new PortSngJpPayoutInfoVo(numberFormatter.formatShortValue(bountyPayoutInfo.totalPrize, true, true, true), pricePool, bountyPayoutInfo.payOutType, bountyPayoutInfo.sngJpID);
    }

    /**
     * Wraps a formatted amount by payout type: "500" becomes "tkt(500)" for TICKET and "pkg(500)"
     * for PACKAGE, while any other type returns it unchanged. A null type throws
     * NullPointerException in the switch.
     */
    private static String getPrizepoolValue(MtctPayOutType type,String value) {
        switch (type) {
            case TICKET:
                value = "tkt(" + value +")";
                break;
            case PACKAGE:
                value = "pkg(" + value+")";
                break;
            default:
                break;
        }
        return value;
    }
}
