/*
 * Holds the fixed, server-described attributes of one jackpot sit-and-go as public mutable fields,
 * read and partly overwritten by the lobby entry that wraps it.
 */
package com.zenrino.lobby.sngjp.vo;

import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.table.vo.BaseTableSpec;

import java.util.List;

public class PGSngJpLobbyTemplateInfo 
{
	public int sngJpId;
	public byte ticketType;
	public String currencyCode;
	public String name;
	public MtctType tournamentType;
	public MtctBuyInType buyInType;
	public MtctPayOutType payOutType;
	public String promotionTitle;
	public String promotionSubTitle;

	public long buyIn;
	/**
	 * Added to buyIn to produce the total amount a player pays.
	 */
	public long tourneyFee;
	public long totalPrizeValue;
	public int minMultiplier;
	public int maxMultiplier;
	public long winUpToAmount;

	public String moreInfoUrl;

	public long defaultChips;
	
	public String summary;
	/**
	 * Supplies the limit, game, money, speed, seat-count and sub-liquidity values; the entry
	 * getters for those dereference it without a null check.
	 */
	public BaseTableSpec spec;
    public List ticketList;

    public String ultraName;
	public int ultraId;

	public boolean isRealNameGame;
	public CardType cardType;
    public int applicableTicketCount;
	public boolean isGoldCard;
	public int cardPropertiesId;
}
