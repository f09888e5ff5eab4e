/*
 * Plain mutable holder of a table's identity, display names, formatter, category, settings, game
 * type and table entry, with public fields read and written directly. Instances are built empty,
 * from explicit values, or by copying another instance field by field.
 */
package com.zenrino.poker.common.proposals.state.vo;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.NumberFormatter;

public class BaseTableInfoDataVo
{
    public int tableId           = 0;
    public String tableName      = "";
    public String screenName     = "";
    public NumberFormatter numberFormatter = null;
    public MtctCategory category = null;
    public GameSettingsVo gameSettingsVo = null;
    public TableExtraInfoDataVo  tableExtraInfoDataVo;
    public String history = "";
    public String currencyRate    = null;
    public PokerGameType gameType = null;
    public IGameTableEntry gameTableEntry = null;

    public BaseTableInfoDataVo()
    {
    }

    /**
     * Stores tableIndex in tableId and resets history to empty. tableExtraInfoDataVo is not set
     * here, so it stays null until it is assigned directly.
     */
    public BaseTableInfoDataVo(int tableIndex, String tableName, String screenName, NumberFormatter numberFormatter, MtctCategory category,
            GameSettingsVo gameSettingsVo, String currencyRate, PokerGameType gameType, IGameTableEntry gameTableEntry)
    {
        this.tableId         = tableIndex;
        this.tableName       = tableName;
        this.screenName      = screenName;
        this.numberFormatter = numberFormatter;
        this.category        = category;
        this.gameSettingsVo  = gameSettingsVo;
        this.history         = "";
        this.currencyRate    = currencyRate;
        this.gameType        = gameType;
        this.gameTableEntry  = gameTableEntry;
    }

    /**
     * Shallow copy: every field, including tableExtraInfoDataVo and history, is copied by
     * reference, so the copy shares the formatter, settings, category and table entry objects with
     * orig. A null orig throws NullPointerException.
     */
    public BaseTableInfoDataVo(BaseTableInfoDataVo orig)
    {
        this.tableId             = orig.tableId;
        this.tableName           = orig.tableName;
        this.screenName          = orig.screenName;
        this.numberFormatter     = orig.numberFormatter;
        this.category            = orig.category;
        this.gameSettingsVo      = orig.gameSettingsVo;
        this.tableExtraInfoDataVo  = orig.tableExtraInfoDataVo;
        this.history             = orig.history;
        this.currencyRate        = orig.currencyRate;
        this.gameType            = orig.gameType;
        this.gameTableEntry      = orig.gameTableEntry;
    }
}
